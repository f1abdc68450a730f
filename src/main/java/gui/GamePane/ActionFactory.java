/*
 * Turns the local player's cell clicks and menu choices into game actions through one shared
 * instance, created on first request. A setCell click with no pending action records the source
 * cell. Move, attack, fire and combine then store an action without cells and wait for the next
 * setCell to supply the target. Train, cultivate, tower and upgrade act on the stored first cell
 * at once. Valid actions are performed and sent to the other peer, and the one-cell ones also
 * refresh the gold and wood display. Every public entry point except getActionFactory,
 * getFirstCell and nullifyAll first checks allowable().
 */
package gui.GamePane;

import buttons.EndTurnButton;

import dalraNex.Cell;
import dalraNex.ModelInterface;
import dalraNex.action.Combine;
import dalraNex.action.CreateCanon;
import dalraNex.action.CreateTower;
import dalraNex.action.Cultivate;
import dalraNex.action.FireCanon;
import dalraNex.action.IAction;
import dalraNex.action.Move;
import dalraNex.action.TrainInfantry;
import dalraNex.action.TrainKnight;
import dalraNex.action.TrainPeasant;
import dalraNex.action.TrainSoldier;
import dalraNex.action.Upgrade;

import caldaRen.SimpleServer;

public class ActionFactory {
	
	/**
	 * Created by the first getActionFactory call and returned by every later call.
	 */
	private static ActionFactory singleFactory = null;
	
	private Cell firstCell = null;
	private Cell secondCell = null;
	/**
	 * True while an action is waiting for its target cell from the next setCell call.
	 */
	private boolean hasType = false; 
	private IAction ProtoTypeAction ;
	
	
	public static ActionFactory getActionFactory(){
		if (singleFactory == null){
			singleFactory = new ActionFactory();
		}
		return singleFactory;
	}
	
	public Cell getFirstCell(){
		return this.firstCell;
	}
	
	/**
	 * Drops the selection and any pending action, so the next setCell starts over as a first-cell
	 * click.
	 */
	public void nullifyAll(){
		this.firstCell = null;
		this.secondCell = null;
		this.hasType = false;
		this.ProtoTypeAction = null;
	}
	
	public void setCell( int x, int y){
		if (!allowable()) 
			return;
		Cell aCell = ModelInterface.getCell(x, y);
		if (hasType){
			secondCell = aCell;
			// The target is applied before validation. The pending action is then cleared whether
			// or not it ran, so a rejected target needs the menu choice again, while firstCell is
			// kept.
			this.ProtoTypeAction.setCells(this.firstCell,this.secondCell);
			if(this.ProtoTypeAction.isValid()){
				this.ProtoTypeAction.perform();
				EndTurnButton.Send_ActionToOtherPeer();
			}
				
			this.hasType = false;
			this.ProtoTypeAction = null;
			
		}
		else{
			// With no pending action, each click replaces the source cell.
			this.firstCell = aCell;
		}
		
	}

	public void setMove(){
		if (!allowable()) return;
		// Cells stay null until the next setCell fills in both.
		this.ProtoTypeAction = new Move(null,null);
		this.hasType = true;
	}
	
	public void setCultivate(){
		if (!allowable())	return;
		this.ProtoTypeAction = new Cultivate(this.firstCell);
		this.hasType = true;
		
		if (this.ProtoTypeAction.isValid()){
			this.ProtoTypeAction.perform();
			EndTurnButton.Send_ActionToOtherPeer();
			MapPanel.singleMapPanel.updateGoldWoodShowing(this.firstCell);
		}
		this.hasType = false;
	}
	
	public void setAttack(){
		if (!allowable())	return;
		this.ProtoTypeAction = new Move(null,null);
		this.hasType = true;
	}
	
	/**
	 * Shared by infantry, soldier, knight and cannon training, which need only the source cell, so
	 * the second cell is null. hasType is true only for the length of this call.
	 */
	private void setTrainUnit(IAction aProt){
		if (!allowable())	return;
		this.ProtoTypeAction = aProt;
		this.ProtoTypeAction.setCells(this.firstCell, null);
		this.hasType = true;
		
		if (this.ProtoTypeAction.isValid()){
			this.ProtoTypeAction.perform();
			EndTurnButton.Send_ActionToOtherPeer();
			MapPanel.singleMapPanel.updateGoldWoodShowing(this.firstCell);
		}
		this.hasType = false;
		
	}
	
	public void setTrainInfantry(){
		setTrainUnit(new TrainInfantry());
	}
	
	public void setTrainSolider(){
		setTrainUnit(new TrainSoldier());
	}
	
	public void setTrainKnight(){
		setTrainUnit(new TrainKnight());
	}
	
	public void setTrainCannon(){
		setTrainUnit(new CreateCanon());
	}
	
	public void setTrainTower(){
		if (!allowable())	return;
		this.ProtoTypeAction = new CreateTower(this.firstCell);
		this.hasType = true;
		
		if (this.ProtoTypeAction.isValid()){
			this.ProtoTypeAction.perform();
			EndTurnButton.Send_ActionToOtherPeer();
			MapPanel.singleMapPanel.updateGoldWoodShowing(this.firstCell);
		}
		this.hasType = false;
		
	}
	
	public void setTrainPeasant(){
		if (!allowable())	return;
		this.ProtoTypeAction = new TrainPeasant();
		this.ProtoTypeAction.setCells(this.firstCell, null);
		this.hasType = true;
		
		if (this.ProtoTypeAction.isValid()){
			this.ProtoTypeAction.perform();
			EndTurnButton.Send_ActionToOtherPeer();
			MapPanel.singleMapPanel.updateGoldWoodShowing(this.firstCell);
		}
		this.hasType = false;
		
	}
	
	public void setUpgradeUnit(){
		
		if (!allowable())	return;
		this.ProtoTypeAction = new Upgrade(this.firstCell);
		
		if (this.ProtoTypeAction.isValid()){
			this.ProtoTypeAction.perform();
			EndTurnButton.Send_ActionToOtherPeer();
			MapPanel.singleMapPanel.updateGoldWoodShowing(this.firstCell);
		}
		this.hasType = false;
	}
	
	public void setFire(){
		if (!allowable())	return;
		this.ProtoTypeAction = new FireCanon();
		this.hasType = true;
	}
	
	public void setCombine(){
		if (!allowable())	return;
		this.ProtoTypeAction = new Combine(null,null);
		this.hasType = true;		
	}
	
	/**
	 * The side that started the server plays as player 0 and the joining side as player 1. The
	 * server side is refused until SimpleServer.WaitingFirstJoin clears. Any other player number
	 * yields false.
	 */
	public boolean allowable(){
		if (EndTurnButton.startedServer && SimpleServer.WaitingFirstJoin) return false;
		if (ModelInterface.getCurrentPlayer() == 0 && EndTurnButton.startedServer) return true;
		if (ModelInterface.getCurrentPlayer() == 1 && !EndTurnButton.startedServer) return true;
		return false;
	}
	
}
