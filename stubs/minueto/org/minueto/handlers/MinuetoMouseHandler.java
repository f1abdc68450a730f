// Stand-in for the Minueto library's MinuetoMouseHandler, written for this project.
package org.minueto.handlers;

public interface MinuetoMouseHandler {
	void handleMousePress(int x, int y, int button);

	void handleMouseRelease(int x, int y, int button);

	void handleMouseMove(int x, int y);
}
