package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.MappingGuardBean;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 * Target LU リストのユーティリティ。
 */
public class DTViewTargetLogicalUnit {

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
		// The Unknown label is used only when the bean itself is null. A non-null bean's status is
		// returned as is, even if that status is null. The locale matters only for this fallback.
		String str = SNMMessageUtil.getLabel(KEY_UNKNOWN, locale);
		if (mappingInfoBean != null) {
			str = mappingInfoBean.getStatus();
		}
		return str;
	}



	/**
	 * 容量を示す文字列の生成。
	 *
	 * @param returnLUBean LogicalUnitBeanクラス
	 * @param locale          ロケール情報
	 * @return                文字列
	 */
	public static String getCapacity(
			final LogicalUnitBean returnLUBean, final Locale locale) {
		// Same rule as above: the Unknown label replaces only a null bean, not a null capacity
		// value.
		String str = SNMMessageUtil.getLabel(KEY_UNKNOWN, locale);
		if (returnLUBean != null) {
			str = returnLUBean.getLuCapacity();
		}
		return str;
	}



	/**
	 * RAIDグループを示す文字列の生成。
	 *
	 * @param returnLUBean LogicalUnitBeanクラス
	 * @param locale          ロケール情報
	 * @return                文字列
	 */
	public static String getRaidGroup(
			final LogicalUnitBean returnLUBean, final Locale locale) {
		// The Unknown label applies only to a null bean. The RAID group number string comes from
		// the bean unchanged.
		String str = SNMMessageUtil.getLabel(KEY_UNKNOWN, locale);
		if (returnLUBean != null) {
			str = returnLUBean.getRgNumber();
		}
		return str;
	}



	/**
	 * RAIDレベルを示す文字列の生成。
	 *
	 * @param returnLUBean LogicalUnitBeanクラス
	 * @param locale          ロケール情報
	 * @return                文字列
	 */
	public static String getRaidLevel(
			final LogicalUnitBean returnLUBean, final Locale locale) {
		// The Unknown label applies only to a null bean. The RAID level comes from the bean
		// unchanged.
		String str = SNMMessageUtil.getLabel(KEY_UNKNOWN, locale);
		if (returnLUBean != null) {
			str = returnLUBean.getRaidLevel();
		}
		return str;
	}



	/**
	 * ドライブタイプを示す文字列の生成。
	 *
	 * @param returnLUBean LogicalUnitBeanクラス
	 * @param locale          ロケール情報
	 * @return                文字列
	 */
	public static String getDriveType(
			final LogicalUnitBean returnLUBean, final Locale locale) {
		// The Unknown label applies only to a null bean. The drive type comes from the bean
		// unchanged.
		String str = SNMMessageUtil.getLabel(KEY_UNKNOWN, locale);
		if (returnLUBean != null) {
			str = returnLUBean.getDriveType();
		}
		return str;
	}



	/**
	 * ステータスを示す文字列の生成。
	 *
	 * @param returnLUBean LogicalUnitBeanクラス
	 * @param locale          ロケール情報
	 * @return                文字列
	 */
	public static String getStatus(
			final LogicalUnitBean returnLUBean, final Locale locale) {
		// The Unknown label applies only to a null bean. The status comes from the bean unchanged.
		String str = SNMMessageUtil.getLabel(KEY_UNKNOWN, locale);
		if (returnLUBean != null) {
			str = returnLUBean.getStatus();
		}
		return str;
	}
}
