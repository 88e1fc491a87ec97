/*
 * Defines a leaf tree node for local replication. The constructor tags it with objectType
 * Subsystem and objectId LocalReplication. The getters return a request-relative action URL, a
 * locale-dependent label, an icon path, order 0 and a permission key, and the display getters log
 * entry and exit. isEnableLicense accepts either of two options.
 */
package jp.co.elbelio.rsd.snm.view.replication;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

public class LocalReplicationNode extends BaseNode {

	private final String CLASS_NM = this.getClass().getName();

	// 表示名のキーを表す定数
	private final String KEY_DISPLAY_NAME = "TreeView.LocalReplication.DisplayName";

	public LocalReplicationNode(BaseTree tree) {
		super(tree);
		Object[] args = { tree };
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);
		addKey("objectType", "Subsystem");
		addKey("objectId", "LocalReplication");
	}

	public String getAction() {
		final String MTH_NM = "getAction()";
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, MTH_NM, null);
		// For a context path of /snm this yields /snm/showLocalReplication.do, and an empty
		// context path yields /showLocalReplication.do.
		String action = tree.getRequest().getContextPath()+"/showLocalReplication.do";
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, MTH_NM, action);
		return action;
	}

	public String getDisplayName() {
		final String MTH_NM = "getDisplayName()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
		String displayName = null;
		displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, MTH_NM, displayName);
		return displayName;
	}

	public String getIconURL() {
		final String MTH_NM = "getIconURL()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
		// The icon path is the resolver's shared image directory plus /icons/ and the file name.
		String iconURL = SNMUrlResolver.getInstance().getImagePath()+"/icons/localreplicaiton.gif";
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, MTH_NM, iconURL);
		return iconURL;
	}

	public int getOrder() {
		final String MTH_NM = "getOrder()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
		// Returns 0, the same order as DataPoolsNode.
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
	 * <P>ローカルレプリケーションツリーノードの化表示制御用キーを取得し、返す。</P>
	 * @return 画面表示制御用キー
	 */
	public String getPermissionKey( ) {
		// Fixed key; each node class in this package returns its own distinct constant.
		return "LOCAL_REPLICATION_TREE";
	}

	public boolean isEnableLicense(OptionLicenseController controller)
			throws SNMException {
		// Returns true if ShadowImage or snapshot is enabled; the snapshot check runs only when
		// the ShadowImage check returns false.
		if(controller.isEnableShadowImage() || controller.isEnableSnapshot()){
			return true;
		}else{
			return false;
		}
	}
}
