package oracle.sysman.oii.oiii;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * A home of the central inventory.
 */
public class OiiiOracleHomeInfo
{
  String  m_sName;
  String  m_sLoc;
  int     m_iType;
  int     m_iIndex;
  boolean m_bCRS;
  boolean m_bCreated;
  Vector  m_nodeList = new Vector();

  public String getName()
  {
    return m_sName;
  }

  public String getLocation()
  {
    return m_sLoc;
  }

  public int getIndex()
  {
    return m_iIndex;
  }

  public boolean isCRS()
  {
    return m_bCRS;
  }

  public boolean wasCreatedInThisSession()
  {
    return m_bCreated;
  }

  public List getNodeList()
  {
    return m_nodeList;
  }

  public void setNodeList(String[] nodes)
  {
    m_nodeList = new Vector(Arrays.asList(nodes));
  }
}
