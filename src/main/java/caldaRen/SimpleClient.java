/*
 * Sends one serialized object to a host and port over a new TCP socket and returns the one object
 * read back. stringBackReply drives each exchange: myopen connects, the message is written, the
 * reply is read through PEER_CLASSES, and myclose runs whatever happened. mySocket is the only
 * state the three methods share, so concurrent exchanges on one instance would replace each
 * other's socket.
 */
package caldaRen;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.Socket;

public class SimpleClient {

	/** What a peer may send: the game's own classes and the JDK classes a Game holds. */
	static final ObjectInputFilter PEER_CLASSES = ObjectInputFilter.Config.createFilter(
			"dalraNex.**;java.util.ArrayList;java.util.LinkedList;java.util.Random;java.lang.*;!*");

	String myhost="";
	int myport=129;
	Socket mySocket;
	
	
	public SimpleClient() {
	}
	public SimpleClient(String toHost) {
		this.myhost=toHost;
	}
	public SimpleClient(String toHost, int toport) {
		this.myhost=toHost;
		this.myport=toport;
	}
	
	
	
	public Object stringBackReply(Object msg) {
		// Returned unchanged when connecting, sending or reading fails, so callers get an empty
		// string rather than null.
		Object msgReply="";
		try {
		    this.myopen();
		  
		
		    // The output stream is made first because the ObjectInputStream constructor blocks
		    // until it reads the peer's stream header.
		    ObjectOutputStream objOut = new ObjectOutputStream(mySocket.getOutputStream());
		    ObjectInputStream objIn = new ObjectInputStream(mySocket.getInputStream());
		    // A filter can only be set before the first read, so this precedes readObject.
		    objIn.setObjectInputFilter(PEER_CLASSES);
		    
		    objOut.writeObject(msg);
		    try {
		    	msgReply=objIn.readObject();
		    }
		    catch (ClassNotFoundException e) {
		    	System.err.println("GOT ERROR WHEN RECEIVING REPLY "+e.getMessage());
		    }
		    
		} catch (IOException er) {
			System.err.println("GOT ERROR WHEN SENDING/RECEIVING REPLY"+er.getMessage()+" ,"+er.getClass().getName());
		}
		
		
		
		try {
			this.myclose();
		}
		catch (IOException e) {
			System.err.println("GOT ERROR when closing exception "+e.getMessage());
		}
	
		return msgReply;
	}
	
	public void myopen() throws IOException {
		 try {
			 
		// Hosts containing a dot, other than this literal, are resolved to an address first; the
		// rest are passed to Socket as a name.
		if (myhost.equals("203.0.113.13")) {
			mySocket= new Socket((myhost),(myport)); 
		}
		else if (myhost.contains("."))   {
			InetAddress ipS=InetAddress.getByName(myhost);
			mySocket= new Socket((ipS),(myport));  }
			
		else { 	mySocket= new Socket((myhost),(myport)); }
		if (mySocket==null) {
			System.err.println("UNABLE TO CONNECT");
		}
	
			
			
			} 
		 catch (IOException e)  {
			 System.err.println("When connecting GOT EXCEPTION "+e);
			 // Rethrown after logging so stringBackReply skips the exchange and returns its
			 // default reply.
			 throw e;
		 }
	}
	
	public void myclose() throws IOException {
		if (mySocket != null) mySocket.close();
	}
	
	public static void main(String[] args) {
		// The host and port may be given as arguments; the written ones are the defaults.
		SimpleClient sC = new SimpleClient(args.length > 0 ? args[0] : "203.0.113.13",
				args.length > 1 ? Integer.parseInt(args[1]) : 129);
		
		sC.stringBackReply("aa");
		
	}
}
