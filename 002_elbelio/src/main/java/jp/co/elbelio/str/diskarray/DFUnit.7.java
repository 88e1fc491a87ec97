package jp.co.elbelio.str.diskarray;

public class DFUnit implements Runnable {
	// -------------------------------------------------------------------------------------------
	/** ユニットパラメータ */
	private DFUnitParam unit_param = null;		// ユニットパラメータ
	private ArrayAllInformation allInfo = null;
	private ConmanMode conmanMode;
	// -------------------------------------------------------------------------------------------

	/** TrueCopyの対象LUか */
	public boolean isTCELU(int lu) {
		boolean result = false;

		// Returns false without reading pair information when neither TCE nor SDR is enabled.
		if(isEnableTCEorSDR()) {
			// TrueCopyの対象LUか判定
			TrueCopyAsyncPairInformation tce = getAllInfo().getTCAPairInfo();
			if(tce.isPVOL(lu) || tce.isSVOL(lu)) {
				result = true;
			}
		}

		return result;
	}

	/** アクセスレベルが"RW"以外か */
	public boolean isAccessLevelNotRW(int lu) {
		boolean result = false;

		LuGuard info = getAllInfo().getLuGuardInformation().getLuGuardByIndex(lu);
		if(info.isAccessLevelValid()) {
			if(info.getAccessLevel() != 0) {
				// RW以外
				result = true;
			}
			else {
				// Access level 0 still counts as not RW when the S-VOL disable flag is on. When
				// the access level is not valid, the result is false regardless of the flags.
				if(info.isSVOLDisableON()) {
					result = true;
				}
			}
		}

		return result;
	}

	/** スピンダウン解除可否フラグチェック(LUに関しての判断のみ) */
	public boolean isSpinDownLU(int lu) {
		boolean result = false;

		if(isEnablePowerSavingCompound()) {
			SpinDownUpInformation spinInfo = getAllInfo().getSpinDownUpInformation();
			for(int i=0; i < spinInfo.getLUCount(); i++) {
				SpinDownUpLuInfo chkInfo = spinInfo.getSpinDownUpLuInfo(i);
				if(chkInfo.getLUNo() == lu) {
					// LUを発見
					if(chkInfo.getCommandResponse() == 1) {
						// LUはスピンアップ/ダウン不可対象
						result = true;
					}
					// Stops at the first entry for this LU, so later duplicates of the same LU
					// number are never consulted.
					break;
				}
			}
		}

		return result;
	}

	/** スピンダウン解除可否フラグチェック(IO監視または不可能LUの判断) */
	public boolean isSpinDownLUorIOMonitoringLU(int lu) {
		boolean result = false;

		if(isEnablePowerSavingCompound()) {
			SpinDownUpInformation spinInfo = getAllInfo().getSpinDownUpInformation();
			for(int i=0; i < spinInfo.getLUCount(); i++) {
				SpinDownUpLuInfo chkInfo = spinInfo.getSpinDownUpLuInfo(i);
				if(chkInfo.getLUNo() == lu) {
					// LUを発見
					if(chkInfo.getCommandResponse() == 1) {
						// LUはスピンアップ/ダウン不可対象
						result = true;
						break;
					}
					// The command-response check comes first. An LU that is both non-controllable
					// and under IO monitoring returns true either way.
					if(chkInfo.getPowerSavingDetail() == 1) {
						// IO監視中
						result = true;
						break;
					}
					// Only the first entry whose LU number matches is examined, even if it matched
					// neither flag.
					break;
				}
			}
		}

		return result;
	}

	/** スクリーニング機でないかどうか */
	public boolean isNotScreeningSystem() {
		boolean result = true;

		// マイクロプログラムの作業リビジョンを取得し、判定
		String microVersion = getMicroRevision();

		switch(getDFType()) {
		case 2:
			result = false;
			break;
		case 3:
			// charAt(0) needs a non-empty revision string for types 3 to 5. Any other type leaves
			// the result true. Type 2 is always treated as a screening system.
			if(microVersion.charAt(0) == '8' || microVersion.charAt(0) == '9') {
				// 先頭が8または9のリビジョンはスクリーニング機
				result = false;
			}
			break;
		case 4:
		case 5:
			if(microVersion.charAt(0) == '8' || microVersion.charAt(0) == '9') {
				// 先頭が8または9のリビジョンはスクリーニング機
				result = false;
			}
			break;
		}

		return result;
	}

	/** SNMP再起動オプションがONか */
	public boolean isRebootSNMP() {
		boolean result = false;

		// Both the open flag and the enable flag of option slot 4 must be 1.
		Option optSNMP = getAllInfo().getOptions()[4];
		if(optSNMP.getOpenOption() == 1 && optSNMP.getEnableOption() == 1) {
			result = true;
		}

		return result;
	}

	/** CLPRを使用するか */
	public boolean isEnableCLPR() {
		return getAllInfo().getCachePartition().isEnableOption();
	}

	/**
	 * キャッシュパーティションを設定する
	 * @param cp 設定値
	 */
	public void setCachePartition(CachePartition cp) throws DiskArrayException {
		// The cached information is re-read after the write so later reads see the new value. If
		// the write throws, the re-read is skipped.
		getUtility().DF_SetCachePartition(this, cp);
		// キャッシュパーティションの反映
		getAllInfo().regetCachePartition();
	}

	public boolean isExistedNASSystemOrUserLU() {
		boolean isExisted = false;

		NASSystemLUAll nasSysLuAll = getAllInfo().getNASSystemLUAll();
		NASUserLUAll nasUsrLuAll = getAllInfo().getNASUserLUAll();

		if (nasSysLuAll.isCreatedSystemLU()) {
			isExisted = true;
		} else {
			// Checks user LU groups 0 to 3 and skips invalid groups. This loop is only reached
			// when no system LU has been created.
			for (int i = 0; i < 4; i++) {
				if ( ! nasUsrLuAll.isUserLUValid(i)) {
					continue;
				}
				if (nasUsrLuAll.getCreatedUserLUCount(i) > 0) {
					isExisted = true;
					break;
				}
			}
		}

		return isExisted;
	}
	/** NASUnitと接続されているか判定 **/
	public boolean isNNCConnected() {
		boolean isConnect = false;
		// Only type 4 asks the unit condition. Types 3 and 5, and any other type, return false.
		switch (getDFType()) {
		case 3:
			break;
		case 4:
			isConnect = getUnitCondition().isNNCConnected();
			break;
		case 5:
			break;
		}

		return isConnect;
	}
	public boolean isFibreConnected() {
		boolean isConnect = false;
		// Types 4 and 5 ask the unit condition. Every other type returns false.
		switch (getDFType()) {
		case 3:
			break;
		case 4:
		case 5:
			isConnect = getUnitCondition().isFibreConnected();
			break;
		}
		return isConnect;
	}
	public boolean isISCSIConnected() {
		boolean isConnect = false;
		switch (getDFType()) {
		case 3:
			break;
		case 4:
		case 5:
			isConnect = getUnitCondition().isISCSIConnected();
			break;
		}
		return isConnect;
	}
	public boolean isFibreMounted(int ctlno,int portno){
		return getUnitCondition().isFibreMounted(ctlno, portno);
	}
	public boolean isISCSIMounted(int ctlno,int portno){
		return getUnitCondition().isISCSIMounted(ctlno, portno);
	}
	public void requestiSCSIPing(DFiSCSIPing ping) throws DiskArrayException {
		getUtility().DF_RequestiSCSIPing(this, ping);
	}
	public DFiSCSIPing getiSCSIPingStatus() throws DiskArrayException {
		return getUtility().DF_GetiSCSIPingStatus(this);
	}
	/** 日付と時刻の設定を行う。
	 * @param ti 設定内容
	 */
	public void setTimeInfo(TimeInfo ti) throws DiskArrayException {
		getUtility().DF_SetTimeInfo(this, ti);
		// 日付と時刻の反映
		getAllInfo().regetTimeInfo();
	}
	/** 日付と時刻のタイムゾーン設定がサポートされているか */
	public boolean isSupportTimeZoneSetting() {
		boolean result = false;

		switch(getDFType()){
			case 3:
				result = false;
				break;
			case 4:
				// マイクロ側ベースでサポート判定
				result = getUnitCondition().isSupportTimeZoneSetting();
				break;
			case 5:
				result = false;
				break;
		}

		return result;
	}

	public boolean isSupportMaintenanceLANSetting() {
		boolean isSupportLAN = false;
		// Type 5 always supports the setting. Type 4 depends on the unit condition, and other
		// types return false.
		switch(getDFType()){
		case 3:
			break;
		case 4:
			isSupportLAN = getUnitCondition().isSupportMaintenanceLANSetting();
			break;
		case 5:
			isSupportLAN = true;
			break;
		}
		return isSupportLAN;
	}

	public boolean isSupportNASLUNManagement() {
		boolean isSupportMng = false;
		switch(getDFType()){
		case 3:
			break;
		case 4:
			isSupportMng = getUnitCondition().isSupportNASLUNManagement();
			break;
		case 5:
			break;
		}
		return isSupportMng;
	}

	/**
	 * NASのコンポーネント監視情報のサポート判定
	 */
	public boolean isSupportNASParts() {
		boolean isSupportParts = false;
		switch(getDFType()){
		case 3:
			break;
		case 4:
			isSupportParts = getUnitCondition().isSupportNASParts();
			break;
		case 5:
			break;
		}
		return isSupportParts;
	}

	public void setNASLANInformation(NNCLANInformation info) throws DiskArrayException {
		getUtility().DF_SetNNCLANInformation(this, info);
		// 各設定内容の反映
		getAllInfo().regetNASLANInformation();
	}

	/** ネットワーク管理LAN詳細設定をサポートしているか */
	public boolean isSupportNNCManageLANSetting() {
		boolean result = false;

		switch(getDFType()){
			case 3:
				result = false;
				break;
			case 4:
				// マイクロ側ベースでサポート判定
				result = getUnitCondition().isSupportNNCManageLANSetting();
				break;
			case 5:
				result = false;
				break;
		}

		return result;
	}


	/**
	 * コネクタ種別の表示対象があるかどうかを判定する。
	 */
	public boolean isConnectorDisplay() {
		boolean result = false;

		// A single-controller unit scans only controller 0. Otherwise controllers 0 and 1 are
		// scanned. The labelled break ends all three loops at the first displayable connector.
		int ctlCount = isSingle() ? 1 : 2;
		int lastPort = getMaxPort();
		int lastCon = getMaxConnector();

		ctlloop:
		for(int ctl = 0; ctl < ctlCount; ctl++) {
		for(int port = 0; port < lastPort; port++) {
		for(int con = 0; con < lastCon; con++) {
			if(getUnitCondition().isConectorDisplay(ctl, port, con)) {
				result = true;
				break ctlloop;
			}
		}
		}
		}

		return result;
	}

	/**
	 * ユニットパラメーターの内容をログに出力する。
	 */
	public void outputLog() {
		// Nothing is logged when no unit parameter has been set.
		if(null == unit_param){
			return;
		}
		try{
			DiskArrayUtility.putAppLog("Unit Parameters --------");
			String[] param = {
				"[unit_name] " + unit_param.getName(),
				"[group_name] " + unit_param.getGroupName(),
				"[connect_type] " + unit_param.getConnectionType(),
				"[df_type] " + unit_param.getDFType(),
				"[device_type] " + unit_param.getDevice_type(),
				"[unit_conf] " + unit_param.getUnitConfig(),
				"[alert] " + unit_param.isAlertCheck(),
				"[ctl0] " + unit_param.getIPAddress(0),
				"[ctl1] " + unit_param.getIPAddress(1),
			};
			for(int i=0;i<param.length;i++){
				DiskArrayUtility.putAppLog(param[i]);
			}
			DiskArrayUtility.putAppLog("------------------------");
		}
		catch(Exception e){}
	}

	/** 未定義LUのLU No.を返す */
	public int[] getUndefinedLUNos() {

		int count = 0;
		// The buffer holds 8192 entries and the loop stores at most one per LU number below
		// getMaxLU(), so this relies on getMaxLU() never exceeding 8192.
		int[] array = new int[8192];

		for(int i=0; i<getMaxLU(); i++) {
			if(getLuforNum(i) == null) {
				array[count++] = i;
			}
		}

		// Trims the buffer to the count found. For example, with getMaxLU() of 5 and only LUs 1
		// and 3 undefined, the result is {1, 3}. It is an empty array when every LU is defined.
		int[] result = new int[count];
		System.arraycopy(array, 0, result, 0, count);
		return result;
	}

	/** LUマッピングモードが有効か */
	public boolean isEnableMappingMode() {
		// Reads the allInfo field directly rather than through getAllInfo().
		return allInfo.getLuMapping().isMappingMode();
	}

	/** RAIDグループ作成時の容量を取得する */
	public RgDetail getRaidGroupCreationCapacity(CreateRaidGroup rg) throws DiskArrayException {
		return getUtility().DF_GetRaidGroupCreationCapacity(this, rg);
	}

	/** LUウィザードの設定内容を出力する */
	public void luWizardOutput(String target, LuWZSetContents contents) throws DiskArrayException {
		getUtility().DF_LuWizardOutput(this, target, contents);
	}

	/** クイックフォーマットをサポートしているか */
	public boolean isSupportQuickFormatData() {
		boolean isSupport = false;
		// Type 3 decides by revision, type 4 by the unit condition, and type 5 always supports it.
		// Other types return false.
		switch(getDFType()) {
			case 3:
				isSupport = checkRevision("x6xA/R");
				break;
			case 4:
				isSupport = getUnitCondition().isSupportFormatData();
				break;
			case 5:
				isSupport = true;
				break;
		}
		return isSupport;
	}

	public boolean isNNCMounted(int nncNo) {
		return getUnitCondition().isNNCMounted(nncNo);
	}

	/** NASのNNC数 */
	public int getMaxNASNNC() {
		PhysicalInformation phys = getPhysicalInformation();
		int count;
		// When physical information is absent, fixed default counts are used. Each getMaxNAS
		// method has its own default.
		if(null != phys) {
			count = phys.getNASNNCCount();
		}
		else {
			// 物理情報がない場合の既定値
			count = 4;
		}
		return count;
	}

	/** NNCあたりのDIMM数 */
	public int getMaxNASDIMMNNC() {
		PhysicalInformation phys = getPhysicalInformation();
		int count;
		if(null != phys) {
			count = phys.getNASDIMMCount();
		}
		else {
			// 物理情報がない場合の既定値
			count = 2;
		}
		return count;
	}

	/** NNCあたりの電源数 */
	public int getMaxNASPSNNC() {
		PhysicalInformation phys = getPhysicalInformation();
		int count;
		if(null != phys) {
			count = phys.getNASPSCount();
		}
		else {
			// 物理情報がない場合の既定値
			count = 1;
		}
		return count;
	}

	/** NNCあたりのFan数 */
	public int getMaxNASFanNNC() {
		PhysicalInformation phys = getPhysicalInformation();
		int count;
		if(null != phys) {
			count = phys.getNASFanCount();
		}
		else {
			// 物理情報がない場合の既定値
			count = 1;
		}
		return count;
	}

	/** NNCあたりのコネクタ数 */
	public int getMaxNASConnectorNNC() {
		PhysicalInformation phys = getPhysicalInformation();
		int count;
		if(null != phys) {
			count = phys.getNASConnectorCount();
		}
		else {
			// 物理情報がない場合の既定値
			count = 1;
		}
		return count;
	}

	/** NNCあたりのスロット数 */
	public int getMaxNASSlotNNC() {
		PhysicalInformation phys = getPhysicalInformation();
		int count;
		if(null != phys) {
			count = phys.getNASSlotCount();
		}
		else {
			// 物理情報がない場合の既定値
			count = 4;
		}
		return count;
	}

	/** 有効な拡張カードがあるか */
	public boolean isEnableNASExtensionCards(int nncNo) {
		boolean result = false;
		for(int slot = 0; slot < getMaxNASSlotNNC(); slot++) {
			int status = getNASExtensionCardStatus(nncNo, slot);
			// Statuses 0 and -1 both count as not enabled. The method returns true at the first
			// slot with any other status.
			if(0 != status && -1 != status) {
				return true;
			}
		}
		return result;
	}

	/** 全拡張カードの状態がステータス2,3以外か */
	public boolean isAllExtCardsDitinction(int nncNo) {
		for(int slot = 0; slot < getMaxNASSlotNNC(); slot++) {
			int status = getNASExtensionCardStatus(nncNo, slot);
			// Returns false at the first slot with status 2 or 3. It returns true when every slot
			// is clear, including when there are no slots.
			if(2 == status || 3 == status) {
				return false;
			}
		}
		return true;
	}

	/** 有効な拡張コネクタがあるか */
	public boolean isEnableNASExtConnectors(int nncNo, int slotNo) {
		boolean result = false;
		for(int con = 0; con < getMaxNASConnectorNNC(); con++) {
			int status = getNASExtConnectorStatus(nncNo, slotNo, con);
			// Uses the same rule as the extension card check: statuses 0 and -1 are not enabled.
			if(0 != status && -1 != status) {
				return true;
			}
		}
		return result;
	}

	public boolean isNASDIMMWarning(int nncNo) {
		boolean result = false;
		for(int i = 0; i < getMaxNASDIMMNNC(); i++) {
			// Status 3 is the value treated as a warning by all the isNAS...Warning checks.
			if(3 == getUnitCondition().getNASDIMMStatus(nncNo, i)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean isNASPSWarning(int nncNo) {
		boolean result = false;
		for(int i = 0; i < getMaxNASPSNNC(); i++) {
			if(3 == getUnitCondition().getNASPSStatus(nncNo, i)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean isNASFanWarning(int nncNo) {
		boolean result = false;
		for(int i = 0; i < getMaxNASFanNNC(); i++) {
			if(3 == getUnitCondition().getNASFanStatus(nncNo, i)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean isNASConnectorWarning(int nncNo) {
		boolean result = false;
		for(int i = 0; i < getMaxNASConnectorNNC(); i++) {
			if(3 == getUnitCondition().getNASConnectorStatus(nncNo, i)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean isNASExtensionSlotWarning(int nncNo) {
		boolean result = false;
		for(int slot = 0; slot < getMaxNASSlotNNC(); slot++) {
			if(isNASSlotWarning(nncNo, slot)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean isNASSlotWarning(int nncNo, int slotNo) {
		boolean result = false;
		// A slot warns when either its card or any of its connectors has status 3.
		if(isNASExtensionCardWarning(nncNo, slotNo) || isNASExtConnectorWarning(nncNo, slotNo)) {
			result = true;
		}
		return result;
	}

	public boolean isNASExtensionCardWarning(int nncNo, int slotNo) {
		boolean result = false;
		if(3 == getUnitCondition().getNASExtensionCardStatus(nncNo, slotNo)) {
			result = true;
		}
		return result;
	}

	public boolean isNASExtConnectorWarning(int nncNo, int slotNo) {
		boolean result = false;
		for(int con = 0; con < getMaxNASConnectorNNC(); con++) {
			if(3 == getUnitCondition().getNASExtConnectorStatus(nncNo, slotNo, con)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean isNASNNCBaseWarning(int nncNo) {
		boolean result = false;
		if(3 == getUnitCondition().getNASNNCBaseStatus(nncNo)) {
			result = true;
		}
		return result;
	}

	public int getNASDIMMStatus(int nncNo, int index) {
		return getUnitCondition().getNASDIMMStatus(nncNo, index);
	}

	public int getNASPSStatus(int nncNo, int index) {
		return getUnitCondition().getNASPSStatus(nncNo, index);
	}

	public int getNASFanStatus(int nncNo, int index) {
		return getUnitCondition().getNASFanStatus(nncNo, index);
	}

	public int getNASConnectorStatus(int nncNo, int index) {
		return getUnitCondition().getNASConnectorStatus(nncNo, index);
	}

	public int getNASExtensionCardStatus(int nncNo, int slotNo) {
		return getUnitCondition().getNASExtensionCardStatus(nncNo, slotNo);
	}

	public int getNASExtensionCardType(int nncNo, int slotNo) {
		return getUnitCondition().getNASExtensionCardType(nncNo, slotNo);
	}

	public int getNASExtConnectorStatus(int nncNo, int slotNo, int conNo) {
		return getUnitCondition().getNASExtConnectorStatus(nncNo, slotNo, conNo);
	}

	public int getNASNNCBaseStatus(int nncNo) {
		return getUnitCondition().getNASNNCBaseStatus(nncNo);
	}

	public int getNASNNCStatus(int nncNo) {
		return getUnitCondition().getNNCStatus(nncNo);
	}

	/**
	 * 保守LAN情報の設定を行い、再取得する
	 * @param address 設定内容
	 */
	public void setMainteLanInfo(MainteIPAddress address) throws DiskArrayException {
		getUtility().DF_SetMainteIPAddress(this, address);
		DiskArrayUtility.putAppLog("reget of MainteLanInfo.");
		// The log line comes before the re-read, so it appears even if the re-read fails.
		getAllInfo().regetMainteLanInfo();
	}

	/**
	 * Unlike setMainteLanInfo, this does not refresh the cached information. The caller must
	 * re-read it before relying on the new value.
	 */
	public void setMainteLanInfoNoReget(MainteIPAddress address) throws DiskArrayException {
		getUtility().DF_SetMainteIPAddress(this, address);
	}

	public void setNASSystemLU(int index, NASSystemLU lu) throws DiskArrayException {
		getUtility().DF_SetNASSystemLU(this, index, lu);
	}

	public void setNASUserLU(int index, NASUserLU lu) throws DiskArrayException {
		getUtility().DF_SetNASUserLU(this, index, lu);
	}

	public boolean isConnectedUserPort() {
		boolean isConnect = false;

		CTLPortKind kind = getAllInfo().getCTLPortKind();
		int kind1 = kind.getPortKind(0);
		int kind2 = kind.getPortKind(1);

		// Only these combinations of controller 0 and 1 port kinds count as connected: (1,1),
		// (1,3), (1,4) and (3,1). The check is not symmetric, so (4,1) gives false.
		if(kind1 == 1) {
			if(kind2 == 1) {
				isConnect = true;
			}
			else if(kind2 == 3) {
				isConnect = true;
			}
			else if(kind2 == 4) {
				isConnect = true;
			}
		}
		else if(kind1 == 3) {
			if(kind2 == 1) {
				isConnect = true;
			}
		}

		return isConnect;
	}

	/** いずれかのコントローラーのポート種別が1か */
	public boolean isUserPortConnected() {
		CTLPortKind kind = getAllInfo().getCTLPortKind();
		int kind1 = kind.getPortKind(0);
		int kind2 = kind.getPortKind(1);
		return kind1 == 1 || kind2 == 1;
	}

	/** いずれかのコントローラーのポート種別が0か */
	public boolean isMaintePortConnected() {
		CTLPortKind kind = getAllInfo().getCTLPortKind();
		int kind1 = kind.getPortKind(0);
		int kind2 = kind.getPortKind(1);
		return kind1 == 0 || kind2 == 0;
	}

	public boolean isPortTypeOnlyNAS() {
		return getBaseInformation().getConnectionType() == 2;
	}

	public boolean isPortTypeOnlyFibre() {
		return getBaseInformation().getConnectionType() == 1;
	}

	public boolean isPortTypeMixedFibreNAS() {
		return getBaseInformation().getConnectionType() == 3;
	}

	/**
	 * LUNを4桁の文字列へ変換して返す。
	 * @param luNo LUNo
	 * @return 4桁の文字列
	 */
	public String toLUNString(int luNo) {
		return StringTools.toNumberString(luNo, 4);
	}
	/**
	 * ドライブデタッチモードをサポートしているかを判定する。
	 * @return ドライブデタッチモードをサポートしている:true サポートしていない:false
	 */
	public boolean isSupportDriveDetachMode(){
		boolean isSupport = false;
		// Unlisted types other than 3, 4 and 5 return false.
		if(getDFType() == 3){
			isSupport = checkRevision("x6xA/W");
		}
		else if(getDFType() == 4){
			isSupport = getUnitCondition().isSupportDrvDetachModeSetting();
		}
		else if(getDFType() == 5) {
			isSupport = true;
		}
		return isSupport;
	}
	/**
	 * DFUserLANInformation情報の設定を行う
	 * @param info 設定内容
	 */
	public void setDFUserLANInformation(DFUserLANInformation info) throws DiskArrayException{
		getUtility().DF_SetDFUserLANInformation(this, info);
		DiskArrayUtility.putAppLog("reget of online LAN information.");
		getAllInfo().regetDFUserLANInformation();
	}
	/**
	 * This does not refresh the cached LAN information, unlike setDFUserLANInformation.
	 */
	public void setDFUserLANInformationNoReget(DFUserLANInformation info) throws DiskArrayException{
		getUtility().DF_SetDFUserLANInformation(this, info);
	}
	public boolean isSupportOnlineLANSetting() {
		boolean isSupport = false;
		// Type 5 has no case here, so it returns false along with any other unlisted type.
		switch(getDFType()) {
			case 3:
				isSupport = checkRevision("x6xB/C");
				break;
			case 4:
				isSupport = getUnitCondition().isSupportOnlineLANSetting();
				break;
		}
		return isSupport;
	}

	public boolean isConnectedMaintePort() {
		boolean isConnect = false;

		CTLPortKind kind = getAllInfo().getCTLPortKind();
		int kind1 = kind.getPortKind(0);
		int kind2 = kind.getPortKind(1);

		// The same rule applied to kind 0: (0,0), (0,3), (0,4) and (3,0) count as connected. (4,0)
		// gives false.
		if(kind1 == 0) {
			if(kind2 == 0) {
				isConnect = true;
			}
			else if(kind2 == 3) {
				isConnect = true;
			}
			else if(kind2 == 4) {
				isConnect = true;
			}
		}
		else if(kind1 == 3) {
			if(kind2 == 0) {
				isConnect = true;
			}
		}

		return isConnect;
	}

	/** オンラインLAN詳細設定実行可否 */
	public boolean isExecutableOnlineLANSetting() {
		boolean result = true;

		// サポート判定
		if(!isSupportOnlineLANSetting()) {
			result = false;
		}
		// メンテンナンスモードかどうか
		else if(!conmanMode.isMaintenanceMode()) {
			result = false;
		}

		return result;
	}

	/**
	 * 無効なポートが存在するかを判定する。
	 * @return 無効なポートが存在している場合はtrue それ以外はfalse
	 */
	public boolean isPortKindInvalid() {
		UnitCondition unitCond = getUnitCondition();
		boolean isInvalid = false;
		conloop:
		for (int con = 0; con < getMaxController(); con++) {
			for (int port = 0; port < getMaxPort(); port++) {
				if(unitCond.isPortMouted(con, port)){
					int portType = unitCond.getPortType(con, port);
					// Only mounted ports are inspected. A port type of 0 or -1 marks the port as
					// invalid, and the scan stops at the first such port.
					if(portType == 0 || portType == -1){
						isInvalid = true;
						break conloop;
					}
				}
			}
		}

		return isInvalid;
	}

	/**
	 * CTUが存在するかを判定する
	 * @return true:存在する false:存在しない
	 */
	public boolean isCTUExists(){
		return getUnitCondition().isCTUExists(getDFType());
	}

	public boolean isSupportCachePartitionSegMode() {
		boolean result = false;

		// Types 3 and unlisted types return false. Type 5 is always supported.
		switch(getDFType()){
			case 3:
				break;
			case 4:
				result = getUnitCondition().isSupportCachePartitionSegSetting();
				break;
			case 5:
				result = true;
				break;
		}

		return result;
	}

	public boolean isSupportStripeSizeMode() {
		boolean result = false;

		// Only type 4 can return true.
		switch(getDFType()){
			case 3:
				break;
			case 4:
				result = getUnitCondition().isSupportStripeSizeSetting();
				break;
			case 5:
				break;
		}

		return result;
	}

	public boolean isSupportLUMultiStreamMode() {
		boolean result = false;

		switch(getDFType()){
		case 3:
			break;
		case 4:
			result = getUnitCondition().isSupportLUMultiStreamModeSetting();
			break;
		case 5:
			result = true;
			break;
		}

		return result;
	}

	public boolean isSupportCacheTraceMode() {
		boolean result = false;

		switch(getDFType()){
		case 3:
			break;
		case 4:
			result = getUnitCondition().isSupportCacheTraceSetting();
			break;
		case 5:
			result = true;
			break;
		}

		return result;
	}
}
