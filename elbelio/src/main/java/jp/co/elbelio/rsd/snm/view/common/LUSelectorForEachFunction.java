/*
 * Narrows the subsystem's LU list to the units usable by one function each: command device, DMLU,
 * SI pairs, SS pairs and mapping. Each public method gets the LU list and a LogicalUnitsAttrBean
 * for a bitmask from the LogicalUnitController of the given SubsystemModel and locale. It keeps
 * the LUs for which isMatched reports chosen bits. The DMLU, SI and SS paths also check LU numbers
 * against the VvolLUN values in the replication controller's VVolInfo list. All members are static
 * and keep no state between calls. The SI and SS methods return a two-element array: primary
 * candidates at index 0 and secondary candidates at index 1.
 */
package jp.co.elbelio.rsd.snm.view.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitsAttrBean;
import jp.co.elbelio.rsd.snm.bean.VVolInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * LU一覧を機能毎に絞りこむためのユーティリティクラス<br>
 * Utility class for classifying LU list for each function of this application.
 *
 */
public class LUSelectorForEachFunction {
    /** このクラスの名前 / class name */
    private static final String CLASS_NM = LUSelectorForEachFunction.class.getName();

    /** DMLUが持つべき容量の最小値 */
    private static final long MIN_DMLU_BLOCKSIZE = 20971520;

    /**
     * コマンドデバイス向けLU一覧取得<br>
     * Gets LU list for command device.
     *
     * @param subModel SubsystemModel
     * @param locale ユーザロケール
     * @return LU一覧
     * @throws SNMException アプリ例外
     */
    public static List getLUListforCommandDevice(SubsystemModel subModel, Locale locale) throws SNMException {
        // Only the model is passed to the start log; the locale is not logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLUListforCommandDevice()", new Object[] { subModel });

        List result = new ArrayList();

        //DF800対応
        boolean supportLUGrowShrink_DF800 = false;
        // The current unit condition decides whether the extra bit is added to the attribute mask
        // below.
        supportLUGrowShrink_DF800 = subModel.getUnitInformationController(locale).getCurrentUnitCondition().isSupportLUGrowShrink_DF800();

        // 属性取得用のフラグ
        long flag = 36106141693L;
        //DF800対応
        if(!supportLUGrowShrink_DF800){
            // When DF800 LU grow/shrink is not supported, the bit with value 2 is OR-ed into the
            // mask; if that bit is already set, the mask does not change.
            flag |= 2L;
        }
        LogicalUnitController controller = subModel.getLogicalUnitController(locale);
        // The attribute bean is fetched once for the whole mask and then queried per LU with
        // single bits in the loop.
        LogicalUnitsAttrBean attr = controller.getLogicalUnitsAttr(flag);
        List luList = controller.getLogicalUnits();
        for (int i = 0; i < luList.size(); i++) {
            LogicalUnitBean lu = (LogicalUnitBean) luList.get(i);
            // An LU is kept when either bit 1 or bit 1048576 matches for its LU number, so the
            // result keeps the order of luList.
            if (attr.isMatched(lu.getLuNumberValue(), 1L)
                    || attr.isMatched(lu.getLuNumberValue(), 1048576L)) {
                result.add(lu);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLUListforCommandDevice()", result);

        // A new list is returned each time; it is empty when no LU matches or luList is empty.
        return result;
    }

    /**
     * DMLU向けLU一覧取得<br>
     * Gets LU list for DMLU.
     *
     * @param subModel SubsystemModel
     * @param locale ユーザロケール
     * @return LU一覧
     * @throws SNMException アプリ例外
     */
    public static List getLUListforDMLU(SubsystemModel subModel, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLUListforDMLU()", new Object[] { subModel });

        List result = new ArrayList();

        //DF800対応
        boolean supportLUGrowShrink_DF800 = false;
        // Same grow/shrink check as the command-device path, applied to a different base mask.
        supportLUGrowShrink_DF800 = subModel.getUnitInformationController(locale).getCurrentUnitCondition().isSupportLUGrowShrink_DF800();

        // 属性取得用のフラグ
        long flag = 1750597629L;
        //DF800対応
        if(!supportLUGrowShrink_DF800){
            flag |= 2L;
        }
        LogicalUnitController controller = subModel.getLogicalUnitController(locale);
        LogicalUnitsAttrBean attr = controller.getLogicalUnitsAttr(flag);

        // The VVolInfo list may be null; the null check inside the loop then treats every LU as
        // not being a V-VOL.
        List vVolInfo = subModel.getReplicationController(locale).getVVolInfo();

        List luList = controller.getLogicalUnits();
        for (int i = 0; i < luList.size(); i++) {
            LogicalUnitBean lu = (LogicalUnitBean) luList.get(i);
            // Three conditions must hold: bit 1 or bit 1048576 matches, and the capacity is at
            // least MIN_DMLU_BLOCKSIZE. For example, a capacity of exactly 20971520 passes, and
            // 20971519 is rejected.
            if ((attr.isMatched(lu.getLuNumberValue(), 1L)
                    || attr.isMatched(lu.getLuNumberValue(), 1048576L))
                    && lu.getLuCapacityValue() >= MIN_DMLU_BLOCKSIZE) {
                // existFlg records whether this LU number appears as a VvolLUN in vVolInfo; the
                // scan stops at the first hit.
                boolean existFlg = false;
                if (vVolInfo != null) {
                    for (int j = 0; j < vVolInfo.size(); ++j) {
                        if (((VVolInfoBean) vVolInfo.get(j)).getVvolLUN() == lu.getLuNumberValue()) {
                            existFlg = true;
                            break;
                        }
                    }
                }
                // LUs found in vVolInfo are left out of the DMLU candidates.
                if (!existFlg) {
                        result.add(lu);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLUListforDMLU()", result);

        return result;
    }

    /**
     * SI向けLU一覧取得<br>
     * Gets LU list for SI.
     *
     * @param subModel SubsystemModel
     * @param locale ユーザロケール
     * @return LU一覧
     * @throws SNMException アプリ例外
     */
    public static Object[] getLUListforSI(SubsystemModel subModel, Locale locale) throws SNMException {
        // LU一覧のListを取得
        List luList = subModel.getLogicalUnitController(locale).getLogicalUnits();

        // result collects the LUs that pass the attribute test and are not V-VOLs; both returned
        // lists are filtered from it.
        List result = new ArrayList();

        // 属性取得用のフラグ
        long flag = 17181429501L;
        // Unlike the command-device and DMLU paths, this mask gets no grow/shrink adjustment, and
        // the controller is fetched a second time from the model.
        LogicalUnitsAttrBean attr = subModel.getLogicalUnitController(locale).getLogicalUnitsAttr(flag);
        List vVolInfo = subModel.getReplicationController(locale).getVVolInfo();
        for (int i = 0; i < luList.size(); i++) {
            LogicalUnitBean lu = (LogicalUnitBean) luList.get(i);
            // This is the same bit-1-or-bit-1048576 test as the command-device path; failing LUs
            // are skipped early.
            if (!(attr.isMatched(lu.getLuNumberValue(), 1L)
                    || attr.isMatched(lu.getLuNumberValue(), 1048576L))) {
                continue;
            }
            boolean existFlg = false;
            if (vVolInfo != null) {
                for (int j = 0; j < vVolInfo.size(); ++j) {
                    if (((VVolInfoBean) vVolInfo.get(j)).getVvolLUN() == lu.getLuNumberValue()) {
                        existFlg = true;
                        break;
                    }
                }
            }
            if (!existFlg) {
                result.add(lu);
            }
        }

        // These are the LUs from the full luList that carry bit 4194304; they are removed from the
        // primary candidates below.
        List resultSIPVolForSIPVolList = getFilterLuListSpeciallyforSIPVol(luList, subModel, locale);
        List filterList = new ArrayList();
        /* LUの一覧からSI-Pボリュームに該当するLUを除去する */
        for (int i = 0; i < result.size(); i++) {
            LogicalUnitBean aluLu = (LogicalUnitBean) result.get(i);
            boolean match = true;
            for (int j = 0; j < resultSIPVolForSIPVolList.size(); j++) {
                LogicalUnitBean buf = (LogicalUnitBean) resultSIPVolForSIPVolList.get(j);
                if (aluLu.getLuNumberValue() == buf.getLuNumberValue()) {
                    match = false;
                    break;
                }
            }
            if (match) {
                filterList.add(aluLu);
            }
        }
        // SIP-Vol用のLu一覧
        List luListforSIPVol = filterList;

        // These are the LUs that carry any of four pair-related bits; they are removed from the
        // secondary candidates.
        List resultSISVolForSISVolList = getFilterLuListSpeciallyforSISVol(luList, subModel, locale);
        /* LU一覧からSI-Sボリュームになれない属性のLUを除去する */
        filterList = new ArrayList();
        for (int i = 0; i < result.size(); i++) {
            LogicalUnitBean aluLu = (LogicalUnitBean) result.get(i);
            boolean match = true;
            for (int j = 0; j < resultSISVolForSISVolList.size(); j++) {
                LogicalUnitBean buf = (LogicalUnitBean) resultSISVolForSISVolList.get(j);
                if (aluLu.getLuNumberValue() == buf.getLuNumberValue()) {
                    match = false;
                    break;
                }
            }
            if (match) {
                filterList.add(aluLu);
            }
        }
        // SIS用のLu一覧
        List luListforSISVol = filterList;

        // Both lists are filtered from the same result independently, so an LU can appear in both.
        return new Object[] { luListforSIPVol, luListforSISVol };
    }

    /**
     * SS向けLU一覧取得<br>
     * Gets LU list for SS.
     *
     * @param subModel SubsystemModel
     * @param locale ユーザロケール
     * @return LU一覧
     * @throws SNMException アプリ例外
     */
    public static Object[] getLUListforSS(SubsystemModel subModel, Locale locale) throws SNMException {
        // LU一覧のListを取得
        List luList = subModel.getLogicalUnitController(locale).getLogicalUnits();
        // VVolInfo is fetched once and shared by both helpers, so they work from the same
        // snapshot.
        List vVolInfo = subModel.getReplicationController(locale).getVVolInfo();
        // Primary candidates are LUs that pass the attribute test and are not V-VOLs.
        List resultLUListforPVolList = getLUListforPrimaryVolumeOfSS(luList, vVolInfo, subModel, locale);
        // Secondary candidates are drawn only from V-VOLs.
        List resultLUListforSVolList = getLUListforSecondaryVolumeOfSS(luList, vVolInfo, subModel, locale);

        // Index 0 holds the primary list and index 1 the secondary list, the same layout as
        // getLUListforSI.
        return new Object[] { resultLUListforPVolList, resultLUListforSVolList };
    }

    /**
     * ペアのSI-Pボリュームに該当するLUに絞り込む<br>
     * Filters LU, matching SI-P volume of SI pair, from LU list.
     *
     * @param luList ペア作成など対象のLU一覧 / the object of LU list like pair crating
     * @param model SubsystemModel
     * @param locale ユーザロケール
     * @return 該当するLU一覧
     * @throws SNMException アプリ例外
     */
    private static List getFilterLuListSpeciallyforSIPVol(List luList, SubsystemModel model, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFilterLuListSpeciallyforSIPVol()", new Object[] { model });

        List resultSIPVolForSIPVolList = new ArrayList();

        int num = 0;
        LogicalUnitBean lu = null;

        int volumeIndex = 0;
        long flag = 4194304L;
        // A single-bit mask is requested, and the same bit is then tested for each LU.
        LogicalUnitsAttrBean attr = model.getLogicalUnitController(locale).getLogicalUnitsAttr(flag);

        for (volumeIndex = 0; volumeIndex < luList.size(); volumeIndex++) {
            lu = (LogicalUnitBean) luList.get(volumeIndex);

            // SI-P
            if (attr.isMatched(lu.getLuNumberValue(), 4194304L)) {
                // Because num always equals the list's current size, add(num, lu) appends in
                // luList order.
                resultSIPVolForSIPVolList.add(num, lu);
                num++;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFilterLuListSpeciallyforSIPVol()", resultSIPVolForSIPVolList);

        return resultSIPVolForSIPVolList;
    }

    /**
     * ペアのSI-Sボリュームから除外するLUに絞り込む<br>
     * Filters LU, to be excluded from SI-S volume of SI pair, from LU list.
     *
     * @param luList ペア作成などの対象のLU一覧 / the object of LU list like creating pair
     * @param model SubsystemModel
     * @param locale ユーザロケール
     * @return 該当するLU一覧
     * @throws SNMException アプリ例外
     */
    private static List getFilterLuListSpeciallyforSISVol(List luList, SubsystemModel model, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFilterLuListSpeciallyforSISVol()", new Object[] { model });
        List resultSISVolForSISVolList = new ArrayList();

        int num = 0;
        LogicalUnitBean lu = null;

        int volumeIndex = 0;

        LogicalUnitController logicUnitCtrl = model.getLogicalUnitController(locale);
        // Four attribute beans are requested, one for each bit, rather than one combined mask.
        LogicalUnitsAttrBean attrPcoupleFlag = logicUnitCtrl.getLogicalUnitsAttr(256L);
        LogicalUnitsAttrBean attrScoupleFlag = logicUnitCtrl.getLogicalUnitsAttr(4096L);
        LogicalUnitsAttrBean attrStranFlag = logicUnitCtrl.getLogicalUnitsAttr(8192L);
        LogicalUnitsAttrBean attrPswsFlag = logicUnitCtrl.getLogicalUnitsAttr(134217728L);

        for (volumeIndex = 0; volumeIndex < luList.size(); volumeIndex++) {
            lu = (LogicalUnitBean) luList.get(volumeIndex);

            // Any one of the four bits is enough to put the LU on the exclusion list.
            if (attrPcoupleFlag.isMatched(lu.getLuNumberValue(), 256L) || attrScoupleFlag.isMatched(lu.getLuNumberValue(), 4096L)
                    || attrStranFlag.isMatched(lu.getLuNumberValue(), 8192L) || attrPswsFlag.isMatched(lu.getLuNumberValue(), 134217728L)) {
                resultSISVolForSISVolList.add(num, lu);
                num++;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFilterLuListSpeciallyforSISVol()", resultSISVolForSISVolList);
        return resultSISVolForSISVolList;
    }

    /**
     * ペアのP-ボリュームになれるLUに絞り込む<br>
     * Filters LU, qualified to primary volume of pair,from LU list.
     *
     * @param luList ペア作成などの対象のLU一覧
     * @param vVolInfo VVolInfo
     * @param model SubsystemModel
     * @param locale ユーザロケール
     * @throws SNMException アプリ例外
     *
     * @return LU一覧
     */
    private static List getLUListforPrimaryVolumeOfSS(List luList, List vVolInfo, SubsystemModel model, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLUListforPrimaryVolumeOfSS()", new Object[] { model });
        List resultLUListforPVolList = new ArrayList();

        int num = 0;
        LogicalUnitBean lu = null;

        int volumeIndex = 0;
        // 属性取得用のフラグ
        long flag = 17185604605L;
        // This mask differs from the one used for SI, and no grow/shrink adjustment is applied to
        // it.
        LogicalUnitsAttrBean attr = model.getLogicalUnitController(locale).getLogicalUnitsAttr(flag);
        for (volumeIndex = 0; volumeIndex < luList.size(); volumeIndex++) {
            lu = (LogicalUnitBean) luList.get(volumeIndex);

            if (!(attr.isMatched(lu.getLuNumberValue(), 1L) || attr.isMatched(lu.getLuNumberValue(), 1048576L))) {
                continue;
            }
            boolean vVolExist = false;
            // The scan over vVolInfo has no break, so it always walks the whole list; the result
            // is the same as stopping at the first match.
            if (vVolInfo != null) {
                for (int i = 0; i < vVolInfo.size(); i++) {
                    if (((VVolInfoBean) vVolInfo.get(i)).getVvolLUN() == lu.getLuNumberValue()) {
                        vVolExist = true;
                    }
                }
            }
            // Non-V-VOL LUs are appended in luList order.
            if (!vVolExist) {
                resultLUListforPVolList.add(num, lu);
                num++;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLUListforPrimaryVolumeOfSS()", resultLUListforPVolList);

        return resultLUListforPVolList;
    }

    /**
     * ペアのS-ボリュームになれるLUに絞り込む<br>
     * Filters LU,qualified to secondary volume of pair,from LU list.
     *
     * @param luList ペア作成などの対象のLU一覧
     * @param vVolInfo VVolInfo
     * @param model SubsystemModel
     * @param locale ユーザロケール
     * @throws SNMException アプリ例外
     *
     * @return LU一覧
     */
    private static List getLUListforSecondaryVolumeOfSS(List luList, List vVolInfo, SubsystemModel model, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLUListforSecondaryVolumeOfSS()", new Object[] { model });
        List resultLUListforSVolList = new ArrayList();

        // When vVolInfo is null, the method returns an empty list, since only V-VOLs can be
        // secondary candidates here.
        if (vVolInfo != null) {
            int num = 0;
            LogicalUnitBean lu = null;
            int volumeIndex = 0;

            LogicalUnitController controller = model.getLogicalUnitController(locale);
            List SIPVolList = new ArrayList();
            long flag = 32768L;
            // LUs carrying bit 32768 are collected first; V-VOLs whose LUN matches one of them are
            // skipped below.
            LogicalUnitsAttrBean sipVolAttr = controller.getLogicalUnitsAttr(flag);
            for (volumeIndex = 0; volumeIndex < luList.size(); volumeIndex++) {
                lu = (LogicalUnitBean) luList.get(volumeIndex);

                if (sipVolAttr.isMatched(lu.getLuNumberValue(), 32768L)) {
                    SIPVolList.add(num, lu);
                    num++;
                }
            }

            // The output follows vVolInfo order, not luList order. For example, VvolLUNs {5, 6}
            // with LU 5 in SIPVolList add only LU 6, and only if luList contains it. A LUN that
            // appears twice in vVolInfo adds the LU twice.
            for (int i = 0; i < vVolInfo.size(); i++) {
                boolean isSIPair = false;
                VVolInfoBean vvolBean = (VVolInfoBean) vVolInfo.get(i);

                for (int j = 0; j < SIPVolList.size(); j++) {
                    LogicalUnitBean lubean = (LogicalUnitBean) SIPVolList.get(j);
                    if (lubean.getLuNumberValue() == vvolBean.getVvolLUN()) {
                        isSIPair = true;
                        break;
                    }
                }
                if (!isSIPair) {
                    for (int j = 0; j < luList.size(); j++) {
                        LogicalUnitBean aryLU = (LogicalUnitBean) luList.get(j);
                        // The inner scan has no break, so every LU in luList with this number is
                        // added.
                        if (aryLU.getLuNumberValue() == vvolBean.getVvolLUN()) {
                            resultLUListforSVolList.add(aryLU);
                        }
                    }
                }

            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLUListforSecondaryVolumeOfSS()", resultLUListforSVolList);
        return resultLUListforSVolList;
    }

    /**
     * マッピングが可能なLUを一覧で取得する<br>
     * Gets the list of the LU which can be mapped.
     *
     * @param model SubsystemModel
     * @param locale ユーザロケール / User Locale
     * @return マッピング可能LUリスト/List of the LU which can be mapped
     * @throws SNMException アプリ例外
     */
    public static List getLUListForMapping(SubsystemModel model, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLUListForMapping()", new Object[] { model });
        List result = new ArrayList();

        LogicalUnitController controller = model.getLogicalUnitController(locale);

        // The mask and the tested bit are both 4.
        LogicalUnitsAttrBean attr = controller.getLogicalUnitsAttr(4L);
        List luList = controller.getLogicalUnits();
        for (int i = 0; i < luList.size(); i++) {
            LogicalUnitBean lu = (LogicalUnitBean) luList.get(i);
            // 属性に該当しないLUのみ追加する
            if (!attr.isMatched(lu.getLuNumberValue(), 4L)) {
                result.add(lu);
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLUListForMapping()", result);
        return result;
    }

}
