/*
 * Builds the starting board for a two-player game by filling the shared game grid with fresh
 * cells, then marking sea and village territory from one of four fixed layouts. The constructor
 * turns its argument into a layout number (random when negative) and calls the matching loader.
 * Every loader follows the same sequence: create a Cell for every column and row, ring the grid
 * with Sea, add that layout's own sea, then for each village add its cells, point each cell back
 * at the village, build its icon and hand it to its player. All state lives in Game.singleGame:
 * its dimensions and player list are read, and its map and players are changed in place.
 */
package dalraNex;

import dalraNex.cellContents.Village;
import dalraNex.cellContents.environment.Sea;

import java.util.Random;

public class MapSelection {
	
	int numberOfMaps = 4; //This is how many maps are here for choosing
	private Random rand = new Random();
	int mapX;
	/**
	 * Read while fields are initialised, before the constructor body runs, so Game.singleGame and
	 * its row count must already be set when a MapSelection is created.
	 */
	int mapY = Game.singleGame.mapRows;
	/**
	 * Holds the game's own array reference rather than a copy, so every cell the loaders write
	 * lands in Game.singleGame.Map; indexing is Map[column][row] throughout.
	 */
	Cell[][] Map;
	
	
	/**
	 * A negative x becomes a random number from 0 to 3, values 0 to 3 pick that layout, and any
	 * larger value falls to the default case, so x = 7 loads layout 0.
	 */
	public MapSelection(int x) {
		mapX =Game.singleGame.mapColumns;
		Map = Game.singleGame.Map;
		//input x to select a map, a negative x picks a random one
		if (x < 0 ) {
			x = rand.nextInt(numberOfMaps);
		}
		switch(x){
		case 0:
			LoadMap0();
			break;
		case 1:
			LoadMap1();
			break;
		case 2:
			LoadMap2();
			break;
		case 3:
			LoadMap3();
			break;
		default:
			LoadMap0();
		
		}
		
	}
	

	
	/**
	 * Diagonal layout: two sea bands running corner to corner with one large village per player on
	 * either side. Like every loader it needs the map array already sized to at least 29 columns
	 * and 29 rows, since it writes index 28, and at least two players, since it reads players 0
	 * and 1.
	 */
	private void LoadMap0() {
                for(int currentColumn = 0; currentColumn < mapX ;currentColumn++){
			for(int currentRow = 0; currentRow < mapY; currentRow++){
				//call the grid and sets it to cell at the specified position
				Map[currentColumn][currentRow] = new Cell(currentColumn,currentRow);
			}
		}
		//Draw the initial sea at the top and bottom.
		for(int currentColumn = 0; currentColumn < mapX ;currentColumn++){
			Map[currentColumn][0].setCellContent(new Sea());
			Map[currentColumn][mapY-1].setCellContent(new Sea());
		}
		//Draws the initial sea at the right and left of the grid.
		for(int currentRow = 0; currentRow < mapY; currentRow++){
			Map[0][currentRow].setCellContent(new Sea());
			Map[mapX-1][currentRow].setCellContent(new Sea());
		}
		
		//Sea around the spawns
		for(int i = 1; i < 12;i++){
			Map[i][i].setCellContent(new Sea());
			Map[i+1][i].setCellContent(new Sea());
		}
		// Second band toward the far corner: i = 17 seas (17,17) and (16,17), i = 28 seas (28,28)
		// and (27,28); no diagonal sea is placed on rows 12 to 16.
		for (int i = 17; i < 29; i++) {
			Map[i][i].setCellContent(new Sea());
			Map[i-1][i].setCellContent(new Sea());
		}
		
		//Get the first player of the game.
		Player p1 = Game.singleGame.players.get(0);
		//Village with the handle of the player the village belongs to
		Village v1 = new Village(p1);
		// Player 1 gets the rectangle of columns 15 to 28 and rows 1 to 12, 14 × 12 = 168 cells,
		// none of which lies on a diagonal sea cell.
		for (int i = 15; i < 29; i++) {
			for (int j = 1; j < 13; j++) {
				v1.addCell(Map[i][j]);
			}
			
		}
		// For each cell in the village of the first player, set the village of the cell
		for (int i = 0; i < v1.villageCells.size(); i++) {
			v1.villageCells.get(i).setVillage(v1);
		}
		v1.createVillageIcon();
		p1.addVillage(v1);
		
		Player p2 = Game.singleGame.players.get(1);
		//Village with the handle of the player the village belongs to
		Village vv1 = new Village(p2);
		
	
		// Mirror of player 1's block: columns 1 to 14 and rows 17 to 28, also 168 cells.
		for (int i = 1; i < 15; i++) {
			for (int j = 17; j < 29; j++) {
				vv1.addCell(Map[i][j]);
			}
			
		}
		// For each cell in the village of the second player, set the village of the cell
		for (int i = 0; i < vv1.villageCells.size(); i++) {
			vv1.villageCells.get(i).setVillage(vv1);
		}
		vv1.createVillageIcon();
		p2.addVillage(vv1);
		
	}
		
	/**
	 * Wall layout: a sea wall down columns 14 and 15 splits the board with a single opening, and
	 * each player gets seven small villages spread over both halves.
	 */
	private void LoadMap1() {
		for(int currentColumn = 0; currentColumn < mapX ;currentColumn++){
			for(int currentRow = 0; currentRow < mapY; currentRow++){
				//call the grid and sets it to cell at the specified position
				Map[currentColumn][currentRow] = new Cell(currentColumn,currentRow);
			}
		}
		//Draw the initial sea at the top and bottom.
		for(int currentColumn = 0; currentColumn < mapX ;currentColumn++){
			Map[currentColumn][0].setCellContent(new Sea());
			Map[currentColumn][mapY-1].setCellContent(new Sea());
		}
		//Draws the initial sea at the right and left of the grid.
		for(int currentRow = 0; currentRow < mapY; currentRow++){
			Map[0][currentRow].setCellContent(new Sea());
			Map[mapX-1][currentRow].setCellContent(new Sea());
		}
		//WALL in the middle
		
		//Wall height, columns 14-15
		for (int i = 14; i <= 15; i++) {
			for (int j = 0; j < 10; j++) {
				Map[i][j].setCellContent(new Sea());
			}
			for (int j = 18; j < mapY-1; j++) {
				Map[i][j].setCellContent(new Sea());
			}
		}
		
		//Wall bones, columns 12 - 17
		for (int i = 12; i <= 17; i++) {
			Map[i][9].setCellContent(new Sea());
			Map[i][17].setCellContent(new Sea());
		}
		
		//Steps 
		Map[12][10].setCellContent(new Sea());
		Map[18][10].setCellContent(new Sea());
		Map[11][11].setCellContent(new Sea());
		Map[18][11].setCellContent(new Sea());
		Map[11][15].setCellContent(new Sea());
		Map[18][15].setCellContent(new Sea());
		Map[12][16].setCellContent(new Sea());
		Map[18][16].setCellContent(new Sea());
		//END OF WALL
		
		//Player 1's VILLAGES
		Player p1 = Game.singleGame.players.get(0);
		Village v1 = new Village(p1);
		v1.addCell(Map[21][2]);
		v1.addCell(Map[22][2]);
		v1.addCell(Map[23][2]);
		v1.addCell(Map[21][3]);
		v1.addCell(Map[22][3]);
		for (int i = 0; i < v1.villageCells.size(); i++) {
			v1.villageCells.get(i).setVillage(v1);
		}
		v1.createVillageIcon();
		p1.addVillage(v1);
		
		Village v2 = new Village(p1);
		v2.addCell(Map[18][19]);
		v2.addCell(Map[17][20]);
		v2.addCell(Map[18][20]);
		v2.addCell(Map[19][20]);
		v2.addCell(Map[17][21]);
		v2.addCell(Map[18][21]);
		for (int i = 0; i < v2.villageCells.size(); i++) {
			v2.villageCells.get(i).setVillage(v2);
		}
		v2.createVillageIcon();
		p1.addVillage(v2);
		
		Village v3 = new Village(p1);
		v3.addCell(Map[21][23]);
		v3.addCell(Map[20][24]);
		v3.addCell(Map[21][24]);
		v3.addCell(Map[20][25]);
		for (int i = 0; i < v3.villageCells.size(); i++) {
			v3.villageCells.get(i).setVillage(v3);
		}
		v3.createVillageIcon();
		p1.addVillage(v3);
		
		Village v4 = new Village(p1);
		v4.addCell(Map[9][5]);
		v4.addCell(Map[10][5]);
		v4.addCell(Map[11][5]);
		v4.addCell(Map[10][6]);
		v4.addCell(Map[11][6]);
		for (int i = 0; i < v4.villageCells.size(); i++) {
			v4.villageCells.get(i).setVillage(v4);
		}
		v4.createVillageIcon();
		p1.addVillage(v4);
		
		Village v5 = new Village(p1);
		v5.addCell(Map[1][5]);
		v5.addCell(Map[2][5]);
		v5.addCell(Map[2][6]);
		v5.addCell(Map[3][6]);
		v5.addCell(Map[2][7]);
		v5.addCell(Map[3][7]);
		for (int i = 0; i < v5.villageCells.size(); i++) {
			v5.villageCells.get(i).setVillage(v5);
		}
		v5.createVillageIcon();
		p1.addVillage(v5);
		
		Village v6 = new Village(p1);
		v6.addCell(Map[10][17]);
		v6.addCell(Map[10][18]);
		v6.addCell(Map[11][18]);
		v6.addCell(Map[12][18]);
		v6.addCell(Map[10][19]);
		v6.addCell(Map[11][19]);
		v6.addCell(Map[12][20]);
		for (int i = 0; i < v6.villageCells.size(); i++) {
			v6.villageCells.get(i).setVillage(v6);
		}
		v6.createVillageIcon();
		p1.addVillage(v6);
		
		Village v7 = new Village(p1);
		v7.addCell(Map[11][23]);
		v7.addCell(Map[12][23]);
		v7.addCell(Map[12][24]);
		for (int i = 0; i < v7.villageCells.size(); i++) {
			v7.villageCells.get(i).setVillage(v7);
		}
		v7.createVillageIcon();
		p1.addVillage(v7);
		
		//Player 2's VILLAGES
		Player p2 = Game.singleGame.players.get(1);
		Village vv1 = new Village(p2);
		vv1.addCell(Map[24][7]);
		vv1.addCell(Map[25][7]);
		vv1.addCell(Map[26][7]);
		vv1.addCell(Map[24][8]);
		vv1.addCell(Map[25][8]);
		for (int i = 0; i < vv1.villageCells.size(); i++) {
			vv1.villageCells.get(i).setVillage(vv1);
		}
		vv1.createVillageIcon();
		p2.addVillage(vv1);
		
		Village vv2 = new Village(p2);
		vv2.addCell(Map[22][15]);
		vv2.addCell(Map[22][16]);
		vv2.addCell(Map[23][16]);
		vv2.addCell(Map[24][16]);
		vv2.addCell(Map[22][17]);
		vv2.addCell(Map[23][17]);
		for (int i = 0; i < vv2.villageCells.size(); i++) {
			vv2.villageCells.get(i).setVillage(vv2);
		}
		vv2.createVillageIcon();
		p2.addVillage(vv2);
		
		Village vv3 = new Village(p2);
		vv3.addCell(Map[27][18]);
		vv3.addCell(Map[25][19]);
		vv3.addCell(Map[26][19]);
		vv3.addCell(Map[26][20]);
		for (int i = 0; i < vv3.villageCells.size(); i++) {
			vv3.villageCells.get(i).setVillage(vv3);
		}
		vv3.createVillageIcon();
		p2.addVillage(vv3);
		
		Village vv4 = new Village(p2);
		vv4.addCell(Map[7][2]);
		vv4.addCell(Map[8][2]);
		vv4.addCell(Map[6][3]);
		vv4.addCell(Map[7][3]);
		vv4.addCell(Map[8][3]);
		for (int i = 0; i < vv4.villageCells.size(); i++) {
			vv4.villageCells.get(i).setVillage(vv4);
		}
		vv4.createVillageIcon();
		p2.addVillage(vv4);
		
		Village vv5 = new Village(p2);
		vv5.addCell(Map[7][11]);
		vv5.addCell(Map[7][12]);
		vv5.addCell(Map[8][12]);
		vv5.addCell(Map[7][13]);
		vv5.addCell(Map[8][14]);
		vv5.addCell(Map[7][15]);
		for (int i = 0; i < vv5.villageCells.size(); i++) {
			vv5.villageCells.get(i).setVillage(vv5);
		}
		vv5.createVillageIcon();
		p2.addVillage(vv5);
		
		Village vv6 = new Village(p2);
		vv6.addCell(Map[5][21]);
		vv6.addCell(Map[6][21]);
		vv6.addCell(Map[6][22]);
		vv6.addCell(Map[7][22]);
		vv6.addCell(Map[8][22]);
		vv6.addCell(Map[9][22]);
		vv6.addCell(Map[7][23]);
		for (int i = 0; i < vv6.villageCells.size(); i++) {
			vv6.villageCells.get(i).setVillage(vv6);
		}
		vv6.createVillageIcon();
		p2.addVillage(vv6);
		
		Village vv7 = new Village(p2);
		vv7.addCell(Map[4][16]);
		vv7.addCell(Map[5][16]);
		vv7.addCell(Map[4][17]);
		for (int i = 0; i < vv7.villageCells.size(); i++) {
			vv7.villageCells.get(i).setVillage(vv7);
		}
		vv7.createVillageIcon();
		p2.addVillage(vv7);
		
	}
	
	/**
	 * Island layout: small sea patches scattered over the board and five villages per player,
	 * several of them pressed against those patches.
	 */
	private void LoadMap2() {
		for(int currentColumn = 0; currentColumn < mapX ;currentColumn++){
			for(int currentRow = 0; currentRow < mapY; currentRow++){
				//call the grid and sets it to cell at the specified position
				Map[currentColumn][currentRow] = new Cell(currentColumn,currentRow);
			}
		}
		//Draw the initial sea at the top and bottom.
		for(int currentColumn = 0; currentColumn < mapX ;currentColumn++){
			Map[currentColumn][0].setCellContent(new Sea());
			Map[currentColumn][mapY-1].setCellContent(new Sea());
		}
		//Draws the initial sea at the right and left of the grid.
		for(int currentRow = 0; currentRow < mapY; currentRow++){
			Map[0][currentRow].setCellContent(new Sea());
			Map[mapX-1][currentRow].setCellContent(new Sea());
		}
		//initial SEA blocks
		for (int i = 1; i <6; i++) {
			Map[i][7].setCellContent(new Sea());
		}
		Map[4][6].setCellContent(new Sea());
		Map[5][6].setCellContent(new Sea());
		Map[4][8].setCellContent(new Sea());
		Map[5][8].setCellContent(new Sea());
		
		// Solid block of columns 7 to 9 by rows 18 to 22 (15 cells), extended by (10,20), column 6
		// on rows 19 to 21 and column 8 from row 23 down to row 28.
		for (int i = 7; i < 10; i++) {
			for (int j = 18; j < 23; j++) {
				Map[i][j].setCellContent(new Sea());
			}
		}
		Map[10][20].setCellContent(new Sea());
		for (int i = 19; i < 22; i++) {
			Map[6][i].setCellContent(new Sea());
		}
		for (int i = 23; i < 29; i++) {
			Map[8][i].setCellContent(new Sea());
		}
		for (int i = 23; i < 29; i++) {
			Map[25][i].setCellContent(new Sea());
		}
		Map[24][23].setCellContent(new Sea());
		Map[24][24].setCellContent(new Sea());
		Map[26][24].setCellContent(new Sea());
		Map[24][25].setCellContent(new Sea());
		// Column 21 on rows 1 to 5, then (22,6), then a three-column block of columns 20 to 22
		// over rows 7 to 11 with side cells in columns 19 and 23.
		for (int i = 1; i < 6; i++) {
			Map[21][i].setCellContent(new Sea());
		}
		Map[22][6].setCellContent(new Sea());
		for (int i = 7; i < 12; i++) {
			Map[20][i].setCellContent(new Sea());
			Map[21][i].setCellContent(new Sea());
			Map[22][i].setCellContent(new Sea());
		}
		Map[23][8].setCellContent(new Sea());
		Map[19][9].setCellContent(new Sea());
		Map[23][9].setCellContent(new Sea());
		Map[23][10].setCellContent(new Sea());
		
		//Player	1
		Player p1 = Game.singleGame.players.get(0);
		Village v1 = new Village(p1);
		v1.addCell(Map[20][5]);
		v1.addCell(Map[20][6]);
		v1.addCell(Map[21][6]);
		v1.addCell(Map[19][7]);
		v1.addCell(Map[19][8]);
		v1.addCell(Map[18][9]);
		for (int i = 0; i < v1.villageCells.size(); i++) {
			v1.villageCells.get(i).setVillage(v1);
		}
		v1.createVillageIcon();
		p1.addVillage(v1);
		
		Village v2 = new Village(p1);
		v2.addCell(Map[24][22]);
		v2.addCell(Map[25][22]);
		v2.addCell(Map[26][22]);
		v2.addCell(Map[23][23]);
		v2.addCell(Map[26][23]);
		for (int i = 0; i < v2.villageCells.size(); i++) {
			v2.villageCells.get(i).setVillage(v2);
		}
		v2.createVillageIcon();
		p1.addVillage(v2);
		
		Village v3 = new Village(p1);
		// Row 24 from column 16 to 21 gives six cells, and the seven single cells below hang under
		// it, 13 cells in total.
		for (int i = 16; i < 22; i++) {
			v3.addCell(Map[i][24]);
		}
		v3.addCell(Map[18][25]);
		v3.addCell(Map[19][25]);
		v3.addCell(Map[20][25]);
		v3.addCell(Map[19][26]);
		v3.addCell(Map[20][26]);
		v3.addCell(Map[19][27]);
		v3.addCell(Map[19][28]);
		for (int i = 0; i < v3.villageCells.size(); i++) {
			v3.villageCells.get(i).setVillage(v3);
		}
		v3.createVillageIcon();
		p1.addVillage(v3);
		
		Village v4 = new Village(p1);
		for (int i = 20; i < 26; i++) {
			v4.addCell(Map[3][i]);
		}
		v4.addCell(Map[2][21]);
		v4.addCell(Map[2][24]);
		for (int i = 0; i < v4.villageCells.size(); i++) {
			v4.villageCells.get(i).setVillage(v4);
		}
		v4.createVillageIcon();
		p1.addVillage(v4);

		Village v5 = new Village(p1);
		// Columns 8 to 10 over rows 9 to 13 give 15 cells; the four single cells after the loop
		// bring the village to 19.
		for (int i = 9; i < 14; i++) {
			v5.addCell(Map[8][i]);
			v5.addCell(Map[9][i]);
			v5.addCell(Map[10][i]);
		}
		v5.addCell(Map[7][11]);
		v5.addCell(Map[11][10]);
		v5.addCell(Map[11][11]);
		v5.addCell(Map[11][12]);
		for (int i = 0; i < v5.villageCells.size(); i++) {
			v5.villageCells.get(i).setVillage(v5);
		}
		v5.createVillageIcon();
		p1.addVillage(v5);

		//Player 2
		Player p2 = Game.singleGame.players.get(1);
		Village vv1 = new Village(p2);
		for (int i = 23; i < 27; i++) {
			vv1.addCell(Map[9][i]);
		}
		vv1.addCell(Map[10][21]);
		vv1.addCell(Map[10][22]);
		for (int i = 0; i < vv1.villageCells.size(); i++) {
			vv1.villageCells.get(i).setVillage(vv1);
		}
		vv1.createVillageIcon();
		p2.addVillage(vv1);

		Village vv2 = new Village(p2);
		// Columns 17 to 19 over rows 15 to 19 give 15 cells, plus four single cells for 19 in
		// total.
		for (int i = 17; i < 20; i++) {
			for (int j = 15; j < 20; j++) {
				vv2.addCell(Map[i][j]);
			}
		}
		vv2.addCell(Map[20][16]);
		vv2.addCell(Map[20][17]);
		vv2.addCell(Map[20][18]);
		vv2.addCell(Map[16][17]);
		for (int i = 0; i < vv2.villageCells.size(); i++) {
			vv2.villageCells.get(i).setVillage(vv2);
		}
		vv2.createVillageIcon();
		p2.addVillage(vv2);

		Village vv3 = new Village(p2);
		for (int i = 3; i < 10; i++) {
			vv3.addCell(Map[25][i]);
		}
		vv3.addCell(Map[26][6]);
		vv3.addCell(Map[26][8]);
		for (int i = 0; i < vv3.villageCells.size(); i++) {
			vv3.villageCells.get(i).setVillage(vv3);
		}
		vv3.createVillageIcon();
		p2.addVillage(vv3);

		Village vv4 = new Village(p2);
		for (int i = 6; i < 9; i++) {
			vv4.addCell(Map[6][i]);
		}
		vv4.addCell(Map[4][5]);
		vv4.addCell(Map[5][5]);
		for (int i = 0; i < vv4.villageCells.size(); i++) {
			vv4.villageCells.get(i).setVillage(vv4);
		}
		vv4.createVillageIcon();
		p2.addVillage(vv4);
		
		Village vv5 = new Village(p2);
		// Column 10 on rows 2 to 5 and row 1 from column 8 to 12 form an L, joined by four more
		// cells in columns 9 and 11, 13 cells in total.
		for (int i = 2; i < 6; i++) {
			vv5.addCell(Map[10][i]);
		}
		for (int i = 8; i < 13; i++) {
			vv5.addCell(Map[i][1]);
		}
		vv5.addCell(Map[9][2]);
		vv5.addCell(Map[9][3]);
		vv5.addCell(Map[9][5]);
		vv5.addCell(Map[11][2]);
		for (int i = 0; i < vv5.villageCells.size(); i++) {
			vv5.villageCells.get(i).setVillage(vv5);
		}
		vv5.createVillageIcon();
		p2.addVillage(vv5);


	}
		

	
	/**
	 * Butterfly layout: mirrored sea wings grow in from the left and right edges, a sea block
	 * hangs from the top middle, and each player gets three rectangular villages.
	 */
	private void LoadMap3() {
		for(int currentColumn = 0; currentColumn < mapX ;currentColumn++){
			for(int currentRow = 0; currentRow < mapY; currentRow++){
				//call the grid and sets it to cell at the specified position
				Map[currentColumn][currentRow] = new Cell(currentColumn,currentRow);
			}
		}
		//Draw the initial sea at the top and bottom.
		for(int currentColumn = 0; currentColumn < mapX ;currentColumn++){
			Map[currentColumn][0].setCellContent(new Sea());
			Map[currentColumn][mapY-1].setCellContent(new Sea());
		}
		//Draws the initial sea at the right and left of the grid.
		for(int currentRow = 0; currentRow < mapY; currentRow++){
			Map[0][currentRow].setCellContent(new Sea());
			Map[mapX-1][currentRow].setCellContent(new Sea());
		}
		
		//The BUTTERFLY Wing structure
		int offset = 3;
		for (int i = 10; i < 16; i++) {
			for (int j = 1; j < offset; j++) {
				Map[j][i].setCellContent(new Sea());
				Map[29-j][i].setCellContent(new Sea());				
			}
			// Each row down widens the wing by one: row 15 runs with offset 8, covering columns 1
			// to 7, and offset leaves the loop at 9.
			offset++;
		}
		// offset carries over from the loop above, so row 16 is the widest at 8 cells per side
		// (columns 1 to 8 and 21 to 28), and the width shrinks by one each row down to a single
		// cell at row 23.
		for (int i = 16; i < 24; i++) {
			for (int j = 1; j < offset; j++) {
				Map[j][i].setCellContent(new Sea());
				Map[29-j][i].setCellContent(new Sea());				
			}
			offset--;
		}
		// Here the first index is the column: columns 10 to 13 become sea on rows 1 to 9, a block
		// dropping from the top border.
		for (int i = 10; i < 14; i++) {
			for (int j = 1; j < 10; j++) {
				Map[i][j].setCellContent(new Sea());
			}
		}
		
		//Player 1
		Player p1 = Game.singleGame.players.get(0);
		Village v1 = new Village(p1);
		// Columns 18 to 23 by rows 2 to 6, 30 cells; the villages after it are rectangles too, of
		// 15, 20, 30, 15 and 20 cells.
		for (int i = 18; i < 24; i++) {
			for (int j = 2; j < 7; j++) {
				v1.addCell(Map[i][j]);
			}
		}
		for (int i = 0; i < v1.villageCells.size(); i++) {
			v1.villageCells.get(i).setVillage(v1);
		}
		v1.createVillageIcon();
		p1.addVillage(v1);
		
		Village v2 = new Village(p1);
		for (int i = 23; i < 26; i++) {
			for (int j = 23; j < 28; j++) {
				v2.addCell(Map[i][j]);
			}
		}
		for (int i = 0; i < v2.villageCells.size(); i++) {
			v2.villageCells.get(i).setVillage(v2);
		}
		v2.createVillageIcon();
		p1.addVillage(v2);
		
		Village v3 = new Village(p1);
		for (int i = 10; i < 15; i++) {
			for (int j = 17; j < 21; j++) {
				v3.addCell(Map[i][j]);
			}
		}
		for (int i = 0; i < v3.villageCells.size(); i++) {
			v3.villageCells.get(i).setVillage(v3);
		}
		v3.createVillageIcon();
		p1.addVillage(v3);
		
		//Player 2
		Player p2 = Game.singleGame.players.get(1);
		Village vv1 = new Village(p2);
		for (int i = 17; i < 20; i++) {
			for (int j = 10; j < 20; j++) {
				vv1.addCell(Map[i][j]);
			}
		}
		for (int i = 0; i < vv1.villageCells.size(); i++) {
			vv1.villageCells.get(i).setVillage(vv1);
		}
		vv1.createVillageIcon();
		p2.addVillage(vv1);

		Village vv2 = new Village(p2);
		for (int i = 3; i < 8; i++) {
			for (int j = 25; j < 28; j++) {
				vv2.addCell(Map[i][j]);
			}
		}
		for (int i = 0; i < vv2.villageCells.size(); i++) {
			vv2.villageCells.get(i).setVillage(vv2);
		}
		vv2.createVillageIcon();
		p2.addVillage(vv2);

		Village vv3 = new Village(p2);
		for (int i = 4; i < 6; i++) {
			for (int j = 1; j < 11; j++) {
				vv3.addCell(Map[i][j]);
			}
		}
		for (int i = 0; i < vv3.villageCells.size(); i++) {
			vv3.villageCells.get(i).setVillage(vv3);
		}
		vv3.createVillageIcon();
		p2.addVillage(vv3);
	}


}
