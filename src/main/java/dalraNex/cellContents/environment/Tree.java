package dalraNex.cellContents.environment;

import dalraNex.cellContents.CellContent;

import gui.GamePane.Hexagon;

import java.io.Serializable;

import org.minueto.image.MinuetoImage;
import org.minueto.window.MinuetoWindow;

/**
 * Static images are shared by all trees and are not serialized, so a loaded game reloads them on
 * the first draw.
 */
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
			try {
			image = getImage("icons/tree.png");		//load
			}
				catch (Exception e) {}
		}			
		
		// The double casts keep fractional factors. Integer division of a 40 px hexagon by an 80
		// px image would give 0.
		double heightBy = (double)Hexagon.getCenterVerticalLength()/(double)image.getHeight();				//set scale
		double widthBy = (double)Hexagon.getCenterHorizontalLength()/(double)image.getWidth();
		
		scaledImage = image.scale(widthBy, heightBy);			//scale image
		MinuetoGraphic.draw(scaledImage,x, y);

	}
	
}
