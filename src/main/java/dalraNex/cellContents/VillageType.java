package dalraNex.cellContents;

import java.io.Serializable;

public final class VillageType implements Serializable{
	/**
	 * Ordered from weakest to strongest; combineVillages compares these numbers to choose which
	 * village survives.
	 */
	public static final int HOVEL = 0;
	public static final int TOWN = 1;
	public static final int FORT = 2;
	public static final int CASTLE = 3;
	

	/**
	 * Only CASTLE costs 12; every other type costs 8.
	 */
	public static int getVillageUpgradeCost(int villageType){
		switch(villageType){
			case CASTLE:
				return 12;
			default: 
				return 8;
		}
	}

	/**
	 * Return the upkeep of a Village of the given type
	 * @param villageType
	 * @return
	 */
	
	public static int getVillageUpkeep(int villageType){
		switch(villageType){
			case CASTLE:
				return 80;
			default:
				return 0;
			
		}
	}
}
