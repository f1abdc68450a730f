package buttons;

import dalraNex.Cell;
import dalraNex.Game;

import gui.GamePane.ActionFactory;

public class TrainTower extends TrainButton {
	
	public TrainTower(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}
	
	public TrainTower(String fileName) {
		super(fileName);
	}
	
	/**
	 * Unlike the other train buttons, this needs an empty cell in an owned village of type 1 to 3.
	 * It does not check isFree.
	 */
	public boolean getVisible() {
		ActionFactory aF = ActionFactory.getActionFactory();
		Cell aCell = aF.getFirstCell();
		
		// The null checks come first so that short-circuiting stops before getCellVillage() is
		// dereferenced.
		if (aCell == null ||
				aCell.getCellVillage() == null ||
				(aCell.getCellVillage().getType() != 2 && aCell.getCellVillage().getType() != 3 && aCell.getCellVillage().getType() != 1) ||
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
