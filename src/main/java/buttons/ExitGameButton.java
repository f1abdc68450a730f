package buttons;

import gui.TopLevelWindow;
import gui.WindowFactory;

public class ExitGameButton extends ImageButton {
	/**
	 * Creates an exit game button with a specified image name, width and height.
	 * 
	 * @param String
	 *            with the name of the image.
	 * @param width
	 *            .
	 * @param height
	 *            .
	 * @see ImageButton#ImageButton(String, int, int)
	 * @see Button#Button(String, int, int)
	 */
	public ExitGameButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Creates a button with a specific image name to be an exit game button.
	 * 
	 * @param String
	 *            with the name of the image.
	 * @see ImageButton#ImageButton(String)
	 * @see Button#Button(String)
	 */

	public ExitGameButton(String _caption) {
		super(_caption);
	}

	/**
	 * Sets the focus to this button and then closes the container which
	 * includes exit button and displays the window that is being made.
	 * 
	 * @see TopLevelWindow#setFocus(AbstractControl)
	 * @see TopLevelWindow#getRootContainer(AbstractControl)
	 * @see TopLevelContainer#close()
	 * @see WindowFactory#makeWelcome()
	 */
	public void on_click(int mousecode) {
		TopLevelWindow.setFocus(this);
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
		WindowFactory.makeWelcome();

	}

}
