package oracle.sysman.oii.oiis;

/**
 * Binds a property of a wizard panel (set<Field>/get<Field>) to a variable.
 */
public class OiisDlgInOutElem
{
  private String m_sField;
  private String m_sVarName;

  public OiisDlgInOutElem(String sField, String sVarName)
  {
    m_sField = sField;
    m_sVarName = sVarName;
  }

  public String getField()
  {
    return m_sField;
  }

  public String getVarName()
  {
    return m_sVarName;
  }
}
