package jp.co.elbelio.rsd.snm.view.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.DataPoolPropertyBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitsAttrBean;
import jp.co.elbelio.rsd.snm.bean.VVolInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * Offering filtering conditions that specific to each page.
 * 
 */
public class SelectorForEachFunction {

    /**
     * Used as the class name in every debug start and end log line of the static helpers below.
     */
    private static final String CLASS_NM =
            SelectorForEachFunction.class.getName();

    /**
     * parts1:table List<LogInicalUnitBean> Get the logical unit that is not a data pool(registered)
     * 
     * @param subSystemInfoModel DeviceManagerModel
     * @param loc Locale
     * @return List
     * @throws SNMException Notification of exception
     */
    public static List getUnRegistedLUList(SubsystemModel subSystemInfoModel,
            Locale loc) throws SNMException {

        // Returns the storage LUs whose number is not listed by any data pool, in the storage list
        // order. With no pools, every storage LU is returned.
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getUnRegistedLUList()",
                new Object[] { subSystemInfoModel });

        LogicalUnitController luController =
                subSystemInfoModel.getLogicalUnitController(loc);

        ReplicationController replicationController =
                subSystemInfoModel.getReplicationController(loc);

        List outList = null;

        // Get storage logical list
        List sLUList = luController.getLogicalUnits();

        // Get data pool information
        outList = new ArrayList();
        List dataPoolInfoList = replicationController.getPoolInfo();

        // Get data pool detail information corresponding to pool information
        if (dataPoolInfoList == null) {
            // A null pool list is handled as having no pools, so nothing is excluded.
            dataPoolInfoList = new ArrayList();
        }

        Iterator dpIter = dataPoolInfoList.iterator();

        List dpInfoList = new ArrayList();

        while (dpIter.hasNext()) {

            DataPoolBean tDataPoolBean = (DataPoolBean) dpIter.next();

            // Pools with no LUs are skipped, so their property information is never requested.
            if (tDataPoolBean.getLuCount() > 0) {

                dpInfoList.add(replicationController
                        .getPoolPropertyInfo(tDataPoolBean.getPoolNo()));

            }
        }

        // Get logical unit number from data pool information
        List dpLUNoList = new ArrayList();
        Iterator dpInfoIter = dpInfoList.iterator();
        while (dpInfoIter.hasNext()) {

            DataPoolPropertyBean dpInfoBean =
                    (DataPoolPropertyBean) dpInfoIter.next();

            // Only the first getLuCount() entries of getLu() are read, so the array is expected to
            // hold at least that many.
            for (int i = 0; i < dpInfoBean.getLuCount(); i++) {
                dpLUNoList.add(new Integer(dpInfoBean.getLu()[i]));
            }
        }

        // sLUList = Storage logical unit information
        // dpLUNoList = Pool logical unit number
        // outList = match the negative

        // Add the unregistered pool logical unit information in the output list
        Iterator sLUListIter = sLUList.iterator();
        while (sLUListIter.hasNext()) {
            LogicalUnitBean sLUItem = (LogicalUnitBean) sLUListIter.next();
            int i;
            // Linear scan per storage LU. A number listed by two pools simply matches at its first
            // occurrence.
            for (i = 0; i < dpLUNoList.size(); i++) {
                int dpLUNo = ((Integer) dpLUNoList.get(i)).intValue();
                if (sLUItem.getLuNumberValue() == dpLUNo) {
                    break;
                }
            }
            // Add to the output list if never registered in the data pool.
            if (i >= dpLUNoList.size()) {
                // i reaches the list size only when the scan ended without a break, meaning no
                // pool lists this LU number.
                outList.add(sLUItem);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "getUnRegistedLUList()", outList);

        return outList;
    }

    /**
     * Get table <LogicalUnitBean><br>
     * Get the logical unit belonging to the data pool number of argument.<br>
     * 
     * @param subSystemInfoModel DeviceManagerModel
     * @param loc Locale
     * @param dtPoolNo Data pool number
     * @return logical unit information list
     * @throws SNMException Notification of exception
     */
    public static List getLogicalUnitsByDPNo(SubsystemModel subSystemInfoModel,
            Locale loc, int dtPoolNo) throws SNMException {

        // Returns the LUs of one pool in the order its property information lists them, with one
        // lookup per LU number. The full storage LU list is not read.
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getLogicalUnitsByDPNo()", null);

        LogicalUnitController luController =
                subSystemInfoModel.getLogicalUnitController(loc);

        ReplicationController replicationController =
                subSystemInfoModel.getReplicationController(loc);

        // Get data pool property information
        DataPoolPropertyBean dpDetailLUinfo =
                replicationController.getPoolPropertyInfo(dtPoolNo);

        int[] lunumbers = dpDetailLUinfo.getLu();

        List output = new ArrayList();

        // Loop by the number of logical units contained in the data pool(LU)
        for (int i = 0; i < dpDetailLUinfo.getLuCount(); i++) {

            // Only the first getLuCount() numbers are used, even if getLu() is longer.
            LogicalUnitBean innerBean = luController
                    .getLogicalUnit(lunumbers[i]);

            output.add(innerBean);

        }

        SNMMgrLogger
                .printMethodEndDebugLevelLog(
                        CLASS_NM, "getLogicalUnitsByDPNo()", output);

        return output;
    }

    /**
     * parts: table[List<LogInicalUnitBean><br>
     * Get the logical unit that can be registered to a data pool.<br>
     * The logical unit that is not Defined cannot be registered to a data pool.<br>
     * 
     * @param subSystemInfoModel DeviceManagerModel
     * @param loc Locale
     * @param luList candidate LU list
     * @return List filterd LUList
     * @throws SNMException Notification of exception
     */
    public static List getLUListforCreateDataPool(
            SubsystemModel subSystemInfoModel, Locale loc, List luList)
            throws SNMException {
        // Keeps the candidates whose attributes match 1L or 1048576L, in their given order. An
        // empty candidate list gives an empty result.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getLUListforCreateDataPool()", new Object[] { subSystemInfoModel });
        boolean isDF800 = subSystemInfoModel.getUnitInformationController(loc).getCurrentUnitCondition().isSupportLUGrowShrink_DF800();
        List filterdLUList = new ArrayList();
        Iterator it = luList.iterator();
        LogicalUnitController lCont = subSystemInfoModel.getLogicalUnitController(loc);
        // All Defined LUs 、DataReductionLUs
        long filterExclusive = 5767165L;
        // The base mask lacks the 2 bit. For units without DF800 grow/shrink support it is added,
        // giving 5767167.
        if(!isDF800) {
            filterExclusive = filterExclusive | 2L;
        }
        // Fetched once for the whole list, and every candidate below is checked against this
        // single result.
        LogicalUnitsAttrBean lusAttr = lCont.getLogicalUnitsAttr(filterExclusive);
        while(it.hasNext()) {
            LogicalUnitBean lu = (LogicalUnitBean)it.next();
            if(lusAttr.isMatched(lu.getLuNumberValue(), 1L) ||
                lusAttr.isMatched(lu.getLuNumberValue(), 1048576L) ) {
                filterdLUList.add(lu);
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLUListforCreateDataPool()", filterdLUList);
        return filterdLUList;
    }

    /**
     * Get table[List<LogInicalUnitBean> <br>
     * Get the logical unit available as Unfiledcharge's LU<br>
     * Has no entity of a logical unit, undefined or DRS has allocated to the virtual device.<br>
     * A logical unit that is reserved for the data pool.<br>
     * etc cannot be registered to Unifiedcharge.<br>
     * 
     * @param subSystemInfoModel DeviceManagerModel
     * @param loc Locale
     * @return table[List<LogInicalUnitBean> luList
     * @throws SNMException Notification of exception
     */
    public static List getLUListforUnifiedLU(
            SubsystemModel subSystemInfoModel, Locale loc) throws SNMException {
        // Candidates come from the full storage LU list, not from an argument. An LU is kept when
        // its attributes qualify and no virtual volume uses its number.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getLUListforUnifiedLU()", new Object[] { subSystemInfoModel });
        List luList = new ArrayList();
        LogicalUnitController luCont = subSystemInfoModel.getLogicalUnitController(loc);
        // Get Defined LU
        long lun = 1750597631L;
        LogicalUnitsAttrBean rs = luCont.getLogicalUnitsAttr(lun);
        // Table[List<VVolInfoBean>]をget
        List vVolList = subSystemInfoModel.getReplicationController(loc).getVVolInfo();

        boolean isDF800 = subSystemInfoModel.getUnitInformationController(loc).getCurrentUnitCondition().isSupportLUGrowShrink_DF800();

        List listSLU = luCont.getLogicalUnits();
        Iterator iter = listSLU.iterator();
        for (; iter.hasNext();) {
            LogicalUnitBean lub = (LogicalUnitBean) iter.next();
            boolean add = false;
            // DF800-capable units also accept LUs that only include the 2L attribute (isIncluded
            // rather than isMatched). Other units need a match on 1L or 1048576L.
            if (isDF800) {
                if (rs.isMatched(lub.getLuNumberValue(),
                        1L)
                        || rs.isMatched(lub.getLuNumberValue(),
                                1048576L)
                        || rs.isIncluded(lub.getLuNumberValue(),
                                2L)) {
                    add = true;
                }
            }else {
                if (rs.isMatched(lub.getLuNumberValue(),
                        1L)
                        || rs.isMatched(lub.getLuNumberValue(),
                                1048576L)) {
                    add = true;
                }
            }
            if(add) {
                boolean include = false;
                // A null virtual volume list excludes nothing.
                if (vVolList != null) {
                    for (int i = 0; i < vVolList.size(); i++) {
                        VVolInfoBean vVolInfo = (VVolInfoBean) vVolList.get(i);
                        long vVolLun = vVolInfo.getVvolLUN();
                        if (vVolLun == lub.getLuNumberValue()) {
                            include = true;
                            break;
                        }
                    }
                }
                // If the target logical unit is not included in the virtual volumes, add them together
                if (!include && add) {
                    luList.add(lub);
                }
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getLUListforUnifiedLU()", luList);
        return luList;
    }


    /**
     * <br>
     * Obtain the LUs that can be selected as the P-VOL of the TC pair.<br>
     * <br>
     * 
     * @param luList LU list(LogicalUnitBean)
     * @param subSystemInfoModel DeviceManagerModel
     * @param loc Locale
     * @return List<LogicalUnitBean> LU list
     * @throws SNMException Notification of exception
     */
    private static List getLUListforPrimaryVolumeOfTC(List luList,
            SubsystemModel subSystemInfoModel, Locale loc) throws SNMException {
        // Keeps the LUs of the given list whose attributes match 1L or 1048576L under the TC mask,
        // preserving input order.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getLUListforPrimaryVolumeOfTC()",
                new Object[] { subSystemInfoModel });
        List filtedLUList = new ArrayList();
        // Filtering conditions
        long lun = 51547946237L;

        // The mask exceeds the int range, so the L suffix on its literal is required.
        LogicalUnitsAttrBean rs = subSystemInfoModel
                .getLogicalUnitController(loc).getLogicalUnitsAttr(lun);
        for (Iterator illIter = luList.iterator(); illIter.hasNext();) {
            LogicalUnitBean selLuInfo = (LogicalUnitBean) illIter.next();
            if (rs
                    .isMatched(selLuInfo.getLuNumberValue(),
                        1L)
                        || rs
                    .isMatched(selLuInfo.getLuNumberValue(),
                            1048576L)) {
                filtedLUList.add(selLuInfo);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getLUListforPrimaryVolumeOfTC()", filtedLUList);

        return filtedLUList;
    }

    /**
     * <br>
     * Obtain the LUs that can be selected as the P-VOL of the TCE pair.<br>
     * <br>
     * 
     * @param luList LU list(LogicalUnitBean)
     * @param subSystemInfoModel DeviceManagerModel
     * @param loc Locale
     * @return List<LogicalUnitBean> LU list
     * @throws SNMException Notification of exception
     */
    private static List getLUListforPrimaryVolumeOfTCE(List luList,
            SubsystemModel subSystemInfoModel, Locale loc) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getLUListforPrimaryVolumeOfTC()",
                new Object[] { subSystemInfoModel });
        List filtedLUList = new ArrayList();
        // Filtering conditions
        long lun = 51547947005L;

        // The TCE mask differs from the TC mask only by 768 (51547947005 - 51547946237), which
        // adds the 256 and 512 bits. The match rule is the same as for TC.
        LogicalUnitsAttrBean rs = subSystemInfoModel
                .getLogicalUnitController(loc).getLogicalUnitsAttr(lun);
        for (Iterator illIter = luList.iterator(); illIter.hasNext();) {
            LogicalUnitBean selLuInfo = (LogicalUnitBean) illIter.next();
            if (rs
                    .isMatched(selLuInfo.getLuNumberValue(),
                        1L)
                        || rs
                    .isMatched(selLuInfo.getLuNumberValue(),
                            1048576L)) {
                filtedLUList.add(selLuInfo);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getLUListforPrimaryVolumeOfTC()", filtedLUList);

        return filtedLUList;
    }

    /**
     * <br>
     * Get the logical unit information that can be set in table of TrueCopy<br>
     * <br>
     * 
     * @param subSystemInfoModel DeviceManagerModel
     * @param loc Locale
     * @return Object[]
     * @throws SNMException Notification of exception
     */
    public static Object[] getLUListforTC(SubsystemModel subSystemInfoModel,
            Locale loc) throws SNMException {

        // Returns a one-element array whose only entry is the P-VOL candidate list, so callers
        // read index 0.
        List logicalList = subSystemInfoModel.getLogicalUnitController(loc)
                .getLogicalUnits();

        // Logical unit list of the P-VOL of the copy pair creation dialog
        List pVolLU = getLUListforPrimaryVolumeOfTC(logicalList,
                subSystemInfoModel, loc);

        // return the logical unit list of the P-VOL of the copy pair creation dialog
        return new Object[] { pVolLU };

    }

    /**
     * <br>
     * Get the logical unit information that can be set in table of TCE<br>
     * <br>
     * 
     * @param subSystemInfoModel DeviceManagerModel
     * @param loc Locale
     * @return Object[]
     * @throws SNMException Notification of exception
     */
    public static Object[] getLUListforTCE(SubsystemModel subSystemInfoModel,
            Locale loc) throws SNMException {

        // Same as getLUListforTC, but filtered with the TCE mask.
        List logicalList = subSystemInfoModel.getLogicalUnitController(loc)
                .getLogicalUnits();

        // Logical unit list of the P-VOL of the copy pair creation dialog
        List pVolLU = getLUListforPrimaryVolumeOfTCE(logicalList,
                subSystemInfoModel, loc);

        // return the logical unit list of the P-VOL of the copy pair creation dialog
        return new Object[] { pVolLU };

    }
}
