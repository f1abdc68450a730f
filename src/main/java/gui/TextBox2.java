/*
 * Control that holds a string and draws it through MultiLineDrawer2 within its own width and
 * height; getCaption lets static holders such as SaveLoadModel and StartScreenModel read it as a
 * file name.
 */
package gui;

import org.minueto.image.MinuetoFont;
import org.minueto.window.MinuetoWindow;

public class TextBox2 extends AbstractControl implements drawableControl{
	
	//text to show
	private String textToShow;
	
	//create fonts
    private MinuetoFont mfoT14 = new MinuetoFont("Times New Roman", 16, false, false);
	
	/**
	 * x and y set the box's width and height, not its position.
	 */
	public TextBox2(String toPrint, int x, int y){
		textToShow = toPrint;
		setWidth( x );
		setHeight(y);

	}
	
	public void setText(String description){ 
		textToShow = description;
	}
	/**
	 * setCaption and setText both replace the same string.
	 */
	public void setCaption(String description){ 
		textToShow = description;
	}
	public String getCaption( ){ 
		return textToShow;
	}
	
    public void draw(MinuetoWindow MinuetoGraphic, int x, int y)
    {
    	super.draw( MinuetoGraphic,  x,  y);
    	
    	MultiLineDrawer2.drawMultiLines(MinuetoGraphic, x, y, getWidth(), getHeight(), textToShow);
    }

	 

	 
}
