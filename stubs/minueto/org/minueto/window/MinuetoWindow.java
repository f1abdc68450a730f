// Stand-in for the Minueto library's MinuetoWindow, written for this project.
package org.minueto.window;

import org.minueto.MinuetoColor;
import org.minueto.MinuetoEventQueue;
import org.minueto.handlers.MinuetoKeyboardHandler;
import org.minueto.handlers.MinuetoMouseHandler;
import org.minueto.image.MinuetoImage;

public interface MinuetoWindow {
	void draw(MinuetoImage image, int x, int y);

	void drawLine(MinuetoColor color, int x1, int y1, int x2, int y2);

	/** Clears the drawing to black. */
	void clear();

	/** Shows what was drawn since the last clear. */
	void render();

	void close();

	void setVisible(boolean visible);

	void setTitle(String title);

	void registerMouseHandler(MinuetoMouseHandler handler, MinuetoEventQueue queue);

	void registerKeyboardHandler(MinuetoKeyboardHandler handler, MinuetoEventQueue queue);
}
