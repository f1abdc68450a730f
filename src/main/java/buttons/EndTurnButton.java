package buttons;

import dalraNex.Game;
import dalraNex.ModelInterface;

import gui.GamePane.ActionFactory;
import gui.GamePane.MapPanel;
import gui.JoinScreenModel;
import gui.StartScreenModel;

import caldaRen.SimpleClient;

/**
 * 
 * Ends all moves of one player and ends his turn.
 * 
 * 
 */

public class EndTurnButton extends ImageButton {

	public static boolean startedServer = false;

	/**
	 * Creates an empty EndTurnButton.
	 * 
	 * @param _caption
	 *            name of the button used to create the button's image
	 * @param _width
	 * @param _height
	 * @see Button#Button(String, int, int)
	 */
	public EndTurnButton(String _caption, int _width, int _height) {
		super(_caption, _width, _height);
	}

	/**
	 * Creates a simple button, that ends player's moves upon clicking it.
	 * 
	 * @param fileName
	 * @see ImageButton#ImageButton(String)
	 * @see Button#Button(String)
	 */
	public EndTurnButton(String fileName) {
		super(fileName);
	}

	/**
	 * Ends player's turn.
	 * 
	 * @see Clickable#on_click(int)
	 * @see ListenableButton#on_click(int)
	 * @see ImageButton#on_click(int)
	 * @see Button#on_click(int)
	 * @see ModelInterface#endTurn()
	 * @see ActionFactory#allowable()
	 * @see MapPanel#updateGoldWoodShowing()
	 * @see ActionFactory#nullifyAll()
	 */
	public void on_click(int mousecode) {
		if (ActionFactory.getActionFactory().allowable() == true) {
			SimpleClient sC;
			if (startedServer == true) {
				sC = new SimpleClient(StartScreenModel.getIp(), Integer
						.parseInt(StartScreenModel.getPort()));
			} else {
				sC = new SimpleClient(JoinScreenModel.getIp(), Integer
						.parseInt(JoinScreenModel.getPort()));
			}

			ModelInterface.endTurn();
			MapPanel.singleMapPanel.updateGoldWoodShowing();
			sC.stringBackReply(Game.singleGame);
			ActionFactory aF = ActionFactory.getActionFactory();
			aF.nullifyAll();

		}

	}

	public static void Send_ActionToOtherPeer() {
		SimpleClient sC;
		if (startedServer == true) {
			sC = new SimpleClient(StartScreenModel.getIp(), Integer
					.parseInt(StartScreenModel.getPort()));
		} else {
			sC = new SimpleClient(JoinScreenModel.getIp(), Integer
					.parseInt(JoinScreenModel.getPort()));
		}
		sC.stringBackReply(Game.singleGame);

	}
}
