/*
 * Describes the Advanced Settings entry of the settings tree. The constructor tags the node with
 * objectType and objectId keys, and the overridden getters give the tree its action URL, localized
 * label, icon, sort position 14 and leaf status. isSupportArray hides the node only for one model
 * and two factory IDs, and only when the function-control setting turns the feature off. The
 * static isEnableAdvancedSettings needs no node instance: it walks eleven applet functions in a
 * fixed order and returns true as soon as one is both permitted for the user and enabled by the
 * applet function-control configuration.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;
import jp.co.elbelio.str.diskarray.rmi.SNMAppletFunctionCtlConf;

/**
 * ツリー：Advanced Settings ノード クラス
 */
public class AdvancedSettingsNode extends BaseNode {

    /**
     * Runtime class name passed to every logging call; because it comes from getClass(), a
     * subclass would log under its own name.
     */
    private final String CLASS_NM = this.getClass().getName();

    private final String KEY_DISPLAY_NAME               = "TreeView.AdvancedSettings.DisplayName";    //Advanced Settings

    /**
     * Permission keys checked through AccountPermissionManager in isEnableAdvancedSettings; each
     * is paired there with a matching applet.sa.* function ID, so adding a function needs both a
     * key here and a new check block.
     */
    private static final String PRM_KEY_APPLET_CONFIGURATION        = "APPLET_TREE_CONFIGURATION";
    private static final String PRM_KEY_APPLET_ACCESSMODE           = "APPLET_TREE_ACCESSMODE";
    private static final String PRM_KEY_APPLET_PERFORMANCE          = "APPLET_TREE_PERFORMANCE";
    private static final String PRM_KEY_APPLET_TUNINGPARAMETER      = "APPLET_TREE_TUNINGPARAMETER";
    private static final String PRM_KEY_APPLET_MAPPINGGUARD         = "APPLET_TREE_MAPPINGGUARD";
    private static final String PRM_KEY_APPLET_PARITYCORRECTION     = "APPLET_TREE_PARITYCORRECTION";
    private static final String PRM_KEY_APPLET_CACHERESIDENCY       = "APPLET_TREE_CACHERESIDENCY";
    private static final String PRM_KEY_APPLET_CACHEPARTITION       = "APPLET_TREE_CACHEPARTITION";
    private static final String PRM_KEY_APPLET_VOLUMEMIGRATION      = "APPLET_TREE_VOLUMEMIGRATION";
    private static final String PRM_KEY_APPLET_DATARETENTION        = "APPLET_TREE_DATARETENTION";
    private static final String PRM_KEY_APPLET_MAINTENANCE          = "APPLET_TREE_MAINTENANCE";

    /**
     * コンストラクタ
     * @param tree BaseTreeオブジェクト
     */
    public AdvancedSettingsNode(final BaseTree tree) {
        super(tree);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tree}, SNMMgrLogger.DEBUG);

        //ノード固有の情報を追加
        this.addKey("objectType"  ,"Subsystem");
        // objectId is what tells this node apart from the shown sibling settings nodes, which all
        // use objectType Subsystem as well.
        this.addKey("objectId"    ,"AdvancedSettings");
    }


    /** {@inheritDoc} */
    @Override
    public String getAction() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // The context path comes from the tree's current request, so the link follows wherever the
        // web application is mounted; a context path of /snm yields /snm/showAdvancedSettings.do.
        String action = tree.getRequest().getContextPath() + "/showAdvancedSettings.do";

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);
        return action;
    }


    /** {@inheritDoc} */
    @Override
    public String getDisplayName() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

        String   displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", displayName);
        return displayName;
    }


    /** {@inheritDoc} */
    @Override
    public String getIconURL() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

        String imgPath = SNMUrlResolver.getInstance().getImagePath() + "/icons/advancedsettings.gif";

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", imgPath);
        return imgPath;
    }


    /** {@inheritDoc} */
    @Override
    public int getOrder() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Fixed sort key; the shown siblings use 0, 5, 6 and 12, so this node is placed by its
        // value 14 relative to them.
        int order = 14;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", order);
        return order;
    }


    /** {@inheritDoc} */
    @Override
    public boolean isLeaf() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

        boolean isLeaf = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", isLeaf);
        return isLeaf;
    }


    /** {@inheritDoc} */
    @Override
    public boolean isSupportArray(UnitCondition condition, int unitModel, int factoryId, boolean isSA) {
        // 機能制御設定で無効、かつ対象の機種・ファクトリーIDの場合のみ非サポート
        if (SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableAdvancedSetting()
        || isSA
        || unitModel != 5
        || (factoryId != 4 && factoryId != 8)) {
            // Supported if any test holds: the function-control setting enables Advanced Settings,
            // the array is SA, the model is not 5, or the factory ID is neither 4 nor 8; for
            // example, model 5 with factory 6 returns here through the last test.
            return true;
        }

        // Reached only when the setting is off, the array is not SA, the model is 5 and the
        // factory ID is 4 or 8, for example model 5 with factory 4.
        return false;
    }


    /**
     * Advanced Settings 配下の機能のうち、いずれかが使用可能かを判定する。
     * @param userName ユーザID
     * @param locale ロケール
     * @param snmModel ログインユーザに該当するサブシステムの情報
     * @param isMultiple アプレット機能の有効判定に渡すフラグ
     * @return true：使用可能な機能あり，false：使用可能な機能なし
     * @throws SNMException
     */
    public static boolean isEnableAdvancedSettings(String userName, Locale locale, SubsystemModel snmModel, boolean isMultiple) throws SNMException {

        //SubsystemModelからオブジェクトの取得
        UnitInformationBean unitInformationBean   = snmModel.getUnitInformationController(locale).getUnitInformation();
        // All four collaborators are fetched before any check, so both controllers are requested
        // even when the first function already qualifies; nothing is caught, so any SNMException
        // raised here reaches the caller.
        OptionLicenseController optionLicenseCtrl = snmModel.getOptionLicenseController(locale);
        AccountPermissionManager permissionMgr    = AccountPermissionManager.getInstance();
        SNMAppletFunctionCtlConf funcConf         = SNMPropertyManager.getInstance().getSNMAppletFunctionCtlConfinfo();

        // Each block checks the user's permission first and then the applet function-control
        // setting for the same function, with the SA flag taken from the unit information; the
        // first pair that passes ends the search with true.
        if (permissionMgr.checkPermission(PRM_KEY_APPLET_CONFIGURATION, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.configuration")) {
                return true;
            }
        }
        if (permissionMgr.checkPermission(PRM_KEY_APPLET_ACCESSMODE, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.accessmode")) {
                return true;
            }
        }
        if (permissionMgr.checkPermission(PRM_KEY_APPLET_PERFORMANCE, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.performance")) {
                return true;
            }
        }
        if (permissionMgr.checkPermission(PRM_KEY_APPLET_TUNINGPARAMETER, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.tuningparameter")) {
                return true;
            }
        }
        if (permissionMgr.checkPermission(PRM_KEY_APPLET_MAPPINGGUARD, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.mappingguard")) {
                return true;
            }
        }
        if (permissionMgr.checkPermission(PRM_KEY_APPLET_PARITYCORRECTION, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.paritycorrection")) {
                return true;
            }
        }
        // Cache residency counts only when the model is not single and its option license is
        // enabled; those tests come first, so the permission lookup is skipped when either fails.
        if (!snmModel.isSingle() && optionLicenseCtrl.isEnableCacheResidency() && permissionMgr.checkPermission(PRM_KEY_APPLET_CACHERESIDENCY, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.cacheresidency")) {
                return true;
            }
        }
        // Cache partition, volume migration and data retention are each gated by an option-license
        // test first; data retention uses isEnableLUGuard as its license test.
        if (optionLicenseCtrl.isEnableCachePartition() && permissionMgr.checkPermission(PRM_KEY_APPLET_CACHEPARTITION, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.cachepartition")) {
                return true;
            }
        }
        if (optionLicenseCtrl.isEnableVolumeMigration() && permissionMgr.checkPermission(PRM_KEY_APPLET_VOLUMEMIGRATION, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.volumemigration")) {
                return true;
            }
        }
        if (optionLicenseCtrl.isEnableLUGuard() && permissionMgr.checkPermission(PRM_KEY_APPLET_DATARETENTION, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.dataretention")) {
                return true;
            }
        }
        // Maintenance counts only when isMultiple is true; with isMultiple false this block is
        // skipped without any permission lookup.
        if (isMultiple && permissionMgr.checkPermission(PRM_KEY_APPLET_MAINTENANCE, userName, locale)) {
            if (funcConf.isEnableAppletFunction(isMultiple, unitInformationBean.isSA(), "applet.sa.maintenance")) {
                return true;
            }
        }

        // No function passed both checks, which includes the case where every license-gated block
        // was skipped.
        return false;
    }


}
