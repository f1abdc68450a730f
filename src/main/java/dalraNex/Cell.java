package dalraNex;

import dalraNex.cellContents.CellContent;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.environment.Meadow;

import java.io.Serializable;

public class Cell implements Serializable {
	//change to getters and setters
	public int x_cord, y_cord;
	
	/**
	 * Content and meadow are stored separately, so a cell can hold both, for example a tombstone
	 * on a meadow.
	 */
	private CellContent cellObject; // the Object of type CellContent that is on the cell, will be null if it does not exist
	
	private Meadow cellMeadow;	// Meadow cell is belonging to, null if it's doesn't belong to any
	
	private Village cellVillage; // Village cell is belonging to, null if it's doesn't belong to any
	
	public Cell(int x, int y) {
		x_cord = x;
		y_cord = y;
			
		cellObject = null;
		cellMeadow = null;
		cellVillage = null;
	}
	
	public void setCellContent(CellContent cc) { cellObject = cc; }
	public void setCellMeadow(Meadow cm) { cellMeadow = cm; }
	public void setVillage(Village v) { cellVillage = v; }
	
	public CellContent getCellContent() { return cellObject; }
	public Meadow getCellMeadow() { return cellMeadow; }
	public Village getCellVillage() { return cellVillage; }
	
	/**
	 * Returns 6 slots, one per direction. Slots off the map stay null, so callers must null-check
	 * each entry.
	 */
	public Cell[] getNeighbours() {
		// max number of neighbours is 6
		Cell[] myNebo = new Cell[6];
		
		// Odd rows are shifted half a cell right. For example, (3,2) is an even row and its upper
		// neighbours are (2,1) and (3,1). For (3,1), an odd row, they are (3,0) and (4,0).
		int ycods[] = {y_cord, y_cord - 1, y_cord - 1, y_cord, y_cord + 1, y_cord + 1}; 
		int xcodseven[] = {x_cord - 1, x_cord - 1, x_cord, x_cord + 1, x_cord, x_cord - 1};
		int xcodsodd[] = {x_cord - 1, x_cord, x_cord + 1, x_cord + 1, x_cord + 1, x_cord};
		
		for (int i = 0; i < 6; i++) {
			if (y_cord % 2 == 0) {
				// Map is indexed [x][y], so x is checked against mapColumns and y against mapRows.
				if (xcodseven[i] >= 0 && ycods[i] >= 0 && xcodseven[i] < Game.singleGame.mapColumns && ycods[i] < Game.singleGame.mapRows)
					if (Game.singleGame.Map[xcodseven[i]][ycods[i]] != null) {
						myNebo[i] = Game.singleGame.Map[xcodseven[i]][ycods[i]];
					}
			} else {
				if (xcodsodd[i] >= 0 && ycods[i] >= 0 && xcodsodd[i] < Game.singleGame.mapColumns && ycods[i] < Game.singleGame.mapRows)
					if (Game.singleGame.Map[xcodsodd[i]][ycods[i]] != null) {
						myNebo[i] = Game.singleGame.Map[xcodsodd[i]][ycods[i]];
					}
			}
		}
		return myNebo;
	}
	
	public void draw() {
		
	}
}
