package jp.co.elbelio.str.diskarray;

/**
 * ユニット電力削減機能に関するユニット情報を保持するクラス。<br>
 *
 */
public class UnitPowerSaving extends ApiData{
	/**
	 *	電力情報・温度情報の有効状態を示す値。<br>
	 *	電力消費量情報が有効な状態である。<br>
	 */
	public static final int UNITPOWERSAVING_VALID_IDX_POWER_CONSUMPTION = 0x00000001;	//電力消費量情報有効
	/**
	 *	電力情報・温度情報の有効状態を示す値。<br>
	 *	温度センサー温度情報が有効な状態である。<br>
	 */
	public static final int UNITPOWERSAVING_VALID_IDX_TEMPERATURE = 0x00000002;			//温度センサー温度情報有効
	
	/**
	 * This is a bit mask: 0x1 means power is valid, 0x2 means temperature is valid, and both give
	 * 3. Test each bit with AND; a reading is meaningful only when its bit is set.
	 */
	private int valid_index;
	private int power_consumption;
	private int temperature;
	
	public UnitPowerSaving(){
		
	}
	/**
	 * 電力情報・温度情報の有効状態値を取得します。
	 * @return 電力情報・温度情報の有効状態値
	 * <pre>
	 * 電力情報・温度情報の有効状態は下記のような定数値として表されます。<br>
	 * <ul>
	 * <li>{@link #UNITPOWERSAVING_VALID_IDX_POWER_CONSUMPTION}<br>
	 * 電力消費量情報が有効な状態である。</li>
	 * <li>{@link #UNITPOWERSAVING_VALID_IDX_TEMPERATURE}<br>
	 * 温度センサー温度情報が有効な状態である。</li>
	 * </ul>
	 * </pre>
	 */
	public int getValidIndex(){
		return valid_index;
	}

	/**
	 * 電力消費量[W]を取得します
	 * @return 電力消費量[W]
	 */
	public int getPowerConsumption(){
		return power_consumption;

	}
	/**
	 * 温度センサー温度[℃]を取得します
	 * @return 温度センサー温度[℃]
	 */
	public int getTemperature(){
		return temperature;
	}
	
	/**
	 * 自身のコピーを作成します。
	 * @return	コピーされた自身のクローン
	 */
	public UnitPowerSaving copy(){

		// Only int fields exist, so the copy is fully independent of this object.
		UnitPowerSaving rv = new UnitPowerSaving();
		
		rv.valid_index			 = valid_index;
		rv.power_consumption		 = power_consumption;
		rv.temperature 				 = temperature;
		return rv;

	}
}
