/*
 * Sorts, in place, an ArrayList of SpinDownUpRGInfo entries for the power saving RG list, choosing
 * by sort type between RG number, power saving state and spin-down count. Each private method
 * gives Collections.sort an anonymous Comparator that reads integer keys from both entries and
 * passes them in pairs, with the order type, to SorterBase.judgeData. Order types 0 and 1 reach
 * judgeData, and any other value makes all entries compare equal, so the stable sort keeps the
 * current order.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.SpinDownUpRGInfo;

/**
 * PowerSavingRGListPanelのソート処理を行うクラス
 */
public class PowerSavingRGListSorter extends SorterBase{

    // ソートタイプ
    /** <code>RG一覧をRG番号順にソート</code> */
    public static final int SORT_RG_NUMBER = 1;
    
    /** <code>RG一覧をPower Saving Status順にソート</code> */
    public static final int SORT_POWER_SAVING_STATUS = 2;
    
    /** <code>RG一覧をSpinDown Count順にソート</code> */
    public static final int SORT_SPIN_DOWN_COUNT = 3;

    
    /**
     * 指定されたソートタイプ、昇順/降順でArrayListのソートを行う。
     * @param unit          唯一のDFUnitオブジェクトへの参照
     * @param list          ソート対象となる配列
     * @param sortType      ソートタイプ
     * @param orderType     昇順/降順
     */
    public static void doSort(DFUnit unit, ArrayList list, int sortType, int orderType){
        // Sort type values here start at 1, so 0, like any unmatched value, hits no case and, with
        // no default branch, leaves the list as it was; 1 and 2 also select different sorts than
        // in the LU sorter, so callers must pass this class's own constants.
        switch (sortType){
        case SORT_RG_NUMBER:
            //RG番号順
            sortRGNo(list, orderType);
            break;    
        case SORT_POWER_SAVING_STATUS:
            //Power Saving Status順
            sortPowerSavingStatus(list, orderType);
            break;
        case SORT_SPIN_DOWN_COUNT:
            sortSpinDownCount(list, orderType);
            break;
        }
    }

    /**
     * RG番号順にソートする。<br>
     * @param dataList    ソート対象となるリスト
     * @param iOrderType  昇順/降順
     */
    private static void sortRGNo(final ArrayList dataList, final int iOrderType){
        // Each element must be a SpinDownUpRGInfo; any other type makes the cast in compare throw
        // ClassCastException and aborts the sort.
        Collections.sort(dataList, new Comparator() {
            public int compare(Object a, Object b) {
                final int EQUAL = 0;
                int result = EQUAL;
                
                int rg1 = ((SpinDownUpRGInfo)a).getRGNo();
                int rg2 = ((SpinDownUpRGInfo)b).getRGNo();
                
                // Only the RG number is passed here, with no second key.
                switch(iOrderType){
                case 0: //昇順
                    result = SorterBase.judgeData(rg1,rg2, iOrderType);
                    break;
                case 1: //降順
                    result = SorterBase.judgeData(rg1,rg2, iOrderType);
                    break;
                // Any other order type returns EQUAL for every pair; Collections.sort is stable,
                // so for example order type 5 leaves [RG 3, RG 1] as [RG 3, RG 1].
                default:
                    result = EQUAL;
                }
                
                return result;
            }
            // Identity comparison, as in Object.equals.
            public boolean equals(Object obj) {
                return super.equals(obj);
            }
        });
    }
    
    /**
     * Power Saving Status順にソートする。<br>
     * @param dataList    ソート対象となるリスト
     * @param iOrderType  昇順/降順
     */
    private static void sortPowerSavingStatus(final ArrayList dataList, final int iOrderType){
        Collections.sort(dataList, new Comparator() {
            public int compare(Object a, Object b) {
                final int EQUAL = 0;
                int result = EQUAL;
                
                int rg1 = ((SpinDownUpRGInfo)a).getRGNo();
                int rg2 = ((SpinDownUpRGInfo)b).getRGNo();
                
                int pow1 = ((SpinDownUpRGInfo)a).getPowerSavingStatus();
                int pow2 = ((SpinDownUpRGInfo)b).getPowerSavingStatus();
                
                int ps1 = ((SpinDownUpRGInfo)a).getPowerSaving();
                int ps2 = ((SpinDownUpRGInfo)b).getPowerSaving();
                
                int error1 = ((SpinDownUpRGInfo)a).getSpinDownError();
                int error2 = ((SpinDownUpRGInfo)b).getSpinDownError();
                
                switch(iOrderType){  
                case 0: //昇順
                    // The pairs reach judgeData in the order PowerSaving, SpinDownError,
                    // PowerSavingStatus, then RG number, which is not the order they are read in
                    // above; the RG pair comes last, as the LU pair does in the LU sorter's
                    // tie-breaking calls.
                    result = SorterBase.judgeData(ps1, ps2, error1, error2, pow1, pow2, rg1, rg2, iOrderType);
                    break;
                case 1: //降順
                    result = SorterBase.judgeData(ps1, ps2, error1, error2, pow1, pow2, rg1, rg2, iOrderType);
                    break;
                default:
                    result = EQUAL;
                }
                
                return result;
            }
            public boolean equals(Object obj) {
                return super.equals(obj);
            }
        });
    }
    
    /**
     * Spin Down Count順にソートする。<br>
     * @param dataList    ソート対象となるリスト
     * @param iOrderType  昇順/降順
     */
    private static void sortSpinDownCount(final ArrayList dataList, final int iOrderType){
        Collections.sort(dataList, new Comparator() {
            public int compare(Object a, Object b) {
                final int EQUAL = 0;
                int result = EQUAL;
                
                int rg1 = ((SpinDownUpRGInfo)a).getRGNo();
                int rg2 = ((SpinDownUpRGInfo)b).getRGNo();
                
                int count1 = ((SpinDownUpRGInfo)a).getSpinDownCount();
                int count2 = ((SpinDownUpRGInfo)b).getSpinDownCount();
                
                switch(iOrderType){
                case 0: //昇順
                    // Spin-down counts go in as the first pair and RG numbers as the second, the
                    // same two-key form the LU sorter uses for RG then LU.
                    result = SorterBase.judgeData(count1, count2, rg1, rg2, iOrderType);
                    break;
                case 1: //降順
                    result = SorterBase.judgeData(count1, count2, rg1, rg2, iOrderType);
                    break;
                default:
                    result = EQUAL;
                }
                
                return result;
            }
            public boolean equals(Object obj) {
                return super.equals(obj);
            }
        });
    }
}
