package caldaRen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dalraNex.Game;

import gui.Screens;

import org.junit.jupiter.api.Test;

class PeersTest {

	@Test
	void serverMainAnswersOn10007AndClientMainSendsToTheGivenHostAndPort() throws Exception {
		Thread server = new Thread(() -> SimpleServer.main(new String[0]));
		server.setDaemon(true);
		server.start();
		Screens.await(() -> {
			try {
				return new SimpleClient("127.0.0.1", 10007).stringBackReply("aa") instanceof Game;
			} catch (NullPointerException notYetListening) {
				return false;
			}
		});

		PeerSink peer = new PeerSink();
		SimpleClient.main(new String[] { "127.0.0.1", "" + peer.port() });
		assertEquals("aa", peer.last);
	}
}
