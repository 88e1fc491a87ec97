/*
 * Declares bit flags and counters for per-command statistics: valid and support are bit masks
 * tested against the constants, and each 64-bit time value is split into high and low 32-bit
 * halves. No accessors appear here, so the fields are reachable only inside this class.
 */
package jp.co.elbelio.str.diskarray;

public class VUCommandAll_Info extends ApiData {
    /**
     * Valid bits mark which data fields carry meaningful values; the support masks below reuse the
     * same bit positions 1, 2, 4 and 8, so each statistic has one position in both masks.
     */
    public static int VUCOMMAND_COUNT_VALID 			= 0x0001;	/** コマンド数情報(データ部)の有効フラグ				*/
    public static int VUCOMMAND_TRANSFER_BLOCK_COUNT_VALID 	= 0x0002;	/** 転送ブロック数情報(データ部)の有効フラグ 		*/
    public static int VUCOMMAND_TOTAL_TIME_VALID 		= 0x0004;	/**コマンド処理所要時間積算値(データ部)の有効フラグ	*/
    public static int VUCOMMAND_MAX_TIME_VALID 			= 0x0008;	/** コマンド処理所要時間最大値(データ部)の有効フラグ 	*/
    /* 1: サポートあり	0: サポートなし */
    public static int VUCOMMAND_COUNT_SUPPORT 			= 0x0001;	/** コマンド数に対するサポート状況					*/
    public static int VUCOMMAND_TRANSFER_BLOCK_COUNT_SUPPORT 	= 0x0002;	/** 転送ブロック数に対するサポート状況				*/
    public static int VUCOMMAND_TOTAL_TIME_SUPPORT 		= 0x0004;	/** コマンド処理所要時間積算値に対するサポート状況 	*/
    public static int VUCOMMAND_MAX_TIME_SUPPORT 		= 0x0008;	/** コマンド処理所要時間最大値に対するサポート状況 */

    private int		valid;			/* フラグ型				*/
    private int		support;				/* フラグ型				*/
    private int		command_count;					/* コマンド数			*/
    private int		command_transfer_block_count;	/* 転送ブロック数		*/
    /**
     * Example: the full value is ((long) h << 32) | (l & 0xFFFFFFFFL), where the mask stops a
     * negative low half from sign-extending over the high bits.
     */
    private int		command_total_time_h;			/* コマンド処理所要時間積算値の上位32ビット  	*/
    private int		command_total_time_l;			/* コマンド処理所要時間積算値の下位32ビット 	*/
    private int		command_max_time_h;				/* コマンド処理所要時間最大値の上位32ビット		*/
    private int		command_max_time_l;				/* コマンド処理所要時間最大値の下位32ビット		*/
}
