package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.upload.FormFile;

/**
 * マイクロプログラム更新ダイアログ(確認画面)表示画面遷移のフォーム
 *
 */
public class ShowUpdateMicroprogramConfirmDialogForm extends BaseForm {
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    ////////////////////////////////
    // out
    ////////////////////////////////
    private FormFile importFile;
    /**
     * Until the request sets them, updateOptions is 0, and busyOption and checkRevision are false.
     */
    private int updateOptions;
    private boolean busyOption;
    private boolean checkRevision;
    /**
     * intervalSecond is a String here, while UpdateMicroprogramDialogForm holds it as an int. Any
     * conversion is done outside this class, and a non-numeric value is not rejected here.
     */
    private String intervalSecond;

    /**
     * import ファイル設定
     * @param importFile マイクロプログラムファイル
     */
    public void setImportFile(FormFile importFile) {
        this.importFile = importFile;
    }
    /**
     * import ファイル取得
     * @return importFile マイクロプログラムファイル
     */
    public FormFile getImportFile() {
        // Returns the uploaded file set on this form, or null if none was set.
        return importFile;
    }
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
     * @param intervalSecond 間隔秒(String値)
     */
    public void setIntervalSecond(String intervalSecond) {
        this.intervalSecond = intervalSecond;
    }
    /**
     * 処理中経過時間間隔(間隔秒)取得
     * @return intervalSecond 間隔秒(String値)
     */
    public String getIntervalSecond() {
        return intervalSecond;
    }
}
