/*
 * Listens on a TCP port and hands each accepted connection to a new SimpleServerThread; run lets
 * it serve on its own thread, while main serves on the caller's thread at port 10007.
 */
package caldaRen;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class SimpleServer extends Thread {

	int myport=10007;
	 static public boolean WaitingFirstJoin=false; 
	
	public SimpleServer() {
		;
	}

	public SimpleServer(int list_port) {
			myport=list_port;
		
	}

	public void start_server() {
		try {
			
			ServerSocket server = new ServerSocket(myport);
			Socket s;
			// Each connection gets its own thread, so accept is called again at once; only an
			// IOException ends the loop.
			while(true){
				s=server.accept();
				(new SimpleServerThread(s)).start();
			}
		} catch(IOException e) {
			System.err.println("ERROR "+e);
		}
	}
	
	@Override
	public void run() {

		this.start_server();
	}
		
	public static void main(String[] args) {
				SimpleServer sSTest= new SimpleServer() ;
				sSTest.start_server();
				
	}
}
