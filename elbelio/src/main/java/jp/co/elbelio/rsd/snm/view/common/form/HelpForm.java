package jp.co.elbelio.rsd.snm.view.common.form;

/**
 * <p>
 * Help 用のフォームクラス.
 * Help用パラメータをBaseFormから拡張する.
 * </p>
 */
public class HelpForm extends BaseForm {

    /**
     * シリアライズ用シリアルバージョンUID.
     */
    private static final long serialVersionUID = 0L;

    /**
     * HDvM Help用Key
     */
    private String windowId;

    /**
     * HDvMとのリンケージ情報
     */
    private String linkage;

    /**
     * HDvMとのリンケージを行う状態
     */
    protected static final String HDVMLINKAGE = "YES";

    /**
     * HDvMとのリンケージを行わない状態
     */
    protected static final String SNMONLY = "NO";

    /**
     * WindowIdを設定する。
     * @param windowId WindowId
     */
    public void setHcmdsHelpID(String windowId) {
        // Writes the same windowId field as setWindowId, so whichever setter runs last decides the
        // value.
        this.windowId = windowId;
    }

    /**
     * WindowIdを取得する。
     * @return WindowId
     */
    public String getWindowId() {
        return windowId;
    }

    /**
     * WindowIdを設定する。
     * @param windowId WindowId
     */
    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }

    /**
     * HDvMとリンケージ状態かの設定を行う。
     * @param linkage リンケージ
     */
    public void setLinkage(String linkage) {
        this.linkage = linkage;
    }

    /**
     * HDvMとリンケージ状態かの状態を返す。
     * @return HDvMとリンケージ状態か
     */
    public boolean isHDvMLinkage() {
        boolean result = false;
        // Only an exact, case-sensitive "YES" counts as linkage. Null, "NO" or any other text
        // gives false.
        if (linkage != null && linkage.equals(HelpForm.HDVMLINKAGE)) {
            result = true;
        }
        
        return result;
    }
}
