package oracle.sysman.oii.oiif.oiifb;

/**
 * Ends a wizard chain before its end.
 */
public class OiifbEndIterateException extends Exception
{
  public OiifbEndIterateException(String sMsg)
  {
    super(sMsg);
  }
}
