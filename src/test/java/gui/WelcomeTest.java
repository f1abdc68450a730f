/*
 * Opens the welcome window and checks its buttons, the cancel path of the exit confirmation, and
 * the join window opened on its own. The confirmation's OK ends the whole program, so it is tested
 * in a child JVM that runs this class's main.
 */
package gui;

import static gui.Screens.click;
import static gui.Screens.find;
import static gui.Screens.opened;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buttons.CancelButton;
import buttons.CheckExitButton;
import buttons.ExitButton;
import buttons.JoinServerButton;
import buttons.StartServerButton;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WelcomeTest {

	@AfterEach
	void close() {
		Screens.reset();
	}

	@Test
	void welcomeShowsItsThreeButtons() {
		Panel welcome = opened(WindowFactory::makeWelcome);
		for (Class<?> button : new Class<?>[] { StartServerButton.class, JoinServerButton.class, CheckExitButton.class }) {
			Object b = find(welcome, button);
			// A Y above zero means the window has drawn the button.
			Screens.await(() -> ((AbstractControl) b).getY_coordinate() > 0);
		}
	}

	@Test
	void exitAsksAndCancelGoesBack() {
		Panel welcome = opened(WindowFactory::makeWelcome);
		Panel confirm = opened(() -> click(find(welcome, CheckExitButton.class)));
		Screens.await(() -> !Screens.isOpen(welcome));
		find(confirm, ExitButton.class);
		Panel back = opened(() -> click(find(confirm, CancelButton.class)));
		find(back, StartServerButton.class);
		Screens.await(() -> !Screens.isOpen(confirm));
	}

	@Test
	void okInTheExitDialogEndsTheProgram() throws Exception {
		// The child uses the same java and class path as this run, and its output shows here. An
		// exit value of 0 proves that ExitButton ended the program, since main would otherwise
		// give up after 20 seconds with 3.
		Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), WelcomeTest.class.getName()).inheritIO().start();
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
	}

	/** The program for okInTheExitDialogEndsTheProgram: Exit, then Ok. */
	public static void main(String[] args) throws Exception {
		Panel welcome = opened(WindowFactory::makeWelcome);
		Panel confirm = opened(() -> click(find(welcome, CheckExitButton.class)));
		click(find(confirm, ExitButton.class));
		Thread.sleep(20000);
		System.exit(3);
	}

	@Test
	void joinScreenOpensAlone() {
		// TestActionPanel.main opens the join window by itself.
		Panel join = opened(() -> TestActionPanel.main(new String[0]));
		assertTrue(Screens.findAll(join, InputBox.class).contains(JoinScreenModel.IP_BOX));
	}
}
