/*
 * Menu action that deletes the host groups selected in the array view after three confirmation
 * dialogs, then resets the unit detail frame. isSupportCommon enables it only for accounts not in
 * normal mode, and only when the view is a DFViewObjHG2 whose port has host group security enabled
 * and no selected host group is numbered 0. execute runs the deletion through WaitUtil with an
 * APIRunner and reports success in a message dialog.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.HGAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.WaitUtil;

/** 
 * ホストグループの削除アクション
 */
public class HGDelHGAction2 extends HGAction {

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
	public HGDelHGAction2( Frame frame , DFUnit dfu
			, ArrayViewerListener al 
			, boolean isPopup){
		super( frame , dfu , al) ;
		this.isPopup = isPopup ;
		initialize() ;
	}
	
	@Override
	public boolean isSupportCommon(ConmanMode conmanMode){
		boolean visible = false ;
		if( !checkEnablePermission( dfUnit , getPermissionKey() )){
			return false ;
		}
		if( !conmanMode.isNormalModeAccount( dfUnit) ){
			if( arrayViewerListener.getDFViewObj() instanceof DFViewObjHG2){
				DFViewObjHG2 view = (DFViewObjHG2) arrayViewerListener.getDFViewObj() ;
				int ctl_no = view.getCtlNo() ;
				int port_no = view.getPortNo() ;
				int[] hg_nos = view.getHGNos() ;
				if( dfUnit.isEnableHGSecurity( ctl_no , port_no )){
					visible = true ;
					// Any host group number 0 in the selection disables deletion: {2, 5} stays
					// true, {2, 0, 5} turns false, and an empty selection leaves it true.
					for( int i = 0; i < hg_nos.length ; ++i){
						if( 0 == hg_nos[ i ]){
							visible = false ;
							break ;
						}
					}
				}
			}
		}
		return visible ;
	}
	
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_HOSTGROUP_DELETE;
	}

	@Override
	public String getMenuKey(){
		return (isPopup) ?
				"HGMENU_HG_DEL_POPUP":
				"HGMENU_HG_DEL" ;
	}
	
	/**
	 * アクションの実装
	 */
	@Override
	public void actionPerformed2(ActionEvent arg0) {
		// The reset follows any run of execute that got past all three confirmations.
		if( execute() ){
			if( null != arrayViewerListener ){
				arrayViewerListener.getUnitDetailFrame().reset() ;
			}
		}
	}
	
	/**
	 * 実行
	 * @return 実行した場合 true
	 */
	private boolean execute(){
		// 削除の確認ダイアログ
		String msg 
			= DiskArrayUtility.getConfirmStr( "HG_DELETE" );
		// An inquiry result of 0 counts as refusal; any of the three dialogs can abort this way,
		// returning false before the API is called.
		int sel = MessageDialog.inquiry( frame , msg );
		if( 0 == sel ){
			return false ;
		}
		
		msg = DiskArrayUtility.getConfirmStr( "HG_DELETE_NEXT_1" );
		sel = MessageDialog.inquiry( frame , msg );
		if( 0 == sel ){
			return false ;
		}		
		
		// 最終確認ダイアログ
		msg = DiskArrayUtility.getConfirmStr( "RESET_HGROUP_2");
		// The final confirmation passes an extra argument 1 to inquiry; a result of 0 still
		// aborts.
		sel  = MessageDialog.inquiry( frame , msg , 1 );
		if( 0 == sel ){
			return false ;
		}
		
		WaitUtil wUtil = new WaitUtil( frame );
		// The view is read inside runAPI, so controller, port and host group numbers are taken
		// when the runner executes, and all selected host groups go to a single deleteHG call.
		if( wUtil.callAPI( new APIRunner(){
			public void runAPI() throws DiskArrayException{
				DFViewObjHG2 view = (DFViewObjHG2) arrayViewerListener.getDFViewObj() ;				
				dfUnit.deleteHG( view.getCtlNo() , view.getPortNo() ,
						view.getHGNos() ) ;	
			}
		})){
			// The success message appears only when callAPI returns true.
			msg = DiskArrayUtility.getConfirmStr( "SET_OK" );
			MessageDialog.display( frame , msg ) ;
		}		
		
		// Returns true whether or not callAPI succeeded, so the caller resets the frame in both
		// cases.
		return true ;
	}
	
	@Override
	public boolean isPopupVisible(ConmanMode conmanMode){
		boolean visible = false ;
		// ポップアップ上からの操作のみ、メインフレームからの操作は isVisible で
		//  判定する
		if( arrayViewerListener.getDFViewObj() instanceof DFViewObjHG2 ){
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
