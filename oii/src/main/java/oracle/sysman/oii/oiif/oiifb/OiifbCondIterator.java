package oracle.sysman.oii.oiif.oiifb;

import java.util.Vector;

/**
 * An iterator that goes, after an OiifbCondWizOperation, to the step its getNext() names.
 */
public class OiifbCondIterator extends OiifbLinearIterator
{
  public OiifbCondIterator(Vector elements)
  {
    setElements(elements);
  }

  protected int getNextIndex(OiifbWizOperation op, int i)
  {
    int iNext = (op instanceof OiifbCondWizOperation) ? ((OiifbCondWizOperation) op).getNext() : -1;
    return (iNext != -1) ? iNext : i + 1;
  }
}
