package gui;

import java.util.Vector;

import org.minueto.window.MinuetoWindow;

/**
 * This is the interface for creating layout methods for container classes,
 * screens. It defins only one method ShowLayout which creates the given
 * controls in a graphic way following the logic on the function. If we have a
 * special layout method who want to have, we have just to create a class who
 * implements this interface and make sure that is created on the container.
 */
public interface LayoutStrategy{

	/**
	 * Implementations decide where each control goes inside the area from beginx, beginy of width
	 * by height, and draw it on MinuetoGraphic.
	 */
	void ShowLayout(Vector<drawableControl> controls, int width, int height,
			int beginx, int beginy, int marginx,MinuetoWindow  MinuetoGraphic);

}
