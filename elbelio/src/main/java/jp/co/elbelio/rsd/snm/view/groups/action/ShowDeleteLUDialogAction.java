/*
 * Prepares the confirmation dialog for deleting logical units. The LU numbers come from the form
 * or, when it has none, from the rows clicked in the RAID group LU table. getLUNos sorts them, and
 * checkParam, doAction and getTitle each call it anew. doAction looks up each number through the
 * subsystem's LU controller, aborts if any is missing, and puts the numbers, the beans and a
 * deletion-table context on the request.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowDeleteLUDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowDeleteLUDialogAction extends ProcedureAction{
    //--------------------
    // インスタンス変数
    //--------------------
    /**
     * クラス名
     */
    private final String CLASS_NM = this.getClass().getName();
    //--------------------
    // コンストラクタ
    //--------------------
    /**
     * デフォルトコンストラクタ
     */
    public ShowDeleteLUDialogAction() {
        // なにもしない
    }

    /**
     * パラメータチェック
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam",
                new Object[]{request, baseForm});

        Locale locale = getLocale(request);
        String[] luNos = getLUNos(baseForm, locale);
        // When neither source yields LU numbers, the request ends with DMEG310027, passed together
        // with icn_warn32.gif.
        if(luNos == null){
            throw new SNMException("DMEG310027", "icn_warn32.gif");
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
    }

    /**
     * 権限チェック<br>
     * <p>
     * 本ダイアログではチェックを行わない。<br>
     * </p>
     *   @param baseForm 			業務処理対象の入力情報を含むフォーム
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException{
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission",
                new Object[]{baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
    }

    /**
     * 業務処理実行メソッド
     */
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm baseForm,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
                new Object[]{mapping, baseForm, request, response, locale});

        String unitName = baseForm.getUnitName();
        // The subsystem model is looked up for each request from the form's token and unit name,
        // using the request locale.
        SubsystemModel subsystem = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), unitName, getLocale(request));

        // 選択されたLUを取得
        String[] luNos = getLUNos(baseForm, locale);

        // テーブルコンテキストを取得
        ShowDeleteLUDialogForm  theForm = (ShowDeleteLUDialogForm)baseForm;
        // This is the deletion table's own context, id DeleteLU_LUList keyed by luNo. It is
        // separate from the RAID group table the selection is read from.
        TableContext tableContext = TableUtility.getTableContext
        (theForm.getDeleteLUTableContext(), "DeleteLU_LUList", "luNo");

        // LUControllerを取得
        LogicalUnitController luController = subsystem.getLogicalUnitController(getLocale(request));

        // LUのBeanリストを生成
        List luBeanList = new ArrayList();
        for(int i = 0; i < luNos.length; ++i){
            // Each number string goes through StringTools.convertStringToUIntValue before lookup.
            // A single missing LU aborts the whole request with DMEG800008, so the list never
            // holds part of a selection.
            LogicalUnitBean lu = luController.getLogicalUnit(StringTools.convertStringToUIntValue(luNos[i]));
            if (lu == null){
                    throw new SNMException("DMEG800008");
            } else {
                luBeanList.add(lu);
            }
        }

        // テーブルコンテキストを更新
        tableContext.setNumberOfAllRows(luBeanList.size());

        // 対象LUをリクエストに設定
        request.setAttribute("luNos", luNos);
        request.setAttribute("deleteLUTableContext", tableContext);
        request.setAttribute("luBeanList", luBeanList);

        ActionForward fwd = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", fwd);
        return fwd;
    }

    /**
     * タイトル取得メソッド
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{baseForm, locale});

        //設定ダイアログタイトルを取得
        String title = SNMMessageUtil.getLabel("DeleteLUDialog.title", locale);

        //対象LU番号取得
        String[] luNos=getLUNos(baseForm, locale);
        // getTargetTitle receives the already sorted numbers. An empty result leaves the bare
        // label; otherwise the title becomes the label, " - " and the result.
        String luNo = getTargetTitle(luNos);
        if (!luNo.equals("")) {
            title = title + " - " + luNo;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
        return title;
    }


    /**
     *   選択されたLUのLUNOを取得し、ソートして返却する
     */

    protected String[] getLUNos(BaseForm baseForm, Locale locale){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLUNos", new Object[]{baseForm, locale});
        // 選択したLUを取得
        String[] luNos = ((ShowDeleteLUDialogForm)baseForm).getLuNos();
        // Numbers already on the form take precedence. The clicked row keys of
        // RAIDGroup_LogicalUnitsList are read only when the form has none.
        if(luNos == null){
            TableContext luTableContext = null;
            luTableContext = TableUtility.getTableContext(((ShowDeleteLUDialogForm)baseForm).getLuTableContext(), "RAIDGroup_LogicalUnitsList", "luNo");
            
            luNos = luTableContext.getCheckCondition().getClickedRowKeys();
        } 

        //ソート
        luNos = sortTargetData(luNos);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLUNos", luNos);

        return luNos;
    }

    /**
     *   Dialogからコールされるクラスの場合はtrue、
     *   画面からコールされるクラスの場合はfalseを設定する
     */
    protected boolean isMainWindowFlg(){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);
        // Returns false, the value the javadoc assigns to classes called from a screen rather than
        // from a dialog.
        boolean ret = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(ret));
        return ret;
    }
}
