/*
 * Holds fixed-size tables of ID and name entries for platforms, alternate paths, failover modes,
 * special modes and middleware, each paired with a count of how many leading slots are in use. The
 * constructor fills every slot with an empty entry, so a new object has no null slots, and copy
 * duplicates every slot, not just the counted ones. The ID-to-name methods scan only the counted
 * prefix and fall back to the HGOPT_HYPHEN label; special modes are matched as bit masks rather
 * than by equality. One static instance, shared by both makeDummy variants and updateDummy, serves
 * as sample data.
 */
package jp.co.elbelio.str.diskarray;

public class HGParameterID extends ApiData {
	/**
	 * Number of leading platform slots holding real entries; lookups read only indices below it,
	 * while the array keeps PLATFORM_MAX_COUNT slots regardless.
	 */
	private int plat_id_count;
	private PlatFormID[] platform = new PlatFormID[PLATFORM_MAX_COUNT];
	private int altpath_id_count;
	private AlternatePathID[] alternatepath;
	private int fail_id_count;
	private FailOverID[] failover;
	private int special_id_count;
	private SpecialModeID[] specialmode;
	private int middleware_id_count;
	private MiddlewareID[] middleware;

	public static final int PLATFORM_MAX_COUNT = 20;
	public static final int ALTERNATE_PATH_MAX_COUNT = 20;
	public static final int FAILOVER_MAX_COUNT = 20;
	public static final int MIDDLEWARE_MAX_COUNT = 20;
	public static final int PLATFORM_NAME_MAX = 30;
	public static final int ALTERNATE_PATH_NAME_MAX = 30;
	public static final int FAILOVER_NAME_MAX = 30;
	public static final int MIDDLEWARE_NAME_MAX = 30;

	public static final int SPECIALMODE_MAX_COUNT = 30;
	public static final int SPECIALMODE_NAME_MAX = 120;

	public HGParameterID() {
		// Every slot gets an entry so that getters, lookups and copy can dereference any index
		// from 0 to the matching MAX_COUNT minus 1.
		for (int i = 0; i < PLATFORM_MAX_COUNT; i++) {
			platform[i] = new PlatFormID();
		}
		alternatepath = new AlternatePathID[ALTERNATE_PATH_MAX_COUNT];
		for (int i = 0; i < ALTERNATE_PATH_MAX_COUNT; i++) {
			alternatepath[i] = new AlternatePathID();
		}
		failover = new FailOverID[FAILOVER_MAX_COUNT];
		for (int i = 0; i < FAILOVER_MAX_COUNT; i++) {
			failover[i] = new FailOverID();
		}
		specialmode = new SpecialModeID[SPECIALMODE_MAX_COUNT];
		for (int i = 0; i < SPECIALMODE_MAX_COUNT; i++) {
			specialmode[i] = new SpecialModeID();
		}
		middleware = new MiddlewareID[MIDDLEWARE_MAX_COUNT];
		for (int i = 0; i < MIDDLEWARE_MAX_COUNT; i++) {
			middleware[i] = new MiddlewareID();
		}
	}
    public HGParameterID copy(){
        // The new object's constructor entries are replaced slot by slot with each element's
        // copy() result, so the two objects do not share entry references; counts are copied as
        // plain ints.
        HGParameterID return_class = new HGParameterID();
        return_class.plat_id_count = plat_id_count;
        for(int i=0;i<PLATFORM_MAX_COUNT;i++){
            return_class.platform[i] = platform[i].copy();
        }
        return_class.altpath_id_count = altpath_id_count;
        for(int i=0;i<ALTERNATE_PATH_MAX_COUNT;i++){
            return_class.alternatepath[i] = alternatepath[i].copy();
        }
        return_class.fail_id_count = fail_id_count;
        for(int i=0;i<FAILOVER_MAX_COUNT;i++){
            return_class.failover[i] = failover[i].copy();
        }
        return_class.special_id_count = special_id_count;
        for(int i=0;i<SPECIALMODE_MAX_COUNT;i++){
            return_class.specialmode[i] = specialmode[i].copy();
        }
        return_class.middleware_id_count = middleware_id_count;
        for(int i=0;i<MIDDLEWARE_MAX_COUNT;i++){
            return_class.middleware[i] = middleware[i].copy();
        }
        return return_class;
    }

	public int getPlatformIDCount() {
		return plat_id_count;
	}

	public int getPathIDCount() {
		return altpath_id_count;
	}

	public int getFailOverIDCount() {
		return fail_id_count;
	}

	public int getSpecialModeIDCount() {
		return special_id_count;
	}

	/**
	 * Returns the internal array itself, so changes made through it alter this object; only the
	 * first getPlatformIDCount() entries are counted by the lookups.
	 */
	public PlatFormID[] getPlatformIDs() {
		return platform;
	}

	/**
	 * idx is used as is: values outside 0 to PLATFORM_MAX_COUNT minus 1 throw
	 * ArrayIndexOutOfBoundsException, and indices at or above the count return filler entries.
	 */
	public PlatFormID getPlatformID(int idx) {
		return platform[idx];
	}

	public AlternatePathID[] getAlternatePathIDs() {
		return alternatepath;
	}

	public AlternatePathID getAlternatePathID(int idx) {
		return alternatepath[idx];
	}

	public FailOverID[] getFailOverIDs() {
		return failover;
	}

	public FailOverID getFailOverID(int idx) {
		return failover[idx];
	}

	public SpecialModeID[] getSpecialModeIDs() {
		return specialmode;
	}

	public SpecialModeID getSpecialModeID(int idx) {
		return specialmode[idx];
	}

	public MiddlewareID[] getMiddleWareIDs() {
		return middleware;
	}

	public MiddlewareID getMiddleWareID(int idx) {
		return middleware[idx];
	}

	/**
	 * platformIDに対応するプラットフォーム名を返します。
	 * @param platformID プラットフォームID
	 * @return   プラットフォーム名
	 */
	public String platformID2Name(final int platformID) {
		// Linear scan of the counted entries: the first entry whose ID equals platformID wins, so
		// with duplicate IDs the later ones are never returned. If nothing matches, or
		// plat_id_count is 0, the HGOPT_HYPHEN label is returned.
		String name = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		for (int i = 0; i < plat_id_count; i++) {
			if (platformID == platform[i].getPlatformID()) {
				name = platform[i].getPlatformName();
				break;
			}
		}
		return name;
	}

	public String platformID2NameUnicode(final int platformID) {
		// Same scan as platformID2Name, but returns the Unicode name of the match.
		String name = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		for (int i = 0; i < plat_id_count; i++) {
			if (platformID == platform[i].getPlatformID()) {
				name = platform[i].getPlatformNameUnicode();
				break;
			}
		}
		return name;
	}

	public String middlewareID2Name(final int middlewareID) {
		// Same first-match scan, over the first middleware_id_count middleware entries.
		String name = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		for (int i = 0; i < middleware_id_count; i++) {
			if (middlewareID == middleware[i].getMiddleWareID()) {
				name = middleware[i].getMiddleWareName();
				break;
			}
		}
		return name;
	}

	public String middlewareID2NameUnicode(final int middlewareID) {
		String name = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		for (int i = 0; i < middleware_id_count; i++) {
			if (middlewareID == middleware[i].getMiddleWareID()) {
				name = middleware[i].getMiddleWareNameUnicode();
				break;
			}
		}
		return name;
	}

	/**
	 * alternatePathIDに対応する代替パス方式名を返します。
	 * @param alternatePathID 代替パスID
	 * @return   代替パス方式名
	 */
	public String altPathID2Name(final int alternatePathID) {
		// Scans the first altpath_id_count entries; the first equal ID wins, else the HGOPT_HYPHEN
		// label.
		String name = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		for (int i = 0; i < altpath_id_count; i++) {
			if (alternatePathID == alternatepath[i].getAlternatePathID()) {
				name = alternatepath[i].getAlternatePathName();
				break;
			}
		}
		return name;
	}

	public String altPathID2NameUnicode(final int alternatePathID) {
		String name = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		for (int i = 0; i < altpath_id_count; i++) {
			if (alternatePathID == alternatepath[i].getAlternatePathID()) {
				name = alternatepath[i].getAlternatePathNameUnicode();
				break;
			}
		}
		return name;
	}

	/**
	 * failOverIDに対応するコントローラ切替方式名を返します。
	 * @param failOverID コントローラ切替方式ID
	 * @return   コントローラ切替方式名
	 */
	public String failoverID2Name(final int failOverID) {
		// Scans the first fail_id_count entries; the first equal ID wins, else the HGOPT_HYPHEN
		// label.
		String name = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		for (int i = 0; i < fail_id_count; i++) {
			if (failOverID == failover[i].getFailOverID()) {
				name = failover[i].getFailOverName();
				break;
			}
		}
		return name;
	}

	public String failoverID2NameUnicode(final int failOverID) {
		String name = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		for (int i = 0; i < fail_id_count; i++) {
			if (failOverID == failover[i].getFailOverID()) {
				name = failover[i].getFailOverNameUnicode();
				break;
			}
		}
		return name;
	}

	/**
	 * specialIDに含まれる最初の拡張機能名を返します。
	 * @param specialID 拡張機能のビットの組み合わせ
	 * @return   拡張機能オン／オフ名
	 */
	public String specialID2Name(final int specialID) {
		// Starts at index 1, so entry 0 is never examined. An entry matches when all of its bits
		// are set in specialID: with specialID 0x6, an entry of 0x2 matches (0x6 & 0x2 = 0x2), but
		// 0x9 does not (0x6 & 0x9 = 0x0); an entry of 0 matches any specialID. The first match in
		// table order is returned, else the HGOPT_HYPHEN label.
		String name = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		for (int i = 1; i < special_id_count; i++) {
			int parameterSpecialID = specialmode[i].getSpecialModeID();
			if ((specialID & parameterSpecialID) ==  parameterSpecialID) {
				name = specialmode[i].getSpecialModeName();
				break;
			}
		}
		return name;
	}

	public String specialID2NameUnicode(final int specialID) {
		// Same bit-mask scan from index 1 as specialID2Name, returning the Unicode name.
		String name = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		for (int i = 1; i < special_id_count; i++) {
			int parameterSpecialID = specialmode[i].getSpecialModeID();
			if ((specialID & parameterSpecialID) ==  parameterSpecialID) {
				name = specialmode[i].getSpecialModeNameUnicode();
				break;
			}
		}
		return name;
	}

	public int getEnabledAddParamCount(final int specialID) {
		// Counts entries from index 1 up whose bits are all contained in specialID, with the same
		// test as specialID2Name; specialID 0x3 against entries 0x1, 0x2 and 0x4 gives 2.
		int t_count = 0;
		int parameterSpecialID;

		for (int i = 1; i < special_id_count; i++) {
			parameterSpecialID = specialmode[i].getSpecialModeID();
			if ((parameterSpecialID & specialID) == parameterSpecialID) {
				t_count++;
			}
		}
		return t_count;
	}

	public String[][] getEnabledAddParamList(final int specialID) {
		// Two passes: the first sizes the result with getEnabledAddParamCount, the second fills
		// rows in table order with the same test, so both passes must agree for count to stay in
		// bounds. Each row is a one-element array holding a name; with no match an empty array of
		// length 0 is returned, not null.
		int t_count = getEnabledAddParamCount(specialID);
		String t_list[][] = new String[t_count][1];
		int parameterSpecialID;
		if (0 != t_count) {
			int count = 0;
			for (int i = 1; i < special_id_count; i++) {
				parameterSpecialID = specialmode[i].getSpecialModeID();
				if ((parameterSpecialID & specialID) == parameterSpecialID) {
					t_list[count][0] = specialmode[i].getSpecialModeName();
					count++;
				}
			}
		}
		return t_list;
	}

	public String[][] getEnabledAddParamListUnicode(final int specialID) {
		// Same two-pass build as getEnabledAddParamList, filling rows with Unicode names.
		int t_count = getEnabledAddParamCount(specialID);
		String t_list[][] = new String[t_count][1];
		int parameterSpecialID;
		if (0 != t_count) {
			int count = 0;
			for (int i = 1; i < special_id_count; i++) {
				parameterSpecialID = specialmode[i].getSpecialModeID();
				if ((parameterSpecialID & specialID) == parameterSpecialID) {
					t_list[count][0] = specialmode[i].getSpecialModeNameUnicode();
					count++;
				}
			}
		}
		return t_list;
	}

	/**
	 * Cache shared by makeDummy, makeDummy_DF800 and updateDummy; built on the first call of
	 * either makeDummy variant and then returned as is.
	 */
	private static HGParameterID dummyHGParameterID = null;

	/**
	 * Builds the cached instance only if none exists, filling every slot of four tables but
	 * counting only the first 3 of each, so ID lookups see indices 0 to 2 and special-mode lookups
	 * only 1 and 2. Middleware slots keep their empty constructor entries and middleware_id_count
	 * stays 0.
	 */
	public static HGParameterID makeDummy() {
		if (null == dummyHGParameterID) {
			dummyHGParameterID = new HGParameterID();
			dummyHGParameterID.plat_id_count = 3;
			for (int i = 0; i < PLATFORM_MAX_COUNT; i++) {
				dummyHGParameterID.platform[i] = PlatFormID.makeDummy(i);
			}
			dummyHGParameterID.altpath_id_count = 3;
			for (int i = 0; i < ALTERNATE_PATH_MAX_COUNT; i++) {
				dummyHGParameterID.alternatepath[i] = AlternatePathID.makeDummy(i);
			}
			dummyHGParameterID.fail_id_count = 3;
			for (int i = 0; i < FAILOVER_MAX_COUNT; i++) {
				dummyHGParameterID.failover[i] = FailOverID.makeDummy(i);
			}
			dummyHGParameterID.special_id_count = 3;
			for (int i = 0; i < SPECIALMODE_MAX_COUNT; i++) {
				dummyHGParameterID.specialmode[i] = SpecialModeID.makeDummy(i);
			}
		}
		return dummyHGParameterID;
	}
    /**
     * Shares the cache with makeDummy, so whichever runs first decides the contents: if makeDummy
     * built it, this returns an instance with no middleware entries counted. When this method
     * builds it, the middleware table also gets three counted entries.
     */
    public static HGParameterID makeDummy_DF800() {
		if (null == dummyHGParameterID) {
			dummyHGParameterID = new HGParameterID();
			dummyHGParameterID.plat_id_count = 3;
			for (int i = 0; i < PLATFORM_MAX_COUNT; i++) {
				dummyHGParameterID.platform[i] = PlatFormID.makeDummy(i);
			}
			dummyHGParameterID.altpath_id_count = 3;
			for (int i = 0; i < ALTERNATE_PATH_MAX_COUNT; i++) {
				dummyHGParameterID.alternatepath[i] = AlternatePathID.makeDummy(i);
			}
			dummyHGParameterID.fail_id_count = 3;
			for (int i = 0; i < FAILOVER_MAX_COUNT; i++) {
				dummyHGParameterID.failover[i] = FailOverID.makeDummy(i);
			}
			dummyHGParameterID.special_id_count = 3;
			for (int i = 0; i < SPECIALMODE_MAX_COUNT; i++) {
				dummyHGParameterID.specialmode[i] = SpecialModeID.makeDummy(i);
			}
			dummyHGParameterID.middleware_id_count = 3;
			for (int i = 0; i < MIDDLEWARE_MAX_COUNT; i++) {
				dummyHGParameterID.middleware[i] = MiddlewareID.makeDummy(i);
			}
		}
		return dummyHGParameterID;
	}

	/**
	 * Replaces the cached instance with parameterID, so later makeDummy calls return it; passing
	 * null makes the next makeDummy or makeDummy_DF800 call rebuild the sample data.
	 */
	public static void updateDummy(final HGParameterID parameterID) {
		makeDummy();
		dummyHGParameterID = parameterID;
	}
}
