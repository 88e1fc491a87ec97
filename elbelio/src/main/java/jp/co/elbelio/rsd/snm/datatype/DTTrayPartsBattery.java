package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

//==============================================================================
// Battery のデータ型を示します.
//==============================================================================
public class DTTrayPartsBattery extends DTTrayParts {

	/** パーツ種別リソースキー. */
	private static final String PARTS_TYPE_KEY = "TrayPartsTrayPartsList.TRAYPARTS_TYPE_BATTERY";
	/** パーツID リソースキー. */
	private static final String PARTS_ID_KEY = "TrayPartsTrayPartsList.TRAYPARTS_ID_BATTERY";

	/**
	 *  Battery のアイコンの名前を取得します.
	 *
	 * @param batNo バッテリ番号
	 *
	 * @return バッテリのアイコン
	 */
	public static String getTrayPartsIconName(final int batNo) {

		// batNo is ignored, and every battery gets the same icon.
		return	SNMUrlResolver.getInstance().getImagePath() + "/icons/battery.gif";
	}

	/**
	 *  Battery のバッテリ番号文字列を取得します.
	 *
	 * @param batNo バッテリ番号
	 * @param loc ロケール
	 *
	 * @return バッテリ番号文字列
	 */
	public static String getTrayPartsIDString(final int batNo, Locale loc) {

		// The number is appended straight after the label with no separator. For example, batNo 3
		// gives label + "3".
		return   SNMMessageUtil.getLabel(PARTS_ID_KEY, loc) + batNo;

	}

	/**
	 *  パーツ種別タイトルを取得します.
	 *
	 * @param loc ロケール
	 *
	 * @return 種別文字列
	 */
	public static String getTrayPartsTypeString(Locale loc) {

		return  SNMMessageUtil.getLabel(PARTS_TYPE_KEY, loc);
	}
}
