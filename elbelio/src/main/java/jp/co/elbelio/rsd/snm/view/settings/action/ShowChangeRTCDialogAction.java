/*
 * Supplies the current RTC date and time to the RTC edit dialog for its first display. doAction
 * gets the subsystem model for the form's unit from SubsystemController, takes its RTC controller
 * and reads one RTCBean. It copies the year, month, day, hour, minute and second into request
 * attributes under the key constants, and adds setMode fixed at 0. checkParam and checkPermission
 * only log, and getTitle returns the resource label.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RTCBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowChangeRTCDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * RTC編集画面初期表示のアクションクラスです。<br>
 */
public class ShowChangeRTCDialogAction extends ProcedureAction {
    
    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** Title */
    protected static final String TITLE_KEY = 
        "settings.dialog.ShowChangeRTCDialog.dlgtitlearea.title";
    
    /** 年 */
    protected static final String YEAR_KEY = "year";
    
    /** 月 */
    protected static final String MONTH_KEY = "month";
    
    /** 日 */
    protected static final String DAY_KEY = "day";
    
    /** 時 */
    protected static final String HOUR_KEY = "hour";
    
    /** 分 */
    protected static final String MINUTE_KEY = "minute";
    
    /** 秒 */
    protected static final String SECOND_KEY = "second";
    
    /** セットモード */
    protected static final String SETMODE_KEY = "setMode";
    
 /**
     * {@inheritDoc}
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) 
        throws SNMException {
    
        // This override does no parameter validation beyond logging.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
            "checkParam()", new Object[]{request, baseForm});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }
  
    /**
     * {@inheritDoc}
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {
    
        // This override does no permission check beyond logging.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
            "checkPermission()", new Object[]{baseForm});
  
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }
  
    /**
     * {@inheritDoc}
     */
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm baseForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, 
            "doAction()", new Object[]{mapping, baseForm, request, response, locale});
        
        // The cast throws ClassCastException if the form is not a ShowChangeRTCDialogForm.
        ShowChangeRTCDialogForm rtcForm = (ShowChangeRTCDialogForm)baseForm;
        
        // コントローラーからRTC情報を取得
        RTCBean bean = SubsystemController.getInstance()
            .getSubsystemModel(baseForm.getHssoToken(), baseForm.getUnitName(), locale)
            .getRTCController(locale)
            .getRTCInfo();
        
        // パラメータを設定
        request.setAttribute(YEAR_KEY, bean.getYear());
        // Each bean value is set as its getter returns it, under the matching key constant, so the
        // page can read the six fields by name.
        request.setAttribute(MONTH_KEY, bean.getMonth());
        request.setAttribute(DAY_KEY, bean.getDay());
        request.setAttribute(HOUR_KEY, bean.getHour());
        request.setAttribute(MINUTE_KEY, bean.getMinute());
        request.setAttribute(SECOND_KEY, bean.getSecond());
        // setMode is always 0 on this first display, whatever the bean holds; it is boxed as an
        // Integer because request attributes hold objects.
        request.setAttribute(SETMODE_KEY, new Integer(0));
        
        // The only forward returned is "success"; a failure to read the RTC information leaves as
        // the SNMException the controllers throw.
        ActionForward afw = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", afw);
        return afw;
    }
    
    /**
     * {@inheritDoc}
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Always false for this action.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, 
            "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
    
    /**
     * {@inheritDoc}
     */
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});
        
        // Titleを取得
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }
}
