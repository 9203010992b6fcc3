/*
 * Builds and runs the ordered chain of install-time steps for a session. initialize reads the
 * session plan if it is empty, then chooses which steps to add: library update, deinstall,
 * install, cluster install, save inventory, and either cluster save inventory or home removal. It
 * also records a bit mask of phases and a total progress byte count. doOperation hands the mask
 * and the byte total to the progress interface, then runs the steps through an iterator, so
 * initialize must come first. Each step is given this object and shares its interrupt and cancel
 * flags, current phase, deinstall log and synch object, plus the static install and remove lists.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicDelSession;
import oracle.sysman.oii.oiic.OiicInstSaveInvWCCE;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiio.oiiol.OiiolActionLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolLogManipulator;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class is responsible for creating appropriate install/deinstall, make phases.
 *
 */
public class OiifwActionsPhaseWCDE implements OiifbWizOperation
{
  /**
   * initialize always passes this constant to the plan queries; s_iActionSize only starts from it
   * and is read and written through the static accessors.
   */
  public final static int  DEFAULT_ACTION_SIZE = 10;

  private static int       s_iActionSize       = DEFAULT_ACTION_SIZE;
  /**
   * The phase values are distinct bits that initialize ORs into m_phases; DEINSTALL is zero and
   * sets no bit.
   */
  public final static int  DEINSTALL           = 0;
  public final static int  PHASE_1             = 1;
  public final static int  PHASE_LINK          = 2;
  public final static int  PHASE_POSTLINK      = 4;
  public final static int  PHASE_2             = 8;

  /**
   * A list of OiicActionObject, that were successfully installed.
   */
  public static Vector     s_installList          = null;
  /**
   * Static and replaced on each initialize, so steps can read the current remove list without a
   * reference to this object.
   */
  public static Vector     s_vDeinstallCompList   = null;

  int                      m_phases              = 0;
  private boolean          m_bNeedLinkPhase      = true;
  private OiicInstallTimeSession  m_instSession;
  private OiicSessionPlan         m_sessionPlan;
  /**
   * Stays -1 until a step calls setCurrentPhase.
   */
  private int              m_currentPhase        = -1;
  private boolean          m_bInstallInterrupted = false;
  private OiifbEndIterateException m_interruptedException = null;
  private boolean          m_bSessionCancelled   = false;
  private OiifbProgressControl m_progressControl;
  private OiifbCondIterator m_actionsPhaseIterator;
  private Object           m_synchObject;
  private OiiolLogManipulator m_deinstLog;
  /**
   * Starts at zero; initialize adds the install byte count and the deinstall estimate to it, and
   * doOperation passes the total to the progress listener.
   */
  private long             m_lTotalProgressBytes;

  public OiifwActionsPhaseWCDE( OiicInstallTimeSession instSession )
  {
    m_instSession     = instSession;
    m_sessionPlan   = instSession.getSessionPlan();
    // Worked out once here, so changing the link system property later does not affect this
    // object.
    m_bNeedLinkPhase = isLinkPhaseNeeded();
    m_progressControl = new OiifbProgressControl();
  }

  /**
   * Gets the install session
   *
   */
  public OiicInstallTimeSession getInstallSession() {
    return m_instSession;
  }

  public boolean isInstallInterrupted() {
    return m_bInstallInterrupted;
  }

  public void setInstallInterrupted( boolean bInterrupted ) {
    m_bInstallInterrupted = bInterrupted;
  }

  public boolean isSessionCancelled() {
    return m_bSessionCancelled;
  }
  public void setSessionCancelled( boolean bSessionCancelled ) {
    m_bSessionCancelled = bSessionCancelled;
  }

  public OiifbEndIterateException getInterruptedException() {
    return m_interruptedException;
  }

  public void setInterruptedException( OiifbEndIterateException ex ) {
    m_interruptedException = ex;
  }

  public OiifbProgressControl getProgressControl() {
    return m_progressControl;
  }

  public void setDeinstallLog( OiiolLogManipulator oDeinstLog ) {
    m_deinstLog = oDeinstLog;
  }
  public OiiolLogManipulator getDeinstallLog() {
    return m_deinstLog;
  }

  /**
   * Appends to the log given through setDeinstallLog, which has to be set before this is called.
   */
  public void addLogEntry( OiiiCompInstallID cid, OiiolActionLogEntry ale ) throws IOException {
    m_deinstLog.addEntry( ale );
  }

  /**
   * Prepares the list of installable and deinstallable objects from
   * either OiicInstallTimeSession or OiicDelSession
   * @throws OiifbEndIterateException
   */
  public void initialize() throws OiifbEndIterateException {
    try
    {
      // read the session plan if it has not been set yet
      if(m_sessionPlan.isEmpty()){
        m_instSession.getSessionContext().readContext();
        m_sessionPlan = OiicSessionPlan.readPlan((OiicPullSession)m_instSession);
        m_instSession.setSessionPlan( m_sessionPlan );
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw new OiifbEndIterateException( e.getMessage() );
    }

    if(m_instSession instanceof OiicInstallSession){
      // Free up some memory
      ( (OiicInstallSession)m_instSession ).disposeUnusedUIObjects();
    }

    // Phases are added in this order:
    // OiifwUpdateLibrariesWCCE, OiifwDeinstallPhaseWCCE, OiifwInstallPhaseWCCE

    Vector vInstallPhaseElements = new Vector(5, 2);

    // The install list is static so the library, install and cluster steps can read it; when it is
    // empty, neither the library step nor the install step is added.
    s_installList = m_sessionPlan.getSuccessfulAdditions(DEFAULT_ACTION_SIZE);

    int nWizIndex = 0;
    if( s_installList.size() > 0 )
    {
      OiifwUpdateLibrariesWCCE libsWCCE = new OiifwUpdateLibrariesWCCE( this );
      vInstallPhaseElements.addElement( libsWCCE );
      nWizIndex++;
    }

    OiifwDeinstallPhaseWCCE deinstallWCCE = null;
    s_vDeinstallCompList = m_sessionPlan.getRemoves(DEFAULT_ACTION_SIZE);
    Vector vDeinstallOneOffList = m_sessionPlan.getOneoffRemoves();
    List homesToRemove = m_sessionPlan.getHomesToRemove();
    // Starts as the number of components to remove and keeps that value when there is no install
    // step to scale from.
    long lDeinstallBytes = s_vDeinstallCompList.size();
    // A deinstall step is added if there are one-off removals or homes to remove, or if there are
    // components to remove and the one-off list is not null.
    if( ( vDeinstallOneOffList != null && s_vDeinstallCompList.size()>0) ||
    	  (vDeinstallOneOffList != null && vDeinstallOneOffList.size()>0) ||
    	  (homesToRemove != null && homesToRemove.size()>0)
    	){	
      deinstallWCCE = new OiifwDeinstallPhaseWCCE( this );
      vInstallPhaseElements.addElement( deinstallWCCE );
      nWizIndex++;
      m_phases |= PHASE_1;
    }

    if( s_installList.size() > 0 )
    {
      OiifwInstallPhaseWCCE installWCCE = new OiifwInstallPhaseWCCE( this );
      vInstallPhaseElements.addElement( installWCCE );
      nWizIndex++;
      // Adding the install step sets the link bit, the PHASE_2 bit and 0x10; the post-link bit is
      // added only when a link phase is needed.
      m_phases |= ( PHASE_LINK |  PHASE_2 | 0x10 );

      if( m_bNeedLinkPhase )
        m_phases |= PHASE_POSTLINK;

      // get the total # of bytes to be installed.
      long lInstallBytes = installWCCE.getInstallProgressBytes(s_installList);
      m_lTotalProgressBytes+= lInstallBytes;

      if ((m_phases&PHASE_1) > 0)
      {
        // estimate the deinstall bytes by splitting the install bytes
        // proportionally between the deinstall and install counts
        int deinstallCount = (int) Math.max(1.0,s_vDeinstallCompList.size() * 0.3);
        int installCount = s_installList.size();
        int nInstallPercent = ( installCount * 100 )/ ( deinstallCount+installCount );
        lDeinstallBytes = (lInstallBytes/Math.max(1, nInstallPercent))*(100-nInstallPercent);
      }
    }

    if( deinstallWCCE != null )
    {
      deinstallWCCE.setDeinstallProgressBytes(lDeinstallBytes);
      m_lTotalProgressBytes+= lDeinstallBytes;
    }

    // The cluster install phase is always inserted into the install sequence.

    OiifwClusterInstallPhaseWCCE clsInstallWCCE = new OiifwClusterInstallPhaseWCCE( this );
    vInstallPhaseElements.addElement( clsInstallWCCE );
    nWizIndex++;


    // nWizIndex equals the count of steps already added, which is the index of the save-inventory
    // step added next; with all four earlier steps it is 4.
    OiicSessionContext sessionContext = m_instSession.getSessionContext();
      vInstallPhaseElements.addElement( new OiicInstSaveInvWCCE( sessionContext, this, nWizIndex ) );

    // A pull session gets the cluster save-inventory step; any other session gets a home-removal
    // step only when homes are listed, and it is cast to a delete session for that.
    if( m_instSession instanceof OiicPullSession ){
        vInstallPhaseElements.addElement( new OiifwClusterSaveInventoryWCCE( (OiicPullSession)m_instSession, -1) );
    }    

    else if(homesToRemove != null && homesToRemove.size()>0){	
       vInstallPhaseElements.addElement( new OiifwRemoveHomesWCCE((OiicDelSession)m_instSession,-1));
    }

    // The iterator runs the steps in the order they were added to the vector.
    m_actionsPhaseIterator = new OiifbCondIterator(vInstallPhaseElements);
  }

  /**
   * Sets up the install progress and iterates the actions phase components
   */
  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    //reset the m_bInstallinterrupted flag
    m_bInstallInterrupted = false;

    // The progress UI is set up from the phase mask before any step runs; onDoneProgress is
    // reached only when iterate returns normally, not when it throws.
    OiicSessionInterfaceManager interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
    interfaceManager.setupInstallProgress(this, m_phases);
    interfaceManager.getProgressListener().setTotalBytes(m_lTotalProgressBytes);

    int retVal = m_actionsPhaseIterator.iterate(isBack);
    interfaceManager.getProgressListener().onDoneProgress();
    return retVal;
  }

  public int getCurrentPhase() {
    return m_currentPhase;
  }

  public void setCurrentPhase( int phase ) {
    m_currentPhase = phase;
  }

  public static int getActionSize() {
  	return s_iActionSize;
  }
  public static void setActionSize( int actionSize ) {
  	s_iActionSize = actionSize;
  }

  public boolean needLinkPhase() {
    return m_bNeedLinkPhase;
  }

  /**
   * Find whether the link phase is needed for this platform
   */
  private boolean isLinkPhaseNeeded()
  {
    boolean retVal = false;
    // Setting oracle.installer.link to false, in any case, disables linking; otherwise the result
    // is true only when the current platform's group is -1.
    String doLink = System.getProperty( "oracle.installer.link", "true" );
    if( doLink.equalsIgnoreCase( "false") ) {
      return retVal;
    }

    int curPlatId = OiixPlatform.getCurrentPlatform();
    int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
    switch(curPlatGroup)
    {
      case -1:
      	 retVal = true;
        break;
    }

    return retVal;
  }

  /**
   * @see oracle.sysman.oii.oiif.oiifb.OiifbWizOperation#dispose()
   */
  public void dispose() {
    // The null check covers a dispose before initialize has built the iterator.
    if( m_actionsPhaseIterator != null )
      m_actionsPhaseIterator.dispose();
  }

  /**
   * Synchronizes the install inventory.
   * @param progressListener
   */
  public void synchInstallInventory(OiifrProgressActionListener progressListener) throws OiifbEndIterateException
  {
    try
    {
       // The status message is shown before the inventory sync; I/O and cancel failures both
       // become end-of-iteration exceptions that keep only their messages.
       progressListener.setStatus(OiixResourceBundle.getString("S_SYNCH_INVENTORY_WAIT"));
       OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
       iac.synchInstallInventory();
    }
    catch(IOException ioe)
    {
      throw new OiifbEndIterateException( ioe.getMessage() );
    }
    catch(OiifbCancelException e)
    {
      throw new OiifbEndIterateException( e.getMessage() );
    }
  }

  /**
   * @return A synch object the references involved in updating the progress.
   */
  public synchronized Object getSynchObject() {
    // The method is synchronized, so lazy creation hands every caller the same lock object even on
    // first use.
    if( m_synchObject == null )
      m_synchObject = new Object();

    return m_synchObject;
  }

}
// *** end of file
