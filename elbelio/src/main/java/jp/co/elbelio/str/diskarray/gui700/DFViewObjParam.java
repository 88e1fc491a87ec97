package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * このクラスは, Parameters の DFViewObj タイプのクラスです.
 */
public class DFViewObjParam extends DFViewObj {
	
	/** パラメータ値を保持する Vector */
	private Vector dfViewObjVector = new Vector();

	/**
	 * DFViewObjParam のインスタンスを構築します。
	 */
	public DFViewObjParam() {
		// Both other constructors call this() first, so every instance gets this assoc_kind before
		// values are added.
		assoc_kind = 0;
	}

	/**
	 * Parameters に対応する DFViewObj タイプのインスタンスを構築します。
	 * パラメータは 1 つしか指定できません。
	 * @param param 対応するパラメータ種別
	 */
	public DFViewObjParam(int param) {
		this();
		setValue(param);
	}
	
	/**
	 * Parameters に対応する DFViewObj タイプのインスタンスを構築します。
	 * パラメータは複数指定できます。
	 * @param params 対応するパラメータ種別
	 */
	public DFViewObjParam(int[] params) {
		this();
		setValues(params);
	}
	
	/**
	 * Parameters に値を追加します。
	 * @param value 追加する値
	 */
	public void setValue(int value) {
		Integer myValue = new Integer(value);
		// Values are appended in call order, and duplicates are kept.
		dfViewObjVector.add(myValue);
	}

	/**
	 *  Parameters に値を追加します。
	 * @param values 追加する値
	 */
	public void setValues(int[] values) {
		// A null array throws NullPointerException; an empty one adds nothing.
		for (int i=0; i < values.length; i++) {
			setValue(values[i]);
		}
	}
	
	/**
	 * 配列長の取得
	 * @return 配列長を返します
	 */
	public int getLength() {
		return dfViewObjVector.size();
	}
	
	/**
	 * インデックス指定で取得
	 * @param pos 配列位置
	 * @return value 値を返します
	 */
	public int getValue(int pos) {
		// Throws ArrayIndexOutOfBoundsException when pos is outside 0..getLength()-1.
		return ((Integer)dfViewObjVector.elementAt(pos)).intValue();
	}
	
	/**
	 * インデックス指定で取得（そのインデックス以降）
	 * @param pos 配列位置
	 * @return value 値の配列を返します
	 */
	public int[] getValues(int pos) {
		int[] values = new int[dfViewObjVector.size()];
		for (int i = pos; i < dfViewObjVector.size(); i++) {
			values[i] = ((Integer)dfViewObjVector.elementAt(i)).intValue();			
		}

		return values;
	}
}
