package dalraNex;

import static dalraNex.Board.cell;
import static dalraNex.Board.village;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import dalraNex.cellContents.Village;
import dalraNex.cellContents.environment.Tombstone;
import dalraNex.cellContents.environment.Tree;

import org.junit.jupiter.api.Test;

class GameTest {

	@Test
	void turnsAlternateAndEachRoundGrowsAndPays() {
		Game g = Board.game(12);
		Village red = village(0, 2, 1, 4);
		Village yellow = village(1, 5, 1, 3);
		cell(6, 6).setCellContent(new Tombstone());
		assertEquals(1, ModelInterface.endTurn());
		assertEquals(1, g.turn);
		assertEquals(0, red.getGold());
		assertEquals(0, ModelInterface.endTurn());
		assertEquals(2, g.turn);
		assertEquals(5, red.getGold());
		assertEquals(4, yellow.getGold());
		assertInstanceOf(Tree.class, cell(6, 6).getCellContent());
	}

	@Test
	void theGameEndsWhenOnePlayerIsLeft() {
		Game g = Board.game(12);
		village(0, 2, 1, 4);
		Village yellow = village(1, 5, 1, 3);
		assertEquals(-1, ModelInterface.getWinner());
		assertNull(g.getWinner());
		g.players.get(1).removeVillage(yellow);
		assertEquals(-1, ModelInterface.endTurn());
		assertEquals(0, ModelInterface.getWinner());
		assertEquals(0, ModelInterface.getCurrentPlayer());
	}
}
