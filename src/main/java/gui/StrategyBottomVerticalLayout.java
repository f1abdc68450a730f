package gui;

import java.util.Vector;

import org.minueto.window.MinuetoWindow;

/**
 * this is a singleton - we only have one object of that type and it is used in many panels.
 * use the static method to receive the object of this class to avoid creating more objects.
 * draws all buttons from bottom to top, centered horizontally.
 */
public class StrategyBottomVerticalLayout implements LayoutStrategy{

	private static StrategyBottomVerticalLayout bottomVerticalSingleton = new StrategyBottomVerticalLayout();

    /**
     * used to get the single BottomVerticalLayoutStrategy.
     * @return
     */
	public static StrategyBottomVerticalLayout getBottomVerticalLayout(){
		return bottomVerticalSingleton;
	}
	
	public void ShowLayout(Vector<drawableControl> ContainedControls, int ParentX, int ParentY, int width, int height, int spacing, MinuetoWindow MinuetoGraphic)
	{
    	int cur_x = ParentX;
    	int x = ParentX;
    	int cur_y = ParentY;
    	int y = ParentY;
    	
    	//have the first button on the bottom and the rest above it
    	cur_y = y + height;
        for( drawableControl curButton : ContainedControls )
        {
        	//center the button horizontally
        	cur_x = x + (width/2) - (curButton.getWidth()/2);
        	
        	//make sure we can fit the next button
	        if( (cur_x + curButton.getWidth() - x < width) && (cur_y - curButton.getHeight() - spacing >= y))
	        {
	        	cur_y -= curButton.getHeight() + spacing;
	        	curButton.draw(MinuetoGraphic, cur_x, cur_y);
	          }
	        else{
	        	//there is no space left, so break.
	        	break;
	        }
	      }
  }
}
