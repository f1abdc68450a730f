/*
 * Mutable pair of public double coordinates, set by the constructor and freely reassignable.
 */
package gui.GamePane;

public class PositionDouble {
	public double x;
	public double y;
	
	public PositionDouble(double x, double y) 
	{
		this.x=x;
		this.y=y;
	}
}
