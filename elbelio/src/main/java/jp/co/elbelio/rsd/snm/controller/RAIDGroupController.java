/*
 * Wraps the disk array interfaces that read and change the RAID groups of one subsystem unit. It
 * covers supported levels and limits, group creation and deletion, the ordered drive list of a
 * group, free-area sizing for LUs, and capacity-grow requests. Most write operations take an
 * apiExtFlag: true uses the extended interface from getArrayAllInfo(), false uses the DF_* calls
 * on subsystem.getUtility() with subsystem.getDFUnit(), and the overloads without the flag pass
 * true. Group reads go through getRaidGroupInformation, and createRAIDGroupBean turns each
 * matching RgDetail into a RAIDGroupBean. Each DiskArrayException caught here is rethrown wrapped
 * in an SNMException.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.AreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.CancelRGGrowBean;
import jp.co.elbelio.rsd.snm.bean.CreateMapLUAreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.RGAreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.RGGrowPriorityBean;
import jp.co.elbelio.rsd.snm.bean.RequestRGGrowBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.AreaInfo;
import jp.co.elbelio.str.diskarray.BaseInformation;
import jp.co.elbelio.str.diskarray.CancelRGGrow;
import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.CreateRgDrive;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalInformation;
import jp.co.elbelio.str.diskarray.RGAreaInformation;
import jp.co.elbelio.str.diskarray.RGGrowPriority;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RequestRGGrow;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.RgDriveInfo;

/**
 * RAIDグループコントローラークラスです。
 */
public class RAIDGroupController extends BaseController {

    /*==========================================================*/
    /* Constructor                                              */
    /*==========================================================*/

    /**
     * コンストラクタです。
     *
     * @param subsystem サブシステム
     * @param unitName ユニット名
     * @param locale ロケール
     */
    public RAIDGroupController(SubsystemModel subsystem, String unitName, Locale locale) {
        super(subsystem, unitName, locale);
        SNMMgrLogger.printObjectCreateLog(getClass().getName(), new Object[]{subsystem, unitName, locale}, SNMMgrLogger.DEBUG);
    }

    /*==========================================================*/
    /* Public Methods                                           */
    /*==========================================================*/

    /**
     * 自動モードで指定したドライブ種別のRAIDグループを作成する。
     */
    public static final int RG_CREATE_MODE_AUTO = 1;

    /**
     * 手動モードで選択したディスク位置によりRAIDグループを作成する。
     */
    public static final int RG_CREATE_MODE_MANUAL = 2;

    /**
     * The LAST_LBA_ constants are single-bit values, so several can share one mask. Their bits do
     * not rise with the number in the name: LAST_LBA_180 is 0x10 while LAST_LBA_160 is 0x80. Test
     * them by masking or equality, not by comparing magnitudes.
     */
    public static final int LAST_LBA_9 = 1;

    public static final int LAST_LBA_18 = 2;

    public static final int LAST_LBA_36 = 4;

    public static final int LAST_LBA_72 = 8;

    public static final int LAST_LBA_146 = 0x20;

    public static final int LAST_LBA_160 = 0x80;

    public static final int LAST_LBA_180 = 0x10;

    public static final int LAST_LBA_250 = 0x100;

    public static final int LAST_LBA_288 = 0x40;

    public static final int LAST_LBA_300 = 0x200;

    public static final int LAST_LBA_400 = 0x400;

    public static final int LAST_LBA_500 = 0x800;

    public static final int LAST_LBA_750 = 0x2000;

    public static final int LAST_LBA_1000 = 0x4000;

    public static final int LAST_LBA_450 = 0x8000;

    /**
     * ドライブ種別：FCドライブ
     */
    public static final int RG_CREATE_DRIVE_FC = 0;

    /**
     * ドライブ種別：SATAドライブ
     */
    public static final int RG_CREATE_DRIVE_SATA = 1;

    /**
     * ドライブ種別：SASドライブ
     */
    public static final int RG_CREATE_DRIVE_SAS = 2;

    /**
     * RAIDレベル(RAID0)
     */
    public static final int LEVEL_RAID0 = 0;

    /**
     * RAIDレベル(RAID1)
     */
    public static final int LEVEL_RAID1 = 1;

    /**
     * RAIDレベル(RAID3)
     */
    public static final int LEVEL_RAID3 = 3;

    /**
     * RAIDレベル(RAID5)
     */
    public static final int LEVEL_RAID5 = 5;

    /**
     * RAIDレベル(RAID10)
     */
    public static final int LEVEL_RAIDA = 0x81;

    /**
     * RAIDレベル
     */
    public static final int LEVEL_RAIDB = 0x80;

    /**
     * RAIDレベル
     */
    public static final int LEVEL_RAIDC = 0xC1;

    /**
     * RAIDレベル(RAID6)
     */
    public static final int LEVEL_RAID6 = 6;

    

    /**
     * システム情報より指定したRAIDレベルがサポートされているかを判定する。
     *
     * @param raidLevel RAIDレベル
     * @return サポートチェック結果 (true:サポートしている false:サポートしていない)
     * @throws SNMException サポートチェックで異常が発生した場合
     */
    public boolean isRAIDLevel(int raidLevel) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "isRAIDLevel", new Object[]{new Integer(raidLevel)});
        // Stays false unless the requested level maps to a bit and that bit is set in the unit's
        // supported-level mask.
        boolean ret = false;

        // システム情報のUnitInformationを取得する。
        BaseInformation info = null;
        try {
            // Unit information is fetched before the level is looked at, so an interface failure
            // surfaces as SNMException even for a level that maps to no bit.
            info = getArrayAllInfo().getUnitInformationEXT().getBaseInformation();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // Zero marks a level with no bit in the mapping below. LEVEL_RAID3, LEVEL_RAIDB,
        // LEVEL_RAIDC and any unknown value keep it, so the method returns false for them without
        // reading the mask.
        long level = 0;

        // RAIDレベルをサポートRAIDレベルのビット値に変換する
        switch (raidLevel) {
            // The mapping is RAID0 to 1, RAID1 to 2, RAID5 to 8, LEVEL_RAIDA to 16 and RAID6 to
            // 128. These bits differ from the level constants themselves; for example RAID6 is 6
            // but tests bit 128.
            case LEVEL_RAID0:
                level = 1L;
                break;
            
            case LEVEL_RAID1:
                level = 2L;
                break;
            case LEVEL_RAID5:
                level = 8L;
                break;
            case LEVEL_RAID6:
                level = 128L;
                break;
            case LEVEL_RAIDA:
                level = 16L;
                break;
        }

        // RAIDレベル指定チェック
        if (0 != level) {
            // 引数RAIDレベルに一致するビットが設定されているか判断します。
            if (level == (info.getSupportRGLevel() & level)) {
                // The bit must be present in getSupportRGLevel(). With a mask of 0x0B, RAID5 gives
                // 0x0B & 8 = 8 and is supported, while RAID6 gives 0x0B & 128 = 0 and is not.
                ret = true;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "isRAIDLevel", new Boolean(ret));
        return ret;
    }

    /**
     * 最小定義可能RAIDグループ番号を取得する。
     *
     * @return 最小定義可能RAIDグループ番号
     * @throws SNMException 最小定義可能RAIDグループ番号取得で異常が発生した場合
     */
    public int getFreeMinimumRGNo() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "getFreeMinimumRGNo", null);
        // The lowest unused group number comes straight from the RaidGroupInformation of the
        // extended interface; this controller does no search of its own.
        int rgNo = getRaidGroupInformation().getFreeMinimumRGNo();
        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "getFreeMinimumRGNo", new Integer(rgNo));
        return rgNo;
    }

    /**
     * RAIDグループの定義数が上限に達した場合は、true を返す。
     *
     * @return 判定結果 定義数が上限以上の場合true、そうでない場合false
     * @throws SNMException 判定で異常が発生した場合
     */
    public boolean isRGMaxDefined() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "isRGMaxDefined", null);
        boolean flag = false;

        // コントローラから RAID グループ数、コントローラから取得した RAID リソース情報クラス から 最大 RAID 数を取得
        int rgCount = getRaidGroupInformation().getRGCount();
        int maxRgCount = getRGMaxCount();
        // Compares the defined count with getRGMaxCount(). Because that returns 0 when logical
        // information is missing, the limit then counts as reached for any count, including a unit
        // with no groups.
        if (rgCount >= maxRgCount) {
            flag = true;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "isRGMaxDefined", new Boolean(flag));
        return flag;
    }

    /**
     * サポート可能な最大RAIDグループ数を取得する。
     *
     * @return サポート可能な最大RAIDグループ数
     * @throws SNMException 最大RAIDグループ数取得時に異常が発生した場合
     */
    public int getRGMaxCount() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getRGMaxCount", null);
        int rgMaxCount = 0;
        LogicalInformation information = null;

        // システム情報のUnitInformationを取得する。
        try {
            // Logical information may come back null; the null check below then leaves the maximum
            // at 0 instead of failing.
            information = getArrayAllInfo().getUnitInformationEXT().getLogicalInformation();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // 最大RAIDグループ数設定
        if (information != null) {
            rgMaxCount = information.getMaxRG();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getRGMaxCount", new Integer(rgMaxCount));
        return rgMaxCount;
    }

    /**
     * RAIDグループの作成を行う。
     *
     * @param mode 作成モード(RG_CREATE_MODE_AUTO:自動モード、RG_CREATE_MODE_MANUAL:手動モード)
     * @param rgNo RAIDグループ番号
     * @param raidLevel RAIDレベル
     * @param driveType ドライブ種別
     * @param driveCapacity ドライブ容量
     * @param groupWidth RAIDグループの横数
     * @param groupDepth RAIDグループの縦数
     * @param rgHDUBeanList RAIDグループを構成するドライブ位置リスト(TrayPartsHDUBeanのList)
     * @throws SNMException RAIDグループの作成時に異常が発生した場合
     * @see RAIDGroupController#RG_CREATE_MODE_AUTO
     * @see RAIDGroupController#RG_CREATE_MODE_MANUAL
     * @see RAIDGroupController#RG_CREATE_DRIVE_FC
     * @see RAIDGroupController#RG_CREATE_DRIVE_SATA
     * @see RAIDGroupController#LEVEL_RAID0
     * @see RAIDGroupController#LEVEL_RAID1
     * @see RAIDGroupController#LEVEL_RAID3
     * @see RAIDGroupController#LEVEL_RAID5
     * @see RAIDGroupController#LEVEL_RAID6
     * @see RAIDGroupController#LEVEL_RAIDA
     */
    public void createRAIDGroup(int mode, int rgNo, int raidLevel, int driveType, int driveCapacity,
                                int groupWidth, int groupDepth, List rgHDUBeanList) throws SNMException {
        // This overload logs the call and forwards to the full form with apiExtFlag true, so its
        // callers always go through createRAIDGroupEXT on the extended interface.
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "createRAIDGroup",
                                                   new Object[]{new Integer(mode), new Integer(rgNo), new Integer(raidLevel), new Integer(driveType),
                                                                new Integer(driveCapacity), new Integer(groupWidth), new Integer(groupDepth), rgHDUBeanList});

        //createRAIDGroupから呼び出し、createRAIDGroup(bool flag)を呼び出す
        this.createRAIDGroup(mode, rgNo, raidLevel, driveType, driveCapacity,
                             groupWidth, groupDepth, rgHDUBeanList, true);

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "createRAIDGroup", void.class);
    }

    /**
     * RAIDグループの作成を行う。
     *
     * @param mode 作成モード(RG_CREATE_MODE_AUTO:自動モード、RG_CREATE_MODE_MANUAL:手動モード)
     * @param rgNo RAIDグループ番号
     * @param raidLevel RAIDレベル
     * @param driveType ドライブ種別
     * @param driveCapacity ドライブ容量
     * @param groupWidth RAIDグループの横数
     * @param groupDepth RAIDグループの縦数
     * @param rgHDUBeanList RAIDグループを構成するドライブ位置リスト(TrayPartsHDUBeanのList)
     * @param apiExtFlag APIフラグ (true：拡張APIでの呼び出し、false：非拡張APIでの呼び出し)
     * @throws SNMException RAIDグループの作成時に異常が発生した場合
     * @see RAIDGroupController#RG_CREATE_MODE_AUTO
     * @see RAIDGroupController#RG_CREATE_MODE_MANUAL
     * @see RAIDGroupController#RG_CREATE_DRIVE_FC
     * @see RAIDGroupController#RG_CREATE_DRIVE_SATA
     * @see RAIDGroupController#LEVEL_RAID0
     * @see RAIDGroupController#LEVEL_RAID1
     * @see RAIDGroupController#LEVEL_RAID3
     * @see RAIDGroupController#LEVEL_RAID5
     * @see RAIDGroupController#LEVEL_RAID6
     * @see RAIDGroupController#LEVEL_RAIDA
     */
    public void createRAIDGroup(int mode, int rgNo, int raidLevel, int driveType, int driveCapacity,
                                int groupWidth, int groupDepth, List rgHDUBeanList, boolean apiExtFlag) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "createRAIDGroup",
                                                   new Object[]{new Integer(mode), new Integer(rgNo), new Integer(raidLevel), new Integer(driveType),
                                                                new Integer(driveCapacity), new Integer(groupWidth), new Integer(groupDepth), rgHDUBeanList, Boolean.valueOf(apiExtFlag)});

        // Stays null in every mode except RG_CREATE_MODE_MANUAL, so only a manual request carries
        // explicit drive positions.
        CreateRgDrive[] rgDrives = null;

        // パラメーターチェック
        if (mode == RG_CREATE_MODE_MANUAL) {
            // 対象ドライブがnullなら例外をスローします。
            if (rgHDUBeanList == null) {
                // A manual request without a drive list is rejected before any call to the unit.
                // An empty list is not rejected here; getCreateRgDrives turns it into a null drive
                // array.
                throw new SNMException("DMEGFF0000");
            }

            // 引数で受け取ったRAIDグループを構成するHDUリストからCreateRgDriveクラスの配列を取得します。
            rgDrives = getCreateRgDrives(rgHDUBeanList);
        }

        // The request object is built the same way for both interfaces; only the call that sends
        // it differs.
        CreateRaidGroup rgInfo = new CreateRaidGroup(mode, rgNo, raidLevel, driveType, driveCapacity,
                                                     groupWidth, groupDepth, rgDrives);

        try {
            // true sends the request through createRAIDGroupEXT; false uses DF_CreateRaidGroup on
            // the utility with the subsystem's DF unit.
            if (apiExtFlag) {
                getArrayAllInfo().createRAIDGroupEXT(rgInfo);
            } else {
                subsystem.getUtility().DF_CreateRaidGroup(subsystem.getDFUnit(), rgInfo);
            }
        } catch (DiskArrayException da) {
            // A failed creation is written to the error log before being wrapped, unlike several
            // other methods here, which only wrap.
            SNMMgrLogger.printErrorLog(getClass().getName(), "createRAIDGroup", da);
            throw new SNMException(da);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "createRAIDGroup", void.class);
    }

    /**
     * 引数で受け取ったRAIDグループを構成するHDU情報リストからCreateRgDriveクラスの配列を取得します。
     *
     * @param rgHDUBeanList RAIDグループを構成するドライブ位置リスト(TrayPartsHDUBeanのList)
     * @return 引数で受け取ったRAIDグループを構成するHDU情報からCreateRgDriveクラスの配列
     * @throws SNMException ドライブリストからCreateRgDriveクラスの配列取得時に異常が発生した場合
     */
    private CreateRgDrive[] getCreateRgDrives(List rgHDUBeanList) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "getCreateRgDrives", new Object[]{rgHDUBeanList});

        CreateRgDrive[] rgDrives = null;
        // Produces one CreateRgDrive per list element, in list order, each built from the
        // element's unit number and HDU number values.
        int size = rgHDUBeanList.size();

        // An empty list leaves the array null and the loop never runs, so the caller gets null,
        // not a zero-length array.
        if (size > 0) {
            rgDrives = new CreateRgDrive[size];
        }

        for (int i = 0; i < size; i++) {
            // Every element must be a TrayPartsHDUBean. Any other type fails the cast with a
            // ClassCastException, which is not wrapped in SNMException.
            TrayPartsHDUBean trayPartsHDUBean = (TrayPartsHDUBean)rgHDUBeanList.get(i);
            rgDrives[i] = new CreateRgDrive(trayPartsHDUBean.getUnitNoValue(), trayPartsHDUBean.getHduNoValue());
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
                                                 "getCreateRgDrives", rgDrives);
        return rgDrives;
    }

    /**
     * 定義されたRAIDグループ数を取得する。
     *
     * @return RAIDグループ数
     * @throws SNMException RAIDグループ数取得時に異常が発生した場合
     */
    public int getRGCount() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getRGCount", null);
        // The -1 never reaches a caller: it is replaced by the count, or the method leaves with
        // SNMException.
        int rgCount = -1;

        // コントローラから RaidGroupInformation を取得し、そこから定義済のRAIDグループ数を取得する。
        rgCount = getRaidGroupInformation().getRGCount();

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getRGCount", new Integer(rgCount));
        return rgCount;
    }

    /**
     * 全てのRAIDグループを削除する。
     *
     * @throws SNMException 全てのRAIDグループを削除時に異常が発生した場合
     */
    public void deleteAllRAIDGroups() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "deleteAllRAIDGroups", null);

        // Forwards with apiExtFlag true, so this form always uses deleteAllRaidGroupEXT on the
        // extended interface.
        this.deleteAllRAIDGroups(true);

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "deleteAllRAIDGroups", void.class);
    }

    /**
     * 全てのRAIDグループを削除する。
     *
     * @param apiExtFlag APIフラグ (true：拡張APIでの呼び出し、false：非拡張APIでの呼び出し)
     * @throws SNMException 全てのRAIDグループを削除時に異常が発生した場合
     */
    public void deleteAllRAIDGroups(boolean apiExtFlag) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "deleteAllRAIDGroups", new Object[]{Boolean.valueOf(apiExtFlag)});

        try {
            // true removes every group through the extended interface; false calls
            // DF_RaidGroupAllDelete on the subsystem's DF unit. In both cases a failure is written
            // to the error log before it is rethrown.
            if (apiExtFlag) {
                getArrayAllInfo().deleteAllRaidGroupEXT();
            }else {
                subsystem.getUtility().DF_RaidGroupAllDelete(subsystem.getDFUnit());
            }

        } catch (DiskArrayException da) {
            SNMMgrLogger.printErrorLog(getClass().getName(), "deleteAllRAIDGroups", da);
            throw new SNMException(da);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "deleteAllRAIDGroups", void.class);
    }

    /**
     * 指定したRAIDグループを削除する。
     *
     * @param rgNo RAIDグループ番号
     * @throws SNMException RAIDグループ削除時に異常が発生した場合
     */
    public void deleteRAIDGroup(int rgNo) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "deleteRAIDGroup", new Object[]{new Integer(rgNo)});

        try {
            // Single-group deletion uses only DF_RaidGroupDelete; there is no apiExtFlag choice,
            // and failures are wrapped without an error log entry.
            subsystem.getUtility().DF_RaidGroupDelete(subsystem.getDFUnit(), rgNo);
        } catch (DiskArrayException da) {
            throw new SNMException(da);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "deleteRAIDGroup", void.class);
    }

    /**
     * 指定RAIDグループを構成するHDU情報リストを取得する。
     *
     * @param rgNo RAIDグループ番号
     * @return RAIDグループを構成するHDU情報(TrayPartsHDUBeanのList)
     * @throws SNMException ドライブ情報取得時に異常が発生した場合
     */
    public List getRGHDUList(int rgNo) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(),
                                                 "getRGHDUList", new Object[]{new Integer(rgNo)});

        // PrimitiveAPIから RAIDGroup ごとの配下 HDU 情報の入った RgDriveInfo を 2 次元配列の形で取得します。
        RgDriveInfo[][] rgDriveInfo = getRaidGroupInformation().getRGDriveInfos();
        // The drive table fetched above is indexed by unit number, then HDU number, and each entry
        // names the next drive of its group; the members are found by following these links from
        // the start drive. getRAIDGroup finds the group by its number and gives null when it does
        // not exist.
        RAIDGroupBean rgInfoBean = getRAIDGroup(rgNo);
        List rgHDUList = new ArrayList();
        List allHDUList;
        int size;
        int j;
        int k;
        int nExtUnitNo;
        int nExtHDUNo;
        // The number of rows to walk; each row has parity-width drives.
        int extParityLoopNum; //パリティループ回数

        // An unknown group number gives an empty list, not an exception.
        if (rgInfoBean == null) {
            return rgHDUList;
        }

        // 最初のドライブ位置を取得します。
        nExtUnitNo = rgInfoBean.getStartUnitNo();
        // The walk begins at the start unit and HDU numbers held in the group's bean.
        nExtHDUNo = rgInfoBean.getStartHDUNo();

        // The subsystem's drive list is read once here and then searched by position for each
        // member, so each lookup is a linear scan of this list.
        allHDUList = subsystem.getComponentsController(locale).getAllHDUList();

        // パリティループ回数を取得します。
        extParityLoopNum = rgInfoBean.getParityDepth();

        // 先頭ドライブから次のドライブ位置を順にたどり、RAIDGroup を構成するドライブを並べます。
        for (j = 0; j < extParityLoopNum; j++) {
            // Members are visited depth times width times. A group with parity depth 2 and width 3
            // yields 6 beans, in the order the chain links them.
            size = rgInfoBean.getParityWidth();

            for (k = 0; k < size; k++) {
                // 現在のドライブ位置に該当するHDU情報を取得します。
                TrayPartsHDUBean trayPartsHDUBean = getHDUBeanFromAllHDUList(allHDUList, nExtUnitNo, nExtHDUNo);

                // A chain position with no matching drive in the subsystem list aborts the whole
                // call with DMEG000008; no partial list is returned.
                if (trayPartsHDUBean == null) {
                    throw new SNMException("DMEG000008");
                }

                rgHDUList.add(trayPartsHDUBean);

                // 次のドライブ位置を取得します。
                RgDriveInfo driveInfo = rgDriveInfo[nExtUnitNo][nExtHDUNo];
                // Moves along the chain: the current drive's table entry names the next drive's
                // unit and HDU. The entry is read after the last member too, so every visited
                // position must be a valid index into the table.
                nExtUnitNo = driveInfo.getNextDriveUnitNo();
                nExtHDUNo = driveInfo.getNextDriveHDUNo();
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "getRGHDUList", rgHDUList);
        // The list holds depth times width TrayPartsHDUBean objects, starting with the group's
        // start drive.
        return rgHDUList;
    }

    /**
     * サブシステムの全ドライブより引数で受け取ったドライブ位置から<br > TrayPartsHDUBeanを選択する。
     *
     * @param allHDUList 全ドライブのリスト
     * @param ddUnitNo ドライブボックス番号
     * @param ddHduNo ドライブ位置
     * @return 該当ドライブ
     */
    private TrayPartsHDUBean getHDUBeanFromAllHDUList(List allHDUList, int ddUnitNo, int ddHduNo) {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "getHDUBeanFromAllHDUList",
                                                   new Object[]{allHDUList, new Integer(ddUnitNo), new Integer(ddHduNo)});
        // Matches on both unit number and HDU number. The first match wins, and null means no
        // drive sits at that position.
        for (int i = 0; i < allHDUList.size(); i++) {
            TrayPartsHDUBean trayPartsHDUBean = (TrayPartsHDUBean)allHDUList.get(i);

            if (ddUnitNo == trayPartsHDUBean.getUnitNoValue()
                && ddHduNo == trayPartsHDUBean.getHduNoValue()) {
                SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
                                                         "getHDUBeanFromAllHDUList", trayPartsHDUBean);
                return trayPartsHDUBean;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getHDUBeanFromAllHDUList", null);
        return null;
    }

    /**
     * RAIDグループのエリア情報を取得します。
     *
     * @param rgNo RAIDグループ番号
     * @return RAIDグループエリア情報クラス
     * @throws SNMException RAIDグループエリア情報取得時に異常が発生した場合
     */
    public RGAreaInfoBean getRGAreaInfomation(int rgNo) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "getRGAreaInfomation", new Object[]{new Integer(rgNo)});

        // APIから引数のRGのエリア情報を取得する。
        RGAreaInformation rgAreaInformation;

        try {
            // Area information is read only through DF_GetRGAreaInformation on the utility; there
            // is no extended-interface path for it.
            rgAreaInformation = subsystem.getUtility().DF_GetRGAreaInformation(subsystem.getDFUnit(), rgNo);
        } catch (DiskArrayException da) {
            throw new SNMException(da);
        }

        // The raw area information is wrapped with the controller's locale. getMatchedRGFreeArea
        // and getRGMaxFreeAreaInfo both take their free areas from this bean.
        RGAreaInfoBean ret = new RGAreaInfoBean(rgAreaInformation, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getRGAreaInfomation", rgAreaInformation);
        return ret;
    }

    /**
     * RAIDグループの容量拡張要求をAPIを利用して行う。
     *
     * @param bean 容量拡張要求情報ビーン
     * @throws SNMException 容量拡張要求時に異常が発生した場合
     */
    public void requestRGGrow(RequestRGGrowBean bean) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "requestRGGrow", new Object[]{bean});

        // Forwards with apiExtFlag true, so this form always sends through requestRGGrowEXT.
        this.requestRGGrow(bean, true);

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "requestRGGrow", void.class);
    }

    /**
     * RAIDグループの容量拡張要求をAPIを利用して行う。
     *
     * @param bean 容量拡張要求情報ビーン
     * @param apiExtFlag APIフラグ (true：拡張APIでの呼び出し、false:非拡張APIでの呼び出し)
     * @throws SNMException 容量拡張要求時に異常が発生した場合
     */

    public void requestRGGrow(RequestRGGrowBean bean, boolean apiExtFlag) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "requestRGGrow", new Object[]{bean, Boolean.valueOf(apiExtFlag)});
        // A null bean is rejected with DMEGFF0000 before any request reaches the unit;
        // setRGGrowPriority and cancelRGGrow guard with the same check.
        if (bean == null) {
            throw new SNMException("DMEGFF0000");
        }
        // The bean supplies the RequestRGGrow ready-made; this method only chooses which interface
        // receives it.
        RequestRGGrow info = bean.getRequestRGGrow();

        // リクエスト発行
        try {
            // true uses requestRGGrowEXT on the extended interface; false uses DF_RequestRGGrow
            // with the DF unit.
            if (apiExtFlag) {
                getArrayAllInfo().requestRGGrowEXT(info);
            } else {
                subsystem.getUtility().DF_RequestRGGrow(subsystem.getDFUnit(), info);
            }
        } catch (DiskArrayException da) {
            throw new SNMException(da);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "requestRGGrow", void.class);
    }

    /**
     * RAIDグループの容量拡張の優先度設定をAPIを利用して行う。
     *
     * @param bean 容量拡張優先度情報ビーン
     * @throws SNMException 容量拡張の優先度情報の設定時に異常が発生した場合
     */
    public void setRGGrowPriority(RGGrowPriorityBean bean) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "setRGGrowPriority", new Object[]{bean});

        // Forwards with apiExtFlag true, so this form always sends through setRGGrowPriorityEXT.
        this.setRGGrowPriority(bean, true);

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "setRGGrowPriority", void.class);
    }

    /**
     * RAIDグループの容量拡張の優先度設定をAPIを利用して行う。
     *
     * @param bean 容量拡張優先度情報ビーン
     * @param apiExtFlag APIフラグ (true：拡張APIでの呼び出し、false:非拡張APIでの呼び出し)
     * @throws SNMException 容量拡張の優先度情報の設定時に異常が発生した場合
     */
    public void setRGGrowPriority(RGGrowPriorityBean bean, boolean apiExtFlag) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "setRGGrowPriority", new Object[]{bean, Boolean.valueOf(apiExtFlag)});
        if (bean == null) {
            throw new SNMException("DMEGFF0000");
        }
        // Follows the same pattern as requestRGGrow: take the RGGrowPriority from the bean and
        // send it through the interface the flag picks.
        RGGrowPriority info = bean.getRGGrowPriority();
        try {
            if (apiExtFlag) {
                getArrayAllInfo().setRGGrowPriorityEXT(info);
            } else {
                subsystem.getUtility().DF_SetRGGrowPriority(subsystem.getDFUnit(), info);
            }
        } catch (DiskArrayException da) {
            throw new SNMException(da);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "setRGGrowPriority", void.class);
    }

    /**
     * RAIDグループの容量拡張の優先度の取得を行う。
     *
     * @return 容量拡張優先度情報ビーン
     * @throws SNMException 容量拡張の優先度の取得時に異常が発生した場合
     */
    public RGGrowPriorityBean getRGGrowPriority() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getRGGrowPriority", null);

        RGGrowPriority info;

        // ユニットから、容量拡張の優先度を取得する。
        try {
            // Reading the priority has only the extended-interface path, although setting it
            // offers both.
            info = getArrayAllInfo().getRGGrowPriorityEXT();
        } catch (DiskArrayException da) {
            throw new SNMException(da);
        }

        RGGrowPriorityBean ret = new RGGrowPriorityBean(info, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getRGGrowPriority", ret);
        return ret;
    }

    /**
     * RAIDグループの容量拡張のキャンセルをAPIを利用して行う。
     *
     * @param bean RAIDグループキャンセル情報ビーン
     * @throws SNMException 容量拡張のキャンセル時に異常が発生した場合
     */
    public void cancelRGGrow(CancelRGGrowBean bean) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "cancelRGGrow", new Object[]{bean});

        // Forwards with apiExtFlag true, so this form always sends through cancelRGGrowEXT.
        this.cancelRGGrow(bean, true);

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "cancelRGGrow", void.class);
    }

    /**
     * RAIDグループの容量拡張のキャンセルをAPIを利用して行う。
     *
     * @param bean RAIDグループキャンセル情報ビーン
     * @param apiExtFlag APIフラグ (true：拡張APIでの呼び出し、false:非拡張APIでの呼び出し)
     * @throws SNMException 容量拡張のキャンセル時に異常が発生した場合
     */

    public void cancelRGGrow(CancelRGGrowBean bean, boolean apiExtFlag) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "cancelRGGrow", new Object[]{bean, Boolean.valueOf(apiExtFlag)});
        if (bean == null) {
            throw new SNMException("DMEGFF0000");
        }
        // Takes the CancelRGGrow from the bean and sends it through the interface the flag picks,
        // as requestRGGrow does.
        CancelRGGrow info = bean.getCancelRGGrow();
        try {
            if (apiExtFlag) {
                getArrayAllInfo().cancelRGGrowEXT(info);
            } else {
                subsystem.getUtility().DF_CancelRGGrow(subsystem.getDFUnit(), info);
            }
        } catch (DiskArrayException da) {
            throw new SNMException(da);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "cancelRGGrow", void.class);
    }

    /**
     * 引数で受け取ったRAIDグループ内のフリー領域の容量に指定されたLUサイズのLUを<br > 何個作成できるかを返す。<br > ※LU容量はRAIDグループのminimumcapaの倍数となる。
     *
     * @param rgNo RAIDグループ番号
     * @param luBlockSize LUサイズ(Block)
     * @return LUが均等に作成できる領域リスト(CreateMapLUAreaInfoBeanのList)
     * @throws SNMException フリー領域情報取得時に異常が発生した場合
     */
    public List getMatchedRGFreeArea(int rgNo, long luBlockSize) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "getMatchedRGFreeArea",
                                                   new Object[]{new Integer(rgNo), new Long(luBlockSize)});

        CreateMapLUAreaInfoBean tmpAreaInfo;
        List matchedFreeAreaList = new ArrayList();

        // Get RG info.
        RAIDGroupBean rgBeanObj = getRAIDGroup(rgNo);

        // Unlike in getRGHDUList, an unknown group number here is an error, and DMEG000008 is
        // thrown.
        if (rgBeanObj == null) {
            throw new SNMException("DMEG000008");
        }

        RgDetail rgInfo = rgBeanObj.getRgDetailInfo();
        long adjustBlockSize;
        // The group's minimum capacity decides the size at which each LU is counted in the free
        // areas.
        int minimumCapacity = rgInfo.getMinimum_capa();

        // A zero minimum capacity is logged, and the requested LU size is then used as is instead
        // of being passed to getAdjustedLUBlockSize.
        if (minimumCapacity == 0) {
            SNMMgrLogger.printTraceLog("[FreeAreaInfo] RgDetail minimum_capa is zero.", SNMMgrLogger.MSG);
            adjustBlockSize = luBlockSize;
        } else {
            // DiskArrayUtility.getAdjustedLUBlockSize derives the counted size from the requested
            // size and the group's minimum capacity. The counts below divide by this adjusted
            // value, not by luBlockSize.
            adjustBlockSize = DiskArrayUtility.getAdjustedLUBlockSize(luBlockSize, minimumCapacity);
        }

        RGAreaInfoBean info = getRGAreaInfomation(rgNo);

        AreaInfo areaInfo[] = info.getRGFreeAreaInfo();
        for (int i = 0; i < areaInfo.length; i++) {
            // Create area info of map LU.
            long freeAreaBlockSize = areaInfo[i].getCapacity();
            SNMMgrLogger.printTraceLog("[FreeAreaInfo]: RGNo:" + rgNo + " AreaNo:" + areaInfo[i].getAreaNo() + " Capacity:" + freeAreaBlockSize, SNMMgrLogger.MSG);

            // An area smaller than one adjusted LU is skipped. For a kept area the count is whole
            // LUs by integer division: 1000 free blocks with an adjusted size of 300 give 3, and
            // the remaining 100 are ignored.
            if (freeAreaBlockSize >= adjustBlockSize) {
                // The area, group number and count go into a CreateMapLUAreaInfoBean. The list
                // keeps the areas in the order the area bean gave them, and it may be empty.
                tmpAreaInfo = new CreateMapLUAreaInfoBean(areaInfo[i], rgNo, (int)(freeAreaBlockSize / adjustBlockSize));

                // Add free area info.
                matchedFreeAreaList.add(tmpAreaInfo);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
                                                 "getMatchedRGFreeArea", matchedFreeAreaList);
        return matchedFreeAreaList;
    }

    /**
     * 指定RAIDグループ内のフリー領域の中でフリースペースが一番大きい領域の情報を取得する。
     *
     * @param rgNo RAIDグループ番号
     * @return 指定RAIDグループ内にあるフリースペースが一番大きいフリー領域情報ビーン
     * @throws SNMException フリースペース情報取得に異常が発生した場合
     */
    public AreaInfoBean getRGMaxFreeAreaInfo(int rgNo) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
                                                   "getRGMaxFreeAreaInfo", new Object[]{new Integer(rgNo)});
        AreaInfoBean maxFreeAreaInfo = null;

        // フリー領域の中から一番大きい領域の番号に一致するAreaInfoBeanを特定する。

        RGAreaInfoBean rgAreaInfoBean = getRGAreaInfomation(rgNo);
        // getRGMaxFreeArea gives an area number, not a bean, so the loop below finds the bean with
        // the same getAreaNoValue.
        int maxFreeAreaNo = rgAreaInfoBean.getRGMaxFreeArea();
        List freeAreaInfoList = rgAreaInfoBean.getFreeAreaInfo();

        Iterator it = freeAreaInfoList.iterator();

        // The loop has no break, so if several beans share the number the last one is returned; if
        // none matches, the result is null.
        while (it.hasNext()) {
            AreaInfoBean freeAreaInfo = (AreaInfoBean)it.next();

            if (freeAreaInfo.getAreaNoValue() == maxFreeAreaNo) {
                maxFreeAreaInfo = freeAreaInfo;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getRGMaxFreeAreaInfo", maxFreeAreaInfo);

        return maxFreeAreaInfo;
    }

    /**
     * 指定した条件で作成されるRAIDグループに指定容量のLUが何個作成可能か取得する。
     *
     * @param ddType ドライブ種別
     * @param raidLevel RAIDレベル
     * @param groupGrade RAIDグループの横数
     * @param driveCount RAIDグループの縦数
     * @param growFlag 容量拡張不可フラグ
     * @param luCapa LU容量(Block)
     *
     * @return 作成可能なLU数
     * @throws SNMException 指定した条件でのLU数取得に異常が発生した場合
     * @see RAIDGroupController#RG_CREATE_DRIVE_FC
     * @see RAIDGroupController#RG_CREATE_DRIVE_SATA
     * @see RAIDGroupController#LEVEL_RAID0
     * @see RAIDGroupController#LEVEL_RAID1
     * @see RAIDGroupController#LEVEL_RAID3
     * @see RAIDGroupController#LEVEL_RAID5
     * @see RAIDGroupController#LEVEL_RAIDA
     */
    public int getAutoModeRAIDGroupLUCount(int ddType, int raidLevel, int groupGrade,
                                           int driveCount, int growFlag, long luCapa) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "getAutoModeRAIDGroupLUCount",
                                                 new Object[]{new Integer(ddType), new Integer(raidLevel), new Integer(groupGrade),
                                                              new Integer(driveCount), new Integer(growFlag), new Long(luCapa)});

        int createLUCount = 0;

        // LUCapacityの切り上げ処理のための、grainblocksize算出
        int minimumCapacity = RgDetail.getBlockSize(ddType, driveCount);
        long adjustBlockSize = DiskArrayUtility.getAdjustedLUBlockSize(luCapa, minimumCapacity);

        // Builds an auto-mode request with group number 0 and no drive list, and passes it only to
        // getRaidGroupCreationCapacity on the DF unit, not to a create call.
        CreateRaidGroup rgInfo = new CreateRaidGroup(RAIDGroupController.RG_CREATE_MODE_AUTO, 0,
                                                     ddType, raidLevel, groupGrade, driveCount, growFlag, null);

        RgDetail rgDetail = null;

        try {
            //LU生成可能容量取得
            rgDetail = subsystem.getDFUnit().getRaidGroupCreationCapacity(rgInfo);
        } catch (DiskArrayException da) {
            throw new SNMException(da);
        }

        long totalCapacity = rgDetail.getTotalCapacity();
        SNMMgrLogger.printTraceLog("TotalCapacity:" + totalCapacity, SNMMgrLogger.MSG);
        // Counts whole LUs only: a total of 10000 blocks with an adjusted size of 3000 gives 3,
        // and a total below one adjusted LU leaves the count at 0.
        if (totalCapacity >= adjustBlockSize) {
            createLUCount = (int) (totalCapacity / adjustBlockSize);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(),
                                               "getAutoModeRAIDGroupLUCount", new Integer(createLUCount));
        return createLUCount;

    }

    /**
     * RAIDグループ情報を再取得する。
     *
     * @throws SNMException RAIDグループ情報の再取得時に異常が発生した場合
     */
    public void refreshAll() throws SNMException {
        String name = getClass().getName();
        SNMMgrLogger.printMethodStartMsgLevelLog(name, "refreshAll()", null);

        try {
            // Only the extended interface's RAID group information is refreshed; the DF_* path has
            // no counterpart here.
            getArrayAllInfo().refreshRAIDGroupInformationEXT();
        } catch (DiskArrayException da) {
            throw new SNMException(da);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(name, "refreshAll()", void.class);
    }

    /*==========================================================*/
    /* Private Methods                                          */
    /*==========================================================*/

    /**
     * RAIDグループの情報を取得する。(RaidGroupInformationEXT)
     *
     * @return RAIDグループ情報(RaidGroupInformationEXT)
     * @throws SNMException RAIDグループ情報取得時に異常が発生した場合
     */
    private RaidGroupInformation getRaidGroupInformation() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getRaidGroupInformation", null);
        RaidGroupInformation info = null;
        try {
            // This is the shared read path for group data. getFreeMinimumRGNo, isRGMaxDefined,
            // getRGCount, getRGHDUList, getRAIDGroupList and getRAIDGroup all use it, so interface
            // failures reach them as SNMException.
            info = getArrayAllInfo().getRaidGroupInformationEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getRaidGroupInformation", info);
        return info;
    }

    /**
     * RAIDグループのリストを取得する。
     *
     * @return RAIDグループのリスト
     * @throws SNMException RAIDグループ情報取得時に異常が発生した場合
     */
    public List getRAIDGroupList() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "getRAIDGroupList", null);
        List list = new ArrayList();
        RaidGroupInformation raidGroupInfo = getRaidGroupInformation();
        RgDetail[] rgInfos = raidGroupInfo.getRGInfos();
        // The loop bound is getRGCount(), not the array length. Only the first rgCount entries of
        // getRGInfos() are read, so the array must hold at least that many.
        int rgCount = raidGroupInfo.getRGCount();

        for (int i = 0; i < rgCount; i++) {
            list.add(createRAIDGroupBean(rgInfos[i]));
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "getRAIDGroupList", list);
        // Beans follow the order of getRGInfos(); an empty list means a count of zero.
        return list;
    }

    /**
     * RAIDグループを取得する。
     *
     * @param rgNo RAIDグループ番号
     * @return RAIDグループ
     * @throws SNMException RAIDグループ情報取得時に異常が発生した場合
     */
    public RAIDGroupBean getRAIDGroup(final int rgNo) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "getRAIDGroup"
                                                 , new Object[]{new Integer(rgNo)});
        RAIDGroupBean raidGroupBean = null;
        RaidGroupInformation raidGroupInfo = getRaidGroupInformation();
        RgDetail[] rgInfos = raidGroupInfo.getRGInfos();
        int rgCount = raidGroupInfo.getRGCount();

        for (int i = 0; i < rgCount; i++) {
            // Groups are matched by their own number from getNo(), not by array position. The
            // first match is converted, and null is returned when none matches: getRGHDUList turns
            // that into an empty list, getMatchedRGFreeArea into DMEG000008.
            if (rgNo == rgInfos[i].getNo()) {
                raidGroupBean = createRAIDGroupBean(rgInfos[i]);
                break;
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "getRAIDGroup", raidGroupBean);
        return raidGroupBean;
    }

    /**
     * RAIDグループBeanを生成する。
     *
     * @param rgInfo RAIDグループ情報
     * @return RAIDグループBean
     */
    private RAIDGroupBean createRAIDGroupBean(final RgDetail rgInfo) {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "createRAIDGroupBean", new Object[]{rgInfo});
        RAIDGroupBean rgBean = null;

        rgBean = new RAIDGroupBean(rgInfo, locale);
        // The block counts for total and rest capacity become display strings through
        // blockToFloatedAutoUnitString. The free capacity shown is RgDetail's rest capacity.
        rgBean.setTotalCapacity(subsystem.getUtility().blockToFloatedAutoUnitString(rgInfo.getTotalCapacity()));
        rgBean.setFreeCapacity(subsystem.getUtility().blockToFloatedAutoUnitString(rgInfo.getRestCapacity()));

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "createRAIDGroupBean", rgBean);
        return rgBean;
    }

}
