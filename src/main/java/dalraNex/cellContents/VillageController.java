package dalraNex.cellContents;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.environment.Meadow;
import dalraNex.cellContents.environment.Tombstone;
import dalraNex.cellContents.environment.Tree;

import java.io.Serializable;
import java.util.List;

public class VillageController implements Serializable{

	/**
	 * Each step adds one level; a village already at CASTLE matches no case, so it is left
	 * unchanged and only redrawn.
	 */
	public void upgradeVillage(Village v){
		int type = v.getType();

		switch(type){
			case VillageType.HOVEL:
				//Upgrade village type to town
				v.setType(VillageType.TOWN);
				// The type is set first, so the cost is looked up for the new type: 8 wood for
				// HOVEL to TOWN.
				v.decrementWood(VillageType.getVillageUpgradeCost(v.getType()));
				break;

			case VillageType.TOWN:
				//Upgrade village type to fort
				v.setType(VillageType.FORT);
				v.decrementWood(VillageType.getVillageUpgradeCost(v.getType()));
				break;

			case VillageType.FORT:
				//Upgrade village type to castle
				v.setType(VillageType.CASTLE);
				// Again priced by the new type, so FORT to CASTLE costs 12 wood, not 8.
				v.decrementWood(VillageType.getVillageUpgradeCost(v.getType()));
				break;
		}
		v.getVillage_cell().draw();
	}
	
	//Merge two villages; the one with the lower type is absorbed into the other
	public void combineVillages(Village v1, Village v2){
		int type1 = v1.getType();
		int type2 = v2.getType();
		
		// On equal types the else branch runs, so v1 is absorbed into v2.
		if(type1 > type2){
			//Delete V2 village cell and replace with meadow
			v2.getVillage_cell().setCellContent(null);
			v2.getVillage_cell().setCellMeadow(new Meadow());
			// Counted on v2 before its meadow total is added to v1, so the new meadow on the old
			// village cell is included in the merged count.
			v2.incrementMeadows(1);
			
			//Move over gold, wood, trees, meadows
			v1.incrementGold(v2.getGold());
			v1.incrementWood(v2.getWood());
			v1.incrementTrees(v2.getNumberOfTrees());
			v1.incrementMeadows(v2.getMeadowSize());

			//Move over Villagers
			for(Villager v : v2.peasants){
				// Each villager's home is repointed before the lists are appended, so moved
				// villagers report the surviving village.
				v.setVillage(v1);
			}
			for(Villager v : v2.infantry){
				v.setVillage(v1);
			}
			for(Villager v : v2.soldiers){
				v.setVillage(v1);
			}
			for(Villager v : v2.knights){
				v.setVillage(v1);
			}
			for(Villager v : v2.cannons){
				v.setVillage(v1);
			}
			v1.peasants.addAll(v2.peasants);
			v1.infantry.addAll(v2.infantry);
			v1.soldiers.addAll(v2.soldiers);
			v1.knights.addAll(v2.knights);
			v1.cannons.addAll(v2.cannons);

			//Add all cells to village
			for(int i = 0; i < v2.villageCells.size(); i++){
				Cell currCell = v2.villageCells.get(i);
				currCell.setVillage(v1);
				v1.addCell(currCell);
			}

			//remove from Player
			v1.getOwner().removeVillage(v2);
		}else{
			//Delete V1 village cell and replace with meadow
			v1.getVillage_cell().setCellContent(null);
			v1.getVillage_cell().setCellMeadow(new Meadow());
			v1.incrementMeadows(1);
			
			//Move over gold, wood, trees, meadows
			v2.incrementGold(v1.getGold());
			v2.incrementWood(v1.getWood());
			v2.incrementTrees(v1.getNumberOfTrees());
			v2.incrementMeadows(v1.getMeadowSize());
			
			//Move over Villagers
			for(Villager v : v1.peasants){
				v.setVillage(v2);
			}
			for(Villager v : v1.infantry){
				v.setVillage(v2);
			}
			for(Villager v : v1.soldiers){
				v.setVillage(v2);
			}
			for(Villager v : v1.knights){
				v.setVillage(v2);
			}
			for(Villager v : v1.cannons){
				v.setVillage(v2);
			}
			v2.peasants.addAll(v1.peasants);
			v2.infantry.addAll(v1.infantry);
			v2.soldiers.addAll(v1.soldiers);
			v2.knights.addAll(v1.knights);
			v2.cannons.addAll(v1.cannons);
			
			//Add all cells to village
			for(int i = 0; i < v1.villageCells.size(); i++){
				Cell currCell = v1.villageCells.get(i);
				currCell.setVillage(v2);
				v2.addCell(currCell);
			}
			
			//remove from Player
			v2.getOwner().removeVillage(v1);
		}
	}

	//Split villages when the deletion of tiles has created isolated pieces of the territory
	public void splitVillage(List<List> components, Village vil){
		int vilType = vil.getType();
		Cell vilIcon = vil.getVillage_cell();
		Player p = vil.getOwner();
		
		for (int i = 0; i < components.size(); i++){
			//Iterate through all regions the territory has been divided into
			List currComponent = components.get(i);
			
			// Regions under 3 cells cannot hold a village; the same limit is used in isSurviable.
			if(currComponent.size() < 3){
				//This region is too small to keep a village

				//Villagers become tombstones, towers are removed and the village becomes a tree
				for(int j = 0; j < currComponent.size(); j++){
					Cell currCell = (Cell) currComponent.get(j);
					CellContent content = currCell.getCellContent();
					// Cleared before the content is replaced, so no cell in a discarded region
					// still points at the split village.
					currCell.setVillage(null);

					if(content instanceof Villager){
						//Turn Villagers into tombstones
						currCell.setCellContent(new Tombstone());

						//Stop cultivating
						if(((Villager) content).isCultivating() && Game.singleGame.meadows.contains(currCell)){
							Game.singleGame.meadows.remove(currCell);//TODO be smarter about stopping cultivating
						}
					}
					if(content instanceof Tower){
						currCell.setCellContent(null);
					}
					if(content instanceof Village){
						currCell.setCellContent(new Tree());
					}
				}
			}else{
				//Create new village on this component
				Village v = new Village(vil.getOwner());
				
				//Add tiles, Villagers, etc to this village
				for(int j = 0; j < currComponent.size(); j++){
					Cell currCell = (Cell) currComponent.get(j);
					//Add cells
					v.addCell(currCell);

					//Add Villagers to this village
					CellContent content = currCell.getCellContent();
					if(content instanceof Villager){
						// Any other type is left out of every list but still rehomed.
						if(((Villager) content).getType() == VillagerType.PEASANT){
							v.peasants.add((Villager) content);
						}
						if(((Villager) content).getType() == VillagerType.INFANTRY){
							v.infantry.add((Villager) content);
						}
						if(((Villager) content).getType() == VillagerType.SOLDIER){
							v.soldiers.add((Villager) content);
						}
						if(((Villager) content).getType() == VillagerType.KNIGHT){
							v.knights.add((Villager) content);
						}
						if(((Villager) content).getType() == VillagerType.CANNON){
							v.cannons.add((Villager) content);
						}

						((Villager) content).setVillage(v);
					}
					//Add trees to this village
					if(content instanceof Tree){
						v.incrementTrees(1);
					}
					//Add meadows
					if(currCell.getCellMeadow() != null){
						v.incrementMeadows(1);
					}
				}
				
				//if this village contains the old VillageIcon, transfer gold, type, etc. to it, else create new VillageIcon
				if(currComponent.contains(vilIcon)){
					v.setType(vilType);
					v.incrementGold(vil.getGold());
					v.incrementWood(vil.getWood());
					v.setVillage_cell(vilIcon);
					v.getVillage_cell().setCellContent(v);
					v.setAvailability(vil.getAvailability());
				}else{
					v.createVillageIcon();
				}
				
				//Add village to player's list of villages
				p.addVillage(v);
			}
		}
		
		//Remove split village from player's list of villages
		p.removeVillage(vil);
	}
	
	/**
	 * Has a side effect: a village under 3 cells is dismantled and removed from its owner before
	 * false is returned.
	 */
	public boolean isSurviable(Village v){
		if (v.getTerritory_size( ) < 3){
			removeVillage(v);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Applies the same teardown as a region that is too small in splitVillage, to every cell of
	 * the village.
	 */
	private void removeVillage(Village v){
		for(int j = 0; j < v.GetVillageCells().size(); j++){
			Cell currCell = (Cell) v.GetVillageCells().get(j);
			CellContent content = currCell.getCellContent();
			currCell.setVillage(null);

			if(content instanceof Villager){
				//Stop cultivating
				if(((Villager) content).isCultivating() && Game.singleGame.meadows.contains(currCell)){
					Game.singleGame.meadows.remove(currCell);//TODO be smarter about stopping cultivating
				}
				//Turn Villagers into tombstones
				currCell.setCellContent(new Tombstone());
			}
			if(content instanceof Tower){
				currCell.setCellContent(null);
			}
			if(content instanceof Village){
				currCell.setCellContent(new Tree());
			}
		}
		v.getOwner().removeVillage(v);
	}
}
