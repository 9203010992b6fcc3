package oracle.sysman.oii.oiis;

import java.util.StringTokenizer;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * A named value of a context: a String, or a String[] for a list.
 */
public class OiisVariable
{
  private String  m_sName;
  Object          m_value;
  private boolean m_bSetByUser;
  private boolean m_bAdvice;

  public OiisVariable(String sName, Object value, boolean bSetByUser)
  {
    m_sName = sName;
    m_value = value;
    m_bSetByUser = bSetByUser;
  }

  public String getName()
  {
    return m_sName;
  }

  public Object getValue()
  {
    return m_value;
  }

  public Object getValueForDisplay()
  {
    return m_value;
  }

  /**
   * The value as a list: a list as it is, a String split on commas, null as an empty list.
   */
  public String[] getValueAsList()
  {
    if (m_value instanceof String[])
      return (String[]) m_value;
    return OiixFunctionOps.explodeString((String) m_value, ",");
  }

  /**
   * A value written {"a","b"} is a list.
   */
  public static Object parseValue(String sValue)
  {
    if (!sValue.startsWith("{"))
      return sValue;
    StringTokenizer st = new StringTokenizer(sValue, "{\"},");
    String[] list = new String[st.countTokens()];
    for (int i = 0; i < list.length; i++)
      list[i] = st.nextToken();
    return list;
  }

  public boolean isValueSetByUser()
  {
    return m_bSetByUser;
  }

  /**
   * True when the value is one the installer advised.
   */
  public boolean getAdvice()
  {
    return m_bAdvice;
  }

  public void setAdvice(boolean bAdvice) throws OiifbCancelException, OiisVarSettingException
  {
    m_bAdvice = bAdvice;
  }

  public void setValue(Object value) throws OiifbCancelException, OiisVarSettingException
  {
    m_value = value;
  }

  public void setValue(OiisAdvisedValue value, boolean bAdvice) throws OiifbCancelException, OiisVarSettingException
  {
    m_value = value.getValue();
    m_bAdvice = bAdvice;
  }
}
