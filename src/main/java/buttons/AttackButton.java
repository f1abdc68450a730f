package buttons;

import gui.GamePane.ActionFactory;

public class AttackButton extends ListenableButton {



	/**
	 * Creates an AttackButton with a specified image, width and height.
	 * 
	 * @param _caption
	 *            image for the button
	 * @param _width
	 * @param _height
	 * @see ListenableButton#ListenableButton(String, int, int)
	 * @see Button#Button(String, int, int)
	 */
	public AttackButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Creates an AttackButton with a specific image.
	 * 
	 * @param fileName
	 *            name for the image
	 * @see ListenableButton#ListenableButton(String)
	 * @see ImageButton#ImageButton(String)
	 * @see Button#Button(String)
	 */

	public AttackButton(String fileName) {
		super(fileName);
	}

	/**
	 * Presses the AttackButton.
	 * 
	 * @see Clickable#on_click(int)
	 * @see ListenableButton#on_click(int)
	 * @see ImageButton#on_click(int)
	 * @see Button#on_click(int)
	 * @see ActionFactory#setAttack()
	 */
	public void on_click(int mousecode) {
		ActionFactory aF = ActionFactory.getActionFactory();
		aF.setAttack();
	}

}
