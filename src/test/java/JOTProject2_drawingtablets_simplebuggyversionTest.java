/*
 * Tests a Processing sketch by starting it through PApplet.runSketch, stopping its draw loop, then
 * sending AWT mouse events straight to the sketch and reading its pixels. All tests share the one
 * sketch started in start(), and they rely on noLoop so that strokes stay on screen until frame()
 * forces a redraw. Pixel checks compare the screen against the image fields b and c.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Cursor;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import processing.core.PApplet;

// Starts the sketch as its main does, then acts on it through real AWT mouse events.
public class JOTProject2_drawingtablets_simplebuggyversionTest {

	static JOTProject2_drawingtablets_simplebuggyversion sketch;

	@BeforeClass
	public static void start() throws Exception {
		sketch = new JOTProject2_drawingtablets_simplebuggyversion();
		PApplet.runSketch(new String[] { "JOTProject2_drawingtablets_simplebuggyversion" }, sketch);
		waitPast(3);
		sketch.noLoop(); // each frame wipes the strokes; with no loop, events are handled at once
		// Gives the frame in progress time to finish before any test reads pixels.
		Thread.sleep(300);
	}

	static void waitPast(int count) throws InterruptedException {
		// Allows up to 20 seconds; if frameCount has not passed count by then, the assertion fails
		// the test.
		long end = System.currentTimeMillis() + 20000;
		while (sketch.frameCount <= count && System.currentTimeMillis() < end) Thread.sleep(10);
		assertTrue("the sketch draws frames", sketch.frameCount > count);
	}

	// draws one frame and waits until it is done
	static void frame() throws InterruptedException {
		int count = sketch.frameCount;
		sketch.redraw();
		waitPast(count);
	}

	static void mouse(int id, int x, int y) {
		// Moves carry no button mask, while presses and drags carry button 1 down, so drags arrive
		// as left-button drags.
		int buttons = id == MouseEvent.MOUSE_MOVED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		int button = id == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1 : MouseEvent.NOBUTTON;
		sketch.dispatchEvent(new MouseEvent(sketch, id, System.currentTimeMillis(), buttons, x, y, 1, false, button));
	}

	static int red(int x, int y) {
		// Takes the red channel of the ARGB pixel, so 0xffff0000 gives 255 and 0xff000000 gives 0.
		return sketch.get(x, y) >> 16 & 0xff;
	}

	@Test
	public void startsWithPictureTitleAndEightTablets() throws Exception {
		frame();
		assertEquals(400, sketch.width);
		assertEquals(666, sketch.height);
		for (JOTProject2_drawingtablets_simplebuggyversion.MyTablet t : new JOTProject2_drawingtablets_simplebuggyversion.MyTablet[] {
				sketch.t1, sketch.t2, sketch.t3, sketch.t4, sketch.t5, sketch.t6, sketch.t7, sketch.t8 }) {
			// The offset (40, 55) in each tablet image maps to the screen point at the tablet's
			// position plus that offset.
			assertEquals(t.c.get(40, 55), sketch.get((int) t.xPos + 40, (int) t.yPos + 55));
		}
		assertEquals(0xffffffff, sketch.get(95, 480)); // between two tablets
		assertEquals(sketch.b.get(200, 140), sketch.get(200, 140));
		boolean red = false;
		for (int x = 30; x < 370 && !red; x++) {
			for (int y = 285; y < 330 && !red; y++) {
				// A pixel counts as red when its red channel is above 240 and its green channel is
				// below 20.
				red = red(x, y) > 240 && (sketch.get(x, y) >> 8 & 0xff) < 20;
			}
		}
		assertTrue("the title is red", red);
	}

	@Test
	public void cursorIsCrosshairOnlyInsideATablet() throws Exception {
		mouse(MouseEvent.MOUSE_MOVED, 50, 480);
		frame();
		assertEquals(Cursor.CROSSHAIR_CURSOR, sketch.getCursor().getType());
		mouse(MouseEvent.MOUSE_MOVED, 200, 140);
		frame();
		assertEquals(Cursor.DEFAULT_CURSOR, sketch.getCursor().getType());
		mouse(MouseEvent.MOUSE_MOVED, 10, 480); // the left edge itself is not on the tablet
		frame();
		assertEquals(Cursor.DEFAULT_CURSOR, sketch.getCursor().getType());
	}

	@Test
	public void movingOverATabletPreviewsAWhiteStroke() {
		mouse(MouseEvent.MOUSE_MOVED, 120, 440);
		mouse(MouseEvent.MOUSE_MOVED, 130, 450);
		mouse(MouseEvent.MOUSE_MOVED, 150, 470);
		// The point (140, 460) lies on the segment from (130, 450) to (150, 470), so a high red
		// value there means a white stroke.
		assertTrue(red(140, 460) > 240);
		mouse(MouseEvent.MOUSE_MOVED, 100, 100);
		mouse(MouseEvent.MOUSE_MOVED, 300, 200);
		assertEquals(sketch.b.get(200, 150), sketch.get(200, 150));
	}

	@Test
	public void draggingOverATabletEtchesABlackStroke() {
		mouse(MouseEvent.MOUSE_MOVED, 320, 570);
		mouse(MouseEvent.MOUSE_PRESSED, 320, 570);
		mouse(MouseEvent.MOUSE_DRAGGED, 360, 610);
		// The point (340, 590) is the midpoint of the drag, so a red value below 20 there means a
		// black stroke.
		assertTrue(red(340, 590) < 20);
		mouse(MouseEvent.MOUSE_DRAGGED, 100, 60);
		mouse(MouseEvent.MOUSE_DRAGGED, 300, 160);
		assertEquals(sketch.b.get(200, 110), sketch.get(200, 110));
	}
}
