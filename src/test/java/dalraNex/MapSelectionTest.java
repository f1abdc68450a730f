/*
 * Boots a 30 by 30 game on each map number and checks the village count of each player: 1, 7, 5
 * and 3 for maps 0 to 3. Every village must have at least three cells and its icon on its own
 * village cell, and each of its cells must point back to it.
 */
package dalraNex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dalraNex.cellContents.Village;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MapSelectionTest {

	@ParameterizedTest
	@CsvSource({ "0, 1", "1, 7", "2, 5", "3, 3" })
	void eachMapGivesBothPlayersTheirVillages(int map, int villages) {
		Game g = new Game();
		Game.singleGame = g;
		g.bootGame(30, 30, map);
		for (Player p : g.players) {
			assertEquals(villages, p.getVillages().size());
			for (Village v : p.getVillages()) {
				assertTrue(v.getTerritory_size() >= 3);
				assertSame(v, v.getVillage_cell().getCellContent());
				for (Cell c : v.villageCells)
					assertSame(v, c.getCellVillage());
			}
		}
	}
}
