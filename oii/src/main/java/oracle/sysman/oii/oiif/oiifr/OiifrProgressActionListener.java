/*
 * Reports install progress by printing each status and each whole-percent change to standard
 * output. Unless the oracle.installer.silent property is true, it also shows them in a window.
 * setTotalBytes must come before addBytes, or no percent is reported. onDoneProgress reports the
 * rest and closes the window.
 */
package oracle.sysman.oii.oiif.oiifr;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Prints the install's status and its percent done to standard output and, when not silent, shows
 * them in a small window until the progress is done.
 */
public class OiifrProgressActionListener implements OiixProgressListener
{
  private long         m_lTotal;
  private long         m_lDone;
  /**
   * -1 means nothing has been printed yet, so the first valid percent, even 0, is printed.
   */
  private int          m_iPercent = -1;
  private JFrame       m_window;
  private JLabel       m_status;
  private JProgressBar m_bar;

  public OiifrProgressActionListener()
  {
    if (Boolean.getBoolean("oracle.installer.silent"))
      return;
    m_window = new JFrame(OiixResourceBundle.getString("S_INSTALL_PROGRESS_TITLE"));
    m_status = new JLabel(" ");
    m_bar = new JProgressBar(0, 100);
    m_window.add(m_status, BorderLayout.NORTH);
    m_window.add(m_bar, BorderLayout.SOUTH);
    m_window.setSize(420, 90);
    m_window.setLocationRelativeTo(null);
    m_window.setVisible(true);
  }

  public void setStatus(String sStatus)
  {
    System.out.println(sStatus);
    if (m_window != null)
      m_status.setText(sStatus);
  }

  public void setTotalBytes(long lBytes)
  {
    m_lTotal = lBytes;
  }

  public void addBytes(long lBytes)
  {
    m_lDone += lBytes;
    // The done count is clamped to the total: with a total of 200 and 250 bytes done, this gives
    // 100. A total of 0 gives -1, and nothing is printed.
    int iPercent = (m_lTotal > 0) ? (int) (Math.min(m_lDone, m_lTotal) * 100 / m_lTotal) : -1;
    if (iPercent != m_iPercent && iPercent >= 0)
    {
      System.out.println(iPercent + "%");
      if (m_window != null)
        m_bar.setValue(iPercent);
    }
    m_iPercent = iPercent;
  }

  public void onDoneProgress()
  {
    // Adds the missing bytes so that 100% is reached before the window closes.
    addBytes(m_lTotal - m_lDone);
    if (m_window != null)
      m_window.dispose();
  }
}
