/*
 * Starts the asynchronous create-and-map LU task at the end of the wizard and shows its progress
 * page. doAction sets the form's step to the progress value, copies the values gathered on steps 1
 * to 3 into a CreateMapLUParamBean, and passes it to requestTaskAction under
 * AsyncTaskController.TASKID_CREATEMAPLU. It then stores a processing message and an empty
 * description in the request and forwards to "success". The other overrides supply the page and
 * window titles from labels, report the page as a sub-window, and name "createMapLUErr" as the
 * error forward; checkParam and checkPermission only log.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CreateMapLUParamBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu.form.ShowCreateMapLUWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * CreateMapLU Wizard 進捗画面の初期表示時の処理です。
 *
 */
public class ShowCreateMapLUWizardTaskAction extends AsyncTaskAction
{
    
    /** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();
    
    /** メイン部分のタイトル埋め込み Wizardタイトル*/
    private static final String KEY_TITLE = "wizard.CreateMapLUWizard.toparea.title";
 
    /** 上部ヘッダーのタイトル Wizardタイトル*/
    private static final String KEY_LOGO_TITLE = "wizard.CreateMapLUWizard.toparea.logoarea.title";
    
    /** エラー時のForward名 */
    private static final String FORWARD_PAGE_ERROR = "createMapLUErr";
    
    /** STEPNO 進捗*/
    private static final int STEP_NO_PROGRESS = 5;
    
    
    /**
     * 入力チェックを行います。当ActionClassではチェックを行いません。
     *
     * @param request   HttpServletRequest
     * @param form      ActionForm
     * @throws SNMException
     *              SV側のAPIがErrorをreturnした際、
     *              そのErrorを表すExceptionが送出されます。
     */
    @Override
    protected void checkParam(final HttpServletRequest request,
                              final BaseForm           form)
        throws SNMException
    {
        
        // No input validation happens here; the values were checked on earlier wizard steps.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME
            , "checkParam()", new Object[]{request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }


    /**
     * 操作可能チェック
     *
     * @param form      ActionForm
     * @throws SNMException
     *              SV側のAPIがErrorをreturnした際、
     *              そのErrorを表すExceptionが送出されます。
     */
    @Override
    protected void checkPermission(BaseForm form)
        throws SNMException
    {
        // The method only logs, so no permission check blocks starting the task from this page.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME
            , "checkPermission()", new Object[]{form});

        // 当画面では権限チェックを行わない
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }


    /**
     * 画面表示用データ作成処理を行います。
     *
     * @param actionMapping
     * @param actionForm   ActionForm
     * @param request      HttpServletRequest
     * @param response     HttpServletResponse
     * @param locale       Localeオブジェクト
     *
     * @return ActionForward オブジェクト
     *
     * @throws SNMException
     *             SV側のAPIがErrorをreturnした際、
     *             そのErrorを表すExceptionが送出されます。
     */
    @Override
    protected ActionForward doAction(final ActionMapping actionMapping,
                                     final BaseForm actionForm,
                                     final HttpServletRequest request,
                                     final HttpServletResponse response,
                                     final Locale locale )
        throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME
                , "doAction", new Object[]{actionMapping, actionForm, request, response, locale});

        
        // The cast assumes the shared wizard form reaches this action, so the earlier steps'
        // values are all available on it.
        ShowCreateMapLUWizardForm form = (ShowCreateMapLUWizardForm)actionForm;
        
        // 現在のステップを進捗に設定
        form.setStepNo(STEP_NO_PROGRESS);
        
        // タスクに渡すパラメータ (CreateMapLUParamBean) の詰め
        CreateMapLUParamBean bean = new CreateMapLUParamBean();
        
        // %%%%%%%%%%%%%%%%%%%%%%%% [MapLUWizard Step1取得分] %%%%%%%%%%%%%%%%%%%%%%%%
        // LU Mode
        bean.setLuMode(form.getLuMode());
        
        // RG No
        bean.setRgNo(StringTools.convertStringToUIntValue(form.getRgNo()));
        
        // Unit LUN
        bean.setLUN(form.getLuNumbers());
        
        // Unit
        bean.setUnitCapacity(form.getUnitCapacity());
        
        // RaidLevel
        bean.setRaidLevel(form.getRaidLevel());
        
        // Capacity
        bean.setCapacity(StringTools.convertStringToULongValue(form.getCapacity()));
              
        // CreateCount
        bean.setCreatecount(StringTools.convertStringToUIntValue(form.getCreatecount()));
        
        
        // %%%%%%%%%%%%%%%%%%%%%%%% [MapLUWizard Step2取得分] %%%%%%%%%%%%%%%%%%%%%%%%
        // Port
        String port = form.getPort();
        
        // Port情報からCTL/Port番号を取得
        int[]  ctl  = ISCSIActionUtility.getPortValue(port);
        
        // Index 0 of the port split is the controller number and index 1 is the port number, both
        // passed to the task along with the raw port string.
        int  ctlNo  = ctl[0];
        int portNo  = ctl[1];
        
        // Target Mode
        int tgMode = form.getTgMode();
        // The task receives the mode itself, so it can tell whether the target number below is new
        // or existing.
        bean.setTargetMode(tgMode);
        
        // 新規作成を利用している場合
        if (tgMode == 0)
        {
            // Target No 新規作成
            bean.setTargetNo(StringTools.convertStringToUIntValue(form.getTargetNumber()));
        }
        // 既存Targetの選択を利用
        else
        {
            // For an existing target the selected integer is used directly; in create mode the
            // typed text is converted with convertStringToUIntValue.
            bean.setTargetNo(form.getIscsiTarget());
        }

        //Alias
        String alias = form.getAlias();
        // The alias is copied as typed, untrimmed, even though step 3's duplicate check compared a
        // trimmed copy.
        bean.setAlias(alias);
        
        // Port
        bean.setPort(port);
        
        // Target Platform
        bean.setPlatform(form.getPlatform());
        
        //Target MiddleWare
        bean.setMiddleware(form.getMiddleware());

        //CTL/Port情報
        bean.setCtlNo(ctlNo);
        // All task parameters have to be set before requestTaskAction runs, since the bean is
        // handed over as it stands at that point.
        bean.setPortNo(portNo);
        
        //Target iSCSI Name
        bean.setISCSIName(form.getISCSIName());
        
        //Host iSCSI Name
        bean.setHostISCSIName(form.getHostISCSIName());
        
        // %%%%%%%%%%%%%%%%%%%%%%%% [MapLUWizard Step3取得分] %%%%%%%%%%%%%%%%%%%%%%%%
        //HLUN
        bean.setHLUN(form.getHluNumbers());
        
        //Host接続有効フラグ
        bean.setEnableHostConnect(form.getIsEnableHostConnect());
        
        // CreateMapLUタスクを非同期で実行
        requestTaskAction(request, (AsyncTaskForm)actionForm, AsyncTaskController.TASKID_CREATEMAPLU , bean);
        

        // 進捗メッセージ
        request.setAttribute("processingMsg", SNMMessageUtil.getMessage("MSG545000", locale));
        
        // 説明メッセージ[空]
        request.setAttribute("descMsg", "");

        // This forward returns right after the task request, together with the processingMsg and
        // empty descMsg set just above.
        ActionForward forward = actionMapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        return forward;
    }
    

    
    /**
     * 画面に表示するタイトルをLabels_xxx.propertiesから取得します。
     *
     * @param form   ActionForm
     * @param locale Localeオブジェクト
     *
     * @return タイトル
     *
     * @throws SNMException
     *              SV側のAPIがErrorをreturnした際、
     *              そのErrorを表すExceptionが送出されます。
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NAME, "getTitle", new Object[]{form, locale});

        // Looked up by label key for the request locale; the logo title below uses a different
        // key.
        String title = SNMMessageUtil.getLabel(KEY_TITLE, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;
    }
    
    /**
     * メインウィンドウからの呼び出しか否かを返します。
     *
     * @return 当ActionClass自体の呼び出しがメインウィンドウの動作か否か
     *         メイン => true
     *         サブウィンドウ => false               
     */
    @Override
    protected boolean isMainWindowFlg()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", null);
        
        // Fixed to false, so this action always reports itself as a sub-window.
        boolean isMain = false;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Boolean(isMain));
        return isMain;
    }
    
    /**
     * ウィンドウの最上段のタイトルをLabels_xxx.propertiesから取得します。
     *
     * @param form   ActionForm
     * @param locale Localeオブジェクト
     *
     * @return タイトル
     *
     * @throws SNMException
     *              SV側のAPIがErrorをreturnした際、
     *              そのErrorを表すExceptionが送出されます。
     */
    @Override
    protected String getLogoTitle(final BaseForm form, final Locale locale)
        throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NAME, "getLogoTitle", new Object[]{form, locale});

        // Text for the window's top header, separate from the main-area title returned by
        // getTitle.
        String title = SNMMessageUtil.getLabel(KEY_LOGO_TITLE, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getLogoTitle", title);
        return title;
    }

    /**
     * エラー時のForward名を返す。
     * 
     * @return Forwardのkey
     */
     @Override
     protected String getErrorForwardKey()
     {
         // Forward name used when the action fails, in place of "success".
         return FORWARD_PAGE_ERROR;
     }
}
