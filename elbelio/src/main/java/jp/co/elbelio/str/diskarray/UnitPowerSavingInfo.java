/*
 * Groups the unit power-saving option flag with power and temperature readings for one control
 * unit and 61 expansion units, and deep-copies all of them.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ユニット電力削減機能に関する情報を保持するオブジェクト。<br>
 *
 */
public class UnitPowerSavingInfo extends ApiData{
	/**
	 * ユニット電力削減機能が無効状態であることを示す値。
	 */
	public static final int TRAY_POWER_SAVING_OPTION_DISABLE    = 0x00000000; 
	/**
	 * ユニット電力削減機能が有効状態であることを示す値。
	 */
	public static final int TRAY_POWER_SAVING_OPTION_ENABLE     = 0x00000001;
	
	private int option;
	private UnitPowerSaving ctu_info = new UnitPowerSaving();
	/**
	 * The index is the unit number, 0 to 60; getUnitInfos(int) throws outside that range.
	 */
	private UnitPowerSaving unit_info[] = new UnitPowerSaving[61];
	
	public UnitPowerSavingInfo(){
		for(int i = 0; i < 61; i++){
			unit_info[i] = new  UnitPowerSaving();
		}
	}
	/**
	 * ユニット電力削減機能の有効・無効状態を取得します。<br>
	 * @return	ユニット電力削減機能が有効ならtrue,無効ならfalseを返す。
	 */
	public boolean isOptionEnable(){
		return (option == TRAY_POWER_SAVING_OPTION_ENABLE);
	}
	/**
	 * 制御用ユニットの電力情報・温度情報を取得します。
	 * @return 制御用ユニットの電力情報・温度情報
	 */
	public UnitPowerSaving getCTUInfo(){
		return ctu_info;
	}

	/**
	 * 拡張ユニットの電力情報・温度情報リストを取得します。<br>
	 * @return 拡張ユニットの電力情報・温度情報リスト
	 */
	public UnitPowerSaving[] getUnitInfos(){
		return unit_info;
	}
	/**
	 * 拡張ユニットの電力情報・温度情報を取得します。
	 * @param index ユニット番号
	 * @exception IndexOutOfBoundsException
	 * 指定したindexが範囲外の場合IndexOutOfBoundsExceptionを投げる
	 * @return 拡張ユニットの電力情報・温度情報	
	 */
	public UnitPowerSaving getUnitInfos(int index){
		return unit_info[index];
	}

	/**
	 * 自身のコピーを作成します。
	 * @return	コピーされた自身のクローン
	 */
	public UnitPowerSavingInfo copy(){

		UnitPowerSavingInfo rv = new UnitPowerSavingInfo();
		
		rv.option = option;
		rv.ctu_info = ctu_info.copy();

		// The constructor already filled every slot, so each source entry is copied without a null
		// check and replaces rv's placeholder entry.
		for(int i = 0; i < rv.unit_info.length; i++){
			rv.unit_info[i] = unit_info[i].copy();
		}

		return rv;

	}
}
