/*
 * Checks the training actions and tower building from a red three-cell village on row 2. It also
 * covers invading a neighbouring cell when the village has no free cell.
 */
package dalraNex.action;

import static dalraNex.Board.cell;
import static dalraNex.Board.village;
import static dalraNex.Board.villager;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dalraNex.Board;
import dalraNex.cellContents.Tower;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.Villager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrainTest {
	Village red;

	@BeforeEach
	void board() {
		Board.game(12);
		red = village(0, 2, 1, 3);
	}

	/**
	 * Every training in these tests is started from the village icon cell 1,2.
	 */
	static boolean valid(IAction train) {
		train.setCells(cell(1, 2), null);
		return train.isValid();
	}

	@Test
	void eachTrainingNeedsItsGoldAndLevel() {
		// 19 gold is enough for a peasant but not for infantry. With 100 gold, soldiers still need
		// level 1 and knights need level 2.
		red.setGold(19);
		assertTrue(valid(new TrainPeasant()));
		assertFalse(valid(new TrainInfantry()));
		red.setGold(100);
		assertTrue(valid(new TrainInfantry()));
		assertFalse(valid(new TrainSoldier()));
		assertFalse(valid(new TrainKnight()));
		red.setType(1);
		assertTrue(valid(new TrainSoldier()));
		assertFalse(valid(new TrainKnight()));
		red.setType(2);
		assertTrue(valid(new TrainKnight()));
	}

	@Test
	void aFullVillageInvadesANeighbouringCell() {
		villager(1, red, 2, 2);
		villager(1, red, 3, 2);
		red.setGold(10);
		// Both non-icon cells are occupied. trainVillager(1, false) therefore returns null without
		// charging anything, while the TrainPeasant action takes a neighbouring cell instead.
		assertNull(red.trainVillager(1, false));
		assertEquals(10, red.getGold());
		assertEquals(2, red.peasants.size());
		TrainPeasant train = new TrainPeasant();
		assertTrue(valid(train));
		train.perform();
		assertEquals(3, red.peasants.size());
		Villager trained = red.peasants.get(2);
		assertSame(trained, trained.getPosition().getCellContent());
		assertSame(red, trained.getPosition().getCellVillage());
		// The territory grows from 3 to 4, and the 10 gold is spent.
		assertEquals(4, red.getTerritory_size());
		assertEquals(0, red.getGold());
	}

	@Test
	void aTrainingThatFindsAFreeCellAgainTrainsInPlace() {
		villager(1, red, 2, 2);
		villager(1, red, 3, 2);
		red.setGold(100);
		red.setType(1);
		for (IAction train : new IAction[] { new TrainPeasant(), new TrainSoldier() }) {
			// Each action is validated while the village is full. A cell is freed before perform,
			// which must then train on the freed cell without taking land, so the territory stays
			// at 3.
			assertTrue(valid(train)); // the village is full: it invades
			Villager left = (Villager) cell(3, 2).getCellContent();
			cell(3, 2).setCellContent(null);
			assertTrue(valid(train));
			train.perform();
			assertEquals(3, red.getTerritory_size());
			// The villager is put back so that the next training again starts from a full village.
			cell(3, 2).setCellContent(left);
		}
	}

	@Test
	void towersNeedATownWoodAndAnEmptyCell() {
		red.setWood(5);
		// 5 wood is refused at level 0. At level 1, the occupied 3,2 is refused, and 4 wood is too
		// little.
		assertFalse(new CreateTower(cell(2, 2)).isValid());
		red.setType(1);
		villager(1, red, 3, 2);
		assertFalse(new CreateTower(cell(3, 2)).isValid());
		red.setWood(4);
		assertFalse(new CreateTower(cell(2, 2)).isValid());
		red.setWood(5);
		CreateTower tower = new CreateTower(cell(2, 2));
		assertTrue(tower.isValid());
		// With no cells set the action is invalid. After a perform in that state, setting 2,2
		// makes it valid again, and it builds the tower.
		tower.setCells(null, null);
		assertFalse(tower.isValid());
		tower.perform();
		tower.setCells(cell(2, 2), null);
		assertTrue(tower.isValid());
		tower.perform();
		assertInstanceOf(Tower.class, cell(2, 2).getCellContent());
	}
}
