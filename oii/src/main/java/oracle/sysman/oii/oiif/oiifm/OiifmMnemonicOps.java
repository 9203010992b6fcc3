package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * Turns the "&" marks in the texts of labels and buttons into keyboard mnemonics.
 */
public class OiifmMnemonicOps
{
  /**
   * Walks the container tree; in each label or button text holding "&", the "&" is taken out and
   * the character after it becomes the mnemonic.
   */
  public static void processMnemonic(Container cont)
  {
    Component[] comps = cont.getComponents();
    for (int i = 0; i < comps.length; i++)
    {
      if (comps[i] instanceof JLabel)
      {
        JLabel label = (JLabel)comps[i];
        int iPos = mnemonicIndex(label.getText());
        if (iPos >= 0)
        {
          label.setText(removeMark(label.getText(), iPos));
          label.setDisplayedMnemonic(label.getText().charAt(iPos));
          label.setDisplayedMnemonicIndex(iPos);
        }
      }
      else if (comps[i] instanceof AbstractButton)
      {
        AbstractButton button = (AbstractButton)comps[i];
        int iPos = mnemonicIndex(button.getText());
        if (iPos >= 0)
        {
          button.setText(removeMark(button.getText(), iPos));
          button.setMnemonic(button.getText().charAt(iPos));
          button.setDisplayedMnemonicIndex(iPos);
        }
      }
      if (comps[i] instanceof Container)
        processMnemonic((Container)comps[i]);
    }
  }

  /**
   * The index of the "&" that has a character after it, or -1.
   */
  private static int mnemonicIndex(String sText)
  {
    if (sText == null)
      return -1;
    int iPos = sText.indexOf('&');
    if (iPos < 0 || iPos == sText.length() - 1)
      return -1;
    return iPos;
  }

  private static String removeMark(String sText, int iPos)
  {
    return sText.substring(0, iPos) + sText.substring(iPos + 1);
  }
}
