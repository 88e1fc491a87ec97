/*
 * Builds the read-only property dialog for one account picked from the account list. The form
 * carries parallel per-account arrays, and targetUserIndex selects one slot from each. doAction
 * copies that slot into a ViewAccountPropertyBean and turns the account's role bit mask into role
 * names, using the role list from the authentication controller. It then sorts the names and
 * stores the bean and a role table context in the request before forwarding to "success".
 * checkParam and checkPermission only log, and getTitle appends the selected user ID to the
 * localized title label.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AccountRoleBean;
import jp.co.elbelio.rsd.snm.bean.ViewAccountPropertyBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.AccountAuthenticationActionUtility;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * Account一覧情報の属性表示ダイアログアクション<br>
 * アカウント情報の属性表示を行う
 * </p>
 *
 * @see ProcedureAction
 */
public class ShowAccountPropertyDialogAction extends ProcedureAction {

    /**
     * Holds the runtime class name, so log lines name the concrete class even when a subclass
     * inherits these methods.
     */
    private final String CLASS_NM =
            getClass().getName();

    /** ウィンドウタイトルキー*/
    private static final String KEY_TITLE = "Security.dialog.ShowAccountProperty.dlgtitlearea.title";
    /** ロール一覧テーブルコンテキスト*/
    private static final String ROLE_TABLE_CONTEXT = "accountPropertyRoleListTable";
    /** ロール一覧テーブルID*/
    private static final String ROLE_TABLE_ID = "AccountPropertyRoleList";
    /** ロール一覧テーブル初期ソート対象カラム名*/
    private static final String ROLE_TABLE_SORT_COLUMN = "";
    /** ロール属性データ送受信用PropertyBean */
    private static final String PROPERTY_BEAN = "PropertyBean";
    /**権限有効ビットと比較するときの値*/
    private static final int ROLE_VALID_VALUE = 1;
    
    /**
     * 引数チェック.<br>
     * 親クラスの実装をオーバーライド.<br>
     * この画面起動に対する引数チェックはないため、何もしない。
     * 
     * @param request HttpServletRequest
     * @param form BaseForm
     * @exception SNMException 他クラスで発生した例外をラップ
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // Only logs entry and exit; nothing is validated here, so targetUserIndex must already be
        // within range of every form array read in doAction and getTitle.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()" , new Object[]{request, form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * 権限チェック.<br>
     * 親クラスの実装をオーバーライド.<br>
     * System管理権限がデフォルト実装のため何もしない。
     * @param form BaseForm
     * @exception SNMException 他プログラムから例外
     */
    protected void checkPermission(BaseForm form) throws SNMException {
        // Logs entry and exit only and never throws.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * アカウント情報の属性表示ダイアログアクション<br>
     * アカウント情報の属性表示を行う
     * 
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return ActionForward 遷移先Forward
     * @exception SNMException 他プログラムから例外が発生
     */
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,"doAction()",new Object[]{mapping, form, request, response, locale});

        // フォームデータの取得
        ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm) form;
        // All six arrays below are read at this same index, so they must list accounts in the same
        // order and each must have more than targetUserIndex elements.
        int targetUserIndex = accountDialogForm.getTargetUserIndex();
        String[] userID = accountDialogForm.getUserID();
        boolean[] accountType = accountDialogForm.getAccountType();
        boolean[] accountEnable = accountDialogForm.getAccountEnable();
        int[] sessionCount = accountDialogForm.getSessionCount();
        boolean[] modifyAuth = accountDialogForm.getModifyAuth();
        long[] roleValid = accountDialogForm.getRoleValid();

        // PropertyBeanの取得
        ViewAccountPropertyBean viewAccountPropBean = new ViewAccountPropertyBean(locale);
        // PropertyBeanに画面データを設定
        viewAccountPropBean.setUserId(userID[targetUserIndex]);
        viewAccountPropBean.setAccountType(accountType[targetUserIndex]);
        viewAccountPropBean.setAccountEnable(accountEnable[targetUserIndex]);
        viewAccountPropBean.setSessionCount(sessionCount[targetUserIndex]);
        viewAccountPropBean.setModifyAuth(modifyAuth[targetUserIndex]);

        // 管理ロールの取得
        AccountRoleBean accountRoleBean = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(form, locale).getRoleInfo();
        
        // 存在しない場合は、管理エラー
        if (accountRoleBean == null){
            // Thrown before any request attribute is set, so the dialog gets neither bean nor
            // table context when the controller has no role information.
            throw new SNMException("DMEG800009");            
        }
        // 有効ビットが立っているロールを設定
        long validBit = roleValid[targetUserIndex];
        // Role names are addressed by bit position: bit 0 of the mask maps to roles[0], bit 1 to
        // roles[1], and so on.
        String[] roles = accountRoleBean.getRole();
        int defIndex = 0;
        // Tests the lowest bit, then shifts right until no set bits remain. For example, mask 5
        // (binary 101) adds roles[0] and roles[2] in three passes, while a mask of 0 or below
        // skips the loop and adds no role.
        while(validBit > 0) {
            if((validBit & ROLE_VALID_VALUE) == ROLE_VALID_VALUE) {
                viewAccountPropBean.setRole(roles[defIndex]);
            }
            // 右シフト
            validBit = validBit >> 1;
            // インデックスをカウントアップ
            defIndex++;
        }
        // ロール一覧をソートする
        Collections.sort( viewAccountPropBean.getRoleList(), new Comparator<String>() {
            // Case-insensitive order, so "admin" sorts before "Backup" although plain compareTo
            // would put the uppercase name first; Collections.sort reorders the list returned by
            // getRoleList in place.
            public int compare(String o1, String o2) {
		        return o1.compareToIgnoreCase(o2);
	        }
        });
        // テーブルコンテキストの取得
        TableContext tableContext = TableUtility.getTableContext(accountDialogForm.getAccountTableContext(), ROLE_TABLE_ID, ROLE_TABLE_SORT_COLUMN);
        // 全行数再設定
        tableContext.setNumberOfAllRows(viewAccountPropBean.getRoleList().size());

        // プロパティビーンのセット
        request.setAttribute(PROPERTY_BEAN, viewAccountPropBean);
        // テーブルコンテキストのセット
        request.setAttribute(ROLE_TABLE_CONTEXT, tableContext);

        // The request now holds the bean under "PropertyBean" and, under
        // "accountPropertyRoleListTable", the table context whose total row count equals the role
        // count; the view behind "success" must use these names.
        ActionForward actionForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
        return actionForward;
    }

    /**
     * ウィンドウタイトル文字列を生成.<br>
     * 
     * @param form BaseForm
     * @param locale Locale
     * @return String ウィンドウタイトル
     * @exception SNMException 他プログラムから例外
     */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

        ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm) form;
        // The title is the label followed directly by the user ID with no separator, e.g. label
        // "Properties: " and ID "user01" give "Properties: user01".
        String title = SNMMessageUtil.getLabel(KEY_TITLE, locale);

        String[] userID = accountDialogForm.getUserID();
        // Reads the same targetUserIndex slot as doAction, so the title names the account whose
        // properties are shown.
        title += userID[accountDialogForm.getTargetUserIndex()];
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * MainWindow表示フラグ.<br>
     * デフォルト値：false (表示しない)
     * 
     * @return boolean true：表示する、false：表示しない
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        // Fixed false: this dialog is never flagged for the main window.
        boolean flg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", Boolean.valueOf(flg));
        return flg;
    }

}
