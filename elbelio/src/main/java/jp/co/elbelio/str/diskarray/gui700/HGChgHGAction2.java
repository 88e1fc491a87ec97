/*
 * Menu action that opens the host group settings dialog for the one host group selected in the
 * array view. When the dialog ends normally, it resets the unit detail frame. isSupportCommon
 * enables the action based on the permission key, the account mode and host group security on the
 * selected port. isVisible and isPopupVisible depend on LUN management being enabled on the unit.
 * The popup flag is stored before initialize() runs.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.HGAction;
import jp.co.elbelio.str.diskarray.gui.HGSetHGDialog;

/** 
 * ホストグループの変更を行うアクション
 */
public class HGChgHGAction2 extends HGAction {

	/**
	 * Chooses between the popup and main-menu keys in getMenuKey.
	 */
	private boolean isPopup ;
	/**
	 * コンストラクタ
	 * @param frame フレーム
	 * @param dfu DFUnit
	 * @param al ArrayViewerListener
	 * @param isPopup ポップアップからの操作の場合 true
	 */
	public HGChgHGAction2(Frame frame , DFUnit dfu
			, ArrayViewerListener al 
			, boolean isPopup){
		super( frame , dfu , al ) ;
		this.isPopup = isPopup ;
		initialize() ;
	}
	
	@Override
	public boolean isSupportCommon( ConmanMode conmanMode){
		boolean visible = false;
		if( !checkEnablePermission( dfUnit , getPermissionKey() )){
			return false ;
		}
		// A normal-mode account always gets false here; only other accounts reach the view and
		// security checks.
		if( !conmanMode.isNormalModeAccount( dfUnit) ){
			if( arrayViewerListener.getDFViewObj() instanceof DFViewObjHG2){
				DFViewObjHG2 view = (DFViewObjHG2) arrayViewerListener.getDFViewObj() ;
				int ctl_no = view.getCtlNo() ;
				int port_no = view.getPortNo() ;
				int[] hg_nos = view.getHGNos() ;
				if( dfUnit.isEnableHGSecurity( ctl_no , port_no )){
					visible = true ;
					// Enabled only for exactly one selected host group: with host group numbers
					// {3} it stays true, while {3, 5} or an empty array turns it false.
					if( ( hg_nos.length != 1) ){
						visible = false ;
					}
				}
			}
		}
		return visible ;
	}
	
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_HOSTGROUP_MODIFY;
	}
	
	@Override
	public String getMenuKey(){
		return ( isPopup)?
				"HGMENU_HG_CHG_POPUP":
				"HGMENU_HG_CHG" ;
	}
	
	/**
	 * アクションの実装
	 * @param arg0
	 */
	@Override
	public void actionPerformed2(ActionEvent arg0){
		DFViewObjHG2 view = (DFViewObjHG2) arrayViewerListener.getDFViewObj() ;
		// The view is cast to DFViewObjHG2 and only the first host group number is passed,
		// matching isSupportCommon, which enables the action only for that view type with a single
		// selection.
		HGSetHGDialog dialog = new HGSetHGDialog( frame , dfUnit , view.getCtlNo() ,
				view.getPortNo() , view.getHGNos()[ 0 ] ) ;
		dialog.setLockMode( true ) ;
		dialog.setVisible( true ) ;
		// The frame is reset only when the dialog reports normal completion; other endings skip
		// the reset.
		if( dialog.isNormalEnd()){
			arrayViewerListener.getUnitDetailFrame().reset() ;
		}
	}
	
	@Override
	public boolean isPopupVisible(ConmanMode conmanMode){
		boolean visible = false ;
		// ポップアップ上からの操作のみ、メインフレームからの操作は isVisible で
		//  判定する
		if( arrayViewerListener.getDFViewObj() instanceof DFViewObjHG2){
			// Popup visibility adds the view-type check on top of isVisible.
			visible = isVisible( conmanMode ) ;
		}
		return visible ;
	}
	
	@Override
	public boolean isVisible(ConmanMode conmanMode){
		boolean visible = false ;
		if( dfUnit.isEnableLUNManagement()){
			visible = true ;
		}
		return visible ;
	}

}
