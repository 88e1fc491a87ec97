/*
 * checkParam validates the three addresses through the unit's SubsystemModel.checkAddress and the
 * TCP port and keep-alive values through ISCSIActionUtility.checkNumber, adding one
 * SNMInputErrorBean per failing field and storing the list on the request. doAction reads that
 * list back to choose between the parent's redraw and the confirmation path, which copies the
 * entered values and the target port into request attributes. checkParam reads the form as
 * EditISCSIPortResultDialogForm while doAction reads it as ShowEditISCSIPortDialogForm, so the
 * form passed in must be castable to both.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.EditISCSIPortResultDialogForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowEditISCSIPortDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * iSCSIPort情報編集画面(確認)のアクションクラスです。
 * EditISCSIPortResultDialogFormへの入力値のバリデーションを行い、
 * エラーが発生した場合は入力画面を再描画し、
 * エラーが発生しなかった場合は確認メッセージを設定して次画面へ遷移します。
 */
public class EditISCSIPortConfirmDialogAction extends ShowEditISCSIPortDialogAction
{
    private final String CLASS_NM = this.getClass().getName();

    /** リクエストスコープ KEY：確認メッセージ */
    protected static final String KEY_CONFIRM_MSG = "confirmMessage";

    @Override
    protected void checkParam(HttpServletRequest request, BaseForm bean)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, bean });

        List<SNMInputErrorBean> errBeans = new ArrayList<SNMInputErrorBean>();
        
        EditISCSIPortResultDialogForm form = (EditISCSIPortResultDialogForm) bean;
        // The unit name selects the SubsystemModel whose checkAddress decides address validity, so
        // what counts as a valid address depends on that unit.
        String unitName = form.getUnitName();
        
        // サブシステムモデルを取得
        SubsystemModel model = SubsystemController.getInstance()
                            .getSubsystemModel(form.getHssoToken(), unitName, getLocale(request));
        
        // IPアドレス入力チェック
        if (model.checkAddress(form.getIpAddress()) == false)
        {
            // Each field is checked independently, so several errors can be reported at once; IP
            // address, subnet mask and default gateway share the checkAddress rule but carry
            // different codes.
            errBeans.add(new SNMInputErrorBean(getLocale(request),
                                               "DMEG440000",
                                               null,
                                               "EditiSCSIPortDialog.label.Address.ipAddress"));
        }
        
        // サブネットマスク入力チェック
        if (model.checkAddress(form.getSubnetMask()) == false)
        {
            errBeans.add(new SNMInputErrorBean(getLocale(request),
                                               "DMEG440001",
                                               null,
                                               "EditiSCSIPortDialog.label.Address.subnetMask"));
        }
        
        // デフォルトゲートウェイ入力チェック
        if (model.checkAddress(form.getDefaultGateway()) == false)
        {
            errBeans.add(new SNMInputErrorBean(getLocale(request),
                                               "DMEG440002",
                                               null,
                                               "EditiSCSIPortDialog.label.Address.defaultGateway"));
        }
        
        // TCPポート番号入力チェック
        if (ISCSIActionUtility.checkNumber(form.getTcpPortNumber(),
                                           1,
                                           65535) == false)
        {
            // Bounds 1 and 65535 are passed to checkNumber, which decides how non-numeric text is
            // treated.
            errBeans.add(new SNMInputErrorBean(getLocale(request),
                                               "DMEG440003",
                                               null,
                                               "EditiSCSIPortDialog.label.tcpPortNumber"));
        }
        
        // KeepAliveTimer入力チェック
        if (ISCSIActionUtility.checkNumber(form.getKeepAliveTimer(),
                                           30,
                                           64800) == false)
        {
            // Keep-alive timer bounds 30 and 64800 are passed to the same checkNumber routine.
            errBeans.add(new SNMInputErrorBean(getLocale(request),
                                               "DMEG440004",
                                               null,
                                               "EditiSCSIPortDialog.label.keepAliveTimer"));
        }

        // Errors are stored rather than thrown, so doAction still runs and uses their presence to
        // choose the redraw path.
        if (!errBeans.isEmpty())
        {
            // エラーがある場合
            setInputErrorBean(request, errBeans);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    @Override
    protected void checkPermission(BaseForm bean) {
        // Performs no permission check; it only logs entry and exit.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { bean });

        //nop

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm bean,
                                     HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, bean, request, response, locale });

        /* 入力内容が確定状態にない場合、再表示処理へ進む */
        if (getInputErrorBean(request) != null)
        {
            // 親クラスのdoActionを実行し再描画
            super.doAction(mapping, bean, request, response, locale);
            // The parent's doAction repopulates the dialog data; its result is discarded in favour
            // of the "redraw" forward.
            ActionForward af = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", af);
            return af;
        }
        
        // Each value is copied unchanged from the form into a request attribute of the matching
        // name, and the confirmation message goes under KEY_CONFIRM_MSG.
        ShowEditISCSIPortDialogForm form = (ShowEditISCSIPortDialogForm) bean;
        // IPアドレス
        request.setAttribute("ipAddress", form.getIpAddress());
        // サブネットマスク
        request.setAttribute("subnetMask", form.getSubnetMask());
        // デフォルトゲートウェイ
        request.setAttribute("defaultGateway", form.getDefaultGateway());
        // TCPポート番号
        request.setAttribute("tcpPortNumber", form.getTcpPortNumber());
        // KeepAliveTimer
        request.setAttribute("keepAliveTimer", form.getKeepAliveTimer());
        // 選択されたポート
        request.setAttribute("targetPort", form.getTargetPort());
        // 確認メッセージ
        request.setAttribute(KEY_CONFIRM_MSG, SNMMessageUtil.getMessage("MSG440005", getLocale(request)));
        
        // 確認画面へ
        ActionForward nextAction = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", nextAction);
        return nextAction;
    }

}
