/*
 * Holds one controller's state for an asynchronous copy consistency group and turns it into
 * display strings. Each string getter first checks isValid and falls back to the INIT label when
 * the controller is not valid. The rate and prediction getters then switch on their status codes
 * to choose a number with a unit, a time string, or a status label. makeDummy writes into a static
 * shared instance that setDummy must assign first, so callers call setDummy and then makeDummy, as
 * TrueCopyAsyncCTGInfo does for each of its two controllers.
 */
package jp.co.elbelio.str.diskarray;

/**
* TC-AsyncのCTGコントローラ情報をラップするクラス。
*<p>
*/
public class TrueCopyAsyncCTGCTLInfo extends ApiData {

	/** CTG情報：無効 */
	public static final int TRUECOPYASYNC_CTG_CTG_INVALID			 	= 0;
	/** CTG情報：有効 */
	public static final int TRUECOPYASYNC_CTG_CTG_VALID					= 1;

	/** 転送レートの状態：Initial(算出前) */
	public static final int TRUECOPYASYNC_CTG_RATE_STATUS_INITIAL		= 0;
	/** 転送レートの状態：Transmitting */
	public static final int TRUECOPYASYNC_CTG_RATE_STATUS_TRANSMITTING	= 1;
	/** 転送レートの状態：Calculating(算出中) */
	public static final int TRUECOPYASYNC_CTG_RATE_STATUS_CALCULATING	= 3;
	
	/** 予測時間の状態：Initial(算出前) */
	public static final int TRUECOPYASYNC_CTG_PREDICTION_STATUS_INITIAL 	 	= 0;
	/** 予測時間の状態：Transmitting */
	public static final int TRUECOPYASYNC_CTG_PREDICTION_STATUS_TRANSMITTING	= 1;
	/** 予測時間の状態：Waiting */
	public static final int TRUECOPYASYNC_CTG_PREDICTION_STATUS_WAITING 		= 2;
	/** 予測時間の状態：Calculating(算出中) */
	public static final int TRUECOPYASYNC_CTG_PREDICTION_STATUS_CALCULATING 	= 3;
	/** 予測時間の状態：Not calculate */
	public static final int TRUECOPYASYNC_CTG_PREDICTION_STATUS_NOT_CALCULATE = 4;

	//CTG valid
	private int ctg_valid;

	//CTG lapsed time
	private DFApiTime lapsed_time = new DFApiTime();;

	//CTG remains difference
	private int remains_difference;

	//CTG transfer rate status
	private int rate_status;

	//CTG transfer rate
	private int transfer_rate;

	//CTG prediction time status
	private int prediction_status;

	//CTG prediction time
	private DFApiTime prediction_time = new DFApiTime();

	/**
	 * Shared target for makeDummy. It stays null until setDummy assigns it, and patterns 0 through
	 * 15 write its fields directly, so setDummy must come first.
	 */
	static TrueCopyAsyncCTGCTLInfo dummy;

	/**
	*CTG情報が有効かどうかを返す。
	*<p>
	*@return 有効な場合trueを無効な場合falseを返す。
	*/
	public boolean isValid() {
		// Only the exact value 1 counts as valid; 0 and any unknown code are treated as invalid.
		if(ctg_valid == TRUECOPYASYNC_CTG_CTG_VALID) {
			return true;
		}
		return false;
	}
	
	/**
	* CTGの経過時間を文字列で取得する。
	* <p>
	* @return  CTGの経過時間 (HH:MM:SS)
	*/
	public String getLapsedTimeString(){

		//初期表示か、有効なCTGでないの場合は"---"を返す
		if(!isValid()){
			// An invalid controller gets the INIT label, and lapsed_time is not read at all.
			return DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_STATUS_INIT");
		}

		return lapsed_time.getTimeString();
	}
	
	/**
	* CTGの残差分数を取得する。
	* <p>
	* @return  CTGの残差分数
	*/
	public int getRemainsDifference(){

		return remains_difference;
	}

	/**
	* CTGの残差分数を文字列で取得する。
	* <p>
	* @return  CTGの残差分数
	*/
	public String getRemainsDifferenceString(){

		//初期表示か、有効なCTGでないの場合は"---"を返す
		if(!isValid()){
			return DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_STATUS_INIT");
		}

		//残差分数は"(値)(単位)"の形で返す。
		String unit_strs = StringTools.toNumberString(remains_difference,0);
		return unit_strs
		 					 + DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_REMAINS_DIFFERENCE_UNIT");

	}

	/**
	* CTGの転送レートの状態を取得する。
	* <p>
	* @return  転送レートの状態
	*/
	public int getTransferRateStatus(){

		return rate_status;
	}

	/**
	* CTGの転送レートを取得する。
	* <p>
	* @return  CTGの転送レート
	*/
	public int getTransferRate(){

		return transfer_rate;
	}

	/**
	* CTGの転送レートを文字列で取得する。
	* <p>
	* @return  CTGの転送レート
	*/
	public String getTransferRateString(){

		// This starting value covers both an invalid controller and a rate code with no case (for
		// example 2), because the default branch leaves it unchanged.
		String ans_str = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_STATUS_INIT");

		//コントローラが有効なときのみ情報を取得
		if(isValid()) {
			//転送レートの状態ごとにレートか"---"を返す
			switch (rate_status) {
				// Initial gives the same label as an invalid controller, so only
				// getTransferRateStatus tells the two apart.
				case TRUECOPYASYNC_CTG_RATE_STATUS_INITIAL:
					ans_str = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_STATUS_INIT");
					break;
				// Only Transmitting shows transfer_rate. The braces scope unit_strs to this case.
				case TRUECOPYASYNC_CTG_RATE_STATUS_TRANSMITTING: {
					//転送レートは"(値)(単位)"の形で返す。
					String unit_strs = StringTools.toNumberString(transfer_rate,0);
					ans_str = unit_strs
					 					 + DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_TRANSFER_RATE_UNIT");
					break;}
				case TRUECOPYASYNC_CTG_RATE_STATUS_CALCULATING:
					ans_str = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_STATUS_CALC");
					break;
				default:
					break;
			}

		}

		return ans_str;
	}


	/**
	* CTGの予測残り時間の状態を取得する。
	* <p>
	* @return  CTGの残り時間の状態
	*/
	public int getPredictionTimeStatus(){

		return prediction_status;
	}

	/**
	* CTGの予測完了時間を文字列で取得する。
	* <p>
	* @return  CTGの予測完了時間、もしくは状態を表す文字列
	*/
	public String getPredictionTimeString(){

		// The default works as in getTransferRateString: an invalid controller or an unlisted
		// status keeps the INIT label.
		String ans_str = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_STATUS_INIT");
		
		//コントローラが有効なときのみ情報を取得
		if(isValid()) {
			//予測時間の状態ごとに予測時間もしくは文字列を返す
			switch (prediction_status) {
				case TRUECOPYASYNC_CTG_PREDICTION_STATUS_INITIAL:
					ans_str = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_STATUS_INIT");
					break;
				// Both Transmitting and Not calculate show the stored prediction_time. Dummy
				// pattern 8 pairs Not calculate with a 99,59,59 time.
				case TRUECOPYASYNC_CTG_PREDICTION_STATUS_TRANSMITTING:
				case TRUECOPYASYNC_CTG_PREDICTION_STATUS_NOT_CALCULATE:
					ans_str = prediction_time.getTimeString();
					break;
				case TRUECOPYASYNC_CTG_PREDICTION_STATUS_WAITING:
					ans_str = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_STATUS_WAIT");
					break;
				case TRUECOPYASYNC_CTG_PREDICTION_STATUS_CALCULATING:
					ans_str = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_STATUS_CALC");
					break;
				default:
					break;
			}
		}
		return ans_str;
	}

	/**
	* CTG情報アイコンの表示される画像の名前をかえす。
	*<p>
	*@param	is_selected	false:未選択 true:選択時
	*@return 画像名をタイプを返す。
	*/
	public String getIconName(boolean	is_selected) {
		// The name is a fixed prefix plus a suffix chosen by selection, so true yields
		// functions/TrueCopyAsyncCTG-SEL.jpg.
		String ans_str = "functions/TrueCopyAsyncCTG";
	
		if(is_selected){
			return ans_str + "-SEL.jpg";
		}
		else{
			return ans_str + "-NOTSEL.jpg";	
		}
	}

	/**
	*ダミーデータ生成ルーチン。
	*<p>
	*@param pattern 並び順のパターン
	*@param index コントローラのインデクス
	*/
	public static TrueCopyAsyncCTGCTLInfo makeDummy(int pattern, int index) {

		// Patterns work in pairs (0/1, 2/3, and so on), and index is never read, so both
		// controllers get identical values. Values outside 0 to 15 hit the default and return
		// dummy as it already was.
		switch(pattern) {
		case 0:		
		case 1:		
			dummy.ctg_valid = TRUECOPYASYNC_CTG_CTG_VALID;
			// The current time object is handed to DFApiTime.setDummy before DFApiTime.makeDummy
			// runs, the same set-then-make order this class requires.
			DFApiTime.setDummy(dummy.lapsed_time);
			dummy.lapsed_time = DFApiTime.makeDummy(0,2,33);
			dummy.remains_difference = 5;
			dummy.rate_status = TRUECOPYASYNC_CTG_RATE_STATUS_INITIAL;
			dummy.transfer_rate = 10;
			// The controller is valid, but with both statuses Initial the rate and prediction
			// strings show the INIT label, even though rate 10 and a prediction time are stored.
			dummy.prediction_status = TRUECOPYASYNC_CTG_PREDICTION_STATUS_INITIAL;
			DFApiTime.setDummy(dummy.prediction_time);
			dummy.prediction_time = DFApiTime.makeDummy(1,10,25);
			break;

		case 2:		
		case 3:		
			dummy.ctg_valid = TRUECOPYASYNC_CTG_CTG_VALID;
			DFApiTime.setDummy(dummy.lapsed_time);
			dummy.lapsed_time = DFApiTime.makeDummy(1,12,51);
			dummy.remains_difference = 80;
			dummy.rate_status = TRUECOPYASYNC_CTG_RATE_STATUS_INITIAL;
			dummy.transfer_rate = 60;
			// Waiting makes getPredictionTimeString return the WAIT label, while the Initial rate
			// still shows the INIT label.
			dummy.prediction_status = TRUECOPYASYNC_CTG_PREDICTION_STATUS_WAITING;
			DFApiTime.setDummy(dummy.prediction_time);
			dummy.prediction_time = DFApiTime.makeDummy(0,40,8);
			break;

		case 4:
		case 5:		
			dummy.ctg_valid = TRUECOPYASYNC_CTG_CTG_VALID;
			DFApiTime.setDummy(dummy.lapsed_time);
			dummy.lapsed_time = DFApiTime.makeDummy(5,36,2);
			dummy.remains_difference = 120;
			// Both statuses are Calculating, so the rate and prediction strings both give the CALC
			// label.
			dummy.rate_status = TRUECOPYASYNC_CTG_RATE_STATUS_CALCULATING;
			dummy.transfer_rate = 45;
			dummy.prediction_status = TRUECOPYASYNC_CTG_PREDICTION_STATUS_CALCULATING;
			DFApiTime.setDummy(dummy.prediction_time);
			dummy.prediction_time = DFApiTime.makeDummy(2,44,0);
			break;

		case 6:		
		case 7:		
			dummy.ctg_valid = TRUECOPYASYNC_CTG_CTG_VALID;
			DFApiTime.setDummy(dummy.lapsed_time);
			dummy.lapsed_time = DFApiTime.makeDummy(2,27,57);
			dummy.remains_difference = 30;
			// Patterns 6 through 9 are the only ones whose rate is Transmitting, so only they
			// display transfer_rate, here 20 plus the unit.
			dummy.rate_status = TRUECOPYASYNC_CTG_RATE_STATUS_TRANSMITTING;
			dummy.transfer_rate = 20;
			dummy.prediction_status = TRUECOPYASYNC_CTG_PREDICTION_STATUS_TRANSMITTING;
			DFApiTime.setDummy(dummy.prediction_time);
			dummy.prediction_time = DFApiTime.makeDummy(3,10,36);
			break;

		case 8:		
		case 9:		
			dummy.ctg_valid = TRUECOPYASYNC_CTG_CTG_VALID;
			DFApiTime.setDummy(dummy.lapsed_time);
			dummy.lapsed_time = DFApiTime.makeDummy(1,18,40);
			dummy.remains_difference = 14;
			dummy.rate_status = TRUECOPYASYNC_CTG_RATE_STATUS_TRANSMITTING;
			dummy.transfer_rate = 40;
			dummy.prediction_status = TRUECOPYASYNC_CTG_PREDICTION_STATUS_NOT_CALCULATE;
			DFApiTime.setDummy(dummy.prediction_time);
			dummy.prediction_time = DFApiTime.makeDummy(99,59,59);
			break;

		case 10:		
		case 11:		
		case 12:		
		case 13:		
		case 14:		
		case 15:		
			// Patterns 10 to 15 are invalid, so every string getter returns the INIT label
			// whatever the other fields hold.
			dummy.ctg_valid = TRUECOPYASYNC_CTG_CTG_INVALID;
			DFApiTime.setDummy(dummy.lapsed_time);
			dummy.lapsed_time = DFApiTime.makeDummy(0,0,1);
			dummy.remains_difference = 1;
			dummy.rate_status = TRUECOPYASYNC_CTG_RATE_STATUS_INITIAL;
			dummy.transfer_rate = 1;
			dummy.prediction_status = TRUECOPYASYNC_CTG_PREDICTION_STATUS_INITIAL;
			DFApiTime.setDummy(dummy.prediction_time);
			dummy.prediction_time = DFApiTime.makeDummy(0,1,0);
			break;

		default:
			break;	
		}
		// Returns the same object passed to setDummy, now filled in, not a new instance.
		return dummy;
	}


	/**
	*ダミーデータ設定処理。
	*<p>
	*@param data 内容を保持するTrueCopyAsyncCTGCTLInfo
	*/
	static void setDummy(TrueCopyAsyncCTGCTLInfo data) {
		// Replaces the shared target, so the next makeDummy writes into data.
		dummy = data;
	}
}
