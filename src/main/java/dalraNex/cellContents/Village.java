/*
 * Models one player's village: its gold and wood, the territory cells it holds, meadow and tree
 * counters, one list of villagers per type, and a graph of its cells. Territory grows through
 * addCell and shrinks through deleteCell. randomEmptyCell picks where the village icon and newly
 * trained villagers go. trainVillager, upgradeVillager and combineVillagers change villager types
 * and keep each villager in the list that matches its type; those lists drive upkeep. Once per
 * turn, updatePhase adds income, charges village upkeep, and then either pays every villager or
 * replaces them all with tombstones.
 */
package dalraNex.cellContents;

import dalraNex.Cell;
import dalraNex.Game;
import dalraNex.Player;
import dalraNex.cellContents.environment.Tombstone;
import dalraNex.cellContents.environment.Tree;
import dalraNex.graph.VillageGraph;

import gui.GamePane.Hexagon;
import gui.GamePane.MapPanel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.minueto.MinuetoColor;
import org.minueto.image.MinuetoImage;
import org.minueto.image.MinuetoText;
import org.minueto.window.MinuetoWindow;

public class Village extends CellContent implements Serializable {
	
	/**
	 * Wood and gold have no lower bound: the decrement helpers, training and upkeep all subtract
	 * without checking the balance.
	 */
	private int wood = 0;
	private int gold = 0;
	private Cell village_cell;
	/**
	 * Turn number from which the village may act again; isFree compares the game's current turn
	 * against it.
	 */
	private int availability = 0;
	/**
	 * addCell and deleteCell keep this counter, but getTerritory_size reads villageCells.size()
	 * instead.
	 */
	private int territory_size;
	/**
	 * Callers adjust the meadow and tree counters through the increment and decrement helpers.
	 * Income reads meadows from this counter but counts trees live through getNumberOfTrees.
	 */
	private int meadows;
	private int trees;
	private Player owner;
	private int type;
	
	/**
	 * A villager must sit in the list that matches its current type, because upkeep totals and
	 * funerals walk these lists rather than the cells.
	 */
	public List<Villager> peasants;
	public List<Villager> infantry;
	public List<Villager> soldiers;
	public List<Villager> knights;
	public List<Villager> cannons;
	
	/**
	 * Cells owned by the village. Add cells through addCell so the graph and each cell's link back
	 * to this village stay in step.
	 */
	public List<Cell> villageCells; 
	public boolean killVillagers;
	public VillageGraph villgraph;
	
	/**
	 * The icons are static, so all villages of one type share one loaded image. Each icon is
	 * loaded on the first draw of its type, and setType resets it when a village leaves that type.
	 */
	private static MinuetoImage image = null;
	private static MinuetoImage image1 = null;
	private static MinuetoImage image2 = null;
	private static MinuetoImage image3 = null;
	private static MinuetoImage scaledImage = null;
	
	/**
	 * A new village starts with type 0, no cells, no resources and empty villager lists; the graph
	 * is built around this instance at once.
	 */
	public Village (Player player){
		owner = player;
		type = 0;
		killVillagers = false;
		
		villageCells = new ArrayList<Cell>();
		peasants = new ArrayList<Villager>();
		infantry = new ArrayList<Villager>();
		soldiers = new ArrayList<Villager>();
		knights = new ArrayList<Villager>();
		cannons = new ArrayList<Villager>();
		meadows = 0;
		trees = 0;
		territory_size = 0;
		
		villgraph = new VillageGraph(this);
	}
	
	/**
	 * Places this village on one of its own cells. villageCells must not be empty: the fallback
	 * passes its size to Random.nextInt, which throws on zero.
	 */
	public void createVillageIcon(){
		// first check if there exists an open cell
		Cell iconCell = randomEmptyCell();
		// randomEmptyCell prefers an empty cell, then a tree cell, then a meadow cell; null means
		// every cell holds some other content.
		if (iconCell != null) {
			/* before assigning it to the cell, if a tree or meadow is there then delete it, and
			 * also bookkeep the information in the village
			 */
			if (iconCell.getCellContent() instanceof Tree){
				// A tree on the chosen cell is overwritten, so the tree counter drops by one. On
				// other cells a meadow is cleared and the meadow counter drops instead.
				decrementTrees(1);
			} 
			else {
				if (iconCell.getCellMeadow() != null) {
					iconCell.setCellMeadow(null);
					decrementMeadows(1);
				}
			}
			iconCell.setCellContent(this);
			setVillage_cell(iconCell);
		}
		else {
			// a random cell is chosen and the content of that cell is discarded
			iconCell = villageCells.get(new Random().nextInt(villageCells.size()));
			CellContent cc = iconCell.getCellContent();
			if (iconCell.getCellMeadow() != null) {
				iconCell.setCellMeadow(null);
				decrementMeadows(1);
			}
			if (cc != null && cc instanceof Villager) {
				Villager v = (Villager) cc;
				switch (v.getType()){
				case VillagerType.PEASANT:
					peasants.remove(v);
					break;
				case VillagerType.INFANTRY:
					infantry.remove(v);
					break;
				case VillagerType.SOLDIER:
					soldiers.remove(v);
					break;
				case VillagerType.KNIGHT:
					knights.remove(v);
					break;
				case VillagerType.CANNON:
					cannons.remove(v);
					break;
				}
			}
			// once removed from the appropriate list, it is discarded
			iconCell.setCellContent(this);
			setVillage_cell(iconCell);
		}
	}
	
	private void showNumber(MinuetoWindow graphic, int x, int y){
		// The label is the village's position in the owner's list plus one, so the third village
		// shows " 3". A village missing from that list would show " 0".
		int myID = owner.getVillages().indexOf(this);
		myID++;
		String myStrID = new StringBuilder(" ").append(myID).toString();
		MinuetoImage mText;
		if (owner.getID()==0) {
			mText = new MinuetoText(myStrID, MapPanel.VillagemfoArial14, MinuetoColor.BLACK);
		} else {
			mText = new MinuetoText(myStrID, MapPanel.VillagemfoArial14, MinuetoColor.BLACK);
		}
		graphic.draw(mText, x, y);
	}
	
	/**
	 * Any exception is swallowed, including a null icon from a missing file; in that case neither
	 * the icon nor the number is drawn. A type outside the four handled here draws only the
	 * number.
	 */
	@Override
	public void draw(MinuetoWindow graphic, int x, int y){
		try {	
			if (getType() == VillageType.HOVEL){
				if (image == null) {
					image = CellContent.getImage("icons/hovel.png");
				}
				double heightBy = Hexagon.getCenterVerticalLength() / image.getHeight();
				double widthBy = Hexagon.getCenterHorizontalLength() / image.getWidth();
				scaledImage = image.scale(widthBy, heightBy);
				graphic.draw(scaledImage, x, y);
			} else if (getType() == VillageType.TOWN){
				if (image1 == null) {
					image1 = CellContent.getImage("icons/town.png");
				}
				double heightBy = Hexagon.getCenterVerticalLength() / image1.getHeight();
				double widthBy = Hexagon.getCenterHorizontalLength() / image1.getWidth();
				scaledImage = image1.scale(widthBy, heightBy);
				graphic.draw(scaledImage, x, y);
			} else if (getType() == VillageType.FORT) {
				if (image2 == null) {
					image2 = CellContent.getImage("icons/fort.jpg");
				}
				double heightBy = Hexagon.getCenterVerticalLength() / image2.getHeight();
				double widthBy = Hexagon.getCenterHorizontalLength() / image2.getWidth();
				scaledImage = image2.scale(widthBy, heightBy);
				graphic.draw(scaledImage, x, y);
			} else if (getType() == VillageType.CASTLE) {
				if (image3 == null) {
					image3 = CellContent.getImage("icons/castle.png");
				}
				double heightBy = Hexagon.getCenterVerticalLength() / image3.getHeight();
				double widthBy = Hexagon.getCenterHorizontalLength() / image3.getWidth();
				scaledImage = image3.scale(widthBy, heightBy);
				graphic.draw(scaledImage, x, y);
			}
			
			// Now paint the village ID on the image
			showNumber(graphic, x, y);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Gold is charged with no balance check, so it can go negative. Unknown types, including 5,
	 * produce a peasant. With internalCall the villager is only added to its list and returned;
	 * otherwise it is placed on the territory and null is returned, and with no free, tree or
	 * meadow cell nothing is trained.
	 */
	public Villager trainVillager(int villagerType, boolean internalCall) {
		// The cell is chosen before any gold is charged, so a failed placement leaves gold and the
		// lists unchanged.
		Cell place = internalCall ? null : randomEmptyCell();
		if (!internalCall && place == null)
			return null;
		Villager newVillager;
		// Each case adds the villager to the list for its type and charges the full cost of that
		// type.
		switch (villagerType) {
		case VillagerType.PEASANT:
			newVillager = new Villager(VillagerType.PEASANT, this);
			peasants.add(newVillager);
			gold -= VillagerType.getVillagerCost(VillagerType.PEASANT);
			break;
		case VillagerType.INFANTRY:
			newVillager = new Villager(VillagerType.INFANTRY, this);
			infantry.add(newVillager);
			gold -= VillagerType.getVillagerCost(VillagerType.INFANTRY);
			break;			
		case VillagerType.SOLDIER:
			newVillager = new Villager(VillagerType.SOLDIER, this);
			soldiers.add(newVillager);
			gold -= VillagerType.getVillagerCost(VillagerType.SOLDIER);
			break;
		case VillagerType.KNIGHT:
			newVillager = new Villager(VillagerType.KNIGHT, this);
			knights.add(newVillager);
			gold -= VillagerType.getVillagerCost(VillagerType.KNIGHT);
			break;
		default:
			newVillager = new Villager(VillagerType.PEASANT, this);
			peasants.add(newVillager);
			gold -= VillagerType.getVillagerCost(VillagerType.PEASANT);
			break;
		}
		
		if (internalCall) {
			return newVillager;
		}
		
		// Place the new villager on the free cell found above
		if (place.getCellContent() instanceof Tree) {
			// Training onto a tree clears the tree, adds one wood, and keeps the villager busy
			// until the next turn. Example: trained on turn 4, it is free from turn 5.
			decrementTrees(1);
			incrementWood(1);
			newVillager.setAvailability(Game.singleGame.turn + 1);
		}
		if (place.getCellMeadow() != null) {
			// Only a knight destroys the meadow it lands on; other villagers share the cell with
			// it.
			if (villagerType == VillagerType.KNIGHT) {
				decrementMeadows(1);
				place.setCellMeadow(null);
			}
		}
		place.setCellContent(newVillager);
		newVillager.setPosition(place);
		
		return null;
	}
	
	/**
	 * Raises the villager one level and charges only the difference between the new cost and the
	 * old one. The type argument is not read. Upgrade.isValid keeps knights out of this path.
	 */
	public void upgradeVillager(Villager v, int type){
		int newtype = VillagerType.PEASANT;
		
		// These three checks are separate ifs, but v.getType() does not change until setType
		// below, so at most one of them runs.
		if (v.getType() == VillagerType.PEASANT) {
			peasants.remove(v);
			newtype = VillagerType.INFANTRY;
			gold -= VillagerType.getVillagerCost(newtype) - VillagerType.getVillagerCost(VillagerType.PEASANT);
		}
		if (v.getType() == VillagerType.INFANTRY) {
			infantry.remove(v);
			newtype = VillagerType.SOLDIER;
			gold -= VillagerType.getVillagerCost(newtype) - VillagerType.getVillagerCost(VillagerType.INFANTRY);
		}
		if (v.getType() == VillagerType.SOLDIER) {
			soldiers.remove(v);
			newtype = VillagerType.KNIGHT;
			gold -= VillagerType.getVillagerCost(newtype) - VillagerType.getVillagerCost(VillagerType.SOLDIER);
		}
		
		v.setType(newtype);
		
		if (newtype == VillagerType.INFANTRY) {
			infantry.add(v);
		}
		if (newtype == VillagerType.SOLDIER) {
			soldiers.add(v);
		}
		// A new knight destroys any meadow under it, just as in trainVillager.
		if (newtype == VillagerType.KNIGHT) {
			knights.add(v);
			if (v.getPosition().getCellMeadow() != null) {
				decrementMeadows(1);
				v.getPosition().setCellMeadow(null);
			}
		}
	}
	
	/**
	 * Merges two villagers into one of higher level at no gold cost. Peasant with peasant gives
	 * infantry; peasant with infantry, or infantry with peasant, gives a soldier; peasant with
	 * soldier, soldier with peasant, or infantry with infantry gives a knight. The survivor keeps
	 * its own cell, the other cell is emptied, and any other pair changes nothing.
	 */
	public void combineVillagers(Villager v1, Villager v2) { 
		// instantly creates new unit from 2 inputs 
		if (v1.getType() == VillagerType.PEASANT) {
			if (v2.getType() == VillagerType.PEASANT) {
				v1.getPosition().setCellContent(null);
				v2.setType(VillagerType.INFANTRY);
				infantry.add(v2);
				peasants.remove(v1);
				// Removal is by object, not by type, so v2 leaves peasants even though its type
				// was already changed.
				peasants.remove(v2);
			} else if (v2.getType() == VillagerType.INFANTRY) {
				v1.getPosition().setCellContent(null);
				v2.setType(VillagerType.SOLDIER);
				soldiers.add(v2);
				peasants.remove(v1);
				infantry.remove(v2);
			} else if (v2.getType() == VillagerType.SOLDIER) {
				// A knight forms on v2's cell only if that cell has no meadow. Otherwise v1 is
				// promoted instead and destroys any meadow under its own cell.
				if (v2.getPosition().getCellMeadow() == null) {
					v1.getPosition().setCellContent(null);
					v2.setType(VillagerType.KNIGHT);
					knights.add(v2);
					peasants.remove(v1);
					soldiers.remove(v2);
				} else {
					v2.getPosition().setCellContent(null);
					v1.setType(VillagerType.KNIGHT);
					knights.add(v1);
					peasants.remove(v1);
					soldiers.remove(v2);
					if (v1.getPosition().getCellMeadow() != null) {
						v1.getPosition().setCellMeadow(null);
						decrementMeadows(1);
					}
				}
			}
		} else if (v1.getType() == VillagerType.INFANTRY) {
			if (v2.getType() == VillagerType.PEASANT) {
				v2.getPosition().setCellContent(null);
				v1.setType(VillagerType.SOLDIER);
				soldiers.add(v1);
				infantry.remove(v1);
				peasants.remove(v2);
			} else if (v2.getType() == VillagerType.INFANTRY) {
				if (v2.getPosition().getCellMeadow() == null) {
					v1.getPosition().setCellContent(null);
					v2.setType(VillagerType.KNIGHT);
					knights.add(v2);
					infantry.remove(v1);
					infantry.remove(v2);
				} else {
					v2.getPosition().setCellContent(null);
					v1.setType(VillagerType.KNIGHT);
					knights.add(v1);
					infantry.remove(v1);
					infantry.remove(v2);
					if (v1.getPosition().getCellMeadow() != null) {
						v1.getPosition().setCellMeadow(null);
						decrementMeadows(1);
					}
				}
			}
		} else if (v1.getType() == VillagerType.SOLDIER) {
			if (v2.getType() == VillagerType.PEASANT) {
				if (v2.getPosition().getCellMeadow() == null) {
					v1.getPosition().setCellContent(null);
					v2.setType(VillagerType.KNIGHT);
					knights.add(v2);
					soldiers.remove(v1);
					peasants.remove(v2);
				} else {
					v2.getPosition().setCellContent(null);
					v1.setType(VillagerType.KNIGHT);
					knights.add(v1);
					soldiers.remove(v1);
					peasants.remove(v2);
					if (v1.getPosition().getCellMeadow() != null) {
						v1.getPosition().setCellMeadow(null);
						decrementMeadows(1);
					}
				}
			}
		}
	}
	
	public int getWood(){
		return wood;
	}
	
	public void setWood(int wood){
		this.wood = wood;
	}
	
	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public Cell getVillage_cell(){
		return village_cell;
	}
	
	public void setVillage_cell(Cell cell){
		village_cell = cell;
	}
	
	public void setAvailability(int availability){
		this.availability = availability;
	}
	
	public int getAvailability(){
		return availability;
	}
	
	/**
	 * Example: with availability 7, the village is busy on turn 6 and free from turn 7.
	 */
	public boolean isFree(){
		if ( Game.singleGame.turn >= availability){
			return true;
		}
		return false;
	}

	/**
	 * Counts the list, so callers never see the territory_size counter.
	 */
	public int getTerritory_size() {
		return villageCells.size();
	}

	public void setOwner(Player player){
		owner = player;
	}
	
	public Player getOwner(){
		return owner;
	}
	
	/**
	 * Resets the shared icon for the type being left, so the next draw of any village of that type
	 * reloads it. Leaving the castle type resets nothing.
	 */
	public void setType(int newType){
		if (getType()==VillageType.HOVEL) {
			image = null;
		} else if (getType()==VillageType.TOWN) {
			image1 = null;
		} else if (getType()==VillageType.FORT) {
			image2 = null;
		}
		type = newType;
	}
	
	public int getType(){
		return type;
	}
	
	/**
	 * Counts the tree cells in the territory on every call and ignores the trees counter.
	 */
	public int getNumberOfTrees(){
		int numberoftrees = 0;
		
		for (int i=0;i<villageCells.size();i++) {
			if (villageCells.get(i).getCellContent() instanceof Tree)
				numberoftrees++;
		}
		return numberoftrees; 
	}
	
	public void setNumberOfTrees(int trees){
		this.trees = trees;
	}
	
	public void incrementTrees(int amount){
		trees += amount;
	}
	
	public void decrementTrees(int amount){
		trees -= amount;
	}
	
	public int getMeadowSize(){

		return meadows;
	}
	
	public void incrementMeadows(int amount){
		meadows += amount;
	}
	
	public void decrementMeadows(int amount){
		meadows -= amount;
	}
	
	public void decrementGold(int amount){
		gold -= amount;
	}
	
	public void incrementGold(int amount){
		gold += amount;
	}
	
	public void incrementWood(int amount){
		wood += amount;
	}
	
	public void decrementWood(int amount){
		wood -= amount;
	}
	
	/**
	 * There is no duplicate check: a cell added twice is listed twice and counts twice toward
	 * income.
	 */
	public void addCell(Cell cell){
		villageCells.add(cell);
		territory_size++;
		villgraph.addCell(cell);
		cell.setVillage(this);
	}
	
	/**
	 * Empty means no content and no meadow. Tree cells rank next, and meadow cells with no content
	 * come last. A fresh Random picks uniformly from the first group that is not empty.
	 */
	public Cell randomEmptyCell(){
		List<Cell> emptyCells = new ArrayList<Cell>();
		List<Cell> treeCells = new ArrayList<Cell>();
		List<Cell> meadowCells = new ArrayList<Cell>();
		for (int i=0;i<villageCells.size();i++) {
			if (villageCells.get(i).getCellContent() == null && villageCells.get(i).getCellMeadow() == null){
				emptyCells.add(villageCells.get(i));
			}
			if (villageCells.get(i).getCellContent() instanceof Tree) {
				treeCells.add(villageCells.get(i));
			}
			if (villageCells.get(i).getCellContent() == null && villageCells.get(i).getCellMeadow() != null) {
				meadowCells.add(villageCells.get(i));
			}
		}
		if (emptyCells.size() > 0) {
			int rand = new Random().nextInt(emptyCells.size());
			return emptyCells.get(rand);
		} else {
			if (treeCells.size() > 0) {
				int rand = new Random().nextInt(treeCells.size());
				return treeCells.get(rand);
			} else {
				if (meadowCells.size() > 0) {
					int rand = new Random().nextInt(meadowCells.size());
					return meadowCells.get(rand);
				} else {
					return null;
				}
			}
		}
	}
	
	/**
	 * Income comes first so this turn's gold can cover costs. Village upkeep is charged before
	 * payVillagers checks the balance, so that check sees gold after upkeep. Example: gold 3 plus
	 * income 8 gives 11; if upkeep takes 2, the villagers must cost at most 9.
	 */
	public void updatePhase(){
		generateIncome();
		upkeepVillage();
		payVillagers();
	}
	
	public void payVillagers(){				
		// Either every villager is paid or, if gold falls short, every villager dies; there is no
		// partial payment. Cannons are counted neither here nor in attendFuneral.
		if (!canSupportVillagers()) {
			attendFuneral();
		} else {		
			
			int totalNeededMoney = 0;
			
			totalNeededMoney += peasants.size() * VillagerType.getVillagerUpkeep(VillagerType.PEASANT);
			totalNeededMoney += infantry.size() * VillagerType.getVillagerUpkeep(VillagerType.INFANTRY);
			totalNeededMoney += soldiers.size() * VillagerType.getVillagerUpkeep(VillagerType.SOLDIER);
			totalNeededMoney += knights.size() * VillagerType.getVillagerUpkeep(VillagerType.KNIGHT);
			
			decrementGold(totalNeededMoney);
		}
	}
	
	/**
	 * Needed gold is the sum, over peasants, infantry, soldiers and knights, of the count times
	 * that type's upkeep. Having exactly that amount is enough.
	 */
	public boolean canSupportVillagers(){			
		
		int totalNeededMoney = 0;
		
		totalNeededMoney += peasants.size() * VillagerType.getVillagerUpkeep(VillagerType.PEASANT);
		totalNeededMoney += infantry.size() * VillagerType.getVillagerUpkeep(VillagerType.INFANTRY);
		totalNeededMoney += soldiers.size() * VillagerType.getVillagerUpkeep(VillagerType.SOLDIER);
		totalNeededMoney += knights.size() * VillagerType.getVillagerUpkeep(VillagerType.KNIGHT);
	
		if (gold < totalNeededMoney) {
			// There is too little gold to pay the peasants.
			return false;
		} else return true;
	}
	
	/**
	 * Each peasant, infantry, soldier and knight is replaced on its cell by a tombstone, and the
	 * lists are emptied. A cultivating peasant's cell also leaves the game's meadow list. Gold is
	 * then set to zero, even if upkeep had driven it negative.
	 */
	public void attendFuneral() {		
		for (Villager curVlgr : peasants) {
			curVlgr.getPosition().setCellContent(new Tombstone());
			if (curVlgr.isCultivating() && Game.singleGame.meadows.contains(curVlgr.getPosition())) {
				Game.singleGame.meadows.remove(curVlgr.getPosition());
			}
		}
		peasants.clear();
		
		for (Villager curVlgr : infantry) {
			curVlgr.getPosition().setCellContent(new Tombstone());
		}
		infantry.clear();
		
		for (Villager curVlgr : soldiers) {
			curVlgr.getPosition().setCellContent(new Tombstone());
		}
		soldiers.clear();
		
		for (Villager curVlgr : knights) {
			curVlgr.getPosition().setCellContent(new Tombstone());
		}
		knights.clear();	
		
		gold = 0;
	}
	
	/**
	 * Example: 6 cells, 2 meadows by the counter and 1 tree cell give 6 + 2 - 1 + 1 = 8 gold.
	 */
	public void generateIncome(){
		int newGoldSize = getTerritory_size() + getMeadowSize() - getNumberOfTrees() + 1;
		incrementGold(newGoldSize);			
	}
	
	/*Returns the list of cells for this village*/
	public List GetVillageCells(){
		// Returns the live list itself, so changes made through it skip the counter, graph and
		// cell link kept by addCell and deleteCell.
		return villageCells;
	}
	
	/*Deletes the cell from the list of village cells*/
	public void deleteCell(Cell cell){
		// Removes the cell from the list and the graph but leaves the cell's own link to this
		// village unchanged.
		villageCells.remove(cell);
		territory_size--;
		villgraph.removeCell(cell);
	}

	/* This method takes away the gold from the user equal to the upkeep of village */
	private void upkeepVillage() {
		// Charged by the current type without a balance check, so gold may be negative before
		// payVillagers runs.
		decrementGold(VillageType.getVillageUpkeep(type));	
	}
}
