/*
 * Builds the list of settings entries shown for one subsystem. doAction looks up the
 * SubsystemModel from the form's token and unit name, reads its unit information, restores the
 * table context from the form, and has getSettingsListItems assemble one ShowSettingsListItemBean
 * per visible entry, each holding an icon path, name and description message keys, and a link key.
 * Which entries appear depends on AccountPermissionManager tree permissions and on checks of the
 * unit condition, unit information, option license, client model or maintenance mode. The list and
 * table context go into request scope under fixed keys, and control forwards to "success";
 * checkParam and checkPermission only log.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ShowSettingsListItemBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.AdvancedSettingsNode;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSettingsForm;
import jp.co.elbelio.str.diskarray.UnitCondition;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action that shows the list of settings items of a subsystem.
 */
public class ShowSettingsAction extends ProcedureAction {

    /**
     * Runtime class name used as the tag in every log call; because it comes from getClass() on
     * the instance, a subclass would log under its own name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** Page title name */
    private static final String TITLE = "Settings.title";

    /** List Table name */
    private static final String LIST_ITEM = "Settings_SettingsItemList";

    /** ItemName ColumnID */
    private static final String COLUMN_ITEM_ID = "Item";

    /** KEY of TableContext in request scope */
    protected static final String KEY_TABLE =
        "Settings_SettingsItemList_TableContext";

    /** Number of rows in the table */
    protected static final int LIST_ROW_NUM = 6;

    /** Key of settingsBeans list item in Page */
    private static final String KEY_BEANLIST_SETTINGS = "settingsBeans";

    /**
     * Check the parameters.
     * @param req HttpServletRequest
     * @param form BaseForm
     */
    @Override
    protected void checkParam(final HttpServletRequest req, final BaseForm form) {
        // No parameters are validated here: the method only writes start and end debug logs, so
        // every request and form passes this step.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
                new Object[]{req, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }
    /**
     * Check the authority.
     * @param form BaseForm
     */
    @Override
    protected void checkPermission(final BaseForm form) {
        // No action-level authority check is made; access is decided per entry inside
        // getSettingsListItems through AccountPermissionManager.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
                new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }
    /**
     * Execute the process.
     * @param mapping ActionMapping
     * @param form BaseForm
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     * @param locale Locale
     * @return ActionForward
     * @throws SNMException e
     */
    @Override
    protected ActionForward doAction(final ActionMapping mapping,
                                     final BaseForm form,
                                     final HttpServletRequest req,
                                     final HttpServletResponse res,
                                     final Locale locale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{mapping, form, req, res, locale});

        // Fetch the SubsystemModel
	SubsystemController controller = SubsystemController.getInstance();
        // The model lookup takes its locale from getLocale(req), whereas the unit information,
        // table items and permission checks below use the locale argument.
        SubsystemModel model =
            controller.getSubsystemModel(form.getHssoToken(),
                                         form.getUnitName(), getLocale(req));

        UnitInformationBean unitInformation;
        // The unit information supplies the DF type and SA flag that gate the Replacement of
        // Array, Spare Drives, DMLU and Advanced Settings entries.
        unitInformation =
            model.getUnitInformationController(locale).getUnitInformation();

        // Build the Table Context.
        TableContext table = TableUtility.getTableContext(
            ((ShowSettingsForm)form).getTableContext(),
            LIST_ITEM, COLUMN_ITEM_ID);

        // Build the List of Settings
        List list = getSettingsListItems(model, unitInformation, locale, form);

        // The size counts only entries that passed their checks, e.g. a user granted just
        // LICENSES_TREE and LAN_TREE on a unit where Advanced Settings is not enabled gets 2.
        int listSize = list.size();

        // The total row count on the table context must match the bean list placed in the request
        // so the table shows every entry; an empty list gives 0.
        table.setNumberOfAllRows(listSize);
        // The page reads the beans under "settingsBeans" and the table under KEY_TABLE, so these
        // keys must stay in step with it.
        req.setAttribute(KEY_BEANLIST_SETTINGS, list);

        req.setAttribute(KEY_TABLE, table);


        // A forward named "success" must be configured for this action in the Struts mapping.
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * get SettingsListItem list.
     *
     * @param model Subsystem model
     * @param unitInformationBean Unit Information
     * @param locale Locale
     * @param form BaseForm
     * @return List of Settings Item.
     */
    private List getSettingsListItems(SubsystemModel model,
	    UnitInformationBean unitInformationBean,
            Locale locale, BaseForm form) throws SNMException {

        // Entries are appended in a fixed sequence, so the order of the blocks below is the order
        // rows appear on the page.
        List list = new ArrayList();
        // Reused for every entry, but each block assigns a new bean before adding it, so no two
        // list elements share a bean.
        ShowSettingsListItemBean itemBean;

        // Current unit condition, used for the fibre, iSCSI, DF800SA and SATA write-and-compare
        // checks.
        UnitCondition unitCondition
        	= model.getCurrentUnitCondition();

	// Fetch the permission manager.
	AccountPermissionManager manager =
	    AccountPermissionManager.getInstance();
        
        // Only used to decide whether the SNMP Agent entry can appear.
        OptionLicenseController lic_cont =
            model.getOptionLicenseController(locale);
        ClientController client_cont =
            ClientController.getInstance();
        // The client model for this token is fetched up front even though only the SATA
        // write-and-compare entry reads it.
        ClientModel clientModel
            = client_cont.getClientModel(form.getHssoToken());
        //  FC Settings
        if (manager.checkPermission("FC_SETTINGS_TREE",
                form.getHssoToken(), locale)) {
            // The FC entry needs both the FC_SETTINGS_TREE permission and a fibre-connected unit.
            if (unitCondition.isFibreConnected()) {
                itemBean = new ShowSettingsListItemBean(locale);
                // Image path is the resolver's image directory plus a fixed icon file name; each
                // entry uses its own icon.
                itemBean.setSettingsImage(SNMUrlResolver.getInstance().getImagePath() + "/icons/fc_setting.gif");
                // Name and description are stored as message keys, not display text.
                itemBean.setSettingsItemNameKey("Settings.item.FCSettings");
                // Link key is a comma-separated pair of objectType and objectId naming the target
                // settings node.
                itemBean.setLinkKey("objectType=Subsystem,objectId=FCSettings");
                itemBean.setSettingsItemDescription(
                        "Settings.item.FCSettings.description");
                // Added only after all its setters run, so a bean in the list is always fully
                // filled.
                list.add(itemBean);
            }
        }
        // iSCSI-Settings
        if (manager.checkPermission("ISCSI_SETTINGS_TREE",
                form.getHssoToken(), locale)) {
            // iSCSI needs the permission, DF800 iSCSI setting support and an iSCSI-connected unit;
            // any one false skips the entry.
            if(unitCondition.isSupportiSCSISetting_DF800()) {
                if(unitCondition.isISCSIConnected()) {
                    itemBean = new ShowSettingsListItemBean(locale);
                    itemBean.setSettingsImage(
                            SNMUrlResolver.getInstance().getImagePath() + "/icons/iscsisettings.gif");
                    itemBean.setSettingsItemNameKey("Settings.item.iSCSISettings");
                    itemBean.setLinkKey("objectType=Subsystem,objectId=iSCSISettings");
                    itemBean.setSettingsItemDescription("Settings.item.iSCSISettings.description");
                    list.add(itemBean);
                }
            }
        }
        // Replacement of Array
        if (manager.checkPermission("REPLACEMENT_ARRAY_TREE",
                form.getHssoToken(), locale)) {
            // Replacement of Array requires DF type 5, an SA unit and DF800SA support, all three
            // after the permission check.
            if (5 == unitInformationBean.getDFType()) {
                if (unitInformationBean.isSA()) {
                    if (unitCondition.isSupportDF800SA()) {
                        itemBean = new ShowSettingsListItemBean(locale);
                        itemBean.setSettingsImage(
                                SNMUrlResolver.getInstance().getImagePath() + "/icons/replacementofarray.gif");
                        itemBean.setSettingsItemNameKey(
                                "Settings.item.ReplacementOfArray");
                        itemBean.setLinkKey(
                                "objectType=Subsystem,objectId=ReplacementOfArray");
                        itemBean.setSettingsItemDescription(
                                "Settings.item.ReplacementOfArray.description");
                        list.add(itemBean);
                    }
                }
            }
        }

        // Hot Spare Drives (hidden for SA units unless in maintenance)
        if (manager.checkPermission("SPARE_DRIVES_TREE",
                form.getHssoToken(), locale)) {
            // For DF type 5, e.g. an SA unit with maintenance off is skipped, while the same unit
            // with maintenance on or any non-SA unit is listed.
            if (5 == unitInformationBean.getDFType()) {
                if (!unitInformationBean.isSA()
                    || form.isMaintenance()) {
                    itemBean = new ShowSettingsListItemBean(locale);
                    itemBean.setSettingsImage(
                            SNMUrlResolver.getInstance().getImagePath() + "/icons/sparedrives.gif");
                    itemBean.setSettingsItemNameKey("Settings.item.SpareDrives");
                    itemBean.setLinkKey("objectType=Subsystem,objectId=SpareDrives");
                    itemBean.setSettingsItemDescription(
                            "Settings.item.SpareDrives.description");
                    list.add(itemBean);
                }
            }
        }

        // Licenses
        if (manager.checkPermission("LICENSES_TREE",
                form.getHssoToken(), locale)) {
            // Licenses, like Command Devices, LAN, Microprogram, E-Mail Alert and RTC, depends
            // only on its tree permission.
            itemBean = new ShowSettingsListItemBean(locale);
            itemBean.setSettingsImage(
                        SNMUrlResolver.getInstance().getImagePath() + "/icons/licenses.gif");
            itemBean.setSettingsItemNameKey("Settings.item.Licenses");
            itemBean.setLinkKey("objectType=Subsystem,objectId=Licenses");
            itemBean.setSettingsItemDescription(
                        "Settings.item.Licenses.description");
            list.add(itemBean);
        }

        // Command Devices
        if (manager.checkPermission("COMMAND_DEVICES_TREE",
                form.getHssoToken(), locale)) {
            itemBean = new ShowSettingsListItemBean(locale);
            itemBean.setSettingsImage(
                        SNMUrlResolver.getInstance().getImagePath() + "/icons/commanddevices.gif");
            itemBean.setSettingsItemNameKey(
                        "Settings.item.CommandDevices");
            itemBean.setLinkKey(
                        "objectType=Subsystem,objectId=CommandDevices");
            itemBean.setSettingsItemDescription(
                        "Settings.item.CommandDevices.description");
            list.add(itemBean);
        }

        // DMLU
        if (manager.checkPermission("DMLU_TREE",
                form.getHssoToken(), locale)) {
            // DMLU uses the same DF type 5 and non-SA-or-maintenance rule as Spare Drives.
            if (5 == unitInformationBean.getDFType()) {
                if (!unitInformationBean.isSA()
                    || form.isMaintenance()) {
                    itemBean = new ShowSettingsListItemBean(locale);
                    itemBean.setSettingsImage(
                            SNMUrlResolver.getInstance().getImagePath() + "/icons/dmlu.gif");
                    itemBean.setSettingsItemNameKey(
                            "Settings.item.DMLU");
                    itemBean.setLinkKey(
                            "objectType=Subsystem,objectId=DMLU");
                    itemBean.setSettingsItemDescription(
                            "Settings.item.DMLU.description");
                    list.add(itemBean);
                }
            }
        }

        // SNMP Agent
        if (lic_cont.isEnableSNMP()) {
            // Here the license test comes first, so the SNMP_AGENT_TREE permission is checked only
            // when SNMP is enabled by license.
            if (manager.checkPermission("SNMP_AGENT_TREE",
                    form.getHssoToken(), locale)) {
                itemBean = new ShowSettingsListItemBean(locale);
                itemBean.setSettingsImage(
                            SNMUrlResolver.getInstance().getImagePath() + "/icons/snmp.gif");
                itemBean.setSettingsItemNameKey("Settings.item.SNMPAgent");
                itemBean.setLinkKey("objectType=Subsystem,objectId=SNMPAgent");
                itemBean.setSettingsItemDescription("Settings.item.SNMPAgent.description");
                list.add(itemBean);
            }
        }

        // LAN Settings
        if (manager.checkPermission("LAN_TREE",
                form.getHssoToken(), locale)) {
            itemBean = new ShowSettingsListItemBean(locale);
            itemBean.setSettingsImage(
                        SNMUrlResolver.getInstance().getImagePath() + "/icons/lan.gif");
            itemBean.setSettingsItemNameKey("Settings.item.LAN");
            itemBean.setLinkKey("objectType=Subsystem,objectId=LAN");
            itemBean.setSettingsItemDescription("Settings.item.LAN.description");
            list.add(itemBean);
        }

        // SATA Write and Compare
        if (manager.checkPermission("SATA_WRITE_COMPARE_TREE",
                 form.getHssoToken(), locale)) {
            // Needs unit support for DF800 SATA write-and-compare and the client model's matching
            // function flag.
            if (unitCondition.isSupportSATAWriteCompare_DF800()) {
                if(clientModel.isEnableSPFuncSATAWriteCompare()) {
                    itemBean = new ShowSettingsListItemBean(locale);
                    itemBean.setSettingsImage(
                            SNMUrlResolver.getInstance().getImagePath() + "/icons/satawriteandcompare.gif");
                    itemBean.setSettingsItemNameKey("Settings.item.SATAWriteCompare");
                    itemBean.setLinkKey("objectType=Subsystem,objectId=SATAWriteCompare");
                    itemBean.setSettingsItemDescription("Settings.item.SATAWriteCompare.description");
                    list.add(itemBean);
                }
            }
        }
        // Microprogram
        if (manager.checkPermission("MICROPROGRAM_TREE",
                form.getHssoToken(), locale)) {
            itemBean = new ShowSettingsListItemBean(locale);
            itemBean.setSettingsImage(
                        SNMUrlResolver.getInstance().getImagePath() + "/icons/microprogram.gif");
            itemBean.setSettingsItemNameKey("Settings.item.Microprogram");
            itemBean.setLinkKey("objectType=Subsystem,objectId=Microprogram");
            itemBean.setSettingsItemDescription("Settings.item.Microprogram.description");
            list.add(itemBean);
        }

        // E-Mail Alert
        if (manager.checkPermission("EMAIL_ALERT_TREE",
                form.getHssoToken(), locale)) {
            itemBean = new ShowSettingsListItemBean(locale);
            itemBean.setSettingsImage(
                        SNMUrlResolver.getInstance().getImagePath() + "/icons/e-mailalert.gif");
            itemBean.setSettingsItemNameKey("Settings.item.EMailAlert");
            // The link objectId is spelled EmailAlert while the message keys use EMailAlert; each
            // must stay matched to what reads it.
            itemBean.setLinkKey("objectType=Subsystem,objectId=EmailAlert");
            itemBean.setSettingsItemDescription("Settings.item.EMailAlert.description");
            list.add(itemBean);
        }

        // RTC
        if (manager.checkPermission("RTC_TREE",
                form.getHssoToken(), locale)) {
            itemBean = new ShowSettingsListItemBean(locale);
            itemBean.setSettingsImage(
                        SNMUrlResolver.getInstance().getImagePath() + "/icons/clock.gif");
            itemBean.setSettingsItemNameKey("Settings.item.Clock");
            // Link objectId is RTC while the name and description keys use Clock.
            itemBean.setLinkKey("objectType=Subsystem,objectId=RTC");
            itemBean.setSettingsItemDescription(
                        "Settings.item.Clock.description");
            list.add(itemBean);
        }

        // Advanced Settings
        if (!unitInformationBean.isSA()
            || SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableAdvancedSetting()
            || form.isMaintenance()) {
            // No tree permission is checked in this method for Advanced Settings;
            // AdvancedSettingsNode decides from token, locale, model and maintenance flag, and
            // only after the outer test passes (non-SA unit, property switch on, or maintenance).
            if (AdvancedSettingsNode.isEnableAdvancedSettings(
                    form.getHssoToken(),
                    locale, model, form.isMaintenance())) {
                itemBean = new ShowSettingsListItemBean(locale);
                itemBean.setSettingsImage(
                            SNMUrlResolver.getInstance().getImagePath() + "/icons/advancedsettings.gif");
                itemBean.setSettingsItemNameKey("Settings.item.AdvancedSettings");
                itemBean.setLinkKey("objectType=Subsystem,objectId=AdvancedSettings");
                itemBean.setSettingsItemDescription("Settings.item.AdvancedSettings.description");
                list.add(itemBean);
            }
        }

        // May be empty when no check passes; doAction then reports zero rows.
        return list;
    }

    /** {@inheritDoc} */
    @Override
    protected String getTitle(final BaseForm form, final Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
                new Object[]{form, locale});

        // Page title is the label for message key TITLE in the given locale.
        String returnVal = SNMMessageUtil.getLabel(TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()",
                returnVal);
        return returnVal;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                null);

        // Always true, marking this page as a main-window page.
        boolean returnVal = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                new Boolean(returnVal));
        return returnVal;
    }
}
