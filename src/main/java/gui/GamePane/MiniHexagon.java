package gui.GamePane;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoImage;
import org.minueto.window.MinuetoWindow;

/**
 * This class stores information about a single Hexagon
 * Takes in the top-left corner of the enclosing square 
 * 
 * Provides a Hexagon Object and the necessary methods and parameters
 *
 */
public class MiniHexagon { 
	/**
	 * Vertices of a pointy-top hexagon. Screen y grows downward, so the top vertex has the
	 * smallest y.
	 */
	public PositionDouble upperleft;
	public PositionDouble top;
	public PositionDouble upperright;
	public PositionDouble lowerright;
	public PositionDouble bottom;
	public PositionDouble lowerleft;
	private boolean lines = true;
	
	public int[] xpoints;
	public int[] ypoints;
	
	/**
	 * The constructor parameter shadows this field; only getHexagon reads the static value.
	 */
	public static double sidelength = 5;
	public static boolean changedSidelength = false;
	public static MinuetoColor mColor = MinuetoColor.BLACK;
	
	
	/**
	 * Constructor. Make a hexagon from its upper-left corner.
	 */
	public MiniHexagon(int sidelength,PositionDouble corner)
	{
		this.upperleft = corner;
		// For example, with side 10 and the corner at (0,0), the vertices are: top (8.66,-5),
		// upperright (17.32,0), lowerright (17.32,10), bottom (8.66,15), lowerleft (0,10).
		this.top = new PositionDouble (upperleft.x +sidelength*(Math.sqrt(0.75)),upperleft.y-(sidelength*0.5));
		this.upperright = new PositionDouble(upperleft.x + 2*sidelength*(Math.sqrt(0.75)),upperleft.y);
		this.lowerright = new PositionDouble(upperright.x, upperright.y + sidelength);
		this.bottom = new PositionDouble(top.x, top.y + (2*sidelength));
		this.lowerleft = new PositionDouble(upperleft.x, upperleft.y+sidelength);
		xpoints = new int[6];
		ypoints = new int[6];
		// The points run clockwise from the upper-left, and each coordinate is truncated to an
		// int.
		xpoints[0] = (int)upperleft.x;
		xpoints[1] = (int)top.x;
		xpoints[2] = (int)upperright.x;
		xpoints[3] = (int)lowerright.x;
		xpoints[4] = (int)bottom.x;
		xpoints[5] = (int)lowerleft.x;
		ypoints[0] = (int)upperleft.y;
		ypoints[1] = (int)top.y;
		ypoints[2] = (int)upperright.y;
		ypoints[3] = (int)lowerright.y;
		ypoints[4] = (int)bottom.y;
		ypoints[5] = (int)lowerleft.y;
	}
	
	/**
	 * Static Method that can make a hexagon from the upper-left corner
	 */
	public static MiniHexagon getHexagon(int x_ctr, int y_ctr){
		PositionDouble top_left = new PositionDouble(x_ctr, y_ctr);
		// The static sidelength is truncated; for example, 5.7 builds a hexagon with side 5.
		MiniHexagon aHex = new MiniHexagon((int) sidelength, top_left);
		return aHex;
	}

	public static double getCenterHorizontalLength(){

		// 1.732 approximates sqrt(3). This reads Hexagon.sidelength, not this class's sidelength.
		return (1.732*Hexagon.sidelength);
	}
	
	public static double getCenterVerticalLength(){
		return (Hexagon.sidelength);
	}
	
	/**
	 * Check if point x,y is contained within this Hexagon
	 */
	private boolean intersects(int x, int y){
		// The rectangular body is tested first; its borders are excluded by strict comparisons.
		if(x > xpoints[0] && x < xpoints[2] && y > ypoints[2] && y < ypoints[3]){
			return true;
		}
		
		// Two Rays - ApproachLine
		double gradientULxy = (y-upperleft.y)/(x-upperleft.x);
		double gradientURxy = (y-upperright.y)/(x-upperright.x);
		
		double gradientULTop = (top.y-upperleft.y)/(top.x-upperleft.x);
		double gradientURTop = (top.y-upperright.y)/(top.x-upperright.x);
		
		double gradientDLBottom = (bottom.y-lowerleft.y)/(bottom.x-lowerleft.x);
		double gradientDRBottom = (bottom.y-lowerright.y)/(bottom.x-lowerright.x);
		
		double gradientDLxy = (y-lowerleft.y)/(x-lowerleft.x);
		double gradientDRxy = (y-lowerright.y)/(x-lowerright.x);
		
		// Check if intersecting
		if (gradientDLxy > 0 && gradientDLxy < gradientDLBottom && gradientDRxy < 0 && gradientDRxy > gradientDRBottom){
			return true;
		}
		if(gradientULxy <0 && gradientULxy > gradientULTop && gradientURxy > 0 && gradientURxy < gradientURTop){
			return true;
		}
		
		//On top of a horizontal borderline
		if(( gradientULxy == 0 && x < upperright.x && x > upperleft.x ) || (gradientDLxy == 0 && x < lowerright.x && x > lowerleft.x)){
			return true;
		}
		return false;
	}
	
	/**
	 * Static Method that can check if point x,y is contained within this Hexagon
	 */
	public static boolean IntersectsHexagon(PositionInt HexagonPos, PositionInt ClickPos){
		MiniHexagon curHex = MiniHexagon.getHexagon(HexagonPos.getX(), HexagonPos.getY());
		return curHex.intersects(ClickPos.getX(),ClickPos.getY());
	}
	
	/**
	 * Static Method to fill image background
	 */
	public static void fillBg(MinuetoImage bg, MinuetoWindow mwiWindow, int x_ctr, int y_ctr){
		// Shifting up by side/2 aligns the image's top edge with the top vertex.
		mwiWindow.draw(bg, x_ctr, (int) (y_ctr - (sidelength/2)));
	}
	
	/**
	 * Static Method to draw the hexagon outline
	 */
	public static void draw(MinuetoWindow mwiWindow, int x_ctr, int y_ctr){
		MiniHexagon curHex = MiniHexagon.getHexagon(x_ctr,y_ctr);
		for(int i=0; i<6; i++){
			// The modulo joins lowerleft back to upperleft, which closes the outline.
			mwiWindow.drawLine(mColor,curHex.xpoints[i],curHex.ypoints[i],curHex.xpoints[(i+1)%6],curHex.ypoints[(i+1)%6]);
		}
	}
}
