/*
 * Button that closes its enclosing window, opens the start-server window, starts a SimpleServer
 * and raises a static flag.
 */
package buttons;

import gui.TopLevelWindow;
import gui.WindowFactory;

import caldaRen.SimpleServer;

public class StartServerButton extends ListenableButton {
	
	public StartServerButton(String _caption, int _width, int _height) { super(_caption, _width, _height); }
	public StartServerButton(String _caption) { super(_caption); }
	
	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
        TopLevelWindow container = TopLevelWindow.getRootContainer(this);
        
        container.close();
        
        WindowFactory.makeStartServer();
        
        new SimpleServer().start();
        
        // This static flag is read elsewhere: reloadButton is visible only while it is true.
        EndTurnButton.startedServer = true;
		
	}
}
