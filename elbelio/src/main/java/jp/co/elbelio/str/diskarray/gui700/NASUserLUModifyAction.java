package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * 
 *  クラス名      ：NASUserLUModifyAction</br> 
 *  機能説明      ：データの編集アクションを行うクラス</br> 
 *  備考          ：なし</br> 
 */
public class NASUserLUModifyAction extends CAction {
	private DFUnit dfu;
	private UnitDetailFrameBase frame;
	
	/** 
	 * NNC番号 */ 
	private int nnc;
	
	/***********************************<br>
	 * 機能 ： コンストラクタ<br>
	 * 説明 ： なし <br>
	 * 備考 ： なし<br>
	 * @param parent リスナーなどに通知を行う場合の親ウィンドウ
	 * @param dfu 表示の対象となるUnit情報
	 * @param arrayViewerListener 出力等に使用する場合のリスナーを指定します。
	 * @param nnc    NNC番号
	 ***********************************/
	public NASUserLUModifyAction(Frame parent,DFUnit dfu,ArrayViewerListener arrayViewerListener, int nnc){
		this.viewerListener = arrayViewerListener;
		this.dfu = dfu;
		// The parent must be a UnitDetailFrameBase, because the cast throws ClassCastException for
		// any other Frame. It is kept so that reset() can be called after the dialog closes.
		this.frame = (UnitDetailFrameBase)parent;
		this.nnc = nnc;
		// initialize() runs last, so the listener, unit and NNC number are already set when it
		// runs.
		initialize();
	}

	/***********************************<br>
	 * 機能 ： ユーザーLU設定メニューのメニューキーを取得する<br>
	 * 説明 ： なし<br>
	 * 備考 ： なし<br>
	 * @return メニューキー
	 ***********************************/
	@Override
	public String getMenuKey() {
		return "MENU_USER_LU_SET";
	}

	/***********************************<br>
	 * 機能 ： ユーザーLU設定時の動作設定<br>
	 * 説明 ： なし<br>
	 * 備考 ： なし<br>
	 * @param e アクション
	 ***********************************/
	@Override
	public void actionPerformed2(ActionEvent e) {
		NASUserLUSetDialog nASUserLUSetDialog = new NASUserLUSetDialog(frame, dfu, nnc);
		nASUserLUSetDialog.setLockMode(true);
		nASUserLUSetDialog.setVisible(true);
		if(nASUserLUSetDialog.getExitAction() == "ACT_OK"){
			// The frame is reloaded only when the dialog ended with OK. Any other exit leaves the
			// displayed data as it was.
			frame.reset();
		}
	}


	/***********************************<br>
	 * 機能 ： 機能が使用可能かをチェック<br>
	 * 説明 ： なし<br>
	 * 備考 ： なし<br>
	 * @param conmanMode 動作モード
	 ***********************************/
	@Override
	public boolean isSupport(ConmanMode conmanMode)
	{
		boolean enabled = false;

		// 権限チェック
		if(!checkEnablePermission(dfu, this.getPermissionKey())){
			// The permission check comes first, so an account without the permission key never
			// gets the action, whatever the mode.
			return false;
		}
		// The action is enabled only when the account is not a normal-mode account for this unit.
		if(!conmanMode.isNormalModeAccount(dfu))
		{
			enabled = true;
		}

		return enabled;
	}

	/***********************************<br>
	 * 機能 ： 必要な権限キーの配列の取得<br>
	 * 説明 ： なし<br>
	 * 備考 ： なし<br>
	 ***********************************/
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_NAS_USERLU_SET;
	}

}
