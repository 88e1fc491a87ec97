/*
 * Supplies the AC entries of a tray parts display by passing the inherited partsStatus, partsID
 * and locale to DTTrayPartsAC helpers for icon, position, type and status text. The type text
 * depends only on the locale.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsAC;

/**
 * 筐体内部件-AC情報Beanの定義
 *
 */
@SuppressWarnings("serial")
public class TrayPartsACBean extends TrayPartsBean {

	/**
	 * 筐体内部件-AC情報Beanコンストラクタ
	 */
	public TrayPartsACBean(int position, int parts_status, int tray_no, Locale locale) {
		super(position, parts_status, tray_no, locale);
	}

	/**
	 * パーツ状態に応じたアイコン名を取得します。
	 * @return	アイコン名
	 */
	@Override
	public String getTrayPartsIconName() {
		return DTTrayPartsAC.getTrayPartsIconName(partsStatus);
	}

	/**
	 * 筐体内部件-ACの位置を取得します。
	 * @return	位置文字列
	 */
	@Override
	public String getTrayPartsID() {
		return DTTrayPartsAC.getTrayPartsIDString(partsID, locale);
	}

	/**
	 * 筐体内部件-AC区分を取得します。
	 * @return	区分文字列
	 */
	@Override
	public String getTrayPartsType() {
		return DTTrayPartsAC.getTrayPartsTypeString(locale);
	}

	/**
	 * 筐体内部件-AC状態を取得します。
	 * @return	状態文字列
	 */
	@Override
	public String getTrayPartsStatus() {
		return DTTrayPartsAC.getTrayPartsStatusString(partsStatus, locale);
	}

	/**
	 * Returns the status as a numeric icon value from DTTrayPartsAC rather than the text that
	 * getTrayPartsStatus gives.
	 */
	public int getComponentStatus() {
		return DTTrayPartsAC.getTrayPartsStatusIconEnum(partsStatus);
	}
}
