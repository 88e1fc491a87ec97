/*
 * Assembles the component views of one disk-array subsystem: a summary, per-unit tray beans, part
 * lists, drive lists, loop routes and remote paths, each built from the SubsystemModel's unit
 * condition, physical limits, parts list and per-controller data and wrapped with the caller's
 * locale. Helpers reread the unit condition and physical counts on each call, and
 * refreshUnitCondition and refreshAll ask for fresh data. Tray numbers are counted without the
 * CTU, so the status helpers add one when a CTU exists. Several per-controller reads fall back to
 * the peer controller. The battery-count and locate-LED setters use the extended interface unless
 * isExt is false.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.AdditionalUnitBean;
import jp.co.elbelio.rsd.snm.bean.ComponentsRemotePathBean;
import jp.co.elbelio.rsd.snm.bean.ComponentsRouteBean;
import jp.co.elbelio.rsd.snm.bean.ComponentsSummaryBean;
import jp.co.elbelio.rsd.snm.bean.ComponentsTrayBean;
import jp.co.elbelio.rsd.snm.bean.LocateLEDBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsACBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsAdditionalBatteryBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsBatteryBKBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsBatteryBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsCacheBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsControllerBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsENCBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsFanBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHostConnectorBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsIFBoardBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsSABean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.AddAdditionalUnit;
import jp.co.elbelio.str.diskarray.AdditionalUnitInformation;
import jp.co.elbelio.str.diskarray.ArrayCondition;
import jp.co.elbelio.str.diskarray.BatteryConfig;
import jp.co.elbelio.str.diskarray.CacheStatus;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DiskDriveInformationAll;
import jp.co.elbelio.str.diskarray.DiskDriveStatusAll;
import jp.co.elbelio.str.diskarray.DiskDriveStatusUnit;
import jp.co.elbelio.str.diskarray.DiskDriveUnitInfo;
import jp.co.elbelio.str.diskarray.DriveReconstructInformation;
import jp.co.elbelio.str.diskarray.LocateLEDInformation;
import jp.co.elbelio.str.diskarray.PartsList;
import jp.co.elbelio.str.diskarray.PhysicalInformation;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.UnitCondition;
import jp.co.elbelio.str.diskarray.VendorInfo;

/**
 * Componentsコントローラクラス
 *
 */
public class ComponentsController extends BaseController{
    /**
     * Runtime class name used as the logger key by the battery, locate-LED, additional-unit,
     * refresh and Dense methods. Because it comes from getClass(), a subclass logs under its own
     * name rather than this one.
     */
    private final String CLASS_NM  = this.getClass().getName();

    /** デバイスコントローラ */
    private DFUnit dfu;

    /** DF700ユニットのFAN数 */
    private static int DF700_UNIT_FAN_COUNT = 3;
    /**
     * Fan stride for every DF type other than 4; type 4 uses DF700_UNIT_FAN_COUNT instead.
     * isFanWarning and getFanStatusIncludeCTU multiply a unit number by the chosen count to find
     * that unit's first fan entry in the flat fan status array, so with 4 fans per unit, unit 2
     * starts at index 8.
     */
    private static int DF800_UNIT_FAN_COUNT = 4;

    /** HDUステータスの初期表示文字列 */
    private static final String DRIVESTATUS_NA = "---";
    /** ステータスが空の場合の表示文字列 */
    private static final String DRIVESTATUS_EMPTY = "";

    /** Denseポジション A */
    public static final int DENSE_POSITION_A = 0;
    /** Denseポジション B */
    public static final int DENSE_POSITION_B = 1;

    /**
     * コンストラクタ
     * @param subsystem
     * @param unitName
     * @param locale
     */
    public ComponentsController(SubsystemModel subsystem, String unitName, Locale locale) {
        super(subsystem, unitName, locale);
        // 作成ログ出力
        SNMMgrLogger.printObjectCreateLog(this.getClass().getName(),new Object []{subsystem,unitName,locale},SNMMgrLogger.DEBUG);

        // Captured once at construction. getTotalCacheSize, getDiskDrives, getDiskDriveInfos and
        // getMaxHDUCount read the DF type, cache count and per-unit HDU limit from this field
        // rather than asking the subsystem again.
        dfu = subsystem.getDFUnit();
    }

    /**
     * ユニットオーバービューサマリ情報を取得する.<br>
     * @return
     * @throws SNMException
     */
    public ComponentsSummaryBean getComponentsSummary() throws SNMException {
        // Builds the summary in a fixed order: device parameters from the common model keyed by
        // unitName, the current unit condition, then array status, total drive capacity and total
        // cache size set on the bean. An SNMException from the capacity or cache lookup ends the
        // call, so no partially filled summary is returned.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getComponentsSummaryBean",null);

        // デバイス情報を取得する。
        DFUnitParam dfuParam = CommonController.getInstance().getCommonModel().getSubsystemparamModel(unitName).getSubsystemParam();

        // The same UnitCondition object feeds the bean constructor and supplies the device type
        // passed to getArrayStatus, so both see one snapshot of the condition.
        UnitCondition unitCondition = getUnitCondition();

        // Beanオブジェクト作成
        ComponentsSummaryBean bean = new ComponentsSummaryBean(unitCondition,dfuParam, locale);

        // サブシステムステータス設定
        bean.setSubsystemStatus(subsystem.getArrayStatus(dfuParam.getDFType(),unitCondition.getDeviceType()));

        // アレイトータル容量設定
        bean.setTotalArrayCapacity(getArrayTotalTruthCapacity());

        // 総キャッシュサイズの設定
        bean.setTotalCacheSize(getTotalCacheSize());
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getComponentsSummaryBean",bean);
        return bean;
    }

    /**
     * 総キャッシュサイズを取得する。<br>
     * @return 総キャッシュサイズ
     */
    private int getTotalCacheSize() throws SNMException {
        // Sums cache capacity in megabytes over controllers that are present and not detached.
        // Each counted controller adds, for every cache slot up to dfu.getCacheCount(), an amount
        // chosen by the slot's type code. Example: two counted controllers with two slots each of
        // type 4 give 4 × 256 = 1024.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getTotalCacheSize",null);

        int ret = 0;

        // Dual-controller layout is the default; only a single-controller subsystem lowers the
        // loop to controller 0.
        int maxCtlNum = 2;

        if (subsystem.isSingle()) {
            maxCtlNum = 1;
        }

        for (int loopCtl = 0; loopCtl < maxCtlNum; loopCtl++){
            // Detach時
            if (subsystem.isDetach(loopCtl)) {
                // Detached controllers are skipped before getCTLStatus is asked, so a detached
                // controller never contributes any cache capacity.
                continue;
            }

            // getCTLStatus returns 6 while reconstructing, 2 when a unit condition can be read for
            // this controller or its peer, and 0 when neither can. Only 0 and -1 skip the
            // controller here, so a reconstructing controller is still counted.
            switch (getCTLStatus(loopCtl)) {
            case 0:
            case -1:
                continue;
            }

            // The slot count comes from the captured DFUnit, not from the unit condition;
            // getCacheList uses the unit condition's cache count instead.
            int loopMax = dfu.getCacheCount();

            // キャッシュ種別ごとの容量(MB)を加算する
            for (int loopCache = 0; loopCache < loopMax ; loopCache++) {
                // getCacheStatus chooses whose unit condition to read through
                // checkOtherUnitCondition and then picks either that condition's own cache array
                // or its other-controller array by comparing its controller number with loopCtl.
                switch (getCacheStatus(loopCtl, loopCache).getType()) {
                case 0:
                    ret += 8;
                    break;

                case 1:
                    ret += 32;
                    break;

                case 2:
                    ret += 64;
                    break;

                case 3:
                    ret += 128;
                    break;

                case 4:
                    ret += 256;
                    break;

                case 5:
                    ret += 512;
                    break;

                case 6:
                    ret += 1024;
                    break;

                // Type 7 has no case and falls to the default branch, adding nothing, as do
                // negative codes and codes above 9; codes 8 and 9 continue the doubling at 2048
                // and 4096.
                case 8:
                    ret += 2048;
                    break;

                case 9:
                    ret += 4096;
                    break;

                default:
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getTotalCacheSize", new Integer(ret));
        return ret;
    }

    /**
     * アレイトータル容量の情報を取得する.<br>
     * @return アレイトータル容量
     * @throws SNMException
     */
    private String getArrayTotalTruthCapacity()throws SNMException
    {
        // Asks the utility for the array condition without a login, then hands its all-drive
        // capacity to blockToFloatedAutoUnitString, which returns the display text with a unit
        // picked by that formatter. The empty initial value is never returned: either the
        // formatted string comes back or an exception is thrown.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getArrayTotalTruthCapacity",null);
        // アレイ全体の容量情報を取得する
        String totalTruthCapacity = "";
        ArrayCondition ac;
        try {
			ac = subsystem.getUtility().DF_GetArrayConditionWithoutLogin(subsystem.getDFUnit());
		} catch (DiskArrayException e) {
			// The failure is logged under the label getArraySummary and rethrown wrapped in
			// SNMException, so getComponentsSummary fails rather than showing a blank capacity.
			SNMMgrLogger.printErrorLog(this.getClass().getName(), "getArraySummary", e);
			throw new SNMException(e);
		}
        totalTruthCapacity = subsystem.getUtility().blockToFloatedAutoUnitString(ac.getAllDriveCapacity());
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getArrayTotalTruthCapacity",totalTruthCapacity);
        return totalTruthCapacity;
    }

    /**
     * ユニットオーバービューユニット情報リストを取得する.<br>
     * @return List リスト
     * @throws SNMException
     */
    public List getComponentsTrayList() throws SNMException {
        // Returns one tray bean per mounted drive unit in ascending unit order. When a CTU exists
        // the last index of the max-unit range is left out: with a maximum of 5 and a CTU, indices
        // 0 to 3 are examined. An empty list results when physical information is absent, since
        // the bound is then 0.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getComponentsTrayBeanList",null);

        List<ComponentsTrayBean> listComponentsTray = new ArrayList<ComponentsTrayBean>();
        int maxDriveCount = 0;
        int disenabledCount = 0;

        // This bound comes from getMaxUnitCount, while isUnitMounted rejects any index at or above
        // getMaxUnit. A tray index that reaches the drive-unit count is skipped.
        maxDriveCount = getMaxUnit();
        // Read once before the loop. The loop condition tests loop < driveUnitCount before
        // isMountedUnit, and the short-circuit keeps isUnitMounted from ever seeing an index it
        // would reject with an exception.
        int driveUnitCount = getDriveUnitCountInside();
        // CTUが存在する場合は最後のユニット枠を対象外とする
        if (isCTUExists()){
            // One slot of the range is reserved when a CTU is reported, so the loop stops one
            // index earlier.
            disenabledCount = 1;
        }
        // 実装されているユニットのみListに追加する
        for (int loop=0; loop<(maxDriveCount-disenabledCount); loop++){
            // ユニット実装確認
            if (loop < driveUnitCount && isMountedUnit(loop)) {
                // Each call makes its own warning checks, locate-LED read and parts-list request,
                // so the cost grows with the number of mounted units.
                listComponentsTray.add(getComponentsTray(loop));
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getComponentsTrayBeanList",listComponentsTray);
        return listComponentsTray;
    }

    /**
     * ユニットを搭載済か判定する.<br>
     * @param ユニット番号
     * @return 判定結果
     * @throws SNMException
     */
    private boolean isMountedUnit(int unitNum)throws SNMException{
        // Unit 0 without a CTU is reported mounted without consulting its unit type. Every other
        // case goes to isUnitMounted, which reads the unit type and throws DMEGFF0000 for an index
        // at or above the drive-unit count.
        boolean bRet = false;
        // CTUが存在しない場合、ユニット#0は常に搭載済とする。
        if (0 != unitNum || isCTUExists()) {
            // ユニット実装確認
            if (isUnitMounted(unitNum)) {
                bRet = true;
            }
        } else {
            // Without a CTU, unit 0 is the unit that also holds the controllers, so it is shown
            // even if its unit type would otherwise read as unmounted.
            bRet = true;
        }

        return bRet;

    }

    /**
     * ユニットコンディション情報を取得する.<br>
     * @return UnitCondition
     * @throws SNMException
     */
    private UnitCondition getUnitCondition() throws SNMException {
        // Returns the subsystem's current unit condition on every call with nothing cached in this
        // class; each status helper calls it afresh rather than keeping a copy in a field.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getUnitCondition",null);
        // UnitCondition
        UnitCondition unitCondition = subsystem.getCurrentUnitCondition();
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getUnitCondition",unitCondition);
        return unitCondition;
    }

    /**
     * 指定されたHDDの情報を取得する.<br>
     * @param unitPos
     * @param hduPos
     * @return DiskDrive
     * @throws SNMException
     */
    private DiskDrive getDiskDrive(int unitPos,int hduPos) throws SNMException {
        // Gets the unit's whole drive array from getDiskDrives and returns the element at hduPos.
        // An hduPos equal to or beyond the array length throws SNMException with the message key
        // DMEGFF0000 instead of letting the array access fail.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getDiskDrive",new Object []{new Integer(unitPos),new Integer(hduPos)});

        DiskDrive diskDrive = null;
        DiskDrive[] diskDrives = getDiskDrives(unitPos);

        // 0始まりなので、引数のHDDの位置では要素数以上を指定されたら業務例外を吐く
        if ( hduPos >= diskDrives.length ){
            throw new SNMException("DMEGFF0000");
        }
        diskDrive = diskDrives[hduPos];

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getDiskDrive",diskDrive);
        return diskDrive;
    }

    /**
     * 全HDDの情報を含んだ配列を取得する.<br>
     * @param unitPos
     * @return List
     * @throws SNMException
     */
    private DiskDrive[] getDiskDrives(int unitPos) throws SNMException {
        // Chooses the drive layout by DF type. Type 4 keeps every drive in one flat array, so this
        // unit's drives are copied out as a slice. Type 5 already groups drives per unit through
        // the extended status call. Any other type throws SNMException with DMEG000008.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getDiskDrives",new Object []{new Integer(unitPos)});
        DiskDrive[] diskDrives = null;
        switch (dfu.getDFType()) {
        case 4:
            DiskDrive[] allDrives = getArrayAllInfo().getDiskDrives();
            // The slice start is unitPos × maxHduCount using this unit's own HDU limit, which
            // matches the flat layout only when every unit before it has the same limit. Example:
            // with 15 HDUs per unit, unit 2 copies flat indices 30 to 44.
            int maxHduCount = getMaxHDUCount(unitPos);
            diskDrives = new DiskDrive[maxHduCount];
            for ( int allMaxHduLoop = 0; allMaxHduLoop < maxHduCount ; allMaxHduLoop++) {
                diskDrives[allMaxHduLoop] = allDrives[(unitPos * maxHduCount) + allMaxHduLoop];
            }
            break;
        case 5:
            DiskDriveStatusAll allDriveStatus;

            try {
                // A DiskArrayException from the extended call is wrapped in SNMException, so
                // callers deal with a single exception type.
                allDriveStatus =  getArrayAllInfo().getDiskDriveStatusAllEXT();
            } catch (DiskArrayException e) {
                throw new SNMException(e);
            }

            DiskDriveStatusUnit[] units = allDriveStatus.getUnits();
            // 0始まりなので、引数のユニットの位置では要素数以上を指定されたら業務例外を吐く
            if ( unitPos >= units.length ){
                throw new SNMException("DMEGFF0000");
            }
            // The per-unit drive array is returned as obtained, so its length, not getMaxHDUCount,
            // is what getDiskDrive checks hduPos against for type 5.
            diskDrives = units[unitPos].getDrives();
            break;
        default:
            throw new SNMException("DMEG000008");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getDiskDrives",diskDrives);
        return diskDrives;
    }

    /**
     * 指定されたHDDの情報の持ち物を取得する.<br>
     * @param unitPos
     * @param hduPos
     * @return DiskDriveInformation
     * @throws SNMException
     */
    private DiskDriveInformation getDiskDriveInfo(int unitPos,int hduPos) throws SNMException {
        // Same contract as getDiskDrive, but for the drive information entries: the whole per-unit
        // array comes from getDiskDriveInfos and an hduPos at or past its length throws
        // DMEGFF0000.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getDiskDriveInfo",new Object []{new Integer(unitPos),new Integer(hduPos)});

        DiskDriveInformation diskDriveInfo = null;
        DiskDriveInformation[] diskDriveInfos = getDiskDriveInfos(unitPos);

        // 0始まりなので、引数のHDDの位置では要素数以上を指定されたら業務例外を吐く
        if ( hduPos >= diskDriveInfos.length ){
            throw new SNMException("DMEGFF0000");
        }
        diskDriveInfo = diskDriveInfos[hduPos];

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getDiskDriveInfo",diskDriveInfo);
        return diskDriveInfo;
    }

    /**
     * 全HDDの情報の持ち物を取得する.<br>
     * @param unitPos
     * @return DiskDriveInformation []
     * @throws SNMException
     */
    private DiskDriveInformation[] getDiskDriveInfos(int unitPos) throws SNMException {

        // Mirrors getDiskDrives for drive information, with the same DF type split and the same
        // DMEGFF0000 and DMEG000008 exceptions. For type 4 the flat array is read through
        // subsystem.getArrayAllInfo(); for type 5 it comes from the extended per-unit information
        // call.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getDiskDriveInfos",new Object []{new Integer(unitPos)});

        DiskDriveInformation[] diskDriveInfos = null;
        switch (dfu.getDFType()) {
        case 4:
            DiskDriveInformation[] allDriveInfos = subsystem.getArrayAllInfo().getDiskDriveInformations();
            // Same slicing as the drive array: with 15 HDUs per unit, unit 1 copies flat indices
            // 15 to 29, so drive and information entries line up by position.
            int maxHduCount = getMaxHDUCount(unitPos);
            diskDriveInfos = new DiskDriveInformation[maxHduCount];
            for ( int allMaxHduLoop = 0; allMaxHduLoop < maxHduCount; allMaxHduLoop++) {
                diskDriveInfos[allMaxHduLoop] = allDriveInfos[(unitPos * maxHduCount) + allMaxHduLoop];
            }
            break;
        case 5:
            DiskDriveInformationAll allDriveInfo;
            try {
                allDriveInfo =  getArrayAllInfo().getDiskDriveInformationAllEXT();
            } catch (DiskArrayException e) {
                throw new SNMException(e);
            }

            DiskDriveUnitInfo[] units = allDriveInfo.getUnits();
            // 0始まりなので、引数のユニットの位置では要素数以上を指定されたら業務例外を吐く
            if ( unitPos >= units.length ){
                throw new SNMException("DMEGFF0000");
            }
            diskDriveInfos = units[unitPos].getDrives();
            break;
        default:
            throw new SNMException("DMEG000008");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getDiskDriveInfos",diskDriveInfos);
        return diskDriveInfos;
    }

    /**
     * パーツリストを取得する.<br>
     * @return パーツリスト
     * @throws SNMException
     */
    private PartsList getPartsList() throws SNMException {
        // Each call queries the utility for a fresh parts list; getComponentsTray, getCTLList,
        // getENCList and getCTUComponentsTray each make their own request. A DiskArrayException is
        // wrapped in SNMException.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getPartsList",null);

        PartsList partsList = null;
        try {
            partsList = subsystem.getUtility().DF_GetPartsList(subsystem.getDFUnit());
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getPartsList",partsList);
        return partsList;
    }

    /**
     * ユニットが実装されているかチェックする.<br>
     * @param ユニット番号
     * @return Y:実装済 N:未実装
     */
    public boolean isUnitMounted(int unitPos) throws SNMException {
        // Rejects a unitPos at or above the drive-unit count with DMEGFF0000. That count is 0 when
        // physical information is absent, so every call then throws. Otherwise a unit counts as
        // mounted unless its unit type is 0, -1 or 254.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"isUnitMounted",new Object []{new Integer(unitPos)});

        //指定されたユニットIndexの値が物理情報が保持しているユニット数以上の場合は異常な引数として例外とする。
        if (getDriveUnitCountInside() <= unitPos) {
            throw new SNMException("DMEGFF0000");
        }

        boolean isMounted = true;

        // ユニットの実装状態取得と判定
        int unitTypeStatus = getUnitCondition().getUnitType(unitPos);
        // The type is read from the current unit condition at unitPos with no CTU shift.
        switch (unitTypeStatus) {
        // 未実装とみなすユニットタイプ
        case 0:
        case -1:
        case 254:
            isMounted = false;
            break;
        default:
            break;
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"isUnitMounted",new Boolean(isMounted));
        return isMounted;
    }

    /**
     * 最大ユニット数を取得する.<br>
     * @return 最大ユニット数
     * @throws SNMException
     */
    public int getMaxUnit() throws SNMException{
        // Returns the physical maximum unit count, or 0 without physical information. It bounds
        // the tray loop in getComponentsTrayList and, for unit -1, the full fan range in
        // isFanWarning.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getMaxUnit",null);
        //物理情報の取得(取得できない場合は0)
        int maxDriveCount = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if( null != physicalInfo ){
            maxDriveCount = physicalInfo.getMaxUnitCount();
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getMaxUnit",new Integer(maxDriveCount));
        return maxDriveCount;
    }

    /**
     * HDDユニットのユニット数を取得する。これは最大ユニット数とイコールではない。<br>
     * @return HDDユニットのユニット数
     * @throws SNMException
     */
    public int getDriveUnitCount() throws SNMException{
        // Public, logged wrapper around getDriveUnitCountInside. It reads the physical getMaxUnit
        // value, which is a different figure from getMaxUnitCount returned by getMaxUnit here.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getDriveUnitCount",null);

        int unitCount = getDriveUnitCountInside();

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getDriveUnitCount",new Integer(unitCount));
        return unitCount;
    }

    /**
     * 指定ユニットに実装可能なHDD数(最大HDU数)を取得する.<br>
     * @param unitPos ユニット番号
     * @return 最大HDU数
     */
    public int getMaxHDUCount(int unitPos) {
        // Delegates to the captured DFUnit with no range check on unitPos; the result sets the
        // loop bounds in the HDU lists and isDriveWarning, and the slice width for type 4 drive
        // arrays.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxHDUCount",new Object []{new Integer(unitPos)});

        int maxHduCount = dfu.getMaxHDU(unitPos);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxHDUCount",new Integer(maxHduCount));
        return maxHduCount;
    }

    /**
     * HDDユニットのユニット数を取得する.<br>
     * @return HDDユニットのユニット数
     * @throws SNMException
     */
    private int getDriveUnitCountInside() throws SNMException{
        //物理情報の取得(取得できない場合は0)
        int maxUnitCount = 0;
        // Unlogged form used internally, including by isUnitMounted's range check and the tray
        // list bound. A missing physical information object yields 0.
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if( null != physicalInfo ){
            maxUnitCount = physicalInfo.getMaxUnit();
        }

        return maxUnitCount;
    }

    /**
     * ユニットオーバービューユニット情報を取得する.<br>
     * @param ユニット番号
     * @return ユニットオーバービューユニット情報
     * @throws SNMException
     */
    public ComponentsTrayBean getComponentsTray(int unitNum) throws SNMException {
        // Builds one tray bean: unit status 4 when any part checked by isUnitWarning is in warning
        // and 2 otherwise, plus the locate-LED flag, the array serial and vendor entry from a
        // fresh parts list, and the unit type. Dense number and position are filled only for unit
        // type 5; other units get 0 for both.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getComponentsTray",new Object []{ new Integer(unitNum)});
        // 警告時は 4、それ以外は 2
        int unitStatus;
        if (isUnitWarning(unitNum)){
            unitStatus = 4;
        } else {
            unitStatus = 2;
        }
        // The locate-LED lookup uses the tray number as given, without the CTU shift that the
        // warning check applies.
        boolean locateLed = getLocateLED(unitNum);
        PartsList partsList = getPartsList();
        // ベンダー情報を取得
        VendorInfo vendorInfo = getUnitVendorInfo(partsList, unitNum);

        // 系ごとに取り付けられているユニットの種類を取得
        UnitCondition unitCondition = getUnitCondition();
        // Unit type is read at the tray number without CTU shift, the same index isUnitMounted
        // uses.
        int unitType = unitCondition.getUnitType(unitNum);

        // Denseユニットの場合のみ物理搭載位置を設定
        int denseNumber = 0;
        int densePairNumber = 0;

        if (unitType == 5) {
            denseNumber = unitCondition.getUnitDenseNum(unitNum);
            densePairNumber = unitCondition.getUnitDensePosition(unitNum);
        }

        // Beanオブジェクト作成
        ComponentsTrayBean componentsTrayBean = new ComponentsTrayBean(unitNum, unitStatus, unitType, denseNumber, densePairNumber, locateLed, partsList.getArraySerial(), vendorInfo, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getComponentsTray",componentsTrayBean);
        return componentsTrayBean;
    }

    /**
     * ユニットのベンダー情報を取得する.<br>
     * @param partsList
     * @param unitNum
     * @return ユニットのベンダー情報
     * @throws SNMException
     */
    private VendorInfo getUnitVendorInfo(PartsList partsList, int unitNum) throws SNMException {
        // Uses the tray number directly as the index into the parts list's unit vendor array,
        // without the CTU shift applied by the status helpers.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getUnitVendorInfo",new Object []{partsList, new Integer(unitNum)});

        VendorInfo vendorInfo = null;

        vendorInfo = partsList.getUnit()[unitNum];

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getUnitVendorInfo",vendorInfo);

        return vendorInfo;
    }

    /**
     * ユニットに警告があるか判定する.<br>
     * @param ユニット番号
     * @return 判定結果
     * @throws SNMException
     */
    private boolean isUnitWarning(int unitNum) throws SNMException {
        // Converts a tray number to CTU-inclusive numbering. With a CTU, tray 0 becomes index 1,
        // so the controller-side checks done at index 0 are never applied to a drive tray; without
        // a CTU, tray 0 keeps index 0 and receives those checks.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isUnitWarning",null);
        // CTUが存在する場合、CTUを含めたユニット番号にするため +1 する。
        boolean isCTUExist = isCTUExists();
        if (isCTUExist){
            unitNum++;
        }
        boolean isWarning = isUnitWarningIncludeCTU(unitNum);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarning",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * ユニットに警告があるか判定する. CTUを含めたユニット番号を引数にとる<br>
     * @param ユニット番号
     * @return 判定結果
     * @throws SNMException
     */
    private boolean isUnitWarningIncludeCTU(int unitNum) throws SNMException {
        // Takes a CTU-inclusive index and returns true at the first check that finds a warning,
        // logging true before each early return and false at the end.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",null);
        // Index 0 holds the controllers: its drives are checked only when no CTU exists, then
        // controller detach, cache, BBK, battery, additional battery and connectors. Any other
        // index checks drives and enclosures.
        if (0 == unitNum) {
            // CTUが存在しない場合のみドライブチェック
            if (!isCTUExists()) {
                // ドライブチェック
                if (isDriveWarning(unitNum)) {
                    SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
                    return true;
                }
            }
            // CTLコントローラ
            if (isCTLWarning()) {
                SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
                return true;
            }
            // キャッシュ.
            if (isCacheWarning()) {
                SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
                return true;
            }
            // BBK
            if (isBBKWarning()) {
                SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
                return true;
            }
            // バッテリー
            if (isBatteryWarning()) {
                SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
                return true;
            }
            // 追加バッテリー
            if (isAdditionalBatteryWarning()) {
                SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
                return true;
            }
            // connector
            if (isConnectorArarm()){
                SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
                return true;
            }
        } else {
            // CTUユニットの有無の判定
            if(isCTUExists()) {
                // ドライブチェック
                if (isDriveWarning(unitNum-1)) {
                    // With a CTU the drive arrays are numbered without it, so CTU-inclusive index
                    // n maps back to drive unit n−1; index 2, for example, checks drive unit 1.
                    SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
                    return true;
                }
            } else {
                // ドライブチェック
                if (isDriveWarning(unitNum)){
                    SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
                    return true;
                }
            }
            // エンクロージャーのステータス
            if(isENCWarning(unitNum)){
                // The enclosure check receives the CTU-inclusive index unchanged, unlike the drive
                // check, which shifts back by one.
                SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
                return true;
            }
        }
        // 電源
        if (isACWarning(unitNum)){
            // Power supplies and fans are checked for every index, including 0, using the
            // CTU-inclusive number directly.
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
            return true;
        }

        // 冷却ファン
        if (isFanWarning(unitNum)){
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(true));
            return true;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isUnitWarningIncludeCTU",new Boolean(false));
        return false;
    }

    /**
     * 追加バッテリー 判定.<br>
     * @return boolean 判定結果
     * @throws SNMException
     */
    public boolean isAdditionalBatteryWarning() throws SNMException {
        // Scans the first getMaxAdditionalBattery() entries of the additional-battery status array
        // and stops at the first value 3, the value every warning check in this class looks for.
        // With no physical information the count is 0 and the result is false.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isAdditionalBatteryWarning",null);
        boolean isWarning = false;
        int[] unitConditionAddBattery = getUnitCondition().getAddBatteryStatus();
        for(int i = 0; i < getMaxAdditionalBattery(); i++){
            // バッテリー
            if (3 == unitConditionAddBattery[i]) {
                isWarning = true;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isAdditionalBatteryWarning",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * 最大追加バッテリー数を取得する<br>
     * @return 最大追加バッテリー数
     */
    private int getMaxAdditionalBattery() throws SNMException{
        // Like the other physical-limit getters here, returns 0 when physical information is
        // absent, which turns loops bounded by it into no-ops.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxAdditionalBattery",null);
        int maxAddBatt = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if(null != physicalInfo){
            maxAddBatt = physicalInfo.getAddBatteryCount();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxAdditionalBattery",new Integer(maxAddBatt));
        return maxAddBatt;
    }

    /**
     * エンクロージャー 判定.<br>
     * @return 判定結果
     * @throws SNMException
     */
    private boolean isENCWarning(int unitNum) throws SNMException {
        // Picks a slice of the enclosure status array. Unit -1 covers all enclosures from 0 to
        // getMaxENC(); any other unit covers unitNum × per-unit count up to the next unit's start.
        // Example: 2 enclosures per unit, unit 3 checks indices 6 and 7.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isConnectorArarm",new Object []{new Integer(unitNum)});
        int startIndex = 0;
        int endIndex = getMaxENC();
        if(-1 != unitNum){
            startIndex = unitNum * getMaxENCPerUnit();
            endIndex = startIndex + getMaxENCPerUnit();
        }
        boolean isWarning = false;
        int[] unitConditionENCStatus = getUnitCondition().getEnclosureStatus();
        for(int i = startIndex; i < endIndex; i++){
            // ENCコントローラ.
            if (3 == unitConditionENCStatus[i]) {
                isWarning = true;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isConnectorArarm",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * ユニットごとのエンクロージャー最大数を取得する.<br>
     * @return ユニットごとのエンクロージャー最大数
     * @throws SNMException
     */
    private int getMaxENCPerUnit()throws SNMException{
        // Per-unit enclosure count from physical information, 0 when absent; it is the stride of
        // the enclosure status array.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxENCPerUnit",null);
        int maxEncUnit = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if(null != physicalInfo){
            maxEncUnit = physicalInfo.getEncCountUnit();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxENCPerUnit",new Integer(maxEncUnit));
        return maxEncUnit;
    }

    /**
     * エンクロージャー最大数を取得する.<br>
     * @return エンクロージャー最大数
     * @throws SNMException
     */
    private int getMaxENC() throws SNMException{
        // Total enclosure count from physical information, used only for the unit -1 case in
        // isENCWarning.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxENC",null);
        int maxEnc = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if(null != physicalInfo){
            maxEnc = physicalInfo.getEncCount();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxENC",new Integer(maxEnc));
        return maxEnc;
    }

    /**
     * コネクター 判定.<br>
     * @return boolean 判定結果
     * @throws SNMException
     */
    private boolean isConnectorArarm() throws SNMException {
        // Walks the connector status array indexed as [controller][port][connector], bounded by 1
        // controller in single mode and 2 otherwise, getMaxPort and getMaxConnector. The result
        // becomes true once any entry equals 3 and is never reset afterwards.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isConnectorArarm",null);
        boolean isWarning = false;
        byte[][][] cnnectorStatus = getUnitCondition().getConnector();
        int maxCtlNum = 2;
        if (subsystem.isSingle()) {
            maxCtlNum = 1;
        }
        int cnnectorPortCount = getMaxPort();
        int maxConnector = getMaxConnector();

        for (int loopCtl = 0; loopCtl < maxCtlNum; loopCtl++) {
            for(int loopPortIndex = 0; loopPortIndex < cnnectorPortCount; loopPortIndex++){
                for(int loopMaxConnIndex = 0; loopMaxConnIndex < maxConnector; loopMaxConnIndex++){
                    // コネクタ
                    if (cnnectorStatus[loopCtl][loopPortIndex][loopMaxConnIndex] == 3) {
                        isWarning = true;
                        break;
                    }
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isConnectorArarm",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * コネクターの最大数を取得する.<br>
     * @return int
     * @throws SNMException
     */
    private int getMaxConnector() throws SNMException {
        // Connectors per port from physical information, 0 when absent; it is the innermost bound
        // of the connector loops.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxConnector",null);
        int maxConnctorCount = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if( null != physicalInfo ){
            maxConnctorCount = physicalInfo.getConnectorCount();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxConnector",new Integer(maxConnctorCount));
        return maxConnctorCount;
    }

    /**
     * コネクターポートの最大数を取得する.<br>
     * @return int
     * @throws SNMException
     */
    private int getMaxPort() throws SNMException {
        // Ports per controller from physical information, 0 when absent; it is the middle bound of
        // the connector loops.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxPort",null);
        int maxPortCount = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if( null != physicalInfo ){
            maxPortCount = physicalInfo.getPortCount();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxPort",new Integer(maxPortCount));
        return maxPortCount;
    }

    /**
     * バッテリー.<br>
     * @return boolean 判定結果
     * @throws SNMException
     */
    private boolean isBatteryWarning() throws SNMException {
        // Scans the first getMaxBattery() entries of the current unit condition's battery status
        // and reports a warning on the first value 3.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isBatteryWarning",null);
        boolean isWarning = false;
        int[] unitConditionBattaryStatus = getUnitCondition().getBatteryStatus();
        for(int i = 0; i < getMaxBattery(); i++){
            // バッテリー
            if (3 == unitConditionBattaryStatus[i]) {
                isWarning = true;
                break;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isBatteryWarning",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * バッテリー最大数を取得する.<br>
     * @return バッテリー最大数
     * @throws SNMException
     */
    private int getMaxBattery()throws SNMException{
        // Battery count from physical information, 0 when absent; it bounds both this warning
        // check and getBatteryList.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxBattery",null);
        int maxBattery = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if(null != physicalInfo){
            maxBattery = physicalInfo.getBatteryCount();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxBattery",new Integer(maxBattery));
        return maxBattery;
    }

    /**
     * BBK判定.<br>
     * @return 判定結果
     * @throws SNMException
     */
    private boolean isBBKWarning() throws SNMException {
        // Single mode reads battery-backup entry 0 of the current unit condition. Dual mode asks
        // each registered controller for its own unit condition through the extended call and
        // warns on the first whose entry 0 is 3; unregistered controllers and null conditions are
        // skipped.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isBBKWarning",null);
        boolean isWarning = false;
        if (subsystem.isSingle()) {
            int[] unitConditionBBKStatus = getUnitCondition().getBatteryBackupStatus();
            if (3 == unitConditionBBKStatus[0]) {
                isWarning = true;
            }
        }
        else {
            for(int i = 0; i < 2; i++){
                if (subsystem.isRegistController(i)) {
                    UnitCondition ucOther;
                    try {
                        ucOther = getArrayAllInfo().getUnitConditionEXT(i);
                    } catch (DiskArrayException e) {
                        throw new SNMException(e);
                    }
                    if(null != ucOther){
                        int[] unitConditionBBKStatus = ucOther.getBatteryBackupStatus();
                        if (3 == unitConditionBBKStatus[0]) {
                            isWarning = true;
                            break;
                        }
                    }
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isBBKWarning",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * キャッシュ.<br>
     * @return boolean
     * @throws SNMException
     */
    private boolean isCacheWarning() throws SNMException {
        // Warns when any cache slot reports detached. Single mode checks the current unit
        // condition up to its cache count; dual mode checks each registered controller's own
        // condition up to that condition's cache count.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isCacheWarning",null);
        boolean isWarning = false;
        if (subsystem.isSingle()) {
            UnitCondition unitCondition = getUnitCondition();
            CacheStatus[] cacheStatus = unitCondition.getCacheStatus();
            for(int i = 0; i < unitCondition.getCacheCount(); i++){
                if (cacheStatus[i].isDetach()) {
                    isWarning = true;
                    break;
                }
            }
        }
        else {
            for(int i = 0; i < 2; i++){
                if (subsystem.isRegistController(i)) {
                    UnitCondition ucOther;
                    try {
                        ucOther = getArrayAllInfo().getUnitConditionEXT(i);
                    } catch (DiskArrayException e) {
                        throw new SNMException(e);
                    }
                    if(null != ucOther){
                        // キャッシュ.
                        CacheStatus[] cacheStatusOther = ucOther.getCacheStatus();
                        for(int j = 0; j < ucOther.getCacheCount(); j++){
                            if (cacheStatusOther[j].isDetach()) {
                                isWarning = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isCacheWarning",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * CTLコントローラ.<br>
     * @return Y:表示　N:非表示
     * @throws SNMException
     */
    private boolean isCTLWarning() throws SNMException {
        // Dual mode warns if any registered controller is detached. Single mode returns controller
        // 0's detach flag directly, without the registration check.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isCTLWarning",null);
        boolean isWarning = false;
        if (!subsystem.isSingle()) {
            // Controller Detach
            for(int i = 0; i < 2; i++){
                if (subsystem.isRegistController(i)) {
                    if (subsystem.isDetach(i)) {
                        isWarning = true;
                        break;
                    }
                }
            }
        }
        else {
            // Controller Detach
            isWarning = subsystem.isDetach(0);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isCTLWarning",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * 冷却ファン.<br>
     * @param ユニット番号
     * @return 判定結果
     * @throws SNMException
     */
    private boolean isFanWarning(int unitNum) throws SNMException {
        // The per-unit fan stride comes from the DF type constants, 3 for type 4 and 4 otherwise,
        // not from physical information as in getFanList. Unit -1 checks all fans for getMaxUnit()
        // units; unit 2 on type 5 checks indices 8 to 11.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isFanWarning",new Object []{new Integer(unitNum)});
        int startFanNo = 0;
        //Unitごとの最大Fan数を取得する。
        int maxFanPerUnit = DF800_UNIT_FAN_COUNT;
        switch (subsystem.getDFType()) {
        case 4:
            maxFanPerUnit = DF700_UNIT_FAN_COUNT;
            break;
        default:
            //上記以外はDF800_UNIT_FAN_COUNTのまま。
            break;
        }
        int endFanNo = getMaxUnit() * maxFanPerUnit;
        if(-1 != unitNum){
            startFanNo = unitNum * maxFanPerUnit;
            endFanNo = startFanNo + maxFanPerUnit;
        }
        boolean isWarning = false;

        int[] unitConditionFanStatus = getUnitCondition().getFanStatus();
        for(int i = startFanNo; i < endFanNo; i++){
            // ファン
            if (3 == unitConditionFanStatus[i]) {
                isWarning = true;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isFanWarning",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * 電源.<br>
     * @param ユニット番号
     * @return 判定結果
     * @throws SNMException
     */
    private boolean isACWarning(int unitNum) throws SNMException {
        // Same slicing as the enclosure check, for power supplies: unit -1 covers 0 to getMaxPS(),
        // any other unit covers its per-unit block. Example: 2 supplies per unit, unit 1 checks
        // indices 2 and 3.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isACWarning",new Object []{new Integer(unitNum)});
        int startAcNo = 0;
        int endAcNo = getMaxPS();
        if(-1 != unitNum){
            startAcNo = unitNum * getMaxPSPerUnit();
            endAcNo = startAcNo + getMaxPSPerUnit();
        }
        boolean isWarning = false;
        int[] unitConditionAcStatus = getUnitCondition().getPsStatus();
        for(int i = startAcNo; i < endAcNo; i++){
            // 電源モニター
            if (3 == unitConditionAcStatus[i]) {
                isWarning = true;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isACWarning",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * ユニットごとのパワーサプライ最大数.<br>
     * @return ユニット毎のパワーサプライ最大数
     * @throws SNMException
     */
    private int getMaxPSPerUnit() throws SNMException{
        // Power supplies per unit from physical information, 0 when absent; it is the stride of
        // the power-supply status array in both the warning check and getACStatusIncludeCTU.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxPSPerUnit",null);
        int maxPsPerUnit = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if(null != physicalInfo){
            maxPsPerUnit = physicalInfo.getPsCountUnit();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxPSPerUnit",new Integer(maxPsPerUnit));
        return maxPsPerUnit;
    }

    /**
     * パワーサプライ最大数.<br>
     * @return パワーサプライ最大数
     * @throws SNMException
     */
    private int getMaxPS()throws SNMException{
        // Total power-supply count, used only for the unit -1 range in isACWarning.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxPS",null);
        int maxPS = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if(null != physicalInfo){
            maxPS = physicalInfo.getPsCount();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxPS",new Integer(maxPS));
        return maxPS;
    }

    /**
     * HDD.<br>
     * @param ユニット番号
     * @return 判定結果
     * @throws SNMException
     */
    private boolean isDriveWarning(int unitNum) throws SNMException {
        // Checks the first getMaxHDUCount(unitNum) drives for a warning. The array comes from
        // getDiskDrives, so an unsupported DF type or out-of-range unit makes this warning check
        // throw SNMException rather than return false.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"isDriveWarning",new Object []{new Integer(unitNum)});
        boolean isWarning = false;
        DiskDrive[] diskDrives = getDiskDrives(unitNum);
        int maxHduCount = getMaxHDUCount(unitNum);
        for(int i = 0; i < maxHduCount; i++){
            if (diskDrives[i].isWarning()) {
                isWarning = true;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"isDriveWarning",new Boolean(isWarning));
        return isWarning;
    }

    /**
     * オーバービューのRouteリストで表示する分全てのBeanを実装して返す。<br>
     * @return リスト
     * @throws SNMException
     */
    public List getComponentsRouteList() throws SNMException {
        // Groups consecutive loops in pairs as one route: with 8 loops there are 4 routes, each
        // with loop index 0 and 1. Integer division drops an odd last loop. Loops whose status is
        // 0 or -1 are left out of the list.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getComponentsRouteList",null);
        List<ComponentsRouteBean> beans = new ArrayList<ComponentsRouteBean>();
        // ループ2本を1つのルートとして扱う
        int maxRouteCount = getMaxLoopCount()/ getMaxLoopLoopCount();

        for (int routeIndex = 0 ; routeIndex < maxRouteCount; routeIndex++) {
            for (int loopIndex = 0 ; loopIndex < getMaxLoopLoopCount(); loopIndex++) {
                int statusNo = getLoopStatus(routeIndex,loopIndex);
                // ステータス 0 と -1 は一覧に含めない
                if (0 != statusNo && - 1 != statusNo) {
                    beans.add(new ComponentsRouteBean(routeIndex, loopIndex, statusNo, locale));
                }
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getComponentsRouteList",beans);
        return beans;
    }

    /**
     * 指定された位置のLoop状態を返す<br>
     * @param routeIndex ルート番号
     * @param loopIndex ルート内のループ位置
     * @return 値
     * @throws SNMException
     */
    private int getLoopStatus(int routeIndex,int loopIndex) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getLoopStatus",new Object []{new Integer(routeIndex),new Integer(loopIndex)});
        // Flat index is route × 2 + loop, so route 3, loop 1 reads entry 7 of the loop status
        // array.
        int loopStatusLocationNumber = routeIndex * getMaxLoopLoopCount() + loopIndex;
        int loopStatus = getUnitCondition().getLoopStatus()[loopStatusLocationNumber];
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getLoopStatus",new Integer(loopStatus));
        return loopStatus;
    }

    /**
     * ループ経路2本で一つのセットとして扱うための最大数値を返す。<br>
     * @return 最大数
     */
    private int getMaxLoopLoopCount() {
        // Fixed pair size; both the route count and the flat loop index depend on it, so changing
        // it changes which status entries each route reads.
        return 2;
    }

    /**
     * オーバービューのRouteリスト用に利用可能なルートの最大ループカウントを取得する.<br>
     * @return 最大ループカウント
     * @throws SNMException
     */
    private int getMaxLoopCount() throws SNMException {
        // Total loop count from physical information, 0 when absent, which gives an empty route
        // list.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxLoopCount",null);
        int maxRouteCount = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if( null != physicalInfo ){
            maxRouteCount = physicalInfo.getLoopCount();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxLoopCount",new Integer(maxRouteCount));
        return maxRouteCount;
    }

    /**
     * オーバービューのRemote Pathリストで表示する分全てのBeanを実装して返す。<br>
     * @return リスト
     * @throws SNMException
     */
    public List getComponentsRemotePathList() throws SNMException {
        // Reads remote-path units through the extended call and adds one bean for each non-null,
        // valid entry among the first getRemotePathCount() slots. That count comes from the unit
        // information controller, not from the length of the returned array.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getComponentsRemotePathList",null);
        List<ComponentsRemotePathBean> beans = new ArrayList<ComponentsRemotePathBean>();

        //取得したRemotePathのunit情報からlistを作る。
        RvrfSrcInfo rvrfInfo = null;
        try {
            rvrfInfo = getArrayAllInfo().getRvrfInfoEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }
        RvrfSrcArrayUnit[] units = rvrfInfo.getRvrfArrayunits();
        // 最大リモートパス数分を表示対象とする
        int maxRemotePathCount = subsystem.getUnitInformationController(locale).getUnitInformation().getRemotePathCount();
        for (int index = 0 ; index < maxRemotePathCount; index++) {
            //RemotePathを張っている場合のみビューに表示
            if (null != units[index] && units[index].isValid()) {
                beans.add(new ComponentsRemotePathBean(units[index], locale));
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getComponentsRemotePathList",beans);
        return beans;
    }

    /**
     * ユニットオーバービューパーツリスト 情報を取得する.<br>
     * @param ユニット番号
     * @return ユニットオーバービューパーツリスト 情報
     * @throws SNMException
     */
    public List getTrayPartsList(int unitNum) throws SNMException {
        // List order is fans, power supplies, then unit-specific parts. Tray 0 without a CTU holds
        // the controllers, so it adds controller, host connector, battery, additional battery,
        // BBK, cache and IF board parts before its drives. Other trays add enclosures and drives.
        // Only drives whose bean reports isVisibleComponents are kept.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getTrayPartsList",new Object []{new Integer(unitNum)});

        List trayPartsList = new ArrayList();

        // Fan
        trayPartsList.addAll(getFanList(unitNum));

        // AC
        trayPartsList.addAll(getACList(unitNum));

        // When a CTU exists its controller parts come from getCTUTrayPartsList instead, so tray 0
        // is handled here like any other drive tray.
        if (0 == unitNum && !isCTUExists()) {
            // CTL
            trayPartsList.addAll(getCTLList());

            // Host Connector
            trayPartsList.addAll(getHostConnectorList());

            // Battery
            trayPartsList.addAll(getBatteryList());

            // 追加バッテリー
            trayPartsList.addAll(getAdditionalBatteryList());

            // BBK
            trayPartsList.addAll(getBatteryBKList());

            // Cache
            trayPartsList.addAll(getCacheList());

            // IF Board
            trayPartsList.addAll(getIFBoardList());

            // HDU
            trayPartsList.addAll(getComponentsTrayPartsHDUList(getHDUList(unitNum)));
        } else {
            // ENC
            trayPartsList.addAll(getENCList(unitNum));
            // HDU
            trayPartsList.addAll(getComponentsTrayPartsHDUList(getHDUList(unitNum)));
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getTrayPartsList",trayPartsList);

        return trayPartsList;
    }

    /**
     * 表示対象のHDDのみにフィルタし、返却する<br>
     * @param TrayPartsHDUBeanのList
     * @return 表示対象でフィルタを掛けたList
     */
    private List getComponentsTrayPartsHDUList(List hduList) {
        // Keeps the beans whose isVisibleComponents is true, in their original order. Every
        // element must be a TrayPartsHDUBean or the cast fails.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getComponentsTrayPartsHDUList",new Object []{hduList});
        List<TrayPartsHDUBean> retList = new ArrayList<TrayPartsHDUBean>();
        for(int loop = 0; loop < hduList.size(); loop++) {
            TrayPartsHDUBean trayPartsHDUBean = (TrayPartsHDUBean)hduList.get(loop);
            if (trayPartsHDUBean.isVisibleComponents()) {
                retList.add(trayPartsHDUBean);
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getComponentsTrayPartsHDUList",retList);
        return retList;
    }

    /**
     * CTLコントローラ情報を取得する.<br>
     * @return リスト
     * @throws SNMException
     */
    public List getCTLList() throws SNMException {
        // Lists one bean per controller whose status is neither 0 nor -1, using the controller
        // index to pick its vendor entry from a fresh parts list. Single mode considers controller
        // 0 only.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getCTLList",null);
        List ctlList = new ArrayList();
        int maxCtlCount = 2;
        if (subsystem.isSingle()) {
            maxCtlCount = 1;
        }
        PartsList partsList = getPartsList();
        VendorInfo[] vendorInfo = partsList.getCTL();
        for (int ctl = 0; ctl < maxCtlCount; ctl++) {
            int status = getCTLStatus(ctl);
            switch (status) {
            case 0:
            case -1:
                break;
            default:
                TrayPartsControllerBean controllerBean = new TrayPartsControllerBean(ctl, 0, status, vendorInfo[ctl], locale);
                ctlList.add(controllerBean);
                break;
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getCTLList",ctlList);

        return ctlList;
    }

    /**
     * 指定の位置のCTLステータスを取得する.<br>
     * @param ctl
     * @return status
     * @throws SNMException
     */
    private int getCTLStatus(int ctl) throws SNMException {
        // Status priority: reconstructing gives 6, then detached gives 5; otherwise 2 when this
        // controller's or, failing that, the peer's unit condition can be read, and 0 when neither
        // can.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getCTLStatus",new Object []{new Integer(ctl)});

        int ret = 0;
        if (subsystem.isReconst(ctl)) {
            ret = 6;
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getCTLStatus",new Integer(ret));
            return ret;
        }

        if (subsystem.isDetach(ctl)) {
            ret = 5;
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getCTLStatus",new Integer(ret));
            return ret;
        }

        UnitCondition unitCondition = null;
        try {
            unitCondition = getArrayAllInfo().getUnitConditionEXT(ctl);
            if (null == unitCondition) {
                // 対向の取得を試みる
                int other = (ctl+1)%2;
                // (ctl+1)%2 selects the peer, mapping 0 to 1 and 1 to 0.
                unitCondition = getArrayAllInfo().getUnitConditionEXT(other);
            }
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        if (null == unitCondition) {
            ret = 0;
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getCTLStatus",new Integer(ret));
            return ret;
        }

        ret = 2;
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getCTLStatus",new Integer(ret));
        return ret;
    }

    /**
     * Host コネクタトレイパーツ情報を取得する.<br>
     * @return List リスト
     * @throws SNMException
     */
    public List getHostConnectorList() throws SNMException {
        // Adds a bean for every connector the unit condition marks for display, across
        // controllers, ports and connectors. The status comes from the raw connector array. The
        // port and connector bounds are re-read from physical information on each loop test.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getHostConnectorList",null);
        List hostConnectorList = new ArrayList();
        int MaxCtlCount = 2;
        if (subsystem.isSingle()) {
            MaxCtlCount = 1;
        }
        for (int ctl = 0; ctl < MaxCtlCount; ctl++) {
            for (int port = 0; port < getMaxPort(); port++) {
                for (int connector = 0; connector < getMaxConnector(); connector++) {
                    boolean dispFlag = getUnitCondition().isConectorDisplay(ctl, port, connector);
                    if (dispFlag) {
                        TrayPartsHostConnectorBean hostConnectorBean = new
                        TrayPartsHostConnectorBean(ctl, port, connector, 1,
                                getConnectorStatus(ctl,port,connector), locale);
                        hostConnectorList.add(hostConnectorBean);
                    }
                }
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getHostConnectorList",hostConnectorList);

        return hostConnectorList;
    }

    /**
     * 指定のポジション/ポートのコネクタステータスを取得する.<br>
     * @param ctl
     * @param port
     * @param connector
     * @return status
     * @throws SNMException
     */
    private int getConnectorStatus(int ctl,int port,int connector) throws SNMException {
        // The stored byte is widened to int with its sign kept, so a stored -1 is returned as -1.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getConnectorStatus",new Object []{new Integer(ctl),new Integer(port),new Integer(connector)});
        byte conectorStatus = getUnitCondition().getConnector()[ctl][port][connector];
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getConnectorStatus",new Integer(conectorStatus));
        return conectorStatus;
    }

    /**
     * バッテリー情報を取得する.<br>
     * @return リスト
     * @throws SNMException
     */
    public List getBatteryList() throws SNMException {
        // Unlike the other part lists, every battery up to getMaxBattery() is included whatever
        // its status, so entries with status 0 or -1 also appear.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getBatteryList",null);
        List batteryList = new ArrayList();
        for (int batteryLoop = 0; batteryLoop < getMaxBattery(); batteryLoop++) {
            int status = getBatteryStatus(batteryLoop);
            TrayPartsBatteryBean batteryBean = new TrayPartsBatteryBean(batteryLoop, 7, status, locale);
            batteryList.add(batteryBean);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getBatteryList",batteryList);

        return batteryList;
    }

    /**
     * 指定の位置のバッテリーステータスを取得する.<br>
     * @param batteryNo
     * @return status
     * @throws SNMException
     */
    private int getBatteryStatus(int batteryNo) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getBatteryStatus",new Object []{new Integer(batteryNo)});
        int batteryStatus = getUnitCondition().getBatteryStatus()[batteryNo];
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getBatteryStatus",new Integer(batteryStatus));
        return batteryStatus;
    }

    /**
     * 追加バッテリーのリストを取得する。<br>
     * @return 追加バッテリーリスト
     */
    public List getAdditionalBatteryList() throws SNMException {
        // Only additional batteries whose status is neither 0 nor -1 get a bean; the index in the
        // bean is the position in the status array.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getAdditionalBatteryList",null);

        List additionalBatteryList = new ArrayList();

        for (int batteryLoop = 0; batteryLoop < getMaxAdditionalBattery(); batteryLoop++) {
            int status = getAdditionalBatteryStatus(batteryLoop);
            switch (status) {
            case 0:
            case -1:
                break;
            default:
                TrayPartsAdditionalBatteryBean batteryBean =
                    new TrayPartsAdditionalBatteryBean(batteryLoop, 8, status, locale);
                additionalBatteryList.add(batteryBean);
                break;
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getAdditionalBatteryList",additionalBatteryList);
        return additionalBatteryList;
    }

    /**
     * 指定の位置の追加バッテリーステータスを取得する。<br>
     * @param batteryNo
     * @return status
     */
    private int getAdditionalBatteryStatus(int batteryNo) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getAdditionalBatteryStatus",new Object []{new Integer(batteryNo)});
        int batteryStatus = getUnitCondition().getAddBatteryStatus()[batteryNo];
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getAdditionalBatteryStatus",new Integer(batteryStatus));
        return batteryStatus;
    }

    /**
     * BBKリストを取得する。<br>
     * @return リスト
     * @throws SNMException
     */
    public List getBatteryBKList() throws SNMException {
        // One BBK bean per controller that getCTLStatus does not report as 0 or -1, labelled with
        // that controller's own number. A detached controller reports 5 and so is included, but in
        // dual mode its status is read from the peer; in single mode a detached controller gets no
        // entry.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getBatteryBKList",null);
        List batteryBKList = new ArrayList();
        int MaxCtlCount = 2;
        if (subsystem.isSingle()) {
            MaxCtlCount = 1;
        }
        for (int ctl = 0; ctl < MaxCtlCount; ctl++) {
            int dispCtl = ctl;
            int status = getCTLStatus(ctl);
            switch (status) {
            case 0:
            case -1:
                break;
            default:
                // Controller Detach時は対向CTLの情報を使用する
                if (subsystem.isDetach(ctl)) {
                    if (subsystem.isSingle()) {
                        // CTLが1つの場合処理しない
                        break;
                    }
                    // Swaps to the peer controller only for reading the status; the bean still
                    // carries the original controller number.
                    dispCtl = (ctl == 0) ? 1 : 0;
                }

                // getBBKStatus returns 0 for an unregistered controller or an unreadable
                // condition, and such entries are still added with status 0.
                status = getBBKStatus(dispCtl);
                TrayPartsBatteryBKBean batteryBKBean =
                    new TrayPartsBatteryBKBean(ctl, 2, status, locale);
                batteryBKList.add(batteryBKBean);

                break;
            }
        }

        //取得したリストをUpper層へ返す
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getBatteryBKList",batteryBKList);
        return batteryBKList;
    }

    /**
     * 指定の位置のBBKステータスを取得する.<br>
     * @param ctl ctl番号
     * @return status ステータス
     * @throws SNMException
     */
    private int getBBKStatus(int ctl) throws SNMException {
        // Reads battery-backup entry 0 of the named controller's own unit condition through the
        // extended call. It returns 0 when the controller is unregistered or its condition is
        // null, and wraps a DiskArrayException in SNMException.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getBBKStatus",new Object []{new Integer(ctl)});

        // CTLが未登録の場合、ステータス値は0
        if (!subsystem.isRegistController(ctl)) {
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getBBKStatus",new Integer(0));
            return 0;
        }

        UnitCondition unitCondition = null;
        try {
            unitCondition = getArrayAllInfo().getUnitConditionEXT(ctl);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // UnitCondition取得失敗の場合、ステータス値は0
        if (null == unitCondition) {
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getBBKStatus",new Integer(0));
            return 0;
        }

        int bbkStatus = unitCondition.getBatteryBackupStatus()[0];
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getBBKStatus",new Integer(bbkStatus));
        return bbkStatus;
    }

    /**
     * キャッシュリストを取得する。<br>
     * @return リスト
     * @throws SNMException
     */
    public List getCacheList() throws SNMException {
        // For each controller not at status 0 or -1, adds one bean per cache slot. Slots whose
        // status cannot be resolved because no unit condition is available come back null and are
        // skipped.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getCacheList",null);
        List cacheList = new ArrayList();
        int MaxCtlCount = 2;
        if (subsystem.isSingle()) {
            MaxCtlCount = 1;
        }
        for (int ctl = 0; ctl < MaxCtlCount; ctl++) {
            int ctlStatus = getCTLStatus(ctl);
            switch (ctlStatus) {
            case 0:
            case -1:
                continue;
            }
        // The slot count comes from the current unit condition, not from the DFUnit as in
        // getTotalCacheSize.
        int maxCacheCount = getUnitCondition().getCacheCount();
        for (int cache = 0; cache < maxCacheCount ; cache++) {
            CacheStatus ce = getCacheStatus(ctl,cache);
            if (ce != null){
                int condition = ce.getCondition();
                TrayPartsCacheBean cacheBean = new TrayPartsCacheBean(ctl,cache,3,condition,ce, locale);
                cacheList.add(cacheBean);
            }
        }
        }

        //取得したリストをUpper層へ返す
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getCacheList",cacheList);
        return cacheList;
    }

    /**
     * 指定の位置のキャッシュステータスを取得する.<br>
     * @param ctl
     * @param cache
     * @return status
     * @throws SNMException
     */
    private CacheStatus getCacheStatus(int ctl,int cache) throws SNMException {
        // checkOtherUnitCondition picks whose unit condition to read. If that condition's
        // controller number equals ctl, its own cache array is used; otherwise its
        // getCacheStatusOther array is used. The result is null when no condition is available.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getCacheStatus",new Object []{new Integer(ctl),new Integer(cache)});
        CacheStatus status = null;
        UnitCondition uc = checkOtherUnitCondition(ctl);
        if(null == uc){
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getCacheStatus",status);
            return status;
        }
        int ctlNum = uc.getCtlNum();
        if(ctlNum == ctl){
            status = uc.getCacheStatus()[cache];
        }else{
            status = uc.getCacheStatusOther()[cache];
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getCacheStatus",status);
        return status;
    }

    /**
     * 冷却ファンリストを取得する。<br>
     * @param ユニット番号
     * @return リスト
     * @throws SNMException
     */
    public List getFanList(int unitNum) throws SNMException {
        // Loops over the physical per-unit fan count and keeps fans whose status is neither 0 nor
        // -1; status lookups go through getFanStatus, which applies the CTU shift.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getFanList",new Object []{new Integer(unitNum)});
        List fanList = new ArrayList();
        for (int fanNoLoop = 0; fanNoLoop < getMaxFanPerUnit(); fanNoLoop++) {
            int status = getFanStatus(unitNum, fanNoLoop);
            switch (status) {
            case 0:
            case -1:
                continue;
            }
            TrayPartsFanBean fanBean = new TrayPartsFanBean(fanNoLoop, 5, status, locale);
            fanList.add(fanBean);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getFanList",fanList);

        return fanList;
    }

    /**
     * Shifts a tray number to CTU-inclusive numbering before the lookup, so with a CTU, tray 0's
     * fans are read at unit index 1.
     */
    private int getFanStatus(int unitNum,int fanLocation) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getFanStatus",new Object []{new Integer(unitNum),new Integer(fanLocation)});
        // CTUが存在する場合、CTUを含めたユニット番号にするため +1 する。
        boolean isCTUExist = isCTUExists();
        if (isCTUExist){
            unitNum = unitNum + 1;
        }
        int unitFanStatus = getFanStatusIncludeCTU(unitNum, fanLocation);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getFanStatus",new Integer(unitFanStatus));
        return unitFanStatus;
    }

    /**
     * Index is unit × fans per unit + slot, with 3 fans per unit for DF type 4 and 4 for type 5.
     * For type 5, unit 1, slot 2, that is entry 6. Other DF types return 0, which the fan lists
     * treat as absent.
     */
    private int getFanStatusIncludeCTU(int unitNum,int fanLocation) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getFanStatusIncludeCTU",new Object []{new Integer(unitNum),new Integer(fanLocation)});
        int unitFanStatus = 0;
        switch (subsystem.getDFType()) {
        case 4:
            unitFanStatus = getUnitCondition().getFanStatus()[(unitNum * DF700_UNIT_FAN_COUNT) + fanLocation];
            break;
        case 5:
            unitFanStatus = getUnitCondition().getFanStatus()[(unitNum * DF800_UNIT_FAN_COUNT) + fanLocation];
            break;
        default:
            break;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getFanStatusIncludeCTU",new Integer(unitFanStatus));
        return unitFanStatus;
    }

    /**
     * ユニットごとの最大冷却ファン数.<br>
     * @return ユニットごとの最大ファン数
     * @throws SNMException
     */
    private int getMaxFanPerUnit()throws SNMException{
        // Per-unit fan count from physical information, 0 when absent; it bounds the fan lists but
        // is not used as the array stride.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxFanPerUnit",null);
        int maxFan = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if(null != physicalInfo){
            maxFan = physicalInfo.getFanCountUnit();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxFanPerUnit",new Integer(maxFan));
        return maxFan;
    }

    /**
     * 電源リストを取得する。<br>
     * @param ユニット番号
     * @return リスト
     * @throws SNMException
     */
    public List getACList(int unitNum) throws SNMException {
        // Loops over the physical per-unit supply count and keeps supplies whose status is neither
        // 0 nor -1; lookups go through getACStatus with the CTU shift.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getACList",new Object []{new Integer(unitNum)});
        List ACList = new ArrayList();

        for (int acSlotNo = 0; acSlotNo < getMaxPSPerUnit(); acSlotNo++) {
            int status = getACStatus(unitNum, acSlotNo);
            switch (status) {
            case 0:
            case -1:
                continue;
            }
            TrayPartsACBean acBean = new TrayPartsACBean(acSlotNo, 6, status, locale);
            ACList.add(acBean);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getACList",ACList);

        return ACList;
    }

    /**
     * Shifts a tray number to CTU-inclusive numbering, so with a CTU, tray 0's supplies are read
     * at unit index 1.
     */
    private int getACStatus(int unitNum, int acLocation) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getACStatus",new Object []{new Integer(unitNum),new Integer(acLocation)});
        // CTUが存在する場合、CTUを含めたユニット番号にするため +1 する。
        boolean isCTUExist = isCTUExists();
        if (isCTUExist){
            unitNum = unitNum + 1;
        }
        int unitAcStatus = getACStatusIncludeCTU(unitNum, acLocation);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getACStatus",new Integer(unitAcStatus));
        return unitAcStatus;
    }

    /**
     * Index is unit × supplies per unit + slot, with the stride taken from physical information;
     * with 2 per unit, unit 2, slot 1 reads entry 5.
     */
    private int getACStatusIncludeCTU(int unitNum, int acLocation) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getACStatusIncludeCTU",new Object []{new Integer(unitNum),new Integer(acLocation)});
        int status = getUnitCondition().getPsStatus()[(unitNum * getMaxPSPerUnit()) + acLocation];
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getACStatusIncludeCTU",new Integer(status));
        return status;
    }

    /**
     * ENCリストを取得する。<br>
     * @param ユニット番号
     * @return リスト
     * @throws SNMException
     */
    public List getENCList(int unitNum) throws SNMException {
        // Keeps enclosures whose status is neither 0 nor -1. Status lookups apply the CTU shift,
        // while the unit type and vendor entry are read at the unshifted tray number.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getENCList",new Object []{new Integer(unitNum)});
        List ENCList = new ArrayList();

        PartsList partsList = getPartsList();

        for (int encNoLoop = 0; encNoLoop < getMaxENCPerUnit(); encNoLoop++) {
            int status = getENCStatus(unitNum, encNoLoop);
            switch (status) {
            case 0:
            case -1:
                continue;
            }
            int type = getUnitCondition().getUnitType(unitNum);
            TrayPartsENCBean encBean = new TrayPartsENCBean(encNoLoop, 4, status, type, getENCVendorInfo(partsList, unitNum, encNoLoop), locale);
            ENCList.add(encBean);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getENCList",ENCList);

        return ENCList;
    }

    /**
     * ENCのベンダー情報を取得する.<br>
     * @return VendorInfo
     */
    private VendorInfo getENCVendorInfo(PartsList partsList, int unitNum, int encLocation) {
        // Reads the vendor entry as [unit][enclosure] straight from the parts list, with no CTU
        // shift.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getENCVendorInfo",new Object []{partsList, new Integer(unitNum), new Integer(encLocation)});
        VendorInfo vendorInfo = partsList.getEnc()[unitNum][encLocation];
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getENCVendorInfo",vendorInfo);
        return vendorInfo;
    }

    /**
     * Shifts a tray number to CTU-inclusive numbering before reading enclosure status.
     */
    private int getENCStatus(int unitNum, int encLocation) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getENCStatus",new Object []{new Integer(unitNum),new Integer(encLocation)});
        // CTUが存在する場合、CTUを含めたユニット番号にするため +1 する。
        boolean isCTUExist = isCTUExists();
        if (isCTUExist){
            unitNum = unitNum + 1;
        }
        int unitEncStatus = getENCStatusIncludeCTU(unitNum, encLocation);

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getENCStatus",new Integer(unitEncStatus));
        return unitEncStatus;
    }

    /**
     * Index is unit × enclosures per unit + slot; with 2 per unit, unit 3, slot 1 reads entry 7.
     */
    private int getENCStatusIncludeCTU(int unitNum, int encLocation) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getENCStatusIncludeCTU",new Object []{new Integer(unitNum),new Integer(encLocation)});
        int status = getUnitCondition().getEnclosureStatus()[(unitNum * getMaxENCPerUnit()) + encLocation];
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getENCStatusIncludeCTU",new Integer(status));
        return status;
    }

    /**
     * IFBoardリストを取得する。<br>
     * @return リスト
     */
    public List getIFBoardList() throws SNMException {
        // For each controller not at status 0 or -1, adds a bean for every IF board whose status
        // is neither 0 nor -1. The board type comes from a UnitConditionBean built once from the
        // current condition.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getIFBoardList",null);

        List ifBoardList = new ArrayList();
        UnitCondition unitCondition = getUnitCondition();
        UnitConditionBean unitConditionBean = new UnitConditionBean(unitCondition, locale);

        int maxCtlCount = 2;
        if (subsystem.isSingle()) {
            maxCtlCount = 1;
        }

        for (int ctl = 0; ctl < maxCtlCount; ctl++) {
            int status = getCTLStatus(ctl);

            switch (status) {
            case 0:
            case -1:
                continue;
            }

            for (int ifBoard = 0; ifBoard < getMaxIFBoardPerCTL(); ifBoard++) {
                status = getIFBoardStatus(ctl, ifBoard);
                switch (status) {
                case 0:
                case -1:
                    continue;
                }

                int type = unitConditionBean.getIfBoardType(ctl, ifBoard);

                TrayPartsIFBoardBean ifBoardBean = new TrayPartsIFBoardBean(ctl, ifBoard, 12, status, type, locale);
                ifBoardList.add(ifBoardBean);
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getIFBoardList",ifBoardList);
        return ifBoardList;
    }

    /**
     * 指定の位置のIFBoardステータスを取得する.<br>
     * @param ctl ctl番号
     * @return status ステータス
     * @throws SNMException
     */
    private int getIFBoardStatus(int ctl, int ifBoardLocation) throws SNMException {
        // Starts at -1 so that, when no unit condition is available, the caller's -1 check skips
        // the board; otherwise the status comes from the condition chosen by
        // checkOtherUnitCondition.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getIFBoardStatus",new Object []{new Integer(ctl),new Integer(ifBoardLocation)});
        int ifBoardStatus = -1;
        UnitCondition uc = checkOtherUnitCondition(ctl);
        if(null == uc){
            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getIFBoardStatus",new Integer(ifBoardStatus));
            return ifBoardStatus;
        }

        ifBoardStatus = uc.getIFBoardStatus(ctl, ifBoardLocation);
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getIFBoardStatus",new Integer(ifBoardStatus));
        return ifBoardStatus;
    }

    /**
     * SA構成部品情報を取得する.<br>
     * @return SA構成部品情報Bean
     * @throws SNMException
     */
    public TrayPartsSABean getSAParts() throws SNMException {
        // Reads the unit condition through the no-argument extended call and combines its exchange
        // and repair request values with the physical repair slot count into one bean.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getSAParts",null);

        UnitCondition uc =null;
        try {
            uc = getArrayAllInfo().getUnitConditionEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        TrayPartsSABean saParts =
            new TrayPartsSABean(uc.getSAUnitExchangeReq(),
                                uc.getSARepairInstReq(),
                                subsystem.getPhysicalInformation().getRepairSlotCount(),
                                locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getSAParts",saParts);
        return saParts;
    }

    /**
     * 他系のUnitConditionを取得する.<br>
     * @return UnitCondition
     * @throws SNMException
     */
    private UnitCondition checkOtherUnitCondition(int ctlNum) throws SNMException {
        // For a detached controller, single mode returns null and dual mode reads the peer's
        // condition directly. Otherwise the controller's own condition is tried first, with a
        // fallback to the peer when it is null. A null result means neither could be read.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"checkOtherUnitCondition",new Object []{new Integer(ctlNum)});
        UnitCondition uc = null;
        if (subsystem.isDetach(ctlNum)) {
            if (subsystem.isSingle()) {
                SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"checkOtherUnitCondition",uc);
                return uc;
            }
            int ctlNumOther = (ctlNum+1)%2;
            try {
                uc = getArrayAllInfo().getUnitConditionEXT(ctlNumOther);
            } catch (DiskArrayException e) {
                throw new SNMException(e);
            }
        }else{
            try {
                // まずは指定CTLの情報を問い合わせる。
                uc = getArrayAllInfo().getUnitConditionEXT(ctlNum);
                if(null == uc){
                    // 取得出来なければ対向CTLを問い合わせる
                    int ctlNumOther = (ctlNum+1)%2;
                    uc = getArrayAllInfo().getUnitConditionEXT(ctlNumOther);
                }
            } catch (DiskArrayException e) {
                throw new SNMException(e);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"checkOtherUnitCondition",uc);
        return uc;
    }

    /**
     * 最大IF Board数を取得する.<br>
     * @return int IF Board数
     * @throws SNMException
     */
    private int getMaxIFBoardPerCTL() throws SNMException {
        // IF board count per controller from physical information, 0 when absent, which leaves the
        // IF board list empty.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getMaxIFBoardPerCTL",null);

        int maxIFBoardCount = 0;
        PhysicalInformation physicalInfo = subsystem.getPhysicalInformation();
        if( null != physicalInfo ){
            maxIFBoardCount = physicalInfo.getIFBoardCount();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getMaxIFBoardPerCTL",new Integer(maxIFBoardCount));
        return maxIFBoardCount;
    }

    /**
     * 全HDUリストを取得する。<br>
     * @return リスト
     * @throws SNMException
     */
    public List getAllHDUList() throws SNMException {
        // Covers every unit below the drive-unit count that isUnitMounted accepts, with one bean
        // per HDU slot. There is no visibility filter and no CTU exclusion here, and the bound
        // keeps isUnitMounted from throwing.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getAllHDUList",new Object []{});
        List hdus = new ArrayList();

        int maxUnit = getDriveUnitCount();

        for (int unitLoop = 0; unitLoop < maxUnit; unitLoop++) {

            if (!isUnitMounted(unitLoop)) {
                continue;
            }
            int maxHdu = getMaxHDUCount(unitLoop);
            for (int hduLoop = 0; hduLoop < maxHdu; hduLoop++) {
                DiskDrive diskDrive = getDiskDrive(unitLoop, hduLoop);
                int status = diskDrive.getStatus();
                String hduStatus = getHDUStatus(diskDrive);
                DiskDriveInformation info = getDiskDriveInfo(unitLoop, hduLoop);
                TrayPartsHDUBean hdu = new TrayPartsHDUBean(hduLoop, 9, status, info, diskDrive, hduStatus, locale);
                hdus.add(hdu);
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getAllHDUList",hdus);

        return hdus;
    }

    /**
     * HDUリストを取得する。<br>
     * @param ユニット番号
     * @return リスト
     * @throws SNMException
     */
    public List getHDUList(int unitNum) throws SNMException {
        // An unmounted unit throws DMEG000008. It calls isUnitMounted directly, so unit 0 needs a
        // mounted unit type here even when no CTU exists.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getHDUList",new Object []{new Integer(unitNum)});
        List hdus = new ArrayList();
        int maxHdu = 0;

        if (!isUnitMounted(unitNum)) {
            throw new SNMException("DMEG000008");
        }
        maxHdu = getMaxHDUCount(unitNum);

        for (int hduLoop = 0; hduLoop < maxHdu; hduLoop++) {
            DiskDrive diskDrive = getDiskDrive(unitNum, hduLoop);
            int status = diskDrive.getStatus();
            String hduStatus = getHDUStatus(diskDrive);
            DiskDriveInformation info = getDiskDriveInfo(unitNum, hduLoop);
            TrayPartsHDUBean hdu = new TrayPartsHDUBean(hduLoop, 9, status, info, diskDrive, hduStatus, locale);
            hdus.add(hdu);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getHDUList",hdus);

        return hdus;
    }

    /**
     * HDD情報を取得する。<br>
     * @param ユニット番号
     * @param HDD番号
     * @return HDU情報
     * @throws SNMException
     */
    public TrayPartsHDUBean getHDU(int unitNum, int hduLocation) throws SNMException {
        // Builds one drive bean without a mount check; range errors surface as DMEGFF0000 from
        // getDiskDrive and getDiskDriveInfo.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getHDU",new Object []{new Integer(unitNum),new Integer(hduLocation)});

        DiskDrive diskDrive = getDiskDrive(unitNum, hduLocation);
        int status = diskDrive.getStatus();
        String hduStatus = getHDUStatus(diskDrive);
        DiskDriveInformation info = getDiskDriveInfo(unitNum, hduLocation);
        TrayPartsHDUBean hdu = new TrayPartsHDUBean(hduLocation, 9, status, info, diskDrive, hduStatus, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getHDU",hdu);
        return hdu;
    }

    /**
     * 指定のHDDUドライブのステータスを取得する。<br>
     * @param diskDrive：DiskDriveオブジェクト
     * @return ステータス
     */
    private String getHDUStatus(DiskDrive diskDrive) {
        // Picks the display string by drive attribute and status, starting from the placeholder
        // and keeping it for any pairing without a case. Status 0 on attribute 1 gives the empty
        // string, status 10 builds reconstruction text from the drive's row and port, and
        // attribute 2 status 8 appends the unit and HDU it spares, such as Unit#1 HDU#4.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getHDUStatus",new Object[] { diskDrive });
        String status = DRIVESTATUS_NA;
        if (diskDrive.getAttr() == 1) {
            // データドライブ
            switch (diskDrive.getStatus()) {
            case 0:
                status = DRIVESTATUS_EMPTY;
                break;
            case 6:
                status = getLabelString("DRIVESTATUS_NORMAL");
                break;
            case 12:
                status = getLabelString("DRIVESTATUS_STANDBY");
                break;
            case 10:
                // Passes false so the reconstruction text is one combined label and percentage
                // without a target unit and HDU.
                status = getReconstStatusString(diskDrive.getRow(), diskDrive.getPort(),false);
                break;
            case 2:
                status = getLabelString("DRIVESTATUS_UN_RG");
                break;
            case 14:
                status = getLabelString("DRIVESTATUS_DETACHED");
                break;
            case 16:
                status = getLabelString("DRIVESTATUS_UN_DETACHED");
                break;
            case 4:
                status = getLabelString("DRIVESTATUS_UNDEFINE2");
                break;
            }
        } else if (diskDrive.getAttr() == 2) {
            // スペアドライブ
            switch (diskDrive.getStatus()) {
            case 8:
                // Row and port of the spared drive come from the DiskDrive object itself, so no
                // extra array query is made.
                status = getLabelString("DRIVESTATUS_SPARE") + " Unit#"
                    + Integer.toString(diskDrive.getSpareRow()) + " HDU#"
                    + Integer.toString(diskDrive.getSparePort());
                break;
            case 10:
                status = getReconstStatusString(diskDrive.getRow(), diskDrive.getPort(),true);
                break;
            case 12:
                status = getLabelString("DRIVESTATUS_SP_STANDBY");
                break;
            case 14:
                status = getLabelString("DRIVESTATUS_DETACHED");
                break;
            case 16:
                status = getLabelString("DRIVESTATUS_UN_DETACHED");
                break;
            }
        } else {
            // その他の属性
            switch (diskDrive.getStatus()) {
            case 14:
                status = getLabelString("DRIVESTATUS_DETACHED");
                break;
            case 4:
                status = getLabelString("DRIVESTATUS_UNDEFINE2");
                break;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getHDUStatus",status);
        return status;
    }

    /**
     * リコンスト状態文字列を取得する。
     * @return リコンストの文字列を返す
     */
    private String getReconstStatusString(int location,int port, boolean isSparing) {

        // A failed query is logged and not rethrown, so the drive list still renders. Null
        // information or a validity flag other than 1 gives only the reconstructing label;
        // otherwise the three parts from getReconstPercent are joined in order.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getReconstStatusString",new Object []{new Integer(location),new Integer(port),new Boolean(isSparing)});

        StringBuilder sb = new StringBuilder();
        DriveReconstructInformation drInfo = null;
        try {
            drInfo = subsystem.getUtility().DF_DriveReconstructInformation(
                    subsystem.getDFUnit(), location,port);
        } catch (DiskArrayException e) {
            SNMMgrLogger.printErrorLog(this.getClass().getName(),"getReconstStatusString",e);
        }

        if (null == drInfo || drInfo.getValid() != 1 ) {
            // 情報が取得できない場合はリコンスト中のみ表示
            sb.append(getLabelString("DRIVERECONSTRUCTINFO_RECONS"));
        } else {
            String[] perParts = getReconstPercent(drInfo,isSparing);
            for (int i = 0; i < perParts.length ; i++) {
                sb.append(perParts[i]);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getReconstStatusString",sb.toString());
        return sb.toString();
    }

    /**
     * リコンストの割合を導出して、文字列をリストで返す。
     * @param drInfo
     * @param isSparing SPAREリコンストか否か
     * @return 各リコンスト率にあった文字列定義を返す
     */
    private String[] getReconstPercent(DriveReconstructInformation drInfo, boolean isSparing) {

        // Status code 2 marks an aborted run. Codes 1 and 8 show 100, codes 2 and 4 the reported
        // ratio, and any other code 0. The array has three parts, unused ones empty. Example:
        // spare, code 4, ratio 37, unit 1, HDU 3 gives the label, then " Unit#1 HDU#3", then "
        // (37" with the percent label and ")".
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),"getReconstPercent",new Object []{drInfo,new Boolean(isSparing)});

        String[] ss = new String[3];
        int percent = 0;
        boolean isAborted = false;
        if (null != drInfo &&
                2 == drInfo.getStatusCode()) {
            isAborted = true;
        }
        switch (drInfo.getStatusCode()) {
        case 0:
            percent = 0;
            break;
        case 1:
            percent = 100;
            break;
        case 2:
            percent = drInfo.getProgressRatio();
            break;
        case 4:
            percent = drInfo.getProgressRatio();
            break;
        case 8:
            percent = 100;
            break;
        }

        int hduNumber = 0;
        int unitNumber = 0;

        if (isAborted) {
            ss[0] = getLabelString("DRIVERECONSTRUCTINFO_RECONS");
            if (isSparing) {
                hduNumber = drInfo.getHDUNumber();
                unitNumber = drInfo.getUnitNumber();
                ss[1] = " Unit#" + unitNumber + " HDU#" + hduNumber;
                // Aborted text shows the reported progress ratio with the word Aborted instead of
                // the computed percent.
                ss[2] = " (" + drInfo.getProgressRatio() + getLabelString("DRIVERECONSTRUCTINFO_PERSENT") + " " +
                "Aborted" + ")";
            } else {
                ss[1] = " ("  + drInfo.getProgressRatio() + getLabelString("DRIVERECONSTRUCTINFO_PERSENT") + " " +
                "Aborted" + ")";
                ss[2] = "";
            }
        } else if (isSparing){
            hduNumber = drInfo.getHDUNumber();
            unitNumber = drInfo.getUnitNumber();
            ss[0] = getLabelString("DRIVERECONSTRUCTINFO_RECONS");
            ss[1] = " Unit#" + unitNumber + " HDU#" + hduNumber;
            ss[2] = " (" + percent + getLabelString("DRIVERECONSTRUCTINFO_PERSENT") + ")";
        } else {
            // A data-drive reconstruction fits in the first part, so the two remaining parts stay
            // empty and append nothing.
            ss[0] = getLabelString("DRIVERECONSTRUCTINFO_RECONS") + " (" + percent + getLabelString("DRIVERECONSTRUCTINFO_PERSENT") + ")";
            ss[1] = "";
            ss[2] = "";
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),"getReconstPercent",ss);
        return ss;
    }

    /**
     * UnitCondition情報のCTU情報をもとにCTU実装チェックする.<br>
     * @return Y:実装済 N:未実装
     * @throws SNMException
     */
    public boolean isCTUExists() throws SNMException {
        // Asks the current unit condition with the subsystem's DF type. Nothing is cached, so each
        // of the many callers triggers a fresh read of the condition.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"isCTUExists",null);

        boolean isCtuExists = getUnitCondition().isCTUExists(subsystem.getDFType());

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"isCTUExists",new Boolean(isCtuExists));
        return isCtuExists;
    }

    /**
     * バッテリー台数を設定する.<br>
     * @param battCount バッテリー台数
     * @return void
     * @throws SNMException
     */
    public void setValidBatteryCount(int battCount) throws SNMException {
        // Delegates with isExt set to true, so the extended interface is used.
        Object[] args = new Object[] { new Integer(battCount) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setValidBatteryCount()", args);

        // EXT版を呼ぶ
        setValidBatteryCount(battCount, true);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setValidBatteryCount()", void.class);
    }

    /**
     * バッテリー台数を設定する.<br>
     * @param battCount バッテリー台数
     * @param isExt 拡張有無
     * @return void
     * @throws SNMException
     */
    public void setValidBatteryCount(int battCount, boolean isExt) throws SNMException {
        // Builds a BatteryConfig with only the count set. isExt chooses between the extended call
        // on the array information object and the plain utility call on the DFUnit. A
        // DiskArrayException is wrapped in SNMException.
        Object[] args = new Object[] { new Integer(battCount), new Boolean(isExt) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setValidBatteryCount()", args);

        // BatteryConfig 作成
        BatteryConfig batteryConfig = new BatteryConfig();
        batteryConfig.setBatteryCount(battCount);

        try {
            if (isExt) {
                // DF_SetBatteryConfigEXT
                getArrayAllInfo().setBatteryConfigEXT(batteryConfig);

            } else {
                // DF_SetBatteryConfig
                subsystem.getUtility().DF_SetBatteryConfig(
                    subsystem.getDFUnit(), batteryConfig);

            }
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setValidBatteryCount()", void.class);
    }

    /**
     * バッテリー台数を取得する.<br>
     * @return int 台数
     * @throws SNMException
     */
    public int getValidBatteryCount() throws SNMException {
        // Reads the battery configuration through the extended call only and returns its count.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getValidBatteryCount()", null);

        // BatteryConfig 取得
        BatteryConfig batteryConfig = null;
        try {
            batteryConfig = getArrayAllInfo().getBatteryConfigEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        int ret = batteryConfig.getBatteryCount();

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getValidBatteryCount()", new Integer(ret));
        return ret;

    }

    /**
     * LocateLED(全て)を取得する.<br>
     * @return LocateLEDBean
     * @throws SNMException
     */
    public LocateLEDBean getLocateLEDInfo() throws SNMException {
        // Reads every locate-LED setting through the extended call and wraps it in a bean for
        // display.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLocateLEDInfo()", null);

        LocateLEDInformation locateLEDInformation = null;
        try {
            locateLEDInformation = getArrayAllInfo().getLocateLEDInformationEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        LocateLEDBean result = new LocateLEDBean(locateLEDInformation, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getLocateLEDInfo()", result);
        return result;

    }

    /**
     * LocateLED情報(Driveユニット)を取得する.<br>
     * @param unitNo ユニット番号
     * @return boolean true=点灯 / false=消灯
     */
    public boolean getLocateLED(int unitNo) throws SNMException {
        // A unit value of 1 reads as lit; any other value reads as off.
        Object[] args = new Object[] { new Integer(unitNo) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLocateLED()", args);
        boolean ret = false;

        LocateLEDInformation locateLEDInformation = null;
        try {
            locateLEDInformation = getArrayAllInfo().getLocateLEDInformationEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        ret = (locateLEDInformation.getUnit(unitNo) == 1);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getLocateLED()", new Boolean(ret));
        return ret;

    }

    /**
     * LocateLED情報(全て)を設定する.<br>
     * @param locateLEDInfoBean
     * @return void
     * @throws SNMException
     */
    public void setLocateLEDInfo(LocateLEDBean locateLEDInfoBean)
            throws SNMException {
        // Delegates with isExt set to true, so the extended interface is used.
        Object[] args = new Object[] { locateLEDInfoBean };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setLocateLEDInfo()", args);

        // EXT版を呼ぶ
        setLocateLEDInfo(locateLEDInfoBean, true);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setLocateLEDInfo()", void.class);
    }

    /**
     * LocateLED情報(全て)を設定する.<br>
     * @param locateLEDInfoBean
     * @param isExt 拡張有無
     */
    public void setLocateLEDInfo(LocateLEDBean locateLEDInfoBean, boolean isExt)
        throws SNMException
    {
        // Writes the whole LocateLEDInformation carried by the bean, for all units at once,
        // through the path isExt chooses.
        Object[] args = new Object[] { locateLEDInfoBean, new Boolean(isExt) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setLocateLEDInfo()", args);

        LocateLEDInformation locateLED = locateLEDInfoBean.getLocateLEDInfo();

        try {
            if (isExt) {
                // DF_SetLocateLEDInformationEXT
                getArrayAllInfo().setLocateLEDInformationEXT(locateLED);

            } else {
                // DF_SetLocateLEDInformation
                subsystem.getUtility().DF_SetLocateLEDInformation(
                    subsystem.getDFUnit(), locateLED);

            }
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setLocateLEDInfo()", void.class);
    }

    /**
     * LocateLED情報(Driveユニット)を設定する.<br>
     * @param unitNo ユニット番号
     * @param isPointOn true=点灯要求 / false=消灯要求
     * @return void
     * @throws SNMException
     */
    public void setLocateLED(int unitNo, boolean isPointOn) throws SNMException{
        // Delegates with isExt set to true, so the extended interface is used.
        Object[] args = new Object[] { new Integer(unitNo), new Boolean(isPointOn) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setLocateLED()", args);

        // EXT版を呼ぶ
        setLocateLED(unitNo, isPointOn, true);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setLocateLED()", void.class);
    }

    /**
     * LocateLED情報(Driveユニット)を設定する.<br>
     * @param unitNo ユニット番号
     * @param isPointOn true=点灯要求 / false=消灯要求
     * @param isExt 拡張有無
     * @return void
     * @throws SNMException
     */
    public void setLocateLED(int unitNo, boolean isPointOn, boolean isExt)
        throws SNMException
    {
        // Read-modify-write: the current LED settings are read through the extended call whatever
        // isExt says, one unit is set to 1 or 0, and the whole object is written back, so other
        // units keep the values just read.
        Object[] args = new Object[] { new Integer(unitNo), new Boolean(isPointOn), new Boolean(isExt) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setLocateLED()", args);

        LocateLEDInformation locateLED = null;

        try {
            // LocateLED取得
            locateLED = getArrayAllInfo().getLocateLEDInformationEXT();

            // 引数で指定されたユニットのLocateLEDをON/OFF
            locateLED.setUnit(unitNo, (isPointOn) ? 1 : 0);

            if (isExt) {
                // DF_SetLocateLEDInformationEXT
                getArrayAllInfo().setLocateLEDInformationEXT(locateLED);

            } else {
                // DF_SetLocateLEDInformation
                subsystem.getUtility().DF_SetLocateLEDInformation(
                    subsystem.getDFUnit(), locateLED);

            }
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setLocateLED()", void.class);
    }

    /**
     * Additional Unit情報を取得する.<br>
     * @return Additional Unit情報
     * @throws SNMException
     */
    public AdditionalUnitBean getAdditionalUnitInfo() throws SNMException {
        // Reads additional-unit information through the extended call and wraps it with the
        // locale.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAdditionalUnitInfo()", null);

        AdditionalUnitInformation addUnitInfo = null;

        try {
            addUnitInfo = getArrayAllInfo().getAdditionalUnitInfomationEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        AdditionalUnitBean result = new AdditionalUnitBean(addUnitInfo, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAdditionalUnitInfo()", result);
        return result;
    }

    /**
     * 未実装ユニットを登録し、Drive Unitとして認識させる.<br>
     * @return void
     * @throws SNMException
     */
    public void addAdditionalUnit(int onlySoftMode) throws SNMException {
        // The mode value is passed to AddAdditionalUnit unchanged; its meaning is left to the
        // extended call.
        Object[] args = new Object[] { new Integer(onlySoftMode) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "addAdditionalUnit()", args);

        AddAdditionalUnit modeValue = new AddAdditionalUnit();
        modeValue.setMode(onlySoftMode);

        try {
            getArrayAllInfo().addAdditionalUnitEXT(modeValue);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "addAdditionalUnit()", void.class);
    }

    /**
     * CTUコンポーネントトレイ情報を取得する.<br>
     * @return ComponentsTrayBean
     * @throws SNMException
     */
    public ComponentsTrayBean getCTUComponentsTray() throws SNMException {
        // Returns null when no CTU exists. Otherwise the bean uses unit number 0, status 4 or 2
        // from the index 0 checks, unit type and Dense values 0, a null vendor entry, and is
        // flagged as a CTU.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getCTUComponentsTray",null);

        ComponentsTrayBean ctuComponents = null;
        if (isCTUExists()) {
            // 警告時は 4、それ以外は 2
            int unitStatus;
            if (isUnitWarningIncludeCTU(0)) {
                unitStatus = 4;
            } else {
                unitStatus = 2;
            }
            boolean locateLed = getCTULocateLED();
            PartsList partsList = getPartsList();
            ctuComponents = new ComponentsTrayBean(0, unitStatus, 0, 0, 0, locateLed, partsList.getArraySerial(), null, locale);
            ctuComponents.setCTUValid(true);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getCTUComponentsTray",ctuComponents);
        return ctuComponents;

    }

    /**
     * CTUコンポーネントトレイパーツ情報を取得する.<br>
     * @return List リスト(CTU未搭載時はnull)
     * @throws SNMException
     */
    public List getCTUTrayPartsList() throws SNMException {
        // Returns null rather than an empty list when no CTU exists, so callers must test for
        // null. Otherwise the CTU's fans and supplies come first, then the same controller-side
        // parts that tray 0 shows without a CTU, and no drives.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getCTUTrayPartsList",null);

        List ctuTrayPartsList = new ArrayList();
        if (isCTUExists()) {
            // Fan
            ctuTrayPartsList.addAll(getCTUFanList());
            // AC
            ctuTrayPartsList.addAll(getCTUACList());

            // CTL
            ctuTrayPartsList.addAll(getCTLList());

            // Host Connector
            ctuTrayPartsList.addAll(getHostConnectorList());

            // Battery
            ctuTrayPartsList.addAll(getBatteryList());

            // 追加バッテリー
            ctuTrayPartsList.addAll(getAdditionalBatteryList());

            // BBK
            ctuTrayPartsList.addAll(getBatteryBKList());

            // Cache
            ctuTrayPartsList.addAll(getCacheList());
            // IF Board
            ctuTrayPartsList.addAll(getIFBoardList());
        } else {
            ctuTrayPartsList = null;
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getCTUTrayPartsList",ctuTrayPartsList);

        return ctuTrayPartsList;
    }

    /**
     * CTU用 冷却ファンリストを取得する。
     * @return リスト
     */
    public List getCTUFanList() throws SNMException {
        // Reads at CTU-inclusive index 0 with no shift, which is the CTU's own entry; null is
        // returned when no CTU exists.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getCTUFanList",null);

        // 取得元の実装箇所ユニット番号は#0とする
        int unitNum = 0;
        List fanList = new ArrayList();

        if (isCTUExists()) {
            for (int fanNoLoop = 0; fanNoLoop < getMaxFanPerUnit(); fanNoLoop++) {
                int status = getFanStatusIncludeCTU(unitNum, fanNoLoop);
                switch (status) {
                case 0:
                case -1:
                    continue;
                }
                TrayPartsFanBean fanBean = new TrayPartsFanBean(fanNoLoop, 5, status, locale);
                fanList.add(fanBean);
            }
        } else {
            fanList = null;
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getCTUFanList",fanList);

        return fanList;
    }

    /**
     * CTU用 電源リストを取得する。<br>
     * @return リスト
     */
    public List getCTUACList() throws SNMException {
        // Same as the fan list, reading supplies at CTU-inclusive index 0; null when no CTU
        // exists.
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(),"getCTUACList",null);

        // 取得元の実装箇所ユニット番号は#0とする
        int unitNum = 0;
        List ACList = new ArrayList();

        if (isCTUExists()) {
            for (int acSlotNo = 0; acSlotNo < getMaxPSPerUnit(); acSlotNo++) {
                int status = getACStatusIncludeCTU(unitNum, acSlotNo);
                switch (status) {
                case 0:
                case -1:
                    continue;
                }
                TrayPartsACBean acBean = new TrayPartsACBean(acSlotNo, 6, status, locale);
                ACList.add(acBean);
            }
        } else {
            ACList = null;
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(),"getCTUACList",ACList);

        return ACList;
    }

    /**
     * CTUコンポーネントトレイのロケートLED情報を取得する.<br>
     * @return true=点灯 / false=消灯
     * @throws SNMException
     */
    public boolean getCTULocateLED() throws SNMException {
        // Returns false without querying when no CTU exists; otherwise only a CTU value of 1 reads
        // as lit.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getCTULocateLED()", null);
        boolean ret = false;
        if (isCTUExists()) {
            LocateLEDInformation locateLEDInformation = null;
            try {
                locateLEDInformation = getArrayAllInfo().getLocateLEDInformationEXT();
            } catch (DiskArrayException e) {
                throw new SNMException(e);
            }

            ret = (locateLEDInformation.getCTU() == 1);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getCTULocateLED()", new Boolean(ret));
        return ret;

    }

    /**
     * LocateLED(CTU用)を設定する.<br>
     * @param isPointOn true=点灯 / false=消灯
     * @throws SNMException
     */
    public void setCTULocateLED(boolean isPointOn) throws SNMException{
        // Delegates with isExt set to true, so the extended interface is used.
        Object[] args = new Object[] { new Boolean(isPointOn) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setCTULocateLED()", args);

        // EXT版を呼ぶ
        setCTULocateLED(isPointOn, true);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setCTULocateLED()", void.class);
    }

    /**
     * LocateLED(CTU用)を設定する.<br>
     * @param isPointOn true=点灯要求 / false=消灯要求
     * @param isExt  拡張有無
     * @return void
     * @throws SNMException
     */
    public void setCTULocateLED(boolean isPointOn, boolean isExt)
        throws SNMException
    {
        // Read-modify-write like setLocateLED: the current settings are read through the extended
        // call, only the CTU value changes, and the whole object is written back through the path
        // isExt chooses.
        Object[] args = new Object[] { new Boolean(isPointOn), new Boolean(isExt) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setCTULocateLED()", args);

        LocateLEDInformation locateLED = null;

        try {
            // LocateLED取得
            locateLED = getArrayAllInfo().getLocateLEDInformationEXT();

            // CTUのLocateLEDをON/OFF
            locateLED.setCTU((isPointOn) ? 1 : 0);

            if (isExt) {
                // DF_SetLocateLEDInformationEXT
                getArrayAllInfo().setLocateLEDInformationEXT(locateLED);

            } else {
                // DF_SetLocateLEDInformation
                subsystem.getUtility().DF_SetLocateLEDInformation(
                    subsystem.getDFUnit(), locateLED);

            }
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setCTULocateLED()", void.class);
    }

    /**
     * UnitCondition情報を再取得する.<br>
     * @throws SNMException
     */
    public void refreshUnitCondition() throws SNMException {
        // Asks the extended interface to re-read the unit condition, wrapping any
        // DiskArrayException in SNMException.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "refreshUnitCondition()", null);

        try {
            getArrayAllInfo().refreshUnitConditionEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "refreshUnitCondition()", void.class);
    }

    /**
     * すべての情報を更新する(Components系)<br>
     * @throws SNMException
     */
    public void refreshAll() throws SNMException {
        // Asks the extended interface to refresh all component information, wrapping any
        // DiskArrayException in SNMException.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "refreshAll()", null);

        try {
            getArrayAllInfo().refreshComponentsAllInfoEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "refreshAll()", void.class);
    }

    /**
     * 引数のユニット位置がDenseトレイかを返す。<br>
     * @param unitNo 調べたいユニット位置
     * @return true:Denseトレイ / false:それ以外
     * @throws SNMException
     */
    public boolean isDenseTray(int unitNo) throws SNMException {
        // Unit type 5 is the one value treated as Dense, matching the check in getComponentsTray.
        Object[] args = new Object[] { new Integer(unitNo) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "isDenseTray()", args);

        UnitCondition uc = getUnitCondition();
        // ユニットタイプ 5 をDenseとして判定する
        boolean ret = uc.getUnitType(unitNo) == 5;

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "isDenseTray()", new Boolean(ret));
        return ret;
    }

    /**
     * 引数ユニットのDense番号を返す<br>
     * @param unitNo 調べたいユニット位置
     * @return Dense番号(Denseでない場合は0)
     * @throws SNMException
     */
    public int getDenseNo(int unitNo) throws SNMException {
        // Returns 0 for a non-Dense unit; a Dense unit can also report 0, so use isDenseTray to
        // tell the two apart.
        Object[] args = new Object[] { new Integer(unitNo) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getDenseNo()", args);

        UnitCondition uc = getUnitCondition();
        int ret = 0;
        if (uc.getUnitType(unitNo) == 5) {
            ret = uc.getUnitDenseNum(unitNo);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getDenseNo()", new Integer(ret));
        return ret;
    }

    /**
     * 引数ユニットのDenseペア内の位置を返す<br>
     * @param unitNo 調べたいユニット位置
     * @return Denseポジション(Denseでない場合は0)
     * @throws SNMException
     */
    public int getDensePairNo(int unitNo) throws SNMException {
        // Returns 0 for a non-Dense unit, which equals DENSE_POSITION_A, so isDenseTray is needed
        // to tell a non-Dense unit from position A.
        Object[] args = new Object[] { new Integer(unitNo) };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getDensePairNo()", args);

        UnitCondition uc = getUnitCondition();
        int ret = 0;
        if (uc.getUnitType(unitNo) == 5) {
            ret = uc.getUnitDensePosition(unitNo);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getDensePairNo()", new Integer(ret));
        return ret;
    }
}
