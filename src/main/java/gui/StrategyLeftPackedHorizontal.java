/*
 * Packs controls from the panel's right edge toward the left, each centered vertically, with the
 * gap between them fixed at 2.
 */
package gui;

import java.util.Vector;

import org.minueto.window.MinuetoWindow;

public class StrategyLeftPackedHorizontal implements LayoutStrategy {
	
	public void ShowLayout(Vector<drawableControl> ContainedControls, int ParentX, int ParentY, int width, int height, int spacing, MinuetoWindow MinuetoGraphic)
	{
    	int cur_x = ParentX;
    	int x = ParentX;
    	int cur_y = ParentY;
    	int y = ParentY;
    
    	// The spacing passed in by the caller is ignored.
    	spacing=2;
    	
    	cur_x = x + width;
    	
        for( drawableControl curButton : ContainedControls )
        {
       	 	cur_y = y + (height/2) - (curButton.getHeight()/2);
        	// The left-edge check uses cur_x before the gap is subtracted; e.g. in a 100 wide
        	// panel a 40 wide first control is drawn at x + 58.
        	if( (cur_y + curButton.getHeight() - y < height) && ( cur_x - curButton.getWidth() >= x))
        	{
		            //move left by the width of the button
		            cur_x -= curButton.getWidth() + spacing;

		            curButton.draw(MinuetoGraphic, cur_x, cur_y);
	          }
	        else{
	        	//there is no space left, so break.
	        	break;
	        }
	      }
  }
}
