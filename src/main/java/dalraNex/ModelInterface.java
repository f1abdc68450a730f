/*
 * Static entry points onto Game.singleGame for code outside the model: they look up cells, owners
 * and gold, list saved games, and pass joining and turn changes on to the game.
 */
package dalraNex;

import dalraNex.cellContents.CellContent;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.environment.Sea;

import java.io.File;
import java.util.Collection;
import java.util.Vector;

public class ModelInterface {

	/**
	 * Returns the cell's content and meadow, in that order; coordinates at or past the column or
	 * row count give an array of two nulls.
	 */
	public static CellContent [] getCellContent(int x, int y){
		if(x < Game.singleGame.mapColumns&&y< Game.singleGame.mapRows){
			Cell mcell = Game.singleGame.Map[x][y];
			CellContent[] content = {mcell.getCellContent(),mcell.getCellMeadow()};
			return content;
		}
		CellContent[] content = new CellContent[2];
		return content;
	}
	
	public static Vector<String> getSavedGames(){
		Vector<String> lReturn = new Vector<String>();

		File savedDirect = new File("SAVEDGAMES");
		File[] savedFiles = savedDirect.listFiles();
		// no saved games directory means no saved games
		if(savedFiles == null){
			return lReturn;
		}
		for(File file:savedFiles){
			if(!file.toString().contains("svn")){
				lReturn.add(file.toString());
			}
		}

		return lReturn;	
	}
	/**
	 * Null when the cell belongs to no village.
	 */
	public static Player getCellOwner(int x, int y){
		Cell aCell = Game.singleGame.Map[x][y];
		Player p = null;
		Village v = aCell.getCellVillage();
		if(v!=null){
			p = v.getOwner();
		}
		return p;
	}
	public static int getTotalGold(Player p){
		int totalgold = 0;
		Collection<Village> villages = p.getVillages();
		for(Village v: villages){
			totalgold += v.getGold();
		}
		return totalgold;
	}
	public static Player joinGame(){
		Player p = Game.singleGame.createPlayer();
		return p;
	}
	public static Cell getCell(int x,int y){
		return Game.singleGame.Map[x][y];
	}
	//get the player ID that owns a cell, -2 for sea and -1 for no owner
	public static int getPlayerid(Cell cell){
		// Sea is checked first, so a sea cell reports -2 even if it is linked to a village.
		if(cell.getCellContent() instanceof Sea){			
			return -2;
		}
		if(cell.getCellVillage()==null){
			return -1;
			
		}else
		return cell.getCellVillage().getOwner().getID();
	}
	public static int endTurn(){
		return Game.singleGame.nextTurn();
	}
	public static int getCurrentPlayer(){		
		return Game.singleGame.getCurrentPlayer().getID();
	}
	public static int getWinner(){
		if(Game.singleGame.getWinner()!=null)
			return Game.singleGame.getWinner().getID();
		return -1;
	}
}
