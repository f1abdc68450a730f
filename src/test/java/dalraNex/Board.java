package dalraNex;

import dalraNex.cellContents.Village;
import dalraNex.cellContents.Villager;

/**
 * Test helper: a plain board with no sea, trees or meadows, and two players, as Game.singleGame.
 */
public class Board {

	public static Game game(int size) {
		return game(size, size);
	}

	public static Game game(int columns, int rows) {
		Game g = new Game();
		Game.singleGame = g;
		g.mapColumns = columns;
		g.mapRows = rows;
		g.Map = new Cell[columns][rows];
		for (int x = 0; x < columns; x++)
			for (int y = 0; y < rows; y++)
				g.Map[x][y] = new Cell(x, y);
		g.players.add(g.createPlayer());
		g.players.add(g.createPlayer());
		g.currentPlayer = g.players.get(0);
		g.turn = 1;
		return g;
	}

	public static Cell cell(int x, int y) {
		return Game.singleGame.Map[x][y];
	}

	/** A village of the player on the cells of row y from x1 to x2, its icon on the first. */
	public static Village village(int player, int y, int x1, int x2) {
		Player owner = Game.singleGame.players.get(player);
		Village v = new Village(owner);
		for (int x = x1; x <= x2; x++)
			v.addCell(cell(x, y));
		cell(x1, y).setCellContent(v);
		v.setVillage_cell(cell(x1, y));
		owner.addVillage(v);
		return v;
	}

	public static Villager villager(int type, Village v, int x, int y) {
		Villager villager = new Villager(type, v);
		switch (type) {
		case 1: v.peasants.add(villager); break;
		case 2: v.infantry.add(villager); break;
		case 3: v.soldiers.add(villager); break;
		case 4: v.knights.add(villager); break;
		default: v.cannons.add(villager);
		}
		villager.setPosition(cell(x, y));
		cell(x, y).setCellContent(villager);
		return villager;
	}
}
