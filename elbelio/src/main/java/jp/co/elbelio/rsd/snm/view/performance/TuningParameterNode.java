/*
 * Defines the leaf node for tuning parameters under the performance subsystem. It is tagged with
 * objectType Subsystem and objectId TuningParameter, and it reports order 0, a localized label,
 * its own icon and the showTuningParameter.do action. Of the two nodes shown, it is the only one
 * that overrides getPermissionKey, and it returns the same permission name that
 * ShowPerformanceAction checks before it lists this item.
 */
package jp.co.elbelio.rsd.snm.view.performance;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/**
 * チューニングパラメータ(TuningParameter)ノードを扱うためのクラスです。
 */
public class TuningParameterNode extends BaseNode {
	
	/** クラス名 */
	private final String CLASS_NM = getClass().getName();
	
	/** ノード名のキー */
	private final String KEY_DISPLAY_NAME = "TreeView.TuningParameter.DisplayName";
	
	/**
	 * コンストラクタ
	 * @param baseTree BaseTree
	 */
	public TuningParameterNode(BaseTree baseTree) {
		super(baseTree);
		
		Object objAry[] = {baseTree};
		
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, objAry, SNMMgrLogger.DEBUG);
		
		addKey("objectType", "Subsystem");
		// This pair matches the link key objectType=Subsystem,objectId=TuningParameter that
		// ShowPerformanceAction sets on its list row, so the two strings must change together.
		addKey("objectId", "TuningParameter");
	}
	
	/**
	 * (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#getOrder()
	 */
	public int getOrder() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);
		
		// Order 0 here, compared with 6 for PerformanceNode.
		int order = 0;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(order));
		
		return order;
	}
	
	/**
	 * (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#getDisplayName()
	 */
	public String getDisplayName() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);
		
		String dspName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", dspName);
		
		return dspName;
	}
	
	/**
	 * (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#getIconURL()
	 */
	public String getIconURL() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);
		
		// This is the same icon path that ShowPerformanceAction gives its tuning parameter row, so
		// the tree node and the list row show the same image.
		String iconURL = SNMUrlResolver.getInstance().getImagePath() +
			"/icons/tuningparameter.gif";
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconURL);
		
		return iconURL;
	}
	
	/**
	 * (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction()
	 */
	public String getAction() {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

		// With a context path of /app, this gives /app/showTuningParameter.do.
		String action = tree.getRequest().getContextPath()
			+ "/showTuningParameter.do";
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);
		
		return action;
	}
	
	/**
	 * (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#isLeaf()
	 */
	public boolean isLeaf() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

		// チューニングパラメータノードには子ノード無し
		boolean isLeaf = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(isLeaf));

		return isLeaf;
	}

	/**
	 * (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#getPermissionKey()
	 */
	@Override
	public String getPermissionKey() {
		// This is the same permission name that ShowPerformanceAction passes to
		// AccountPermissionManager, so both strings must be edited together.
		return "TUNING_PARAMETER_TREE";
	}
}
