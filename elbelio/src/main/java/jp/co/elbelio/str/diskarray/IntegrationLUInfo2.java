/*
 * Holds a fixed 8192-entry table of per-LU integration entries plus the list of parent LUNs, and
 * converts one LUN's entry into a UniteLU or UniteLUExtend result. makeUniteLU and
 * makeUniteLUExtend pick a builder by whether the entry is a parent, a child or neither. The
 * parent builders follow the next-LUN links through the same table to collect the children.
 * makeDummy builds one shared instance with three parents and their child chains.
 */
package jp.co.elbelio.str.diskarray;

// - 一元化LU情報(Retrun Data for Get one view LU Infomation Table)
public class  IntegrationLUInfo2 extends ApiData
{
    // - 一元化LU情報フィールド
    // - 一元化LUオプション購入状態
    private int         integration_lu;
    // - 親LUの数
    private int         parent_count;
    // - 親LUのLUN
    private int[]       parent_lu = new int[8192];
    // - 一元化情報
    private UniteLU2[]  unite_info = new UniteLU2[8192];
    
    
    
    
    
    // - 有効フラグ
    public final static int INTEGRATION_LU_INFO_INVALID = 0;
    public final static int INTEGRATION_LU_INFO_VALID   = 1;
    
    
    
    
    // コンストラクタ
    public IntegrationLUInfo2()
    {
        for(int i = 0; i < unite_info.length; i ++)
        {
            unite_info[i] = new UniteLU2();
        }
        
    }
    
    
    
    
    
    
    
    
    
    
    
    // getter
    public boolean isValidIntegrationLU()
    {
        return INTEGRATION_LU_INFO_VALID == this.integration_lu;
    }
    public UniteLU2[] getUniteInfos()
    {
        return unite_info;
    }
    /**
     * lun is used directly as an array index, so it must be between 0 and 8191.
     */
    public UniteLU2 getUniteInfo(int lun)
    {
        return unite_info[lun];
    }
    public int getParentLUCount()
    {
        return parent_count;
    }
    public int[] getParentLUNs()
    {
        return parent_lu;
    }
    
    
    
    
    
    
    
    
    
    
    
    // unitLU作成処理
    public UniteLU makeUniteLU(int lun)
    {
        UniteLU return_unit = null;
        
        if(unite_info[lun].isParent())
        {
            return_unit = makeUniteLUParent(lun);
        }
        else if(unite_info[lun].isChild())
        {
            return_unit = makeUniteLUChild(lun);
        }
        else
        {
            return_unit = makeUniteLUNone(lun);
        }
        
        return return_unit;
    }
    
    
    
    
    
    // 親LUUniteLU作成処理
    private UniteLU makeUniteLUParent(int lun)
    {
        
        // The result carries the parent's status and capacity. Here the capacity is narrowed with
        // an int cast, while the Extend builder passes it on unchanged.
        UniteLU2 parent_unite_lu = unite_info[lun];
        
        // 想定外
        if(!parent_unite_lu.isParent())
        {
            return null;
        }
        
        // 親ならば子はいる
        int next_count = parent_unite_lu.getChildLUCount();
        int[] next_lun = new int[next_count];
        
        UniteLU2 unite = parent_unite_lu;
        // Walks the chain child-count times. The first link comes from the parent and each later
        // link from the child just reached. For example, a parent with count 2 pointing at 14,
        // whose entry points at 15, yields [14, 15]. The last child's own next LUN is never read.
        for(int i = 0; i < next_count; i ++)
        {
            next_lun[i] = unite.getNextLUN();
            // Each LUN read is used as a table index, so every link within the counted length must
            // lie between 0 and 8191.
            unite = unite_info[unite.getNextLUN()];
        }
        
        // 親用のデータを作って返す
        return (new UniteLU(1, parent_unite_lu.getStatus(), (int)parent_unite_lu.getCapacity(), next_count, next_lun));
        
    }
    
    
    
    
    
    
    // 子LUUniteLU作成処理
    private UniteLU makeUniteLUChild(int lun)
    {
        
        // 子LUは必要最低限のデータしか必要ないので、すべて0で送る
        return (new UniteLU(2, 0, 0, 0, null));
    
    }
    
    
    
    
    
    
    // 未設定LUUniteLU作成処理
    private UniteLU makeUniteLUNone(int lun)
    {
        // Unconfigured LUs get type 0 with every other field zeroed and no child list.
        return (new UniteLU(0, 0, 0, 0, null));
        
    }
    
    
    
    
    
    
    
    
    
    // unitLUExtend作成処理
    public UniteLUExtend makeUniteLUExtend(int lun)
    {
        // Mirrors makeUniteLU with the same parent-then-child order and type codes, but builds
        // UniteLUExtend so the capacity keeps its long width.
        UniteLUExtend return_unit = null;
        
        if(unite_info[lun].isParent())
        {
            return_unit = makeUniteLUParentExtend(lun);
        }
        else if(unite_info[lun].isChild())
        {
            return_unit = makeUniteLUChildExtend(lun);
        }
        else
        {
            return_unit = makeUniteLUNoneExtend(lun);
        }
        
        return return_unit;
    }
    
    
    
    
    
    // 親LUUniteLU作成処理
    private UniteLUExtend makeUniteLUParentExtend(int lun)
    {
        UniteLU2 parent_unite_lu = unite_info[lun];
        
        // 想定外
        if(!parent_unite_lu.isParent())
        {
            return null;
        }
        
        // 親ならば子はいる
        int next_count = parent_unite_lu.getChildLUCount();
        int[] next_lun = new int[next_count];
        
        UniteLU2 unite = parent_unite_lu;
        // Same chain walk as the UniteLU builder. With a child count of 0 the loop does not run
        // and an empty LUN array is returned.
        for(int i = 0; i < next_count; i ++)
        {
            next_lun[i] = unite.getNextLUN();
            unite = unite_info[unite.getNextLUN()];
        }
        
        // 親用のデータを作って返す
        return (new UniteLUExtend(1, parent_unite_lu.getStatus(), parent_unite_lu.getCapacity(), next_count, next_lun));
        
    }
    
    
    
    
    
    
    // 子LUUniteLU作成処理
    private UniteLUExtend makeUniteLUChildExtend(int lun)
    {
        
        // 子LUは必要最低限のデータしか必要ないので、すべて0で送る
        return (new UniteLUExtend(2, 0, 0L, 0, null));
    
    }
    
    
    
    
    
    
    // 未設定LUUniteLU作成処理
    private UniteLUExtend makeUniteLUNoneExtend(int lun)
    {
        return (new UniteLUExtend(0, 0, 0L, 0, null));
        
    }
    
    
    
    
    
    
    
    private static IntegrationLUInfo2  dummy = null;
    /**
     * Builds the shared instance once; later calls return the same object, so changes a caller
     * makes are seen by every later caller. Parents 10, 11 and 12 are listed in parent_lu with a
     * count of 3, and entries 13 to 19 are filled as children. All other slots keep the empty
     * entries from the constructor.
     */
    public static IntegrationLUInfo2  makeDummy()
    {
        if (null == dummy )
        {
            dummy = new IntegrationLUInfo2();
            
            dummy.integration_lu = IntegrationLUInfo2.INTEGRATION_LU_INFO_VALID;
            dummy.parent_count = 3;
            dummy.parent_lu[0] = 10;
            dummy.parent_lu[1] = 11;
            dummy.parent_lu[2] = 12;
            
            
            // parent
            dummy.unite_info[10] = UniteLU2.makeDummy(1, 0, 0x20000000L, 1, 13);
            dummy.unite_info[11] = UniteLU2.makeDummy(1, 0, 0x30000000L, 2, 14);
            dummy.unite_info[12] = UniteLU2.makeDummy(1, 0, 0x50000000L, 4, 16);
            // child
            dummy.unite_info[13] = UniteLU2.makeDummy(2, 0, 0x10000000L, 1, -1);
            dummy.unite_info[14] = UniteLU2.makeDummy(2, 0, 0x10000000L, 1, 15);
            dummy.unite_info[15] = UniteLU2.makeDummy(2, 0, 0x10000000L, 0, -1);
            dummy.unite_info[16] = UniteLU2.makeDummy(2, 0, 0x10000000L, 0, 17);
            dummy.unite_info[17] = UniteLU2.makeDummy(2, 0, 0x10000000L, 0, 18);
            dummy.unite_info[18] = UniteLU2.makeDummy(2, 0, 0x10000000L, 0, 19);
            dummy.unite_info[19] = UniteLU2.makeDummy(2, 0, 0x10000000L, 0, -1);
            
            
        }

        return dummy;
    }
}
