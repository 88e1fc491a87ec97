/*
 * Sorts a list of UnitTestObj entries in place by array name, array type or test result. doSort
 * picks one of three private sorters. Each sorter gives Collections.sort a comparator that reads
 * the DFUnit held by each element, so every element must be a UnitTestObj whose getDFUnit returns
 * a unit. The result sort first maps each raw result code to a rank through getResultSortKey and
 * compares the ranks as numbers. The type and result sorts break ties by ascending name regardless
 * of the requested order.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.gui700.accountmanager.UnitTestObj;

/**
 * The class holds only constants and static methods. Its SORT_ numbers differ from UnitSorter's
 * (SORT_TYPE is 1 here and 2 there), so the two sets cannot be used interchangeably.
 */
public class UnitTestSorter {
    
    /** ディスクアレイ名で整列する指定用の定数値です。 */
    public static final int SORT_NAME    = 0;
    /** ディスクアレイタイプで整列する指定用の定数値です。 */
    public static final int SORT_TYPE    = 1; 
    /** テスト実行結果で整列する指定用の定数値です。 */
    public static final int SORT_RESULT = 2;
    
    /** 昇順(アルファベット、短 → 長)で整列する指定用の定数値です。 */
    public static final int ORDER_ASC    = 0;
    /** 降順(アルファベット、長 → 短)で整列する指定用の定数値です。 */
    public static final int ORDER_DES    = 1;
    
    /** テスト実行結果 = OK の状態の整列優先度 */
    private static final int TEST_RESULT_SORT_KEY_OK = 0;
    /** テスト実行結果 = OK(ログインテスト NG) の状態の整列優先度 */
    private static final int TEST_RESULT_SORT_KEY_NG_LOGIN = 1;
    /** テスト実行結果 = NG の状態の整列優先度 */
    private static final int TEST_RESULT_SORT_KEY_NG = 2;
    /** テスト実行結果 = 未実行 の状態の整列優先度 */
    private static final int TEST_RESULT_SORT_KEY_UNTESTED = 3;
    
    /**
     * アカウントテストＦＷ用のオブジェクト一覧表の整列処理を行います。
     * 
     * @param unitList ＦＷ用オブジェクト一覧表
     * @param field 整列を行う対象のフィールド
     * @param order 整列順序
     */
    public static void doSort(final ArrayList unitList, int field, int order)
    {
        // 項目で全アレイの整列を行う
        switch(field)
        {
        // A field other than 0, 1 or 2 hits default and leaves the list as it was. Any order value
        // other than ORDER_ASC sorts descending.
        case SORT_NAME:
            // ディスクアレイ名で整列
            sortName(unitList, order);
            break;
        case SORT_TYPE:
            // ディスクアレイタイプで整列
            sortType(unitList, order);
            break;
        case SORT_RESULT:
            // テスト実行結果で整列
            sortResult(unitList, order);
            break;
        default:
            break;
        }
    }
    
    /**
     * ディスクアレイ名で整列します。
     * (かな順で整列します)
     * 
     * @param unitList ＦＷ用オブジェクト一覧表
     * @param order 整列順序
     */
    private static void sortName(final ArrayList unitList, final int order)
    {
        Collections.sort(unitList, new Comparator(){
            public int compare(Object o_l, Object o_r)
            {
                // 整列対象を取得
                UnitTestObj l = (UnitTestObj)o_l;
                UnitTestObj r = (UnitTestObj)o_r;
                
                String lStrName = l.getDFUnit().getName();
                String rStrName = r.getDFUnit().getName();
                
                // 比較
                int result;
                // Descending swaps the operands. Names that differ only in case compare as 0 and
                // keep their prior order, because Collections.sort is stable.
                if(ORDER_ASC == order) {
                    // 昇順→ディスクアレイ名の短→長の順
                    result = lStrName.compareToIgnoreCase(rStrName);
                } else {
                    // 降順→ディスクアレイ名の長→短の順
                    result = rStrName.compareToIgnoreCase(lStrName);
                }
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
     * @param unitList ＦＷ用オブジェクト一覧表
     * @param order 整列順序
     */
    private static void sortType(final ArrayList unitList, final int order)
    {
        Collections.sort(unitList, new Comparator(){
            public int compare(Object o_l, Object o_r)
            {
                // 整列対象を取得
                UnitTestObj l = (UnitTestObj)o_l;
                UnitTestObj r = (UnitTestObj)o_r;
                
                // 一次キーを設定
                String lStrName  = l.getDFUnit().getName();
                String rStrName  = r.getDFUnit().getName();
                String lStrType = l.getDFUnit().getUnitTypeString();
                String rStrType = r.getDFUnit().getUnitTypeString();
                
                // タイプの昇降順指定
                int result = 0;
                if(ORDER_ASC == order){
                    result = lStrType.compareToIgnoreCase(rStrType);
                }
                else{
                    result = rStrType.compareToIgnoreCase(lStrType);
                }

                // 一次キーで差が出なかった場合、二次キーで整列
                if(0 == result){
                    // The operands here are never swapped, so names break ties in ascending order
                    // even when the type is sorted descending.
                    result = lStrName.compareToIgnoreCase(rStrName);
                }
                return result;
            }
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    /**
     * テスト実行結果で整列します。
     * 一次コンパリターとディスクアレイ名(短→長コード順)にて整列
     * 
     * @param unitList ＦＷ用オブジェクト一覧表
     * @param order 整列順序
     */
    private static void sortResult(final ArrayList unitList, final int order)
    {
        Collections.sort(unitList, new Comparator(){
            public int compare(Object o_l, Object o_r)
            {
                // 整列対象を取得
                UnitTestObj l = (UnitTestObj)o_l;
                UnitTestObj r = (UnitTestObj)o_r;
                
                // 一次キーを設定
                String lStrName  = l.getDFUnit().getName();
                String rStrName  = r.getDFUnit().getName();
                // Raw result codes are turned into ranks first, so the order follows the rank
                // constants (OK 0, login NG 1, NG 2, untested 3) rather than the codes' own
                // values.
                int lResult = getResultSortKey(l.getTestResult());
                int rResult = getResultSortKey(r.getTestResult());
                
                // テスト実行結果の昇降順指定
                int result = 0;
                if(ORDER_ASC == order) {
                    // Ranks lie in 0 to 3, so the subtraction cannot overflow. Example: left OK
                    // (0) and right NG (2) in ascending order give -2, putting the OK unit first.
                    // In descending order the sign flips and untested units lead.
                    result = lResult - rResult;
                } else {
                    result = rResult - lResult;
                }

                // 一次キーで差が出なかった場合、二次キーで整列
                if(0 == result){
                    result = lStrName.compareToIgnoreCase(rStrName);
                }
                return result;
            }
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    /**
     * テスト実行結果の整列優先度を算出します。
     * 
     * @param testResult テスト実行結果
     * @return 整列優先度
     */
    private static int getResultSortKey(int testResult) {
        // The key starts at the untested rank. Any code not matched below reaches default and
        // therefore ranks with the untested units, at the end in ascending order.
        int returnKey = TEST_RESULT_SORT_KEY_UNTESTED;
        
        switch(testResult) {
        
        case UnitTestObj.UNIT_TEST_RESULT_UNTESTED:
            // 未実行
            returnKey = TEST_RESULT_SORT_KEY_UNTESTED;
            break;
        case UnitTestObj.UNIT_TEST_RESULT_NG:
            // NG、通信エラー
            returnKey = TEST_RESULT_SORT_KEY_NG;
            break;
        case UnitTestObj.UNIT_TEST_RESULT_NG_LOGIN:
            // アカウント情報の変更に失敗（ログインテスト NG）
            returnKey = TEST_RESULT_SORT_KEY_NG_LOGIN;
            break;
        case UnitTestObj.UNIT_TEST_RESULT_OK:
            // OK
            returnKey = TEST_RESULT_SORT_KEY_OK;
            break;
        default:
            break;
        }
        
        return returnKey;
    }
}
