package oracle.sysman.oii.oiif.oiifr;

import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Prints the install's status and its percent done to standard output.
 */
public class OiifrProgressActionListener implements OiixProgressListener
{
  private long m_lTotal;
  private long m_lDone;
  private int  m_iPercent = -1;

  public void setStatus(String sStatus)
  {
    System.out.println(sStatus);
  }

  public void setTotalBytes(long lBytes)
  {
    m_lTotal = lBytes;
  }

  public void addBytes(long lBytes)
  {
    m_lDone += lBytes;
    int iPercent = (m_lTotal > 0) ? (int) (Math.min(m_lDone, m_lTotal) * 100 / m_lTotal) : -1;
    if (iPercent != m_iPercent && iPercent >= 0)
      System.out.println(iPercent + "%");
    m_iPercent = iPercent;
  }

  public void onDoneProgress()
  {
    addBytes(m_lTotal - m_lDone);
  }
}
