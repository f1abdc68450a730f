/*
 * Empty class with only a no-argument constructor and no state.
 */
package caldaRen;

public class TCPwareServer {

	  /* --------- CONSTRUCTORS ------------- */
	  public TCPwareServer() {
	  }
	}
