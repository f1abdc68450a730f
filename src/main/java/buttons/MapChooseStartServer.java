package buttons;

import gui.GamePane.MapPanel;
import gui.TopLevelWindow;

public class MapChooseStartServer extends ImageButton {
	private int MapNumber = -1;

	/**
	 * Map button used for choosing the map's with which to start the game.
	 * 
	 * @param String
	 * @param _width
	 * @param _height
	 */
	public MapChooseStartServer(String _caption, int _width, int _height) {
		super(_caption, _width, _height);

	}

	public MapChooseStartServer(String _caption, int _MapNumber) {
		super(_caption);
		MapNumber = _MapNumber;

	}

	/**
	 * Sets the map number of this map button and starts the server with the
	 * chosen map.
	 */
	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
		MapPanel.MapNumberBoot = MapNumber;
		OkStartServerButton.startServer();
	}
}
