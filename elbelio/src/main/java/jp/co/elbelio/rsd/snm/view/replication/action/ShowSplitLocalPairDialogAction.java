package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowSplitLocalPairDialogForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowSplitLocalPairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

// Procedure
// -
// 1. Check parametres.
// <None>
//
// 2. Get Selected Row Info.
//
// 3. Check the Licence.
//
// 4. Create parametres.
//
// 5. Transfer to next page.
//  -  success
//

/**
 * <pre>
 * - Description: A Replication Action for Show Split Pair Dialog.
 * </pre>
 */
public class ShowSplitLocalPairDialogAction extends ProcedureAction {

    // === Constants.
    /** Class name. */
    private final String CLASS_NM = this.getClass().getName();

    // === Constants.
    /** Labal of Title. */
    protected static final String LABEL_TITLE = "SplitLocalPairDialog.title";

    // === KEYs for parametre.
    /** KEY: Forcibly flag. */
    protected static final String KEY_SET_FORCIBLY = "isForcibly";

    /** KEY: Pair IDs. */
    protected static final String KEY_ID = "ids";

    /** KEY: maxLengths of Description Text Box. */
    protected static final String KEY_DESCRIPTION_LENGTH = "descriptionLen";

    /** KEY: Margins of Text Box. */
    protected static final String KEY_MARGIN = "margin";

    /** Text Box margin. */
    protected static final int TEXT_BOX_MARGIN = 40;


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
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {

        // No request parameter is validated here. A missing selection is caught later in
        // doActionHelper, which throws DMEG900001.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
                new Object[]{ request, form });

        // === No check.

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
        return;
    }

    // Gets the row keys clicked in the table.
    private String[] getIds(ShowSplitLocalPairDialogForm form)
        throws SNMException {

        // Returns the keys of the rows the user clicked. doActionHelper treats a null result as an
        // exclusive-access error.
        TableContext tableContext =
            TableUtility.getTableContext(form.getTableContext(), null, null);
        String checkedIds[] = tableContext.getCheckCondition().getClickedRowKeys();
        return checkedIds;
    }

    private List
        getSelectedLocalPairList(String[] checkedIds, Locale locale, BaseForm form)
        throws SNMException {

        // Each selected key is resolved against current pair data. If any key no longer resolves,
        // the whole request fails with DMEG900001 instead of returning a partial list. Entries
        // keep the order of checkedIds. Each entry is an Object[] whose index 0 holds the pair
        // type as an Integer and whose index 3 holds the copy group name, as doActionHelper reads
        // them.
        List selectedList = new ArrayList();
        // Get Controller.
        ReplicationController replicationController  =
                SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), form.getUnitName(),
                locale).getReplicationController(locale);

        for(int i = 0; i < checkedIds.length; i++) {
            Object[] dataInfo = ViewLocalReplicationBean.getLocalReplicationInfo
                    (checkedIds[i], replicationController);
            if (dataInfo != null){
                selectedList.add(dataInfo);
            } else {
                // === Error - Exclusive
                throw new SNMException("DMEG900001");
            }
        }
        return selectedList;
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
    protected void checkPermission(BaseForm form)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
                new Object[]{ form });

        // === No check.

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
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

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{ mapping, form, request, response, locale });

        // All request attributes are built in doActionHelper. It must finish without throwing
        // before the "success" forward is looked up.
        this.doActionHelper(mapping, form, request, response, locale);

        // === Forward transfer.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    private boolean isLicenseEnable(int replicationType, BaseForm form, Locale locale)
        throws SNMException {

        OptionLicenseController optionLicense = ((SubsystemController)
                SubsystemController.getInstance()).getSubsystemModel(
                form.getHssoToken(), form.getUnitName(),
                locale).getOptionLicenseController(locale);

        // Any type other than 0 is checked against the Snapshot license, including unexpected
        // values.
        if(replicationType == 0) {
            // === When ShadowImage, Check the ShadowImageLicense.
            return optionLicense.isEnableShadowImage();
        } else {
            // === Otherwise, Check the SnapShotLicense.
            return optionLicense.isEnableSnapshot();
        }
    }

    /**
     * <pre>
     * - Description: Do action helper.
     * - Specification: -
     * - Throws: -
     * </pre>
     *
     * @param  mapping The ActionMapping used to select this instance.
     * @param  form The BaseForm instance that represents our submitted data.
     * @param  request HttpServletRequest object.
     * @param  response HttpServletResponse object.
     * @param  locale Locale.
     * @throws SNMException.
     */
    protected void doActionHelper(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
        throws SNMException {

        // Ids are taken first from the result form, which carries them back on a repeat display.
        // Only when they are absent and the form is the dialog form are they read from the table's
        // clicked rows.
        ShowSplitLocalPairResultDialogForm ssform = (ShowSplitLocalPairResultDialogForm) form;
        String checkedIds[] = ssform.getIds();
        if(checkedIds == null  && form instanceof ShowSplitLocalPairDialogForm){
            // === Get the selected Id when menu item clicked.
            checkedIds = getIds((ShowSplitLocalPairDialogForm) form);
        }
        if(checkedIds == null) {
            //  Error - Exclusive
            throw new SNMException("DMEG900001");
        }

        // Get selected Local pair Data.
        List selectedLocalPair = getSelectedLocalPairList(checkedIds, locale, form);

        // Check consistency of selected pair type
        if(form instanceof ShowSplitLocalPairDialogForm ){
            // get selected pair list again if not yet obtained
            if (selectedLocalPair == null) {
                selectedLocalPair = getSelectedLocalPairList(
                        checkedIds, getLocale(request), ((ShowSplitLocalPairDialogForm) form));
            }

            // compare each pairType
            // if all rows have same pairtype , ok
            // else ,error
            if (selectedLocalPair.size() > 0) {
                // All selected pairs must share the first pair's type, because copyType and the
                // license check below use the first row only. For example, types [0, 0, 1] stop at
                // the third row with DMEG900002. This check runs only for the dialog form.
                int pairType = ((Integer)(((Object[])selectedLocalPair.get(0))
                        [0])).intValue();
                boolean areSimilar = true;
                for (int i = 1; i < selectedLocalPair.size(); i++) {
                    int pairType2 = ((Integer)(((Object[])selectedLocalPair.get(i))
                            [0])).intValue();
                    if (pairType2 != pairType) {
                        areSimilar = false;
                        break;
                    }
                }
                // error
                if (areSimilar == false) {
                    throw new SNMException("DMEG900002");
                }
            }
        }

        // === Copy type of the first selected pair.
        int copyType = ((Integer) ((Object[]) selectedLocalPair.get(0))
                [0]).intValue();

        // === Check the Licence.
        if(isLicenseEnable(copyType, form, locale) == false) {
            // Error - Option is not available
            throw new SNMException("DMEG900010");
        }

        // === Replication Copy Group Names
        String[] sourceCopyGroupName = new String[ selectedLocalPair.size() ];
        // Group names keep the order of the selected rows and supply the title suffix.
        for(int i = 0; i < selectedLocalPair.size(); i++) {
            sourceCopyGroupName[i] = (String) ((Object[]) selectedLocalPair.get(i))
                    [3];
        }

        // === Set Propertys.
        String targetName = " - " + this.getTargetTitle(sourceCopyGroupName);
        // The suffix is " - " plus getTargetTitle's text. It is exposed as "titleStr" and appended
        // to the form's existing title.
        request.setAttribute("titleStr", targetName);
        form.setTitle(form.getTitle() + targetName);
        // Set Propertys. Description max length is 31.
        request.setAttribute("copyType", Integer.toString(copyType));
        // "descriptionSize" and KEY_DESCRIPTION_LENGTH carry the same limit of 31; change them
        // together.
        request.setAttribute("descriptionSize", Integer.toString(31));
        request.setAttribute(KEY_MARGIN, Integer.toString(TEXT_BOX_MARGIN));
        request.setAttribute(KEY_ID, checkedIds);
        request.setAttribute(KEY_DESCRIPTION_LENGTH, Integer.toString(31));
        request.setAttribute(KEY_MARGIN, Integer.toString(TEXT_BOX_MARGIN));

        // When session's timeout occurred,  get a description and set to text box.
        if (!(form instanceof ShowSplitLocalPairDialogForm)) {
            ShowSplitLocalPairResultDialogForm ssForm =
                (ShowSplitLocalPairResultDialogForm) form;
            // On the result form, the earlier description and force-split values are sent back so
            // the text box keeps what was entered. The dialog form gets empty strings for both.
            request.setAttribute("description",
                    ssForm.getDescription());
        } else {
            request.setAttribute("description", "");
        }
        if (!(form instanceof ShowSplitLocalPairDialogForm)) {
            ShowSplitLocalPairResultDialogForm prForm =
                (ShowSplitLocalPairResultDialogForm) form;
            request.setAttribute("forceSplit",
                    prForm.getForceSplit());
        } else {
            request.setAttribute("forceSplit", "");
        }

        return;
    }

    /**
     * <pre>
     * - Description: Get Split Local Pair Dialog title.
     * - Specification: -
     * - Throws: -
     * </pre>
     *
     * @return title.
     */
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
                new Object[]{ form, locale });

        // === Get Title.
        StringBuffer title = new StringBuffer();
        // Set Title
        title.append(SNMMessageUtil.getLabel(LABEL_TITLE, locale));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title.toString());
        return title.toString();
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

        // false marks this as a dialog rather than a main-window page.
        boolean main = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                new Boolean(main));
        return main;
    }
}
