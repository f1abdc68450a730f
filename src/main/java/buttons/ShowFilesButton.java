/*
 * Image button whose click opens a file chooser window through WindowFactory; it keeps no state.
 */
package buttons;

import gui.WindowFactory;

public class ShowFilesButton extends ImageButton {

	public ShowFilesButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}
	
	public ShowFilesButton(String _caption) { super(_caption); }
	
	public void on_click(int mousecode) {
		
		WindowFactory.makeFileChooser();
		
	}

}
