package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * DTトレイパーツ画面用：無停電電源装置(UPS)。
 */
public class DTTrayPartsUPS extends DTTrayParts {

	/** トレイ上に配置する UPS を表すキー文字列。 */
	private static final String PARTS_ID_KEY
		= "TrayPartsTrayPartsList.TRAYPARTS_ID_UPS";

	/** トレイ上に配置する UPS の種類を表すキー文字列。 */
	private static final String PARTS_TYPE_KEY
		= "TrayPartsTrayPartsList.TRAYPARTS_TYPE_UPS";



	/**
	 * トレイ上に配置するアイテムのアイコンを返す。
	 *
	 * @param number このトレイの番号(0～)。
	 * @return トレイ上に配置するアイテムのアイコン。(相対URL)
	 */
	public static String getTrayPartsIconName(final int number) {
		// The icon is a relative URL formed from the configured image path plus /icons/ups.gif.
		return SNMUrlResolver.getInstance().getImagePath() + "/icons/ups.gif";
	}



	/**
	 * トレイパーツ一覧画面の「ID」列、及びトレイ上に配置するアイテムの
	 * タイトルに表示する文字列を生成して返す。
	 *
	 * @param upsNo UPS の番号。
	 * @param locale ロケール情報。
	 * @return トレイパーツ一覧画面の「ID」列に表示する文字列。
	 */
	public static String getTrayPartsIDString(final int upsNo,
			final Locale locale) {
		// 「Uninterruptible Power Supply」 + upsNo の順で文字列生成を行う。
		return SNMMessageUtil.getLabel(PARTS_ID_KEY, locale) + upsNo;
	}



	/**
	 * トレイパーツ一覧画面の「種類」列に表示する文字列を生成して返す。
	 *
	 * @param locale ロケール情報。
	 * @return トレイパーツ一覧画面の「種類」列に表示する UPS 種類文字列。
	 */
	public static String getTrayPartsTypeString(final Locale locale) {
		// Unlike the control board, the type column shows only the label, with no sub-kind in
		// parentheses.
		String type = SNMMessageUtil.getLabel(PARTS_TYPE_KEY, locale);

		return type;
	}

}
