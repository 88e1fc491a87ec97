/*
 * Records a timeout error count together with a valid mask and a support mask, both tested against
 * bit 0x0001.
 */
package jp.co.elbelio.str.diskarray;

public class VUError_Info extends ApiData {
    public static int TIMEOUT_ERROR_COUNT_VALID 		= 0x0001;	/** タイムアウトエラーのエラー数(データ部)の有効フラグ 	*/
	/* 1: サポートあり	0: サポートなし */
    public static int TIMEOUT_ERROR_COUNT_SUPPORT 		= 0x0001;	/** タイムアウトエラーのエラー数に対するサポート状況 		*/

    private int		valid;
    private int		support;
    private int		timeout_error_count;
}
