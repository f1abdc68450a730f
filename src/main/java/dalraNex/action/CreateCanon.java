package dalraNex.action;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.VillageType;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.VillagerType;

import java.io.Serializable;

/**
 * Only the source cell is used, and it must hold the village itself. The destination is ignored.
 */
public class CreateCanon implements IAction, Serializable{

	private Cell cell, canCell=null, canCellMeadow=null;
	
	private boolean valid = false;
	
	public void setCells(Cell src, Cell dst) {
		cell = src;
	}
	
	public boolean isValid() {
		
		// These are cleared so that cells found by an earlier check are not reused.
		this.canCell = null;
		this.canCellMeadow = null;
		
		// check necessary conditions
		if (cell==null) return false;
		if (!(cell.getCellContent() instanceof Village)) return false;
		
		Village srcVillage = cell.getCellVillage();
		if (srcVillage==null) return false;
		
		// only in empty village is allowed to create cannon
		if (!srcVillage.isFree()) return false;
		
		// check if the correct type of village
		if (srcVillage.getType()<VillageType.FORT) return false;
		
		Player p = Game.singleGame.getCurrentPlayer();
		
		if (p==null) return false;
		if (!srcVillage.getOwner().equals(p)) return false;
		
		// check if there is enough money and wood
		if (srcVillage.getGold() < VillagerType.getVillagerCost(VillagerType.CANNON)) return false;
		if (srcVillage.getWood() < VillagerType.getCannonWoodCost()) return false;
		
		// check if there is at least one available location
		Cell[] nbrs = srcVillage.getVillage_cell().getNeighbours();
		boolean avlbl = false;
		// The first empty cell without a meadow ends the search. An empty meadow cell is only
		// remembered as a fallback, and the last one seen wins.
		for (Cell c : nbrs) { // empty cells not covered by meadows are preferred for the cannon
			if (c!=null && c.getCellContent()==null && 
					c.getCellMeadow()==null && srcVillage.equals(c.getCellVillage())) {
				avlbl=true;
				this.canCell=c;
				break;
			}
			else if (c!=null && c.getCellContent()==null && 
					c.getCellMeadow()!=null && srcVillage.equals(c.getCellVillage())) {
				avlbl=true;
				this.canCellMeadow=c;
			}
		}
		// no empty neighbouring cell of this village was found
		if (!avlbl)
			return false;

		return true;
	}

	/**
	 * This must follow an isValid call that returned true. Otherwise both candidate cells are
	 * null.
	 */
	public void perform() {
		if (this.canCell==null) this.canCell=this.canCellMeadow; // fall back to a cell covered by a meadow
		Village home = this.canCell.getCellVillage();
		// dec. wood&money
		home.decrementWood(VillagerType.getCannonWoodCost());
		home.decrementGold(VillagerType.getVillagerCost(VillagerType.CANNON));

		// create cannon 
		Villager newCannon = new Villager(VillagerType.CANNON);
		newCannon.setVillage(home);
		newCannon.setPosition(canCell);
		
		this.canCell.setCellContent(newCannon);
		
		// A cannon placed on a meadow destroys the meadow, so the village's meadow count drops by
		// one.
		if (this.canCell.getCellMeadow() != null) {
			this.canCell.setCellMeadow(null);
			home.decrementMeadows(1);
		}
		
		// add to the list of village's cannons
		(home.cannons).add(newCannon);
	}

}
