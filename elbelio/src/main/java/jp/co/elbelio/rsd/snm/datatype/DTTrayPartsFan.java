package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

//==============================================================================
// Fan のデータ型を示します.
//==============================================================================
public class DTTrayPartsFan extends DTTrayParts {

	/**
	 * パーツ種別リソースキー.
	 */
	private static final String PARTS_TYPE_KEY = "TrayPartsTrayPartsList.TRAYPARTS_TYPE_FAN";
	/**
	 * パーツID リソースキー.
	 */
	private static final String PARTS_ID_KEY = "TrayPartsTrayPartsList.TRAYPARTS_ID_FAN";


	/**
	 * Fan のアイコンの名前を取得します.
	 *
	 * @param fanNo ファン番号
	 *
	 * @return ファンのアイコン
	 */
	public static String getTrayPartsIconName(final int fanNo) {

		// fanNo is ignored, and every fan gets the same icon.
		return	SNMUrlResolver.getInstance().getImagePath() + "/icons/fan.gif";
	}

	/**
	 * Fan のファン番号文字列を取得します.
	 *
	 * @param fanNo ファン番号
	 * @param loc ロケール
	 *
	 * @return ファン番号文字列
	 */
	public static String getTrayPartsIDString(final int fanNo, Locale loc) {

		// The number follows the label with no separator. For example, fanNo 1 gives label + "1".
		return   SNMMessageUtil.getLabel(PARTS_ID_KEY, loc) + fanNo;
	}

	/**
	 * Fanパーツ種別タイトルを取得します.
	 *
	 * @param loc ロケール
	 *
	 * @return 種別文字列
	 */
	public static String getTrayPartsTypeString(Locale loc) {

		return  SNMMessageUtil.getLabel(PARTS_TYPE_KEY, loc);
	}
}
