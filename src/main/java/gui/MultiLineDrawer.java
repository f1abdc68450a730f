package gui;

import java.util.Vector;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoFont;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoText;
import org.minueto.window.MinuetoWindow;

/**
 * This is a class who give us the functionality to show in a Box multilines
 * Text. It is showed properly if it exceed the characters per line as it split
 * on the width of the box.
 */
public class MultiLineDrawer {

	private static MinuetoFont mfoArial14 = new MinuetoFont("Arial", 14, false, false);

	public static void drawMultiLines(MinuetoWindow  MinuetoGraphic, int x, int y,
			int width, int height, String TextToShow) {

		int lineNumber = 0;
		for (String curLine : splitLines(TextToShow, width, height)) {
			MinuetoImage mText = new MinuetoText(curLine, mfoArial14,
					MinuetoColor.BLACK);

			// Each line sits one rendered line height below the last, starting at y.
			int yLineCoord = lineNumber * mText.getHeight() + y;
			MinuetoGraphic.draw(mText, x, yLineCoord);
			lineNumber++;
		}
	}

	private static Vector<String> splitLines(String textToSplit, int width,
			int height) {

		Vector<String> SplitLines = new Vector<String>();
		MinuetoImage mText = new MinuetoText(textToSplit, mfoArial14,
				MinuetoColor.BLUE);

		int numberLines = mText.getWidth() / width + 1;
		// Text 500 px wide over 100 characters in a 200 px box gives 40 per line. The 0.93 cut
		// gives 37, since *= truncates back to int.
		int lineLength = (int) Math.floor((double) width / mText.getWidth()
				* textToSplit.length()); // The expected number of
		// caracteres per line
		lineLength *= 0.93; // because of the spaces containeds

		// Slices are fixed character counts, so words can split across lines. The last slice takes
		// whatever is left.
		for (int i = 0; i < textToSplit.length(); i = i + lineLength) {
			if (i + lineLength > textToSplit.length()) { // last line
				String curLine = textToSplit.substring(i);
				SplitLines.add(curLine);
				break;
			} else {
				String curLine = textToSplit.substring(i, i + lineLength);
				SplitLines.add(curLine);
			}
		}

		return SplitLines;
	}

}
