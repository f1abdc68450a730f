package buttons;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.cellContents.Villager;

import gui.GamePane.ActionFactory;

public class CombineButton extends ImageButton {

	/**
	 * Constructs a Combine button with given button image name, width, and
	 * height
	 * 
	 * @param _caption
	 * @param _width
	 * @param _height
	 */

	public CombineButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Constructs a Combine button with given button image name
	 * 
	 * @param fileName
	 */
	public CombineButton(String fileName) {
		super(fileName);

	}

	/**
	 * Returns if the Combine button should be visible.
	 * 
	 * @return true if a cell on the map is picked, there is a free villager
	 *         in that cell and the cells village belongs to the current
	 *         player.
	 * @see ImageButton#getVisible()
	 * @see Button#getVisible()
	 * @see ActionFactory#getFirstCell()
	 */
	public boolean getVisible() {
		ActionFactory aF = ActionFactory.getActionFactory();
		Cell aCell = aF.getFirstCell();
		if (aCell != null) {

			if (aCell.getCellVillage() != null) {

				if (!(aCell.getCellVillage().getOwner()
						.equals(Game.singleGame.getCurrentPlayer())))
					return false;

				if (aCell.getCellContent() instanceof Villager) {
					Villager v = (Villager) aCell.getCellContent();
					return v.isFree();
				}
			}

		}

		return false;
	}

	/**
	 * Sets the action of this button to combine.
	 * 
	 * @see Clickable#on_click(int)
	 * @see ListenableButton#on_click(int)
	 * @see ImageButton#on_click(int)
	 * @see Button#on_click(int)
	 * @see ActionFactory#setCombine() setCombine
	 */

	public void on_click(int mousecode) {
		ActionFactory aF = ActionFactory.getActionFactory();
		aF.setCombine();

	}

}
