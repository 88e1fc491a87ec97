package jp.co.elbelio.str.diskarray;

/**
 * Cache Partition All Information.
 */
public class CachePartitionAll_Info extends jp.co.elbelio.str.diskarray.ApiData {
	/** The Constant CACHEPARTITIONALL_PARTITION_VALID. */
	public static final int CACHEPARTITIONALL_PARTITION_VALID      = 0x0001;

	/** The Constant CACHEPARTITIONALL_SIZE_VALID. */
	public static final int CACHEPARTITIONALL_SIZE_VALID           = 0x0002;

	/** The Constant CACHEPARTITIONALL_USED_SIZE_VALID. */
	public static final int CACHEPARTITIONALL_USED_SIZE_VALID      = 0x0004;

	/** The Constant CACHEPARTITIONALL_USED_CLEAN_VALID. */
	public static final int CACHEPARTITIONALL_USED_CLEAN_VALID     = 0x0008;

	/** The Constant CACHEPARTITIONALL_USED_MIDDLE_VALID. */
	public static final int CACHEPARTITIONALL_USED_MIDDLE_VALID    = 0x0010;

	/** The Constant CACHEPARTITIONALL_USED_PHYSICAL_VALID. */
	public static final int CACHEPARTITIONALL_USED_PHYSICAL_VALID  = 0x0020;

	/** The Constant CACHEPARTITIONALL_PARTITION_SUPPORT. */
	public static final int CACHEPARTITIONALL_PARTITION_SUPPORT        = 0x0001;

	/** The Constant CACHEPARTITIONALL_SIZE_SUPPORT. */
	public static final int CACHEPARTITIONALL_SIZE_SUPPORT             = 0x0002;

	/** The Constant CACHEPARTITIONALL_USED_SIZE_SUPPORT. */
	public static final int CACHEPARTITIONALL_USED_SIZE_SUPPORT        = 0x0004;

	/** The Constant CACHEPARTITIONALL_USED_CLEAN_SUPPORT. */
	public static final int CACHEPARTITIONALL_USED_CLEAN_SUPPORT       = 0x0008;

	/** The Constant CACHEPARTITIONALL_USED_MIDDLE_SUPPORT. */
	public static final int CACHEPARTITIONALL_USED_MIDDLE_SUPPORT      = 0x0010;

	/** The Constant CACHEPARTITIONALL_USED_PHYSICAL_SUPPORT. */
	public static final int CACHEPARTITIONALL_USED_PHYSICAL_SUPPORT    = 0x0020;

	/** The Constant CACHEPARTITION_INVALID. */
	public static final int CACHEPARTITION_INVALID     = 0x0000;

	/** The Constant CACHEPARTITION_VALID. */
	public static final int CACHEPARTITION_VALID       = 0x0001;

	/** The valid. */
	private int	valid;

	/** The support. */
	private int support;

	/** The partition valid. */
	private int partition_valid;

	/** The partition cache size. */
	private int partition_cache_size;

	/** The used cache size. */
	private int used_cache_size;

	/** The used cache clean. */
	private int used_cache_clean;

	/** The used cache middle. */
	private int used_cache_middle;

	/** The used cache physical. */
	private int used_cache_physical;

	/** The used cache size h. */
	private int used_cache_size_h;

	/** The used cache size l. */
	private int used_cache_size_l;

	/** The used cache clean h. */
	private int used_cache_clean_h;

	/** The used cache clean l. */
	private int used_cache_clean_l;

	/** The used cache middle h. */
	private int used_cache_middle_h;

	/** The used cache middle l. */
	private int used_cache_middle_l;

	/** The used cache physical h. */
	private int used_cache_physical_h;

	/** The used cache physical l. */
	private int used_cache_physical_l;

}
