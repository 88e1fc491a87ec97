package jp.co.elbelio.rsd.snm.view.common.form;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.model.ClientModel;

import org.apache.struts.action.ActionForm;

/**
 * <p>
 * Base 用フォームクラス.<br>
 * <br>
 * 親クラス : {@link org.apache.struts.action.ActionForm}<br>
 * </p> <br>
 * <p>
 * 全 Form 共通の属性を定義.
 * </p>
 */
public abstract class BaseForm extends ActionForm {

    /**
     * Ends each name=value entry in toString, so the output always ends with a trailing comma.
     */
    protected static final String SEPARATOR = ",";

    /**
     * Joins a name to its value in toString. For example, a title of "Top" gives getTitle=Top.
     */
    protected static final String EQUAL = "=";

    public static final String SNM_BASE_FORM = "SNM_Base_Form";

    /**
     * <pre>
     * [ HSSO トークン ]
     * </pre>
     */
    private String hssoToken;

    /**
     * <pre>
     * [ HCM アプリケーション名 ]
     * </pre>
     */
    private String hcmdsAppName;

    /**
     * <pre>
     * [ CSS ]
     * </pre>
     *
     * HCM 共通の CSS .
     */
    private String hcmdsCss;

    /**
     * <pre>
     * [ モデル名 ]
     * </pre>
     */
    private String hcmdsModelName;

    /**
     * <pre>
     * [ Navigation 用フラグ ]
     * </pre>
     */
    private boolean hcmdsNavi;

    /**
     * <pre>
     * [ ノードキー ]
     * </pre>
     */
    private String[] hcmdsNodeKey;

    /**
     * <pre>
     * [ 表示名称 ]
     * </pre>
     */
    private String[] hcmdsDisplayName;

    /**
     * <pre>
     * [ Main Window 用フラグ ]
     * </pre>
     */
    private boolean mainWindowFlg;

    /**
     * <pre>
     * [ ウィンドウタイトル ]
     * </pre>
     *
     * ウィンドウタイトルへの設定値.
     */
    private String title;

    /**
     * 各処理毎に生成された request オブジェクトを保持します.
     */
    private HttpServletRequest request;

    /**
     * <pre>
     * [ ダイアログリフレッシュフラグ ]
     * </pre>
     *
     */
    private String dlgRefreshFlg;

    /**
     * <pre>
     * [ テーブル初期化フラグ ]
     * </pre>
     *
     * 各画面のテーブルをクリアする場合
     * に使用するフラグ
     *
     */
    private boolean initTableFlg = false;

    /**
     * <pre>
     * [ エラーリフレッシュフラグ ]
     * </pre>
     *
     * エラーが発生した場合に<br>
     * 再取得するかどうかを格納します。
     *
     */
    private boolean refreshAfterErr = false;

    /**
     * Lists the fields as name=value pairs, for example isHcmdsNavi=false,getTitle=null,. The
     * request and dlgRefreshFlg are not listed. Subclasses append their own pairs after the
     * trailing comma.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("getHssoToken").append(EQUAL).append(getHssoToken()).append(SEPARATOR);
        sb.append("getHcmdsAppName").append(EQUAL).append(getHcmdsAppName()).append(SEPARATOR);
        sb.append("getHcmdsCss").append(EQUAL).append(getHcmdsCss()).append(SEPARATOR);
        sb.append("getHcmdsModelName").append(EQUAL).append(getHcmdsModelName()).append(SEPARATOR);
        sb.append("isHcmdsNavi").append(EQUAL).append(isHcmdsNavi()).append(SEPARATOR);
        // String arrays are appended as their type and hash code, not as their elements. A null
        // array appends as the text null.
        sb.append("getHcmdsNodeKey").append(EQUAL).append(getHcmdsNodeKey()).append(SEPARATOR);
        sb.append("getHcmdsDisplayName").append(EQUAL).append(getHcmdsDisplayName()).append(SEPARATOR);
        sb.append("isMainWindowFlg").append(EQUAL).append(isMainWindowFlg()).append(SEPARATOR);
        sb.append("getTitle").append(EQUAL).append(getTitle()).append(SEPARATOR);
        sb.append("initTableFlg").append(EQUAL).append(isInitTableFlg()).append(SEPARATOR);
        sb.append("refreshAfterErr").append(EQUAL).append(isRefreshAfterErr()).append(SEPARATOR);
        return sb.toString();
    }

    /**
     * @return hssoToken
     */
    public String getHssoToken() {
        return hssoToken;
    }

    /**
     * hssoToken を設定します.
     *
     * @param hssoToken hssoToken
     */
    public void setHssoToken(String hssoToken) {
        this.hssoToken = hssoToken;
    }

    /**
     * @return hcmdsAppName
     */
    public String getHcmdsAppName() {
        return hcmdsAppName;
    }

    /**
     * hcmdsAppName を設定します.
     *
     * @param hcmdsAppName hcmdsAppName
     */
    public void setHcmdsAppName(String hcmdsAppName) {
        this.hcmdsAppName = hcmdsAppName;
    }

    /**
     * @return hcmdsCss
     */
    public String getHcmdsCss() {
        return hcmdsCss;
    }

    /**
     * hcmdsCss を設定します.
     *
     * @param hcmdsCss hcmdsCss
     */
    public void setHcmdsCss(String hcmdsCss) {
        this.hcmdsCss = hcmdsCss;
    }

    /**
     * @return hcmdsModelName
     */
    public String getHcmdsModelName() {
        return hcmdsModelName;
    }

    /**
     * hcmdsModelName を設定します.
     *
     * @param hcmdsModelName hcmdsModelName
     */
    public void setHcmdsModelName(String hcmdsModelName) {
        this.hcmdsModelName = hcmdsModelName;
    }

    /**
     * @return hcmdsNavi
     */
    public boolean isHcmdsNavi() {
        return hcmdsNavi;
    }

    /**
     * hcmdsNavi を設定します.
     *
     * @param hcmdsNavi hcmdsNavi
     */
    public void setHcmdsNavi(boolean hcmdsNavi) {
        this.hcmdsNavi = hcmdsNavi;
    }

    /**
     * @return hcmdsNodeKey
     */
    public String[] getHcmdsNodeKey() {
        // Returns the stored array itself, so a caller's changes to its elements show in this
        // form.
        return hcmdsNodeKey;
    }

    /**
     * hcmdsNodeKey を設定します.
     *
     * @param hcmdsNodeKey hcmdsNodeKey
     */
    public void setHcmdsNodeKey(String[] hcmdsNodeKey) {
        // Keeps the caller's array reference. Later changes the caller makes to that array also
        // change this form.
        this.hcmdsNodeKey = hcmdsNodeKey;
    }

    /**
     * @return hcmdsDisplayName
     */
    public String[] getHcmdsDisplayName() {
        return hcmdsDisplayName;
    }

    /**
     * hcmdsDisplayName を設定します.
     *
     * @param hcmdsDisplayName hcmdsDisplayName
     */
    public void setHcmdsDisplayName(String[] hcmdsDisplayName) {
        this.hcmdsDisplayName = hcmdsDisplayName;
    }

    /**
     * @return mainWindowFlg
     */
    public boolean isMainWindowFlg() {
        return mainWindowFlg;
    }

    /**
     * mainWindowFlg を設定します.
     *
     * @param mainWindowFlg mainWindowFlg
     */
    public void setMainWindowFlg(boolean mainWindowFlg) {
        this.mainWindowFlg = mainWindowFlg;
    }

    /**
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * title を設定します.
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return request
     */
    public HttpServletRequest getRequest() {
        return request;
    }

    /**
     * リクエストを設定します.
     *
     * @param request リクエスト
     */
    public void setRequest(HttpServletRequest request) {
        // Holds the request of the current process only. A subclass or caller has to set it again
        // for each process.
        this.request = request;
    }

    /**
     * ダイアログリフレッシュフラグを取得します.
     *
     * @return dlgRefreshFlg
     */
    public String getDlgRefreshFlg() {
        return dlgRefreshFlg;
    }

    /**
     * ダイアログリフレッシュフラグを設定.
     *
     * @param dlgRefreshFlg 設定値
     */
    public void setDlgRefreshFlg(String dlgRefreshFlg) {
        this.dlgRefreshFlg = dlgRefreshFlg;
    }

    /**
     * initTableFlg属性値を取得します
     *
     * @return initTableFlg
     */
    public boolean isInitTableFlg() {
        return initTableFlg;
    }

    /**
     * initTableFlg属性に値を設定
     *
     * @param initTableFlg 設定値
     */
    public void setInitTableFlg(boolean initTableFlg) {
        this.initTableFlg = initTableFlg;
    }

    /**
     * refreshAfterErr属性値を取得します
     *
     * @return refreshAfterErr
     */
    public boolean isRefreshAfterErr() {
        return refreshAfterErr;
    }

    /**
     * refreshAfterErr属性に値を設定
     *
     * @param refreshAfterErr 設定値
     */
    public void setRefreshAfterErr(boolean refreshAfterErr) {
        this.refreshAfterErr = refreshAfterErr;
    }

    /**
     * HSSO トークンに対応するクライアントモデルを取得します.
     *
     * @return ClientModel
     * @throws SNMException ClientControllerのgetClientModelメソッドが返す例外をそのまま返す.
     */
    public ClientModel getClientModel() throws SNMException {
        // Looks up the model again on every call, using hssoToken. Every method below goes through
        // here, so setHssoToken has to run before any of them.
        return ClientController.getInstance().getClientModel(hssoToken);
    }

    /**
     * 保守モードかを返却.
     *
     * @return true:保守モード ／ false:実働モード.
     * @throws SNMException ClientModelのisMainteModeメソッドが返す例外をそのまま返す.
     */
    public boolean isMaintenance() throws SNMException {
        return getClientModel().isMainteMode();
    }

    /**
     * クライアントモデルのモードを取得.
     *
     * @return クライアントモデルのmode
     * @throws SNMException ClientModelのgetModeメソッドが返す例外をそのまま返す.
     */
    public int getMode() throws SNMException {
        return getClientModel().getMode();
    }

    /**
     * クライアントモデルのモードを設定.
     *
     * @param mode 設定値
     * @throws SNMException ClientModelのsetModeメソッドが返す例外をそのまま返す.
     */
    public void setMode(int mode) throws SNMException {
        // The mode is kept on the client model returned by the lookup. This form has no mode field
        // of its own.
        getClientModel().setMode(mode);
    }

    /**
     * 対象ユニット名を取得する
     *
     * @return ユニット名
     * @throws SNMException ClientModelのgetUnitNameメソッドが返す例外をそのまま返す.
     */
    public String getUnitName() throws SNMException {
        return getClientModel().getUnitName();
    }

    /**
     * ユーザ管理権限を取得する.
     *
     * @return ユーザ管理権限の可否
     */
    public boolean isEnableUserManagementPermission() throws SNMException {
        // Like the other permission checks below, this passes any SNMException from the lookup on
        // to the caller.
        return getClientModel().isEnableUserManagementPermission();
    }


   /**
     * 管理者ロールを取得する.
     *
     * @return 管理者ロールの有無
     */
    public boolean isEnableSNM2AdminPermission() throws SNMException {
        return getClientModel().isEnableSNM2AdminPermission();
    }


   /**
     * 変更可能ロールを取得する.
     *
     * @return 変更可能ロールの有無
     */
    public boolean isEnableSNM2ModifyPermission() throws SNMException{
        return getClientModel().isEnableSNM2ModifyPermission();
    }


   /**
     * 参照可能ロールを取得する.
     *
     * @return 参照可能ロールの有無
     */
    public boolean isEnableSNM2ViewPermission() throws SNMException {
        return getClientModel().isEnableSNM2ViewPermission();
    }

    /**
     * 外部のシステムからのモードかを判断しtrueかfalseを返します。<br>
     *
     * @return true:外部からのモード false : 外部からのモードではない
     */
    public boolean isExternalMode() {
        // Unlike the other delegates, this one catches SNMException. A failed lookup or check
        // therefore reads as not external.
        boolean result = false;
        try {
            result = getClientModel().isExternalMode();
        } catch (SNMException ignore) {
            // 例外発生時はfalseを返却する
        }
        return result;
    }
}
