/*
 * Defines the tree node for the performance subsystem. The constructor tags the node with
 * objectType Subsystem and objectId Performance. The overrides supply a fixed order value, a
 * localized label, an icon path, the action URL for the node, and a flag saying the node has
 * children. Each getter only computes its value between a start log call and an end log call, so
 * no getter depends on any other being called first.
 */
package jp.co.elbelio.rsd.snm.view.performance;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/**
 * パフォーマンス構成監視(Performance)ノードを扱うためのクラスです。
 */
public class PerformanceNode extends BaseNode {

	// クラス名
	private final String CLASS_NM = getClass().getName();

	// ノード名のキー
	private final String KEY_DISPLAY_NAME = "TreeView.Performance.DisplayName";

	/**
	 * コンストラクタ。
	 * @param baseTree BaseTree
	 */
	public PerformanceNode(BaseTree baseTree) {
		super(baseTree);

		Object objAry[] = {baseTree};

		SNMMgrLogger.printObjectCreateLog(CLASS_NM, objAry, SNMMgrLogger.DEBUG);

		// These key pairs identify the node; the tuning parameter row in ShowPerformanceAction
		// uses the same objectType/objectId pattern in its link key.
		addKey("objectType", "Subsystem");
		addKey("objectId", "Performance");
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#getOrder()
	 */
	public int getOrder() {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

		// A fixed order value of 6, returned unchanged on every call.
		int order = 6;

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(order));

		return order;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#getDisplayName()
	 */
	public String getDisplayName() {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

		// The label is looked up on every call from KEY_DISPLAY_NAME in the node's locale, so it
		// follows whichever locale is in effect.
		String dspName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", dspName);

		return dspName;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#getIconURL()
	 */
	public String getIconURL() {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

		String iconURL = SNMUrlResolver.getInstance().getImagePath() + "/icons/performance.gif";

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconURL);

		return iconURL;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction()
	 */
	public String getAction() {

		// ログ出力
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

		// アクション登録
		String action = tree.getRequest().getContextPath()
			+ "/showPerformance.do";

		// ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);

		// The URL is built from the current request's context path, so a context path of /app
		// gives /app/showPerformance.do. Unlike the other getters here, this one logs its start
		// and end at message level.
		return action;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#isLeaf()
	 */
	public boolean isLeaf() {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

		// 子ノード有り
		boolean isLeaf = false;

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(isLeaf));

		// False, so the tree treats this node as a parent; TuningParameterNode returns true.
		return isLeaf;
	}
}
