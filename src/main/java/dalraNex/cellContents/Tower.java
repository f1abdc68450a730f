/*
 * Draws the tower icon on a cell and gives the fixed tower cost of 5. The source icon is loaded
 * once into a static field shared by every tower. Each draw rescales it to the current hexagon
 * size before painting.
 */
package dalraNex.cellContents;

import gui.GamePane.Hexagon;

import java.io.Serializable;

import org.minueto.image.MinuetoImage;
import org.minueto.window.MinuetoWindow;

public class Tower extends CellContent implements Serializable {

	static MinuetoImage image = null;
	static MinuetoImage scaledImage = null;
	private double curHeight ;
	private double curWidth ;

	
	public static int getTowerCost() {
		return 5;
	}

	public void draw(MinuetoWindow graphic, int x, int y) {
			if(image==null){
				// Load failures are swallowed, and the image stays null.
				try {
					image = CellContent.getImage("icons/tower.png");
				} catch (Exception e) {
				}
			}
			double heightBy = Hexagon.getCenterVerticalLength() / image.getHeight();
			double widthBy = Hexagon.getCenterHorizontalLength() / image.getWidth();
			scaledImage = image.scale(widthBy, heightBy);
			graphic.draw(scaledImage, x, y);
	}

}
