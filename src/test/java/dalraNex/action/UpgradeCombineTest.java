/*
 * Checks Upgrade on villagers and on the village icon, and Combine on pairs of villagers in a red
 * five-cell village. Both are limited by the village level.
 */
package dalraNex.action;

import static dalraNex.Board.cell;
import static dalraNex.Board.village;
import static dalraNex.Board.villager;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dalraNex.Board;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.Villager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UpgradeCombineTest {
	Village red;

	@BeforeEach
	void board() {
		Board.game(12);
		red = village(0, 2, 1, 5);
	}

	/**
	 * Both helpers call perform even when isValid was false, so every refused step also runs
	 * perform before the next assert.
	 */
	static boolean upgrade(int x, int y) {
		Upgrade u = new Upgrade(cell(x, y));
		boolean valid = u.isValid();
		u.perform();
		return valid;
	}

	static boolean combine(int x1, int x2) {
		Combine c = new Combine(cell(x1, 2), cell(x2, 2));
		boolean valid = c.isValid();
		c.perform();
		return valid;
	}

	@Test
	void villagersRiseOneLevelWithinTheVillageLevel() {
		Villager v = villager(1, red, 2, 2);
		// A peasant upgrade costs 10 gold: 9 is refused and 30 leaves 20. Infantry cannot rise at
		// level 0; at level 1 it becomes a soldier (3) and can go no higher.
		red.setGold(9);
		assertFalse(upgrade(2, 2));
		red.setGold(30);
		assertTrue(upgrade(2, 2));
		assertEquals(2, v.getType());
		assertEquals(20, red.getGold());
		assertFalse(upgrade(2, 2));
		red.setType(1);
		assertTrue(upgrade(2, 2));
		assertEquals(3, v.getType());
		assertFalse(upgrade(2, 2));
	}

	@Test
	void villagesRiseForEightWoodAndTheCastleForTwelve() {
		red.setWood(7);
		// From level 0 a village upgrade needs 8 wood.
		assertFalse(upgrade(1, 2));
		red.setWood(8);
		assertTrue(upgrade(1, 2));
		assertEquals(1, red.getType());
		// A fresh board starts this second case straight from level 2.
		Board.game(12);
		red = village(0, 2, 1, 5);
		red.setType(2);
		red.setWood(11);
		// From level 2 the upgrade needs 12 wood; it reaches level 3, spends all the wood, and
		// leaves the village not free.
		assertFalse(upgrade(1, 2));
		red.setWood(12);
		assertTrue(upgrade(1, 2));
		assertEquals(3, red.getType());
		assertEquals(0, red.getWood());
		assertFalse(red.isFree());
	}

	@Test
	void combinedTypesAddUpWithinTheVillageLevel() {
		villager(1, red, 2, 2);
		villager(2, red, 3, 2);
		// A peasant (1) plus infantry (2) makes 3, which needs level 1. The first cell is emptied
		// and the second villager takes the sum.
		assertFalse(combine(2, 3));
		red.setType(1);
		assertTrue(combine(2, 3));
		assertNull(cell(2, 2).getCellContent());
		assertEquals(3, ((Villager) cell(3, 2).getCellContent()).getType());

		villager(2, red, 4, 2);
		villager(2, red, 5, 2);
		// Two infantry make 4, a knight, which needs level 2. Both leave the infantry list.
		assertFalse(combine(4, 5));
		red.setType(2);
		assertTrue(combine(4, 5));
		assertEquals(1, red.knights.size());
		assertTrue(red.infantry.isEmpty());
	}
}
