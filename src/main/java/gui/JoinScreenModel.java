/*
 * Static holders for the join-screen fields; getIp and getPort return the current captions of
 * those boxes.
 */
package gui;

public class JoinScreenModel {
	public static InputBox IP_BOX = null;
	public static InputBox Port = null;
	public static TextBox2 STATUS=null;

	public static String getIp() {
		return IP_BOX.getCaption();
	}

	public static String getPort() {
		return Port.getCaption();
	}

}
