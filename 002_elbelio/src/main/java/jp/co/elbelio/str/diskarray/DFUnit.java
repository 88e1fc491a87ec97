package jp.co.elbelio.str.diskarray;

public class DFUnit implements Runnable
{

    public DFUnit(DFUnitParam unit_param1)
    {
        unit_param = null;
        allInfo = null;
        hgParamID = null;
        unit_condition = null;
        formattingQueue = false;
        status = 3;
        permCheck = new AccountPermissionCheck();
        // -513 is ~0x200: every bit set except 0x200. The detail flag -1L has all 64 bits set.
        // These match the field initializers.
        holdInfoFlag = -513;
        holdInfoDetailFlag = -1L;
        getAllInfoException = null;
        unit_param = unit_param1;
        // The setters write each value back into the same unit_param, so the unit and its
        // parameter object start out in agreement.
        setGroupName(unit_param1.getGroupName());
        setDFType(unit_param1.getDFType());
        setDeviceTypeToUnitParam(unit_param1.getDevice_type());
        setConnectionType(unit_param1.getConnectionType());
        setUnitConfig(unit_param1.getUnitConfig());
        setIPAddress(0, unit_param1.getIPAddress(0));
        setIPAddress(1, unit_param1.getIPAddress(1));
        setDeviceName(unit_param1.getDeviceName());
        setAlertCheck(unit_param1.isAlertCheck());
        alertStatus = new AlertStatus();
    }

    /**
     * Also pushed into allInfo when it exists, so the next DF800 refresh and the loaded data hold
     * the same value.
     */
    public void setHoldInfoFlag(int flag) {
    	this.holdInfoFlag = flag;
    	
    	//allInfoにも同じ値を設定する
    	if (null != this.allInfo) {
    		this.allInfo.setHoldInfoFlag(flag);
    	}
    }
    
    public int getHoldInfoFlag() {
    	return this.holdInfoFlag;
    }

    public void setHoldInfoDetailFlag(long flag) {
    	this.holdInfoDetailFlag = flag;

    	//allInfoにも同じ値を設定する
    	if (null != this.allInfo) {
    		this.allInfo.setHoldInfoDetailFlag(flag);
    	}
    }
    
    public long getHoldInfoDetailFlag() {
    	return this.holdInfoDetailFlag;
    }

    public void setStatus(int s) {
        status = s;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Status 3, the constructor default, and any value not listed give "---". Status 4 reads as an
     * interface error on a single controller and as a warning on a dual one.
     */
    public String getMonitoringStatusString() {
        String monitoringString = "---";

        switch (this.status) {
            case 0:
                monitoringString = DiskArrayUtility.getLabelStr("MAINVIEW_MONITOR_STATUS_NORMAL"); //正常
                break;
            case 1:
                monitoringString = DiskArrayUtility.getLabelStr("MAINVIEW_MONITOR_STATUS_WARNING"); //警告
                break;
            case 2:
                monitoringString = DiskArrayUtility.getLabelStr("MAINVIEW_MONITOR_STATUS_INTERFACE_ERROR"); //インタフェースエラー
                break;
            case 4:
                if (isSingle()) monitoringString = DiskArrayUtility.getLabelStr("MAINVIEW_MONITOR_STATUS_INTERFACE_ERROR"); //インタフェースエラー
                else monitoringString = DiskArrayUtility.getLabelStr("MAINVIEW_MONITOR_STATUS_WARNING"); //警告
                break;
        }
        return monitoringString;
    }

    public String getIsMonitoringString() {
        String monitoringString = "---";
        if (isAlertCheck2()) {
            monitoringString = DiskArrayUtility.getLabelStr("MAINVIEW_ERROR_MONITOR_ENABLE"); // 監視中
        } else {
            monitoringString = DiskArrayUtility.getLabelStr("MAINVIEW_ERROR_MONITOR_DISABLE"); // 未監視
        }
        return monitoringString;
    }

    public DFUnit(String groupName)
    {
        this(new DFUnitParam(groupName));
    }

    public DFUnit(DFUnitParam unit_param1, ConmanMode conmmode)
    {
        this(unit_param1);
        conmanMode = conmmode;
    }

    /**
     * Shallow copy. unit_param, allInfo, alertStatus and the other objects are shared, so a setter
     * on the copy that writes through unit_param also changes this unit.
     */
    public DFUnit copy()
    {
        // This builds a fresh AlertStatus and AccountPermissionCheck, which the lines below
        // replace with this unit's instances.
        DFUnit unit = new DFUnit(unit_param);
        unit.unit_param = unit_param;
        unit.allInfo = allInfo;
        unit.conmanMode = conmanMode;
        unit.alertStatus = alertStatus;
        unit.hgParamID = hgParamID;
        unit.unit_condition = unit_condition;
        unit.formattingQueue = formattingQueue;
        unit.status = status;
        unit.permCheck = permCheck;
        unit.getAllInfoException = getAllInfoException;
        unit.holdInfoFlag = holdInfoFlag;
        unit.holdInfoDetailFlag = holdInfoDetailFlag;
        return unit;
    }

    public void setConmanMode(ConmanMode conmmode)
    {
        conmanMode = conmmode;
    }

    public void connect(ConmanMode conmmode)
        throws DiskArrayException
    {
        // The mode is stored before the refresh so the refresh and checkRevision see the new mode.
        conmanMode = conmmode;
        regetAllInfo();
        getFormatStatusList();
    }

    /**
     * Order matters: fetch all data, purge through this unit, add host group parameter IDs for
     * types below DF800 only, then compact.
     */
    public void regetAllInfo() throws DiskArrayException {
        getAllDataInThread();

        allInfo.purgeData(this);
        if (getDFType() < DF800) { // DF800の場合はgetHGParameterIDを抑制
            getHGParameterID(getLanguageMode());
        }
        allInfo.compactData();
    }

    /**
     * 配下のユニットからAllInformationを取得する。
     * 取得処理は別スレッドで行い、その完了を待機する。
     * @throws DiskArrayException
     */
    private void getAllDataInThread() throws DiskArrayException {
        DiskArrayUtility.putAppLog("[DFUnit.getAllDataInThread] start");

        // The refresh runs on its own thread but is joined at once, so this call blocks until it
        // ends. Thread.start and join order memory, so allInfo and getAllInfoException written in
        // run are visible here after join returns.
        Thread t = new Thread(this);
        t.start();
        try {
            t.join(); // 子スレッドの完了を待機
        } catch (InterruptedException ex) {
            DiskArrayUtility.putAppLog("[DFUnit.getAllDataInThread] InterruptedException occured.");
            DiskArrayUtility.putAppLogException(ex);
            // An interrupt while waiting becomes error 45072. The worker thread is not stopped and
            // may still replace allInfo afterwards.
            throw new DiskArrayException(45072);
        }
        // run cannot throw a checked exception, so it leaves its failure in this field and it is
        // rethrown here on the calling thread.
        if (null != getAllInfoException) {
            DiskArrayUtility.putAppLog("[DFUnit.getAllDataInThread] DiskArrayException error.");
            throw getAllInfoException;
        }

        DiskArrayUtility.putAppLog("[DFUnit.getAllDataInThread] exit normally");
    }

    /**
     * Thread body for getAllDataInThread. It clears getAllInfoException first so a failure from an
     * earlier refresh is not reported again.
     */
    public void run() {
        DiskArrayUtility.putAppLog("[DFUnit.run] start");

        try {
        	boolean isAccountLoggedIn = false;
            getAllInfoException = null;

			//アカウントログイン済かチェックする
        	if (null != this.getAllInfo()) {
        		isAccountLoggedIn = this.isEnableAccountManager();
        	}
        	
            // Only DF800 passes the hold flags, so setHoldInfoFlag and setHoldInfoDetailFlag
            // affect only DF800 refreshes.
            if (DF800 == getDFType()) {
            	// DF800の場合、ArrayAllInformationExを使用
                allInfo = ArrayAllInformationEx.getAllData(this, this.holdInfoFlag, this.holdInfoDetailFlag);
            } else {
            	// それ以外は、通常のArrayAllInformationで処理
                allInfo = ArrayAllInformation.getAllData(this);
            }

            //アカウントログイン済の場合、ログイン状態になっているかチェックする
            if ((isAccountLoggedIn == true) && (isEnableAccountManager() != true)) {
                DiskArrayUtility.putAppLog("[DFUnit.run] Account Manager P.P. has changed.");
                getAllInfoException = new DiskArrayException(45313);

                //既存のアカウント認証情報をクリアする
                getUtility().initAccountLoginInfo();
            }
        } catch (DiskArrayException ex) {
            DiskArrayUtility.putAppLog("[DFUnit.run] DiskArrayException occured.");
            getAllInfoException = ex;
        }
        DiskArrayUtility.putAppLog("[DFUnit.run] exit normally");
    }

    public void setCurrentUnitCondition(UnitCondition uc)
    {
        unit_condition = uc;
    }

    /**
     * The returned condition is dropped; only a thrown exception tells the caller the unit cannot
     * be reached.
     */
    public void connectCheck(int mode)
        throws DiskArrayException
    {
        getUtility().DF_GetUnitCondition(this, mode);
    }

    /**
     * Swallows the DiskArrayException, so null means either the query failed or it returned no
     * condition.
     */
    public UnitCondition getUnitConditionTemp(int mode)
    {
        UnitCondition uc = null;
        try {
            uc = getUtility().DF_GetUnitCondition(this, mode);
        } catch(DiskArrayException e) {
        	;
        }
        return uc;
    }

    public static DFUnit makeDummy(String s)
        throws DiskArrayException
    {
        DFUnitParam param = DFUnitParam.searchDummy(s);
        DFUnit unit = new DFUnit(param);
        unit.unit_condition = UnitCondition.makeDummy(param);
        return unit;
    }

    public DFUnitParam getParam()
    {
        return unit_param;
    }

    public String getName()
    {
        return unit_param.getName();
    }

    public String getGroupName()
    {
        return unit_param.getGroupName();
    }

    public void setGroupName(String s)
    {
        unit_param.setGroupName(s);
    }

    public int getDFType()
    {
        return unit_param.getDFType();
    }

    public void setDFType(int i)
    {
        unit_param.setDFType(i);
    }


    public int getConnectionType() {
        return unit_param.getConnectionType();
    }

    public void setConnectionType(int i) {
        unit_param.setConnectionType(i);
    }

    /**
     * A controller counts as registered only if its address is neither null nor empty.
     */
    public boolean isRegistController(int mode) {
        String s = unit_param.getIPAddress(mode);
        if (s == null) {
            return false;
        }
        if (s.length() == 0) {
            return false;
        }
        return true;
    }


    public int getUnitConfig() {
        return unit_param.getUnitConfig();
    }

    public String getIPAddress(int mode) {
        return unit_param.getIPAddress(mode);
    }


    public String getDeviceName() {
        return unit_param.getDeviceName();
    }

    public void setUnitConfig(int i) {
        unit_param.setUnitConfig(i);
    }

    public void setIPAddress(int mode, String s) {
        unit_param.setIPAddress(mode, s);
    }

    /**
     * デバイス名を設定する。
     * @param deviceName デバイス名
     */
    public void setDeviceName(String deviceName) {
    	unit_param.setDeviceName(deviceName);
    }

    public String getUnitTypeString() {
        return getUnitTypeString(getDFType(), getDeviceTypeFromUnitParam());
    }


    /**
     * DF350 and any unknown DF type give an empty string. An unknown device type falls back to the
     * family's base name. DEVICE_TYPE_600J maps to "DF600S".
     */
    public static String getUnitTypeString(int thisDFType, int thisDeviceType) {
        String type = "";

        switch(thisDFType) {
            case DF400:
                type = UNIT_TYPE_STRING_400;
                break;
            case DF500:
                switch(thisDeviceType) {
                case DEVICE_TYPE_500:
                    type = UNIT_TYPE_STRING_500;
                    break;
                case DEVICE_TYPE_500L:
                    type = UNIT_TYPE_STRING_500L;
                    break;
                default:
                    type = UNIT_TYPE_STRING_500;
                    break;
                }
                break;
            case DF600:
                switch(thisDeviceType) {
                case DEVICE_TYPE_600:
                    type = UNIT_TYPE_STRING_600;
                    break;
                case DEVICE_TYPE_600H:
                    type = UNIT_TYPE_STRING_600H;
                    break;
                case DEVICE_TYPE_600J:
                    type = UNIT_TYPE_STRING_600S;
                    break;
                default:
                    type = UNIT_TYPE_STRING_600;
                    break;
                }
                break;
            case DF700:
                switch(thisDeviceType) {
                case DEVICE_TYPE_700M:
                    type = UNIT_TYPE_STRING_700M;
                    break;
                case DEVICE_TYPE_700H:
                    type = UNIT_TYPE_STRING_700H;
                    break;
                case DEVICE_TYPE_700S:
                    type = UNIT_TYPE_STRING_700S;
                    break;
                case DEVICE_TYPE_700XS:
                	type = UNIT_TYPE_STRING_700XS;
                	break;
                default:
                    type = UNIT_TYPE_STRING_700;
                    break;
                }
                break;
            case DF800:
                switch(thisDeviceType) {
                case DEVICE_TYPE_800M:
                    type = UNIT_TYPE_STRING_800M;
                    break;
                case DEVICE_TYPE_800H:
                    type = UNIT_TYPE_STRING_800H;
                    break;
                case DEVICE_TYPE_800S:
                    type = UNIT_TYPE_STRING_800S;
                    break;
                case DEVICE_TYPE_800SA:
                    type = UNIT_TYPE_STRING_800SA;
                    break;
                    case DEVICE_TYPE_810SA:
                        type = UNIT_TYPE_STRING_810SA;
                    	break;
                    case DEVICE_TYPE_800HX:
                    	type = UNIT_TYPE_STRING_800HX;
                    	break;
                default:
                    type = UNIT_TYPE_STRING_800;
                    break;
                }
                break;
        }

        return type;
    }


    public boolean isAlertCheck() {
        return unit_param.isAlertCheck();
    }

    public void setAlertCheck(boolean b) {
        unit_param.setAlertCheck(b);
    }

    /**
     * Unlike isAlertCheck, this reports DF350 and lower as unmonitored whatever the stored
     * setting.
     */
    public boolean isAlertCheck2()
    {
        // DF350の装置の場合は、常に未監視とする
        if (getDFType() <= DF350) return false;

        return unit_param.isAlertCheck();
    }

    public String getMicroRevision()
    {
        return unit_condition.getMicroRevision();
    }

    /**
     * Returns an empty string, not null, when allInfo has no condition at this index.
     */
    public String getMicroRevision(int unitIndex)
    {
        String microRevision = "";
        UnitCondition ucn = allInfo.getUnitCondition(unitIndex);
        if (ucn == null) {
            return microRevision;
        }
        microRevision = ucn.getMicroRevision();
        return microRevision;
    }

    public String getSerial()
    {
        return unit_condition.getSerial();
    }

    public int getDeviceType()
    {
        return unit_condition.getDeviceType();
    }

    /**
     * DFUnitParamに保持しているDeviceTypeを取得する。
     * @return　DeviceType
     */
    public int getDeviceTypeFromUnitParam() {
    	return this.unit_param.getDevice_type();
    }

    /**
     * DFUnitParamにDeviceTypeを設定する。
     * @param deviceType
     */
    public void setDeviceTypeToUnitParam(int deviceType) {
    	this.unit_param.setDevice_type(deviceType);
    }

    /**
     * Needs unit_condition to be set and a micro revision of at least 2 characters. The character
     * at index 1 picks the rule: '5' and '6' always qualify, '4' needs revision 0408, any other
     * value does not.
     */
    public boolean isDiskDriveInformationAll()
    {
        String microRevision = unit_condition.getMicroRevision();
        if(microRevision.charAt(1) == '6')
        {
            return true;
        }
        if(microRevision.charAt(1) == '5')
        {
            return true;
        }
        if(microRevision.charAt(1) == '4')
        {
            return checkRevision("0408");
        } else
        {
            return false;
        }
    }

    public boolean isSingle()
    {
        if(getUnitConfig() == SINGLE_CONF)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * DF700 and DF800 count as fibre without reading the revision. Other types need '5' at index
     * 2.
     */
    public boolean isFibre()
    {
        if (getDFType()==DF700) return true;
        if (getDFType()==DF800) return true;
        String microRevision = unit_condition.getMicroRevision();
        return microRevision.charAt(2) == '5';
    }


    /**
     * Only revisions starting with '4' qualify. The character at index 1 decides next; otherwise
     * only a non-fibre single-controller unit at 0307/P or later qualifies.
     */
    public boolean isSnmp()
    {
        String microRevision = unit_condition.getMicroRevision();
        if(microRevision.charAt(0) != '4')
        {
            return false;
        }
        if(microRevision.charAt(1) == '5')
        {
            return true;
        }
        if(microRevision.charAt(1) == '4')
        {
            return checkRevision("0406");
        }
        if(isFibre())
        {
            return false;
        }
        if(isSingle())
        {
            return checkRevision("0307/P");
        } else
        {
            return false;
        }
    }

    public boolean isAS400()
    {
        return unit_condition.getMicroRevision().charAt(0) == '1';
    }

    /**
     * Both strings are first passed through StringTools.fitLength(..., 6, 3). Only the characters
     * at indexes 1 and 3 are compared, and the first difference decides. For example, target
     * "0406" against a current with '4' at index 1 and '8' at index 3 gives true at index 3. On a
     * tie, a 4-character current passes only a 4-character target, and a 4-character target is
     * passed by any longer current. Otherwise index 5 is compared ignoring case.
     */
    public boolean checkRevision(String rev)
    {
        char current[] = StringTools.fitLength(getMicroRevision(), 6, 3).toCharArray();
        char target[] = StringTools.fitLength(rev, 6, 3).toCharArray();
        // In Fujitsu mode, a target with '5' at index 1 and '6' or higher at index 3 is never
        // reached.
        if(conmanMode != null && target[1] == '5' && target[3] >= '6' && conmanMode.isFujitsuMode())
        {
            return false;
        }
        for(int j = 0; j < target.length; j++)
        {
            if(j != 1 && j != 3)
            {
                continue;
            }
            if(current[j] < target[j])
            {
                return false;
            }
            if(current[j] > target[j])
            {
                return true;
            }
        }

        if(current.length == 4)
        {
            if(target.length == 4)
            {
                return true;
            } else
            {
                return false;
            }
        }
        if(target.length == 4)
        {
            return true;
        }
        if(Character.toUpperCase(current[5]) >= Character.toUpperCase(target[5]))
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * True only when index 4 is '/' and index 5 lies between c and 'Z' inclusive.
     */
    public boolean checkRevisionExtend(char c)
    {
        char current[] = StringTools.fitLength(getMicroRevision(), 6, 3).toCharArray();
        if(current[4] == '/')
        {
            return current[5] >= c && current[5] <= 'Z';
        } else
        {
            return false;
        }
    }

    public int getHostBlockLength()
    {
        // A '1' first revision character selects 520-byte host blocks, otherwise 512.
        return isAS400() ? 520 : 512;
    }

    /**
     * For DF600, DF700 and DF800, the maximum reported by LogicalInformation takes precedence. The
     * fixed table applies only when it is null. Unknown types give 0.
     */
    public int getRGMaxCount() {
      if (this.getDFType()==this.DF350) return 4; //単体・デュアル共通
      else if (this.getDFType()==this.DF400) return 6;
      else if (this.getDFType()==this.DF500) {
        if(getDeviceType()==DEVICE_TYPE_500L) return 6;
        else return 20;
      } else if (this.getDFType()==this.DF600) {
        LogicalInformation logicalInformation = this.getLogicalInformation();
        if (null != logicalInformation) {
          return logicalInformation.getMaxRG();
        }

        if (this.getDeviceType()==DEVICE_TYPE_600J) return 7;
        else if(getDeviceType()==DEVICE_TYPE_600H) return 90;
        else return 45;
      } else if (this.getDFType()==this.DF700) {
        LogicalInformation logicalInformation = this.getLogicalInformation();
        if (null != logicalInformation) {
          return logicalInformation.getMaxRG();
        }

        if(getDeviceType()==DEVICE_TYPE_700H) return 90;
        else if(getDeviceType()==DEVICE_TYPE_700M) return 45;
        else return 25;//700S700XS
      } else if (this.getDFType()==this.DF800) {
        LogicalInformation logicalInformation = this.getLogicalInformation();
        if (null != logicalInformation) {
          return logicalInformation.getMaxRG();
        }

        if(getDeviceType()==DEVICE_TYPE_800S) return 50;
        else if(getDeviceType()==DEVICE_TYPE_800SA) return 50;
        else if(getDeviceType()==DEVICE_TYPE_810SA) return 50;
        else if(getDeviceType()==DEVICE_TYPE_800M) return 75;
        else if(getDeviceType()==DEVICE_TYPE_800H) return 100;
        else if(getDeviceType()==DEVICE_TYPE_800HX) return 200;
        else return 75;//デフォルトMAX_RG本数
      }

      return 0;
    }
    /**
     * Returns null when the count is below the maximum, and also for DF700 and DF800 at the
     * maximum, since no key is chosen for them.
     */
    public String getRGMaxErrorKey(RaidGroup raidgroup[]) {
        int length = raidgroup.length;
        String errorMessageKey = null;
        if(length >= getRGMaxCount())
        {
          if (this.getDFType()==this.DF350)
            errorMessageKey = "RG_MAX_4";
          else if (this.getDFType()==this.DF400)
            errorMessageKey = "RG_MAX_6";
          else if (this.getDFType()==this.DF500) {
            if(getDeviceType()==DEVICE_TYPE_500L)
              errorMessageKey = "RG_MAX_6";
            else  errorMessageKey = "RG_MAX_20";
          } else if (this.getDFType()==this.DF600) {
            if(getDeviceType()==DEVICE_TYPE_600J){
              errorMessageKey = "RG_MAX_7";
            } else if(getDeviceType()==DEVICE_TYPE_600H) {
              errorMessageKey = "RG_MAX_90";
            } else {
              errorMessageKey = "RG_MAX_45";
            }
          }
        }
        return errorMessageKey;
    }
    public boolean isRaidASupport()
    {
        if(getDFType() == DF350)
        {
            return checkRevision("0304");
        } else
        {
            return true;
        }
    }

    public boolean isRaidBSupport()
    {
        return getDFType() == DF400 && checkRevision("0404");
    }

    public boolean isRaidCSupport()
    {
        return getDFType() == DF400 && checkRevision("0405");
    }

    public boolean isDynamicSpearingSupport()
    {
        if(getDFType() == DF350)
        {
            return checkRevision("0304");
        } else
        {
            return true;
        }
    }

    /**
     * The DF400 branch returns, so the second if is effectively else-if. Only DF400 at 0406 or
     * later and any DF500 qualify.
     */
    public boolean isInterleavPrioritySupport()
    {
        if(getDFType() == DF400)
        {
            return checkRevision("0406");
        }if(getDFType() == DF500)
        {
            return true;
        } else
        {
            return false;
        }
    }

    public boolean isImmediateFormatSupport()
    {
        if(getDFType() == DF350)
        {
            return checkRevision("0304");
        } else
        {
            return true;
        }
    }

    public boolean isMultiFormatSupport()
    {
    	if (getDFType() == DF400) {
    		return checkRevision("0406");
    	} else if (getDFType() == DF500) {
    		return true;
        } else
        {
            return false;
        }
    }

    public boolean isTurboLUSupport()
    {
        if(getDFType() == DF400)
        {
            return checkRevision("0404");
        }if(getDFType() == DF500)
        {
            return checkRevision("0502");
        } else
        {
            return false;
        }
    }


	private DFUnitParam unit_param;
	private ArrayAllInformation allInfo;
	private ConmanMode conmanMode;
	private AlertStatus alertStatus;
	private HGParameterID hgParamID = null;
	private final int PARAMID_LANG_ENGLISH = 0;
	private final int PARAMID_LANG_JAPANESE = 1;
	private UnitCondition unit_condition = null;
	private boolean formattingQueue;
	private int status;
	private AccountPermissionCheck permCheck;

	public static final int DF350 = 0;
	public static final int DF400 = 1;
	public static final int DF500 = 2;
	public static final int DF600 = 3;
	public static final int DF700 = 4;
	public static final int DF800 = 5;
	public static final int SINGLE_CONF = 0;
	public static final int DUAL_CONF = 1;
	public static final int CONNECTION_LAN = 17;
	public static final int CONNECTION_RS232C = 16;
	public static final int ALERT_OFF = 0;
	public static final int ALERT_ON = 1;

	public static final int DEVICE_TYPE_RK = 0;
	public static final int DEVICE_TYPE_CK = 1;
	public static final int DEVICE_TYPE_LRK = 2;
	public static final int DEVICE_TYPE_400L = 3;
	/**
	 * Device type values repeat across families (0 is DF500, DF600, DF700M and DF800M), so a
	 * device type only has meaning together with its DF type.
	 */
	public static final int DEVICE_TYPE_500 = 0;
	public static final int DEVICE_TYPE_500L = 1;
	public static final int DEVICE_TYPE_600 = 0;
	public static final int DEVICE_TYPE_600J = 2;
    public static final int DEVICE_TYPE_600H = 1;
    public static final int DEVICE_TYPE_600AT = 4;
    public static final int DEVICE_TYPE_700M = 0;
    public static final int DEVICE_TYPE_700H = 1;
    public static final int DEVICE_TYPE_700S = 2;
    public static final int DEVICE_TYPE_700XS = 4;
    public static final int DEVICE_TYPE_600_9570V = 0;
    public static final int DEVICE_TYPE_600_9520V = 1;
    public static final int DEVICE_TYPE_800M = 0;
    public static final int DEVICE_TYPE_800H = 1;
    public static final int DEVICE_TYPE_800S = 2;
    /**
     * 810SA and 800HX are matched by equality in getUnitTypeString and getRGMaxCount, not as bit
     * flags.
     */
    public static final int DEVICE_TYPE_800SA = 4;
	public static final int DEVICE_TYPE_810SA = 8;
	public static final int DEVICE_TYPE_800HX = 16;
    public static final int DEVICE_TYPE_UNDECIDED = 0xFF;
    private static final String UNIT_TYPE_STRING_400 = "DF400";
    private static final String UNIT_TYPE_STRING_500 = "DF500";
    private static final String UNIT_TYPE_STRING_500L = "DF500L";
    private static final String UNIT_TYPE_STRING_600 = "DF600";
    private static final String UNIT_TYPE_STRING_600S = "DF600S";
    private static final String UNIT_TYPE_STRING_600H = "DF600H";
	private static final String UNIT_TYPE_STRING_700 = "DF700";
	private static final String UNIT_TYPE_STRING_700M = "DF700M";
	private static final String UNIT_TYPE_STRING_700H = "DF700H";
	private static final String UNIT_TYPE_STRING_700S = "DF700S";
	private static final String UNIT_TYPE_STRING_700XS = "DF700XS";
    private static final String UNIT_TYPE_STRING_800 = "DF800";
    private static final String UNIT_TYPE_STRING_800SA = "SA800";
	private static final String UNIT_TYPE_STRING_810SA = "SA810";
    private static final String UNIT_TYPE_STRING_800S = "DF800S";
    private static final String UNIT_TYPE_STRING_800M = "DF800M";
    private static final String UNIT_TYPE_STRING_800H = "DF800H";
	private static final String UNIT_TYPE_STRING_800HX = "DF800HX";
	public static final int PFM_PORT_INFO_GET = 1;
	public static final int PFM_LU_INFO_GET = 2;
	public static final int PFM_CACHE_SIZE_INFO_GET = 4;
	public static final int PFM_PROCESSOR_INFO_GET = 8;
	public static final int PFM_BACKEND_INFO_GET = 16;
	public static final int PFM_DRIVE_INFO_GET = 32;
	public static final int PFM_DRIVE_OPR_RATE_GET = 64;

	public static final int INTER_MIX_TYPE_FC_ONLY = 1;
	public static final int INTER_MIX_TYPE_AT_ONLY = 2;
	public static final int INTER_MIX_TYPE_FC_AT_MIXED = 3;


	public static final int RG_NO_LENGTH_DF700 = 2;
	public static final int RG_NO_LENGTH_DF800 = 3;

	public static final int DFLOGIN_NEED = 0;
	public static final int DFLOGIN_NOT_NEED = 1;
	public static final int DFLOGIN_NEED_ACCOUNT = 2;

	public static final int HOSTGROUP_MAX = 128;

	public static final int ISCSI_TARGET_MAX_COUNT = 255;

	public static final int ISCSI_INITIATOR_MAX_COUNT = 256;

	public static final int ISCSI_LOGIN_INITIATOR_MAX_COUNT = 256;

	public static final int ISCSI_CHAP_USER_MAX_COUNT = 512;

	public static final int GROUP_MAX = 200;

	public static final int IPADDRESS_MAX_LEN_IPV4 = 15;
	public static final int IPADDRESS_MAX_LEN = 39;
	public static final int ETHERADDRESS_MAX_LEN = 17;
	public static final int LINK_IPADDRESS_MAX_LEN = 39;

	/** AllData取得の際に使用するholdInfoFlag値 */
	private int holdInfoFlag = -513;
	private long holdInfoDetailFlag = 0xFFFFFFFFFFFFFFFFL;

	/** AllData取得の際に発生した例外を保持する */
	private DiskArrayException getAllInfoException = null;
}
