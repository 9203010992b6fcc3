/*
 * Panel that loads one of two bundled images, picked by the install type passed in, and draws it
 * at its top-left corner after its normal painting.
 */
package oracle.sysman.oio.oioc;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

import oracle.ewt.lwAWT.LWContainer;

public class OiocOneClickPanel extends LWContainer
{
    /**
     * Static, so every panel paints the image loaded by the most recent constructor.
     */
    private static Image _image;
	private static String  BACKGROUND_IMAGE = "/oracle/sysman/oio/images/oneclickbg.gif";
	private static String  BACKGROUND_IMAGE10G = "/oracle/sysman/oii/oiir/images/bg.jpg";

    public OiocOneClickPanel(String sInstall) 
    {
    	String imageLoc = BACKGROUND_IMAGE;
		
		// sInstall must not be null; a case-insensitive match of the 9i code picks the first
		// image, and any other value picks the second.
		if (sInstall.equalsIgnoreCase(OiocOneClickConstants.OCC_INSTALL9I))
               imageLoc = BACKGROUND_IMAGE;
		else
			   imageLoc = BACKGROUND_IMAGE10G;
		
        URL url = getClass().getResource(imageLoc);
        _image  = Toolkit.getDefaultToolkit().getImage(url);
        // Wait up to three seconds for the background image to load
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(_image, 0);
        tracker.checkAll(true);
        try
        {
            tracker.waitForID(0, 3000);
        }
        catch(Exception exc)
        {
			exc.printStackTrace();
        }
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        g.drawImage(_image, 0, 0, this);
    }
}
