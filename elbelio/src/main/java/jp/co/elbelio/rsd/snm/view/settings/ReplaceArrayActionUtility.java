/*
 * Static helpers for the array-replacement screen. They check and convert negotiation codes given
 * as ints or strings, parse loose integers, and decide from status codes in a
 * ViewAutoMigrationBean whether each action is disabled. getMigBean builds that kind of bean from
 * the controllers of a subsystem model. The methods share no state apart from CLASS_NM, which tags
 * the debug start and end logs that every method writes. Every is...Disabled method uses the same
 * inverted sense: it returns false, meaning enabled, only for its listed status codes and true for
 * every other value.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.AdditionalUnitBean;
import jp.co.elbelio.rsd.snm.bean.AutoMigrationBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AutoMigrationController;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

public class ReplaceArrayActionUtility {
    /**
     * Class name passed to every start and end log call, so log lines from these static methods
     * carry this class as their source.
     */
    private static final String CLASS_NM = ReplaceArrayActionUtility.class.getName();

    /**
     * Acts as a whitelist check. Only six codes pass, and each comes back with the same numeric
     * value. For example, 0xa0 returns 160, while 0x10 or -1 reaches the default branch and throws
     * SNMException with key "DMEG000008" before the end log is written.
     */
    public static int convLanToMigNegotiation(int lanNegotiation) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "convLanToMigNegotiation()",
                new Object[] {String.valueOf(lanNegotiation)});

        // The initial 0 is always overwritten or abandoned, because every case either assigns a
        // value or throws.
        int migNegotiation = 0;

        // each supported LAN negotiation code maps to the same migration code
        switch (lanNegotiation) {
        case 0x00:
            migNegotiation = 0;
            break;
        case 0x80:
            migNegotiation = 128;
            break;
        case 0x90:
            migNegotiation = 144;
            break;
        case 0xa0:
            migNegotiation = 160;
            break;
        case 0xc0:
            migNegotiation = 192;
            break;
        case 0xd0:
            migNegotiation = 208;
            break;
        default:
            throw new SNMException("DMEG000008");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"convLanToMigNegotiation()", String.valueOf(migNegotiation));

        return migNegotiation;
    }

    /**
     * Connect is enabled only when the migration status is 1, 8 or 9. Status 2, for instance,
     * falls to the default branch and returns true. The bean must be non-null, because
     * getMigrationStatus is called on it directly.
     */
    public static boolean isConnectDisabled(ViewAutoMigrationBean viewAutoMigrationBean) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isConnectDisabled()",
        new Object[]{viewAutoMigrationBean});

        boolean isConnectDisabled;

        switch (viewAutoMigrationBean.getMigrationStatus())
        {
        case 1:
        case 8:
        case 9:
            isConnectDisabled = false;
            break;
            default:
                isConnectDisabled = true;
                break;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isConnectDisabled()", String.valueOf(isConnectDisabled));

        return isConnectDisabled;
    }

    /**
     * Copy is enabled only for migration status 2 or 10. Every other status, including 1, which
     * enables connect, returns true.
     */
    public static boolean isCopyDisabled(ViewAutoMigrationBean viewAutoMigrationBean) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isCopyDisabled()",
        new Object[]{viewAutoMigrationBean});

        boolean isCopyDisabled;

        switch (viewAutoMigrationBean.getMigrationStatus())
        {
        case 2:
        case 10:
            isCopyDisabled = false;
            break;
            default:
                isCopyDisabled = true;
                break;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isCopyDisabled()", String.valueOf(isCopyDisabled));

        return isCopyDisabled;
    }

    /**
     * Switch is enabled for migration status 6, 7, 12, 44 or 48. Status 48 also enables reset in
     * isResetDisabled, so both actions can be available at the same time.
     */
    public static boolean isSwitchDisabled(ViewAutoMigrationBean viewAutoMigrationBean) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isSwitchDisabled()",
        new Object[]{viewAutoMigrationBean});

        boolean isSwitchDisabled;

        switch (viewAutoMigrationBean.getMigrationStatus())
        {
        case 6:
        case 7:
        case 12:
        case 44:
        case 48:
            isSwitchDisabled = false;
            break;
            
            default:
            isSwitchDisabled = true;
            break;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isSwitchDisabled()", String.valueOf(isSwitchDisabled));

        return isSwitchDisabled;
    }

    /**
     * Change is enabled only for migration status 3, 4, 5 or 43. Any other value returns true.
     */
    public static boolean isChangeDisabled(ViewAutoMigrationBean viewAutoMigrationBean) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isChangeDisabled()",
        new Object[]{viewAutoMigrationBean});

        boolean isChangeDisabled;

        switch (viewAutoMigrationBean.getMigrationStatus())
        {
        case 3:
        case 4:
        case 5:
        case 43:
            isChangeDisabled = false;
            break;
            default:
                isChangeDisabled = true;
                break;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isChangeDisabled()", String.valueOf(isChangeDisabled));

        return isChangeDisabled;
    }

    /**
     * Unlike its sibling methods, this one reads getCleanStatus instead of getMigrationStatus.
     * Clean is enabled only when that separate status is 2 or 3.
     */
    public static boolean isCleanDisabled(ViewAutoMigrationBean viewAutoMigrationBean) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isCleanDisabled()",
        new Object[]{viewAutoMigrationBean});

        boolean isCleanDisabled;

        switch (viewAutoMigrationBean.getCleanStatus()) {
        case 2:
        case 3:
            isCleanDisabled = false;
            break;
            default:
                isCleanDisabled = true;
                break;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isCleanDisabled()", String.valueOf(isCleanDisabled));

        return isCleanDisabled;
    }

    /**
     * Reset is enabled only for migration status 46, 47 or 48, and 48 overlaps with the
     * switch-enabled set.
     */
    public static boolean isResetDisabled(ViewAutoMigrationBean viewAutoMigrationBean) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isResetDisabled()",
        new Object[]{viewAutoMigrationBean});

        boolean isResetDisabled;

        switch (viewAutoMigrationBean.getMigrationStatus())
        {
        case 46:
        case 47:
        case 48:
            isResetDisabled = false;
            break;
            default:
                isResetDisabled = true;
                break;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isResetDisabled()", String.valueOf(isResetDisabled));

        return isResetDisabled;
    }

    /**
     * String form of the convLanToMigNegotiation whitelist, using the same six values and the same
     * error key. Matching is exact against the decimal text, so "160" returns 160. Input such as
     * "0xa0", " 160", "0160" or null matches no branch and throws SNMException.
     */
    public static int getNegotiationValue(String sPara) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getNegotiationValue()", new Object[] {sPara});
        int iPara = 0;
        // Comparing from the constant side means a null sPara gives false here instead of a
        // NullPointerException, so null reaches the final else and throws.
        if (String.valueOf(160).equals(sPara))
        {
            iPara = 160;
        }
        else if (String.valueOf(128).equals(sPara))
        {
            iPara = 128;
        }
        else if (String.valueOf(192).equals(sPara))
        {
            iPara = 192;
        }
        else if (String.valueOf(144).equals(sPara))
        {
            iPara = 144;
        }
        else if (String.valueOf(208).equals(sPara))
        {
            iPara = 208;
        }
        else if (String.valueOf(0).equals(sPara))
        {
            iPara = 0;
        }
        else
        {
            throw new SNMException("DMEG000008");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getNegotiationValue()", String.valueOf(iPara));

        return iPara;
    }

    /**
     * Lenient parse that never throws. Any failure, such as null, "", "abc", "1.5" or the
     * overflowing "2147483648", yields 0. A caller therefore cannot tell a real "0" from bad
     * input.
     */
    public static int getInt(String sPara)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getInt()", new Object[] {sPara});

        int iPara = 0;
        try
        {
            iPara = Integer.parseInt(sPara);
        } catch (Exception e)
        {
            iPara = 0;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getInt()", iPara);
        return iPara;
    }

    /**
     * Gathers three beans from one subsystem model and combines them into a ViewAutoMigrationBean.
     * If any of the beans is null, it throws SNMException "DMEG000008".
     */
    public static ViewAutoMigrationBean getMigBean(BaseForm form, Locale locale) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMigBean()",
            new Object[] {form});

        String unitName = form.getUnitName();
        // The model is looked up by the form's token and unit name. The same locale is then passed
        // to each controller getter and to the bean constructor.
        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, locale);
        AutoMigrationController migController = model.getAutoMigrationController(locale);
        ComponentsController compController = model.getComponentsController(locale);
        UnitInformationController unitInfoController = model.getUnitInformationController(locale);

        // The checks run in order, so if this bean is null the components and unit-information
        // controllers are never queried.
        AutoMigrationBean mBean = migController.getAutoMigrationInfo();
        if (mBean == null)
        {
            throw new SNMException("DMEG000008");
        }
        AdditionalUnitBean addUBean = compController.getAdditionalUnitInfo();
        if (addUBean == null)
        {
            throw new SNMException("DMEG000008");
        }
        UnitConditionBean unitCBean = unitInfoController.getCurrentUnitCondition();
        if (unitCBean == null)
        {
            throw new SNMException("DMEG000008");
        }

        int unitStatus = addUBean.getUnitStatus();
        // The tray type is read at index 1 and passed into the bean as its trayModel.
        int trayModel = unitCBean.getTrayType(1);
        // The migration bean is combined with the unit status and tray type read above.
        ViewAutoMigrationBean migBean = new ViewAutoMigrationBean(mBean, unitStatus, trayModel, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMigBean()", migBean);
        return migBean;
    }

}
