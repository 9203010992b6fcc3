package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.plaf.basic.BasicFileChooserUI;

import oracle.ewt.dialog.directory.DirectoryDrive;

/**
 * A modal dialog in which the user chooses a directory.
 */
public class OiifmDirectoryDlg extends JDialog
{
  private JFileChooser m_chooser = new JFileChooser();
  private Component    m_centerOver;
  private File         m_chosen;

  public OiifmDirectoryDlg(Frame parent, String sTitle)
  {
    super(parent, sTitle, true);
    m_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    m_chooser.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()))
        {
          m_chosen = m_chooser.getSelectedFile();
          if (m_chosen == null)
            m_chosen = m_chooser.getCurrentDirectory();
        }
        setVisible(false);
      }
    });
    getContentPane().add(m_chooser, BorderLayout.CENTER);
  }

  /**
   * Whether the chooser's "new folder" action may be used.
   */
  public void setCreateAllowed(boolean bAllowed)
  {
    if (m_chooser.getUI() instanceof BasicFileChooserUI)
      ((BasicFileChooserUI)m_chooser.getUI()).getNewFolderAction().setEnabled(bAllowed);
  }

  public void setCenterOver(Component c)
  {
    m_centerOver = c;
  }

  /**
   * The roots the user may pick from, offered in a list above the chooser.
   */
  public void setDrives(DirectoryDrive[] drives)
  {
    final JComboBox<File> combo = new JComboBox<File>();
    for (int i = 0; i < drives.length; i++)
      combo.addItem(drives[i].getRoot());
    combo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_chooser.setCurrentDirectory((File)combo.getSelectedItem());
      }
    });
    getContentPane().add(combo, BorderLayout.NORTH);
  }

  /**
   * Shows the dialog, starting in startDir, until the user closes it.
   *
   * @return the chosen directory, or null when the user cancelled
   */
  public File runDialog(File startDir)
  {
    m_chosen = null;
    m_chooser.setCurrentDirectory(startDir);
    pack();
    setLocationRelativeTo(m_centerOver);
    setVisible(true);
    return m_chosen;
  }
}
