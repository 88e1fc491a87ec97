/*
 * Shows the New Array check screen for an array replacement migration, as a main window.
 * checkParam checks the form type with chkTypeSA, and checkPermission does no authorization.
 * doAction reads the ViewAutoMigrationBean and picks the migration mode text by whether the
 * current unit supports auto migration 2 on DF800. It then sets the guard status label and a guard
 * button flag as request attributes and forwards to "success". The panel head uses the form's
 * title for both of its text arguments.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTArrayMigration;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * New Array確認画面を表示するアクションです。
 */
public class ShowCheckNewArrayAction extends AbstractReplaceArraysAction {

	/** クラス名を保持します。 */
    private final String CLASS_NAME = this.getClass().getName();
    
    /** ダイアログタイトル */
    private static final String TITLE_KEY = "CheckNewArray.title";
    
    /** ガード解除状態のメッセージリソースキー */
    private static final String GUARD_RELEASE = "CheckNewArray.MigrationGuard.Release";
    
    /** ガード中状態のメッセージリソースキー */
    private static final String GUARD_GUARDED = "CheckNewArray.MigrationGuard.Guarded";
    
    /** マイグレーションモードを表す画面ID */
    private static final String ID_MIGMODE = "migrationMode";

    /**
     * {@inheritDoc} <br>
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) 
    throws SNMException 
    {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[]{baseForm, request});

        /* 型のチェック */
        chkTypeSA(baseForm);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     * {@inheritDoc} <br>
     * 
     * 本画面では認可チェックは行いません。
     */
    protected void checkPermission(BaseForm baseForm) 
    {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[]{baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /**
     * {@inheritDoc}
     */
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm baseForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[] { mapping, baseForm, request,
            response, locale });

        // マイグレーション情報Beanを取得する。
        ViewAutoMigrationBean vamb = getMigInfo(baseForm);
        
        //マイグレーションモードを設定
        if(SubsystemController.getInstance()
                .getSubsystemModel(baseForm.getHssoToken(), baseForm.getUnitName(), 
                    this.getLocale(baseForm.getRequest()))
                .getUnitInformationController(locale).getCurrentUnitCondition().isSupportAutoMigration2_DF800()) {
            // The subsystem model is looked up with the locale from the form's request, while the
            // unit information controller gets the locale argument; supported units show the
            // bean's migration mode string.
            request.setAttribute(ID_MIGMODE, vamb.getMigrationModeSt());            
        } else {
            // Units without that support get the text from DTArrayMigration.getNA for the locale
            // instead of the bean's mode.
            request.setAttribute(ID_MIGMODE, DTArrayMigration.getNA(locale));
        }
        
        String keyMessage = "";
        String guardStatusStr;
        
        //ガード状態の文字列を取得する
        // A usable status shows the release label; a guarded one the guarded label and enables
        // the button that releases the guard (its action refuses a usable status).
        boolean isGuardButtonEnable = !vamb.isUsableStatus();
        // A usable status gives flag false and the release label; a status that is not usable
        // gives flag true and the guarded label.
        if (!isGuardButtonEnable) {
            guardStatusStr = SNMMessageUtil.getLabel(GUARD_RELEASE, locale);
        }else {
            guardStatusStr = SNMMessageUtil.getLabel(GUARD_GUARDED, locale);
        }
        
        // Both values are stored as strings: the flag goes in as "true" or "false" through
        // Boolean.toString, not as a Boolean object.
        request.setAttribute("guardStatusStr",guardStatusStr);        
        request.setAttribute("isGuardButtonEnable",Boolean.toString(isGuardButtonEnable));    
        
        ActionForward afw = mapping.findForward("success");
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", afw);
        return afw;
    }

    /**
     * {@inheritDoc}
     */
    protected AppAreaHead createApplicationPanelHead(BaseForm baseForm) 
        throws SNMException 
    {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "createApplicationPanelHead", new Object[]{baseForm});

        // The form's title is passed as both strings to getApplicationPanelHead.
        String subsystem = baseForm.getTitle();
        AppAreaHead appHead = getApplicationPanelHead( baseForm, subsystem, subsystem);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "createApplicationPanelHead", appHead);
        return appHead;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[]{});

        // Always true, so this screen is reported as a main window, unlike the dialog actions that
        // return false.
        boolean isMainWindowFlg = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean.toString(isMainWindowFlg));
        return isMainWindowFlg;
    }

    /**
     * {@inheritDoc}
     */
    protected String getTitle(BaseForm baseForm, Locale locale) 
    throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[]{baseForm, locale});
        StringBuffer sb = new StringBuffer();

        // The title is the resource label only; no unit name or other suffix is appended.
        sb.append(SNMMessageUtil.getLabel(TITLE_KEY, locale));

        String title = sb.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;
    }
}
