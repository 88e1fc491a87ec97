package jp.co.elbelio.rsd.snm.datatype;

import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * Wizard で使用する DataType クラスです。
 */
public class DTWizard {

	/**
	 * 次へ のアイコンのファイル名を返します。
	 * @return イメージアイコンファイル名
	 */
	public static String getWizNextIconName() {
		// Unlike the tray icons, this file sits directly under the image path, not under /icons.
		return SNMUrlResolver.getInstance().getImagePath()
				+ "/icn-next-step.gif";
	}
}
