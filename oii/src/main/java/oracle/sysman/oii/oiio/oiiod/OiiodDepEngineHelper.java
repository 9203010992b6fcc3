package oracle.sysman.oii.oiio.oiiod;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * Language choices of the dependency engine.
 */
public class OiiodDepEngineHelper
{
  /**
   * Puts the languages of SELECTED_LANGUAGES that the component supports into vLangs, and the
   * component's other languages into vOtherLangs.
   */
  public static void getLangsToInstall(OiicPullSession session, OiiiCompInstallID cid, OiiiStageCompInvEntry scie,
                                       Vector vLangs, Vector vOtherLangs)
  {
    String[] codes = session.getSessionContext().getVariable(OiicSessionContext.SELECTED_LANGUAGES).getValueAsList();
    Vector selected = new Vector();
    for (int i = 0; i < codes.length; i++)
      selected.addElement(Locale.forLanguageTag(codes[i].replace('_', '-')));
    Vector supported = scie.getLanguages();
    for (int i = 0; i < supported.size(); i++)
      (selected.contains(supported.elementAt(i)) ? vLangs : vOtherLangs).addElement(supported.elementAt(i));
  }
}
