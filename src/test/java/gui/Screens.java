package gui;

import static org.junit.jupiter.api.Assertions.fail;

import buttons.EndTurnButton;
import buttons.FileChoooseStart;

import caldaRen.SimpleServer;

import gui.GamePane.ActionFactory;
import gui.GamePane.Hexagon;
import gui.GamePane.MapPanel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Test helper: finds the windows the program opened and drives them as a player's clicks and keys
 * do, through the top panel's handleMousePress and handleKeyPress.
 */
public class Screens {

	@SuppressWarnings("unchecked")
	static Map<AbstractControl, TopLevelWindow> roots() {
		try {
			Field f = TopLevelWindow.class.getDeclaredField("TopToRoot");
			f.setAccessible(true);
			return (Map<AbstractControl, TopLevelWindow>) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The top panels of the windows still open. */
	public static List<Panel> open() {
		List<Panel> open = new ArrayList<Panel>();
		for (Map.Entry<AbstractControl, TopLevelWindow> e : new ArrayList<>(roots().entrySet()))
			if (e.getValue().isAlive())
				open.add((Panel) e.getKey());
		return open;
	}

	/** Runs the action and returns the top panel of the window it opened. */
	public static Panel opened(Runnable action) {
		Set<AbstractControl> before = new HashSet<AbstractControl>(roots().keySet());
		action.run();
		Panel[] found = new Panel[1];
		await(() -> {
			for (Panel p : open())
				if (!before.contains(p))
					found[0] = p;
			return found[0] != null;
		});
		return found[0];
	}

	public static <T> T find(Panel p, Class<T> type) {
		List<T> all = findAll(p, type);
		if (all.isEmpty())
			fail("no " + type.getSimpleName() + " in the window");
		return all.get(0);
	}

	public static <T> List<T> findAll(Panel p, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (AbstractControl c : p.ContainedControls) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Panel)
				found.addAll(findAll((Panel) c, type));
		}
		return found;
	}

	static Panel top(AbstractControl c) {
		TopLevelWindow w = TopLevelWindow.getRootContainer(c);
		for (Map.Entry<AbstractControl, TopLevelWindow> e : roots().entrySet())
			if (e.getValue() == w)
				return (Panel) e.getKey();
		throw new IllegalStateException("control in no window");
	}

	/** Presses the mouse on the window at x, y, once the window has drawn c. */
	public static void clickAt(AbstractControl c, int x, int y) {
		await(() -> c.getX_coordinate() != 0 || c.getY_coordinate() != 0);
		top(c).handleMousePress(x, y, 1);
	}

	/** Presses the mouse on the middle of c, once its window has drawn it. */
	public static void click(AbstractControl c) {
		await(() -> c.getX_coordinate() != 0 || c.getY_coordinate() != 0);
		top(c).handleMousePress(c.getX_coordinate() + c.getWidth() / 2, c.getY_coordinate() + c.getHeight() / 2, 1);
	}

	public static void keys(AbstractControl inWindow, int... codes) {
		for (int code : codes)
			top(inWindow).handleKeyPress(code);
	}

	public static boolean isOpen(Panel p) {
		return open().contains(p);
	}

	public static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Opens the main game window on Game.singleGame as the host, sending to the peer's port. */
	public static Panel mainWindow(int peerPort) {
		StartScreenModel.IP_BOX = new InputBox("127.0.0.1");
		StartScreenModel.Port = new InputBox("" + peerPort);
		EndTurnButton.startedServer = true;
		MapPanel.CREATEMAP = false;
		return opened(WindowFactory::makeMainGameWindow);
	}

	/** Closes every window and puts back the program's shared state. */
	public static void reset() {
		for (TopLevelWindow w : new ArrayList<>(roots().values()))
			w.close();
		await(() -> open().isEmpty());
		EndTurnButton.startedServer = false;
		SimpleServer.WaitingFirstJoin = false;
		ActionFactory.getActionFactory().nullifyAll();
		WindowFactory.showedLost = false;
		FileChoooseStart.ReloadingMode = false;
		Hexagon.sidelength = 25;
		MapPanel.CREATEMAP = true;
		MapPanel.MapNumberBoot = -1;
	}
}
