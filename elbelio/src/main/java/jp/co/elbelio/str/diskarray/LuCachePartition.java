/*
 * Holds per-LU cache partition numbers in four 8192-entry arrays: current, reserved for next
 * start, now and pair. Getters return the arrays themselves, so writes through them change this
 * object, and the two setters replace an array reference rather than copying. makeDummy keeps one
 * shared instance and refills it on every call.
 */
package jp.co.elbelio.str.diskarray;

public class LuCachePartition extends ApiData
{
    private int   option;

    private int   support_index;

    private int   valid_index;

    private int current_prt_num[] = new int[8192];

    private int reserve_prt_num[] = new int[8192];

    private int now_prt_num[] = new int[8192];

    private int pair_prt_num[] = new int[8192];


    public LuCachePartition()
    {

    }


    public int getOption()
    {
        return  option;
    }

    
   /**
     * 現在キャッシュパーティションに割当中のパーティション番号
     */
    public int[] getPrePartitionNum()
    {
        return current_prt_num;
    }

    
   /**
     * 次回起動時に割当るパーティション番号
     */
    public int[] getDemandPartitionNum()
    {
        return reserve_prt_num;
    }

    
   /**
     * 次回起動時に割当るパーティション番号を設定
     */
    public void setDemandPartitionNum(int[] prtNum)
    {
        this.reserve_prt_num = prtNum;
    }

    
   /**
     * キャッシュパーティションペア運用に設定されたパーティション番号（索引）
     */
    public int[] getPairCachePartitionNum()
    {
        return pair_prt_num;
    }

    
   /**
     * キャッシュパーティションペア運用に設定されたパーティション番号（索引）を設定
     */
    public void setPairCachePartitionNum(int[] pairPartNum)
    {
        this.pair_prt_num = pairPartNum;
    }

    
   /**
     * 現在のキャッシュパーティション番号
     */
    public int[] getCurrentCachePartitionNum()
    {
        return now_prt_num;
    }


    private static LuCachePartition dummy = null; // ダミーデータ


    /**
     * ダミーデータ生成
     */
    public static LuCachePartition makeDummy()
    {
        // The instance is created once and reused, and each call gives it new arrays, so an object
        // returned by an earlier call sees its contents reset.
        if (null == dummy)
        {
            dummy = new LuCachePartition();
        }

        dummy.current_prt_num = new int[8192];
        dummy.reserve_prt_num = new int[8192];
        dummy.now_prt_num = new int[8192];
        dummy.pair_prt_num = new int[8192];

        for (int i=0; i<8192; i++)
        {
            dummy.current_prt_num[i] = 0;
            dummy.reserve_prt_num[i] = 0;
            dummy.now_prt_num[i] = 0;
            // Pair partition numbers are set to 1, while the other three arrays hold 0.
            dummy.pair_prt_num[i] = 1;
        }

        return dummy;
    }

}
