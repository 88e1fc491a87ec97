/*
 * Defines a leaf tree node for remote paths. The constructor tags it with objectType Subsystem and
 * objectId RemotePath. The action, label, icon, order and leaf getters each log entry and exit
 * while building one display property, and getPermissionKey returns a fixed key. isEnableLicense
 * accepts TrueCopy or TCEorSDR.
 */
package jp.co.elbelio.rsd.snm.view.replication;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

public class RemotePathNode extends BaseNode{

	private final String CLASS_NM = this.getClass().getName();;

	// 表示名のキーを表す定数
	private final String KEY_DISPLAY_NAME= "TreeView.RemotePath.DisplayName";

	public RemotePathNode(BaseTree tree) {
		super(tree);
		Object[] args = { tree };
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);
		addKey("objectType", "Subsystem");
		addKey("objectId", "RemotePath");
	}

	public String getAction() {
		final String MTH_NM = "getAction()";
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, MTH_NM, null);
		// With a context path of /snm, the action is /snm/showRemotePath.do.
		String action = tree.getRequest().getContextPath()+"/showRemotePath.do";
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, MTH_NM, action);
		return action;
	}

	public String getDisplayName() {
		final String MTH_NM = "getDisplayName()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
		String displayName = null;
		// The label text depends on the inherited locale field, so the same node shows different
		// names per locale.
		displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, MTH_NM, displayName);
		return displayName;
	}

	public String getIconURL() {
		final String MTH_NM = "getIconURL()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
		// The image directory comes from the SNMUrlResolver instance, so the icon path follows
		// whatever image path it reports.
		String iconURL = SNMUrlResolver.getInstance().getImagePath()+"/icons/remotepath.gif";
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, MTH_NM, iconURL);
		return iconURL;
	}

	public int getOrder() {
		final String MTH_NM = "getOrder()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, MTH_NM, null);
        // Order 2, after LUsforSnapShotNode at 1 and before OptionsNode at 3.
        int order= 2;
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
	 * <P>リモートパスツリーノードの化表示制御用キーを取得し、返す。</P>
	 * @return 画面表示制御用キー
	 */
	public String getPermissionKey( ) {
		return "REMOTE_PATH_TREE";
	}

	public boolean isEnableLicense(OptionLicenseController controller)
			throws SNMException {
		// Returns true when TrueCopy or TCEorSDR is licensed; TCEorSDR is queried only if TrueCopy
		// is not enabled, and an SNMException from either call propagates.
		if(controller.isEnableTrueCopy() || controller.isEnableTCEorSDR()){
			return true;
		}else{
			return false;
		}
	}
}
