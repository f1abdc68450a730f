/*
 * Drives the join window against a host played by the test: a one-shot socket listener that
 * answers through SimpleServerThread with a game at turn 4. One test checks that the joiner takes
 * a copy of the host's game and then answers requests on that same port with its own live game.
 * The other checks that a port nobody listens on brings the join window back with a failure
 * status.
 */
package gui;

import static gui.Screens.click;
import static gui.Screens.find;
import static gui.Screens.findAll;
import static gui.Screens.keys;
import static gui.Screens.opened;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buttons.EndTurnButton;
import buttons.OkJoinServerButton;

import caldaRen.PeerSink;
import caldaRen.SimpleServerThread;

import dalraNex.Board;
import dalraNex.Game;

import gui.GamePane.MapPanel;

import java.awt.event.KeyEvent;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class JoinTest {

	@AfterEach
	void close() {
		Screens.reset();
	}

	/**
	 * Sixteen backspaces empty the address box before the loopback address is typed, and four
	 * clear the port box.
	 */
	Panel joinScreen(int port) {
		Panel join = opened(WindowFactory::makeJoinServer);
		click(JoinScreenModel.IP_BOX);
		for (int i = 0; i < 16; i++)
			keys(join, KeyEvent.VK_BACK_SPACE);
		for (char c : "127.0.0.1".toCharArray())
			keys(join, c);
		click(JoinScreenModel.Port);
		keys(join, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE);
		for (char c : ("" + port).toCharArray())
			keys(join, c);
		return join;
	}

	@Test
	void joinTakesTheHostsGameAndListensOnTheSamePort() throws Exception {
		Game host = Board.game(8);
		host.turn = 4;
		ServerSocket hostSocket = new ServerSocket(0);
		int port = hostSocket.getLocalPort();
		new Thread(() -> {
			try {
				Socket s = hostSocket.accept();
				// Closing the listener after its one connection frees the port, so the joiner can
				// listen on it next.
				hostSocket.close();
				new SimpleServerThread(s).run();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}).start();
		Panel join = joinScreen(port);
		Panel main = opened(() -> click(find(join, OkJoinServerButton.class)));
		MapPanel map = find(main, MapPanel.class);
		// The joined game arrives through the socket, so it matches the host's turn but is a
		// separate object.
		assertNotSame(host, Game.singleGame);
		assertEquals(4, Game.singleGame.turn);
		assertFalse(EndTurnButton.startedServer);
		Screens.await(() -> map.imageGUITurnYellow.getVisible());

		Game.singleGame.turn = 5;
		// This request goes to the joiner, which now listens on the port, so it answers with the
		// changed turn.
		Game answer = (Game) PeerSink.ask(port, "aa");
		assertEquals(5, answer.turn);
	}

	@Test
	void unreachableHostBringsBackTheJoinScreen() throws Exception {
		int port;
		// The port is freed at once, so nothing listens on it when the join is tried.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		Panel join = joinScreen(port);
		Panel again = opened(() -> click(find(join, OkJoinServerButton.class)));
		assertTrue(findAll(again, TextBox2.class).contains(JoinScreenModel.STATUS));
		assertTrue(JoinScreenModel.STATUS.getCaption().startsWith("FAILED CONNECTING"));
	}
}
