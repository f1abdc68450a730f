/*
 * Button that switches ActionFactory into soldier-training mode. It is shown only when the
 * selected cell holds a free village of type TOWN, FORT or CASTLE owned by the current player.
 */
package buttons;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.VillageType;

import gui.GamePane.ActionFactory;

public class TrainSoldierButton extends TrainButton {
	
	public TrainSoldierButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}
	
	public TrainSoldierButton(String fileName) {
		super(fileName);
	}

	public void on_click(int mousecode) {		
		ActionFactory aF = ActionFactory.getActionFactory();
		aF.setTrainSolider();
	}
	
	public boolean getVisible() {
		ActionFactory aF = ActionFactory.getActionFactory();
		Cell aCell = aF.getFirstCell();
		Village aVill;
		
		if (aCell != null) {
			if (aCell.getCellVillage() != null) {
				if (!aCell.getCellVillage().getOwner().equals(Game.singleGame.getCurrentPlayer())) return false;
				
				if (aCell.getCellContent() instanceof Village) {
					aVill = (Village) aCell.getCellContent();
					
					// TOWN is accepted here as well as FORT and CASTLE, unlike in the knight and
					// cannon buttons.
					if (aVill.getType() == VillageType.FORT || aVill.getType() == VillageType.CASTLE || aVill.getType() == VillageType.TOWN) {
						return aVill.isFree();
					} else return false;
					
				} else return false;
				
			} else return false;
		} else return false;
	}
}
