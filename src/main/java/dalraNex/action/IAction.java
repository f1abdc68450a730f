package dalraNex.action;

import dalraNex.Cell;

/**
 * This interface defines the basic structure of an action.
 * All the actions must implement the corresponding methods
 */

public interface IAction {
	
	/**
	 * This method sets the cell corresponding to the starting 
	 * location for a move to the destination
	 *
	 * @set      source cell / destination cell
	 */
	public void setCells(Cell src, Cell dst);
	
	
	/** 
	 * This method check if the contents of src are allowed
	 *
	 * @return   true if source is okay to move
	 */	
	public boolean isValid();
	
	/**
	 * This method execute the action on the source cell 
	 * corresponding the purpose of the action.
	 */	
	public void perform();
	
}
