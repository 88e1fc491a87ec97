/*
 * Holds one logical unit's TrueCopyAsync pair record and turns its raw codes into display values.
 * Status and attribute codes become short labels, and "---" is used for any code not listed. The
 * capacity and difference size are rebuilt as unsigned 64-bit values from 32-bit fields. The
 * optional values (difference size, difference rate, sync rate, sync time) are shown only when
 * their bit is set in member_valid. getIconName joins the pair attribute, the LU status looked up
 * through DFUnit, an alert marker and the selection state into one icon path. makeDummy fills a
 * fixed subset of fields directly.
 */
package jp.co.elbelio.str.diskarray;

public class TrueCopyAsyncLuInfo extends ApiData {
    /**
     * Pair status codes that pair_status is compared against. The variants 0x13, 0x23, 0x33, 0x43
     * and 0x53 all share the low nibble 3 with PSUS but are matched as separate exact values.
     */
    public static final int TRUECOPYASYNC_PAIR_STATUS_SMPL = 0x00;   //LUがTrueCopyAsyncのコピー対象ではない
    public static final int TRUECOPYASYNC_PAIR_STATUS_COPY = 0x01;   //コピー処理中（ダブル編集可、後続コピー不可）
    public static final int TRUECOPYASYNC_PAIR_STATUS_PAIR = 0x02;   //コピー処理終了して、同期中（ダブル編集可）
    public static final int TRUECOPYASYNC_PAIR_STATUS_PSUS = 0x03;   //指定してサスペンド状態（ダブル編集可、後続コピー可）
    public static final int TRUECOPYASYNC_PAIR_STATUS_PSUE = 0x04;   //ミラーのコピーがする前にパスしたサスペンド
    public static final int TRUECOPYASYNC_PAIR_STATUS_PSUS_R= 0x13; //ミラーの再同期処理がするためにサスペンド状態
    public static final int TRUECOPYASYNC_PAIR_STATUS_SSWS   = 0x23; //S-VOL Swapper処理終了、逆再同期が始まる前にT状態
    public static final int TRUECOPYASYNC_PAIR_STATUS_SSWS_R= 0x33; //S-VOL Swapper処理終了、逆再同期をサスペンド状態
    public static final int TRUECOPYASYNC_PAIR_STATUS_PFUS   = 0x43; //ストレージの問題でPairがルートする前にサスペンド状態
    public static final int TRUECOPYASYNC_PAIR_STATUS_PSUS_N= 0x53; //TC-Cからサスペンドしたペア状態ですが、TCMDからサスペンド解除実行可
    /**LU属性（P-VOLSORSVOL）*/
    public static final int TRUECOPYASYNC_PAIR_ATTR_PVOL = 0;   //TrueCopyAsyncの対象すべきなP-VOL
    public static final int TRUECOPYASYNC_PAIR_ATTR_SVOL = 1;   //TrueCopyAsyncの対象すべきなS-VOL
    /**
     * Bit flags tested against member_valid, one per optional value. For example, member_valid 7
     * marks sync rate, difference rate and difference capacity as present, but not sync time.
     */
    public static final int TRUECOPYASYNC_PAIR_VALID_SYNC_RATE   = 0x0001;  //Synchronized rate
    public static final int TRUECOPYASYNC_PAIR_VALID_DIFF_RATE   = 0x0002;  //Difference Rate
    public static final int TRUECOPYASYNC_PAIR_VALID_DIFF_CAPACITY   = 0x0004;  //Difference Capacity
    public static final int TRUECOPYASYNC_PAIR_VALID_SYNC_TIME       = 0x0008;  //Synchronized time  
    
    /**
     * LU number; getIconName uses it to find the matching LogicalUnit in DFUnit, and
     * TrueCopyAsyncPairInformation matches it in isPVOL and isSVOL.
     */
    private int lun; //LUN : uint
    private int pair_status;   //TrueCopyAsyncPAIR状態
    private int pair_status_dist_flag;
    private int pair_attr;
    private int ctg_num;        //CTG no：uint
    private String ctg_name = "";  //CTG名称
    private String pair_name = ""; //PAIR名称
    /**
     * When this is nonzero, getCapacity uses it alone and ignores lu_capacity_h and lu_capacity_l.
     */
    private int lu_capacity;//LU容量:ULLINT
    private int lu_capacity_h;
    private int lu_capacity_l;
    
    private int remote_lu; //対向LU番号
    private String remote_serial = "";	//対向ストレージ装置シリアル番号

    /**
     * Bitmap of TRUECOPYASYNC_PAIR_VALID_* flags; every isEnable* method reads a single bit of it.
     */
    private int member_valid;    //Member Valid 	BITMAP	メンバの有効フラグ
    private int difference_capacity; //Difference Capacity : 	ULLINT
    private int difference_capacity_h;
    private int difference_capacity_l;
    private int difference_rate;    //Difference Rate	UINT
    private int synchronized_rate;   //Synchronized Rate	UINT
    private DateTime synchronized_time = new DateTime();
    
    private int pool_no;
    private int pool_usedrate;
    private int copy_speed;
    private int fence_level;
    private int synchronized_sequence_no;
    private int svol_synchronized_sequence_no;
    private int pvol_resync_count;
    private int svol_resync_count;
    private int cycle_time;

    
    public int getLUNo(){
        return lun;
    }
    public int getPairStatus() {
        return pair_status;
    }
    public int getPairStatusDistFlag() {
		return pair_status_dist_flag;
	}

    public String getPairStatusString(){
        // Any pair_status not matched below, for example 0x05, leaves the "---" default.
        String ret ="---";
        switch(pair_status){
        case TRUECOPYASYNC_PAIR_STATUS_SMPL:
            ret="SMPL";
            break;
        case TRUECOPYASYNC_PAIR_STATUS_COPY:
            ret="COPY";
            break;
        case TRUECOPYASYNC_PAIR_STATUS_PAIR:
            ret="PAIR";
            break;
        case TRUECOPYASYNC_PAIR_STATUS_PSUS:
            ret="PSUS";
            break;
        case TRUECOPYASYNC_PAIR_STATUS_PSUE:
            ret="PSUE";
            break;
        case TRUECOPYASYNC_PAIR_STATUS_PSUS_R:    //ミラーの再同期処理がするためにサスペンド状態
            ret="PSUS(R)";
            break;
        case TRUECOPYASYNC_PAIR_STATUS_SSWS:    //S-VOL Swapper処理終了、逆再同期が始まる前にT状態
            ret="SSWS";
            break;
        case TRUECOPYASYNC_PAIR_STATUS_SSWS_R:    //S-VOL Swapper処理終了、逆再同期をサスペンド状態
            ret="SSWS(R)";
            break;
        case TRUECOPYASYNC_PAIR_STATUS_PFUS:    //ストレージの問題でPairがルートする前にサスペンド状態
            ret="PFUS";
            break;
        case TRUECOPYASYNC_PAIR_STATUS_PSUS_N:    //TC-Cからサスペンドしたペア状態ですが、TCMDからサスペンド解除実行可
            ret="PSUS(N)";
            break;
        }
        return ret;
    }

    public long getCapacity(){
        // A nonzero single 32-bit value takes priority. Masking with 0xFFFFFFFFL reads it as
        // unsigned, so an int of -1 becomes 4294967295 rather than -1.
        if (lu_capacity!=0){
            //0xFFFFFFFFを符号なし変換するため、0xFFFFFFFFLを算出する
            return (long)lu_capacity & 0xFFFFFFFFL;
        }
        // Otherwise the high and low words are each masked to unsigned before combining. For
        // example, h=1 and l=0 give 4294967296, and h=0 and l=-1 give 4294967295. If all three
        // fields are zero, the result is 0.
        return ((long)lu_capacity_h & 0xFFFFFFFFL) << 32 | ((long)lu_capacity_l & 0xFFFFFFFFL);
    }
    public String getLUSize(DiskArrayUtility util){
        // Passes the block count from getCapacity to DiskArrayUtility for conversion to a sized
        // string.
        return util.blockToFloatedAutoUnitString(getCapacity());
    }
    
    public int getPairAttr() {
        return pair_attr;
    }

    public String getPairAttrString(){
        // Any pair_attr other than 0 (P-VOL) or 1 (S-VOL) returns "---".
        String ret ="---";
        switch(pair_attr){
        case TRUECOPYASYNC_PAIR_ATTR_PVOL:
            ret="P-VOL";
            break;
        case TRUECOPYASYNC_PAIR_ATTR_SVOL:
            ret="S-VOL";
            break;
        }
        return ret;
    }
    
    public int getCTGNo(){
        return ctg_num;
    }
    public String getCTGNoString(){
    	return StringTools.toNumberString(ctg_num, 4);
    }
    public String getCtgName() {
        return ctg_name;
    }


    public String getPairName() {
        return pair_name;
    }

    public int getMemberValid() {
		return member_valid;
	}

	public boolean isEnableDifferenceSize() {
        if ((member_valid & TRUECOPYASYNC_PAIR_VALID_DIFF_CAPACITY) == TRUECOPYASYNC_PAIR_VALID_DIFF_CAPACITY) return true;
        else return false;
    }
    public boolean isEnableDifferenceRate() {
        if ((member_valid & TRUECOPYASYNC_PAIR_VALID_DIFF_RATE) == TRUECOPYASYNC_PAIR_VALID_DIFF_RATE) return true;
        else return false;
    }
    
    /**
     * Uses the same rule as getCapacity: a nonzero difference_capacity wins, otherwise high and
     * low are combined as unsigned words.
     */
    public long getDifferenceSize(){
        if (difference_capacity!=0){
            //0xFFFFFFFFを符号なし変換するため、0xFFFFFFFFLを算出する
            return (long)difference_capacity & 0xFFFFFFFFL;
        }
        return ((long)difference_capacity_h & 0xFFFFFFFFL) << 32 | ((long)difference_capacity_l & 0xFFFFFFFFL);
    }
    public int getDifferenceRate() {
        return difference_rate;
    }
    public String getDifferenceRateString(DiskArrayUtility util){//容量(パーセント)
        // Builds "size(rate)", where each part is "---" unless its own member_valid bit is set.
        // With member_valid 0 the result is "---(---)". With only 0x0002 set and a rate of 20, the
        // size stays "---" and the rate is 20 followed by the PERSENT label.
        String sise = "---";
        if (isEnableDifferenceSize()) sise = util.blockToFloatedAutoUnitString(getDifferenceSize());
        String rate = "---";
        if (isEnableDifferenceRate()) rate= difference_rate + DiskArrayUtility.getLabelStr("PERSENT");
        return sise+"("+rate+")";
    }
    

    public boolean isEnableDecisionTime(){
        if ((member_valid & TRUECOPYASYNC_PAIR_VALID_SYNC_TIME) == TRUECOPYASYNC_PAIR_VALID_SYNC_TIME) return true;
        else return false;
    }

    public DateTime getDecisionTime() {
        return synchronized_time;
    }

    public String getDecisionTimeString() {
        String ret="---";
        if (isEnableDecisionTime()) ret = synchronized_time.getDateTimeString();
        return ret;
    }
    /**
     * Returns {year, month, day, hour, minute, second} from synchronized_time, or six zeros when
     * bit 0x0008 is clear. For example, member_valid 7 gives all zeros.
     */
    public int[] getDecisionTimeInt(){
        int[] ret = new int[6];
        for (int i=0;i<ret.length;i++) ret[i]=0;
        if (isEnableDecisionTime()){
            ret[0]=synchronized_time.getYear();
            ret[1]=synchronized_time.getMonth();
            ret[2]=synchronized_time.getDay();
            ret[3]=synchronized_time.getHour();
            ret[4]=synchronized_time.getMinute();
            ret[5]=synchronized_time.getSecond();
        }
        return ret;
    }
    /**
     * Reads bit 0x0001 (sync rate). The "changed rate" getters all report synchronized_rate.
     */
    public boolean isEnableChangedRate() {
        if ((member_valid & TRUECOPYASYNC_PAIR_VALID_SYNC_RATE) == TRUECOPYASYNC_PAIR_VALID_SYNC_RATE) return true;
        else return false;
    }

    public int getChangedRate() {
        return synchronized_rate;
    }
    public String getChangedRateString(){
        String sRate="---";
        // Yields "---" unless bit 0x0001 is set. Otherwise it gives the integer rate followed by
        // the PERSENT label.
        if (isEnableChangedRate()) sRate = Integer.toString(synchronized_rate) + DiskArrayUtility.getLabelStr("PERSENT");
        return sRate;
    }
    
    public String getRemoteSerialNo(){
        return remote_serial;
    }

    public int getRemoteLUNo(){
        return remote_lu;
    }
    public String getRemoteLUNoString(){
    	return StringTools.toNumberString(remote_lu, 4);
    }
    public int getPoolNo(){
    	return pool_no;
	}
	
	public int getPoolUsedRate(){
		return pool_usedrate;
	}
	
	public int getCopySpeed(){
		return copy_speed;
	}

	public int getFenceLevel(){
		return fence_level;
	}

	public int getSynchronizedSequenceNo(){
		return synchronized_sequence_no;
	}

	public int getSvolSynchronizedSequenceNo(){
		return svol_synchronized_sequence_no;
	}

	public int getPvolResyncCount(){
		return pvol_resync_count;
	}
	
	public int getSvolResyncCount(){
		return svol_resync_count;
	}

	public int getCycleTime(){
		return cycle_time;
	}


    /** アイコンのファイル名を取得する。
     * @param unit DFUnit ストレージ装置のオブジェクト
     * @param sel アイコンが選択されていたら、true 選択されていなければ、false
     * @return String Iconのファイル名
     */
    public String getIconName(DFUnit unit, boolean sel){
        // Returns null when DFUnit has no LU with this number, so callers must handle a null icon
        // name.
        LogicalUnit lu = unit.getLuforNum(getLUNo());
        if (null == lu) {
            return null;
        }
        //LUアイコン名称 "lu/16/LU16-" + (PVOL/SVOL) + "-" + (NORMAL/UNFORMAT/REGRESS/DETACH)
        // + "-ALERT" (ALERT時のみ、アラート用アイコンとする) + "-" + (SEL/NOTSEL) + ".jpg"
        String luicon = "lu/16/LU16-";
        //PVOL or   S-VOL
        switch (getPairAttr()) {
        case TRUECOPYASYNC_PAIR_ATTR_PVOL:
            luicon+="PVOL";
            break;
        case TRUECOPYASYNC_PAIR_ATTR_SVOL:
            luicon+="SVOL";
            break;
        }
        //NORMAL	U(未フォーマットUNFORMAT)  R(復旧REGRESS)  D(閉塞DETACH)	
        switch(lu.getIntegratedStatus()){
        case LogicalUnit.LU_NORMAL_STAT:
            luicon+="-" + "NORMAL";
            break;
        case LogicalUnit.LU_UNFORMAT_STAT:
        case LogicalUnit.LU_FORMATTING_STAT:
        case LogicalUnit.LU_FORMATWAIT_STAT:
            luicon+="-" + "UNFORMAT";
            break;
        case LogicalUnit.LU_REGRESSION_STAT:
            luicon+="-" + "REGRESS";
            break;
        case LogicalUnit.LU_DETACHED_STAT:
            luicon+="-" + "DETACH";
            break;
        }
        //ALERTはalertが出ている場合に。
        switch (getPairStatus()) {
        case TRUECOPYASYNC_PAIR_STATUS_PSUE:
        case TRUECOPYASYNC_PAIR_STATUS_PFUS:
        case TRUECOPYASYNC_PAIR_STATUS_PSUS_N:
            luicon+="-" + "ALERT";
            break;
        }
        //SELorNOTSEL
        if (sel){
            luicon+="-" + "SEL.jpg";
        }else{
            luicon+="-" + "NOTSEL.jpg";
        }
        return luicon;
    }
    public boolean isPVOL() {
        // Compares the raw pair_attr, so a value other than 0 or 1 makes both isPVOL and isSVOL
        // return false.
        if (getPairAttr() ==TRUECOPYASYNC_PAIR_ATTR_PVOL) return true;
        else return false;
    }
    public boolean isSVOL() {
        if (getPairAttr() ==TRUECOPYASYNC_PAIR_ATTR_SVOL) return true;
        else return false;
    }

    //for Dummy
    public static TrueCopyAsyncLuInfo makeDummy(int lun,int pair_status,int lu_capacity,int pair_attr,int ctg_num,int difference_capacity
            ,int member_valid,int difference_rate,DateTime synchronized_time,int synchronized_rate,String remote_serial,int remote_lu){
        // Only the parameters below are assigned. lu_capacity_h/l and difference_capacity_h/l stay
        // 0, so the size getters read the single 32-bit fields, while ctg_name and pair_name keep
        // "".
        TrueCopyAsyncLuInfo info = new TrueCopyAsyncLuInfo();
        info.lun=lun;
        info.pair_status=pair_status;
        info.lu_capacity=lu_capacity;
        info.pair_attr = pair_attr;    
        info.ctg_num = ctg_num;    
        info.member_valid =  member_valid;
        info.difference_capacity = difference_capacity;
        info.difference_rate = difference_rate;
        // Stores the caller's DateTime reference itself, so several records built from one
        // DateTime share that object.
        info.synchronized_time = synchronized_time;
        info.synchronized_rate = synchronized_rate;
        info.remote_serial=remote_serial;
        info.remote_lu=remote_lu;
        return info;
    }
};
