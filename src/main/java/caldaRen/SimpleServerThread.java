package caldaRen;

import dalraNex.Game;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * Serves one connection accepted by SimpleServer: reads one object, writes one reply and closes.
 * A Game received is the other player's new state; any other message asks for the state.
 */
public class SimpleServerThread extends Thread {

	Socket mySocket;
	
	public SimpleServerThread(Socket s) {
		this.mySocket=s;
	}
	
	@Override
	public void run() {
		try {
			ObjectOutputStream objOut = new ObjectOutputStream(mySocket.getOutputStream());
			ObjectInputStream objIn = new ObjectInputStream(mySocket.getInputStream());
			objIn.setObjectInputFilter(SimpleClient.PEER_CLASSES);
			Object msg=objIn.readObject();
			if (msg instanceof Game) {
				Game.singleGame=(Game) msg;
			}
			else {
				SimpleServer.WaitingFirstJoin=false;
			}
			objOut.writeObject(Game.singleGame);
			objOut.flush();
		} catch (IOException | ClassNotFoundException e) {
			System.err.println("ERROR "+e);
		}
		
		try {
			mySocket.close();
		}
		catch (IOException e) {
			System.err.println("GOT ERROR when closing "+e.getMessage());
		}
	}
}
