/*
 * Holds the TrueCopyAsync pair list and consistency-group list reported for a storage unit, along
 * with an option flag and the pair count. The LU array is fixed at 8192 entries and the CTG array
 * at 16, both filled in the constructor. Only the first pair_count LU entries are searched when
 * asking whether an LU number is a P-VOL or S-VOL. makeDummy builds a single cached instance with
 * 20 fixed pair records and 16 CTG records.
 */
package jp.co.elbelio.str.diskarray;

public class TrueCopyAsyncPairInformation extends ApiData {
    private static final int TRUECOPYASYNC_OPTION_DISABLE = 0x0000;   //設定値無効
    private static final int TRUECOPYASYNC_OPTION_ENABLE  = 0x0001;   //設定値有効
    private int option;                     //トゥルーコピー同期実行オプション対応フラグ : uint

    /**
     * Number of leading entries in lu that isPVOL and isSVOL examine. It must not exceed lu.length
     * (8192), or those loops would index past the array.
     */
    private int pair_count;                 //ペア数 : uint

    //トゥルーコピー同期実行Pairの情報
    private TrueCopyAsyncLuInfo[] lu = new TrueCopyAsyncLuInfo[8192]; //List（MAX 8192） LU
    //トゥルーコピー同期実行CTGの情報
    private TrueCopyAsyncCTGInfo[] ctg; //List（MAX 16） CTG
    
    /**
     * Fills every slot so that getLUInfos(index) and getCTGInfo(index) return a non-null object
     * for any index in range, even beyond pair_count.
     */
    public TrueCopyAsyncPairInformation(){
        for (int i=0;i<lu.length;i++) lu[i]=new TrueCopyAsyncLuInfo();
        ctg = new TrueCopyAsyncCTGInfo[16];
        for (int i=0;i<ctg.length;i++) ctg[i] = new TrueCopyAsyncCTGInfo();
    }
    public boolean isOptionOpen(){
        // True only when option equals exactly 1; any other value, including other bits set, gives
        // false.
        if (TRUECOPYASYNC_OPTION_ENABLE == option) return true;
        else return false;
    }
    
    public int getPairCount(){
        return pair_count;
    }
    //Pairの情報
    public TrueCopyAsyncLuInfo[] getLUInfos(){
        // Returns the internal array itself, whose length is always 8192 rather than pair_count.
        // Changes a caller makes to its elements appear in this object.
        return lu;
    }

    //Pairの情報
    public TrueCopyAsyncLuInfo getLUInfos(int index){
        return lu[index];
    }


    public boolean isPVOL(int luNo){
        // Matches on both LU number and attribute, so the same LU number can appear as S-VOL
        // without making this true. For example, in makeDummy, LU 510 at index 0 with attribute 0
        // returns true here and false in isSVOL.
        for (int i=0;i<pair_count;i++){
            if (lu[i].getLUNo() == luNo && lu[i].isPVOL()) return true;
        }
        return false;
    }
    public boolean isSVOL(int luNo){
        for (int i=0;i<pair_count;i++){
            if (lu[i].getLUNo() == luNo && lu[i].isSVOL()) return true;
        }
        return false;
    }

    //CTGの情報 
    public TrueCopyAsyncCTGInfo[] getCTGInfos(){
        return ctg;
    }
    //CTGの情報 
    public TrueCopyAsyncCTGInfo getCTGInfo(int index){
        return ctg[index];
    }
    
    //CTGで使われているCTG制御グループの数を取得する。
    public int getCTGCount(){
        int cnt=0;
        // Sums getCTGCTLCount over all 16 CTG slots, not only those in use.
        for (int i=0;i<16;i++) cnt+=ctg[i].getCTGCTLCount();
        return cnt;
    }


    private static TrueCopyAsyncPairInformation dummy;


    public static TrueCopyAsyncPairInformation makeDummy(){
        // Builds the instance on the first call and returns that same object on every later call,
        // so changes to it persist.
        if (null !=dummy) return dummy;

        dummy = new TrueCopyAsyncPairInformation();
        dummy.option = TRUECOPYASYNC_OPTION_ENABLE;
        // Set to 20 to match the entries filled at indices 0 through 19.
        dummy.pair_count = 20;

        //for pair
        DateTime dt = new DateTime();
        dt = DateTime.makeDummy(2005, 11, 10, 9, 10, 20);
        dummy.lu[0] = TrueCopyAsyncLuInfo.makeDummy(510, 1, 1000000, 0, 1,
                200000, 1, 20, dt, 30, "77010001",500);
        dummy.lu[1] = TrueCopyAsyncLuInfo.makeDummy(511, 2, 2000000, 0, 2,
                600000, 6, 30, dt, 40, "77010001",501);
        dummy.lu[2] = TrueCopyAsyncLuInfo.makeDummy(512, 3, 4000000, 0, 3,
                1600000, 1, 40, dt, 20, "77010001",502);
        dummy.lu[3] = TrueCopyAsyncLuInfo.makeDummy(513, 4, 8000000, 0, 4,
                1600000, 1, 20, dt, 30, "77010001",503);
        dummy.lu[4] = TrueCopyAsyncLuInfo.makeDummy(514, 67, 16000000, 0, 5,
                4530000, 1, 30, dt, 40, "77010001",504);
        dummy.lu[5] = TrueCopyAsyncLuInfo.makeDummy(515, 0, 32000000, 0, 6,
                12800000, 0, 40, dt, 20, "77065535",505);

        dummy.lu[6] = TrueCopyAsyncLuInfo.makeDummy(530, 1, 1000000, 1, 10,
                200000, 0, 20, dt, 30, "77010001",520);
        dummy.lu[7] = TrueCopyAsyncLuInfo.makeDummy(531, 2, 2000000, 1, 11,
                600000, 8, 30, dt, 40, "77010001",521);
        dummy.lu[8] = TrueCopyAsyncLuInfo.makeDummy(532, 3, 4000000, 1, 12,
                1600000, 1, 40, dt, 20, "77010001",522);
        dummy.lu[9] = TrueCopyAsyncLuInfo.makeDummy(533, 4, 8000000, 1, 13,
                1600000, 8, 20, dt, 30, "77010001",523);
        // Status 19 is 0x13 (PSUS_R). The following entries use 35 (0x23, SSWS), 51 (0x33, SSWS_R)
        // and 83 (0x53, PSUS_N), so every named status code appears in the list.
        dummy.lu[10] = TrueCopyAsyncLuInfo.makeDummy(534, 19, 16000000, 1, 14,
                4530000, 7, 30, dt, 40, "77010001",524);
        dummy.lu[11] = TrueCopyAsyncLuInfo.makeDummy(535, 35, 32000000, 1, 15,
                12800000, 1, 40, dt, 20, "77010001",525);
        dummy.lu[12] = TrueCopyAsyncLuInfo.makeDummy(536, 51, 64000000, 1, 16,
                12800000, 7, 20, dt, 30, "77010001",526);
        dummy.lu[13] = TrueCopyAsyncLuInfo.makeDummy(537, 83, 128000000, 1, 17,
                38400000, 1, 30, dt, 40, "77010001",527);
        dummy.lu[14] = TrueCopyAsyncLuInfo.makeDummy(538, 0, 256000000, 1, 18,
                102400000, 0, 40, dt, 20, "77065535",528);

        dummy.lu[15] = TrueCopyAsyncLuInfo.makeDummy(200, 1, 1000001, 0, 1,
                20002, 7, 50, dt, 30, "77010002",503);
        dummy.lu[16] = TrueCopyAsyncLuInfo.makeDummy(201, 2, 1000001, 1, 1,
                200004, 7, 40, dt, 30, "77010003",502);
        dummy.lu[17] = TrueCopyAsyncLuInfo.makeDummy(600, 2, 1000002, 0, 1,
                200003, 8, 50, dt, 30, "77010004",501);
        dummy.lu[18] = TrueCopyAsyncLuInfo.makeDummy(610, 1, 1000002, 1, 1,
                100002, 7, 50, dt, 30, "77010004",501);
        dummy.lu[19] = TrueCopyAsyncLuInfo.makeDummy(620, 2, 1000003, 0, 1,
                200001, 8, 50, dt, 30, "77010004",501);

        //for CTG
        for(int i=0;i<dummy.ctg.length;i++){
            TrueCopyAsyncCTGInfo.setDummy(dummy.ctg[i]);
            // Each of the 16 CTG slots is replaced by the record that
            // TrueCopyAsyncCTGInfo.makeDummy builds for its index.
            dummy.ctg[i] = TrueCopyAsyncCTGInfo.makeDummy(i);
        }

        return dummy;
    }

}
