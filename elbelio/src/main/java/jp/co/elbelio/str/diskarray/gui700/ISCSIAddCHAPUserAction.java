/*
 * A menu action that adds a CHAP user to an iSCSI port. isSupportCommon enables it only when the
 * account has the permission, the account is not in normal mode, the current view object is a CHAP
 * user or CHAP user name node, and that port has fewer users than the unit's maximum.
 * actionPerformed2 reads the controller and port from the same two view object types and opens a
 * locked property dialog holding a CHAP user panel in add mode. Unless the dialog is cancelled, it
 * then refreshes the unit detail frame. isVisible always returns true, so popup visibility depends
 * only on whether a CHAP user node is selected.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ISCSIAddCHAPUserAction extends TGAction{
	private boolean isPopup;
    /**
     * Kept next to the inherited dfUnit; it is the unit passed to getUserList when counting users.
     */
    private DFUnit dfu;
    protected TGPropertyDialog propertyDialog;
    /**
     * Mode codes for ISCSICHAPUserPanel; this action passes MODE_ADD.
     */
    private static final int MODE_ADD = 1;
    private static final int MODE_CHG = 2;

	public ISCSIAddCHAPUserAction(Frame frame,DFUnit dfu,ArrayViewerListener viewerListener,boolean isPopup){
		super(frame,dfu,viewerListener);
		this.isPopup = isPopup;
		this.dfu = dfu;
		initialize();
	}

    /**
     *  比較部用メソッド
     *  ISCSIAddCHAPUserActionはisSupportCommonメソッドにより動作が決定するので共通部で判定処理を行う.
     *
     *  @param ConmanMode conmanMode 上位から渡されたAP動作モード
     *  @return テスト結果
     */
    public boolean isSupportCommon(ConmanMode conmanMode){
        // Stays false for any view object other than the two CHAP types.
        boolean result = false;

        //権限がない場合は使用不可
        if (!checkEnablePermission(dfUnit,getPermissionKey())){
        	// Permission is checked first, so a user without permission never reaches the user
        	// count.
        	return false;
        }

        //一般Mode中は使用不可
        if(!conmanMode.isNormalModeAccount(dfUnit)){
        	DFViewObj viewObj = arrayViewerListener.getDFViewObj();
        		// The two view object types are handled the same way; only the cast differs.
        		if (viewObj instanceof DFViewObjCHAPUser) {
        		    DFViewObjCHAPUser chapUserObj = (DFViewObjCHAPUser) arrayViewerListener.getDFViewObj();
        		    int ctlNo = chapUserObj.getCtlNo();
        		    int portNo = chapUserObj.getPortNo();

        		    //CHAPユーザ数が上限に達している場合は使用不可
                    result = checkEnabled(ctlNo,portNo);
        		    }
        		else if (viewObj instanceof DFViewObjCHAPUserName) {
        		    DFViewObjCHAPUserName chapUserObj = (DFViewObjCHAPUserName) arrayViewerListener.getDFViewObj();
                    int ctlNo = chapUserObj.getCtlNo();
                    int portNo = chapUserObj.getPortNo();

                    //CHAPユーザ数が上限に達している場合は使用不可
                    result = checkEnabled(ctlNo,portNo);
                    }
        }

        return result;
    }

	// 権限チェック関連  アカウントモード毎の有効アクションキーセット取得
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_CHAPUSER_ADD;
	}

	/**
	* CHAPユーザ登録可否判定
	* 該当ポートのCHAPユーザ数を取得し判定する.<br>
	*
	* @return ユーザ数が上限未満の場合はtrue
	*/
	private boolean checkEnabled(int ctlNo, int portNo){
	    // Number of users already registered on this controller and port.
	    int userCount        = dfUnit.getAllInfo().getCHAPUserInformation().getCTL(ctlNo).getPort(portNo).getUserList(dfu).length;
	    int maxCHAPUserCount = dfUnit.getMaxCHAPUser();

	    //登録可能な残量があるか
        if (userCount  < maxCHAPUserCount) {
            return true;
        }

	    return false;
	}

	/**
	 * メニューキーを返す。
	 * @return String TGMenuResourcesから名前を取得するためのキー
	 */
    public String getMenuKey() {
        // The popup and main menu use different resource keys for the same action.
        return (isPopup) ? "TGMENU_CHAPUSER_ADD_POPUP" : "TGMENU_CHAPUSER_ADD";
    }

    /**
     *  アクションを行う。
     */
	public void actionPerformed2(ActionEvent e) {

        // View objects of any other type make this a no-op.
        DFViewObj viewObj = arrayViewerListener.getDFViewObj();

    	if (viewObj instanceof DFViewObjCHAPUser) {
    	    DFViewObjCHAPUser chapUserObj = (DFViewObjCHAPUser) arrayViewerListener.getDFViewObj();
    	    chapUserAddAction(chapUserObj.getCtlNo(),chapUserObj.getPortNo());
    	}
    	else if (viewObj instanceof DFViewObjCHAPUserName) {
    	    DFViewObjCHAPUserName chapUserObj = (DFViewObjCHAPUserName) arrayViewerListener.getDFViewObj();
            chapUserAddAction(chapUserObj.getCtlNo(),chapUserObj.getPortNo());
    	}
	}

/**
 * CHAPユーザ 新規登録処理
 * @param ctlNo Controller No
 * @param portNo Port No
*/
private void chapUserAddAction(int ctlNo, int portNo) {
    propertyDialog = TGPropertyDialog.getPropertyDialog(frame);

    // Builds the panel for the chosen controller and port in add mode.
    ISCSICHAPUserPanel panel = new ISCSICHAPUserPanel(frame,dfUnit,ctlNo,portNo,-1,MODE_ADD);

    propertyDialog.layoutInit(panel);
    // Lock mode is set before the dialog is shown, and the cancel check reads the dialog's state
    // after setVisible returns.
    propertyDialog.setLockMode(true);
    propertyDialog.setVisible(true);

    //ダイアログキャンセルの場合は処理しない
    if(!propertyDialog.isCancel()){
        //DFUnitの最新化
        arrayViewerListener.getUnitDetailFrame().reset();
    }

}

	/**
     * ポップアップメニュー表示判定
     *
     */
	public boolean isPopupVisible(ConmanMode conmanMode){

		boolean result = false;
		//CHAPユーザ選択時のみ表示
		if(arrayViewerListener.getDFViewObj() instanceof DFViewObjCHAPUser){
			result = isVisible(conmanMode);
		}

		return result;
	}

	/**
	 * ISCSIアクションは無条件でTrueなので、
	 * isSupportCommon内で個別に判定する
 	 * @return 有効ならばtrue
	 */
	public boolean isVisible(ConmanMode conmanMode) {
        //-> ISCSIアクションは無条件でTrueなので、isSupportCommon内で個別に判定することとする
		return true;
	}

}
