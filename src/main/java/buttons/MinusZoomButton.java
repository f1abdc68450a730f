package buttons;

import gui.GamePane.Hexagon;

public class MinusZoomButton extends ImageButton {

	/**
	 * 
	 * Use this constructor to initiate zoom buttons.
	 * 
	 * @param _caption
	 * @param _width
	 * @param _height
	 * @see ImageButton#ImageButton(String, int, int)
	 * @see Button#Button(String, int, int)
	 */
	public MinusZoomButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Constructs minus Zoom button with given button image name.
	 * 
	 * @param fileName
	 *            of the images location
	 * @see ImageButton#ImageButton(String)
	 * @see Button#Button(String)
	 */
	public MinusZoomButton(String fileName) {
		super(fileName);
	}

	/**
	 * Subtracts a fixed value from the side length of the Hexagon while
	 * pressing minus.
	 * 
	 */
	public void on_click(int mousecode) {
		if (Hexagon.sidelength < 12)

			return;
		Hexagon.sidelength -= 2;
		Hexagon.changedSidelength = true;

	}

}
