/*
 * Keeps a player's color, id and villages, and runs the per-turn economy over those villages.
 * generateIncome adds gold to each village. payVillagers then deducts wages and sets a village's
 * killVillagers flag when it runs short. attendFuneral reads that flag, turns the flagged
 * village's villagers into tombstones and clears it. The flag is the only state passed between
 * these steps, so payVillagers has to run before attendFuneral for a shortfall to take effect.
 */
package dalraNex;

import dalraNex.cellContents.Village;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.environment.Tombstone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Player implements Serializable {

	private int playerColor;
	private int playerID;
	/**
	 * getVillages returns this same list, so callers change it directly.
	 */
	private List<Village> playerVillages = new ArrayList<Village>();
	
	public Player(int color, int id){
		playerColor = color;
		playerID = id;
	}
	
	public int getColor(){
		return(playerColor);
	}
	
	public int getID(){
		return(playerID);
	}
	
	public List<Village> getVillages(){
		return(playerVillages);
	}
	
	public void addVillage(Village v){
		playerVillages.add(v);
	}
	
	public void generateIncome(){
		for (Village curVillage : playerVillages){
			// Income is territory size plus meadows minus trees plus one; for example 5 cells, 2
			// meadows and 3 trees give 5 gold.
			int newGoldSize = curVillage.getTerritory_size() + curVillage.getMeadowSize() - curVillage.getNumberOfTrees() + 1;
			curVillage.incrementGold(newGoldSize);
		}
	}
	
	// a village that cannot pay one of its villagers is marked so that all of them die at the funeral
	public void payVillagers(){
		for (Village curVillage : playerVillages){
			
			for (Villager curVlgr : curVillage.peasants) {
				// Because the test is <=, gold equal to the wage also counts as a shortfall: 3
				// gold against a wage of 3 flags the village. Wages already paid to earlier
				// villagers stay deducted.
				if (curVillage.getGold() <= curVlgr.getWage()) {
					curVillage.killVillagers = true;
					break;
				} else {
					curVillage.decrementGold(curVlgr.getWage());
				}
			}
			// Once a village is flagged, its later villager groups are skipped and go unpaid.
			if (curVillage.killVillagers) continue;
			
			for (Villager curVlgr : curVillage.infantry) {
				if (curVillage.getGold() <= curVlgr.getWage()) {
					curVillage.killVillagers = true;
					break;
				} else {
					curVillage.decrementGold(curVlgr.getWage());
				}
			}
			if (curVillage.killVillagers) continue;
			
			for (Villager curVlgr : curVillage.soldiers) {
				if (curVillage.getGold() <= curVlgr.getWage()) {
					curVillage.killVillagers = true;
					break;
				} else {
					curVillage.decrementGold(curVlgr.getWage());
				}
			}
			if (curVillage.killVillagers) continue;
			
			for (Villager curVlgr : curVillage.knights) {
				if (curVillage.getGold() <= curVlgr.getWage()) {
					curVillage.killVillagers = true;
					break;
				} else {
					curVillage.decrementGold(curVlgr.getWage());
				}
			}
		}
	}
	
	public void attendFuneral(){
		for (Village curVillage : playerVillages){
			
			if (curVillage.killVillagers){
				for (Villager curVlgr : curVillage.peasants) {
					curVlgr.getPosition().setCellContent(new Tombstone());
				}
				// Each list is cleared after its loop rather than inside it, since removing from a
				// list while iterating it with for-each would throw.
				curVillage.peasants.clear();
				
				for (Villager curVlgr : curVillage.infantry) {
					curVlgr.getPosition().setCellContent(new Tombstone());
				}
				curVillage.infantry.clear();
				
				for (Villager curVlgr : curVillage.soldiers) {
					curVlgr.getPosition().setCellContent(new Tombstone());
				}
				curVillage.soldiers.clear();
				
				for (Villager curVlgr : curVillage.knights) {
					curVlgr.getPosition().setCellContent(new Tombstone());
				}
				curVillage.knights.clear();
				
				// Reset so the next payment round starts unflagged.
				curVillage.killVillagers = false;
			}
		}
	}
	
	public void updatePhase(){
		for (Village curVillage : playerVillages){
			curVillage.updatePhase();
		}
	}
	
	public void removeVillage(Village v){
		playerVillages.remove(v);
	}
}
