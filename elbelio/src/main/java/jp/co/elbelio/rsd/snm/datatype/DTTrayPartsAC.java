package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

//==============================================================================
// AC のデータ型を示します.
//==============================================================================
public class DTTrayPartsAC extends DTTrayParts {

	/** パーツ種別リソースキー. */
	private static final String PARTS_TYPE_KEY = "TrayPartsTrayPartsList.TRAYPARTS_TYPE_AC";
	/** パーツID リソースキー. */
	private static final String PARTS_ID_KEY = "TrayPartsTrayPartsList.TRAYPARTS_ID_AC";


	/**
	 *  AC のアイコンの名前を取得します.
	 *
	 * @param acNo ac番号
	 *
	 * @return AC のアイコン
	 */
	public static String getTrayPartsIconName(final int acNo) {

		// acNo is ignored, and every AC gets the same icon.
		return	SNMUrlResolver.getInstance().getImagePath() + "/icons/ac.gif";
	}

	/**
	 *  AC の番号文字列を取得します.
	 *
	 * @param acNo ac番号
	 * @param loc ロケール
	 *
	 * @return ac番号文字列
	 */
	public static String getTrayPartsIDString(final int acNo, Locale loc) {

		// The number is appended straight after the label with no separator. For example, acNo 1
		// gives label + "1".
		return   SNMMessageUtil.getLabel(PARTS_ID_KEY, loc) + acNo;

	}

	/**
	 *  AC パーツ種別タイトルを取得します.
	 *
	 * @param loc ロケール
	 *
	 * @return 種別文字列
	 */
	public static String getTrayPartsTypeString(Locale loc) {

		return  SNMMessageUtil.getLabel(PARTS_TYPE_KEY, loc);
	}
}
