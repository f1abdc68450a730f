package dalraNex.action;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.cellContents.CellContent;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.VillagerType;

import java.io.Serializable;

public class Cultivate implements IAction, Serializable {
	
	private Cell cell;

	private boolean valid = false;
		
	private Villager v;

	public Cultivate(Cell c1){
		this.cell = c1;
	}
	
	public void setCells(Cell src, Cell dst) {
		cell = src;
	}

	/**
	 * cell must be non-null here. Only a free peasant in a free village, on a cell without a
	 * meadow, may cultivate.
	 */
	public boolean isValid() {
		CellContent cellcont = cell.getCellContent();
		
		// check if there is a meadow 
		if(cell.getCellMeadow()!=null)
			return valid = false;
		
		// check if this is a villager 
		if (!(cellcont instanceof Villager)){
			valid = false;
			return valid;
		}
		
		v = (Villager) cellcont;
		
		// check if the village is busy and if this villager is busy too 
		if (!v.getVillage().isFree() || !v.isFree())
			return valid = false;
		
		// only peasants can cultivate
		if (v.getType()!=VillagerType.PEASANT) {
			valid = false;
			return valid;
		}
		
		valid = true;
		return valid;
	}

	public void perform() {
		if(valid){

			Game.singleGame.meadows.add(this.cell);
			v.doCultivate();
			// The peasant stays busy for two turns. Example: cultivating on turn 4 makes it
			// available on turn 6.
			v.setAvailability(Game.singleGame.turn+2);
		}
		valid = false;
	}

}
