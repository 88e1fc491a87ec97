package jp.co.elbelio.str.diskarray;

/**
 * Cache Status.
 */
public class CacheStatus extends jp.co.elbelio.str.diskarray.ApiData {
	// condition
	/** The Constant CACHE_CONDITION_OK. */
	public static final int CACHE_CONDITION_OK       = 0x00;

	/** The Constant CACHE_CONDITION_NG. */
	public static final int CACHE_CONDITION_NG       = 0x01;

	/** The Constant CACHE_CONDITION_NULL. */
	public static final int CACHE_CONDITION_NULL	 = 0x03;

	// type
	/** The Constant CACHE_SIMM_8MB. */
	public static final int CACHE_SIMM_8MB		= 0x00;

	/** The Constant CACHE_SIMM_32MB. */
	public static final int CACHE_SIMM_32MB		= 0x01;

	/** The Constant CACHE_SIMM_64MB. */
	public static final int CACHE_SIMM_64MB		= 0x02;

	/** The Constant CACHE_SIMM_128MB. */
	public static final int CACHE_SIMM_128MB	= 0x03;

	/** The Constant CACHE_SIMM_256MB. */
	public static final int CACHE_SIMM_256MB	= 0x04;

	/** The Constant CACHE_SIMM_512MB. */
	public static final int CACHE_SIMM_512MB	= 0x05;

	/** The Constant CACHE_SIMM_1024MB. */
	public static final int CACHE_SIMM_1024MB	= 0x06;

	/** The Constant CACHE_SIMM_NOTHING. */
	public static final int CACHE_SIMM_NOTHING  = 0x07;

	/** The Constant CACHE_SIMM_2048MB. */
	public static final int CACHE_SIMM_2048MB	= 0x08;

	/** The Constant CACHE_SIMM_4096MB. */
	public static final int CACHE_SIMM_4096MB	= 0x09;


    /** The option. */
    private int	option;

	/** The condition. */
	private int condition;

	/**
	 * Instantiates a new cache status.
	 */
	CacheStatus() {
	}

	/**
	 * Gets the type.
	 *
	 * @return the type
	 */
	public int getType() {
		// The type is held in the option field as a CACHE_SIMM code.
		return this.option;
	}

	/**
	 * Gets the condition.
	 *
	 * @return the condition
	 */
	public int getCondition() {
		return this.condition;
	}

	/**
	 * Condition equals.
	 *
	 * @param status the status
	 * @return true, if successful
	 */
	public boolean conditionEquals(CacheStatus status) {
		// status must be non-null, or NullPointerException is thrown.
		return (this.condition == status.condition);
	}

	/**
	 * Checks if is detach.
	 *
	 * @return true, if is detach
	 */
	public boolean isDetach() {
		// Only NG counts as detached. OK and NULL do not.
		return (this.condition == CACHE_CONDITION_NG);
	}

	/**
	 * Condition to string.
	 *
	 * @return the string
	 */
	private String conditionToString() {
		String s = "";
		// NULL gives an empty string, so toString2 for an empty slot begins with " : ". Unknown
		// codes get a marker string.
		switch (this.getCondition()) {
		case CACHE_CONDITION_OK:
			s = "OK";
			break;
		case CACHE_CONDITION_NG:
			s = "NG";
			break;
		case CACHE_CONDITION_NULL:
			s = "";
			break;
		default:
			s = "!!!! UNKNOWN !!!!";
			break;
		}
		return s;
	}

	/**
	 * Type to string.
	 *
	 * @return the string
	 */
	public String typeToString() {
		String s;
		// Codes are not in size order: NOTHING (0x07) sits between 1024MB and 2048MB. Sizes up to
		// 512MB are padded to five characters, while 1024MB and above take six. Unknown codes give
		// "xxx".
		switch (this.getType()) {
		case CACHE_SIMM_8MB:
			s = "  8MB";
			break;
		case CACHE_SIMM_32MB:
			s = " 32MB";
			break;
		case CACHE_SIMM_64MB:
			s = " 64MB";
			break;
		case CACHE_SIMM_128MB:
			s = "128MB";
			break;
		case CACHE_SIMM_256MB:
			s = "256MB";
			break;
		case CACHE_SIMM_512MB:
			s = "512MB";
			break;
		case CACHE_SIMM_1024MB:
			s = "1024MB";
			break;
		case CACHE_SIMM_NOTHING:
			s = "";
			break;
		case CACHE_SIMM_2048MB:
			s = "2048MB";
			break;
		case CACHE_SIMM_4096MB:
			s = "4096MB";
			break;
		default:
			s = "xxx";
		}
		return s;
	}
	/**
	 * Gets the size string.
	 *
	 * @return the size string
	 */
	public String getSizeString() {
		String s = "";
		// Unlike typeToString there is no padding, and an unknown code returns "", the same as
		// NOTHING.
		switch (this.getType()) {
		case CACHE_SIMM_8MB:
			s = "8MB";
			break;
		case CACHE_SIMM_32MB:
			s = "32MB";
			break;
		case CACHE_SIMM_64MB:
			s = "64MB";
			break;
		case CACHE_SIMM_128MB:
			s = "128MB";
			break;
		case CACHE_SIMM_256MB:
			s = "256MB";
			break;
		case CACHE_SIMM_512MB:
			s = "512MB";
			break;
		case CACHE_SIMM_1024MB:
			s = "1024MB";
			break;
		case CACHE_SIMM_NOTHING:
			s = "";
			break;
		case CACHE_SIMM_2048MB:
			s = "2048MB";
			break;
		case CACHE_SIMM_4096MB:
			s = "4096MB";
			break;
		}
		return s;
	}

	/**
	 * Gets the size string2.
	 *
	 * @return the size string2
	 */
	public String getSizeString2() {
		// Both NOTHING and unknown codes give "---".
		String s = "---";
		switch (this.getType()) {
		case CACHE_SIMM_8MB:
			s = "8MB";
			break;
		case CACHE_SIMM_32MB:
			s = "32MB";
			break;
		case CACHE_SIMM_64MB:
			s = "64MB";
			break;
		case CACHE_SIMM_128MB:
			s = "128MB";
			break;
		case CACHE_SIMM_256MB:
			s = "256MB";
			break;
		case CACHE_SIMM_512MB:
			s = "512MB";
			break;
		case CACHE_SIMM_1024MB:
			s = "1024MB";
			break;
		case CACHE_SIMM_NOTHING:
			s = "---";
			break;
		case CACHE_SIMM_2048MB:
			s = "2048MB";
			break;
		case CACHE_SIMM_4096MB:
			s = "4096MB";
			break;
		}
		return s;
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String s = "[Cache Status Object]";
		s += "\n   type      : "+ typeToString();
		s += "\n   condition : "+ conditionToString();
		return s;
	}

	/**
	 * To string2.
	 *
	 * @return the string
	 */
	public String toString2() {
		String s = conditionToString() + " : "+ typeToString();
		return s;
	}

	/**
	 * Make dummy objects of CacheStatus.
	 *
	 * @param cacheSize the cache size
	 * @return the dummy object of CacheStatus
	 * @throws DiskArrayException the disk array exception
	 */
	static CacheStatus[] makeDummy(int cacheSize) throws DiskArrayException {
		// A negative cacheSize throws NegativeArraySizeException, and 0 gives an empty array.
		CacheStatus[] csarr = new CacheStatus[cacheSize];
		for (int cnt = 0;cnt<cacheSize;cnt++) {
			CacheStatus cs = new CacheStatus();
			cs.condition = CacheStatus.CACHE_CONDITION_OK;
			cs.option = CacheStatus.CACHE_SIMM_32MB;
			csarr[cnt] = cs;
		}

		// Slot 8 exists only when cacheSize is at least 9. Its type stays 32MB, so typeToString
		// still shows " 32MB" while the condition reads as empty.
		if(cacheSize > 8) {
			// NULL cache
			csarr[8].condition = CacheStatus.CACHE_CONDITION_NULL;
		}

		return csarr;
	}

	/**
	 * Make a dummy object of CacheStatus for DF600.
	 *
	 * @param cacheSize the cache size
	 * @return the dummy object of CacheStatus
	 * @throws DiskArrayException the disk array exception
	 */
	static CacheStatus[] makeDummyDF600(int cacheSize) throws DiskArrayException {
		// Every slot is OK with 1024MB, and there is no NULL slot here.
		CacheStatus[] csarr = new CacheStatus[cacheSize];
		for (int cnt = 0;cnt<cacheSize;cnt++) {
			CacheStatus cs = new CacheStatus();
			cs.condition = CacheStatus.CACHE_CONDITION_OK;
			cs.option = CacheStatus.CACHE_SIMM_1024MB;
			csarr[cnt] = cs;
		}
		return csarr;
	}

	/**
	 * Make a dummy object of CacheStatus for DF700.
	 *
	 * @param cacheSize the cache size
	 * @return the dummy object of CacheStatus
	 * @throws DiskArrayException the disk array exception
	 */
	static CacheStatus[] makeDummyDF700(int cacheSize) throws DiskArrayException {
		// Every slot is OK with 2048MB, and there is no NULL slot here.
		CacheStatus[] csarr = new CacheStatus[cacheSize];
		for (int cnt = 0;cnt<cacheSize;cnt++) {
			CacheStatus cs = new CacheStatus();
			cs.condition = CacheStatus.CACHE_CONDITION_OK;
			cs.option = CacheStatus.CACHE_SIMM_2048MB;
			csarr[cnt] = cs;
		}
		return csarr;
	}

}
