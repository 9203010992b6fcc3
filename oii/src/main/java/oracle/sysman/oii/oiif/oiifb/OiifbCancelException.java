package oracle.sysman.oii.oiif.oiifb;

/**
 * The user cancelled the operation.
 */
public class OiifbCancelException extends Exception
{
}
