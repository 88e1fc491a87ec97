package jp.co.elbelio.str.diskarray;

/**
 *
 * @brief	   RGごとのスピンダウン情報を格納する構造体。
 */
public class SpinDownUpRGInfo
extends		jp.co.elbelio.str.diskarray.ApiData {

    /**
     * @brief   RG番号
	 *
     */
    private	int		rgnum;

    /**
     * @brief   ドライブスピンダウン実行状態。<br> 
	 * @arg SPIN_DOWNUP_RG_NOT_POWER_SAVING
	 *		  0: スピンアップ（ドライブスピンダウン無効 RG 内）
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING		
	 *			  1: スピンアップ/スピンダウン（ドライブスピンダウン有効RG 内）
	 */
    private	int		rg_power_saving_status;

    /**
     * @brief	   ドライブスピンダウン状態
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP
	 *		  0: スピンアップ
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_IO_MONITORING		
	 *			  1: I/O 監視
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_EXEC		
	 *			  2: スピンダウン実行中
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN		
	 *			  3: スピンダウン
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP_EXEC		
	 *			  4: スピンアップ実行中
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_WAITING_RECOVERY	
	 *			  5: メディア修復待ち
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_ONLINE_VERIFY_CHECKING	
	 *			  6: 健全性確認中
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_FAILURE	
	 *			  7: スピンダウン失敗
     */
    private	int		rg_power_saving;

   /**
    * Values of rg_power_saving_status. getPowerSavingStatusString switches on them.
    */
   public static final int SPIN_DOWNUP_RG_NOT_POWER_SAVING			    	= (0);
   public static final int SPIN_DOWNUP_RG_POWER_SAVING				  	    = (1);

   /**
    * State codes 0 to 7, matching the cases in getPowerSavingString. Any other value shows as
    * "---".
    */
   public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP				= (0);
   public static final int SPIN_DOWNUP_RG_POWER_SAVING_IO_MONITORING		= (1);
   public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_EXEC		= (2);
   public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN			= (3);
   public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP_EXEC 		= (4);
   public static final int SPIN_DOWNUP_RG_POWER_SAVING_WAITING_RECOVERY		= (5);
   public static final int SPIN_DOWNUP_RG_POWER_SAVING_ONLINE_VERIFY_CHECKING	= (6);
   public static final int SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_FAILURE		= (7);

    /**
     * @brief	 スピンダウン回数
     */
    private	int		spin_down_count;

    /**
     * @brief	スピンダウン失敗要因。
	 *			  ビット0 OFF: スピンダウン失敗要因(ホストI/O) なし
	 * @arg SPIN_DOWNUP_RG_SPIN_ERROR_HOST_IO		
	 *			  ビット0 ON : RG内ドライブにホストI/Oを検出
	 *			  ビット1 OFF: スピンダウン失敗要因(コピー I/O) なし
	 * @arg SPIN_DOWNUP_RG_SPIN_ERROR_COPY_IO
	 *			  ビット1 ON : RG内ドライブにコピーI/Oを検出
	 *			  ビット2 OFF: スピンダウン失敗要因(回復 I/O) なし 
	 * @arg SPIN_DOWNUP_RG_SPIN_ERROR_ALARM
	 *			  ビット2 ON : RG内ドライブにアラームを検出
	 *
     */
    private	int		spin_error;

   /**
    * These are single-bit masks and can be combined. For example, 3 means host I/O plus copy I/O.
    */
   public static final int	SPIN_DOWNUP_RG_SPIN_ERROR_HOST_IO	    	= (1);
   public static final int	SPIN_DOWNUP_RG_SPIN_ERROR_COPY_IO	    	= (2);
   public static final int	SPIN_DOWNUP_RG_SPIN_ERROR_ALARM		    	= (4);


	/**
	 * @brief   ダミー用 SpinDownUpRGInfo。<br>
	 * @see		 jp.co.elbelio.str.diskarray.SpinDownUpRGInfo
	 */
    private		static SpinDownUpRGInfo dummyRGInfo;

	/**
	 * @brief   RG番号を取得。
	 *
	 * @return int形式のRG番号
	 */
    public int getRGNo()
    {
	return this.rgnum;
    }

	/**
	 * @brief   RG番号を指定されたビット数で文字列で取得。
	 *
	 * @param digit			ビット数
	 * @return string形式のRG番号
	 */
    public String getRGNoString(int digit)
    {
	return StringTools.toNumberString(this.rgnum, digit);
    }

	/**
	 * @brief	   ドライブスピンダウン実行状態で取得
  	 * @arg SPIN_DOWNUP_RG_NOT_POWER_SAVING
	 *		  0: スピンアップ（ドライブスピンダウン無効 RG 内）
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING		
	 *			  1: スピンアップ/スピンダウン（ドライブスピンダウン有効 RG 内）
	 * @return	   int形式のドライブスピンダウン実行状態 
	 */
    public int getPowerSavingStatus()
    {
	return this.rg_power_saving_status;
    }

	/**
	 * @brief	    ドライブスピンダウン実行状態で取得
   	 * @return		ドライブスピンダウン実行状態
	 */
    public String getPowerSavingStatusString()
    {
	String	status = "---";

	// A status outside 0 and 1 keeps "---".
	switch (this.rg_power_saving_status) {
	case SPIN_DOWNUP_RG_NOT_POWER_SAVING:
	    status = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_POWER_SAVING");
	    break;
	case SPIN_DOWNUP_RG_POWER_SAVING:
	    status = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_NOT_POWER_SAVING");
	    break;
	}
	// The "XXX" placeholder in the status label is replaced with the state text, so the result
	// embeds the current state. The replace also runs when status is still "---".
	status = StringTools.replace(status, "XXX", getPowerSavingString());

	return status;
    }

	/**
	 * @brief	    ドライブスピンダウン状態で取得
 	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP
	 *		  0: スピンアップ
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_IO_MONITORING		
	 *			  1: I/O 監視
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_EXEC		
	 *			  2: スピンダウン実行中
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN		
	 *			  3: スピンダウン
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP_EXEC		
	 *			  4: スピンアップ実行中
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_WAITING_RECOVERY	
	 *			  5: メディア修復待ち
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_ONLINE_VERIFY_CHECKING	
	 *			  6: 健全性確認中
	 * @arg SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_FAILURE	
	 *			  7: スピンダウン失敗
	 *
	 * @return int形式のドライブスピンダウン状態
	 */
    public int getPowerSaving()
    {
    return this.rg_power_saving;
    }

	/**
	 * @brief	    ドライブスピンダウン状態を文字列で取得。
	 * @return 文字列型のドライブスピンダウン状態
	 */
    public String getPowerSavingString()
    {
	String	saving = "---";

	switch (this.rg_power_saving) {
    	case SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP:
	    saving = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_SPIN_UP");
	    break;
    	case SPIN_DOWNUP_RG_POWER_SAVING_IO_MONITORING:
	    saving = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_IO_MONITORING");
	    break;
    	case SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_EXEC:
	    saving = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_SPIN_DOWN_EXEC");
	    break;
    	case SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN:
	    saving = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_SPIN_DOWN");
 	    break;
    	case SPIN_DOWNUP_RG_POWER_SAVING_SPIN_UP_EXEC:
	    saving = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_SPIN_UP_EXEC");
	    break;
    	case SPIN_DOWNUP_RG_POWER_SAVING_WAITING_RECOVERY:
	    saving = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_WAITING_RECOVERY");
	    break;
    	case SPIN_DOWNUP_RG_POWER_SAVING_ONLINE_VERIFY_CHECKING:
	    saving = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_HEALTH_CHECK");
	    break;
    	// State 7 has no fixed label. Its text is built from the spin_error bits.
    	case SPIN_DOWNUP_RG_POWER_SAVING_SPIN_DOWN_FAILURE:
	    saving = createSpinDownString();
	    break;
	    }

	return saving;
    }

    /*
     * @brief   スピンダウン失敗要因の文字列化。
	 * @return 文字列化した spin_error (スピンダウン失敗要因)。
     */
    private String createSpinDownString()
    {
	int	cnt = 0;
	String	retstr = "";

	// The bits are tested in a fixed order: host, copy, alarm. Each set bit appends its label, and
	// "/" goes before every label after the first. For example, spin_error 5 gives the host label
	// + "/" + the alarm label.
	if (SPIN_DOWNUP_RG_SPIN_ERROR_HOST_IO == (this.spin_error & SPIN_DOWNUP_RG_SPIN_ERROR_HOST_IO)) {
	    retstr += DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_IO_HOST");
	    cnt ++;
    }

	if (SPIN_DOWNUP_RG_SPIN_ERROR_COPY_IO == (this.spin_error & SPIN_DOWNUP_RG_SPIN_ERROR_COPY_IO)) {
	    if (cnt != 0) {
		retstr += "/";
        }
	    retstr += DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_IO_NOTHOST");
	    cnt ++;
	}

	if (SPIN_DOWNUP_RG_SPIN_ERROR_ALARM == (this.spin_error & SPIN_DOWNUP_RG_SPIN_ERROR_ALARM)) {
	    if (cnt != 0) {
		retstr += "/";
	    }
	    retstr += DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_ERROR");
	    cnt ++;
	}

	String retstr2 = "---";  

	// With no bit set, a separate label without a placeholder is used. Otherwise "XXX" in the
	// failure label is replaced with the joined causes.
	if (cnt != 0) {
	    retstr2 = StringTools.replace(DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE"), "XXX", retstr);
	} else {
	    retstr2 = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_POWER_SAVING_STATUS_SPIN_DOWN_FAILURE_0");
	}
	return retstr2;
    }

	/**
	 * @brief	    スピンダウン回数を取得
     * @return	    int形式のスピンダウン回数 
	 */
    public int getSpinDownCount()
    {
	return this.spin_down_count;
    }

	/**
	 * @brief	    スピンダウン回数を文字列で取得
  	 * @return     文字列型のスピンダウン回数
	 */
    public String getSpinDownCountString()
    {
	// This is plain decimal with no padding, unlike getRGNoString.
	return Integer.toString(this.spin_down_count);
    }

	/**
	 * @brief	    スピンダウン失敗要因を取得
	 *			  ビット0 OFF: スピンダウン失敗要因(ホストI/O) なし
	 * @arg SPIN_DOWNUP_RG_SPIN_ERROR_HOST_IO		
	 *			  ビット0 ON : RG内ドライブにホストI/Oを検出
	 *			  ビット1 OFF: スピンダウン失敗要因(コピー I/O) なし
	 * @arg SPIN_DOWNUP_RG_SPIN_ERROR_COPY_IO
	 *			  ビット1 ON : RG内ドライブにコピーI/Oを検出
	 *			  ビット2 OFF: スピンダウン失敗要因(回復 I/O) なし 
	 * @arg SPIN_DOWNUP_RG_SPIN_ERROR_ALARM
	 *			  ビット2 ON : RG内ドライブにアラームを検出
 	 * @return     int形式のスピンダウン失敗要因
	 */
    public int getSpinDownError()
    {
	return this.spin_error;
    }
	/**
	 * @brief   SpinDownUpRGInfo タイブの自身用ダミー情報を作って返す。
     * @param number 作るダミーのRG番号。
	 * @return	  ダミーのSpinDownUpRGInfo。
	 */
    public static SpinDownUpRGInfo makeDummy(int number)
    {
	// The static field is overwritten on every call, but each call returns a fresh object.
	SpinDownUpRGInfo.dummyRGInfo = new SpinDownUpRGInfo();
	SpinDownUpRGInfo.dummyRGInfo.rgnum			= number;
	// number % 8 cycles through all eight states. For example, RG 9 gets state 1.
	SpinDownUpRGInfo.dummyRGInfo.rg_power_saving		= number % 8;
	// States 0, 1 and 7 get status 0. States 2 to 6 get status 1.
	switch (SpinDownUpRGInfo.dummyRGInfo.rg_power_saving) {
	case 0:
	case 1:
	case 7:
	    SpinDownUpRGInfo.dummyRGInfo.rg_power_saving_status = 0;
	    break;
	default:
	    SpinDownUpRGInfo.dummyRGInfo.rg_power_saving_status = 1;
	    break;
	}
	SpinDownUpRGInfo.dummyRGInfo.spin_down_count	    	= number;
	// (number % 4) + 1 ranges from 1 to 4: host, copy, host+copy, or alarm alone. It is never 0.
	// For example, RG 7 gets state 7 with error 4, so it shows the alarm-only failure text.
	SpinDownUpRGInfo.dummyRGInfo.spin_error		    		= (number % 4) + 1;
	return SpinDownUpRGInfo.dummyRGInfo;
    }
}
