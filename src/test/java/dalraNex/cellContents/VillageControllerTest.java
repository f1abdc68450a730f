/*
 * Checks that combineVillages keeps the higher-level village and moves everything of the other
 * into it.
 */
package dalraNex.cellContents;

import static dalraNex.Board.cell;
import static dalraNex.Board.village;
import static dalraNex.Board.villager;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import dalraNex.Board;
import dalraNex.Game;
import dalraNex.cellContents.environment.Meadow;

import org.junit.jupiter.api.Test;

class VillageControllerTest {

	@Test
	void theHigherVillageTakesOverTheOther() {
		Board.game(12);
		Village hovel = village(0, 2, 1, 3);
		Village town = village(0, 2, 4, 6);
		town.setType(VillageType.TOWN);
		hovel.setGold(7);
		town.setGold(2);
		Villager v = villager(1, hovel, 2, 2);
		// The town outranks the hovel, so it takes the hovel's three cells, its villager and its 7
		// gold: 2 + 7 = 9 gold and 3 + 3 = 6 cells. The old hovel icon cell 1,2 becomes a meadow
		// and counts as the town's one meadow.
		Game.vController.combineVillages(hovel, town);
		assertEquals(1, Game.singleGame.players.get(0).getVillages().size());
		assertSame(town, cell(1, 2).getCellVillage());
		assertInstanceOf(Meadow.class, cell(1, 2).getCellMeadow());
		assertSame(town, v.getVillage());
		assertEquals(9, town.getGold());
		assertEquals(6, town.getTerritory_size());
		assertEquals(1, town.getMeadowSize());
	}
}
