/*
 * Builds the completion screen of the dialog that removes DMLUs from the table rows the user
 * clicked. checkParam accepts only one or two clicked rows. doAction clears the set flag on every
 * valid DMLU, then sets it to 1 on each valid DMLU whose LU number matches a clicked row key, and
 * writes the whole list back through the DMLU controller. It then puts a fixed info icon, result
 * message and description into the request, appends the selected targets to the title, and
 * forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.DMLUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowRemoveDMLUResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * DMLU削除確認ダイアログの完了画面
 */
public class ShowRemoveDMLUResultDialogAction extends ProcedureAction{

    /* クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトルキー */
    private static final String TITLE_KEY = "ShowRemoveDMLUResultDialog.title";
    
    /** 結果メッセージキー */
    private static final String KEY_RESULT_MSG = "resultMesssage";

    /** 結果アイコンキー */
    private static final String KEY_RESULT_ICON = "resultIcon";
    
    /** 説明文キー */
    private static final String KEY_RESULT_DISCRIPTION = "description";
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException{
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, form});
        // テーブルコンテキストを取得
        TableContext tableContext = TableUtility.getTableContext(((ShowRemoveDMLUResultDialogForm) form).getTableContext(), null, null);

        // A null array of clicked row keys counts as zero selections, so it is rejected the same
        // way as an empty selection.
        int selectedFlg = tableContext.getCheckCondition().getClickedRowKeys() == null ? 0 : tableContext.getCheckCondition().getClickedRowKeys().length;
        // 選択なし 3つ以上選択 はエラー
        if ((selectedFlg < 1) || (selectedFlg > 2)){
            // Only one or two keys pass this check: with three keys, 3 > 2 throws, and with none,
            // 0 < 1 throws.
            throw new SNMException("DMEG900000");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form)
        throws SNMException{
        // No permission check is made here; the method only logs entry and exit, so it never
        // throws.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, 
            HttpServletRequest request, HttpServletResponse response, Locale locale) 
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[]{mapping, form, request, response, locale});

        ShowRemoveDMLUResultDialogForm removeForm = (ShowRemoveDMLUResultDialogForm)form;
        SubsystemModel subsystemModel = 
            SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);

        // This screen has no failure branch, so the icon and both message labels are fixed, and
        // the result is always shown as information.
        String resultIcon = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_info32.gif";
        String resultMessageKey = "RemoveDMLUResultDialog.ResultMessage";
        String descriptionKey = "RemoveDMLUResultDialog.DescriptionMessage";
        String resultMesssage = SNMMessageUtil.getLabel(resultMessageKey, locale);
        String desc = SNMMessageUtil.getLabel(descriptionKey, locale);
        
        // DMLUテーブル情報取得
        List dmluList = subsystemModel.getDMLUController(getLocale(request)).getDMLUs();
        // 一度セットされたDMLUは有効状態を解除しておく
        for (int i = 0; i < dmluList.size(); i++){
            DMLUBean dmluBean = (DMLUBean)dmluList.get(i);
            if (dmluBean.isValidDMLU()){
                // Clearing every valid DMLU first means that, after the marking loop, only DMLUs
                // matching a key from this request carry flag 1.
                dmluBean.setSetValid(0);
            }      
        }

        // テーブルコンテキストを取得
        TableContext tableContext = TableUtility.getTableContext(removeForm.getTableContext(), null, null);
        // 選択されたDMLU
        String[] selectedDMLUs = tableContext.getCheckCondition().getClickedRowKeys(); 
        // ソートを行う
        selectedDMLUs = sortTargetData(selectedDMLUs);
        
        // Each clicked key is compared with every DMLU. With sorted keys {"3","5"}, any valid DMLU
        // whose LU value is 3 or 5 gets flag 1, and the others keep the 0 set above.
        for (int i = 0; i < selectedDMLUs.length; i++){
            // LUNとマッチするDMLUBeanの有効フラグを立てる
            for (int j = 0; j < dmluList.size(); j++){
                try{
                    // The key is parsed inside the inner loop, so an empty DMLU list means no key
                    // is parsed and a non-numeric key raises no error.
                    int lun = Integer.parseInt(selectedDMLUs[i]);
                    DMLUBean dmluBean = (DMLUBean)dmluList.get(j);
                    if ((dmluBean.isValidDMLU() == true) && 
                            (dmluBean.getLuValue() == lun)){
                        dmluBean.setSetValid(1);
                    }
                }catch(NumberFormatException ne){
                    // A non-numeric key such as "abc" aborts the whole action before setDMLUs
                    // runs, so the cleared flags are not written back.
                    throw new SNMException("DMEG900001");
                }
            }           
        }
        
        // The full list, not just the selected entries, is passed back with first argument 1. Each
        // valid DMLU now carries either 0 or 1.
        subsystemModel.getDMLUController(getLocale(request)).setDMLUs(1, dmluList);
        
        // タイトルを設定
        String titleStr = " - " + getTargetTitle(selectedDMLUs);
        // The same suffix goes into the request as "titleStr" and is appended to the form title
        // below, so the view can use either one.
        request.setAttribute("titleStr", titleStr);
        
        // タイトルを設定
        form.setTitle(form.getTitle() + titleStr);
        // 表示内容を設定
        request.setAttribute(KEY_RESULT_ICON, resultIcon);
        request.setAttribute(KEY_RESULT_DISCRIPTION, desc);
        request.setAttribute(KEY_RESULT_MSG, resultMesssage);

        ActionForward af = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", af);
        return af;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{form, locale});
        StringBuffer titleBuffer = new StringBuffer();
        // The title is only the localized label for TITLE_KEY. The selected targets are added to
        // the form title in doAction instead.
        titleBuffer.append(SNMMessageUtil.getLabel(TITLE_KEY, locale));
        String rtn = titleBuffer.toString();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", rtn);
        return rtn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	protected boolean isMainWindowFlg(){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);
        // Returns false, so this screen is flagged as not being the main window.
        boolean rtn = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(rtn));
        return rtn;
    }

}
