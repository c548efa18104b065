// Stand-in for BasicIcon of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.controls;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class BasicIcon extends ImageIcon {

	private BasicIcon(Image image) {
		super(image);
	}

	/** Loads the icon from the class path. */
	public static BasicIcon create(String path) {
		return new BasicIcon(new ImageIcon(BasicIcon.class.getClassLoader().getResource(path)).getImage());
	}

	/** A copy scaled to the given width, keeping the aspect ratio. */
	public BasicIcon scaleToWidth(int width) {
		return new BasicIcon(getImage().getScaledInstance(width, -1, Image.SCALE_SMOOTH));
	}

	/** A copy painted in the given colour wherever this icon is not transparent. */
	public BasicIcon changeIconColor(Color color) {
		BufferedImage image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		graphics.drawImage(getImage(), 0, 0, null);
		graphics.setComposite(AlphaComposite.SrcIn);
		graphics.setColor(color);
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
		graphics.dispose();
		return new BasicIcon(image);
	}
}
