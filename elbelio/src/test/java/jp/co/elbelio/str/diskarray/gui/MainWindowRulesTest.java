/*
 * Checks, on the simulation, rules the main window relies on. These are the parsing of start
 * options into ConmanMode flags, the address search of SearchUnitProcess, cached image loading
 * through CIcon, the presence of image resources whose names are built in code, and that a CButton
 * takes a second press after its action throws. The search helper swaps in an in-process
 * DiskArrayUtility interface whose answer depends on the last digit of each address. A Recorder
 * listener both collects what the search reports and tells it when to stop.
 */
package jp.co.elbelio.str.diskarray.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;

import org.junit.Test;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiscoverEntry;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterfaceLocal;
import jp.co.elbelio.str.diskarray.IPAddressInfo;

/**
 * The rules the main window's jobs rest on: start options, the address search, and the images.
 */
public class MainWindowRulesTest {

	@Test
	public void startOptionsKeepTheirMeaning() {
		// -unit takes the next argument, DF065B, as its value, which turns on both unit-boot and
		// option-boot mode.
		ConmanMode m = ConmanMode.optionAnalysis(new String[] {"-demo", "-unit", "DF065B", "-ignore"});
		assertTrue(m.isDemoMode());
		assertTrue(m.isIgnoreMode());
		assertTrue(m.isUnitBootMode());
		assertTrue(m.isOptionBootMode());
		assertEquals("DF065B", m.getOptionString());

		// A value option at the end has no value and is ignored.
		m = ConmanMode.optionAnalysis(new String[] {"-demo", "-unit"});
		assertFalse(m.isOptionBootMode());

		// The last user-mode option wins; -all means maintenance.
		assertTrue(ConmanMode.optionAnalysis(new String[] {"-all", "-free"}).isFreeMode());
		m = ConmanMode.optionAnalysis(new String[] {"-free", "-all"});
		assertFalse(m.isFreeMode());
		assertTrue(m.isMaintenanceMode());

		// BundleManager sets bundle mode on top of the options, and nothing else.
		m = ConmanMode.optionAnalysis(new String[] {"-demo", "-ignore"});
		m.setBundleMode(true);
		assertTrue(m.isBundleMode() && m.isDemoMode() && m.isIgnoreMode());
		// Clearing bundle mode leaves demo and ignore set, so the flags do not depend on each
		// other.
		m.setBundleMode(false);
		assertFalse(m.isBundleMode());
		assertTrue(m.isDemoMode() && m.isIgnoreMode());
	}

	@Test(timeout = 20000)
	public void searchProbesEachLastOctetOnceAndStopsWhenAsked() {
		// stopAfter of Integer.MAX_VALUE means doContinue stays true for all four probes, and a
		// null option runs p.start() rather than startCEM.
		Recorder all = search(1, 4, Integer.MAX_VALUE, null);
		assertEquals(Arrays.asList("203.0.113.1", "203.0.113.2", "203.0.113.3", "203.0.113.4"), all.probed);
		assertEquals(4, all.found);
		// Events are appended to one string, so "begin,finish" proves each callback ran exactly
		// once and in that order.
		assertEquals("begin,finish", all.events);

		// Stopped after the second probe: no further address, but the end is still reported.
		Recorder stopped = search(1, 4, 2, null);
		// probed.size() reaches 2 after the second discoverUnitStart, so doContinue turns false
		// and no third octet is probed.
		assertEquals(2, stopped.probed.size());
		assertEquals("begin,finish", stopped.events);

		// An end below the start probes nothing.
		assertTrue(search(5, 4, Integer.MAX_VALUE, null).probed.isEmpty());
	}

	@Test(timeout = 20000)
	public void optionSearchSkipsToSixAndSevenAndKeepsNonArraysOnlyWhenAsked() {
		SearchUnitProcessOption skip = new SearchUnitProcessOption();
		skip.setSkipSearch(true);
		// From 10 to 27 with skipping, only octets ending in 6 or 7 are probed: 16, 17, 26 and 27.
		Recorder r = search(10, 27, Integer.MAX_VALUE, skip);
		assertEquals(Arrays.asList("203.0.113.16", "203.0.113.17", "203.0.113.26", "203.0.113.27"), r.probed);
		// Addresses ending in 7 do not answer.
		assertEquals(2, r.found);

		SearchUnitProcessOption detectAll = new SearchUnitProcessOption();
		detectAll.setDetectAll(true);
		// The range 7 to 8 holds one octet that does not answer and one that answers without being
		// an array unit.
		Recorder d = search(7, 8, Integer.MAX_VALUE, detectAll);
		assertEquals(2, d.probed.size());
		// Only the device that is not an array unit is kept.
		assertEquals(1, d.found);
	}

	@Test
	public void blankImagesLoadAsTransparentIconsOnceEach() {
		ImageIcon a = CIcon.getCIcon("tools/a09ArrayAdd-up.jpg");
		assertNotNull(a);
		assertEquals(24, a.getIconWidth());
		// The second lookup returns the very same instance, so CIcon caches icons by name.
		assertSame(a, CIcon.getCIcon("tools/a09ArrayAdd-up.jpg"));
		BufferedImage img = new BufferedImage(a.getIconWidth(), a.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		a.paintIcon(null, img.getGraphics(), 0, 0);
		for (int x = 0; x < img.getWidth(); x++) {
			for (int y = 0; y < img.getHeight(); y++) {
				// Shifting right by 24 leaves the alpha byte, and 0 means the pixel is fully
				// transparent.
				assertEquals(0, img.getRGB(x, y) >>> 24);
			}
		}
		// An image that cannot be found yields null rather than an exception.
		assertNull(CIcon.getCIcon("tools/no-such-image.jpg"));
	}

	@Test
	public void imagesTheMainWindowBuildsByNameArePresent() {
		List<String> names = new ArrayList<>(Arrays.asList("splash/Splash_Hitachi-J.jpg",
				"splash/Splash_Hitachi-E.jpg", "splash/Help-Hitachi-J.jpg", "splash/Help-Hitachi-E.jpg",
				"group/Root.jpg", "group/Group-Open-fon.jpg", "group/Group-close-fon.jpg",
				"rg/Lu_RaidSelect.jpg", "arrow-add.jpg", "arrow-del.jpg"));
		// UnitImage: array/ + S|W + 1|2 + state.
		for (String unit : new String[] {"S", "W"}) {
			for (String oem : new String[] {"1", "2"}) {
				for (String state : new String[] {"N", "NORM", "ERR", "E"}) {
					// Two units times two digits times four states gives 16 names, each also under
					// array/16/, so 32 names are added, for example array/S1-N-NOTSEL.jpg.
					names.add("array/" + unit + oem + "-" + state + "-NOTSEL.jpg");
					names.add("array/16/" + unit + oem + "-" + state + "-NOTSEL.jpg");
				}
			}
		}
		for (String n : names) {
			// Each name is looked up on the system class path under CIcon.imagesPath, and the name
			// is the assertion's message.
			assertNotNull(n, ClassLoader.getSystemResource(CIcon.imagesPath + n));
		}
	}

	/** A button whose action failed takes the next press. */
	@Test(timeout = 20000)
	public void aButtonWhoseActionFailedTakesTheNextPress() {
		CButton b = new CButton("b");
		b.setThreadMode(false);
		final int[] runs = new int[1];
		// The one-element array lets the lambda count its runs. The catch below absorbs the
		// exception if it reaches the caller of doClick.
		b.addActionListener(e -> {
			runs[0]++;
			throw new IllegalStateException("the action failed");
		});
		for (int i = 0; i < 2; i++) {
			try {
				b.doClick(0);
			} catch (IllegalStateException expected) {
			}
		}
		// Two runs show that the first failure did not leave the button refusing presses.
		assertEquals(2, runs[0]);
	}

	/** Runs one search on the simulation without its three-second answer delay. */
	private static Recorder search(int from, int to, int stopAfter, SearchUnitProcessOption option) {
		DiskArrayUtility dau = new DiskArrayUtility();
		// The interface answers in-process: DF_DiscoverUnitInformation always builds a unit, while
		// the Ex variant lets the address's last digit choose the outcome.
		dau.setInterface(new DiskArrayUtilityInterfaceLocal() {
			public DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry e) throws DiskArrayException {
				return DiscoverUnit.makeDummy(e);
			}

			public DiscoverUnit DF_DiscoverUnitInformationEx(DiscoverEntry e) throws DiskArrayException {
				String ip = e.getIp_dev();
				// The key is the last character of the dotted address, that is, the last digit of
				// the last octet.
				char key = ip.charAt(ip.length() - 1);
				// 7: the address did not answer; 8: it answered but is not an array unit.
				if ('7' == key) throw new DiskArrayException(524288);
				if ('8' == key) throw new DiskArrayException(DiskArrayException.BCH_IP_DEV_NOT_DFUNIT);
				return DiscoverUnit.makeDummy(e);
			}
		});
		Recorder r = new Recorder(stopAfter);
		SearchUnitProcess p = new SearchUnitProcess(dau, r,
				new IPAddressInfo(new int[] {203, 0, 113, from}), new IPAddressInfo(new int[] {203, 0, 113, to}));
		if (option == null) {
			// The recorder is read as soon as start or startCEM returns, so the assertions rely on
			// the search having finished by then.
			p.start();
		} else {
			p.startCEM(option);
		}
		return r;
	}

	/**
	 * Serves as both the search listener and its stop control. It is used from the thread running
	 * the search, and its fields are read once that search has ended.
	 */
	private static final class Recorder implements SearchUnitListener {
		final List<String> probed = new ArrayList<>();
		final int stopAfter;
		int found;
		String events = "";

		Recorder(int stopAfter) {
			this.stopAfter = stopAfter;
		}

		public void searchBegined() {
			events += "begin";
		}

		public void searchFinished() {
			events += ",finish";
		}

		public void discoverUnitStart(String address) {
			probed.add(address);
		}

		public void discoverUnitEnd(String address, DiscoverUnit unitInfo) {
			// A null unitInfo means no unit was found at that address, so only non-null results
			// are counted.
			if (unitInfo != null) found++;
		}

		public boolean doContinue() {
			return probed.size() < stopAfter;
		}
	}
}
