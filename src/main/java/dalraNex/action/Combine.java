/*
 * Checks whether two villagers may be merged and, if so, has their village combine them. isValid
 * records the result in valid and the two villagers in vlgr1 and vlgr2, and perform acts only on
 * that stored result, so isValid has to be called after setCells and before perform. Both cells
 * must hold free villagers of the current player's single free village. Peasant with peasant is
 * allowed at any village level, peasant with infantry needs a town, and peasant with soldier or
 * two infantry need a fort.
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

public class Combine implements IAction, Serializable {
	
	private Cell cell1, cell2;
	private boolean valid = false;
	private Villager vlgr1;
	private Villager vlgr2;
		
	public Combine(Cell c1, Cell c2){
		this.cell1 = c1;
		this.cell2 = c2;
	}
	
	public void setCells(Cell src, Cell dst) {
		cell1 = src;
		cell2 = dst;
	}
	
	public boolean isValid(){
		// Cleared first so a result from an earlier check cannot leak into this one; the early
		// returns below rely on it staying false.
		valid = false;
		
		if (this.cell1 == null || this.cell2 == null){
			this.valid = false;
			return valid;
		} 
		
		CellContent cell1cont = this.cell1.getCellContent();
		CellContent cell2cont = this.cell2.getCellContent();
		
		if(!(cell1cont instanceof Villager && cell2cont instanceof Villager)){
			this.valid = false;
			return valid;
		}
		
		if (this.cell1.equals(this.cell2)) {
			valid = false;
			return valid;
		}
		
		if (this.cell1.getCellVillage().getOwner().getID()!=Game.singleGame.getCurrentPlayer().getID() || this.cell2.getCellVillage().getOwner().getID()!=Game.singleGame.getCurrentPlayer().getID() || !this.cell1.getCellVillage().isFree() || !this.cell2.getCellVillage().isFree()) return false;
		
	    if(!this.cell1.getCellVillage().equals(this.cell2.getCellVillage()))
	    {
	    	return false;
	    }
	    
	    Village vil = this.cell1.getCellVillage();

	    Villager v1 = (Villager) cell1cont;
	    Villager v2 = (Villager) cell2cont;
	    
	    // both villagers have to be not busy to be able to combine them
	    if (!v1.isFree() || !v2.isFree()) {
	    	valid = false;
	    	return valid;
	    }
	    
	    if (v1.getType()==VillagerType.PEASANT && v2.getType()==VillagerType.PEASANT) valid = true;
	    
	    if (v1.getType()==VillagerType.PEASANT && v2.getType()==VillagerType.INFANTRY || v1.getType()==VillagerType.INFANTRY && v2.getType()==VillagerType.PEASANT ) {
	    	// Village levels compare as numbers, so any level at or above TOWN passes.
	    	if (vil.getType()<VillageType.TOWN) {
	    		valid = false;
	    		return valid;
	    	}
	    	valid = true;
	    } 
	    
	    if (v1.getType()==VillagerType.PEASANT && v2.getType()==VillagerType.SOLDIER || v1.getType()==VillagerType.SOLDIER && v2.getType()==VillagerType.PEASANT || v1.getType()==VillagerType.INFANTRY && v2.getType()==VillagerType.INFANTRY ) {
	    	if (vil.getType()<VillageType.FORT) {
	    		valid = false;
	    		return valid;
	    	}
	    	valid = true;
	    } 
	    
	    // Any other pairing, such as one involving a knight, never sets valid and so is rejected.
	    if (valid) {
	    	vlgr1 = v1;
	    	vlgr2 = v2;
	    }
	    
		return valid;
	}
	
	public void perform(){   
		if (valid) {
			Village vlg = vlgr1.getVillage();
			vlg.combineVillagers(vlgr1, vlgr2);
		}
	}
}
