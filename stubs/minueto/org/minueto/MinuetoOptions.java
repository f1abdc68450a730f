// Stand-in for the Minueto library's MinuetoOptions, written for this project.
package org.minueto;

public class MinuetoOptions {
	private static boolean alpha = false;

	/** With alpha on, images read from files keep their transparency; off, they are made opaque. */
	public static void enableAlpha(boolean enabled) {
		alpha = enabled;
	}

	public static boolean isAlphaEnabled() {
		return alpha;
	}
}
