package buttons;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoFont;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoImageFile;
import org.minueto.image.MinuetoText;
import org.minueto.window.MinuetoWindow;

public class ImageButton extends Button {

	private boolean visible = true;
	private MinuetoImage nonhooverImage;
	private MinuetoImage hooverImage;
	private MinuetoImage image;

	/**
	 * Creates an ImageButton with a given width and height.
	 * 
	 * @param _caption
	 *            name of the button, used to create the button's image
	 * @param _width
	 * @param _height
	 * @see Button#Button(String, int, int)
	 */
	public ImageButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Creates an ImageButton using a specifig image name.
	 * 
	 * @param fileName
	 * @see Button#Button(String)
	 */
	public ImageButton(String fileName) {
		super(fileName);
		String hoover_name = "";
		try {
			nonhooverImage = new MinuetoImageFile(fileName);
			image = nonhooverImage;
			this.setWidth(image.getWidth());
			this.setHeight(image.getHeight());
		} catch (Exception e) {
			System.out.println("Error: Button image filename not found!!");
			MinuetoFont mfoArial14 = new MinuetoFont("Arial", 14, false, false);
			image = new MinuetoText(fileName, mfoArial14, MinuetoColor.BLUE);
			nonhooverImage = image;
		}
		try {
			hoover_name = this.getCaption().substring(0,
					this.getCaption().indexOf('.'))
					+ "Over.png";
			hooverImage = new MinuetoImageFile(hoover_name);
			this.setWidth(image.getWidth());
			this.setHeight(image.getHeight());
		} catch (Exception e) {
			hooverImage = image;
		}

	}

	/**
	 * Gets the visibility of the button that a specific button subclass extends
	 * out of.
	 * 
	 * @return the visibility of the button.
	 * @see AbstractControl#getVisible()
	 * 
	 */
	public boolean getVisible() {
		return visible;
	}

	/**
	 * Sets the visibility of this button.
	 * 
	 * @param visibility
	 *            of the button.
	 * @see AbstractControl#setVisible(boolean)
	 * 
	 */
	public void setVisible(boolean Visible) {
		visible = Visible;
	}

	/**
	 * Draws the button from the given image source.
	 * 
	 * @param MinuetoWindow
	 *            .
	 * @param x
	 *            coordinate. x
	 * @param y
	 *            coordinate. y
	 * 
	 * @see Button#draw(MinuetoWindow, int, int)
	 */
	public void draw(MinuetoWindow MinuetoGraphic, int x, int y) {
		MinuetoGraphic.draw(image, x, y);
		this.setX_coordinate(x);
		this.setY_coordinate(y);
	}

	public void setCoordinates(int width, int height) {
		if (hooverImage != null) {
			hooverImage = hooverImage.scale((double) width
					/ hooverImage.getWidth(), (double) height
					/ hooverImage.getHeight());

		}
		if (nonhooverImage != null) {

			nonhooverImage = nonhooverImage.scale((double) width
					/ nonhooverImage.getWidth(), (double) height
					/ nonhooverImage.getHeight());

		}

		if (image != null) {

			image = image
					.scale((double) width / image.getWidth(), (double) height
							/ image.getHeight());

		}

		this.setWidth(width);
		this.setHeight(height);
	}

	public void on_hoover() {

		this.image = this.hooverImage;
	}

	public void hoover_out() {
		this.image = this.nonhooverImage;
	}

}
