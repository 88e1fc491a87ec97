/*
 * Shared base for actions behind the RAID group spin-up and spin-down confirm dialogs.
 * getSpinUpDownRGNums resolves the RAID group numbers a dialog acts on. It reuses the array
 * already in the form, or else rebuilds it from the rows checked in the power-saving table and
 * caches it back. getTitle picks the up or down title from the form's mode flags and appends the
 * names of those groups, so it relies on that resolution succeeding. Parameter and permission
 * checks only log, and the dialog is not a main window.
 */
package jp.co.elbelio.rsd.snm.view.powersaving.action;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.PowerSavingInformationBean;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpRGInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.powersaving.form.ShowRGPowerSavingForm;

/***********************************************************************
 * AbstractSpinUpDownRGDialogAction
 * 
 * 
 ***********************************************************************/
public abstract class AbstractSpinUpDownRGDialogAction extends ProcedureAction {

    private final String CLASS_NM = getClass().getName();
    
    /**
     * Title label keys for the two modes, protected so subclasses can use the same labels.
     */
    protected static final String TITLE_KEY_UP =
        "Settings.SpinUpRGConfirmDialog.titlearea.title";

    protected static final String TITLE_KEY_DOWN =
        "Settings.SpinDownRGConfirmDialog.titlearea.title";

    /**
     * A static helper, so subclasses can call it from any step. Example: with no cached array,
     * checked rows with numbers 5, 1 and 3 give [1, 3, 5], which is stored in the form; the next
     * call returns that array without going to the subsystem.
     */
    protected static int[] getSpinUpDownRGNums(
        ShowRGPowerSavingForm form, Locale locale)
             throws SNMException, SNMLoginException {

        int[] spinUpDownRGNums = form.getSpinUpDownRGNums();

        // Null and empty both count as no cached selection, so an empty result stored earlier is
        // rebuilt on each call.
        if (null == spinUpDownRGNums
             || 0 == spinUpDownRGNums.length) {
            PowerSavingInformationBean powerSavingInformation =
                SubsystemController.getInstance()
                        .getSubsystemModel(form.getHssoToken(),
                                           form.getUnitName(),
                                           locale)
                        .getPowerSavingController(locale).
                             getPowerSavingInformation();

            // Elements are SpinDownUpRGInfoBean rows from the current spin list, as the cast below
            // requires.
            List checkedListItems =
                TableUtility.getCheckedListItems(
                    form.getRgPowerSavingTableContextObj(),
                    powerSavingInformation.getSpinDownUpRGInfos());
            // Nothing checked gives null: no row, as the description above says.
            if (null == checkedListItems) {
                checkedListItems = java.util.Collections.EMPTY_LIST;
            }
            spinUpDownRGNums = new int[checkedListItems.size()];
            for (int i = 0; i < checkedListItems.size(); i++) {
                spinUpDownRGNums[i] =
                    ((SpinDownUpRGInfoBean) checkedListItems.get(i))
                             .getRgNum();
            }
            // Sorting makes the order independent of how rows were checked or displayed; getTitle
            // lists the names in this order.
            Arrays.sort(spinUpDownRGNums);
            form.setSpinUpDownRGNums(spinUpDownRGNums);
        }

        return spinUpDownRGNums;
    }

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
    protected String getTitle(BaseForm form, Locale locale)
             throws SNMException {

        final String METHOD_NM = "getTitle()";
        Object[] objs = {form, locale};

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   objs);

        // Spin-up wins if both flags are set; if neither is set an SNMException is thrown, so
        // every title names a mode.
        String title = null;
        ShowRGPowerSavingForm rgPowerSavingForm =
            (ShowRGPowerSavingForm) form;

        if (rgPowerSavingForm.isSpiningUp()) {
            title = SNMMessageUtil.getLabel(TITLE_KEY_UP, locale);
        } else if (rgPowerSavingForm.isSpiningDown()) {
            title = SNMMessageUtil.getLabel(TITLE_KEY_DOWN, locale);
        } else {
            throw new SNMException("error");
        }

        int[] rgNums = getSpinUpDownRGNums(rgPowerSavingForm, locale);
        // An empty selection is refused as well, so the appended target text always has at least
        // one group.
        if (null == rgNums || 0 == rgNums.length) {
            throw new SNMException("error");
        }
        String[] rgNames = new String[rgNums.length];
        for (int i = 0; i < rgNums.length; i++) {
            // Each number is turned into its display name by DTRAIDGroup.getRgNo, keeping the
            // sorted order.
            rgNames[i] = DTRAIDGroup.getRgNo(rgNums[i]);
        }

        // getTargetTitle is inherited; the result reads mode label, then " - ", then that text.
        title += " - " + getTargetTitle(rgNames);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 title);

        return title;
    }

    @Override
    protected boolean isMainWindowFlg() {

        final String METHOD_NM = "isMainWindowFlg()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM,
                                                   null);

        // False, where ShowPowerSavingAction and ShowRGPowerSavingAction return true.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM,
                                                 new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
}
