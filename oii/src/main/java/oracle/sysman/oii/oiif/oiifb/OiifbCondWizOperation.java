package oracle.sysman.oii.oiif.oiifb;

/**
 * A step that names the step after it: getNext() is its index in the chain, -1 for the following one.
 */
public interface OiifbCondWizOperation extends OiifbWizOperation
{
  public int getNext();
}
