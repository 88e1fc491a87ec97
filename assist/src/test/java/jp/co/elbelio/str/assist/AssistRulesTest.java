/*
 * Checks the rules the jobs rest on by calling the tool's check and CSV methods directly on the
 * event thread: the dump file check, the physical and logical wiring checks, and CSV save and
 * load. Each check helper notes how many messages were shown before the call and returns "true" or
 * "false" followed by the first new message, so a single string comparison covers both the result
 * and the text shown. Messages still arrive through the Gui watcher, which answers them with OK.
 */
package jp.co.elbelio.str.assist;

import static jp.co.elbelio.str.assist.AssistJobsTest.*;
import static jp.co.elbelio.str.assist.Gui.*;
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonResource;
import jp.co.elbelio.str.assist.dfCommon.CommonUtility;
import jp.co.elbelio.str.assist.dfCommon.UnitBean;
import jp.co.elbelio.str.assist.dfWiring.DfWiring;
import jp.co.elbelio.str.assist.dfWiring.DfWiringBean;
import jp.co.elbelio.str.assist.dfWiring.DfWiringUtility;
import jp.co.elbelio.str.assist.dfWiring.UnitPanel;

/**
 * The rules the jobs rest on: the dump check, the wiring checks and the CSV format.
 */
public class AssistRulesTest {

	@Rule
	public Timeout timeout = Timeout.seconds(60);

	@Before
	public void setUp() {
		Gui.install();
	}

	@After
	public void tearDown() throws Exception {
		Gui.closeAll();
		assertTrue("exceptions on the event thread: " + Gui.errors, Gui.errors.isEmpty());
	}

	private static String dump(String serial, String... cells) {
		// Builds a minimal dump: a serial number line, the Unit Information header, then one line
		// for each cell.
		StringBuilder sb = new StringBuilder("Serial Number : " + serial + "\nUnit Information\n");
		for (String c : cells) {
			sb.append(c).append('\n');
		}
		return sb.toString();
	}

	/** Runs checkDampFile as the File input job does; returns the result and the message shown. */
	private static String checkDump(String text) throws Exception {
		return edt(() -> {
			CommonBean cb = new CommonBean();
			cb.setArrayUnitType(8);
			CommonUtility cu = new CommonUtility(null, new CommonResource(), cb, new UnitBean());
			int before = messages.size();
			boolean ok = cu.checkDampFile(3, text, new Vector());
			// For example a refusal that shows message 106 gives "false " followed by that
			// message's text, and a pass with no message gives just "true".
			return ok + (messages.size() > before ? " " + messages.get(before) : "");
		});
	}

	@Test
	public void dumpWithoutSerialNumberIsRefused() throws Exception {
		assertEquals("false " + msg(106), checkDump("Unit Information\n0     FC\n"));
	}

	@Test
	public void dumpOverModelUnitLimitIsRefused() throws Exception {
		// Seven unit lines are accepted for this serial number, while an eighth is refused with
		// 302.
		assertEquals("true", checkDump(dump("73012345", "0     FC", "1     AT", "2     AT", "3     AT", "4     AT", "5     AT", "6     AT")));
		assertEquals("false " + msg(302), checkDump(dump("73012345", "0     FC", "1     AT", "2     AT", "3     AT", "4     AT", "5     AT", "6     AT", "7     AT")));
	}

	@Test
	public void dumpFirstUnitMustBeFibre() throws Exception {
		// A dump whose first unit line is AT instead of FC is refused with 106.
		assertEquals("false " + msg(106), checkDump(dump("75012345", "0     AT", "1     FC")));
	}

	/** checkPhy as initUnitDampFile calls it, without a screen. */
	private static String checkPhy(int type, int[] units, int[] max) throws Exception {
		return edt(() -> {
			CommonBean cb = new CommonBean();
			cb.setArrayUnitType(type);
			// The given units fill the start of an array sized to the model's full unit count, so
			// every slot not listed stays 0.
			int[] all = new int[cb.getUnitCnt()];
			System.arraycopy(units, 0, all, 0, units.length);
			int before = messages.size();
			boolean ok = new DfWiringUtility(null, cb, null).checkPhy(all, max);
			return ok + (messages.size() > before ? " " + messages.get(before) : "");
		});
	}

	@Test
	public void physicalFibreUnitMustStartOnEvenPath() throws Exception {
		assertEquals("true", checkPhy(8, new int[] {3, 2, 2, 3}, new int[] {12, 12}));
		// With the same rack maximums, units 3, 2, 2, 3 pass and units 3, 2, 3 are refused with
		// 310.
		assertEquals("false " + msg(310), checkPhy(8, new int[] {3, 2, 3}, new int[] {12, 12}));
	}

	@Test
	public void physicalRackMayNotHoldMoreThanItsMaximum() throws Exception {
		// Three units exceed the first rack's maximum of 2, and message 309 names Rack1.
		assertEquals("false " + msg(309, "Rack1"), checkPhy(8, new int[] {3, 2, 2}, new int[] {2, 12}));
	}

	@Test
	public void physicalHeadUnitIsRequired() throws Exception {
		// An empty first slot is refused with 329, which names the required head unit.
		assertEquals("false " + msg(329, "RKM(Fibre)"), checkPhy(8, new int[] {0, 3}, new int[] {12, 12}));
	}

	@Test
	public void physicalDfhNeedsFibreUnitNextToController() throws Exception {
		assertEquals("false " + msg(330), checkPhy(9, new int[] {3, 2, 3}, new int[] {12, 12, 12}));
	}

	private static void set(UnitPanel u, int type, int sub, int kind) {
		u.setUnitType(type);
		u.setUnitTypeSub(sub);
		u.setUnitKind(kind);
	}

	/** checkLog on the logical side of an opened DF700M plan with the given extra units. */
	private static String checkLog(DfWiring w, int[][] units) throws Exception {
		DfWiringBean b = w.getDfWirBean();
		return edt(() -> {
			// Each triple is path, row and type; sub type becomes 9 for type 3 and 13 otherwise,
			// and kind is always 1.
			for (int[] u : units) {
				set(b.getLogUnit(u[0], u[1]), u[2], u[2] == 3 ? 9 : 13, 1);
			}
			int before = messages.size();
			boolean ok = new DfWiringUtility(w, w.getCmnBean(), b).checkLog();
			return ok + (messages.size() > before ? " " + messages.get(before) : "");
		});
	}

	@Test
	public void logicalPathOneMayNotRunPastPathZero() throws Exception {
		DfWiring w = open("DF700M");
		assertEquals("false " + msg(306), checkLog(w, new int[][] {{0, 1, 2}, {1, 1, 2}, {1, 2, 2}}));
	}

	@Test
	public void logicalPathZeroMayLeadPathOneByOneUnitOnly() throws Exception {
		DfWiring w = open("DF700M");
		assertEquals("true", checkLog(w, new int[][] {{0, 1, 2}}));
		// The unit set by the first call stays in the plan, so the second call checks rows 1 and 2
		// of path 0 together and gets 307.
		assertEquals("false " + msg(307), checkLog(w, new int[][] {{0, 2, 2}}));
	}

	@Test
	public void logicalFibreUnitOnLastPathIsRefused() throws Exception {
		DfWiring w = open("DF700M");
		assertEquals("false " + msg(310), checkLog(w, new int[][] {{0, 1, 2}, {1, 1, 3}}));
	}

	private static DfWiringUtility util(DfWiring w) {
		return new DfWiringUtility(w, w.getCmnBean(), w.getDfWirBean());
	}

	@Test
	public void csvKeepsAdditionalUnits() throws Exception {
		DfWiring w = open("DF700M");
		base(w, 1, 0, 2, 0);
		String csv = edt(() -> {
			// Kind 2 on one logical and one physical unit makes the save write rows ending in
			// ",Additional".
			w.getDfWirBean().getLogUnit(1, 1).setUnitKind(2);
			w.getDfWirBean().getPhyUnit(2).setUnitKind(2);
			return util(w).createSave();
		});
		assertTrue(csv, csv.startsWith("P0,RKM(Fibre) ") && csv.contains("\nP1,RKAJAT(SATA) #") && csv.contains(",Additional\n"));
		base(w, 1, 0, 0, 0);
		// The plan is reset before loading, so the restored kinds and the identical second save
		// prove the round trip.
		assertTrue(edt(() -> util(w).createLoad("x.csv", csv)));
		assertEquals(2, (int) edt(() -> w.getDfWirBean().getLogUnit(1, 1).getUnitKind()));
		assertEquals(2, (int) edt(() -> w.getDfWirBean().getPhyUnit(2).getUnitKind()));
		assertEquals(csv, edt(() -> util(w).createSave()));
	}

	@Test
	public void csvWithWrongRowCountIsRefused() throws Exception {
		DfWiring w = open("DF700M");
		base(w, 1, 0, 2, 0);
		String csv = edt(() -> util(w).createSave());
		String before = log(w) + "|" + phy(w);
		// Dropping the first line leaves one row too few; the load is refused with 106 and both
		// sides stay as they were.
		assertFalse(edt(() -> util(w).createLoad("x.csv", csv.substring(csv.indexOf('\n') + 1))));
		assertEquals(msg(106), waitMessage(1));
		assertEquals(before, log(w) + "|" + phy(w));
	}

	@Test
	public void csvOfAnotherModelIsRefused() throws Exception {
		DfWiring w = open("DF700M");
		// Renaming the head unit to another model's unit makes the whole file refused with 106.
		String csv = edt(() -> util(w).createSave()).replace("RKM(Fibre)", "RKS(Fibre)");
		assertFalse(edt(() -> util(w).createLoad("x.csv", csv)));
		assertEquals(msg(106), waitMessage(1));
	}
}
