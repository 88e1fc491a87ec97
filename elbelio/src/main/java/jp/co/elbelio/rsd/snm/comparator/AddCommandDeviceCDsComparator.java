package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.AddCommandDeviceDialogCDsListBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * AddCommandDeviceCDsComparator
 * 画面上で選択された列に基づき並び替えをするクラス
 *
 */
public class AddCommandDeviceCDsComparator extends AbstractComparator {

    /**
     * 定義:LUN
     */
    private static final String LUN = "LUN";

    /**
     * 定義:Capacity
     */
    private static final String CAPACITY = "Capacity";

    /**
     * 定義:RaidGroup
     */
    private static final String RAID_GROUPT = "RAIDGroup";

    /**
     * 定義:RaidLevel
     */
    private static final String RAID_LEVEL = "RAIDLevel";

    /**
     * 定義:CmdDevNo
     */
    private static final String CMDDEV_NO = "CDs";

    /**
     * 定義:RM_Security
     */
    private static final String RMSECURITY = "RAIDMgr";

    /**
     * コンストラクタ
     * @param condition 並び替え条件
     * @throws IllegalArgumentException 引数が不正
     */
    public AddCommandDeviceCDsComparator(SortCondition condition)
    throws IllegalArgumentException {
        super(condition);
    }

    /**
     * 以降は２つの要素を比較します。
     *
     * @param ob1 AddCommandDeviceDialogCDsListBean（１）
     * @param ob2 AddCommandDeviceDialogCDsListBean（２）
     *
     * @return 比較結果
     */
    public int compare(Object ob1, Object ob2) {
        int intResult = 0;
        AddCommandDeviceDialogCDsListBean bean1 = (AddCommandDeviceDialogCDsListBean) ob1;
        AddCommandDeviceDialogCDsListBean bean2 = (AddCommandDeviceDialogCDsListBean) ob2;

        // Column IDs differ from the constant names: RAID_GROUPT matches "RAIDGroup", CMDDEV_NO
        // matches "CDs" and RMSECURITY matches "RAIDMgr". Any other ID leaves the result at 0.
        if (isEquals(super.getColumnId(), LUN)) {
            intResult = doCompareLUN(bean1, bean2);
        } else if (isEquals(super.getColumnId(), CAPACITY)) {
            intResult = doCompareCapacity(bean1, bean2);
        } else if (isEquals(super.getColumnId(), RAID_GROUPT)) {
            intResult = doCompareRaidGroup(bean1, bean2);
        } else if (isEquals(super.getColumnId(), RAID_LEVEL)) {
            intResult = doCompareRaidLevel(bean1, bean2);
        } else if (isEquals(super.getColumnId(), CMDDEV_NO)) {
            intResult = doCompareCmdDevNo(bean1, bean2);
        }else if (isEquals(super.getColumnId(), RMSECURITY)) {
            intResult = doCompareRmSecurity(bean1, bean2);
        }

        // Negating for descending order also reverses the LUN tie-breaker, so equal keys list
        // their LUNs in descending order as well.
        return super.isASC() ? intResult : -intResult;
    } //e method end

    /**
     * 以降の比較をLUNを通して行います。
     *
     * @param bean1 AddCommandDeviceDialogCDsListBean_1
     * @param bean2 AddCommandDeviceDialogCDsListBean_2
     *
     * @return int 比較結果
     */
    private int doCompareLUN(AddCommandDeviceDialogCDsListBean bean1,
        AddCommandDeviceDialogCDsListBean bean2) {
        // LUN is the final key of every chain. Rows with equal LUNs compare equal.
        return bean1.doCompareLUN(bean2);
    } //e method end

    /**
     * 以降の比較をサイズを通して行います。
     *
     * @param bean1 AddCommandDeviceDialogCDsListBean_1
     * @param bean2 AddCommandDeviceDialogCDsListBean_2
     *
     * @return int 比較結果
     */
    private int doCompareCapacity(AddCommandDeviceDialogCDsListBean bean1,
        AddCommandDeviceDialogCDsListBean bean2) {
        int intResult = 0;
        // サイズ
        intResult = bean1.doCompareCapacity(bean2);
        // Every non-LUN column uses LUN as its only tie-breaker. No other column is consulted.
        if(intResult == 0){
            // あとはLUNで比較する。
            intResult = doCompareLUN(bean1, bean2);
        }

        return intResult;
    } //e method end


    /**
     * 以降の比較をRaidGroupを通して行います。
     *
     * @param bean1 AddCommandDeviceDialogCDsListBean_1
     * @param bean2 AddCommandDeviceDialogCDsListBean_2
     *
     * @return int 比較結果
     */
    private int doCompareRaidGroup(AddCommandDeviceDialogCDsListBean bean1,
        AddCommandDeviceDialogCDsListBean bean2) {

        int intResult = 0;
        // RaidGroup
        intResult = bean1.doCompareRaidGroup(bean2);
        // Rows in the same RAID group are ordered by LUN within that group.
        if(intResult == 0){
            // 要素の比較がすべて同じだったら、LUNで比較する。
            intResult = doCompareLUN(bean1, bean2);
        }
        return intResult;
    } //e method end

    /**
     * 以降の比較をRaidLevelを通して行います。
     *
     * @param bean1 AddCommandDeviceDialogCDsListBean_1
     * @param bean2 AddCommandDeviceDialogCDsListBean_2
     *
     * @return int 比較結果
     */
    private int doCompareRaidLevel(AddCommandDeviceDialogCDsListBean bean1,
        AddCommandDeviceDialogCDsListBean bean2) {

        int intResult = 0;
        intResult = bean1.doCompareRaidLevel(bean2);
        // Equal RAID levels are ordered by LUN, not by RAID group.
        if(intResult == 0){
            // 要素の比較がすべて同じだったら、LUNで比較する。
            intResult = doCompareLUN(bean1, bean2);
        }
        return intResult;
    } //e method end


    /**
     * 以降の比較をCDsを通して行います。
     *
     * @param bean1 AddCommandDeviceDialogCDsListBean_1
     * @param bean2 AddCommandDeviceDialogCDsListBean_2
     *
     * @return int 比較結果
     */
    private int doCompareCmdDevNo(AddCommandDeviceDialogCDsListBean bean1,
        AddCommandDeviceDialogCDsListBean bean2) {

        int intResult = 0;
        // CDs
        intResult = bean1.doCompareCmdDevNo(bean2);
        // Equal command device values are ordered by LUN.
        if(intResult == 0){
            // 要素の比較がすべて同じだったら、LUNで比較する。
            intResult = doCompareLUN(bean1, bean2);
        }
        return intResult;
    } //e method end



    /**
     * 以降の比較をRaidMng_Securityを通して行います。
     *
     * @param bean1 AddCommandDeviceDialogCDsListBean_1
     * @param bean2 AddCommandDeviceDialogCDsListBean_2
     *
     * @return int 比較結果
     */
    private int doCompareRmSecurity(AddCommandDeviceDialogCDsListBean bean1,
        AddCommandDeviceDialogCDsListBean bean2) {
        int intResult = 0;
        intResult = bean1.doCompareRmSecurity(bean2);
        // Equal RAIDMgr values are ordered by LUN.
        if(intResult == 0){
            // 要素の比較がすべて同じだったら、LUNで比較する。
            intResult = doCompareLUN(bean1, bean2);
        }

        return intResult;
    } //e method end

}
