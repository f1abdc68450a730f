// Stand-in for the Minueto library's MinuetoFrame, written for this project over Java Swing.
package org.minueto.window;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.minueto.MinuetoColor;
import org.minueto.MinuetoEventQueue;
import org.minueto.handlers.MinuetoKeyboardHandler;
import org.minueto.handlers.MinuetoMouseHandler;
import org.minueto.image.MinuetoImage;

/**
 * A window whose drawing area is width by height. Drawing goes to a back buffer; render() swaps it
 * with the shown one and holds the caller to about 60 frames a second.
 */
public class MinuetoFrame implements MinuetoWindow {
	private static final long FRAME_NANOS = 1000000000L / 60;

	private final JFrame frame = new JFrame();
	private final Object lock = new Object();
	private BufferedImage back;
	private BufferedImage front;
	private boolean exitOnClose = true;
	private long lastRender = System.nanoTime();

	private final JPanel canvas = new JPanel() {
		@Override
		protected void paintComponent(Graphics g) {
			synchronized (lock) {
				g.drawImage(front, 0, 0, null);
			}
		}
	};

	public MinuetoFrame(int width, int height, boolean border) {
		back = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		front = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		canvas.setPreferredSize(new Dimension(width, height));
		canvas.setFocusable(true);
		frame.setUndecorated(!border);
		frame.setResizable(false);
		frame.setContentPane(canvas);
		frame.pack();
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				if (exitOnClose)
					System.exit(0);
				frame.dispose();
			}

			@Override
			public void windowActivated(WindowEvent e) {
				canvas.requestFocusInWindow();
			}
		});
	}

	public void setWindowPosition(int x, int y) {
		frame.setLocation(x, y);
	}

	public void exitOnClose(boolean exit) {
		exitOnClose = exit;
	}

	public void draw(MinuetoImage image, int x, int y) {
		Graphics2D g = back.createGraphics();
		g.drawImage(image.getBufferedImage(), x, y, null);
		g.dispose();
	}

	public void drawLine(MinuetoColor color, int x1, int y1, int x2, int y2) {
		Graphics2D g = back.createGraphics();
		g.setColor(color.getAwtColor());
		g.drawLine(x1, y1, x2, y2);
		g.dispose();
	}

	public void clear() {
		Graphics2D g = back.createGraphics();
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, back.getWidth(), back.getHeight());
		g.dispose();
	}

	public void render() {
		synchronized (lock) {
			BufferedImage shown = front;
			front = back;
			back = shown;
		}
		canvas.repaint();
		long wait = FRAME_NANOS - (System.nanoTime() - lastRender);
		if (wait > 0) {
			try {
				Thread.sleep(wait / 1000000, (int) (wait % 1000000));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		lastRender = System.nanoTime();
	}

	public void close() {
		frame.dispose();
	}

	public int getWidth() {
		return back.getWidth();
	}

	public int getHeight() {
		return back.getHeight();
	}

	public void setVisible(boolean visible) {
		frame.setVisible(visible);
		if (visible)
			canvas.requestFocusInWindow();
	}

	public void setTitle(String title) {
		frame.setTitle(title);
	}

	public void registerMouseHandler(final MinuetoMouseHandler handler, final MinuetoEventQueue queue) {
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(final MouseEvent e) {
				queue.push(() -> handler.handleMousePress(e.getX(), e.getY(), e.getButton()));
			}

			@Override
			public void mouseReleased(final MouseEvent e) {
				queue.push(() -> handler.handleMouseRelease(e.getX(), e.getY(), e.getButton()));
			}

			@Override
			public void mouseMoved(final MouseEvent e) {
				queue.push(() -> handler.handleMouseMove(e.getX(), e.getY()));
			}
		};
		canvas.addMouseListener(mouse);
		canvas.addMouseMotionListener(mouse);
	}

	public void registerKeyboardHandler(final MinuetoKeyboardHandler handler, final MinuetoEventQueue queue) {
		canvas.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(final KeyEvent e) {
				queue.push(() -> handler.handleKeyPress(e.getKeyCode()));
			}

			@Override
			public void keyReleased(final KeyEvent e) {
				queue.push(() -> handler.handleKeyRelease(e.getKeyCode()));
			}

			@Override
			public void keyTyped(final KeyEvent e) {
				queue.push(() -> handler.handleKeyType(e.getKeyCode(), e.getKeyChar()));
			}
		});
	}
}
