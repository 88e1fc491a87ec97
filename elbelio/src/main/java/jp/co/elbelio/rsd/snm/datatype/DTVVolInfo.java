/*
 * Builds the URL of the logical unit icon by appending its file name to the resolver's image path.
 */
package jp.co.elbelio.rsd.snm.datatype;

import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * 論理ユニットのアイコンパスを返すクラスです。
 */
public class DTVVolInfo {

	public static String getSsIconName() {
		return SNMUrlResolver.getInstance().getImagePath() + "/icons/logicalunit.gif";
	}
}
