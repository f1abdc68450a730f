package buttons;

public class ListenableButton extends ImageButton {

	/**
	 * Constructs a button with given width and height and image name.
	 * 
	 * 
	 * @param _caption
	 *            of the button
	 * @param _width
	 *            of the button
	 * @param _height
	 *            of the button
	 * @see ImageButton#ImageButton(String, int, int)
	 * @see Button#Button(String, int, int)
	 */
	public ListenableButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Constructs a Button with given image name.
	 * 
	 * @param _caption
	 *            of the button
	 * @see ImageButton#ImageButton(String)
	 * @see Button#Button(String)
	 */

	public ListenableButton(String _caption) {
		super(_caption);
	}

}
