package gui;

import java.util.Vector;

import org.minueto.window.MinuetoWindow;

/**
 * this is a singleton - we only have one object of that type and it is used in many panels.
 * use the static method to receive the object of this class to avoid creating more objects.
 */
public class StrategySquaredLayout implements LayoutStrategy{

	private static StrategySquaredLayout squaredSingleton = new StrategySquaredLayout();
    
    /**
     * used to get the single SquaredLayoutStrategy that everyone shares.
     * @return
     */
	public static StrategySquaredLayout getSquaredLayout(){
		return squaredSingleton;
	}
	
	public void ShowLayout(Vector<drawableControl> ContainedControls, int ParentX, int ParentY, int width, int height, int spacing, MinuetoWindow MinuetoGraphic)
	{
    	int cur_x = ParentX;
    	int x = ParentX;
    	int cur_y = ParentY;
    	int y = ParentY;
    	
    	
        // Fills rows left to right and wraps to a new row when a control does not fit
        // horizontally.
        for( drawableControl curButton : ContainedControls )
        {

        	if( cur_x + curButton.getWidth() - x < width)
        	{
        		// Drawing stops at the first control that runs past the bottom; later controls are
        		// not drawn.
        		if( cur_y + curButton.getHeight() - y <= height)
        		{
        			curButton.draw(MinuetoGraphic, cur_x, cur_y);
        			cur_x += curButton.getWidth() + spacing;
        		}
        		else
        			break;
        	}
        	else {
        		// The row step uses the height of the control that wraps, not the tallest control
        		// in the finished row.
        		cur_y += curButton.getHeight() +spacing;
        		if( cur_y + curButton.getHeight() - y <= height){
        			cur_x = x;
	          		curButton.draw(MinuetoGraphic, cur_x, cur_y);
	          		cur_x += curButton.getWidth()+ spacing;
        		}
        		else
        			break;
        	}
        }    
  }
}
