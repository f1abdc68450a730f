// Stand-in for the Minueto library's MinuetoFont, written for this project over Java AWT.
package org.minueto.image;

import java.awt.Font;

public class MinuetoFont {
	private final Font font;

	public MinuetoFont(String name, int size, boolean bold, boolean italic) {
		int style = (bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0);
		Font named = new Font(name, style, size);
		// An uninstalled family falls back to Dialog: use the free family with the same metrics.
		if (named.getFamily().equals("Dialog")) {
			if (name.equals("Arial")) {
				named = new Font("Liberation Sans", style, size);
			} else if (name.equals("Times New Roman")) {
				named = new Font("Liberation Serif", style, size);
			}
		}
		font = named;
	}

	public Font getAwtFont() {
		return font;
	}
}
