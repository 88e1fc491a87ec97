/*
 * Marker view object for the bottom button area; it holds no fields, so equals treats any two
 * instances as the same.
 */
package jp.co.elbelio.str.diskarray.gui;

/**
 * 下側に配置する、ボタンからなる各種GUI用の分類用クラス。
 */
public class DFViewObjFunctions extends DFViewObj {
	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals(jp.co.elbelio.str.diskarray.gui.DFViewObj)
	 */
	public boolean equals(DFViewObj obj) {
		if (null == obj) {
			return false;
		}

		if (!(obj instanceof DFViewObjFunctions)) {
			return false;
		}

		return true;
	}
}
