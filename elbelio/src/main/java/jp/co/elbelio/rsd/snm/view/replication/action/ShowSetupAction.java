package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ShowSetupListItemBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowSetupForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

// Procedure
// 1. Check parametre.
// <none>
// 2. Create model.
// 3. Create parametre.
// - setupBeans
// - Setup_SetupItemList_TableContext
// 4. Transfer to next page.
//  -  success

/**
 * <pre>
 * - Description: A Replication Action for 'Setup'.
 * </pre>
 */
public class ShowSetupAction extends ProcedureAction {

    // === Constants.
    /** Class name. */
    private final String CLASS_NM = this.getClass().getName();

    /** KEY: Labal of Title. */
    private static final String TITLE = "Setup.title";

    /** Labal of List. */
    private static final String LIST_ITEM = "Setup_SetupItemList";

    /** ID of the item column. */
    private static final String COLUMN_ITEM_ID = "Item";

    /** Table Context. */
    protected static final String KEY_TABLE = LIST_ITEM + "_TableContext";

    /** Number of rows in list. */
    protected static final int LIST_ROW_NUM = 4;

    // === KEYs for parametre.
    /** KEY: A list of setup items. */
    private static final String KEY_BEANLIST_Setup = "setupBeans";


    /**
     * <pre>
     * - Description: Input parametres check.
     * - Specification: -
     * - Throws: -
     * </pre>
     *
     * @param  request HttpServletRequest object.
     * @param  form form bean.
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) {

        // No request parameter is read or validated here; only entry and exit are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
                new Object[]{ request, form });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
        return;
    }

    /**
     * <pre>
     * - Description: Permission check.
     * - Specification: -
     * - Throws: -
     * </pre>
     *
     * @param  form Form bean.
     */
    protected void checkPermission(BaseForm form) {

        // No permission rule applies to this page; only entry and exit are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
                new Object[]{ form });

        // === No check.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
        return;
    }

    /**
     * <pre>
     * - Description: Action Do process.
     * - Specification: -
     * - Throws: -
     * </pre>
     *
     * @param  mapping The ActionMapping used to select this instance.
     * @param  form The BaseForm instance that represents our submitted data.
     * @param  request HttpServletRequest object.
     * @param  response HttpServletResponse object.
     * @param  locale Locale.
     * @return ActionForward object.
     * @throws SNMException.
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
        throws SNMException {

        // Builds the setup rows allowed by the unit's licensed options and hands them, with their
        // table context, to the "success" view.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{ mapping, form,request, response, locale });

        // === 1. Get Information.
        SubsystemModel sm = SubsystemController.getInstance().
                getSubsystemModel(form.getHssoToken(), form.getUnitName(), getLocale(request));
        // Any exception from these lookups ends the request before either list attribute is set on
        // the request.
        UnitInformationBean unitInfo
            = sm.getUnitInformationController(locale).getUnitInformation();

        // === 2. Create parametres.
        TableContext tableContext = TableUtility.getTableContext(
                ((ShowSetupForm) form).getTableContext(), LIST_ITEM, COLUMN_ITEM_ID);

        // The row count comes from the finished list, so it is 0 when no option is licensed and at
        // most 4, one per option block, which equals LIST_ROW_NUM.
        List setupListItems = getSetupListItems(sm, unitInfo, locale, form);
        tableContext.setNumberOfAllRows(setupListItems.size());
        // Both attributes are set only after the list is complete, so the row count in the table
        // context always matches the list size.
        request.setAttribute(KEY_BEANLIST_Setup, setupListItems);
        request.setAttribute(KEY_TABLE, tableContext);

        // === Forward transfer.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * <pre>
     * - Description: Get Setup List items.
     * - Specification: -
     * - Throws: SNMException
     * </pre>
     *
     * @param  ssModel Sub-System Model
     * @param  unitInfo Unit Info.
     * @param  locale Locale.
     * @param  form BaseForm.
     * @return List.
     * @throws SNMException.
     */
    private List getSetupListItems(SubsystemModel ssModel, UnitInformationBean unitInfo,
            Locale locale, BaseForm form) throws SNMException {

        // Rows are added in a fixed order: Data Pools, LUs for SnapShot, Remote Path, Options.
        // Each is added only when its license check passes, so the list may be empty.
        List setupListItems = new ArrayList();
        // One license controller serves all four checks below.
        OptionLicenseController opLiConrl = ((SubsystemController)
           SubsystemController.getInstance()).getSubsystemModel(form.getHssoToken(),
           form.getUnitName(), locale).getOptionLicenseController(locale);

        // === Add for Data Pool.
        if(isEnableDataPool(opLiConrl)) {
            // === Set Data Pool Setting.
            ShowSetupListItemBean lnbDataPool = new ShowSetupListItemBean(locale);
            // The image path is the resolver's base path plus a fixed icon file, e.g. the base
            // path followed by "/icons/datapools.gif".
            lnbDataPool.setSetupImage(SNMUrlResolver.getInstance().getImagePath()
                    + "/icons/datapools.gif");
            // Name and description are given as message keys, not localized text.
            lnbDataPool.setSetupItemNameKey("TreeView.DataPools.DisplayName");
            // The link key names the target as "objectType=...,objectId=..."; rows differ only in
            // objectId.
            lnbDataPool.setLinkKey("objectType=Subsystem,objectId=DataPools");
            // Set description.
            lnbDataPool.setSetupItemDescription("Setup.column.DataPools.Description");
            setupListItems.add(lnbDataPool);
        }

        // === Add for LUs for SnapShot.
        if(isEnableVVol(opLiConrl)) {
            // === Set Virtual Volume Setting.
            ShowSetupListItemBean lnbVirtualVol = new ShowSetupListItemBean(locale);
            lnbVirtualVol.setSetupImage(SNMUrlResolver.getInstance().getImagePath()
                    + "/icons/logicalunitforsnapshot.gif");
            lnbVirtualVol.setSetupItemNameKey("TreeView.LUsforSnapShot.DisplayName");
            lnbVirtualVol.setLinkKey("objectType=Subsystem,objectId=LUsforSnapshot");
            // Set description.
            lnbVirtualVol.setSetupItemDescription("Setup.column.LUsforSnapShot.Description");
            setupListItems.add(lnbVirtualVol);
        }

        // === Add for Remote Path.
        if(isEnableRemotePath(opLiConrl)){
            // === Set Remote Path Setting.
            ShowSetupListItemBean lnbRemotePath = new ShowSetupListItemBean(locale);
            lnbRemotePath.setSetupImage(SNMUrlResolver.getInstance().getImagePath()
                    + "/icons/remotepath.gif");
            lnbRemotePath.setSetupItemNameKey("TreeView.RemotePath.DisplayName");
            lnbRemotePath.setLinkKey("objectType=Subsystem,objectId=RemotePath");
            // Set description.
            lnbRemotePath.setSetupItemDescription("Setup.column.RemotePath.Description");
            setupListItems.add(lnbRemotePath);
        }

        // === Add for Options.
        if(isEnableOptions(opLiConrl)){
            // === Set Options Setting.
            ShowSetupListItemBean lnbOptions = new ShowSetupListItemBean(locale);
            lnbOptions.setSetupImage(SNMUrlResolver.getInstance().getImagePath()
                    + "/icons/option.gif");
            lnbOptions.setSetupItemNameKey("TreeView.Options.DisplayName");
            lnbOptions.setLinkKey("objectType=Subsystem,objectId=Options");
            // Set description.
            lnbOptions.setSetupItemDescription("Setup.column.Options.Description");
            setupListItems.add(lnbOptions);
        }

        return setupListItems;
    }

    /**
     * <pre>
     * - Description: is Enable Data Pool?
     * - Specification: -
     * - Throws: SNMException.
     * </pre>
     *
     * @param  opLiConrl Option & License Controller.
     * @return boolean.
     * @throws SNMException.
     */
    private boolean isEnableDataPool(OptionLicenseController opLiConrl)
        throws SNMException {

        // If the Data Pool is Enable.
        //   SnapShot == true or TCE/SDR == true
        if(opLiConrl.isEnableSnapshot() || opLiConrl.isEnableTCEorSDR()) {
            // Either license is enough. With only TCE/SDR licensed, the page still lists Data
            // Pools, Remote Path and Options, but not LUs for SnapShot.
            return true;
        } else {
            return false;
        }
    }

    /**
     * <pre>
     * - Description: is Enable Volume for SnapShot?
     * - Specification: -
     * - Throws: SNMException.
     * </pre>
     *
     * @param  opLiConrl Option & License Controller.
     * @return boolean.
     * @throws SNMException.
     */
    private boolean isEnableVVol(OptionLicenseController opLiConrl)
        throws SNMException {

        // If the Virtual-Volume is Enable.
        //   SnapShot == true
        if(opLiConrl.isEnableSnapshot()) {
            // Only the Snapshot license enables this row; TCE/SDR alone does not.
            return true;
        } else {
            return false;
        }
    }

    /**
     * <pre>
     * - Description: is Enable remote path?
     * - Specification: -
     * - Throws: SNMException.
     * </pre>
     *
     * @param  opLiConrl Option & License Controller.
     * @return boolean.
     * @throws SNMException.
     */
    private boolean isEnableRemotePath(OptionLicenseController opLiConrl)
        throws SNMException {

        // If the Remote Path is Enable.
        //   TrueCopy == true or TCE/SDR == true
        if(opLiConrl.isEnableTrueCopy() || opLiConrl.isEnableTCEorSDR()) {
            // TrueCopy alone is enough. With neither TrueCopy nor TCE/SDR licensed, the Remote
            // Path row is left out.
            return true;
        } else {
            return false;
        }
    }

    /**
     * <pre>
     * - Description: is Enable Options?
     * - Specification: -
     * - Throws: SNMException.
     * </pre>
     *
     * @param  opLiConrl Option & License Controller.
     * @return boolean.
     * @throws SNMException.
     */
    private boolean isEnableOptions(OptionLicenseController opLiConrl)
        throws SNMException {

        // If the Options is Enable.
        //   TCE/SDR == true
        if(opLiConrl.isEnableTCEorSDR()) {
            // Options depend on TCE/SDR only. That same license also enables Data Pools and Remote
            // Path.
            return true;
        } else {
            return false;
        }
    }

    /**
     * <pre>
     * - Description: Get Setup title.
     * - Specification: -
     * - Throws: -
     * </pre>
     *
     * @param  form Form bean.
     * @param  locale Locale.
     * @return title.
     */
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
                new Object[]{ form, locale });

        // The title is looked up for the given locale from the "Setup.title" key.
        String title = SNMMessageUtil.getLabel(TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * <pre>
     * - Description: See if this is the main screen or not.
     * - Specification: -
     * - Throws: -
     * </pre>
     *
     * @return This is the main screen or not.
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // true marks Setup as a main-window page; the split dialog action returns false.
        boolean main = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                new Boolean(main));
        return main;
    }
}
