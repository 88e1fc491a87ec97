/*
 * Shared base for the actions of the LU-mapping wizard. It supplies the ProcedureAction framework
 * with a fixed error forward, localized titles and a false main-window flag, and gives subclasses
 * helpers that read the storage subsystem through controllers. Every controller getter resolves a
 * SubsystemModel anew from the form's unit name, token and request locale, then asks that model
 * for the controller. The drive helpers run as a pipeline: getExistNotUsedNormalDrives filters the
 * full drive list, narrowingDrives keeps the most common last-LBA value per drive type, and
 * checkDriveNum tells whether any type still has enough drives. Other helpers answer port,
 * security, initiator, LU and host-group questions and write trace logs split into size-limited
 * chunks.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.MappingGuardBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.MappingGuardController;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

/**
 * LUMapWizard共通アクションクラス。
 */
abstract public class AbstractCreateMapLUWizardAction extends ProcedureAction {

    /** クラス名称 */
    private final String CLASS_NM = getClass().getName();


    /** タイトル Key (CreateMapLUWizard2)  */
    final protected static String KEY_TITLE = "wizard.CreateMapLUWizard2.toparea.title" ;
    /** ロゴ下のタイトル Key (CreateMapLUWizard2)  */
    final protected static String KEY_LOGO_TITLE = "wizard.CreateMapLUWizard2.toparea.logoarea.title" ;

    /** ラベル 「なし」 Key (CreateMapLUWizard2)  */
    final protected static String LABEL_NOT_AVAILABLE = "wizard.CreateMapLUWizard2.info.na" ;


    /** Forward Page: エラープロセスエリア */
    protected static final String FORWARD_PAGE_ERROR =  "createMapLUErr" ;


    /** 編集ステップ No : INTRO */
    final protected static int STEP_NO_INTRO            = 1;  // Introduction
    /** 編集ステップ No : RG */
    final protected static int STEP_NO_RG               = 2;  // Select or create RAID group
    /** 編集ステップ No : LU */
    final protected static int STEP_NO_LU               = 3;  // Select or create Logical Units
    /** 編集ステップ No : HGTG(HG/TG) */
    final protected static int STEP_NO_HGTG             = 4;   // Select or create host group or iSCSI target
    /** 編集ステップ No : HOST */
    final protected static int STEP_NO_HOST             = 5;   // Add hosts
    /** 編集ステップ No : CONFIRM_1 */
    final protected static int STEP_NO_CONFIRM_1        = 6;   // Confirm with Host
    /** 編集ステップ No : CONFIRM_2 */
    final protected static int STEP_NO_CONFIRM_2        = 7;   // Confirm without Host
    /** 編集ステップ No : FINISH */
    final protected static int STEP_NO_FINISH           = 8;   // Operation Completed
    /** 編集ステップ No : PROGRESS */
    final protected static int STEP_NO_PROGRESS         = 99;  // Processing...


    /** ドライブ本数下限 */
    final protected static int MIN_DRIVE_NUM                = 2 ;
    /** ParityGroup番号 */
    final protected static int PARITY_GROUP_NUMBER          = 1 ;
    /** LU容量サイズGB上限 */
    final protected static int MAX_LU_SIZE_GB               = 2048 ;
    /** LU面数上限 */
    final protected static int MAX_LU_COUNT                 = 256 ;


    /** ポート関連キー */
    final protected static String KEY_PORT      = "portListCtl";

    /** ポートタイプ :  Fibre */
    final protected static int CONNECT_TYPE_FC          = 0;
    /** ポートタイプ :  iSCSI */
    final protected static int CONNECT_TYPE_ISCSI       = 1;
    /** ポートタイプ :  Fibre/iSCSI Mixed */
    final protected static int CONNECT_TYPE_FC_ISCSI    = 2;
    /** ポートタイプ : その他 */
    final protected static int CONNECT_TYPE_OTHER       = 3;


    /** SADF タイプ : DF */
    final protected static int SADF_TYPE_DF  = 0;
    /** SADF タイプ : SA */
    final protected static int SADF_TYPE_SA  = 1;


    /** RG View Type : RGE/RGS */
    final protected static int RG_VIEW_TYPE_CREATE_SELECT    = 1;
    /** RG View Type : RGS only */
    final protected static int RG_VIEW_TYPE_SELECT           = 2;

    /** RAID Group モード:新規作成 */
    final protected static int RAID_GROUP_MODE_CREATE        = 0;
    /** RAID Group モード:リスト選択 */
    final protected static int RAID_GROUP_MODE_SELECT        = 1;


    /** LU Capacity モード:なし */
    final protected static int LU_CAPACITY_MODE_NONE=-1;
    /** LU Capacity モード:複数指定 */
    final protected static int LU_CAPACITY_MODE_MANY_LU=0;
    /** LU Capacity モード:単独指定 */
    final protected static int LU_CAPACITY_MODE_ONE_LU=1;
    /** LU Capacity モード:単独指定(EXP) */
    final protected static int LU_CAPACITY_MODE_ONE_LU_EXP=2;


    /** Host Group Create **/
    final protected static int HG_TG_CREATE=0;
    /** Host Group Select **/
    final protected static int HG_TG_SELECT=1;


    /** 有効なDriveのタイプ */
    final protected static int[] driveType = {1, 2, 3};


    /** Create Count : 全空き容量指定時のLU作成数 */
    final protected static int CREATECOUNT_FOR_ALL_FREE_SPACE                   = 1;


    /** SessionKey : LU List */
    final protected static String KEY_LU_TABLECONTEXT                           = "luTableContext";
    /** Control ID : LU Table CTL*/
    final protected static String LIST_LOGICALUNITS                             = "CreateMapLUWizardLUListTable" ;
    /** LU List ID : LU NO */
    final protected static String COLUMN_LUNO_ID                                = "luNumber" ;
    /** LU List ID : HG ポート番号 */
    final protected static String COLUMN_HG_PORTNONAME_ID                       = "portNoName" ;
    /** LU List ID : TG ポート名 */
    final protected static String COLUMN_TG_PORTNONAME_ID                       = "portName" ;

    /** ログ Prefix :  LUWZ */
    final protected static String LOG_PREFIX_LUWZ                               = "[LUWZ]" ;
    /** ログ Prefix :  Create or select RAID group */
    final protected static String STEP_RG_PREFIX                                = LOG_PREFIX_LUWZ+"[Create or select RAID group] ";
    /** ログ Prefix :  Create or select logical units */
    final protected static String STEP_LU_PREFIX                                = LOG_PREFIX_LUWZ+"[Create or select logical units] ";
    /** ログ Prefix :  Create or select host group/iSCSI target */
    final protected static String STEP_HG_TG_PREFIX                             = LOG_PREFIX_LUWZ+"[Create or select host group/iSCSI target] ";
    /** ログ Prefix  : Connect to hosts */
    final protected static String STEP_HOST_PREFIX                              = LOG_PREFIX_LUWZ+"[Connect to hosts] ";
    /** ログ Prefix  : Confirm */
    final protected static String STEP_CONFIRM_PREFIX                           = LOG_PREFIX_LUWZ+"[Confirm] ";


    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(final HttpServletRequest request, final BaseForm form) throws SNMException {

        // Performs no checks: the override only logs entry and exit, so no parameter is rejected
        // at this level unless a subclass overrides it again.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(final BaseForm form) {

        // Like checkParam, this only logs; no permission condition is tested here, so nothing is
        // refused on permission grounds at this level.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected String getErrorForwardKey() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getErrorForwardKey()", new Object[]{null});

        // Every wizard action shares this one forward key for errors, so the framework sends all
        // failures from any step to the same error area.
        String getErrorForwardKey = FORWARD_PAGE_ERROR;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getErrorForwardKey()", getErrorForwardKey);

        return getErrorForwardKey;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // The value is fixed as false for every wizard action; subclasses inherit it unless they
        // override it.
        boolean   isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg) );

        return isMainWindowFlg;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(final BaseForm form, final Locale locale) {

        // The title comes from the message resources for the given locale; the form is passed only
        // to the debug log and does not affect the text.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

        /** タイトル */
        String title = SNMMessageUtil.getLabel(KEY_TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected String getLogoTitle(final BaseForm form, final Locale locale) {

        // Same lookup as getTitle but with the logo-area key. The form is only logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLogoTitle()", new Object[]{form, locale});

        /** ロゴ下のタイトル */
        String title = SNMMessageUtil.getLabel(KEY_LOGO_TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLogoTitle()", title);

        return title;
    }



    /**
     * SubsystemModelを取得する。
     * @param form フォーム
     * @return SubsystemModel
     * @throws SNMException
     */
    protected SubsystemModel getSubsystemModel(final BaseForm form) throws SNMException {

        // The model is fetched through the SubsystemController singleton on every call, keyed by
        // the form's unit name and session token and by the request's locale. No field keeps it
        // between calls, so each controller getter below repeats this lookup.
        String unitName = form.getUnitName();

        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, getLocale(form.getRequest()));

        return model;
    }


    /**
     * RAIDGroupControllerを取得する。
     * @param form フォーム
     * @return RAIDGroupController
     * @throws SNMException
     */
    protected RAIDGroupController getRaidGroupCtl(final BaseForm form) throws SNMException {

        // Each controller getter follows this pattern: it fetches a fresh model and then the
        // controller for the request locale. Any SNMException from either lookup passes straight
        // to the caller.
        return getSubsystemModel(form).getRAIDGroupController(getLocale(form.getRequest()));
    }


    /**
     * LogicalUnitControllerを取得する。
     * @param form フォーム
     * @return LogicalUnitController
     * @throws SNMException
     */
    protected LogicalUnitController getLogicalUnitCtl(final BaseForm form) throws SNMException {

        return getSubsystemModel(form).getLogicalUnitController(getLocale(form.getRequest()));
    }


    /**
     * HostGroupControllerを取得する。
     * @param form フォーム
     * @return HostGroupController
     * @throws SNMException
     */
    protected HostGroupController getHostGroupCtl(final BaseForm form) throws SNMException {

        return getSubsystemModel(form).getHostGroupController(getLocale(form.getRequest()));
    }



    /**
     * ISCSIControllerを取得する。
     * @param form フォーム
     * @return ISCSIController
     * @throws SNMException
     */
    protected ISCSIController getISCSICtl(final BaseForm form) throws SNMException {

        return getSubsystemModel(form).getISCSIController(getLocale(form.getRequest()));
    }



    /**
     * UnitInformationControllerを取得する。
     * @param form フォーム
     * @return UnitInformationController
     * @throws SNMException
     */
    protected UnitInformationController getUnitInfoCtl(final BaseForm form) throws SNMException {

        return getSubsystemModel(form).getUnitInformationController(getLocale(form.getRequest()));
    }


    /**
     * MappingGuardControllerを取得する。
     * @param form フォーム
     * @return MappingGuardController
     * @throws SNMException
     */
    protected MappingGuardController getMappingGuardCtl(final BaseForm form) throws SNMException {

        return getSubsystemModel(form).getMappingGuardController(getLocale(form.getRequest()));
    }


    /**
     * ComponentsControllerを取得する。
     * @param form フォーム
     * @return ComponentsController
     * @throws SNMException
     */
    protected ComponentsController getComponentsCtl(final BaseForm form) throws SNMException {

        return getSubsystemModel(form).getComponentsController(getLocale(form.getRequest()));
    }


    /**
     * OptionLicenseControllerを取得する。
     * @param form フォーム
     * @return OptionLicenseController
     * @throws SNMException
     */
    protected OptionLicenseController getOptionLicenseCtl(final BaseForm form) throws SNMException {

        return getSubsystemModel(form).getOptionLicenseController(getLocale(form.getRequest()));
    }


    /**
     * LUNManagerが有効かどうか返す。
     * @param form フォーム
     * @return LUNManagerが有効な場合 true
     * @throws SNMException
     */
    protected boolean isLunManagerEnable(final BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLunManagerEnable()", new Object[]{form});

        // LUN Manager availability is read from the option license controller, so it reflects the
        // license state reported by the subsystem at call time.
        boolean enable = getOptionLicenseCtl(form).isEnableLUNManager();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLunManagerEnable()", new Boolean(enable));

        return enable;
    }


    /**
     * Mapping Modeが有効かどうか返す。
     * @param form フォーム
     * @return Mapping Modeが有効な場合 true
     * @throws SNMException
     */
    protected boolean isMappingModeOn(final BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMappingModeOn()", new Object[]{form});

        // Unlike the license check above, mapping mode is read from the host group controller.
        boolean mappingModeOn = getHostGroupCtl(form).isMappingModeOn();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMappingModeOn()", new Boolean(mappingModeOn));

        return mappingModeOn;
    }


    /**
     * 未使用NormalDriveListを返す。
     * @param form フォーム
     * @return 未使用(空き)かつNormalDriveのリスト
     * @throws SNMException
     */
    protected List getExistNotUsedNormalDrives(final BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getExistNotUsedNormalDrives()", new Object[]{form});

        List existNotUsedNormalDriveList = new ArrayList();

        // All drives are read from the components controller; the loop keeps the ones that pass
        // isNotUsedNormalDrive and preserves their original order.
        List driveList = getComponentsCtl(form).getAllHDUList();
        TrayPartsHDUBean drive = null;

        int driveListSize = driveList.size();
        boolean isNotUsedNormalDrive = false;

        for (int i = 0; i < driveListSize; i++) {

            drive = (TrayPartsHDUBean) driveList.get(i);
            // The decision for each drive is made entirely by isNotUsedNormalDrive. An empty drive
            // list yields an empty result.
            isNotUsedNormalDrive = isNotUsedNormalDrive(drive);

            if (isNotUsedNormalDrive) {
                existNotUsedNormalDriveList.add(drive);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getExistNotUsedNormalDrives()", existNotUsedNormalDriveList);

        return existNotUsedNormalDriveList;
    }



    private boolean isNotUsedNormalDrive(TrayPartsHDUBean drive ) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isNotUsedNormalDrive()", new Object[]{drive});

        // Starts as true and is cleared by the first of the three values that differs from its
        // required value. Mount is checked first, then attribute, then status, and only a drive
        // that matches all three exactly stays true.
        boolean isNotUsedNormalDrive = true;

        int attributeValue=drive.getAttributeValue();
        int mountValue = drive.getMountValue();
        int statusValue = drive.getStatusValue();

        // 実装状態(1)・属性(0)・ステータス(4)がすべて一致するドライブのみ対象
        if(mountValue!=1){
            isNotUsedNormalDrive = false;
        }else if(attributeValue!=0){
            isNotUsedNormalDrive = false;
        }else if(statusValue!=4){
            isNotUsedNormalDrive = false;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isNotUsedNormalDrive()", new Boolean(isNotUsedNormalDrive));

        return isNotUsedNormalDrive;
    }


    /**
     * Parity Groupの作成に利用可能なドライブを抽出する。
     * <p>
     *   LBAが一致した、かつタイプが同じドライブをParity Groupの作成に利用可能とする。<br/>
     * </p>
     * @param drives 未使用NormalDrive
     * @return PG作成に利用可能なドライブ
     */
    protected List narrowingDrives(List drives) {
        // For each type in driveType, only the drives whose last-LBA value is the most frequent
        // for that type are kept. The result is grouped by type in driveType order, with input
        // order kept inside each group. Drives of other types are dropped.
        List selectDrives=new ArrayList();
        // 各ドライブタイプで本数が最大のLBA
        int[] lbaMaxarray=new int[driveType.length];
        // ドライブタイプの種類分のLBA本数リスト
        TreeMap[] lbaMap=new TreeMap[driveType.length];

        // LBA本数マップ初期化
        for (int i = 0; i < lbaMap.length; i++){
            // Each type gets its own TreeMap from last-LBA value to drive count, so the keys are
            // later iterated in ascending LBA order, which decides ties.
            lbaMap[i]=new TreeMap();
        }

        // 各ドライブタイプ別LBA数計算
        for (int i = 0; i < driveType.length; i++){

            // 該当ドライブタイプのLBA本数カウント
            for(int j=0;j<drives.size();j++){
                TrayPartsHDUBean hdu=(TrayPartsHDUBean)drives.get(j);

                if(hdu.getDriveTypeValue()== driveType[i]){
                    // The map is keyed by the boxed last-LBA value. A null result means this is
                    // the first drive of the type seen with that LBA, so counting starts from
                    // zero.
                    Integer lbaSum = (Integer)lbaMap[i].get(hdu.getLastLBAValue());

                    if(lbaSum==null){
                        lbaSum = new Integer(0);
                    }

                    lbaSum = new Integer(lbaSum.intValue()+1);

                    // Stores the incremented count back. For example, three type-1 drives with LBA
                    // 100 and two with LBA 200 give the map {100=3, 200=2}.
                    lbaMap[i].put(hdu.getLastLBAValue(),lbaSum);
                }
            }
        }

        // 各ドライブタイプ別で最大LBA本数を取得
        for (int i = 0; i < driveType.length; i++){
            // lbaMax is reset for each type. A type with no drives leaves an empty map, so its
            // lbaMaxarray entry stays at the array default of 0.
            int lbaMax=0;

            for(Iterator it= lbaMap[i].keySet().iterator();it.hasNext();){
                Integer lba=(Integer)it.next();

                int lbaSum=((Integer)lbaMap[i].get(lba)).intValue();

                // No counted LBA can have a count of 0, so lbaMax being 0 means this is the first
                // key and it is taken unconditionally.
                if(lbaMax==0){
                    // 初回
                    lbaMax=lbaSum;
                    lbaMaxarray[i]=lba.intValue();
                }else{

                    // The >= lets a later, higher LBA with an equal count replace the earlier one.
                    // For {100=2, 200=2}, LBA 200 is chosen; for {100=3, 200=2}, LBA 100 stays.
                    if(lbaSum>=lbaMax){
                       // 2回目以降
                       lbaMax=lbaSum;
                       lbaMaxarray[i]=lba.intValue();
                    }
                }
            }
        }

        // ドライブタイプ毎にLBA数で絞り込み
        for (int i = 0; i < driveType.length; i++){

            // Second pass over the input: a drive is kept only if both its type and its last-LBA
            // value match that type's chosen LBA. A type with no drives keeps LBA 0, but no drive
            // of that type exists, so nothing is added for it.
            for(int j=0;j<drives.size();j++){
                TrayPartsHDUBean hdu=(TrayPartsHDUBean)drives.get(j);

                if(hdu.getDriveTypeValue()== driveType[i] &&
                        hdu.getLastLBAValue()==lbaMaxarray[i]){
                    // Appending type by type means a drive is added at most once, because each
                    // drive has a single type value.
                    selectDrives.add(hdu);
                }
            }
        }

        return selectDrives;
    }

    /**
     * ドライブ本数を確認する。
     * <p>
     *   指定したタイプのドライブが2本以上存在するか。<br/>
     * </p>
     * @param drives LBA一致かつ、タイプが同じドライブGroup
     * @return   指定したタイプのドライブが2本以上存在する場合:true<br/>
     */
    protected boolean checkDriveNum(List drives) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkDriveNum()", new Object[]{drives});

        // The result is true as soon as any one type in driveType reaches MIN_DRIVE_NUM drives;
        // drives of other types are not counted.
        boolean result=false;

        for (int i = 0; i < driveType.length; i++){
            int count=0;
            for(int j=0;j<drives.size();j++){
                TrayPartsHDUBean hdu=(TrayPartsHDUBean)drives.get(j);
                // Type一致
                if(hdu.getDriveTypeValue()== driveType[i]){
                    count++;
                    // ドライブが2本以上の場合
                    if(count==MIN_DRIVE_NUM){
                        result=true;
                        // The break leaves only the inner loop; the outer loop goes on to the
                        // remaining types, but the result can no longer return to false.
                        break;
                    }
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkDriveNum()", new Boolean(result));

        return result;
    }


    /**
     * MappingGuard-LU のリストを取得する。
     * @param form フォーム
     * @return Mapping Guardが設定されていない空きLUNリスト
     * @throws SNMException
     */
    protected List getMappingGuardOffLUList(final BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMappingGuardOffLUList()", new Object[]{form});

        // The free LUN list holds Integer values and is the list that gets pruned and returned;
        // LUNs that have mapping guard enabled are removed from it below.
        List mgOffLunList = getLogicalUnitCtl(form).getFreeLUNList();
        List mappingGuardList = getMappingGuardCtl(form).getMappingGuard();
        MappingGuardBean mgBean = null;
        int lun = 0;

        for (int i = 0; i < mappingGuardList.size(); i++) {

            mgBean = (MappingGuardBean) mappingGuardList.get(i);

            // Only entries with mapping guard enabled cause a removal; entries without it leave
            // the free list unchanged.
            if (mgBean.isMappingGuard()) {

                lun = mgBean.getLUN();

                for (int j = 0; j < mgOffLunList.size(); j++) {

                    // The comparison unboxes each Integer. remove(j) on the next line takes j as
                    // an index, so it removes the element at position j, not an element equal to
                    // j.
                    if (lun == ((Integer) mgOffLunList.get(j)).intValue()) {
                        mgOffLunList.remove(j);
                        // Only the first matching entry is removed, so a LUN that appeared twice
                        // in the free list would keep one copy.
                        break;
                    }
                }

                // Once every free LUN has been removed, the remaining guard entries cannot change
                // the result, so the scan stops early.
                if(mgOffLunList.size()==0){
                    break;
                }
            } // if
        } // for

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMappingGuardOffLUList()", mgOffLunList);

        return mgOffLunList;
    }


    /**
     * 装置の最大HG数を取得する。
     * @param form フォーム
     * @return 最大HG番号
     * @throws SNMException
     */
    protected int getMaxHg(final BaseForm form) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMaxHg()", new Object[]{form});
        // The unit information reports a count. Subtracting one below turns it into the highest
        // number when numbering starts at 0; for example, a count of 128 gives 127.
        int maxHg = getUnitInfoCtl(form).getUnitInformation().getHgMaxCount();

        maxHg=maxHg-1;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMaxHg()", new Integer(maxHg));

        return maxHg;
    }

    /**
     * 装置の最大TG数を取得する。
     * @param form フォーム
     * @return 最大TG番号
     * @throws SNMException
     */
    protected int getMaxTg(final BaseForm form) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMaxTg()", new Object[]{form});

        // Same derivation as getMaxHg, using the target-group count: a count of 256 gives 255.
        int maxTg = getUnitInfoCtl(form).getUnitInformation().getTgMaxCount();

        maxTg=maxTg-1;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMaxTg()", new Integer(maxTg));

        return maxTg;
    }


    /**
     * HostGroupSecurityリストを取得する。
     * @param form フォーム
     * @return HostGroupSecurityリスト
     * @throws SNMException
     */
    protected List getHostGroupSecurityList(final BaseForm form) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHostGroupSecurityList()", new Object[]{form});

        // The host group security list is returned exactly as the controller supplies it; it is
        // meant to be passed to isHgsOn.
        List hgsList = getHostGroupCtl(form).getHostGroupSecurity();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHostGroupSecurityList()", hgsList);

        return hgsList;
    }


    /**
     * iSCSITargetSecurityリストを取得する。
     * @param form フォーム
     * @return iSCSITargetSecurityリスト
     * @throws SNMException
     */
    protected List getISCSITargetSecurityList(final BaseForm form) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIscsiTargetSecurityList()", new Object[]{form});

        // The target security list is returned as supplied; it serves as input to isTgsOn,
        // getTargetSecurityBean and getInitiatorList.
        List iscsiTargetSecList = getISCSICtl(form).getTargetSecurity();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIscsiTargetSecurityList()", iscsiTargetSecList);

        return iscsiTargetSecList;
    }


    /**
     * 指定したポートにホストグループセキュリティがオンになっているかを返す。
     * @param hgsList  HostGroupSecurityのリスト
     * @param portName ホストグループセキュリティの状態を調べたいポート名
     * @return true or false
     */
    protected boolean isHgsOn(final List hgsList, final String portName) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isHgsOn()", new Object[]{hgsList, portName});

        boolean hgsOn = false;
        HostGroupSecurityBean hgsBean = null;

        // A null port name returns false before the list is read, so the list may be null in that
        // case only.
        if (portName == null) {

            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isHgsOn()", new Boolean(hgsOn));

            return hgsOn;
        }

        for (int i = 0; i < hgsList.size(); i++) {

            hgsBean = (HostGroupSecurityBean) hgsList.get(i);

            // An entry counts only if its valid flag is set and its port name matches. A matching
            // but invalid entry does not stop the scan, so a later valid entry for the same port
            // still yields true.
            if(hgsBean.isHgsValid() && portName.equals(hgsBean.getPortName())){
                hgsOn = true;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isHgsOn()", new Boolean(hgsOn));

        return hgsOn;
    }


    /**
     * 指定したポートにターゲットセキュリティがオンになっているかを返す。
     * @param tgsList  TargetSecurityのリスト
     * @param portName ターゲットセキュリティの状態を調べたいポート名
     * @return true or false
     */
    protected boolean isTgsOn(final List tgsList, final String portName) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isTgsOn()", new Object[]{tgsList, portName});

        boolean tgsOn = false;
        TargetSecurityBean tgsBean = null;

        // Same null guard as isHgsOn: a null port name returns false without reading tgsList.
        if (portName == null) {

            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isTgsOn()", new Boolean(tgsOn));

            return tgsOn;
        }

        for (int i = 0; i < tgsList.size(); i++) {

            tgsBean = (TargetSecurityBean) tgsList.get(i);

            // Mirrors isHgsOn for target security. The first entry that is both valid and named
            // after the port ends the loop with true.
            if(tgsBean.isTgsValid() && portName.equals(tgsBean.getPortName())){
                tgsOn = true;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isTgsOn()", new Boolean(tgsOn));

        return tgsOn;
    }


    /**
     * ターゲットセキュリティ情報を取得する。
     * <p>
     *   指定したポートのTGSを持ってくる。<br/>
     * </p>
     * @param form 画面の値
     * @param tgsList TargetSecurityのリスト
     * @param portName ポート名
     * @return TargetSecurityBean ターゲットセキュリティ
     * @throws SNMException
     */
    protected TargetSecurityBean getTargetSecurityBean(final BaseForm form, final List tgsList, String portName) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetSecurityBean()", new Object[]{form, tgsList, portName});

        /** ターゲットセキュリティ */
        TargetSecurityBean tgsBean = null;
        TargetSecurityBean tempTgsBean = null;

        /**
         * ターゲットセキュリティリストから指定ポートに一致するターゲットセキュリティBeanを取得する。
         */
        if(tgsList!=null){

            // A null list leaves the result null. The match tests only the port name, not the
            // valid flag used by isTgsOn, and the first match wins. With a non-empty list, a null
            // portName throws NullPointerException from equals.
            for (int i = 0; i < tgsList.size(); i++) {
                tempTgsBean = (TargetSecurityBean) tgsList.get(i);

                if( portName.equals(tempTgsBean.getPortName())){
                    // 一致したら取得
                    tgsBean = tempTgsBean;
                    break;
                }
            }

        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetSecurityBean()", tgsBean);

        return tgsBean;
    }


    /**
     * WWNのリストを返す。
     * @param form フォーム
     * @param portName ターゲットのポート名
     * @return WWNのリスト
     * @throws SNMException
     */
    protected List getWWNList(final BaseForm form ,String portName) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getWWNList()", new Object[]{form , portName});

        /** WWNリスト */
        List wwnList = null;

        /** ポート関連情報 */
        int[] portValue = HostGroupActionUtility.getPortValue(portName);
        // getPortValue splits the port name into an array: index 0 is the port number and index 1
        // the sub-port number, which getWWNs takes as two arguments.
        int portNoValue   = portValue[0];
        int subPortNoValue= portValue[1];

        /** WWNのリスト */
        wwnList = getHostGroupCtl(form).getWWNs(portNoValue, subPortNoValue);
        // A null reply from the controller becomes an empty list, so callers can always iterate
        // the result.
        if(wwnList==null){
            wwnList = new ArrayList();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getWWNList()", wwnList);

        return wwnList;
    }



    /**
     * InitiatorBeanのリストを返す。
     * @param form フォーム
     * @param tgList 選択ターゲット一覧
     * @param portName ターゲットのポート名
     * @return InitiatorBeanのリスト
     * @throws SNMException
     */
    protected List getInitiatorList(final BaseForm form ,final List tgList , String portName) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getInitiatorList()", new Object[]{form , tgList , portName});

        /** InitiatorBeanリスト */
        List retInitList =new ArrayList();

        /** InitiatorBeanのリスト */
        List selectedInitList = null;
        /** ログインしたInitiatorBeanのリスト */
        List loginInitList = null;
        /** 選択ターゲット */
        List selectedTg = new ArrayList();
        /** TargetSecurityBean */
        TargetSecurityBean TargetSecurityBean = null;


        // 指定ポートのTargetSecurityを取得する
        TargetSecurityBean = getTargetSecurityBean(form,tgList,portName);

        // When no target security entry exists for the port, the method returns the empty list
        // created above and makes no iSCSI controller calls.
        if(TargetSecurityBean != null) {

            // The single matching bean is wrapped in a list because the filter utility below takes
            // a list of targets.
            selectedTg.add(TargetSecurityBean);

            /** ポート関連情報 */
            int[] portValue = ISCSIActionUtility.getPortValue(portName);
            // The port name is split with the iSCSI utility here, whereas getWWNList uses the
            // host-group utility; index 0 is the port and index 1 the sub-port.
            int portNoValue   = portValue[0];
            int subPortNoValue= portValue[1];

            /** ISCSIController */
            ISCSIController iscsiCtl=getISCSICtl(form);

            /** InitiatorBeanのリスト */
            selectedInitList = iscsiCtl.getInitiators(portNoValue, subPortNoValue);
            // Both initiator sources are replaced by empty lists when null, so the merge below
            // never receives null.
            if(selectedInitList==null){
                selectedInitList = new ArrayList();
            }

            // ログインしたInitiatorを取得
            loginInitList = iscsiCtl.getLoginInitiatorsAll();
            if(loginInitList==null){
                loginInitList = new ArrayList();
            }

            /* 選択ターゲットをもとにログインイニシエーターのリストを絞る */
            ISCSIActionUtility.initiatorListFilter(selectedTg, loginInitList);

            // The result lists the port's configured initiators first, followed by entries left in
            // loginInitList after the filter call whose RowID is not already present. The filter's
            // return value, if any, is not used.
            retInitList = mergeInitiatorList( selectedInitList , loginInitList);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getInitiatorList()", retInitList);

        return retInitList;

    }


    /**
     * InitiatorBeanをListに追加する。
     * @param addedList 最終的にreturnするList
     * @param originalList   追加元のList
     * @return InitiatorBeanのリスト
     */
    private List mergeInitiatorList(List addedList,List originalList) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "mergeInitiatorList()", new Object[]{addedList,originalList});

        // The entries of originalList are appended into addedList itself, which is also the return
        // value. For example, added {A,B} and original {B,C} give {A,B,C}.
        for(int i=0;i<originalList.size();i++){
            InitiatorBean originalInit=(InitiatorBean)originalList.get(i);

            boolean exist=false;
            for(int j=0;j< addedList.size();j++){
                InitiatorBean addedInit=(InitiatorBean) addedList.get(j);

                // Matching uses RowID equality. A RowID repeated within originalList is added only
                // once, because the first copy is already in addedList when the second is checked;
                // duplicates already present in addedList remain.
                if(originalInit.getRowID().equals(addedInit.getRowID())){
                    exist=true;
                    break;
                }
            }

            if(!exist){
                addedList.add(originalInit);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "mergeInitiatorList()", addedList);

        return addedList;

    }


    /**
     * LUを追加可能かチェックする。
     * @param form フォーム
     * @return LUを追加可能な場合true
     */
    protected boolean checkUnitCreatableLU(final BaseForm form) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkUnitCreatableLU()", new Object[]{form});

        // Starts as creatable; it turns false only when the unit's LU maximum has been reached.
        boolean result=true;

        LogicalUnitController lunCtl = getLogicalUnitCtl(form);
        int maxLu = lunCtl.getMaxLU();
        List lunList = lunCtl.getLogicalUnits();

        // The count of existing LUs is compared with the maximum. For example, a maximum of 512
        // with 512 existing LUs gives false, while 511 existing LUs gives true.
        if(maxLu<=lunList.size()){
            result=false;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkUnitCreatableLU()", new Boolean(result));

        return result;
    }


    /**
     * HG/TGから選択されたHG番号を取得する。
     * @param form フォーム
     * @return 選択したHG番号
     */
    protected int getHgNo(final CreateMapLUWizardForm form){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHgNo()", new Object[]{form});

        int hg=0;

        // In create mode the number comes from parsing the typed text with
        // HostGroupActionUtility.getValue. Any other mode value is treated as select and uses the
        // chosen host group number from the form.
        if(form.getHGTGMode()==HG_TG_CREATE){
            String hgStr=form.getHGTGNumber();

            hg=HostGroupActionUtility.getValue(hgStr);
        }else{
            hg=form.getHGTG();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHgNo()", new Integer(hg));

        return hg;
    }



    /**
     * HG/TGから選択されたTG番号を取得する。
     * @param form フォーム
     * @return 選択したTG番号
     */
    protected int getTgNo(final CreateMapLUWizardForm form){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTgNo()", new Object[]{form});

        int tg=0;

        // Same split as getHgNo, but create mode parses the text with ISCSIActionUtility.getValue.
        if(form.getHGTGMode()==HG_TG_CREATE){
            String TgStr=form.getHGTGNumber();

            tg=ISCSIActionUtility.getValue(TgStr);
        }else{
            tg=form.getHGTG();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTgNo()", new Integer(tg));

        return tg;
    }



    /**
     * 対象ポートのポートタイプを取得する。
     * @return ポートタイプ
     * @throws SNMException
     */
    protected int getPortType(final BaseForm form , final int portNo,final  int subPort) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPortType()", new Object[]{form , new Integer(portNo) , new Integer(subPort)});

        // Starts as OTHER. The checks below can yield only FC, iSCSI or OTHER; this method never
        // returns CONNECT_TYPE_FC_ISCSI.
        int portType = CONNECT_TYPE_OTHER;

        UnitConditionBean unitCondition = getUnitInfoCtl(form).getCurrentUnitCondition();

        // Fibre is tested first, so a port for which both isFibre and isISCSI are true is reported
        // as FC.
        if(unitCondition.isFibre(portNo, subPort)){
            portType = CONNECT_TYPE_FC;
        } else if(unitCondition.isISCSI(portNo, subPort)){
            portType = CONNECT_TYPE_ISCSI;
        }else{
            portType = CONNECT_TYPE_OTHER;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPortType()", new Integer(portType) );

        return portType ;
    }

    /**
     * リストをトレースログへ出力する。
     * @param status  処理ステータス
     * @param msgName メッセージ
     * @param list    Listオブジェクト
     */
    protected void outPutLogList(String status, String msgName , List list) {

        // If any argument is null, nothing is logged at all, not even the count line.
        if( status == null || msgName == null || list == null ){
            return ;
        }

        StringBuffer out = new StringBuffer("");
        List outList = new ArrayList();

        // Each chunk line is kept under 1024 bytes, counting the status prefix. Byte lengths come
        // from getBytes() in the platform default charset, so multi-byte text fills chunks faster.
        int maxLogSize = 1024;  // 最大容量 1024Byte
        int workSize = status.getBytes().length;  // Prefixのバイト長

        for (int i = 0; i < list.size(); i++) {

            Object listObj = list.get(i);

            // Each element is bracketed; for example, the Integer 5 becomes "[5]", which is 3
            // bytes.
            String appendStr = "["+listObj.toString()+"]";

            int appendLen = appendStr.getBytes().length;

            // workSize excludes the current element until the end of the loop body, and the test
            // is strict. For example, with a 6-byte prefix and 100-byte elements, the tenth
            // element makes 1006 and fits, while the eleventh would make 1106 and starts a new
            // chunk.
            if (workSize + appendLen < maxLogSize) {
                out.append(appendStr);
                if( i==(list.size()-1)){
                    // 最終要素の場合
                    outList.add(out.toString());
                }
            }else{
               // 最大容量を超えた場合
               outList.add(out.toString());
               // The full chunk has just been stored, and the element that did not fit opens the
               // next one. An element that alone reaches the limit is still written whole.
               out = new StringBuffer("");
               out.append(appendStr);
               // The size is reset to the prefix length, and the line after the branch adds the
               // current element, so the new chunk's size counts it.
               workSize = status.getBytes().length;
               if( i==(list.size()-1)){
                   // 最終要素の場合
                   outList.add(out.toString());
               }
            }

            // Runs for both branches, keeping workSize equal to the prefix plus the chunk built so
            // far.
            workSize = workSize + appendLen ;
        }

        // The header line carries msgName and the total element count. An empty list produces only
        // this line, because no chunk is stored.
        SNMMgrLogger.printTraceLog( status + msgName + " Count:"+list.size() , SNMMgrLogger.MSG );

        for(int i=0;i<outList.size();i++){
            // Each chunk is written as its own trace line prefixed with status only; msgName
            // appears only in the header line.
            SNMMgrLogger.printTraceLog( status + outList.get(i).toString() , SNMMgrLogger.MSG );
        }

        return ;
    }


    /**
     * フォームの値をトレースログへ出力する。
     * @param form フォーム
     */
    protected void outPutLogFormFinishToRGLU(CreateMapLUWizardForm form){
         // Writes the RAID group number and mode held in the form as two separate trace lines
         // under the LUWZ prefix; the mode line spells out the meaning of 0 and 1 inline.
         SNMMgrLogger.printTraceLog( LOG_PREFIX_LUWZ + "[Form][FINISH->] RG No   :"+form.getRgNo(), SNMMgrLogger.MSG );
         SNMMgrLogger.printTraceLog( LOG_PREFIX_LUWZ + "[Form][FINISH->] RG Mode :"+form.getRgMode()+" (0:CREATE 1:SELECT)", SNMMgrLogger.MSG );
    }
}
