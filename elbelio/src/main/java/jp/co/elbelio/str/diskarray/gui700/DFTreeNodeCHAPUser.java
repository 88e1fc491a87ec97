/*
 * Tree node for the CHAP user view of one port. The controller number and port number are fixed at
 * construction and passed to the DFViewObjCHAPUser the node creates.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * Tree上のノードを表すクラス
 * CHAPUser
 */
public class DFTreeNodeCHAPUser extends DFTreeNode
{
	private int ctl_no;
	private int port_no;
	
	public DFTreeNodeCHAPUser(DFUnit dfu, int ctl_no, int port_no)
	{
		super(dfu);
		
		this.ctl_no = ctl_no;
		this.port_no = port_no;
	}
	
	public int getCtlNo() {
		return ctl_no;
	}
	
	public int getPortNo() {
		return port_no;
	}
	
	public String getIconBaseName()
	{
		return "tree/iSCSI_CHAP";
	}
	
	public String getName()
	{
		return DiskArrayUtility.getLabelStr("CHAP_USER");
	}
	
	/**
	 * このノードに対応する表示パネルを取得する
	 */
	public DFViewObj getDFViewObj()
	{
		// A new view object is created on each call, with this node's controller and port numbers.
		return new DFViewObjCHAPUser(this.ctl_no, this.port_no);
	}
}
