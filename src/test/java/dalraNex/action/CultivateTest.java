/*
 * Checks which peasants may cultivate and that an invalid Cultivate performs nothing.
 */
package dalraNex.action;

import static dalraNex.Board.cell;
import static dalraNex.Board.village;
import static dalraNex.Board.villager;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dalraNex.Board;
import dalraNex.Game;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.environment.Meadow;

import org.junit.jupiter.api.Test;

class CultivateTest {

	@Test
	void onlyAFreePeasantOnAPlainCellCultivates() {
		Board.game(12);
		Village red = village(0, 2, 1, 5);
		villager(2, red, 2, 2);
		// Infantry (type 2) may not cultivate, nor may a peasant that is busy until next turn, nor
		// one standing on a meadow.
		assertFalse(new Cultivate(cell(2, 2)).isValid());
		villager(1, red, 3, 2).setAvailability(Game.singleGame.turn + 1);
		assertFalse(new Cultivate(cell(3, 2)).isValid());
		villager(1, red, 4, 2);
		cell(4, 2).setCellMeadow(new Meadow());
		assertFalse(new Cultivate(cell(4, 2)).isValid());
		villager(1, red, 5, 2);
		Cultivate cultivate = new Cultivate(cell(5, 2));
		assertTrue(cultivate.isValid());

		// Pointing the action at the meadow cell makes it invalid. Performing it anyway adds no
		// meadow to the game's list and does not mark that peasant as cultivating.
		cultivate.setCells(cell(4, 2), null);
		assertFalse(cultivate.isValid());
		cultivate.perform();
		assertTrue(Game.singleGame.meadows.isEmpty());
		assertFalse(((Villager) cell(4, 2).getCellContent()).isCultivating());
	}
}
