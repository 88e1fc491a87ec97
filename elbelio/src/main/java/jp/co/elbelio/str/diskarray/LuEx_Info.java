package jp.co.elbelio.str.diskarray;

/**
 * Holds extended statistics for one LU: six command counters and three tag counts. The *_VALID and
 * *_SUPPORT constants use the same single-bit positions, one per field in declaration order. They
 * run from 0x001 for read_hit to 0x100 for total_tag_set_count. Because each is one bit, they can
 * be combined with OR and tested against the valid and support masks with AND.
 */
public class LuEx_Info extends ApiData {

    /** is Valid? */
    private int valid;

    /** is Support? */
    private int support;

    /** Read Hit */
    private LuEx_CommandInfo read_hit;

    /** Write Hit */
    private LuEx_CommandInfo write_hit;

    /** Read Miss */
    private LuEx_CommandInfo read_miss;

    /** Write Miss */
    private LuEx_CommandInfo write_miss;

    /** Read Job */
    private LuEx_CommandInfo read_job;

    /**  Write Job */
    private LuEx_CommandInfo write_job;

    /** Number of Tag */
    private int tag_count;

    /** Total Number of Tag */
    private int total_tag_count;

    /** Number of Tags Configured in the Device */
    private int total_tag_set_count;

    /** Read Hit */
    public static final int READ_HIT_COMMAND_VALID = 0x00000001;

    /** Write Hit */
    public static final int WRITE_HIT_COMMAND_VALID = 0x00000002;

    /** Read Miss */
    public static final int READ_MISS_COMMAND_VALID = 0x00000004;

    /** Write Miss */
    public static final int WRITE_MISS_COMMAND_VALID = 0x00000008;

    /** Read Job */
    public static final int READ_JOB_COMMAND_VALID = 0x00000010;

    /** Write Job */
    public static final int WRITE_JOB_COMMAND_VALID = 0x00000020;

    /** Number of Tag */
    public static final int TAG_COUNT_VALID = 0x00000040;

    /** Total Number of Tag */
    public static final int TOTAL_TAG_COUNT_VALID = 0x00000080;

    /** Number of Tags Configured in the Device */
    public static final int TOTAL_TAG_SET_COUNT_VALID = 0x00000100;

    /** Read Hit(Support) */
    public static final int READ_HIT_COMMAND_SUPPORT = 0x00000001;

    /** Write Hit(Support) */
    public static final int WRITE_HIT_COMMAND_SUPPORT = 0x00000002;

    /** Read Miss(Support) */
    public static final int READ_MISS_COMMAND_SUPPORT = 0x00000004;

    /** Write Miss(Support) */
    public static final int WRITE_MISS_COMMAND_SUPPORT = 0x00000008;

    /** Read Job(Support) */
    public static final int READ_JOB_COMMAND_SUPPORT = 0x00000010;

    /** Write Job(Support) */
    public static final int WRITE_JOB_COMMAND_SUPPORT = 0x00000020;

    /** Number of Tag(Support) */
    public static final int TAG_COUNT_SUPPORT = 0x00000040;

    /** Total Number of Tag(Support) */
    public static final int TOTAL_TAG_COUNT_SUPPORT = 0x00000080;

    /** Number of Tags Configured in the Device(Support) */
    public static final int TOTAL_TAG_SET_COUNT_SUPPORT = 0x00000100;

}
