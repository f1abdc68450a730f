package gui;

import buttons.Button;
import buttons.ImageButton;

import gui.GamePane.MapPanel;
import gui.GamePane.MiniMapPanel;

import java.util.Vector;

import org.minueto.MinuetoColor;
import org.minueto.handlers.MinuetoMouseHandler;
import org.minueto.image.MinuetoFont;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoImageFile;
import org.minueto.image.MinuetoText;
import org.minueto.window.MinuetoWindow;

/**
 * Container that draws its visible children through a swappable layout strategy and forwards mouse
 * and key input to them.
 */
public class Panel  extends AbstractControl implements MinuetoMouseHandler, drawableControl
{
	
	
	//spaceing between buttons
    private int spacing = 21;
    
    //these are to change what type drawing will be used, verticle,squared, etc..
    enum drawingType {Vertical, Squared, VerticalFromBottom};
    /**
     * Keep this and Strat in step by going through setDrawingType(drawingType).
     */
    private drawingType displayType = drawingType.Vertical;
    //the layout strategy used to draw the children
    private LayoutStrategy Strat = StrategyVerticalLayout.getVerticalLayout();
    private MinuetoImage bg;
    
    //shared description box that buttons write their description to
    public static TextBox DescriptionBox=null;
    
    // the controls in the window
    Vector<AbstractControl> ContainedControls = new Vector<AbstractControl>();
    
    /**
     * Leaves width, height and bg unset.
     */
    public Panel(){}
    
    public Panel(int x, int y)
    {
    	bg = null;
    	setWidth( x );
    	setHeight(y);
    }
    
    //no panel is built here, always returns null
    public static Panel makePanel()
    {
    	return null;
    }
    
    
    //return a Server Panel with initiated objects
    public static Panel makeWelcomeScreen()
    {
    	Panel welcomePanel = new Panel(200,400);
    	
    	
    	// DescriptionBox is read here at call time, so these buttons get null unless
    	// makeDescriptionPanel ran first.
    	Button startServer = new Button("Start Server");
    	startServer.setDescrpitionBox(DescriptionBox);
    	welcomePanel.AddControl(startServer);

    	Button joinServer = new ImageButton("icons/button1.png");
    	joinServer.setDescrpitionBox(DescriptionBox);
    	welcomePanel.AddControl(joinServer);
    	
    	Button ExitServer = new Button("Exit");
    	ExitServer.setDescrpitionBox(DescriptionBox);
    	welcomePanel.AddControl(ExitServer);
    	
    	
    	InputBox Name = new InputBox("Name");
    	welcomePanel.AddControl(Name);
    	
    	
        return welcomePanel;    	
    }
    
    
    //return a Description Panel with initiated objects
    
    public static Panel makeDescriptionPanel()
    {
    	//Description Panel
    	Panel DescriptionPanel = new Panel(200,500);
    	
    	//Description Panel Settings
    	DescriptionPanel.setDrawingType(drawingType.VerticalFromBottom);
    	
    	TextBox t = new TextBox("1st DescsdgsdgdsgdfgdfgdsfgdsfsdfdsfsdfsdfsdrWILL",150,150);
    	DescriptionPanel.AddControl(t);
    	
    	// Each call replaces the shared box, so only buttons built afterwards are handed the new
    	// one.
    	DescriptionBox = new TextBox("2nd Descri..IT WILL",150,150);
    	DescriptionPanel.AddControl(DescriptionBox);
    	TextBox rightSide2 = new TextBox("Righ Description.fffffffffffffffffff",150,50);
    	DescriptionPanel.AddControl(rightSide2);
    	return DescriptionPanel;
    }
   

    
    
    //add control to the grid
    public void AddControl(AbstractControl newControl)
    {
    	ContainedControls.add(newControl);
    	// The child is also registered with TopLevelWindow under this panel, not only kept for
    	// drawing.
    	TopLevelWindow.setChildrenToRootContainer(this, newControl);
    }
    

    
    //changes the type of controls in the window,like square panel or verticle.
    public void setDrawingType(drawingType aLayout)
    {
		displayType = aLayout;
		// Any other value leaves Strat unchanged.
		if ( displayType == drawingType.Squared)
			Strat = StrategySquaredLayout.getSquaredLayout();
		else if (displayType == drawingType.Vertical)
			Strat = StrategyVerticalLayout.getVerticalLayout();
		else if (displayType == drawingType.VerticalFromBottom)
			Strat = StrategyBottomVerticalLayout.getBottomVerticalLayout();    			
    }
    
    
    //changes the type of controls in the window,like square panel or verticle.
    public void setDrawingType(LayoutStrategy newStrategy)
    {
		// displayType is not updated here, so it no longer tells which strategy is in use.
		Strat = newStrategy;  			
    }

    
    //set the background image of the panel
    public void setBG(String fileName)
    {
    	try {
    		bg = new MinuetoImageFile(fileName);    	
    		//scale the image to the size of the panel
			double heightBy = (double)getHeight()/(double)bg.getHeight();
			double widthBy = (double)getWidth()/(double)bg.getWidth();
			bg = bg.scale(widthBy, heightBy);
		} catch (Exception e) 
		{
	        // On any failure the file name itself is drawn in blue instead of an image.
	        System.err.println("Error: Button image filename not found!!" );
			MinuetoFont mfoArial14 = new MinuetoFont("Arial", 14, false, false);
			bg = new MinuetoText(fileName, mfoArial14, MinuetoColor.BLUE);
		}
    }
    
    
    public void draw(MinuetoWindow MinuetoGraphic, int x, int y)
    {
    	// Draw order is the base control, then the background, then the children, so later items
    	// paint on top.
    	super.draw( MinuetoGraphic,  x,  y);

		if ( bg != null )
	    	//draw the background if you have one.
	    	MinuetoGraphic.draw(bg, x, y);
    	
    	//set only the drawable children to the Vector
    	
		Vector<drawableControl> ContainedDrawableControls = new Vector<drawableControl>();
    	// Hidden children are skipped and take no layout space.
    	for (AbstractControl aC : ContainedControls)
    		if (aC.getVisible())
    			ContainedDrawableControls.add(aC);
    	    	
    	Strat.ShowLayout( ContainedDrawableControls, x, y, getWidth(), getHeight(), spacing, MinuetoGraphic);
		
    	
    }
    
	 /**
	  *
	  * @param x - the x value of the point clicked on the window
	  * @param y - the y value of the point clicked on the window
	  * @param mouseCode - a simple integer that code what type of click was done
	  */
	 public void handleMousePress(int x, int y, int mouseCode ) {
		 // Any intersecting child, even a hidden one, keeps focus off this panel.
		 boolean intersect_children = false;
		 
		 for( AbstractControl ac : this.ContainedControls ){
			 intersect_children = intersect_children || ac.intersect( x, y );
		 }
	    	
		 //if there is no child control that intersect with the mouse, set focus to this element
		if( !intersect_children )
			 TopLevelWindow.setFocus(this);

	    // Every intersecting child is clicked, not just the first. Buttons are clicked only when
	    // visible, but other controls are clicked even when hidden. Nested containers also get the
	    // press so they can route it to their own children.
	    for( drawableControl curButton : ContainedControls )
	    {
	        //if the button intersects with the current mouse press, 'click it'.
	        if( curButton.intersect( x, y ))
	        {
	        	if( curButton instanceof Button ){
					if( ((Button)curButton).getVisible())
						curButton.on_click(mouseCode);
				}
				else
					curButton.on_click(mouseCode);
				if( curButton instanceof Panel ){
					((Panel) curButton).handleMousePress(x,y,mouseCode);
				}
				if( curButton instanceof MapPanel ){
					((MapPanel) curButton).handleMousePress(x,y,mouseCode);
				}
				if( curButton instanceof NavigatorPane ){
					((NavigatorPane) curButton).handleMousePress(x,y,mouseCode);
				}
				if( curButton instanceof MiniMapPanel ){
					((MiniMapPanel) curButton).handleMousePress(x,y,mouseCode);
				}
	        }
	    }
	 }
	 
	 /**
	  * When the mouse is moved on the window. Handles hoovering on the buttons.
	  */
	 public void handleMouseMove(int x, int y)
	 {
		 // Children not under the cursor get hoover_out on every move. Only nested Panels recurse.
		 for( AbstractControl curButton : ContainedControls )
		 {
			 if( curButton.intersect( x, y ))
			 {
				 curButton.on_hoover();
				 if( curButton instanceof Panel ){
					 ((Panel) curButton).handleMouseMove(x,y);
				 }
			 }
			 else
				 curButton.hoover_out();
		 }
	 }	
    
	 /**
	  * implemented just because the interface need to implement it, but does nothing here.
	  */
    public void handleMouseRelease(int x, int y, int mouseCode) 
    { }


    
    /**
	  *
	  * handles a key press, isn't implemented for buttons, so you shouldn't do anything here.
	  * but, implemented in this method just to get the request and pass it on to any input box
	  */
    public void handleKeyPress(int num) {
    	//iterate all controls, pass on request to any input box to get his key
    	for( AbstractControl aC : this.ContainedControls ){
    		// Every child receives every key; each control decides whether to use it.
    		aC.handleKeyPress( num );
    	}
	}
    
    
 
}
