/*
 * Checks the pay phase of Village.updatePhase on a red six-cell village with one tree and one
 * meadow. It covers income, castle upkeep and what unpaid wages do.
 */
package dalraNex.cellContents;

import static dalraNex.Board.cell;
import static dalraNex.Board.village;
import static dalraNex.Board.villager;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dalraNex.Board;
import dalraNex.cellContents.environment.Meadow;
import dalraNex.cellContents.environment.Tombstone;
import dalraNex.cellContents.environment.Tree;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VillageTest {
	Village red;

	@BeforeEach
	void board() {
		Board.game(12);
		// The tree on 2,2 and the meadow on 3,2 are set up here so that every test starts with
		// them; the meadow count is raised to 1 by hand.
		red = village(0, 2, 1, 6); // six cells
		cell(2, 2).setCellContent(new Tree());
		cell(3, 2).setCellMeadow(new Meadow());
		red.incrementMeadows(1);
	}

	@Test
	void incomeIsTerritoryPlusMeadowsMinusTreesPlusOneLessWages() {
		villager(1, red, 4, 2);
		villager(2, red, 5, 2);
		red.setGold(10);
		red.updatePhase();
		// 10 + 6 cells + 1 meadow - 1 tree + 1, less 2 for the peasant and 6 for the infantry,
		// leaves 9.
		assertEquals(10 + 6 + 1 - 1 + 1 - 2 - 6, red.getGold());
	}

	@Test
	void aCastlePaysEightyUpkeep() {
		red.setType(VillageType.CASTLE);
		red.setGold(100);
		red.updatePhase();
		// Income 6 + 1 - 1 + 1 = 7, so 100 + 7 - 80 = 27.
		assertEquals(100 + 7 - 80, red.getGold());
	}

	@Test
	void unpaidWagesKillEveryVillagerOfTheVillage() {
		villager(4, red, 4, 2);
		villager(1, red, 5, 2);
		red.setGold(40);
		// The wages of a knight and a peasant exceed the 40 + 7 available. The gold drops to 0 and
		// both villagers become tombstones, the cheap peasant included.
		red.updatePhase();
		assertEquals(0, red.getGold());
		assertInstanceOf(Tombstone.class, cell(4, 2).getCellContent());
		assertInstanceOf(Tombstone.class, cell(5, 2).getCellContent());
		assertTrue(red.knights.isEmpty() && red.peasants.isEmpty());
	}
}
