package buttons;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.VillagerType;

import gui.GamePane.ActionFactory;

public class CultivateButton extends ImageButton {

	/**
	 * Constructs a Cultivate button with given button image name, width, and
	 * height
	 * 
	 * 
	 * @param _caption
	 * @param _width
	 * @param _height
	 */
	public CultivateButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Constructs a Cultivate button with given button image name
	 * 
	 * @param fileName
	 */

	public CultivateButton(String fileName) {
		super(fileName);
	}

	/**
	 * Sets the actions type to cultivate
	 * 
	 * @see ImageButton#on_click(int)
	 * @see Button#on_click(int)
	 * @see ActionFactory#setCultivate()
	 */

	public void on_click(int mousecode) {
		ActionFactory aF = ActionFactory.getActionFactory();

		aF.setCultivate();

	}

	/**
	 * Checks that the clicked on cell belongs to the current player and that
	 * there is a free farmer in that cell.
	 * 
	 * @return true if the clicked on cell has a farmer (villager type 1) that
	 *         is free, and the cell's village belongs to the current player.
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
						.equals(Game.singleGame.getCurrentPlayer()))) {
					return false;
				}

				if (aCell.getCellContent() instanceof Villager) {
					Villager v = (Villager) aCell.getCellContent();
					if (v.getType() == VillagerType.PEASANT)
						return v.isFree();

				}

			}

		}
		return false;

	}
}
