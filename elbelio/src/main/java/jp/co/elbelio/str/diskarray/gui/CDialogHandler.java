package jp.co.elbelio.str.diskarray.gui;

/**
 * {@link CDialog}が閉じられたことを受け取るハンドラです。 CDialog自身も実装しています。
 * 
 */
public interface CDialogHandler {
    /**
     * ダイアログが閉じられたときに呼ばれるコールバック
     * 
     * @param isOK cdispose()で閉じられたときtrue
     */
    void dialogClosed(boolean isOK);
}
