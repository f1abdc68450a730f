package buttons;

import dalraNex.Game;

import gui.SaveLoadModel;
import gui.StartScreenModel;
import gui.TopLevelWindow;
import gui.WindowFactory;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

import caldaRen.SimpleServer;

public class OkStartServerButton extends ListenableButton {
	/**
	 * 
	 * Creates an OK button for starting the server with a specified image
	 * name, width and height.
	 * 
	 * 
	 * 
	 * @param _caption
	 *            file name
	 * @param _width
	 * @param _height
	 * @see ListenableButton#ListenableButton(String, int , int)
	 * @see Button#Button(String,int,int)
	 */

	public OkStartServerButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * A constructor that creates a OK button associated with the Start Server
	 * Button.
	 * 
	 * 
	 * @param String
	 *            the caption of the button the Button.
	 * @see ListenableButton#ListenableButton(String)
	 * @see Button#Button(String)
	 * @see OkStartServerButton
	 */
	public OkStartServerButton(String _caption) {
		super(_caption);
	}

	/**
	 * Gives the focus to this button, then closes the container, if the file
	 * name is empty or the placeholder, creates the mapchoose popup, otherwise
	 * gives showed lost value false and starts the server.
	 * 
	 * @param mouse_code
	 *            of button click.
	 * @see TopLevelWindow#setFocus(AbstractControl)
	 * @see TopLevelWindow#getRootContainer(AbstractControl)
	 * @see TopLevelContainer#close()
	 * @see WindowFactory#makeMapChoose()
	 * @see WindowFactory#showedLost
	 */
	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
		if (SaveLoadModel.getFileName().equalsIgnoreCase(
				"                       SAVED GAMES")
				|| SaveLoadModel.getFileName().length() == 0) {
			WindowFactory.makeMapChoose();

		} else {
			WindowFactory.showedLost = false;
			startServer();
		}
	}

	/**
	 * Opens the main game window, loads the game from the chosen file if one
	 * is given, and starts the server.
	 * 
	 * 
	 * @see SaveLoadModel#getFileName()
	 * @see Game#singleGame
	 * @see WindowFactory#makeMainGameWindow()
	 * @see caldaRen.SimpleServer#SimpleServer(int)
	 * @see caldaRen.SimpleServer#start()
	 */

	public static void startServer() {
		WindowFactory.makeMainGameWindow();

		if (SaveLoadModel.getFileName().length() != 0) {
			try (FileInputStream fileIn = new FileInputStream(SaveLoadModel.getFileName());
					ObjectInputStream oisLog = new ObjectInputStream(fileIn)) {
				Game.singleGame = (Game) oisLog.readObject();

			} catch (Exception e) {
				System.err.println("COULDN'T LOAD, error was: "
						+ e.getMessage());
			}
		}

		SimpleServer.WaitingFirstJoin = true;
		new SimpleServer(Integer.parseInt(StartScreenModel.getPort())).start();

		EndTurnButton.startedServer = true;

	}
}
