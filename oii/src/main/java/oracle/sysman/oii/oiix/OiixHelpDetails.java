/*
 * Carries a help topic name, which OiixHelp looks up as <topic>.html.
 */
package oracle.sysman.oii.oiix;

/**
 * Names a help topic.
 */
public class OiixHelpDetails
{
  private String m_sTopic;

  public OiixHelpDetails(String sTopic)
  {
    m_sTopic = sTopic;
  }

  public String getTopic()
  {
    return m_sTopic;
  }
}
