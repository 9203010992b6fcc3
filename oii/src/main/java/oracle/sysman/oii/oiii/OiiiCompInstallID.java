/*
 * Names a component by name and version. Two IDs are equal only when their classes, names and
 * versions all match, so a patch ID never equals a plain component ID with the same name and
 * version.
 */
package oracle.sysman.oii.oiii;

/**
 * Names a component at a version.
 */
public class OiiiCompInstallID
{
  private String m_sName;
  private String m_sVersion;

  public OiiiCompInstallID(String sName, String sVersion)
  {
    m_sName = sName;
    m_sVersion = sVersion;
  }

  public String getName()
  {
    return m_sName;
  }

  public String getVersion()
  {
    return m_sVersion;
  }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass() && m_sName.equals(((OiiiCompInstallID) o).m_sName) &&
           m_sVersion.equals(((OiiiCompInstallID) o).m_sVersion);
  }

  public int hashCode()
  {
    // Hashing the name alone keeps equal IDs hashing alike; IDs that differ only in version share
    // a bucket.
    return m_sName.hashCode();
  }

  public String toString()
  {
    return m_sName + " " + m_sVersion;
  }
}
