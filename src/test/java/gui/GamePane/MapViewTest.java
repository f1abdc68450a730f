/*
 * Opens the main window on a 12 by 12 Board game and checks what it draws and how it reacts to
 * input. It covers hex colours, clicking, arrow keys, zoom, the minimap and the turn markers.
 * Hexes are found through MapPanel.Hex_Vector: each PositionInt's offsets plus the view's
 * square_top_x and square_top_y give its board cell. shot() paints the main frame into an image so
 * that pixel colours can be read.
 */
package gui.GamePane;

import static gui.Screens.click;
import static gui.Screens.clickAt;
import static gui.Screens.find;
import static gui.Screens.findAll;
import static gui.Screens.keys;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buttons.MinusZoomButton;
import buttons.PlusZoomButton;

import caldaRen.PeerSink;

import dalraNex.Board;
import dalraNex.Game;
import dalraNex.cellContents.Tower;
import dalraNex.cellContents.Village;
import dalraNex.cellContents.environment.Meadow;
import dalraNex.cellContents.environment.Sea;
import dalraNex.cellContents.environment.Tombstone;
import dalraNex.cellContents.environment.Tree;

import gui.Panel;
import gui.Screens;
import gui.TextBox3;

import java.awt.Component;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MapViewTest {
	PeerSink peer;
	Village red, yellow;

	@AfterEach
	void close() throws Exception {
		Screens.reset();
		peer.server.close();
	}

	Panel open() throws Exception {
		Board.game(12);
		// Red holds 1..6 on row 2 and yellow 1..5 on row 4, with everything else neutral.
		red = Board.village(0, 2, 1, 6);
		yellow = Board.village(1, 4, 1, 5);
		peer = new PeerSink();
		return Screens.mainWindow(peer.port());
	}

	/**
	 * Waits until the map has laid out its hexes, then returns the one whose offsets plus the
	 * view's top-left cell equal x,y. Any cell scrolled out of view fails the test.
	 */
	static PositionInt hex(Panel main, int x, int y) {
		MapPanel map = find(main, MapPanel.class);
		Screens.await(() -> map.Hex_Vector != null);
		for (PositionInt p : map.Hex_Vector)
			if (p.getX_offset() + map.square_top_x == x && p.getY_offset() + map.square_top_y == y)
				return p;
		throw new AssertionError("cell not shown");
	}

	/** The main window's drawing as it shows now. */
	static BufferedImage shot() throws Exception {
		// Gives the window time to show the board changes made just before.
		Thread.sleep(300);
		for (Window w : Window.getWindows()) {
			if (w instanceof JFrame && w.isDisplayable()) {
				Component c = ((JFrame) w).getContentPane();
				// The main frame is told apart from other windows by its content width of 1200.
				if (c.getWidth() == 1200) {
					BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
					c.paint(image.getGraphics());
					return image;
				}
			}
		}
		throw new AssertionError("no main window");
	}

	static int colourAt(BufferedImage shot, PositionInt hex, int dx, int dy) {
		// dx and dy are measured from the hex's drawn position; masking drops the alpha byte so
		// that the colours compare as plain RGB.
		return shot.getRGB(hex.getX() + dx, hex.getY() + dy) & 0xffffff;
	}

	@Test
	void hexesShowTheirOwnerAndPieces() throws Exception {
		Panel main = open();
		Board.cell(0, 0).setCellContent(new Sea());
		Board.cell(2, 2).setCellContent(new Tree());
		Board.cell(3, 2).setCellMeadow(new Meadow());
		Board.cell(4, 2).setCellContent(new Tombstone());
		Board.cell(5, 2).setCellContent(new Tower());
		Board.villager(1, yellow, 2, 4);
		Board.villager(1, yellow, 3, 4).setAvailability(Game.singleGame.turn + 1);

		BufferedImage shot = shot();
		// Offsets 21,12 read the colour of a hex's ground, and 38,20 read its piece.
		assertEquals(0x3b7dd8, colourAt(shot, hex(main, 0, 0), 21, 12)); // sea
		assertEquals(0xcdbf9c, colourAt(shot, hex(main, 8, 6), 21, 12)); // neutral
		assertEquals(0xe04b3c, colourAt(shot, hex(main, 6, 2), 21, 12)); // player 0
		assertEquals(0xf2d43b, colourAt(shot, hex(main, 5, 4), 21, 12)); // player 1
		assertEquals(0xc08040, colourAt(shot, hex(main, 1, 2), 38, 20)); // hovel
		assertEquals(0x2e8b57, colourAt(shot, hex(main, 2, 2), 38, 20)); // tree
		assertEquals(0xb5e38b, colourAt(shot, hex(main, 3, 2), 38, 20)); // meadow
		assertEquals(0xd9d9d9, colourAt(shot, hex(main, 4, 2), 38, 20)); // tombstone
		assertEquals(0x80b1d3, colourAt(shot, hex(main, 5, 2), 38, 20)); // tower
		assertEquals(0xbeaed4, colourAt(shot, hex(main, 2, 4), 38, 20)); // free peasant
		assertEquals(0x555555, colourAt(shot, hex(main, 3, 4), 38, 20)); // busy peasant
	}

	@Test
	void clickSelectsKeysScrollZoomResizesAndMinimapMoves() throws Exception {
		Panel main = open();
		red.setGold(123);
		red.setWood(45);
		MapPanel map = find(main, MapPanel.class);
		PositionInt village = hex(main, 1, 2);
		// Clicking the village hex selects cell 1,2 and shows its gold and wood as TextBox3
		// captions.
		clickAt(map, village.getX() + 21, village.getY() + 12);
		assertSame(Board.cell(1, 2), ActionFactory.getActionFactory().getFirstCell());
		assertTrue(findAll(main, TextBox3.class).stream().anyMatch(t -> t.getCaption().equals("123")));
		assertTrue(findAll(main, TextBox3.class).stream().anyMatch(t -> t.getCaption().equals("45")));

		// 39 and 40 are the right and down arrow codes of java.awt.event.KeyEvent; each press
		// scrolls the view by one cell. 37 and 38 (left and up) scroll back.
		keys(main, 39, 40);
		assertEquals(1, map.square_top_x);
		assertEquals(1, map.square_top_y);
		keys(main, 37, 38);
		assertEquals(0, map.square_top_x);
		assertEquals(0, map.square_top_y);

		// Zooming in widens the spacing between neighbouring hexes, and zooming out restores the
		// same spacing.
		int spacing = hex(main, 1, 0).getX() - hex(main, 0, 0).getX();
		click(find(main, PlusZoomButton.class));
		Screens.await(() -> hex(main, 1, 0).getX() - hex(main, 0, 0).getX() > spacing);
		click(find(main, MinusZoomButton.class));
		Screens.await(() -> hex(main, 1, 0).getX() - hex(main, 0, 0).getX() == spacing);

		MiniMapPanel mini = find(main, MiniMapPanel.class);
		Screens.await(() -> mini.Hex_Vector != null);
		PositionInt target = mini.Hex_Vector.stream().filter(p -> p.getX_offset() == 20 && p.getY_offset() == 20).findFirst().get();
		// Clicking the minimap hex at offsets 20,20 moves the view's top-left cell to 13,13.
		clickAt(mini, target.getX() + 3, target.getY() + 2);
		assertEquals(13, map.square_top_x);
		assertEquals(13, map.square_top_y);

		// Thirteen left and thirteen up presses bring the view back to 0,0. Column 13 then lies
		// beyond the 12-column board, and clicking it must not stop the window from taking new
		// status text.
		keys(main, 37, 37, 37, 37, 37, 37, 37, 37, 37, 37, 37, 37, 37, 38, 38, 38, 38, 38, 38, 38, 38, 38, 38, 38, 38, 38);
		PositionInt beyond = hex(main, 13, 0); // past the board's edge
		clickAt(map, beyond.getX() + 21, beyond.getY() + 12);
		assertDoesNotThrow(() -> map.setStatusBoxText("GAME OVER"));
	}

	@Test
	void turnMarkersShowTheCurrentAndTheLocalPlayer() throws Exception {
		Panel main = open();
		MapPanel map = find(main, MapPanel.class);
		// At start both markers show red: red as the current player, and red as this window's
		// player.
		Screens.await(() -> map.imageGameTurnRed.getVisible() && !map.imageGameTurnYellow.getVisible());
		Screens.await(() -> map.imageGUITurnRed.getVisible() && !map.imageGUITurnYellow.getVisible());
		// Making yellow current moves only the game marker; the marker for this window's player
		// stays on red.
		Game.singleGame.currentPlayer = Game.singleGame.players.get(1);
		Screens.await(() -> map.imageGameTurnYellow.getVisible() && !map.imageGameTurnRed.getVisible());
		Screens.await(() -> map.imageGUITurnRed.getVisible());
	}
}
