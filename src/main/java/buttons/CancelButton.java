package buttons;

import gui.TopLevelWindow;
import gui.WindowFactory;

public class CancelButton extends ListenableButton {
	/**
	 * Creates a cancel button with a specified image name, width and height.
	 * 
	 * 
	 * @param _caption
	 *            image name
	 * @param _width
	 * @param _height
	 * @see ListenableButton#ListenableButton(String, int, int)
	 * @see Button#Button(String, int, int)
	 */
	public CancelButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Creates a cancel button with specific image name.
	 * 
	 * @param _caption
	 *            image name
	 * @see ListenableButton#ListenableButton(String)
	 * @see Button#Button(String)
	 */
	public CancelButton(String _caption) {
		super(_caption);
	}

	/**
	 * Sets the focus to this button and then closes the container which
	 * includes start button and displays the window that is being made.
	 * 
	 * @see TopLevelWindow#setFocus(AbstractControl)
	 * @see TopLevelWindow#getRootContainer(AbstractControl)
	 * @see TopLevelContainer#close()
	 * @see WindowFactory#makeWelcome()
	 */

	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
		WindowFactory.makeWelcome();

	}
}
