package buttons;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.cellContents.Villager;

import gui.GamePane.ActionFactory;

public class MoveButton extends ImageButton {

	/**
	 * Constructor for MoveButton
	 * 
	 * @param _caption
	 * @param _width
	 * @param _height
	 * @see ImageButton#ImageButton(String,int,int) buttonConstructor
	 */
	public MoveButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Constructs a movebutton with the given file image
	 * 
	 * @param fileName
	 * @see ImageButton#ImageButton(String) buttonConstructor
	 */
	public MoveButton(String fileName) {
		super(fileName);
	}

	/**
	 * When move button is clicked on, it sets move as the action type.
	 * 
	 * @see Clickable#on_click(int)
	 * @see ActionFactory#setMove()
	 */
	public void on_click(int mousecode) {
		ActionFactory aF = ActionFactory.getActionFactory();
		aF.setMove();
	}

	/**
	 * Returns if a movebutton should be visible or not.
	 * 
	 * @return true if the picked cell's village belongs to the current player
	 *         and the cell holds a free villager.
	 * 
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

}
