package buttons;

import dalraNex.Game;

import gui.GamePane.MapPanel;
import gui.JoinScreenModel;
import gui.TopLevelWindow;
import gui.WindowFactory;

import caldaRen.SimpleClient;
import caldaRen.SimpleServer;

public class OkJoinServerButton extends ListenableButton {

	/**
	 * Button that starts the server and joins a game.
	 * 
	 * @param filename
	 *            of Button image
	 * @param _width
	 *            of Button image
	 * @param _height
	 *            of Button image
	 */
	public OkJoinServerButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);

	}

	/**
	 * Button that sets focus on this window and closes the container, then
	 * connects and joins a server.
	 * 
	 * @see ListenableButton#ListenableButton(String)
	 * @see Button#Button(String)
	 * @see TopLevelWindow#setFocus(AbstractControl)
	 * @see TopLevelWindow#getRootContainer(AbstractControl)
	 * @see TopLevelContainer#close()
	 * @see SimpleClient#stringBackReply(String)
	 * @see SimpleServer#start()
	 * @see OkJoinServerButton
	 */
	public OkJoinServerButton(String _caption) {
		super(_caption);

	}

	/**
	 * Clicks the button and joins a server.
	 * 
	 * @param mouse_code
	 *            of the click.
	 * @see WindowFactory#makeJoinServer()
	 * @see JoinScreenModel#getIp()
	 * @see JoinScreenModel#getPort()
	 * @see dalraNex.Game#singleGame
	 * @see caldaRen.SimpleClient
	 * @see caldaRen.SimpleServer#SimpleServer(int)
	 * @see caldaRen.SimpleClient#stringBackReply(Object)
	 * @see caldaRen.SimpleServer#start()
	 * @see MapPanel#CREATEMAP
	 * @see WindowFactory#makeMainGameWindow()
	 */
	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
		WindowFactory.showedLost = false;
		EndTurnButton.startedServer = false;
		SimpleClient sC = new SimpleClient(JoinScreenModel.getIp(), Integer
				.parseInt(JoinScreenModel.getPort()));

		Object anObj = null;
		boolean failedJoining = false;
		try {
			anObj = sC
					.stringBackReply("GIVE ME YOUR SingleGame");
			Game.singleGame = (Game) anObj;
			new SimpleServer(Integer.parseInt(JoinScreenModel.getPort()))
					.start();
		} catch (Exception e) {
			failedJoining = true;
		}
		if (failedJoining) {
			System.err.println("couldn't Connnect to Join Server.");
			WindowFactory.makeJoinServer();
			JoinScreenModel.STATUS
					.setCaption("FAILED CONNECTING, TRY AGAIN. Use Another Port. If that doesn't work. You might have to restart the Game.");
			return;
		}
		Game.singleGame = (Game) anObj;
		EndTurnButton.startedServer = false;
		MapPanel.CREATEMAP = false;
		WindowFactory.makeMainGameWindow();
	}

}
