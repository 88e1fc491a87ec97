/*
 * Prepares the remote path edit dialog, which opens as a sub window. It works out which remote
 * path to edit and which line band to pre-fill, then forwards to "success". checkParam and
 * checkPermission only log here. If the form already names a remote path, doAction trusts the
 * serial number and line band on the form. Otherwise it takes the first clicked row of the remote
 * path table, reads every remote path from the replication controller and derives the band from
 * the matching entry. The chosen serial number and band reach the page as request attributes.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.RemotePathBean;
import jp.co.elbelio.rsd.snm.bean.ViewRemotePathBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowEditRemotePathDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 機能名 ：ShowEditRemotePathDialogAction <br>
 *
 * <p>
 * [機能] : ShowEditRemotePathDialogAction <br>
 * </p>
 */
public class ShowEditRemotePathDialogAction extends ProcedureAction {

    /**
     * クラス名
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * 画面遷移時のリストの"select"カラムのname属性に対するフォーム属性名称。
     */
    private static final String LIST_REMOTEPATHS = "RemotePathRemotePathList";

    /**
     * 画面遷移時のリストの"col"カラムのname属性に対するフォーム属性名称。
     */
    private static final String COLUMN_NO_ID = "otherSerialNo";


    /**
     * コンストラクタ<br>
     */
    public ShowEditRemotePathDialogAction() {
        super();
    }


    /**
     * checkParam()は、入力値の必須入力チェックや文字(数値)チェックやファイル拡張子チェックなどを行います。 <br>
     *
     * @param request コンテキスト
     * @param form フォーム
     * @throws SNMException 例外が発生した場合
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // メソッド開始ログIF呼び出し。
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, form});

        // 入力チェック不要。

        // メソッド終了ログIFを呼び出す。
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);
    }


    /**
     * checkPermission()は、セッション情報のチェックを行います。 <br>
     *
     * @param form フォーム
     * @throws SNMException 例外が発生した場合
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        // メソッド開始ログIFを呼び出す。
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{form});

        // チェックなし。

        // メソッド終了ログIFを呼び出す。
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", void.class);
    }


    /**
     * doAction()は、業務ロジックを実行し、フォワード先を指定します。 <br>
     *
     * @param mapping マップ
     * @param form フォーム
     * @param request コンテキスト
     * @param response レスポンス
     * @param locale ロケール
     * @return フォワード
     * @throws SNMException 例外が発生した場合
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {
        // メソッド開始ログIFを呼び出す。
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
                new Object[]{mapping, form, request, response, locale});

        // フォームのキャスト処理。
        ShowEditRemotePathDialogForm thisForm = (ShowEditRemotePathDialogForm) form;

        // フォームから値を取得する。
        String otherSerialNo = thisForm.getOtherSerialNo();
        // The form's line band is used unchanged whenever the form already carries a serial
        // number; it is recomputed only in the branch below.
        String lineBand = thisForm.getLineBand();
        // A null serial number means the target must come from the table selection instead of the
        // form.
        if (otherSerialNo == null) {
            // Viewリクエストからテーブルコンテキストを取得する。
            TableContext tableCtx = TableUtility.getTableContext(
                    thisForm.getTableContext(), LIST_REMOTEPATHS, COLUMN_NO_ID);

            // ボタンをチェックされたリストアイテム
            String[] checkedRowIDs = tableCtx.getCheckCondition().getClickedRowKeys();
            // A missing selection and an empty one both abort with DMEG918006, before any
            // controller call is made.
            if ((checkedRowIDs == null) || (checkedRowIDs.length < 1)) {
                //選択されていなければエラー
                throw new SNMException("DMEG918006");
            }
            // Only the first clicked row key is used and any further checked rows are ignored; row
            // keys are the otherSerialNo column values named by COLUMN_NO_ID.
            otherSerialNo = checkedRowIDs[0];
            String unitName = form.getUnitName();
            //ミラー情報を取得
            ReplicationController replicationController = SubsystemController.getInstance().getSubsystemModel(
                    form.getHssoToken(), unitName, locale).getReplicationController(getLocale(request));

            // Stays null unless the loop finds a match, and that null is what triggers DMEG918018
            // below.
            ViewRemotePathBean remotePathBean = null;
            List<RemotePathBean> remotePathALLList = new ArrayList<RemotePathBean>();
            // Every remote path on the unit is read on each request, and the loop below searches
            // them one by one by serial number.
            remotePathALLList = replicationController.getRemotePathAllInfo().getRemotePathList();
            for (int i = 0; i < remotePathALLList.size(); i++) {
                //選択されているリモートパス情報を取得
                RemotePathBean remotePathAll = remotePathALLList.get(i);
                // The match is an exact, case-sensitive String comparison; a bean whose serial
                // number is null would throw NullPointerException here.
                if (remotePathAll.getOtherSerialNo().equals(otherSerialNo)) {
                    remotePathBean = new ViewRemotePathBean(remotePathAll, locale);
                    // The formatter uses the request locale rather than the locale parameter, so
                    // rounding follows the user's number format.
                    NumberFormat nf = NumberFormat.getInstance(getLocale(request));
                    double dvalue = 0;
                    // Holds the band before division so the catch block can fall back to it.
                    double ivalue = 0;
                    try {
                        // The stored band is divided by 10, so a stored value of 15 becomes 1.5.
                        ivalue = (double)remotePathBean.getLineBand();
                        dvalue = ivalue / 10;
                        // Formatting and then parsing with the same formatter rounds to its
                        // fraction digits and drops grouping; String.valueOf then gives a
                        // dot-decimal string. For example 15 becomes 1.5, then "1.5", then "1.5",
                        // and 100 becomes 10.0, then "10", then "10.0". In a comma-decimal locale
                        // "1,5" still parses back to 1.5.
                        lineBand = String.valueOf(nf.parse(nf.format(dvalue)).doubleValue());
                    } catch (ParseException e) {
                        // 解析できない場合は取得した値をそのまま使う
                        lineBand = String.valueOf(ivalue);
                    }
                    // The search stops at the first match, so if two paths share a serial number
                    // the first one in controller order wins.
                    break;
                }
            }
            // No match means the selected serial number is not among the unit's current remote
            // paths.
            if (remotePathBean == null) {
                //該当するリモートパスがなければエラー
                throw new SNMException("DMEG918018");
            }
        }

        // lineBand can still be null here when the form supplied a serial number but no band.
        request.setAttribute("otherSerialNo", otherSerialNo);
        request.setAttribute("lineBand", lineBand);

        // 遷移先URL
        ActionForward forward = mapping.findForward("success");
        // メソッド終了ログIFを呼び出す。
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
        // フォワード情報を返す。
        return forward;
    }


    /**
     * getTitle()は、フォームから画面タイトルを取得します。<br>
     * 動的にサブタイトルを設定する場合はオーバーライドする。<br>
     *
     * @param form フォーム
     * @param locale ロケール
     * @return 画面タイトル
     * @throws SNMException 例外が発生した場合
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        // メソッド開始ログIFを呼び出す。
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{form, locale});

        // The title comes from a fixed label key looked up in the given locale; it does not depend
        // on the form.
        String title = SNMMessageUtil.getLabel("EditRemotePathDialog.title", locale);

        // メソッド終了ログを出力する。
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
        return title;
    }


    /**
     * 当画面がメインウィンドウとして表示する画面か否か
     * @return true:メインウィンドウ、false:サブウィンドウ
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);
        // false opens this screen as a sub window, as a dialog is shown, rather than in the main
        // window.
        boolean rtnVal = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(rtnVal));
        return rtnVal;
    }
}
