package gui;

import org.minueto.image.MinuetoFont;
import org.minueto.window.MinuetoWindow;

public class TextBox3 extends AbstractControl implements drawableControl
{
	private MinuetoFont mfoArial14 = new MinuetoFont("Arial", 20, true, false);
	private String textToShow;
	
	//setting x and y as the max width/height for this control to fit in
	//and to wrap the text inside of this box
	public TextBox3(String toPrint, int x, int y)
	{
		this.textToShow = toPrint;
		setWidth(x);
		setHeight(y);
	}
	
	public void setCaption(String description)
	{
		textToShow = description;
	}
	
	public String getCaption()
	{
		return textToShow;
	}
	
	@Override
	public void draw(MinuetoWindow MinuetoGraphic, int x, int y) {
		super.draw(MinuetoGraphic, x, y);
		// Drawn after super.draw, so the text lies over whatever the base control paints. The
		// width and height from the constructor bound the text.
		MultiLineDrawer3.drawMultiLines(MinuetoGraphic, x, y, getWidth(), getHeight(), textToShow);
	}
}
