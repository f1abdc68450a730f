package buttons;

import gui.TopLevelWindow;
import gui.WindowFactory;

/**
 * 
 * Creates a Dialog from click.
 * 
 * 
 */
public class SaveDialogButton extends ListenableButton {
	/**
	 * Creates a button upon which dialog is shown.
	 * 
	 * @param _caption
	 *            of the button.
	 * @param _width
	 * @param _height
	 */
	public SaveDialogButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);

	}

	/**
	 * Creates a button upon which dialog is shown.
	 * 
	 * @param _caption
	 *            of the button.
	 */

	public SaveDialogButton(String _caption) {
		super(_caption);

	}

	/**
	 * Gives focus to button's window and creates the SAVE Dialog.
	 */

	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
		WindowFactory.SaveDialog();

	}

}
