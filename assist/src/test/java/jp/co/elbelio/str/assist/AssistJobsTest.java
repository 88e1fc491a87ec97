/*
 * Runs each user job of the tool end to end through the Gui helper: a test starts the tool,
 * presses buttons by their Panels index, picks files and lets the watcher answer message dialogs,
 * then compares the plan as short strings of unit types. log and phy read both sides on the event
 * thread and drop trailing zeros, so empty slots after the last unit do not show up in the
 * compared text. setUp clears the shared message, answer and error lists before each test.
 * tearDown disposes every window and fails if anything threw on the event thread.
 */
package jp.co.elbelio.str.assist;

import static jp.co.elbelio.str.assist.Gui.*;
import static org.junit.Assert.*;

import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

import jp.co.elbelio.str.assist.dfCommon.Panels;
import jp.co.elbelio.str.assist.dfConstruction.DfConstruction;
import jp.co.elbelio.str.assist.dfConstruction.DfConstructionBean;
import jp.co.elbelio.str.assist.dfConstruction.DfConstructionConst;
import jp.co.elbelio.str.assist.dfConstruction.DrawableObject;
import jp.co.elbelio.str.assist.dfDialog.BaseDialog;
import jp.co.elbelio.str.assist.dfDialog.MaxUnitDialog;
import jp.co.elbelio.str.assist.dfDialog.SelectDialog;
import jp.co.elbelio.str.assist.dfModelSelect.ModelSelect;
import jp.co.elbelio.str.assist.dfWiring.DfWiring;
import jp.co.elbelio.str.assist.dfWiring.DfWiringBean;
import jp.co.elbelio.str.assist.dfWiring.DfWiringUtility;

/**
 * One test per job of the tool, driven through its windows as AceFrame starts them.
 */
public class AssistJobsTest {

	/**
	 * Bounds the whole test, which may contain several waitFor polls of up to 15 seconds each, so
	 * a dialog that never closes cannot hang the run.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(90);
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void setUp() {
		Gui.install();
	}

	@After
	public void tearDown() throws Exception {
		Gui.closeAll();
		// Gui.install routes uncaught exceptions into Gui.errors, so a job that throws inside a
		// listener fails the test here even when its assertions passed.
		assertTrue("exceptions on the event thread: " + Gui.errors, Gui.errors.isEmpty());
	}

	/** Unit types of the logical side per path, trailing empties left off, e.g. "P0:332 P1:002". */
	static String log(DfWiring w) throws Exception {
		return edt(() -> {
			DfWiringBean b = w.getDfWirBean();
			StringBuilder sb = new StringBuilder();
			for (int p = 0; p < w.getCmnBean().getPathCnt(); p++) {
				StringBuilder row = new StringBuilder();
				// Reads 15 rows per path; rows 3, 3, 2 followed by zeros give "332", and a path
				// with no units gives "P1:" with nothing after the colon.
				for (int r = 0; r < 15; r++) {
					row.append(b.getLogUnit(p, r).getUnitType());
				}
				// Paths are separated by one space, with none before path 0, giving for example
				// "P0:332 P1:002".
				sb.append(p == 0 ? "" : " ").append("P").append(p).append(':').append(row.toString().replaceAll("0+$", ""));
			}
			return sb.toString();
		});
	}

	/** Unit types of the physical side (rack by rack), trailing empties left off. */
	static String phy(DfWiring w) throws Exception {
		return edt(() -> {
			StringBuilder sb = new StringBuilder();
			for (int u = 0; u < w.getCmnBean().getUnitCnt(); u++) {
				sb.append(w.getDfWirBean().getPhyUnit(u).getUnitType());
			}
			// Only zeros at the very end are removed, so a zero between two units stays in the
			// string; "3" means only the first rack slot holds a unit.
			return sb.toString().replaceAll("0+$", "");
		});
	}

	static void base(DfWiring w, int... counts) throws Exception {
		edt(() -> {
			// Builds the standard configuration straight through createBase, so a test can set up
			// a plan without going through BaseDialog.
			new DfWiringUtility(w, w.getCmnBean(), w.getDfWirBean()).createBase(counts);
			return null;
		});
	}

	// 1. model choice opens an empty configuration holding only the model's base unit
	@Test
	public void chooseModelOpensEmptyConfiguration() throws Exception {
		DfWiring w = open("DF700S");
		assertEquals(7, w.getCmnBean().getArrayUnitType());
		assertTrue(w.getTitle().startsWith("DF700S"));
		// A new configuration holds a single unit, of type 3, at row 0 of path 0, and path 1 is
		// empty.
		assertEquals("P0:3 P1:", log(w));
		assertEquals("3", phy(w));
		assertEquals("RKS(Fibre)", edt(() -> w.getDfWirBean().getLogUnit(0, 0).getUnitName()));
	}

	// 2. a dump file sets the model from its serial number and the units from its unit lines
	@Test
	public void importDumpFile() throws Exception {
		ModelSelect ms = start();
		// Button 2 of the model selection leads to a file chooser, which chooseFile waits for.
		press(ms, 2);
		chooseFile(resource("dump_df700s.txt"));
		MaxUnitDialog max = window(MaxUnitDialog.class);
		// Pressing button 0 of MaxUnitDialog lets the import go on to the DfWiring window.
		press(max, 0);
		DfWiring w = window(DfWiring.class);
		assertEquals(7, w.getCmnBean().getArrayUnitType());
		assertEquals("P0:332 P1:002", log(w));
		assertEquals("3322", phy(w));
		// A successful import shows no message dialog at all.
		assertTrue(messages.isEmpty());
	}

	@Test
	public void importRefusesFileWithoutUnitInformation() throws Exception {
		ModelSelect ms = start();
		press(ms, 2);
		chooseFile(resource("dump_no_units.txt"));
		assertEquals(msg(106), waitMessage(1));
		// The pause gives a wrongly opened window time to appear; the model selection must still
		// be showing after the refusal has been answered with OK.
		Thread.sleep(300);
		assertTrue(edt(() -> ms.isShowing()));
	}

	// 3. editing a side is asked first; a cell click then opens the unit choice
	@Test
	public void editCellAfterSideSwitchQuestion() throws Exception {
		DfWiring w = open("DF700M");
		JPanel layer = w.getDfWirBean().getLogLayer();
		// false makes the watcher pick the last option (Cancel) for the first question; the second
		// question gets the default OK because the queue is then empty.
		answers.add(false);
		mouseClick(layer);
		assertEquals(msg(502), waitMessage(1));
		Thread.sleep(300);
		assertTrue("cancel keeps the logical side locked", edt(() -> layer.isVisible()));
		mouseClick(layer);
		waitMessage(2);
		// After OK the logical layer hides, which did not happen after Cancel, and the physical
		// side is emptied.
		waitFor(() -> layer.isVisible() ? null : Boolean.TRUE);
		assertEquals("the physical side is cleared for the new plan", "", phy(w));

		// A click on the unit panel at row 1 of path 0 opens the unit choice dialog.
		mouseClick(edt(() -> w.getDfWirBean().getLogUnit(0, 1)));
		SelectDialog sel = window(SelectDialog.class);
		pressRadio(sel, "RKAJ(Fibre)");
		press(sel, 0);
		waitFor(() -> sel.isShowing() ? null : Boolean.TRUE);
		assertEquals("P0:33 P1:", log(w));
		// The chosen radio sets the sub type as well as the type, so both are checked.
		assertEquals(9, (int) edt(() -> w.getDfWirBean().getLogUnit(0, 1).getUnitTypeSub()));
	}

	// 4. Base builds the standard configuration from the counts entered
	@Test
	public void baseCreatesStandardConfiguration() throws Exception {
		DfWiring w = open("DF700M");
		// Button 3 of the configuration window opens BaseDialog, which window waits for.
		press(w, 3);
		BaseDialog dlg = window(BaseDialog.class);
		// The two count fields are told apart only by their Panels index, 8 and 13, among the
		// panels that hold a text field.
		JTextField ext = edt(() -> find(dlg, Panels.class, p -> p.getTextField() != null && p.getIndex() == 8).getTextField());
		JTextField sata = edt(() -> find(dlg, Panels.class, p -> p.getTextField() != null && p.getIndex() == 13).getTextField());
		edt(() -> {
			ext.setText("1");
			sata.setText("2");
			return null;
		});
		press(dlg, 0);
		waitFor(() -> dlg.isShowing() ? null : Boolean.TRUE);
		assertEquals("P0:332 P1:002", log(w));
		assertEquals("3322", phy(w));
		assertEquals(8, (int) edt(() -> w.getDfWirBean().getLogUnit(0, 1).getUnitTypeSub()));
	}

	@Test
	public void baseRefusesCountOverRackAndKeepsPlanOnClose() throws Exception {
		DfWiring w = open("DF700M");
		base(w, 1, 0, 2, 0);
		// Snapshot of both sides taken before the dialog opens, to show that the refused count and
		// the close leave the plan untouched.
		String before = log(w) + "|" + phy(w);
		press(w, 3);
		BaseDialog dlg = window(BaseDialog.class);
		JTextField sata = edt(() -> find(dlg, Panels.class, p -> p.getTextField() != null && p.getIndex() == 13).getTextField());
		edt(() -> {
			// A count of 13 is refused with message 308, and the dialog stays open afterwards.
			sata.setText("13");
			return null;
		});
		press(dlg, 0);
		assertEquals(msg(308), waitMessage(1));
		// The dialog is closed through a window-closing event instead of a button, so no count is
		// applied.
		SwingUtilities.invokeLater(() -> dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING)));
		waitFor(() -> dlg.isShowing() ? null : Boolean.TRUE);
		Thread.sleep(300);
		assertEquals(before, log(w) + "|" + phy(w));
	}

	// 5. Create checks the edited side and rebuilds the other one; a broken rule is shown
	@Test
	public void createChecksAndRebuildsOtherSide() throws Exception {
		DfWiring w = open("DF700M");
		// The click raises the side question; the watcher answers OK, which unlocks the logical
		// side.
		mouseClick(w.getDfWirBean().getLogLayer());
		waitMessage(1);
		DfWiringBean b = w.getDfWirBean();
		edt(() -> {
			// A unit put only on row 2 of path 0 breaks a rule, so Create shows 304 and leaves the
			// physical side empty.
			b.getLogUnit(0, 2).setUnitType(2);
			b.getLogUnit(0, 2).setUnitTypeSub(13);
			b.getLogUnit(0, 2).setUnitKind(1);
			return null;
		});
		press(w, 0);
		assertEquals(msg(304), waitMessage(2));
		assertEquals("not rebuilt after a broken rule", "", phy(w));
		edt(() -> {
			// The same unit on row 1 of both paths satisfies the check, so Create rebuilds the
			// physical side.
			for (int p = 0; p < 2; p++) {
				b.getLogUnit(p, 1).setUnitType(2);
				b.getLogUnit(p, 1).setUnitTypeSub(13);
				b.getLogUnit(p, 1).setUnitKind(1);
			}
			return null;
		});
		press(w, 0);
		// Waits until either the logical layer is shown again or a third message arrives; the
		// count of 2 then proves no new message was shown.
		waitFor(() -> b.getLogLayer().isVisible() || messages.size() > 2 ? Boolean.TRUE : null);
		assertEquals(2, messages.size());
		assertEquals("3222", phy(w));
	}

	// 6. save as CSV and load it again
	@Test
	public void saveAndLoadCsv() throws Exception {
		DfWiring w = open("DF700M");
		base(w, 1, 1, 2, 0);
		String saved = log(w) + "|" + phy(w);
		File f = new File(tmp.getRoot(), "plan.csv");
		// Button 2 saves through the file chooser, and message 101 names the file.
		press(w, 2);
		chooseFile(f);
		assertEquals(msg(101, "plan.csv"), waitMessage(1));
		// 15 rows for each of the 2 paths plus 12 × 2 further rows make 54 lines in all.
		assertEquals(15 * 2 + 12 * 2, Files.readAllLines(f.toPath()).size());

		// The plan is changed before loading, so an equal result after loading proves the file
		// restored it.
		base(w, 1, 0, 0, 0);
		press(w, 1);
		chooseFile(f);
		assertEquals(msg(104, "plan.csv"), waitMessage(2));
		assertEquals(saved, log(w) + "|" + phy(w));
	}

	// 7. Clear asks first, then leaves only the base unit
	@Test
	public void clearAfterQuestion() throws Exception {
		DfWiring w = open("DF700M");
		base(w, 1, 0, 3, 0);
		// The first Clear question is answered with Cancel, so the plan must be unchanged after
		// it.
		answers.add(false);
		press(w, 4);
		assertEquals(msg(506), waitMessage(1));
		Thread.sleep(300);
		assertEquals("P0:322 P1:02", log(w));
		press(w, 4);
		waitMessage(2);
		// The second question gets the default OK, and the wait ends once only the base unit is
		// left.
		waitFor(() -> phy(w).equals("3") ? Boolean.TRUE : null);
		assertEquals("P0:3 P1:", log(w));
	}

	/** Connectors whose cable is drawn as selected. */
	static Set<Integer> boldConnectors(DfConstruction c) throws Exception {
		// Collects each connector for which any unit's line part is drawn with the LINE_SEL
		// stroke; the TreeSet keeps them sorted, so the printed set is stable.
		return edt(() -> {
			DfConstructionBean cb = c.getDfConstBean();
			Set<Integer> s = new TreeSet<Integer>();
			for (int con = 0; con < c.getCmnBean().getConCnt(); con++) {
				for (int u = 0; u < c.getCmnBean().getUnitCnt(); u++) {
					DrawableObject d = cb.getDfConstPathBean(con).getLineParts(u);
					if (d != null && d.getDrawLineStroke() == DfConstructionConst.LINE_SEL) {
						s.add(con);
					}
				}
			}
			// Paints the figure into an off-screen image on the event thread; an exception while
			// drawing is rethrown by edt and fails the test.
			BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
			c.getContentPane().paint(img.getGraphics());
			return s;
		});
	}

	// 8. the cable figure highlights the cables of each choice
	@Test
	public void cableFigureForEachChoice() throws Exception {
		DfWiring w = open("DF700H/DF700HE");
		base(w, 2, 0, 4, 0);
		press(w, 23);
		DfConstruction c = window(DfConstruction.class);
		// Each entry pairs a choice button index with the connectors expected in bold; button 10
		// leaves none bold, and button 4, for example, gives 0, 2, 4 and 6.
		String[] expected = {
			"10:[]", "0:[0, 1]", "1:[2, 3]", "2:[4, 5]", "3:[6, 7]",
			"4:[0, 2, 4, 6]", "5:[1, 3, 5, 7]", "6:[0, 1, 4, 5]", "7:[2, 3, 6, 7]" };
		StringBuilder got = new StringBuilder();
		for (String e : expected) {
			int idx = Integer.parseInt(e.substring(0, e.indexOf(':')));
			press(c, idx);
			Thread.sleep(200);
			got.append(idx).append(':').append(boldConnectors(c)).append(' ');
		}
		// Built in the same text form as the expected list, so a single assertion shows every
		// choice that differs.
		assertEquals(String.join(" ", expected) + " ", got.toString());
	}

	// 9. End closes the tool and ends the program
	@Test
	public void endClosesTool() throws Exception {
		DfWiring w = open("DF700M");
		// A one-element array lets the anonymous SecurityManager record the exit status for the
		// waiting thread.
		int[] exit = { -1 };
		try {
			// Turns System.exit into a SecurityException that records its status, so the JVM
			// running the tests keeps going.
			System.setSecurityManager(new SecurityManager() {
				public void checkPermission(Permission p) {
				}

				public void checkExit(int status) {
					exit[0] = status;
					throw new SecurityException("exit " + status);
				}
			});
		} catch (UnsupportedOperationException e) {
			// Where setSecurityManager is unsupported, the test is skipped rather than failed.
			Assume.assumeNoException(e);
		}
		try {
			press(w, 5);
			waitFor(() -> exit[0] >= 0 ? Boolean.TRUE : null);
		} finally {
			// Restored in finally so later tests run without the exit trap.
			System.setSecurityManager(null);
		}
		assertEquals(0, exit[0]);
		assertFalse(edt(() -> w.isDisplayable()));
		// The SecurityException from the blocked exit lands in Gui.errors; it is removed so
		// tearDown does not fail on it.
		Gui.errors.removeIf(e -> e instanceof SecurityException);
	}
}
