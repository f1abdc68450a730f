/*
 * Button that switches ActionFactory into tower-building mode. Unlike the training buttons, it
 * needs an empty cell in a TOWN, FORT or CASTLE village that the current player owns.
 */
package buttons;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.cellContents.VillageType;

import gui.GamePane.ActionFactory;

public class TrainTower extends TrainButton {
	
	public TrainTower(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}
	
	public TrainTower(String fileName) {
		super(fileName);
	}
	
	public boolean getVisible() {
		ActionFactory aF = ActionFactory.getActionFactory();
		Cell aCell = aF.getFirstCell();
		
		// The short-circuit order matters: the null checks come first, so the later calls never
		// run on a missing cell or village.
		if (aCell == null ||
				aCell.getCellVillage() == null ||
				(aCell.getCellVillage().getType() != VillageType.FORT && aCell.getCellVillage().getType() != VillageType.CASTLE && aCell.getCellVillage().getType() != VillageType.TOWN) ||
				!aCell.getCellVillage().getOwner().equals(Game.singleGame.getCurrentPlayer()) ||
				aCell.getCellContent() != null
			) return false;
		else return true;
	}

	
	public void on_click(int mousecode) {		
		ActionFactory aF = ActionFactory.getActionFactory();
		aF.setTrainTower();
	}
}
