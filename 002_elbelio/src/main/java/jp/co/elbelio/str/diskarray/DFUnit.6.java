package jp.co.elbelio.str.diskarray;

import java.util.Vector;

/**
 * Most operations delegate to the DiskArrayUtility obtained from conmanMode and pass this unit as
 * the target. The support checks branch on getDFType() and, for some types, on checkRevision().
 * Any type not listed in a switch gets the default result: false or 0.
 */
public class DFUnit implements Runnable
{
    private ArrayAllInformation allInfo = null;
 	private ConmanMode conmanMode;


    /**
     * 性能情報をファイルに出力します。<br>
     *
     * @param dirName		出力先ディレクトリ名
     * @param obj		TCP/IPモジュールから引き渡された性能情報
     * @throws DiskArrayException DiskArrayモジュールからの例外
     *
     */
    public void performanceDataOutput(String dirName, PerformanceCollectGraphInfo obj) throws DiskArrayException {
        DiskArrayUtility du = getUtility();

        du.DF_PerformanceDataOutput(dirName, obj);
    }

    /**
     * 性能データファイルを開き、ヘッダー情報を取得・設定します。<br>
     *
     * @param dirName	出力先ディレクトリ名
     * @return		ヘッダー情報
     * @throws DiskArrayException DiskArrayモジュールからの例外
     */
    public PerformanceMngInfo performanceInputMngFile(String dirName) throws DiskArrayException {
        DiskArrayUtility du = getUtility();

        return du.DF_PerformanceInputMngFile(dirName);
    }

    /**
     * 性能データをCSV形式出力ファイルに出力します。
     * @param fileName		出力ファイル名
     * @param obj		CSVインフォメーション
     * @throws DiskArrayException DiskArrayモジュールからの例外
     */
    public void performanceOutputCSV(String fileName,PerformanceCSVInfo obj) throws DiskArrayException {
        DiskArrayUtility du = getUtility();

        du.DF_PerformanceOutputCSV(fileName, obj);
    }

    /**
     * CSV形式で出力可能な性能データ数を取得します。
     * @param dirName 	パフォーマンスのディレクトリ
     * @param csv		CSVIF
     * @return			CSV形式の性能データ数
     * @throws DiskArrayException DiskArrayモジュールからの例外
     */
    public int getPerformanceCSVNum(String dirName, PerformanceCSVInfo csv) throws DiskArrayException {
        DiskArrayUtility du = getUtility();

        return du.DF_GetPerformanceCSVNum(dirName, csv);
    }

    /**
     * 性能情報のサポートをチェックします
     * @return 性能情報表示可能モデル/Rev.の時:true
     */
    public boolean isPfmStatisSupport() {
        int DFType = this.getDFType();
        boolean result = false;
        switch (DFType) {
            case 3:
                String microRevision =getMicroRevision();
                if (this.checkRevision("x6x3/E")) {
                    // Index 3 is the fourth character, so the micro revision must be at least four
                    // characters long, or charAt throws. Type 3 is supported only when the
                    // revision check passes and that character is not '4'.
                    if (microRevision.charAt(3) != '4') {
                        result = true;
                    }
                }
                break;
            case 4:
            case 5:
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * LogicalUnitのフォーマット指示を指定したコントローラを利用して行う。<BR>
     *
     * @param on_lun int フォーマットするLUのNo.
     * @param on_ctl int 使用するコントローラのNo.
     * @throws DiskArrayException
     *
     */

    public int formatLogicalUnitImmediateCTL(int on_lun, int on_ctl) throws  DiskArrayException {
        DiskArrayUtility du = getUtility();
        return du.DF_LogicalUnitFormatImmediateCTL(this, on_lun, on_ctl);
    }

    public void regetRemotePathInformation() throws DiskArrayException{
        Option option[] = getAllInfo().getOptions();
        boolean enabled7 = option[7].isEnabled();
        boolean enabled8 = option[8].isEnabled();

        // The remote path information is re-read only when option slot 7 or 8 is enabled.
        // Otherwise this method does nothing.
        if (enabled7 || enabled8) {
            allInfo.regetRvrfInfo();
        }
    }

    /**
     * 装置がFS600ATかを判断する
     * @return FS600ATならtrue
     */
     public boolean is600AT(){
       if(getDFType() == 3 && getDeviceType() == 4)
            return true;
        else
            return false;
    }

    /**
     * SATAドライブの情報を取得する
     * @return SATADriveInformationクラス
     */
    public SATADriveInformation getSATADriveInformation() throws DiskArrayException {
        DiskArrayUtility du = getUtility();
        SATADriveInformation info = du.DF_GetSATADriveInformation( this );
        return info;
    }

    /**
     * SATAドライブの設定をする
     */
    public void setSATADriveInformation(SATADriveInformation info) throws DiskArrayException {
        DiskArrayUtility du = getUtility();
        du.DF_SetSATADriveInformation( this, info );
    }

    /**
     * 復旧条件定義を取得する
     * @return SATADriveRestorationクラス
     */
    public SATADriveRestoration getSATADriveRestoration() throws DiskArrayException {
        DiskArrayUtility du = getUtility();
        SATADriveRestoration sdRes = du.DF_GetSATADriveRestoration(this);
        return sdRes;
    }

    /**
     * 復旧条件定義を設定する
     * @return void
     */
    public void setSATADriveRestoration(SATADriveRestoration res) throws DiskArrayException {
        DiskArrayUtility du = getUtility();
        du.DF_SetSATADriveRestoration(this, res);
    }


    /**
     * ドライブの状態を変更する
     * @param iUnit ユニット番号
     * @param iHDU ハードドライブ番号
     * @param iStat ドライブ処理
     * @return void
     */
    public void setDriveMode(int iUnit,int iHDU,int iStat) throws DiskArrayException {
        DiskArrayUtility du = getUtility();
        du.DF_SetDriveMode(this, iUnit,iHDU,iStat);
        // The cached drive state is refreshed only after the set succeeds. If DF_SetDriveMode
        // throws, the cache is left as it was.
        allInfo.regetDiskDrive();
    }


    /**
     * 障害アドレス登録機能をサポートしているかどうかを判定します。<br>
     * @return 障害アドレス登録機能サポート時:true
     */
    public boolean isSupportParityCorrection() {

        int DFType = this.getDFType();
        boolean result = false;
        switch (DFType) {
            case 2:
                if (this.checkRevision("x5xJ")) {
                    result = true;
                }
                break;
            case 3:
                if (this.checkRevision("x6x7")) {
                    result = true;
                }
                break;
            case 4:
            case 5:
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * HS SCSIドライブのWRITE DATA BUFFERモードのシーケンシャル転送サポートチェック。<br>
     * @return シーケンシャル転送のサポート時:true
     *
     */

    public boolean isSupportHSSeqWriteMode() {

        int DFType = this.getDFType();
        boolean result = false;
        switch (DFType) {
            case 3:
                if (this.checkRevision("x6x7/A")) {
                    result = true;
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * ShadowImage読み出しOFFモードのサポートチェック。<br>
     * @return 読み出しOFFモードのサポート時:true
     */
    public boolean isSupportSIImgIOSwitchMode() {
        int DFType = this.getDFType();
        boolean result = false;
        switch (DFType) {
            case 3:
                if (this.checkRevision("x6x8")) {
                    result = true;
                }
                break;
            case 4:
            case 5:
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * 即時キャッシュミラーリングのサポートチェック。<br>
     * @return キャッシュミラーリング方式のサポート時:true
     */
    public boolean isSupportSyncCacheMode() {
        int DFType = this.getDFType();
        boolean result = false;
        switch (DFType) {
            case 3:
                if (this.checkRevision("x6x8")) {
                    result = true;
                }
                break;
            case 4:
            case 5:
                result = true;
                break;

            default:
                break;
        }
        return result;
    }

    /**
     * キャッシュメモリ保護サイズのサポートチェック。
     * @return キャッシュメモリ保護サイズ設定のサポート時:true
     */
    public boolean isSupportRndBufSizeZeroMode() {
        int DFType = this.getDFType();
        boolean result = false;
        switch (DFType) {
            case 3:
                if (this.checkRevision("x6x7/A")) {
                    result = true;
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * キャッシュメモリ保護サイズ設定(0A)のサポートチェック。<br>
     * @return キャッシュメモリ保護サイズ設定(0A)のサポート時true
     */
    public boolean isSupportModeSelect0A()
    {
        int DFType = getDFType();
        boolean result = false;
        switch (DFType) {
            case 2:
                if (this.checkRevision("x5xH/D")) {
                    result = true;
                }
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * 交換用ドライブのR/M保護設定のサポートチェック<BR>
     *
     * @return 交換用ドライブのR/M保護設定のサポートの時:true
     */

    public boolean isSupportRMProtect() {

        int DFType = this.getDFType();
        boolean result = false;
        switch (DFType) {
        case 3:
            if (this.checkRevision("x6x7/A")) {
                result = true;
            }
            break;
        default:
            break;
        }

        return result;
    }


    /**
     * ユニットタイプが取得できるサポートモデル／バージョンかチェックします。
     * @return
     */
    public boolean isSupportUnitType(){
    	boolean flag = false;
    	switch(getDFType()){
    		case  3:
    			flag = true;
    			break;
    		}

    	return flag;
    }

    /**
     * SATAオプションのサポートチェック。
     */
   public boolean isSupportSATAOption(){

	   boolean flag = false;

	    switch(getDFType()){
	    	case 4:
	    	case 5:
	    		flag = true;
	    		break;
	    	case 3:
	    		if (this.checkRevision("x6x8")){
	    			flag = true;
	    		}
	    		break;
	    	}
	    	return flag;
  }

    /**
     * 性能モニタが有効かどうかを判断します。
     */
    public boolean isEnablePerformanceMonitor() {


        // For type 3 at or above this revision, option code 13 only needs to be enabled, and no
        // license is checked. Type 3 below the revision falls through to the final false.
        if (this.getDFType() == 3 ) {
            if (this.checkRevision("x6x7/A")) {
                // Perfmonitorオプションの確認
                Option[] option = getAllInfo().getOptions();
                for (int i = 0; i < option.length; i++) {
                    if (13 == option[i].getOptionCode() &&
                            option[i].isEnabled()) {
                        return true;
                    }
                }
                return false;
            }
        }
        // Perfmonitorオプションあり、ライセンスあり
        if (getDFType() == 4 || getDFType() == 5 ) {
            // Perfmonitorオプションの確認
            Option[] option = getAllInfo().getOptions();
            // Types 4 and 5 also require the option's license to be usable. Options are matched by
            // option code, not by array position as in the other option checks.
            for (int i = 0; i < option.length; i++) {
                if (13 == option[i].getOptionCode() &&
                        option[i].isEnabled() && option[i].getLicense().isUsable()) {
                    return true;
                }
            }
            return false;
        }
        // それ以外はfalse
        return false;
    }

    /**
     * デフォルトの登録コントローラ番号を返す。コントローラが１つの場合は0を返す。
     * 01が登録されている場合は0, 10が登録されている場合は1が返る。
     * @return 登録コントローラの番号
     */
    public int getDefaultRegisteredCTLNo() {
        int result = 0;
        if(isSingle()) {
            return result;
        } else {
            // Controllers are checked in order 0, 1, and the first one registered wins. If neither
            // is registered, the result stays 0, the same value returned for a single
            // configuration.
            for(int i=0; i < 2; i++) {
                if(isRegistController(i)) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * ENCのマイクロファームを取得するマイクロDLVIewのサポートチェック。<br>
     * @return ENCマイクロDLViewのサポート時:true
     */
    public boolean isSupportENCMicroDownloadView() {
        int DFType = this.getDFType();
        boolean result = false;
        switch (DFType) {
            case 3:
                if (this.checkRevision("x6x8")) {
                    result = true;
                }
                break;
            case 4:
            case 5:
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

    /**
	 * ENCをサポートするモデルかを判別します。
	 *
	 * @return ENCアラームの判別をする場合はTrue
	 */
	public boolean isSupportedENC(){

		//FS600ATの場合 falseを返す。
		if(getDeviceType() == 4)
			return false;

		return true;
	}

    /**
     * 装置のタイプがFCであるかを判定する
     */
    public boolean isBaseUnitFC(){

    	//CTUが存在する場合
    	if(isCTUExists())
    		return true;

    	UnitCondition ucon = getUnitCondition();

    	// With no CTU, only the type of unit 0 decides the result: FC when that type is 1.
    	if(ucon.getUnitType(0) == 1)
    		return true;

    	return false;
    }

    /**
     * NNCバイオスファームウェアアップデート方式設定のサポートチェック。<br>
     * 
     * @return NNCバイオスファームウェアアップデート方式設定をサポートしている場合:true
     */
	public boolean isSupportNncBiosUpdateSetting() {
		boolean isSupported = false;

		switch (getDFType()) {
		case 4:
			// Only type 4 asks the unit condition, and every other type is unsupported.
			isSupported = getUnitCondition().isSupportNncBiosUpdateSetting();
			break;
		default:
			break;
		}

		return isSupported;
	}

	/**
	 * ユニットにユニットタイプ1とユニットタイプ2が混在するかの判定を行い、種別を返します。
	 * @return
	 */
	public int getInterMixType(){
		boolean hasType1,hasType2;
		hasType1 = false;hasType2 = false;
		// Only unit types 1 and 2 are recorded, and any other value is ignored.
		for(int i = 0; i < getMaxDriveUnit();i++){
			switch(getUnitCondition().getUnitType(i)){
			case 1:
				hasType1 = true;
				break;
			case 2:
				hasType2 = true;
				break;
			default:
			break;
			}
		}

		// The result works like a bit set: 1 for type 1 only, 2 for type 2 only, and 3 for both.
		// For example, units of types {1, 0, 2} give 3. It is 0 when neither type appears or there
		// are no units.
		int  type = 0;
		if(hasType1 && hasType2){
			type = 3;
		}else if(hasType1){
			type = 1;
		}else if(hasType2){
			type = 2;
		}

		return type;
	}

	/**
	 * Getting DiskArrayUtility.
	 * @return DiskArrayUtility
	 */
	public DiskArrayUtility getUtility(){
		// conmanMode must be non-null before any delegating method is called, or this call throws
		// NullPointerException.
		return conmanMode.getUtility();
	}


	/**
	 * WWN名のサポート桁数。
	 *
	 */
	public int getWwnNameLength(){
		// Type 3 gets 16 at or above the revision and 8 below it, and type 4 always gets 16. All
		// other types, including 5, get 0.
		int len = 0;
		switch(getDFType()){
		case 3:
			if(checkRevision("x6x9/M")){
				len = 16;
			}else{
				len = 8;
			}
			break;
		case 4:
			len = 16;
			break;
		default:
			break;
		}
		return len;
	}

	/**
	 * HG名のサポート桁数。<br>
	 *
	 */
	public int getHgNameLength(){
		// Same length rule as getWwnNameLength(): 16 or 8 by revision for type 3, 16 for type 4,
		// and 0 for all other types.
		int len = 0;
		switch(getDFType()){
		case 3:
			if(checkRevision("x6x9/M")){
				len = 16;
			}else{
				len = 8;
			}
			break;
		case 4:
			len = 16;
			break;
		default:
			break;
		}
		return len;
	}


	/**
	 * マッピングガードのサポートチェック
	 *
	 * @return マッピングガードのサポートの時:True
	 */

	public boolean isSupportMappingGuard(){
		boolean flag = false;
		switch(getDFType()){
		case 3:
			if(checkRevision("x6x9/M")){
				flag = true;
			}
			break;
		case 4:
		case 5:
			flag = true;
			break;
		default:
			break;
		}
		return flag;
	}

	/**
	 * Hi-Copyの存在確認をします
	 * @return Hi-Copyの存在確認時 true
	 */
	public boolean isEnableHiCopy(){
	    boolean isEnableHiCopy = false;

	    // Type 3 needs both the revision and the open option. Type 4 needs only the open option,
	    // and all other types, including 5, give false.
	    if(getDFType() == 3){
	    	if(checkRevision("x6xA") && getAllInfo().getHiCopyInformation().isOptionOpen()){
	            isEnableHiCopy = true;
	    	}
        }else if(getDFType() == 4){
            if(getAllInfo().getHiCopyInformation().isOptionOpen()){
                isEnableHiCopy = true;
            }
	    }

	    return isEnableHiCopy;
	}

	/**
	 * ドライブのレスポンス診断情報を取得します。
	 * @return ドライブのレスポンス診断情報
	 * @throws DiskArrayException
	 */
	public DriveResponseDiag getDriveResponseDiag() throws DiskArrayException{
		DriveResponseDiag drd;
		drd = getUtility().DF_GetDriveResponseDiag(this);
		return drd;
	}

	/**
	 * ドライブのレスポンス診断情報を設定します。
	 * @param drd
	 * @throws DiskArrayException
	 */
	public void setDriveResponseDiag(DriveResponseDiag drd) throws DiskArrayException{
		getUtility().DF_SetDriveResponseDiag(this,drd);
	}

	/**
	 * 保守部品情報を取得します。
	 * @return 保守部品情報クラス
	 * @throws DiskArrayException
	 */
	public PartsList getParts() throws DiskArrayException{
		PartsList prt;
		prt = getUtility().DF_GetPartsList(this);
		return prt;
    }

	public String getConnectTypeString(){
		// Codes other than 16 and 17 give "---".
		String str = "---";
		switch (getConnectionType()){
		case 16:
			str = "RS232C";
			break;
		case 17:
			str = "TCP/IP(LAN)";
			break;
		}
		return str;
    }

	public String getConfigString(){
		// Configurations other than 0 and 1 give "---".
		String str = "---";
		switch (getUnitConfig()){
		case 0:
			str = "Single";
			break;
		case 1:
			str = "Dual";
			break;
		}
		return str;
	}

	/**
	 * Driveの正常でない使用状態を持つものを取得します。
	 * @return 正常でない使用状態を持つDiskDriveの位置の集合
	 */
	public Vector getNotUsedNormallyDrives(){
	    Vector retV = new Vector();
	    for(int unit = 0; unit < getMaxDriveUnit(); unit++){
            // Every unit and HDU position is visited, so getDiskDrive() must return a drive for
            // each position in range.
            for(int hdu = 0; hdu < getMaxDriveHDU(); hdu++){
                if(getDiskDrive(unit,hdu).isNotUsedNormally()){
                    retV.add(new DriveLocation(unit,hdu));
                }
            }
	    }
	    return retV;
	}

	/**
	 * RAID6が作成可能かどうかを判定する
	 * @return RAID6が作成可能な場合は true
	 */
	public boolean isEnableRAID6(){
		// Each RAID level is one bit of getSupportRGLevel(): 0x01 for RAID0, 0x02 for RAID1, 0x08
		// for RAID5, 0x10 for RAIDA and 0x80 for RAID6. For example, a level of 0x8B enables
		// RAID0, RAID1, RAID5 and RAID6.
		if((getBaseInformation().getSupportRGLevel() & 0x80L) ==
                       0x80L){
			return true;
		}
		return false;
	}
	/**
	 * RAID5が作成可能かどうかを判定する
	 * @return RAID5が作成可能な場合は true
	 */
	public boolean isEnableRAID5(){
		if((getBaseInformation().getSupportRGLevel() & 0x08L) ==
                       0x08L){
			return true;
		}
		return false;
	}
	/**
	 * RAID1が作成可能かどうかを判定する
	 * @return RAID1が作成可能な場合は true
	 */
	public boolean isEnableRAID1(){
		if((getBaseInformation().getSupportRGLevel() & 0x02L) ==
                       0x02L){
			return true;
		}
		return false;
	}
	/**
	 * RAIDAが作成可能かどうかを判定する
	 * @return RAIDAが作成可能な場合は true
	 */
	public boolean isEnableRAIDA(){
		if((getBaseInformation().getSupportRGLevel() & 0x10L) ==
                       0x10L){
			return true;
		}
		return false;
	}
	/**
	 * RAID0が作成可能かどうかを判定する
	 * @return RAID0が作成可能な場合は true
	 */
	public boolean isEnableRAID0() {
		if((getBaseInformation().getSupportRGLevel() & 0x01L) ==
                       0x01L){
		    return true;
		}
		return false;
	}

	/**
	 * RaidGroupInformationを取得する
	 * @return RaidGroupInformation
	 */
	public RaidGroupInformation getRaidGroupInformation() {
		RaidGroupInformation inform = allInfo.getRaidGroupInformation();
		return inform;
	}

	/**
	 * RGAreaInformationを取得する
	 * 
	 * @param iCtlNo  コントローラ番号
	 * 
	 * @return RGAreaInformation
	 */
	public RGAreaInformation getRGAreaInformation(int iCtlNo) throws DiskArrayException {
		DiskArrayUtility du = getUtility();

		return du.DF_GetRGAreaInformation(this,iCtlNo);
	}

	/**
	 * RaidGroupを作成します。
	 * @param newRaid 作成するRaidGroupの情報。<br>
	 * 		DiskDriveはRGNo,UnitNumber,hduNumberのみ必要。<br>
	 * 		空き領域を持たない場合、RG_EMPTYAREA。RG_EMPTYAREAsize,RG_EMPTYAREAofsetは0が必要。<br>
	 * 		また、空き空間がある場合は  RG_NONEAREAの情報も必要。
	 */
	public void createRAIDGroup(CreateRaidGroup newRaid)
			throws DiskArrayException {
		DiskArrayUtility du = getUtility();
		du.DF_CreateRaidGroup(this, newRaid);
	}


	/**
	 * キャッシュパーティション情報を取得します。
	 * @exception DiskArrayException DiskArrayモジュールからの例外
	 * @return CachePartition
	 */
	public CachePartition getCachePartition() throws DiskArrayException{
		DiskArrayUtility du = getUtility();
		return du.DF_GetCachePartition(this);
	}

	/**
	 * LUキャッシュパーティション情報を取得します。
	 * @return
	 * @throws DiskArrayException
	 */
	public LuCachePartition getLuCachePartition() throws DiskArrayException{
		DiskArrayUtility du = getUtility();
		return du.DF_GetLuCachePartition(this);
	}
	/**
	 * LUキャッシュパーティション情報を設定します。
	 * @param luCachePartition  LUキャッシュパーティション情報
	 * @throws DiskArrayException
	 */
	public void setLuCachePartition(LuCachePartition luCachePartition) throws DiskArrayException{
	    getUtility().DF_SetLuCachePartition(this, luCachePartition);
	}


	/**
	 * 指定したLUNを削除します。
	 * エラーの場合は例外をスローします。
	 * @param lun
	 */
	public void deleteLogicalUnit(int lun) throws DiskArrayException{
		DiskArrayUtility du =getUtility();
		du.DF_LogicalUnitDeleteByLUN(this, lun);
	}

	/**
	 * LUEXが有効かどうかを判断します。
	 * @return LUEXが有効な場合はtrueを返します。
	 */
	public boolean isEnableLUEX(){
		// Types 4 and 5 and the is600H() case of type 3 read getIntegrationLUInfo2(). Type 2 and
		// the other type 3 units read getIntegrationLU(). All other types give false.
		if(getDFType() == 5){
            if(allInfo.getIntegrationLUInfo2().isValidIntegrationLU()){
            	return true;
            }else{
            	return false;
            }
        }else if(getDFType() == 4){
			if(allInfo.getIntegrationLUInfo2().isValidIntegrationLU() ){
				return true;
			}
			else{
				return false;
			}
		}else if(getDFType() == 3){
			if(is600H()){
				if(allInfo.getIntegrationLUInfo2().isValidIntegrationLU() ){
					return true;
				}
				else{
					return false;
				}
			}else{
				if(allInfo.getIntegrationLU().isOptionOpen()){
					return true;
				}else{
					return false;
				}
			}
		}else if(getDFType() == 2){
			if(allInfo.getIntegrationLU().isOptionOpen()){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	public void setIntegrationLU(IntegrationLUSet obj) throws DiskArrayException {
		DiskArrayUtility du = getUtility();
		du.DF_SetIntegrationLU(this,obj);
	}

	/**
	 * スペアドライブの情報のみ変更します。
	 * @param iUnit ユニット
	 * @param iHdu　ハードドライブアドレス
	 * @param attr ドライブアトリビュート
	 */
	public void setSPinformationOnly(int iUnit,int iHdu , int attr) throws DiskArrayException {
		DiskArrayUtility du = getUtility();
		du.DF_SetSPinformation(this,iUnit,iHdu,attr);
	}

    /**
     * スペアドライブの最大登録可能数を返します。
     * @return
     */
    public int getMaxSpareDriveCount(){
        // PhysicalInformation, when present, always overrides the table below. The table is used
        // only for type 4, and device types other than 0, 1, 2 and 4 give 0.
        PhysicalInformation pinf = getPhysicalInformation();
        if(null != pinf){
            return pinf.getSpareCount();
        }

        int maxSpareCount = 0;
    	// Every type other than 4 gives 0 when no PhysicalInformation is available.
    	switch(getDFType()){
    	case  4:
    		switch (getDeviceType()){
	    	case 0:
	    		maxSpareCount = 15;
	    		break;
 	    	case 1:
	    		maxSpareCount = 30;
	    		break;
       		case 2:
	    		maxSpareCount =15;
        		break;
       		case 4:
       		  	maxSpareCount =15;
        		break;
        	}
        	break;
    	default:
    	    break;
    	}
    	return maxSpareCount;
    }

	/**
	 * スペアドライブの登録している数を返します。
	 * @return
	 */
	public int getSpareDriveCount(){

		DiskDrive drive;
		int spcount = 0;

		// Counts across all units and HDU positions, so getDiskDrive() must return a non-null
		// drive for every position.
		for(int unit = 0; unit < getMaxDriveUnit(); unit++){
			for(int hdu = 0; hdu < getMaxDriveHDU(); hdu++){
				drive = getDiskDrive(unit,hdu);
				// 属性2: スペアドライブ
				if(drive.getAttr() == 2){
					spcount++;
				}
			}
		}
		return spcount;
	}

	/**
	 * コマンドデバイスを定義可能な最大数を返します。
	 * @return
	 */
	public int getMaxCommandDeviceCount(){
		return getAllInfo().getCommandDevice().getMaxCommandDevice();
	}

	/**
	 * 定義されているコマンドデバイスの数を返します。
	 * @return
	 */
	public int getCommandDeviceCount(){
		int count = 0;
		// Counts only valid entries. Invalid slots in the table are skipped.
		CmdDevInfo[] cmds = getAllInfo().getCommandDevice().getCmdDevInfos();
		for(int c=0;c<cmds.length;c++){
			if(cmds[c].isCmdDevValid())
				count++;
		}
		return count;
	}

	/**
	 * 定義されているコマンドデバイスを取得します。
	 * @return
	 */
	public CmdDevInfo[] getDefinedCommandDevices(){
		// Sized by getCommandDeviceCount(), which applies the same isCmdDevValid() filter. ind can
		// stay within bounds only while the table gives the same validity on both reads.
		CmdDevInfo[] cmds = new CmdDevInfo[getCommandDeviceCount()];
		int ind = 0;
		CmdDevInfo[] allcmds = getAllInfo().getCommandDevice().getCmdDevInfos();
		for(int c=0;c<allcmds.length;c++){
			if(allcmds[c].isCmdDevValid()){
				cmds[ind] = allcmds[c].copy();
				// Each returned entry is numbered by its slot c in the full table, not by its
				// position in the result. For example, valid slots 0 and 3 give a length-2 array
				// numbered 0 and 3. The number is set on the value returned by copy().
				cmds[ind].setCmdDevNo(c);
				ind++;
			}
		}
		return cmds;
	}

	/**
	 * Flash Access に関するチェックを行います。
	 * @return
	 */
	public boolean isEnableFlashAccess(){
		//Single構成の場合は無効
		if(isSingle())
			return false;

		//ターボＬＵオプションが導入されていない場合
		if(! getAllInfo().getTurboLu().isOptionOpen())
			return false;

		//Flash Accessエリアを作成可能。
		return true;
	}

	/**
	 * コマンドデバイスに定義されているLUかどうかの確認です。<BR>
	 *
	 * @param iLUNum lu番号
	 * @return 適合する場合は true
	 **/
	public boolean isCommandDevice(int iLUNum){

		CommandDevice  commDevice = getAllInfo().getCommandDevice();
		CmdDevInfo[] info;

		info = commDevice.getCmdDevInfos();

		// Only valid entries are matched, so an invalid slot that still holds this LU number does
		// not count.
		for (int ctlNum = 0; ctlNum < info.length; ctlNum++) {
			CmdDevInfo commInfo = info[ctlNum];
			if(commInfo.isCmdDevValid() && commInfo.getLUNo() == iLUNum){
				return true;
			}
		}

		return false;
	}

	/**
	 * DMLUに定義されているLUかどうかの確認です。<BR>
	 *
	 * @param iLUNum lu番号
	 * @return 適合する場合は true
	 **/
	public boolean isDMLU(int iLUNum){

		DMLUDetail[] info;

		info = getAllInfo().getDMLUInformation().getDMLUDetailInfo();

		// Only valid DMLU entries are matched.
		for (int ctlNum = 0; ctlNum < info.length; ctlNum++) {
			DMLUDetail commInfo = info[ctlNum];
			if(commInfo.isValidDMLU() && commInfo.getLUNo() == iLUNum){
				return true;
			}
		}

		return false;
	}

	/**
	 * ShadowImageが有効かの確認。<br>
	 * @return 有効時true
	 */
	public boolean isEnableShadowImage() {
		CouplingInfo info = getAllInfo().getCouplingInfo();
		boolean result = false;
		// A missing CouplingInfo is treated the same as a closed option.
		if(null == info){
			return result;
		}
		if(info.isOption() == false){
			return result;
		}
		return true;
	}

	/**
	 * verifyを省略したペア作成が利用可能かどうかをチェックします。<br>
	 * @return verifyを省略した作成可能時:true
	 */
	public boolean isSupportSkipVerify() {

		int DFType = this.getDFType();
		boolean result = false;
		switch (DFType) {
			case 3:
				if(checkRevision("x6xA/N")){
					result = true;
				}
				break;
			case 4:
				result = true;
				// Types 4 and 5 return directly, which gives the same result as the break path.
				return result;
			case 5:
				result = true;
				return result;
			default:
				break;
		}
		return result;
	}

	/**
	 * ShadowImageのプライマリLU数を取得します。
	 * @return ShadowImageのプライマリLU数
	 */
	public int getShadowImagePVOLCount() {
		int result = 0;
		LogicalUnit[] lus = this.getLogicalUnits();
		for(int i=0;i<lus.length;i++){
			if(lus[i].isCouplingPvol()){
				result++;
			}
		}
		return result;
	}

	/**
	 * ShadowImageのﾌﾟﾗｲﾏﾘLU番号を取得します。
	 * @return
	 */
	public int[] getShadowImagePVOLLUNos() {
		// Sized by a first pass over getLogicalUnits() with the same isCouplingPvol() test. The
		// fill loop relies on both passes seeing the same LUs.
		int[] result = new int[getShadowImagePVOLCount()];
		int numCount = 0;
		LogicalUnit[] lus = this.getLogicalUnits();
		for(int i=0;i<lus.length;i++){
			if(lus[i].isCouplingPvol()){
				result[numCount] = lus[i].getNo();
				numCount++;
			}
		}
		return result;
	}

	/**
	 * ShadowImageのｾｶﾝﾀﾞﾘLU番号を取得します。
	 * @param pvolNo PVOL番号
	 * @return
	 */
	public int[] getShadowImageSVOLLUNos(int pvolNo) {
		int[] result;
		if(isSupportSIPairCountExpansion()){// ShadowImage拡張された場合
			this.getLogicalUnits();
			CouplingInfo info = allInfo.getCouplingInfo();
			int numCount = 0;
			// Sized to the total pair count as an upper bound, because the number of pairs for
			// this primary is not known until the scan ends. Unfilled slots stay 0.
			result = new int[info.getCouplingNum()];
			for(int i=0;i<info.getCouplingNum();i++){
				if(pvolNo == info.getCouplingLU(i).getPrimaryLU()){
					result[numCount] = info.getCouplingLU(i).getSecondLU();
					numCount++;
				}
			}
			// Trims to the matches only. For example, 5 pairs with 2 on this primary give a
			// length-5 scratch array and a length-2 result, so callers never see the padding
			// zeros.
			int[] result2 = new int[numCount];
			for(int i = 0;i<result2.length;i++){
				result2[i] = result[i];
			}
			return result2;
		}
		// ShadowImage拡張されていない場合、LogicalUnitに１つだけ持っている
		LogicalUnit lu = getLuforNum(pvolNo);
		// Without the expansion, the LU holds only one secondary, so the result always has exactly
		// one element.
		result = new int[]{lu.getSecondaryLU()};
		return result;
	}

	/**
	 * TrueCopyでの遠隔設定可能数
	 * @return
	 */
	public int getMaxTrueCopyRemoteCount(){
		// Fixed at 1 for every model.
		int cnt = 1;
		return cnt;
	}

	/**
	 * TrueCopyのパスの最大登録数を返します。
	 */
	public int getMaxTrueCopyPathCount(){
		// Fixed at 2 for every model.
		int cnt = 2;
		return cnt;
	}

	/**
	 * TrueCopyが有効かの確認
	 * @return
	 */
	public boolean isEnableTrueCopy() {
		Option[] opt = getAllInfo().getOptions();
		boolean result = false;
		if(null == opt){
			return result;
		}
		// The array is null-checked before use, and slot 8 is then read directly.
		if(opt[8].isOptionEnabled()){
			result = true;
		}
		return result;
	}

	/**
	 * TrueCopyAsyncが有効かの確認
	 * @return
	 */
	public boolean isEnableTrueCopyAsync() {
	   // The support check comes first, so the option array is not read on models where
	   // isSupportTCA() is false.
	   if(!isSupportTCA())
	       return false;
       Option[] opt = getAllInfo().getOptions();
       boolean result = false;
       if(null == opt){
           return result;
       }

       // The option slot depends on the type: types below 5 read slot 19, and type 5 and above
       // read slot 37. Slot 19 is also the one isEnableSimpleDR() reads.
       if(getDFType() < 5){
           if(opt[19].isOptionEnabled()){
               result = true;
           }
       }else{
           if(opt[37].isOptionEnabled()){
               result = true;
           }
       }
       return result;
	}

    /**
     * SimpleDRが有効かの確認
     * @return
     */
    public boolean isEnableSimpleDR() {
        boolean result = false;
        if(isSupportSimpleDR()){
            Option[] opt = getAllInfo().getOptions();
            if(null != opt){
                if(opt[19].isOptionEnabled()){
                    result = true;
                }
            }
        }
        return result;
    }
    
    /**
     * TrueCopyAsyncまたはSimpleDRが有効かの確認
     * @return
     */
    public boolean isEnableTCEorSDR(){
    	
    	boolean isEnableTrueCopyAsync = isEnableTrueCopyAsync();
    	boolean isEnableSimpleDR = isEnableSimpleDR();
    	
    	if(isEnableTrueCopyAsync || isEnableSimpleDR){
    		return true;
    	}
    	
    	return false;
    }

    /**
	 * キャッシュパーティション機能が有効かの確認。
	 * @return
	 */
    public boolean isEnableCachePartition() {
		Option[] opt = getAllInfo().getOptions();
		boolean result = false;
		if(null == opt){
			return result;
		}
		if(opt[15].isOptionEnabled()){
			result = true;
		}
		return result;
    }

	/**
	 * BaseInformationに直接アクセスします。
	 * @see jp.co.elbelio.str.diskarray.UnitInformation#getBaseInformation()
	 */
	public BaseInformation getBaseInformation() {
		return getUnitInformation().getBaseInformation();
	}

	/**
	 * 定義可能なDMLU数を返します。
	 * @return
	 */
	public int getMaxDMLUCount(){
		DMLUInformation dmlu = getAllInfo().getDMLUInformation();
		int retCount = dmlu.getMaxDMLUCount();
		return retCount;
	}

	/**
	 * 定義DMLU数を返します。
	 * @return
	 */
	public int getDMLUCount(){
		DMLUInformation dmlu = getAllInfo().getDMLUInformation();
		int retCount = 0;
		retCount = dmlu.getDMLUCount();
		return retCount;
	}

	/**
	 * 定義済みLUのアイコン表示する文字列集合を取得します。
	 * @param luno
	 * @return
	 */
	public String[] getLUOverIconNames(int luno){
		LogicalUnit lun = getLuforNum(luno);
		String guardIconName = getLDEVGuardListIconName(luno);
		// The result always has length 2. Slot 1 is an empty string, not null, when the LU is not
		// found or is not quick-formatting.
		String films[] = new String[2];
		films[0] = guardIconName;

		if(null != lun && lun.isProcessQuickFormatting()){
			films[1] = "lu/16/LU16-QUICKFORMAT.jpg";
		}else{
			films[1] = "";
		}
		return films;
	}

	/**
	 * Driveのうち、正常でない使用状態を持ったものがあるかどうかを返します。
	 * @return
	 */
	public boolean isExistNotUsedNormalDrives(){
	    boolean ret = false;
	    for(int unit = 0; unit < getMaxDriveUnit(); unit++){
            for(int hdu = 0; hdu < getMaxDriveHDU(); hdu++){
                if(getDiskDrive(unit,hdu).isNotUsedNormally()){
                    ret = true;
                    break;
                }
            }
	    }
	    return ret;
	}

	/**
	 * プリフェッチ 情報を取得
	 * return PrefetchTuning
	 *
	 */
	public PrefetchTuning getPrefetchTuning(){

		PrefetchTuning  prtuning = allInfo.getPrefetchTuning();

		return prtuning;
	}

	/**
	 * プリフェッチ 情報を設定
	 *
	 *
	 */
	public void setPrefetchTuning(PrefetchTuning obj) throws DiskArrayException{

		DiskArrayUtility du = getUtility();
		du.DF_SetPrefetchTuning(this,obj);
		// The cached prefetch information is re-read after the set, so getPrefetchTuning() returns
		// the new values. This is skipped if the set throws.
		allInfo.regetPrefetchTuning();

	}

	/**
     * LUの最大定義数に達しているかを判定します。
     * @return 最大定義数に達している場合はtrueを返します。
     */
    public boolean isLUMaxDefined(){
        // Uses >=, so a count above the maximum also counts as the limit being reached.
        if(getLogicalUnits().length >= getMaxLU()){
             return true;
        }else{
        	return false;
        }
    }

    /**
     * RGの最大定義数に達しているかを判定します。
     * @return 最大定義数に達している場合はtrueを返します。
     */
	public boolean isRGMaxDefined() {
		// Uses >= like isLUMaxDefined(), so a count above the maximum also counts as full.
		if (getRaidGroupInformation().getRGCount() >= getRGMaxCount()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * TrueCopyに関わっているLUかどうかを判定します。
	 * @param lun
	 * @return
	 */
	public boolean isTrueCopyLU(int lun) {
		TrueCopyPairInformation info = getAllInfo().getTCPairInfo();
		// The option must be open, and the LU may be either the primary or the secondary of a
		// pair.
		if(info.isOptionOpen() && (info.isPVOL(lun) || info.isSVOL(lun)) ){
			return true;
		}else{
			return false;
		}
	}
}
