/*
 * Image button that, when clicked, closes the top-level window containing it and does not move
 * focus first.
 */
package buttons;

import gui.TopLevelWindow;

public class cancelStatistics extends ImageButton{

	public cancelStatistics(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}
	
	public cancelStatistics(String _caption) { super(_caption); }
	
	
	public void on_click(int mousecode) {
		TopLevelWindow container = TopLevelWindow.getRootContainer(this);
		container.close();
	}
}
