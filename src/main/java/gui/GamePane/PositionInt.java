package gui.GamePane;

/**
 * A hexagon's screen position, with its column and row offsets from the view's top-left cell.
 */
public class PositionInt {
	public int x;
	public int y;
	private int x_offset;
	private int y_offset;
	
	public PositionInt(int x, int y) 
	{
		this.x=x;
		this.y=y;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public void setOffsets(int x_offset, int y_offset) {
		this.x_offset=x_offset;
		this.y_offset=y_offset;
	}
	
	public int getX_offset() {
		return x_offset;
	}
	
	public int getY_offset() {
		return y_offset;
	}
}
