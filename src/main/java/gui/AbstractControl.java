/*
 * Base control holding a position and a size, with a default 100 by 100 box at the origin. draw
 * only records where the control was placed, and intersect tests points against that recorded box,
 * so hit testing follows the last draw. Click, hover and key handlers do nothing and are left for
 * subclasses to override, and getVisible always reports true.
 */
package gui;

import org.minueto.handlers.MinuetoKeyboardHandler;
import org.minueto.window.MinuetoWindow;

/**
 * Base class for the controls. It contains the most general characteristics
 * so that it can be extended.
 */
public class AbstractControl  implements drawableControl,MinuetoKeyboardHandler{
	private int x_coordinate=0;
	private int y_coordinate=0;
	private int height=100;
	private int width=100;
	public AbstractControl(){}
	public void draw(MinuetoWindow  MinuetoGraphic, int x, int y){
		setX_coordinate(x);
		setY_coordinate(y);
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public int getX_coordinate() {
		return x_coordinate;
	}
	public void setX_coordinate(int x_coordinate) {
		this.x_coordinate = x_coordinate;
	}
	public int getY_coordinate() {
		return y_coordinate;
	}
	public void setY_coordinate(int y_coordinate) {
		this.y_coordinate = y_coordinate;
	}
	public int getWidth() {
		return width;
	}
	public boolean intersect(int x,int y){
		// The bounds are strict: with x 10 and width 100, only x from 11 to 109 hits, so points on
		// the border miss.
		if( getX_coordinate()<x&& getX_coordinate()+ getWidth()>x && getY_coordinate()<  y && getY_coordinate() + getHeight() >y)
			return true;
		return false;
	}
	public void on_click(int mouse_code){

	}
	public void hoover_out()
	{
		
	}
	public void on_hoover(){
		
	}
	public void setWidth(int width) {
		this.width = width;
	}


    public void handleKeyRelease(int num) {
        
    }
    public void handleKeyPress(int num) {
        
    }
    
    public boolean getVisible()
    {
    	return true;
    }


	public void handleKeyType(int num, char character) {
		
	}
}
