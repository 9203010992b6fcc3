/*
 * Wizard step that turns the components queued for installation into install contexts and walks
 * through them in order. On a forward step, doOperation asks the session plan for the successful
 * additions. getCompContexts resolves each addition against the staged source and fixes its
 * languages, and setBaseContextForPatches links every patch context to the context of the
 * component it patches. The resulting list goes to the linear iterator and to the session's
 * namespace setup. A back step skips the rebuild and steps the iterator over the list kept from
 * the last forward pass, while progress is reported through the session's listener throughout.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngineHelper;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCurBaseCompContext;
import oracle.sysman.oii.oiis.OiisPatchContext;
import oracle.sysman.oii.oiis.OiisPatchInstallation;
import oracle.sysman.oii.oiis.OiisSerBaseCompContext;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiicCompsWizEngine implements OiifbWizOperation
{
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 0x02000004;
    /**
     * Holds the context list built on the last forward step; dispose releases it.
     */
    private OiifbLinearIterator  iter;
    private OiicPullSession      m_session;
    /**
     * Resource key for the log line that records a patch's chosen languages together with its
     * display name.
     */
    private static final String  LOG_PATCH_LANGS = "S_LOG_SETTING_PATCH_LANGUAGES";

    public OiicCompsWizEngine(OiicPullSession session)
    {
        m_session = session;
        iter = new OiifbLinearIterator();
    }

    public void initialize()
    {
    }

    public void dispose() 
    {
        iter.dispose();
    }

    /**
     * The result is the iterator's own return value. onDoneProgress is called after every step,
     * forward or back, unless setBaseContextForPatches throws first.
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (!isBack)
        {
          OiicSessionPlan oPlan   = m_session.getSessionPlan();

          Vector          vInvs   =
            oPlan.getSuccessfulAdditionsForContext(5);

          Vector          compArray = getCompContexts(vInvs);

          // Set the patch base contexts first.

          setBaseContextForPatches(compArray, vInvs);
          iter.setElements(compArray);

          m_session.createComponentNamespaces(compArray);
        }
        int nRet = iter.iterate(isBack);
        OiixProgressListener progressListener = m_session.getProgressListener();
        progressListener.onDoneProgress();
        return nRet;
    }


    /**
     * Acts only on patch contexts and leaves all others untouched. Each patch gets a base context,
     * a language list and a product home from one of two sources, depending on whether its base
     * component is among this session's additions or already recorded in the target inventory. It
     * throws OiifbEndIterateException only when the saved context of an installed base cannot be
     * read.
     */
    private void setBaseContextForPatches(Vector contextList, Vector vInvs) throws OiifbEndIterateException
    {
      int  size   = contextList.size();

      for (int i = 0;i < size;i++)
      {
        OiisCompContext context     =
          (OiisCompContext) contextList.elementAt(i);

        if (context instanceof OiisPatchContext)
        {
          OiisPatchContext      pContext  =
            (OiisPatchContext) context;

          OiiiPatchInstallID    pid       =
            (OiiiPatchInstallID) pContext.getCompInstallID();

          OiiiCompInstallID     baseCid   = pid.getCompInstallID();

          OiisPatchInstallation pInstall  =
            (OiisPatchInstallation) m_session.getCompInstall(pid);

          // The base is being installed in this same session, so its live context is wrapped
          // directly instead of being read from disk.
          if (OiixVectorOps.vectIndexOf(vInvs, baseCid) != -1)
          {

            OiisCompInstallation  baseInstall     =
                                             m_session.getCompInstall(baseCid);

            // With no installation object for the base, the patch is left without a base context.
            if (baseInstall != null)
            {
              OiisCurBaseCompContext bContext  =
                new OiisCurBaseCompContext(baseInstall.getContext());

              pInstall.setBaseContext(bContext);
              Vector                vBaseLangs  = baseInstall.getProperties().getLanguages();
              Vector                vPatchLangs = getPatchSupportedLanguages(pInstall, vBaseLangs);
              // The patch's own inventory entry is in vInvs only when the patch is itself an
              // addition. Only then is its language list updated and logged, while the install
              // properties below are always updated.
              int                   patchIndex  = OiixVectorOps.vectIndexOf(vInvs, pid);

              if (patchIndex != -1)
              {
                OiiiInstallPatchInvEntry pEntry = (OiiiInstallPatchInvEntry) vInvs.elementAt(patchIndex);
                pEntry.setLanguages(vPatchLangs);
                Object[] args = {vPatchLangs.toString(), pEntry.getFullDisplayName()};
                OiiolTextLogger.appendText(OiixResourceBundle.getString(LOG_PATCH_LANGS, args));
              }

              pInstall.getProperties().setLanguages(vPatchLangs);
              try
              {
                // PROD_HOME is copied from the base context into both the patch context and the
                // patch install. Any failure reading it is ignored, and both keep their previous
                // product home.
                OiisVariable  oVar  = bContext.getVariable("PROD_HOME");

                pContext.setProdHome((String) oVar.getValue());
                pInstall.setProdHomeLoc((String) oVar.getValue());
              }
              catch (Exception ne)
              {

              }
            }
          }
          else
          {
            // base comp is already installed then get context from Home or
            // RAC node list, then create context from it, set it as base context.
            int                          nOHIndex        =  m_session.getHomeIndex(baseCid);

            // The entry is looked up under the session's current home index, while nOHIndex above
            // is used only to locate the XML context file.
            OiiiInstallInventory         instInv         =
                                          m_session.getTargetAreaControl().getAreaInventory();

            OiiiInstallCompInvEntry      invEntry        = instInv.getInstallCompInvEntry(baseCid,
                                                             m_session.getOHIndex());

            // When the base is not in the inventory, nothing is set for this patch and no error is
            // raised.
            if (invEntry != null)
            {
              // check for supported languages by patch.

              Vector     vBaseLangs  = invEntry.getLanguages();
              Vector     vPatchLangs = getPatchSupportedLanguages(pInstall, vBaseLangs);
              int        patchIndex  = OiixVectorOps.vectIndexOf(vInvs, pid);

              if (patchIndex != -1)
              {
                OiiiInstallPatchInvEntry pEntry   =
                  (OiiiInstallPatchInvEntry) vInvs.elementAt(patchIndex);

                pEntry.setLanguages(vPatchLangs);

                Object[] args = {vPatchLangs.toString(), pEntry.getFullDisplayName()};

                OiiolTextLogger.appendText(OiixResourceBundle.getString(LOG_PATCH_LANGS, args));
              }

              pInstall.getProperties().setLanguages(vPatchLangs);

              OiiiInstallAreaControl  oAreaControl =
                                                      m_session.getTargetAreaControl();

              boolean            bXMLContextPresent = false;
              String             sContextLoc        = "";
              String             sXMLContextLoc     = "";
              String             sXMLCompLoc        = invEntry.getLocationInXMLInventory();

              // The XML context is used only when the entry names an XML location and that file
              // exists on disk.
              if (sXMLCompLoc != null)
              {
                sXMLContextLoc = oAreaControl.getXMLContextLoc(nOHIndex, sXMLCompLoc);

                File oXMLContext = new File(sXMLContextLoc);

                if (oXMLContext.exists())
                  bXMLContextPresent = true;
              }


              if (!bXMLContextPresent)
              {
                // no XML context, fall back to the plain context location.
                String  sCompLoc = invEntry.getLocation();
                sContextLoc        = oAreaControl.getContextLoc(sCompLoc);
              }

              // A read failure is printed and ends the install, as the patch would go on without
              // its base context.
              try
              {
                 OiisSerBaseCompContext bContext  =
                                           new OiisSerBaseCompContext(m_session);

                 if (bXMLContextPresent)
                   bContext.readXMLContext(sXMLContextLoc);
                else
                  bContext.readContext(sContextLoc);

                pInstall.setBaseContext(bContext);
                // Here the product home comes from the inventory entry rather than from a context
                // variable, unlike a base that is installed in this session.
                pContext.setProdHome(invEntry.getProdHomeLoc());
                pInstall.setProdHomeLoc(invEntry.getProdHomeLoc());
              }
              catch (Exception ne)
              {
                ne.printStackTrace();
                throw new OiifbEndIterateException(ne.getMessage());
              }
            }
          }
        }
      }
    }

    /**
     * Returns one context per addition that has both a staged entry and a non-null context, in the
     * order of vInvs. Additions without a staged entry are printed and skipped. As a side effect,
     * it sets the languages on each resolved inventory entry and on its install properties.
     */
    public Vector getCompContexts(Vector vInvs)
    {
        long lTime = 0;
        String sConstMsg = OiixResourceBundle.getString("S_CONTEXT_LOAD_PROG_MSG");

        MessageFormat msgFmt = new MessageFormat(sConstMsg);

        OiixProgressListener progressListener = m_session.getProgressListener();

        progressListener.setStatus(sConstMsg);

        if (OiixDebug.PRINT_TIME)
          lTime = System.currentTimeMillis();

        Vector contexts            = new Vector();

        OiiodDepEngine   oDepEngine =   m_session.getDepEngine();

        // Wait for Preloaded components to be completed before going
        // forward.

        oDepEngine.waitForPreLoadComps();

        OiiiSourceAccess  sacc     = m_session.getSourceAccess();

        OiisCompInstallation oCompIns;

        OiisCompContext context;

        // The listener gets one unit per addition, skipped ones included, so the total equals
        // vInvs.size().
        int nCnt = vInvs.size();
        for (int i = 0; i < nCnt; i++)
        {
          OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) vInvs.elementAt(i);
          OiiiCompInstallID       c    = icie.getCompInstallID();
          OiiiStageCompInvEntry   scie =
                                      sacc.getStageInventory().getStageCompInvEntry(c);
          if (scie != null)
          {
              String sName = scie.getName();
              Object[] obj = {sName};
              String sMsg = msgFmt.format(obj);

              progressListener.setStatus(sMsg);
              oCompIns = m_session.getCompInstall(c);

              // Use the dep engine for determining langs to install.
              Vector langsToInstall = new Vector();
              // The helper fills langsToInstall; the second, fresh Vector is not kept by this
              // method.
              OiiodDepEngineHelper.getLangsToInstall(m_session, c, scie, langsToInstall,
                                                     new Vector());
              icie.setLanguages(langsToInstall);
              // Set the languages on properties object
              oCompIns.getProperties().setLanguages(langsToInstall);

              // Each kept context gets the same progress listener, so its later work reports
              // through it too.
              if ( (context = oCompIns.getContext()) != null)
              {
                context.setProgressListener(progressListener);

                contexts.addElement(context);
              }
          }
          else
          {
            System.out.println("Null scie found for:"+c);
          }
          progressListener.addBytes(1);
        }
        if (OiixDebug.PRINT_TIME)
          OiixDebug.printTimeMsg("CompsWizEngine, Component Context Loading ",
              System.currentTimeMillis()-lTime);

        return contexts;
    }

    /**
     * Keeps the patch locales that match a base locale by language and country, ignoring variant,
     * in the order of the base list. For base [en_US, fr_FR] and patch support [de_DE, fr_FR,
     * en_US], the result is [en_US, fr_FR] and de_DE is dropped. Each base locale adds at most one
     * patch locale, one already collected is skipped, and an empty base list yields an empty
     * result.
     */
    private Vector getPatchSupportedLanguages(OiisPatchInstallation pInstall, Vector vBaseLangs)
    {
      Vector  vPatchLangs = pInstall.getProperties().getSupportedLangs();
      Vector  vLangs      = new Vector();
      int     nBase       = vBaseLangs.size();
      int     nPatch      = vPatchLangs.size();

      for (int i = 0; i < nBase; i++)
      {
        Locale lBase = (Locale) vBaseLangs.elementAt(i);

        for (int j = 0; j < nPatch; j++)
        {
          Locale lPatch = (Locale) vPatchLangs.elementAt(j);

          if (lPatch.getLanguage().equals(lBase.getLanguage()) &&
              lPatch.getCountry().equals(lBase.getCountry()))
          {
            if (!vLangs.contains(lPatch))
            {
              vLangs.addElement(lPatch);
              break;
            }
          }
        }
      }
      return vLangs;
    }
}
