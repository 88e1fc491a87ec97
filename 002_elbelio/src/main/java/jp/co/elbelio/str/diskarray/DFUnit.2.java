package jp.co.elbelio.str.diskarray;

public class DFUnit implements Runnable {

	private ArrayAllInformation allInfo = null;
	private UnitCondition unit_condition = null;
	
	/**
	 * Only DF type 1 depends on the revision; every other type reports support.
	 */
	public boolean isPinSupport() {
		boolean resutlt = true;
		if (getDFType() == 1) {
			if (this.checkRevision("0451/A")) {
				resutlt = true;
			} else {
				resutlt = false;
			}
		}
		return resutlt;
	}
	
	/**
	 * AS400 units report no support first. For type 0 only fibre units lack it, type 1 depends on
	 * the revision, and other types report support.
	 */
	public boolean isMicroChengeSupport(){
		boolean result = true;
		if (this.isAS400()){return false;}
		if (this.getDFType() == 0){
			if (this.isFibre() == true){
				result = false;
			}
		} else if (this.getDFType() == 1){
			if (this.checkRevision("0404")){
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Type 1 depends on the revision, type 2 always supports it, and all other types do not.
	 */
	public boolean isCurrentIPSupport() {
		boolean result = false;
		if (this.getDFType() == 1) {
			if (this.checkRevision("0404")){
				result = true;
			}
		} else if (this.getDFType() == 2) {
			result = true;
		}
		return result;
	}

	/**
	 * Type 1 depends on the revision, type 2 always supports it, and all other types do not.
	 */
	public boolean isWizardSupport() {
		boolean result = false;
		if (this.getDFType() == 1) {
			if (this.checkRevision("0406")){
				result = true;
			}
		} else if (this.getDFType() == 2) {
			result = true;
		}
		return result;
	}

	public boolean isSNMPSupport() {
		return this.isSnmp();
	}

	/**
	 * Type 1 depends on the revision, type 2 always supports it, and all other types do not.
	 */
	public boolean isDhcpSupport() {
		boolean result = false;
		if (this.getDFType() == 1) {
			if (this.checkRevision("0404")){
				result = true;
			}
		} else if (this.getDFType() == 2) {
			result = true;
		}
		return result;
	}
	
	/**
	 * Only type 0 is restricted: fibre units lack support and others depend on the revision. All
	 * other types report support.
	 */
	public boolean isTargetIdSupport(){
		boolean result = true;
		if (this.getDFType() == 0) {
			if (this.isFibre() == true){
				result = false;
			} else {
				if (this.checkRevision("0304")){
					result = true;
				} else {
					result = false;
				}
			}
		}
		return result;
	}
	
	public boolean isThresholdSupport() {
		boolean result = true;
		if (this.getDFType() == 0) {
			if (this.checkRevision("0304")) {
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Types other than 0 and 2, including 3 and above, fall to the "0401/A" revision check.
	 */
	public boolean isLANSettingSupport() {
		boolean result = false;
		if (this.getDFType() == 0) {
			if (this.isFibre() == true) {
				result = false;
			} else {
				if (this.checkRevision("0307/P")) {
					result = true;
				} else {
					result = false;
				}
			}
		} else if (this.getDFType() == 2) {
			result = true;
		} else {
			if (this.checkRevision("0401/A")) {
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Type 0 fibre units lack support and other type 0 units depend on the revision; every other
	 * type reports support.
	 */
	public boolean isDriveDetachedTraceSupport() {
		boolean comError = false;
		if (this.getDFType() == 0) {
			if (this.isFibre() == true) {
				comError = false;
			} else {
				if (this.checkRevision("0305/B")) {
					comError = true;
				} else {
					comError = false;
				}
			}
		} else {
			comError = true;
		}
		return comError;
	}
	
	public boolean isLinkServiceTraceSupport() {
		boolean comError = false;
		if (this.getDFType() == 1) {
			if (this.checkRevision("0409")) {
				comError = true;
			}
		} else if (this.getDFType() == 2) {
			comError = true;
		}
		return comError;
	}
	
	/**
	 * Defaults to true; only type 1 passing the "0409" check returns false.
	 */
	public boolean isNeedRebootFibreSetting(){
		boolean result = true;
		if (this.getDFType() == 1) {
			if (this.checkRevision("0409")) {
				result = false;
			}
		} else if (getDFType() == 2) {
			result = true;
		}
		return result;
	}
	
	public boolean isOtherControllerFormatSupport() {
		boolean ret = false;
		if (this.getDFType() == 1) {
			if (this.checkRevision("0406")) {
				ret = true;
			}
		} else if (this.getDFType() == 2) {
			ret = true;
		}
		return ret;
	}
	
	public boolean isUnifiedLuOptionOpen(){
		boolean ret = false;
		// The integration LU option is read only when this revision check holds; otherwise the
		// result is false.
		if (this.checkRevision("x5x9")){
			ret = allInfo.getIntegrationLU().isOptionOpen();
		}
		return ret;
	}

	public int getCacheCount(){
		return unit_condition.getCacheCount();
	}

	public String getCurrentIP(int no){
		return unit_condition.getCurrentIP(no);
	}

	public String getCurrentSubnet(int no){
		return unit_condition.getCurrentSubnet(no);
	}
	
	public String getGateway(int no){
		return unit_condition.getGateway(no);
	}

	/**
	 * Types 0 to 5 have names; any other value shows the unknown marker.
	 */
	private String typeToString() {
		String ret;
		switch (getDFType()) {
		case 0:
			ret = "DF350";
			break;
		case 1:
			ret = "DF400";
			break;
		case 2:
			ret = "DF500";
			break;
		case 3:
			ret = "DF600";
			break;
		case 4:
			ret = "DF700";
			break;
		case 5:
			ret = "DF800";
			break;
		default:
			ret = "!!! UNKNOWN !!!";
		}
		return ret;
	}

	public String configToString() {
		String ret;
		switch (getUnitConfig()) {
		case 1:
			ret = "Dual";
			break;
		case 0:
			ret = "Single";
			break;
		default:
			ret = "!!! UNKNOWN !!!";
		}
		return ret;
	}

	private String connectionToString() {
		String ret;
		switch (getConnectionType()) {
		case 16:
			ret = "RS232C";
			break;
		case 17:
			ret = "LAN";
			break;
		default:
			ret = "!!! UNKNOWN !!!";
		}
		return ret;
	}

	public String toString() {
		String str = "[Unit object]";
		str += "\n    Name       : " + getName();
		str += "\n    Group      : " + getGroupName();
		str += "\n    Machine    : " + typeToString();
		str += "\n    Config     : " + configToString();
		str += "\n    Connection : " + connectionToString();
		str += "\n    Alert check: " + isAlertCheck();
		return str;
	}

	public ArrayAllInformation getAllInfo() {
		return allInfo;
	}
	
	public AlertCheck alertCheck(){
		return allInfo.getAlertCheck();
	}
	
	public UnitCondition getUnitCondition(){
		return unit_condition;
	}
	
	public UnitCondition getUnitCondition(int no){
		UnitCondition result = null;
		// Null when the controller with this index is not registered.
		if (this.isRegistController(no)){
			result = allInfo.getUnitCondition(no);
		}
		return result;
	}
	
	// Looks at the condition of the other controller.
	public boolean isDetach(int no) {
		// The other controller is picked by flipping the index, so 0 looks at 1 and 1 looks at 0;
		// this assumes exactly two controllers.
		int controller = (no + 1) % 2;
		UnitCondition uc = allInfo.getUnitCondition(controller);
		if (uc == null) {
			return false;
		}
		int status = uc.getControllerCondition();
		// Two condition codes count as detached, while isReconst accepts only 0x00C0, so every
		// state isReconst reports is also reported here.
		return status == 0x00C0 || status == 0x00E0;
	}

	// Looks at the condition of the other controller.
	public boolean isReconst(int no) {
		int controller = (no + 1) % 2;
		UnitCondition uc = allInfo.getUnitCondition(controller);
		if (uc == null) {
			return false;
		}
		return uc.getControllerCondition() == 0x00c0;
	}

	public DiskDrive[] getDiskDrive() {
		return allInfo.getDiskDrives();
	}

	public DiskDriveInformation[] getDiskDriveInformation() {
		return allInfo.getDiskDriveInformations();
	}

	/**
	 * Error code 0x10a is not passed on; it yields a DiskDriveInformation built with false, and
	 * any other code is rethrown.
	 */
	public DiskDriveInformation getDiskDriveInformation(int port, int row)
		throws DiskArrayException{
		DiskDriveInformation info = null;
		try{
			info = getUtility().DF_GetDiskDriveInformation(this, port, row);
		}catch(DiskArrayException e){
			if (e.getCode() == 0x10a){
				info = new DiskDriveInformation(false);
			}else{
				throw e;
			}
		}
		return info;
	}

	public DiskDriveInformation getDiskDriveInformation(DiskDrive drive)
		throws DiskArrayException{

		DiskDriveInformation info = null;
		// Drives with status 2 or 16 are not queried from the array; they get a
		// DiskDriveInformation built with true.
		if ((drive.getStatus() == 2) ||
			(drive.getStatus() == 16)) {
			info = new DiskDriveInformation(true);
		}else{
			info = getDiskDriveInformation(drive.getPort(), drive.getRow());
		}
		return info;
	}

	/**
	 * Searches by RAID group number, not by array index; null when no group has that number.
	 */
	public RaidGroup getRaidGroup(int no) {
		RaidGroup[] groups = getRaidGroups();
		for(int i = 0; i < groups.length; i++){
			if(groups[i].getNo() == no){
				return groups[i];
			}
		}
		return null;
	}

	public RaidGroup[] getRaidGroups() {
		return allInfo.getRaidGroups();
	}

	public LogicalUnit[] getLogicalUnits() {
		return allInfo.getLogicalUnits();
	}

	public LogicalUnit[] getValidLogicalUnits(){
		
		// The first pass counts visible LUs so the result array has exactly that length, and the
		// second pass copies them in their original order. No visible LUs gives an empty array.
		LogicalUnit[] logicalUnits = getLogicalUnits();
		int validCnt = 0;
		for(int i = 0; i < logicalUnits.length; i++){
			if (logicalUnits[i].isVisibleLU()){
				validCnt++;
			}
		}
		LogicalUnit[] validUnit = new LogicalUnit[validCnt];
		int valNo = 0;
		for(int i = 0; i < logicalUnits.length; i++){
			if (logicalUnits[i].isVisibleLU()){
				validUnit[valNo] = logicalUnits[i];
				valNo++;
			}
		}
		return validUnit;
	}


	public void addLogicalUnit(LogicalUnit lunit) throws DiskArrayException {
		getUtility().DF_LogicalUnitAdd(this, lunit);
	}

	public void createLogicalUnit(LogicalUnitInfo info)
		throws DiskArrayException {
		getUtility().DF_CreateLogicalUnit(this, info);
	}

	public void growLogicalUnit(GrowLogicalUnitInfo ginfo) throws DiskArrayException{
		getUtility().DF_GrowLogicalUnit(this, ginfo);
	}
	
	public void growLogicalUnit(ShrinkLogicalUnitInfo sinfo) throws DiskArrayException{
		getUtility().DF_ShrinkLogicalUnit(this, sinfo);
	}
	
	public void deleteLogicalUnit() throws DiskArrayException {
		getUtility().DF_LogicalUnitDelete(this);
	}

	public void deleteAllLogicalUnit() throws DiskArrayException {
		getUtility().DF_LogicalUnitDeleteAll(this);
	}

	public void expandLogicalUnit(int no, long size)
		throws DiskArrayException {
		getUtility().DF_LogicalUnitExpand(this, no, (int) size);
	}

	public void changeStgLogicalUnit(int no, int sgfg) throws DiskArrayException {

		this.getUtility().DF_LogicalUnitChangeStaging(this, no, sgfg);
		// The LU list is read again so allInfo reflects the new staging setting.
		allInfo.regetLU();
	}

	public void changeCtlLogicalUnit(int no) throws DiskArrayException{
		this.getUtility().DF_LogicalUnitChangeCtl(this, no);
	}

	// Returns the first unused LU number, or -1 when the maximum is reached.
	public int getNextLu() {
		LogicalUnit[] lus = getLogicalUnits();
		if(lus.length >= getMaxLU()){
			return -1;
		}

		int no = -1;
		int i;
		// The gap search relies on lus being sorted by ascending LU number with no duplicates; for
		// numbers 0, 1, 3 the first mismatch is at index 2, which is returned.
		for(i=0;i<lus.length;i++){
			if(lus[i].getNo()>i){
				no = i;
				break;
			}
		}
		// No gap was found, so the next number follows the last one: 0, 1, 2 gives 3, and an empty
		// list gives 0.
		if(i == lus.length){
			no = lus.length;
		}
		return no;
	}

	public void regetLUFormat() throws DiskArrayException{
		allInfo.regetLUFormat();
	}

	public void formatNormalLogicalUnit(int lun) throws DiskArrayException {
		getUtility().DF_LogicalUnitFormatNormal(this, lun);
		// Format information is read again after a normal format, which the immediate and
		// kind-based variants do not do.
		allInfo.regetLUFormat();
	}

	public void formatImmediateLogicalUnit(int lun)
		throws DiskArrayException {
		getUtility().DF_LogicalUnitFormatImmediate(this, lun);
	}

	public void formatLogicalUnit(int lun, int kind)
		throws DiskArrayException {
		getUtility().DF_LogicalUnitFormat(this, lun, kind);
	}

	public int formatStatusLogicalUnit(int lun)
		throws DiskArrayException {
		return getUtility().DF_LogicalUnitFormatStatus(this, lun);
	}

	public LuFormatStatusList formatStatusListLogicalUnit()
		throws DiskArrayException {
		return getUtility().DF_LogicalUnitFormatStatusList(this);
	}
	
	public void outputRgLu(String name)
		throws DiskArrayException {
		getUtility().DF_RgLuFileOutput(this, name);
	}

	public TargetId[] importTargetId(String name) throws DiskArrayException{
		return getUtility().DF_TargetIdImport(this, name);
	}

	public Threshold getThreshold() throws DiskArrayException {
		return getUtility().DF_GetThreshold(this);
	}
	
	public void setThreshold(Threshold set) throws DiskArrayException{
		getUtility().DF_SetThreshold(this, set);
	}

	public WizardParam getWizardParam() throws DiskArrayException{
		return getUtility().DF_GetWizardParam(this, getDeviceType());
	}
	
	public void setWizardParam(WizardParam wp) throws DiskArrayException{
		getUtility().DF_SetWizardParam(this, wp, getDeviceType());
	}
	
	public void testWizardParam(WizardParam wp) throws DiskArrayException{
		getUtility().DF_TestWizardParam(this, wp, getDeviceType());
	}
	
	public WZTargetId[] importWZTargetId(String name) throws DiskArrayException{
		return getUtility().DF_WZTargetIdImport(this, name, getDeviceType());
	}

	public DFTime getUnitTime() throws DiskArrayException{
		return getUtility().DF_GetUnitTime(this);
	}

	public void setUnitTime(DFTime dfTime) throws DiskArrayException{
		getUtility().DF_SetUnitTime(this, dfTime);
	}

	public void setUnitTimeNow(String pass)
		throws DiskArrayException{
		getUtility().DF_SetUnitTimeNow(this);
	}

	public StatisticalCommand[] getPerformanceData()
		throws DiskArrayException{
		return getUtility().DF_GetPerformance(this);
	}
	
	public void putPerformance(String dir, StatisticalCommand csp, 
			StatisticalCommand cvp, StatisticalCommand csr, StatisticalCommand csw)
	throws DiskArrayException{
		getUtility().DF_PerformanceOutput(this, dir, csp, cvp, csr, csw);
	}

	public void putSpecifyLUPerformance(String dir, StatisticalCommand csp, 
			StatisticalCommand cvp, StatisticalCommand csr, StatisticalCommand csw,
			int type, byte[] targets, int lun)
	throws DiskArrayException{
		getUtility().DF_PerformanceOutputLU(this, dir, csp, cvp, csr, csw, type, targets, lun);
	}

	public String getTraceText(int timing, int board, int size) throws DiskArrayException{
		return getUtility().DF_GetTraceText(this, timing, board, size);
	}

	public void setSnmpConfig(String passget, String passset)
		throws DiskArrayException{
		String get;
		String set;

		// Null and empty strings are both sent as null.
		if (passget == null) {
			get = null;
		} else if (passget.length() == 0) {
			get = null;
		} else {
			get = passget;
		}

		if (passset == null) {
			set = null;
		} else if (passset.length() == 0) {
			set = null;
		} else {
			set = passset;
		}

		getUtility().DF_SetSnmpConfig(this, get, set);
	}

	public void outputSnmpConfig(String passget, String passset)
		throws DiskArrayException{
		String get;
		String set;
		// Null and empty strings are both sent as null, as in setSnmpConfig.
		if (passget == null) {
			get = null;
		} else if (passget.length() == 0) {
			get = null;
		} else {
			get = passget;
		}

		if (passset == null) {
			set = null;
		} else if (passset.length() == 0) {
			set = null;
		} else {
			set = passset;
		}

		getUtility().DF_SnmpConfigOutput(this, get, set);
	}
	
	public int getPinInfoGetTime(int type) throws DiskArrayException{
		return getUtility().DF_GetPinInfoGetTime(this,type);
	}

	public int getPinInfo(int type) throws DiskArrayException{
		return getUtility().DF_GetPinInfo(this, type);
	}	

	public int readMicroFile(String file, int type)
		throws DiskArrayException{
		return getUtility().DF_MicroFileConcat(this, file, type);
	}

	public void cancelMicroFileRead()
		throws DiskArrayException {
		getUtility().DF_CancelMicroFileConcat();
	}

	public int getMicroDownloadCount() throws DiskArrayException{
		return getUtility().DF_GetMicroDownloadCount(this);
	}

	public void downloadMicro(int exe1, int exe2, int exe3) throws DiskArrayException{
		getUtility().DF_MicroDownload(this, exe1, exe2, exe3);
	}

	public void replaceMicro(int exe1)
		throws DiskArrayException{
		getUtility().DF_MicroReplace(this, exe1);
	}

	public String getNewMicroRevision() throws DiskArrayException{
		return getUtility().DF_GetNewMicroRevision();
	}	

	/**
	 * Returns "" when no unit information has been read.
	 */
	public String getDLMicroRevision(){
		UnitInformation info = allInfo.getUnitInformation();
		String rev = "";
		if(null != info){
			rev = info.getBaseInformation().getNextRoadMicro();
		}
		return rev;
	}
	
	public void regetDLMicroRevision(){
		String rev = "";
		try {
			rev = getUtility().DF_GetUnitInformation(this).getBaseInformation().getNextRoadMicro();
		} catch (DiskArrayException e) {
			DiskArrayUtility.putAppLog("[regetDLMicroRevision] DF_GetUnitInformation failed.");
		}
		// If the query above failed, rev is still "" and that empty value is written into the
		// cached information.
		UnitInformation info = allInfo.getUnitInformation();
		if(null != info){
			info.getBaseInformation().setNextRoadMicro(rev);
		}
		
	}

	public String getFileText(String file) throws DiskArrayException{
		return getUtility().DF_GetFileText(file);
	}	

	public boolean DF_ExistFile(String file) throws DiskArrayException{
		return getUtility().DF_ExistFile(file);
	}	

	/**
	 * The first controller with a registered condition is returned; 0 is also returned when
	 * neither controller is registered.
	 */
	public int getValidController() throws DiskArrayException{
		int cnt = 2;
		int ret = 0;
		for(int i=0;i<cnt;i++){
			if(getUnitCondition(i) != null){
				ret = i;
				break;
			}
		}
		return ret;
	}

	/**
	 * Controllers are tried in order 0 then 1 and the first success wins; if every registered
	 * controller fails, the last exception is thrown, and if none is registered, null is returned.
	 */
	public String[] login(String uname, String pass)
		throws DiskArrayException{
		DFUserInfo duf = new DFUserInfo(uname, pass);
		int cnt = 2;
		DiskArrayException ex = null;
		for(int i=0;i<cnt;i++){
			if(isRegistController(i)){
				try{
					return this.getUtility().DF_LoginDFUnit(this, i, duf);
				}catch(DiskArrayException e){
					ex = e;
				}
			}
		}
		if(ex != null){
			throw ex;
		}else{
			return null;
		}
	}

	/**
	 * Stops after the first controller that logs out; failures are swallowed, so this returns
	 * normally even when no logout happened.
	 */
	public void logout(){
		int cnt = 2;
		for(int i=0;i<cnt;i++){
			if(isRegistController(i)){
				try{
					getUtility().DF_LogoutDFUnit(this, i);
					break;
				}catch(DiskArrayException e){
				}
			}
		}
	}
	
	public void alldeleteUser(String id, String pass) 
		throws DiskArrayException{
		if(id.equals("eraser")){
			if(pass.equals("noproblem")){
				DiskArrayException ex = null;
				int cnt = 2;
				for(int i=0;i<cnt;i++){
					if(isRegistController(i)){
						try{
							getUtility().DF_DeleteAllUser(this, i);
							return;
						}catch(DiskArrayException e){
							ex = e;
						}
					}
				}
				if(ex != null){
					throw ex;
				}
			}else{
				throw new DiskArrayException(513);
			}
		}else{
			throw new DiskArrayException(513);
		}
	}

	
	/**
	 * Only the first registered controller that answers decides the result; a status of 0 gives
	 * true.
	 */
	public boolean isUnitCheckID(ConmanMode cm) throws DiskArrayException{
		int cnt = 2;
		DiskArrayException ex = null;
		for(int i=0;i<cnt;i++){
			if(isRegistController(i)){
				try{
					int sts = cm.getUtility().DF_CheckLogin(this, i);
					return sts == 0;
				}catch(DiskArrayException e){
					ex = e;
				}
			}
		}
		if(ex != null){
			throw ex;
		}else{
			return false;
		}
	}

	public int getUnitLoginType(ConmanMode cm) throws DiskArrayException{
		// Passing -1 asks without naming a controller; status 0 maps to 1, 1 to 0, 2 stays 2, and
		// anything else becomes -1.
		int sts = cm.getUtility().DF_CheckLogin(this, -1);
		switch(sts){
		case 0:
			return 1;
		case 1:
			return 0;
		case 2:
			return 2;
		default:
			return -1;
		}
	}
	
	public void ResetLogin() throws DiskArrayException{
		DiskArrayException ex = null;
		int cnt = 2;
		for(int i=0;i<cnt;i++){
			if(isRegistController(i)){
				try{
					this.getUtility().DF_ResetLogin(this, i);
					// Clearing ex means a failure on controller 0 is not thrown when controller 1
					// succeeds.
					ex = null;
					break;
				}catch(DiskArrayException e){
					ex = e;
				}
			}
		}
		if(ex != null){
			throw ex;
		}
	}
	
	
	
	public boolean isNeedAccountLogin(ConmanMode cm) throws DiskArrayException{
		DiskArrayException ex = null;
		
		// Only DF types 4 and above ask the array; lower types return false without any call. True
		// is returned only for status 2.
		if ( 4 <= this.getDFType()) {
			int cnt = 2;
			for(int i=0;i<cnt;i++){
				if(this.isRegistController(i)){
					try{
						int sts = cm.getUtility().DF_CheckLogin(this, i);
						return sts == 2;
					}catch(DiskArrayException e){
						ex = e;
					}
				}
			}
			if(ex != null){
				throw ex;
			}
		}
		return false;
	}

	public void loginAccount(DFAccountLogin dfal)
		throws DiskArrayException {
		getUtility().DF_LoginDFAccount(this.getName(), dfal);
		DiskArrayUtility.putAppLog("Account Login : " + dfal.getUserID());
	}

	/**
	 * Logout failures are logged, not thrown.
	 */
	public void logoutAccount() {
		DFAccountLogout dfal;
		if(!getUtility().isEnableAccountLoginInfo()){
			DiskArrayUtility.putAppLog("Account Logout : Need not logout.");
		}else{
			dfal = new DFAccountLogout(1);
			try {
				getUtility().DF_LogoutDFAccount(this.getName(), dfal);
				DiskArrayUtility.putAppLog("Account Logout : " + getUtility().getUserID());
			} catch (DiskArrayException e) {
				DiskArrayUtility.putAppLog("Account Logout : Failed to logout.");
			}
		}
	}

	public void loginAccountMonitoring(String passget, int inverval)
		throws DiskArrayException {
		getUtility().DF_LoginDFAccountAlertCheck(passget, inverval);
		DiskArrayUtility.putAppLog("Account Login (Monitoring)");
	}
	public void logoutAccountMonitoring() {
		DFAccountLogout dfal = new DFAccountLogout(0);
		try {
				// Failures here are ignored without logging.
				getUtility().DF_LogoutDFAccountAlertCheck(this.getName(), dfal);
			DiskArrayUtility.putAppLog("Account Logout (Monitoring)");
		} catch (DiskArrayException e) {

		}
	}
	
	/**
	 * The permission values are logged concatenated without separators, so {1, 0, 1} is logged as
	 * "101".
	 */
	public void getUserParmission() throws DiskArrayException{
		getUtility().DF_GetOwnUserPermission(this);
		String ap = "";
		OwnUserPermission oup = getUtility().getUserParmission();
		if(oup == null){
			ap = "UserPermission is null.";
		}else{
			int[] op = oup.getOparationAuth();
			for(int i=0;i<op.length;i++){
				ap += op[i];
			}
		}
		DiskArrayUtility.putAppLog(ap);
	}
	
	
	public AccountOption getAccountOpt() {
		return allInfo.getAccountOption();
	}
	
	public void keepAliveAccess() throws DiskArrayException{
		getUtility().DF_KeepSession(this.getName());
	}
	
	public void UnitReboot() throws DiskArrayException{
		getUtility().DF_UnitReboot(this);
	}
	
	public String[] getLoginUser() throws DiskArrayException{
		int cnt = 2;
		DiskArrayException ex = null;
		for(int i=0;i<cnt;i++){
			if(isRegistController(i)){
				try{
					return getUtility().DF_GetLoginUser(this, i);
				}catch(DiskArrayException e){
					ex = e;
				}
			}
		}
		if(ex != null){
			throw ex;
		}else{
			return null;
		}
	}
	
	public String getFlashRevision() {
		String flash = "";
		final int INDEX_CONT = 0;
		// Reads controller 0 only; "" is returned when the revision check fails.
		if (this.checkRevision("0404")) {
			flash = unit_condition.getFlashVersion(INDEX_CONT);
		}else{
			flash = "";
		}
		return flash;
	}
		
	
	/**
	 * Both controllers' flash versions must reach the target. Only the characters at index 1 and 2
	 * are compared, so for target "0404" the version "0350" fails ('3' < '4') and "0405" passes.
	 */
	static public boolean checkFlashRevision(UnitCondition unit_condition, String targt_flash) {
		boolean revFlag = true;
		char[] rev;
		char[] tgt;

		for (int i = 0; i < 2; i++) {
			rev = unit_condition.getFlashVersion(i).toCharArray();
			tgt = targt_flash.toCharArray();
			// Strings shorter than three characters throw ArrayIndexOutOfBoundsException here.
			if ( (rev[1] < tgt[1])
				|| ((rev[1] == tgt[1]) && (rev[2] < tgt[2]))) {
				revFlag = false;
				break;
			}
		}
		return revFlag;
	}

}
