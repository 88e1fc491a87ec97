/*
 * Holds prefetch settings as five ints: separate values for RAID 0, 1 and 5, a next value and a
 * head size. Each field has a matching getter and setter, copy clones all five, and toString
 * renders them one per line. makeDummy and setDummy manage one shared static sample instance.
 */
package jp.co.elbelio.str.diskarray;

public class  PrefetchInformation extends ApiData {

    //----------------------------------------------------------------------
    //Instance
    //----------------------------------------------------------------------
    private int stg_rd0;        // RAIDのプリフェッチ設定
    private int stg_rd1;        // RAIDのプリフェッチ設定
    private int stg_rd5;        // RAIDのプリフェッチ設定
    private int stg_next;
    private int stg_hed_size;
    /**
     * Package-visible static cache behind makeDummy and setDummy, shared across all callers in the
     * process.
     */
    static PrefetchInformation dummy;
    //実際のオブジェクト設定
    //・[プリフェッチ]情報

    public PrefetchInformation() {

    }

    public PrefetchInformation copy() {
        // All fields are ints, so field-by-field assignment gives a fully independent copy.
        PrefetchInformation newData = new PrefetchInformation();
        newData.stg_rd0= stg_rd0;
        newData.stg_rd1= stg_rd1;
        newData.stg_rd5= stg_rd5;
        newData.stg_next= stg_next;
        newData.stg_hed_size= stg_hed_size;
        return newData;
    }

    //----------------------------------------------------------------------
    // returns     : int   RAID0 プリフェッチ設定
    //----------------------------------------------------------------------
    public int getRaid0Size(){
        return stg_rd0;
    }

    //----------------------------------------------------------------------
    // IN          : int    RAID0 プリフェッチ設定
    // returns     : nothing
    //----------------------------------------------------------------------
    public void setRaid0Size( int rd0 )
    {
        // No range check is made: any int, negative included, is stored as given, and the same
        // holds for the other setters.
        stg_rd0 = rd0;
    }

    //----------------------------------------------------------------------
    // returns     : int   RAID1 プリフェッチ設定
    //----------------------------------------------------------------------
    public int getRaid1Size(){
        return stg_rd1;
    }

    //----------------------------------------------------------------------
    // IN           : int    RAID1 プリフェッチ設定
    // returns      : nothing
    //----------------------------------------------------------------------
    public void setRaid1Size( int rd1 )
    {
        stg_rd1 = rd1;
    }

    //----------------------------------------------------------------------
    // returns     : int   RAID5 プリフェッチ設定
    //----------------------------------------------------------------------
    public int getRaid5Size(){
        return stg_rd5;
    }

    //----------------------------------------------------------------------
    // IN           : int    RAID5 プリフェッチ設定
    // returns      : nothing
    //----------------------------------------------------------------------
    public void setRaid5Size( int rd5 )
    {
        stg_rd5 = rd5;
    }
    //----------------------------------------------------------------------
    // returns       : int   プリフェッチ Next
    //----------------------------------------------------------------------
    public int getNext(){
        return stg_next;
    }

    //----------------------------------------------------------------------
    // IN           : int    プリフェッチ Next
    // returns      : nothing
    //----------------------------------------------------------------------
    public void setNexe( int next )
    {
        // The value stored here under setNexe is the one getNext reads back.
        stg_next = next;
    }

    //----------------------------------------------------------------------
    // returns       : プリフェッチヘッダサイズ
    //----------------------------------------------------------------------
    public int getHeadSize(){
        return stg_hed_size;
    }

    //----------------------------------------------------------------------
    // IN           : int    プリフェッチヘッダサイズ
    // returns      : nothing
    //----------------------------------------------------------------------
    public void setHeadSize( int head_size )
    {
        stg_hed_size = head_size;
    }

    //----------------------------------------------------------------------
    //        Stringに変換するメソッド
    //----------------------------------------------------------------------
    public String toString(){

        // Builds one header line, then one labelled line per field; for the default dummy the
        // lines read RAID 0 Size : 64, RAID 1 Size : 64, RAID 5 Size : 128, Next : 50 and Head Siz
        // : 0.
        String str  = "[Prefetch Information Object]";
        // Each piece starts with a newline, so the result has no trailing newline.
        str += "\n"
            +  "    RAID 0 Size : "
            + stg_rd0;

        str += "\n"
            + "    RAID 1 Size : "
            + stg_rd1;

        str += "\n"
            + "    RAID 5 Size : "
            + stg_rd5;

        str += "\n"
            + "    Next        : "
            + stg_next;

        str += "\n"
            + "    Head Siz    : "
            + stg_hed_size;

        return str;

    }

    //----------------------------------------------------------------------
    public static PrefetchInformation makeDummy() {

        // Built on the first call only; later calls return the same object, so a setter used on it
        // changes what every later caller sees.
        if (dummy == null) {
            dummy = new PrefetchInformation();
            dummy.stg_rd0 = 64;
            dummy.stg_rd1 = 64;
            dummy.stg_rd5 = 128;
            dummy.stg_next = 50;
            dummy.stg_hed_size = 0;
        }
        return dummy;
    }

    //----------------------------------------------------------------------
    public static void setDummy(PrefetchInformation data) {

        // Replaces the cached instance; the next makeDummy returns data as is, and passing null
        // makes it rebuild the defaults.
        dummy = data;
    }
}
