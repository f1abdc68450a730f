/*
 * Button that switches ActionFactory into unit-upgrade mode. It is shown for a selected cell in a
 * village owned by the current player when that cell holds either a villager or the village
 * itself.
 */
package buttons;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.Villager;

import gui.GamePane.ActionFactory;

public class UpgradeUnitButton extends ImageButton {

	public UpgradeUnitButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}
	
	public UpgradeUnitButton(String fileName) {
		super(fileName);
	}
	
	public void on_click(int mousecode) {
		ActionFactory aF = ActionFactory.getActionFactory();
		aF.setUpgradeUnit();
	}
	
	public boolean getVisible() {
		ActionFactory aF = ActionFactory.getActionFactory();
		Cell aCell = aF.getFirstCell();

		if (aCell != null) {
			if (aCell.getCellVillage() != null) {
				if (!aCell.getCellVillage().getOwner().equals(Game.singleGame.getCurrentPlayer())) return false;
				
				if (aCell.getCellContent() instanceof Village || aCell.getCellContent() instanceof Villager) {
					// A villager is judged by its own isFree, and a village cell by the village's
					// isFree. Any other content, or an empty cell, hides the button.
					if (aCell.getCellContent() instanceof Villager) {
						Villager aVillager = (Villager) aCell.getCellContent();
						return aVillager.isFree();
					} else
						return aCell.getCellVillage().isFree();
					
				} else return false;
				
			} else return false;
		} else return false;
	}
}
