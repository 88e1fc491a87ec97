package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

//==============================================================================
// Additional Battery のデータ型を示します.
//==============================================================================
public class DTTrayPartsAdditionalBattery extends DTTrayParts {

	/** パーツID リソースキー. */
	private static final String PARTS_ID_KEY = "TrayPartsTrayPartsList.TRAYPARTS_ID_ADDITIONAL_BATTERY";
	
	/** パーツ種別リソースキー. */
	private static final String PARTS_TYPE_KEY = "TrayPartsTrayPartsList.TRAYPARTS_TYPE_ADDITIONAL_BATTERY";
	

	/**
	 *  バッテリ番号文字列を取得します.
	 *
	 * @param batNo バッテリの番号
	 * @param loc ロケール
	 *
	 * @return バッテリ番号文字列
	 */
	public static String getTrayPartsIDString(final int batNo, Locale loc) {

		// The number follows the label with no separator. For example, batNo 2 gives label + "2".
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
	
	/**
	 *  Battery のアイコンの名前を取得します.
	 *
	 * @param index バッテリ番号
	 *
	 * @return バッテリのアイコン
	 */
	public static String getTrayPartsIconName(final int index) {

		// index is ignored, and every additional battery shares one icon.
		return	SNMUrlResolver.getInstance().getImagePath() + "/icons/additionalbattery.gif";
	}
}
