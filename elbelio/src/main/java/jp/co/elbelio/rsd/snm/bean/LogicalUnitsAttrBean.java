/*
 * Keeps one attribute bit mask for each logical unit index and tests those masks. Each ATTR_
 * constant is a distinct bit of a long, so addAttr ORs a unit's attributes together. isIncluded
 * and isNotIncluded test whether all or none of the given bits are set. isMatched compares the
 * whole stored word with the given attributes filtered by the mask saved at construction.
 * printLUAttr dumps every word to the trace log.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.str.diskarray.StringTools;

public class LogicalUnitsAttrBean extends AbstractBean {

	public static final long					ATTR_NONE								= 0L;
	public static final long					ATTR_NORMAL								= (1L << 0);
	public static final long					ATTR_EXPAND_PARENT						= (1L << 1);
	public static final long					ATTR_EXPAND_CHILD						= (1L << 2);
	public static final long					ATTR_CMDDEV								= (1L << 3);
	public static final long					ATTR_DATAPOOL							= (1L << 4);
	public static final long					ATTR_DMLU								= (1L << 5);
	public static final long					ATTR_CACHERESIDENCY_CURRENT				= (1L << 6);
	public static final long					ATTR_CACHERESIDENCY_RESERVE				= (1L << 7);
	public static final long					ATTR_SHADOWIMAGE_PVOL					= (1L << 8);
	public static final long					ATTR_SHADOWIMAGE_SVOL					= (1L << 9);
	public static final long					ATTR_TRUECOPY_EXTENDED_PVOL				= (1L << 10);
	public static final long					ATTR_TRUECOPY_EXTENDED_SVOL				= (1L << 11);
	public static final long					ATTR_TRUECOPY_PVOL						= (1L << 12);
	public static final long					ATTR_TRUECOPY_SVOL						= (1L << 13);
	public static final long					ATTR_SNAPSHOT_PVOL						= (1L << 14);
	public static final long					ATTR_SNAPSHOT_VVOL						= (1L << 15);
	public static final long					ATTR_VOLMIGRATION_RESERVE				= (1L << 16);
	public static final long					ATTR_VOLMIGRATION_PVOL					= (1L << 17);
	public static final long					ATTR_VOLMIGRATION_SVOL					= (1L << 18);
	public static final long					ATTR_UNFORMAT							= (1L << 19);
	public static final long					ATTR_REGRESSED							= (1L << 20);
	public static final long					ATTR_DETACH								= (1L << 21);
	public static final long					ATTR_RAID0								= (1L << 22);
	public static final long					ATTR_RAID1								= (1L << 23);
	public static final long					ATTR_RAID10								= (1L << 24);
	public static final long					ATTR_RAID5								= (1L << 25);
	public static final long					ATTR_RAID6								= (1L << 26);
	public static final long					ATTR_ACCESSLEVEL_SVOL					= (1L << 27);
	public static final long					ATTR_ACCESSLEVEL_READWRITE				= (1L << 28);
	public static final long					ATTR_ACCESSLEVEL_READONLY				= (1L << 29);
	public static final long					ATTR_ACCESSLEVEL_PROTECT				= (1L << 30);
	public static final long					ATTR_ACCESSLEVEL_READCAPA0				= (1L << 31);
	public static final long					ATTR_ACCESSLEVEL_INQUIRYREJECT			= (1L << 32);
	public static final long					ATTR_SPINUP								= (1L << 33);
	public static final long					ATTR_SPINDOWN							= (1L << 34);
	public static final long					ATTR_SNAPSHOT_VVOL_NOPAIR				= (1L << 35);

	/**
	 * Valid indexes are 0 through 8191. Any other index makes the accessors throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private long lu_attr[] = new long[8192];
	/**
	 * Mask applied to the attr argument of isMatched.
	 */
	private long save_attr;

	public LogicalUnitsAttrBean(long attr, Locale Locale) {

		super(Locale);
		for(int loop = 0; loop < lu_attr.length; loop++) {
			lu_attr[loop] = 0;
		}

		save_attr = attr;

	}

	/**
	 * OR accumulates, so adding a bit twice has no extra effect. Nothing here clears a bit.
	 */
	public void addAttr(int attrIndex, long attr) {

		lu_attr[attrIndex] |= attr;

	}

	/**
	 * Needs exact equality, not a subset. With save_attr = NORMAL|EXPAND_PARENT and attr =
	 * NORMAL|CMDDEV, the compared value is NORMAL. A unit matches only if its word is exactly
	 * NORMAL, and any extra bit fails, even one outside save_attr.
	 */
	public boolean isMatched(int attrIndex, long attr) {

		return (lu_attr[attrIndex] == (attr & save_attr));

	}

	public boolean isIncluded(int attrIndex, long attr) {

		// True only when every bit of attr is set. An attr of 0 is always true.
		return ((lu_attr[attrIndex] & attr) == attr);

	}

	public boolean isNotIncluded(int attrIndex, long attr) {

		// True when none of the bits of attr is set. An attr of 0 is always true.
		return ((lu_attr[attrIndex] & attr) == 0);

	}

	/**
	 * The attr argument is only logged as a header value; every stored word is printed regardless
	 * of it.
	 */
	public void printLUAttr(long attr) {

		SNMMgrLogger
			.printTraceLog(
				"## Output LU Attribute ########################################################################",
				SNMMgrLogger.SYSTEM);

		try {

			SNMMgrLogger.printTraceLog("setAttribute : "
				+ StringTools.longToStringHex(attr), SNMMgrLogger.DEBUG);
			SNMMgrLogger.printTraceLog("", SNMMgrLogger.DEBUG);

			StringBuffer sb = new StringBuffer();
			int count = 0;
			for (int i = 0; i < lu_attr.length; i++) {
				sb.append("[" + StringTools.toLUNString(i) + "]:"
					+ StringTools.longToStringHex(lu_attr[i]) + " ");
				// Four entries are logged per line. The call after the loop prints whatever
				// entries remain in the buffer.
				if (0 == (++count % 4)) {
					SNMMgrLogger.printTraceLog(sb.toString(), SNMMgrLogger.DEBUG);
					sb = new StringBuffer();
				}
			}
			SNMMgrLogger.printTraceLog(sb.toString(), SNMMgrLogger.DEBUG);
		} catch (Exception e) {
			SNMMgrLogger.printTraceLog(e.getMessage(), SNMMgrLogger.DEBUG);
		}
		SNMMgrLogger
			.printTraceLog(
				"###############################################################################################",
				SNMMgrLogger.SYSTEM);

	}

}
