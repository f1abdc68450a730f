// Stand-in for the Minueto library's MinuetoImage, written for this project over Java AWT.
package org.minueto.image;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class MinuetoImage {
	protected BufferedImage image;

	protected MinuetoImage(BufferedImage image) {
		this.image = image;
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	/** Returns a new image scaled by x across and y down, at least one pixel each way. */
	public MinuetoImage scale(double x, double y) {
		int width = Math.max(1, (int) Math.round(getWidth() * x));
		int height = Math.max(1, (int) Math.round(getHeight() * y));
		BufferedImage scaled = new BufferedImage(width, height, image.getType() == BufferedImage.TYPE_INT_RGB
				? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = scaled.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(image, 0, 0, width, height, null);
		g.dispose();
		return new MinuetoImage(scaled);
	}

	public BufferedImage getBufferedImage() {
		return image;
	}
}
