/*
 * Clicking switches ActionFactory into peasant-training mode. Visibility is inherited from
 * TrainButton, so any free owned village shows it.
 */
package buttons;

import gui.GamePane.ActionFactory;

public class TrainPeasantButton extends TrainButton {
	
	public TrainPeasantButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}
	
	public TrainPeasantButton(String fileName) {
		super(fileName);
	}

	public void on_click(int mousecode) {		
		ActionFactory aF = ActionFactory.getActionFactory();
		aF.setTrainPeasant();
	}
	
}
