/*
 * Draws text wrapped into lines inside a box, in bold white 16-point Times New Roman. splitLines
 * cuts the string into pieces of equal length, and drawMultiLines stacks them downward from the
 * given point.
 */
package gui;

import java.util.Vector;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoFont;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoText;
import org.minueto.window.MinuetoWindow;

public class MultiLineDrawer2 {
	private static MinuetoFont mfoT14 = new MinuetoFont("Times New Roman", 16, true, false);
	

	public static void drawMultiLines(MinuetoWindow  MinuetoGraphic, int x,int y,int width,int height,String TextToShow){
		
		int lineNumber = 0;
		for(String curLine : splitLines(TextToShow, width, height)){
			MinuetoImage mText = new MinuetoText(curLine, mfoT14, MinuetoColor.WHITE);
			
			// Each line's y is its index times the rendered height of that line, added to the top
			// y.
			int yLineCoord = ( lineNumber * mText.getHeight() ) + y;
			MinuetoGraphic.draw(mText,x,yLineCoord);
			lineNumber++;
		}
	}
	
	
	private static Vector<String> splitLines(String textToSplit,int width,int height){

		Vector<String> SplitLines=new Vector<String>();
		MinuetoImage mText =new MinuetoText(textToSplit, mfoT14, MinuetoColor.BLUE);

		int numberLines= mText.getWidth()/width + 1;
		// Characters per line are estimated from the rendered width: a box 200 wide and a
		// 40-character text 400 pixels wide give floor(0.5*40) = 20, which the 0.93 factor
		// truncates to 18.
		int lineLength=(int) Math.floor(((double) width/mText.getWidth())*textToSplit.length()); //The expected number of caracteres per line
		lineLength*=0.93;//because of the spaces containeds
		
		for(int i=0;i < textToSplit.length();i=i+lineLength)
		{
			// The final piece takes whatever remains: 40 characters at length 18 give pieces 0-18,
			// 18-36, then 36 to the end.
			if(i+lineLength > textToSplit.length())	//last line
			{
				String curLine =textToSplit.substring(i);
				SplitLines.add(curLine);
				break;
			}						
			else
			{
				String curLine =textToSplit.substring(i,i+lineLength);
				SplitLines.add(curLine);
			}		
		}		
		
		return SplitLines;
	}
	
}
