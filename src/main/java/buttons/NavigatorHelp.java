package buttons;

import gui.WindowFactory;

public class NavigatorHelp extends ImageButton {

	/**
	 * Creates a Button to open a window displaying the Navigator to the player.
	 * 
	 * @param _caption
	 *            of the button.
	 * @param _width
	 * @param _height
	 * @see ImageButton#ImageButton(String, int, int)
	 * @see Button#Button(String, int, int)
	 */
	public NavigatorHelp(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Creates a single help button with a specified image. When pressed, it
	 * opens the navigator window from which one can get help of different
	 * cells.
	 * 
	 * @param name
	 *            of the image
	 * @see ImageButton#ImageButton(String)
	 * @see Button#Button(String)
	 */
	public NavigatorHelp(String _caption) {
		super(_caption);
	}

	/**
	 * Opens a new navigator window from which one can find information about
	 * all cells.
	 * 
	 * @see WindowFactory#makeNavigator()
	 */
	public void on_click(int mouse_code) {
		WindowFactory.makeNavigator();

	}

}
