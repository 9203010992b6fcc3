package oracle.sysman.oii.oiif.oiifb;

/**
 * A step of a wizard chain. doOperation returns 0 for Next and 1 for Back.
 */
public interface OiifbWizOperation
{
  public void initialize() throws OiifbEndIterateException;

  public int doOperation(boolean bBack) throws OiifbEndIterateException;

  public void dispose();
}
