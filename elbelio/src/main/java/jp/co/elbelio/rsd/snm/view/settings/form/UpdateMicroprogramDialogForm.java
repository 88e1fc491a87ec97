package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.settings.UpdateMicroprogramActionUtility;

/**
 * マイクロプログラム更新画面をポストするフォームクラス。
 */
public class UpdateMicroprogramDialogForm extends AsyncTaskForm {
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    ////////////////////////////////
    // out
    ////////////////////////////////
    private int updateOptions;
    /**
     * cancel, busyOption and checkRevision default to false, and updateOptions and intervalSecond
     * default to 0, until they are set.
     */
    private boolean cancel;
    private boolean busyOption;
    private boolean checkRevision;
    /**
     * Held as an int here, unlike the String in the confirm dialog form. No bound is checked, so 0
     * or a negative value is stored as given.
     */
    private int intervalSecond;
    /**
     * Both message texts are null until set.
     */
    private String processingMsg;
    private String processingTimeMsg;

    /**
     * 更新オプションフラグ設定
     * @param updateOptions 更新オプションフラグ
     */
    public void setUpdateOptions(int updateOptions) {
        this.updateOptions = updateOptions;
    }
    /**
     * 更新オプションフラグ取得
     * @return updateOptions 更新オプションフラグ
     */
    public int getUpdateOptions() {
        return updateOptions;
    }
    /**
     * 更新オプションフラグ判定（install only か否か）
     * @return install only の場合 true
     */
    public boolean isInstallOnly() {
        // Worked out from updateOptions on every call, with no separate stored flag, so the result
        // follows the latest setUpdateOptions.
        return UpdateMicroprogramActionUtility.isInstallOnly(updateOptions);
    }
    /**
     * 更新オプションフラグ判定（replase only か否か）
     * @return replase only の場合 true
     */
    public boolean isReplaseOnly() {
        // Follows the same rule as isInstallOnly: derived on each call, not stored. The bean
        // property name follows the method name as spelled, replaseOnly.
        return UpdateMicroprogramActionUtility.isReplaseOnly(updateOptions);
    }
    /**
     * キャンセルON/OFF設定
     * @param cancel ON:true キャンセル
     */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
    /**
     * キャンセルON/OFF取得
     * @return ON:true キャンセル
     */
    public boolean isCancel() {
        return cancel;
    }
    /**
     * BusyオプションのON/OFF設定
     * @param busyOption Busyオプション
     */
    public void setBusyOption(boolean busyOption) {
        this.busyOption = busyOption;
    }
    /**
     * BusyオプションのON/OFF取得
     * @return busyOption Busyオプション
     */
    public boolean isBusyOption() {
        return busyOption;
    }
    /**
     * リビジョン確認ON/OFF設定
     * @param checkRevision リビジョン確認ON/OFF
     */
    public void setCheckRevision(boolean checkRevision) {
        this.checkRevision = checkRevision;
    }
    /**
     * リビジョン確認ON/OFF取得
     * @return checkRevision リビジョン確認ON/OFF
     */
    public boolean isCheckRevision() {
        return checkRevision;
    }
    /**
     * 処理中経過時間間隔(間隔秒)設定
     * @param intervalSecond 間隔秒
     */
    public void setIntervalSecond(int intervalSecond) {
        this.intervalSecond = intervalSecond;
    }
    /**
     * 処理中経過時間間隔(間隔秒)取得
     * @return intervalSecond 間隔秒
     */
    public int getIntervalSecond() {
        return intervalSecond;
    }
    /**
     * 処理中メッセージを設定
     * @param processingMsg 処理中メッセージ
     */
    public void setProcessingMsg(String processingMsg) {
        this.processingMsg = processingMsg;
    }
    /**
     * 処理中メッセージを取得
     * @return processingMsg 処理中メッセージ
     */
    public String getProcessingMsg() {
        return processingMsg;
    }
    /**
     * 所要時間メッセージを設定
     * @param processingTimeMsg 所要時間メッセージ
     */
    public void setProcessingTimeMsg(String processingTimeMsg) {
        this.processingTimeMsg = processingTimeMsg;
    }
    /**
     * 所要時間メッセージを取得
     * @return processingTimeMsg 所要時間メッセージ
     */
    public String getProcessingTimeMsg() {
        return processingTimeMsg;
    }
}
