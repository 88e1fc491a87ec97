/*
 * Defines a leaf tree node for data pools. The constructor tags it with objectType Subsystem and
 * objectId DataPools. The action, label, icon, order and leaf getters each log their entry and
 * exit while building one display property. isEnableLicense accepts either of two licensed
 * options.
 */
package jp.co.elbelio.rsd.snm.view.replication;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

public class DataPoolsNode extends BaseNode{

	private final String CLASS_NM = this.getClass().getName( );;

	// 表示名のキーを表す定数
	private final String KEY_DISPLAY_NAME= "TreeView.DataPools.DisplayName";

	public DataPoolsNode(BaseTree tree) {
		super(tree);
		Object[] args = { tree };
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);
		addKey("objectType", "Subsystem");
		addKey("objectId", "DataPools");
	}

	public String getAction() {
		final String MTH_NM = "getAction()";
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, MTH_NM, null);
		// The action is relative to the web application's context path, so /snm yields
		// /snm/showDataPools.do; unlike the other getters, it logs at message level rather than
		// debug.
		String action = tree.getRequest().getContextPath()+"/showDataPools.do";
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, MTH_NM, action);
		return action;
	}

	public String getDisplayName() {
		final String MTH_NM = "getDisplayName()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
		String displayName = null;
		// The label comes from the message resources for the inherited locale field, so its text
		// changes with locale.
		displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, MTH_NM, displayName);
		return displayName;
	}

	public String getIconURL() {
		final String MTH_NM = "getIconURL()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
		String iconURL = SNMUrlResolver.getInstance().getImagePath()+"/icons/datapools.gif";
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, MTH_NM, iconURL);
		return iconURL;
	}

	public int getOrder() {
		final String MTH_NM = "getOrder()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
		// Fixed at 0, the same order value LocalReplicationNode returns.
		int order = 0;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, MTH_NM, new Integer(order));
		return order;
	}

	public boolean isLeaf() {
		final String MTH_NM = "isLeaf()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
		boolean isLeaf = true;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, MTH_NM, new Boolean(isLeaf));
		return isLeaf;
	}

	/*
	 * <P>データプールツリーのノードの化表示制御用キーを取得し、返す。</P>
	 * @return 画面表示制御用キー
	 */
	public String getPermissionKey( ) {
		return "DATAPOOL_TREE";
	}

	public boolean isEnableLicense(OptionLicenseController controller)
			throws SNMException {
		// Returns true when the snapshot option or the TCEorSDR option is enabled; TCEorSDR is
		// queried only if snapshot is off, and an SNMException from either check is not caught
		// here.
		if(controller.isEnableSnapshot() || controller.isEnableTCEorSDR()){
			return true;
		}else{
			return false;
		}
	}
}
