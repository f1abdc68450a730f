package dalraNex.action;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.Tower;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.VillageType;

import java.io.Serializable;

public class CreateTower implements IAction, Serializable{

	private Cell cell;
	private boolean valid = false;
	
	public CreateTower(Cell c){
		this.cell = c;
	}
	
	public void setCells(Cell src, Cell dst) {
		cell = src;
	}

	/**
	 * A tower needs an empty cell in a free village that belongs to the current player. The
	 * village must be type 1 or higher and have enough wood.
	 */
	public boolean isValid() {
		
		// check if there is a cell
		if(this.cell==null)
			return valid = false;
		
		this.cell.getCellContent();
		
		Village vil = this.cell.getCellVillage();
		
		if (vil==null) {
			valid = false;
			return valid;
		}
		
		// check if the village is of the right type level 
		if (vil.getType()<VillageType.TOWN){
			valid = false;
			return valid;
		}
		
		// only in empty village is allowed to create towers
		if (!vil.isFree()){
			valid = false;
			return valid;
		}
		
		// check if the village belongs to the current player
		Player p = Game.singleGame.getCurrentPlayer();
		
		if (p==null) {
			valid = false;
			return valid;
		}
		
		if (!vil.getOwner().equals(p)) {
			valid = false;
			return valid;
		}
		
		if (this.cell.getCellContent()!=null){
			valid = false;
			return valid;
		}
		
		// check if the village has enough wood for constructing tower
		if (this.cell.getCellVillage().getWood()<Tower.getTowerCost()) {
			valid = false;
			return valid;
		}
		
		valid = true;
		
		return valid;
	}

	/**
	 * This only acts after a successful isValid. valid is reset afterwards, so a second perform
	 * without a new check does nothing.
	 */
	public void perform() {
		if(valid) {
			// pay the wood and place the tower, replacing any meadow
			cell.getCellVillage().decrementWood(Tower.getTowerCost());
			cell.setCellContent(new Tower());
			// A tower built on a meadow removes it, and the village's meadow count drops by one.
			if(cell.getCellMeadow()!=null)
			{
				cell.setCellMeadow(null);
				cell.getCellVillage().decrementMeadows(1);
			}
		}
		
		valid = false;
	}

}
