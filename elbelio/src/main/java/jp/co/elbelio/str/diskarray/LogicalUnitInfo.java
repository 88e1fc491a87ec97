/*
 * Collects the parameters for creating a logical unit. The caller fills it through setters with
 * the LU and RG numbers, area mode, capacity, up to 128 reference LUNs, child LUN numbering, cache
 * partitions, stripe size, use type and host block size; only the LU number can be read back.
 * setCapacity stores a 64-bit byte count as two 32-bit halves. copy duplicates every field,
 * copying the reference LUN list element by element into the copy's own 128-entry array.
 */
package jp.co.elbelio.str.diskarray;

public class LogicalUnitInfo extends ApiData
{

    //LUの作成
    private int    luNumber;                 //LU番号[0～]

    private int    rgNumber;                 //RG番号

    private int    lu_create_area_mode;      //領域指定モード

    private int    lu_capacity_h;            //LU容量[バイト](上位32bit)

    private int    lu_capacity_l;            //LU容量[バイト](下位32bit)

    private int    befor_lun_count;          //指定 LUN の数(最大128)

    /**
     * Sized 128 to match BEFOR_LUN_MAX_COUNT; setBeforeLUN replaces this array with the caller's,
     * and befor_lun_count holds the number of LUNs given.
     */
    private int    befor_lun[] = new int[128];       //指定 LUN のLUN 番号

    private int    child_lun_numbering_mode; //作成する子LUN指定種別

    private int    child_start_lun;          //指定開始 LUN 番号

    private int    cachepart_no;             //キャッシュパーティション情報1

    private int    pair_cachepart_valid;     //キャッシュパーティション情報2

    private int    pair_cachepart_no;        //キャッシュパーティション情報3

    private int    stripe;                   //ストライプサイズ

    private int    lu_use_type;              //Use type -> LU Rsvd:1: SimpleLU:0

    private int    hostblock;                //ホストブロックサイズ512/1024

    public final static  int         LU_CREATE_MODE_MANUAL                    = 0;    //手動モード

    public final static  int         LU_CREATE_MODE_AUTO                      = 1;    //自動モード

    public final static  int         LU_CREATE_AREA_MODE_ALL_AREA             = 2;    //全領域モード

    public final static  int         BEFOR_LUN_FIRST_AREA                     = -1;    //RG内先頭領域指定

    public final static  int         BEFOR_LUN_FIRST_FOUND_SPACE              = -2;    //RG内先頭適合LDEV領域指定

    public static final int         BEFOR_LUN_MAX_COUNT                      = 128;   //指定LUN数の最大値

    public final static int         CHILD_LUN_NUMBERING_MODE_AUTO            = 0;     ///<自動採番

    public final static int         CHILD_LUN_NUMBERING_MODE_MANUAL          = 1;     ///<手動採番

    public final static int         LU_PAIR_CACHEPART_INVALID                = 0;    //システムキャッシュ使用(コア参加不可、キャッシュ分散しない)

    public final static int         LU_PAIR_CACHEPART_VALID                  = 1;    //キャッシュパーティション使用(コア参加可、キャッシュ分散する)

    public final static int         STRIPE_SIZE_64KB                         = 64;   //ストライプサイズ:64KB

    public final static int         STRIPE_SIZE_256KB                        = 256;  //ストライプサイズ:256KB

    public final static int         STRIPE_SIZE_512KB                        = 512;  //ストライプサイズ:512KB


    /**
     * コンストラクタ
     */
    public LogicalUnitInfo()
    {

    }


    /**
     * The LU number is the only field with a getter; the other fields have setters only.
     */
    public void setLUNumber(int aLUNumber)
    {
        luNumber = aLUNumber;
    }


    public int getLUNumber()
    {
        return luNumber;
    }


    public void setRGNumber(int aRGNumber)
    {
        rgNumber = aRGNumber;
    }


    public void setCapacity(long aCapacityL)
    {
        // The arithmetic shift keeps the sign, and the high word is the upper 32 bits:
        // 0x1_00000005 gives h = 1 and l = 5.
        long up = aCapacityL >> 32;

        // The low word is masked before the int cast; a low half of 0xFFFFFFFF is stored as -1,
        // which keeps the same 32 bits.
        long dn = 0xffffffffL & aCapacityL;

        lu_capacity_h = (int) up;

        lu_capacity_l = (int) dn;
    }


    public void setBeforeLUNCount(int aBeforeLUNCount)
    {
        befor_lun_count = aBeforeLUNCount;
    }


    public void setBeforeLUN(int aBeforeLUN[])
    {
        // Stores the caller's array itself, so later changes the caller makes to it show up here.
        // For copy to succeed, the array must not be null and must have at most 128 entries.
        befor_lun = aBeforeLUN;
    }


    public void setCachepartNo(int aCachepartNo)
    {
        cachepart_no = aCachepartNo;
    }


    public void setPairCachepartValid(int aPairCachepartValid)
    {
        pair_cachepart_valid = aPairCachepartValid;
    }


    public void setPairCachepartNo(int aPairCachepartNo)
    {
        pair_cachepart_no = aPairCachepartNo;
    }


    public void setStripeSize(int aStripeSize)
    {
        stripe = aStripeSize;
    }


    public void setLUUseType(int aLUUseType)
    {
        lu_use_type = aLUUseType;
    }


    public void setHostBlock(long aHostBlock)
    {
        // The long is narrowed to int, keeping only its low 32 bits; block sizes such as 512 or
        // 1024 are unaffected.
        hostblock = (int) aHostBlock;
    }


    public void setLUCreateAreaMode(int aLUCreateAreaMode)
    {
        lu_create_area_mode = aLUCreateAreaMode;
    }


    public void setChildLunNumberingMode(int aChildLunNumberingMode)
    {
        child_lun_numbering_mode = aChildLunNumberingMode;
    }


    public void setChildStartLUN(int aChildStartLUN)
    {
        child_start_lun = aChildStartLUN;
    }

    
    /**
     * コピー
     */
    public LogicalUnitInfo copy()
    {
        LogicalUnitInfo copy = new LogicalUnitInfo();

        copy.luNumber                       = this.luNumber;
        copy.rgNumber                       = this.rgNumber;
        copy.lu_create_area_mode            = this.lu_create_area_mode;
        copy.lu_capacity_h                  = this.lu_capacity_h;
        copy.lu_capacity_l                  = this.lu_capacity_l;
        copy.befor_lun_count                = this.befor_lun_count;

        // Iterates over the source length into the copy's new 128-entry array. A shorter source
        // leaves the remaining entries at 0, and a longer one throws
        // ArrayIndexOutOfBoundsException.
        for (int i=0; i<this.befor_lun.length; i++)
        {
            copy.befor_lun[i] = this.befor_lun[i];
        }

        copy.child_lun_numbering_mode       = this.child_lun_numbering_mode;
        copy.child_start_lun                = this.child_start_lun;
        copy.cachepart_no                   = this.cachepart_no;
        copy.pair_cachepart_valid           = this.pair_cachepart_valid;
        copy.pair_cachepart_no              = this.pair_cachepart_no;
        copy.stripe                         = this.stripe;
        copy.lu_use_type                    = this.lu_use_type;
        copy.hostblock                      = this.hostblock;

        return copy;
    }
}
