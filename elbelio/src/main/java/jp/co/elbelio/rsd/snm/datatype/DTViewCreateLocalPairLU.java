package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ローカルレプリケーションボリュームペア作成ダイアログのユーティリティクラス。
 */
public class DTViewCreateLocalPairLU {

	/**
	 * ホストグループ文字列の生成。
	 *
	 * @param hostGroupNo ホストグループ番号。未設定の場合は負の値が渡されることがある。
	 * @param locale      ロケール情報
	 * @return ホストグループ文字列。
	 */
	public static String getHostGroupStr(final int hostGroupNo, final Locale locale) {
		// A negative number means unset, so the localized not-available label is shown instead of
		// a number.
		if (hostGroupNo < 0) {
			return SNMMessageUtil.getLabel("LocalReplication.Common.NotAvailable", locale);
		}
		// Host group numbers are formatted with a width argument of 4.
		return StringTools.toNumberString(hostGroupNo, 4);
	}


	/**
	 * H-LUN 文字列の生成。
	 *
	 * @param hlunNo H-LUN 番号。未設定の場合は負の値が渡されることがある。
	 * @param locale ロケール情報
	 * @return H-LUN 文字列。
	 */
	public static String getHLUNStr(final int hlunNo, final Locale locale) {
		if (hlunNo < 0) {
			return SNMMessageUtil.getLabel("LocalReplication.Common.NotAvailable", locale);
		}
		// H-LUN numbers are formatted with a width argument of 3.
		return StringTools.toNumberString(hlunNo, 3);
	}

}
