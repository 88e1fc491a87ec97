/*
 * Prepares the error-monitoring option dialog. doShowEditErrMonitoringOptionDialog works out the
 * interval, the user ID, the masked password and a sorted, paged list of test arrays, then puts
 * them on the request. The connection-test password is kept in the session ClientModel.
 * setPassWord copies the form's value there unless it consists only of PUT_PASSWD_CHAR.
 * getMaskPassword reads the stored value back as the same number of PUT_PASSWD_CHAR, so the real
 * password is not sent to the page. checkPassword is a separate length and mask check for input.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AccountMonitoringBean;
import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.bean.ErrMonitoringTestArrayBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.ErrMonitoringTestArrayComparator;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.UnitMonitoringController;
import jp.co.elbelio.rsd.snm.datatype.DTAccountMonitoringResult;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowEditErrMonitoringOptionDialogForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * オプション設定ダイアログとストレージ障害接続確認結果ダイアログ共通処理Utiliyクラス。<br>
 *
 * 各メソッドの説明は以下の通りです。<br>
 * ・getMaskPassword()メソッド<br>
 * 　接続確認用パスワードを"●"で加工するメソッドです。<br>
 * ・doShowEditErrMonitoringOptionDialog()メソッド<br>
 * 　オプション設定ダイアログ実行前に使用する共通メソッドです。<br>
 * ・checkPassword()メソッド<br>
 * 　接続確認用パスワードの入力チェックを行うメソッドです。<br>
 * ・setPassWord()メソッド<br>
 * 　接続確認用パスワードの値をセッションに設定するメソッドです。<br>
 */
public class EditErrMonitoringOptionUtility {
    
    /** クラス名。ログ出力の時に使用されます。 */
    private static final String CLASS_NAME =
        "jp.co.elbelio.rsd.snm.view.arraychooser.EditErrMonitoringOptionUtility";
    
    /** 監視間隔の設定最小値 */
    public static final int INTERVAL_MIN = 1;
    
    /** 監視間隔の設定最大値 */
    public static final int INTERVAL_MAX = 720;
    
    /** 監視間隔のデフォ値 */
    private static final int DEF_INTERVAL_TIME = 1;
    
    /** パスワード伏字変換文字 */
    public static final String PUT_PASSWD_CHAR = "\u0080";

    
    /** ログインユーザID の最大文字数 */
    public static final int MAX_LENGTH_USERID = 256;
    /** ログインパスワード の最大文字数 */
    public static final int MAX_LENGTH_PASS = 256;
    
    /**
     * 接続確認用のパスワードを　●　(丸)の文字列に加工します。<br>
     * 加工された文字列はセキュリティ的に表示可能です。<br>
     *
     * @param p_Form 画面Form
     * @return 加工後の文字列
     * @throws SNMException
     *             SNMException
     */
    public static String getMaskPassword(
            ShowEditErrMonitoringOptionDialogForm p_Form
            ) throws SNMException {
        // Logs the form object, not the password.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getMaskPassword",
                new Object[]{p_Form});

        // Starts empty, so a stored password of null yields "".
        String t_PassWord = "";
        // セッションからパスワードを取得
        String t_OrgUnitMonitorTestPass = p_Form.getClientModel().getUnitMonitoringTestPass();
        if (null != t_OrgUnitMonitorTestPass) {
            // ●に変換
            for (int i = 0; i < t_OrgUnitMonitorTestPass.length(); i++) {
                // One mask character for each password character. For example, a stored
                // 5-character password gives 5 masks, so only the length is revealed.
                t_PassWord += PUT_PASSWD_CHAR;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getMaskPassword", t_PassWord);
        return t_PassWord;
    }

    /**
     * 接続確認用のパスワードの入力チェックを行います。<br>
     * 全て●(丸)のパスワードはエラーと判断されます。<br>
     *
     * @param p_Pass パスワード
     * @param p_length 文字数
     * @return 入力チェックの結果 <br>
     *         true：正しくパスワードが指定された <br>
     *         false：全て●(丸)、または文字数不正のパスワードが指定された
     */
    public static boolean checkPassword(String p_Pass, int p_length) {
        // Only the expected length is logged, never the password text.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPassword", new Object[]{Integer.valueOf(p_length)});        
        
        // Starts true, so a null password passes the check.
        boolean t_CheckPass = true;

        if (null != p_Pass) {
            // The length must match exactly. For example, p_length 8 with "abc" gives false.
            if (p_Pass.length() != p_length) {
                t_CheckPass = false;
            } else {
                for (int i = 0; i < p_Pass.length(); i++) {
                    // A single PUT_PASSWD_CHAR anywhere makes the result false. For example, "ab"
                    // followed by one mask character fails.
                    if (p_Pass.substring(i, i + 1).equals(PUT_PASSWD_CHAR)) {
                        t_CheckPass = false;
                        break;
                    }
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPassword", new Boolean(t_CheckPass));        
        return t_CheckPass;
    }

    /**
     * 接続確認用のパスワードの値をセッションに設定します。<br>
     * パスワードのチェック処理を行いエラーの場合以下の対応を行います。<br>
     * ・表示上はパスワードの変更無し<br>
     * @param p_Form
     *            (ShowEditErrMonitoringOptionDialogForm)
     * @throws SNMException
     *             SNMException
     */
    public static void setPassWord(
        ShowEditErrMonitoringOptionDialogForm p_Form
    ) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "setPassWord", new Object[]{p_Form});        
        
        // The session-side ClientModel that holds the connection-test password between requests.
        ClientModel t_ClientModel = p_Form.getClientModel();
        
        // Formの初期化フラグがtrueの場合はSessionに保持されているパスワードをクリア
        if (p_Form.isInitFlg()) {
            // Clearing happens before the update below. With the init flag set and an all-mask
            // input, the stored password ends up null.
            t_ClientModel.setUnitMonitoringTestPass(null);
        }

        /* Session内のオプション設定画面のパスワード */
        String t_Pass = p_Form.getPass();
        // A null form password leaves the session value untouched.
        if (null != t_Pass) {
            /* 【パスワード入力チェック】 */
            boolean t_Flg = false;
            // Looks for any character that is not PUT_PASSWD_CHAR. The form value is stored only
            // if one is found or if the value is empty. A masked string posted back unchanged,
            // such as 5 masks, keeps the previously stored password. An empty string replaces it
            // with "".
            for (int i = 0; i < t_Pass.length(); i++) {
                if (!t_Pass.substring(i, i + 1).equals(PUT_PASSWD_CHAR)) {
                    t_Flg = true;
                    break;
                }
            }
            // 文字列が全て●の場合パスワードの更新はしない
            if (t_Flg || (t_Pass.length() == 0)) {
                /* パスワードを登録 */
                t_ClientModel.setUnitMonitoringTestPass(t_Pass);
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "setPassWord", void.class);
    }
    
    /**
     * オプション設定ダイアログ実行前に使用する共通メソッドです。<br>
     * 
     * ①DBより監視間隔を取得しRequestに設定します。<br>
     * ②Form内のユーザIDがNULL時はgetAccountMonitoring()を使用しDBの値を取得します。<br>
     * DBにも値が無い時は空文字を設定しRequestに設定します。<br>
     * ③アレイリストの値をTableに設定しRequestに設定します。<br>
     * ④初期化フラグがtrueの場合、Session内の接続確認用パスワードをNULLクリアします。<br>
     * ⑤接続確認用パスワードをRequestに設定します。<br>
     * パスワードは"●"に変換し非表示となります。<br>
     * 
     * @param form
     *            接続確認オプション設定リクエスト
     * @param p_Request
     *            HTTPリクエスト
     * @param p_Locale
     *            ロケール
     * @throws SNMException
     *             SNMException
     */
    public static void doShowEditErrMonitoringOptionDialog(
            BaseForm form,
            HttpServletRequest p_Request,
            Locale p_Locale
            ) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                "doShowEditErrMonitoringOptionDialog", new Object[]{form, p_Request, p_Locale});

        // Callers must pass a ShowEditErrMonitoringOptionDialogForm; any other BaseForm fails with
        // ClassCastException.
        ShowEditErrMonitoringOptionDialogForm p_Form = (ShowEditErrMonitoringOptionDialogForm)form;

        // The shared CommonModel supplies both the monitoring controller and, further down, the
        // array controller.
        CommonModel t_CommonModel = CommonController.getInstance().getCommonModel();
        UnitMonitoringController t_UnitMonitoringController =
            t_CommonModel.getUnitMonitoringController();

        // ストレージ装置監視セッション情報の取得
        ClientModel t_ModelMonitor = p_Form.getClientModel();
        /*
         *【①DBより監視間隔を取得】 FormからNULLの場合、DBから取得。
         */
        String t_Interval = p_Form.getIntervalTime();
        // A value already in the form wins and is not range-checked. Only the value read from the
        // controller is checked.
        if (t_Interval == null) {
            int t_UnitMonitoringInterval = t_UnitMonitoringController.getUnitMonitoringInterval();
            // Out-of-range stored values fall back to the default. For example, 0 or 721 becomes
            // 1.
            if ((t_UnitMonitoringInterval < INTERVAL_MIN)
                    || (t_UnitMonitoringInterval > INTERVAL_MAX)) {
                t_UnitMonitoringInterval = DEF_INTERVAL_TIME;
            }
            t_Interval = String.valueOf(t_UnitMonitoringInterval);
        }
        
        // 初期化フラグがtrueの場合はSession内の接続確認用パスワードをNULLクリア
        if (p_Form.isInitFlg()) {
            // Must run before setPassWord and getMaskPassword. Otherwise an initial display could
            // show the mask of a password left over from an earlier session.
            t_ModelMonitor.setUnitMonitoringTestPass(null);
        }
        
        /*
         * 【②Form内のユーザIDがNULL時は、getAccountMonitoring()を使用しDBの値を取得】
         * DBにも値が無い時はブランクを表示
         */
        
        // Formにセットされたストレージ接続用接続確認用パスワードをセッションに設定する
        setPassWord(p_Form);

        // Session内の接続確認用パスワードを伏字に変換する
        String t_Pass = getMaskPassword(p_Form);

        // Fetched even when the form already carries a user ID. It is only consulted when the
        // form's ID is null.
        AccountMonitoringBean t_AccountMonitoringBean =
            t_UnitMonitoringController.getAccountMonitoring(p_Locale);
        
        String t_UserID = p_Form.getUserID();
        // A null form user ID takes the stored account's ID only if that account is enabled;
        // otherwise the ID becomes "".
        if (t_UserID == null) {
            if (t_AccountMonitoringBean.isAccountEnable()) {
                t_UserID = t_AccountMonitoringBean.getUserID();
            } else {
                t_UserID = "";
            }
        }
        /*
         * 【③アレイリストの値をTableに設定】
         * Sessionにメモリ上のストレージ装置情報を取得し リスト生成。
         * ただし以下の条件は除外
         * ・グループ配下で登録されているユニット
         * ・ユニットの監視が無しである条件を追加。
         * ・ユニットSTATUSが無効な障害ユニット
         */
        
        /* ストレージ装置情報リスト */
        List t_Arrays = new ArrayList();
        /* ストレージ装置名 */
        String[]   t_ArrayNames = p_Form.getArrayNames();
        /* 機種名 */
        String[]  t_DeviceTypes = p_Form.getDeviceTypes();
        /* テスト結果 */
        String[]     t_Results = p_Form.getResults();

        // オプション設定ダイアログのテストストレージリストはForm内に設定されているか判定
        if ((null != t_ArrayNames)
            && (null != t_DeviceTypes)
            && (null != t_Results)) {
            // Formに設定されている場合は表示用テストストレージリストをFormから設定
            for (int i = 0; i < t_ArrayNames.length; i++) {
                /*
                 * null判定
                 */
                if ((null != t_ArrayNames[i])
                    && (null != t_DeviceTypes[i])
                    && (null != t_Results[i])) {
                    // Rows with a null name, device type or result at index i are skipped. The
                    // device-type and result arrays must be at least as long as the names array.
                    t_Arrays.add(new ErrMonitoringTestArrayBean(
                            t_ArrayNames[i],
                            t_DeviceTypes[i],
                            t_Results[i],
                            p_Locale));
                }
            }
        } else {
            // Formに設定されていない場合はテスト用ストレージリストを構築
            
            ClientModel t_ClientModel =
                ClientController.getInstance().getClientModel(form.getHssoToken());
            /* アレイリスト */
            List t_ArrayInfoBeanList = t_CommonModel.getArrayController().getArrayInfoBeanList(t_ClientModel, p_Locale);
            // Built from the array list held for this client's token. Each entry is filtered
            // below.
            for (int i = 0; i < t_ArrayInfoBeanList.size(); i++) {
                // Kept only if the DF type is at least 3, the alert value is exactly 1 and
                // subsystem base info is enabled.
                ArrayInfoBean t_ArrayInfoBean = (ArrayInfoBean)t_ArrayInfoBeanList.get(i);
                // 条件
                // ・グループ配下で登録されているユニットは対象外
                // ・ユニットの監視が無効である条件を追加
                // ・ユニットSTATUSが無効な障害ユニットは対象外
                if ((t_ArrayInfoBean.getDfType() >= 3)
                    && (1 == t_ArrayInfoBean.getAlertValue())
                    && (true == t_ArrayInfoBean.isEnableSubsysBaseInfo())) {
                    // New rows get the initial test result that DTAccountMonitoringResult gives
                    // for 0, in the request locale.
                    t_Arrays.add(new ErrMonitoringTestArrayBean(
                            t_ArrayInfoBean.getUnitName(),
                            t_ArrayInfoBean.getDeviceType(),
                            DTAccountMonitoringResult.getTestResult(
                                    0, 
                                    p_Locale),
                            p_Locale));
                }
            }
        }

        TableContext t_TestTableContext = null;
        String t_TestTableContextStr = p_Form.getTestArrayTableContext();
        // Rebuilds the test list's context from the form's string, keyed by "unitName" like
        // ArrayChooserDialogUtility's list.
        t_TestTableContext =
            TableUtility.getTableContext(
                    t_TestTableContextStr,
                    "ErrMonitoringAccountTestList",
                    "unitName");

        //TableContextStringがnullでない場合は使用されたTableContextから不要な行IDを切り捨てる
        if (t_TestTableContextStr != null) {
            // Only a reused context is trimmed against the rows just built. A fresh context has no
            // stale row IDs.
            t_TestTableContext = TableUtility.chkListItem(t_TestTableContext, t_Arrays);
        }
        // The total row count is taken from the full list, before paging cuts it down.
        t_TestTableContext.setNumberOfAllRows(t_Arrays.size());

        //ソートを行う
        Collections.sort(t_Arrays, new ErrMonitoringTestArrayComparator(
                t_TestTableContext.getSortCondition()));

        //ページ制御
        PageControllUtility t_PageUtility =
            new PageControllUtility(t_TestTableContext.getPageCondition(), t_Arrays);

        // PageControllUtility may adjust the page condition, so the adjusted one is written back.
        // Its view list is only the current page.
        t_TestTableContext.setPageCondition(t_PageUtility.getPageCondition());
        //表示用のリストを取得する
        List t_ViewList = t_PageUtility.getViewList();

        /*
         * 【Request設定】
         * 監視間隔、ユーザID、接続確認用パスワード、表示データリスト、テーブルコンテキストリスト、
         */
        p_Request.setAttribute("intervalTime", t_Interval);
        // The user ID here may be the form's value, the stored account's ID, or "".
        p_Request.setAttribute("userID", t_UserID);
        // Only the masked form of the password goes onto the request.
        p_Request.setAttribute("pass", t_Pass);
        p_Request.setAttribute("testArrayTableContext", t_TestTableContext);
        // testArrayList holds just the current page, while arrayList below holds the whole sorted
        // list.
        p_Request.setAttribute("testArrayList", t_ViewList);
        p_Request.setAttribute("arrayList", t_Arrays);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                "doShowEditErrMonitoringOptionDialog", void.class);
    }
}
