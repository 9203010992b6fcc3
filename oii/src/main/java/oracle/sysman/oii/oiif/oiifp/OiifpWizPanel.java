package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;

/**
 * A wizard page: a title, a subtitle and mainPanel, a BorderLayout that holds dlgPanel.
 */
public class OiifpWizPanel extends LWContainer
{
  /**
   * The chain element that shows the page.
   */
  public OiifbWizChainDlgElem m_wcde;
  protected LWContainer       mainPanel = new LWContainer(new BorderLayout());
  protected LWContainer       dlgPanel  = new LWContainer();
  private LWLabel             m_title;
  private LWLabel             m_subTitle = new LWLabel("");

  public OiifpWizPanel(String sTitle)
  {
    super(new BorderLayout(5, 5));
    setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    m_title = new LWLabel(sTitle);
    m_title.setFont(m_title.getFont().deriveFont(Font.BOLD));
    LWContainer titles = new LWContainer(new GridLayout(2, 1));
    titles.add(m_title);
    titles.add(m_subTitle);
    add(titles, BorderLayout.NORTH);
    add(mainPanel, BorderLayout.CENTER);
    mainPanel.add(dlgPanel, BorderLayout.CENTER);
  }

  /**
   * Makes the page's own elements, once m_wcde is set.
   */
  public void createPanelElements()
  {
  }

  public void setTitleLabel(String sTitle)
  {
    m_title.setText(sTitle);
  }

  public void setSubTitleLabel(String sSubTitle)
  {
    m_subTitle.setText(sSubTitle);
  }
}
