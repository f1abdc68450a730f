/*
 * Checks building a cannon from a red five-cell village and firing it at trees along row 2.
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
import dalraNex.cellContents.environment.Tree;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CannonTest {
	Village red;

	@BeforeEach
	void board() {
		Board.game(12);
		red = village(0, 2, 1, 5);
	}

	@Test
	void aCannonNeedsAFortGoldAndWood() {
		CreateCanon create = new CreateCanon();
		create.setCells(cell(1, 2), null);
		red.setGold(35);
		red.setWood(12);
		// Enough gold and wood are still refused at level 0; setType(2) gives the level a cannon
		// needs.
		assertFalse(create.isValid());
		red.setType(2);
		// The cost is exactly 35 gold and 12 wood. One less of either fails, and building spends
		// both down to 0.
		red.setGold(34);
		assertFalse(create.isValid());
		red.setGold(35);
		red.setWood(11);
		assertFalse(create.isValid());
		red.setWood(12);
		assertTrue(create.isValid());
		create.perform();
		assertEquals(1, red.cannons.size());
		assertEquals(0, red.getGold());
		assertEquals(0, red.getWood());
	}

	@Test
	void shotsReachTwoHexesAndCostOneWood() {
		villager(5, red, 3, 2);
		cell(5, 2).setCellContent(new Tree());
		cell(6, 2).setCellContent(new Tree());
		FireCanon fire = new FireCanon();
		fire.setCells(cell(3, 2), cell(6, 2));
		red.setWood(1);
		// 6,2 is three hexes from the cannon on 3,2 and out of reach; 5,2 is two away, but the
		// shot still needs one wood.
		assertFalse(fire.isValid());
		fire.setCells(cell(3, 2), cell(5, 2));
		red.setWood(0);
		assertFalse(fire.isValid());
		red.setWood(1);
		assertTrue(fire.isValid());
		// The shot clears the tree on 5,2, uses the single wood, and leaves the cannon no longer
		// free this turn.
		fire.perform();
		assertNull(cell(5, 2).getCellContent());
		assertEquals(0, red.getWood());
		assertFalse(red.cannons.get(0).isFree());
	}
}
