package oracle.sysman.oii.oiis;

/**
 * A variable refused the value it was given.
 */
public class OiisVarSettingException extends Exception
{
}
