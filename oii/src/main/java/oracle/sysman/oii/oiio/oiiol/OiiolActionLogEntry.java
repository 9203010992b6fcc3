package oracle.sysman.oii.oiio.oiiol;

/**
 * An action done on a target, as the deinstall log records it.
 */
public class OiiolActionLogEntry
{
  private String m_sAction;
  private String m_sTarget;

  public OiiolActionLogEntry(String sAction, String sTarget)
  {
    m_sAction = sAction;
    m_sTarget = sTarget;
  }

  public String toString()
  {
    return m_sAction + ": " + m_sTarget;
  }
}
