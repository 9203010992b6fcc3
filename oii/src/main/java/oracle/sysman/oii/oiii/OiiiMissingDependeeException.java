package oracle.sysman.oii.oiii;

/**
 * A home names a dependee home that the inventory does not have.
 */
public class OiiiMissingDependeeException extends Exception
{
  public OiiiMissingDependeeException(String sMsg)
  {
    super(sMsg);
  }
}
