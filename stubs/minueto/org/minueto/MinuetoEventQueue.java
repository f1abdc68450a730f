// Stand-in for the Minueto library's MinuetoEventQueue, written for this project.
package org.minueto;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds a window's input events until the window's own thread handles them, one per handle(), in
 * the order they came.
 */
public class MinuetoEventQueue {
	private final ConcurrentLinkedQueue<Runnable> events = new ConcurrentLinkedQueue<Runnable>();

	public void push(Runnable event) {
		events.add(event);
	}

	public boolean hasNext() {
		return !events.isEmpty();
	}

	public void handle() {
		Runnable event = events.poll();
		if (event != null)
			event.run();
	}
}
