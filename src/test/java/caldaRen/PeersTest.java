package caldaRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import dalraNex.Game;

import org.junit.jupiter.api.Test;

class PeersTest {

	@Test
	void serverMainAnswersOn10007AndClientMainSendsToTheGivenHostAndPort() throws Exception {
		Thread server = new Thread(() -> SimpleServer.main(new String[0]));
		server.setDaemon(true);
		server.start();
		assertInstanceOf(Game.class, PeerSink.ask(10007, "aa"));

		PeerSink peer = new PeerSink();
		SimpleClient.main(new String[] { "127.0.0.1", "" + peer.port() });
		assertEquals("aa", peer.last);
	}
}
