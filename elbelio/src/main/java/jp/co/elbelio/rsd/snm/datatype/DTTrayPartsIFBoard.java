package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * DTトレイパーツ画面用：制御ボード(パケット)。
 */
public class DTTrayPartsIFBoard extends DTTrayParts {

	/** トレイ上に配置する制御ボードを表すキー文字列。 */
	private static final String PARTS_ID_KEY
		= "TrayPartsTrayPartsList.TRAYPARTS_ID_IFBOARD";

	/** トレイ上に配置する制御ボードの種類を表すキー文字列。 */
	private static final String PARTS_TYPE_KEY
		= "TrayPartsTrayPartsList.TRAYPARTS_TYPE_IFBOARD";

	/** Fibre。 */
	private static final String IFBOAD_TYPE_FIBRE
		= "TrayPartsTrayPartsList.TRAYPARTS_TYPE_IFBOARD_FIBRE";

	/** iSCSI。 */
	private static final String IFBOAD_TYPE_ISCSI
		= "TrayPartsTrayPartsList.TRAYPARTS_TYPE_IFBOARD_ISCSI";

	/** Unknown。 */
	private static final String IFBOAD_TYPE_UNKNOWN
		= "TrayPartsTrayPartsList.TRAYPARTS_TYPE_IFBOARD_UNKNOWN";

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
		// /icons/interfaceboard.gif.
		return SNMUrlResolver.getInstance().getImagePath() + "/icons/interfaceboard.gif";
	}



	/**
	 * トレイパーツ一覧画面の「ID」列、及びトレイ上に配置するアイテムの
	 * タイトルに表示する文字列を生成して返す。
	 *
	 * @param ctlNo 表示する制御ボードが搭載されている
	 * ディスクアレイのコントローラ番号。
	 * @param pcbNo 制御ボードの番号。
	 * @param locale ロケール情報。
	 * @return トレイパーツ一覧画面の「ID」列に表示する文字列。
	 */
	public static String getTrayPartsIDString(
									final int ctlNo, final int pcbNo, final Locale locale) {
		// 「ControlBoard(Packet)」 + ctlNo + pcbNo の順で文字列生成を行う。
		return SNMMessageUtil.getLabel(PARTS_ID_KEY, locale)
				+ ctlNo
				+ pcbNo;
	}



	/**
	 * トレイパーツ一覧画面の「種類」列に表示する文字列を生成して返す。
	 *
	 * @param boardClass 制御ボード種類。
	 * @param locale ロケール情報。
	 * @return トレイパーツ一覧画面の「種類」列に表示する制御ボード種類文字列。
	 */
	public static String getTrayPartsTypeString(final int boardClass,
			final Locale locale) {
		// The result is the type label followed by the board kind in parentheses, for example
		// "<type>(<Fibre label>)" for class 1.
		String type = SNMMessageUtil.getLabel(PARTS_TYPE_KEY, locale);
		// Unknown is the default, so every class other than 1 and 3 still gets a label. This
		// includes 0, 2 and negative values.
		String str = SNMMessageUtil.getLabel(IFBOAD_TYPE_UNKNOWN, locale);

		if (boardClass == 1) {
			str = SNMMessageUtil.getLabel(IFBOAD_TYPE_FIBRE, locale);
		} else if (boardClass == 3) {
			str = SNMMessageUtil.getLabel(IFBOAD_TYPE_ISCSI, locale);
		}

		return type + "(" + str + ")";
	}



	/**
	 * 制御ボードを一意に表す行 ID 文字列を生成して返す。
	 *
	 * @param controllerNo コントローラ番号。
	 * @param boardNo コントローラボード番号。
	 * @return 行 ID 文字列。
	 */
	public static String getRowID2(final int controllerNo, final int boardNo) {
		// Builds the row ID as controller then board. For example, controller 0 and board 1 give
		// "ctl=0;board=1;". parseRowID2 needs the trailing semicolon.
		StringBuilder str = new StringBuilder();
		str.append("ctl=").append(Integer.toString(controllerNo));
		str.append(";");
		str.append("board=").append(Integer.toString(boardNo));
		str.append(";");

		return str.toString();
	}



	/**
	 * 行IDに含まれるハードウェアリソース特定のための各項目値の分離を行う。
	 *
	 * @param rowId 行ID。
	 * @return 行ID中のコントローラ番号／ボード番号の配列。必要な文字列が含まれて
	 *     いなければ null。
	 */
	protected static int[] parseRowID2(final String rowId) {
		// The pattern is compiled on first use and kept in the static field for later calls.
		if (rowIdRegExpPattern == null) {
			rowIdRegExpPattern = Pattern.compile(
					"^ctl=(\\d+);board=(\\d+);$");
		}
		// The whole string must match. A host connector row ID has "port=" after the controller,
		// so it never matches here. Negative numbers do not match either.
		Matcher matcher = rowIdRegExpPattern.matcher(rowId);
		if (matcher.matches()) {
			// Digits beyond the int range make parseInt throw NumberFormatException instead of
			// returning null.
			return new int[] {
				Integer.parseInt(matcher.group(1)),
				Integer.parseInt(matcher.group(2)),
			};
		} else {
			// null covers any string not of the form "ctl=<digits>;board=<digits>;".
			return null;
		}
	}

}
