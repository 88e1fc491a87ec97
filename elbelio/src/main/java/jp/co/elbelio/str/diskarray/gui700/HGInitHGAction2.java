/*
 * Menu action that initializes the single selected host group after three confirmation dialogs,
 * then resets the unit detail frame. isSupportCommon limits it to accounts not in normal mode,
 * with a DFViewObjHG2 view whose port has host group security enabled and a selection of exactly
 * host group 0. execute reads the controller, port and host group numbers from the view once and
 * names the first host group in the first prompt. It then runs initHG through WaitUtil.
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
 * ホストグループの初期化アクション
 */
public class HGInitHGAction2 extends HGAction{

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
	public HGInitHGAction2( Frame frame , DFUnit dfu
			, ArrayViewerListener al 
			, boolean isPopup ){
		super( frame , dfu, al ) ;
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
					// Exactly one host group numbered 0 is required: {0} stays true, {1} or {0, 4}
					// turns false. The length test comes first, so an empty array never reaches
					// hg_nos[0].
					if( ( hg_nos.length != 1)
							|| ( hg_nos[ 0 ] != 0 )){
						visible = false ;
					}
				}
			}	
		}
		return visible ;
	}
	
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_HOSTGROUP_INIT;
	}
	
	@Override
	public String getMenuKey(){
		return ( isPopup ) ?
				"HGMENU_HG_INIT_POPUP" :
				"HGMENU_HG_INIT" ;
	}
	

	/**
	 * アクションの実装
	 * @param arg0
	 */
	@Override
	public void actionPerformed2(ActionEvent arg0){
		// The frame is reset whenever execute returns true.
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
		DFViewObjHG2 view = (DFViewObjHG2) arrayViewerListener.getDFViewObj() ;				
		// Copied into final locals before any dialog so the anonymous APIRunner can use them;
		// initHG acts on the selection read here.
		final int ctl_no = view.getCtlNo() ;
		final int port_no = view.getPortNo() ;
		final int[] hg_nos = view.getHGNos() ;

		// The first prompt places the name from getHGName for hg_nos[0] between two message parts.
		String msg = DiskArrayUtility.getConfirmStr( "HG_INIT_1" )
				+ dfUnit.getHGName( ctl_no , port_no , hg_nos[ 0 ] , true )
				+ DiskArrayUtility.getConfirmStr( "HG_INIT_2" ) ;
		
		int sel = MessageDialog.inquiry( frame , msg ) ;
		// A result of 0 aborts; the same rule holds for the next two prompts, the last of which
		// passes an extra argument 1.
		if( 0 == sel ){
			return false ;
		}
		
		// HG初期化の確認ダイアログ
		msg = DiskArrayUtility.getConfirmStr( "HG_INIT_NEXT_1" );
		sel = MessageDialog.inquiry( frame , msg );
		if( 0 == sel ){
			return false ;
		}		
		
		// 最終確認ダイアログ
		msg = DiskArrayUtility.getConfirmStr( "RESET_HGROUP_2");
		sel  = MessageDialog.inquiry( frame , msg , 1 );
		if( 0 == sel ){
			return false ;
		}
		
		WaitUtil wUtil = new WaitUtil( frame );
		if( wUtil.callAPI( new APIRunner(){
			public void runAPI() throws DiskArrayException{
				dfUnit.initHG( ctl_no , port_no , hg_nos );	
			}
		})){
			// The success message appears only when callAPI returns true.
			msg = DiskArrayUtility.getConfirmStr( "SET_OK" );
			MessageDialog.display( frame , msg ) ;
		}				
		
		// Returns true once all three confirmations pass, whatever callAPI returned.
		return true ;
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
		return visible;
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
