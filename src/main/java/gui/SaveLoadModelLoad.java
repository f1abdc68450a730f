/*
 * Static holder for a TextBox3; getFileName reads its caption once FileName is assigned.
 */
package gui;

public class SaveLoadModelLoad {
	
	public static TextBox3 FileName=null;
	
	public static String getFileName(){
		return FileName.getCaption();
	}
	
}
