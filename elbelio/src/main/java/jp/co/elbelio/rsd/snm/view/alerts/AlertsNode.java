package jp.co.elbelio.rsd.snm.view.alerts;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/**
 *
 *<B>概要：</B><br>
 * <p>
 * 最上位ツリー「Alerts」管理クラスです。
 * </p>
 * <B>機能：</B><br>
 * <p>
 * 最上位ツリー「Alerts」の基本情報の取得を行います。
 * </p>
 *
 */
public class AlertsNode extends BaseNode {
	private final String CLASS_NM = this.getClass().getName();
	private final String KEY_DISPLAY_NAME = "TreeView.Alerts.DisplayName";

	/**
	 * The objectType and objectId keys identify this node as the top-level Alerts entry.
	 */
	public AlertsNode(BaseTree tree) {
		super(tree);

		Object args[] = {tree};
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);

		addKey("objectType", "Subsystem");
		addKey("objectId", "Alerts");
	}

	//
	// 概要：
	//   リンク先のアクションを返します。
	// パラメータ：
	//   なし
	// 戻り値：
	//   アクション（Stringクラスのインスタンス）
	//   例：<コンテキストパス>/showAlerts.do
	// 例外：
	//   なし
	public String getAction() {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

		// The action is built from the request's context path, e.g. "/snm" gives
		// "/snm/showAlerts.do".
		String action = tree.getRequest().getContextPath() + "/showAlerts.do";

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);
		return action;
	}

	//
	// 概要：
	//   ノードの名称を返します。
	// 関連クラス：
	//   なし
	// パラメータ：
	//   なし
	// 戻り値：
	//   ノードの名称（Stringクラスのインスタンス）
	// 例外：
	//   なし
	public String getDisplayName() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

		// The label is resolved with the node's locale, so the name follows the user's language.
		String displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", displayName);
		return displayName;
	}

	//
	// 概要：
	//   アイコンのURLを返します。
	// 関連クラス：
	//   なし
	// パラメータ：
	//   なし
	// 戻り値：
	//   アイコンのURL（Stringクラスのインスタンス）
	//   例：<画像パス>/icons/alerts.gif
	// 例外：
	//   なし
	public String getIconURL() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

		String iconURL = SNMUrlResolver.getInstance().getImagePath() + "/icons/alerts.gif";

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconURL);
		return iconURL;
	}

	//
	// 概要：
	//   当ノードでのリンク先一覧における順序を返します。
	// パラメータ：
	//   なし
	// 戻り値：
	//   順序（int）
	// 例外：
	//   なし
	public int getOrder() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

		// The position among sibling links is fixed at 7. Changing it reorders the tree.
		int order = 7;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(order));
		return order;
	}

	//
	// 概要：
	//   ノードがリーフかどうかを返します。
	// パラメータ：
	//   なし
	// 戻り値：
	//    ノードがリーフ
	//    （リーフ）の場合 ⇒ true
	//    （リーフ以外）の場合 ⇒ false
	// 例外：
	//   なし
	public boolean isLeaf() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

		// This node is always a leaf because no links exist below it.
		boolean leaf = true;

		// このノード下にリンクが存在しないため、必ずリーフです。

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(leaf));
		return leaf;
	}

	// 機能ID定義
	@Override
	public String getPermissionKey(){
		// This functional ID is the key used to check permission for the Alerts tree entry.
		return "ALERTS_TREE";
	}


}
