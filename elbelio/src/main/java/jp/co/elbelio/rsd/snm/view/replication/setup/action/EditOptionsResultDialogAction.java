/*
 * Validates and saves two remote-copy option settings: the cycle time and the cycle-time message
 * flag. checkParam passes the cycle time to checkCycleTime, which returns at most one error, and
 * stores that error on the request. doAction reads the stored error and returns "redraw" if one is
 * found. Otherwise it builds two option beans, with set index 1 for the cycle time and set index 2
 * for the message flag, and sends them in that order. It then refreshes the subsystem model,
 * places the icon, a one-row result table and the message on the request, and forwards to
 * "success".
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ResultBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TrueCopyExtendedDistanceOptionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.EditOptionsResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * TrueCopy余剰オプション設定のフォーム入力結果画面の機能を提供する。
 * <br>[処理概要]
 * <li>フォームの設定値のチェックを行う。</li>
 * <li>フォームの設定値を使用しテーブルの明示行説明の取得と更新/li>
 * <li>完了画面をレスポンス画面へ設定する。</li>
 */
public class EditOptionsResultDialogAction extends ShowEditOptionsDialogAction {

    /**
     * These keys name the request attributes that doAction sets before forwarding to "success".
     */
    private static final String KEY_RESULT_MSG = "resultMesssage";
    private static final String KEY_RESULT_LIST = "resultList";
    private static final String KEY_RESULT_ICON = "resultIcon";

    /**
     * 入力結果画面のパラメータチェック
     * <br>[処理概要]
     * <li>フォームのサイクル収集周期を取得し、半角数値と30?3600までの値を範囲をチェック</li>
     * <li>チェック結果からErrorMessageを生成する。</li>
     * <li>InputErrorBeanにErrorMessageをセットする。</li>
     * <br>[備考]
     *  エラーメッセージは以下の形式。
     *  サイクル収集周期の数値チェック、範囲チェック : サイクル収集周期が不正です。 (半角数字30?3600)}
     * @param request リクエスト
     * @param form ActionForm
     */
    /*
     * CALLED_BY
     *   - struts
     */
    @Override
    protected void checkParam(HttpServletRequest request,
                              BaseForm           form)
                                   throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkParam", new Object[] {request, form});
        // Logs the start at both debug and message level.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "checkParam", new Object[] {request, form});

        EditOptionsResultDialogForm editOptForm = null;
        String cycleTime = null;
        SNMInputErrorBean inputError = null;

        List<SNMInputErrorBean> inputErrorList = new ArrayList<SNMInputErrorBean>();

        editOptForm    = (EditOptionsResultDialogForm)form;
        cycleTime = editOptForm.getCycleTime();
        // checkCycleTime returns null for a valid value, so at most one error reaches the list.
        inputError =checkCycleTime(request, cycleTime);
        
        if (inputError != null) {
            inputErrorList.add(inputError);
        }

        // Stored only when non-empty, so doAction's null check means no input error.
        if (!inputErrorList.isEmpty()) {
            setInputErrorBean(request, inputErrorList);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkParam", void.class);
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "checkParam", new Object[] {request, form});
    }

    /**
     * 入力結果画面の権限チェック
     * <br>[処理概要]
     * <li>入力結果画面を表示するの権限があるかチェックを行う。</li>
     * <br>[備考]
     * @param form ActionForm
     */
    @Override
    protected void checkPermission(BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkPermission", new Object[] {form});
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkPermission", void.class);
    }

    /**
     * TrueCopy余剰オプション設定入力結果画面表示処理
     * <br>[処理概要]
     * <li>エラー発生の場合は再表示を実行。</li>
     * <li> Formの設定値をBeanクラスの各属性にセットする。</li>
     * <li> 各テーブルの明示行の説明を格納したBeanクラス(ResultBean)の生成する。</li>
     * <li> TrueCopy余剰オプション設定入力結果画面の結果格納するテーブルを生成する。</li>
     * <li> TrueCopy余剰オプション拡張をセットする。</li>
     * <li> TrueCopy余剰オプション制御をセットする。</li>
     * <li> テーブルの明示行の説明の更新を行う。</li>
     * <li> ストレージ情報を更新する。</li>
     * <li> 完了画面を遷移する。</li>
     * <br>[備考]
     * @param mapping マッピングオブジェクト
     * @param form ActionForm
     * @param request HttpServletRequestオブジェクト
     * @param response HttpServletResponseオブジェクト
     * @return ActionForward アクションフォワード
     * @throws SNMException AP 共通のエラーを通知する。
     */
    /*
     * CALLED_BY
     *   - struts
     */
    @Override
    protected ActionForward doAction(ActionMapping      mapping,
                                     BaseForm               form,
                                     HttpServletRequest request,
                                     HttpServletResponse    response,
                                     Locale                   locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "doAction", new Object[] {mapping, form, request, response, locale});

        //エラーが発生している場合は、再表示を実行
        if (getInputErrorBean(request) != null) {
            // The parent's doAction runs for its effect on the request, and its forward is
            // replaced by "redraw".
            super.doAction(mapping, form, request, response, locale);
            ActionForward af = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doAction", af);
            return af;
        }

        //-----------------------------------------------------------
        //モデルの生成
        String unitName = form.getUnitName();

        SubsystemController controller = SubsystemController.getInstance();
        
        SubsystemModel subsystemModel = controller.getSubsystemModel(form.getHssoToken(),
                                                                     unitName, locale);
        
        ReplicationController replicationController = subsystemModel.getReplicationController(locale);

        // Formの設定値をBeanクラスの各属性にセットする。
        EditOptionsResultDialogForm editOptForm    = (EditOptionsResultDialogForm)form;
        // This relies on checkParam having already accepted the string as an integer from 30 to
        // 3600; if it had not, a non-numeric value would throw NumberFormatException here.
        int cycleTime      = Integer.parseInt(editOptForm.getCycleTime());
        boolean cycleTimeMessage;
        cycleTimeMessage = editOptForm.isCycleTimeMessage();

        TrueCopyExtendedDistanceOptionBean cycleOptBean = null;
        cycleOptBean = new TrueCopyExtendedDistanceOptionBean(locale);
        // Set index 1 carries the cycle time and set index 2 carries the message flag, and both
        // are sent with control flag 0.
        cycleOptBean.setSetIndex(1);
        cycleOptBean.setCtrlFlag(0);
        cycleOptBean.setCycleTime(cycleTime);

        TrueCopyExtendedDistanceOptionBean messageOptBean = null;
        messageOptBean = new TrueCopyExtendedDistanceOptionBean(locale);
        messageOptBean.setSetIndex(2);
        messageOptBean.setCtrlFlag(0);
        messageOptBean.setCycleTimeMessage(cycleTimeMessage);

        // TrueCopy余剰オプション拡張をセットする。
        String notExistMessageTitle = "";
        String imagePath = SNMUrlResolver.getInstance().getImagePath();
        String resultIcon = imagePath + "/" + "icn_info32.gif";
        // The info icon and MSG918104 are fixed here: a failing setter throws out of doAction
        // rather than switching to an error icon.
        String resultMessage = SNMMessageUtil.getMessage("MSG918104", locale);
        
        List<ResultBean> table = new ArrayList<ResultBean>();

        ResultBean setResultBean = null;
        String notSetStr = SNMMessageUtil.getLabel("EditOptionsDialog.result.nonset", locale);
        // Only the cycle-time bean gets a result row. It starts with the "nonset" label and is
        // relabelled "set" only after both setter calls return.
        setResultBean = new ResultBean(notSetStr, cycleOptBean);



        // The cycle time is sent before the message flag, so if the second call throws, the first
        // setting has already been applied and the model is not refreshed.
        replicationController.setTrueCopyExtendedDistanceOptionInfo(cycleOptBean, false);
        replicationController.setTrueCopyExtendedDistanceOptionInfo(messageOptBean, false);

        String setResultStr = SNMMessageUtil.getLabel("EditOptionsDialog.result.set", locale);
        setResultBean.setResult(setResultStr);
        table.add(setResultBean);

        //SubsystemModelのリフレッシュ処理(refreshAll())をコントローラ経由で行う。
        controller = SubsystemController.getInstance();
        subsystemModel = controller.getSubsystemModel(form.getHssoToken(),
                                                      unitName, locale);
        // The refresh runs after both settings are sent, so later views read the new option
        // values.
        subsystemModel.refreshAll();

        request.setAttribute(KEY_RESULT_ICON, resultIcon);
        request.setAttribute(KEY_RESULT_LIST, table);
        request.setAttribute(KEY_RESULT_MSG, resultMessage);

        //完了画面を遷移する。
        ActionForward af = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "doAction", af);
        return af;
    }

    /**
     * サイクル収集周期の入力をチェックする。
     * @param request リクエストオブジェクト
     * @param cycleTime 入力したサイクル収集周期の文字列
     * @return 入力エラー情報
     */
    private SNMInputErrorBean checkCycleTime(HttpServletRequest request,
                                             String             cycleTime) {

        // errorBean is never assigned, so the final return yields null when the input is valid.
        SNMInputErrorBean errorBean    = null;
        String            err          = null;//エラーID
        String            err1Id       = "DMEG918221"; //数値で無い場合,エラーID
        String            err2Id       = "DMEG918102"; //範囲指定が間違えている場合,エラーID
        String            err3Id       = "DMEG918220"; //なにも入力されていない,エラーID
        String            label        = "EditOptionsDialog.label.cycleTime";
        // The pattern also matches the empty string, so an empty input passes this test and is
        // caught by the empty check below.
        String            numericRegex    = "[0-9]*"; //文字チェックの正規表現

        //マルチバイト文字が含まれるなら入力エラー。
        if (UtilityController.isMultiByteContained(cycleTime)) {
            return new SNMInputErrorBean(getLocale(request), err1Id, null, label);
        } else if (cycleTime != null) {
            //数字以外が含まれるなら入力エラー
            if (!Pattern.compile(numericRegex).matcher(cycleTime).matches()) {
                return new SNMInputErrorBean(getLocale(request), err1Id, null, label);
            }
        }

        //1度も入力無い場合,エラー
        if (cycleTime == null || cycleTime.length() == 0) {
            err = err3Id;
        } else {//範囲外の場合,エラー
            try {
                int intCycleTime = Integer.parseInt(cycleTime);
                // Example: "29" and "3601" give DMEG918102, while "30" and "3600" pass.
                if (intCycleTime < 30 || 3600 < intCycleTime) {
                    err = err2Id;
                }
            } catch (NumberFormatException e) {
                //int に収まらない桁数は範囲外として扱う
                err = err2Id;
            }
        }
        
        if (err != null) {
            return new SNMInputErrorBean(getLocale(request), err, null, label);
        }

        return errorBean;
    }

}
