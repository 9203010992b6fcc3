package oracle.sysman.oii.oiif.oiifb;

import java.util.Stack;
import java.util.Vector;

/**
 * Runs a chain of OiifbWizOperations in order. Back returns to the step visited before.
 */
public class OiifbLinearIterator
{
  private Vector m_elements    = new Vector();
  private Vector m_initialized = new Vector();
  private Stack  m_history     = new Stack();

  public void setElements(Vector elements)
  {
    m_elements = elements;
    m_history.clear();
  }

  /**
   * Goes forward from the first step, or back from the last one visited. Each step is initialized
   * just before its first doOperation. Returns 0 past the last step, 1 when Back leaves the first.
   */
  public int iterate(boolean bBack) throws OiifbEndIterateException
  {
    int i;
    if (!bBack)
    {
      m_history.clear();
      i = 0;
    }
    else
      i = m_history.isEmpty() ? m_elements.size() - 1 : ((Integer) m_history.pop()).intValue();
    while (i >= 0 && i < m_elements.size())
    {
      OiifbWizOperation op = (OiifbWizOperation) m_elements.elementAt(i);
      if (!m_initialized.contains(op))
      {
        op.initialize();
        m_initialized.addElement(op);
      }
      if (op.doOperation(bBack) == 1)
      {
        if (m_history.isEmpty())
          return 1;
        bBack = true;
        i = ((Integer) m_history.pop()).intValue();
      }
      else
      {
        bBack = false;
        m_history.push(Integer.valueOf(i));
        i = getNextIndex(op, i);
      }
    }
    return 0;
  }

  protected int getNextIndex(OiifbWizOperation op, int i)
  {
    return i + 1;
  }

  public void dispose()
  {
    for (int i = 0; i < m_elements.size(); i++)
      ((OiifbWizOperation) m_elements.elementAt(i)).dispose();
  }
}
