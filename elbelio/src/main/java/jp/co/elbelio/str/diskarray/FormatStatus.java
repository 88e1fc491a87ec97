/*
 * Holds one LU's format state (entry flag, status code, progress and sense key and code) and turns
 * it into a progress figure and a display string.
 */
package jp.co.elbelio.str.diskarray;

public class FormatStatus extends ApiData {
	//=== FIELD ===
	/** フォーマット実行対象有無 */
	private int			entry;

	/** フォーマットステータス */
	private int			status;

	/** 進捗率 */
	private int			percent;

	/** エラーコード センスキー */
	private int			err_code_sense_key;

	/** エラーコード センスコード */
	private int			err_code_sense_code;

	// === STATIC ===

	/** フォーマット未登録 */
	public static final int	LU_FORMAT_NOT_ENTRY		= 0x0000;

	/** フォーマット登録済 */
	public static final int LU_FORMAT_ENTRY			= 0x0001;

	/** 正常終了 */
	public static final int	LU_FORMAT_NORMAL		= 0x0000;

	/** 実行中 */
	public static final int	LU_FORMAT_EXEC			= 0x0001;

	/** 異常終了 */
	public static final int	LU_FORMAT_ERROR			= 0x0002;

	/** 異常終了（SSBなし） */
	public static final int	LU_FORMAT_ERROR_NO_SSB	= 0x0003;

	/** 中止完了 */
	public static final int	LU_FORMAT_ABORT			= 0x0004;

	/** 前処理待ち */
	public static final int	LU_FORMAT_WAITING		= 0x0005;

	/** 正常終了（登録済） */
	public static final int	LU_FORMAT_ENTRY_COMPLETED = 0X0006;

	/** 状態変化（前回取得との比較で何か変化があったことを知らせる） */
	public static final int	LU_FORMAT_STATE_CHANGED	= 0x0009;

	/** LUN */
	private int             lun             = -1;

	// === METHOD ===

	// --- Getter/Setter ---
	/** フォーマット実行対象有無 */
	public boolean isFormatEntry(){return ((LU_FORMAT_ENTRY == this.entry)?true:false);}

	/** フォーマットステータス */
	public int getStatus(){return this.status;}

	/** 進捗率 */
	public int getPercent(){return this.percent;}

	/** エラーコード センスキー */
	public int getErrCodeSenseKey(){return this.err_code_sense_key;}

	/** エラーコード センスコード */
	public int getErrCodeSenseCode(){return this.err_code_sense_code;}

	/** LUN取得 */
	public int getLUN(){return this.lun;}
	/** LUNセット */
	public void setLUN(int lun){this.lun = lun;}

    /** 進捗率（実行中以外は0、完了時は100）を返す。 */
    public int getFixedPercent(){
        int ret = 0;
        // Status 1 (LU_FORMAT_ENTRY, the same value as LU_FORMAT_EXEC) returns the stored percent,
        // status 6 returns 100, and any other status gives 0.
        switch(this.status){
		case LU_FORMAT_ENTRY:
            ret = this.percent;
            break;
        case LU_FORMAT_ENTRY_COMPLETED:
            ret = 100;
            break;
        }
        return ret;
    }



	//--- Getter ---
	/** ステータスの文字列を返す。 */
	public String getStatusString(){
	    String ret = "";
	    // Any status not listed here, such as 7 or 8, leaves the empty string.
	    switch(this.status){
	    case LU_FORMAT_NORMAL:
	    case LU_FORMAT_ENTRY_COMPLETED:
	        ret = "Completed Successfully.";
	        break;
	    // This label has value 1, the same as LU_FORMAT_EXEC, so a running format with percent 40
	    // shows "Formatting(40%).".
	    case LU_FORMAT_ENTRY:
	        ret = "Formatting("+this.percent+"%).";
	        break;
	    case LU_FORMAT_ERROR:
	        // The hex sense key is padded with zeros to two digits and the sense code to four: key
	        // 5 and code 0x2400 give "CHECK CONDITION(05-2400)". A key above 0xFF, a code above
	        // 0xFFFF or any negative value has more digits than the width, so substring gets a
	        // negative end and throws.
	        String sk = Integer.toHexString(this.err_code_sense_key);
	        sk = "00000".substring(0,2-sk.length())+sk;
	        String sc = Integer.toHexString(this.err_code_sense_code);
	        sc = "00000".substring(0,4-sc.length())+sc;
	        ret = "CHECK CONDITION("+sk+
	                              "-"+sc+
	                              ")";
	        break;
	    case LU_FORMAT_ERROR_NO_SSB:
	    case LU_FORMAT_ABORT:
	        ret = "Abnormal End.";
	        break;
	    case LU_FORMAT_WAITING:
	        ret = "Waiting.";
	        break;
	    case LU_FORMAT_STATE_CHANGED:
	        ret = "---";
	        break;
	    }
	    return ret;
	}
}
