/*
 * Sorts, in place, an ArrayList of SpinDownUpLuInfo entries for the power saving LU list. doSort
 * picks one of three private methods by sort type, and each hands Collections.sort an anonymous
 * Comparator that pulls integer keys from two entries and passes them, with the order type, to
 * SorterBase.judgeData. The DFUnit is read only by the RG-number sort, which looks up each entry's
 * RG through the unit because the entry itself supplies only its LU number. Order types 0 and 1
 * reach judgeData, and any other value makes every pair compare equal.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.SpinDownUpLuInfo;

/**
 * PowerSavingLUListPanelのソート処理を行うクラス
 */
public class PowerSavingLUListSorter extends SorterBase{

    // ソートタイプ
    /** <code>LU一覧を、LU番号順にソート</code> */
    public static final int SORT_LU_NUMBER = 0;
    
    /** <code>LU一覧を、RG番号順にソート</code> */
    public static final int SORT_RG_NUMBER = 1;
    
    /** <code>LU一覧を、DiskStatus順にソート</code> */
    public static final int SORT_COMMAND_RESPONSE = 2;
    
    
    /**
     * 指定されたソートタイプ、昇順/降順でArrayListのソートを行う。
     * @param unit          唯一のDFUnitオブジェクトへの参照
     * @param list          ソート対象となる配列
     * @param sortType      ソートタイプ
     * @param orderType     昇順/降順
     */
    public static void doSort(DFUnit unit, ArrayList list, int sortType, int orderType){
        // A sort type other than the three constants matches no case, and with no default branch
        // the list is returned in its original order.
        switch (sortType){
        case SORT_LU_NUMBER:
            //LU番号順
            sortLUNo(list, orderType);
            break;
        case SORT_RG_NUMBER:
            //RG番号順
            sortRGNo(unit, list, orderType);
            break;    
        case SORT_COMMAND_RESPONSE:
            //COMMAND & RESPONSE順
            sortDiskStatus(list, orderType);
            break;
        }
    }
    
    /**
     * LU番号順にソートする。<br>
     * 昇順/降順以外が指定された場合は全エントリを同値とみなす。
     * @param dataList  ソート対象となるリスト
     * @param iOrderType 昇順/降順
     */
    private static void sortLUNo(final ArrayList dataList, final int iOrderType){
        // Every element must be a SpinDownUpLuInfo, or the casts below throw ClassCastException
        // during the sort. Collections.sort is stable, so with an order type such as 2 every
        // compare returns EQUAL and a list [LU 5, LU 2] stays [LU 5, LU 2].
        Collections.sort(dataList, new Comparator() {
            public int compare(Object a, Object b) {
                final int EQUAL = 0;
                int result = EQUAL;
                
                SpinDownUpLuInfo log1 = (SpinDownUpLuInfo)a;
                SpinDownUpLuInfo log2 = (SpinDownUpLuInfo)b;
                
                int lu1 = log1.getLUNo();
                int lu2 = log2.getLUNo();
                
                // Both recognised cases make the same call; only the iOrderType value carried into
                // judgeData tells ascending from descending.
                switch(iOrderType){
                case 0: //昇順
                    result = SorterBase.judgeData(lu1,lu2, iOrderType);
                    break;
                case 1: //降順
                    result = SorterBase.judgeData(lu1,lu2, iOrderType);
                    break;
                default:
                    result = EQUAL;
                }
                
                return result;
            }
            // Delegates to Object.equals, so a comparator is equal only to itself.
            public boolean equals(Object obj) {
                return super.equals(obj);
            }
        });
    }
    
    /**
     * RG番号順にソートする。<br>
     * RG番号が同じエントリはLU番号で比較する。
     * @param unit      DFUnitオブジェクト
     * @param dataList  ソート対象となるリスト
     * @param iOrderType 昇順/降順
     */
    private static void sortRGNo(final DFUnit unit, final ArrayList dataList, final int iOrderType){
        Collections.sort(dataList, new Comparator() {
            public int compare(Object a, Object b) {
                final int EQUAL = 0;
                int result = EQUAL;
                
                SpinDownUpLuInfo log1 = (SpinDownUpLuInfo)a;
                SpinDownUpLuInfo log2 = (SpinDownUpLuInfo)b;
                
                int lu1 = log1.getLUNo();
                int lu2 = log2.getLUNo();
                
                // The RG number is not read from the entry but resolved on every comparison
                // through the unit's LU table, so each LU number in the list must be known to
                // getAllInfo().getLU; if that lookup yields null, the chained getRGNo call throws
                // NullPointerException.
                int rg1 = unit.getAllInfo().getLU(lu1).getRGNo();
                int rg2 = unit.getAllInfo().getLU(lu2).getRGNo();
                
                switch(iOrderType){
                case 0: //昇順
                    // RG numbers go in as the first pair and LU numbers as the second, the form
                    // that carries the LU tie rule stated above.
                    result = SorterBase.judgeData(rg1,rg2, lu1, lu2, iOrderType);
                    break;
                case 1: //降順
                    result = SorterBase.judgeData(rg1,rg2, lu1, lu2, iOrderType);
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
     * Command/Response順にソートする。<br>
     * 値が同じエントリはLU番号で比較する。
     * @param dataList  ソート対象となるリスト
     * @param iOrderType 昇順/降順
     */
    private static void sortDiskStatus(final ArrayList dataList, final int iOrderType){
        Collections.sort(dataList, new Comparator() {
            public int compare(Object a, Object b) {
                final int EQUAL = 0;
                int result = EQUAL;
                
                // Each entry is cast again for every key, so a non-SpinDownUpLuInfo element fails
                // with ClassCastException on the first comparison involving it.
                int lu1 = ((SpinDownUpLuInfo)a).getLUNo();
                int lu2 = ((SpinDownUpLuInfo)b).getLUNo();
                
                int status1 = ((SpinDownUpLuInfo)a).getCommandResponse();
                int status2 = ((SpinDownUpLuInfo)b).getCommandResponse();
                
                switch(iOrderType){
                case 0: //昇順
                    result = SorterBase.judgeData(status1, status2, lu1, lu2, iOrderType);
                    break;
                case 1: //降順
                    result = SorterBase.judgeData(status1, status2, lu1, lu2, iOrderType);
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
