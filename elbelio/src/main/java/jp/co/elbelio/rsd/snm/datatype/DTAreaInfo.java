package jp.co.elbelio.rsd.snm.datatype;

import jp.co.elbelio.str.diskarray.StringTools;

/*******************************************************************************
 * <p><b>File:</b> DTAreaInfo.java</p>
 *
 *  <p>DFアレイの障害部位情報パネルに表示するフォーマット</p>
 */
public class DTAreaInfo {

	/**
	 * 部位Noのフォーマットを4桁ゼロ埋め文字列に編集して返す。<br>
	 * (例) 100 -> 0100
	 * @param	int 部位No
	 * @return	String 部位No(4桁)
	 */
	public static String getAreaNo(int areaNo) {
		// Width 4 zero-fills the number; values with more digits are passed to StringTools
		// unchanged.
		return StringTools.toNumberString(areaNo, 4);
	}

}
