package oracle.sysman.oii.oiif.oiifw;

import java.util.Properties;

import oracle.sysman.oii.oiic.OiicAttachHome;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

/**
 * The actions phase step that, on a cluster home, attaches the home on the remote nodes too.
 */
public class OiifwClusterSaveInventoryWCCE implements OiifbCondWizOperation
{
  private OiicPullSession m_session;
  private int             m_iNext;

  public OiifwClusterSaveInventoryWCCE(OiicPullSession session, int iNext)
  {
    m_session = session;
    m_iNext = iNext;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean bBack)
  {
    OiiiOracleHomeInfo home = m_session.getTargetHome();
    String[] remoteNodes =
      m_session.getSessionContext().getVariable(OiicSessionContext.REMOTE_NODES).getValueAsList();
    if (home != null && home.getNodeList().size() > 0 && remoteNodes.length > 0)
    {
      // OiicAttachHome marks the whole JVM silent and attaching; this run keeps its own settings.
      Properties saved = (Properties) System.getProperties().clone();
      OiicAttachHome attach = new OiicAttachHome();
      System.setProperties(saved);
      attach.clsCmdAttachHome((String[]) home.getNodeList().toArray(new String[0]), remoteNodes, home.getLocation(),
                              home.getName(), home.isCRS());
    }
    return 0;
  }

  public int getNext()
  {
    return m_iNext;
  }

  public void dispose()
  {
  }
}
