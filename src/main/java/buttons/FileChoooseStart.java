package buttons;

import dalraNex.Game;

import gui.BoxDraw;
import gui.StartScreenModel;
import gui.TopLevelWindow;
import gui.WindowFactory;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

import caldaRen.SimpleClient;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoFont;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoText;
import org.minueto.window.MinuetoWindow;

/**
 * Pops up when the "Save or Start load game" button is clicked and allows
 * either to set the file with which the game will be loaded or cancel the load.
 * 
 * 
 */

public class FileChoooseStart extends Button {
	public static boolean ReloadingMode = false;
	private MinuetoFont mfoArial14 = new MinuetoFont("Arial", 14, false, false);

	/**
	 * 
	 * @param _caption
	 *            of the button
	 * @param _width
	 *            of the image
	 * @param _height
	 *            of the image
	 */
	public FileChoooseStart(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Constructor for FileChooseStart buttons with a given image name.
	 * 
	 * @param _caption
	 *            image name
	 * @see Button#Button(String)
	 */
	public FileChoooseStart(String _caption) {
		super(_caption);

	}

	/**
	 * Closes the dialog and either loads the game from the file named by the
	 * caption, if reloading mode is on, or sets it as the start file name.
	 * 
	 * @see TopLevelWindow#setFocus(AbstractControl)
	 * @see TopLevelWindow#getRootContainer(AbstractControl)
	 * @see StartScreenModel#FILE_NAME
	 * @see TextBox#setCaption(String)
	 */
	public void on_click(int mousecode) {
		TopLevelWindow.setFocus(this);
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
		if (ReloadingMode == true) {
			ReloadingMode = false;
			FileChooseStartExit.ReloadingMode = false;
			try {
				System.out.println("Try LOADING" + getCaption());
				try (FileInputStream fileIn = new FileInputStream(getCaption());
						ObjectInputStream oisLog = new ObjectInputStream(fileIn)) {
					Game.singleGame = (Game) oisLog.readObject();
				}
				SimpleClient sC = new SimpleClient(StartScreenModel.getIp(),
						Integer.parseInt(StartScreenModel.getPort()));
				try {
					sC.stringBackReply(Game.singleGame);
				} catch (Exception e) {
					System.out
							.println("PROBLEM SENDING SINGLE GAME ACROSS");
				}
			} catch (Exception e) {
				System.out.println("COULDNT LOAD, error was" + e.getMessage());
			}

			WindowFactory.showedLost = false;

		} else {
			if (getCaption().equalsIgnoreCase("ButtonImages/Exit.png")) {
				StartScreenModel.FILE_NAME.setCaption("");

			} else {
				StartScreenModel.FILE_NAME.setCaption(getCaption());
			}

			WindowFactory.showedLost = false;
		}
	}

	/**
	 * Drawer request, window given to draw the button's image to, coordinates
	 * stored.
	 * 
	 * @param MinuetoWindow
	 *            , Minueto's window.
	 * @param x
	 *            , draw x coordinate.
	 * @param y
	 *            , draw y coordinate.
	 * 
	 * @see drawableControl#draw(MinuetoWindow, int, int)
	 * @see Button#draw(MinuetoWindow, int, int)
	 * @see TextBox
	 */
	public void draw(MinuetoWindow MinuetoGraphic, int x, int y) {
		String toPrint = getCaption();
		BoxDraw.drawBox(MinuetoGraphic, x, y, getWidth(), getHeight());
		MinuetoImage mText = new MinuetoText(toPrint, mfoArial14,
				MinuetoColor.BLACK);
		MinuetoGraphic.draw(mText, x, y);
		this.setX_coordinate(x);
		this.setY_coordinate(y);

	}
}
