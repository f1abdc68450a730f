package buttons;

import gui.TopLevelWindow;
import gui.WindowFactory;

public class CheckExitButton extends ListenableButton {
	
	/**
	 * Creates a check exit button with a specified image name, width and
	 * height.
	 * 
	 * @param _caption
	 *            image name
	 * @param _width
	 * @param _height
	 * @see ListenableButton#ListenableButton(String, int, int)
	 * @see Button#Button(String, int, int)
	 */
	public CheckExitButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Creates a check exit button with a specific image name.
	 * 
	 * @param _caption
	 *            image name
	 * @see ListenableButton#ListenableButton(String)
	 * @see Button#Button(String)
	 */
	public CheckExitButton(String _caption) {
		super(_caption);
	}

	/**
	 * Closes the container of this button and opens the exit window.
	 * 
	 * @see TopLevelWindow#setFocus(AbstractControl)
	 * @see TopLevelWindow#getRootContainer(AbstractControl)
	 * @see WindowFactory#makeExitVar()
	 */
	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
		WindowFactory.makeExitVar();
	}
}
