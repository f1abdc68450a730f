package buttons;

import gui.TopLevelWindow;

public class CancelButtonSave extends ListenableButton {
	/**
	 * Creates a cancel button with a specified image name, width and height.
	 * 
	 * @param _caption
	 *            image name
	 * @param _width
	 * @param _height
	 * @see ListenableButton#ListenableButton(String , int , int)
	 * @see Button#Button(String,int,int)
	 */

	public CancelButtonSave(String _caption, int _width, int _height) {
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

	public CancelButtonSave(String _caption) {
		super(_caption);
	}

	/**
	 * Closes the container which includes save button and brings us back to
	 * game window.
	 * 
	 * @see TopLevelWindow#setFocus(AbstractControl)
	 * @see TopLevelWindow#getRootContainer(AbstractControl)
	 * @see TopLevelContainer#close()
	 */
	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
	}
}
