package oracle.sysman.oii.oiis;

/**
 * A value the installer proposes for a variable, as opposed to one the user chose.
 */
public class OiisAdvisedValue
{
  private String[] m_value;

  public OiisAdvisedValue(String[] value)
  {
    m_value = value;
  }

  public String[] getValue()
  {
    return m_value;
  }
}
