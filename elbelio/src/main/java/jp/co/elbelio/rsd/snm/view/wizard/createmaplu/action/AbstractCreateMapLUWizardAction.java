/*
 * Base class for the steps of the wizard that creates logical units (LUs) and maps them over
 * iSCSI. It gives subclasses the shared wizard constants, default hook implementations for
 * ProcedureAction, and helper methods. The helpers get each storage controller by looking up the
 * SubsystemModel again from the form's unit name, session token and request locale; nothing is
 * cached between calls. Other helpers search target-security and target lists by port name or
 * target number. It also merges the initiators bound to a port with the logged-in ones, drops
 * mapping-guarded LUNs from the free LUN list, and writes long lists to the trace log in chunks of
 * bounded size.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.MappingGuardBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.MappingGuardController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;

/**
 * Abstract parent of each wizard step action. Steps override checkParam and checkPermission as
 * they need, and inherit the fixed error forward, the title, the logo title and the
 * separate-window flag.
 */
public abstract class AbstractCreateMapLUWizardAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    // ========================================================================
    // ウィザード用共通定数
    // ========================================================================

    /** Struts管理キー(タイトル) */
    protected static final String KEY_TITLE = "wizard.CreateMapLUWizard.toparea.title";

    /** Struts管理キー(ロゴ下タイトル) */
    protected static final String KEY_LOGO_TITLE = "wizard.CreateMapLUWizard.toparea.logoarea.title";

    /** エラー時 転送先画面ID */
    protected static final String FORWARD_PAGE_ERROR = "createMapLUErr";

    /** STEPNO:はじめに */
    protected static final int STEP_NO_INTRO = 0;

    /** STEPNO:Step1 */
    protected static final int STEP_NO_STEP1 = 1;

    /** STEPNO:Step2 */
    protected static final int STEP_NO_STEP2 = 2;

    /** STEPNO:Step3 */
    protected static final int STEP_NO_STEP3 = 3;

    /** STEPNO:Step4 */
    protected static final int STEP_NO_CONFIRM = 4;

    /** STEPNO:RUN */
    protected static final int STEP_NO_PROGRESS = 5;

    /** STEPNO:終了 */
    protected static final int STEP_NO_FINISH = 6;

    // ========================================================================
    // tablecontext/forwardctx 共通key
    // ========================================================================

    /** LU一覧表 */
    protected static final String KEY_LU_TABLECONTEXT = "luTable";

    /**
     * ポート名のKEY名（PORT間で処理を共通化する為、現在のポートの情報をセットするKEY名）
     */
    protected static final String KEY_PORT = "port";

    /** プラットフォーム一覧 */
    protected static final String KEY_PLATFORM_LIST = "platformList";

    /** ミドルウェア一覧 */
    protected static final String KEY_MIDDLEWARE_LIST = "middlewareList";

    /** ターゲット情報一覧 */
    protected static final String KEY_TARGET_LIST = "targetList";

    /** TGホスト情報DPモード時のみ表示 */
    protected static final String KEY_HOST_TABLECONTEXT = "hostTableContext";

    // ========================================================================
    // それぞれのlisttable用キー
    // ========================================================================

    /* Step1(Step2でも使用) */
    /** STEPNO:Step1 の LU 対象一覧表 用 KEY */
    protected static final String LIST_STEP1_LOGICALUNITS = "CreateMapLULogicalUnitList";

    /** プロパティ-LU連番 */
    protected static final String COLUMN_LUNO_ID = "luNumber";

    /* Step2 */
    /** LUに対して既に紐づいているiSCSI詳細の詳細マッピング対象一覧表 用 KEY */
    protected static final String LIST_MAPPINGTG_HOSTS = "CreateMapLUTGHostListTable";

    /**
     * ポート名のカラムのkey */
    protected static final String COLUMN_PORTNONAME_ID = "portName";

    /** ターゲット名の先頭文字*/
    protected static final String TGHEAD = "T";

    /** LU作成の場合のサイズ上限(GBより) */
    protected static final int MAX_LU_SIZE_GB = 2048;

    /** 一度に設定できるLUの上限値(デフォルト：256) */
    protected static final int MAX_LU_COUNT = 256;

    /** ターゲット名の最大値 */
    public static final int MAX_TGNAME = 32;

    /** ターゲット名に指定可能な記号 */
    public static final String AVAILABLE_CHAR = "!#$%&'+-.=@^_{}~()[] ";

    // ------------------------------------------------------------------------
    // 既存LUの表示を可能にする。対象/非対象選択規定値値
    // ------------------------------------------------------------------------

    /** LU作成モード */
    protected static final int LOGICAL_UNIT_MODE_CREATE = 0;

    /** LU選択モード */
    protected static final int LOGICAL_UNIT_MODE_SELECT = 1;

    /** iSCSI詳細作成モード */
    protected static final int ISCSI_TARGET_CREATE = 0;

    /** iSCSI詳細選択モード */
    protected static final int ISCSI_TARGET_SELECT = 1;

    // =========================================================================
    // ウィザード用スーパークラス方法範囲
    // =========================================================================

    /** ログ用接頭句：LUウィザード */
    protected static final String LOG_PREFIX_LUWZ = "[LUWZ]";

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest,
     *          jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkParam(final HttpServletRequest request, final BaseForm form) throws SNMException {
        // The default only logs entry and exit; it validates nothing and never throws. A step that
        // needs parameter checks must override this.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

        // 基本何もしない。子クラスでオーバライドすること。

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkPermission(final BaseForm form) {
        // The default permits every form: it only logs. Any access restriction has to be added in
        // a subclass override.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

        // 基本何もしない。子クラスでオーバライドすること。

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }


    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getErrorForwardKey()
     */
    @Override
    protected String getErrorForwardKey() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getErrorForwardKey()", new Object[]{null});

        // Every step that does not override this sends errors to the same wizard error screen id,
        // FORWARD_PAGE_ERROR.
        String errorForwardKey = AbstractCreateMapLUWizardAction.FORWARD_PAGE_ERROR;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getErrorForwardKey()", errorForwardKey);
        return errorForwardKey;
    }


    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
     *          java.util.Locale)
     */
    @Override
    protected String getTitle(final BaseForm form, final Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

        // The title text is resolved from the message resources under KEY_TITLE for the caller's
        // locale, so each step shows the same localized heading.
        String pageTitle = SNMMessageUtil.getLabel(AbstractCreateMapLUWizardAction.KEY_TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", pageTitle);
        return pageTitle;
    }


    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
     */
    @Override
    protected boolean isMainWindowFlg() {
        // Wizard pages open in their own window, so this constant false is what every step reports
        // unless it overrides the method.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // ウィザードはすべて別窓
        boolean mainFlg = false;

        // new Boolean is used only to box the value for the debug log; it does not change the
        // result.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainFlg));
        return mainFlg;
    }

    /**
     *  @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getLogoTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
     *          java.util.Locale)
     */
    @Override
    protected String getLogoTitle(final BaseForm form, final Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLogoTitle()", new Object[]{form, locale});

        // Same lookup as getTitle, but under KEY_LOGO_TITLE, which is the text shown under the
        // logo.
        String pageLogoTitle = SNMMessageUtil.getLabel(AbstractCreateMapLUWizardAction.KEY_LOGO_TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLogoTitle()", pageLogoTitle);
        return pageLogoTitle;
    }


    // =========================================================================
    // 共通サブルーチン
    // =========================================================================

    /**
     * サブシステムモデル取得
     * @param form フォーム
     * @return サブシステムモデル
     * @throws SNMException 例外
     */
    protected SubsystemModel getSubsystemModel(final BaseForm form) throws SNMException {
        // 捜査対象ストレージ取得
        final String targetUnitName = form.getUnitName();

        // サブシステムモデル取得
        final SubsystemController controller = SubsystemController.getInstance();
        // Every controller getter below goes through this method, so each call repeats the lookup
        // using the form's unit name, its HSSO token and the request locale. A step that calls
        // several getters pays for several lookups.
        return controller.getSubsystemModel(form.getHssoToken(), targetUnitName, this.getLocale(form.getRequest()));
    }

    /**
     * 指定モデルよりRAIDグループコントローラを取得する
     * @param form フォーム
     * @return RAIDグループコントローラ
     * @throws SNMException 例外
     */
    protected RAIDGroupController getRaidGroupCtl(final BaseForm form) throws SNMException {
        // サブシステムモデル取得
        final SubsystemModel subsystemModel = getSubsystemModel(form);

        // Each getter from here down re-fetches the model and asks it for one controller, passing
        // the locale taken from the form's current request.
        return subsystemModel.getRAIDGroupController(this.getLocale(form.getRequest()));
    }

    /**
     * 指定モデルよりLUコントローラを取得する
     * @param form フォーム
     * @return LUコントローラ
     * @throws SNMException 例外
     */
    protected LogicalUnitController getLogicalUnitCtl(final BaseForm form) throws SNMException {
        // サブシステムモデル取得
        final SubsystemModel subsystemModel = getSubsystemModel(form);

        // Used by getMappingGuardOffLUList for the free LUN list.
        return subsystemModel.getLogicalUnitController(this.getLocale(form.getRequest()));
    }

    /**
     * 選択したサブシステムのiSCSI情報を保持しているコントローラークラスを取得します.
     * @param form フォーム
     * @return iSCSIコントローラ
     * @throws SNMException 例外
     */
    protected ISCSIController getISCSICtl(final BaseForm form) throws SNMException {
        // サブシステムモデル取得
        final SubsystemModel subsystemModel = getSubsystemModel(form);

        // Shared by the mapping-mode check, the target-security and target lookups, and the
        // initiator queries.
        return subsystemModel.getISCSIController(this.getLocale(form.getRequest()));
    }

    /**
     * 情報管理コントローラ取得
     * @param form フォーム
     * @return 情報管理コントローラ
     * @throws SNMException 例外
     */
    protected UnitInformationController getUnitInfoCtl(final BaseForm form) throws SNMException {
        // サブシステムモデル取得
        final SubsystemModel subsystemModel = getSubsystemModel(form);

        // Source of the unit's TG and HLUN limits that getMaxTg and getMaxHLun turn into the
        // highest selectable index.
        return subsystemModel.getUnitInformationController(this.getLocale(form.getRequest()));
    }

    /**
     * マッピングガードコントローラ取得
     * @param form フォーム
     * @return マッピングガードコントローラ
     * @throws SNMException 例外
     */
    protected MappingGuardController getMappingGuardCtl(final BaseForm form) throws SNMException {
        // サブシステムモデル取得
        final SubsystemModel subsystemModel = getSubsystemModel(form);

        // getMappingGuardOffLUList does not call this method; it fetches the same controller
        // inline from the model.
        return subsystemModel.getMappingGuardController(this.getLocale(form.getRequest()));
    }

    // =========================================================================
    // LunManagerライセンス追加に対応
    // =========================================================================

    /**
     * LUN マネージャが有効か否かを取得する
     * @param form フォーム
     * @return true:LUN マネージャが有効
     * @throws SNMException 例外
     */
    protected boolean isLunManagerEnable(final BaseForm form) throws SNMException {
        // The answer comes from the option license controller of the current subsystem model; a
        // lookup failure surfaces as SNMException.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLunManagerEnable()", new Object[]{form});

        // サブシステムモデル取得
        final SubsystemModel subsystemModel = getSubsystemModel(form);

        // オプションライセンスコントローラから LUN マネージャが有効か否かを判別する
        final boolean ret = subsystemModel.getOptionLicenseController(this.getLocale(form.getRequest()))
                .isEnableLUNManager();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLunManagerEnable()", String.valueOf(ret));
        return ret;
    }


    // =========================================================================
    // MappingModeモード時のTGの制限数、HLUNの制限数が異なる
    // =========================================================================

    /**
     * マッピングモードが有効か否か判定する
     * (ISCSIControllerから取得したマッピングモードのタイプによって
     *  画面上に表示するTGの選択肢の最大値、HLUNの選択肢の最大値が異なるため)
     * @param form フォーム
     * @return true:マッピングモードが有効、false:マッピングモードが無効
     * @throws SNMException 例外
     */
    protected boolean isMappingModeOn(final BaseForm form) throws SNMException {
        // Delegates to the iSCSI controller. Per the Javadoc, the result decides which TG and HLUN
        // upper limits the screen offers.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMappingModeOn()", new Object[]{form});

        // マッピングモードの有効/無効の判定
        final boolean ret = getISCSICtl(form).isMappingModeOn();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMappingModeOn()", new Boolean(ret));
        return ret;
    }

    /**
     * ITLのTGで選択可能な最大のTGの値を取得する
     * @param form フォーム
     * @return 最大のTG値
     * @throws SNMException 例外
     */
    protected int getMaxTg(final BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMaxTg()", new Object[]{form});

        // The unit information holds how many TG values the configuration allows, which is a
        // count, not an index.
        final UnitInformationController ctl = getUnitInfoCtl(form);
        // 筐体情報モデルより構成上設定可能なTG数(ITLのTGの最大値)を取得する
        final int maxTgCount = ctl.getUnitInformation().getTgMaxCount();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMaxTg()", String.valueOf(maxTgCount - 1));
        // TG numbers start at 0, so the highest choice is count minus one. For example, a count of
        // 256 gives 255 and a count of 1 gives 0.
        return maxTgCount - 1; // 0始まりなので最大値は-1する
    }

    /**
     * ITLのHLUNで選択可能な最大のHLUNの値を取得する
     * @param form フォーム
     * @return 最大のHLUN値
     * @throws SNMException 例外
     */
    protected int getMaxHLun(final BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMaxHlun()", new Object[]{form});

        // Same pattern as getMaxTg, but for the HLUN count.
        final UnitInformationController ctl = getUnitInfoCtl(form);
        // 筐体情報モデルより構成上設定可能なHLUN数(ITLのHLUNの最大値)を取得する
        final int maxHlun = ctl.getUnitInformation().getHlunMaxCount();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMaxHlun()", String.valueOf(maxHlun - 1));
        // Zero-based: an HLUN count of 512 yields a maximum selectable HLUN of 511.
        return maxHlun - 1; // 0始まりなので最大値は-1する
    }


    // =========================================================================
    // 既存LUの表示を可能にする。初期表示時の情報設定
    // =========================================================================

    /**
     * TGセキュリティ情報リスト 取得
     * @param form フォーム
     * @return  TGセキュリティ情報リスト
     * @throws SNMException 例外
     */
    protected List getTargetSecurityList(final BaseForm form) throws SNMException {
        // Fetched from a freshly looked-up iSCSI controller on each call. Callers pass the result
        // to getTargetSecurityBean, isTgsOn and getInitiatorList.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetSecurityList()", new Object[]{form});

        // ISCSIController から TGセキュリティ情報リスト 要求
        final List ret = getISCSICtl(form).getTargetSecurity();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetSecurityList()", ret);
        return ret;
    }

    /**
     * ターゲットセキュリティBeanキーを取得する
     * @param form フォーム
     * @param targetSecurityList ターゲットセキュリティBeanList
     * @param portName ポート名称
     * @return TargetSecurityBean ターゲットセキュリティBeanキー
     * @throws SNMException 例外
     */
    protected TargetSecurityBean getTargetSecurityBean(final BaseForm form, final List targetSecurityList, final String portName)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getTargetSecurityBean()", new Object[]{form, targetSecurityList, portName});

        // Stays null when the list is null or no entry has this port name; the first entry whose
        // name matches wins. portName.equals is called for each entry, so portName must be
        // non-null whenever the list has entries.
        TargetSecurityBean targetSecurityBean = null;

        // portNameより TargetSecurityBeanのListから検索キーとなるTargetSecurityBeanを取得する
        if (targetSecurityList != null) {
            for (int i = 0; i < targetSecurityList.size(); i++) {
                final TargetSecurityBean tmp = (TargetSecurityBean)targetSecurityList.get(i);
                if (portName.equals(tmp.getPortName())) {
                    targetSecurityBean = tmp;
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetSecurityBean()", targetSecurityBean);
        return targetSecurityBean;
    }

    /**
     * 対象LUのTGS設定項目のチェック値判定
     * @param form フォーム
     * @param targetSecurityList ターゲットセキュリティBeanList
     * @param portName ポート名称
     * @return boolean
     * @throws SNMException 例外
     */
    protected boolean isTgsOn(final BaseForm form, final List targetSecurityList, final String portName)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "isTgsOn()", new Object[]{form, targetSecurityList, portName});

        // The default is false. It is returned as-is for a null port and when no matching entry is
        // found.
        boolean isTgsON = false;

        // A null port returns before the list is touched. Unlike getTargetSecurityBean, this
        // method does not check the list for null, so callers must pass a real list.
        if (portName == null) {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isTgsOn()", new Boolean(isTgsON));
            return isTgsON;
        }

        for (int i = 0; i < targetSecurityList.size(); i++) {
            final TargetSecurityBean tmp = (TargetSecurityBean)targetSecurityList.get(i);
            // Both conditions must hold on the same entry. If port "P" appears twice, first with
            // TGS invalid and then with TGS valid, the scan skips the first and returns true at
            // the second.
            if (tmp.isTgsValid() && portName.equals(tmp.getPortName())) {
                isTgsON = true;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isTgsOn()", new Boolean(isTgsON));
        return isTgsON;
    }

    /**
     * ターゲット情報Beanを取得する
     * @param form フォーム
     * @param targetList ターゲットBeanList
     * @param tgNumber ターゲット番号
     * @return TargetBean ターゲットBeanキー
     * @throws SNMException 例外
     */
    public TargetBean getTargetBean(final BaseForm form, final List targetList, final int tgNumber)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getTargetBean()", new Object[]{form, targetList, new Integer(tgNumber)});

        // Null when targetList is null or no bean has this target number; with duplicate numbers,
        // the earliest bean is returned.
        TargetBean targetBean = null;

        // tgNumberより TargetBeanのListから検索キーとなるTargetBeanを取得する
        if (targetList != null) {
            for (int i = 0; i < targetList.size(); i++) {
                final TargetBean tmp = (TargetBean)targetList.get(i);
                if (tmp.getTgNumber() == tgNumber) {
                    targetBean = tmp;
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetBean()", targetBean);
        return targetBean;
    }

    /**
     * ターゲット情報未定義Beanを取得する
     * (対象のポートセクション情報から未定義のTG番号の存在判定に使用する)
     * @param form フォーム
     * @param portGroupNo ポートセクション
     * @param portNo ポート番号
     * @param tgNumber ターゲット番号
     * @return TargetBean ターゲットBean(未定義)キー
     * @throws SNMException 例外
     */
    public TargetBean getTargetBeanWithUndef(final BaseForm form, final int portGroupNo, final int portNo, final int tgNumber)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getTargetBeanWithUndef()",
                new Object[]{form, new Integer(portGroupNo), new Integer(portNo), new Integer(tgNumber)});

        // Unlike getTargetBean, the list comes from the controller for one port group and port.
        // Per the Javadoc, it includes targets not yet defined, so a free TG number can still be
        // found here.
        TargetBean targetBean = null;

        // tgNumberより TargetBeanのListから検索キーとなるTargetBeanを取得する
        final List list = getISCSICtl(form).getTargetPortAll(portGroupNo, portNo);
        // A null list from the controller is treated like an empty one, and the result stays null.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                final TargetBean tmp = (TargetBean)list.get(i);
                if (tmp.getTgNumber() == tgNumber) {
                    targetBean = tmp;
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetBeanWithUndef()", targetBean);
        return targetBean;
    }

    // =========================================================================
    // DPモード時追加画面表示用
    // =========================================================================

    /**
     * ターゲット登録済ISCSI名 リスト取得
     * targetSecurityBeanListからtargetSecurityBeanを取得し、そのターゲットセキュリティBeanを取得する
     * @param form フォーム
     * @param targetSecurityBeanList ターゲットBeanList
     * @param portName ポート名称
     * @return  InitiatorBeanList
     * @throws SNMException 例外
     */
    protected List getInitiatorList(final BaseForm form, final List targetSecurityBeanList, final String portName)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getInitiatorList()",
                new Object[]{form, targetSecurityBeanList, portName});

        // Returned empty, never null, when no security entry exists for the port.
        final List initiatorList = new ArrayList();
        // initiatorListFilter takes a list of security beans, so the single matching bean is
        // wrapped in a one-element list.
        final List targetSecurityList = new ArrayList();

        final TargetSecurityBean targetSecurityBean = getTargetSecurityBean(form, targetSecurityBeanList, portName);
        if (targetSecurityBean != null) {
            // The filter further down runs against this one bean, so only this port's security
            // setting is used.
            targetSecurityList.add(targetSecurityBean);

            // 選択されたポートセクションとポート番号を取得
            final int[] portArray = ISCSIActionUtility.getPortValue(portName);
            // getPortValue splits the port name into an array, with the port group at index 0 and
            // the port number at index 1.
            final int portGroupNo = portArray[0];
            final int portNo = portArray[1];

            // iSCSI名表示時用のデータリスト取得
            final ISCSIController iSCSIctl = getISCSICtl(form);

            // 選択されたポートセクションとポート番号に紐づく iSCSI名称リスト取得
            List initiatorListTmp = iSCSIctl.getInitiators(portGroupNo, portNo);
            // Null results are replaced by empty lists so that the merge can iterate and append
            // without null checks.
            if (initiatorListTmp == null) {
                initiatorListTmp = new ArrayList();
            }

            //全ログイン済みInitiator取得
            List loginInitiators = iSCSIctl.getLoginInitiatorsAll();
            // initiatorListFilter's result is not assigned, so whatever it excludes must be
            // removed from loginInitiators itself before the merge below sees it.
            if (loginInitiators == null) {
                loginInitiators = new ArrayList();
            }

            // ターゲットセキュリティBeanと比較して合致しないものの除外
            ISCSIActionUtility.initiatorListFilter(targetSecurityList, loginInitiators);

            // iSCSI名表示時用のデータリスト設定
            final List mergedList = mergeInitiatorList(initiatorListTmp, loginInitiators);
            // The merged list is the port's own initiator list with the filtered logged-in
            // initiators appended; it is returned through this early exit.
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getInitiatorList()", mergedList);
            return mergedList;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getInitiatorList()", initiatorList);
        return initiatorList;
    }

    /**
     * IscsiBeanListをマージする
     * @param initiatorListTmp 選択ポートセクションのInitiatorList
     * @param loginInitiators ログイン済みInitiatorList
     * @return InitiatorList
     */
    private List mergeInitiatorList(final List initiatorListTmp, final List loginInitiators) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "mergeInitiatorList()",
                new Object[]{initiatorListTmp, loginInitiators});

        // For each logged-in initiator, this does a linear search of the port list by rowID, so
        // the cost grows as login count times list size. initiatorListTmp is modified in place and
        // returned.
        for (int i = 0; i < loginInitiators.size(); i++) {
            final InitiatorBean parent = (InitiatorBean)loginInitiators.get(i);
            int j = 0;
            // Appended entries take part in later searches, so a rowID repeated in loginInitiators
            // is added only once. For example, port [A,B] and login [B,C,C] give [A,B,C].
            for (; j < initiatorListTmp.size(); j++) {
                final InitiatorBean child = (InitiatorBean)initiatorListTmp.get(j);
                if (parent.getRowID().equals(child.getRowID())) {
                    break;
                }
            }
            // j reaches the size only when the inner loop ran to the end without a break, which
            // means no entry with the same rowID exists yet.
            if (j >= initiatorListTmp.size()) {
                // ポートセクションになく、ログイン済みの場合
                initiatorListTmp.add(parent);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "mergeInitiatorList()", initiatorListTmp);
        return initiatorListTmp;
    }

    /**
     * デフォルトのiSCSI名称を取得する
     * @param form フォーム
     * @param portGroupNo ポートセクション
     * @param portNo ポート番号
     * @param tgNumber ターゲット番号
     * @return String iSCSI名称
     * @throws SNMException 例外
     */
    protected String getDefaultISCSIName(final BaseForm form, final int portGroupNo, final int portNo, final int tgNumber)
    throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDefaultISCSIName()",
                new Object[]{form, new Integer(portGroupNo), new Integer(portNo), new Integer(tgNumber)});

        // 選択されたポートセクションとポート番号に紐づく iSCSI名称 取得
        final TargetBean targetBean = getTargetBeanWithUndef(form, portGroupNo, portNo, tgNumber);
        // Stays null when no target with this number exists on the port; callers must allow for a
        // null name.
        String defaultName = null;
        if (targetBean != null) {
            defaultName = targetBean.getIscsiName();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDefaultISCSIName()", defaultName);
        return defaultName;
    }

    /**
     * <pre>
     * マッピングガードOFFのLU一覧を取得する.
     * FreeLuList、MappingGuardのリストからMappingGuardのOFF状態のLUのみ抽出
     * </pre>
     * @param  form フォーム
     * @return List マッピングガードOFFのLU一覧
     * @throws SNMException 例外
     */
    protected List getMappingGuardOffLUList(final BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMappingGuardOffLUList()", new Object[]{form});

        // This gets the same controller as getMappingGuardCtl, but inline from a model fetched
        // here. getLogicalUnitCtl on the next line looks the model up again.
        final MappingGuardController controller = getSubsystemModel(form).getMappingGuardController(getLocale(form.getRequest()));

        // Despite its name, mappedLunList holds the free LUNs. The list returned by getFreeLUNList
        // is itself changed by the removals below and then returned.
        final List mappedLunList = getLogicalUnitCtl(form).getFreeLUNList(); // 空きLUN値取得する
        final List allMappingGuardLunList = controller.getMappingGuard(); // マッピングガード状態のLUN値取得する

        // Example: free [0,1,2,3] with guard entries 1 on, 3 off and 2 on gives [0,3]. Entries
        // with the guard off never remove anything.
        for (int countForMappingGuard = 0; countForMappingGuard < allMappingGuardLunList.size(); countForMappingGuard++) {

            final MappingGuardBean tmpBean = (MappingGuardBean)allMappingGuardLunList.get(countForMappingGuard);

            // 対象が、マッピングガードが有効の場合
            if (tmpBean.isMappingGuard()) {
                final int mappedLun = tmpBean.getLUN();

                for (int countFreeLunList = 0; countFreeLunList < mappedLunList.size(); countFreeLunList++) {

                    // Free LUNs are held as Integer objects, while the guard bean returns an int,
                    // so the comparison unboxes them.
                    final Integer tmpMappedLun = (Integer)mappedLunList.get(countFreeLunList);
                    // マッピングガードの対象のLUが空きLUN値に含まれていた場合
                    if (mappedLun == tmpMappedLun.intValue()) {

                        // This is remove(int), which removes by position, not by value. The break
                        // removes at most one copy per guard entry, so a LUN listed twice in the
                        // free list keeps its second copy.
                        mappedLunList.remove(countFreeLunList);
                        break;
                    }
                }

                // Once every free LUN is removed, no later guard entry can match, so the outer
                // scan stops early.
                if (mappedLunList.size() == 0) {
                    break;
                }

            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMappingGuardOffLUList()", mappedLunList);
        return mappedLunList;
    }

    /**
     * 対象のListを"[]"で区切り文字に整形して渡されたログラインに出力する。
     * @param logLine ログ出力先の行
     * @param listName Listの名前
     * @param targetList 対象のList
     */
    protected void outPutLogList(final String logLine, final String listName, final List targetList) {

        // Each output line is kept under 1024 bytes, counting the logLine prefix. Byte lengths use
        // the platform default charset, so multibyte text counts for more than its character
        // count.
        final int mojiSuWari = 1024;
        StringBuffer strBunk = new StringBuffer("");
        final ArrayList logList = new ArrayList();
        final int logLineSize = logLine.getBytes().length;
        // bunkiSize counts the bytes of the line being built, starting from the prefix length.
        // Trace with a 20-byte prefix and 500-byte items: 20+500<1024 appends, then 520+500=1020
        // appends, then 1020+500 overflows and starts a new chunk.
        int bunkiSize = logLineSize;
        for (int i = 0; i < targetList.size(); i++) {
            final Object obj = targetList.get(i);
            final String str = "[" + obj.toString() + "]";

            final int strSize = str.getBytes().length;
            if (bunkiSize + strSize < mojiSuWari) {
                strBunk.append(str);
                // The loop has no flush after it, so the last element must push the open chunk
                // into logList here. An empty targetList therefore produces no chunk lines at all.
                if (i == targetList.size() - 1) {
                    logList.add(strBunk.toString());
                }
            } else {
                // The current chunk is closed, and the overflowing element starts a fresh buffer.
                // bunkiSize is reset to the prefix length, then has the element's size added at
                // the bottom of the loop.
                logList.add(strBunk.toString());
                strBunk = new StringBuffer("");
                strBunk.append(str);
                bunkiSize = logLineSize;
                if (i == targetList.size() - 1) {
                    logList.add(strBunk.toString());
                }
            }
            // This runs in both branches, so after an overflow the count holds the prefix plus the
            // new element, such as 20+500=520 in the trace above.
            bunkiSize = bunkiSize + strSize;
        }

        // A header line with the list name and its element count is written first, then one trace
        // line per chunk, each led by the same prefix.
        SNMMgrLogger.printTraceLog(logLine + listName + " Count:" + targetList.size(), SNMMgrLogger.MSG);

        for (int i = 0; i < logList.size(); i++) {
            SNMMgrLogger.printTraceLog(logLine + logList.get(i).toString(), SNMMgrLogger.MSG);
        }
    }

}
