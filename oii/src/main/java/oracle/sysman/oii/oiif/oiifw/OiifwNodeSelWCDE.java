/*
 * Wizard step that shows the node selection panel, with the panel's "ClusterNodes" field bound to
 * the cluster node names variable. initialize caches the detected node names, which the panel can
 * read through getAllClusterNodes. After the base class runs the dialog, doOperation turns the
 * chosen list into system properties. Going back or choosing no nodes switches cluster mode off
 * and empties the list. Choosing nodes switches it on, fills in remote nodes unless the user set
 * them, and records the list on the inventory entry for the current home. getNext always returns
 * the index given to the constructor.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicClusterInstallInfo;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Class for preinstall node selection.
 */

public class OiifwNodeSelWCDE extends OiifbWizChainDlgElem
{


   private static final boolean s_debug = false;
   private static final int s_debugCategory = 1024;
   /**
    * Page index that getNext returns whatever was selected.
    */
   private int m_nextInd;

   /**
    * Null until initialize runs.
    */
   private String m_nodeList[] = null; 
    /**
     * Recomputed on each forward pass in doOperation.
     */
    private String m_sLocalNode = null;

   OiisVariableOwner m_vo;

   public static final String s_panelClass =
         "oracle.sysman.oii.oiif.oiifp.OiifpNodeSelPanel";

   public OiifwNodeSelWCDE (
         OiisVariableOwner vo,
         int nextInd )
   {
      super ( vo );
      m_vo = vo;
      // Binds the panel field "ClusterNodes" to the session's cluster node names variable, so the
      // selection lands there.
      m_dlgInOutElems
            .addElement (
            new OiisDlgInOutElem ( "ClusterNodes",
                  OiicSessionContext.CLUSTER_NODE_NAMES ) );
      setWizPanelClassName ( s_panelClass );
      setHelpKey ( "OiifwNodeSelWCDE" );
      String sTitle =
         OiixResourceBundle.getString( "S_NODE_SELECTION_TITLE" );
      setTitle( sTitle );
      m_nextInd = nextInd;
   }

   public void initialize()
         throws OiifbEndIterateException
   {
      OiipgDetectCluster detectCluster =
            OiipgDetectCluster.getDetectCluster();
      // getAllClusterNodes returns null until this has run.
      m_nodeList = detectCluster.getNodeNames();

   }

   public int getNext()
   {
      return m_nextInd;
   }

   public int doOperation (
         boolean bBack )
         throws OiifbEndIterateException
   {

      // The base class runs first, so the node names variable already holds the user's selection
      // when it is read below.
      int retval = super.doOperation ( bBack );



      OiipgDetectCluster detectCluster =
            OiipgDetectCluster.getDetectCluster();

      if ( bBack )
      {
         // Going back clears cluster mode whatever was selected, so a later forward pass sets it
         // again.
         System.setProperty ( "oracle.installer.clusterswitch",
               "OFF" );
         System.setProperty ( "oracle.installer.clusterlist",
               "" );

      }
      else
      {
         String[] clusterList = null;
         OiicInstallSession oSession = ( OiicInstallSession ) m_vo.getSession();
         OiisVariable oNodeNames =
               oSession.getSessionContext().getVariable (
                     OiicSessionContext.CLUSTER_NODE_NAMES );
         OiisVariable oRemoteNodes =
            oSession.getSessionContext().getVariable(
                  OiicSessionContext.REMOTE_NODES);
         
         clusterList = ( String[] ) oNodeNames.getValueForDisplay();
         m_sLocalNode = detectCluster.getLocalNodeName();
         if ( clusterList != null && clusterList.length > 0 )
         {
            // When the local node cannot be detected, the first listed node is taken as local.
            if (m_sLocalNode == null) 
            {
               m_sLocalNode = clusterList[ 0];
            }
            // Remote nodes the user set are left untouched; only an unset value is derived here.
            if ( !oRemoteNodes.isValueSetByUser() ) 
            {
           
               String asRemoteNodes[] = null;
               // With the local-only property set or clustering not enabled, remote nodes become
               // an empty array; otherwise they are computed by subtractStr from the selection and
               // the local node.
               if (! isLocalOnly() && detectCluster.isClusterEnabled()) 
               { 
                  asRemoteNodes = OiixFunctionOps.subtractStr ( clusterList,
                        m_sLocalNode );
               }
               else 
               {
                  asRemoteNodes = new String[0];
               }
               try
               {
                  // A failure to set is logged and processing continues to the properties below.
                  oRemoteNodes.setValue ( asRemoteNodes );
               }
               catch ( OiifbCancelException ce )
               {
                  OiiolTextLogger.appendException ( ce  );
               }
               catch ( OiisVarSettingException ve )
               {
 
                  OiiolTextLogger.appendException ( ve  );
               }
            }
            // The selection is passed to implodeList with "|" as separator, and the result becomes
            // the cluster list property.
            String sNodeList =
                  OiixFunctionOps.implodeList ( clusterList, "|" );

            System.setProperty (
                        "oracle.installer.clusterswitch",
                        "ON" );
            System.setProperty (
                  "oracle.installer.clusterlist",
                  sNodeList );
            OiisVariable ohNameVar = oSession.getSessionContext().getVariable (
                  OiicSessionContext.ORACLE_HOME_VAR_NAME );

            String ohName = ( String ) ohNameVar.getValue();
            // With no home location or no inventory, the node list is not recorded, but cluster
            // mode stays on.
            if (ohName != null )
            {
               OiiiInstallAreaControl oAreaControl = OiiiInstallAreaControl.
               getInstallAreaControl();
               OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
               if (oInventory != null )
               {
                  OiiiOracleHomeInfo oInfo = oInventory.getHomeWithLocation(ohName );
                  // Stores the selection on the inventory entry for this home; the entry is used
                  // without a null check.
                  oInfo.setNodeList(clusterList);
               }
            }
         }
         else
         {
            // Only a null selection resets the variables; an empty array goes straight to
            // switching cluster mode off.
            if ( null == clusterList )
            {
               try
               {
                  String[] nodes = {};
                  oNodeNames.setValue (nodes );
                  // Node names are set to empty with advice off, and remote nodes to an advised
                  // empty value.
                  oNodeNames.setAdvice( false);
                  oRemoteNodes.setValue ( new OiisAdvisedValue( new String[] {}),true); 
               }
               catch ( OiisVarSettingException ve )
               {
                  // Failures are printed, and cluster mode is still switched off below.
                  ve.printStackTrace();
               }
               catch ( OiifbCancelException ce )
               {
                  ce.printStackTrace();
               }
            }
            // Both a null and an empty selection end here with cluster mode off and an empty list.
            System.setProperty (
                  "oracle.installer.clusterswitch",
                  "OFF" );
            System.setProperty (
                  "oracle.installer.clusterlist",
                  "" );
            

         }
      }


      return retval;
   }
   /**
    * True only when the system property "oracle.installer.local" equals "true", ignoring case.
    */
   private boolean isLocalOnly()
   {
      return Boolean.getBoolean ( "oracle.installer.local" );
   }
   public String[] getAllClusterNodes()
   {
      return m_nodeList;
   }
   /**
    * Returns true exactly when the cluster install info reports it is not available.
    */
   public boolean showStatus()
   {
      OiicClusterInstallInfo clusterInfo = OiicClusterInstallInfo.getClusterInstallInfo ( );
      return ( !clusterInfo.isAvailable () );
   }

}
