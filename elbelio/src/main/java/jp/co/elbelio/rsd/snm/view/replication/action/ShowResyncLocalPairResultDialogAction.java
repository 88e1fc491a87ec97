/*
 * Resynchronizes the local replication pairs chosen in a dialog and prepares the result dialog.
 * doAction resolves each selected id to a pair-info array through getSelectedLocalPairList and
 * requires every pair to share one pair type. It then checks the option license for that type with
 * isLicenseEnable, sorts the pairs, and resyncs them in order through the subsystem's
 * ReplicationController. The outcome reaches the view as request attributes holding a message and
 * an icon path, and the form title gets the form's title string appended. checkParam and
 * checkPermission only log.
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
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.LocalReplicationUtility;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowResyncLocalPairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ボリュームペアの再同期のアクションクラスです。
 */

public class ShowResyncLocalPairResultDialogAction extends ProcedureAction {
    
    /**
     * 現在のクラスの名称を取得
     */
    private final String CLASS_NAME = this.getClass().getName();
    
    /** ペア再同期結果ダイアログのタイトルキー */
    private static final String LABEL_TITLE = "ResyncLocalPairResultDialog.title";
    
    /** メインウィンドウ表示フラグ */
    private static final boolean MAIN_WINDOW = false;
    
    /** 結果メッセージ を保存するためのキー */
    private static final String KEY_RESULT_MSG = "resultMesssage";
    
    /** アイコン を保存するためのキー */
    private static final String KEY_RESULT_ICON = "resultIcon";
    
    /** メッセージ */
    private static final String LABEL_RESULT_MSG = "ResyncLocalPairResultDialog.Message";
    
    /*
     * (非 Javadoc)
     * 
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest,
     *      jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        
        // Only logs entry and exit; the selected ids are checked later, when
        // getSelectedLocalPairList looks each one up.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] { form, request });
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }


    /**
     * 選択されているローカルペアの情報を取得します。
     * 
     * @param form
     *            {@link ShowResyncLocalPairResultDialogForm}
     * @param locale
     *            ロケール
     * @return 選択されているローカルペア情報のリスト
     * @throws SNMException
     */
    private List getSelectedLocalPairList(ShowResyncLocalPairResultDialogForm form, Locale locale) throws SNMException {
        
        List selectedLocalPairList = new ArrayList();
        // The ids come from the form, and each is looked up against the replication controller of
        // the subsystem named by the form's token and unit name.
        String[] selectedLocalPairId = form.getIds();
        SubsystemController controller = SubsystemController.getInstance();
        ReplicationController replicationController = controller.getSubsystemModel(form.getHssoToken(),
                                                                form.getUnitName(), locale).getReplicationController(locale);
        
        Object[] selectedLocalPairInfo;
        for (int i = 0; i < selectedLocalPairId.length; ++i) {
            // doAction reads each returned array as index 0 pair type, index 1 P-VOL LUN and index
            // 2 pair LUN; one unresolved id aborts the whole lookup with an exception, so no
            // partial list is returned.
            selectedLocalPairInfo = ViewLocalReplicationBean.getLocalReplicationInfo(
                    selectedLocalPairId[i], replicationController);
            
            // ローカルペアが見つからない場合
            if (selectedLocalPairInfo == null) {
                // エラーメッセージをスロー
                throw new SNMException("DMEG900001");
            }
            // The list keeps the order of the ids until doAction sorts it.
            selectedLocalPairList.add(selectedLocalPairInfo);
        }
        
        // An empty ids array yields an empty list, which doAction rejects.
        return selectedLocalPairList;
    }


    /*
     * (非 Javadoc)
     * 
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkPermission(BaseForm form) {
        
        // Logging only; this action performs no permission check of its own.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] { form });
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }


    /**
     * オプションライセンスがロックされていないかどうかを調べます。
     * 
     * @param pairType
     *            ペアタイプ
     * @param form
     *            Formクラス
     * @param locale
     *            ロケール
     * @return true...オプションライセンスが有効 false...オプションライセンスが無効
     * @throws SNMException
     */
    private boolean isLicenseEnable(int pairType, BaseForm form, Locale locale) throws SNMException {
        
        SubsystemController subsystemController = SubsystemController.getInstance();
        OptionLicenseController optionLicenseController = subsystemController.getSubsystemModel(
                form.getHssoToken(), form.getUnitName(), locale).getOptionLicenseController(locale);
        
        // Pair type 0 is checked with isEnableShadowImage; every other value is checked with
        // isEnableSnapshot.
        if (pairType == 0) {
            return optionLicenseController.isEnableShadowImage();
        } else {
            return optionLicenseController.isEnableSnapshot();
        }
    }


    /*
     * (非 Javadoc)
     * 
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping,
     *      jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
     *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[] { mapping, form, request, response, locale });
        
        // This single controller performs every resync call made below.
        SubsystemController subsystemController = SubsystemController.getInstance();
        ReplicationController replicationController = subsystemController.getSubsystemModel(form.getHssoToken(),
                form.getUnitName(), locale).getReplicationController(locale);
        
        ShowResyncLocalPairResultDialogForm localForm = (ShowResyncLocalPairResultDialogForm) form;
        // Saved now and appended to the dialog title after the resyncs finish.
        String unitName = localForm.getTitleStr();
        
        // 選択されたローカルペアの一覧を、フォームから取得します。
        List selectedLocalPairList = getSelectedLocalPairList(localForm, locale);
        int pairType = -1;
        
        // Every pair must have the same type as the first. For types 0, 0, 1 the loop stops at
        // index 2, and an exception is thrown before any license check or resync.
        if (selectedLocalPairList.size() > 0) {
            // 取得したローカルペアのペアタイプを取得します。
            pairType = ((Integer) (((Object[]) selectedLocalPairList.get(0))[0])).intValue();
            
            // ここでの対象は「SI」又は「SS」のいずれかであることを前提とします。
            boolean checkResult = true;
            for (int i = 1; i < selectedLocalPairList.size(); ++i) {
                int pairTypeToCheck = (((Integer) (((Object[]) selectedLocalPairList.get(i))[0])).intValue());
                if (pairTypeToCheck != pairType) {
                    checkResult = false;
                    break;
                }
            }
            
            if (checkResult == false) {
                // メッセージ(異なるペアタイプ)をスロー
                throw new SNMException("DMEG900002");
            }
        }
        
        // Runs after the type check, so an empty selection skips that loop and is rejected here;
        // pairType is therefore taken from a real pair when the license check below uses it.
        if (selectedLocalPairList == null || selectedLocalPairList.size() < 1) {
            // エラーメッセージをスロー
            throw new SNMException("DMEG900001");
        }
        
        // The license for the shared pair type must be enabled, otherwise no pair is resynced.
        if (!isLicenseEnable(pairType, form, locale)) {
            // メッセージ(ライセンス無効)をスロー
            throw new SNMException("DMEG900010");
        }
        
        // 選択されたローカルペアを並び替えます。
        LocalReplicationUtility.sortPairInfo(selectedLocalPairList);
        
        // Holds the partial-failure text; on full success it is replaced by the success label
        // further down.
        String resultMessage = "";
        // Becomes true after the first successful resync; isUnSuccessed records a failure.
        boolean isPartialSuccessed = false;
        boolean isUnSuccessed = false;
        // ペア再同期を開始します。
        for (int i = 0; i < selectedLocalPairList.size(); ++i) {
            // Pairs are processed in the order left by sortPairInfo.
            Object[] pairInfo = (Object[]) selectedLocalPairList.get(i);
            
            int pvolLUN = (((Integer) pairInfo[1]).intValue());
            int pairLUN = (((Integer) pairInfo[2]).intValue());
            
            LocalReplicationBaseInfoBean bean = new LocalReplicationBaseInfoBean(locale);
            // Each bean names one pair by its P-VOL LUN and pair LUN; the division and flag are
            // both 1 and the pair name is empty for every pair.
            bean.setSetDivision(1);
            bean.setPairSetFlag(1);
            bean.setPvolLUN(pvolLUN);
            bean.setPairLUN(pairLUN);
            bean.setPairName("");
            
            try {
                // Type 0 goes to resyncShadowImagePair and type 1 to resyncSnapshotPair, both
                // called with true as the last argument.
                if (pairType == 0) {
                    replicationController.resyncShadowImagePair(bean,
                            true);
                } else if (pairType == 1) {
                    replicationController.resyncSnapshotPair(bean,
                            true);
                }
                // 1度でもペア再同期が正常終了した場合
                isPartialSuccessed = true;
                
            } catch (SNMException e) {
                // 一部でもペア再同期に失敗があった場合
                isUnSuccessed = true;
                // If the first pair fails, the exception propagates and no result attributes are
                // set. After at least one success, the failure becomes the dialog message instead.
                // Example: for sorted pairs A, B, C where A succeeds and B fails, the message is
                // the error label, a blank line and B's message, and C is never attempted.
                if (!isPartialSuccessed) {
                    // 1度もペア再同期が行われていない場合
                    throw e;
                } else {
                    StringBuffer errMsgSb = new StringBuffer();
                    errMsgSb.append(SNMMessageUtil.getLabel("ResyncLocalPairResultDialog.ErrMsg",
                                                            locale));
                    errMsgSb.append("\n\n").append(
                            e.getMessage(locale));
                    resultMessage = errMsgSb.toString();
                }
                // The loop ends at the first failure, so pairs after it are not resynced.
                break;
            }
        }// for
        
        // 結果メッセージの意匠を設定します。
        String resultMsg = "";
        String resultIconURL = SNMUrlResolver.getInstance().getImagePath();
        // isUnSuccessed can only be true here when a failure followed a success, so resultMessage
        // already holds the error text and only the icon is chosen.
        if (isUnSuccessed) {
            resultIconURL += "/" + "icn_err32.gif";
        } else {
            resultMessage = SNMMessageUtil.getLabel(LABEL_RESULT_MSG, locale);
            resultIconURL += "/" + "icn_info32.gif";
        }
        
        // 結果メッセージの設定
        request.setAttribute(KEY_RESULT_ICON, resultIconURL);
        // The view reads the icon path (image path plus "/" plus file name) and the message from
        // these request attributes.
        request.setAttribute(KEY_RESULT_MSG, resultMessage);
        // The title string saved before the resyncs is appended to the form's current title.
        form.setTitle(form.getTitle() + unitName);
        
        // The "success" forward serves both full and partial success; only a thrown exception
        // leaves by another route.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        
        return forward;
    }
    
    /*
     * (非 Javadoc)
     * 
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        
        // Builds the dialog title from the localized LABEL_TITLE label; the form is only logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { form, locale });

        StringBuffer sb = new StringBuffer();
        sb.append(SNMMessageUtil.getLabel(ShowResyncLocalPairResultDialogAction.LABEL_TITLE, locale));

        String sbStr = sb.toString();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", sbStr);

        return sbStr;
    }
    
    /*
     * (非 Javadoc)
     * 
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
     */
    @Override
    protected boolean isMainWindowFlg() {
        
        // Returns the constant MAIN_WINDOW, which is false, so this action reports that it is not
        // the main window.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean.toString(ShowResyncLocalPairResultDialogAction.MAIN_WINDOW));
        return ShowResyncLocalPairResultDialogAction.MAIN_WINDOW;
    }
    
}
