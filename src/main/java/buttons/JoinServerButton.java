package buttons;

import gui.TopLevelWindow;
import gui.WindowFactory;

/**
 * 
 * Joins an ordinary server.
 * 
 * 
 */
public class JoinServerButton extends ListenableButton {

	/**
	 * Creates the button for joining a server.
	 * 
	 * @param _caption
	 * @param _width
	 * @param _height
	 * @see ListenableButton#ListenableButton(String, int, int)
	 * @see Button#Button(String, int, int)
	 */
	public JoinServerButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Constructor for JoinServerButton with a given image name.
	 * 
	 * @param filename
	 *            of Join Button image
	 * @see ListenableButton#ListenableButton(String)
	 * @see Button#Button(String)
	 */
	public JoinServerButton(String _caption) {
		super(_caption);
	}

	/**
	 * Closes the container of this button and opens the join server window.
	 * 
	 * @see ListenableButton#on_click(int)
	 * @see TopLevelWindow#setFocus(AbstractControl)
	 * @see TopLevelWindow#getRootContainer(AbstractControl)
	 * @see TopLevelContainer#close()
	 * @see WindowFactory#makeJoinServer()
	 */
	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
		WindowFactory.makeJoinServer();
	}
}
