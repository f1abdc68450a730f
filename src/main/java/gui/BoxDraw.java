/*
 * Draws one-pixel rectangle outlines in black or yellow, each made of four lines along the edges
 * of the box.
 */
package gui;

import org.minueto.MinuetoColor;
import org.minueto.window.MinuetoWindow;

/**
 * This is just a little class who encapsulate draw a box on the MinuetoGraphic.
 *
 */
public class BoxDraw {
	public static void drawBox(MinuetoWindow  MinuetoGraphic,int x,int y, int width, int height)
	{
		// The far edges sit at x+width-1 and y+height-1, so a box at 0 with width 90 covers
		// columns 0 to 89 and stays inside its area.
		MinuetoGraphic.drawLine(MinuetoColor.BLACK, x,y,x+width-1,y);
        MinuetoGraphic.drawLine(MinuetoColor.BLACK, x,y+height-1, x,y);
        MinuetoGraphic.drawLine(MinuetoColor.BLACK, x,y+height-1, x+width-1,y+height-1);      
        MinuetoGraphic.drawLine(MinuetoColor.BLACK, x+width-1,y+height-1, x+width-1,y);
	}
	/**
	 * Same outline as drawBox, but in yellow.
	 */
	public static void drawBoxYellow(MinuetoWindow  MinuetoGraphic,int x,int y, int width, int height)
	{
		MinuetoGraphic.drawLine(MinuetoColor.YELLOW, x,y,x+width-1,y);
        MinuetoGraphic.drawLine(MinuetoColor.YELLOW, x,y+height-1, x,y);
        MinuetoGraphic.drawLine(MinuetoColor.YELLOW, x,y+height-1, x+width-1,y+height-1);      
        MinuetoGraphic.drawLine(MinuetoColor.YELLOW, x+width-1,y+height-1, x+width-1,y);
	}
}
