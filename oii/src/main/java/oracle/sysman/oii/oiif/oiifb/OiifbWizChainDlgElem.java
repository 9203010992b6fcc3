/*
 * Shows one wizard page and moves session variables in and out of it. doOperation builds the panel
 * by reflection from its class name, fills it through the in/out elements, and runs a modal dialog
 * owned by the main frame of the owner's session, which must therefore be an OiicInstallSession.
 * On Next it copies the panel's values back. Next gives 0 and Back gives 1, which
 * OiifbLinearIterator turns into moving forward or popping its history; any other end throws and
 * stops the chain.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JDialog;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixHelpDetails;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A wizard page of a chain: shows its panel in a modal dialog with Back, Next, Cancel and Help.
 * The OiisDlgInOutElems copy each variable into the panel's set<Field>, and back from get<Field>
 * on Next. A silent session shows nothing and takes Next.
 */
public class OiifbWizChainDlgElem implements OiifbCondWizOperation
{
  /**
   * Protected so subclasses can add their bindings; each element names a variable and a panel
   * field.
   */
  protected Vector          m_dlgInOutElems = new Vector();
  private OiisVariableOwner m_varOwner;
  private String            m_sPanelClass;
  private String            m_sHelpKey;
  private String            m_sTitle;

  public OiifbWizChainDlgElem(OiisVariableOwner vo)
  {
    m_varOwner = vo;
  }

  public OiisVariableOwner getVarOwner()
  {
    return m_varOwner;
  }

  public void setWizPanelClassName(String sPanelClass)
  {
    m_sPanelClass = sPanelClass;
  }

  public void setHelpKey(String sHelpKey)
  {
    m_sHelpKey = sHelpKey;
  }

  public void setTitle(String sTitle)
  {
    m_sTitle = sTitle;
  }

  /**
   * Whether the page shows its status line.
   */
  public boolean showStatus()
  {
    return false;
  }

  public void initialize() throws OiifbEndIterateException
  {
  }

  public int getNext()
  {
    // -1 lets the iterator take the following index.
    return -1;
  }

  /**
   * Returns 0 for Next and 1 for Back; Cancel, or closing the dialog, ends the chain.
   */
  public int doOperation(boolean bBack) throws OiifbEndIterateException
  {
    // In silent mode the page keeps the direction it was entered in, so a Back passes through it
    // as well.
    if (Boolean.getBoolean("oracle.installer.silent"))
      return bBack ? 1 : 0;
    try
    {
      // The panel class needs a public no-argument constructor; a missing class or constructor
      // becomes an OiifbEndIterateException through the catch below.
      OiifpWizPanel panel = (OiifpWizPanel) Class.forName(m_sPanelClass).getDeclaredConstructor().newInstance();
      panel.m_wcde = this;
      if (m_sTitle != null)
        panel.setTitleLabel(m_sTitle);
      panel.createPanelElements();
      for (int i = 0; i < m_dlgInOutElems.size(); i++)
      {
        OiisDlgInOutElem elem = (OiisDlgInOutElem) m_dlgInOutElems.elementAt(i);
        Object value = m_varOwner.getVariable(elem.getVarName()).getValue();
        Method set = findMethod(panel, "set" + elem.getField());
        // A value is passed only when it is null or an instance of the setter's parameter type, so
        // a variable holding a String[] is not pushed into a String field.
        if (value == null || set.getParameterTypes()[0].isInstance(value))
          set.invoke(panel, new Object[] {value});
      }
      // Stays -1 when the dialog is closed without a button, which counts as Cancel.
      final int[] result = {-1};
      // Modal, so setVisible below blocks until a button disposes the dialog.
      final JDialog dlg = new JDialog(((OiicInstallSession) m_varOwner.getSession()).getMainFrame(), m_sTitle, true);
      LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
      // A button's index in this array is its code: 0 Help, 1 Back, 2 Next, 3 Cancel, and result
      // takes the same codes.
      String[] keys = {"S_HELP", "S_BACK", "S_NEXT", "S_CANCEL"};
      for (int i = 0; i < keys.length; i++)
      {
        final int iButton = i;
        PushButton button = new PushButton(OiixResourceBundle.getString(keys[i]));
        button.setName(keys[i]);
        button.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            // Help keeps the dialog open and leaves result unchanged.
            if (iButton == 0)
            {
              OiixHelp.addInstHelp();
              OiixHelp.displayHelp(new OiixHelpDetails(m_sHelpKey));
              return;
            }
            result[0] = iButton;
            dlg.dispose();
          }
        });
        buttons.add(button);
      }
      dlg.add(panel, BorderLayout.CENTER);
      dlg.add(buttons, BorderLayout.SOUTH);
      dlg.setSize(600, 420);
      dlg.setLocationRelativeTo(null);
      dlg.setVisible(true);
      // Closes any help opened from this page once the dialog is gone.
      OiixHelp.dispose();
      if (result[0] == 1)
        return 1;
      // Cancel (3) and a close without a button (-1) both end the chain.
      if (result[0] != 2)
        throw new OiifbEndIterateException(OiixResourceBundle.getString("S_INSTALL_CANCELLED"));
      for (int i = 0; i < m_dlgInOutElems.size(); i++)
      {
        OiisDlgInOutElem elem = (OiisDlgInOutElem) m_dlgInOutElems.elementAt(i);
        OiisVariable var = m_varOwner.getVariable(elem.getVarName());
        // Values are written back only on Next, so Back leaves the variables as they were before
        // the page.
        var.setValue(findMethod(panel, "get" + elem.getField()).invoke(panel, new Object[0]));
      }
      return 0;
    }
    catch (OiifbEndIterateException e)
    {
      // Rethrown as it is, so the cancel message is not wrapped by the general catch.
      throw e;
    }
    catch (Exception e)
    {
      throw new OiifbEndIterateException(e.toString());
    }
  }

  private static Method findMethod(Object o, String sName) throws NoSuchMethodException
  {
    Method[] methods = o.getClass().getMethods();
    for (int i = 0; i < methods.length; i++)
      if (methods[i].getName().equals(sName) && methods[i].getParameterTypes().length == (sName.startsWith("set") ? 1 : 0))
        return methods[i];
    throw new NoSuchMethodException(sName);
  }

  public void dispose()
  {
  }
}
