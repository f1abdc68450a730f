/*
 * Sea cell content whose draw method does nothing, so a sea cell puts no picture on the window;
 * its constructor does nothing either.
 */
package dalraNex.cellContents.environment;

import dalraNex.cellContents.CellContent;

import java.io.Serializable;

import org.minueto.image.MinuetoImage;
import org.minueto.window.MinuetoWindow;

public class Sea extends CellContent implements Serializable{

	static MinuetoImage image = null;	//image
	private double curHeight;
	private double curWidth;
	
	
	public Sea() {
		
	}
	
	@Override
	public void draw(MinuetoWindow MinuetoGraphic, int x, int y) {
		
		
		
	}

}
