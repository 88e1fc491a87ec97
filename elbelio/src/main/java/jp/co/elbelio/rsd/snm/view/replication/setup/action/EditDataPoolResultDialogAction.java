/*
 * Applies a new threshold to one data pool and adds the LUs checked in the dialog's LU table to
 * that pool. checkParam requires the threshold to be 50 to 80 inclusive and the pool's current LU
 * count plus the selected count to be 64 or fewer, and stores any errors on the request. doAction
 * reads those stored errors first and, if there are any, returns the "redraw" forward. Otherwise
 * it changes the pool's threshold, then assigns the selected LUs, refreshes the subsystem model
 * and forwards to the completion page. Both methods decode the selection with the same list id and
 * key column.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ChangeDataPoolBean;
import jp.co.elbelio.rsd.snm.bean.DataPoolLuAddBean;
import jp.co.elbelio.rsd.snm.bean.DataPoolPropertyBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.EditDataPoolResultDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * プール属性変更入力結果画面の処理を行う。
 * <br>[処理概要]
 */
public class EditDataPoolResultDialogAction extends ShowEditDataPoolDialogAction {

    /**
     * This list id and key column are shared by checkParam and doAction, so the count that was
     * checked matches the LUs that get added.
     */
    private static final String LIST_DATAPOOL_LULIST = "EditDataPoolDialogLogicalUnitList";
    private static final String COLUMN_LUNUMBER_ID = "luNumber";

    /** プール属性変更 */
    public static final int CHANGE_POOL_THRESHOLD = 1;
    /** 完了画面 */
    private static final String RESMES = "EditDataPoolDialog.Message.Result";

    /**
     * プール属性変更入力結果画面の入力チェックを行う。
     * <br>[処理概要]
     * <br>閾値のチェック、閾値が50?80以外の場合はエラー。
     * <br>追加論理ユニット数チェック、既存のデータプール論理ユニットが64個達した場合エラー。
     * @param request HttpServletRequestオブジェクト
     * @param form ActionForm
     * @throws SNMException checkParam
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkParam", new Object[] {request, form});

        // Errors are collected rather than thrown, so a bad threshold and too many LUs are
        // reported together.
        List<SNMInputErrorBean> inputError = new ArrayList<SNMInputErrorBean>();

        EditDataPoolResultDialogForm dataPoolForm = (EditDataPoolResultDialogForm) form;

        //--閾値--
        int threshold = StringTools.convertStringToUIntValue(dataPoolForm.getThreshold());
        // The bounds are inclusive: 50 and 80 pass, while 49 and 81 give DMEG910003.
        if ((threshold < 50) || (80 < threshold)) {
            inputError.add(new SNMInputErrorBean(getLocale(request), "DMEG910003", null,
                                                 "EditDataPoolDialog.label.threshold"));
        }

        //--追加論理ユニット数--
        //ユニット名の取得
        String unitName = form.getUnitName();
        SubsystemController controller = SubsystemController.getInstance();
        // The model is fetched here only to read the pool's current LU count for the limit check.
        SubsystemModel subsystemModel = controller.getSubsystemModel(form.getHssoToken(),
                                                                     unitName, getLocale(request));

        ReplicationController replicationController = subsystemModel.getReplicationController(getLocale(request));

        //データプール情報取得
        int poolNo = StringTools.convertStringToUIntValue(dataPoolForm.getPoolNo());
        DataPoolPropertyBean bean = replicationController.getPoolPropertyInfo(poolNo);

        //追加した場合の論理ユニット数を算出
        TableContext  luContext = TableUtility.getTableContext(
                dataPoolForm.getLutableContext(),
                LIST_DATAPOOL_LULIST,
                COLUMN_LUNUMBER_ID);

        String[]  luArray = luContext.getCheckCondition().getClickedRowKeys();
        // Example: a pool holding 60 LUs with 5 selected gives 65, which exceeds 64 and gives
        // DMEG910013; with 4 selected the total is 64 and passes. A null selection skips the
        // check.
        if (luArray != null && bean.getLuCount() + luArray.length > 64) {
            inputError.add(new SNMInputErrorBean(getLocale(request), "DMEG910013", null,
                                                 "EditDataPoolDialog.label.addedLU"));
        }

        // The error bean is set only when the list is non-empty, so doAction's null test means the
        // input is valid.
        if (!inputError.isEmpty()) {
            setInputErrorBean(request, inputError);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkParam", void.class);
    }

    /**
     * プール属性変更入力結果画面の権限チェックを行う。
     * <br>[処理概要]
     * @param form ActionForm
     */
    @Override
    protected void checkPermission(BaseForm form) {
        // No permission is checked; only the start and end are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkPermission", new Object[] {form});
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkPermission", void.class);
    }

    /**
     * プール属性変更・データプールの追加を実行する。
     * <br>[処理概要]
     * <br>1.入力チェックでエラーが発生している場合、再表示を実行。
     * <br>2.画面データをBeanにセットする。
     * <br>3.変更・追加を実行
     * <br>4.サブシステム情報を更新
     * <br>5.完了画面を表示 
     * @param mapping マッピングオブジェクト
     * @param form ActionForm
     * @param request HttpServletRequestオブジェクト
     * @param response HttpServletResponseオブジェクト
     * @param locale ロケールオブジェクト
     * @return ActionForwardオブジェクト
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
                                                   throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),
                "doAction", new Object[] {mapping, form, request, response, locale});

        //入力に不備があった場合は表画面に戻る
        if (getInputErrorBean(request) != null) {
            // The parent's doAction runs for its effect on the request, and its returned forward
            // is discarded in favour of "redraw".
            super.doAction(mapping, form, request, response, locale);
            ActionForward af = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
                    "doAction", af);
            return af;
        }

        //ユニット名の取得
        String unitName = form.getUnitName();
        SubsystemController controller = SubsystemController.getInstance();
        SubsystemModel subsystemModel = controller.getSubsystemModel(form.getHssoToken(),
                                                                     unitName, locale);
        ReplicationController replicationController = subsystemModel.getReplicationController(locale);

        EditDataPoolResultDialogForm dataPoolForm = (EditDataPoolResultDialogForm) form;

        //Beanに画面データをセット(プール属性変更・追加)
        int poolNo = StringTools.convertStringToUIntValue(dataPoolForm.getPoolNo());
        int threshold = StringTools.convertStringToUIntValue(dataPoolForm.getThreshold());

        TableContext  luContext = TableUtility.getTableContext(
                                                dataPoolForm.getLutableContext(),
                                                LIST_DATAPOOL_LULIST,
                                                COLUMN_LUNUMBER_ID);

        // The selection is decoded again from the form, independently of checkParam.
        String[]  luArray = luContext.getCheckCondition().getClickedRowKeys();
        int[] luNumber = null;
        // With a null selection luNumber stays null, addLu is left unset and addLuDataPool is
        // never called, so only the threshold changes.
        if (luArray != null) {
            luNumber = new int[luArray.length];
            for (int i = 0; i < luArray.length; i++) {
                luNumber[i] = StringTools.convertStringToUIntValue(luArray[i]);
            }
        }

        ChangeDataPoolBean changePool = new ChangeDataPoolBean(locale);
        DataPoolLuAddBean addLu = new DataPoolLuAddBean(locale);

        //変更・追加を実行
        changePool.setPoolNo(poolNo);
        changePool.setThreshold(threshold);
        changePool.setChgIndex(CHANGE_POOL_THRESHOLD);

        if (luArray != null) {
            addLu.setCount(luArray.length);
            addLu.setLu(luNumber);
            addLu.setPoolNo(poolNo);
        }

        // データプール情報変更
        replicationController.changePoolInfo(changePool, false);

        // 論理ユニットをデータプールに割り当て
        if (luArray != null) {
            replicationController.addLuDataPool(addLu, false);
        }

        //サブシステム情報を更新
        controller = SubsystemController.getInstance();
        subsystemModel = controller.getSubsystemModel(form.getHssoToken(),
                                                      unitName, locale);

        // The refresh comes after both controller calls, so later reads of the model reflect the
        // changed pool.
        subsystemModel.refreshAll();

        //完了画面を表示
        ActionForward forward = resultCompleteAction(mapping, request,
                SNMMessageUtil.getLabel(RESMES, locale));

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "doAction", forward);

        return forward;
    }
}
