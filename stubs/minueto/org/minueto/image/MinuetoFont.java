// Stand-in for the Minueto library's MinuetoFont, written for this project over Java AWT.
package org.minueto.image;

import java.awt.Font;

public class MinuetoFont {
	private final Font font;

	public MinuetoFont(String name, int size, boolean bold, boolean italic) {
		font = new Font(name, (bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0), size);
	}

	public Font getAwtFont() {
		return font;
	}
}
