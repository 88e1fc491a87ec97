/*
 * Represents enclosures in the array viewer at three scopes: all ENCs (wholeObject), all ENCs of
 * one unit (enc_no left at -1), or one ENC. getStatus and getIconBaseName make the same decision.
 * The whole scope asks DFUnit for any ENC warning, the unit scope asks for a warning on unit_no,
 * and a single ENC is abnormal only when getENCStatus returns 3. When the unit reports a CTU, unit
 * numbers for display and type lookups are shifted down by one, and unit 0 stands for the CTU
 * itself.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ENC(Enclosure)をGUI上で表現するクラス。
 * 本クラスが表すターゲットは、１つの場合と全てのENCの場合がある。
 * 後者の場合、ｗｈｏｌｅＯｂｊｅｃｔが真となる。
 */
public class DFViewObjENC extends DFViewObjPhysicals {
	/** ユニット番号。 */
	private int unit_no;

	/** ENC番号。 */
	private int enc_no = -1;

	/**
	 * 全てのENCを表すコンストラクタ。
	 */
	public DFViewObjENC() {
		// unit_no has no initializer, so a whole object keeps 0 there, while enc_no keeps -1.
		wholeObject = true;
	}

	/**
	 * 指定ユニットを指定して、本クラスが表すターゲットを設定するコンストラクタ。
	 * @param unit_no ユニット番号。
	 */
	public DFViewObjENC(int unit_no) {
		this.unit_no = unit_no;
	}

	/**
	 * 指定ユニット及びENC番号を指定して、本クラスが表すターゲットを設定するコンストラクタ。
	 * @param unit_no ユニット番号。
	 * @param enc_no ENC番号。
	 */
	public DFViewObjENC(int unit_no, int enc_no) {
		this.unit_no = unit_no;
		this.enc_no = enc_no;
	}

	/**
	 * enc_no is read as o.enc_no, which private access allows between instances of this class.
	 */
	public boolean equals(DFViewObj obj) {
		if (null == obj) {
			return false;
		}

		if (!(obj instanceof DFViewObjENC)) {
			return false;
		}

		DFViewObjENC o = (DFViewObjENC) obj;

		// The whole-object flag, unit number and enc_no are compared.
		if (wholeObject != o.isWholeObject()) {
			return false;
		}

		if (unit_no != o.getUnitNo()) {
			return false;
		}

		if (enc_no != o.enc_no) {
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
		return DiskArrayUtility.getLabelStr("COMPONENT_ENC");
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals#getStatus(jp.co.elbelio.str.diskarray.DFUnit)
	 */
	public String getStatus(DFUnit unit) {
		// Each branch below replaces this value, so "---" is never what the method returns.
		String ret = "---";

		if (isWholeObject()) {
			// 全体オブジェクトの場合。
			// ENC警告があれば警告とする。
			if (unit.isENCWarning()) {
				ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
			} else {
				ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}
		} else {
			if (-1 == enc_no) {
				// 1ユニット分のオブジェクトの場合。
				// 該当ユニットに対して警告があるか否かを判定して、
				// 最終的な判定を行う。
				if (unit.isENCWarning(unit_no)) {
					// 警告があった場合。
					ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
				} else {
					// 異常な箇所はなかった場合。
					ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
				}
			} else {
				// 単一ENCのオブジェクトの場合。
				if (3 == unit.getENCStatus(unit_no, enc_no)) {
					// Only status 3 counts as an alarm; every other ENC status code displays as
					// normal.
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
		// Follows getStatus branch for branch, so the Enc-E icon appears exactly when the status
		// text is WARNING or ALARM.
		String iconName = "";
		if (isWholeObject()) {
			if (unit.isENCWarning()) {
				iconName = "parts/16/Enc-E";
			} else {
				iconName = "parts/16/Enc-N";
			}
		} else {
			if (-1 == enc_no) {
				// ユニットに対する処理の場合。
				if (unit.isENCWarning(unit_no)) {
					// ある場合は「異常」アイコン。
					iconName = "parts/16/Enc-E";
				} else {
					// ない場合は、「正常」アイコン。
					iconName = "parts/16/Enc-N";
				}
			} else {
				// 単一ENCのオブジェクトの場合。
				if (3 == unit.getENCStatus(unit_no, enc_no)) {
					// 異常の場合は「異常」アイコン。
					iconName = "parts/16/Enc-E";
				} else {
					// 正常の場合は、「正常」アイコン。
					iconName = "parts/16/Enc-N";
				}
			}
		}

		return iconName;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals#getOverIconNames(jp.co.elbelio.str.diskarray.DFUnit)
	 */
	public String[] getOverIconNames(DFUnit unit) {
		//オーバーラップアイコンのファイル名
		String[] names = new String[1];
		for (int i = 0; i < names.length; i++) {
			names[i] = "";
		}
		//全体オブジェクトの場合は、オーバーラップアイコン無し
		if(isWholeObject() == false) {
			// Per-unit and single-ENC objects both get the mark for a SATA unit; only the whole
			// scope skips it. The raw unit_no is used here, with no CTU shift.
			if (unit.getUnitCondition().isSATAUnit(unit_no)) {
				names[0] = "parts/16/EncMark-AT.jpg";
			}
		}
		return names;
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
		// With a CTU, unit 0 returns the CTU label and other numbers are formatted one lower; for
		// example, unit_no 3 is formatted from 2.
		if ( unit.isCTUExists() ) {
			if ( 0 == unit_no ) {
				return DiskArrayUtility.getLabelStr("COMPONENT_CTU");
			} else {
				ret = StringTools.toNumberString(unit_no - 1, 2);
			}
		} else {
			ret = StringTools.toNumberString(unit_no, 2);
		}
		return ret;
	}

	/**
	 * ENC番号を文字列として表現して取得する。<br/>
	 * @return 本クラスが表すターゲットのENC番号。
	 */
	public String getENCNoString() {
		// Plain String.valueOf, so an unset ENC number shows as "-1".
		return String.valueOf(enc_no);
	}

	/**
	 * 本ENCの種類を文字列として表現して取得する。<br/>
	 * @param unit DFUnitクラス
	 * @return 本ENCの種類。
	 */
	public String getENCTypeString(DFUnit unit) {
		String ret = "---";		// デフォルト(無効値)
		// A local copy is used so that the CTU shift below leaves the field unchanged.
		int unitNo = unit_no;

		if ( unit.isCTUExists() ) {
			if ( 0 == unitNo ) {
				// CTUユニットはEnc種類無し。
				return ret;
			} else {
				unitNo--;
			}
		}

		// Type 1 gives the ENC label and type 2 the SENC label. Other values give four dashes,
		// while the CTU unit returns three.
		switch (unit.getUnitCondition().getUnitType(unitNo)) {
			case 1:
				ret = DiskArrayUtility.getLabelStr("COMPONENT_ENC_TYPE_ENC");
				break;
			case 2:
				ret = DiskArrayUtility.getLabelStr("COMPONENT_ENC_TYPE_SENC");
				break;
			default:
				ret = "----";		// デフォルト(無効値)
		}

		return ret;
	}
}
