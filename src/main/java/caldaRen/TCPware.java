/*
 * Empty class with only a no-argument constructor and no state.
 */
package caldaRen;

public class TCPware {

	  /* --------- CONSTRUCTORS ------------- */
	  public TCPware() {
	  }
	}
