/*
 * Builds the request data for the edit-account dialog of one user: its ID, its enable and type
 * flags, the password-setting flag, and a role table with check states. checkParam refuses to open
 * the dialog for the login user or a built-in user when the login user's own type flag is false;
 * checkPermission only logs. doAction picks the user from the account list when one exists, or
 * from the form otherwise. It turns that user's role bitmap into list beans through
 * getRoleItemBeanList, reconciles or initialises the table's checked rows, and sorts the list.
 * getRoleBit encodes checked rows back into a bitmap in the same bit order, and getTitle appends
 * the same user ID to the dialog label.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewAccountRoleListItemBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.AccountAuthenticationController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.AccountAuthenticationActionUtility;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * F#計算機アカウント設定ダイアログ表示処理
 */
public class ShowEditAccountDialogAction extends ProcedureAction {

    // クラス名
    private final String CLASS_NM = this.getClass().getName();

    /** ダイアログタイトルキー */
    protected static final String TITLE_EDIT_ACCOUNT = "Security.dialog.ShowEditAccountDialog.dlgtitlearea.title";

    // 表示文字列
    /** ユーザID */
    protected static final String USER_ID = "userID";
    /** アカウント有効 */
    protected static final String ACCOUNT_ENABLE = "accountEnable";
    /** アカウント種別 */
    protected static final String ACCOUNT_TYPE = "accountType";
    /** パスワード設定 */
    protected static final String PASSWORD_SETTING = "passwordSetting";
    /** パスワード */
    protected static final String PASSWORD = "newPassword";
    /** 再入力パスワード */
    protected static final String RE_PASSWORD = "retypePassword";
    /** ロールビット */
    protected static final String ROLE_BITMAP = "roleBitmap";
    /** ロール情報リスト */
    protected static final String ROLE_LIST = "roleList";

    // テーブルタグ
    /** テーブルコンテキスト */
    protected static final String ROLE_TABLECONTEXT = "roleTableContext";
    /** テーブルID */
    protected static final String ROLE_TABLE_ID = "AvailableRoleList";
    /** ロール名カラム */
    protected static final String ROLE_DEFAULT_SORT_COLUMN_ID = "name";


    /**
     * The login user's position in the form's user ID array selects which type flag governs the
     * check. A false flag, combined with a selection that includes the login user or a built-in
     * user, aborts with DMEG600013 instead of recording an input error.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "checkParam()",
                new Object[] { request, form });

        ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm) form;

        // ログインユーザ情報を取得
        AccountAuthenticationController control
            = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(form, getLocale(request));
        String userID = control.getOwnUserID(form.getUnitName(), form.getHssoToken());
        // ログインユーザのインデックスを取得
        int userIndex = AccountAuthenticationActionUtility.getSelectedUserIDIndex(userID, accountDialogForm.getUserID());

        boolean[] accountType = accountDialogForm.getAccountType();
        if (!accountType[userIndex]) {
            // ビルトインユーザ・ログインユーザが選択されていればエラー
            if (AccountAuthenticationActionUtility.isLoginUserOrBuiltinExist(
                    AccountAuthenticationActionUtility.getSelectedUserID(form), form, getLocale(request))) {
                throw new SNMException("DMEG600013");
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "checkParam()", void.class
        );

    }


    @Override
    protected void checkPermission(BaseForm _form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "checkPermission()",
            new Object[] { _form });

        // パーミッション制御は無し

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, "checkPermission()", void.class
        );

    }


    @Override
    protected ActionForward doAction(
            ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale  locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "doAction()",
                new Object[] { mapping, form, request, response, locale });

        ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm) form;

        String userID;
        // userIndex and roleValid stay 0 when there is no account list, so the form's first user
        // is shown and, on first display, no role row starts ticked.
        int userIndex = 0;
        long roleValid = 0;

        // AccountTableContextがnull以外の場合は、選択されたユーザデータが存在すると判断
        if (accountDialogForm.getAccountTableContext() != null) {
            // With an account list, the first selected ID is looked up in the form's user ID
            // array. That index picks the user's role bitmap here and later its enable and type
            // flags.
            userID = AccountAuthenticationActionUtility.getSelectedUserID(form)[0];

            // ユーザのインデックスとロール情報を取得
            userIndex = AccountAuthenticationActionUtility.getSelectedUserIDIndex(userID, accountDialogForm.getUserID());
            roleValid = accountDialogForm.getRoleValid()[userIndex];
        } else {
            userID = accountDialogForm.getUserID()[0];
        }

        boolean[] accountEnable = accountDialogForm.getAccountEnable();
        boolean[] accountType   = accountDialogForm.getAccountType();
        boolean passwordSetting = accountDialogForm.isPasswordSetting();

        String tablecontext = accountDialogForm.getRoleTableContext();

        TableContext context = TableUtility.getTableContext(tablecontext,
                ROLE_TABLE_ID, ROLE_DEFAULT_SORT_COLUMN_ID);

        List roleInfoList = getRoleItemBeanList(roleValid, form, locale);

        // A non-null role-table string from the form is passed with the newly built list to
        // chkListItem; a null one makes the ticked rows come from the bitmap alone.
        if (tablecontext != null) {
            // テーブルコンテキストをセット
            context = TableUtility.chkListItem(context, roleInfoList);
        } else {
            // "有効"チェックボックスにロール名を累積する
            List checkList = new ArrayList();

            // Row keys are role names, the same strings getRoleBit later compares against.
            // Example: roles {A, B, C} with A and C enabled give the keys {A, C}.
            for (int i = 0; i < roleInfoList.size(); i++) {
                ViewAccountRoleListItemBean wBean = (ViewAccountRoleListItemBean) roleInfoList.get(i);
                if (wBean.isRoleEnable()) {
                    checkList.add(wBean.getName());
                }
            }
            String[] clickedRowKeys = (String[])checkList.toArray(new String[]{});
            context.getCheckCondition().setClickedRowKeys(clickedRowKeys);

        }

        // アカウント管理者ロールの行を操作不可にする
        if (accountType[userIndex]) {
            // When the user's type flag is true, the row whose key is this role name is marked
            // non-activated; since keys are role names, this matches only a role supplied under
            // exactly this name.
            String[] clickedRowKeys = new String[] { "Account Administrator (View and Modify)" };
            context.getCheckCondition().setNonActivatedRowKeys(clickedRowKeys);
        }

        // テーブルコンテキストにROLE一覧のAllRowsをセット
        context.setNumberOfAllRows(roleInfoList.size());

        // ロール一覧をソート
        sortRoleItemList(roleInfoList, context);



        // アトリビュートを設定
        request.setAttribute(USER_ID, userID);
        // The enable and type flags use the same index as the role bitmap, so they describe the
        // user whose ID is set just above.
        request.setAttribute(ACCOUNT_ENABLE, new Boolean(accountEnable[userIndex]));
        request.setAttribute(ACCOUNT_TYPE, new Boolean(accountType[userIndex]));
        request.setAttribute(PASSWORD_SETTING, new Boolean(passwordSetting));
        request.setAttribute(ROLE_LIST, roleInfoList);
        request.setAttribute(ROLE_TABLECONTEXT, context);

        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "doAction()", forward
        );

        return forward;
    }

    /**
     *
     * ロール一覧表のソート処理を実装
     *
     */
    protected void sortRoleItemList(List unsorted, TableContext context) {

        // The list is sorted in place, so the list doAction later puts on the request carries the
        // new order. compare itself looks only at role names; the sort condition is only handed to
        // the AbstractComparator constructor.
        Collections.sort(
                unsorted,
                new AbstractComparator(context.getSortCondition()) {

                    public int compare(Object obj1, Object obj2) {

                        ViewAccountRoleListItemBean bean1 = (ViewAccountRoleListItemBean) obj1;
                        ViewAccountRoleListItemBean bean2 = (ViewAccountRoleListItemBean) obj2;

                        int ret = 0;

                        // ロール名を比較
                        ret = bean1.doCompareRoleName(bean2);

                        return ret;
                    }

                });

    }


    /**
     * ロールビットをBeanに変換するメソッド
     * @param roleValid 変換するロールビット
     * @param _form BaseForm
     * @param locale Locale
     * @return List ロールリスト
     */
    protected List getRoleItemBeanList(long roleValid, BaseForm _form, Locale locale) throws SNMException {

        List roleInfoList = new ArrayList();

        AccountAuthenticationController control
        = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(_form, locale);

        // Position i in the role array is bit i in both the validity mask and the user's bitmap,
        // so the two arrays and both masks must stay in the same order.
        String[] role    = control.getRoleInfo().getRole();
        long roleValidityIndex = control.getRoleInfo().getRoleValidIndex();

        // ロールリスト
        long blt = 1;
        for (int i = 0; i < role.length; i++) {
            // Shift binds tighter than &, so this tests bit i of the validity mask, and roles
            // whose bit is clear are left out of the list. Example: mask 0b011 and bitmap 0b010
            // with roles {A, B, C} list A as disabled and B as enabled, and omit C.
            if ((roleValidityIndex >> i & blt) != 0) {
                ViewAccountRoleListItemBean bean = new ViewAccountRoleListItemBean(locale);
                // ロール名
                bean.setName(role[i]);
                // 有効/無効
                bean.setRoleEnable(((roleValid >> i & blt) == 1));

                roleInfoList.add(bean);
            }
        }

        return roleInfoList;

    }


    /**
     * 渡されたFormからロールビットを計算するメソッド
     * @param _form BaseForm
     * @param locale Locale
     * @return long
     */
    protected long getRoleBit(BaseForm _form, Locale locale) throws SNMException {

        ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm) _form;

        // The key array must not be null whenever the role list is non-empty, because its length
        // is read for each role.
        String[] clickedRowKeys = TableUtility.getTableContext(
                accountDialogForm.getRoleTableContext(), ROLE_TABLE_ID, ROLE_DEFAULT_SORT_COLUMN_ID)
                .getCheckCondition().getClickedRowKeys();

        // ロールリストを取得
        AccountAuthenticationController control
        = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(_form, locale);
        String[] roleList = control.getRoleInfo().getRole();

        long bit = 0;
        long l = 1;
        // A role's bit is set when its name equals any ticked key. Example: roles {A, B, C} and
        // keys {C, A} give 0b101, which is 5. Keys that match no role are ignored, and a duplicate
        // key sets its bit only once because of the break.
        for (int i = 0; i < roleList.length; i++) {
            for (int j = 0; j < clickedRowKeys.length; j++) {
                // 有効チェックボックス選択されていれば
                if (roleList[i].equals(clickedRowKeys[j])) {
                    bit = bit | l;
                    break;
                }
            }
            // The mask advances for every role, matched or not, so bit positions stay aligned with
            // role indexes.
            l = l << 1;
        }

        return bit;

    }


    /**
     * タイトルを取得するメソッド
     * @param _form 入力フォーム
     * @param locale ロケール
     * @return title タイトル
     */
    @Override
    protected String getTitle(BaseForm _form, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getTitle()",
                new Object[] { _form, locale });

        String userID;
        ShowAccountDialogForm accountDialogForm = (ShowAccountDialogForm) _form;

        // The user is chosen by the same rule as in doAction, so the title names the user whose
        // data the dialog shows.
        if (accountDialogForm.getAccountTableContext() != null) {
            // 一覧で選択されたユーザ
            userID = AccountAuthenticationActionUtility.getSelectedUserID(_form)[0];
        } else {
            // フォームのユーザ
            userID = accountDialogForm.getUserID()[0];
        }

        // The user ID is appended directly to the localized label text.
        String title = SNMMessageUtil.getLabel(TITLE_EDIT_ACCOUNT, locale) + userID;

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "getTitle()", title
        );
        return title;

    }


    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "isMainWindowFlg()", null);
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "isMainWindowFlg()", new Boolean(false));
        // The flag is fixed at false, with only logging around it.
        return false;
    }

}
