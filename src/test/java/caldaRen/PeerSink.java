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

	/** Sends msg to the listener on the port, once it is up, and returns the reply. */
	public static Object ask(int port, Object msg) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		Object reply = new SimpleClient("127.0.0.1", port).stringBackReply(msg);
		while ("".equals(reply) && System.currentTimeMillis() < end) { // "": not yet listening
			Thread.sleep(50);
			reply = new SimpleClient("127.0.0.1", port).stringBackReply(msg);
		}
		return reply;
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
