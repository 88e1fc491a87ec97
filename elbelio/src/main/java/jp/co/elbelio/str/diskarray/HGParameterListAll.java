/*
 * Pairs two HGParameterList references, the fibre one and the iSCSI one, each returned as stored
 * by its getter.
 */
package jp.co.elbelio.str.diskarray;

public class HGParameterListAll extends ApiData {
	private HGParameterList fibre_list;
	private HGParameterList iscsi_list;
	public HGParameterListAll(){
	}
	public HGParameterList getFiberHGList(){
		return fibre_list;
	}
	public HGParameterList getISCSIHGList(){
		return iscsi_list;
	}
}
