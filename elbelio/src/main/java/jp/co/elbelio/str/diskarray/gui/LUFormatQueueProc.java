/*
 * Queues the given LUs for formatting on the array, shows a status dialog while that queue runs,
 * then shows a result dialog listing each LU's final format status. execute runs these steps in
 * order and reads the shared result field after each one to decide whether to stop. When a run
 * ends with a closed dialog, it re-reads LU data, resets the parent if it is a
 * UnitDetailFrameBase, and tells an optional listener. Each array access runs under a wait dialog,
 * which is stopped on both the success and the error path.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.FormatList;
import jp.co.elbelio.str.diskarray.FormatStatus;
import jp.co.elbelio.str.diskarray.FormatStatusList;

/**
 * LU フォーマット(三段キュー)の処理を行います。<br>
 *
 */
public class LUFormatQueueProc {
    /** 親ウィンドウ */
    private Window parent;

    /** DFUnit */
    private DFUnit dfu;

    /** フォーマットLU */
    private int [] formatLUs;

    /** フォーマット結果
     *
     * RESULT_STANDBY - 初期状態
     * RESULT_CLOSED  - ステータスダイアログが終了した場合
     * RESULT_FAILED  - 途中で失敗した場合
     */
    private int result;

    /**
     * 結果: 初期表示状態
     */
    public static final int RESULT_STANDBY = 0;

    /**
     * 結果: ダイアログ終了
     */
    public static final int RESULT_CLOSED  = 1;

    /**
     * 結果: 失敗
     */
    public static final int RESULT_FAILED  = 2;

    /** ArrayViewerListener */
    private ArrayViewerListener arrayViewerListener;

    /**
     * コンストラクタ<br>
     *
     * @param parent 親Window
     * @param dfu 選択アレイのDFUnitオブジェクト
     * @param formatLUs フォーマットするLUのLUN
     */
    public LUFormatQueueProc(Window    parent,
                             DFUnit    dfu,
                             int []   formatLUs){
        super();
        this.parent  = parent;
        this.dfu     = dfu;
        this.formatLUs = formatLUs;

        // result changes only to CLOSED or FAILED inside the private steps and execute never
        // resets it, so a second execute on the same object starts from the earlier outcome.
        this.result = RESULT_STANDBY;
    }

    /**
     * コンストラクタ<br>
     * LU フォーマットが完了時に、ArrayViewerListener#luFormatEnd を呼び出すので、
     * これを利用したい場合に使う<br>
     *
     * @param alistener ArrayViewerListener オブジェクト
     * @param parent 親Window
     * @param dfu 選択アレイのDFUnitオブジェクト
     * @param formatLUs フォーマットするLUのLUN
     */
    public LUFormatQueueProc(ArrayViewerListener alistener,
                             Window    parent,
                             DFUnit    dfu,
                             int []   formatLUs){
        this(parent, dfu, formatLUs);
        // With the other constructor this stays null, and execute checks for null before calling
        // luFormatEnd.
        this.arrayViewerListener = alistener;
    }

    /**
     * フォーマットの結果を取得します。<br>
     *
     * @return 処理結果
     */
    public int getResult() {
        return this.result;
    }

    /**
     * LUフォーマット(三段キュー)の処理を実行します。<br>
     *
     * 1) フォーマットキューに LU を登録<br>
     * 2) 登録結果のステータスダイアログを表示<br>
     * 3) フォーマットキューが完了したら、LU フォーマットと同じ結果ダイアログを表示<br>
     */
    public void execute(){
        // フォーマットを実行キューに入れる。
        entryFormat();
        // A failed queue entry has already shown its error, so no status is read.
        if(RESULT_FAILED == this.result){
            return;
        }

        // displayStatus can leave result at STANDBY, when the queue is not running or the parent
        // is neither a Frame nor a Dialog; flow then falls through to displayResult.
        displayStatus();
        if(RESULT_CLOSED == this.result){
            // A closed status dialog ends the run without a result dialog; LU data is refreshed
            // before the listener hears of it, and the listener always gets false.
            updateLUInfo();
            if (null != this.arrayViewerListener) {
                this.arrayViewerListener.luFormatEnd(false);
            }
            return;
        }

        if(RESULT_FAILED == this.result){
            return;
        }

        // Reached only while result is still STANDBY.
        displayResult();
        // If the parent is neither a Frame nor a Dialog, displayResult returns with result still
        // STANDBY, so no refresh or notice follows.
        if(RESULT_CLOSED == this.result){
            updateLUInfo();
            if (null != this.arrayViewerListener) {
                this.arrayViewerListener.luFormatEnd(false);
            }
        }
    }

    /**
     * LUの情報を更新し、UnitDetailFrameBase#reset を呼び出す。<br>
     */
    private void updateLUInfo(){
        UnitDetailFrameBase uframe = null;
        if(this.parent instanceof UnitDetailFrameBase){
            uframe = (UnitDetailFrameBase)this.parent;
        }

        // LU情報を再取得
        MessageDialog dialog = MessageDialog.waitStart2(this.parent);
        try{
            dfu.regetLUFormat();
            dialog.waitStop();
        } catch (DiskArrayException e) {
            dialog.waitStop();
            // After a failed re-read, the error is shown and the frame is closed with the
            // ERROR_CLOSE_GET key; reset is skipped.
            MessageDialog.display(this.parent, e);
            if(null != uframe){
                uframe.errorClose(this.parent, "ERROR_CLOSE_GET");
            }

            return;
        }

        if(null != uframe){
            uframe.reset();
        }
    }

    /**
     * フォーマットをフォーマットキューに登録します。<br>
     */
    private void entryFormat(){
        // A null array means status display only; result stays STANDBY, so execute still goes on
        // to the status step.
        if(null == this.formatLUs){
            // ステータス表示のみの場合は登録しない
            return;
        }

        // フォーマットリスト
        FormatList flist = new FormatList();
        // Each LUN becomes one entry; an empty array still submits an empty list.
        for(int i=0; i<this.formatLUs.length; i++){
            flist.setLuEntry(this.formatLUs[i]);
        }

        // フォーマットを実行キューに登録する。
        MessageDialog dialog = MessageDialog.waitStart2(this.parent);
        try{
            dfu.entryFormatQueue(flist);

            dialog.waitStop();
        } catch (DiskArrayException e) {
            dialog.waitStop();
            // FAILED makes execute return before any status is read.
            this.result = RESULT_FAILED;
            MessageDialog.display(this.parent, e);
        }
    }

    /**
     * 登録結果のステータスを表示します。<br>
     * <br>
     * フローは以下のようになる。
     * <ol>
     * <li> DFUnit にアクセスしてステータス情報を取得する。</li>
     * <li> ステータス情報に従ってステータスダイアログを表示する。</li>
     * <li> ステータスダイアログの終了状態を結果に設定する。</li>
     * </ol>
     */
    private void displayStatus(){
        // LU フォーマットのステータス情報を取得
        MessageDialog dialog = null;
        FormatStatusList list = null;
        dialog = MessageDialog.waitStart2(this.parent);
        try{
            list = dfu.getFormatStatusList();

            dialog.waitStop();
        } catch (DiskArrayException e) {
            dialog.waitStop();
            this.result = RESULT_FAILED;
            MessageDialog.display(this.parent, e);
            return;
        }

        // With no queue running, result is left unchanged, so execute moves straight to the final
        // result dialog.
        if(!list.isFormattingQueue()){
            // フォーマットキュー実行中でなければ何もしない
            return;
        }

        // LU フォーマット状況ダイアログの表示
        LUFormatQueueStatusDialog dialog2 = null;
        // The dialog needs a Frame or Dialog owner; any other Window type skips the display and
        // leaves result unchanged.
        if (this.parent instanceof Frame) {
            dialog2 = new LUFormatQueueStatusDialog(
                (Frame)this.parent, this.dfu, list);
        } else if (this.parent instanceof Dialog) {
            dialog2 = new LUFormatQueueStatusDialog(
                (Dialog)this.parent, this.dfu, list);
        } else {
            return;
        }

        // 抑止モードに設定する
        dialog2.setLockMode(true);
        dialog2.setVisible(true);

        // ステータスダイアログが終了すると、必ずここに戻ります。
        if(dialog2.isClosed()){
            // If the dialog reports neither closed nor failed, result stays STANDBY and execute
            // goes on to the result dialog.
            result = RESULT_CLOSED;
        } else if(dialog2.isFailed()){
            result = RESULT_FAILED;
        }
    }

    /**
     * フォーマットの最終的な結果を確認します。<br>
     * 終了後、このメソッドで結果ダイアログを表示します。<br>
     */
    private void displayResult(){
        // LU フォーマットのステータス情報を取得
        FormatStatus [] formatStatus = null;
        MessageDialog dialog = null;
        dialog = MessageDialog.waitStart2(this.parent);
        try{
            // The status list is read again here, after the status dialog has returned.
            formatStatus = dfu.getFormatStatusList().getFormatStatus();

            dialog.waitStop();
        } catch (DiskArrayException e) {
            dialog.waitStop();
            this.result = RESULT_FAILED;
            MessageDialog.display(this.parent, e);

            return;
        }

        // 結果ダイアログ表示
        int [] luns      = new int [formatStatus.length];
        String []status = new String [formatStatus.length];
        for (int i = 0; i < formatStatus.length; i++) {
            // LUNとフォーマットステータス文字列をセットする。
            luns[i]   = formatStatus[i].getLUN();
            status[i] = formatStatus[i].getStatusString();
        }

        FormatStatusDialog dialog2 = null;
        if (this.parent instanceof Frame) {
            dialog2 = new FormatStatusDialog(
                (Frame)this.parent, luns, status);
        } else if (this.parent instanceof Dialog) {
            dialog2 = new FormatStatusDialog(
                (Dialog)this.parent, luns, status);
        } else {
            return;
        }

        // 抑止モードに設定する
        dialog2.setLockMode(true);
        // Once setVisible returns, result is set to CLOSED however the dialog ended, so execute
        // always refreshes LU data afterwards.
        dialog2.setVisible(true);

        // 終了したとして動作させる
        result = RESULT_CLOSED;
    }
}
