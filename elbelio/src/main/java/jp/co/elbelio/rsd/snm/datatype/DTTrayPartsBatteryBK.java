package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

//==============================================================================
// BatteryBK のデータ型を示します.
//==============================================================================
public class DTTrayPartsBatteryBK extends DTTrayParts {

	/** パーツ種別リソースキー. */
	private static final String PARTS_TYPE_KEY = "TrayPartsTrayPartsList.TRAYPARTS_TYPE_BATTERY_BK";
	/** パーツID リソースキー. */
	private static final String PARTS_ID_KEY = "TrayPartsTrayPartsList.TRAYPARTS_ID_BATTERY_BK";
	
	/**
	 *  バッテリBK のアイコン名称を取得します.
	 *
	 * @param batNo バッテリ番号
	 * 
	 * @return アイコン名称
	 */
	public static String getTrayPartsIconName(final int batNo) {
		
		// batNo is ignored, and this part type always shows the unknown icon.
		return	SNMUrlResolver.getInstance().getImagePath() + "/icons/unknown.gif";
	}
	
	/**
	 *  バッテリBK のバッテリ番号文字列を取得します.
	 *
	 * @param batNo バッテリ番号
	 * @param loc ロケール
	 *
	 * @return バッテリ番号文字列
	 */
	public static String getTrayPartsIDString(final int batNo, Locale loc) {
		
		// The number follows the label with no separator. Row IDs for this type (code 2) are read
		// by the inherited parseBasicRowID2.
		return   SNMMessageUtil.getLabel(PARTS_ID_KEY, loc) + batNo;
		
	}
	
	/**
	 *  BatteryBK パーツ種別タイトルを取得します.
	 *
	 * @param loc ロケール
	 *
	 * @return 種別文字列
	 */
	public static String getTrayPartsTypeString(Locale loc) {
		
		return  SNMMessageUtil.getLabel(PARTS_TYPE_KEY, loc);
	}
}
