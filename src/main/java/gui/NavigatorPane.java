/*
 * Draws a statistics table of the local player's villages: a red title, a red column header, then
 * one black row per village, plus a cancelStatistics button. The constructor registers that button
 * as this pane's child in the root container. Each draw picks the player from
 * Game.singleGame.players according to EndTurnButton.startedServer, then builds every row by
 * padding numbers with getNumberAndSpacing so the values sit under the header words. intersect
 * claims every point, and handleMousePress passes a press on only when it lands on the cancel
 * button.
 */
package gui;

import buttons.EndTurnButton;
import buttons.cancelStatistics;

import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.Village;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoFont;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoText;
import org.minueto.window.MinuetoWindow;

public class NavigatorPane extends AbstractControl{

	//create fonts
    private static MinuetoFont mfoArial18 = new MinuetoFont("Arial", 18, true, false);
    /**
     * Size 13 bold font used for the column header and every village row.
     */
    private static MinuetoFont mfoArial14 = new MinuetoFont("Arial", 13, true, false);

	/**
	 * Reassigned at the start of every draw, so it always reflects the player chosen at draw time.
	 */
	private Player yourPlayer;
	
	private cancelStatistics aCancel;
	
	public NavigatorPane(int x, int y){
		setWidth( x );
		setHeight(y);
		aCancel = new cancelStatistics("ButtonImages/exitBlue.png");
		TopLevelWindow.setChildrenToRootContainer(this, aCancel);
	}
	
    /**
     * Returns true for any point, so a container's hit test always treats this pane as under the
     * mouse.
     */
    public boolean intersect( int x, int y ) {
    	return true;
    }
    
    public void draw(MinuetoWindow MinuetoGraphic, int x, int y)
    {
		// Index 0 when this process started the server and index 1 otherwise, so the client case
		// needs at least two players in the list.
		if( EndTurnButton.startedServer )
			yourPlayer=Game.singleGame.players.get(0);
		else
			yourPlayer=Game.singleGame.players.get(1);
		
		int lineNumber = 0;
		for (lineNumber=0; lineNumber<=3; lineNumber++){
			String curLine = "";
			if(lineNumber==0)
				{
				curLine = "Village Statistics";
				MinuetoImage mText = new MinuetoText(curLine, mfoArial18, MinuetoColor.RED);
				int yLineCoord = lineNumber * mText.getHeight() + y ;
				MinuetoGraphic.draw(mText,x,yLineCoord);
				}
			else if(lineNumber==3)
				{
				curLine = "Number    Gold    Wood    Territory     Peasants    Soldiers   Infantry     Knights  Cannon    Meadows    Trees";
				MinuetoImage mText = new MinuetoText(curLine, mfoArial14, MinuetoColor.RED);
				int yLineCoord = lineNumber * mText.getHeight() + y ;
				MinuetoGraphic.draw(mText,x,yLineCoord);
				}
			
		}
		
		for( Village aVillage : yourPlayer.getVillages() ){
			String curLine = "";
			// lineNumber is at least 4 here, so the village number lineNumber - 3 gives 1 for the
			// first village.
			if( lineNumber > 3 ){
			curLine = " ";
			// set the village number first
			curLine = curLine + getNumberAndSpacing(lineNumber - 4 + 1);
			
			// The literal spaces added between some columns hand-align each value under its header
			// word.
			curLine = curLine+"  "+getNumberAndSpacing(aVillage.getGold());
			curLine = curLine + getNumberAndSpacing(aVillage.getWood());
			curLine = curLine + getNumberAndSpacing(aVillage.getTerritory_size());
			curLine = curLine+"   "+getNumberAndSpacing(aVillage.peasants.size());
			curLine = curLine+"   "+getNumberAndSpacing(aVillage.soldiers.size());
			curLine = curLine+" "+getNumberAndSpacing(aVillage.infantry.size());
			curLine = curLine+"  "+getNumberAndSpacing(aVillage.knights.size());
			curLine = curLine + getNumberAndSpacing(aVillage.cannons.size());
			curLine = curLine+"   "+getNumberAndSpacing(aVillage.getMeadowSize());
			curLine = curLine+" "+getNumberAndSpacing(aVillage.getNumberOfTrees());
			
			
			MinuetoImage mText = new MinuetoText(curLine, mfoArial14, MinuetoColor.BLACK);
			int yLineCoord = lineNumber * mText.getHeight() + y ;
			MinuetoGraphic.draw(mText,x,yLineCoord);
			}
			// Advanced once per village so every row is drawn one line lower.
			lineNumber++;
		}
		// Drawn at fixed window coordinates rather than relative to the pane's x and y.
		aCancel.draw(MinuetoGraphic, 550, 400);
    }
    
    /**
     * Given a number, returns the number and a certain amount of spaces depending on the size of the number passed in.
     *@params int number -- number to display and to get spacing for
     */
    private String getNumberAndSpacing(int number){
    	// Padding drops by two spaces per extra digit, e.g. 7 gets 13 spaces and 42 gets 11;
    	// values of 1000 or more all get 7, and negative values take this first branch.
    	if( number < 10 )
    		return number+"             ";
    	if( number < 100 )
    		return number+"           ";
    	if( number < 1000 )
    		return number+"         ";
    	return number+"       ";
    }
    
    /**
     * @param x -- the x coordinate of the mouse press
     * @param y -- the y coordinate of the mouse press
     * @param mouseCode -- the mouse button that was pressed(as an integer)
     */
    public void handleMousePress( int x, int y, int mouseCode ){
    	// The press reaches the cancel button only when it falls inside that button.
    	if( aCancel.intersect(x, y)){
    		aCancel.on_click(mouseCode);
    	}
    }
    
}
