package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

//==============================================================================
// ENC のデータ型を示します.
//==============================================================================
public class DTTrayPartsENC extends DTTrayParts {

	/** パーツ種別リソースキー. */
	private static final String PARTS_TYPE_KEY = "TrayPartsTrayPartsList.TRAYPARTS_TYPE_ENC";

	/** パーツID リソースキー. */
	private static final String PARTS_ID_KEY = "TrayPartsTrayPartsList.TRAYPARTS_ID_ENC";

	/**
	 *  ENC のアイコンの名前を取得します.
	 *
	 * @param encNo ENC番号
	 *
	 * @return ENCアイコン
	 */
	public static String getTrayPartsIconName(final int encNo) {

		// encNo is ignored, and one icon is used for all ENCs.
		return	SNMUrlResolver.getInstance().getImagePath() + "/icons/enc.gif";
	}

	/**
	 *  ENC のENC 番号文字列を取得します.
	 *
	 * @param encNo ENC番号
	 * @param loc ロケール
	 *
	 * @return ENC 番号文字列
	 */
	public static String getTrayPartsIDString(final int encNo, final Locale loc) {

		// The number is appended after the label with no separator.
		return  SNMMessageUtil.getLabel(PARTS_ID_KEY, loc) + encNo;
	}

	/**
	 *  ENC のパーツ種別タイトルを取得します.
	 *       ENC のタイプによって、タイトルを変更します.
	 *
	 * @param type SENC(ENC拡張） か非拡張か
	 * @param loc ロケール
	 *
	 * @return 種別文字列
	 */
	public static String getTrayPartsTypeString(final int type, final Locale loc) {

		// Any type other than 2 keeps the plain ENC label, including unknown codes.
		String encName = SNMMessageUtil.getLabel(PARTS_TYPE_KEY, loc);
		// 2 は SENC
		if (type == 2) {
			encName = SNMMessageUtil.getLabel("TrayPartsTrayPartsList.TRAYPARTS_TYPE_SENC",loc);
		}

		return  encName;
	}
}
