package buttons;

/**
 * Exits the game upon pressing the button.
 * 
 * 
 */
public class ExitButton extends ListenableButton {

	/**
	 * Creates an ExitButton with a specified image name, width and height.
	 * 
	 * @param String .
	 * @param width
	 *            .
	 * @param height
	 *            .
	 * @see ListenableButton#ListenableButton(String, int, int)
	 * @see Button#Button(String, int, int)
	 */
	public ExitButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Creates a simple button with a specific image name.
	 * 
	 * @param String
	 * @see ListenableButton#ListenableButton(String)
	 * @see Button#Button(String)
	 */
	public ExitButton(String _caption) {
		super(_caption);
	}

	/**
	 * Exits the program and terminates all threads used by program.
	 */
	public void on_click(int mouse_code) {
		System.exit(0);

	}
}
