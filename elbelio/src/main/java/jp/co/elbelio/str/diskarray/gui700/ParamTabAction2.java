/*
 * Menu action that opens the configuration dialog for the unit shown in the frame. It is offered
 * only when the account may change configuration and the unit is not queued for formatting. When
 * run, it shows a wait dialog, builds the parameter dialog on first use and reuses it afterwards,
 * and reinitialises it before every showing.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * パラメータ設定
 */
public class ParamTabAction2 extends CAction {
	/** uframe */
	private UnitDetailFrameBase uframe;

	/** パラメータタブ */
	private ParamTabDialog2 paramTab2;
	
	private DFUnit dfu;
	
	/** コンストラクタ */
	public ParamTabAction2(UnitDetailFrameBase uframe) {
		this.uframe = uframe;
		// Taken once from the frame and used for the permission check; the formatting check in
		// isSupport reads the unit from the frame again.
		this.dfu = this.uframe.getDFUnit();
		this.initialize();
	}
	public String getMenuKey() {
		return "CONFIGURE";
	}
	public String getTooltipKey() {
		return "CONFIGURE";
	}
	public String getIconName() {
		return "tools/b01System-up.jpg";
	}
	public String getDisableIconName() {
		return "tools/b01System-x.jpg";
	}
	public boolean isSupport(ConmanMode conmanMode) {
		// アカウント-ユニット設定可能か
		if(!this.checkEnablePermission(dfu , getPermissionKey())){
			return false;
		}
		// フォーマット中の場合
		if(this.uframe.getDFUnit().isFormattingQueue()) {
            return false;
        }
        return true;
	}

    public int[][] getPermissionKey() {
        return AccountPermissionCheck.PM_MAINMENU_CONFIG_SETTING;
    }

    public void actionPerformed2(ActionEvent ev) {
		MessageDialog dialog = MessageDialog.waitStart2(this.uframe);
		try{
    		// タブが未生成の場合のみ生成
    	    if (paramTab2 == null) {
    	    	paramTab2 = new ParamTabDialog2(this.uframe);
    	    	paramTab2.layoutInit();
    	    }
    	    // 1つでも初期化に失敗したらダイアログ作成をキャンセルする。
    	    if(paramTab2.init() == false){
                dialog.waitStop();
    	        return;
    	    }
	    }
		catch (Exception ex) {
		    // Any exception while building or initialising is logged, and the frame is closed with
		    // the display error message.
		    dialog.waitStop();
		    DiskArrayUtility.putAppLogException(ex);
		    this.uframe.errorClose(this.uframe , "ERRORCLOSE_DISPLAY");
		    return;
		}
        dialog.waitStop();
	    paramTab2.setLockMode(true);
	    paramTab2.setVisible(true);
	}
}
