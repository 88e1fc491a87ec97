/*
 * Lists, inspects, creates, deletes, formats, grows and shrinks logical units on a storage
 * subsystem, and turns their state into beans and per-LUN flag sets. Reads come from the cached
 * array data returned by getArrayAllInfo(). Writes go either through that cache's EXT methods or
 * straight to subsystem.getUtility() DF_ calls, picked by a boolean; each one-argument overload
 * passes true. The list and property queries first build beans from LogicalUnit records and then
 * fill them from bulk lookups made once per call. getLogicalUnitsAttr builds flags for each LUN
 * from the bits requested in lordid. Every DiskArrayException is rethrown as SNMException.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.GrowLogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitPropertyBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitsAttrBean;
import jp.co.elbelio.rsd.snm.bean.ShrinkLogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.CmdDevInfo;
import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.CorrectionLuStatus;
import jp.co.elbelio.str.diskarray.CouplingInfo;
import jp.co.elbelio.str.diskarray.CouplingLU;
import jp.co.elbelio.str.diskarray.DMLUDetail;
import jp.co.elbelio.str.diskarray.DMLUInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.GrowLogicalUnitInfo;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo2;
import jp.co.elbelio.str.diskarray.LogicalInformation;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LogicalUnitInfo;
import jp.co.elbelio.str.diskarray.LuCachePartition;
import jp.co.elbelio.str.diskarray.LuGuard;
import jp.co.elbelio.str.diskarray.LuGuardInformation;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationPairInfo;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLUInfo;
import jp.co.elbelio.str.diskarray.PairInfoSimple;
import jp.co.elbelio.str.diskarray.PairLUInfoSimple;
import jp.co.elbelio.str.diskarray.ParityCorrectionStatusList;
import jp.co.elbelio.str.diskarray.PoolDetailInfo;
import jp.co.elbelio.str.diskarray.PoolInfo;
import jp.co.elbelio.str.diskarray.PoolSysInfo;
import jp.co.elbelio.str.diskarray.QuickFormatList;
import jp.co.elbelio.str.diskarray.QuickFormatStatus;
import jp.co.elbelio.str.diskarray.QuickFormatStatusList;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.ShrinkLogicalUnitInfo;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;
import jp.co.elbelio.str.diskarray.SpinDownUpLuInfo;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncLuInfo;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation;
import jp.co.elbelio.str.diskarray.TrueCopyLuInfo;
import jp.co.elbelio.str.diskarray.TrueCopyPairInformation;
import jp.co.elbelio.str.diskarray.TurboLu;
import jp.co.elbelio.str.diskarray.UniteLU2;
import jp.co.elbelio.str.diskarray.VvolDetailInformation;
import jp.co.elbelio.str.diskarray.VvolInformation;

/**
 *<論理ユニット管理用コントローラ>
 *
 */
public class LogicalUnitController extends BaseController {
    
    /**クラス名*/
    private final String CLASS_NM = this.getClass().getName();
    
    /**DF800のLU最大数*/
    public static final int DF800HX_LU_MAX = 8192;
    
    /**
     * コンストラクタ.<>
     */
    public LogicalUnitController (SubsystemModel subsystem, String controllerid, Locale locale) {
        // subsystem and locale are not declared in this class, so they are inherited fields that
        // every method here reads; the base constructor has to store them before anything else
        // runs.
        super(subsystem, controllerid, locale);
        // The arguments are boxed into an array only so the creation can be written to the debug
        // log.
        Object[] object = {subsystem, controllerid, locale};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, object, SNMMgrLogger.DEBUG);
    }
    
    /* ************************************************************
     * LU一覧
     */
    /**
     * 全ての論理ユニットを取得します.<br>
     * @return List ({@link LogicalUnitBean})
     */
    public List getLogicalUnits() throws SNMException {
        // Returns every LU in the cache, VVOLs and child LUs included. The rgNumber overload and
        // the getNotChildLogicalUnits variants are the filtered forms.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLogicalUnits()", null);
        // getLogicalUnitsAll wraps any exception from the cache in SNMException, so a failed read
        // ends the call before any bean is made.
        LogicalUnit[] allLUInfo = getLogicalUnitsAll();
        List luList = new ArrayList();
        for (int i = 0; i < allLUInfo.length; i++) {
            // Each bean is keyed by the LU's own number from getNo(). Later enrichment uses that
            // number to index the per-LU status arrays.
            LogicalUnitBean luBean = new LogicalUnitBean(allLUInfo[i].getNo(), allLUInfo[i], locale);
            luList.add(luBean);
        }
        // Enrichment runs once over the whole list so the four bulk lookups are made once per
        // call, not once per LU. If any non-VVOL LU has no RAID group detail, this throws and the
        // caller gets no list at all.
        setAttributesToLogicalUnitBean(luList);
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getLogicalUnits()", luList);
        return luList;
    }

    /**
     * 指定したRAIDグループに所属する全ての論理ユニットを取得します.<br>
     * @param rgNumber RAIDグループ番号
     * @return List ({@link LogicalUnitBean})
     */
    public List getLogicalUnits(int rgNumber) throws SNMException {
        // The primitive is boxed only for the start-of-method log entry.
        Object[] object = {new Integer(rgNumber)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLogicalUnits()", object);
        LogicalUnit[] allLUInfo = getLogicalUnitsAll();
        List luList = new ArrayList();
        for (int i = 0; i < allLUInfo.length; i++) {
            // An LU is kept only if its RAID group number matches and it is not a VVOL. Child LUs
            // of a concatenation are still included, which is the difference from
            // getNotChildLogicalUnits(int).
            if (rgNumber == allLUInfo[i].getRGNo() && !allLUInfo[i].isVvol()) {
                LogicalUnitBean luBean = new LogicalUnitBean(allLUInfo[i].getNo(), allLUInfo[i], locale);
                luList.add(luBean);
            }
        }
        // Every kept LU belongs to a real RAID group, so the RAID group check in the enrichment
        // should find detail for each one.
        setAttributesToLogicalUnitBean(luList);
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getLogicalUnits()", luList);
        return luList;
    }

    /**
     * 指定したLUNに対応する論理ユニットを取得します.<br>
     * @param lun LUN
     * @return LogicalUnitBean 
     */
    public LogicalUnitBean getLogicalUnit(int lun) throws SNMException {
        Object[] object = {new Integer(lun)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLogicalUnit()", object);
        // Stays null when the cache has no LU at this LUN, so callers get null instead of an
        // exception for a free number.
        LogicalUnitBean luBean = null;
        // getLogicalUnitInfo goes through getLUEXT. A null result means no LU is defined at that
        // number, which is the same rule getFreeLUNList uses.
        LogicalUnit luInfo = getLogicalUnitInfo(lun);
        if (null != luInfo) {
            luBean = new LogicalUnitBean(luInfo.getNo(), luInfo, locale);
            // The single bean is put into a one-element list so it can go through the same
            // list-based enrichment as the full listing, four bulk lookups included.
            ArrayList luList = new ArrayList(); 
            luList.add(luBean);
            setAttributesToLogicalUnitBean(luList);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getLogicalUnit()", luBean);
        return luBean;
    }
    
    /* ************************************************************
     * 指定したLUNに対応する論理ユニットプロパティ
     */
    /**
     * 指定したLUNに対応する論理ユニットを取得します.<br>
     * @param lun LUN
     * @return LogicalUnitPropertyBean
     */
    public LogicalUnitPropertyBean getLogicalUnitProperty(int lun) throws SNMException {
        Object[] object = {new Integer(lun)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLogicalUnitProperty()", object);
        // Stays null when the LUN has no LU, in the same way as getLogicalUnit.
        LogicalUnitPropertyBean bean = null;
        LogicalUnit luInfo = getLogicalUnitInfo(lun);
        // 指定したLUNの論理ボリュームが存在する場合
        if (null != luInfo) {
            // The property bean is built from the requested lun, not from luInfo.getNo(). The two
            // should match, since getLUEXT looked the LU up by that number.
            bean = new LogicalUnitPropertyBean(lun, luInfo, locale);
            // This is a wider enrichment than the list beans get. It also reads cache partition
            // detail, the LU mapping table and the mapping mode, so it makes seven cache lookups
            // for one LU.
            setAttributesToLogicalUnitPropertyBean(bean); 
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getLogicalUnitProperty()", bean);
        return bean;
    }

    /* ************************************************************
     * LU作成
     */
    /**
     * 論理ユニットの作成を行います.<br>
     * @param newLogicalUnitInfo 作成するLUの情報
     */
    public void createLogicalUnit(LogicalUnitBean newLogicalUnitInfo) throws SNMException {
        Object[] object = {newLogicalUnitInfo};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createLogicalUnit()", object);
        // Delegates with force true, so the whole cached array state is reloaded after creation
        // and the next read sees the new LU.
        createLogicalUnit(newLogicalUnitInfo, true);
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createLogicalUnit()", void.class);
        return;
    }
    
    /**
     * 論理ユニットの作成を行います.<br>
     * @param newLogicalUnitInfo 作成するLUの情報
     * @param force キャッシュ更新の強制指定
     */
    public void createLogicalUnit(LogicalUnitBean newLogicalUnitInfo, boolean force) throws SNMException {
        // The flag is boxed only for logging.
        Object[] object = {newLogicalUnitInfo, new Boolean(force)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createLogicalUnit()", object);

        //入力パラメータNullチェック
        if (null == newLogicalUnitInfo) {
            // Rejected before any array call, so a null bean never touches the subsystem.
            throw new SNMException("DMEGFF0000");
        }

        // The bean is translated into a LogicalUnitInfo outside the try block. That translation
        // reads the unit condition through another controller, and its SNMException passes
        // straight through unwrapped.
        LogicalUnitInfo luInfo = createLogicalUnitInfo(newLogicalUnitInfo);
        // Creation always goes directly through the utility, not through the cache, so the cache
        // stays stale until it is refreshed.
        try {
            // 論理ユニットの作成を行う。
            subsystem.getUtility().DF_CreateLogicalUnit(subsystem.getDFUnit(), luInfo);
            //　Format指定の場合
            if (newLogicalUnitInfo.getFormatValue() == 1) {
                // A format value of 1 queues a quick format for the new LUN right after it is
                // created. If creation throws, nothing is queued. If queuing fails, the LU still
                // exists but the exception propagates and the refresh below is skipped.
                QuickFormatList quickFormatList = new QuickFormatList();
                quickFormatList.setLuEntry(newLogicalUnitInfo.getLuNumberValue());
                subsystem.getUtility().DF_EntryQuickFormatList( subsystem.getDFUnit(), quickFormatList);
            }
            // force: キャッシュ更新の強制指定
            if (force) {
                // Reloads all cached information so later reads include the new LU. With force
                // false the caller must refresh, for example through refreshAll, before the new LU
                // appears in getLogicalUnits.
                getArrayAllInfo().refreshAllInfoBaseEXT();
            }
        } catch (DiskArrayException de) {
            // 論理ユニットの作成に失敗しました。
            throw new SNMException(de);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createLogicalUnit()", void.class);
        return;

    }
    
    /* ************************************************************
     * LU削除
     */
    /**
     * 指定されたLUNに対応する論理ユニットを削除します.<br>
     * @param lun LUN
     */
    public void deleteLogicalUnit(int lun) throws SNMException {
        // Deletion goes straight to the utility by LUN and refreshes nothing. Cached reads such as
        // getLogicalUnits or getFreeLUNList can still show the deleted LU until the cache is
        // reloaded.
        Object[] object = {new Integer(lun)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteLogicalUnit()", object);
        try {
            // 論理ユニットの削除を行う。
            subsystem.getUtility().DF_LogicalUnitDeleteByLUN(subsystem.getDFUnit(), lun);
        } catch (DiskArrayException de) {
            // 論理ユニットの削除に失敗しました。
            throw new SNMException(de);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteLogicalUnit()", void.class);
        return;
    }
    
    /* ************************************************************
     * LU Format
     */
    /**
     * 指定されたLUNに対応する論理ユニットをフォーマットします.<br>
     * @param luNumbers LUN一覧
     */
    public void formatLogicalUnits(int[] luNumbers) throws SNMException {
        Object[] object = {luNumbers};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "formatLogicalUnits()", object);
        // Delegates with useArrayAllInfo true, so the format request goes through the cache layer.
        formatLogicalUnits(luNumbers, true);
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "formatLogicalUnits()", void.class);
        return;
    }
    
    /**
     * 指定されたLUNに対応する論理ユニットをフォーマットします.<br>
     * @param luNumbers LUN一覧
     * @param useArrayAllInfo 内部キャッシュ経由で設定するか
     */

    public void formatLogicalUnits(int[] luNumbers, boolean useArrayAllInfo) throws SNMException {
        Object[] object = {luNumbers, new Boolean(useArrayAllInfo)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "formatLogicalUnits()", object);
        //入力パラメータNullチェック
        if (null == luNumbers) {
            // A null array is rejected with the same generic code used for an oversized one.
            throw new SNMException("DMEGFF0000");
        }

        // 最大処理数を越えている場合
        if (luNumbers.length > DF800HX_LU_MAX) {
            // 指定されたパラメータ引数は、使用できません。
            throw new SNMException("DMEGFF0000");
        }
        // Reached only after the size check: 8192 entries are accepted and 8193 are rejected. Each
        // LUN is passed to setLuEntry as given. An empty array still produces a list and still
        // submits it.
        QuickFormatList quickFormatList = new QuickFormatList();
        for (int i = 0; i < luNumbers.length; i++) {
            quickFormatList.setLuEntry(luNumbers[i]);
        }
        try {
            // true routes the request through the cache's entryQuickFormatEXT. false sends the
            // same list straight through the utility, leaving the cache untouched.
            if (useArrayAllInfo) {
                getArrayAllInfo().entryQuickFormatEXT(quickFormatList);
            } else {
                // UTILITY_CLIインタフェースを利用し設定を行う。
                subsystem.getUtility().DF_EntryQuickFormatList( subsystem.getDFUnit(), quickFormatList);
            }
        } catch (DiskArrayException de) {
            // Both routes report failure as the same wrapped SNMException.
            throw new SNMException(de);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "formatLogicalUnits()", void.class);
        return;
    }
    
    /* ************************************************************
     * LU キャッシュパーティション設定
     */
    /**
     * 指定されたLogicalUnitオブジェクトのキャッシュパーティションの設定を行います.<br>
     * @param lus LogicalUnitBeanオブジェクト
     */
    public void changeCachePartition(List lus) throws SNMException {
        Object[] object = {lus};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changeCachePartition()", object);
        // Delegates with useArrayAllInfo true, so the new partition table is written through the
        // cache layer.
        changeCachePartition(lus, true);
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changeCachePartition()", void.class);
        return;
    }

    /**
     * 指定されたLogicalUnitオブジェクトのキャッシュパーティションの設定を行います.<br>
     * @param lus LogicalUnitBeanオブジェクト
     * @param useArrayAllInfo 内部キャッシュ経由で設定するか
     */
    public void changeCachePartition(List lus, boolean useArrayAllInfo) throws SNMException {
        Object[] object = {lus, new Boolean(useArrayAllInfo)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changeCachePartition()", object);
        //入力パラメータNullチェック
        if (null == lus) {
            // A null list is rejected before the partition table is read.
            throw new SNMException("DMEGFF0000");
        }
        // The full per-LU partition table is read straight from the utility no matter which write
        // route is chosen. Only the listed LUNs are then changed, and the whole table is written
        // back, so every other LU keeps its current values.
        LuCachePartition luCache = null;
        try {
            // LUキャッシュ情報を取得する。
            luCache = subsystem.getUtility().DF_GetLuCachePartition(subsystem.getDFUnit());
        } catch (DiskArrayException de) {
            throw new SNMException(de);
        }
        // 引数で渡されたLUに対してのみキャッシュ情報を変更する。
        for (int i = 0; i < lus.size(); i++) {
            // Every element must be a LogicalUnitBean, otherwise the cast throws
            // ClassCastException partway through. Nothing has been written to the array at that
            // point.
            LogicalUnitBean lunInfo = (LogicalUnitBean)lus.get(i);
            // LUNをインデックスとしてキャッシュ情報を変更する。
            int lun = lunInfo.getLuNumberValue();

            // The LUN is the array index. For LUN 5 with partition 1, demandPartitionNum[5]
            // becomes 1. A LUN beyond the array length throws ArrayIndexOutOfBoundsException,
            // which is not wrapped. Setting the array back each time works whether the getter
            // returns the stored array or a copy.
            int[] demandPartitionNum = luCache.getDemandPartitionNum();
            demandPartitionNum[lun] = lunInfo.getCacheprtNoValue();
            luCache.setDemandPartitionNum(demandPartitionNum);

            // The pair partition number is written in the same LUN-indexed way. If a LUN appears
            // twice in the list, the later bean's values win.
            int[] pairCachePartitionNum = luCache.getPairCachePartitionNum();
            pairCachePartitionNum[lun] = lunInfo.getPairCachepartNoValue();
            luCache.setPairCachePartitionNum(pairCachePartitionNum);
        }

        // 変更したLUキャッシュ情報を設定する。
        try {
            // The modified table is written through the cache or directly, matching the flag. An
            // empty list writes back the table unchanged.
            if (useArrayAllInfo) {
                getArrayAllInfo().setLUCachePartitionEXT(luCache);
            } else {
                subsystem.getUtility().DF_SetLuCachePartition(subsystem.getDFUnit(), luCache);
            }
        } catch (DiskArrayException de) {
            throw new SNMException(de);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changeCachePartition()", void.class);
        return;
    }
    
    /* ************************************************************
     * private系
     */
    /**
     * 引数のlusに格納されているLogicalUnitBeanオブジェクトに各属性値を設定します.
     * @param lus LogicalUnitBeanリスト
     */
    private void setAttributesToLogicalUnitBean(List lus) throws SNMException {
        // Fills each bean from shared bulk data. Capacity must be set after the concatenation
        // info, because a parent LU's capacity is read from that info.
        Object[] object = {lus};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setAttributesToLogicalUnitBean()", object);

        RaidGroupInformation rgInfo = null;
        QuickFormatStatusList qformatStatus = null;
        ParityCorrectionStatusList parityCorrectionStatus = null;
        IntegrationLUInfo2 unite = null;

        // The license flag is read once here and copied onto every bean at the end of the loop.
        boolean isEnabledCachePartition = subsystem.getOptionLicenseController(locale).isEnableCachePartition();
        // The four lookups all happen before any bean is touched, so a DiskArrayException in any
        // of them leaves every bean unmodified. An empty list still makes all four lookups.
        try {
            // RGグループ情報取得
            rgInfo = getArrayAllInfo().getRaidGroupInformationEXT();
            // フォーマット状況
            qformatStatus = getArrayAllInfo().getQuickFormatStatusListEXT();
            // パリティ補正状況取得
            parityCorrectionStatus = getArrayAllInfo().getCorrectStatusEXT();
            // 連結LU情報取得
            unite = getArrayAllInfo().getIntegrationLUInfo2EXT();
        } catch(DiskArrayException de) {
            throw new SNMException(de);
        }
        // Order inside the loop matters. setLUExpandInfoToLogicalUnitBean must come before
        // setCapacityToLogicalUnitBean, which reads the parent info it sets. If
        // setRGInfoToLogicalUnitBean throws, earlier beans are fully filled and later ones are
        // untouched.
        for (int i = 0; i < lus.size(); i++) {
            LogicalUnitBean lu = (LogicalUnitBean)lus.get(i);
            // 所属するRGグループ情報設定
            setRGInfoToLogicalUnitBean(lu, rgInfo);
            // フォーマット状況
            setFormatStatusToLogicalUnitBean(lu, qformatStatus);
            // パリティ補正状況
            setParityCorrectionInfoToLogicalUnitBean(lu, parityCorrectionStatus);
            // LU拡張情報
            setLUExpandInfoToLogicalUnitBean(lu, unite);
            // 容量
            setCapacityToLogicalUnitBean(lu);
            // Stripe設定
            setStripeToLogicalUnitBean(lu);
            // キャッシュパーティション情報の設定
            setCachePartitionInfoToLogicalUnitBean(lu);
            // キャッシュパーティション機能の有無
            lu.setEnableCachePartition(isEnabledCachePartition);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setAttributesToLogicalUnitBean()", void.class);
        return;
    }
    
    /**
     * LogicalUnitBeanオブジェクトにStripe設定を設定します.
     * @param lu LogicalUnitBeanオブジェクト
     */
    private void setStripeToLogicalUnitBean(LogicalUnitBean lu) {
        Object[] object = {lu};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setStripeToLogicalUnitBean()", object);
        // The stripe size is copied straight from the LogicalUnit record the bean wraps, with no
        // array lookup.
        LogicalUnit luInfo = lu.getLUInfo();
        lu.setStripe(luInfo.getStripeSize());
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setStripeToLogicalUnitBean()", void.class);
        return;
    }

    /**
     * LogicalUnitBeanオブジェクトにキャッシュパーティション情報を設定します.
     * @param lu LogicalUnitBeanオブジェクト
     */
    private void setCachePartitionInfoToLogicalUnitBean(LogicalUnitBean lu) {
        Object[] object = {lu};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setCachePartitionInfoToLogicalUnitBean()", object);
        // The partition numbers come from the LU record itself, not from the LuCachePartition
        // table that changeCachePartition edits. They reflect a change only after the cache
        // holding the record is refreshed.
        LogicalUnit luInfo = lu.getLUInfo();
        // このLUが属するキャッシュパーティション番号
        lu.setCacheprtNo(luInfo.getCachepartNo());
        // このLUのペア(テクニカル、ヴァーチャル)が属するキャッシュパーティション番号
        lu.setPairCachepartNo(luInfo.getPairCachepartNo());
        // ペアキャッシュパーティション有効無効
        lu.setPairCachepartValid(luInfo.getPairCachePartValid());
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setCachePartitionInfoToLogicalUnitBean()", void.class);
        return;
    }

    /**
     * LogicalUnitBeanオブジェクトに所属するRGグループ情報を設定します.
     * @param lu LogicalUnitBeanオブジェクト
     */
    private void setRGInfoToLogicalUnitBean(LogicalUnitBean lu, RaidGroupInformation rgInfo) throws SNMException {
        Object[] object = {lu, rgInfo};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setRGInfoToLogicalUnitBean()", object);
        // With no RAID group information at all, rgDetail stays null and the check below decides
        // whether that is an error.
        RgDetail rgDetail = null;
        if (null != rgInfo) {
            // Looks up detail by the RAID group number stored in the LU record.
            rgDetail = rgInfo.getRGInfo(lu.getLUInfo().getRGNo());
        }
        //VVOLの場合は、RG情報がなくてもエラーとしない
        if (rgDetail == null && !lu.getLUInfo().isVvol()) {
            // A non-VVOL LU without RAID group detail is traced at system level with its LUN and
            // RAID group number, then fails with the generic code. A VVOL is instead given a null
            // RAID group detail.
            String debugInfo = "rgDetail is null & not Vvol. (lun:" + lu.getLuNumber() + " RGNo." + lu.getRgNumber() + ")";
            SNMMgrLogger.printTraceLog(CLASS_NM, "setRGInfoToLogicalUnitBean()", debugInfo, SNMMgrLogger.SYSTEM);
            throw new SNMException("DMEGFF0000");
        }
        // For a VVOL this may store null, so code reading the bean's RAID group info has to allow
        // for that.
        lu.setRgInfo(rgDetail);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setRGInfoToLogicalUnitBean()", void.class);
        return;
    }
    
    /**
     * LogicalUnitBeanオブジェクトにフォーマット状況を設定します.
     * @param lu LogicalUnitBeanオブジェクト
     */
    private void setFormatStatusToLogicalUnitBean(LogicalUnitBean lu, QuickFormatStatusList qformatStatusList) throws SNMException {
        Object[] object = {lu, qformatStatusList};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setFormatStatusToLogicalUnitBean()", object);
        // The format status stays null when the list is missing. Otherwise it is taken from the
        // per-LU array at the LU's number, for example getLu()[12] for LUN 12.
        QuickFormatStatus qformatStatus = null;
        if (null != qformatStatusList) {
            int luNumber = lu.getLuNumberValue();
            // Indexing assumes the status array covers every LU number the cache returned.
            qformatStatus = qformatStatusList.getLu()[luNumber];
        }
        lu.setFormatStatusInfo(qformatStatus);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setFormatStatusToLogicalUnitBean()", void.class);
        return;
    }

    /**
     * LogicalUnitBeanオブジェクトにパリティ補正の情報を設定します.
     * @param lu LogicalUnitBeanオブジェクト
     */
    private void setParityCorrectionInfoToLogicalUnitBean(LogicalUnitBean lu, ParityCorrectionStatusList pcStatus) throws SNMException {
        Object[] object = {lu, pcStatus};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setParityCorrectionInfoToLogicalUnitBean()", object);
        // Same pattern as the format status: null when the list is missing, otherwise the entry
        // indexed by LU number.
        CorrectionLuStatus correctLuStatus = null;
        if (null != pcStatus) {
            int luNumber = lu.getLuNumberValue();
            correctLuStatus = pcStatus.getLu()[luNumber]; 
        }
        lu.setParityCorrectInfo(correctLuStatus);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setParityCorrectionInfoToLogicalUnitBean()", void.class);
        return;
    }

    /**
     * LogicalUnitBeanオブジェクトにLU拡張情報を設定します.
     * @param lu LogicalUnitBeanオブジェクト
     */
    private void setLUExpandInfoToLogicalUnitBean(LogicalUnitBean lu, IntegrationLUInfo2 unite) throws SNMException {
        Object[] object = {lu, unite};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setLUExpandInfoToLogicalUnitBean()", object);
        // Only parent LUs of a concatenation get parent info. For child and plain LUs, and
        // whenever unite is null, setLUExParentInfo is not called.
        UniteLU2 luExParentInfo = null;
        if (null != unite) {
            int luNumber = lu.getLuNumberValue();
            if (lu.getLUInfo().isParent()) {
                // The concatenation array is indexed by LU number, so the parent's own entry sits
                // at its LUN.
                luExParentInfo = unite.getUniteInfos()[luNumber];
                lu.setLUExParentInfo(luExParentInfo);
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setLUExpandInfoToLogicalUnitBean()", void.class);
        return;
    }

    /**
     * LogicalUnitBeanオブジェクトに容量を設定します.
     * @param lu LogicalUnitBeanオブジェクト
     */
    private void setCapacityToLogicalUnitBean(LogicalUnitBean lu) throws SNMException {
        Object[] object = {lu};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setCapacityToLogicalUnitBean()", object);
        // A parent LU's capacity is taken from its concatenation entry, and any other LU's from
        // its own record. The parent branch depends on setLUExpandInfoToLogicalUnitBean having run
        // first.
        long totalBlock = 0;
        if (lu.getLUInfo().isParent()) {
            totalBlock = lu.getLUExParentInfo().getCapacity();
        } else {
            totalBlock = lu.getLUInfo().getCapacity();
        }
        
        // The block count is turned into a string with an automatically chosen unit. The bean
        // receives both the numeric and the text form through the two setLuCapacity overloads.
        String luCapacity = subsystem.getUtility().blockToFloatedAutoUnitString(totalBlock);
        lu.setLuCapacity(totalBlock);
        lu.setLuCapacity(luCapacity);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setCapacityToLogicalUnitBean()", void.class);
        return;
    }

    /**
     * LogicalUnitPropertyBeanオブジェクトに各属性値を設定します.
     * @param bean LogicalUnitPropertyBeanオブジェクト
     */
    private void setAttributesToLogicalUnitPropertyBean(LogicalUnitPropertyBean bean) throws SNMException {
        Object[] object = {bean};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setAttributesToLogicalUnitPropertyBean()", object);

        // These locals hold the bulk data for the single LU. They stay null or false if a lookup
        // is never reached.
        RaidGroupInformation rgInfo = null;
        QuickFormatStatusList qformatStatus = null;
        ParityCorrectionStatusList parityCorrectionStatus = null;
        IntegrationLUInfo2 unite = null;
        CachePartition cachepartition = null;
        int[][] mappedInfo = null;
        boolean isLUMappingMode = false;

        // The license flag is read before the array lookups, so its own failure comes before any
        // cache read.
        boolean isEnabledCachePartition = subsystem.getOptionLicenseController(locale).isEnableCachePartition();
        
        // All seven lookups run before the bean is modified. A failure in any one is wrapped and
        // leaves the bean as the constructor built it.
        try {
            // RGグループ情報取得
            rgInfo = getArrayAllInfo().getRaidGroupInformationEXT();
            // フォーマット状況
            qformatStatus = getArrayAllInfo().getQuickFormatStatusListEXT();
            // パリティ補正状況取得
            parityCorrectionStatus = getArrayAllInfo().getCorrectStatusEXT();
            // 連結LU情報取得
            unite = getArrayAllInfo().getIntegrationLUInfo2EXT();
            // キャッシュパーティション情報
            cachepartition = getArrayAllInfo().getLUListAdditional_CachePartition();
            // LUマッピング(Multi)情報
            mappedInfo = getArrayAllInfo().getLUListAdditional_LUMappedInfo();
            // LUマッピングモード
            isLUMappingMode = getArrayAllInfo().isMappingModeOn();
        } catch (DiskArrayException de) {
            throw new SNMException(de);
        }
        // 所属するRGグループ情報設定
        setRGInfoToLogicalUnitPropertyBean(bean, rgInfo);
        // フォーマット状況
        setFormatStatusToLogicalUnitPropertyBean(bean, qformatStatus);
        // パリティ補正状況
        setParityCorrectionInfoToLogicalUnitPropertyBean(bean, parityCorrectionStatus);
        // LU拡張情報
        setLUExpandInfoToLogicalUnitPropertyBean(bean, unite);
        // キャッシュパーティション情報
        setCachePartitionInfoToLogicalUnitPropertyBean(bean, cachepartition);
        // LUマッピング情報
        setLUMappingInfoToLogicalUnitPropertyBean(bean, mappedInfo, isLUMappingMode);
        // 容量
        setCapacityToLogicalUnitPropertyBean(bean);
        // キャッシュパーティション機能の有無
        bean.setEnableCachePartition(isEnabledCachePartition);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setAttributesToLogicalUnitPropertyBean()", void.class);
        return;
    }
    
    /**
     * LogicalUnitPropertyBeanオブジェクトに所属するRGグループ情報を設定します.
     * @param bean LogicalUnitPropertyBeanオブジェクト
     */
    private void setRGInfoToLogicalUnitPropertyBean(LogicalUnitPropertyBean bean, RaidGroupInformation rgInfo) throws SNMException {
        // Same RAID group rule as for list beans: only a VVOL may be left without RAID group
        // detail.
        Object[] object = {bean, rgInfo};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setRGInfoToLogicalUnitPropertyBean()", object);
        RgDetail rgDetail = null;
        if (null != rgInfo) {
            rgDetail = rgInfo.getRGInfo(bean.getLUInfo().getRGNo());
        }
        //VVOLの場合は、RG情報がなくてもエラーとしない
        if (rgDetail == null && !bean.getLUInfo().isVvol()) {
            // The trace names the LUN and RAID group number before the generic failure is thrown.
            String debugInfo = "rgDetail is null & not Vvol. (lun:" + bean.getLun() + " RGNo." + bean.getRgNo() + ")";
            SNMMgrLogger.printTraceLog(CLASS_NM, "setRGInfoToLogicalUnitPropertyBean()", debugInfo, SNMMgrLogger.SYSTEM);
            throw new SNMException("DMEGFF0000");
        }
        bean.setRgInfo(rgDetail);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setRGInfoToLogicalUnitPropertyBean()", void.class);
        return;
    }

    /**
     * LogicalUnitPropertyBeanオブジェクトにフォーマット状況を設定します.
     * @param bean LogicalUnitPropertyBeanオブジェクト
     */
    private void setFormatStatusToLogicalUnitPropertyBean(LogicalUnitPropertyBean bean, QuickFormatStatusList qformatStatusList) throws SNMException {
        Object[] object = {bean, qformatStatusList};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setFormatStatusToLogicalUnitPropertyBean()", object);
        // Indexed by the bean's LUN value. A null list leaves the format status null.
        QuickFormatStatus qformatStatus = null;
        if (null != qformatStatusList) {
            int luNumber = bean.getLunValue();
            qformatStatus = qformatStatusList.getLu()[luNumber];
        }
        bean.setFormatStatusInfo(qformatStatus);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setFormatStatusToLogicalUnitPropertyBean()", void.class);
        return;
    }
    
    /**
     * LogicalUnitPropertyBeanオブジェクトにパリティ補正の情報を設定します.
     * @param bean LogicalUnitPropertyBeanオブジェクト
     */
    private void setParityCorrectionInfoToLogicalUnitPropertyBean(LogicalUnitPropertyBean bean, ParityCorrectionStatusList pcStatus) throws SNMException {
        Object[] object = {bean, pcStatus};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setParityCorrectionInfoToLogicalUnitPropertyBean()", object);
        // Indexed by the bean's LUN value. A null list leaves the parity correction status null.
        CorrectionLuStatus correctLuStatus = null;
        if (null != pcStatus) {
            int luNumber = bean.getLunValue();
            correctLuStatus = pcStatus.getLu()[luNumber]; 
        }
        bean.setParityCorrectInfo(correctLuStatus);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setParityCorrectionInfoToLogicalUnitPropertyBean()", void.class);
        return;
    }
    
    /**
     * LogicalUnitPropertyBeanオブジェクトにLU拡張情報を設定します.
     * @param bean LogicalUnitPropertyBeanオブジェクト
     */
    private void setLUExpandInfoToLogicalUnitPropertyBean(LogicalUnitPropertyBean bean, IntegrationLUInfo2 unite) throws SNMException {
        Object[] object = {bean, unite};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setLUExpandInfoToLogicalUnitPropertyBean()", object);
        // Sets LUExType to 1 for a parent, 2 for a child and -1 for an unrelated LU. When unite is
        // null, no type is set at all.
        if (null != unite) {
            int luNumber = bean.getLunValue();
            if (bean.getLUInfo().isParent()) {
                // (1) 設定対象LUは親LU
                // LU拡張情報(親LU)
                bean.setLUExType(1);
                UniteLU2 luExParentInfo = null;
                luExParentInfo = unite.getUniteInfos()[luNumber];
                bean.setLUExParentInfo(luExParentInfo);
                // LU拡張情報(子LU)
                int childLUNs[] = new int[luExParentInfo.getChildLUCount()];
                // The chain is walked from the parent's entry. Each entry's getNextLUN gives the
                // next child, whose own entry then gives the one after. For example, if parent 10
                // has 2 children, entry[10] points to 11 and entry[11] points to 20, so childLUNs
                // becomes {11, 20}.
                int ExChildLUN = -1;
                for (int i = 0; i < childLUNs.length; i++) {
                    ExChildLUN = luExParentInfo.getNextLUN();
                    childLUNs[i] = ExChildLUN;
                    luExParentInfo = unite.getUniteInfos()[ExChildLUN];
                }
                // The bean keeps the parent's own entry, set before the loop. The loop variable
                // only walks the chain and does not replace it.
                bean.setLUExSubLUNs(childLUNs);
            } else if (bean.getLUInfo().isChild()) {
                // (2) 設定対象LUは子LU
                // LU拡張情報(親LU)
                bean.setLUExType(2);
                // For a child LU, each parent's chain is scanned until this LUN appears. With
                // parents {10, 30} and chain 10→11→20, looking for 20 means j=0 yields 11, then
                // entry[11] yields 20, which matches, so the parent is 10.
                int ParentLUNs[] = unite.getParentLUNs();
                int ExParentLun = -1;
                UniteLU2 luExParentInfo = null;
                int luExChildCount = 0;
                int ExChildLun = -1;
                for (int i = 0; i < ParentLUNs.length; i++) {
                    luExParentInfo = unite.getUniteInfo(ParentLUNs[i]);
                    luExChildCount = luExParentInfo.getChildLUCount();
                    for (int j = 0; j < luExChildCount; j++) {
                        ExChildLun = luExParentInfo.getNextLUN();
                        if (ExChildLun == luNumber) {
                            // The break leaves the inner loop. The check after it then stops the
                            // outer scan, so the first parent whose chain contains the LUN is the
                            // one kept.
                            ExParentLun = ParentLUNs[i];
                            break;
                        }
                        luExParentInfo = unite.getUniteInfos()[ExChildLun];
                    }
                    if (-1 != ExParentLun) {
                        break;
                    }
                }
                // Stays -1 when no parent's chain contains this LUN.
                bean.setLUExParentLUN(ExParentLun);
            } else {
                // (3) 無関係
                bean.setLUExType(-1);
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setLUExpandInfoToLogicalUnitPropertyBean()", void.class);
        return;
    }

    /**
     * LogicalUnitPropertyBeanオブジェクトにキャッシュパーティション情報を設定します.
     * @param bean LogicalUnitPropertyBeanオブジェクト
     */
    private void setCachePartitionInfoToLogicalUnitPropertyBean(LogicalUnitPropertyBean bean, CachePartition cachepartition) throws SNMException {
        Object[] object = {bean, cachepartition};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setCachePartitionInfoToLogicalUnitPropertyBean()", object);
        // 指定したLUが所属するキャッシュパーティション情報
        CachePartitionDetail cachePartitionInfo = null;
        // このLUのペア(テクニカル、ヴァーチャル)が属するキャッシュパーティション情報
        CachePartitionDetail pairCachePartitionInfo = null;
        // キャッシュパーティションの設定があるの場合のみ
        if (null != cachepartition) {
            cachePartitionInfo = cachepartition.getCurrentCacheDetail(bean.getLUInfo().getCachepartNo());
            // The pair partition detail is looked up even when the record's pair partition flag is
            // off. Whatever getCurrentCacheDetail returns for that number is stored.
            pairCachePartitionInfo = cachepartition.getCurrentCacheDetail(bean.getLUInfo().getPairCachepartNo());
        }
        // 指定したLUが所属するキャッシュパーティション情報
        bean.setCachePartitionInfo(cachePartitionInfo);
        // このLUのペア(テクニカル、ヴァーチャル)が属するキャッシュパーティション情報
        bean.setPairCachePartitionInfo(pairCachePartitionInfo);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setCachePartitionInfoToLogicalUnitPropertyBean()", void.class);
        return;
    }
    
    /**
     * LogicalUnitPropertyBeanオブジェクトにLUマッピング(multi)の情報を設定します.
     * @param bean LogicalUnitPropertyBeanオブジェクト
     */
    private void setLUMappingInfoToLogicalUnitPropertyBean(LogicalUnitPropertyBean bean, int[][] mappedInfo, boolean isLUMappingMode) throws SNMException {
        Object[] object = {bean, mappedInfo};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setLUMappingInfoToLogicalUnitPropertyBean()", object);
        // 指定したLUにマッピング設定があるか
        boolean existMapping = false;
        // The mapping table has one row per LUN. The LU counts as mapped if either of the first
        // two columns is nonzero, so a row of [0, 4] gives true and [0, 0] gives false.
        int lun = bean.getLunValue();
        if (0 != mappedInfo[lun][0] || 0 != mappedInfo[lun][1]) {
            existMapping = true;
        } else {
            existMapping = false;
        }
        // The array-wide mapping mode is stored alongside this LU's own mapped flag, so callers
        // can judge the flag in the context of that mode.
        bean.setMappingMode(isLUMappingMode);
        bean.setMapping(existMapping);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setLUMappingInfoToLogicalUnitPropertyBean()", void.class);
        return;
    }
    
    /**
     * LogicalUnitPropertyBeanオブジェクトに容量を設定します.
     * @param bean LogicalUnitPropertyBeanオブジェクト
     */
    private void setCapacityToLogicalUnitPropertyBean(LogicalUnitPropertyBean bean) throws SNMException {
        Object[] object = {bean};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setCapacityToLogicalUnitPropertyBean()", object);
        // A parent LU's capacity comes from the concatenation entry set earlier. Every other LU
        // uses its own record.
        long totalBlock = 0;
        if (bean.getLUInfo().isParent()) {
            totalBlock = bean.getLUExParentInfo().getCapacity();
        } else {
            totalBlock = bean.getLUInfo().getCapacity();
        }
        // 容量を(TB, GB)単位の文字列へ編集する。
        bean.setCapacity(subsystem.getUtility().blockToFloatedAutoUnitString(totalBlock));
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setCapacityToLogicalUnitPropertyBean()", void.class);
        return;
    }

    /**
     * 全ての論理ユニット情報を取得します.
     * @return LogicalUnitオブジェクト
     */
    private LogicalUnit[] getLogicalUnitsAll() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLogicalUnitsAll()", null);
        // Catches every Exception, not only DiskArrayException, so runtime failures in the cache
        // read also arrive as SNMException.
        LogicalUnit[] allLUInfo = null;
        // 全LUの取得
        try {
            allLUInfo = getArrayAllInfo().getLogicalUnitsEXT();
        } catch (Exception e) {
            throw new SNMException(e);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLogicalUnitsAll()", allLUInfo);
        return allLUInfo;
    }
    
    /**
     * 指定したLUNに対応する論理ユニット情報を取得します.
     * @param lun LUN
     * @return 論理ユニットオブジェクト
     */
    private LogicalUnit getLogicalUnitInfo(int lun) throws SNMException {
        Object[] object = {new Integer(lun)};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLogicalUnitInfo()", object);
        // Callers treat a null return as no LU defined at this number.
        LogicalUnit luInfo = null;
        // 論理ユニットの取得
        try {
            luInfo = getArrayAllInfo().getLUEXT(lun);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLogicalUnitInfo()", luInfo);
        return luInfo;
    }
    
    /**
     * 指定したLUNに対応する論理ユニット情報を作成します.
     * @param newLogicalUnitInfo ユーザのLUNに対応する論理ユニット情報
     * @return LogicalUnitInfo
     */
    private LogicalUnitInfo createLogicalUnitInfo(LogicalUnitBean newLogicalUnitInfo) throws SNMException {
        Object[] object = {newLogicalUnitInfo};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createLogicalUnitInfo()", object);
        // This unit capability decides which of the two LogicalUnitInfo layouts below is built.
        boolean isSupportLUGrowShrink_DF800 = subsystem.getUnitInformationController(locale).getCurrentUnitCondition()
                .isSupportLUGrowShrink_DF800();
        // Every field set below comes from the bean or a fixed value. The LU use type is always 0,
        // whichever branch runs.
        LogicalUnitInfo luInfo = new LogicalUnitInfo();
        
        // LUN
        luInfo.setLUNumber(newLogicalUnitInfo.getLuNumberValue());
        
        // RG番号
        luInfo.setRGNumber(newLogicalUnitInfo.getRgNumberValue());
        // このLUが属するキャッシュパーティション番号
        luInfo.setCachepartNo(newLogicalUnitInfo.getCacheprtNoValue());
        // PAIR 用キャッシュパーティション使用有無
        luInfo.setPairCachepartValid(newLogicalUnitInfo.getPairCachepartValidValue());
        // このLUのペア (テクニカルの場合、Snapshot の場合) が属するキャッシュパーティション番号
        luInfo.setPairCachepartNo(newLogicalUnitInfo.getPairCachepartNoValue());
        // Stripe設定
        luInfo.setStripeSize(newLogicalUnitInfo.getStripeValue());
        // LU使用形式
        luInfo.setLUUseType(0);
        // ブロックサイズ
        long blocksize = 512;
        // Creation always uses a host block size of 512, while growLogicalUnitInfo sets 0.
        luInfo.setHostBlock(blocksize);
        // DF800の場合
        if (isSupportLUGrowShrink_DF800) {
            // Insert positions are passed as a fixed 128-slot array. Slots that are not filled
            // stay 0.
            int[] beforeLUNs = new int[128];
            int luCreateMode = newLogicalUnitInfo.getLUCreateAreaModeValue();
            int childLun = newLogicalUnitInfo.getChildLunNumberingModeValue();
            // 作成形式
            luInfo.setLUCreateAreaMode(luCreateMode);
            // 子LU番号モード
            luInfo.setChildLunNumberingMode(childLun);
            // Child numbering mode 1 takes the bean's start LUN. Any other mode sends 0.
            if (1 == childLun) {
                luInfo.setChildStartLUN(newLogicalUnitInfo.getChildStartLUNValue());
            } else {
                luInfo.setChildStartLUN(0);
            }
            // Mode 0 sends the capacity, the insert count and all 128 insert LUNs from the bean.
            // Mode 1 sends the capacity with no inserts. Mode 2 sends zero capacity and no
            // inserts. Any other mode leaves capacity and inserts unset.
            switch (luCreateMode) {
                case 0:
                    // 容量            
                    luInfo.setCapacity(newLogicalUnitInfo.getLuCapacityValue());
                    // 挿入LU数
                    luInfo.setBeforeLUNCount(newLogicalUnitInfo.getBeforeLuNumberCountValue());
                    // 挿入LU
                    for (int i = 0; i < beforeLUNs.length; i++) {
                        // Copies exactly 128 entries, so the bean's array must have at least 128
                        // or this throws ArrayIndexOutOfBoundsException.
                        beforeLUNs[i] = newLogicalUnitInfo.getBeforeLUNsValue()[i];
                    }
                    luInfo.setBeforeLUN(beforeLUNs);
                    break;
                case 1:
                    // 容量            
                    luInfo.setCapacity(newLogicalUnitInfo.getLuCapacityValue());
                    // 挿入LU数
                    luInfo.setBeforeLUNCount(0);
                    // 挿入LU
                    luInfo.setBeforeLUN(beforeLUNs);
                    break;
                case 2:
                    // 容量
                    luInfo.setCapacity(0L);
                    // 挿入LU数
                    luInfo.setBeforeLUNCount(0);
                    // 挿入LU
                    luInfo.setBeforeLUN(beforeLUNs);
                    break;
                default:
                    break;
            }
        } else {
            //　DF800以外の場合
            // 作成形式
            luInfo.setLUCreateAreaMode(0);
            // 容量
            luInfo.setCapacity(newLogicalUnitInfo.getLuCapacityValue());
            // 挿入LU数
            luInfo.setBeforeLUNCount(1);
            // Without grow and shrink support, exactly one insert position is sent, in slot 0,
            // with the count fixed at 1. Child numbering is turned off and the start LUN is 0.
            int[] beforeLUNs = new int[128];
            beforeLUNs[0] = newLogicalUnitInfo.getBeforeLuNumberValue();
            // 挿入LU
            luInfo.setBeforeLUN(beforeLUNs);
            // 子LU番号モード
            luInfo.setChildLunNumberingMode(0);
            luInfo.setChildStartLUN(0);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createLogicalUnitInfo()", luInfo);
        return luInfo;
    }
    
    /* ************************************************************
     * MaxLUN
     */
    /**
     * 機器構成情報の最大LU数を取得します.<br>
     * @param なし
     * @return LogicalInfo.getMaxLU()
     */
    public int getMaxLU() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "getMaxLU", null);
        int maxLU = 0;
        LogicalInformation logicalinfo;
        try {
            logicalinfo = getArrayAllInfo().getUnitInformationEXT().getLogicalInformation();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }
        // With no logical information the result is 0. getFreeLUNList then probes no LUNs and
        // returns an empty list.
        if (logicalinfo != null) {
            maxLU = logicalinfo.getMaxLU();
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "getMaxLU", new Integer(maxLU));
        return maxLU;
    }
    
    /**
     * 指定したLordIdに対応するLogicalUnitsAttrBeanオブジェクトを取得します.<br>
     * @param lordid 取得する属性のフラグ
     * @return LogicalUnitsAttrBean
     */
    public LogicalUnitsAttrBean getLogicalUnitsAttr(long lordid) throws SNMException {
        Object[] object = {new Long(lordid)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLogicalUnitsAttr()", object);

        // The bean starts empty for the requested lordid, and each add step fills in flags for its
        // own bits. A step queries the array only if one of its bits is set in lordid and, for
        // most steps, only if its licensed feature is enabled.
        LogicalUnitsAttrBean result = new LogicalUnitsAttrBean(lordid, locale);     // 戻り値を初期化
        
        //前処理で共通となるLU情報一覧の取得
        LogicalUnit[] allLUInfo = getLogicalUnitsAll();
        
        //LU一覧から各種属性情報（フラグ）を生成して、戻り値へ格納
        result = addLogicalUnitsAttr(allLUInfo, lordid, result);
        // This step and the next eight take no LU list. Each one reads its own feature table from
        // the cache, except the snapshot step, which asks the utility directly.
        result = addCmdDevAttr(lordid, result);
        result = addDataPoolAttr(lordid, result);
        result = addDMLUAttr(lordid, result);
        result = addCacheResidencyAttr(lordid, result);
        result = addShadowImageAttr(lordid, result);
        result = addSnapshotAttr(lordid, result);
        result = addTrueCopyAttr(lordid, result);
        result = addTrueCopyExtendedDistanceAttr(lordid, result);
        result = addVolumeMigrationAttr(lordid, result);
        // allLUInfo is reused here so the access-level flags cover the same LU set as the status
        // and RAID flags, without a second read.
        result = addAccessLevelAttr(allLUInfo, lordid, result);    // LUGuard, WriteOnce
        result = addSpinDownAttr(lordid, result);                  // PowerSaving, SpinUp
        result = addVvolNoPairAttr(lordid, result);                // VVOL, no pair
        
        // デバッグダンプ
        if (SNMMgrLogger.getLogLevel() >= 30) {
            // The full attribute dump is printed only at log level 30 or above.
            result.printLUAttr(lordid);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getLogicalUnitsAttr()", result);
        return result;
    }
    /**
     * Flags each LU from its own record. Status 0, 2, 3 and 7 map to 0x1, 0x80000, 0x100000 and
     * 0x200000. The RAID level gives one more flag, and concatenation parent or child adds 0x2 or
     * 0x4. Each flag is added only if that bit is set in lordid.
     */
    private LogicalUnitsAttrBean addLogicalUnitsAttr(LogicalUnit[] allLUInfo, long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addLogicalUnitsAttr()", object);

        for (int i = 0 ; i < allLUInfo.length; i++) {
            // LU状態
            switch (allLUInfo[i].getStatus()) {
                // For lordid 0x80001, an LU with status 0 gets 0x1 and an LU with status 2 gets
                // 0x80000. An LU with status 3 gets nothing, because 0x100000 was not requested.
                case 0 :
                    if ((lordid & 0x1L) == 0x1L) {
                        result.addAttr(allLUInfo[i].getNo(), 0x1L);
                    }
                    break;

                case 1 :
                    // Status 1 calls addAttr with 0L whatever lordid holds, so such an LU is
                    // registered with no flag bits from this switch.
                    result.addAttr(allLUInfo[i].getNo(), 0L);
                    break;

                case 2 :
                    if ((lordid & 0x80000L) == 0x80000L) {
                        result.addAttr(allLUInfo[i].getNo(), 0x80000L);
                    }
                    break;

                case 3 :
                    if ((lordid & 0x100000L) == 0x100000L) {
                        result.addAttr(allLUInfo[i].getNo(), 0x100000L);
                    }
                    break;
                    
                case 7 :
                    if ((lordid & 0x200000L) == 0x200000L) {
                        result.addAttr(allLUInfo[i].getNo(), 0x200000L);
                    }
                    break;

                default :
                    break;
            }
            // RAIDレベル
            switch (allLUInfo[i].getRGLevel()) {
                // RAID levels 1, 5, 6 and 0 map to 0x800000, 0x2000000, 0x4000000 and 0x400000.
                // Level 129 maps to 0x1000000. Any other level adds nothing.
                case 1 :
                    // RAID1
                    if ((lordid & 0x800000L) == 0x800000L) {
                        result.addAttr(allLUInfo[i].getNo(), 0x800000L);
                    }
                    break;

                case 5 :
                    // RAID5
                    if ((lordid & 0x2000000L) == 0x2000000L) {
                        result.addAttr(allLUInfo[i].getNo(), 0x2000000L);
                    }
                    break;

                case 6 :
                    // RAID6
                    if ((lordid & 0x4000000L) == 0x4000000L) {
                        result.addAttr(allLUInfo[i].getNo(), 0x4000000L);
                    }
                    break;

                case 0 :
                    // RAID0
                    if ((lordid & 0x400000L) == 0x400000L) {
                        result.addAttr(allLUInfo[i].getNo(), 0x400000L);
                    }
                    break;

                case 129 :
                    if ((lordid & 0x1000000L) == 0x1000000L) {
                        result.addAttr(allLUInfo[i].getNo(), 0x1000000L);
                    }
                    break;

                default :
                    break;
            }
            // The concatenation flags are independent of the status and RAID switches, so one LU
            // can pick up several flags in a single pass.
            if ((lordid & 0x2L) == 0x2L) {
                // 連結親LU
                if (allLUInfo[i].isParent()) {
                    result.addAttr(allLUInfo[i].getNo(), 0x2L);
                }
            }
            if ((lordid & 0x4L) == 0x4L) {
                // 連結子LU
                if (allLUInfo[i].isChild()) {
                    result.addAttr(allLUInfo[i].getNo(), 0x4L);
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addLogicalUnitsAttr()", result);
        return result;
    }
    
    /**
     * Flags LUs that hold a valid command device entry with 0x8. This is the only step that needs
     * no license check.
     */
    private LogicalUnitsAttrBean addCmdDevAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addCmdDevAttr()", object);

        // CMD Device
        if ((lordid & 0x8L) == 0x8L) {
            CommandDevice commandDevice = null;
            try{
                commandDevice = getArrayAllInfo().getCommandDeviceEXT();
            } catch (DiskArrayException e) {
                throw new SNMException(e);
            }

            // The loop runs to getMaxCommandDevice, not to the array length, and only entries
            // marked valid give their LU number.
            CmdDevInfo[] cmdDevInfo = commandDevice.getCmdDevInfos();
            for (int j = 0 ; j < commandDevice.getMaxCommandDevice(); j++) {
                if (cmdDevInfo[j].isCmdDevValid()) {
                    result.addAttr(cmdDevInfo[j].getLUNo(), 0x8L);
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addCmdDevAttr()", result);
        return result;
    }
    
    /**
     * Flags every LU in every enabled pool with 0x10. It requires the 0x10 bit plus either of the
     * two licenses checked below.
     */
    private LogicalUnitsAttrBean addDataPoolAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addDataPoolAttr()", object);

        // Data Pool
        if (((lordid & 0x10L) == 0x10L)
            && (subsystem.getOptionLicenseController(locale).isEnableSnapshot()
                || subsystem.getOptionLicenseController(locale).isEnableTCEorSDR())) {
            PoolInfo pool = null;
            try {
                pool = getArrayAllInfo().getPoolInformationEXT();
            } catch (DiskArrayException e) {
                throw new SNMException(e);
            }

            // Only the first getPoolEnableCount pools are read, and within each pool only its
            // first getLuCount LUs. So pool 0 with a count of 3 flags lu[0] to lu[2].
            PoolSysInfo sysinfo = pool.getPoolSysInfo();
            PoolDetailInfo[] poolDetailInfo = sysinfo.getPoolDetailInfo();
            for (int j = 0; j < sysinfo.getPoolEnableCount(); j++) {
                 int[] lu = poolDetailInfo[j].getLu();
                 for (int k = 0; k < poolDetailInfo[j].getLuCount(); k++) {
                     result.addAttr(lu[k], 0x10L);
                 }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addDataPoolAttr()", result);
        return result;
    }
    
    /**
     * Flags each valid DMLU entry's LU with 0x20, scanning up to getMaxDMLUCount entries.
     */
    private LogicalUnitsAttrBean addDMLUAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addDMLUAttr()", object);

        // DMLU
        if ((lordid & 0x20L) == 0x20L) {
            DMLUInformation dmlu = null;
            try {
                dmlu = getArrayAllInfo().getDMLUInformationEXT();
            } catch (DiskArrayException e) {
                throw new SNMException(e);
            }

            DMLUDetail[] dmluDetailInfo = dmlu.getDMLUDetailInfo();
            for (int j = 0 ; j < dmlu.getMaxDMLUCount(); j++) {
                if (dmluDetailInfo[j].isValidDMLU()) {
                    result.addAttr(dmluDetailInfo[j].getLUNo(), 0x20L);
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addDMLUAttr()", result);
        return result;
    }
    
    /**
     * Bit 0x40 flags currently assigned LUs and 0x80 flags reserved ones. Either bit starts the
     * lookup, but each flag is added only for its own bit.
     */
    private LogicalUnitsAttrBean addCacheResidencyAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addCacheResidencyAttr()", object);

        if (((lordid & 0x40L) != 0) || (((lordid & 0x80L) != 0))) {
            if (subsystem.getOptionLicenseController(locale).isEnableCacheResidency()) {
                TurboLu turboLU = null;
                try {
                    turboLU = getArrayAllInfo().getTurboLuEXT();
                } catch (DiskArrayException e) {
                    throw new SNMException(e);
                }
                // Exactly two assignment slots, 0 and 1, are checked for both current and reserved
                // LUs.
                for (int j = 0; j < 2; j++) {
                    if ((lordid & 0x40L) == 0x40L) {
                        if (turboLU.isCurrentAssign(j)) {
                            result.addAttr(turboLU.getCurrentLuNumber(j), 0x40L);
                        }
                    }
                    if ((lordid & 0x80L) == 0x80L) {
                        if (turboLU.isReserveAssign(j)) {
                            result.addAttr(turboLU.getReserveLuNumber(j), 0x80L);
                        }
                    }
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addCacheResidencyAttr()", result);
        return result;
    }
    
    /**
     * For each pair in the coupling table, 0x100 flags the primary LU and 0x200 flags the
     * secondary, each when its bit is requested.
     */
    private LogicalUnitsAttrBean addShadowImageAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addShadowImageAttr()", object);

        // Shadow Image
        if (((lordid & 0x100L) != 0) || ((lordid & 0x200L) != 0)) {
            if (subsystem.getOptionLicenseController(locale).isEnableShadowImage()) {
                CouplingInfo shadowImageInfo = null;
                try {
                    shadowImageInfo = getArrayAllInfo().getCouplingInfoEXT();
                } catch (DiskArrayException e) {
                    throw new SNMException(e);
                }
                for (int j = 0; j < shadowImageInfo.getCouplingNum(); j++) {
                    CouplingLU couplingLU = shadowImageInfo.getCouplingLU(j);
                    if ((lordid & 0x100L) == 0x100L) {
                        result.addAttr(couplingLU.getPrimaryLU(), 0x100L);
                    }
                    if ((lordid & 0x200L) == 0x200L) {
                        result.addAttr(couplingLU.getSecondLU(), 0x200L);
                    }
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addShadowImageAttr()", result);
        return result;
    }
    
    /**
     * Bit 0x4000 flags the primary LUN and 0x8000 the secondary of each pair. Unlike the other
     * steps, the pair list comes fresh from a direct utility call each time, not from the cache.
     */
    private LogicalUnitsAttrBean addSnapshotAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addSnapshotAttr()", object);

        // Snapshot
        if (((lordid & 0x4000L) != 0) || ((lordid & 0x8000L) != 0)) {
            if (subsystem.getOptionLicenseController(locale).isEnableSnapshot()) {
                PairInfoSimple pairInfoSimple = null;
                try {
                    pairInfoSimple = subsystem.getUtility().DF_GetPairInformationSimple( subsystem.getDFUnit() );
                } catch (DiskArrayException e) {
                    throw new SNMException(e);
                }
                PairLUInfoSimple[] pairLUInfoSimple = pairInfoSimple.getPairLUInfos();
                for (int j = 0; j < pairInfoSimple.getPairCount(); j++) {
                    if ((lordid & 0x4000L) == 0x4000L) {
                        result.addAttr(pairLUInfoSimple[j].getPrimaryLUN(), 0x4000L);
                    }
                    if ((lordid & 0x8000L) == 0x8000L) {
                        result.addAttr(pairLUInfoSimple[j].getSecondaryLUN(), 0x8000L);
                    }
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addSnapshotAttr()", result);
        return result;
    }
    
    /**
     * Flags with 0x800000000 each VVOL whose specified capacity is 0.
     */
    private LogicalUnitsAttrBean addVvolNoPairAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addVvolNoPairAttr()", object);

        // Vvol No Pair
        if ((lordid & 0x800000000L) == 0x800000000L) {
            // The VVOL table is read only when the snapshot license is on.
            if (subsystem.getOptionLicenseController(locale).isEnableSnapshot()) { //Snapshotのライセンスがオンの場合、VVOLをサポートする
                VvolInformation vvolInfo = null;
                try {
                    vvolInfo = getArrayAllInfo().getVvolInformationEXT();
                } catch (DiskArrayException e) {
                    throw new SNMException(e);
                }
                
                VvolDetailInformation[] lus = vvolInfo.getLUs(); 
                for (int j = 0; j < vvolInfo.getVvolCount(); j++) {
                    if (lus[j].getCapacitySpecify() == 0) {                 //未設定容量のVVOLの場合
                        result.addAttr(lus[j].getLUN(), 0x800000000L);
                    }
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addVvolNoPairAttr()", result);
        return result;
    }

    /**
     * For synchronous pairs, 0x1000 goes to LUs in the PVOL role and 0x2000 to LUs in the SVOL
     * role. Each entry is tested for both roles.
     */
    private LogicalUnitsAttrBean addTrueCopyAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addTrueCopyAttr()", object);

        // TrueCopy
        if (((lordid & 0x1000L) != 0) || ((lordid & 0x2000L) != 0)) {
            if (subsystem.getOptionLicenseController(locale).isEnableTrueCopy()) {
                TrueCopyPairInformation trueCopyInfo = null;
                try {
                    trueCopyInfo = getArrayAllInfo().getTCPairInfoEXT();
                } catch (DiskArrayException e) {
                    throw new SNMException(e);
                }
                TrueCopyLuInfo[] tcLUInfo = trueCopyInfo.getLUInfos();
                for (int j = 0; j < trueCopyInfo.getPairCount(); j++) {
                    if ((lordid & 0x1000L) == 0x1000L) {
                        if (tcLUInfo[j].isPVOL()) {
                            result.addAttr(tcLUInfo[j].getLUNo(), 0x1000L);
                        }
                    }
                    if ((lordid & 0x2000L) == 0x2000L) {
                        if (tcLUInfo[j].isSVOL()) {
                            result.addAttr(tcLUInfo[j].getLUNo(), 0x2000L);
                        }
                    }
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addTrueCopyAttr()", result);
        return result;
    }
    
    /**
     * Same P-VOL and S-VOL split as the synchronous pairs, using bits 0x400 and 0x800, and gated
     * by the TCEorSDR license instead.
     */
    private LogicalUnitsAttrBean addTrueCopyExtendedDistanceAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addTrueCopyExtendedDistanceAttr()", object);

        // True Copy Asynchronous
        if (((lordid & 0x400L) != 0) || ((lordid & 0x800L) != 0)) {
            if (subsystem.getOptionLicenseController(locale).isEnableTCEorSDR()) {
                TrueCopyAsyncPairInformation trueCopyInfo;
                try {
                    trueCopyInfo = getArrayAllInfo().getTCAPairInfoEXT();
                } catch (DiskArrayException e) {
                    throw new SNMException(e);
                }
                TrueCopyAsyncLuInfo[] tcLUInfo = trueCopyInfo.getLUInfos();
                for (int j = 0; j < trueCopyInfo.getPairCount(); j++) {
                    if ((lordid & 0x400L) == 0x400L) {
                        if (tcLUInfo[j].isPVOL()) {
                            result.addAttr(tcLUInfo[j].getLUNo(), 0x400L);
                        }
                    }
                    if ((lordid & 0x800L) == 0x800L) {
                        if (tcLUInfo[j].isSVOL()) {
                            result.addAttr(tcLUInfo[j].getLUNo(), 0x800L);
                        }
                    }
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addTrueCopyExtendedDistanceAttr()", result);
        return result;
    }
    
    /**
     * Reserved LUs get 0x10000. Each migration pair's PVOL gets 0x20000 and its SVOL gets 0x40000.
     * The reserve and pair tables are scanned separately up to their own counts.
     */
    private LogicalUnitsAttrBean addVolumeMigrationAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addVolumeMigrationAttr()", object);

        // Volume Migration
        if (((lordid & 0x10000L) != 0) || ((lordid & 0x20000L) != 0) || 
            ((lordid & 0x40000L) != 0)) {
            if (subsystem.getOptionLicenseController(locale).isEnableVolumeMigration()) {
                LuMigrationInformation vmgInfo = null;
                try {
                    vmgInfo = getArrayAllInfo().getLuMigrationInformationEXT();
                } catch (DiskArrayException e) {
                    throw new SNMException(e);
                }
                
                LuMigrationReserveLUInfo[] rsv = vmgInfo.getReserveLUInfo();
                for (int j = 0; j < vmgInfo.getRSVCount(); j++) {
                    if ((lordid & 0x10000L) == 0x10000L) {
                        result.addAttr(rsv[j].getNum(), 0x10000L);
                    }
                }
                LuMigrationPairInfo[] pairInfo = vmgInfo.getPairInfo();
                for (int j = 0; j < vmgInfo.getPairCount(); j++) {
                    if ((lordid & 0x20000L) == 0x20000L) {
                        result.addAttr(pairInfo[j].getPVOLNum(), 0x20000L);
                    }
                    if ((lordid & 0x40000L) == 0x40000L) {
                        result.addAttr(pairInfo[j].getSVOLNum(), 0x40000L);
                    }
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addVolumeMigrationAttr()", result);
        return result;
    }
    
    /**
     * Mask 0x1f8000000 is the OR of the six flags below, from 0x8000000 up to 0x100000000, so any
     * one of them starts the lookup. The guard table is indexed by each LU's own number.
     */
    private LogicalUnitsAttrBean addAccessLevelAttr(LogicalUnit[] allLUInfo, long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addAccessLevelAttr()", object);

        // Lu Guard + Write Once
        if ((lordid & 0x1f8000000L) != 0) {
            if (subsystem.getOptionLicenseController(locale).isEnableLUGuard()) {
                LuGuardInformation luguardInfo = null;
                try {
                    luguardInfo = getArrayAllInfo().getLuGuardInformationEXT();
                } catch (DiskArrayException e) {
                    throw new SNMException(e);
                }
                
                LuGuard[] luguard = luguardInfo.getLuGuards();
                for (int j = 0 ; j < allLUInfo.length; j++) {
                    int no = allLUInfo[j].getNo();
                    // Only LUs whose access level is valid get any of these flags. Within that,
                    // access levels 0, 2 and 4 map to 0x10000000, 0x20000000 and 0x40000000, and
                    // mode IDs 1 and 2 map to 0x80000000 and 0x100000000.
                    if (luguard[no].isAccessLevelValid()) {
                        if ((lordid & 0x8000000L) == 0x8000000L) {
                            if (luguard[no].isSVOLDisableON()) { // S-VOL Disableの場合
                                result.addAttr(no, 0x8000000L);
                            }
                        }
                        if ((lordid & 0x10000000L) == 0x10000000L) {
                            if (luguard[no].getAccessLevel() == 0) {
                                result.addAttr(no, 0x10000000L);
                            }
                        }
                        if ((lordid & 0x20000000L) == 0x20000000L) {
                            if (luguard[no].getAccessLevel() == 2) {
                                result.addAttr(no, 0x20000000L);
                            }
                        }
                        if ((lordid & 0x40000000L) == 0x40000000L) {
                            if (luguard[no].getAccessLevel() == 4) {
                                result.addAttr(no, 0x40000000L);
                            }
                        }
                        if ((lordid & 0x80000000L) == 0x80000000L) {
                            if (luguard[no].getModeID() == 1) {
                                result.addAttr(no, 0x80000000L);
                            }
                        }
                        if ((lordid & 0x100000000L) == 0x100000000L) {
                            if (luguard[no].getModeID() == 2) {
                                result.addAttr(no, 0x100000000L);
                            }
                        }
                    }
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addAccessLevelAttr()", result);
        return result;
    }
    
    /**
     * Mask 0x600000000 covers exactly bits 0x200000000 and 0x400000000. A power-saving detail of 0
     * gets the first and a detail of 3 gets the second. Other details add nothing.
     */
    private LogicalUnitsAttrBean addSpinDownAttr(long lordid, LogicalUnitsAttrBean result) throws SNMException {
        Object[] object = {new Long(lordid), result};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "addSpinDownAttr()", object);

        // SpinDown + SpinUp
        if ((lordid & 0x600000000L) != 0) {
            if (subsystem.getOptionLicenseController(locale).isEnablePowerSaving()) {
                SpinDownUpInformation spinDownUpInfo = null;
                try {
                    spinDownUpInfo = getArrayAllInfo().getSpinDownUpInformationEXT();
                } catch (DiskArrayException e) {
                    throw new SNMException(e);
                }
                
                SpinDownUpLuInfo[] spinDownUpLu = spinDownUpInfo.getSpinDownUpLuInfo();
                for (int j = 0; j < spinDownUpInfo.getLUCount(); j++) {
                    if ((lordid & 0x200000000L) == 0x200000000L) {
                        if (spinDownUpLu[j].getPowerSavingDetail() == 0) {
                            result.addAttr(spinDownUpLu[j].getLUNo(), 0x200000000L);
                        }
                    }
                    if ((lordid & 0x400000000L) == 0x400000000L) {
                        if (spinDownUpLu[j].getPowerSavingDetail() == 3) {
                            result.addAttr(spinDownUpLu[j].getLUNo(), 0x400000000L);
                        }
                    }
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addSpinDownAttr()", result);
        return result;
    }
    
    /**
     * 論理ユニットの全情報を再取得します.<br>
     * @param なし
     */
    public void refreshAll() throws SNMException {
        // Reloads the four cached sets the list beans depend on besides RAID group data: LUs,
        // format status, parity correction and concatenation. The first failure stops the rest and
        // is wrapped.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "refreshAll()", null);
        try {
            // 内部キャッシュを更新します。
            getArrayAllInfo().refreshLogicalUnitEXT();              // 論理ユニット
            getArrayAllInfo().refreshQuickFormatEXT();              // フォーマット状況
            getArrayAllInfo().refreshParityCorrectionEXT();         // パリティ補正状況
            getArrayAllInfo().refreshIntegrationLUInfoEXT();        // 連結情報
        } catch (DiskArrayException de) {
            throw new SNMException(de);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "refreshAll()", void.class);
        return;
    }
    
    /**
     * 未使用LUN(空きLUN)のリストを取得します.
     * @return List 未使用LUN一覧(Integer)
     */
    public List getFreeLUNList() throws SNMException {
        // Probes every LUN from 0 to maxLU-1 against the cache, and each null is free. With maxLU
        // 4 and LUs at 0 and 2, the result is [1, 3]. A failure in getMaxLU passes through as its
        // own SNMException.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFreeLUNList()", null);
        List freeLUNList = new ArrayList();
        try {
            int maxLU = getMaxLU();
            for (int i = 0; i < maxLU; i++) {
                if (getArrayAllInfo().getLUEXT(i) == null) {
                    freeLUNList.add(new Integer(i));
                }
            }
        } catch (DiskArrayException de) {
            throw new SNMException(de);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFreeLUNList()", freeLUNList);
        return freeLUNList;
    }
    
    /**
     * マッピング設定(LUマッピング(multi))されているLUNの一覧を取得します
     * @return boolean[] LUNごとのマッピング設定有無
     */
    public boolean[] getMappingLUList() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMappingLUList()", null);
        // Needs no try block because neither call declares a checked exception. The result has one
        // entry per table row, and a row counts as mapped if either of its first two columns is
        // nonzero.
        int[][] mappingLUs = getArrayAllInfo().getLUListAdditional_LUMappedInfo();
        boolean[] isMapped = new boolean[mappingLUs.length];
        for (int i = 0; i < mappingLUs.length; i++) {
            boolean existMapping = false;
            // 設定があるか
            if (0 != mappingLUs[i][0] || 0 != mappingLUs[i][1]) {
                existMapping = true;
            } else {
                existMapping = false;
            }
            isMapped[i] = existMapping;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMappingLUList()", isMapped);
        return isMapped;
    }
    
    /**
     * 論理ユニットの拡張(Grow)を行います.<br>
     * @param newGrowLogicalUnitInfo 拡張対象LUの情報
     */
    public void growLogicalUnit(GrowLogicalUnitBean newGrowLogicalUnitInfo) throws SNMException {
        Object[] object = {newGrowLogicalUnitInfo};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "growLogicalUnit()", object);
        // Delegates with useArrayAllInfo true, so the grow goes through the cache layer.
        growLogicalUnit(newGrowLogicalUnitInfo, true);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "growLogicalUnit()", void.class);
        return;
    }
    
    /**
     * 論理ユニットの拡張(Grow)を行います.<br>
     * @param newGrowLogicalUnitInfo 拡張対象LUの情報
     * @param useArrayAllInfo 内部キャッシュ経由で設定するか
     */
    public void growLogicalUnit(GrowLogicalUnitBean newGrowLogicalUnitInfo, boolean useArrayAllInfo) throws SNMException {
        Object[] object = {newGrowLogicalUnitInfo, new Boolean(useArrayAllInfo)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "growLogicalUnit()", object);
        //入力パラメータNullチェック
        if (null == newGrowLogicalUnitInfo) {
            // A null bean is rejected before its grow info is read.
            throw new SNMException("DMEGFF0000");
        }
        
        // setLUgrowinfo is called on the object the bean returned. That object gets a
        // LogicalUnitInfo freshly built from the bean's grow area description before it is sent.
        GrowLogicalUnitInfo luInfo = newGrowLogicalUnitInfo.getGrowLogicalUnitInfo();
        LogicalUnitInfo lu = growLogicalUnitInfo(newGrowLogicalUnitInfo.getLUGrowInfo());
        luInfo.setLUgrowinfo(lu);
        
        try {
            if (useArrayAllInfo) {
                // true grows through the cache's growLogicalUnitEXT. false calls the utility
                // directly and leaves the cache unrefreshed.
                getArrayAllInfo().growLogicalUnitEXT(luInfo);
            } else {
                subsystem.getUtility().DF_GrowLogicalUnit(subsystem.getDFUnit(), luInfo);
            }
        } catch (DiskArrayException de) {
            throw new SNMException(de);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "growLogicalUnit()", void.class);
        return;
    }
    
    /**
     * 拡張用の論理ユニット情報を作成します.
     * @param newLogicalUnitInfo 拡張する領域の情報
     * @return LogicalUnitInfo
     */
    private LogicalUnitInfo growLogicalUnitInfo(LogicalUnitBean newLogicalUnitInfo) throws SNMException {
        Object[] object = {newLogicalUnitInfo};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "growLogicalUnitInfo()", object);
        // Builds the area description for growing an existing LU. The LU number, cache partitions,
        // stripe, use type and host block are all 0. Only the RAID group, area mode, capacity,
        // insert positions and child numbering come from the bean.
        int[] beforeLUNs = new int[128];
        LogicalUnitInfo lui = new LogicalUnitInfo();

        // LU番号
        lui.setLUNumber(0);
        // RG番号
        lui.setRGNumber(newLogicalUnitInfo.getRgNumberValue());
        // 作成形式
        int luCreateMode = newLogicalUnitInfo.getLUCreateAreaModeValue();
        lui.setLUCreateAreaMode(luCreateMode);
        // Uses the same three area modes as creation. Mode 0 copies 128 insert LUNs, mode 1 sends
        // capacity with no inserts, and mode 2 sends no capacity and no inserts.
        switch (luCreateMode) {
            case 0:
                // 容量            
                lui.setCapacity(newLogicalUnitInfo.getLuCapacityValue());
                // 挿入LU数
                lui.setBeforeLUNCount(newLogicalUnitInfo.getBeforeLuNumberCountValue());
                // 挿入LU
                for (int i = 0; i < beforeLUNs.length; i++) {
                    // As in creation, the bean's insert array must hold at least 128 entries.
                    beforeLUNs[i] = newLogicalUnitInfo.getBeforeLUNsValue()[i];
                }
                lui.setBeforeLUN(beforeLUNs);
                break;
            case 1:
                // 容量            
                lui.setCapacity(newLogicalUnitInfo.getLuCapacityValue());
                // 挿入LU数
                lui.setBeforeLUNCount(0);
                // 挿入LU
                lui.setBeforeLUN(beforeLUNs);
                break;
            case 2:
                // 容量
                lui.setCapacity(0L);
                // 挿入LU数
                lui.setBeforeLUNCount(0);
                // 挿入LU
                lui.setBeforeLUN(beforeLUNs);
                break;
            default:
                break;
        }
        // 子LU番号モード
        int childLun = newLogicalUnitInfo.getChildLunNumberingModeValue();
        lui.setChildLunNumberingMode(childLun);
        // Only child numbering mode 1 keeps the bean's start LUN. Other modes send 0.
        if (1 == childLun) {
            lui.setChildStartLUN(newLogicalUnitInfo.getChildStartLUNValue());
        } else {
            lui.setChildStartLUN(0);
        }

        // このLUが属するキャッシュパーティション番号
        lui.setCachepartNo(0);
        // PAIR 用キャッシュパーティション使用有無
        lui.setPairCachepartValid(0);
        // このLUのペア (テクニカルの場合、Snapshot の場合) が属するキャッシュパーティション番号
        lui.setPairCachepartNo(0);
        // Stripe設定
        lui.setStripeSize(0);
        // LU使用形式
        lui.setLUUseType(0);
        // ブロックサイズ
        long blocksize = 0L;
        lui.setHostBlock(blocksize);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "growLogicalUnitInfo()", lui);
        return lui;
    }
    
    /**
     * 論理ユニットの縮退(Shrink)を行います.<br>
     * @param newShrinkLogicalUnitInfo 縮退対象LUの情報
     */
    public void shrinkLogicalUnit(ShrinkLogicalUnitBean newShrinkLogicalUnitInfo) throws SNMException {
        Object[] object = {newShrinkLogicalUnitInfo};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "shrinkLogicalUnit()", object);
        // Delegates with useArrayAllInfo true, so the shrink goes through the cache layer.
        shrinkLogicalUnit(newShrinkLogicalUnitInfo, true);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "shrinkLogicalUnit()", void.class);
        return;
    }
    
    /**
     * 論理ユニットの縮退(Shrink)を行います.<br>
     * @param newShrinkLogicalUnitInfo 縮退対象LUの情報
     * @param useArrayAllInfo 内部キャッシュ経由で設定するか
     */
    public void shrinkLogicalUnit(ShrinkLogicalUnitBean newShrinkLogicalUnitInfo, boolean useArrayAllInfo) throws SNMException {
        Object[] object = {newShrinkLogicalUnitInfo, new Boolean(useArrayAllInfo)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "shrinkLogicalUnit()", object);
        //入力パラメータNullチェック
        if (null == newShrinkLogicalUnitInfo) {
            throw new SNMException("DMEGFF0000");
        }
        
        // Unlike grow, the shrink description is sent exactly as the bean provides it, with no
        // rebuilding here.
        ShrinkLogicalUnitInfo luInfo = newShrinkLogicalUnitInfo.getShrinkLogicalUnitInfo();
        
        try {
            if (useArrayAllInfo) {
                // true shrinks through the cache's shrinkLogicalUnitEXT. false calls the utility
                // directly.
                getArrayAllInfo().shrinkLogicalUnitEXT(luInfo);
            } else {
                subsystem.getUtility().DF_ShrinkLogicalUnit(subsystem.getDFUnit(), luInfo);
            }
        } catch (DiskArrayException de) {
            throw new SNMException(de);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "shrinkLogicalUnit()", void.class);
        return;
    }

    /**
     * 子LUを除いた論理ユニットを取得します.<br>
     * @return List ({@link LogicalUnitBean})
     */
    public List getNotChildLogicalUnits() throws SNMException {
        // Child LUs of a concatenation are dropped, but VVOLs are kept.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getNotChildLogicalUnits()", null);
        LogicalUnit[] allLUInfo = getLogicalUnitsAll();
        List luList = new ArrayList();
        for (int i = 0; i < allLUInfo.length; i++) {
            // A parent LU is kept and, during enrichment, is given the capacity from its
            // concatenation entry.
            if (!allLUInfo[i].isChild()) {
                LogicalUnitBean luBean = new LogicalUnitBean(allLUInfo[i].getNo(), allLUInfo[i], locale);
                luList.add(luBean);
            }
        }
        setAttributesToLogicalUnitBean(luList);
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getNotChildLogicalUnits()", luList);
        return luList;
    }
    
    /**
     * 指定したRAIDグループに所属する子LUを除いた論理ユニットを取得します.<br>
     * @param rgNumber RAIDグループ番号
     * @return List ({@link LogicalUnitBean})
     */
    public List getNotChildLogicalUnits(int rgNumber) throws SNMException {
        Object[] object = {new Integer(rgNumber)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getNotChildLogicalUnits()", object);
        LogicalUnit[] allLUInfo = getLogicalUnitsAll();
        List luList = new ArrayList();
        for (int i = 0; i < allLUInfo.length; i++) {
            //指定したRGに所属し、VVOLではなく、子LUではない
            if (rgNumber == allLUInfo[i].getRGNo() && !allLUInfo[i].isVvol() && !allLUInfo[i].isChild()) {
                // Only LUs in the given RAID group that are neither VVOLs nor child LUs are turned
                // into beans, so the RAID group check during enrichment applies to every one of
                // them.
                LogicalUnitBean luBean = new LogicalUnitBean(allLUInfo[i].getNo(), allLUInfo[i], locale);
                luList.add(luBean);
            }
        }
        setAttributesToLogicalUnitBean(luList);
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getNotChildLogicalUnits()", luList);
        return luList;
    }

}
