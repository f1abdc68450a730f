/*
 * Entry point that creates a WindowFactory and then calls makeJoinServer.
 */
package gui;

public class TestActionPanel {
	 public static void main(String args[]) {
		new WindowFactory();
		WindowFactory.makeJoinServer();
	 }
}
