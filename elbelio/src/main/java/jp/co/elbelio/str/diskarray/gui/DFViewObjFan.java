/*
 * Represents fans at three scopes: all fans, all fans of one unit (fan_no left at -1), or one fan.
 * getStatus and getIconBaseName follow the same branches. In the per-unit branch, isFanWarning700
 * replaces isFanWarning when getDFType() equals DFUnit.DF700, and a single fan is abnormal only
 * when getFanStatus returns 3. When a CTU exists, the displayed unit number is shifted down by one
 * and unit 0 stands for the CTU.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ファンをGUI上で表現するクラス。
 * 本クラスが表すターゲットは、１つの場合と全てのファンの場合がある。
 * 後者の場合、wholeObjectが真となる。
 */
public class DFViewObjFan extends DFViewObjPhysicals {
	/** ユニット番号。 */
	private int unit_no;

	/** ファン番号。 */
	private int fan_no = -1;

	/**
	 * 全てのファンを表すコンストラクタ。
	 */
	public DFViewObjFan() {
		// unit_no keeps its default 0 and fan_no its -1 here.
		wholeObject = true;
	}

	/**
	 * 指定ユニットを指定して、本クラスが表すターゲットを設定するコンストラクタ。
	 * @param unit_no ユニット番号。
	 */
	public DFViewObjFan(int unit_no) {
		this.unit_no = unit_no;
	}

	/**
	 * 指定ユニット及びファン番号を指定して、本クラスが表すターゲットを設定するコンストラクタ。
	 * @param unit_no ユニット番号。
	 * @param fan_no ファン番号。
	 */
	public DFViewObjFan(int unit_no, int fan_no) {
		this.unit_no = unit_no;
		this.fan_no = fan_no;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals(jp.co.elbelio.str.diskarray.gui.DFViewObj)
	 */
	public boolean equals(DFViewObj obj) {
		if (null == obj) {
			return false;
		}

		if (!(obj instanceof DFViewObjFan)) {
			return false;
		}

		DFViewObjFan o = (DFViewObjFan) obj;

		// The whole-object flag, unit number and fan_no are compared.
		if (wholeObject != o.isWholeObject()) {
			return false;
		}

		// Unset numbers compare as stored, so a whole object (unit 0, fan -1) differs from a
		// per-unit object for unit 0 only by the wholeObject flag.
		if (unit_no != o.getUnitNo()) {
			return false;
		}

		if (fan_no != o.fan_no) {
			return false;
		}

		return true;
	}

	/**
	 * ユニット番号を取得する。
	 * @return 本クラスが表すターゲットのユニット番号。
	 */
	public int getUnitNo() {
		return unit_no;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals#getName(jp.co.elbelio.str.diskarray.DFUnit)
	 */
	public String getName(DFUnit unit) {
		return DiskArrayUtility.getLabelStr("COMPONENT_FAN");
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals#getStatus(jp.co.elbelio.str.diskarray.DFUnit)
	 */
	public String getStatus(DFUnit unit) {
		// The decision has three levels (whole, per-unit, single fan), and each level asks DFUnit
		// a different question.
		String ret = "---";
		if (isWholeObject()) {
			// 全体オブジェクトの場合。
			if (unit.isFanWarning()) {
				// ファン警告があれば警告とする。
				ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
			} else {
				ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}
		} else {
			if (-1 == fan_no) {
				// 1ユニット分のオブジェクトの場合。
				// 該当ユニットに対して警告があるか否かを判定して、
				// 最終的な判定を行う。
				// DF-700では異なる方式を取っている。
				if ( unit.getDFType() == DFUnit.DF700 ) {
					// Both the 700 check and the general check map true to WARNING and false to
					// NORMAL; only the query differs.
					if (unit.isFanWarning700(unit_no)) {
						// 警告があった場合。
						ret = DiskArrayUtility.getLabelStr(
								"COMPONENT_STATUS_WARNING");
					} else {
						// 異常な箇所はなかった場合。
						ret = DiskArrayUtility.getLabelStr(
								"COMPONENT_STATUS_NORMAL");
					}
				} else {
					if (unit.isFanWarning(unit_no)) {
						// 警告があった場合。
						ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
					} else {
						// 異常な箇所はなかった場合。
						ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
					}
				}
			} else {
				// 単一ファンのオブジェクトの場合。
				if (3 == unit.getFanStatus(unit_no, fan_no)) {
					// Status 3 alone gives ALARM; all other codes read as NORMAL.
					ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
				} else {
					ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
				}
			}
		}

		return ret;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals#getIconBaseName(jp.co.elbelio.str.diskarray.DFUnit)
	 */
	public String getIconBaseName(DFUnit unit) {
		// This must stay in step with getStatus so that FAN-E appears exactly when the text is
		// WARNING or ALARM.
		String iconName = "";
		if (isWholeObject()) {
			if (unit.isFanWarning()) {
				iconName = "parts/16/FAN-E";
			} else {
				iconName = "parts/16/FAN-N";
			}
		} else {
			if (-1 == fan_no) {
				// ユニットに対する処理の場合。
				// DF-700では異なる方式を取っている。
				if ( unit.getDFType() == DFUnit.DF700 ) {
					if (unit.isFanWarning700(unit_no)) {
						// ある場合は「異常」アイコン。
						iconName = "parts/16/FAN-E";
					} else {
						// ない場合は、「正常」アイコン。
						iconName = "parts/16/FAN-N";
					}
				} else {
					if (unit.isFanWarning(unit_no)) {
						// ある場合は「異常」アイコン。
						iconName = "parts/16/FAN-E";
					} else {
						// ない場合は、「正常」アイコン。
						iconName = "parts/16/FAN-N";
					}
				}
			} else {
				// 単一ファンのオブジェクトの場合。
				if (3 == unit.getFanStatus(unit_no, fan_no)) {
					// 異常の場合は「異常」アイコン。
					iconName = "parts/16/FAN-E";
				} else {
					// 正常の場合は、「正常」アイコン。
					iconName = "parts/16/FAN-N";
				}
			}
		}

		return iconName;
	}

	/**
	 * ユニット番号を文字列として表現して取得する。<br/>
	 * ただし、数値のみの表現であって、単位等は一切付加しない。
	 * また、CTUの有無でユニットの表示番号が変わる。
	 * <br/><br/>
	 * CTUユニットは、"CTU"と表示する。
	 * @param unit DFUnitクラス
	 * @return 本クラスが表すターゲットのユニット番号。
	 */
	public String getUnitNoString(DFUnit unit) {
		String ret;
		if ( unit.isCTUExists() ) {
			if ( 0 == unit_no ) {
				return DiskArrayUtility.getLabelStr("COMPONENT_CTU");		// CTUと表示
			} else {
				// With a CTU, unit_no 1 is formatted from 0, while unit_no 0 returned the CTU
				// label above instead of a number.
				ret = StringTools.toNumberString(unit_no - 1, 2);
			}
		} else {
			ret = StringTools.toNumberString(unit_no, 2);
		}
		return ret;
	}

	/**
	 * ファン番号を文字列として表現して取得する。<br/>
	 * @return 本クラスが表すターゲットのファン番号。
	 */
	public String getFanNoString() {
		// String.valueOf, so the -1 default of whole and per-unit objects shows as "-1".
		return String.valueOf(fan_no);
	}
}
