/*
 * Renders a scrollable window onto the game's hex map and turns mouse and arrow-key input into map
 * actions. The constructor can boot a new 30x30 game and loads the tile images. Each draw lays out
 * hexagon screen positions from the scroll origin, paints each visible cell's terrain or owner
 * tile and its contents, then refreshes the turn indicators and the game-over text. Clicks are
 * matched against the cached positions and passed to ActionFactory, and the gold and wood boxes
 * show the resources of the village of the selected cell. setStatusBox and the four turn
 * ImageButton fields must be set before draw or a click, because those paths write to them.
 */
package gui.GamePane;

import buttons.EndTurnButton;
import buttons.ImageButton;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.ModelInterface;
import dalraNex.cellContents.CellContent;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.environment.Sea;

import gui.AbstractControl;
import gui.InputBox;
import gui.Panel;
import gui.StrategyLeftPackedHorizontal;
import gui.TextBox;
import gui.TextBox3;
import gui.WindowFactory;

import java.awt.event.KeyEvent;
import java.util.Vector;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoFont;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoImageFile;
import org.minueto.image.MinuetoText;
import org.minueto.window.MinuetoWindow;

/**
 * Map panel takes in the width and height of the area to draw the map in;
 * the top-left square of the map to display can be set with setTop.
 *   
 * Provides a MapPanel Object and the necessary methods and parameters
 */
public class MapPanel extends AbstractControl{
	/**
	 * Scroll origin: the map column and row shown at the panel's first hexagon; setTop and
	 * handleKeyPress change it.
	 */
	public int square_top_x = 0;
	public int square_top_y = 0;
	/**
	 * Upper limit on the columns and rows the layout loop visits; the loop usually stops earlier,
	 * when hexagons would overflow the panel.
	 */
	private int square_size = 100;
	
	/**
	 * The plain image fields hold the scaled images used for drawing. The *Unscaled fields keep
	 * the loaded originals, so each rescale starts from the source and does not compound.
	 */
	private MinuetoImage imageSea;
	private MinuetoImage imageSeaUnscaled;
	private MinuetoImage imageP1;
	private MinuetoImage imageP1Unscaled;
	private MinuetoImage imageP2;
	private MinuetoImage imageP2Unscaled;
	private MinuetoImage imageNeutral;
	private MinuetoImage imageNeutralUnscaled;
	/**
	 * While null, draw paints no background.
	 */
	private MinuetoImage bg = null;
	public ImageButton imageGUITurnRed;//Whose turn it is on the GUI
	public ImageButton imageGUITurnYellow;//Whose turn it is on the GUI
	public ImageButton imageGameTurnRed;
	public ImageButton imageGameTurnYellow;
	
	/**
	 * Set when the scroll origin moves; drawGrid rebuilds Hex_Vector while it is true.
	 */
	private boolean changedScrolling = false;
	
	/**
	 * Cached screen positions of the visible hexagons, each tagged with its column and row offset
	 * from the scroll origin; drawGrid paints from it and handleMousePress hit-tests against it.
	 */
	Vector<PositionInt> Hex_Vector = null;
	private InputBox StatusDescrpition = null;
	public TextBox3 StatusDesc1 = null;
	public TextBox3 StatusDesc2 = null;
	public TextBox3 StatusDesc3 = null;
	private TextBox3 woodBox = null;
	private TextBox3 goldBox = null;
	
	public TextBox CurrentTurn = null;
	public TextBox GUIPlayer = null;

	/**
	 * Map coordinates of the last clicked cell, read back by updateGoldWoodShowing().
	 */
	public PositionInt lastClicked = null;
	
	/**
	 * Map size in cells, used only to bound keyboard scrolling; it matches the 30x30 passed to
	 * bootGame.
	 */
	public int CachedSizeX = 0;
	public int CachedSizeY = 0;
	
	public static MapPanel singleMapPanel = null;
	public static MinuetoFont VillagemfoArial14 = new MinuetoFont("Arial", 24, false, false);
	
	/**
	 * Passed to bootGame to choose which map is built.
	 */
	public static int MapNumberBoot = -1;//Map Number to load
	public static boolean CREATEMAP = true;
	
	/**
	 * Provides a MapPanel Object and the necessary methods and parameters
	 */
	public MapPanel(int x, int y) {
		setWidth(x);
		setHeight(y);
		// When CREATEMAP is false, the existing Game.singleGame is kept for this one panel, and
		// the flag is reset so the next panel boots a fresh game again.
		if(CREATEMAP){
			Game.singleGame = new Game(); //Create From SCRATCH
			Game.singleGame.bootGame(30,30,MapNumberBoot);//Create game from scratch
		}else{
			CREATEMAP = true;
		}
		CachedSizeX = 30;
		CachedSizeY = 30;
		this.setHexBg();			
		singleMapPanel = this;	
	}
	
	/**
	 * Sets the top coordinates of the square to display on screen
	 * The 1st square is 0,0
	 */
	public void setTop(int xtop, int ytop){
		square_top_x = xtop;
		square_top_y = ytop;
		this.changedScrolling = true;
	}
	
	/**
	 * Sets the background image for the panel
	 * Image is scaled to the panel's width and height
	 */
	public void setBG(String FileName){
		try {
			bg = new MinuetoImageFile(FileName);
			// Per-axis factors stretch the image to the panel exactly; for example, a 400x300
			// image on an 800x600 panel gives 2.0 and 2.0.
			double heightBy = ((double)this.getHeight())/((double)bg.getHeight());
			double widthBy = ((double)this.getWidth())/((double)bg.getWidth());		
			bg = bg.scale(widthBy,heightBy);
		} catch (Exception e) {
			System.err.println("Error: Button image filename not found!!");	
			MinuetoFont mfoArial14 = new MinuetoFont("Arial", 14, false, false);
			// If loading or scaling fails, the file name drawn as blue text becomes the
			// background, so draw still has an image to show.
			bg = new MinuetoText(FileName, mfoArial14, MinuetoColor.BLUE);
		}
	}
	
	/**
	 * Set the hexagon image for the tiles
	 */
	public void setHexBg(){
		// Each image loads in its own try block, so one failed load leaves only that image null
		// while the rest still load.
		try {
			imageSea = new MinuetoImageFile("gui/GamePane/HexagonImages/HexagonSea.png");
			imageSeaUnscaled = imageSea;
		} catch (Exception e) {
			System.err.println("could not find sea Hex!!");	
			imageSea = null;
		}
		
		try {
			imageP1 = new MinuetoImageFile("gui/GamePane/HexagonImages/HexagonP1.png");
			imageP1Unscaled = imageP1;
		} catch (Exception e) {
			System.err.println("could not find P1 Hex!!");	
			imageP1 = null;
		}
		
		try {
			imageP2 = new MinuetoImageFile("gui/GamePane/HexagonImages/HexagonP2.png");
			imageP2Unscaled = imageP2;
		} catch (Exception e) {
			System.err.println("could not find sea Hex!!");	
			imageP2 = null;
		}
		
		try {
			imageNeutral = new MinuetoImageFile("gui/GamePane/HexagonImages/HexagonNeutral2.png");
			imageNeutralUnscaled = imageNeutral;
		} catch (Exception e) {
			System.err.println("could not find sea Hex!!");	
			imageNeutral = null;
		}
	}
	
	public void scaleHexBg(){
		try {			
			// Both axes scale by sidelength/364.0; a side length of 91, for example, gives 0.25.
			// If the original failed to load, the resulting NullPointerException is caught and the
			// scaled image is set to null.
			imageSea = imageSeaUnscaled.scale(Hexagon.sidelength/364.0,Hexagon.sidelength/364.0);
		} catch (Exception e) {
			System.err.println("could not find sea Hex!!");	
			imageSea = null;
		}
		
		try {			
			imageP1 = imageP1Unscaled.scale(Hexagon.sidelength/364.0,Hexagon.sidelength/364.0);
		} catch (Exception e) {
			System.err.println("could not find P1 Hex!!");	
			imageP1 = null;
		}
		
		try {			
			imageP2 = imageP2Unscaled.scale(Hexagon.sidelength/364.0,Hexagon.sidelength/364.0);
		} catch (Exception e) {
			System.err.println("could not find sea Hex!!");	
			imageP2 = null;
		}
		
		try {			
			imageNeutral = imageNeutralUnscaled.scale(Hexagon.sidelength/364.0,Hexagon.sidelength/364.0);
		} catch (Exception e) {
			System.err.println("could not find sea Hex!!");	
			imageNeutral = null;
		}
	}

	/**
	 * Make the objects for showing the status of the players 
	 */
	public Panel[] setStatusBox(TextBox3 endGameBox1, TextBox3 endGameBox2, TextBox3 endGameBox3){
		// These three boxes are written by draw, by clicks and by the gold/wood updates, so this
		// method must run before any of those.
		this.StatusDesc1 = endGameBox1;
		this.StatusDesc2 = endGameBox2;
		this.StatusDesc3 = endGameBox3;
		
		Panel woodPanel = new Panel(260,60);
		Panel goldPanel = new Panel(260,60);
		
		// The gold and wood boxes exist only after this call, so setGoldValue and setWoodValue
		// depend on it.
		this.woodBox = new TextBox3("", 120,30);
		this.goldBox = new TextBox3("", 120,30);
		
		TextBox3 emptyBox = new TextBox3("", 5,30);
		TextBox3 emptySmallBox = new TextBox3("", 20,30);
		
		woodPanel.setDrawingType(new StrategyLeftPackedHorizontal());
		// The same emptyBox and emptySmallBox instances are added to both panels as spacers.
		woodPanel.AddControl(emptyBox);
		woodPanel.AddControl(woodBox);
		woodPanel.AddControl(emptySmallBox);
		woodPanel.AddControl(new ImageButton("icons/wood.png"));
		
		goldPanel.setDrawingType(new StrategyLeftPackedHorizontal());
		goldPanel.AddControl(emptyBox);
		goldPanel.AddControl(goldBox);
		goldPanel.AddControl(emptySmallBox);
		goldPanel.AddControl(new ImageButton("icons/gold.png"));
		
		// The gold panel comes first, then the wood panel.
		Panel tPanels[] = {goldPanel,woodPanel};
		return tPanels;
	}
	
	public void setStatusBoxText(String text){
		this.StatusDesc1.setCaption(text);
	}
	
	public void setGoldValue(String text){
		this.goldBox.setCaption(text);
	}
	
	public void setWoodValue(String text){
		this.woodBox.setCaption(text);
	}
	
	/**
	 * An overriden method for the graphics draw function
	 */
	public void draw(MinuetoWindow MinuetoGraphic, int x, int y){
		// The position is stored because getVectorHexagons lays the hexagons out relative to it.
		this.setX_coordinate(x);
		this.setY_coordinate(y);									
		if(bg !=null) MinuetoGraphic.draw(bg,x,y);//If a background image has been set
		
		drawGrid(MinuetoGraphic);
		
		// Player 0 lights the red game-turn image; any other value lights the yellow one.
		int cur_turn = ModelInterface.getCurrentPlayer();
		
		if(cur_turn == 0){
			imageGameTurnRed.setVisible(true);
			imageGameTurnYellow.setVisible(false);
		}else{
			imageGameTurnRed.setVisible(false);
			imageGameTurnYellow.setVisible(true);
		}
		
		// The local-side indicator depends only on whether this instance started the server: red
		// if it did, yellow otherwise.
		if(EndTurnButton.startedServer ){
			imageGUITurnRed.setVisible(true);
			imageGUITurnYellow.setVisible(false);
		}else{
			imageGUITurnRed.setVisible(false);
			imageGUITurnYellow.setVisible(true);
		}
		
		// -1 means no winner yet. While a winner is set, this block, including the WindowFactory
		// call, runs on every draw.
		if(ModelInterface.getWinner() != -1){
			if(ModelInterface.getWinner() == 0){
				WindowFactory.makeShowLost("      GAME OVER", "  Winner: RED");
				StatusDesc1.setCaption("GAME OVER");
				StatusDesc2.setCaption("   Winner:");
				StatusDesc3.setCaption("     RED");
			}else{
				WindowFactory.makeShowLost("      GAME OVER", "  Winner: YELLOW");
				StatusDesc1.setCaption("GAME OVER");
				StatusDesc2.setCaption("   Winner:");
				StatusDesc3.setCaption("  YELLOW");
			}
		}else{
			// Exceptions here are ignored, for example a NullPointerException when setStatusBox
			// has not yet supplied the boxes.
			try{
				StatusDesc1.setCaption("");
				StatusDesc2.setCaption("");
				StatusDesc3.setCaption("");
			
			}catch(Exception e){
			
			}
		}
	}
	
	/**
	 * Create a vector with all points for hexagons + offsets to int
	 */
	private Vector<PositionInt> getVectorHexagons(){
		Vector<PositionInt> HexagonsVector = new Vector<PositionInt>();
		// Columns run from the origin for at most square_size steps, and the loop stops at the
		// first column whose centre would come within one separation of the panel's right edge.
		for(int i=square_top_x; i < square_top_x + square_size; i++){
			int x_offset = i-square_top_x;
			// The separation is 2·s·cos30° = s·√3; with s = 20 it is about 34.64. The first column
			// sits at x + 23 (34.64/1.5, truncated), and the offsets add 34, 69 and so on.
			double Horizontal_Separation = (Hexagon.sidelength*Math.cos(Math.PI/6))*2;
			int Hexagon_Xcoordinate = getX_coordinate() + (int) (Horizontal_Separation/1.5);
			Hexagon_Xcoordinate = Hexagon_Xcoordinate + (int) (Horizontal_Separation*x_offset);
			
			if( (Hexagon_Xcoordinate + Horizontal_Separation/2) > 
			(this.getX_coordinate() + this.getWidth() - Horizontal_Separation)){
				break;
			}
			
			for(int j=square_top_y; j < square_top_y + square_size; j++){
				int y_offset= j-square_top_y;
				
				// The vertical step is 1.5·s; with s = 20, rows start at y + 15, step by 30, and
				// stop once a row's y passes the bottom edge minus 34.5.
				double Vertical_Separation = ((1+Math.sin(Math.PI/6))*Hexagon.sidelength);
				
				int Hexagon_Ycoordinate= getY_coordinate() + (int) (Vertical_Separation*0.5);
		
				Hexagon_Ycoordinate = Hexagon_Ycoordinate + (int) (y_offset*Vertical_Separation);
				if( Hexagon_Ycoordinate >
				(this.getY_coordinate() + this.getHeight() - Vertical_Separation*1.15)){
					break;
				}
				
				PositionInt HexagonPos;
				// Parity is tested on the absolute row j, not the offset, so the stagger stays
				// attached to map rows when scrolling by an odd number of rows.
				if(j%2!=0){
					// odd rows are shifted by half a hexagon
					HexagonPos = new PositionInt((int)(Hexagon_Xcoordinate+Horizontal_Separation/2),Hexagon_Ycoordinate);
				}else{
					HexagonPos = new PositionInt(Hexagon_Xcoordinate,Hexagon_Ycoordinate);
				}
				// Offsets are stored instead of map cells; callers recover the cell by adding the
				// current origin, so the cache stays valid for painting after a scroll.
				HexagonPos.setOffsets(x_offset, y_offset);
				HexagonsVector.add(HexagonPos);
			}
		}
		return HexagonsVector;
	}
	/**
	 * A grid of Hexagons
	 */
	private void drawGrid(MinuetoWindow mwiWindow){
		// The layout is rebuilt on the first draw or after the Hexagon side length changes. The
		// tile images are rescaled, and the flag is cleared so this happens once per change.
		if((Hex_Vector == null) || (Hexagon.changedSidelength == true)){
			Hex_Vector = getVectorHexagons();
			this.scaleHexBg();
			Hexagon.changedSidelength = false;
		}
		
		if(changedScrolling){			
			Hex_Vector = getVectorHexagons();
		}
		
		for(PositionInt aHex: Hex_Vector){
			try{
				// Hexagon.mColor is static and shared, so it is reset to black before each cell's
				// outline.
				Hexagon.mColor = MinuetoColor.BLACK;
				int cellx = aHex.getX_offset() + square_top_x;
				int celly = aHex.getY_offset() + square_top_y;
				
				// Index 0 is the main content, tested for Sea and drawn last; index 1 is drawn
				// beneath it. Cells past the map edge throw ArrayIndexOutOfBoundsException, which
				// is caught below, so those hexagons are skipped.
				CellContent[] cC = ModelInterface.getCellContent(cellx, celly);
				
				// Tiles are chosen in this order: sea, then unowned (neutral), then owner ID 0 or
				// 1. An owner with any other ID gets no fill but still gets an outline.
				if(cC[0] instanceof Sea){
					Hexagon.fillBg(imageSea,mwiWindow,aHex.getX(),aHex.getY());
				}else if(ModelInterface.getCellOwner(cellx, celly) == null){
					Hexagon.fillBg(imageNeutral,mwiWindow,aHex.getX(),aHex.getY());
				}else if(ModelInterface.getCellOwner(cellx, celly).getID() == 0){//PLAYER 0
					Hexagon.fillBg(imageP1,mwiWindow,aHex.getX(),aHex.getY());
				}else if(ModelInterface.getCellOwner(cellx, celly).getID() == 1){//PLAYER 1
					Hexagon.fillBg(imageP2,mwiWindow,aHex.getX(),aHex.getY());
				}
				
				Hexagon.draw(mwiWindow, aHex.getX(),aHex.getY());
				
				if(cC[1] != null)
					cC[1].draw(mwiWindow, aHex.getX(),aHex.getY());
				
				if(cC[0] != null)
					cC[0].draw(mwiWindow, aHex.getX(),aHex.getY());
				
			}catch(ArrayIndexOutOfBoundsException e){
				//Do nothing! Hexagon does not exist on Map
			}
		}
	}
	
	/**
	 * mouseCode is ignored. Every cached hexagon that contains the point triggers HexagonClicked,
	 * and nothing happens before the first draw, because Hex_Vector is still null.
	 */
	public void handleMousePress(int x , int y, int mouseCode){
		if(Hex_Vector != null){
			int i=0;
			for(PositionInt aHex: Hex_Vector){
				if(Hexagon.IntersectsHexagon(aHex, new PositionInt(x,y))){
					int cellx = aHex.getX_offset() + square_top_x;
					int celly = aHex.getY_offset() + square_top_y;
					try{
						HexagonClicked( cellx , celly );
					}catch(ArrayIndexOutOfBoundsException e){
						//Do nothing! Hexagon does not exist on Map
					}
				}
				i++;
			}
		}
	}
	
	/**
	 * A Hexagon was clicked, inform the appropriate action
	 */
	private void HexagonClicked(int x, int y){
		// All three branches clear the status captions and the resource boxes, whatever the
		// content is.
		CellContent aV = ModelInterface.getCellContent(x, y)[0];
		if(aV instanceof Villager){
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue("");
			setWoodValue("");
		}else if(aV instanceof Village){
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue("");
			setWoodValue("");
		}else{
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue("");
			setWoodValue("");
		}
		
		// The village is read both before and after ActionFactory.setCell. The second read picks
		// up the cell's village as it stands after the action, so the boxes show that state.
		Village aVillage = ModelInterface.getCell(x, y).getCellVillage();
		if(aVillage != null){
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue(""+aVillage.getGold());
			setWoodValue(""+aVillage.getWood());
		}
		ActionFactory.getActionFactory().setCell(x, y);
		
		aVillage = ModelInterface.getCell(x, y).getCellVillage();
		if(aVillage != null){
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue(""+aVillage.getGold());
			setWoodValue(""+aVillage.getWood());
		}
		
		
		// Remembered so that updateGoldWoodShowing() can refresh the boxes for this cell later.
		lastClicked = new PositionInt(x,y);
	}
	
	public void updateGoldWoodShowing(){
		// If nothing has been clicked yet, cell 0,0 is used.
		if(this.lastClicked == null){
			lastClicked = new PositionInt(0,0);
		}
		int x = lastClicked.x;
		int y = lastClicked.y;
		
		CellContent aV = ModelInterface.getCellContent(x, y)[0];
		Village aVillage = ModelInterface.getCell(x, y).getCellVillage();
		if(aV instanceof Villager){
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue("");
			setWoodValue("");
		}else if(aV instanceof Village){
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue("");
			setWoodValue("");
		}else{
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue("");
			setWoodValue("");
		}
		
		
		if(aVillage != null){
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue(""+aVillage.getGold());
			setWoodValue(""+aVillage.getWood());
		}
	}
	
	/**
	 * Refreshes the boxes for the given cell: its village's gold and wood, or empty boxes when the
	 * cell has no village.
	 */
	public void updateGoldWoodShowing(Cell aCell){
		Village aVillage = aCell.getCellVillage();
		
		
		if(aVillage != null){
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue(""+aVillage.getGold());
			setWoodValue(""+aVillage.getWood());
		}else{
			StatusDesc1.setCaption("");
			StatusDesc2.setCaption("");
			StatusDesc3.setCaption("");
			setGoldValue("");
			setWoodValue("");
		}
	}
	
	/**
	 * For scrolling options
	 */
	public void handleKeyPress(int iValue){
		switch(iValue){
			case KeyEvent.VK_DOWN://down arrow
				// The row origin can go up to CachedSizeY - 2, so with 30 rows it can reach 28.
				// Each move sets changedScrolling so the next draw rebuilds the positions.
				if( square_top_y < CachedSizeY -2){
					square_top_y++;
					changedScrolling = true;
				}
				break;
			case KeyEvent.VK_UP://up arrow
				if( square_top_y > 0){
					square_top_y--;
					changedScrolling = true;
				}
				break;
				case KeyEvent.VK_RIGHT://right arrow
					// The same bound applies to columns: the origin can go from 0 up to
					// CachedSizeX - 2.
					if( square_top_x < CachedSizeX-2){
						square_top_x++;
						changedScrolling = true;
					}
					break;
				case KeyEvent.VK_LEFT://left arrow
					if( square_top_x > 0){
						square_top_x--;
						changedScrolling = true;
					}
					break;
			default:
				//Do nothing
				break;
		}
	}
}
