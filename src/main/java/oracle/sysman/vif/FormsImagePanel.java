/*
 * Shows one image, read once from a resource path relative to this class, centered in the
 * component. Its preferred size is the image's size, and when reading failed, sizing falls back to
 * the base component and nothing is drawn.
 */
package oracle.sysman.vif;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.imageio.ImageIO;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Panel of a detail object showing an image (a resource path) centered.
 */
public class FormsImagePanel extends EwtComponent {
    private Image m_image;

    public FormsImagePanel(TreeItem item, String imagePath) {
        try {
            m_image = ImageIO.read(FormsImagePanel.class.getResource(imagePath));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Dimension getPreferredSize() {
        if (m_image == null)
            return super.getPreferredSize();
        return new Dimension(m_image.getWidth(null), m_image.getHeight(null));
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (m_image != null) {
            // When the component is smaller than the image, a negative offset crops it evenly on
            // both sides: a width of 100 and an image 140 wide give x = (100 - 140) / 2 = -20.
            int x = (getWidth() - m_image.getWidth(null)) / 2;
            int y = (getHeight() - m_image.getHeight(null)) / 2;
            g.drawImage(m_image, x, y, this);
        }
    }
}
