package gui;

import org.minueto.window.MinuetoWindow;

public interface drawableControl
{
	//drawableControls implement, do something when hoover and do on click
	
	public void on_click(int x);
	
	public void on_hoover();
	
	public int getHeight();
	
	public int getWidth();
	
	/**
	 * x and y are where to paint. The window passes (0,0) for its top panel.
	 */
	public void draw(MinuetoWindow MinuetoGraphic, int x, int y);
	
	public boolean intersect(int x, int y);
}
