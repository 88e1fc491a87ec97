/*
 * Struts action behind the virtual-volume delete result dialog, which deletes the volumes checked
 * in the LU table and reports the outcome on the request. doAction first scans the local
 * replication pairs and blocks the whole request if any pair of copy type 1 with a non-zero pair
 * status has its secondary LUN among the selection. If nothing is blocked, it deletes the selected
 * LUs one at a time, stops at the first failure, and collects display beans for the volumes it
 * deleted. The icon, message and result list always go into request attributes, and the forward is
 * always "success". getTitle decodes the same selection in the same way so it can add the targets
 * to the dialog title.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LocalReplicationBean;
import jp.co.elbelio.rsd.snm.bean.VVolInfoBean;
import jp.co.elbelio.rsd.snm.bean.ViewVVolInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.DeleteVVOLResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DeleteVVOLResultDialogAction extends ProcedureAction {

    /**
     * Uses the runtime class name, so every log line of this action carries the concrete class.
     */
    private final String CLASS_NM = this.getClass().getName();

    protected static final String TITLE_DELETEVVOL = "DeleteVVOLDialog.title";

    /**
     * The list id and key column decode the LU table selection, and doAction and getTitle both use
     * this pair, so they see the same keys.
     */
    private static final String LIST_LOGICALUNITS_LOGICALUNITS = "LogicalUnitsLogicalUnitsList";
    private static final String COLUMN_LOGICALUNITSNO_ID = "vvolLUN";

    /**
     * These three keys name the request attributes that doAction sets at the end of every path.
     */
    private static final String KEY_RESULT_MSG = "resultMesssage";
    private static final String KEY_RESULT_LIST = "resultList";
    private static final String KEY_RESULT_ICON = "resultIcon";

    /**
     * パラメータチェック
     * <br>[説明]
     *     パラメータが正しいかをチェックする。
     * @param request HttpServletRequestオブジェクト
     * @param baseForm チェック対象フォーム
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm)
        throws SNMException {
        // No validation is done; the method only logs its start and end, so any selection reaches
        // doAction unchecked.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
                new Object []{baseForm,request});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);

    }

    /**
     * パーミッションチェック
     * <br>[説明]
     *     パーミッションをチェックする。
     * @param baseForm チェック対象フォーム
     */
    @Override
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        // No permission is checked; only the start and end are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
                new Object []{baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * Action処理のメイン
     * <br>[説明]
     *
     * @return アクションを遷移さす情報
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm           baseForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object []{mapping, baseForm, request, response, locale});
        //-----------------------------------------------------------
        //モデルの生成
        String unitName = baseForm.getUnitName();
        SubsystemController controller = SubsystemController.getInstance();
        SubsystemModel subsystemModel = controller.getSubsystemModel(baseForm.getHssoToken(),
                                                                     unitName, locale);
        DeleteVVOLResultDialogForm form = (DeleteVVOLResultDialogForm)baseForm;
        TableContext  tableContext = TableUtility.getTableContext(
                                                form.getLuTableContext(),
                                                LIST_LOGICALUNITS_LOGICALUNITS,
                                                COLUMN_LOGICALUNITSNO_ID);
        
        // The clicked row keys are LU numbers held as strings, and each is later parsed with
        // Integer.parseInt, so a non-numeric key ends the action with a NumberFormatException.
        String[] clickedRowKeys = tableContext.getCheckCondition().getClickedRowKeys();
        String[] luNo = sortTargetData(clickedRowKeys);
        
        // The controller gets the locale from the request rather than the locale parameter.
        ReplicationController replicationController = subsystemModel.getReplicationController(getLocale(request));
        String resultString = "";
        String resultMessage = "";
        String imagePath = SNMUrlResolver.getInstance().getImagePath();
        // The info icon and MSG914007 stay as the result unless the request is blocked or a delete
        // fails.
        String iconPath = imagePath + "/" + "icn_info32.gif";
        String msg = SNMMessageUtil.getMessage("MSG914007", locale);
        // successFlg false means the request was blocked before any deletion, deleteOkFlag false
        // means a delete call threw, and deletedCnt counts the calls that returned normally.
        boolean successFlg = true;
        boolean deleteOkFlag = true;
        int deletedCnt = 0;
        List <ViewVVolInfoBean> resultList = new ArrayList<ViewVVolInfoBean>();
        List<LocalReplicationBean> localBeanList = replicationController.getLocalReplication();
        
        if (localBeanList != null) {
            
            // The label lets the inner match leave both loops at once, because a single blocking
            // pair is enough.
            checkLoop:
            for (LocalReplicationBean localBean : localBeanList) {
                // Example: a pair with copy type 1, pair status 2 and secondary LUN 5, with the
                // selection {"3","5"}, sets successFlg to false, and nothing is deleted.
                if (localBean.getCopyType() == 1) {
                    if (localBean.getPairStatus() != 0) {
                        for (int ii = 0; ii < luNo.length; ii++) {
                            int tempSpvLunId = Integer.parseInt(luNo[ii]);
                            
                            if (localBean.getSecondaryLUN() == tempSpvLunId) {
                                
                                successFlg = false;
                                break checkLoop;
                            }
                        }
                    }
                }
            }
            
        }
        
        // When blocked, the message becomes DMEG914003 with the error icon, no delete is
        // attempted, and resultList stays empty.
        if (successFlg == false) {
            msg = SNMMessageUtil.getMessage("DMEG914003", getLocale(request));
            iconPath = imagePath + "/" + "icn_err32.gif";
        } else {
            // The volume info is read once before any deletion, so the display rows describe each
            // volume as it was before it was removed.
            List <VVolInfoBean> vVolInfoBeanArray = replicationController.getVVolInfo();
            
            for (int ii = 0; ii < luNo.length; ii++) {
                
                int tempLUNo = Integer.parseInt(luNo[ii]);
                
                try {
                    // Both range arguments are the same LU, so each call covers exactly one
                    // volume.
                    replicationController.deleteVVolInfo(tempLUNo, tempLUNo, false);
                } catch (SNMException e) {
                    
                    deleteOkFlag   = false;
                    resultMessage = e.getMessage(locale);
                    // Stops at the first failure: earlier LUs stay deleted and later ones are not
                    // tried. For example, with {3,5,7} failing on 5, deletedCnt is 1 and
                    // resultList holds only the rows for LU 3.
                    break;
                }
                deletedCnt++;
                
                // A null info list becomes an empty list, so the lookup below runs zero times and
                // the deletion still counts.
                if (vVolInfoBeanArray == null) {
                    vVolInfoBeanArray = new ArrayList<VVolInfoBean> ();
                }
                
                for (int i = 0; i < vVolInfoBeanArray.size(); i++) {
                    VVolInfoBean vVolInfoBean = vVolInfoBeanArray.get(i);
                    
                    // Every info bean whose vvolLUN matches adds a row, so duplicate entries give
                    // duplicate rows.
                    if (tempLUNo == vVolInfoBean.getVvolLUN()) {
                        
                        resultList.add(new ViewVVolInfoBean(vVolInfoBean,locale));
                    }
                }
                
            }
        }
        
        // On failure the exception's localized text replaces the message, and a result table
        // context is stored, sized to the rows collected before the failure.
        if (deleteOkFlag == false) {
            msg = resultMessage;
            iconPath = imagePath + "/" + "icn_err32.gif";
            TableContext tableContext2 = TableUtility.getTableContext(null,
                    "DeleteVVOLDialogResultList",
                    "luNo");
            tableContext2.setNumberOfAllRows(resultList.size());
            request.setAttribute("deleteVVOLResultTableContext", tableContext2);
        }
        
        // The model is refreshed when nothing was blocked and some or every delete call returned
        // normally.
        if (successFlg != false && (deleteOkFlag != false || deletedCnt != 0)) {
            subsystemModel.refreshAll();
        }
        
        // These attributes are set on every path, including the blocked and failed ones.
        request.setAttribute(KEY_RESULT_ICON, iconPath);
        request.setAttribute(KEY_RESULT_LIST, resultList);
        request.setAttribute(KEY_RESULT_MSG, msg);
        
        // The same forward serves success, blocked and failed outcomes; only the icon and message
        // tell them apart.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        
        return forward;
    
    }
    /**
     * 本クラスのアクションが表示するJapでのタイトル文字列を取得します。
     * @param baseForm 表示中のページで使用しているFormクラス。
     * @param locale テキストの翻訳に使うLocale
     */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getTitle()", new Object[]{baseForm, locale});
        String resTitle = SNMMessageUtil.getLabel(TITLE_DELETEVVOL, locale);

        DeleteVVOLResultDialogForm form = (DeleteVVOLResultDialogForm)baseForm;
        // Decodes the selection exactly as doAction does, so the title names the LUs that doAction
        // acts on.
        TableContext  tableContext = TableUtility.getTableContext(
                                                   form.getLuTableContext(),
                                                   LIST_LOGICALUNITS_LOGICALUNITS,
                                                   COLUMN_LOGICALUNITSNO_ID);
        
        String[] clickedRowKeys = tableContext.getCheckCondition().getClickedRowKeys();
        String[] luNo = sortTargetData(clickedRowKeys);
        
        String strTarget = getTargetTitle(luNo);
        // The " - target" suffix is added only when getTargetTitle returns a non-empty string;
        // otherwise the plain label is used.
        if (!strTarget.equals("")) {
            resTitle = resTitle + " - " + strTarget;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "getTitle()", resTitle);
        return resTitle;
    }

    /**
     * メイン画面遷移フラグ取得
     * <br>[説明]
     *     トレースメッセージ用のメインフラグを取得する。
     * <br>[備考]
     * @return メイン画面遷移フラグ
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "isMainWindowFlg()", null);
        // Always false, so this dialog is never treated as the main window.
        boolean isMainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }

}
