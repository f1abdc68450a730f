// Stand-in for the Minueto library's MinuetoText, written for this project over Java AWT.
package org.minueto.image;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.minueto.MinuetoColor;

/** A line of text as an image: one line high, as wide as the text and at least one pixel. */
public class MinuetoText extends MinuetoImage {

	public MinuetoText(String text, MinuetoFont font, MinuetoColor color) {
		super(render(text, font, color));
	}

	private static BufferedImage render(String text, MinuetoFont font, MinuetoColor color) {
		Graphics2D measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		FontMetrics metrics = measure.getFontMetrics(font.getAwtFont());
		measure.dispose();
		BufferedImage image = new BufferedImage(Math.max(1, metrics.stringWidth(text)),
				Math.max(1, metrics.getHeight()), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(font.getAwtFont());
		g.setColor(color.getAwtColor());
		g.drawString(text, 0, metrics.getAscent());
		g.dispose();
		return image;
	}
}
