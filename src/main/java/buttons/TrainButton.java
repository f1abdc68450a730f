/*
 * Base button for training actions. It is shown only when the cell first picked in ActionFactory
 * belongs to a village owned by the current player, holds that village, and the village is free.
 * Subclasses add the click action and may narrow the test.
 */
package buttons;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.cellContents.Village;

import gui.GamePane.ActionFactory;

public class TrainButton extends ImageButton {

	public TrainButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}
	
	public TrainButton(String fileName) {
		super(fileName);
	}
	
	public boolean getVisible() {
		ActionFactory aF = ActionFactory.getActionFactory();
		Cell aCell = aF.getFirstCell();

		if (aCell != null) {
			if (aCell.getCellVillage() != null) {
				if (!aCell.getCellVillage().getOwner().equals(Game.singleGame.getCurrentPlayer())) return false;
				
				if (aCell.getCellContent() instanceof Village) 
					return aCell.getCellVillage().isFree();
				else 
					return false;
				
			} else return false;
		} else return false;
	}
}
