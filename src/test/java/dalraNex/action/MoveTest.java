/*
 * Checks Move on a red village covering 1..5 of row 2. The tests cover ranks in attack, terrain
 * and distance limits, tree chopping, killing a cannon, capturing an enemy icon cell, joining own
 * villages and cutting an enemy village apart. Each step first asserts that the move is valid and
 * then performs it, so every later assert sees the board after the move.
 */
package dalraNex.action;

import static dalraNex.Board.cell;
import static dalraNex.Board.village;
import static dalraNex.Board.villager;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dalraNex.Board;
import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.environment.Meadow;
import dalraNex.cellContents.environment.Sea;
import dalraNex.cellContents.environment.Tree;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MoveTest {
	Village red;

	@BeforeEach
	void board() {
		Board.game(12);
		red = village(0, 2, 1, 5);
	}

	static boolean valid(int x1, int y1, int x2, int y2) {
		return new Move(cell(x1, y1), cell(x2, y2)).isValid();
	}

	static void move(int x1, int y1, int x2, int y2) {
		Move m = new Move(cell(x1, y1), cell(x2, y2));
		assertTrue(m.isValid());
		m.perform();
	}

	@Test
	void onlyAnAttackerThatOutranksTheDefenceTakesEnemyLand() {
		village(1, 2, 6, 10); // its hovel on 6,2 defends at rank 2
		villager(1, red, 5, 2);
		// Each villager call replaces the content of 5,2. A peasant (1) and infantry (2) do not
		// outrank the hovel; a soldier (3) does.
		assertFalse(valid(5, 2, 6, 2));
		villager(2, red, 5, 2);
		assertFalse(valid(5, 2, 6, 2));
		villager(3, red, 5, 2);
		assertTrue(valid(5, 2, 6, 2));
	}

	@Test
	void movesStayOffSeaFarLandAndOccupiedCellsAndChopTrees() {
		villager(1, red, 3, 2);
		cell(3, 1).setCellContent(new Sea());
		// 3,1 is sea and 3,5 is too far away; 4,2 is taken by another red villager; 2,3 is a
		// neutral neighbour.
		assertFalse(valid(3, 2, 3, 1));
		assertFalse(valid(3, 2, 3, 5));
		villager(1, red, 4, 2);
		assertFalse(valid(3, 2, 4, 2));
		assertTrue(valid(3, 2, 2, 3));
		assertTrue(valid(3, 2, 0, 2)); // on the board's edge

		// Stepping onto a tree chops it: the village gains one wood and its tree count drops to 0.
		cell(2, 2).setCellContent(new Tree());
		move(3, 2, 2, 2);
		assertEquals(1, red.getWood());
		assertEquals(0, red.getNumberOfTrees());
	}

	@Test
	void aKnightKillsAnEnemyCannonAndTakesItsCell() {
		Village yellow = village(1, 2, 7, 10);
		villager(5, yellow, 6, 2);
		// Adding 6,2 to yellow makes the cannon stand on yellow land, so the knight's move is an
		// attack.
		yellow.addCell(cell(6, 2));
		villager(4, red, 5, 2);
		move(5, 2, 6, 2);
		assertTrue(yellow.cannons.isEmpty());
		assertSame(red, cell(6, 2).getCellVillage());
		assertFalse(red.knights.get(0).isFree());
	}

	@Test
	void takingAVillageTakesItsGoldAndWoodAndItsIconMoves() {
		Village yellow = village(1, 2, 6, 10);
		yellow.setGold(20);
		yellow.setWood(3);
		villager(3, red, 5, 2);
		// Taking yellow's icon cell moves its 20 gold and 3 wood to red, and turns 6,2 into a
		// meadow. Yellow's icon moves to one of its four remaining cells, 7..10.
		move(5, 2, 6, 2);
		assertEquals(20, red.getGold());
		assertEquals(3, red.getWood());
		assertEquals(0, yellow.getGold());
		assertInstanceOf(Meadow.class, cell(6, 2).getCellMeadow());
		assertSame(yellow, yellow.getVillage_cell().getCellContent());
		assertEquals(4, yellow.getTerritory_size());
	}

	@Test
	void ownVillagesThatNowTouchJoin() {
		Village other = village(0, 2, 7, 9);
		other.setGold(5);
		red.setGold(4);
		villager(1, red, 5, 2);
		// Stepping onto 6,2 links red (1..5) with the other red village (7..9). The result is 5 +
		// 1 + 3 = 9 cells and 4 + 5 = 9 gold in one village.
		move(5, 2, 6, 2);
		Player p = Game.singleGame.players.get(0);
		assertEquals(1, p.getVillages().size());
		Village joined = p.getVillages().get(0);
		assertEquals(9, joined.getTerritory_size());
		assertEquals(9, joined.getGold());

		village(0, 4, 8, 10);
		village(0, 5, 11, 11);
		// Before this move the player has three villages; reaching 11,4 merges the row-4 village
		// with the one-cell village on 11,5, which leaves two.
		villager(1, cell(8, 4).getCellVillage(), 9, 4);
		move(9, 4, 11, 4); // on the board's edge, beside both
		assertEquals(2, p.getVillages().size());
	}

	@Test
	void aCutEnemyVillageSplitsAndPiecesUnderThreeCellsGo() {
		// top covers all of row 1, directly above yellow's cells 3..9 on row 2, so its soldiers
		// can step down into them.
		Village top = village(0, 1, 0, 11);
		Village yellow = village(1, 2, 3, 9);
		yellow.setGold(6);
		Player p1 = Game.singleGame.players.get(1);
		villager(3, top, 6, 1);
		// Taking 6,2 cuts yellow into 3..5 and 7..9. The left piece keeps its icon on 3,2 and the
		// 6 gold.
		move(6, 1, 6, 2);
		assertEquals(2, p1.getVillages().size());
		assertSame(cell(3, 2).getCellVillage(), cell(3, 2).getCellContent());
		assertEquals(6, cell(3, 2).getCellVillage().getGold());

		villager(3, top, 4, 1);
		// Taking 4,2 leaves 3,2 and 5,2 as one-cell pieces. Both stop belonging to a village, and
		// the old icon cell 3,2 becomes a tree; only 7..9 stays yellow.
		move(4, 1, 4, 2);
		assertEquals(1, p1.getVillages().size());
		assertNull(cell(5, 2).getCellVillage());
		assertInstanceOf(Tree.class, cell(3, 2).getCellContent());
		assertSame(p1, cell(8, 2).getCellVillage().getOwner());
	}
}
