package dalraNex;

import dalraNex.cellContents.Village;
import dalraNex.cellContents.VillageController;
import dalraNex.cellContents.Villager;
import dalraNex.cellContents.VillagerType;
import dalraNex.cellContents.environment.Meadow;
import dalraNex.cellContents.environment.Tombstone;
import dalraNex.cellContents.environment.Tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

public class Game implements Serializable {
	private Random rand;
	
	/**
	 * Indexed by player id: player 0 gets GREEN and player 1 gets BLUE. A sixth player would
	 * overrun this array.
	 */
	private int[] colors = { Color.GREEN, Color.BLUE, Color.YELLOW, Color.PINK, Color.BROWN };
	/**
	 * Shared game instance. As a static field it is not part of a serialized Game.
	 */
	static public Game singleGame = new Game(); // Actual game
	static public VillageController vController = new VillageController();
	
	public int turn;
	public Cell[][] Map; // map
	public int mapRows, mapColumns;
	public Queue<Cell> meadows = new LinkedList<Cell>(); // new meadows
	public Player currentPlayer;
	public List<Player> players = new ArrayList<Player>();
	public boolean gameover = false;
	
	Player winner = null;
	
	/**
	 * Class constructor
	 */
	public Game() { };
	
	/**
	 * Delegates with mapNum -1.
	 */
	public void bootGame(int mapX, int mapY) {
		this.bootGame(mapX, mapY, -1);
	}
	
	/**
	 * Method creates map by putting meadows, trees, villages and villagers
	 * @param mapX is a width of map measured in tiles
	 * @param mapY is a height of map measured in tiles
	 */
	public void bootGame(int mapX, int mapY, int mapNum) {
		gameover = false;
		rand = new Random();
		mapRows = mapY;
		mapColumns = mapX;
		// Map size depends on parameters
		Map = new Cell[mapX][mapY];
		// Ids come from players.size(), so this expects an empty players list. Each id then equals
		// the player's list index.
		players.add(createPlayer());
		players.add(createPlayer());
		currentPlayer = players.get(0);
		// set turn to 1
		turn = 1;
		
		// MapSelection must fill every Map cell and create the villages. The loops below
		// dereference each cell without a null check, and setInitialGoldWood needs the villages.
		new MapSelection(mapNum);
		
		// we distribute initial gold and wood
		setInitialGoldWood();
		
		// Trees are placed before meadows, so the meadow pass skips cells that just got a tree.
		// About 20% of free cells get a tree.
		for (int i = 0; i < mapX; i++) {
			for (int j = 0; j < mapY; j++) {
				// by default there are no trees on the map
				// we create trees according to some % chance
				if (Map[i][j].getCellContent() == null && Map[i][j].getCellMeadow() == null &&  rand.nextInt(100) < 20) {
					Map[i][j].setCellContent(new Tree());
					if (Map[i][j].getCellVillage() != null)
						Map[i][j].getCellVillage().incrementTrees(1);
				}
					
			}
		}
		
		for (int i = 0; i < mapX; i++) {
			for (int j = 0; j < mapY; j++) {
				// same thing with meadows
				if (Map[i][j].getCellContent() == null && Map[i][j].getCellMeadow() == null && rand.nextInt(100) < 10) {
					Map[i][j].setCellMeadow(new Meadow());
					if (Map[i][j].getCellVillage() != null)
						Map[i][j].getCellVillage().incrementMeadows(1);
				}
			}
		}
		
		// Runs each player's phase once at boot.
		for (int i = 0; i < players.size(); i++)
			players.get(i).updatePhase();
		
	}
	
    /**
     * We move to the next turn
     */
	
	public int nextTurn() { // it returns the ID of CurrentPlayer, or -1 if the game is over
		// The end check runs before advancing, so a finished game returns -1 and keeps
		// currentPlayer.
		checkForEndGame();
		if (gameover) return -1; 
		// This relies on ids equalling list indices. With 2 players, id 1 gives (1+1)%2 = 0.
		int next = (currentPlayer.getID() + 1) % players.size();
		currentPlayer = players.get(next);
		// Wrapping back to player 0 starts a new turn; world growth runs once per full round.
		if (currentPlayer.getID() == 0) {
			turn++;
			updatePhase();
		}
		return currentPlayer.getID();
	}
	
	public Player getCurrentPlayer() {return currentPlayer;}
	/**
     * Creates new player with specific id
     * @return Player object
     */
	public Player createPlayer() {
		int id = players.size();
		Player newPlayer = new Player(colors[id], id);
		return newPlayer;
	}

	
	
	
    /**
     * This method is called every turn after the last player's turn
     */
	private void updatePhase() {
		growTrees();
		cultivateMeadows();
		for (int i = 0; i < players.size(); i++)
			players.get(i).updatePhase();
	}
	
    /**
     * Spreads trees onto empty neighbouring cells and turns tombstones into trees
     */
	
	 private void growTrees() {
	        List<Cell> treeCells = new ArrayList<Cell>();
	        List<Cell> emptyNeighbors = new ArrayList<Cell>();

	        for (int j = 0; j < mapColumns; j++) {
	            for (int i = 0; i < mapRows; i++) {
	                if (Map[j][i].getCellContent() instanceof Tree){
	                    treeCells.add(Map[j][i]);
	                }
	            }
	        }

	        // The shuffle keeps spreading from favouring scan order. Trees grown in this pass are
	        // not in treeCells, so they do not spread until the next turn.
	        Collections.shuffle(treeCells, rand);
			
	        for (int i = 0; i < treeCells.size(); i++) {
	            Cell[] nbrs = treeCells.get(i).getNeighbours();
	            emptyNeighbors.clear();
	            for (int k = 0; k < 6; k++)
	                if (nbrs[k] != null)
	                    if (nbrs[k].getCellContent() == null && nbrs[k].getCellMeadow() == null)
	                        emptyNeighbors.add(nbrs[k]);
	            if (emptyNeighbors.size() > 0) {
	                int chosenNeighbor = rand.nextInt(emptyNeighbors.size());
	                Cell chosenNeighborCell = emptyNeighbors.get(chosenNeighbor);
	                // Even when an empty neighbour exists, it gets a tree only 1 time in 10.
	                if (rand.nextInt(10) < 1) { // tree spreading chance 10%
	                	if (chosenNeighborCell.getCellVillage() != null)
	                		chosenNeighborCell.getCellVillage().incrementTrees(1);
	                    chosenNeighborCell.setCellContent(new Tree());
	                }
	            }
	        }
	        // tombstones are gone after one turn
	        for (int i = 0; i < mapRows; i++) {
	            for (int j = 0; j < mapColumns; j++) {
	                Cell currentCell = Map[j][i];
	                if (currentCell.getCellContent() instanceof Tombstone) {
	                    currentCell.setCellContent(new Tree());
	                    if (currentCell.getCellVillage() != null)
	                		currentCell.getCellVillage().incrementTrees(1);
	                    if (currentCell.getCellMeadow() != null) {
	                        currentCell.setCellMeadow(null);
	                        if (currentCell.getCellVillage() != null)
		                		currentCell.getCellVillage().decrementMeadows(1);
	                    }
	                }
	            }
	        }	
	    }
	
		/**
		 * Processes the queue in order and stops at the first type-1 villager that is still busy,
		 * so later entries wait for it. Entries whose content is no longer a type-1 Villager are
		 * dropped.
		 */
		private void cultivateMeadows() {
			boolean end = false;
	        while (!end && meadows.size() != 0) {
	            Cell cell = meadows.peek();
	            if (cell.getCellContent() instanceof Villager) {
	                Villager v = (Villager) cell.getCellContent();
	                if (v != null && v.getType() == VillagerType.PEASANT) {
	                    // When the villager is free, the cell becomes a meadow and the villager
	                    // stops cultivating before its entry is removed.
	                    if (v.isFree()) {
	                        cell.setCellMeadow(new Meadow());
	                        v.getVillage().incrementMeadows(1);
	                        v.stopCultivating();
	                    	meadows.remove();
	                    } else
	                        end = true;
	                } else meadows.remove();
	            } else
	                meadows.remove();
	        }
	    }
	
	/**
	 * Checking players life
	 */
	private void checkForEndGame() {
		// A player with at least one village still counts as alive.
		int remainedPlayers = 0;
		for (int i = 0; i < players.size(); i++) {
			if (players.get(i).getVillages().size() > 0) {
				remainedPlayers++;
				// Holds the last alive player in list order. This only matters once a single
				// player is left.
				winner = players.get(i);
			}
		}
		
		// Also ends the game when nobody is left. Then winner keeps whatever value it had before.
		if (remainedPlayers <= 1) {
			gameover = true;
		}
	}
	
	/**
	 * Returns null while the game is running.
	 */
	public Player getWinner() {
		if (gameover)
			return winner;
		return null;
	}
	
    /**
     * Setting up players' resources
     */
	
	private void setInitialGoldWood() {
		// Every starting village gets 7 gold and 0 wood.
		for (int i = 0; i < players.size(); i++) {
			List<Village> villages = players.get(i).getVillages();
			for (int j = 0; j < villages.size(); j++) {
				villages.get(j).setGold(7);
				villages.get(j).setWood(0);
			}
		}
	}
}
