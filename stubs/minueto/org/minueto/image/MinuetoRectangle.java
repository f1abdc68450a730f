// Stand-in for the Minueto library's MinuetoRectangle, written for this project over Java AWT.
package org.minueto.image;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.minueto.MinuetoColor;

public class MinuetoRectangle extends MinuetoImage {

	public MinuetoRectangle(int width, int height, MinuetoColor color, boolean filled) {
		super(new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB));
		Graphics2D g = image.createGraphics();
		g.setColor(color.getAwtColor());
		if (filled)
			g.fillRect(0, 0, width, height);
		else
			g.drawRect(0, 0, width - 1, height - 1);
		g.dispose();
	}
}
