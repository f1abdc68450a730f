/*
 * Draws a minimap: a grid of small hexagons filled by each cell's content and owner from
 * ModelInterface, plus a yellow box marking the main map's view, and recentres the main map on
 * click. draw stores the panel position, then drawGrid builds and caches Hex_Vector, the screen
 * position of every visible hex, and paints it. handleMousePress hit-tests that same cache, so
 * clicks do nothing before the first draw. The static singleMapPanel and MapPanel.singleMapPanel
 * link this panel to the main map.
 */
package gui.GamePane;

import dalraNex.Cell;
import dalraNex.ModelInterface;
import dalraNex.cellContents.CellContent;
import dalraNex.cellContents.environment.Sea;

import gui.AbstractControl;
import gui.BoxDraw;

import java.util.Vector;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoFont;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoImageFile;
import org.minueto.image.MinuetoText;
import org.minueto.window.MinuetoWindow;

//Panel used to do the Map Drawing and interactions
public class MiniMapPanel extends AbstractControl {
	

	/**
	 * Cell indices of the top-left hex shown; grid offsets are added to these to get model cells.
	 */
	private int square_top_x = 0;
	private int square_top_y = 0;
	/**
	 * Upper bound on cells walked per axis; the panel edges usually stop the walk sooner.
	 */
	private int square_size = 100;
	
	private MinuetoImage imageSea;
	/**
	 * Unscaled copies are kept so every rescale starts from the loaded image, not from an already
	 * scaled one.
	 */
	private MinuetoImage imageSeaUnscaled;
	
	private MinuetoImage imageP1;
	private MinuetoImage imageP1Unscaled;
	
	private MinuetoImage imageP2;
	private MinuetoImage imageP2Unscaled;
	
	private MinuetoImage imageNeutral;
	private MinuetoImage imageNeutralUnscaled;
	
	private MinuetoImage bg=null;
	
	private boolean changedScrolling=false;
	/**
	 * Null until the first draw, which handleMousePress relies on.
	 */
	Vector<PositionInt> Hex_Vector=null;
	/**
	 * Holds model cell indices, not pixels.
	 */
	public PositionInt lastClicked=null;
	public int CachedSizeX=0;
	public int CachedSizeY=0;
	
	public static MiniMapPanel singleMapPanel=null;
	
	public static MinuetoFont VillagemfoArial14= new MinuetoFont("Arial", 24, false,false);

	public MiniMapPanel(int x,int y) {
		setWidth(x);
		setHeight(y);

		CachedSizeX=30;
		CachedSizeY=30;
		
		setHexBg();
		// The last panel constructed becomes the static instance.
		singleMapPanel=this;
	}
	 public void setBG(String fileName) 
	 {

			try {
				bg=new MinuetoImageFile(fileName);

				// Width and height are scaled separately to fill the panel; a 920x930 image on a
				// 460x930 panel gives 0.5 and 1.0.
				double heightBy=((double)getHeight()/(double)bg.getHeight());
				double widthBy=((double)getWidth()/(double)bg.getWidth());
				bg=bg.scale(widthBy, heightBy);

			}
			catch (Exception e) {
				System.err.println ("Error: Button image filename not found!!");
				MinuetoFont mfoArial14= new MinuetoFont("Arial", 14, false,false);
				bg=new MinuetoText(fileName, mfoArial14,  MinuetoColor.BLUE);

			}
	 }
	 
	 /**
	  * A failed load leaves both copies null, and scaleHexBg's later NullPointerException is
	  * caught there, so that hex type is simply drawn with no fill.
	  */
	 public void setHexBg() {
			try {
				this.imageSea=new MinuetoImageFile("gui/GamePane/HexagonImages/HexagonSea.png");
				imageSeaUnscaled= this.imageSea;
			}
				catch (Exception e) { 
					System.err.println("could not find sea Hex!!"); 
					this.imageSea=null;}
			
			try {
				this.imageP1=new MinuetoImageFile("gui/GamePane/HexagonImages/HexagonP1.png");
				imageP1Unscaled= this.imageP1;
			}
				catch (Exception e) { 
					System.err.println("could not find P1 Hex!!"); 
					this.imageP1=null;}
			try {
				this.imageP2=new MinuetoImageFile("gui/GamePane/HexagonImages/HexagonP2.png");
				imageP2Unscaled= this.imageP2;
			}
				catch (Exception e) { 
					System.err.println("could not find sea Hex!!"); 
					this.imageP2=null;}
			try {
				this.imageNeutral=new MinuetoImageFile("gui/GamePane/HexagonImages/HexagonNeutral2.png");
				imageNeutralUnscaled= this.imageNeutral;
			}
				catch (Exception e) { 
					System.err.println("could not find sea Hex!!"); 
					this.imageNeutral=null;}
		}
	 
	 public void scaleHexBg() {
			try {
				// The factor is sidelength/364.0, so a sidelength of 36.4 scales each image to one
				// tenth.
				this.imageSea=imageSeaUnscaled.scale(MiniHexagon.sidelength/364.0, MiniHexagon.sidelength/364.0);
			}
				catch (Exception e) { 
					System.err.println("could not find sea Hex!!"); 
					this.imageSea=null;}
			
			try {
				this.imageP1=imageP1Unscaled.scale(MiniHexagon.sidelength/364.0, MiniHexagon.sidelength/364.0);
			}
				catch (Exception e) { 
					System.err.println("could not find P1 Hex!!"); 
					this.imageP1=null;}
			try {
				this.imageP2=imageP2Unscaled.scale(MiniHexagon.sidelength/364.0, MiniHexagon.sidelength/364.0);
			}
				catch (Exception e) { 
					System.err.println("could not find sea Hex!!"); 
					this.imageP2=null;}
			try {
				this.imageNeutral=imageNeutralUnscaled.scale(MiniHexagon.sidelength/364.0, MiniHexagon.sidelength/364.0);
			}
				catch (Exception e) { 
					System.err.println("could not find sea Hex!!"); 
					this.imageNeutral=null;}
		} 

	@Override
	public void draw(MinuetoWindow MinuetoGraphic,int x,int y) {
		setX_coordinate( x);
		setY_coordinate(y);
		//draw background if any
		if (bg!=null) { 
			MinuetoGraphic.draw(bg, x, y);
		}

		drawGrid(MinuetoGraphic);
		
	}
	
	/***
	* Given an offset of the top right Hex, gets the vector representing the Hexagons to be draw
	 */
	private Vector <PositionInt> getVectorHexagons() {//square_top_x,square_top_y
		//serial coordinates to absolute
		Vector <PositionInt>HexagonsVector= new Vector <PositionInt>();

		// Columns are walked outside rows, so the vector lists each column's hexes top to bottom
		// before moving right.
		for (int i=square_top_x; i<square_top_x+square_size; i++) {

			int x_offset=i-square_top_x;

			//Compute X value for this
			double Horizontal_Separation=(MiniHexagon.sidelength*2*(Math.cos((Math.PI/180)*30))); 
			
			// With sidelength 10 the horizontal step is 10·2·cos30 ≈ 17.32, so the first column
			// sits at X+11 and column offset 2 at X+11+34=X+45.
			int Hexagon_Xcoordinate=(int) (this.getX_coordinate()+(Horizontal_Separation/1.5));


			Hexagon_Xcoordinate=Hexagon_Xcoordinate+(int) ((Horizontal_Separation)*(x_offset));


			
			//check if its drawable
			if (Hexagon_Xcoordinate+(Horizontal_Separation/2)>(getX_coordinate()+getWidth()-Horizontal_Separation)) {
				// Stops at the first column whose centre plus half a step would pass one step
				// before the right edge.
				break;
			}




			for (int j=square_top_y; j<square_top_y+square_size; j++){

				int y_offset=j-square_top_y;

				// Rows are 1.5·sidelength apart; with sidelength 10 the first row is at Y+7 and
				// row offset 3 at Y+52.
				double Vertical_Separation=(1+Math.sin((Math.PI/180)*30))*MiniHexagon.sidelength ;

				int Hexagon_Ycoordinate=this.getY_coordinate()+ (int) (Vertical_Separation*.5);

				Hexagon_Ycoordinate=Hexagon_Ycoordinate+ (int) ((y_offset)*(Vertical_Separation));

				//check if its drawable
				if (Hexagon_Ycoordinate>(getY_coordinate()+getHeight()-(Vertical_Separation*1.15))) {
					break;
				}			

				PositionInt HexagonPos;
				// Parity uses the model row j, not the offset, so odd rows stay shifted half a
				// step right however the view scrolls.
				if (j%2==0) {
					HexagonPos=new PositionInt(Hexagon_Xcoordinate,Hexagon_Ycoordinate) ;
				}
				else {
					HexagonPos=new PositionInt((int) (Hexagon_Xcoordinate+(Horizontal_Separation/2)),Hexagon_Ycoordinate) ;
				}

				HexagonPos.setOffsets(x_offset, y_offset);
				HexagonsVector.add(HexagonPos);

			}
		}
		return HexagonsVector;
	}
	/**
	 * Draw the Map
	 */
	
	
	private void drawGrid(MinuetoWindow mwiWindow) {
		// The shared Hexagon.changedSidelength flag triggers both a rebuild and an image rescale,
		// and is cleared here.
		if (Hex_Vector==null || Hexagon.changedSidelength) {
				Hex_Vector = getVectorHexagons();
				this.scaleHexBg();
				Hexagon.changedSidelength=false;
		}
		if (changedScrolling) {
			Hex_Vector = getVectorHexagons();
		}
		


		//keep track of where top left of screen box has to be drawn
		//and of top right of square
		int toDRAWX=0, toDRAWY=0;
	
		for (PositionInt aHex:Hex_Vector) {
			try {
				// The outline colour is reset to black for every hex.
				MiniHexagon.mColor=MinuetoColor.BLACK;
	
				int cellx=aHex.getX_offset()+this.square_top_x;
				int celly=aHex.getY_offset()+this.square_top_y;
				CellContent [] cC=ModelInterface.getCellContent(cellx, celly);
				
				// Sea in the first content slot wins over ownership; owner IDs other than 0 and 1
				// get no fill, only an outline.
				if (cC[0] instanceof Sea ) {
					MiniHexagon.fillBg(imageSea,mwiWindow,aHex.getX(),aHex.getY());
				}
				
				else if (ModelInterface.getCellOwner(cellx, celly)==null) {
						MiniHexagon.fillBg(imageNeutral,mwiWindow,aHex.getX(),aHex.getY());
				}
				
				else if (ModelInterface.getCellOwner(cellx, celly).getID()==0) {
						MiniHexagon.fillBg(imageP1,mwiWindow,aHex.getX(),aHex.getY());
				}
				
				else if (ModelInterface.getCellOwner(cellx, celly).getID()==1) {
						MiniHexagon.fillBg(imageP2,mwiWindow,aHex.getX(),aHex.getY());
				}
	
				MiniHexagon.draw(mwiWindow, aHex.getX(), aHex.getY());
				
				
				// Finds the hex whose offset matches the main map's top cell; if none does, the
				// box stays at 0,0.
				if (aHex.getX_offset()==MapPanel.singleMapPanel.square_top_x &&aHex.getY_offset()==MapPanel.singleMapPanel.square_top_y) { 
					toDRAWX=aHex.getX();
					toDRAWY=aHex.getY();
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				// An ArrayIndexOutOfBoundsException, for instance from an empty content array,
				// skips that hex silently.
				;
			}
		}
		
			
		// Box size shrinks as the main map's sidelength grows: sidelength 50 gives 56 by 52.
		int xW= (int) (2825.0/Hexagon.sidelength);
		int yW= (int) (2625.0/Hexagon.sidelength);
		
		try {
		// Clamps the corner so the box stays inside the stated limits; with yW 52, toDRAWY is
		// capped at 877.
		if (toDRAWY>(929-(yW))) {
        	toDRAWY=929-(yW);
        }
        if (toDRAWX>(460-xW)) { 
        	toDRAWX=(460-xW);
        }  
		
		BoxDraw.drawBoxYellow(mwiWindow,toDRAWX,toDRAWY, xW,yW);
		}
		catch (Exception e) { 
			System.err.println("COULDNT DRAW BOX for MiniMap" + e.getMessage());
		}
	
	}

	

	
	/**
	 * The clicked cell is placed screenWidth cells below and right of the main map's top-left,
	 * clamped at 0 per axis: clicking cell (10,3) calls setTop(3,0).
	 */
	public void handleMousePress(int x, int y,int mouseCode) {
		int screenWidth=7;
		if (Hex_Vector==null) {return; } 
		int i=0;
		for (PositionInt aHex:Hex_Vector) {
	
			// Only the first hex the point falls in is used, and the method returns right after.
			if (MiniHexagon.IntersectsHexagon(aHex, new PositionInt(x,y) )) {
			
				int cellx=aHex.getX_offset()+this.square_top_x;
				int celly=aHex.getY_offset()+this.square_top_y;
	
				HexagonClicked(cellx,celly);
				
				if (cellx<screenWidth &&celly<screenWidth) {
					MapPanel.singleMapPanel.setTop(0,0);
				}
				else if (cellx<screenWidth) {
					MapPanel.singleMapPanel.setTop(0,celly-screenWidth);
				}	
				else if (celly<screenWidth) {
					MapPanel.singleMapPanel.setTop(cellx-screenWidth,0);
				}	
				else {
					MapPanel.singleMapPanel.setTop(cellx-screenWidth,celly-screenWidth);
				}
		
			return; }
			i++;
		}
	}
	
	
	
	private void HexagonClicked(int x, int y) {
		
		// The content lookup runs before lastClicked is set, so an empty content array throws and
		// the click is not recorded.
		CellContent aV=(ModelInterface.getCellContent(x, y))[0];

		this.lastClicked=new PositionInt(x,y);
	}

	//not using the following with this
	@Override
	public void handleKeyPress(int iValue) {;}
	public void updateGoldWoodShowing() {;}
	public void updateGoldWoodShowing(Cell aCell) {;}
}
