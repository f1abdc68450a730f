/*
 * Checks that VillageGraph splits its cells into connected components and that removing a cell can
 * cut one apart.
 */
package dalraNex.graph;

import static dalraNex.Board.cell;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dalraNex.Board;

import java.util.List;

import org.junit.jupiter.api.Test;

class VillageGraphTest {

	@Test
	void componentsAreTheConnectedCellsAndARemovedCellCuts() {
		Board.game(12);
		VillageGraph g = new VillageGraph(null);
		for (int x = 1; x <= 5; x++)
			g.addCell(cell(x, 2));
		g.addCell(cell(7, 2));
		g.addCell(cell(6, 3)); // touches 7,2, not 5,2
		assertEquals(2, g.Find_Connected_Components().size());

		// Removing 3,2 cuts 1..5 into 1..2 and 4..5, which together with the 6,3 and 7,2 pair
		// makes three components.
		g.removeCell(cell(3, 2));
		List<List> parts = g.Find_Connected_Components();
		assertEquals(3, parts.size());
		assertTrue(parts.stream().anyMatch(p -> p.size() == 2 && p.contains(cell(1, 2)) && p.contains(cell(2, 2))));
	}
}
