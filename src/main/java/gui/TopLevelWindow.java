/*
 * Runs one game window on its own thread: a constructor creates a frame and event queue of the
 * given size, setTopPanel installs the root panel, and start() enters run, which registers that
 * panel for mouse and keyboard input and then loops draining events, clearing, drawing the panel
 * tree at the origin and rendering until close() clears StayRunning. Static identity maps link
 * each child control to its parent and each top panel to its window, so focus is tracked per
 * window from any registered control.
 */
package gui;

import java.util.IdentityHashMap;
import java.util.Map;

import org.minueto.MinuetoEventQueue;
import org.minueto.window.MinuetoFrame;
import org.minueto.window.MinuetoWindow;

public class TopLevelWindow extends Thread
{
	//this class is the window itself, contains a drawable panel
	//this panel will handle the rest of the elements
	private MinuetoWindow mwiWindow;
	private MinuetoEventQueue EventQueue; 
	private AbstractControl currentFocus;
	private boolean center = false;
	private boolean StayRunning = true;
	private Panel topLevelPanel = new Panel(640, 480);
	
	public TopLevelWindow()
	{
		this.topLevelPanel = new Panel(640, 480);
		mwiWindow = new MinuetoFrame(640, 480, true);
		this.EventQueue = new MinuetoEventQueue();
	}
	public TopLevelWindow(int x, int y)
	{
		this.topLevelPanel = new Panel(x, y);
		mwiWindow = new MinuetoFrame(x, y, true);
		this.EventQueue = new MinuetoEventQueue();
	}
	public TopLevelWindow(int x, int y, boolean center)
	{
		this.topLevelPanel = new Panel(x, y);
		mwiWindow = new MinuetoFrame(x, y, true);
		this.center = center;
		this.EventQueue = new MinuetoEventQueue();
	}
	
	
	public void setTopPanel(Panel topPanel)
	{
		this.topLevelPanel = topPanel;
		// Registers the panel as a root so getRootContainer can find this window; call before
		// start, because run registers the input handlers on the panel held at that moment only.
		TopToRoot.put(topPanel, this);
	}
	
	public void run()
	{
		//this is the root of the window's event handling and drawing
		//all the "windows" are children of this ancestor

		this.mwiWindow.setVisible(true);
		this.mwiWindow.setTitle("Wooden Crusaders");
		if (center)
		{
			((MinuetoFrame)mwiWindow).setWindowPosition(340,92);
		}
		
		//TODO must register every control inside the panel for every event
		mwiWindow.registerMouseHandler(topLevelPanel,EventQueue);
		mwiWindow.registerKeyboardHandler(topLevelPanel,EventQueue);

		while (StayRunning)
		{
			while (EventQueue.hasNext()) {
				EventQueue.handle();
			}
			
			mwiWindow.clear();

			topLevelPanel.draw(mwiWindow,0,0);
			mwiWindow.render();
			// The loop has no sleep, so it redraws continuously; yield only lets other threads run
			// between frames.
			Thread.currentThread().yield();
		}
		
		mwiWindow.close();
	}
	
	
	public void close()
	{
		this.StayRunning = false;
	}
	public static void setFocus(AbstractControl aC)
	{
		// aC must reach a panel passed to setTopPanel through setChildrenToRootContainer links;
		// otherwise aW is null and the next line throws NullPointerException.
		TopLevelWindow aW = TopLevelWindow.getRootContainer(aC);
		aW.currentFocus = aC;
	}
	public static boolean hasFocus(AbstractControl aC)
	{
		TopLevelWindow aW = TopLevelWindow.getRootContainer(aC);
		if (aW.currentFocus == aC)
		{
			return true;
		}
		return false;
	}

	private static Map <AbstractControl,TopLevelWindow> TopToRoot = new IdentityHashMap<AbstractControl,TopLevelWindow>();
	private static Map <AbstractControl,AbstractControl> ChildToRoot = new IdentityHashMap<AbstractControl,AbstractControl>();

	public static TopLevelWindow getRootContainer(AbstractControl aC)
	{
		// Example: if button B has parent panel P and P has parent T, the walk goes B to P to T,
		// stops when T has no parent, and TopToRoot returns T's window.
		AbstractControl Parent = ChildToRoot.get(aC);
		while (Parent != null)
		{
			aC = Parent;
			Parent = ChildToRoot.get(Parent);
		}

		return TopToRoot.get(aC);

	}
	public static void setChildrenToRootContainer(AbstractControl Parent, AbstractControl Child)
	{
		ChildToRoot.put(Child, Parent);
	}
	
	public void ExitOnClose(boolean ExitApponClose)
	{
		((MinuetoFrame)mwiWindow).exitOnClose(ExitApponClose);
	}
	
	public void setSoleExitWindow()
	{
		MinuetoFrame replaced = (MinuetoFrame)mwiWindow;
		// Call before start: run shows and registers handlers on whatever frame mwiWindow holds
		// when it begins.
		mwiWindow = new SoleExitFrame(replaced.getWidth(),replaced.getHeight(),true);
		replaced.close();
	}
	
}
