package jp.co.elbelio.str.diskarray;

/**
 * 個別のコマンドの情報. <BR/>
 * <UL>
 * <LI>ＣＭＤの数</LI>
 * <LI>ＣＭＤの処理合計時間</LI>
 * <LI>ＣＭＤ処理の最大時間</LI>
 * <LI>処理時間 300msec 以下のＣＭＤ数</LI>
 * <LI>処理時間 500msec 以下のＣＭＤ数</LI>
 * <LI>処理時間 1000msec 以下のＣＭＤ数</LI>
 * <LI>処理時間 1000msec 以上のＣＭＤ数</LI>
 * </UL>
 */
public class LuEx_CommandInfo extends ApiData  {

    /**
     * Tested with the COMMAND_*_VALID bits; support is tested with the COMMAND_*_SUPPORT bits.
     */
    private int valid;
    private int support;

    private int command_count;            /** ＣＭＤ数 <BR/> */
    private int command_total_time_h;     /** ＣＭＤ処理合計時間 <BR/> */
    private int command_total_time_l;     /** ＣＭＤ処理合計時間 <BR/> */
    private int command_max_time_h;       /** ＣＭＤ処理の最大時間 <BR/> */
    private int command_max_time_l;       /** ＣＭＤ処理の最大時間 <BR/> */
    /** 処理時間 300msec 以下のＣＭＤ数 */
    private int delay_command_count_upto300;
    /** 処理時間 500msec 以下のＣＭＤ数 */
    private int delay_command_count_upto500;
    /** 処理時間 1000msec 以下のＣＭＤ数 */
    private int delay_command_count_upto1000;
    /** 処理時間 1000msec 以上のＣＭＤ数 */
    private int delay_command_count_ormore1000;

    /**
     * Bits of valid, one each for count, total time and max time.
     */
    final static public int
      COMMAND_COUNT_VALID       = 0x01,
      COMMAND_TIME_VALID        = 0x02,
      COMMAND_MAX_TIME_VALID    = 0x04;

    /**
     * These use the same bit positions as the VALID flags, so a given bit refers to the same item
     * in both words.
     */
    final static public int
      COMMAND_COUNT_SUPPORT     = 0x01,
      COMMAND_TIME_SUPPORT      = 0x02,
      COMMAND_MAX_TIME_SUPPORT  = 0x04;

}
