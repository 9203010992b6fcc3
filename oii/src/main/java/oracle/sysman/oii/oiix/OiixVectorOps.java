package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;

/**
 * Vector helpers.
 */
public class OiixVectorOps
{
  /**
   * The index of the id, or of the inventory entry with that id, in v; -1 when absent.
   */
  public static int vectIndexOf(Vector v, OiiiCompInstallID id)
  {
    for (int i = 0; i < v.size(); i++)
    {
      Object o = v.elementAt(i);
      if (o instanceof OiiiInstallCompInvEntry)
        o = ((OiiiInstallCompInvEntry) o).getCompInstallID();
      if (id.equals(o))
        return i;
    }
    return -1;
  }
}
