/*
 * Draws a meadow picture for a cell. The picture is loaded once into a field shared by all
 * instances, then stretched to the hexagon's center lengths and drawn at the given point.
 */
package dalraNex.cellContents.environment;

import dalraNex.cellContents.CellContent;

import gui.GamePane.Hexagon;

import java.io.Serializable;

import org.minueto.image.MinuetoImage;
import org.minueto.window.MinuetoWindow;

public class Meadow extends CellContent implements Serializable{

	static MinuetoImage image = null;
	static MinuetoImage scaledImage = null;

	
	@Override
	public void draw( MinuetoWindow game , int x, int y){
		if(image==null)					//only load image once
			image = getImage("icons/meadow4.png");
		double heightBy = Hexagon.getCenterVerticalLength()/image.getHeight(); //create right scale
		double widthBy = Hexagon.getCenterHorizontalLength()/image.getWidth();

		// The image is rescaled on every draw, so a change in hexagon size shows on the next draw.
		scaledImage = image.scale(widthBy, heightBy);			//scale image
		game.draw(scaledImage,x, y);				//draw it
	}
	
}
