package buttons;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.VillagerType;

import gui.GamePane.ActionFactory;

public class FireButton extends ImageButton {

	/**
	 * Constructs a Fire button with given button image name, width, and height
	 * 
	 * @param String
	 * @param int
	 * @param int
	 * @see ImageButton#ImageButton(String,int,int)
	 * @see Button#Button(String,int,int)
	 */
	public FireButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Constructs a Fire button with given button image name
	 * 
	 * @param String
	 * @see ImageButton#ImageButton(String)
	 * @see Button#Button(String)
	 */

	public FireButton(String fileName) {
		super(fileName);
	}

	/**
	 * Returns if the Fire button should be visible.
	 * 
	 * @return true if the picked cell's village belongs to the current player
	 *         and the cell holds a free villager of type 5.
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
					if (v.getType() == VillagerType.CANNON)
						return v.isFree();
				}

			}

		}

		return false;
	}

	/**
	 * Sets the actions type to Fire
	 * 
	 * @see Clickable#on_click(int)
	 * @see ListenableButton#on_click(int)
	 * @see ImageButton#on_click(int)
	 * @see Button#on_click(int)
	 * @see ActionFactory#setFire()
	 */
	public void on_click(int mousecode) {
		ActionFactory aF = ActionFactory.getActionFactory();
		aF.setFire();

	}
}
