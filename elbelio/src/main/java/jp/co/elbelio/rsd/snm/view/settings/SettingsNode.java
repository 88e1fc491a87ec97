/*
 * Tree node for the general settings screen. It supplies the URL, localized label, icon, order
 * value 3 and objectType/objectId keys. Unlike the other nodes in this package it reports isLeaf
 * as false, and it overrides no support, license or permission methods.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

public class SettingsNode extends BaseNode 
{

	// 自クラスの名前
	private final String CLASS_NM = getClass().getName();
	/**
	 * Resource key that getDisplayName looks up in the node's locale.
	 */
	private final String KEY_DISPLAY_NAME = "TreeView.Settings.DisplayName";
	
	public SettingsNode(BaseTree tree)
	{	
		super(tree);		
		Object[] printParamList  = {tree};
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, printParamList, SNMMgrLogger.DEBUG);
		this.addKey("objectType", "Subsystem");
		this.addKey("objectId",   "Settings");
	}
	
	public String getAction()
	{
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);
		
		// For a context path of "/app" the result is "/app/showSettings.do".
		String action = tree.getRequest().getContextPath() + "/showSettings.do";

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
		
		String iconURL =  SNMUrlResolver.getInstance().getImagePath() +"/icons/settings.gif";
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconURL);

		return iconURL; 
	}
	
	public int getOrder() 
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);
		
		// Order value 3, between the array replacement node at 2 and the SNMP agent node at 8.
		int order = 3;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", order);
		
		return order;
	}
	
	public boolean isLeaf() 
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);
		
		// False here, unlike the constant true in the other nodes of this package, so this node is
		// reported as one that can have children.
		boolean isLeaf = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", isLeaf);

		return isLeaf;
	}

}
