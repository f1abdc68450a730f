/*
 * Static holders for file-name controls; each getter reads a caption and needs its field assigned
 * first.
 */
package gui;

public class SaveLoadModel {
	

	public static TextBox2 FileName=null;
	public static InputBox SaveFileName=null;
	

	
	public static String getFileName(){
		return FileName.getCaption();
	}
	public static String getSaveFileName(){
		return SaveFileName.getCaption();
	}
	
}
