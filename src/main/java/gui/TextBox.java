/*
 * Control that holds a string and draws it through MultiLineDrawer within its own width and
 * height; setText replaces the string shown by the next draw.
 */
package gui;

import org.minueto.image.MinuetoFont;
import org.minueto.window.MinuetoWindow;

public class TextBox extends AbstractControl implements drawableControl{
	
	//text to show
	private String textToShow;
	
	//create fonts
    private MinuetoFont mfoArial14 = new MinuetoFont("Arial", 16, false, false);
	
	/**
	 * x and y set the box's width and height, not its position.
	 */
	public TextBox(String toPrint, int x, int y){
		textToShow = toPrint;
		setWidth( x );
		setHeight(y);

	}
	
	public void setText(String description){ 
		textToShow = description;
	}
	
    public void draw(MinuetoWindow MinuetoGraphic, int x, int y)
    {
    	// The parent's drawing runs first, so the text is drawn over it.
    	super.draw( MinuetoGraphic,  x,  y);
    	
    	MultiLineDrawer.drawMultiLines(MinuetoGraphic, x, y, getWidth(), getHeight(), textToShow);
    }

	 

	 
}
