package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * DTトレイパーツ画面用：ホストコネクタ。
 */
public class DTTrayPartsHostConnector extends DTTrayParts {

	/** トレイ上に配置するホストコネクタを表すキー文字列。 */
	private static final String PARTS_ID_KEY
		= "TrayPartsTrayPartsList.TRAYPARTS_ID_HOSTCONNECTOR";

	/** トレイ上に配置するホストコネクタタイトル文字列を生成する際に用いる文字列。 */
	private static final String PARTS_ID_PORT[] = {"A", "B", "C", "D", "E", "F", "G", "H"};

	/** トレイ上に配置するホストコネクタの種類を表すキー文字列。 */
	private static final String PARTS_TYPE_KEY
		= "TrayPartsTrayPartsList.TRAYPARTS_TYPE_HOSTCONNECTOR";

	/** 正規表現パターンクラス。 */
	private static Pattern rowIdRegExpPattern = null;



	/**
	 * トレイ上に配置するアイテムのアイコンを返す。
	 *
	 * @param number このトレイの番号(0～)。
	 * @return トレイ上に配置するアイテムのアイコン。(相対URL)
	 */
	public static String getTrayPartsIconName(final int number) {
		// The icon is a relative URL formed from the configured image path plus
		// /icons/hostconnector.gif.
		return SNMUrlResolver.getInstance().getImagePath() + "/icons/hostconnector.gif";
	}



	/**
	 * トレイパーツ一覧画面の「ID」列、及びトレイ上に配置するアイテムの
	 * タイトルに表示する文字列を生成して返す。
	 *
	 * @param ctlNo 表示するホストコネクタが搭載されている
	 * ディスクアレイのコントローラ番号。
	 * @param port 表示するホストコネクタのポート。
	 * @param locale ロケール情報。
	 * @return トレイパーツ一覧画面の「ID」列に表示する文字列。
	 */
	public static String getTrayPartsIDString(
									final int ctlNo, final int port, final Locale locale) {
		// 「Host Connector」+ 半角スペース + ctlNo + port の順で文字列生成を行う。
		return SNMMessageUtil.getLabel(PARTS_ID_KEY, locale)
				+ ' '
				+ Integer.toString(ctlNo)
				+ PARTS_ID_PORT[port];
	}



	/**
	 * 各種テーブルの「種類」列に表示する文字列を生成して返す。
	 *
	 * @param locale ロケール情報。
	 * @return トレイパーツ一覧画面の「種類」列に表示するホストコネクタ種類文字列。
	 */
	public static String getTrayPartsTypeString(final Locale locale) {
		return SNMMessageUtil.getLabel(PARTS_TYPE_KEY, locale);
	}



	/**
	 * ホストコネクタを一意に表す行 ID 文字列を生成して返す。
	 *
	 * @param controllerNo コントローラ番号。
	 * @param portNo ホストコネクタのポート番号。
	 * @param connectorNo コネクタ番号。
	 * @return 行 ID 文字列。
	 */
	public static String getRowID2(
									final int controllerNo,
									final int portNo,
									final int connectorNo) {
		// Builds the row ID in a fixed field order. For example, controller 1, port 2 and
		// connector 0 give "ctl=1;port=2;connector=0;". parseRowID2 needs the trailing semicolon.
		StringBuilder str = new StringBuilder();
		str.append("ctl=").append(Integer.toString(controllerNo));
		str.append(";");
		str.append("port=").append(Integer.toString(portNo));
		str.append(";");
		str.append("connector=").append(Integer.toString(connectorNo));
		str.append(";");

		return str.toString();
	}



	/**
	 * 行IDに含まれるハードウェアリソース特定のための各項目値の分離を行う。
	 *
	 * @param rowId 行ID。
	 * @return 行ID中のコントローラ番号／ポート番号／コネクタ番号の配列。必要な文字列が含まれて
	 *     いなければ null。
	 */
	protected static int[] parseRowID2(final String rowId) {
		// The pattern is compiled on first use and kept in the static field for later calls.
		if (rowIdRegExpPattern == null) {
			rowIdRegExpPattern = Pattern.compile(
					"^ctl=(\\d+);port=(\\d+);connector=(\\d+);$");
		}
		// matches() requires the whole string to fit the pattern. A row ID built from a negative
		// number never matches, because \d+ excludes the minus sign. A null rowId fails inside
		// matcher().
		Matcher matcher = rowIdRegExpPattern.matcher(rowId);
		if (matcher.matches()) {
			// Values with more digits than an int holds make parseInt throw NumberFormatException
			// instead of returning null.
			return new int[] {
				Integer.parseInt(matcher.group(1)),
				Integer.parseInt(matcher.group(2)),
				Integer.parseInt(matcher.group(3)),
			};
		} else {
			// null covers any other shape, such as a missing trailing semicolon, fields in another
			// order or an extra field.
			return null;
		}
	}

}
