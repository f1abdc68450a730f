/*
 * Drives each game action through the main window on a Board game with red on row 2 and yellow on
 * row 4, cells 1 to 4. Cells are picked through the ActionFactory singleton and buttons are
 * clicked where find locates them in the panel. The window is opened on a PeerSink's port, so the
 * state sent after an action can be read from peer.last. After each test the screens are reset and
 * that socket is closed.
 */
package gui.GamePane;

import static gui.Screens.click;
import static gui.Screens.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buttons.CombineButton;
import buttons.CultivateButton;
import buttons.EndTurnButton;
import buttons.FireButton;
import buttons.MoveButton;
import buttons.TrainCannonButton;
import buttons.TrainPeasantButton;
import buttons.TrainTower;
import buttons.UpgradeUnitButton;

import caldaRen.PeerSink;
import caldaRen.SimpleServer;

import dalraNex.Board;
import dalraNex.Game;
import dalraNex.ModelInterface;
import dalraNex.cellContents.Tower;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.environment.Tombstone;

import gui.InputBox;
import gui.JoinScreenModel;
import gui.Panel;
import gui.Screens;

import java.net.ServerSocket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each job as a player does it in the main window: select a cell, a button, maybe a target. */
class ActionsTest {
	PeerSink peer;
	Village red, yellow;

	@BeforeEach
	void board() throws Exception {
		Board.game(12);
		red = Board.village(0, 2, 1, 4);
		yellow = Board.village(1, 4, 1, 4);
		// A new PeerSink for each test gives each window its own free loopback port.
		peer = new PeerSink();
	}

	@AfterEach
	void close() throws Exception {
		Screens.reset();
		peer.server.close();
	}

	Panel main() {
		return Screens.mainWindow(peer.port());
	}

	static void select(int x, int y) {
		ActionFactory.getActionFactory().setCell(x, y);
	}

	@Test
	void moveTakesNeutralLandAndTellsThePeer() {
		Panel main = main();
		Villager peasant = Board.villager(1, red, 4, 2);
		select(4, 2);
		// After the first cell, the Move button makes the next setCell the target, and that call
		// performs the move.
		click(find(main, MoveButton.class));
		select(5, 2);
		assertSame(peasant, Board.cell(5, 2).getCellContent());
		assertSame(red, Board.cell(5, 2).getCellVillage());
		// The peer received a whole Game once the move was done.
		assertInstanceOf(Game.class, peer.last);
	}

	@Test
	void trainPlacesAPeasantOnTheVillage() {
		Panel main = main();
		red.setGold(10);
		select(1, 2);
		// With 10 gold, training puts the peasant on a cell of the village and spends all of it.
		click(find(main, TrainPeasantButton.class));
		assertEquals(1, red.peasants.size());
		assertSame(red, red.peasants.get(0).getPosition().getCellVillage());
		assertEquals(0, red.getGold());
	}

	@Test
	void towerOnAnEmptyCellOfATown() {
		Panel main = main();
		red.setType(1);
		red.setWood(5);
		select(3, 2);
		// The tower needs a town (level 1) and 5 wood, and 3,2 is an empty red cell.
		click(find(main, TrainTower.class));
		assertInstanceOf(Tower.class, Board.cell(3, 2).getCellContent());
		assertEquals(0, red.getWood());
	}

	@Test
	void cannonIsBuiltAndFiresOnAVillager() {
		Panel main = main();
		red.setType(2);
		red.setGold(35);
		red.setWood(13);
		Board.villager(1, yellow, 2, 4);
		select(1, 2);
		// Building takes the 35 gold and 12 of the 13 wood and places the cannon on 2,2. The shot
		// at yellow's peasant on 2,4 then uses the last wood.
		click(find(main, TrainCannonButton.class));
		Villager cannon = red.cannons.get(0);
		assertSame(Board.cell(2, 2), cannon.getPosition());
		assertEquals(0, red.getGold());

		select(2, 2);
		click(find(main, FireButton.class));
		select(2, 4);
		assertInstanceOf(Tombstone.class, Board.cell(2, 4).getCellContent());
		assertTrue(yellow.peasants.isEmpty());
		assertEquals(0, red.getWood());
	}

	@Test
	void combineTwoPeasantsMakesInfantry() {
		Panel main = main();
		Board.villager(1, red, 2, 2);
		Villager second = Board.villager(1, red, 3, 2);
		select(2, 2);
		// The first selected peasant is removed and the second becomes infantry.
		click(find(main, CombineButton.class));
		select(3, 2);
		assertNull(Board.cell(2, 2).getCellContent());
		assertEquals(2, second.getType());
		assertTrue(red.peasants.isEmpty());
		assertEquals(1, red.infantry.size());
	}

	@Test
	void cultivatedCellIsAMeadowTwoTurnsLater() {
		Panel main = main();
		red.setGold(100);
		Villager peasant = Board.villager(1, red, 2, 2);
		select(2, 2);
		// Cultivating leaves the peasant busy. Four endTurn calls make two full rounds, after
		// which 2,2 is a meadow and the peasant is free again.
		click(find(main, CultivateButton.class));
		assertFalse(peasant.isFree());
		for (int i = 0; i < 4; i++)
			ModelInterface.endTurn();
		assertNotNull(Board.cell(2, 2).getCellMeadow());
		assertTrue(peasant.isFree());
	}

	@Test
	void upgradeAVillagerForGoldAndTheVillageForWood() {
		Panel main = main();
		red.setGold(10);
		red.setWood(8);
		Villager peasant = Board.villager(1, red, 2, 2);
		select(2, 2);
		// The same button upgrades a villager for 10 gold, or the village on its icon cell for 8
		// wood.
		click(find(main, UpgradeUnitButton.class));
		assertEquals(2, peasant.getType());
		assertEquals(0, red.getGold());

		select(1, 2);
		click(find(main, UpgradeUnitButton.class));
		assertEquals(1, red.getType());
		assertEquals(0, red.getWood());
		assertFalse(red.isFree());
	}

	@Test
	void endTurnPassesThePlayAndThePeerTakesTheNewState() throws Exception {
		int port;
		// Opening and closing a ServerSocket on port 0 yields a free port for a real SimpleServer.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		new SimpleServer(port).start();
		// Waits until the server listens; being a non-Game message, "aa" also clears
		// SimpleServer.WaitingFirstJoin.
		PeerSink.ask(port, "aa");
		Panel main = Screens.mainWindow(port);
		Game before = Game.singleGame;
		// With this window's server running, End Turn replaces Game.singleGame with another object
		// and passes play to player 1.
		click(find(main, EndTurnButton.class));
		assertNotSame(before, Game.singleGame);
		assertEquals(1, ModelInterface.getCurrentPlayer());

		// With startedServer false and the join boxes pointing at the server, End Turn brings play
		// back to player 0 in turn 2. Red has then been paid 4 cells + 1 = 5.
		EndTurnButton.startedServer = false;
		JoinScreenModel.IP_BOX = new InputBox("127.0.0.1");
		JoinScreenModel.Port = new InputBox("" + port);
		click(find(main, EndTurnButton.class));
		assertEquals(0, ModelInterface.getCurrentPlayer());
		assertEquals(2, Game.singleGame.turn);
		assertEquals(4 + 1, Game.singleGame.players.get(0).getVillages().get(0).getGold());
	}
}
