/*
 * Button that, when clicked, closes its enclosing top-level window and writes the current game
 * object with Java object serialization to a file under SAVEDGAMES, named by SaveLoadModel.
 */
package buttons;

import dalraNex.Game;

import gui.SaveLoadModel;
import gui.TopLevelWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class SaveGame extends ListenableButton {
	
	public SaveGame(String _caption, int _width, int _height) { super(_caption, _width, _height); }
	public SaveGame(String _caption) { super(_caption); }
	
	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
        TopLevelWindow container = TopLevelWindow.getRootContainer(this);
        
        container.close();
        // The directory must exist before the stream opens. Any exception from opening or writing
        // is printed to standard error and not rethrown.
        new File("SAVEDGAMES").mkdirs();
        
		try (FileOutputStream fileOut = new FileOutputStream("SAVEDGAMES/" + SaveLoadModel.getSaveFileName());
				ObjectOutputStream myObj = new ObjectOutputStream(fileOut)) {
	        myObj.writeObject(Game.singleGame);
		} catch (Exception e) {
			System.err.println("COULDN'T SAVE, error was: " + e.getMessage());
		}
	}
}
