package oracle.sysman.oii.oiis;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * The install properties of a component: the languages it is installed in.
 */
public class OiisCompProperties
{
  private OiiiStageCompInvEntry m_entry;
  private Vector                m_langs = new Vector();

  OiisCompProperties(OiiiStageCompInvEntry entry)
  {
    m_entry = entry;
  }

  public Vector getLanguages()
  {
    return m_langs;
  }

  public void setLanguages(Vector langs)
  {
    m_langs = langs;
  }

  /**
   * The languages (Locales) the staged component supports.
   */
  public Vector getSupportedLangs()
  {
    return m_entry.getLanguages();
  }
}
