package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * コマンドデバイス パネル 表示用データ型管理クラス
 *
 */
public class DTCommandDeviceBean {
	/** RM保護有効 */
    private static final String CMDDEV_RMPROTECT_ENABLE		= "cmddev.rmprotect.enable";
    /** RM保護無効 */
	private static final String CMDDEV_RMPROTECT_DISABLE	= "cmddev.rmprotect.disable";

    /*--------------------------------------------------------------------------------
      Features
    --------------------------------------------------------------------------------*/
    /**
     * インデックスに1を加えたコマンドデバイス番号を 3桁ゼロ詰めで文字列化して返す。<br>
     * (例) 0 -> 001
     * @param	インデックス
     * @return	コマンドデバイス番号
     */
	public static String getCmddevNo(int index) {
		// The index is zero-based and the displayed number one-based, so index 0 shows "001" and
		// index 9 shows "010".
		return StringTools.toNumberString(index + 1, 3);
	}
	
	/**
     * コマンドデバイスLUNを文字列化して返す。
     * @param	index
     * @return	String
     */
	public static String getCmdLU(int index){
		return DTLogicalUnit.getLuNo(index);
	}
	
    /**
     * 権限の情報をラベル化して返す。<br>
     * (例) 有効 -> セキュリティ保護有効
     * @param	権限情報
     * @return	String
     */
	public static String getRmSecurity(boolean rmSecurity, Locale locale){
		// True selects the protection-enabled key and false the disabled key.
		return SNMMessageUtil.getLabel(rmSecurity ? CMDDEV_RMPROTECT_ENABLE : CMDDEV_RMPROTECT_DISABLE, locale);
	}
	/**
     * アイコン名称 取得メソッド
     * @return	名称
     */
    public static String getCmdDevIconPath() {
    	return SNMUrlResolver.getInstance().getImagePath() + "/icons/commanddevice.gif";
	}
}
