package gui;

import java.util.Vector;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoFont;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoText;
import org.minueto.window.MinuetoWindow;

/**
 * Same wrapping and stacking as the other multi-line drawers, but the text is bold red 20-point
 * SansSerif. Lines are cut to an estimated character count and drawn one rendered line height
 * apart.
 */
public class MultiLineDrawer3 {
	
	private static MinuetoFont mfoT14 = new MinuetoFont("SansSerif", 20, true, false);
	

	public static void drawMultiLines(MinuetoWindow  MinuetoGraphic, int x,int y,int width,int height,String TextToShow){
		
		int lineNumber = 0;
		for(String curLine : splitLines(TextToShow, width, height)){
			MinuetoImage mText = new MinuetoText(curLine, mfoT14, MinuetoColor.RED);
			
			// Line offsets use the height of each rendered line, so a larger font spaces the lines
			// further apart.
			int yLineCoord = ( lineNumber * mText.getHeight() ) + y;
			MinuetoGraphic.draw(mText,x,yLineCoord);
			lineNumber++;
		}
	}
	
	
	private static Vector<String> splitLines(String textToSplit,int width,int height){

		Vector<String> SplitLines=new Vector<String>();
		MinuetoImage mText =new MinuetoText(textToSplit, mfoT14, MinuetoColor.BLUE);

		int numberLines= mText.getWidth()/width + 1;
		// Example: a box 300 wide and a 50-character text rendered 600 wide give floor(0.5*50) =
		// 25, and 25*0.93 truncates to 23.
		int lineLength=(int) Math.floor(((double) width/mText.getWidth())*textToSplit.length()); //The expected number of caracteres per line
		lineLength*=0.93;//because of the spaces containeds
		
		for(int i=0;i < textToSplit.length();i=i+lineLength)
		{
			// With 50 characters and length 23, the pieces are 0-23, 23-46, then 46 to the end.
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
