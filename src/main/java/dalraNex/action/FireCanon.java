package dalraNex.action;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.CellContent;
import dalraNex.cellContents.Tower;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.VillagerType;
import dalraNex.cellContents.environment.Sea;
import dalraNex.cellContents.environment.Tombstone;
import dalraNex.cellContents.environment.Tree;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class FireCanon implements IAction, Serializable {

	Cell dest, src;
	/**
	 * Every shot costs one wood from the firing village.
	 */
	final int fireCost = 1;
	
	boolean valid = false;

	public void setCells(Cell src, Cell dst) {
		this.src = src;
		this.dest = dst;
	}
	
	public boolean isValid(){
		
		if (this.src == null) return false;
		
		// check if src has villager of type canon 
		CellContent cellCont = this.src.getCellContent();
		if (cellCont == null) return false;
		if (!(cellCont instanceof Villager)) return false; 
		if (((Villager) cellCont).getType()!=VillagerType.CANNON) return false;
		
		// get village 
		Village vlg = this.src.getCellVillage();
		// checkRange can only set valid to true, so it is cleared here before that call.
		valid = false;
		if (vlg == null) return false;
		
		// check if the village is free
		if (!vlg.isFree()) return false;
		
		// check if the villager equipped with canon is free
		if (!((Villager) cellCont).isFree()) return false;
		
		// check if the village belongs to the current player
		Player p = Game.singleGame.getCurrentPlayer();
		if (p==null) return false;
		if (!vlg.getOwner().equals(p)) return false;
		
		// check if dest is not sea
		if (this.dest.getCellContent() instanceof Sea) return false;
		
		// check if the village has enough wood 
		if (vlg.getWood() < fireCost) return false;
		
		// check the range
		checkRange();
			
		return valid;
	}
	
	/**
	 * This must follow an isValid call that returned true, because neither cell is checked again
	 * here.
	 */
	public void perform(){
			
		Villager cannon = (Villager) src.getCellContent();
		Village srcVlg = src.getCellVillage();
		Village destVlg = dest.getCellVillage();
		
		srcVlg.decrementWood(fireCost);
		
		CellContent c = dest.getCellContent();
		CellContent m = dest.getCellMeadow();
		
		// Any meadow on the target is destroyed, whether or not the target lies in a village.
		dest.setCellMeadow(null);
		
		// decrement village parameters related to the contents on dest
		if (destVlg!=null) {
			// meadow
			if (m!=null) {
				destVlg.decrementMeadows(1);
			}
			// villagers
			if (c instanceof Villager) {
				Villager v = (Villager)c;
				if (v.getType()==VillagerType.PEASANT) {
					destVlg.peasants.remove(v);
					// meadow
					if (v.isCultivating() && Game.singleGame.meadows.contains(v.getPosition()))
						Game.singleGame.meadows.remove(v.getPosition());
				} else if (v.getType()==VillagerType.INFANTRY) {
					destVlg.infantry.remove(v);
				} else if (v.getType()==VillagerType.SOLDIER) {
					destVlg.soldiers.remove(v);
				} else if (v.getType()==VillagerType.KNIGHT) {
					destVlg.knights.remove(v);
				} else if (v.getType()==VillagerType.CANNON) {
					destVlg.cannons.remove(v);
				}
			} else if (c instanceof Tree) {
				destVlg.decrementTrees(1);
			} else if (c instanceof Tower) {
				// TODO: decrement number of towers
			} else if (c instanceof Village) {
				// revert the village representation to its idle icon
				destVlg.createVillageIcon();
			}
		}
		
		// change cell content in dest
		if (c instanceof Villager) {
			dest.setCellContent(new Tombstone());
		} else {
			dest.setCellContent(null);
		}
		
		// the cannon is busy until the next turn
		cannon.setAvailability(Game.singleGame.turn+1);
		
	}
	
	/**
	 * Reachable cells are the source's neighbours and their neighbours, so the range is two steps.
	 * Null neighbours are skipped, and the contains checks avoid duplicate entries.
	 */
	private void checkRange() {
		
		// make a list of possible cells (List of Cell)
		List<Cell> reachable = new LinkedList<Cell>();
		
		// fill it with neighbouring cells
		Cell[] nbrs = this.src.getNeighbours();
		
		for (int i=0; i<nbrs.length; i++) {
			if (nbrs[i]!=null) {
				Cell[] nbrsnbrs = nbrs[i].getNeighbours();
			
				if(!reachable.contains(nbrs[i]))
					reachable.add(nbrs[i]);
			
				// fill it with the neighbourgs of neighbouring cells
				for (int j=0; j<nbrsnbrs.length; j++) {
					if (nbrsnbrs[j]!=null && !reachable.contains(nbrsnbrs[j]))
						reachable.add(nbrsnbrs[j]);
				}
			}
		}
		
		// check if the destination cell is among the reachable cells
		if (reachable.contains(this.dest))
			valid = true;	
	}
}
