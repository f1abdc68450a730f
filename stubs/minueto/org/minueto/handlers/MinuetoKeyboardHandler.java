// Stand-in for the Minueto library's MinuetoKeyboardHandler, written for this project.
package org.minueto.handlers;

/** Key numbers are AWT's KeyEvent codes. */
public interface MinuetoKeyboardHandler {
	void handleKeyPress(int key);

	void handleKeyRelease(int key);

	void handleKeyType(int key, char character);
}
