package buttons;

import gui.AbstractControl;
import gui.BoxDraw;
import gui.MultiLineDrawer;
import gui.TextBox;
import gui.TopLevelWindow;
import gui.drawableControl;

import org.minueto.image.MinuetoFont;
import org.minueto.window.MinuetoWindow;

/**
 * Basic Button class, from which most other Buttons inherit from.
 * 
 * 
 */

public class Button extends AbstractControl implements drawableControl {
	private String caption = "";
	private TextBox descriptor = null;
	private MinuetoFont mfoArial14;

	/**
	 * Default constructor that creates a Button without any parameters.
	 */
	public Button() {
		mfoArial14 = new MinuetoFont("Arial", 14, false, false);
	}

	/**
	 * Creates a Button without a caption; the number is not used.
	 * 
	 * @param _testNum
	 *            unused
	 */
	public Button(int _testNum) {
		mfoArial14 = new MinuetoFont("Arial", 14, false, false);
	}

	/**
	 * Creates a Button with a given caption, width and height.
	 * 
	 * @param _caption
	 *            .
	 * @param _width
	 * @param _height
	 */
	public Button(String _caption, int _width, int _height) {
		mfoArial14 = new MinuetoFont("Arial", 14, false, false);
		caption = _caption;
		this.setWidth(_width);
		this.setHeight(_height);
	}

	/**
	 * Constructs a one caption button with set width 90 and height 40.
	 * 
	 * @param _caption
	 *            .
	 */
	public Button(String _caption) {
		mfoArial14 = new MinuetoFont("Arial", 14, false, false);
		caption = _caption;
		this.setWidth(90);
		this.setHeight(40);
	}

	/**
	 * Gets the caption of a Button
	 * 
	 * @return the caption.
	 */
	public String getCaption() {
		return caption;
	}

	/**
	 * Sets the description box, which shows the caption when the button is
	 * hovered.
	 * 
	 */
	public void setDescrpitionBox(TextBox _descriptor) {
		descriptor = _descriptor;
	}

	/**
	 * Sets focus the this Button if Button is pressed.
	 * 
	 * @see TopLevelWindow#setFocus(AbstractControl)
	 */
	public void on_click(int mouse_code) {
		TopLevelWindow.setFocus(this);
	}

	public void on_hoover() {
		if (descriptor != null) {
			descriptor.setText("Description is " + caption);
		}
	}

	/**
	 * Draws a Buttons caption to the graphics.
	 * 
	 * @param MinuetoGraphic
	 * @param x
	 * @param y
	 * 
	 * @see ImageButton#draw(MinuetoWindow, int, int)
	 */
	public void draw(MinuetoWindow MinuetoGraphic, int x, int y) {
		String toPrint = caption;
		BoxDraw.drawBox(MinuetoGraphic, x, y, getWidth(), getHeight());
		MultiLineDrawer.drawMultiLines(MinuetoGraphic, x, y, getWidth(),
				getHeight(), toPrint);
		super.draw(MinuetoGraphic, x, y);
	}
}
