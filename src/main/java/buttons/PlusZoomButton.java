package buttons;

import gui.GamePane.Hexagon;

public class PlusZoomButton extends ImageButton {

	/**
	 * Constructs a plus Zoom button.
	 * 
	 * @param _caption
	 * @param _width
	 * @param _height
	 */
	public PlusZoomButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);

	}

	/**
	 * Construct a plus Zoom button.
	 * 
	 * @param fileName
	 *            of the button's image.
	 */
	public PlusZoomButton(String fileName) {
		super(fileName);
	}

	/**
	 * Adds the given value to the sidelength of the Hexagon while pressing the
	 * button.
	 */

	public void on_click(int mousecode) {
		if (Hexagon.sidelength > 95)
			return;
		Hexagon.sidelength += 2;
		Hexagon.changedSidelength = true;
	}

}
