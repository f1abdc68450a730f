/*
 * Base type for anything that can occupy a map cell. draw does nothing here and is overridden by
 * contents that can be drawn. getImage loads an icon and scales it to the hexagon's central width
 * and height.
 */
package dalraNex.cellContents;

import gui.GamePane.Hexagon;

import java.io.Serializable;

import org.minueto.MinuetoFileException;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoImageFile;
import org.minueto.window.MinuetoWindow;

public class CellContent implements Serializable{
	public void draw(MinuetoWindow graphic, int x, int y){
	}
	
	public static MinuetoImage getImage(String filename) {
		try {
			MinuetoImage image = new MinuetoImageFile(filename);
			// Each axis gets its own factor, so the icon is stretched to the hexagon's central box
			// whatever its aspect ratio.
			double heightBy = Hexagon.getCenterVerticalLength() / image.getHeight();
			double widthBy = Hexagon.getCenterHorizontalLength() / image.getWidth();
			image = image.scale(widthBy, heightBy);
			return image;
		} catch (MinuetoFileException e) {
			// A missing file yields null rather than an exception.
			System.err.println("FILE NOT FOUND");
			return null;
		}
	}
}
