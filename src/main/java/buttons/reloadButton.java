/*
 * Sets the static reloading flag on FileChoooseStart before opening the file chooser. It is
 * visible only while EndTurnButton.startedServer is true.
 */
package buttons;

import gui.WindowFactory;

public class reloadButton extends ImageButton {

	public reloadButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}
	
	public reloadButton(String _caption) { super(_caption); }
	
	
	public void on_click(int mousecode) {		
		FileChoooseStart.ReloadingMode = true;
		WindowFactory.makeFileChooser();
	}
	
	public boolean getVisible() {
		return EndTurnButton.startedServer;
	}
	
}
