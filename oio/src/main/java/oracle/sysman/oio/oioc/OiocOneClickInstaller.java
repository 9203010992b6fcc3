package oracle.sysman.oio.oioc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicExitOps;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixHelpDetails;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class is the OneClick Installer main class. It shows a frame where the user chooses a basic or an advanced
 * install, collects the basic install details and then runs the Oracle Universal Installer with the resulting
 * command line.
 */

public class OiocOneClickInstaller extends BufferedFrame implements ActionListener, ItemListener {

    // GUI ELEMENTS

    private static final int LEFT_MARGIN = 15;
    private static final int RIGHT_MARGIN = 15;
    private static final int UPPER_MARGIN = 40;
    private static final int LOWER_MARGIN = 20;
    private static final int HGAP = 5;
    private static final int VGAP = 5;

    private static final int TITLE_SIZE = 20;
    private static final int SUBTITLE_SIZE = 16;
    private static final int RADIO_SIZE = 14;
    private static final int NOTE_SIZE = 11;
    private static final int DEFAULT_SIZE = 12;

    private static final String DEFAULT_FONT_NAME = OiixResourceBundle
            .getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT");

    private LWCheckbox m_cbStarterDB = null;
    private LWTextField m_tfLocation = null;
    private LWTextField m_tfDBName = null;
    private String m_sAdminName = "admin";
    private LWPasswordField m_pfSysPasswd = null;
    private LWPasswordField m_pfConfSysPasswd = null;
    private PushButton m_nextButton = null;
    private PushButton m_cancelButton = null;
    private PushButton m_helpButton = null;
    private PushButton m_browseButton = null;
    private ComboBox m_cbUnixGroups = null;
    private ComboBox m_cbInstallTypes = null;
    private LWContainer m_mainPanel = new LWContainer();
    private LWContainer m_centerPanel = new LWContainer();
    private LWContainer m_northPanel = new LWContainer();
    private LWContainer m_southPanel = new LWContainer();
    private LWCheckbox m_cbBasic = null;
    private LWCheckbox m_cbAdvanced = null;
    private LWCheckboxGroup m_cbgModes = null;
    private static Properties s_props;                //Holds the load time variable values
    private static String[] _args;
    private static String s_shiphomeLocation = "";    //Location of the .stage directory
    private static String s_startLocation = "";       //OneClickInstaller installed directory

    private boolean m_bSetUnixGroup = false;
    private List m_oUnixGroups = null;
    private List m_oInstallTypes = null;
    private List m_oRespFiles = null;                 //Response files - order should match with install types
    private List m_oVarsList = null;                  //List of variables to be passed in the command line

    private String m_sInstall = null;                 //Represents the install type ( EM 9i / 10G )
    private String m_sCmdLineOH = null;

    private boolean m_bAlterUI; //boolean to store which UI needs to be altered (9i or 10g)
    private String m_sHomeName;

    /**
     * Set by the -debug argument and gates debug().
     */
    private static boolean s_debug = false;
    private static Image _image;
    private BGImagePainter _bgPainter;
    private static String BACKGROUND_IMAGE = "/oracle/sysman/oii/oiir/images/bg.jpg";
    private static String BACKGROUND_IMAGE10G = "/oracle/sysman/oii/oiir/images/bg.jpg";

    /**************************************END OF GUI ELEMENTS **************************************************/

    public static int DONE_CLICKED = 1;
    public static int ADVANCE_CLICKED = 2;
    public static int NOT_DONE = 0;

    /**
     * The status is static, so every instance shares it. The main loop reads it while the frame's
     * event handlers write it.
     */
    private static int s_nStatus;
    private OiifmDirectoryDlg m_oDirDlg = null;
    private OiipgFileSystem m_oFS = new OiipgFileSystem();
    private boolean m_bHelpAdded = false;
    private boolean skipPasswordValidation = false;

    /**
     * This method sets the whole GUI for the OnClickInstaller
     */
    public void createFrameElements() {
        init();
        setupListeners();
    }

    /**
     * Sets up the basic framework of the OneclickInstaller GUI
     */
    private void init() {
        int iWidth = OiocOneClickConstants.OCC_UI_WIDTH, iHeight = OiocOneClickConstants.OCC_UI_HEIGHT;//Default dimensions
        // load properties
        loadProperties();
        setResizable(false);//Do not change the dimensions
        // m_sInstall is set by loadProperties above, so that call must stay first. The 10G layout
        // uses 647x505 instead of 560x490.
        if ( m_sInstall.equalsIgnoreCase("10G") ) {
            iWidth = OiocOneClickConstants.OCC_UI_WIDTH_10G;
            iHeight = OiocOneClickConstants.OCC_UI_HEIGHT_10G; //For 10g Only
        } //end of if
        int maxWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
        int maxHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        // This centers the window. For example, on a 1024x768 screen a 560x490 window gets x = 512
        // - 280 = 232 and y = 384 - 245 = 139.
        int x = maxWidth / 2 - iWidth / 2;
        int y = maxHeight / 2 - iHeight / 2;
        setBounds(x, y, iWidth, iHeight);

        // main panels: north(title), center & south
        setLayout(new BorderLayout(HGAP, VGAP));
        // This creates _bgPainter, so it must run before setFill below.
        setBackgroundImage(m_sInstall);

        setFont(new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), DEFAULT_SIZE));
        setForeground(Color.black);

        m_mainPanel.setLayout(new BorderLayout(HGAP, VGAP));
        m_mainPanel.setBorderPainter(new FixedBorderPainter(UPPER_MARGIN, LEFT_MARGIN, LOWER_MARGIN,
                RIGHT_MARGIN));

        m_northPanel = getTitlePanel();
        createCenterPanel();
        createSouthPanel();

        m_mainPanel.add(m_northPanel, BorderLayout.NORTH);
        m_mainPanel.add(m_centerPanel, BorderLayout.CENTER);
        m_mainPanel.add(m_southPanel, BorderLayout.SOUTH);

        add(m_mainPanel, BorderLayout.CENTER);

        //Set the image to fill the panel
        setFill(_bgPainter);

        String sTitle = "UI_TITLE_9I";
        String sInstall = s_props.getProperty("install");
        if ( sInstall != null && sInstall.trim().equalsIgnoreCase("10G") ) {
            sTitle = "UI_TITLE_10G";
        } //end of if
        else {
            sTitle = "UI_TITLE_9I";
        } //end of else

        setTitle(OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", sTitle));
        validate();
        // Mnemonics are processed after all panels are added, so every labelled component is
        // reached.
        OiifmMnemonicOps.processMnemonic(m_mainPanel);
        // pack() lays out the components at their preferred sizes. The setSize call after it then
        // restores the fixed dimensions chosen above, so pack must not come last.
        pack();
        // This moves focus to Next, replacing the focus set on the location field in
        // createCenterPanel.
        m_nextButton.requestFocus();
		setSize (iWidth, iHeight);

    }//end of init()

    private LWContainer getTitlePanel() {
        LWContainer titlePanel = new LWContainer();
        titlePanel.setLayout(new BorderLayout(HGAP, VGAP));

        String sMainLabel = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_MAIN_LABEL");
        String sSubLabel = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_SUB_LABEL");

        LWLabel titleLabel = new LWLabel(sMainLabel);
        titleLabel.setForeground(Color.black);
        titleLabel.setFont(new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.BOLD), TITLE_SIZE));
        titlePanel.add(titleLabel, BorderLayout.NORTH);

        LWContainer tmpPanel = new LWContainer();
        tmpPanel.setLayout(new BorderLayout(HGAP, 0));
        titlePanel.add(tmpPanel, BorderLayout.CENTER);

        LWContainer subtitlePanel = new LWContainer();
        subtitlePanel.setLayout(new BorderLayout(HGAP, VGAP));
        tmpPanel.add(subtitlePanel, BorderLayout.SOUTH);

        LWLabel subtitleLabel = new LWLabel(sSubLabel);
        subtitleLabel.setForeground(Color.black);
        subtitleLabel.setFont(new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), SUBTITLE_SIZE));
        subtitlePanel.add(subtitleLabel, BorderLayout.CENTER);

        LWContainer mainPanel = new LWContainer();
        mainPanel.setLayout(new BorderLayout(HGAP * 2, VGAP * 5));

        tmpPanel.add(mainPanel, BorderLayout.CENTER);

        return titlePanel;
    }

    /**
     * Loads the properties from the oneclick.properties file and populates the properties
     */

    private void loadProperties() {
        FileInputStream iStream = null;
        try {
            // The properties file is read from the startup location. A read failure is only
            // printed, and setListProps still runs afterwards, on no properties.
            s_props = new Properties();
            iStream = new FileInputStream(s_startLocation + "/" + "oneclick.properties");
            s_props.load(iStream);
        } //end of try

        catch (Exception e) {
            e.printStackTrace();
        } //end of catch
        finally {
            try {
                if ( iStream != null )iStream.close();

            } //end of try
            catch (Exception e) {
            } //end of catch

        } // end of finally
        setListProps();

        // Only "10G" (trimmed, any case) selects the 10G layout. Any other value, or no value,
        // selects 9i.
        String sInstall = s_props.getProperty("install");
        if ( sInstall != null && sInstall.trim().equalsIgnoreCase("10G") ) {
            m_sInstall = "10G";
            m_bAlterUI = true;
        } //end of if
        else {
            m_sInstall = "9i";
        } //end of else
    }

    public void setUnixGroups(boolean bRequired, List oUnixGroups) {
        m_bSetUnixGroup = bRequired;
        m_oUnixGroups = oUnixGroups;
    }

    /**
     * Sets the properties for creating the interface for the properties string names which are required from the
     * property file
     */
    private void setListProps() {
        // Each of the four characters { " } and , separates tokens, and StringTokenizer skips
        // empty tokens. For example, {"a","b"} gives [a, b] and an empty string gives an empty
        // list.
        String sDelim = "{\"}," ;
        List oInstallTypes = getListFromString(s_props.getProperty("installtypes"), sDelim);
        List oInstallTypesSize = getListFromString(s_props.getProperty("installtypesize"), sDelim);

        int nSize = oInstallTypes.size();
        m_oInstallTypes = new ArrayList(nSize);
        for ( int i = 0; i < nSize; ++i ) {
            String sRes = (String)oInstallTypes.get(i);
            String sSize = null;
            // A size is inserted into an install type label only when "installtypesize" has
            // exactly as many entries as "installtypes". Otherwise every label is read without
            // arguments.
            if ( oInstallTypesSize.size() == nSize )
                sSize = (String)oInstallTypesSize.get(i);
            String sInstallType;
            if ( sSize != null ) {
                String[] args = { sSize };
                sInstallType = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", sRes, args);
            } else
                sInstallType = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", sRes);

            m_oInstallTypes.add(sInstallType);
        }
        m_oRespFiles = getListFromString(s_props.getProperty("respfiles"), sDelim);
        m_oVarsList = getListFromString(s_props.getProperty("varslist"), sDelim);

    } //end of setListProps()

    /**
     * A missing property yields an empty list, never null, so callers can take size() directly.
     */
    private List getListFromString(String sStr, String sDelim) {
        List oRet = new ArrayList();
        if ( sStr == null )
            return oRet;

        StringTokenizer st = new StringTokenizer(sStr, sDelim);
        while ( st.hasMoreTokens() )
            oRet.add(st.nextToken());

        return oRet;
    }



    /*************************************************************************************************
     * This method adds listeners to the window and the install type combo box - Required to catch the events
     */
    public void setupListeners() {
        // Listener for window
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                closeDialog();
            }
        });
        class InstallTypeListener implements ItemListener

        {
            public void itemStateChanged(ItemEvent e) {
                setEnablePasswordFields();
            }
        }

        m_cbInstallTypes.addItemListener(new InstallTypeListener());

    }

    /**
     * Install type index 1 needs no password. Selecting it disables both password fields and sets
     * skipPasswordValidation, which also keeps the password argument out of the basic command
     * line.
     */
    private void setEnablePasswordFields() {
        int selectedIndex = m_cbInstallTypes.getSelectedIndex();
        // the second install type needs no password
        if ( selectedIndex == 1 ) {
            m_pfSysPasswd.setEnabled(false);
            m_pfConfSysPasswd.setEnabled(false);
            skipPasswordValidation = true;
        } else {
            m_pfSysPasswd.setEnabled(true);
            m_pfConfSysPasswd.setEnabled(true);
            skipPasswordValidation = false;
        }
    }

    private void addComponent(LWComponent src, Container dest, GridBagLayout gbl, GridBagConstraints gbc, int fill,
            int anchor, int x, int y, int w, int h, double weightx, double weighty, Insets insets) {
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.insets = insets;
        gbl.setConstraints(src, gbc);

        dest.add(src);
    }

    /**
     * This method creates the Center Panel for the OneClick Installer.
     */

    private void createCenterPanel() {
        Insets oDefaultInsets = new Insets(0, 0, 5, 5);
        //Retrieve text from resource bundle

        String sHomeBase = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_HOMEBASE");
        String sInstallType = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_INSTYPE");
        String sPasswd = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_PASSWORD");
        String sConfPasswd = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_CONF_PASSWORD");
        String sBasicInstall = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_BASIC");
        String sAdvanceInstall = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_ADVANCE");
        String sBrowse = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_BROWSE");
        String sPasswdDesc = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_LBL_PSWD_TEXT");
        String sAdvanceDesc = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_LBL_ADV_TEXT");
        String sPromptAdminName = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes",
                "OCR_UI_LABEL_ADMIN_NAME");

        // preformatted fonts
        Font font_radio = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), RADIO_SIZE);

        //Basic Information Panel
        //Main container panel

        GridBagLayout gridbag0 = new GridBagLayout();
        GridBagConstraints c0 = new GridBagConstraints();
        LWContainer panel1 = new LWContainer();

        //Setting the layout of the main container
        panel1.setLayout(gridbag0);

        //Sub container panel
        GridBagLayout gridbag1 = new GridBagLayout();

        LWComponent subpanel0 = new LWComponent();
        subpanel0.setLayout(gridbag1);

        //Group for the basic and advanced checkboxes
        m_cbgModes = new LWCheckboxGroup();

        //Basic install checkbox
        m_cbBasic = new LWCheckbox(sBasicInstall, true, m_cbgModes);
        m_cbBasic.setFont(font_radio);
        m_cbBasic.setForeground(Color.black);

        //Grid with rows and columns
        LWContainer centerPanel = new LWContainer();
        GridBagLayout gridbag2 = new GridBagLayout();
        GridBagConstraints c2 = new GridBagConstraints();        
    	Insets oDefaultc2Insets = new Insets(5, 45, 5, 5);
    	c2.insets = oDefaultc2Insets;
        c2.anchor = GridBagConstraints.NORTHWEST;
        c2.fill = GridBagConstraints.HORIZONTAL;
        c2.weightx = 0.01;
        c2.weighty = 0.01;
        c2.gridwidth = 1;

        //Set the layout to center panel
        centerPanel.setLayout(gridbag2);

        LWLabel lblLocation = new LWLabel(sHomeBase);
        lblLocation.setForeground(Color.black);
        gridbag2.setConstraints(lblLocation, c2);
        centerPanel.add(lblLocation);

        String sOHLoc = getHomeLoc();
        m_tfLocation = new LWTextField(sOHLoc);
        pack();
        m_tfLocation.requestFocus();
        lblLocation.setLabelFor(m_tfLocation);
        c2.insets = oDefaultInsets;
        c2.weightx = 0.98;
        c2.gridwidth = 2;
        gridbag2.setConstraints(m_tfLocation, c2);
        centerPanel.add(m_tfLocation);

        m_browseButton = new PushButton(sBrowse);
        m_browseButton.addActionListener(this);
        m_browseButton.setRightmost(true);
        c2.insets = oDefaultInsets;
        c2.weightx = 0.01;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        gridbag2.setConstraints(m_browseButton, c2);
        centerPanel.add(m_browseButton);

        //Install TYPES 

        LWLabel lblInstallTypes = new LWLabel(sInstallType);
        lblInstallTypes.setForeground(Color.black);
        c2.insets = oDefaultc2Insets;
        c2.weightx = 0.01;
        c2.weighty = 0.01;
        c2.gridwidth = 1;
        gridbag2.setConstraints(lblInstallTypes, c2);
        centerPanel.add(lblInstallTypes);

        m_cbInstallTypes = new ComboBox(false);
        lblInstallTypes.setLabelFor(m_cbInstallTypes);
        // The combo entries come from m_oInstallTypes in order, so the selected index also indexes
        // m_oRespFiles.
        m_cbInstallTypes.setItems(getStringArray(m_oInstallTypes));
        c2.insets = oDefaultInsets;
        c2.weightx = 0.98;
        c2.gridwidth = GridBagConstraints.RELATIVE;
        gridbag2.setConstraints(m_cbInstallTypes, c2);
        centerPanel.add(m_cbInstallTypes);

        c2.weightx = 0.01;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        LWContainer spacer7 = new LWContainer(new BorderLayout());
        gridbag2.setConstraints(spacer7, c2);
        centerPanel.add(spacer7);
        
        // admin name
        LWLabel lblAdminName_prompt = new LWLabel(sPromptAdminName);
        lblAdminName_prompt.setForeground(Color.black);
        c2.insets = oDefaultc2Insets;
        c2.weightx = 0.01;
        c2.weighty = 0.01;
        c2.gridwidth = 1;
        c2.anchor = GridBagConstraints.WEST;
        gridbag2.setConstraints(lblAdminName_prompt, c2);
        centerPanel.add(lblAdminName_prompt);
        // The admin name shown is read from VAR_ADMIN_NAME and replaces the "admin" initial value.
        // It is the same property used in the password argument.
        m_sAdminName = s_props.getProperty("VAR_ADMIN_NAME");
        LWLabel lblAdminName = new LWLabel(m_sAdminName);
        lblAdminName.setForeground(Color.black);
        c2.insets = new Insets(5,0,5,5);
        c2.weightx = 0.01;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        gridbag2.setConstraints(lblAdminName, c2);
        centerPanel.add(lblAdminName);

        // password
        LWLabel lblSysPasswd = new LWLabel(sPasswd);
        lblSysPasswd.setForeground(Color.black);
        c2.insets = oDefaultc2Insets;
        c2.weightx = 0.01;
        c2.weighty = 0.01;
        c2.gridwidth = 2;
        gridbag2.setConstraints(lblSysPasswd, c2);
        centerPanel.add(lblSysPasswd);
        m_pfSysPasswd = new LWPasswordField("");
        lblSysPasswd.setLabelFor(m_pfSysPasswd);
        c2.insets = oDefaultInsets;
        c2.weightx = 0.01;
        c2.weighty = 0.01;
        c2.gridwidth = GridBagConstraints.RELATIVE;
        gridbag2.setConstraints(m_pfSysPasswd, c2);
        centerPanel.add(m_pfSysPasswd);

        c2.weightx = 0.01;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        LWContainer spacer5 = new LWContainer(new BorderLayout());
        gridbag2.setConstraints(spacer5, c2);
        centerPanel.add(spacer5);

        // Confirm password
        LWLabel lblConfSysPasswd = new LWLabel(sConfPasswd);
        lblConfSysPasswd.setForeground(Color.black);
        c2.insets = oDefaultc2Insets;
        c2.weightx = 0.01;
        c2.weighty = 0.01;
        c2.gridwidth = 2;
        gridbag2.setConstraints(lblConfSysPasswd, c2);
        centerPanel.add(lblConfSysPasswd);

        m_pfConfSysPasswd = new LWPasswordField("");
        lblConfSysPasswd.setLabelFor(m_pfConfSysPasswd);
        c2.insets = oDefaultInsets;
        c2.weightx = 0.01;
        c2.weighty = 0.98;
        c2.gridwidth = GridBagConstraints.RELATIVE;
        gridbag2.setConstraints(m_pfConfSysPasswd, c2);
        centerPanel.add(m_pfConfSysPasswd);

        c2.weightx = 0.01;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        LWContainer spacer6 = new LWContainer(new BorderLayout());
        gridbag2.setConstraints(spacer6, c2);
        centerPanel.add(spacer6);

        // password note
        MultiLineLabel mllPasswd = new MultiLineLabel(WordWrapper.getTextWrapper(), sPasswdDesc);
        Font font_plain = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), NOTE_SIZE);
        mllPasswd.setFont(font_plain);
        mllPasswd.setForeground(Color.black);
        c2.insets = oDefaultc2Insets;
        c2.weightx = 0.98;
        c2.weighty = 0.98;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        gridbag2.setConstraints(mllPasswd, c2);
        centerPanel.add(mllPasswd);

        //Create the Box container
        GroupBoxContainer gbPanel = new GroupBoxContainer(m_cbBasic, centerPanel);
        addComponent(gbPanel, panel1, gridbag0, c0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0,
                1, 1, 1.0, 0.0, new Insets(0, 0, 0, 0));

        // Advanced Information Panel

        LWContainer panel2 = new LWContainer();

        //Setting the layout of the panel
        panel2.setLayout(new BorderLayout(0, 0));

        //Main panel

        LWContainer advMainPanel = new LWContainer();
        advMainPanel.setLayout(new BorderLayout(4, 0));

        m_cbAdvanced = new LWCheckbox(sAdvanceInstall, false, m_cbgModes);
        m_cbAdvanced.setFont(font_radio);
        m_cbAdvanced.setForeground(Color.black);

        advMainPanel.add(m_cbAdvanced, BorderLayout.CENTER);
        advMainPanel.add(new LWContainer(), BorderLayout.WEST);

        //Usage panel - added to the right into mllAdvMainPanel

        MultiLineLabel mllAdv = new MultiLineLabel(WordWrapper.getTextWrapper(), sAdvanceDesc);
        mllAdv.setPreferredAspectRatio(0);
        mllAdv.setForeground(Color.black);

        LWContainer mllAdvMainPanel = new LWContainer();
        mllAdvMainPanel.setLayout(new BorderLayout(LEFT_MARGIN + HGAP, 0));
        mllAdvMainPanel.add(mllAdv, BorderLayout.CENTER);
        mllAdvMainPanel.add(new LWContainer(), BorderLayout.WEST);
        //END of Usage Panel
        panel2.add(advMainPanel, BorderLayout.NORTH);
        panel2.add(mllAdvMainPanel, BorderLayout.CENTER);

        LWContainer tmpCenterPanel = new LWContainer();
        tmpCenterPanel.setLayout(new BorderLayout(0, 0));
        tmpCenterPanel.add(panel1, BorderLayout.NORTH);

        LWContainer tmpCenterPanel2 = new LWContainer();
        tmpCenterPanel2.setLayout(new BorderLayout(0, 0));
        tmpCenterPanel2.add(panel2, BorderLayout.CENTER);

        tmpCenterPanel.add(tmpCenterPanel2, BorderLayout.CENTER);

        m_centerPanel = tmpCenterPanel;

        //Add Listeners to the Panels
        m_cbBasic.addItemListener(this);
        m_cbAdvanced.addItemListener(this);

        this.validate();

    }

    private String[] getStringArray(List oList) {
        int nSize = oList.size();
        String[] sArray = new String[nSize];
        for ( int i = 0; i < nSize; ++i ) {
            sArray[i] = (String)oList.get(i);
        }
        return sArray;
    }

    /**
     * This method provides the manner in which the Help, Next and Cancel buttons are displayed on the form.
     */

    private void createSouthPanel() {
        String sHelp = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_BTN_HELP");
        String sNext = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_BTN_NEXT");
        String sCancel = OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_BTN_CANCEL");

        // Four spaces on each side of the label widen each button.
        m_helpButton = new PushButton("    " + sHelp + "    ");
        m_helpButton.setRightmost(true);
        m_helpButton.setLeftmost(true);

        m_nextButton = new PushButton("    " + sNext + "    ");
        m_nextButton.setLeftmost(true);
        m_nextButton.setRightmost(true);

        m_cancelButton = new PushButton("    " + sCancel + "    ");
        m_cancelButton.setRightmost(true);
        m_cancelButton.setLeftmost(true);

        ButtonPanel bPanel = new ButtonPanel(m_helpButton, m_nextButton, m_cancelButton);
        bPanel.createPanelElements();

        m_southPanel.setLayout(new GridLayout(1, 1, HGAP, VGAP));
        m_southPanel.add(bPanel);

        // add action listeners
        m_helpButton.addActionListener(this);
        m_nextButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
    }

    /**
     * This method handles the item events of the Basic and Advanced Checkboxes
     */
    public void itemStateChanged(ItemEvent evt) {
        if ( evt.getSource() == m_cbBasic ) {
            enableBasicInstall(m_cbBasic.getState());
        } //end of if
        else if ( evt.getSource() == m_cbAdvanced ) {
            // Both radio buttons share one group, so the basic button's state decides in either
            // case. Selecting Advanced makes it false and disables the basic fields.
            enableBasicInstall(m_cbBasic.getState());
        } //end of else if
    } //end of itemStateChanged()

    /**
     * Enables or disables the fields of the basic install
     */
    void enableBasicInstall(boolean bEnable) {
        m_tfLocation.setEnabled(bEnable);
        if ( m_cbUnixGroups != null )
            m_cbUnixGroups.setEnabled(bEnable);

        m_cbInstallTypes.setEnabled(bEnable);
        m_browseButton.setEnabled(bEnable);
        // This repeats the index 1 rule from setEnablePasswordFields, so re-enabling basic mode
        // never re-enables the password fields for that install type.
        int selectedIndex = m_cbInstallTypes.getSelectedIndex();
        if ( selectedIndex == 1 ) {
            m_pfSysPasswd.setEnabled(false);
            m_pfConfSysPasswd.setEnabled(false);
            skipPasswordValidation = true;
        } else {
            m_pfSysPasswd.setEnabled(bEnable);
            m_pfConfSysPasswd.setEnabled(bEnable);
            skipPasswordValidation = false;
        }
    } //end of enableBasicInstall()

    /**
     * This method handles the events created by the action in various buttons
     */
    public void actionPerformed(ActionEvent evt) {
        // Next closes any open help window and clears m_bHelpAdded, so the next Help click
        // registers the installer help again.
        if ( evt.getSource() == m_nextButton ) {
            OiixHelp.dispose();
            m_bHelpAdded = false;
            if ( m_cbBasic.getState() ) {
                doneClicked();
            } //end of if
            else
                advancedClicked();
        } //end of if
        else if ( evt.getSource() == m_cancelButton ) {
            closeDialog();
        } //end of else if

        else if ( evt.getSource() == m_browseButton ) {
            onBrowse();
        }

        else if ( evt.getSource() == m_helpButton ) {
            onHelp();
        } //end of else if

    } //end of actionPerformed()

    /**
     * Handles the event of Help Button
     */
    private void onHelp() {
        // Installer help is registered once until Next clears the flag. The help topic comes from
        // "helpid", defaulting to "OiocOneClick".
        if ( !m_bHelpAdded ) {
            OiixHelp.addInstHelp();
            m_bHelpAdded = true;
        }

        String sHelpID = s_props.getProperty("helpid", "OiocOneClick");
        OiixHelpDetails helpDetails = new OiixHelpDetails(sHelpID);
        OiixHelp.displayHelp(helpDetails);
    } //end of onHelp()

    /**
     The method is invoked by the Browse button.
     If the Directory selection dialog box is already shown, it is brought to front. Otherwise a new dialog is
     created, starting at the directory in the Oracle home text field (or the user's home directory), and the
     chosen directory is written back to the text field.
     **/

    private void onBrowse() {
        //find out ORACLE_HOME text
        if ( (m_oDirDlg != null) && m_oDirDlg.isVisible() ) {
            m_oDirDlg.toFront();
        } //end of if
        else {
            m_oDirDlg = new OiifmDirectoryDlg(WindowUtils.parentFrame(this), OiixResourceBundle.getString(
                    "oracle.sysman.oio.oior.OiorOneClickRes", "UI_BROWSE_CHOOSE"));
            m_oDirDlg.setCreateAllowed(true);
            m_oDirDlg.setCenterOver(this);

            DirectoryDrive[] volumes = m_oFS.getDirectoryDrives();
            if ( volumes != null ) {
                m_oDirDlg.setDrives(volumes);
            }

            String selItem = m_tfLocation.getText();
            selItem = (null != selItem) ? selItem.trim() : "";
            File curDir = null;
            // A non-empty, existing path is canonicalized before use. An empty or missing path, or
            // a canonicalization failure, starts the dialog in user.home.
            if ( 0 < selItem.length() ) {
                curDir = new File(selItem);
                if ( curDir.exists() ) {
                    try {
                        String sFileName = OiixPathOps.getFileCanonicalPath(selItem);
                        curDir = new File(sFileName);
                    } //end of try
                    catch (IOException ie) {
                        curDir = null;

                        ie.printStackTrace();
                    } //end of catch

                } //end of if
                else {
                    curDir = null;
                } //end of else
            } //end of if
            if ( null == curDir ) {
                curDir = new File(System.getProperty("user.home"));
            } //end of if
            File chosenDir = m_oDirDlg.runDialog(curDir);
            if ( chosenDir != null ) {
                String dirStr = chosenDir.getAbsolutePath();
                m_tfLocation.setText(dirStr);
            } //end of if
            m_oDirDlg = null;
        } //end of else

    } //end of onBrowse()

    /**
     * This method handles the action event of the radio button like Create Starter database
     */
    private void starterDBChecked(boolean isSelected) {
        m_tfDBName.setEnabled(isSelected);
        m_pfSysPasswd.setEnabled(isSelected);
        m_pfConfSysPasswd.setEnabled(isSelected);
    }

    /**
     * Returns the default home location from the "homepath" property. If no home location is set, it returns
     * "OraHome".
     */
    private String getDefaultHomeLoc() {
        String sHomePath = s_props.getProperty("homepath");
        if ( sHomePath == null )
            return "OraHome";
        else
            return sHomePath;
    } //end of getDefaulHomeLoc()

    /**
     * Determines the default ORACLE_HOME value
     *
     * @return Default Value for the ORACLE_HOME variable
     */
    private String getHomeLoc() {
        // A non-empty ORACLE_HOME in the environment wins. Otherwise the default location gets the
        // first free numeric suffix; for example, if OraHome_1 and OraHome_2 exist the result is
        // OraHome_3.
        String sOHLoc = OiixEnvironmentOps.getEnv("ORACLE_HOME");

        if ( sOHLoc == null || sOHLoc.length() == 0 ) {
            String sDefOHLoc = getDefaultHomeLoc();

            sOHLoc = m_oFS.getDefHomeLocation(sDefOHLoc);
            int idx = this.getRunningCount(sOHLoc);
            sOHLoc = sOHLoc + "_" + idx;
        }
        return sOHLoc;
    } //end of getHomeLoc()

    private String concatPath(String s1, String s2) {
        if ( s1 == null ) {
            return s2;
        } //end of if
        // cleanup - use only the platform separator
        s1 = s1.replace('\\', File.separatorChar);
        s1 = s1.replace('/', File.separatorChar);

        if ( !s1.endsWith(File.separator) ) {
            s1 = s1 + File.separator;
        } //end of if

        String sPath = s1 + s2;
        sPath = sPath.replace('\\', File.separatorChar);
        sPath = sPath.replace('/', File.separatorChar);
        return sPath;
    } //end of concatPath()

    /**
     * This method hides and disposes the frame and exits the program.
     */
    final void closeDialog() {
        setVisible(false);
        dispose();
        OiicExitOps.getExitOps().exit();
    } //end of closeDialog()

    /**
     * This function hides the dialog and sets the status to "DONE_CLICKED".
     * <p>
     * before it exits, it validates all entries on dialog. if there is an error in entry, appropriate error is shown
     * and user is stopped from exiting the form.
     */
    private void doneClicked() {
        //Validate the location and password fields
        if ( !validateFields(true) )
            return;
        try {

            setVisible(false);
            setStatus(DONE_CLICKED);
        } //end of try
        catch (Exception nfe) {
        } //end of catch

    } //end of doneClicked()

    /**
     * This method hides the form and sets the status to "ADVANCE_CLICKED". It validates the data and stops user from
     * going further in case of error
     */

    private void advancedClicked() {

        // Advanced install checks only the location, because validateFields skips the passwords
        // when bDone is false.
        if ( !validateFields(false) )
            return;
        System.out.println(OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "STATUS_ADV_MESG"));
        try {
            setVisible(false);
            setStatus(ADVANCE_CLICKED);
        } //end of try
        catch (Exception e) {
        } //end of catch
    } //enf of advancedClicked()

    /**** Methods for Validation of various fields *******/

    private boolean validateFields(boolean bDone) {
        // The location is checked first and stops validation on failure, so at most one error
        // alert is shown per click.
        boolean bRet = true;

        bRet = validateOracleBase();

        if ( !bRet ) {
            return false;
        }

        if ( bDone && !skipPasswordValidation ) {
            bRet = validatePassword(bDone);
        } //end of if
        return bRet;
    }

    /***
     * Method to validate "Oracle Base" field
     */
    private boolean validateOracleBase() {
        String sBase = m_tfLocation.getText();
        if ( sBase == null || sBase.trim().length() == 0 ) {
            showErrorMessage("VAL_ORACLEBASE_EMPTY");
            return false;
        } //end of if

        return true;

    }

    /***
     * Method to validate "Create Starter Database" fields
     * @param bDisplayError  not used
     */
    private boolean validateStarterDB(boolean bDisplayError) {
        String sDB = m_tfDBName.getText();
        //Throws out an error message if Create Starter Database is checked and the DB Value is empty.
        if ( (sDB == null || sDB.trim().length() == 0) && (m_cbStarterDB.getState()) ) {
            showErrorMessage("VAL_SDB_EMPTY");
            return false;
        } //end of if

        return true;
    }

    /***
     * Method to validate "Password" fields
     * @param bDisplayError  tells if the method has to show the error based on the parameter passed
     */
    private boolean validatePassword(boolean bDisplayError) {

        boolean bRet = true;
        if ( !skipPasswordValidation ) {
            String pwd = m_pfSysPasswd.getText();
            String confPwd = m_pfConfSysPasswd.getText();
            // A password made only of blanks counts as empty, and the two fields are compared
            // after trimming.
            if ( pwd == null || confPwd == null || pwd.trim().length() == 0 || confPwd.trim().length() == 0 ) {
                if ( bDisplayError ) {
                    showErrorMessage("VAL_PSWDS_EMPTY");
                }
                return false;
            } //end of if

            if ( !pwd.trim().equals(confPwd.trim()) ) {
                if ( bDisplayError )
                    showErrorMessage("VAL_PSWDS_MISMATCH");
                return false;
            }
        } // end of if
        return bRet;

    } //end of validatePassword()

    /***
     * Dialog box to show error messages
     * @param msgID resource bundle message number for the Error message to be displayed
     */
    private void showErrorMessage(String msgID) {

        Alert alert = new Alert(this, OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", msgID), 1,
                1);
        alert.setTitle(OiixResourceBundle.getString("oracle.sysman.oio.oior.OiorOneClickRes", "UI_ERROR_TITLE"));
        alert.runAlert();
    } //end of showErrorMessage()

    /**
     * This method rearranges the command line param values..which can be readily passed to OUI invoker
     *
     * @param bAdvanced indicates whether called from advanced install or not
     * @return String array that contains all details to be passed to OiicInstaller
     */
    private String[] getCommandArray(boolean bAdvanced) {
        List cmdList = new ArrayList();
        String sVar = null;
        String sAddnCmdLine = null;
        String sPasswordArg = null;
        String sMaskedPasswordArg = null;
        // ORACLE_HOME and FROM_LOCATION are added for both modes. FROM_LOCATION is the value given
        // after -sourceLoc in main, or "" if none was given.
        cmdList.add("ORACLE_HOME=" + m_tfLocation.getText());
        cmdList.add("FROM_LOCATION=" + s_shiphomeLocation);

        if ( !bAdvanced ) {

            // An empty location falls back to the "homebase" property.
            String loc = m_tfLocation.getText();
            if ( loc == null || loc.trim().length() == 0 ) {
                loc = s_props.getProperty("homebase");
            }
            String sSplashImage = null;

            // The splash is always turned on for basic install, and a splash image is set only
            // when "splashimage" is non-empty.
            System.setProperty("oracle.installer.splash", "true");

            sSplashImage = s_props.getProperty("splashimage");
            if ( sSplashImage != null && sSplashImage.length() > 0 ) // if null then dont pass this property
            {
                System.setProperty("oracle.installer.splashimage", sSplashImage);
            }

            sAddnCmdLine = s_props.getProperty("OUI_CMD_LIST_BASIC");
            if ( !skipPasswordValidation ) {
                String adminName = s_props.getProperty("VAR_ADMIN_NAME");
                sVar = s_props.getProperty("VAR_ADMIN_NAME_PASSWORD");
                String password = m_pfSysPasswd.getText();
                String confirmPassword = m_pfConfSysPasswd.getText();
                // The password argument has the form VAR={"admin","pwd","confirm"}. For example,
                // VAR_ADMIN_NAME_PASSWORD=s_pw and VAR_ADMIN_NAME=admin with both fields "abc"
                // give s_pw={"admin","abc","abc"}. It is added only when the selected install type
                // needs a password.
                sPasswordArg = sVar + "=" + "{" + "\"" + adminName + "\"" + "," + "\"" + password + "\"" + ","
                        + "\"" + confirmPassword + "\"" + "}";
                sMaskedPasswordArg = sVar + "=" + "{" + "\"" + adminName + "\"" + "," + "\"****\"" + ","
                        + "\"****\"" + "}";
                cmdList.add(sPasswordArg);
            }//if not skip password validation

            // The response file is picked by the combo index, so "respfiles" must list at least as
            // many entries as "installtypes", in the same order.
            String sResp = (String)m_oRespFiles.get(m_cbInstallTypes.getSelectedIndex());
            cmdList.add("-responseFile");
            cmdList.add(s_startLocation + "/" + "response" + "/" + sResp);

            //Add additional variables to the list

            int nSize = m_oVarsList.size();
            // Each name in "varslist" is passed as name=value, with the value read from the same
            // properties file. A name without a property is passed with the text "null", as string
            // concatenation gives.
            for ( int n = 0; n < nSize; ++n ) {
                sVar = (String)m_oVarsList.get(n);
                String sVal = s_props.getProperty(sVar);
                cmdList.add(sVar + "=" + sVal);
            }
        } //end of if !bAdvanced
        else {
            sAddnCmdLine = s_props.getProperty("OUI_CMD_LIST_ADVANCED");

            //Setting the sourceLocation
            String sSourceLocationFlag = s_props.getProperty("-sourceLoc");
            String sSourceLocationValue = s_startLocation + "/" + "../stage/products.xml";
            cmdList.add(sSourceLocationFlag + "=" + sSourceLocationValue);

        } //end of else if bAdvanced

        // The extra OUI arguments use the same {"a","b"} list syntax as the other list properties,
        // so each quoted item becomes one argument and a value cannot contain a comma, quote or
        // brace.
        if ( sAddnCmdLine != null ) {
            String sDelim = "{\"}," ;
            List oCmdLineArgs = getListFromString(sAddnCmdLine, sDelim);
            if ( oCmdLineArgs != null ) {
                Iterator iter = oCmdLineArgs.iterator();

                while ( iter.hasNext() ) {
                    cmdList.add(iter.next());
                } //end of while
            }
        }

        //Pass on the arguments that follow the OUI class name
        int n = 0;
        List vOUIArgs = new ArrayList(5);
        boolean bArgOUIClass = false, bOUIClassFound = false;
        // Only the arguments after the first "oracle.sysman.oii.oiic.OiicInstaller" (matched
        // case-insensitively) are forwarded, and every copy of the class name is dropped. For
        // example, ["-sourceLoc", "/s", "oracle.sysman.oii.oiic.OiicInstaller", "-silent"] yields
        // ["-silent"]. If the class name never appears, nothing is forwarded.
        for ( n = 0; n < _args.length; n++ ) {
            if ( _args[n].equalsIgnoreCase("oracle.sysman.oii.oiic.OiicInstaller") ) {
                bOUIClassFound = true;
                bArgOUIClass = true;
            } else
                bArgOUIClass = false;

            if ( bOUIClassFound && !bArgOUIClass )
                vOUIArgs.add(_args[n]);
        }

        // The final array holds the forwarded OUI arguments first, then cmdList, so ORACLE_HOME
        // and FROM_LOCATION always follow the forwarded arguments.
        int argsLen = vOUIArgs.size() + cmdList.size();
        String[] sArgs = new String[argsLen];
        n = 0;
        debug("Adding args :" + argsLen);

        for ( int i = 0; i < vOUIArgs.size(); i++ ) {
            String temp = (String)vOUIArgs.get(i);

            // A null or blank entry becomes "-nosplash" rather than being dropped, so the array
            // length still equals argsLen and no slot stays null.
            if ( temp == null || temp.trim().equals("") ) {
                sArgs[n++] = "-nosplash";
            } else {
                sArgs[n++] = temp;
            }
        }
        for ( int i = 0; i < cmdList.size(); i++ ) {
            String temp = (String)cmdList.get(i);
            if ( temp == null || temp.trim().equals("") ) {

                sArgs[n++] = "-nosplash";
            } else {
                sArgs[n++] = temp;
            }

        }
        // Every argument is printed, but the one equal to the real password argument is printed in
        // its masked form, with both passwords shown as "****".
        for ( int j = 0; j < sArgs.length; j++ ) {
            // never print the passwords
            if ( sPasswordArg != null && sPasswordArg.equals(sArgs[j]) )
                System.out.println(sMaskedPasswordArg);
            else
                System.out.println(sArgs[j]);
        }
        return sArgs;

    }//end of getCommandArray()

    /**
     * Prints only when -debug was given.
     */
    private static void debug(String sMsg) {
        if ( s_debug )
            System.out.println(sMsg);
    } //end of debug()

    void setCmdLineOH(String sCmdLineOH) {
        m_sCmdLineOH = sCmdLineOH;
    } //end of setCmdLineOH()

    private void setBackgroundImage(String sInstall) {
        String imageLoc = BACKGROUND_IMAGE;

        // Only an exact "9i" (any case) picks BACKGROUND_IMAGE, and every other value picks
        // BACKGROUND_IMAGE10G.
        if ( sInstall.equalsIgnoreCase("9i") ) {
            imageLoc = BACKGROUND_IMAGE;
        } //end of if
        else {
            imageLoc = BACKGROUND_IMAGE10G;
        } //end of else

        URL url = this.getClass().getResource(imageLoc);
        _image = Toolkit.getDefaultToolkit().getImage(url);

        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(_image, 0);
        tracker.checkAll(true);

        try {
            // This waits at most 3.5 seconds for the background image. After a timeout, the
            // painter is built with whatever has loaded.
            tracker.waitForID(0, 3500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        _bgPainter = new BGImagePainter(_image, this);

    }//end of setBackgroundImage()

    /**
     * This method builds the command line parameters for the chosen install mode and invokes the OUI with them
     */
    public int runInstaller() {
        int retCode = 0;

        // Only DONE_CLICKED builds the basic command line. Any other status, NOT_DONE included,
        // builds the advanced one.
        if ( getStatus() == DONE_CLICKED )
            retCode = OiicInstaller.runInstaller(getCommandArray(false));
        else {
            String[] arr = getCommandArray(true);
            System.out.println("Length: " + arr.length);
            for ( int i = 0; i < arr.length; i++ )
                System.out.println(arr[i]);
            retCode = OiicInstaller.runInstaller(arr);
        }

        return retCode;
    }

    public void setStatus(int nStatus) {
        s_nStatus = nStatus;
    } //end of setStatus()

    public int getStatus() {
        return s_nStatus;
    } //end of getStatus()

    /**
     * The status is reset before showing the frame, otherwise the main loop would see the old
     * status and rerun the installer at once.
     */
    public void setFrameVisible() {
        setStatus(NOT_DONE);
        setVisible(true);
    } //end of setFrameVisible()

    /**
     * Returns the smallest index from 1 upward for which sNewHome_index does not exist, so it
     * returns 1 when nothing exists yet.
     */
    private int getRunningCount(String sNewHome) {
        int idx = 1;
        boolean bPathExists = true;
        while ( bPathExists ) {
            String sPath = sNewHome + "_" + idx;
            bPathExists = (new File(sPath)).exists();
            if ( bPathExists ) {
                idx++;
            } //end of if
        } //end of while
        return idx;
    } //end of getRunningCount()

    private String getSid(String sDBName) {
        int idx = sDBName.indexOf('.');
        int len;
        if ( idx != -1 ) {
            len = idx;
        } //end of if
        else {
            len = sDBName.length();
        }
        return sDBName.substring(0, Math.min(8, len));
    } //end of getSid()

    public static void main(String[] args) {
        int length = args.length;
        boolean bUnixGroups = false;
        String sOH = null, sUnixGroups = "";
        List oUnixGroups = new ArrayList();
        debug("-----------------------------------------------------");
        debug("Args Length :" + length);
        for ( int i = 0; i < length; i++ ) {
            debug(args[i]);
            // The value of -sourceLoc is the argument that follows it, if there is one.
            if ( args[i].equalsIgnoreCase("-sourceLoc") && i + 1 < length ) {
                s_shiphomeLocation = args[i + 1];
            } //end of if
            else if ( args[i].startsWith("UnixGroups") ) {
                bUnixGroups = true;
                sUnixGroups = args[i];
            } //end of else if
            else if ( args[i].startsWith("ORACLE_HOME_NAME=") ) {
                sOH = args[i];
            } //end of else if
            else if ( args[i].equalsIgnoreCase("-debug") ) {
                s_debug = true;
            } //end of else if

        } //end of for

        debug("-----------------------------------------------------");

        Properties javaprops = System.getProperties();
        // The startup location must be set before createFrameElements, because loadProperties
        // opens oneclick.properties relative to it.
        s_startLocation = javaprops.getProperty("oracle.installer.startup_location");

        // The raw arguments are kept so getCommandArray can forward the ones after the OUI class
        // name.
        _args = args;

        OiocOneClickInstaller installer = new OiocOneClickInstaller();

        // This listener exits directly. setupListeners adds a second one that hides and disposes
        // the frame first, and both run on close.
        installer.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                OiicExitOps.getExitOps().exit();
            } //end of windowClosing()
        } //end of new WindowAdapter()
        );

        if ( bUnixGroups ) {
            // The text after '=' is split on quotes, commas and braces. For example,
            // UnixGroups={"dba","oper"} gives [dba, oper]. Without '=', indexOf returns -1, so the
            // whole argument is tokenized.
            StringTokenizer st = new StringTokenizer(sUnixGroups.substring(sUnixGroups.indexOf('=') + 1), "\",{}");
            while ( st.hasMoreTokens() )
                oUnixGroups.add(st.nextToken());
            // An empty group list leaves the Unix group setting unchanged.
            if ( oUnixGroups.size() > 0 )
                installer.setUnixGroups(true, oUnixGroups);
        } //end of if
        if ( sOH != null ) {
            String sCmdLineOH = null;
            // ORACLE_HOME_NAME=/u01/home yields /u01/home.
            int nEq = sOH.indexOf("=");
            sCmdLineOH = sOH.substring(nEq + 1);
            debug("ORACLE_HOME = " + sCmdLineOH);
            installer.setCmdLineOH(sCmdLineOH);
        } //end of if

        installer.createFrameElements();

        installer.show();

        int retCode = 0;
        // Main polls every 3 seconds until the frame sets a status of DONE_CLICKED or
        // ADVANCE_CLICKED. It then runs OUI. Return codes -2 and -3 reopen the frame with the
        // status reset, and any other code exits the process.
        while ( true ) {
            if ( installer.getStatus() >= DONE_CLICKED ) {
                retCode = installer.runInstaller();
                System.out.println("Return code: " + retCode);

                // Any return code other than -2 or -3 ends the process.
                if ( retCode == -2 || retCode == -3 ) {

                    System.out.println("Setting frame visible");
                    installer. setFrameVisible ( );

                } //end of if

                else {
                    System.out.println("Exit from oneclick");
                    debug("Exit from oneclick");
                    installer.setVisible(false);
                    installer.dispose();

                    OiicExitOps.getExitOps().exit();

                } //end of else
            } //end of if

            else {
                try {
                    // This is the poll interval while the frame is open.
                    Thread.sleep(3000);

                } //end of try()
                catch (Exception e) {
                }
            } //end of else

        } //end of while
    } //end of main
} //end of OIOCOneClickInstaller class
