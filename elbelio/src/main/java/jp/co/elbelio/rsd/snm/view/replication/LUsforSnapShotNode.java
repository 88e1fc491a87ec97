/*
 * Defines a leaf tree node for logical units used by snapshot. The constructor tags it with
 * objectType Subsystem and objectId LUsforSnapshot, and the getters return its action URL,
 * localized label, icon path, order and permission key, with the display getters logging entry and
 * exit. It counts as licensed only when the snapshot option is enabled.
 */
package jp.co.elbelio.rsd.snm.view.replication;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

public class LUsforSnapShotNode extends BaseNode {

	private final String CLASS_NM = this.getClass().getName();

	private final String KEY_DISPLAY_NAME = "TreeView.LUsforSnapShot.DisplayName";

	public LUsforSnapShotNode(BaseTree tree) {
		super(tree);
		Object[] args = { tree };
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);
		addKey("objectType", "Subsystem");
		// The objectId value spells Snapshot with a lowercase s, matching the action path rather
		// than the class name.
		addKey("objectId", "LUsforSnapshot");
	}

	public String getAction() {
		final String MTH_NM = "getAction()";
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, MTH_NM, null);
		// Built from the request's context path, so /snm becomes /snm/showLUsforSnapshot.do; this
		// getter logs at message level, and the other display getters log at debug level.
		String action = tree.getRequest().getContextPath()+"/showLUsforSnapshot.do";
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
		String iconURL = SNMUrlResolver.getInstance().getImagePath()+"/icons/logicalunitforsnapshot.gif";
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, MTH_NM, iconURL);
		return iconURL;
	}

	public int getOrder() {
		final String MTH_NM = "getOrder()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
		// Order 1; the other replication nodes in this package use 0, 2 and 3.
		int order = 1;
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
	 * <P>スナップショット用論理ユニットツリーノードの化表示制御用キーを取得し、返す。</P>
	 * @return 画面表示制御用キー
	 */
	public String getPermissionKey( ) {
		return "LUS_FOR_SNAPSHOT_TREE";
	}

	public boolean isEnableLicense(OptionLicenseController controller)
			throws SNMException {
		// Only the snapshot license is checked, so this node is narrower than DataPoolsNode, which
		// also accepts TCEorSDR.
		if(controller.isEnableSnapshot()){
			return true;
		}else{
			return false;
		}
	}
}
