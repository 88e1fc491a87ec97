package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.MappingGuardBean;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 * ターゲット - LU ウィンドウの LU リストにデータを表示するためのクラス。
 */
public class DTViewTargetLogicalUnitBean {

	/** Unknown。 */
    private static final String KEY_UNKNOWN = "Target.LUList.Unknown";



	/**
	 * マッピング状況を示す文字列の生成。
	 *
	 * @param mappingInfoBean MappingGuardBeanクラス
	 * @param locale          ロケール情報
	 * @return                文字列
	 */
	public static String getMappingGuard(
			final MappingGuardBean mappingInfoBean, final Locale locale) {
		// The Unknown label applies only when the bean is null. Otherwise the bean's status is
		// returned unchanged, even if it is null.
		String str = SNMMessageUtil.getLabel(KEY_UNKNOWN, locale);
		if (mappingInfoBean != null) {
			str = mappingInfoBean.getStatus();
		}
		return str;
	}

}
