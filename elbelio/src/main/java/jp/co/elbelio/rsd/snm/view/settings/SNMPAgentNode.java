/*
 * A leaf tree node that links to the SNMP agent screen. Its availability depends on a license
 * check rather than an array support check. Together with the URL, label, icon, order value 8 and
 * permission key, it overrides isEnableLicense so that the node reports exactly the controller's
 * SNMP enablement.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

public class SNMPAgentNode extends BaseNode {

	// 自クラスの名前
	private final String CLASS_NM = getClass().getName();
	/**
	 * Label resource key that getDisplayName resolves with the node's locale.
	 */
	private final String KEY_DISPLAY_NAME = "TreeView.SNMPAgent.DisplayName";
	
	public SNMPAgentNode(BaseTree tree){
		super(tree);		
		Object[] printParamList  = {tree};
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, printParamList, SNMMgrLogger.DEBUG);
		this.addKey("objectType", "Subsystem");
		this.addKey("objectId",   "SNMPAgent");		
	}
	
	public String getAction()
	{
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);
		
		// Context path plus the fixed action, for example "/app/showSNMPAgent.do" when the context
		// is "/app".
		String action = tree.getRequest().getContextPath() + "/showSNMPAgent.do";
		
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);
		
		return action;
	}
	
	public String getDisplayName() 
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);
		
		String displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME,this.locale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", displayName);
		
		return displayName;
	}
	
	public String getIconURL() 
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

		String iconURL =  SNMUrlResolver.getInstance().getImagePath() +"/icons/snmp.gif";
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconURL);
		
		return iconURL; 
	}
	
	public int getOrder() 
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);
		
		// Order value 8, compared with 10 for the SATA Write & Compare node and 3 for the settings
		// node.
		int order = 8;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", order);
		
		return order;
	}
	
	public boolean isLeaf() 
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);
		
		boolean isLeaf = true;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", isLeaf);

		return isLeaf;
	}

	/**
	 * 取得する値：String.<br>
     * 用途：子ノードに対するPermissionのキーを返します。
     * 
	 * @see jp.co.elbelio.rsd.snm.view.BaseNode#getPermissionKey()
	 * @return ノードPermissionキー
	 */
	@Override
	public String getPermissionKey()
	{
		return "SNMP_AGENT_TREE";
	}
	
	/**
	 * Returns the value of controller.isEnableSNMP() unchanged. An SNMException thrown by the
	 * controller propagates to the caller.
	 */
	@Override
	public boolean isEnableLicense(OptionLicenseController controller) throws SNMException
	{
		if (controller.isEnableSNMP())
			return true;
		else
			return false;
	}
	
}
