/*
 * An `Icon` that reports the frame's current width and height as its size and draws the image
 * stretched to those dimensions from the given origin. Because the size is read at each call, the
 * background keeps covering the frame as it is resized.
 */
package oracle.sysman.oio.oioc;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;

/**
 * Paints the background image scaled over the whole one-click frame.
 */
public class BGImagePainter implements Icon
{
    private Image m_image;
    private OiocOneClickInstaller m_frame;

    public BGImagePainter(Image image, OiocOneClickInstaller frame)
    {
        m_image = image;
        m_frame = frame;
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        g.drawImage(m_image, x, y, m_frame.getWidth(), m_frame.getHeight(), c);
    }

    public int getIconWidth()
    {
        return m_frame.getWidth();
    }

    public int getIconHeight()
    {
        return m_frame.getHeight();
    }
}
