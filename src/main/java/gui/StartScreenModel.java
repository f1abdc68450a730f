/*
 * Static holders for the IP and port input boxes; each getter returns a caption and needs its
 * field assigned first.
 */
package gui;

public class StartScreenModel {

	public static InputBox IP_BOX=null;
	public static InputBox Port=null;
	public static TextBox2 FILE_NAME=null;

	
	public static String getIp(){
		return IP_BOX.getCaption();
	}
	public static String getPort(){
		return Port.getCaption();
	}
	
}
