/*
 * Lays controls out in a single horizontally centered row whose top sits one spacing below the
 * panel's top.
 */
package gui;

import java.util.Vector;

import org.minueto.window.MinuetoWindow;

public class StrategyHorizontalTop implements LayoutStrategy {
	
	public void ShowLayout(Vector<drawableControl> ContainedControls, int ParentX, int ParentY, int width, int height, int spacing, MinuetoWindow MinuetoGraphic)
	{
    	int cur_x = ParentX;
    	int x = ParentX;
    	int cur_y = ParentY;
    	int y = ParentY;
    	
    	// Counts one spacing after every control; when the row is as wide as the panel or wider,
    	// it starts one spacing in from the left edge instead of centering.
    	int ButtonsWidth=0;
    	
    	for( drawableControl curButton : ContainedControls )
    		ButtonsWidth +=curButton.getWidth() + spacing;
    	
    	if (width>ButtonsWidth)
    		cur_x = x + ((width-ButtonsWidth)/2);
    	else
    		cur_x = x + spacing;
    	

        for( drawableControl curButton : ContainedControls )
        {
		cur_y = y + spacing;
		// Stops at the first control that would reach the bottom or pass the right edge.
		if( (cur_y + curButton.getHeight() - y < height) && (cur_x + curButton.getWidth() - x <= width))
		{
	        	curButton.draw(MinuetoGraphic, cur_x, cur_y);
	        	cur_x += curButton.getWidth() + spacing;
	          }
	        else{
	        	//there is no space left, so break.
	        	break;
	        }
	      }
  }

}
