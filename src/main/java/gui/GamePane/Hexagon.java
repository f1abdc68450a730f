/*
 * Builds a pointy-top hexagon's six corners from its upper-left corner and a side length,
 * truncates them to integers for drawing, and tests whether a point lies inside. The static
 * helpers read the shared sidelength, so changing it affects every hexagon built afterward.
 * Drawing joins consecutive corners and wraps from the last corner back to the first.
 */
package gui.GamePane;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoImage;
import org.minueto.window.MinuetoWindow;

public class Hexagon {
	 
	public 	PositionDouble  upperleft;
	public 	PositionDouble 	top;
	public 	PositionDouble 	upperright;
	public 	PositionDouble 	lowerright;
	public 	PositionDouble 	bottom;
	public 	PositionDouble 	lowerleft;
	
	private boolean lines = true;
	public int[] xpoints;
	public int[] ypoints;
	
	// static parameter
	static public  double sidelength = 25;
	static public boolean changedSidelength = false;
	static public MinuetoColor mColor = MinuetoColor.BLACK;
	
	/**
	 * With sidelength 25 at (0,0), sqrt(0.75)≈0.866 gives top (21.65,-12.5), upperright (43.3,0),
	 * lowerright (43.3,25), bottom (21.65,37.5) and lowerleft (0,25). Corners depend on earlier
	 * ones, so their order matters.
	 */
	public Hexagon(int sidelength,PositionDouble upperleft){
		this.upperleft = upperleft;
		this.top = new PositionDouble(upperleft.x + sidelength*Math.sqrt(0.75),
												  upperleft.y - sidelength * 0.5 );
		
		this.upperright = new PositionDouble(upperleft.x + 2*sidelength*Math.sqrt(0.75),
												  upperleft.y);
		this.lowerright = new PositionDouble( upperright.x,
											  upperright.y + sidelength );
		
		this.bottom = new PositionDouble( top.x,
								   		  top.y + 2*sidelength );
		this.lowerleft = new PositionDouble( upperleft.x,
	      									 upperleft.y + sidelength );
		xpoints = new int[6];
		ypoints = new int[6];
		// The int casts truncate toward zero, so the example gives xpoints {0,21,43,43,21,0} and
		// ypoints {0,-12,0,25,37,25}.
		xpoints[0] = (int) upperleft.x;
		xpoints[1] = (int) top.x;
		xpoints[2] = (int) upperright.x;
		xpoints[3] = (int) lowerright.x;
		xpoints[4] = (int) bottom.x;
		xpoints[5] = (int) lowerleft.x;
		ypoints[0] = (int) upperleft.y;
		ypoints[1] = (int) top.y;
		ypoints[2] = (int) upperright.y;
		ypoints[3] = (int) lowerright.y;
		ypoints[4] = (int) bottom.y;
		ypoints[5] = (int) lowerleft.y;
	}
	
	// return a hexagon whose upper-left corner is at (x_ctr,y_ctr)
	public static Hexagon getHexagon( int x_ctr ,
									  int y_ctr){
		
		Hexagon aHex = new Hexagon((int) sidelength, new PositionDouble( x_ctr, y_ctr) );
		return aHex;
	}
	
	// 1.732 = sqrt(3)
	public static double getCenterHorizontalLength(){
		// Full hexagon width, 2*sidelength*sqrt(0.75). For example, 25 gives 43.3.
		return 1.732*sidelength;
	}
	
	public static double getCenterVerticalLength(){
		return sidelength;
	}
	
	private boolean intersects(int x,int y){
		// Strict comparisons make this central rectangle exclude its own edges.
		if( x > xpoints[0] && x < xpoints[2]  && y> ypoints[2] && y< ypoints[3]) return true;
		// Points sharing a corner's x make these slopes infinite or NaN. Those comparisons come
		// out false, so such points pass only through the rectangle or horizontal-edge tests.
		double gradientULxy = (y-upperleft.y)/(x-upperleft.x);
		double gradientURxy = (y-upperright.y)/(x-upperright.x);
		double gradientULTop = (top.y-upperleft.y)/(top.x-upperleft.x);
		double gradientURTop = (top.y-upperright.y)/(top.x-upperright.x);
		
		double gradientDLBottom = (bottom.y-lowerleft.y)/(bottom.x-lowerleft.x);
		double gradientDRBottom = (bottom.y-lowerright.y)/(bottom.x-lowerright.x);
		
		double gradientDLxy = (y-lowerleft.y)/(x-lowerleft.x);
		double gradientDRxy = (y-lowerright.y)/(x-lowerright.x);
		
		// Lower triangle: from lowerleft the slope must be positive but below the edge slope of
		// 12.5/21.65≈0.577. From lowerright it must be negative but above the mirrored edge slope.
		if( gradientDLxy > 0 && gradientDLxy < gradientDLBottom 
		 && gradientDRxy < 0 && gradientDRxy > gradientDRBottom){
			return true;
		}
		else if( gradientULxy < 0 && gradientULxy > gradientULTop
		 && gradientURxy > 0 && gradientURxy < gradientURTop){
			return true;
		}
		else if( gradientULxy == 0 && x < upperright.x && x> upperleft.x
			  || gradientDLxy == 0 && x < lowerright.x && x> lowerleft.x){
			return true;
		}
		else return false;
		
	}
	
	public static boolean IntersectsHexagon( PositionInt HexagonPos , PositionInt ClickPos ){
		Hexagon curHex = Hexagon.getHexagon( HexagonPos.getX(), HexagonPos.getY() );
		return curHex.intersects(ClickPos.getX(), ClickPos.getY() );
	}
	
	public static void fillBg( MinuetoImage bg, MinuetoWindow mwiWindow , int x_ctr, int y_ctr ){
		// Subtracting half a side lifts the image top to the top vertex's height, which is 12.5
		// pixels above the upper-left corner at sidelength 25.
		mwiWindow.draw(bg,
					   x_ctr,
					   (int) (y_ctr - sidelength/2));
	}
	
	public static void draw( MinuetoWindow mwiWindow , int x_ctr, int y_ctr ){
		Hexagon curHex = getHexagon( x_ctr , y_ctr );
		for ( int i = 0 ; i < 6; i++ ){
			// Index (i+1)%6 makes the sixth line close the outline from lowerleft back to
			// upperleft.
			mwiWindow.drawLine(mColor,
						 	   curHex.xpoints[ i ]      ,
						 	   curHex.ypoints[ i ]      ,
						 	   curHex.xpoints[ (i+1)%6 ],
						 	   curHex.ypoints[ (i+1)%6 ]);
		}
	}
	
}
