/*
 * Lays controls out in a single row, centered horizontally and vertically, with one shared
 * instance returned by getHorizontalLayout.
 */
package gui;

import java.util.Vector;

import org.minueto.window.MinuetoWindow;

public class StrategyHorizontalLayout implements LayoutStrategy {

	private static StrategyHorizontalLayout HorizontalSingleton = new StrategyHorizontalLayout();
	
	/**
	 * used to get the single HorizontalLayoutStrategy that everyone shares.
     * @return
     */
	public static StrategyHorizontalLayout getHorizontalLayout (){
		return HorizontalSingleton;
	}
	
	public void ShowLayout(Vector<drawableControl> ContainedControls, int ParentX, int ParentY, int width, int height, int spacing, MinuetoWindow MinuetoGraphic)
	{
    	int cur_x = ParentX;
    	int x = ParentX;
    	int cur_y = ParentY;
    	int y = ParentY;
    	
    	// The total counts one spacing after every control, e.g. two 50 wide controls with spacing
    	// 21 give 142, so in a 300 wide panel the row starts at x + 79.
    	int ButtonsWidth=0;
    	
    	for( drawableControl curButton : ContainedControls )
    		ButtonsWidth +=curButton.getWidth() + spacing;
    	
    	if (width>ButtonsWidth)
    		cur_x = x + ((width-ButtonsWidth)/2);
    	else
    		cur_x = x + spacing;
    	

        for( drawableControl curButton : ContainedControls )
        {
		// Each control is centered vertically on its own height.
		cur_y = y + ((height/2) - (curButton.getHeight()/2));
		// Drawing stops at the first control that would cross the bottom or right edge, and every
		// control after it is left undrawn.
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
