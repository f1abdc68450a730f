package caldaRen;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Test helper: the other player's end on a loopback port of its own; it keeps the last message
 * and answers each with "ok".
 */
public class PeerSink extends Thread {
	public final ServerSocket server;
	public volatile Object last;

	public PeerSink() throws Exception {
		server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		setDaemon(true);
		start();
	}

	public int port() {
		return server.getLocalPort();
	}

	public void run() {
		while (!server.isClosed()) {
			try (Socket s = server.accept()) {
				ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
				last = new ObjectInputStream(s.getInputStream()).readObject();
				out.writeObject("ok");
			} catch (Exception e) {
				// closed
			}
		}
	}
}
