/*
 * Deletes the remote path after confirmation, then re-reads all unit information and refreshes the
 * frame. isSupport enables the action for a permitted, non-normal-mode account only while a
 * DFViewObjTCRemote is selected. isPopupSupport applies the same rule. The deletion and the
 * re-read share one wait dialog, which is stopped on every exit before any message is shown.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**************************************************************************/
/**
 *
 * リモートパス削除アクション
 * <p>
 * 
 */
/**************************************************************************/
public class TCPathDeleteAction extends CAction{

    /** DFUnit保持 */
    private DFUnit dfu;

    /** ArrayViewerListener保持 */
    private ArrayViewerListener avl;

	/**
	 *
	 * リモートパス削除アクションクラスコンストラクタ
	 *
	 */
	public TCPathDeleteAction(ArrayViewerListener avl, DFUnit dfu){
		this.avl = avl;
		this.dfu = dfu;

		initialize();
	}

	/**
	 *
	 * アクションを行うことが可能かどうかを返します。<br>
	 *
	 * @param mode 動作モード
	 * @return アクションを行うことができる場合 true, 行うことができない場合 false
	 */
	public boolean isSupport(ConmanMode mode){

	    /* 権限がないというエラーにさせるためにコール */
		if(! checkEnablePermission(dfu, getPermissionKey())){
			return false;
		}

        /* 通常モードでは動作しない */
		if(mode.isNormalModeAccount(dfu)){
			return false;
		}

		DFViewObj dfView = avl.getDFViewObj();
		
		/* リモートユニットを選択している時のみ操作可能 */
		if(dfView instanceof DFViewObjTCRemote == false){
			return false;
		}
		
		return true;
	}

	/**
	 * アクションに対応する権限キーを返します。
	 *
	 * @return アクションに対応する権限キー
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_TRUECOPY_DELETE;
	}
	
	/**
	 * 指定されたモード([通常|情報取得|診断])で動作可能かどうかを返します。<br><br>
	 *
	 * @param mode 動作モード
	 * @return アクションを行うことができる場合 true, 行うことができない場合 false
	 */
	public boolean isPopupSupport( ConmanMode mode ){
		return isSupport( mode );
	}

	/**
	 * ポップアップメニューアイテムに表示するメニューキーを返します。<br>
	 *
	 * @return メニューキー / 常に文字列(TC_DELETE_MENUITEM)
	 */
	public String getMenuKey(){
		return "TC_DELETE_MENUITEM";
	}

	/**
	 * アクション本体
	 *
	 * @param ae ActionEvent
	 */
	public void actionPerformed2( ActionEvent ae ){

		UnitDetailFrameBase frame = avl.getUnitDetailFrame();

		// 動作確認
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(frame,
					  DiskArrayUtility.getConfirmStr("TC_DELETEPATH_CONFIRM"))){
			return;
		}
		// One wait dialog covers both the deletion and the re-read below it.
		MessageDialog ms = MessageDialog.waitStart2(frame);
		try{
		    // リモートパスを削除
			dfu.getUtility().deleteRvrfPath( dfu );
		} catch ( DiskArrayException dE ) {

			// そのままの画面で操作可能
			ms.waitStop();
            // A failed deletion returns without re-reading, so the frame keeps its current
            // contents.
            MessageDialog.display( frame , dE );
            return;
        }
	    // 取りなおし
		try{
			// This runs only after a successful deletion. A failure here closes the frame with
			// ERROR_CLOSE_GET rather than leaving it open.
			dfu.regetAllInfo();
        } catch ( DiskArrayException dE ) {

        	ms.waitStop();
            MessageDialog.display( frame , dE );
            frame.errorClose(frame, "ERROR_CLOSE_GET");
            return;
        }

		ms.waitStop();
    	// The completion message is shown only when both the deletion and the re-read have
    	// succeeded.
    	MessageDialog.display(frame,DiskArrayUtility.getConfirmStr("TC_DELETEPATH_COMPLETE"));

    	frame.reset();
	}
}
