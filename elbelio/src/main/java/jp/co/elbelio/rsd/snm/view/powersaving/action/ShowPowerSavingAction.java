/*
 * Struts action behind the power-saving top page, listing the power-saving items the current
 * account may open. doAction loads the subsystem model and its unit information, obtains the table
 * context for the item list from the form, and builds the rows with getPowerSavingListItems. It
 * then records the row count and stores the rows and context as request attributes before
 * forwarding to success. The only row offered is the RAID group power-saving entry, added when the
 * power-saving option is licensed and the account holds the RG_POWER_SAVING_TREE permission, so
 * the list holds zero or one row. The page is a main window; the parameter and permission hooks
 * only log.
 */
package jp.co.elbelio.rsd.snm.view.powersaving.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ShowPowerSavingListItemBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.powersaving.form.ShowPowerSavingForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/***********************************************************************
 * ShowPowerSavingAction.
 * 
 * 
 ***********************************************************************/
public class ShowPowerSavingAction extends ProcedureAction {

    private final String CLASS_NM = getClass().getName();

    /**
     * Message key of the page title used by getTitle.
     */
    private static final String TITLE 
        = "PowerSaving.title";
    
    /**
     * List ID and item column ID handed to TableUtility.getTableContext together with the form's
     * stored context.
     */
    private static final String LIST_ITEM
        = "PowerSaving_PowerSavingList";

    private static final String COLUMN_ITEM_ID
        = "Item";
    
    /**
     * Request attribute name for the table context; protected, so subclasses can share it.
     */
    protected static final String KEY_TABLE  
        = "PowerSaving_PowerSavingItemList_TableContext";
    
    /**
     * Request attribute name for the list of ShowPowerSavingListItemBean rows.
     */
    private static final String KEY_BEANLIST_POWER_SAVING
        = "PowerSavingBeans";
    
    @Override
    protected void checkParam(HttpServletRequest request,
                              BaseForm form) {

        final String METHOD_NM = "checkParam()";
        Object[] objs = {request, form};

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   objs);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 null);
    }
    
    @Override
    protected void checkPermission(BaseForm form) {

        final String METHOD_NM = "checkPermission()";
        Object[] objs = {form};

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   objs);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 null);
    }

    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
        throws SNMException {

        final String METHOD_NM = "doAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM,
                                                 new Object[] {
                                                     mapping, form, request,
                                                     response, locale});

        // The subsystem model is looked up by the form's token and unit name; the locale comes
        // from getLocale(request).
        SubsystemModel subsystemModel = 
            SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), getLocale(request));
        // Unit information for the same subsystem, using the locale argument.
        UnitInformationBean unitInformation =
                subsystemModel.getUnitInformationController(locale).getUnitInformation();
        
        // The cast assumes the mapping binds a ShowPowerSavingForm; any other form fails with
        // ClassCastException.
        ShowPowerSavingForm powerSavingForm = (ShowPowerSavingForm) form;
        TableContext tableContext =
                TableUtility.getTableContext(
                                             powerSavingForm.getPowerSavingTableContext(), LIST_ITEM,
                                             COLUMN_ITEM_ID);
        
        List powerSavingListItems = getPowerSavingListItems(subsystemModel,
                                                            unitInformation,
                                                            locale,
                                                            form);
        
        // Total rows equals the full list size, 0 or 1 here, since this list is neither filtered
        // nor paged.
        tableContext.setNumberOfAllRows(powerSavingListItems.size());
        request.setAttribute(KEY_BEANLIST_POWER_SAVING, powerSavingListItems);
        request.setAttribute(KEY_TABLE, tableContext);

        // Forwards to the mapping's success target regardless of how many rows were found.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM,
                                               forward);

        return forward;
    }

    /**
     * Builds a new list on each call. The license is checked first and && stops there, so the
     * permission lookup runs only for a licensed option. Example: with the option licensed but no
     * RG_POWER_SAVING_TREE permission, the result is an empty list and 0 rows.
     */
    private List getPowerSavingListItems(SubsystemModel subsystemModel,
                                         UnitInformationBean unitBean,
                                         Locale locale, 
                                         BaseForm form)
        throws SNMException {

        List list = new ArrayList();

        AccountPermissionManager pm = AccountPermissionManager.getInstance();
         
        if(subsystemModel.getOptionLicenseController(locale).isEnablePowerSaving()
            && pm.checkPermission("RG_POWER_SAVING_TREE", form.getHssoToken(), locale)) {
            ShowPowerSavingListItemBean powerSavingListItemBean =
                new ShowPowerSavingListItemBean(locale);
            // Same icon file as RGPowerSavingNode.
            powerSavingListItemBean
                    .setPowerSavingImage(SNMUrlResolver.getInstance()
                            .getImagePath()
                            + "/icons/rgpowersaving.gif");
            // The name and description are given as message keys, not as text.
            powerSavingListItemBean
                    .setPowerSavingItemNameKey("PowerSaving.item.RGPowerSaving");
            // This link key names the same objectType and objectId pair that RGPowerSavingNode
            // registers in its constructor.
            powerSavingListItemBean
                    .setLinkKey("objectType=Subsystem,objectId=RGPowerSaving");
            powerSavingListItemBean
                    .setPowerSavingItemDescription("PowerSaving.item.RGPowerSaving.description");
            list.add(powerSavingListItemBean);
        }
        
        return list;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        final String METHOD_NM = "getTitle()";
        Object[] objs = {form, locale};

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   objs);

        String title = SNMMessageUtil.getLabel(TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 title);

        return title;
    }

    @Override
    protected boolean isMainWindowFlg() {

        final String METHOD_NM = "isMainWindowFlg()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   null);

        // True: the page opens in the main window, unlike the spin dialogs, which return false.
        boolean isMainWindowFlg = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, METHOD_NM, new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
}
