/*
 * Prepares the add-account dialog on top of the edit-account dialog action, reusing the inherited
 * getRoleItemBeanList and sortRoleItemList. checkParam rejects the request once the form already
 * lists 21 or more user IDs. doAction builds the selectable role list. On a re-display, when the
 * form already carries a role table context, it restores the typed user ID, the enable flag and
 * the checked roles. It then sets the row count, sorts, and stores user ID, enable flag, role list
 * and table context in the request. The title is a fixed localized label.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * Account追加ダイアログアクション<br>
 * 各種情報の編集を行う<br>
 * </p>
 *
 * @see ShowEditAccountDialogAction
 */
public class ShowAddAccountDialogAction extends ShowEditAccountDialogAction {

    private final String CLASS_NM =
        getClass().getName();

    /** ダイアログタイトル(アカウント追加)*/
    protected static final String TITLE_ADD_ACCOUNT = "Security.dialog.ShowAddAccountDialog.dlgtitlearea.title";

	/**
	 * 引数チェック.<br>
	 * 親クラスの実装をオーバーライド.<br>
	 * アカウントの追加数チェックを行う。
	 * @param request HttpServletRequest
     * @param form BaseForm
	 * @exception SNMException 他クラスで発生した例外をラップ
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form)
		throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()" , new Object[]{request, form});
        
		// フォームデータの取得
		ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm) form;
		// The limit counts the IDs already held in the form: 20 passes, while 21 or more throws
		// below.
		String[] userIDs = accountDialogForm.getUserID();
		// アカウントの追加チェック(登録数の上限)
		if (userIDs.length >= 21) {
			throw new SNMException("DMEG600001");
		}
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);
	}
	
    /**
     * 権限チェック.<br>
     * 親クラスの実装をオーバーライド.<br>
     * System管理権限がデフォルト実装のため何もしない。
     * @param form BaseForm
     * @exception SNMException 他プログラムから例外
     */
    protected void checkPermission(BaseForm form)
        throws SNMException {
        // Only logs; adding an account gets no extra permission rule here.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkPermission()", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * Account追加ダイアログアクション<br>
     * Account追加ダイアログの表示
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
        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});
        
        // フォームデータの取得
        ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm) form;

        // 入力欄のユーザIDと有効無効の初期値
        String userID = "";
        // These defaults, an empty user ID and a disabled account, are what a first opening shows;
        // they are replaced only when a previous role table context exists.
        boolean accountEnable = false;
        // Roleから現在のアカウントに選択されたロールが設定されているロール一覧の取得
        List roleListForAccount = this.getRoleItemBeanList(0L, form, locale);
        List deleteRoleListForAccount = null;
        // Roleテーブルコンテキストの取得
        String oldRoleTableContext = accountDialogForm.getRoleTableContext();
        // Roleテーブルコンテキストは必ず取得できるので初期化しておく
        TableContext roleTableContext = TableUtility.getTableContext(oldRoleTableContext, "AvailableRoleList", "name");
        // A non-null stored context marks a re-display. A first opening has none, so the context
        // just created with table ID AvailableRoleList and sort column "name" is kept as is. On
        // the re-display path only slot 0 of the enable array is read, so the form must supply at
        // least one element there.
        if(oldRoleTableContext != null) {
            // 新規追加でユーザIDの入力チェックでエラーになったときのため、入力欄のユーザ名を取得
            userID = accountDialogForm.getInputUserID();
            // 有効無効の設定を取得
            accountEnable = accountDialogForm.getAccountEnable()[0];
            //チェックされているデータのチェック
            roleTableContext = TableUtility.chkListItem(roleTableContext, roleListForAccount);
        }
        // 全行数再設定
        roleTableContext.setNumberOfAllRows(roleListForAccount.size());
        
        // 取得されたRoleをソートする
        sortRoleItemList(roleListForAccount, roleTableContext);

        //request情報の設定
        request.setAttribute("userID", userID);
        // Boxed so it can be stored as a request attribute; the four names set here are the ones
        // the forwarded view must read.
        request.setAttribute("accountEnable", Boolean.valueOf(accountEnable));
        // Stored after sortRoleItemList has run; the context's row count was taken from this
        // list's size before sorting.
        request.setAttribute("roleList", roleListForAccount);
        request.setAttribute("roleTableContext", roleTableContext);

        ActionForward actionForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", actionForward);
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
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", new Object[]{form, locale});

        // The label alone; nothing is appended, unlike the property dialog, which adds a user ID.
        String title = SNMMessageUtil.getLabel(TITLE_ADD_ACCOUNT, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
        return title;
    }
    
    /**
     * MainWindow表示フラグ.<br>
     * デフォルト値：false (表示しない)
     * 
     * @return boolean true：表示する、false：表示しない
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);
        // Always false, so this dialog is not flagged for the main window.
        final boolean mainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", Boolean.valueOf(mainWindowFlg));
        return mainWindowFlg;
    }


}
