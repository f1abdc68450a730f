// Stand-in for the Minueto library's MinuetoColor, written for this project over Java AWT.
package org.minueto;

import java.awt.Color;

public class MinuetoColor {
	public static final MinuetoColor BLACK = new MinuetoColor(Color.BLACK);
	public static final MinuetoColor WHITE = new MinuetoColor(Color.WHITE);
	public static final MinuetoColor RED = new MinuetoColor(Color.RED);
	public static final MinuetoColor BLUE = new MinuetoColor(Color.BLUE);
	public static final MinuetoColor YELLOW = new MinuetoColor(Color.YELLOW);

	private final Color color;

	private MinuetoColor(Color color) {
		this.color = color;
	}

	public Color getAwtColor() {
		return color;
	}
}
