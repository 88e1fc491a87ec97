/*
 * Builds the DMLU list screen. The subsystem's DMLUs are filtered to the valid ones, sorted by LU
 * number and converted to display beans carrying each unit's status and capacity. Those beans, a
 * table context sized to them, the count of DMLUs that were filtered out and an icon path are
 * stored as request attributes for the page reached through the "success" forward. A DMLU whose
 * logical unit cannot be found aborts the request with DMEG900001, and the check hooks do nothing
 * beyond logging.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.DMLUBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.ViewDMLUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowDMLUsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** 
 * DMLUs
 *  <br>[機能説明]DMLU情報表示処理クラス<br>
 *  <br>[備考]なし<br>
 *
 */

public class ShowDMLUsAction extends ProcedureAction {
    /** 自クラス名。 */
    private final String CLASS_NAME = getClass().getName();
    /** タイトルのKeyが設定されたフィールド名。 */
    private static final String TITLE_KEY = "DMLUs.title";
    /** DMLUs画面に表示する、DMLUsの表が表示される領域を表すID */
    private static final String TABLE_ID = "DMLUs_DMLUList";
    /** DMLUs画面に表示する、DMLUsの表モデルを表すID */
    private static final String CONTEXT_ID = "DMLUs_TableContext";
    /** ソートを行うカラムのIDを管理するためのフィールド名。 */
    private static final String DEFAULT_SORT_COLUMN_ID = "luNo";
    /** インアクティブDMLU以外のボリューム数 */
    private static final String REMAIN_DMLU_SIZE_KEY = "remainSize";
    /** JSPでの取得Key */
    private static final String BEAN_KEY = "dmluBeans";

    /**
     * checkParam
     *  <br>[機能説明]入力チェックを行う。<br>
     *  <br>[引数]BaseForm theForm フォームクラス<br>
     *           HttpServletRequest request リクエスト<br>
     *  <br>[戻り値]なし<br>
     *  <br>[例外]なし<br>
     *  <br>[関連]なし<br>
     *  <br>[処理内容]なし<br>
     *  <br>[備考]なし<br>
     *
     * @param request HttpServletRequest
     * @param theForm BaseForm
     */
    protected void checkParam(HttpServletRequest request,
                              BaseForm theForm) {
        /** 整合性チェックの開始をログに書き出す */
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam",
            new Object[]{theForm, request});

        /** 整合性チェックの終了をログに書き出す */
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     * checkPermission
     *  <br>[機能説明]ロールにより権限をチェックするメソッド<br>
     *  <br>[引数]BaseForm theForm Formクラス<br>
     *  <br>[戻り値]なし<br>
     *  <br>[例外]なし<br>
     *  <br>[関連]なし<br>
     *  <br>[処理内容]なし<br>
     *  <br>[備考]なし<br>
     *
     * @param theForm Formクラス
     */
    protected void checkPermission(BaseForm theForm) {
        /** ロールのチェックの開始をログに書き出す */
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission",
            new Object[]{theForm});

        /** ロールのチェックの終了をログに書き出す */
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /**
     * doAction
     *  <br>[機能説明]アクションの処理<br>
     *  <br>[引数]ActionMapping mapping Actionマッピング<br>
     *           BaseForm form アクションフォームクラス<br>
     *           HttpServletRequest request リクエスト<br>
     *           HttpServletResponse response レスポンス<br>
     *           Locale locale ロケール<br>
     *  <br>[戻り値]アクションフォワード<br>
     *  <br>[例外]SNMException<br>
     *  <br>[関連]なし<br>
     *  <br>[処理内容]なし<br>
     *  <br>[備考]なし<br>
     *
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return ActionForward
     * @throws SNMException 例外
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        /** アクションの開始をログに書き出す */
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
            new Object[]{mapping, form, request, response, locale});

        /** リクエストからテーブルモデルを取得する。 */
        TableContext context = TableUtility.getTableContext(
            ((ShowDMLUsForm)form).getTableContext(), TABLE_ID, DEFAULT_SORT_COLUMN_ID);

        // The model is resolved from the form's token and unit name; its DMLU and logical-unit
        // controllers supply all data shown below.
        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);

        List dmlus = model.getDMLUController(locale).getDMLUs();
        // 有効なDMLUのみをLU番号の昇順に並べる
        List tmpList = new ArrayList();
        // Insertion sort: each valid bean is placed before the first kept bean with a strictly
        // larger LU value, so equal values keep their arrival order. Valid LUs arriving as 7, 3,
        // 7, 5 build [7], [3, 7], [3, 7, 7], [3, 5, 7, 7]; the cost grows with the square of the
        // count.
        for (int i = 0; i < dmlus.size(); i++) {
            DMLUBean bean = (DMLUBean)dmlus.get(i);

            // Invalid DMLUs are dropped here and only counted later through the size difference.
            if (bean.isValidDMLU()) {
                int tLen = tmpList.size();
                int j = 0;
                for (j = 0; j < tLen; j++) {
                     DMLUBean tempbean = (DMLUBean)tmpList.get(j);
                     if (bean.getLuValue() < tempbean.getLuValue()) {
                         break;
                     }
                }
                // j below the size means a larger value stopped the scan and the bean goes in
                // front of it; otherwise it is larger than or equal to every kept value and is
                // appended.
                if (j < tmpList.size()) {
                    tmpList.add(j, bean);
                } else {    
                    tmpList.add(bean);
                }
            }
        }
        List viewBeanList = new ArrayList();
        for (int i = 0; i < tmpList.size(); i++) {
            DMLUBean bean = (DMLUBean)tmpList.get(i);
            // Each conversion does its own logical-unit lookup, so one missing unit stops the
            // whole list.
            ViewDMLUBean viewBean = convertToViewDMLUBean(model, bean, locale);
            viewBeanList.add(viewBean);
        }

        // Counts the DMLUs removed by the validity filter; for example, 4 returned with 3 valid
        // gives 1. This is the value stored under remainSize, as a string.
        int remainDMLUNum = dmlus.size() - viewBeanList.size();

        //テーブルの内容を再設定する。
        context = TableUtility.chkListItem(context, viewBeanList);
        context.setNumberOfAllRows(viewBeanList.size());

        /** インアクティブDMLU以外のボリューム数　*/
        request.setAttribute(REMAIN_DMLU_SIZE_KEY,
                Integer.toString(remainDMLUNum));

        //DMLUs表示用のDMLU情報リストをリクエストにセットする。
        request.setAttribute(BEAN_KEY, viewBeanList);

        //テーブルモデルをリクエストにセットする。
        request.setAttribute(CONTEXT_ID, context);

        // DMLU画像名
        String dmluImgName = 
            SNMUrlResolver.getInstance().getImagePath()
            + "/icons/dmlu.gif";
        
        // Icon path for the DMLU image, built on the resolver's image base path.
        request.setAttribute("dmluIcon", dmluImgName);

        /** アクションフォワードを取得する */
        ActionForward actionForward = mapping.findForward("success");
        /** アクションの終了をログに書き出す */
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", actionForward);

        /** 返却値を返す */
        return actionForward;
    }

    /**
     * <br>[機能説明]DMLU Beanを画面表示用のBeanに変換します。</br>
     * <br>[備考]なし</br>
     *
     * @param model モデル
     * @param bean DMLU Bean 
     * @param locale ロケール
     * @return ViewDMLUBean 画面表示用のDMLU Bean
     * @throws SNMException 例外
     */
    private ViewDMLUBean convertToViewDMLUBean(SubsystemModel model, DMLUBean bean,
                                               Locale locale) throws SNMException {

        // Status and capacity come from the logical unit looked up by the DMLU's numeric LU value,
        // while the displayed LUN is taken from getLu().
        LogicalUnitBean logicalUnitBean = model.getLogicalUnitController(locale).getLogicalUnit(bean.getLuValue());
        if (logicalUnitBean == null) {
            throw new SNMException("DMEG900001");
        }

        // DMLUs画面に表示するためのViewBean
        ViewDMLUBean viewDMLUBean =
                    new ViewDMLUBean(bean.getLu(), // LUN
                                     logicalUnitBean.getStatus(), // ステータス
                                     logicalUnitBean.getLuCapacity() // サイズ
                                     );
        return viewDMLUBean;
    }

    /**
     * getTitle
     *  <br>[機能説明]画面に表示するタイトルを取得する。<br>
     *  <br>[引数]BaseForm theForm フォームクラス<br>
     *           Locale locale ロケール<br>
     *  <br>[戻り値]String 画面タイトル<br>
     *  <br>[例外]SNMException<br>
     *  <br>[関連]なし<br>
     *  <br>[処理内容]SNMMessagesから取得したタイトルを返す。<br>
     *  <br>[備考]なし<br>
     *
     * @param theForm BaseForm
     * @param locale Locale
     * @return String
     * @throws SNMException 例外
     */
    protected String getTitle(BaseForm theForm, Locale locale)
            throws SNMException {
        /** タイトルの開始をデバッグログに書き出す */
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[]{theForm, locale});

        /** SNMMessageUtilからタイトルを取得する */
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        /** タイトルの終了をデバッグログに書き出す */
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);

        /** 返却値を返す */
        return title;
    }

    /**
     * <br>[機能説明]メイン画面向けのモジュールであることを示す。</br>
     * <br>[備考]常にtrueを返す。</br>
     *
     * @return 常にtrue
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[0]);

        // Unlike the two result dialog actions, this screen reports true.
        boolean mainWindow = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean.toString(mainWindow));

        return mainWindow;
    }
}
