/*
 * Opens the main game window as host on a small board built for each test. A PeerSink acts as the
 * other player on a local port, and the reload test reads its last field. The tests move a
 * villager to take the last enemy village and end the game, and count what the statistics pane
 * draws. They also save through the dialog, including a path that cannot be written, reload a
 * saved game so both sides get it, and leave for the welcome window. After each test the windows
 * close, the peer's server socket closes, and the saved file and its folder are removed.
 */
package gui;

import static gui.Screens.click;
import static gui.Screens.find;
import static gui.Screens.findAll;
import static gui.Screens.keys;
import static gui.Screens.opened;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buttons.CancelButtonSave;
import buttons.EndTurnButton;
import buttons.ExitGameButton;
import buttons.FileChoooseStart;
import buttons.FileChooseStartExit;
import buttons.MoveButton;
import buttons.NavigatorHelp;
import buttons.SaveDialogButton;
import buttons.SaveGame;
import buttons.StartServerButton;
import buttons.reloadButton;

import caldaRen.PeerSink;

import dalraNex.Board;
import dalraNex.Game;
import dalraNex.cellContents.Village;

import gui.GamePane.ActionFactory;
import gui.GamePane.MapPanel;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.minueto.MinuetoColor;
import org.minueto.MinuetoEventQueue;
import org.minueto.handlers.MinuetoKeyboardHandler;
import org.minueto.handlers.MinuetoMouseHandler;
import org.minueto.image.MinuetoImage;
import org.minueto.window.MinuetoWindow;

class MainWindowTest {
	PeerSink peer;
	/**
	 * This is player 0's village, kept so a test can place a villager belonging to it.
	 */
	Village red;
	File saved = new File("SAVEDGAMES/SAVETEST.GAM");

	@BeforeEach
	void board() throws Exception {
		// Each test starts from a new Game.singleGame built by Board.game, with one village for
		// each of players 0 and 1.
		Board.game(12);
		red = Board.village(0, 2, 1, 3);
		Board.village(1, 2, 4, 6);
		peer = new PeerSink();
	}

	@AfterEach
	void close() throws Exception {
		Screens.reset();
		peer.server.close();
		saved.delete();
		saved.getParentFile().delete();
	}

	@Test
	void losingTheLastVillageEndsTheGame() {
		Panel main = Screens.mainWindow(peer.port());
		MapPanel map = find(main, MapPanel.class);
		// A villager is placed for red. Selecting its cell, pressing Move and then selecting the
		// target cell moves it onto player 1's only village, leaving player 1 with none.
		Board.villager(4, red, 3, 2);
		ActionFactory.getActionFactory().setCell(3, 2);
		click(find(main, MoveButton.class));
		ActionFactory.getActionFactory().setCell(4, 2);
		assertTrue(Game.singleGame.players.get(1).getVillages().isEmpty());

		// Ending the turn with player 1 out of villages opens the game-over window naming RED, and
		// the map's status lines change to match.
		Panel over = opened(() -> click(find(main, EndTurnButton.class)));
		assertTrue(findAll(over, TextBox3.class).stream().anyMatch(t -> t.getCaption().contains("Winner: RED")));
		Screens.await(() -> map.StatusDesc1.getCaption().equals("GAME OVER") && map.StatusDesc3.getCaption().contains("RED"));
	}

	@Test
	void statisticsShowARowPerVillageAndExitCloses() {
		// A second village for player 0 adds a row to the statistics beside red's.
		Board.village(0, 5, 1, 3);
		Panel main = Screens.mainWindow(peer.port());
		Panel stats = opened(() -> click(find(main, NavigatorHelp.class)));
		NavigatorPane pane = find(stats, NavigatorPane.class);
		int[] draws = new int[1];
		// The pane is drawn onto a window that only counts image draws. The count lives in an
		// array so the anonymous class can change it.
		pane.draw(new MinuetoWindow() {
			public void draw(MinuetoImage image, int x, int y) { draws[0]++; }
			public void drawLine(MinuetoColor color, int x1, int y1, int x2, int y2) {}
			public void clear() {}
			public void render() {}
			public void close() {}
			public void setVisible(boolean visible) {}
			public void setTitle(String title) {}
			public void registerMouseHandler(MinuetoMouseHandler h, MinuetoEventQueue q) {}
			public void registerKeyboardHandler(MinuetoKeyboardHandler h, MinuetoEventQueue q) {}
		}, 0, 0);
		assertEquals(2 + 2 + 1, draws[0]); // title and header, two villages, exit button
		stats.handleMousePress(600, 420, 1); // on the exit button, drawn at 550, 400
		Screens.await(() -> !Screens.isOpen(stats));
	}

	@Test
	void saveWritesTheNamedFileAndExitClosesTheDialog() throws Exception {
		Game.singleGame.turn = 3;
		Panel main = Screens.mainWindow(peer.port());
		Panel dialog = opened(() -> click(find(main, SaveDialogButton.class)));
		// The dialog opens with GAME.GAM, which is eight characters, so eight backspaces leave the
		// box empty before the new name is typed.
		assertEquals("GAME.GAM", SaveLoadModel.getSaveFileName());
		click(SaveLoadModel.SaveFileName);
		for (int i = 0; i < 8; i++)
			keys(dialog, KeyEvent.VK_BACK_SPACE);
		for (char c : saved.getName().toCharArray())
			keys(dialog, c);
		click(find(dialog, SaveGame.class));
		Screens.await(() -> !Screens.isOpen(dialog));
		// Reading the file back proves the save wrote the game as it stood, at turn 3.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(saved))) {
			assertEquals(3, ((Game) in.readObject()).turn);
		}

		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is caught in a buffer so the save failure's message can be checked, and it is
		// put back before the assert so later output is not lost.
		System.setErr(new PrintStream(printed, true));
		Panel failing = opened(() -> click(find(main, SaveDialogButton.class)));
		click(SaveLoadModel.SaveFileName);
		keys(failing, '/', 'X'); // no folder GAME.GAM holds X
		click(find(failing, SaveGame.class));
		System.setErr(err);
		assertTrue(printed.toString().contains("COULDN'T SAVE"));

		Panel again = opened(() -> click(find(main, SaveDialogButton.class)));
		click(find(again, CancelButtonSave.class));
		Screens.await(() -> !Screens.isOpen(again));
	}

	@Test
	void hostReloadsASavedGameOnBothPeers() throws Exception {
		saved.getParentFile().mkdirs();
		// The game at turn 9 is saved and then Board.game replaces it, so a turn of 9 afterwards
		// can only come from the reload.
		Game.singleGame.turn = 9;
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(saved))) {
			out.writeObject(Game.singleGame);
		}
		Board.game(12);
		Panel main = Screens.mainWindow(peer.port());
		Panel chooser = opened(() -> click(find(main, reloadButton.class)));
		for (FileChoooseStart f : findAll(chooser, FileChoooseStart.class))
			if (f.getCaption().endsWith(saved.getName()))
				click(f);
		assertEquals(9, Game.singleGame.turn);
		// The host also sent the reloaded game to the peer.
		assertEquals(9, ((Game) peer.last).turn);

		Panel cancelled = opened(() -> click(find(main, reloadButton.class)));
		click(find(cancelled, FileChooseStartExit.class));
		assertFalse(FileChoooseStart.ReloadingMode);
		// Clearing the host flag is expected to hide the reload button from then on.
		EndTurnButton.startedServer = false;
		assertFalse(find(main, reloadButton.class).getVisible());
	}

	@Test
	void exitBlueLeavesForTheWelcomeWindow() {
		Panel main = Screens.mainWindow(peer.port());
		// Exiting opens the welcome window and closes the main one.
		Panel welcome = opened(() -> click(find(main, ExitGameButton.class)));
		find(welcome, StartServerButton.class);
		Screens.await(() -> !Screens.isOpen(main));
	}
}
