/*
 * Menu and popup action that deletes the reserved LUs selected in the LU migration reserve view.
 * isPopupVisible and isSupport decide whether the item is offered, from the current view object,
 * the permission key, the account mode and the status of each selected reserve LU.
 * actionPerformed2 then asks for confirmation and, on DF800 units, whether to quick format. It
 * deletes the reservations, registers the quick format if chosen, rereads all array information
 * and resets the unit frame. avl supplies the selection and the frame, and dfu supplies the array
 * state and commands.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLU;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLUInfo;
import jp.co.elbelio.str.diskarray.QuickFormatList;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * <p>Title: LUMigrationRSVDeleteAction</p>
 * 
 */

public class LUMigrationRSVDeleteAction extends CAction{

    /** ArrayViewerListener */
    private ArrayViewerListener avl;

    /** DFUnit */
    private DFUnit dfu;

    /**
     * コンストラクタ
     */
    public LUMigrationRSVDeleteAction(ArrayViewerListener avl, DFUnit dfu){
        super();
        this.avl = avl;
        this.dfu = dfu;
        // initialize() runs only after both fields are assigned, so any method of this class it
        // reaches already sees avl and dfu.
        initialize();
    }

    /**
     * ポップアップの表示判定
     *
     *@return 表示有り:true 表示無し:false
     */

    public boolean isPopupVisible(ConmanMode mode) {

        DFViewObj viewObj = avl.getDFViewObj();

        // The item is visible only when the reserve LU view is current and at least one reserve
        // LUN is selected; mode is not consulted.
        if(viewObj instanceof DFViewObjLUMigrationReserveLU) {

            // 予約LUが選択されている時

            int[] selectedLun = ((DFViewObjLUMigrationReserveLU)viewObj).getRSVLUN();

            if (selectedLun.length == 0) {
                return false;
            } else {
                return true;
            }

        } else {

            // 選択対象でない
            return false;

        }
    }

    /**
     * サポート判定
     *
     *@return true : サポート | false : 非サポート
     */
    public boolean isSupport(ConmanMode mode) {

        // 権限チェック
        if (!checkEnablePermission(dfu, getPermissionKey())){
            return false;
        }

        // 一般モードでは非サポート
        if(mode.isNormalModeAccount(dfu)){
            return false;
        }

        // The checks run in this order: permission, then normal-mode account, then selection; the
        // first failure ends the check with false.
        if(avl.getDFViewObj() instanceof DFViewObjLUMigrationReserveLU) {

            // 予約LUが選択されている時

            // 選択されている予約LUを取得する
            int[] selectedLun =
                ((DFViewObjLUMigrationReserveLU)avl.getDFViewObj()).getRSVLUN();

            if (selectedLun.length == 0) {
                return false;
            }

            // 状態が1の予約LUが選択に含まれている場合は削除不可能
            LuMigrationInformation luInfo = dfu.getAllInfo().getLuMigrationInformation();
            // Each selected LUN is matched against the first getRSVCount() reserve entries by
            // getNum(). For example, with {3, 5} selected and entry 5 at status 1, support is
            // refused. A selected LUN with no matching entry does not block deletion.
            LuMigrationReserveLUInfo[] rsvinfo = luInfo.getReserveLUInfo();

            for (int i = 0; i < selectedLun.length; i++) {
                for (int j = 0; j < luInfo.getRSVCount(); j++) {
                    if (selectedLun[i] == rsvinfo[j].getNum()) {
                        if (rsvinfo[j].getStatus() == 1) {
                            return false;
                        }
                    }
                }
            }

            // Every selected LUN passed the status check, so deletion is offered.
            return true;

        } else {

            // 選択対象でない
            return false;

        }

    }

    /**
     * 権限チェック項目を取得する。
     */
    public int[][] getPermissionKey() {
        // isSupport passes this key to checkEnablePermission, which makes it the permission that
        // gates both the menu and the popup.
        return AccountPermissionCheck.PM_MAIN_CT_BT_MIGRATION_RESERVELU_DELETE;
    }

    /**
     * ポップアップ表示のサポート判定
     */
    public boolean isPopupSupport(ConmanMode mode){
        // The popup uses exactly the same rules as the menu item.
        return isSupport(mode);
    }

    /**
     * メニューキーの取得
     */
    public String getMenuKey(){
        return "LUMIGRATION_DELETE_MENUITEM";
    }

    /**
     * 処理
     */
    public void actionPerformed2(ActionEvent e) {

        UnitDetailFrameBase udf = avl.getUnitDetailFrame();

        // Any answer other than OK aborts before anything is logged or sent to the array.
        if(MessageDialog.inquiry(udf,DiskArrayUtility.getConfirmStr("LUMIGRATUON_DELETE_INQUIRY"))
                != MessageDialog.OK_STATUS){
            return;
        }

        boolean quickFormat = false;

        // The quick format question is asked only for DF800 units, and only an answer of 1 selects
        // it.
        if (dfu.getDFType() == DFUnit.DF800) {
            if (MessageDialog.askYesNo(udf, DiskArrayUtility.getConfirmStr("LUMIGRATION_DELETE_FORMAT_MSG"))
                    == 1) {
                quickFormat = true;
            }
        }

        // 選択されている予約LUを取得する
        int[] selectedLun =
            ((DFViewObjLUMigrationReserveLU)avl.getDFViewObj()).getRSVLUN();

        // The selection is read again here, after the dialogs, and the same array drives the
        // delete, the log and the quick format list.
        LuMigrationReserveLU rsvlu = new LuMigrationReserveLU();
        rsvlu.setReserveLU(selectedLun);

        // ログ出力
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("Delete Reserve LU:");
        // The break on the last element avoids a trailing separator. {3, 5} logs "Delete Reserve
        // LU:3, 5", and an empty selection logs only the prefix.
        for (int i = 0; i < selectedLun.length; i++) {
            strBuf.append(selectedLun[i]);
            if (i == selectedLun.length - 1) break;
            strBuf.append(", ");
        }
        DiskArrayUtility.putAppLog(strBuf.toString());

        // Every exit path below calls busy.waitStop() before it shows a message, so the wait
        // dialog never stays open.
        MessageDialog busy = MessageDialog.waitStart2(udf);

        // 予約LUを削除する
        try{

            dfu.deleteLUMigration(rsvlu);

        } catch(DiskArrayException ex){
            busy.waitStop();
            MessageDialog.display(udf,ex);
            return;
        }

        // The quick format is registered only after the delete succeeded, with one entry per
        // selected LUN.
        if (quickFormat) {
            QuickFormatList qfl = new QuickFormatList();
            for (int i = 0; i < selectedLun.length; i++) {
                qfl.setLuEntry(selectedLun[i]);
            }
            try {
                dfu.getUtility().DF_EntryQuickFormatList(dfu, qfl);
            } catch (DiskArrayException ex) {
                busy.waitStop();
                MessageDialog.display(udf, ex);
                return;
            }
        }

        // アレイ情報をリロードする
        try{

            // If the reread fails, the frame is force-closed through errorClose instead of being
            // reset, because its data could not be refreshed.
            dfu.regetAllInfo();

        } catch(DiskArrayException ex){

            busy.waitStop();
            MessageDialog.display(udf,ex);

            // ユニット画面の強制終了
            udf.errorClose(udf, "ERROR_CLOSE_GET");
            return;
        }

        // Success path: stop the wait dialog, reset the frame from the reread data, then report
        // completion.
        busy.waitStop();

        // ユニット画面のリセット
        udf.reset();

        // 完了メッセージの表示
        MessageDialog.display(udf,DiskArrayUtility.getConfirmStr("LUMIGRATUON_DELETE_COMP"));
    }
}
