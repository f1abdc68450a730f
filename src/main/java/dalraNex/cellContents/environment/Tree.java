/*
 * Draws a tree picture for a cell. The image is loaded once into a static field shared by every
 * tree, then scaled to the hexagon's center lengths on each draw.
 */
package dalraNex.cellContents.environment;

import dalraNex.cellContents.CellContent;

import gui.GamePane.Hexagon;

import java.io.Serializable;

import org.minueto.image.MinuetoImage;
import org.minueto.window.MinuetoWindow;

public class Tree extends CellContent implements Serializable{

	static MinuetoImage image = null;	//image
	static MinuetoImage scaledImage = null;
	
	private double curHeight;
	private double curWidth;
	
	public Tree() {

	}
	
	@Override
	public void draw( MinuetoWindow  MinuetoGraphic, int x, int y){
		if(image==null){							//only load image once
			// If the load throws, the exception is dropped and image stays null, so the next draw
			// tries the load again.
			try {
			image = getImage("icons/tree.png");		//load
			}
				catch (Exception e) {}
		}			
		
		double heightBy = Hexagon.getCenterVerticalLength()/image.getHeight();				//set scale
		double widthBy = Hexagon.getCenterHorizontalLength()/image.getWidth();
		
		// The scale is recomputed on every call, so the tree follows any change in hexagon size.
		scaledImage = image.scale(widthBy, heightBy);			//scale image
		MinuetoGraphic.draw(scaledImage,x, y);

	}
	
}
