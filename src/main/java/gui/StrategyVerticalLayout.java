package gui;

import java.util.Vector;

import org.minueto.window.MinuetoWindow;

/**
 * this is a singleton - we only have one object of that type and it is used in many panels.
 * use the static method to receive the object of this class to avoid creating more objects.
 */
public class StrategyVerticalLayout  implements LayoutStrategy{

	private static StrategyVerticalLayout VerticalSingleton = new StrategyVerticalLayout();

    /**
     * used to get the single VerticalLayoutStrategy that everyone shares.
     * @return
     */
	public static StrategyVerticalLayout getVerticalLayout(){
		return VerticalSingleton;
	}
	
	public void ShowLayout(Vector<drawableControl> ContainedControls, int ParentX, int ParentY, int width, int height, int spacing, MinuetoWindow MinuetoGraphic)
	{
    	int cur_x = ParentX;
    	int x = ParentX;
    	int cur_y = ParentY;
    	int y = ParentY;
    	
    	// The total counts one spacing per control. If it fits, the column is centered vertically,
    	// otherwise it starts at y+spacing. For example, height 400 with three 50-high controls
    	// and spacing 21 gives 213, so it starts at y+93.
    	int ButtonsHeight=0;
    	
    	for( drawableControl curButton : ContainedControls )
    	{
    		ButtonsHeight +=curButton.getHeight() + spacing;
    	}
    	
    	if (height>ButtonsHeight)
    		cur_y = y + ((height-ButtonsHeight)/2);
    	else
    		cur_y = y + spacing;
    	

        for( drawableControl curButton : ContainedControls )
        {
        	// Each control is centered horizontally on its own width.
        	cur_x = x + (width/2) - (curButton.getWidth()/2);
	        // Stops at the first control that does not fit; the rest are not drawn.
	        if( (cur_x + curButton.getWidth() - x < width) && (cur_y + curButton.getHeight() - y <= height))
	        {
	        	curButton.draw(MinuetoGraphic, cur_x, cur_y);
	        	cur_y += curButton.getHeight() + spacing;
	          }
	        else{
	        	//there is no space left, so break.
	        	break;
	        }
	      }
    	
  }
}
