/*
 * Restores the local replication pairs named by the form's ids, then builds the result dialog
 * message and icon. doAction first looks up every id through ViewLocalReplicationBean and fails
 * with DMEG900001 before any restore if one is unknown. It then sorts the pairs and restores them
 * in that order through the ReplicationController, using the type code in each pair info to pick
 * the call. A failure on the first pair is thrown as is. A later failure stops the loop and is
 * shown as an error message with an error icon, together with the partial result.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LocalReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.LocalReplicationUtility;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowRestoreLocalPairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ShowRestoreLocalPairResultDialogAction
 */
public class ShowRestoreLocalPairResultDialogAction extends ProcedureAction {
    
    /**
     * クラス名
     */
    private final String CLASS_NAME = this.getClass().getName();
    
    /**
     * タイトル(リストア)
     */
    private static final String KEY_TITLE = "RestoreLocalPairResultDialog.title";
    
    /**
     * isMainWindowFlg returns this constant, so the dialog is flagged as not the main window.
     */
    private static final boolean MAIN_WINDOW = false;
    
    /**
     * These request attribute names, "resultMesssage" and "resultIcon", are the same ones the DMLU
     * removal result dialog uses for its message and icon.
     */
    private static final String KEY_RESULT_MSG = "resultMesssage";
    private static final String KEY_RESULT_ICON = "resultIcon";

    /**
     * Message key used only when every pair was processed without an exception.
     */
    private static final String LABEL_RESULT_MSG = "RestoreLocalPairResultDialog.Message";
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        // No parameters are checked here; an unknown id is caught later in doAction, during the
        // pair lookup.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[]{form, request});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", Void.TYPE);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[]{form});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", Void.TYPE);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, 
            HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
        
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[]{mapping, form, request, response, locale});
        ReplicationController replicationController = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getReplicationController(locale);
        ShowRestoreLocalPairResultDialogForm restoreForm = (ShowRestoreLocalPairResultDialogForm)form;
        
        // パラメータ取得
        String ids[] = restoreForm.getIds();
        // タイトル部を取得
        String titleStr = restoreForm.getTitleStr();
        // ペア情報を取得する
        List pairInfo = new ArrayList();
        // Every id is resolved before any restore starts, so one unknown id makes the whole
        // request fail without changing any pair.
        for(int i = 0; i < ids.length; i++)
        {
            Object infos[] = ViewLocalReplicationBean.getLocalReplicationInfo(ids[i], replicationController);
            if(infos == null)
            {
                throw new SNMException("DMEG900001");
            }
            else
            {
                // From its use below, each element is an Object[] holding the type code (0 or 1)
                // at index 0, the P-VOL LUN at index 1 and the pair LUN at index 2, all as
                // Integer.
                pairInfo.add(infos);
            }
        }
        // ソート
        LocalReplicationUtility.sortPairInfo(pairInfo);
        
        boolean success = false;
        boolean error = false;
        String errorMsg = "";
        for (int i = 0; i < pairInfo.size(); i++)
        {
            Object info[] = (Object[]) pairInfo.get(i);
            int replicationType = ((Integer)info[0]).intValue();
            int pvolLUN   = ((Integer)info[1]).intValue();
            int pairLUN     = ((Integer)info[2]).intValue();
            
            LocalReplicationBaseInfoBean baseBean = new LocalReplicationBaseInfoBean(locale);
            // Each pair gets a fresh bean with set division 1, pair set flag 1 and an empty pair
            // name. The pair is identified only by its two LUNs.
            baseBean.setSetDivision(1);
            baseBean.setPairSetFlag(1);
            baseBean.setPvolLUN(pvolLUN);
            baseBean.setPairLUN(pairLUN);
            baseBean.setPairName("");
            
            try
            {
                // 0: ShadowImage, 1: Snapshot
                if (replicationType == 0)
                {
                    replicationController.restoreShadowImagePair(baseBean, true);
                }
                else if (replicationType == 1)
                {
                    // A type code other than 0 or 1 calls neither restore method, but still falls
                    // through to set success to true.
                    replicationController.restoreSnapshotPair(baseBean, true);
                }
                success = true;
            } 
            catch (SNMException sne)
            {
                error = true;
                // 処理に成功している場合はエラーメッセージを表示に切り替え
                if (success == false)
                {
                    // If no pair has been restored yet, the first exception goes straight to the
                    // caller, so a failure on the first pair never produces this dialog's error
                    // message.
                    throw sne;
                }
                
                StringBuffer msgBuffer = new StringBuffer();
                msgBuffer.append(SNMMessageUtil.getLabel("RestoreLocalPairResultDialog.ErrMsg", locale));
                msgBuffer.append("\n\n");
                msgBuffer.append(sne.getMessage(locale));
                // The message is the localized error label, a blank line, then the exception text
                // for this locale.
                errorMsg = msgBuffer.toString();
                // Stopping here means pairs after the failing one are never tried. With three
                // pairs and the second failing, only the first is restored.
                break;
            }
        }
        
        // メッセージとアイコンを設定
        String msg = "";
        String icon = "";
        String iconPath = SNMUrlResolver.getInstance().getImagePath();
        // If the id list is empty, the loop never runs and error stays false, so the info icon and
        // success message are shown.
        if(error == true)
        {
            icon = iconPath + "/" + "icn_err32.gif";
            msg = errorMsg;
        }
        else
        {
            icon = iconPath + "/" + "icn_info32.gif";
            msg = SNMMessageUtil.getLabel(LABEL_RESULT_MSG, locale);
        }
        request.setAttribute(KEY_RESULT_ICON, icon);
        request.setAttribute(KEY_RESULT_MSG, msg);

        // タイトル部
        String title = form.getTitle();
        // titleStr is taken from the form as sent and appended to the form title without any
        // change.
        form.setTitle(title + titleStr);

        ActionForward af = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", af);
        return af;
        
    }
    
    /** {@inheritDoc} */
    @Override
    protected String getTitle(BaseForm form, Locale locale) 
        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[]{form, locale});

        StringBuffer title = new StringBuffer();
        // The title is only the localized label for KEY_TITLE; the per-request suffix is added in
        // doAction.
        title.append(SNMMessageUtil.getLabel(KEY_TITLE, locale));
        
        String titleStr = title.toString();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", titleStr);
        return titleStr;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[]{});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", String.valueOf(MAIN_WINDOW));
        return MAIN_WINDOW;
    }
}
