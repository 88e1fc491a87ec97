/*
 * Gathers time settings and NTP server data for the NTP edit dialog. doAction obtains the NTP
 * controller from the subsystem model and reads the time info and the time zone list. It turns
 * each time zone into a combo box entry whose value is the zone's list index. It also builds a
 * Boolean list, parallel to the NTP server list, that is true where a server's IP address is not
 * empty. These go into request attributes before forwarding to "success"; getTitle returns a
 * localized label and isMainWindowFlg returns false.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.NTPServerBean;
import jp.co.elbelio.rsd.snm.bean.TimeInfoBean;
import jp.co.elbelio.rsd.snm.bean.TimeZoneComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.TimeZoneInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.NTPController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * NTPの編集ダイアログ表示アクションクラス。
 * 時刻情報とNTPサーバ情報を表示する。
 */
public class ShowEditNTPDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    /** タイトル名 */
    protected static final String TITLE_KEY =
    	"settings.dialog.ShowEditNTPDialog.dlgtitlearea.title";

    /** NTP **/
    protected static final String TIMEINFO_KEY = "timeinfo";

    /** TZリスト **/
    protected static final String TIMEZONELIST_KEY = "timezonelist";

    /**
     * TimeZoneComboBoxBeanのリストのキー
     * selectタグのoptionを表現するもの。
     */
    protected static final String CONBOBOX_KEY = "conbolist";

    /** NTP使用(true=使用)のリストでNTPサーバBeanのリストと同じインデックスで内容が連動。 */
    protected static final String USE_NTP_KEY = "useNTP";

    /**
     * リクエストパラメータをチェックします。 <br/>
     *
     * @param rForm フォーム
     * @throws SNMException このクラスで発生した例外の場合
     */
    protected void checkParam(HttpServletRequest rRequest, BaseForm rForm)
            throws SNMException {
    	// Performs no checks; only the start and end debug logs are written.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
        	// パラメータ情報を出力
        	new Object[]{rRequest, rForm});

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * ログインユーザの権限をチェックします。 <br/>
     *
     * @param rForm フォーム
     * @throws SNMException このクラスで発生した例外の場合
     */
    protected void checkPermission(BaseForm rForm) throws SNMException {
    	// No permission rule is applied; the method only logs.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
        	// パラメータ情報を出力
        	new Object[]{rForm});

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * 画面表示に必要なデータを取得し、画面表示へと遷移します。
     *
     * @param rMapping
     *            このリクエストにより選択されたアクションマッピング
     * @param rForm
     *            アクションフォーム
     * @param rRequest
     *            リクエスト
     * @param rResponse
     *            レスポンス
     * @param locale
     *            ロケールID
     * @return 次の遷移先の情報<br>
     * @throws SNMException 業務処理でエラーが発生した場合
     */
    protected ActionForward doAction(ActionMapping rMapping, BaseForm rForm,
    								 HttpServletRequest rRequest,
    								 HttpServletResponse rResponse, Locale locale)
    			throws SNMException {

    	SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
    		// パラメータをログ出力
    		new Object[] {rMapping, rForm, rRequest, rResponse, locale});

        // バックエンド呼び出し処理
        SubsystemController con = SubsystemController.getInstance();

        // Token and unit name are read through the BaseForm getters, so no cast to a
        // dialog-specific form is needed.
        NTPController ntpCont = con.getSubsystemModel(rForm.getHssoToken(), rForm.getUnitName(), locale).getNTPController(locale);

        // The time info is handed to the page whole, and its NTP server list also drives the use
        // flags built below.
        TimeInfoBean timeInfo = ntpCont.getTimeInfo();

        // The list order matters, because each zone's position in it becomes its option value
        // below.
        List timeZoneList = ntpCont.getTimeZoneList();
        // TimeZoneComboBoxBeanのリストの生成（画面のselectタグのoption設定用）
        List conboList = new ArrayList();
        // 次のループはTimeZoneInfoBean→TimeZoneComboBoxBeanのリストへの変換
        for (int i = 0; i < timeZoneList.size(); i++) {
            // The option value is the loop index, so the third zone gets value 2; a saved value
            // identifies a zone only as long as the list keeps the same order.
            TimeZoneInfoBean tzInfo = (TimeZoneInfoBean)timeZoneList.get(i);
            // selectタグのvalue（画面保存する値）はTZの連番
            TimeZoneComboBoxBean tcBean = new TimeZoneComboBoxBean(
                        new Integer(i),
                        tzInfo.getTimezoneName(),
                        tzInfo.getSummerTimeEnable());
            // Entries are appended in loop order, so conboList index i always matches timeZoneList
            // index i.
            conboList.add(tcBean);
        }

        // NTPサーバに対するNTP使用フラグのリストを生成。値はBooleanで、true=使用。
        List useNTP = new ArrayList();
        // The flags below are built from this same list, so the two lists have the same length and
        // order.
        List ntpBeanList = timeInfo.getNtpServerBeanList();
        // Booleanのリストを生成
        for (int i = 0; i < ntpBeanList.size(); i++) {
            // An empty IP address means the server slot is unused; a non-empty address followed by
            // an empty one gives [true, false].
            if(((NTPServerBean)ntpBeanList.get(i)).getIpaddress().equals("")){
                useNTP.add(new Boolean(false));
            } else {
                useNTP.add(new Boolean(true));
            }
        }

        //リクエストに格納
        rRequest.setAttribute(TIMEINFO_KEY, timeInfo);
        // The converted combo box list is stored under TIMEZONELIST_KEY, not the raw list of time
        // zone beans.
        rRequest.setAttribute(TIMEZONELIST_KEY, conboList);
        // Flag i describes NTP server bean i of the time info stored above.
        rRequest.setAttribute(USE_NTP_KEY, useNTP);

        ActionForward afo = rMapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", afo);
        return afo;
    }

    /**
     * ダイアログのタイトル取得(ダイアログ表示時のみ使用) <br/>
     *
     * @param rForm
     *            フォーム
     * @param locale
     *            ロケールID
     * @return タイトル
     */
    protected String getTitle(BaseForm rForm, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
        	// パラメータ情報を出力
            new Object[] {rForm, locale});

        // The title is the label alone, with no port or server name added.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * MainWindowを表示する画面かどうかを返す <br/>
     *
     * @return false ダイアログ表示でtrue MainWindow表示
     */
    protected boolean isMainWindowFlg() {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Always false, so this screen is handled as a dialog.
        boolean bRet = false;

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(bRet));

        return bRet;
    }
}
