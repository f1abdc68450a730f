/*
 * Drives the host's setup window the way a player would, through Screens, after opening it from
 * the welcome window's start-server button. The tests type into the IP and port boxes and cancel
 * back to the welcome window. They also pick a saved game in the file chooser, start a new game on
 * a chosen map that waits for a peer's request, and load a saved file straight into the main
 * window. Saved games are written with Java serialization to one file under SAVEDGAMES, and every
 * test ends by closing all windows and resetting the program's shared static state.
 */
package gui;

import static gui.Screens.click;
import static gui.Screens.find;
import static gui.Screens.findAll;
import static gui.Screens.keys;
import static gui.Screens.opened;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buttons.CancelButton;
import buttons.FileChoooseStart;
import buttons.FileChooseStartExit;
import buttons.MapChooseStartServer;
import buttons.OkStartServerButton;
import buttons.ShowFilesButton;
import buttons.StartServerButton;

import caldaRen.PeerSink;

import dalraNex.Board;
import dalraNex.Game;
import dalraNex.ModelInterface;

import gui.GamePane.ActionFactory;
import gui.GamePane.MapPanel;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class HostSetupTest {
	/**
	 * This is the file-name caption the setup screen shows when no saved game is chosen; leaving
	 * the chooser through its exit button puts it back.
	 */
	static final String CAPTION = "                       SAVED GAMES";
	File saved = new File("SAVEDGAMES/HOSTSETUPTEST.GAM");

	@AfterEach
	void close() {
		Screens.reset();
		// The folder is deleted after the file, and that only succeeds when nothing else is left
		// in it, so other saved games survive.
		saved.delete();
		saved.getParentFile().delete();
	}

	Panel setupScreen() {
		Panel welcome = opened(WindowFactory::makeWelcome);
		return opened(() -> click(find(welcome, StartServerButton.class)));
	}

	/**
	 * Creates SAVEDGAMES if needed and serializes a fresh Game with its turn set to the given
	 * value, so a later load can be recognised by that turn.
	 */
	void saveGameWithTurn(int turn) throws Exception {
		saved.getParentFile().mkdirs();
		Game g = Board.game(8);
		g.turn = turn;
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(saved))) {
			out.writeObject(g);
		}
	}

	void typePort(Panel setup, String port) {
		click(StartScreenModel.Port);
		// Four backspaces clear the port box before typing. Each digit is then sent as its own
		// character code, which for '0' to '9' equals AWT's VK_0 to VK_9.
		keys(setup, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE);
		for (char c : port.toCharArray())
			keys(setup, c);
	}

	static int freePort() throws Exception {
		// Port 0 makes the system pick a free port, and the socket closes on leaving the try so
		// the program can bind that port itself.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	@Test
	void setupScreenTakesTypingListensAndCancels() throws Exception {
		Panel setup = setupScreen();
		assertTrue(findAll(setup, InputBox.class).contains(StartScreenModel.IP_BOX));
		assertTrue(findAll(setup, InputBox.class).contains(StartScreenModel.Port));
		assertTrue(findAll(setup, TextBox2.class).contains(StartScreenModel.FILE_NAME));
		click(StartScreenModel.IP_BOX);
		// Two backspaces drop the last two characters of the default address and X is appended,
		// which the assert then checks against the model.
		keys(setup, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_X);
		assertEquals("server-a.exampX", StartScreenModel.getIp());

		// By the time the setup screen is shown it is already answering on port 10007, replying
		// with a Game.
		assertInstanceOf(Game.class, PeerSink.ask(10007, "aa"));

		Panel welcome = opened(() -> click(find(setup, CancelButton.class)));
		find(welcome, StartServerButton.class);
		Screens.await(() -> !Screens.isOpen(setup));
	}

	@Test
	void chooserPutsThePathAndCancelPutsBackTheCaption() throws Exception {
		saveGameWithTurn(1);
		Panel setup = setupScreen();
		Panel chooser = opened(() -> click(find(setup, ShowFilesButton.class)));
		FileChoooseStart entry = null;
		for (FileChoooseStart f : findAll(chooser, FileChoooseStart.class))
			if (f.getCaption().endsWith("HOSTSETUPTEST.GAM"))
				entry = f;
		click(entry);
		assertEquals(saved.getPath(), StartScreenModel.FILE_NAME.getCaption());

		Panel again = opened(() -> click(find(setup, ShowFilesButton.class)));
		click(find(again, FileChooseStartExit.class));
		assertEquals(CAPTION, SaveLoadModel.getFileName());
		// With the caption back to CAPTION no saved game is chosen, so OK leads to the map chooser
		// instead of the main window.
		Panel maps = opened(() -> click(find(setup, OkStartServerButton.class)));
		find(maps, MapChooseStartServer.class);
	}

	@Test
	void newGameOnTheChosenMapWaitsForAPeer() throws Exception {
		Panel setup = setupScreen();
		int port = freePort();
		typePort(setup, "" + port);
		Panel maps = opened(() -> click(find(setup, OkStartServerButton.class)));
		// Index 1 picks the second map button. The main window opens before any peer has asked,
		// but actions stay off until one does.
		Panel main = opened(() -> click(findAll(maps, MapChooseStartServer.class).get(1)));
		assertSame(MapPanel.singleMapPanel, find(main, MapPanel.class));
		assertEquals(7, Game.singleGame.players.get(0).getVillages().size());
		assertFalse(ActionFactory.getActionFactory().allowable());

		// A peer's request both hands it the game, in which player 1 also holds seven villages,
		// and turns actions on with player 0 to move.
		Game sent = (Game) PeerSink.ask(port, "GIVE ME YOUR SingleGame");
		assertEquals(7, sent.players.get(1).getVillages().size());
		assertTrue(ActionFactory.getActionFactory().allowable());
		assertEquals(0, ModelInterface.getCurrentPlayer());
	}

	@Test
	void savedGameChosenOpensThatGame() throws Exception {
		saveGameWithTurn(6);
		Panel setup = setupScreen();
		// Setting the caption directly skips the chooser, and OK then loads that file and opens
		// the main window on it.
		StartScreenModel.FILE_NAME.setCaption(saved.getPath());
		Panel main = opened(() -> click(find(setup, OkStartServerButton.class)));
		find(main, MapPanel.class);
		assertEquals(6, Game.singleGame.turn);
	}
}
