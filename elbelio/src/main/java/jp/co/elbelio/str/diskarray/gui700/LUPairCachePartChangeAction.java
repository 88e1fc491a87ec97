/*
 * Opens a dialog that changes the pair cache partition for the LUs selected in an LU view. Both
 * isSupport and actionPerformed2 take LU numbers only from a DFViewObjLU2 view object, and they
 * reject a null or empty array. Enablement also requires that the permission check passes, the
 * account is not a normal-mode account, pair cache partitioning is supported, and the account
 * state has bits 2 and 3 set. The dialog opens only when every selected LU has a cache partition
 * number other than 0xFF; otherwise an error is shown. Menu and popup visibility follow the cache
 * partition option, and popup enablement repeats isSupport.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * LUのキャッシュ割当てを変更する。
 */
public class LUPairCachePartChangeAction extends CAction {
    private ArrayViewerListener arrayViewerListener;
    private DFUnit dfu;
    
    /**
     * コンストラクタ
     * @param arrayViewerListener アレイビューアリスナ
     * @param dfu Diskarrayユニット(Config追加情報追加)
     */
    public LUPairCachePartChangeAction(final ArrayViewerListener arrayViewerListener, DFUnit dfu)
    {
        this.arrayViewerListener = arrayViewerListener;
        this.dfu = dfu;
        initialize();
    }
    
    /**
     * メニューキー名の取得(キーでラベル名を呼び出す)
     * @return メニューキー名
     */
    @Override
    public String getMenuKey()
    {
        return "LU_PAIR_CACHE_MENU";
    }

    /**
     * アクションイベント
     * @param e アクションイベント
     */
    @Override
    public void actionPerformed2(ActionEvent e)
    {
        UnitDetailFrameBase frame = arrayViewerListener.getUnitDetailFrame();
        DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
        // Any other view type makes the action a silent no-op.
        if (!(dfViewObj instanceof DFViewObjLU2)) {
            return;
        }
        
        int[] luNos = ((DFViewObjLU2) dfViewObj).getLUNos();
        // A null or empty LU list also returns without any message.
        if (null == luNos) {
            return;
        }
        if (0 == luNos.length) {
            return;
        }
        // ペアキャッシュが未作成の場合、「ペアキャッシュ未実装です。」
        if (isOpenDialog(luNos)) {
            // The dialog receives the same LU number array that was checked here.
            LUPairCachePartChangeDialog dlg = new LUPairCachePartChangeDialog(frame, dfu, luNos);
            dlg.setLockMode(true);
            dlg.setVisible(true);
        } else {
            MessageDialog.displayError(frame, "CACHEPART_NOTOPEN");
            return;
        }
    }
    
    /**
     * ペアキャッシュの作成状態確認
     * @param luNos
     * @return ペアキャッシュの作成状態
     */
    private boolean isOpenDialog(int[] luNos) {
        for (int i = 0; i < luNos.length; i++) {
            // One LU with partition number 0xFF blocks the dialog; e.g. for LUs {3, 5}, where only
            // LU 5 has 0xFF, this returns false. An empty array would return true, but both
            // callers reject empty lists first.
            if (0xFF == dfu.getLuforNum(luNos[i]).getCachepartNo()) {
                return false;
            }
        }
        return true;
    }

    /**
     * サポート状態の取得(ActBasicで自動的にenable/disableを制御する場合)
     * サポート状態の取得
     * @param conmanState Diskarrayユニットの状態
     * @return サポートされる場合、TRUEを返す。
     */
    @Override
    public boolean isSupport(ConmanMode conmanState)
    {

        // Diskarrayユニットの機能サポート状況のチェック
        if (!checkEnablePermission(dfu, getPermissionKey())) {
            return false;
        }

        // DFViewObjLU2であるかのチェック
        DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
        if (!(dfViewObj instanceof DFViewObjLU2)) {
            return false;
        }
        // 選択LUが空ならreturn false;
        int[] luNos = ((DFViewObjLU2) dfViewObj).getLUNos();
        if (null == luNos) {
            return false;
        }
        if (0 == luNos.length) {
            return false;
        }
        // パワーオン、マスキングモードアカウントでない場合は削除
        if (conmanState.isNormalModeAccount(dfu)) {
            // Normal-mode accounts always get a disabled action.
            return false;
        }
        // キャッシュサポート判定（False：サポート外、True：サポートするモジュール）
        if (!dfu.isSupportPairCachePartition()) {
            return false;
        }
        // Masking with 0xc and comparing to 12 requires bits 2 and 3 both set; e.g. 0xd passes,
        // while 0x9 fails because 0x9 & 0xc is 8.
        if ((getStateRGLUAccount(conmanState, dfu) & 0xc) != 12) {
            return false;
        }
        return true;
    }
    
    /**
     * パーミッションキー<br>

     * @return パーミッションキーを返す
     */
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_LU_PAIRCACHEPT;
	}

    
    // SimpleMode実装
    @Override
    public boolean isPopupSupport(ConmanMode conmanState) 
    { 
        // Popup enablement uses exactly the same checks as the menu.
        return isSupport(conmanState); 
    }
    @Override
    public boolean isVisible(ConmanMode conmanState)
    { 
        // キャッシュパーティション機能を使用可能だったら表示する。
        return dfu.getAllInfo().getCachePartition().isEnableOption();
    }
    @Override
    public boolean isPopupVisible(ConmanMode conmanState)
    { 
        // キャッシュパーティション機能を使用可能だったら表示する。
        return dfu.getAllInfo().getCachePartition().isEnableOption();
    }
}
