package gui;

import org.minueto.window.MinuetoFrame;

/**
 * a class that inherit from MinuetoFrame, and override close() to do nothing,
 * so the frame can't be closed through the window.
 */

public class SoleExitFrame extends MinuetoFrame {

	/**
	 * Package-private, so only code in gui can create this frame.
	 */
	SoleExitFrame(int iWidth, int iHeight, boolean border) {
		super(iWidth, iHeight, border);
	}
	
	@Override
	public void close(){
	}

}
