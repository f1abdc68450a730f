package buttons;

import gui.StartScreenModel;
import gui.TopLevelWindow;

/**
 * Pops up when the "Save or Start load game" button is clicked and allows
 * either to set the file with which the game will be loaded or to cancel the
 * load.
 * 
 * 
 */
public class FileChooseStartExit extends ImageButton {
	public static boolean ReloadingMode = false;

	/**
	 * 
	 * @param _caption
	 *            of the button
	 * @param _width
	 *            of the image
	 * @param _height
	 *            of the image
	 */
	public FileChooseStartExit(String _caption, int _width, int _height) {
		super(_caption, _width, _height);

	}

	/**
	 * Exit button for FileChooseStart. From here we can exit the dialog created
	 * by FileChooseStart.
	 * 
	 * @param _caption
	 *            image name
	 * @see Button#Button(String)
	 * @see TopLevelWindow#setFocus(AbstractControl)
	 * @see TopLevelWindow#getRootContainer(AbstractControl)
	 * @see TopLevelContainer#close()
	 * @see StartScreenModel#FILE_NAME
	 * @see FileChooseStartExit
	 * @see TextBox#setCaption(String)
	 */
	public FileChooseStartExit(String _caption) {
		super(_caption);

	}

	/**
	 * Closes the container which includes exit button and brings us back to
	 * startup window.
	 */
	public void on_click(int mousecode) {
		TopLevelWindow.setFocus(this);
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
		if (FileChoooseStart.ReloadingMode == true) {
			FileChoooseStart.ReloadingMode = false;

		} else {
			StartScreenModel.FILE_NAME
					.setCaption("                       SAVED GAMES");

		}
	}

}
