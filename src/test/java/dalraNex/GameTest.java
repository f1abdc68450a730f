/*
 * Drives whole rounds through ModelInterface.endTurn on a Board game. It checks turn order, when
 * villages are paid, tombstones turning into trees, trees spreading, and the end of the game once
 * one player has no villages left.
 */
package dalraNex;

import static dalraNex.Board.cell;
import static dalraNex.Board.village;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import dalraNex.cellContents.Village;
import dalraNex.cellContents.environment.Tombstone;
import dalraNex.cellContents.environment.Tree;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.jupiter.api.Test;

class GameTest {

	@Test
	void turnsAlternateAndEachRoundGrowsAndPays() {
		Game g = Board.game(12, 8);
		Village red = village(0, 2, 1, 4);
		Village yellow = village(1, 5, 1, 3);
		cell(10, 6).setCellContent(new Tombstone());
		// endTurn returns the index of the next player. The turn counter and the pay both wait
		// until play comes back to player 0.
		assertEquals(1, ModelInterface.endTurn());
		assertEquals(1, g.turn);
		assertEquals(0, red.getGold());
		assertEquals(0, ModelInterface.endTurn());
		assertEquals(2, g.turn);
		// Red has four cells and no pieces, so it earns 4 + 1 = 5; yellow's three cells give 3 + 1
		// = 4.
		assertEquals(5, red.getGold());
		assertEquals(4, yellow.getGold());
		// The tombstone placed before the round has become a tree.
		assertInstanceOf(Tree.class, cell(10, 6).getCellContent());
	}

	@Test
	void eachTreeSpreadsBesideItself() throws ReflectiveOperationException {
		Game g = Board.game(12);
		village(0, 2, 1, 4);
		village(1, 5, 1, 3);
		// rand is private, so reflection swaps in a Random whose every bounded draw is 0.
		Field rand = Game.class.getDeclaredField("rand");
		rand.setAccessible(true);
		rand.set(g, new Random() {
			@Override
			public int nextInt(int bound) {
				return 0; // every tree spreads, onto its first empty neighbour
			}
		});
		cell(10, 1).setCellContent(new Tree());
		cell(10, 6).setCellContent(new Tree());
		ModelInterface.endTurn();
		ModelInterface.endTurn();
		// For both trees, the first empty neighbour is the cell to the left, in row 1 as in row 6.
		assertInstanceOf(Tree.class, cell(9, 1).getCellContent());
		assertInstanceOf(Tree.class, cell(9, 6).getCellContent());
	}

	@Test
	void theGameEndsWhenOnePlayerIsLeft() {
		Game g = Board.game(12);
		village(0, 2, 1, 4);
		Village yellow = village(1, 5, 1, 3);
		// Both the index form (-1) and the object form (null) report that there is no winner yet.
		assertEquals(-1, ModelInterface.getWinner());
		assertNull(g.getWinner());
		// Yellow loses its only village, so endTurn returns -1 instead of a player index, and
		// player 0 is left as the winner and the current player.
		g.players.get(1).removeVillage(yellow);
		assertEquals(-1, ModelInterface.endTurn());
		assertEquals(0, ModelInterface.getWinner());
		assertEquals(0, ModelInterface.getCurrentPlayer());
	}
}
