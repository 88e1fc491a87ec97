package jp.co.elbelio.str.diskarray;

/**
 * TurboLU情報アクセスクラス。<br>
 * TurboLUを利用するように設定されたLU番号の情報へ
 * アクセスするためのメソッドが定義されています。<br>
 *
 */
public class TurboLu extends ApiData {
	/**
	 * TurboLU機能の有効状態を示す定数。
	 * TurboLU機能が有効であることを示す。
	 */
	public static final int OPTION_ON 		= 0x00000001;	// ON
	/**
	 * TurboLU機能の有効状態を示す定数。
	 * TurboLU機能が無効であることを示す。
	 */
	public static final int OPTION_OFF 		= 0x00000000;	// OFF
	
	/**
	 * 有効状態を示す定数。<br>
	 * 有効状態を表す。
	 */
	public static final int STAT_VALID 		= 0x00000001;	// TurboLU機能の有効状態:有効
	/**
	 * 有効状態を示す定数。<br>
	 * 無効状態を表す。
	 */
	public static final int STAT_INVALID 		= 0x00000000;	// TurboLU機能の有効状態:無効
	/**
	 * TurboLUに対する容量割当指定を表す定数。<br>
	 * 対象LUがTurboLUに割り当てられていることを示す。
	 */
	public static final int ASSIGN_ENABLE 	= 0x00000080;	// TurboLUへの割り当て:割り当てあり
	/**
	 * TurboLUに対する容量割当指定を表す定数。<br>
	 * 対象LUがTurboLUに割り当てられていないことを示す。
	 */
	public static final int ASSIGN_DISABLE 	= 0x00000000;	// TurboLUへの割り当て:割り当てなし
	
	
	private int	option;
	/**
	 * There is one entry per CTL number, 0 and 1. Any other index throws
	 * ArrayIndexOutOfBoundsException in every per-index accessor.
	 */
	private TurboLu_info ctl[] = new TurboLu_info[2];
	
	static TurboLu dummy = null;
	
	/**
	 * コンストラクタ。<br>
	 * TurboLUのインスタンスを生成する。<br>
	 */
	public TurboLu(){
		super();
		ctl[0] = new TurboLu_info();
		ctl[1] = new TurboLu_info();
	}
	/**
	 * 自身のコピーを作成します。
	 * @return	コピーされたTurboLUのインスタンス
	 */
	public TurboLu copy(){
		// The new TurboLu already holds fresh entries, so a null slot in the source leaves a
		// default entry in the copy rather than null.
		TurboLu rv = new TurboLu();
		
		if(ctl[0] != null){
			rv.ctl[0] = ctl[0].copy();
		}
		if(ctl[1] != null){
			rv.ctl[1] = ctl[1].copy();
		}
		
		rv.option = option;
		
		return rv;
	}
	/**
	 * TurboLU情報を取得します。
	 * @return	TurboLU_infoのリスト
	 */
	public TurboLu_info[] getTurboLuInfo(){
		return ctl;
	}
	/**
	 * TurboLUオプションの有効・無効状態を設定します。<br>
	 * <pre>
	 * 指定可能値：
	 * {@link #OPTION_ON}
	 * {@link #OPTION_OFF}
	 * </pre>
	 * @param opt TurboLUオプションの有効・無効状態
	 */
	public void setOption(int opt) {
		option = opt;
	}
	/**
	 * TurboLU情報をセットします。
	 * @param	index CTL番号(0 or 1)
	 * @param	i TurboLU_infoを表すインスタンス
	 */
	public void setTurboLuInfo(int index, TurboLu_info i){
		// This accepts null. Afterwards only copy and toString cope with the null slot, and the
		// per-index accessors throw NullPointerException.
		ctl[index] = i;
	}
	/**
	 * TurboLUオプションの有効・無効状態を取得します。<br>
	 * 取得される値は、以下のどれかです。<br>
	 * <pre>
	 * {@link #OPTION_ON}
	 * {@link #OPTION_OFF}
	 * </pre>
	 * @return TurboLUオプション取得の有効・無効状態を表す値
	 */
	public int getOption() {
		return option;
	}
	/**
	 * TurboLUオプションの有効・無効状態を返します。
	 * @return		TurboLUオプションが有効ならtrue,
	 * 				無効ならfalseを返す。
	 */
	public boolean isOptionOpen() {
		// Any nonzero option counts as open, while optionToString prints ON only for exactly
		// OPTION_ON. For example, 2 is open but prints OFF.
		if(option != OPTION_OFF) {
			return true;
		}
		return false;
	}
	/**
	 * TurboLUの有効・無効状態を取得します。<br>
	 * <pre>
	 * 取得される値は次の通りです
	 * {@link #STAT_INVALID}
	 * {@link #STAT_VALID}
	 * </pre>
	 * @param index CTL番号
	 * @return	TurboLUの有効・無効状態
	 */
	public int getCurrentStatus(int index) {
		return ctl[index].getCurrentStatus();
	}
	/**
	 * TurboLUへの割り当て指示設定値を取得します。
	 * @param index CTL番号
	 * @return		TurboLUへの割り当て指示設定値
	 */
	public int getAssignment(int index) {
		// This reads the current value, while setAssignment writes the reserved one, so a value
		// just set is not returned here.
		return ctl[index].getAssignment();
	}

	/**
	 * TurboLUへの割り当て指示設定値を設定します。
	 * @param index CTL番号
	 * @param a 設定したいLU指示設定値(ASSIGN_ENABLEか、ASSIGN_DISABLE指定)
	 */
	public void setAssignment(int index, int a){
		ctl[index].setAssignment(a);
	}
	/**
	 * 現在のTurboLUへの割り当て指示値を取得します。
	 * @param	index CTL番号(0 or 1)を指定
	 * @return	指定したLUに設定されている現在のTurboLUへの割り当て指示値
	 * <pre>
	 * 取得される値は次の通りです。
	 * {@link #ASSIGN_ENABLE}
	 * {@link #ASSIGN_DISABLE}
	 * </pre>
	 */
	public int getCurrentAssignment(int index) {
		return ctl[index].getCurrentAssignment();
	}
	
	/**
	 * 設定を変更されたTurboLUへの割り当て指示値を取得します。
	 * @param	index CTL番号(0 or 1)を指定
	 * @return	指定したLUに設定されている予約のTurboLUへの割り当て指示値
	 * <pre>
	 * 取得される値は次の通りです。
	 * {@link #ASSIGN_ENABLE}
	 * {@link #ASSIGN_DISABLE}
	 * </pre>
	 */
	public int getReserveAssignment(int index) {
		return ctl[index].getReserveAssignment();
	}
	/**
	 * 設定を変更されたTurboLUへの割り当て指示値をセットします。
	 * @param index CTL番号(0 or 1)を指定
	 * @param	a 変更後のTurboLUへの割り当て指示値
	 * <pre>
	 * 指定可能値は次の通りです
	 * {@link #ASSIGN_ENABLE}
	 * {@link #ASSIGN_DISABLE}
	 * </pre>
	 */
	public void setReserveAssignment(int index, int a) {
		ctl[index].setReserveAssignment(a);
	}
	/**
	 * TurboLU 情報をセットします。<br>
	 * @param	index CTL番号(0 or 1)を指定
	 * @param	lun 設定するTurboLU 情報(LU番号)
	 */
	public void setLuNumber(int index, int lun){
		// This writes the reserved LU number, while getLuNumber reads the current one.
		ctl[index].setLuNumber(lun);
	}
	/**
	 * 設定を変更されたTurboLU 情報をセットします。<br>
	 * @param	index CTL番号(0 or 1)を指定
	 * @param	lun 設定するTurboLU 情報(LU番号)
	 */
	public void setReserveLuNumber(int index,int lun){
		ctl[index].setReserveLuNumber(lun);
	}

	/**
	 * 現在のTurboLU 情報を取得します。
	 * @param	index CTL番号(0 or 1)を指定
	 * @return	指定したLUが設定されている現在のTurboLU番号
	 */
	public int getLuNumber(int index) {
		return ctl[index].getLuNumber();
	}
	/**
	 * 現在のTurboLU 情報を取得します。
	 * @param	index CTL番号(0 or 1)を指定
	 * @return	指定したLUが設定されている現在のTurboLU番号
	 * @see		#getLuNumber(int)
	 */
	public int getCurrentLuNumber(int index) {
		return ctl[index].getCurrentLuNumber();
	}
	
	/**
	 * 設定を変更されたTurboLU 情報を取得します。<br>
	 * @param	index CTL番号(0 or 1)を指定
	 * @return	指定したLUが設定されている次回のTurboLU番号
	 * @see		#getLuNumber(int)
	 */
	public int getReserveLuNumber(int index) {
		return ctl[index].getReserveLuNumber();
	}

	public String getCurrentAssignLUNString(int index){
		// "----" is returned whenever the current assignment is anything but ASSIGN_ENABLE.
		String str = "----";
		
		if(isCurrentAssign(index))
			str =StringTools.toNumberString(getCurrentLuNumber(index),4);
		
		return str;
	}
	
	public String getCurrentStatusString(int index){
		String text = null;
		
		// Any status other than STAT_VALID shows the invalid label.
		if(isCurrentStatusValid(index)){
			text = DiskArrayUtility.getLabelStr("FA_RESISTATUS_VALID");
		}else{
			text = DiskArrayUtility.getLabelStr("FA_RESISTATUS_INVALID");
		}
			
		return text;
	}
	
	public String getCurrentAssignModeString(int index){
		String text = null;
		
		if(isCurrentAssign(index)){
			text = DiskArrayUtility.getLabelStr("FA_RESIMODE_ENABLE");
		}else{
			text = DiskArrayUtility.getLabelStr("FA_RESIMODE_DISABLE");
		}
			
		return text;
	}

	public String getReserveAssignLUNString(int index){
		String str = "----";
		
		if(isReserveAssign(index))
			str =StringTools.toNumberString(getReserveLuNumber(index),4);
		
		return str;
	}

	public boolean isCurrentStatusValid(int index){
		boolean rv = false;
		
		if(STAT_VALID == getCurrentStatus(index)){
			rv = true;
		}
		
		return rv;

	}
	
	public boolean isCurrentAssign(int index){
		boolean rv = false;
		
		// Only exactly ASSIGN_ENABLE counts, so a value of 0x01 is treated as not assigned.
		if(ASSIGN_ENABLE == ctl[index].getCurrentAssignment()){
			rv = true;
		}
		
		return rv;
	}
	
	public boolean isReserveAssign(int index){
		boolean rv = false;
		
		if(ASSIGN_ENABLE == ctl[index].getReserveAssignment()){
			rv = true;
		}
		
		return rv;

	}
	
	public String getReserveAssignModeString(int index){
		String text = null;
		
		if(isReserveAssign(index)){
			text = DiskArrayUtility.getLabelStr("FA_RESIMODE_ENABLE");
		}else{
			text = DiskArrayUtility.getLabelStr("FA_RESIMODE_DISABLE");
		}
			
		return text;
	}

	
	/**
	 * オプションの有効・無効状態を文字列で返します
	 * @return	オプション有効・無効を示す文字列
	 */
	private String optionToString(){
		String str = "";
		if(option == OPTION_ON){
			str = "ON";
		}
		else{
			str = "OFF";
		}
		return str;
	}
	public String toString(){
		String str = "";
		str = "[Turbo LU]" +
			  "\nOPTION : " + optionToString();
		str += "\n[CTL0]";
		// String concatenation prints "null" for a null slot.
		str += ctl[0];
		str += "\n[CTL1]";
		str += ctl[1];
		
		return str;
	}
	
	/**
	 * ダミー・オブジェクトの生成
	 * @return ダミーオブジェクト
	 */
    static TurboLu makeDummy(DFUnit unit) throws DiskArrayException{
		// makeDummy and makeDummyDF700 share one cached instance. Whichever runs first fixes its
		// contents, and the other then returns it unchanged.
		if(dummy == null){
			dummy = new TurboLu();
			dummy.option = OPTION_ON;
			// This is the array cached by TurboLu_info itself, so edits made through this object
			// also appear in what TurboLu_info.makeDummy returns.
			dummy.ctl = TurboLu_info.makeDummy();
		}
		
		return dummy;
	}
	
	static TurboLu makeDummyDF700(DFUnit unit) throws DiskArrayException{
		if(dummy == null){
			dummy = new TurboLu();
			dummy.option = OPTION_ON;
			
			dummy.ctl = TurboLu_info.makeDummyDF700();
		}
		
		return dummy;
	}
	
	
	static void setDummy(DFUnit unit,TurboLu u) throws DiskArrayException{
			// Passing null clears the cache, and the next dummy call builds a new one.
			dummy = u;
	}
	
}
