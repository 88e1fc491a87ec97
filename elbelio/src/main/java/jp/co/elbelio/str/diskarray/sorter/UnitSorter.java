/*
 * Reorders a list of DFUnit entries in place by one chosen column, ascending or descending. doSort
 * maps a SORT_ constant to one private method. Each method gives Collections.sort an anonymous
 * comparator that casts both elements to DFUnit, reads one string key from each, and compares the
 * keys with compareToIgnoreCase. Every sort except the name sort breaks ties on that key by
 * comparing array names, always in ascending order whatever order was requested. Because
 * Collections.sort is stable, entries that still compare equal keep their prior relative order,
 * and any element that is not a DFUnit makes the cast throw ClassCastException.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * ディスクアレイ一覧表の整列を行うクラスです。
 */
public class UnitSorter
{
    /** 
     * ディスクアレイ名で整列する指定用の定数値です。
     */
    public static final int SORT_NAME    = 0;
    /** 
     * グループ名で整列する指定用の定数値です。
     */
    public static final int SORT_GROUP   = 1;
    /** 
     * ディスクアレイタイプで整列する指定用の定数値です。
     */
    public static final int SORT_TYPE    = 2; 
    /** 
     * CTL0のIPアドレスで整列する指定用の定数値です。
     */
    public static final int SORT_CTL0    = 3;
    /** 
     * CTL1のIPアドレスで整列する指定用の定数値です。
     */
    public static final int SORT_CTL1    = 4;
    /** 
     * 構成で整列する指定用の定数値です。
     */
    public static final int SORT_CONST   = 5;
    /** 
     * 接続形式で整列する指定用の定数値です。
     */
    public static final int SORT_CONNECT = 6;
    /** 
     * 監視有無で整列する指定用の定数値です。
     */
    public static final int SORT_MONITOR = 7;
    /** 
     * 状態で整列する指定用の定数値です。
     */
    public static final int SORT_STATUS = 8;
    /** 
     * 昇順(アルファベット、短 → 長)で整列する指定用の定数値です。
     */
    public static final int ORDER_ASC    = 0;
    /** 
     * 降順(アルファベット、長 → 短)で整列する指定用の定数値です。
     */
    public static final int ORDER_DES    = 1;
    
    /**
     * ディスクアレイ一覧表の整列処理を行います。
     * 
     * @param dfUnitList ディスクアレイ一覧表
     * @param field 整列を行う対象のフィールド
     * @param order 整列順序
     */
    public static void doSort(final Vector dfUnitList, int field, int order)
    {
        // 項目で全アレイの整列を行う
        switch(field)
        {
        // Each case calls exactly one sorter with the same list and order. A field value outside 0
        // to 8 reaches default and leaves the list untouched. The order argument is not checked
        // here, and every sorter treats any value other than ORDER_ASC as descending.
        case SORT_NAME:
            // ディスクアレイ名で整列
            sortName(dfUnitList, order);
            break;
        case SORT_GROUP:
            // グループで整列
            sortGroup(dfUnitList, order);
            break;
        case SORT_TYPE:
            // ディスクアレイタイプで整列
            sortType(dfUnitList, order);
            break;
        case SORT_CTL0:
            // CTL0のIPアドレスで整列
            sortCtl0(dfUnitList, order);
            break;
        case SORT_CTL1:
            // CTL1のIPアドレスで整列
            sortCtl1(dfUnitList, order);
            break;
        case SORT_CONST:
            // 構成で整列
            sortConst(dfUnitList, order);
            break;
        case SORT_CONNECT:
            // 接続形式で整列
            sortConnect(dfUnitList, order);
            break;
        case SORT_MONITOR:
            // 監視有無で整列
            sortMonitor(dfUnitList, order);
            break;
        case SORT_STATUS:
            // 状態で整列
            sortStatus(dfUnitList, order);
            break;
        default:
            break;
        }
    }
    
    /**
     * ディスクアレイ名で整列します。
     * (かな順で整列します)
     * 
     * @param dfUnitList ディスクアレイ一覧表
     * @param order 整列順序
     */
    private static void sortName(final Vector dfUnitList, final int order)
    {
        // The comparator captures order from the enclosing call, which the language requires to be
        // final. It is read on every comparison.
        Collections.sort(dfUnitList, new Comparator(){
            public int compare(Object l, Object r){
                // 整列対象を取得
                DFUnit left  = (DFUnit)l;
                DFUnit right = (DFUnit)r;
                
                // 比較
                int result    = 0;
                String lname  = left.getName();
                String rname  = right.getName();
                // Descending is produced by swapping the operands rather than negating the result.
                // compareToIgnoreCase compares character by character after case folding. For
                // "array2" and "ARRAY10" the first difference is at index 5, '2' against '1', so
                // ARRAY10 sorts first in ascending order. A string that is a prefix of another
                // sorts before it.
                if(ORDER_ASC == order){
                    // 昇順 → ディスクアレイ名の短 → 長の順
                    result = lname.compareToIgnoreCase(rname);
                }
                else  {
                    // 降順 → ディスクアレイ名の長 → 短の順
                    result = rname.compareToIgnoreCase(lname);
                }
                // Names that differ only in case return 0, so such units keep their prior order
                // under the stable sort.
                return result;
            }
            // Delegates to Object equality, so a comparator equals only itself; this has no effect
            // on compare.
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    /**
     * ディスクアレイのグループで整列します。
     * (かな順で整列します)
     * ただし、空欄のものは昇順では最後に、降順では最初に並びます
     * 
     * @param dfUnitList ディスクアレイ一覧表
     * @param order 整列順序
     */
    private static void sortGroup(final Vector dfUnitList, final int order)
    {
        // Group comparison has three tiers. Identical group strings fall through to an ascending
        // name comparison in either order. Otherwise an empty group goes to the end for ascending
        // and to the front for descending. Otherwise the group names themselves are compared in
        // the requested direction.
        Collections.sort(dfUnitList, new Comparator(){
            public int compare(Object l, Object r){
                // 整列対象を取得
                DFUnit left  = (DFUnit)l;
                DFUnit right = (DFUnit)r;
                
                // 一次キーを設定
                int    result    = 0;
                String lname     = left.getName();
                String rname     = right.getName();
                // The exact, case-sensitive equals decides the first tier. Groups "Prod" and
                // "prod" are not equal there, so they reach compareToIgnoreCase, which returns 0
                // for them. The names are then never consulted, and stability keeps the two units
                // in their prior order.
                String lgroup    = left.getGroupName();
                String rgroup    = right.getGroupName();

                // グループの一致チェック
                if(lgroup.equals(rgroup)){
                    // 完全一致した場合は、ディスクアレイ名の短 → 長の順で並べ替え
                    result = lname.compareToIgnoreCase(rname);
                }
                else if(ORDER_ASC == order){
                    // This branch is reached only when the groups differ, so at most one side is
                    // empty. The empty checks must come before compareToIgnoreCase, which would
                    // otherwise place "" ahead of every non-empty group.
                    if(lgroup.equals("")){
                        result = 1;
                    }
                    else if(rgroup.equals("")){
                        result = -1;
                    }
                    else{
                        // 昇順でグループ名の短→長の順の並び替え
                        result = lgroup.compareToIgnoreCase(rgroup);
                    }
                }
                else{
                    // Descending mirrors the ascending branch: an empty group on the left returns
                    // -1, so units without a group lead the list. Example: groups "" and "B" give
                    // -1, placing the ungrouped unit first.
                    if(lgroup.equals("")){
                        result = -1;
                    }
                    else if(rgroup.equals("")){
                        result = 1;
                    }
                    else{
                        // 降順でグループ名の長→短の順の並び替え
                        result = rgroup.compareToIgnoreCase(lgroup);
                    }
                }
                // The result is never recomputed from the name after a group decision, so the name
                // only matters inside one identical group.
                return result;
            }
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    /**
     * ディスクアレイタイプで整列します。
     * 一次コンパリターとディスクアレイ名(短→長コード順)にて整列
     * 
     * @param dfUnitList ディスクアレイ一覧表
     * @param order 整列順序
     */
    private static void sortType(final Vector dfUnitList, final int order)
    {
        // The primary key is the type string in the requested direction. On a tie the names are
        // compared with left and right in fixed order.
        Collections.sort(dfUnitList, new Comparator(){
            public int compare(Object l, Object r){
                // 整列対象を取得
                DFUnit left  = (DFUnit)l;
                DFUnit right = (DFUnit)r;
                
                // 一次キーを設定
                int    result    = 0;
                String lname     = left.getName();
                String rname     = right.getName();
                String ltype     = left.getUnitTypeString();
                String rtype     = right.getUnitTypeString();
                
                // タイプの昇降順指定
                if(ORDER_ASC == order){
                    result = ltype.compareToIgnoreCase(rtype);
                }
                else{
                    result = rtype.compareToIgnoreCase(ltype);
                }

                // 一次キーで差が出なかった場合、二次キーで整列
                if(0 == result){
                    // The operands here are never swapped, so within one type the names run
                    // ascending even in descending mode. Example: equal types with names "b" and
                    // "a" put "a" first. A zero here too leaves the two units in their prior
                    // order.
                    result = lname.compareToIgnoreCase(rname);
                }
                return result;
            }
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    /**
     * CTL0のIPアドレスで整列します。
     * 一次コンパリターとディスクアレイ名(短→長コード順)にて整列
     * 
     * @param dfUnitList ディスクアレイ一覧表
     * @param order 整列順序
     */
    private static void sortCtl0(final Vector dfUnitList, final int order)
    {
        Collections.sort(dfUnitList, new Comparator(){
            public int compare(Object l, Object r){
                // 整列対象を取得
                DFUnit left  = (DFUnit)l;
                DFUnit right = (DFUnit)r;
                
                // キーを設定
                int    result    = 0;
                String lname     = left.getName();
                String rname     = right.getName();
                String lip       = left.getIPAddress(0);
                String rip       = right.getIPAddress(0);
                
                // IPアドレスの昇降順指定
                if(ORDER_ASC == order){
                    result = lip.compareToIgnoreCase(rip);
                }
                else{
                    result = rip.compareToIgnoreCase(lip);
                }

                // 一次キーで差が出なかった場合、二次キーで整列
                if(0 == result){
                    result = lname.compareToIgnoreCase(rname);
                }
                return result;
            }
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    
    /**
     * CTL1のIPアドレスで整列します。
     * 一次コンパリターとディスクアレイ名(短→長コード順)にて整列
     * 
     * @param dfUnitList ディスクアレイ一覧表
     * @param order 整列順序
     */
    private static void sortCtl1(final Vector dfUnitList, final int order)
    {
        Collections.sort(dfUnitList, new Comparator(){
            public int compare(Object l, Object r){
                // 整列対象を取得
                DFUnit left  = (DFUnit)l;
                DFUnit right = (DFUnit)r;
                
                // キーを設定
                int    result    = 0;
                String lname     = left.getName();
                String rname     = right.getName();
                // This matches the CTL0 sort but uses index 1, the CTL1 address. Ties, including
                // two equal addresses, fall back to the ascending name.
                String lip       = left.getIPAddress(1);
                String rip       = right.getIPAddress(1);
                
                // IPアドレスの昇降順指定
                if(ORDER_ASC == order){
                    result = lip.compareToIgnoreCase(rip);
                }
                else{
                    result = rip.compareToIgnoreCase(lip);
                }

                // 一次キーで差が出なかった場合、二次キーで整列
                if(0 == result){
                    result = lname.compareToIgnoreCase(rname);
                }
                return result;
            }
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    /**
     * 構成で整列します。
     * 一次コンパリターとディスクアレイ名(短→長コード順)にて整列
     * 
     * @param dfUnitList ディスクアレイ一覧表
     * @param order 整列順序
     */
    private static void sortConst(final Vector dfUnitList, final int order)
    {
        Collections.sort(dfUnitList, new Comparator(){
            public int compare(Object l, Object r){
                // 整列対象を取得
                DFUnit left  = (DFUnit)l;
                DFUnit right = (DFUnit)r;
                
                // キーを設定
                int    result    = 0;
                String lname     = left.getName();
                String rname     = right.getName();
                // The configuration is compared through its string form from getConfigString, so
                // the order is that of the text.
                String lconst    = left.getConfigString();
                String rconst    = right.getConfigString();

                // 構成の昇降順指定
                if(ORDER_ASC == order){
                    result = lconst.compareToIgnoreCase(rconst);
                }
                else{
                    result = rconst.compareToIgnoreCase(lconst);
                }
                // 一次キーで差が出なかった場合、二次キーで整列
                if(0 == result){
                    result = lname.compareToIgnoreCase(rname);
                }
                return result;
            }
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    /**
     * 接続形式で整列します。
     * 一次コンパリターとディスクアレイ名(短→長コード順)にて整列
     * 
     * @param dfUnitList ディスクアレイ一覧表
     * @param order 整列順序
     */
    private static void sortConnect(final Vector dfUnitList, final int order)
    {
        Collections.sort(dfUnitList, new Comparator(){
            public int compare(Object l, Object r){
                // 整列対象を取得
                DFUnit left  = (DFUnit)l;
                DFUnit right = (DFUnit)r;
                
                // キーを設定
                int    result    = 0;
                String lname     = left.getName();
                String rname     = right.getName();
                // The connection type is likewise sorted by its string. Units with the same string
                // end up adjacent, ordered by ascending name.
                String lconnect  = left.getConnectTypeString();
                String rconnect  = right.getConnectTypeString();
                
                // 接続の昇降順指定
                if(ORDER_ASC == order){
                    result = lconnect.compareToIgnoreCase(rconnect);
                }
                else{
                    result = rconnect.compareToIgnoreCase(lconnect);
                }

                // 一次キーで差が出なかった場合、二次キーで整列
                if(0 == result){
                    result = lname.compareToIgnoreCase(rname);
                }
                return result;
            }
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    /**
     * 監視有無で整列します。
     * 一次コンパリターとディスクアレイ名(短→長コード順)にて整列
     * 
     * @param dfUnitList ディスクアレイ一覧表
     * @param order 整列順序
     */
    private static void sortMonitor(final Vector dfUnitList, final int order)
    {
        Collections.sort(dfUnitList, new Comparator(){
            public int compare(Object l, Object r){
                // 整列対象を取得
                DFUnit left  = (DFUnit)l;
                DFUnit right = (DFUnit)r;
                
                // キーを設定
                int    result      = 0;
                String lname       = left.getName();
                String rname       = right.getName();
                // The monitoring flag is compared through getIsMonitoringString, so which state
                // comes first in ascending order depends only on the text of those strings.
                String lmonitor    = left.getIsMonitoringString();
                String rmonitor    = right.getIsMonitoringString();

                // 監視有無の昇降順指定
                if(ORDER_ASC == order){
                    result = lmonitor.compareToIgnoreCase(rmonitor);
                }
                else{
                    result = rmonitor.compareToIgnoreCase(lmonitor);
                }

                // 一次キーで差が出なかった場合、二次キーで整列
                if(0 == result){
                    result = lname.compareToIgnoreCase(rname);
                }
                return result;
            }
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    
    /**
     * 状態で整列します。
     * 一次コンパリターとディスクアレイ名(短→長コード順)にて整列
     * 
     * @param dfUnitList ディスクアレイ一覧表
     * @param order 整列順序
     */
    private static void sortStatus(final Vector dfUnitList, final int order)
    {
        Collections.sort(dfUnitList, new Comparator(){
            public int compare(Object l, Object r){
                // 整列対象を取得
                DFUnit left  = (DFUnit)l;
                DFUnit right = (DFUnit)r;
                
                // キーを設定
                int    result      = 0;
                String lname       = left.getName();
                String rname       = right.getName();
                // Status is compared through getMonitoringStatusString, with the same
                // primary-key-then-ascending-name scheme as the other single-key sorts.
                String lstatus     = left.getMonitoringStatusString();
                String rstatus     = right.getMonitoringStatusString();

                // 状態の昇降順指定
                if(ORDER_ASC == order){
                    result = lstatus.compareToIgnoreCase(rstatus);
                }
                else{
                    result = rstatus.compareToIgnoreCase(lstatus);
                }

                // 一次キーで差が出なかった場合、二次キーで整列
                if(0 == result){
                    result = lname.compareToIgnoreCase(rname);
                }
                return result;
            }
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
}
