/*
 * Checks both ends of the peer link. SimpleServer.main listens on port 10007 and answers a plain
 * message with the current Game. It refuses a message whose class the peer filter does not admit.
 * SimpleClient.main sends "aa" to the host and port given as its arguments.
 */
package caldaRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dalraNex.Game;

import org.junit.jupiter.api.Test;

class PeersTest {

	@Test
	void serverMainAnswersOn10007AndClientMainSendsToTheGivenHostAndPort() throws Exception {
		Thread server = new Thread(() -> SimpleServer.main(new String[0]));
		server.setDaemon(true);
		server.start();
		// ask keeps retrying while the reply is "", so this line also waits for the server thread
		// to start listening.
		assertInstanceOf(Game.class, PeerSink.ask(10007, "aa"));

		// Set true first, because a refused message must leave it untouched; an admitted non-Game
		// message, such as the String above, clears it.
		SimpleServer.WaitingFirstJoin = true;
		assertEquals("", new SimpleClient("127.0.0.1", 10007).stringBackReply(new java.util.Date()));
		assertTrue(SimpleServer.WaitingFirstJoin); // a message of a class that no peer sends is refused
		SimpleServer.WaitingFirstJoin = false;
		assertEquals("", new SimpleClient("127.0.0.1", 1).stringBackReply("aa")); // nothing listens

		PeerSink peer = new PeerSink();
		// The peer's own port is passed as text, in the same way as a command-line argument.
		SimpleClient.main(new String[] { "127.0.0.1", "" + peer.port() });
		assertEquals("aa", peer.last);
	}
}
