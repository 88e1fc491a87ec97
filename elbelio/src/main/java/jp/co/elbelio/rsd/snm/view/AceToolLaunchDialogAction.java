/*
 * Struts action behind a launch dialog: doAction places three request attributes for the view,
 * then forwards to the "success" mapping. The attributes are a codebase URL read from the
 * launch.url configuration property, a browser title, and a list of ModifyInfoBean before/after
 * name pairs. The title and the pair list both come from the DisplayNameUtility singleton, with a
 * message-resource label as the title fallback. The remaining methods are ProcedureAction hooks:
 * parameter and permission checks that only log, a screen title from a message key, a fixed false
 * main-window flag and a fixed true menu-action flag.
 */
package jp.co.elbelio.rsd.snm.view;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ModifyInfoBean;
import jp.co.elbelio.rsd.snm.common.DisplayNameUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * AceToolLaunchDialog画面のアクションクラス。
 */
public class AceToolLaunchDialogAction extends ProcedureAction {

    /**
     * Taken from getClass() at run time, so a subclass would log under its own class name rather
     * than this one.
     */
    private final String CLASS_NAME = this.getClass().getName();

    // **************************************************
    // 定数
    // **************************************************
    /** 画面タイトル(メッセージキー)の定義 */
    private static final String TITLE_KEY = "AceToolLaunchDialog.title";

    /** ダイアログ画面タイトルのメッセージキーの定義 */
    private static final String DIALOG_TITLE_KEY = "StorageNavigatorModular.Product.name";

    /** Attribute キー　Browserのtitle */
    private static final String ATTRIBUTE_KEY_BROWSER_TITLE = "browserTitle";

    /** Attribute キー　変換前/変換後文字列のList */
    private static final String ATTRIBUTE_KEY_MODIFY_LIST = "modifyList";

    /** 遷移先画面がメイン画面ではないことを表すフラグ */
    private final static boolean MAIN_WINDOW = false;

    /**
     * 画面固有のパラメータ妥当性チェック。
     * 
     * @param request HttpServletRequest
     * @param form 実行イベントが所属する画面のフォーム
     */
    protected void checkParam(
            HttpServletRequest request,
            BaseForm form) {
        // Nothing is validated here; the method only records entry and exit at debug level, so no
        // parameter is rejected by this class.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam",
                new Object[] {form, request});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     * 実行イベントに対するユーザの権限チェック。
     * 
     * @param form 実行イベントが所属する画面のフォーム
     */
    protected void checkPermission(
            BaseForm form) {
        // Likewise only logs; this dialog imposes no permission rule of its own.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] {form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /**
     * 実行イベントに対応する処理。
     * 
     * @param mapping {@link ActionMapping}
     * @param form {@link BaseForm}
     * @param request {@link HttpServletRequest}
     * @param response {@link HttpServletResponse}
     * @param locale {@link Locale}
     * @throws SNMException SNMでエラーが発生した場合
     */
    protected ActionForward doAction(
            ActionMapping mapping, 
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale)
                throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[] {mapping, form, request, response, locale});
        
        // Codebaseを設定
        request.setAttribute("codebase", SNMPropertyManager.getInstance().getSnmConfinfo().getProperty("launch.url"));
        
        // Attribute Browser title
        request.setAttribute(ATTRIBUTE_KEY_BROWSER_TITLE, this.getBrowserTitle(locale));

        // Attribute Modify List
        request.setAttribute(ATTRIBUTE_KEY_MODIFY_LIST, this.getModifyList(locale));
        
        // The mapping must define a forward named "success"; Struts findForward returns null when
        // it does not, and that null is logged and returned as is.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        return forward;
    }
    
    /**
     * 画面タイトルを取得する。
     * 
     * @param form {@link BaseForm}
     * @param locale {@link Locale}
     * @return 画面に表示されるタイトル
     */
    protected String  getTitle(BaseForm form, Locale locale){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] {form, locale});
        // Looked up through SNMMessageUtil for the caller's locale, so the screen title follows
        // the request language.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;
    }

    /**
     * メイン画面であるかを返す。
     * この画面はメイン画面ではないため {@code false} を返す。
     *
     * @return メイン画面フラグ、すなわち false
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg",
                Boolean.toString(MAIN_WINDOW));
        // Returns the class constant, so this dialog is always reported as a non-main window.
        return MAIN_WINDOW;
    }

    /**
     * ブラウザのタイトルを返す。
     * 
     * @param locale
     * @return browserTitle
     */
    private String getBrowserTitle(Locale locale) {
        // ログ出力開始
        Object[] params = new Object[] {locale};
        String methodName = "getBrowserTitle()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, params);

        // A configured display title takes precedence; a title of null or "" falls through to the
        // product-name label below, while any non-empty string is used unchanged.
        String browserTitle = DisplayNameUtility.getInstance().getTitle();

        // ダイアログ画面の画面タイトル設定
        // タイトルが取得できない場合は"StorageNavigatorModular.Product.name"の値が設定される
        if (null == browserTitle || 0 >= browserTitle.length()) {
            browserTitle = SNMMessageUtil.getLabel(DIALOG_TITLE_KEY, locale);
        }

        // ログ出力終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName, browserTitle);

        return browserTitle;
    }

    /**
     * JSPに渡す変換名のリストを作成する。
     * リスト要素はModifyInfoBean。
     * 
     * @param locale
     * @return List<ModifyInfoBean>
     */
    private List getModifyList(Locale locale) {
        // ログ出力開始
        Object[] params = new Object[] {locale};
        String methodName = "getModifyList()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, params);

        // Always a new list, so the view gets an empty list rather than null when
        // getReplaceStrings returns null.
        List modifyList = new ArrayList();
        String[][] replaceStrings = DisplayNameUtility.getInstance().getReplaceStrings();
        if (null != replaceStrings) {
            for (int idx = 0; idx < replaceStrings.length; idx++) {
                // Each row is read as [before, after]: only indexes 0 and 1 are used, extra
                // columns are ignored, and a row shorter than two throws
                // ArrayIndexOutOfBoundsException.
                String before = replaceStrings[idx][0];
                String after = replaceStrings[idx][1];
                // The locale travels with each pair; a table of three rows yields three beans in
                // the same order.
                ModifyInfoBean modifyInfo = new ModifyInfoBean(before, after, locale);
                modifyList.add(modifyInfo);
            }
        }

        // ログ出力終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName, modifyList);

        return modifyList;
    }

    /**
     * メニューアクションであるかを返す。<br>
     * 
     * @return 常に true
     */
    protected boolean isMenuAction() {
        // ログ出力開始
        Object[] params = new Object[] {};
        String methodName = "isMenuAction()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, methodName, params);

        // ログ出力終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, methodName, new Boolean(true));

        // Fixed answer with no condition, logged at debug level like the other hooks.
        return true;
    }

}
