// Stand-in for the Minueto library's MinuetoFileException, written for this project.
package org.minueto;

/** Thrown when an image file cannot be read. */
public class MinuetoFileException extends Exception {
	public MinuetoFileException(String message) {
		super(message);
	}
}
