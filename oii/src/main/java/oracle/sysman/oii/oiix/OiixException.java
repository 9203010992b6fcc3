package oracle.sysman.oii.oiix;

/**
 * A failure of an engine operation.
 */
public class OiixException extends Exception
{
}
