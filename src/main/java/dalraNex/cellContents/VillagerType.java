package dalraNex.cellContents;

import java.io.Serializable;

/**
 * Type object used by Villager
 * Note that the type is different from the one of the Village
 *
 */
public final class VillagerType implements Serializable{
	/**
	 * These start at 1, while village types start at 0; splitVillage relies on these exact
	 * numbers.
	 */
	public static final int PEASANT = 1;
	public static final int INFANTRY = 2;
	public static final int SOLDIER = 3;
	public static final int KNIGHT = 4;
	public static final int CANNON = 5;

	public static int getVillagerCost(int villagerType){
		switch(villagerType){
			case PEASANT:
				return 10;
			case INFANTRY:
				return 20;
			case SOLDIER:
				return 30;
			case KNIGHT:
				return 40;
			case CANNON:
				return 35;
			default: 
				// An unknown type costs the same as a peasant.
				return 10;
		}
	}

	/**
	 * Return the upkeep of a Villager of the given type
	 * @param villagerType
	 * @return
	 */
	
	public static int getVillagerUpkeep(int villagerType){
		// Upkeep triples with each rank, 2, 6, 18, 54; cannons cost none.
		switch(villagerType){
			case PEASANT:
				return 2;
			case INFANTRY:
				return 6;
			case SOLDIER:
				return 18;
			case KNIGHT:
				return 54;
			case CANNON:
				return 0;
			default:
				return 2;
			
		}
	}	
	/**
	 * Cannons also need 12 wood, on top of their gold cost of 35.
	 */
	public static int getCannonWoodCost(){
		return 12;
	}
}
