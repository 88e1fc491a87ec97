/*
 * Validates and carries out the Create Data Pool dialog's submission as a Struts action.
 * checkParam runs first and stores any input errors on the request. doAction reads those errors
 * back: when there are any, it repaints the dialog through the parent action and forwards to
 * "redraw". Otherwise it sets the pool's threshold, adds the LUs checked in the dialog's table to
 * that pool, refreshes the subsystem model and forwards to "success". The result icon, message and
 * a one-row result list travel to that page as request attributes.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ChangeDataPoolBean;
import jp.co.elbelio.rsd.snm.bean.DataPoolLuAddBean;
import jp.co.elbelio.rsd.snm.bean.DataPoolPropertyBean;
import jp.co.elbelio.rsd.snm.bean.ResultBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.CreateDataPoolResultDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [LU Pool Create ResultDialog]画面の処理を行うActionです。
 */
public class CreateDataPoolResultDialogAction extends ShowCreateDataPoolDialogAction {

    /**
     * LU一覧のID
     */
    private static final String LIST_DATAPOOL_LULIST = "CreateDataPoolDialogLogicalUnitList";

    /**
     * LU一覧のカラム名(LU No.)
     */
    private static final String COLUMN_LUNUMBER_ID = "luNumber";

    /**
     * プール閾値変更を示す変更インデックス
     */
    public static final int CHANGE_POOL_THRESHOLD = 1;

    /**
     * 結果メッセージキー
     */
    private static final String KEY_RESULT_MSG = "resultMesssage";

    /**
     * 結果リストキー
     */
    private static final String KEY_RESULT_LIST = "resultList";

    /**
     * 結果アイコンキー
     */
    private static final String KEY_RESULT_ICON = "resultIcon";

    /**
     * 入力チェック処理をおこないます。
     * @param request リクエスト
     * @param form フォーム
     * @throws SNMException システム異常によるJavaランタイム例外を通知します。
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // デバッグログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.getClass().getName(), "checkParam", new Object[] {request, form});

        // メッセージログを出力
        SNMMgrLogger.printMethodStartMsgLevelLog(
            this.getClass().getName(), "checkParam", new Object[] {request, form});

        // Errors are gathered in this list so that every failing field is reported in one pass,
        // not just the first one found.
        List<SNMInputErrorBean> inputErrorBeans = new ArrayList<SNMInputErrorBean>();
        CreateDataPoolResultDialogForm createDataPoolResultDialogForm = (CreateDataPoolResultDialogForm)form;
        int poolNo = StringTools.convertStringToUIntValue(createDataPoolResultDialogForm.getPoolNo());

        // Pool numbers run from 0 to 63 inclusive; for example 64 or -1 adds DMEG910002 against
        // the Pool No. label.
        if (poolNo < 0 || 64 <= poolNo) {
            inputErrorBeans.add(
                new SNMInputErrorBean(getLocale(request), "DMEG910002", null, "CreateDataPoolDialog.label.poolNo"));
         }

        String unitName = form.getUnitName();

        // パラメータ取得                            
        ReplicationController replicationController =
            SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unitName, getLocale(request)
            ).getReplicationController(getLocale(request));

        // 指定したプールに既存のLUがないかチェックする
        if (0 <= poolNo && poolNo < 64) {
            // 画面のPool No.に該当するプール情報を取得する
            DataPoolPropertyBean dataPoolPropertyInfo = replicationController.getPoolPropertyInfo(poolNo);          
            // プールの既存のLUNの個数を取得する
            if (dataPoolPropertyInfo != null && dataPoolPropertyInfo.getLuCount() > 0) { 
                // A pool that already holds one or more LUs is reported with the same message key
                // and label as the range error. The lookup only runs for an in-range number, so
                // getPoolPropertyInfo is only asked about pools 0 to 63.
                inputErrorBeans.add( 
                    new SNMInputErrorBean(getLocale(request), "DMEG910002", null, "CreateDataPoolDialog.label.poolNo")); 
            } 
        }

        // Thresholdのチェック
        int threshold = 
            StringTools.convertStringToUIntValue(createDataPoolResultDialogForm.getThreshold());

        // The threshold must lie between 50 and 80 inclusive; for example 49 or 81 fails with
        // DMEG910003.
        if (threshold < 50 || 80 < threshold) {
            inputErrorBeans.add(
                new SNMInputErrorBean(getLocale(request), "DMEG910003", null, "CreateDataPoolDialog.label.threshold"));
        }

            // チェックされたオブジェクトを全て取得
            Object[] luObjList =
                TableUtility.getTableContext(createDataPoolResultDialogForm.getLutableContext(), LIST_DATAPOOL_LULIST, COLUMN_LUNUMBER_ID)
                    .getCheckCondition().getClickedRowKeys();

            // 追加したLUの個数を取得して、チェックを行う
            int luObjListcount = luObjList.length;            
            // Row keys are the luNumber values of the rows checked in the LU table. More than 64
            // checked rows fails with DMEG910013, while zero checked rows passes this check.
            if (luObjListcount > 64) {    
                inputErrorBeans.add(
                    new SNMInputErrorBean(getLocale(request), "DMEG910013", null, "CreateDataPoolDialog.label.addedLU"));
            }
  
        // Errors reach the request only when at least one exists, so doAction's non-null test on
        // getInputErrorBean chooses between redraw and execution.
        if (!inputErrorBeans.isEmpty()) {
            // エラーがある場合
            setInputErrorBean(request, inputErrorBeans);
        }

        // デバッグログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.getClass().getName(), "checkParam", void.class);

        // メッセージログを出力
        SNMMgrLogger.printMethodEndMsgLevelLog(
            this.getClass().getName(), "checkParam", new Object[] {request, form});
    }

    /**
     * 権限チェックを行います。
     * @param form アクションフォーム
     * @see BaseAction
     */
    @Override
    protected void checkPermission(BaseForm form) {

        // デバッグログを出力
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.getClass().getName(), "checkPermission", new Object[] {form});

        // 何もしない

        // デバッグログを出力
        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.getClass().getName(), "checkPermission", void.class);
    }

    /**
     * アクションを実行します。
     * @param mapping マッピング
     * @param form フォーム
     * @param request リクエスト
     * @param response レスポンス
     * @param locale ロケール
     * @return アクションフォームと転送先とのマッピング
     * @see BaseAction
     * @throws SNMException システム異常によるJavaランタイム例外を通知します。
     */
    @Override
    protected ActionForward doAction(
        ActionMapping mapping, BaseForm form, HttpServletRequest request,
        HttpServletResponse response, Locale locale) throws SNMException {

        // メッセージログを出力
        SNMMgrLogger.printMethodStartMsgLevelLog(
            this.getClass().getName(), "doAction",
            new Object[] {mapping, form, request, response, locale});

        // 入力チェックエラー時の処理分岐
        if (getInputErrorBean(request) != null) {
            // エラーあり
            // 再描画
            super.doAction(mapping, form, request, response, locale);
            // 正常にレスポンスを返す
            ActionForward actionForward = mapping.findForward("redraw");

            // デバッグログを出力
            SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "doAction", actionForward);

            // The redraw path returns before any controller change, so a submission that failed
            // checkParam never modifies the pool.
            return actionForward;
        }

        // From here the input has passed checkParam, so poolNo and threshold are parsed again from
        // the same form values and are in range.
        String unitName = form.getUnitName();

        // パラメータ取得 
        ReplicationController replicationController =
            SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unitName, locale
            ).getReplicationController(locale);

        CreateDataPoolResultDialogForm dPoolResultForm = (CreateDataPoolResultDialogForm)form;

        // Poolのパラメータ取得
        int poolNo = StringTools.convertStringToUIntValue(dPoolResultForm.getPoolNo());
        int threshold = StringTools.convertStringToUIntValue(dPoolResultForm.getThreshold());

        // LUのパラメータ取得

        // チェックされたオブジェクトを全て取得
        Object[] luObjList = 
            TableUtility.getTableContext(dPoolResultForm.getLutableContext(), LIST_DATAPOOL_LULIST, COLUMN_LUNUMBER_ID)
                .getCheckCondition().getClickedRowKeys();
           
        int[] luNumArray = new int[luObjList.length];
        int luObjListcount = luObjList.length;

        for (int i = 0; i < luObjListcount; i++) {
            // Each checked row key is an LU number held as a String; for example keys "5" and "12"
            // give luNumArray {5, 12}.
            luNumArray[i] = StringTools.convertStringToUIntValue((String)(luObjList[i]));
        }
        ChangeDataPoolBean changeDataPoolInfo = new ChangeDataPoolBean(locale);
        DataPoolLuAddBean addDataPoolLuInfo = new DataPoolLuAddBean(locale);

        // make change pool create data bean
        changeDataPoolInfo.setPoolNo(poolNo);
        changeDataPoolInfo.setThreshold(threshold);
        // The change bean carries change index 1, the CHANGE_POOL_THRESHOLD value, together with
        // the pool number and threshold.
        changeDataPoolInfo.setChgIndex(CHANGE_POOL_THRESHOLD);
 
        // make change add data bean
        addDataPoolLuInfo.setCount(luObjList.length);
        // The count and the array length agree because both come from luObjList.
        addDataPoolLuInfo.setLu(luNumArray);
        addDataPoolLuInfo.setPoolNo(poolNo);

        String msg = "";
        String errorMessage = "";
        String imagePath = (SNMUrlResolver.getInstance()).getImagePath();
        String icon = imagePath + "/" + "icn_info32.gif";
        // The success message is prepared up front and is replaced only when a controller call
        // throws.
        msg = SNMMessageUtil.getMessage("MSG910004", locale);
        List<ResultBean> list = new ArrayList<ResultBean>();
        boolean result = true;
        // The result row starts with the not-set label and the change bean, so a failed call still
        // leaves one row that shows the pool as not set.
        ResultBean result2 = new ResultBean(SNMMessageUtil.getLabel("CreateDataPoolDialog.DataPoolsList.result.nonset", locale),
                                            changeDataPoolInfo);
        // エラー無しの場合
        if (result) {
            try{
                // 設定変更
                // プール情報を変更し、LUを追加する
                replicationController.changePoolInfo(changeDataPoolInfo, false);
                // The pool change runs before the LU addition. If changePoolInfo throws,
                // addLuDataPool is skipped, and an exception from either call lands in the same
                // handler.
                replicationController.addLuDataPool(addDataPoolLuInfo, false);
                
            }catch(SNMException se) {
            // The localized exception text becomes the dialog message in place of MSG910004.
            errorMessage = se.getMessage(locale);
                result = false;
            }
            // 結果を設定
            if (result) {
                result2.setResult(SNMMessageUtil.getLabel("CreateDataPoolDialog.DataPoolsList.result.set", locale));
            }
        }
        // The list holds exactly one row, whether or not the calls succeeded.
        list.add(result2);
        if (!result) {// エラー
            msg = errorMessage;
            // On failure the info icon is swapped for the error icon under the same image path.
            icon = imagePath + "/" + "icn_err32.gif";
        }

        // 情報更新
        SubsystemController.getInstance().getSubsystemModel(
            form.getHssoToken(), unitName, locale).refreshAll();

        // The subsystem model has already been refreshed on both outcomes. Icon, list and message
        // are then handed to the forwarded page under the three KEY_RESULT constants.
        request.setAttribute(KEY_RESULT_ICON, icon);
        request.setAttribute(KEY_RESULT_LIST, list);
        request.setAttribute(KEY_RESULT_MSG, msg);
        // The "success" forward is used whether or not a controller call failed; the icon and
        // message carry the outcome.
        ActionForward actionForward = mapping.findForward("success");

        // メッセージログを出力
        SNMMgrLogger.printMethodEndMsgLevelLog(
            this.getClass().getName(), "doAction", actionForward);

        // 正常にレスポンスを返す
        return actionForward;
    }
}
