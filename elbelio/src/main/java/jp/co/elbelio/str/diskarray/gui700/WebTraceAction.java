/*
 * Menu action that opens the web trace dialog for a unit. isSupport enables it only when the
 * main-menu info message permission passes and the frame's unit is not in the formatting queue.
 * actionPerformed2 shows a wait dialog, builds the trace dialog once and reuses it, reloads its
 * contents, and shows it locked.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class WebTraceAction extends CAction{
	private UnitDetailFrameBase uframe;
	private WebTraceDialog2 webdlg;
	private DFUnit dfu;
	
	public WebTraceAction(UnitDetailFrameBase uframe2, DFUnit dfunit2){
		uframe = uframe2;
		dfu = dfunit2;

		initialize();
	}
	
	public String getMenuKey(){
		return "INFOMSG";
	}
	public String getTooltipKey(){
		return "INFOMSG";
	}
    public String getIconName() {
        return "tools/b01System-up.jpg";
    }
    public String getDisableIconName() {
        return "tools/b01System-x.jpg";
    }
    
    public boolean isSupport(ConmanMode mode) {
		if (!checkEnablePermission(dfu, getPermissionKey())) {
			return false;
		}
		// Reads the unit through the frame, not through the stored dfu.
		if(uframe.getDFUnit().isFormattingQueue()){
			return false;
		}
		return true;
	}
	
	public int[][] getPermissionKey() {
		int[][] key = AccountPermissionCheck.PM_MAINMENU_INFO_MASSAGE;
		return key;
	}

	public void actionPerformed2(ActionEvent e) {
		//待機ダイアログを表示する
		MessageDialog wdlg = MessageDialog.waitStart2(uframe);
		try{
			//webtraceダイアログを取得（ダイアログの作成も行う）
			if (webdlg == null) {
				webdlg = new WebTraceDialog2(uframe, dfu);
				webdlg.layoutInit();
			}
			webdlg.reset();
		}catch (DiskArrayException dae){
			wdlg.waitStop();
			MessageDialog.display(uframe, dae);
			uframe.errorClose(uframe, "ERROR_CLOSE_GET");
			return;
		}catch (Exception ex){
			wdlg.waitStop();
			DiskArrayUtility.putAppLogException(ex);
			uframe.errorClose(uframe, "ERRORCLOSE_DISPLAY");
			return;
		}
		wdlg.waitStop();
		webdlg.setLockMode(true);
		webdlg.setVisible(true);
	}
}
