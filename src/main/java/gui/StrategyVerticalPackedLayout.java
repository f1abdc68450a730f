package gui;

import java.util.Vector;

import org.minueto.window.MinuetoWindow;

/**
 * vertical layout with a fixed spacing of 10 between the controls.
 * the static method returns the shared StrategyVerticalLayout object.
 */
public class StrategyVerticalPackedLayout  implements LayoutStrategy{

	private static StrategyVerticalLayout VerticalSingleton = new StrategyVerticalLayout();

    /**
     * used to get the single VerticalLayoutStrategy held by this class.
     * @return
     */
	public static StrategyVerticalLayout getVerticalLayout(){
		// Returns a StrategyVerticalLayout instance, not this class, so the fixed spacing below
		// does not apply to it.
		return VerticalSingleton;
	}
	
	public void ShowLayout(Vector<drawableControl> ContainedControls, int ParentX, int ParentY, int width, int height, int spacing, MinuetoWindow MinuetoGraphic)
	{
    	int cur_x = ParentX;
    	int x = ParentX;
    	int cur_y = ParentY;
    	int y = ParentY;
    	
    	// The spacing argument is overridden, so this layout always uses 10.
    	spacing=10;
    	
    	// For example, three 50-high controls in height 400 total 180, so the column starts at
    	// y+110.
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
        	cur_x = x + (width/2) - (curButton.getWidth()/2);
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
