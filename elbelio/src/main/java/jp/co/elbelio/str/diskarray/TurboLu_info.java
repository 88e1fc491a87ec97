/*
 * Holds one controller's TurboLU setting, with a current value and a reserved (pending) value for
 * both the assignment flag and the LU number, plus a current status. Every setter writes the
 * reserved side. Within this class, the current side is assigned only by copy and the dummy
 * builders, so a change shows up through getReserveAssignment or getReserveLuNumber and not
 * through the current getters. toString prints both sides for comparison, and the two static
 * builders share one cached sample array.
 */
package jp.co.elbelio.str.diskarray;

/**
 * TurboLU設定情報アクセスクラス。<br>
 * TurboLUの設定情報へアクセスするためのメソッドが定義されています。<br>
 * TurboLUの状態は現在値と予約値に分けて定義されています。<br>
 * TurboLUの設定が要求し、内部処理で実際に設定されるまでに遅延する場合、
 * 予約値が与えられます。<br>
 * つまり、設定の要求直後に設定情報を取得した場合、予約値と現在値は異なります。<br>
 * TurboLUの設定情報が変化しているかの判定は、現在値と予約値を参照することで
 * 行うことができます。<br>
 *
 */
public class TurboLu_info extends ApiData {
	/**
	 * Current values as reported; within this class only copy and the dummy builders assign them.
	 */
	private int current_status;
	private int current_assign;
	private int current_lun;
	private int reserve_assign;
	private int reserve_lun;
	
	/**
	 * Shared by makeDummy and makeDummyDF700, so whichever runs first fixes what both return until
	 * setDummy replaces it.
	 */
	static TurboLu_info[] dummy = null;
	/**
	 * コンストラクタ。<br>
	 * TurboLU設定情報のインスタンスを生成する。<br>
	 */
	TurboLu_info(){
		
	}
	/**
	 * 自身のコピーを作成します。
	 * @return	コピーされたTurboLU情報のインスタンス
	 */
	public TurboLu_info copy(){
		TurboLu_info rv = new TurboLu_info();
		
		rv.current_status  = current_status;
		rv.current_assign  = current_assign;
		rv.current_lun     = current_lun;
		rv.reserve_assign  = reserve_assign;
		rv.reserve_lun     = reserve_lun;
		
		return rv;
	}
	/**
	 * TurboLUへの割り当て指示設定値を取得します。
	 * @return TurboLUへの割り当て指示設定値
	 */
	public int getAssignment() {
		return current_assign;
	}
	
	/**
	 * TurboLUへの割り当て指示設定値を設定します。
	 * @param a 設定するLU指示設定値(ASSIGN_ENABLEか、ASSIGN_DISABLE指定)
	 */
	public void setAssignment(int a){
		// Writes the reserved value, while getAssignment reads current_assign, so calling this and
		// then getAssignment does not return a.
		reserve_assign = a;
	}
	public int getLuNumber(){
		return current_lun;
	}
	public void setLuNumber(int a){
		// Likewise updates reserve_lun, while getLuNumber still returns current_lun.
		reserve_lun = a;
	}
	/**
	 * 現在のTurboLUの有効・無効状態を取得します。
	 * @return	TurboLUの有効・無効状態
	 * <pre>
	 * 取得される値は次の通りです。
	 * {@link TurboLu#STAT_VALID}
	 * {@link TurboLu#STAT_INVALID}
	 * </pre>
	 */
	public int getCurrentStatus() {
		return current_status;
	}
	
	/**
	 * 現在のTurboLUへの割り当て指示値を取得します。
	 * @return	指定したLUに設定されている現在のTurboLUへの割り当て指示値
	 * <pre>
	 * 取得される値は次の通りです。
	 * {@link TurboLu#ASSIGN_ENABLE}
	 * {@link TurboLu#ASSIGN_DISABLE}
	 * </pre>
	 */
	public int getCurrentAssignment() {
		return current_assign;
	}
	
	/**
	 * 設定を変更されたTurboLUへの割り当て指示値を取得します。
	 * @return	指定したLUに設定されている予約のTurboLUへの割り当て指示値
	 * <pre>
	 * 取得される値は次の通りです。
	 * {@link TurboLu#ASSIGN_ENABLE}
	 * {@link TurboLu#ASSIGN_DISABLE}
	 * </pre>
	 */
	public int getReserveAssignment() {
		return reserve_assign;
	}
	
	/**
	 * 設定を変更されたTurboLUへの割り当て指示値をセットします。
	 * @param	a 変更後のTurboLUへの割り当て指示値
	 * <pre>
	 * 指定可能値は次の通りです
	 * {@link TurboLu#ASSIGN_ENABLE}
	 * {@link TurboLu#ASSIGN_DISABLE}
	 * </pre>
	 */
	public void setReserveAssignment(int a) {
		reserve_assign = a;
	}

	/**
	 * 現在設定されているTurboLU 情報を取得します。<br>
	 * @return	指定したLUが設定されている現在のTurboLU番号
	 */
	
	public int getCurrentLuNumber() {
		return current_lun;
	}
	/**
	 * 設定を変更されたTurboLU 情報を取得します。<br>
	 * @return	指定したLUが設定されている次回のTurboLU番号
	 */
	public int getReserveLuNumber() {
		return reserve_lun;
	}
	/**
	 * 設定を変更されたTurboLU 情報をセットします。<br>
	 * @param	a 設定するTurboLU 情報(LU番号)
	 */
	public void setReserveLuNumber(int a) {
		reserve_lun = a;
	}
	
	
	
	/**
	 *現在のTurboLUへの割り当て指示設定値を文字列で返します。
	 */
	private String currentAssignmentToString(){
		String str = "";
		// Any value other than ASSIGN_DISABLE (0) prints ENABLE, so both 0x80 and 1 give ENABLE.
		if(getCurrentAssignment() == TurboLu.ASSIGN_DISABLE){
			str = "DISABLE";
		}
		else{
			str = "ENABLE";
		}
		return str;
	}	
	/**
	 * 設定を変更されたTurboLUへの割り当て指示設定値を文字列で返します。
	 * @return 無効の場合「DISABLE」を有効の場合「ENABLE」を返す。
	 */
	private String reserveAssignmentToString(){
		String str = "";
		if(getReserveAssignment() == TurboLu.ASSIGN_DISABLE){
			str = "DISABLE";
		}
		else{
			str = "ENABLE";
		}
		return str;
	}
	/**
	 *TurboLUの状態を有効か無効で返します
	 */
	private String statusToString(){
		String str = "";
		// Only STAT_VALID (1) prints VALID; every other value prints INVALID.
		if(getCurrentStatus() == TurboLu.STAT_VALID)
			str = "VALID";
		else
			str = "INVALID";
		return str;
	}
	public String toString(){
		String str = "";
		str += "";
		// Each line begins with a newline, so the block can follow a header on the same string, as
		// TurboLu.toString appends it after its [CTL0] and [CTL1] labels.
		str += "\n  Current Assign: " + currentAssignmentToString();
		str += "\n              LU: " + current_lun;
		str += "\n          STATUS: " + statusToString();
		str += "\n  Reserve Assign: " + reserveAssignmentToString();
	    str += "\n              LU: " + reserve_lun;
		return str;
	}
	
	/**
	 * ダミー・オブジェクトの生成
	 * @return ダミーオブジェクト
	 */
	static TurboLu_info[] makeDummy() throws DiskArrayException{
		if(dummy == null){
			dummy = new TurboLu_info[2];
			TurboLu_info l;
			
			l= new TurboLu_info();
			// The reserve fields stay 0 in this set, so both entries show reserve assignment
			// DISABLE and reserve LU 0.
			l.current_assign  = TurboLu.ASSIGN_ENABLE;
			l.current_status  = TurboLu.STAT_VALID;
			l.current_lun     = 2;
			dummy[0] = l;
			
			l= new TurboLu_info();
			l.current_assign  = TurboLu.ASSIGN_DISABLE;
			l.current_status  = TurboLu.STAT_VALID;
			l.current_lun     = 5;
			dummy[1] = l;
			
			
		}
		return dummy;
	}
	
	static TurboLu_info[] makeDummyDF700() throws DiskArrayException{
		if(dummy == null){
			dummy = new TurboLu_info[2];
			TurboLu_info l;
			
			l= new TurboLu_info();
			l.current_assign  = TurboLu.ASSIGN_ENABLE;
			l.current_status  = TurboLu.STAT_VALID;
			l.current_lun     = 560;
			// Here the reserve values differ from the current ones (LU 560 to 562, LU 561 to 563,
			// and DISABLE to ENABLE for the second entry), so the sample shows a pending change.
			l.reserve_assign  = TurboLu.ASSIGN_ENABLE;
			l.reserve_lun     = 562;
			dummy[0] = l;
			
			l= new TurboLu_info();
			l.current_assign  = TurboLu.ASSIGN_DISABLE;
			l.current_status  = TurboLu.STAT_VALID;
			l.current_lun     = 561;
			l.reserve_assign  = TurboLu.ASSIGN_ENABLE;
			l.reserve_lun     = 563;
			dummy[1] = l;
		}
		return dummy;
	}

	static void setDummy(TurboLu_info[] u) throws DiskArrayException{
		// Passing null makes the next builder call rebuild the sample array.
		dummy = u ;
	}

}
