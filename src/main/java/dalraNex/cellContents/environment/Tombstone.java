/*
 * Draws a tombstone picture for a cell in the same way as the other cell pictures: load the stone
 * image once, stretch it to the hexagon's center lengths, then draw it.
 */
package dalraNex.cellContents.environment;

import dalraNex.cellContents.CellContent;

import gui.GamePane.Hexagon;

import java.io.Serializable;

import org.minueto.image.MinuetoImage;
import org.minueto.window.MinuetoWindow;

public class Tombstone extends CellContent implements Serializable{

	static MinuetoImage image = null;	//image
	static MinuetoImage scaledImage = null;
	
	private double curHeight;
	private double curWidth;
	
	
	@Override
	public void draw(MinuetoWindow  MinuetoGraphic , int x, int y){	
		
		if(image==null){					//only load image once 
			// A failed load is swallowed and leaves the shared image null, so a later draw tries
			// to load it again.
			try {
			image = getImage("icons/stone.gif");					
			}
				catch (Exception e) {}
		}
		
		double heightBy = Hexagon.getCenterVerticalLength()/image.getHeight();			//create right scale
		double widthBy = Hexagon.getCenterHorizontalLength()/image.getWidth();
		
		// scaledImage is static, so all tombstones share one scaled copy, which each draw
		// overwrites.
		scaledImage = image.scale(widthBy, heightBy);			//scale image
		MinuetoGraphic.draw(scaledImage,x, y);		
		
	}
	
}
