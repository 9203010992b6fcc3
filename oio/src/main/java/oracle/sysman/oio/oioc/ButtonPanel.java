/*
 * Arranges three caller-supplied push buttons in one row: the constructor only keeps the
 * references, and nothing is shown until createPanelElements installs a GridBagLayout and adds the
 * left button, two blank spacer labels, then the middle and right buttons.
 */
package oracle.sysman.oio.oioc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;

// ----------------------------------------------------------------------------
//    Holds the placement of buttons
// ----------------------------------------------------------------------------
class ButtonPanel extends LWContainer
{
    /**
     * Pixel gap used on all four sides of every cell.
     */
    private int INSETS = 2;
    private PushButton _lBtn;
    private PushButton _rBtn;
    private PushButton _mBtn;


    // --------------------------
    // ButtonPanel
    // --------------------------
    ButtonPanel(PushButton lBtn, PushButton mBtn, PushButton rBtn)
    {
    	_lBtn = lBtn;
        _mBtn = mBtn;
        _rBtn = rBtn;
    }

    // -----------------------------
    // createPanelElements
    // -----------------------------
    public void createPanelElements()
    {
        GridBagLayout gridbag = new GridBagLayout();

        // setup gridBag
        setLayout(gridbag);

        // One constraints object serves every component; setConstraints stores a copy, so changing
        // c afterwards leaves earlier components as they were set.
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
        c.fill = GridBagConstraints.HORIZONTAL;

        c.anchor = GridBagConstraints.WEST;
        c.weighty = 1.0;

        // Add the left button
        c.weightx = 0.4;
        // A gridwidth of 1 with the default relative gridx places each component in the next
        // column of the same row, in the order they are added.
        c.gridwidth = 1;
        gridbag.setConstraints(_lBtn, c);
        add(_lBtn);


        // Add a quick spacer
        c.weightx = 0.4;
        c.gridwidth = 1;
        LWLabel spaceLabel1 = new LWLabel("                                                ");
        gridbag.setConstraints(spaceLabel1, c);
        add(spaceLabel1);

        // Add a quick spacer
        c.weightx = 0.4;
        c.gridwidth = 1;
        LWLabel spaceLabel2 = new LWLabel("                                               ");
        gridbag.setConstraints(spaceLabel2, c);
        add(spaceLabel2);

        // Spacer that is constrained but not added
        c.weightx = 0.4;
        c.gridwidth = 1;
        LWLabel spaceLabel3 = new LWLabel("                                               ");
        gridbag.setConstraints(spaceLabel3, c);

        // Add the middle button pushed to the right
        c.anchor = GridBagConstraints.EAST;
        // Extra width follows the column weights 0.4, 0.4, 0.4, 0.2 and 0.2, a total of 1.6: the
        // left button and each spacer get 25% of it, and the middle and right buttons 12.5% each.
        c.weightx = 0.2;
        c.gridwidth = 1;
        gridbag.setConstraints(_mBtn, c);
        add(_mBtn);

            // --- Right button
             c.anchor = GridBagConstraints.EAST;
             c.weightx = 0.2;
             c.gridwidth = 1;
             gridbag.setConstraints(_rBtn, c);
             add(_rBtn);


    }

}
