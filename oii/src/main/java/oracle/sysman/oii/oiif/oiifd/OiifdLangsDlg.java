/*
 * Builds a modal dialog with one check box per distinct language among the languages of the
 * components the dependency engine has selected. A box starts checked when its language tag is
 * already in SELECTED_LANGUAGES. The caller constructs the dialog and then calls doModal, which
 * blocks until a button is pressed. OK writes the checked tags back to that variable, Cancel
 * leaves it unchanged, and both close the dialog.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JDialog;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Lets the user pick the languages to install among those the selected components support; OK
 * sets SELECTED_LANGUAGES.
 */
public class OiifdLangsDlg implements ActionListener
{
  private OiicInstallSession m_session;
  private JDialog            m_dlg;
  private Vector             m_boxes = new Vector();
  private PushButton         m_ok;

  public OiifdLangsDlg(Frame owner, OiicInstallSession session)
  {
    m_session = session;
    m_dlg = new JDialog(owner, OiixResourceBundle.getString("S_LANGUAGES_TITLE"), true);
    OiisVariable var = session.getSessionContext().getVariable(OiicSessionContext.SELECTED_LANGUAGES);
    // The variable's current list goes into a Vector so that contains can test each offered tag
    // against it.
    Vector selected = new Vector(Arrays.asList(var.getValueAsList()));
    LWContainer langs = new LWContainer();
    langs.setLayout(new BoxLayout(langs, BoxLayout.Y_AXIS));
    Vector comps = session.getDepEngine().getSelectedCompIDs();
    for (int i = 0; i < comps.size(); i++)
    {
      Vector supported = session.getDepEngine().getStageEntry((OiiiCompInstallID) comps.elementAt(i)).getLanguages();
      for (int j = 0; j < supported.size(); j++)
      {
        Locale l = (Locale) supported.elementAt(j);
        // Two components that both support a language share one box, because boxes are matched by
        // language tag such as "fr" or "en-US".
        if (findBox(l.toLanguageTag()) != null)
          continue;
        LWCheckbox box = new LWCheckbox(l.getDisplayName());
        // The box's name holds the tag while its label shows the display name; findBox and
        // actionPerformed read the tag back from the name.
        box.setName(l.toLanguageTag());
        box.setState(selected.contains(l.toLanguageTag()));
        m_boxes.addElement(box);
        langs.add(box);
      }
    }
    LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    m_ok = new PushButton(OiixResourceBundle.getString("S_OK"));
    PushButton cancel = new PushButton(OiixResourceBundle.getString("S_CANCEL"));
    m_ok.addActionListener(this);
    cancel.addActionListener(this);
    buttons.add(m_ok);
    buttons.add(cancel);
    m_dlg.add(langs, BorderLayout.CENTER);
    m_dlg.add(buttons, BorderLayout.SOUTH);
    m_dlg.setSize(300, 250);
    m_dlg.setLocationRelativeTo(owner);
  }

  /**
   * Linear search by tag over the boxes made so far; returns the first match, or null.
   */
  private LWCheckbox findBox(String sTag)
  {
    for (int i = 0; i < m_boxes.size(); i++)
      if (((LWCheckbox) m_boxes.elementAt(i)).getName().equals(sTag))
        return (LWCheckbox) m_boxes.elementAt(i);
    return null;
  }

  public void doModal()
  {
    // The dialog was created modal, so this call returns only after actionPerformed disposes it.
    m_dlg.setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    // OK and Cancel share this listener; any source other than m_ok only closes the dialog.
    if (e.getSource() == m_ok)
    {
      // The tags are collected in box order; with nothing checked, an empty array is written.
      Vector checked = new Vector();
      for (int i = 0; i < m_boxes.size(); i++)
        if (((LWCheckbox) m_boxes.elementAt(i)).getState())
          checked.addElement(((LWCheckbox) m_boxes.elementAt(i)).getName());
      try
      {
        m_session.getSessionContext().getVariable(OiicSessionContext.SELECTED_LANGUAGES)
                 .setValue(checked.toArray(new String[0]));
      }
      catch (Exception ex)
      {
        // A failure to store the value is only printed, and the dialog still closes.
        System.err.println(ex.getMessage());
      }
    }
    m_dlg.dispose();
  }
}
