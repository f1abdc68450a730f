/*
 * Checks and carries out the upgrade of a village or a villager on one cell for the current
 * player. isValid checks ownership, availability and cost, and records which kind of upgrade
 * applies and its target. perform acts only on that recorded result and then clears it, so isValid
 * must run again before every perform.
 */
package dalraNex.action;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.cellContents.CellContent;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.VillageType;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.VillagerType;

import java.io.Serializable;

public class Upgrade implements IAction, Serializable{
	
	private Cell cell;
	private boolean valid = false;
	private Village vlg;
	private Villager vlgr;
	/**
	 * Codes for upgradeType; isValid sets the field and perform reads it.
	 */
	private final int VILLAGE = 0;
	private final int VILLAGER = 1;
	private int upgradeType;
	
	
	public Upgrade(Cell c){
		cell = c;
	}
	
	/**
	 * Only src is kept, since an upgrade acts on a single cell.
	 */
	public void setCells(Cell src, Cell dst) {
		cell = src;
	}

	@Override
	public boolean isValid() {
		CellContent cellcont = cell.getCellContent();
		// Resetting first stops a true result from an earlier call from surviving a failed check,
		// including the case where the content is not owned by the current player.
		valid = false;
		if (!(cellcont instanceof Village) && !(cellcont instanceof Villager)){
			valid = false;
			return valid;
		}
		if ( cell.getCellVillage().getOwner().getID() == Game.singleGame.getCurrentPlayer().getID() ){
			// The cell being upgraded is a village
			if ( cellcont instanceof Village) {
				Village v = (Village)cellcont;
				if (!v.isFree()) {
					valid = false; return valid;
				}
				int type = v.getType();
				if (type==VillageType.CASTLE){
					valid = false; return valid;
				}
				// The next level's cost is looked up as type + 1, which relies on village types
				// being numbered consecutively.
				if(v.getWood() < VillageType.getVillageUpgradeCost(type + 1)){
					valid = false; return valid;
				}
				valid = true;
				upgradeType = VILLAGE;
				vlg = v;
			}
			else if (cellcont instanceof Villager){
				// The cell being upgraded is a villager
				Villager v = (Villager)cellcont;
				// Rejects a busy village or villager, a knight, and a villager already at the
				// highest level its village allows: infantry in a hovel, or a soldier in a town.
				if ( (!v.getVillage().isFree()) || (!v.isFree()) || v.getType() == VillagerType.KNIGHT || (v.getVillage().getType() == VillageType.HOVEL && v.getType() == VillagerType.INFANTRY) || (v.getVillage().getType() == VillageType.TOWN && v.getType() == VillagerType.SOLDIER)){
					valid = false; return valid;
				}
				if (v.getVillage().getGold() < 10){
					valid = false; return valid;
				}
				valid = true;
				upgradeType = VILLAGER;
				vlgr = v;
				vlg = vlgr.getVillage();
			}
		}
		return valid;
	}

	/**
	 * Upgrades the selected villager or village
	 */
	@Override
	public void perform() {
		if (valid){
			if (upgradeType == VILLAGER){
				vlg.upgradeVillager(vlgr,vlgr.getType());
			}
			else{ // village upgrade
				Game.vController.upgradeVillage(vlg);
				// Example: on turn 5 the availability becomes 7, so isFree is false on turns 5 and
				// 6.
				vlg.setAvailability(Game.singleGame.turn + 2); // The village stays busy until then
			}
		}
		valid = false; // This will force the user to select the village again for the desired action.
	}

}
