package oracle.sysman.oii.oiic;

/**
 * A session that removes the homes of REMOVE_HOMES.
 */
public class OiicDelSession extends OiicInstallTimeSession
{
}
