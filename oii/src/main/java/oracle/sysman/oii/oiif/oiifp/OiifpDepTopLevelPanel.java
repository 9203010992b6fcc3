/*
 * Shows the dependency engine's component tree inside a scroll box, with buttons to expand,
 * collapse, select and deselect all rows, an optional show-all checkbox and an optional
 * change-languages button. createPanelElements reaches the install session through the inherited
 * m_wcde, builds the buttons, then calls init, which lays out the panel from that session and
 * needs both. actionPerformed works on the rows of the current tree's data source.
 * itemStateChanged swaps in a new tree and scroll box whenever the show-all checkbox is toggled.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifc.OiifcCTTwoDDataSource;
import oracle.sysman.oii.oiif.oiifc.OiifcCTUtils;
import oracle.sysman.oii.oiif.oiifc.OiifcCompTree;
import oracle.sysman.oii.oiif.oiifc.OiifcCompTreeObject;
import oracle.sysman.oii.oiif.oiifd.OiifdLangsDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpDepTopLevelPanel extends OiifpWizPanel implements ActionListener, ItemListener
{
   private final int	LEFT_GAP = 50;
   private final int	WIDTH = 500;
   private final int	TOP_GAP = 10;
   private final int	LABEL_HEIGHT = 20;

   private final int	BUTTON_HEIGHT = 30;
   private final int	PANEL_WIDTH = 500;
   private final int	PANEL_HEIGHT = 180;
   private final int	PANEL_TOP_GAP = 70;

   /**
    * These gaps serve both as the spacing of the border layouts and as the insets around every
    * control in the bottom button grid.
    */
   private final int	BORDER_VGAP = 5;
   private final int	BORDER_HGAP = 5;

   private MultiLineLabel      m_promptLabel;
   /**
    * getPreferredSize returns this fixed 10 by 10 size, so the panel asks for very little and its
    * real size comes from the enclosing layout.
    */
   private Dimension           m_preferredSize;
   private LWButton            m_buttonLang;
   private LWButton            m_Expand;
   private LWButton            m_Collapse;
   private LWButton            m_SelectAll;
   private LWButton            m_DeSelectAll;

   private ScrollBox           m_scrollbox;
   /**
    * Created only in init for a Custom install that is not a patch-set reinstall; otherwise it
    * stays null and itemStateChanged never matches it.
    */
   private LWCheckbox          m_showAll;
   private boolean             m_bMessageDisplayed = false;
   private OiifcCompTree       cmpTree;
   private OiicInstallSession  m_instSession;
   /**
    * Held only for setShowCustomTree and getShowCustomTree; nothing else in this panel reads it.
    */
   private Boolean             m_bShowTree;
   /**
    * Passed to every OiifcCompTree built here; init forces it to true for a patch-set reinstall,
    * and the checkbox sets it from its state.
    */
   private boolean             m_bshowAll;


   public OiifpDepTopLevelPanel(){
     super("");
   }

   public void createPanelElements(){

      m_instSession = (OiicInstallSession)(m_wcde.getVarOwner().getSession());

      m_preferredSize = new Dimension(10, 10);

      m_buttonLang = new LWButton(OiixResourceBundle.getString("S_CHANGE_LANGUAGES_BUTTON") );
      m_buttonLang.addActionListener(this);
      m_buttonLang.setRightmost(true);
      m_buttonLang.setLeftmost(true);

      m_Expand = new LWButton(OiixResourceBundle.getString("S_EXPAND_ALL") );
      m_Expand.addActionListener(this);
      m_Expand.setRightmost(true);
      m_Expand.setLeftmost(true);
      m_Collapse = new LWButton(OiixResourceBundle.getString("S_COLLAPSE_ALL") );
      m_Collapse.addActionListener(this);
      m_Collapse.setRightmost(true);
      m_Collapse.setLeftmost(true);
      m_SelectAll = new LWButton(OiixResourceBundle.getString("S_SELECT_ALL") );
      m_SelectAll.addActionListener(this);
      m_SelectAll.setRightmost(true);
      m_SelectAll.setLeftmost(true);
      m_DeSelectAll = new LWButton(OiixResourceBundle.getString("S_DESELECT_ALL") );
      m_DeSelectAll.addActionListener(this);
      m_DeSelectAll.setRightmost(true);
      m_DeSelectAll.setLeftmost(true);

      // Defaults only; init can still turn m_bshowAll on.
      m_bShowTree = Boolean.TRUE;
      m_bshowAll = false;
      // Called last because init adds the buttons made above and reads m_instSession.
      init();
   }

   public void init(){
    ((BorderLayout)mainPanel.getLayout()).setVgap(BORDER_VGAP);

    // Both panels are emptied first, so calling init again rebuilds the layout instead of adding a
    // second copy of each control.
    mainPanel.removeAll();
    dlgPanel.removeAll();

    dlgPanel.setLayout(new BorderLayout(BORDER_VGAP, BORDER_HGAP));
    mainPanel.add(dlgPanel, BorderLayout.CENTER);

    OiicSessionContext sessionContext = m_instSession.getSessionContext();
    // A patch-set reinstall always shows all dependencies, and the same test below hides both the
    // checkbox and the language button.
    if( m_instSession.getDepEngine().isPatchSetReinstall() )
       m_bshowAll=true;

    cmpTree = new OiifcCompTree(m_instSession.getDepEngine(), m_bshowAll);

    // If there are no dependent components to install, this panel
    // is left empty and we return.
    if(!cmpTree.hasItems()) {
      return;
    }

    m_scrollbox = new ScrollBox(cmpTree, 0, 0);
    dlgPanel.add(m_scrollbox, BorderLayout.CENTER);

     LWContainer bottomPanel = new LWContainer();
     GridBagLayout gridbag = new GridBagLayout();
     GridBagConstraints c = new GridBagConstraints();
      c.insets = new Insets(BORDER_VGAP, BORDER_HGAP, BORDER_VGAP, BORDER_HGAP);
      c.weightx = 1.0;  // Along the X axis
      c.fill = GridBagConstraints.HORIZONTAL; // Fill horizontally
      c.anchor = GridBagConstraints.NORTHWEST;

      bottomPanel.setLayout(gridbag);
	  // The constraints object is reused for every control, so a field set for one control, such
	  // as gridwidth 3 for the checkbox, also applies to the controls added after it. Row 0 holds
	  // the four tree buttons in columns 0 to 3; row 1 holds the checkbox and the language button.
	  c.gridx = 0;
      c.gridy =0;

      bottomPanel.add( m_Expand, c );
      c.gridx = 1;
      c.gridy =0;
      bottomPanel.add( m_Collapse, c );
	  c.gridx = 2;
      c.gridy =0;
      bottomPanel.add( m_SelectAll, c );
	  c.gridx = 3;
      c.gridy =0;
      bottomPanel.add( m_DeSelectAll, c );
      // pack show all deps checkbox in

      OiisVariable oDepModeVar = sessionContext.getVariable(OiicSessionContext.INSTALL_TYPE_ID);
      String depMode = (String)oDepModeVar.getValue();
      if( depMode.equalsIgnoreCase("Custom") &&
         !(m_instSession.getDepEngine().isPatchSetReinstall()))
       { // only for custom and not a reinstall
        m_showAll = new LWCheckbox(OiixResourceBundle.getString("S_SHOWALL_DEPS"));
	    m_showAll.addItemListener(this);
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 3;
        bottomPanel.add( m_showAll, c );
        // Since init does not reset m_bshowAll, a later call to init keeps the checkbox at its
        // last toggled state.
        m_showAll.setState( m_bshowAll );
       }

      OiisVariable oLangs = sessionContext.getVariable(OiicSessionContext.SELECTED_LANGUAGES);
      // The language button is added only when the selected-languages variable is not advised and
      // the run is not a patch-set reinstall.
      if( !oLangs.getAdvice() && !(m_instSession.getDepEngine().isPatchSetReinstall()) )
       { // only if change languages is not advised
        c.gridx = 3;
        c.gridy =  1;
        bottomPanel.add( m_buttonLang, c );
       }
      dlgPanel.add(bottomPanel, BorderLayout.SOUTH);

    OiiiCompInstallID[] compIDs = m_instSession.getSelTopLevelCompIDs();
    setTitleLabel( OiixResourceBundle.getString("S_DEPENDENCIES") );
    String prompt;
    // With several top-level components the generic prompt is used; otherwise the single
    // component's name becomes the subtitle and is substituted into the single-component prompt by
    // MessageFormat.
    if(compIDs.length > 1) {
      prompt = OiixResourceBundle.getString("S_DEPS_PROMPT");
    }
    else{
      String[] arr = {m_instSession.getStgCompName(compIDs[0])};
      // if only one top level component is selected, show the component name in the panel
      setSubTitleLabel(arr[0]);
      prompt = OiixResourceBundle.getString("S_DEP_PROMPT");
      prompt = MessageFormat.format(prompt, arr);
    }

    m_promptLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), prompt);
    m_promptLabel.setPreferredAspectRatio(0.0f);

    mainPanel.add(m_promptLabel, BorderLayout.NORTH);

    // Recomputes the layout after the prompt, the tree and the bottom panel are added.
    validate();

   }

  public Dimension getPreferredSize(){
    return m_preferredSize;
  }

  /**
   * Reads from whichever tree is current, which is the one itemStateChanged last installed.
   */
  public OiiiCompInstallID getSelectedCompID(){
    return cmpTree.getHilightedCompID();
  }

  public void setShowCustomTree(Boolean bVal){
     m_bShowTree = bVal;
  }

  public Boolean getShowCustomTree(){
    return m_bShowTree;
  }

/**
 * The source checks are independent ifs, so each button press runs only the block whose source
 * matches.
 */
public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == m_buttonLang) {
    // show a modal dialog containing a list of all available
    // languages which can be installed with the selected components.
    OiifdLangsDlg dlg = new OiifdLangsDlg(m_instSession.getMainFrame(), m_instSession);
    dlg.doModal();
    }
	if(e.getSource() == m_Expand) {
	    OiifcCTTwoDDataSource ds = cmpTree.getDataSource();
		// The row count is read again after each expansion, so the rows it shows are visited too.
		int nRows = ds.getExpandedRowCount();

		// For example, with 2 visible rows where expanding row 0 shows 3 children, the count
		// becomes 5 and the loop goes on through rows 1 to 4, also expanding those children.
		for(int i = 0; i < nRows; i++){
				ds.expandExpandedRow(i);
				nRows = ds.getExpandedRowCount();
		}
	}
    if(e.getSource() == m_Collapse) {
	    OiifcCTTwoDDataSource ds = cmpTree.getDataSource();
		int nRows = ds.getExpandedRowCount();

		// From the last row up, so a collapse hides only rows already visited.
		for(int i = nRows - 1; i >= 0; i--){
			ds.collapseExpandedRow(i);
		}
	}
	if(e.getSource() == m_SelectAll) {
	    OiifcCTTwoDDataSource ds = cmpTree.getDataSource();
		int nRows = ds.getExpandedRowCount();

		// Only rows visible right now are visited, so children under a collapsed node are left as
		// they are; disabled rows are skipped.
		for(int i = 0; i < nRows; i++){
			OiifcCompTreeObject ctobj =
			  (OiifcCompTreeObject)OiifcCTUtils.getExpandedCTObjectFromHGrid(cmpTree.getGrid(), 0, i);
			if(ctobj.isEnabled() )
				ctobj.setSelected(true);
		}
	}
	if(e.getSource() == m_DeSelectAll) {
	    OiifcCTTwoDDataSource ds = cmpTree.getDataSource();
		int nRows = ds.getExpandedRowCount();

		// Same walk as Select All, clearing only enabled visible rows.
		for(int i = 0; i < nRows; i++){
			OiifcCompTreeObject ctobj =
			  (OiifcCompTreeObject)OiifcCTUtils.getExpandedCTObjectFromHGrid(cmpTree.getGrid(), 0, i);
			if(ctobj.isEnabled() )

				ctobj.setSelected(false);
		}
	}
  }

  public void itemStateChanged(ItemEvent e)
   {

    if(e.getSource() == m_showAll)
     {
       OiifmCursorUtil.setCursor( Cursor.WAIT_CURSOR, this);

       m_bshowAll = m_showAll.getState();

       // A fresh tree is built from the dependency engine with the new flag. The old scroll box is
       // removed before the new one is added, and cmpTree is switched so that the buttons and
       // getSelectedCompID act on the new tree.
       OiifcCompTree newCmpTree = new OiifcCompTree(m_instSession.getDepEngine(), m_bshowAll );

       dlgPanel.remove(m_scrollbox);

       m_scrollbox = new ScrollBox(newCmpTree, 0, 0);
       dlgPanel.add(m_scrollbox, BorderLayout.CENTER);

       cmpTree = newCmpTree;

       validate();
       OiifmCursorUtil.setCursor( Cursor.DEFAULT_CURSOR, this);
     }
  }   // itemstateChanged

}   // class end.
