/*
 * Picks the wizard page that follows the cluster check, based on whether the machine is a cluster
 * and whether the target home is new or already tied to nodes. getNext reads the home location and
 * the cluster node names from the variable owner. It consults cluster detection and the inventory,
 * logs each decision, and returns one of the three indices given to the constructor. When neither
 * cluster case applies, it also switches off the cluster system properties and empties the cluster
 * and remote node variables. doOperation only maps the direction to a code, and initialize and
 * dispose do nothing.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.util.List;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/* Handles the Cluster Page Selection in Conditional execution framework*/
public class OiifwClusterPageSelectorWCCE implements OiifbCondWizOperation
{

   private static final boolean s_debug = false;
   private OiisVariableOwner m_vo;
   /**
    * Fallback index, returned when neither cluster branch in getNext applies.
    */
   private int m_nextInd;
   /**
    * Index returned for a new home on a cluster when no cluster is being formed.
    */
   private int m_nodeSelection; 
   /**
    * Index returned for an existing home whose inventory entry lists nodes.
    */
   private int m_selectedNode;



   public OiifwClusterPageSelectorWCCE ( OiisVariableOwner vo,int nodeSelection,int selectedNodes,int nextInd)
   {
      m_vo = vo;
      m_nextInd= nextInd;
      m_nodeSelection = nodeSelection;
      m_selectedNode = selectedNodes;

   }

   public void initialize()
   {
      
   }

   public int doOperation (boolean isBack)
         throws  OiifbEndIterateException
   {
      // Forward yields 0 and back yields 1; no other state is consulted.
      int retval = 0 ;
      if (!isBack)
      {
         retval = 0;
      }
      else
      {
         retval = 1;
      }
      return retval;

   }

   public void dispose()
   {

   }
   public int getNext()
   {

      OiipgDetectCluster detectCluster =
            OiipgDetectCluster.getDetectCluster();
      
      OiiiInstallAreaControl oAreaControl = OiiiInstallAreaControl.
            getInstallAreaControl();
      OiiiInstallInventory oInventory = oAreaControl.getInstallInventory ( );
      OiisVariable oOhName =
            m_vo.getVariable (OiicSessionContext.ORACLE_HOME_VAR_NAME );
      
      String sOhName = ( String ) oOhName.getValue();
      // The home at this location is expected in the inventory, because oInfo is used below
      // without a null check.
      OiiiOracleHomeInfo oInfo = oInventory.getHomeWithLocation ( sOhName );

      boolean bClusterSystem = false;
      int nextInd = m_nextInd;

      /*
       * First check whether the user set the cluster node names.
       */

      OiisVariable oClusterNodes =
            m_vo.getVariable (OiicSessionContext.CLUSTER_NODE_NAMES );

      if ( oClusterNodes.isValueSetByUser() )
      {
         String[] asClusterNodes = ( String[] ) oClusterNodes.getValue();
         // A user-set list that is null or empty counts as not set, so cluster detection decides
         // below.
         bClusterSystem = ( asClusterNodes != null )
               && ( asClusterNodes.length > 0 );
         if ( bClusterSystem )
         {
            OiiolTextLogger.appendText (OiixResourceBundle.getString (
                  "oracle.sysman.oii.oiir.OiirRuntimeRes",
                  "OIIFW1100" ) );
         }
      }
      

      if ( !bClusterSystem )
      {
         bClusterSystem = detectCluster.isCluster();
      }

      if ( bClusterSystem )
      {
         OiiolTextLogger.appendText (OiixResourceBundle.getString (
               "oracle.sysman.oii.oiir.OiirRuntimeRes",
               "OIIFW1101" ) );
      }
      else
      {

         OiiolTextLogger.appendText (OiixResourceBundle.getString (
               "oracle.sysman.oii.oiir.OiirRuntimeRes",
               "OIIFW1102" ) );

      }

      // Boolean.getBoolean is true only when this system property equals "true", ignoring case; an
      // absent property gives false.
      boolean bCRSInstall =
            ( Boolean.getBoolean ( "oracle.installer.formCluster" ) );

      boolean bNewHome = oInfo.wasCreatedInThisSession();
      List oHomeNodeList = oInfo.getNodeList();
      // Only an existing home with a non-empty node list counts as a cluster home; a new home
      // never does.
      boolean bClusterHome = !bNewHome && ( oHomeNodeList != null )
            && ( oHomeNodeList.size() > 0 );


      // Example: new home, formCluster property absent, cluster detected gives m_nodeSelection;
      // the same home with formCluster set to true falls to the final branch instead.
      if ( bNewHome && !bCRSInstall && bClusterSystem )
      {
         OiiolTextLogger.appendText (OiixResourceBundle.getString (
               "oracle.sysman.oii.oiir.OiirRuntimeRes",
               "OIIFW1103" ) );
         nextInd = m_nodeSelection;
      }
      else if ( !bNewHome && bClusterHome )
      {

         OiiolTextLogger.appendText (OiixResourceBundle.getString (
               "oracle.sysman.oii.oiir.OiirRuntimeRes",
               "OIIFW1104" ) );

         nextInd = m_selectedNode;
      }
      else
      {
         OiiolTextLogger.appendText (OiixResourceBundle.getString (
               "oracle.sysman.oii.oiir.OiirRuntimeRes",
               "OIIFW1106" ) );

         // Clearing both properties switches cluster mode off for the steps that read them, even
         // if the variable updates below fail.
         System.setProperty ("oracle.installer.clusterswitch", "OFF" );
         System.setProperty ("oracle.installer.clusterlist", "" );
         OiisVariable oRemoteNodes =
            m_vo.getVariable (OiicSessionContext.REMOTE_NODES );
         
         // Failures to set either variable are swallowed, so the page index is still returned.
         try
         {
            oClusterNodes.setValue (new String[0]);
            oRemoteNodes.setValue ( new String[0] );
         }
         catch ( OiisVarSettingException ve )
         {
        
         }
         catch ( OiifbCancelException ce )
         {
          
         }

      }


      return nextInd;

   }
   
   
   public String getName()
   {
      return this.getClass().getName();
   }
   
}
