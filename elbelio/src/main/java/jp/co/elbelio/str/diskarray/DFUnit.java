/*
 * Wraps one registered disk-array unit and routes its management work. DFUnitParam holds the
 * registration (name, group, model code, device type, controller addresses). conmanMode supplies
 * the DiskArrayUtility that performs most DF_ device calls, and allInfo caches the unit's
 * information snapshot. connect() or regetAllInfo() refreshes that snapshot on a worker thread and
 * waits for it. The capability, limit and warning queries then read allInfo and unit_condition,
 * falling back to fixed per-model tables when device-reported limits are missing. Changes either
 * call the utility directly or edit a copy of cached data and hand it back to allInfo, often
 * followed by targeted reget calls.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Vector;

public class DFUnit implements Runnable
{

    /**
     * Fields are reset to their starting values, then each property read from unit_param1 is
     * written back through the setters below, which all store into that same DFUnitParam.
     * conmanMode stays null, so getUtility() and every utility-backed operation fail until
     * setConmanMode, connect or the two-argument constructor supplies one. unit_param1 must not be
     * null: the first getter call would throw NullPointerException.
     */
    public DFUnit(DFUnitParam unit_param1)
    {
        unit_param = null;
        allInfo = null;
        hgParamID = null;
        unit_condition = null;
        formattingQueue = false;
        status = 3;
        permCheck = new AccountPermissionCheck();
        // holdInfoFlag and holdInfoDetailFlag get the same starting values as their field
        // declarations; -1L has all 64 bits set, the same as 0xFFFFFFFFFFFFFFFFL. run() passes
        // both to ArrayAllInformationEx.getAllData when the unit is a DF800.
        holdInfoFlag = -513;
        holdInfoDetailFlag = -1L;
        getAllInfoException = null;
        unit_param = unit_param1;
        setGroupName(unit_param1.getGroupName());
        setDFType(unit_param1.getDFType());
        setDeviceTypeToUnitParam(unit_param1.getDevice_type());
        setConnectionType(unit_param1.getConnectionType());
        setUnitConfig(unit_param1.getUnitConfig());
        setIPAddress(0, unit_param1.getIPAddress(0));
        setIPAddress(1, unit_param1.getIPAddress(1));
        setDeviceName(unit_param1.getDeviceName());
        setAlertCheck(unit_param1.isAlertCheck());
        // A fresh AlertStatus per unit; copy() replaces it with the source unit's object, so
        // copies share alert state.
        alertStatus = new AlertStatus();
    }

    /**
     * The flag is stored locally and also pushed into the current allInfo when one exists. If
     * allInfo is still null, only the field changes, and run() hands the field to the next DF800
     * fetch anyway, so the value is not lost.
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

    /**
     * Same mirroring as setHoldInfoFlag, for the 64-bit detail mask used by the DF800 fetch.
     */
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
     * Status codes 0, 1 and 2 map to the normal, warning and interface-error labels. Code 4
     * depends on configuration: interface error on a single-controller unit, warning on a dual
     * one. Any other code, including the starting status 3 set by the constructor, leaves the
     * "---" placeholder.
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

    /**
     * Uses isAlertCheck2, so a DF350-or-older unit always reads as not monitored even when its
     * stored alert flag is on.
     */
    public String getIsMonitoringString() {
        String monitoringString = "---";
        if (isAlertCheck2()) {
            monitoringString = DiskArrayUtility.getLabelStr("MAINVIEW_ERROR_MONITOR_ENABLE"); // 監視中
        } else {
            monitoringString = DiskArrayUtility.getLabelStr("MAINVIEW_ERROR_MONITOR_DISABLE"); // 未監視
        }
        return monitoringString;
    }

    /**
     * Builds a DFUnitParam from the group name alone and then runs the main constructor, which
     * echoes that param's defaults back into it.
     */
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
     * Produces a shallow copy: the new unit shares unit_param, allInfo, conmanMode, alertStatus,
     * permCheck, hgParamID and unit_condition with this one. Edits through either unit, such as
     * setGroupName writing into the shared DFUnitParam or a reget inside allInfo, are seen through
     * both. Only the primitive fields status, formattingQueue and the two hold flags can diverge
     * afterwards.
     */
    public DFUnit copy()
    {
        DFUnit unit = new DFUnit(unit_param);
        unit.unit_param = unit_param;
        unit.allInfo = allInfo;
        unit.conmanMode = conmanMode;
        // Overwrites the AlertStatus the constructor just created, so both units report through
        // the same alert object.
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

    /**
     * conmanMode is assigned first because getUtility(), used inside regetAllInfo, reads it. The
     * format status list comes afterwards so formattingQueue matches the new snapshot; on models
     * other than DF600 at x6x2 or later that call does nothing. A DiskArrayException from either
     * step propagates with conmanMode already replaced.
     */
    public void connect(ConmanMode conmmode)
        throws DiskArrayException
    {
        conmanMode = conmmode;
        regetAllInfo();
        getFormatStatusList();
    }

    /**
     * Order matters: the snapshot must be fetched before purgeData and compactData can work on the
     * new allInfo, and hgParamID is refreshed between them. If the fetch fails, the exception
     * leaves before purgeData, so allInfo is neither purged nor compacted.
     */
    public void regetAllInfo() throws DiskArrayException {
        getAllDataInThread();

        allInfo.purgeData(this);
        if (getDFType() < DF800) { // DF800の場合はgetHGParameterIDを抑制
            // The language value from getLanguageMode (1 for Japanese, 0 otherwise) is passed as
            // the parameter number.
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

        // run() executes on the new thread and reports failure only through getAllInfoException.
        // join() blocks the caller until it ends, so the fetch is effectively synchronous and the
        // field is read only after the worker has finished writing it.
        Thread t = new Thread(this);
        t.start();
        try {
            t.join(); // 子スレッドの完了を待機
        } catch (InterruptedException ex) {
            DiskArrayUtility.putAppLog("[DFUnit.getAllDataInThread] InterruptedException occured.");
            DiskArrayUtility.putAppLogException(ex);
            // An interrupt while waiting becomes DiskArrayException 45072. Nothing here stops the
            // worker thread, which can still go on to replace allInfo.
            throw new DiskArrayException(45072);
        }
        // A failure captured in run() is rethrown on the caller's thread. The field is not cleared
        // here; run() resets it at the start of the next fetch.
        if (null != getAllInfoException) {
            DiskArrayUtility.putAppLog("[DFUnit.getAllDataInThread] DiskArrayException error.");
            throw getAllInfoException;
        }

        DiskArrayUtility.putAppLog("[DFUnit.getAllDataInThread] exit normally");
    }

    /**
     * Worker body for getAllDataInThread. It notes whether the account-manager option was on in
     * the previous snapshot, fetches a new snapshot and assigns it to allInfo, then compares
     * again. Nothing is thrown from here: a DiskArrayException is parked in getAllInfoException
     * for the waiting caller, and the final log line is written whether or not the fetch failed.
     */
    public void run() {
        DiskArrayUtility.putAppLog("[DFUnit.run] start");

        try {
        	boolean isAccountLoggedIn = false;
            getAllInfoException = null;

			//アカウントログイン済かチェックする
        	if (null != this.getAllInfo()) {
        		// Checked only when a previous snapshot exists, because isEnableAccountManager
        		// reads allInfo's option table. On the first fetch the flag stays false, so the
        		// later comparison cannot trigger.
        		isAccountLoggedIn = this.isEnableAccountManager();
        	}
        	
            if (DF800 == getDFType()) {
            	// DF800の場合、ArrayAllInformationExを使用
                allInfo = ArrayAllInformationEx.getAllData(this, this.holdInfoFlag, this.holdInfoDetailFlag);
            } else {
            	// それ以外は、通常のArrayAllInformationで処理
                allInfo = ArrayAllInformation.getAllData(this);
            }

            //アカウントログイン済の場合、ログイン状態になっているかチェックする
            if ((isAccountLoggedIn == true) && (isEnableAccountManager() != true)) {
                // The option was on before and is off now. allInfo already holds the new data, yet
                // the caller still gets exception 45313, and the stored account login info is
                // cleared.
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
     * Only the success or failure of DF_GetUnitCondition matters; its return value is dropped in
     * this method.
     */
    public void connectCheck(int mode)
        throws DiskArrayException
    {
        getUtility().DF_GetUnitCondition(this, mode);
    }

    /**
     * Same query as connectCheck, but a DiskArrayException is swallowed and null returned, so
     * callers must null-check the result.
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

    /**
     * Builds a unit from the param found by DFUnitParam.searchDummy and gives it a dummy
     * UnitCondition made from that same param. The condition-backed getters such as
     * getMicroRevision and getDeviceType then work without a device; conmanMode stays null.
     */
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
     * A controller slot (mode 0 or 1) counts as registered when its IP address string is non-null
     * and non-empty. The controller loops below walk mode 0 then 1 and skip slots failing this
     * test.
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

    /**
     * Uses the device type stored in DFUnitParam rather than unit_condition, so it works before
     * any connection.
     */
    public String getUnitTypeString() {
        return getUnitTypeString(getDFType(), getDeviceTypeFromUnitParam());
    }


    /**
     * Resolves a display name from model and device type. A device type without its own case falls
     * back to the model's base name, e.g. DF700 with DEVICE_TYPE_UNDECIDED gives "DF700". DF400
     * ignores the device type, and DF350 or an unknown model yields "". Device codes overlap
     * between models (DEVICE_TYPE_600H and DEVICE_TYPE_700H are both 1), so the outer model switch
     * decides which meaning applies.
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
                // DEVICE_TYPE_600J is shown under the "DF600S" name.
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
     * DF350 (code 0) and any lower code force not-monitored regardless of the stored flag;
     * isAlertCheck above returns the raw flag.
     */
    public boolean isAlertCheck2()
    {
        // DF350の装置の場合は、常に未監視とする
        if (getDFType() <= DF350) return false;

        return unit_param.isAlertCheck();
    }

    /**
     * Reads the primary unit_condition, which is null until makeDummy or setCurrentUnitCondition
     * sets it; calling this earlier throws NullPointerException. checkRevision and the
     * revision-based feature tests all go through this value.
     */
    public String getMicroRevision()
    {
        return unit_condition.getMicroRevision();
    }

    /**
     * Per-controller variant reading the cached allInfo instead of unit_condition. A missing
     * condition for the index yields "" rather than null.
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
     * Decides on the second revision character: '6' and '5' are accepted outright, '4' needs 0408
     * or later by checkRevision, anything else is rejected. The revision must have at least two
     * characters.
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
     * DF700 and DF800 count as fibre without looking at the revision; other models need '5' as the
     * third revision character, which needs unit_condition to be set.
     */
    public boolean isFibre()
    {
        if (getDFType()==DF700) return true;
        if (getDFType()==DF800) return true;
        String microRevision = unit_condition.getMicroRevision();
        return microRevision.charAt(2) == '5';
    }


    /**
     * Decision order: the first character must be '4'; then a second character '5' accepts, '4'
     * needs 0406 or later. For any other second character, fibre units are rejected and only
     * single-controller units at 0307/P or later qualify.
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
     * Compares the current micro revision with rev using only characters 1 and 3, after both pass
     * through StringTools.fitLength(..., 6, 3). Positions 0 and 2 are never compared, which is why
     * targets are written like "x6x2" or "x65C". The first differing position decides: current
     * "0406" against "0404" ties at position 1 ('4'), then '6' > '4' gives true.
     */
    public boolean checkRevision(String rev)
    {
        char current[] = StringTools.fitLength(getMicroRevision(), 6, 3).toCharArray();
        char target[] = StringTools.fitLength(rev, 6, 3).toCharArray();
        // Before any comparison, a target with '5' as second character and '6' or higher as fourth
        // is reported unsupported when conmanMode exists and its isFujitsuMode flag is on.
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

        // Reached only on a tie at positions 1 and 3. A four-character current revision (no
        // suffix) passes only against a four-character target; a four-character target is always
        // met by a longer current revision.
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
        // Both have suffixes, so the letters at position 5 decide, ignoring case: a current
        // "0307/p" meets "0307/P", a current "0307/N" does not.
        if(Character.toUpperCase(current[5]) >= Character.toUpperCase(target[5]))
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * True when the fitted revision has '/' at index 4 and its suffix letter lies from c up to
     * 'Z'; unlike checkRevision, this comparison is case-sensitive.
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

    /**
     * 520-byte host blocks when the revision's first character is '1' (isAS400), 512 otherwise.
     */
    public int getHostBlockLength()
    {
        return isAS400() ? 520 : 512;
    }

    /**
     * For DF600, DF700 and DF800 the device-reported LogicalInformation.getMaxRG() wins whenever
     * the snapshot carries it; the fixed per-device numbers apply only before allInfo or its
     * logical information exists. DF350, DF400 and DF500 always use fixed values, and an unknown
     * model gives 0. getDeviceType() reads unit_condition, so that must be set for DF500 and the
     * fallback branches.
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
     * Returns a message key only when the array already holds at least getRGMaxCount() groups and
     * the model is DF600 or older; the key names that model's fixed limit, e.g. DF600 with
     * DEVICE_TYPE_600H gives "RG_MAX_90". DF700, DF800 and any count below the limit yield null.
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
    /**
     * DF350 needs revision 0304 or later; every other model is assumed to support it.
     * isDynamicSpearingSupport and isImmediateFormatSupport follow the same rule.
     */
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
     * DF400 needs 0406 or later, DF500 always qualifies, all others never. The missing else
     * between the two ifs does not change the outcome, because the first branch returns.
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

    /**
     * DF400 needs 0404, DF500 needs 0502; no other model supports it.
     */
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


	/**
	 * Registration record; shared with units made by copy(), and the name, type, config and
	 * address accessors all delegate to it.
	 */
	private DFUnitParam unit_param;
	/**
	 * Current information snapshot, replaced wholesale by run() on each fetch and null until the
	 * first one. Many methods dereference it without a null check.
	 */
	private ArrayAllInformation allInfo;
	/**
	 * Source of the DiskArrayUtility behind getUtility(); null until a constructor argument,
	 * setConmanMode or connect provides it.
	 */
	private ConmanMode conmanMode;
	private AlertStatus alertStatus;
	/**
	 * Filled by getHGParameterID(int) when isEnableParameterID holds; otherwise it keeps its
	 * previous value, null at first.
	 */
	private HGParameterID hgParamID = null;
	/**
	 * The two values getLanguageMode returns: 0 for English or any other label, 1 for Japanese.
	 */
	private final int PARAMID_LANG_ENGLISH = 0;
	private final int PARAMID_LANG_JAPANESE = 1;
	/**
	 * Primary condition read by the condition-backed getters; set by makeDummy or
	 * setCurrentUnitCondition.
	 */
	private UnitCondition unit_condition = null;
	/**
	 * Cached from the last getFormatStatusList call that queried the device; isFormattingQueue
	 * reports it except on DF700.
	 */
	private boolean formattingQueue;
	/**
	 * Monitoring state shown by getMonitoringStatusString; starts at 3, which that method renders
	 * as "---".
	 */
	private int status;
	private AccountPermissionCheck permCheck;

	/**
	 * Model codes compared with getDFType(). Code relies on their order, e.g. getDFType() < DF800
	 * and 4 <= getDFType(), so new values must keep the sequence.
	 */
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

	/**
	 * Device codes mean something only together with a model: 0 is DEVICE_TYPE_RK,
	 * DEVICE_TYPE_500, DEVICE_TYPE_600 and DEVICE_TYPE_700M at once. The DF800 codes 1, 2, 4, 8
	 * and 16 are single bits.
	 */
	public static final int DEVICE_TYPE_RK = 0;
	public static final int DEVICE_TYPE_CK = 1;
	public static final int DEVICE_TYPE_LRK = 2;
	public static final int DEVICE_TYPE_400L = 3;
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
	/**
	 * Distinct powers of two, so several can be combined with bitwise OR into one request mask.
	 */
	public static final int PFM_PORT_INFO_GET = 1;
	public static final int PFM_LU_INFO_GET = 2;
	public static final int PFM_CACHE_SIZE_INFO_GET = 4;
	public static final int PFM_PROCESSOR_INFO_GET = 8;
	public static final int PFM_BACKEND_INFO_GET = 16;
	public static final int PFM_DRIVE_INFO_GET = 32;
	public static final int PFM_DRIVE_OPR_RATE_GET = 64;

	/**
	 * Return values of getInterMixType; 3 is 1 OR 2, and 0 means neither unit type was found.
	 */
	public static final int INTER_MIX_TYPE_FC_ONLY = 1;
	public static final int INTER_MIX_TYPE_AT_ONLY = 2;
	public static final int INTER_MIX_TYPE_FC_AT_MIXED = 3;


	public static final int RG_NO_LENGTH_DF700 = 2;
	public static final int RG_NO_LENGTH_DF800 = 3;

	/**
	 * Values produced by getUnitLoginType from the DF_CheckLogin status.
	 */
	public static final int DFLOGIN_NEED = 0;
	public static final int DFLOGIN_NOT_NEED = 1;
	public static final int DFLOGIN_NEED_ACCOUNT = 2;

	public static final int HOSTGROUP_MAX = 128;

	public static final int ISCSI_TARGET_MAX_COUNT = 255;

	public static final int ISCSI_INITIATOR_MAX_COUNT = 256;

	public static final int ISCSI_LOGIN_INITIATOR_MAX_COUNT = 256;

	public static final int ISCSI_CHAP_USER_MAX_COUNT = 512;

	public static final int GROUP_MAX = 200;

	/**
	 * getIPAddressMaxLen returns 15 below DF800 and 39 from DF800 on, the two lengths defined
	 * here.
	 */
	public static final int IPADDRESS_MAX_LEN_IPV4 = 15;
	public static final int IPADDRESS_MAX_LEN = 39;
	public static final int ETHERADDRESS_MAX_LEN = 17;
	public static final int LINK_IPADDRESS_MAX_LEN = 39;

	/** AllData取得の際に使用するholdInfoFlag値 */
	private int holdInfoFlag = -513;
	/**
	 * All 64 bits set, the same value the constructor assigns as -1L.
	 */
	private long holdInfoDetailFlag = 0xFFFFFFFFFFFFFFFFL;

	/** AllData取得の際に発生した例外を保持する */
	private DiskArrayException getAllInfoException = null;



	
	/**
	 * Only DF400 (code 1) is restricted, needing revision 0451/A; every other model returns true.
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
	 * Revisions starting with '1' (isAS400) are always excluded. DF350 is excluded only for fibre
	 * units, DF400 needs 0404, and all other models pass.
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
	 * DF400 from 0404 and DF500 always; DF350 and DF600 onward return false. isDhcpSupport applies
	 * the same rule, and isWizardSupport the same with 0406.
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
	 * Only DF350 is restricted: fibre units never qualify, others from 0304.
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
	 * DF350 non-fibre units need 0307/P, DF500 always passes, and every other model, DF400 as well
	 * as DF600 onward, is tested against 0401/A.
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
	 * Despite the variable name, the result is the support flag: DF350 fibre units false, other
	 * DF350 units from 0305/B, all other models true.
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
	 * Starts at true; only DF400 at 0409 or later turns it false. The DF500 branch reassigns the
	 * same true.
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
	
	/**
	 * Requires revision x5x9 or later, then reads allInfo's integration LU option, so allInfo must
	 * be loaded by then.
	 */
	public boolean isUnifiedLuOptionOpen(){
		boolean ret = false;
		if (this.checkRevision("x5x9")){
			ret = allInfo.getIntegrationLU().isOptionOpen();
		}
		return ret;
	}

	/**
	 * This and the three getters below read the primary unit_condition and throw
	 * NullPointerException when it is not set.
	 */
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
	 * Debug names used only by toString; the numeric cases match the DF350 to DF800 constants.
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

	/**
	 * Multi-line debug text from the registration and the private name helpers; unknown codes
	 * appear as "!!! UNKNOWN !!!".
	 */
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
	
	/**
	 * Returns null for an unregistered controller without touching allInfo; otherwise the cached
	 * condition for that index, which may itself be null.
	 */
	public UnitCondition getUnitCondition(int no){
		UnitCondition result = null;
		if (this.isRegistController(no)){
			result = allInfo.getUnitCondition(no);
		}
		return result;
	}
	
	// Looks at the condition of the other controller.
	public boolean isDetach(int no) {
		// (no + 1) % 2 swaps 0 and 1, so a question about controller 0 reads controller 1's
		// condition and vice versa. Conditions 0x00C0 and 0x00E0 count as detached; a missing
		// condition counts as not detached.
		int controller = (no + 1) % 2;
		UnitCondition uc = allInfo.getUnitCondition(controller);
		if (uc == null) {
			return false;
		}
		int status = uc.getControllerCondition();
		return status == 0x00C0 || status == 0x00E0;
	}

	// Looks at the condition of the other controller.
	public boolean isReconst(int no) {
		// Same swap as isDetach, but only 0x00C0 qualifies, so every reconst result is also a
		// detach result; getCTLStatus tests this first for that reason.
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
	 * Error code 0x10a from the device is not passed on: a DiskDriveInformation built with false
	 * is returned instead. Any other code is rethrown unchanged.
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

	/**
	 * Drives with status 2 or 16 get a DiskDriveInformation(true) without a device call; all
	 * others go through the port/row query above, including its 0x10a handling.
	 */
	public DiskDriveInformation getDiskDriveInformation(DiskDrive drive)
		throws DiskArrayException{

		DiskDriveInformation info = null;
		if ((drive.getStatus() == 2) ||
			(drive.getStatus() == 16)) {
			info = new DiskDriveInformation(true);
		}else{
			info = getDiskDriveInformation(drive.getPort(), drive.getRow());
		}
		return info;
	}

	/**
	 * Linear search of the cached groups by number; null when none matches.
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

	/**
	 * Two passes over the cached list: the first counts visible LUs to size the result exactly,
	 * the second fills it in original order. An empty or fully hidden list gives a zero-length
	 * array.
	 */
	public LogicalUnit[] getValidLogicalUnits(){
		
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


	/**
	 * This and the LU wrappers down to changeCtlLogicalUnit forward straight to the utility and
	 * leave allInfo as it was; changeStgLogicalUnit alone refreshes the cached LUs.
	 */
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

	/**
	 * size is narrowed with a plain (int) cast, so values above Integer.MAX_VALUE wrap instead of
	 * failing.
	 */
	public void expandLogicalUnit(int no, long size)
		throws DiskArrayException {
		getUtility().DF_LogicalUnitExpand(this, no, (int) size);
	}

	/**
	 * The cached LU data is refreshed only after the device call succeeds; if that call throws,
	 * regetLU is skipped.
	 */
	public void changeStgLogicalUnit(int no, int sgfg) throws DiskArrayException {

		this.getUtility().DF_LogicalUnitChangeStaging(this, no, sgfg);
		allInfo.regetLU();
	}

	public void changeCtlLogicalUnit(int no) throws DiskArrayException{
		this.getUtility().DF_LogicalUnitChangeCtl(this, no);
	}

	// Returns the first unused LU number, or -1 when the maximum is reached.
	public int getNextLu() {
		// Assumes the cached LUs are sorted by ascending number. The first index i whose LU number
		// exceeds i marks a gap, so i is free: numbers 0, 1, 3 give 2 at i = 2. With no gap the
		// loop runs out and i equals the length, so 0, 1, 2 give 3. An empty list also gives 0
		// that way, unless getMaxLU() is 0, which returns -1 first.
		LogicalUnit[] lus = getLogicalUnits();
		if(lus.length >= getMaxLU()){
			return -1;
		}

		int no = -1;
		int i;
		for(i=0;i<lus.length;i++){
			if(lus[i].getNo()>i){
				no = i;
				break;
			}
		}
		if(i == lus.length){
			no = lus.length;
		}
		return no;
	}

	public void regetLUFormat() throws DiskArrayException{
		allInfo.regetLUFormat();
	}

	/**
	 * Normal format refreshes the cached format state with regetLUFormat; the immediate and
	 * kind-based variants below leave allInfo as it was.
	 */
	public void formatNormalLogicalUnit(int lun) throws DiskArrayException {
		getUtility().DF_LogicalUnitFormatNormal(this, lun);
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

	/**
	 * The wizard calls pass the device type from unit_condition, so a condition must be set first.
	 */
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

	/**
	 * The pass argument is not forwarded; DF_SetUnitTimeNow receives only the unit.
	 */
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
			int outputCount, byte[] targets, int concatFlag)
	throws DiskArrayException{
		getUtility().DF_PerformanceOutputLU(this, dir, csp, cvp, csr, csw, outputCount, targets, concatFlag);
	}

	public String getTraceText(int timing, int board, int size) throws DiskArrayException{
		return getUtility().DF_GetTraceText(this, timing, board, size);
	}

	/**
	 * Null and empty strings are both turned into null before the call, so "" omits a value.
	 * outputSnmpConfig applies the same rule.
	 */
	public void setSnmpConfig(String passget, String passset)
		throws DiskArrayException{
		String get;
		String set;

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
	 * Reads the next micro revision from the cached UnitInformation and returns "" when that is
	 * missing; allInfo itself must not be null.
	 */
	public String getDLMicroRevision(){
		UnitInformation info = allInfo.getUnitInformation();
		String rev = "";
		if(null != info){
			rev = info.getBaseInformation().getNextRoadMicro();
		}
		return rev;
	}
	
	/**
	 * Queries the device and writes the answer into the cached BaseInformation. When the query
	 * fails, the failure is only logged and "" is written, replacing the cached value.
	 */
	public void regetDLMicroRevision(){
		String rev = "";
		try {
			rev = getUtility().DF_GetUnitInformation(this).getBaseInformation().getNextRoadMicro();
		} catch (DiskArrayException e) {
			DiskArrayUtility.putAppLog("[regetDLMicroRevision] DF_GetUnitInformation failed.");
		}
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
	 * Index of the first controller, 0 then 1, that is registered and has a cached condition; 0
	 * when neither does. Nothing in this body throws.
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
	 * Tries controller 0 then 1, skipping unregistered ones, and returns the first successful
	 * DF_LoginDFUnit result. A failure on one controller falls through to the next; only when
	 * every registered controller fails is the last exception thrown. With no registered
	 * controller, null is returned.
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
	 * Stops at the first registered controller that logs out without error; failures are ignored
	 * and the next controller is tried.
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
				// Same fallback as login: the first registered controller that completes the
				// deletion ends the method, otherwise the last failure is rethrown; with no
				// registered controller the method returns quietly.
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
	 * Uses cm's utility rather than this unit's conmanMode. True when the first answering
	 * registered controller reports status 0; the second controller is tried only after an
	 * exception from the first.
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

	/**
	 * Asks with controller index -1 and maps the device status onto the DFLOGIN_* constants: 0
	 * gives DFLOGIN_NOT_NEED, 1 gives DFLOGIN_NEED, 2 gives DFLOGIN_NEED_ACCOUNT, anything else
	 * -1.
	 */
	public int getUnitLoginType(ConmanMode cm) throws DiskArrayException{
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
	
	/**
	 * Resets on the first registered controller that succeeds; ex is cleared on success, so a
	 * failure on controller 0 followed by success on 1 does not throw.
	 */
	public void ResetLogin() throws DiskArrayException{
		DiskArrayException ex = null;
		int cnt = 2;
		for(int i=0;i<cnt;i++){
			if(isRegistController(i)){
				try{
					this.getUtility().DF_ResetLogin(this, i);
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
	
	
	
	/**
	 * Only DF700 and later (code 4 and above) are asked; older models return false without a
	 * device call. Otherwise true when the first answering registered controller reports status 2,
	 * which getUnitLoginType maps to DFLOGIN_NEED_ACCOUNT.
	 */
	public boolean isNeedAccountLogin(ConmanMode cm) throws DiskArrayException{
		DiskArrayException ex = null;
		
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

	/**
	 * The user ID is logged only after DF_LoginDFAccount returns; a failure propagates before the
	 * log line.
	 */
	public void loginAccount(DFAccountLogin dfal)
		throws DiskArrayException {
		getUtility().DF_LoginDFAccount(this.getName(), dfal);
		DiskArrayUtility.putAppLog("Account Login : " + dfal.getUserID());
	}

	/**
	 * Skips the device call when the utility holds no account login info; a failed logout is
	 * logged and swallowed.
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
	/**
	 * Failures of the monitoring logout are swallowed without logging.
	 */
	public void logoutAccountMonitoring() {
		DFAccountLogout dfal = new DFAccountLogout(0);
		try {
				getUtility().DF_LogoutDFAccountAlertCheck(this.getName(), dfal);
			DiskArrayUtility.putAppLog("Account Logout (Monitoring)");
		} catch (DiskArrayException e) {

		}
	}
	
	/**
	 * Fetches the current user's permissions into the utility, then logs the operation authority
	 * array as one run of digits, e.g. {1, 0, 1} becomes "101", or a note when no permission
	 * object is present.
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
	
	/**
	 * Same controller fallback as login: first success wins, last failure is thrown, null with no
	 * registered controller.
	 */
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
	
	/**
	 * Reports controller 0's flash version only when the micro revision is 0404 or later,
	 * otherwise "".
	 */
	public String getFlashRevision() {
		String flash = "";
		final int INDEX_CONT = 0;
		if (this.checkRevision("0404")) {
			flash = unit_condition.getFlashVersion(INDEX_CONT);
		}else{
			flash = "";
		}
		return flash;
	}
		
	
	/**
	 * Checks controller slots 0 and 1 of the given condition. A flash version lower than the
	 * target at character 1, or equal there and lower at character 2, makes the result false.
	 * Example: target "B15" against "B14": '1' ties, '4' < '5', so false. Character 0 is never
	 * compared, and each string needs at least three characters.
	 */
	static public boolean checkFlashRevision(UnitCondition unit_condition, String targt_flash) {
		boolean revFlag = true;
		char[] rev;
		char[] tgt;

		for (int i = 0; i < 2; i++) {
			rev = unit_condition.getFlashVersion(i).toCharArray();
			tgt = targt_flash.toCharArray();
			if ( (rev[1] < tgt[1])
				|| ((rev[1] == tgt[1]) && (rev[2] < tgt[2]))) {
				revFlag = false;
				break;
			}
		}
		return revFlag;
	}





	
	/**
	 * @return Returns the unit_condition.
	 */
	public UnitCondition getErrorUnitCondition() {
		// Returns the same object as getUnitCondition().
		return unit_condition;
	}
	
	/**
	 * The cached drive list is refreshed with regetDiskDrive after the device call, unlike
	 * setSPinformationOnly, which skips the refresh.
	 */
	public void setSPinformation( int unit, int hdd, int count ) throws DiskArrayException {
		getUtility().DF_SetSPinformation( this, unit, hdd, count );
		allInfo.regetDiskDrive();
	}
	
	/**
	 * Reshapes the flat cached array into [unit][HDU] in row-major order: with 15 HDUs per unit,
	 * element 17 lands at [1][2]. The flat array must hold at least units times HDUs entries.
	 */
	public DiskDriveInformation[][] getDiskDriveAllInformation() {
		DiskDriveInformation[] array = allInfo.getDiskDriveInformations();
		int maxHDU = getMaxDriveHDU(); 
		DiskDriveInformation[][] d = new DiskDriveInformation[getMaxDriveUnit()][maxHDU];
		int index = 0;
		for( int i = 0; i < d.length; i++ ) {
			for( int j = 0; j < d[i].length;j++ ) {
				d[i][j] = array[index++];
			}
		}
		return d;
	}
	
    /**
     * Counts valid drives over every unit/HDU position via getDiskDrive, so the DF800 per-unit
     * layout is handled as well.
     */
    public int getValidDriveCount() {
    	int count = 0;
    	for( int i = 0; i < getMaxDriveUnit(); i++ ) {
    		for( int j = 0; j < getMaxDriveHDU(); j++ ) {
    			if( getDiskDrive( i, j ).isValidDrive() )
    				count++;
    		}
    	}
    	return count;
    }

    public void outputSystemParameter( String Filename, int kind, int target ) throws DiskArrayException {
    	getUtility().DF_SystemParamExport( this, Filename, kind, target );
        }


public void inputSystemParameter( String Filename, int kind ) throws DiskArrayException {
	getUtility().DF_SystemParamImport( this, Filename, kind );
    }

 /**
  * Online parameter import is followed by regetOnlineSystemParam so the cache matches; the other
  * import/export wrappers around it do no refresh.
  */
 public void onlineParamImport( String Filename ) throws DiskArrayException {
 	getUtility().DF_OnlineParamImport( this, Filename );
 	getAllInfo().regetOnlineSystemParam();
     }

 public void onlineParamExport( String Filename ) throws DiskArrayException {
 	getUtility().DF_OnlineParamExport( this, Filename );
     }

public void bootOptionExport( String Filename ) throws DiskArrayException {
	getUtility().DF_BootOptionExport( this, Filename );
    }

public void bootOptionImport( String Filename ) throws DiskArrayException {
	getUtility().DF_BootOptionImport( this, Filename );
    }

  public void partsListExport( String Filename ) throws DiskArrayException {
  	getUtility().DF_PartsListExport( this, Filename );
      }

 
   public void nasLuImport( String Filename ) throws DiskArrayException {
   	getUtility().DF_NASLuImport( this, Filename );
       }

    
      public void nasLuExport( String Filename ) throws DiskArrayException {
      	getUtility().DF_NASLuExport( this, Filename );
          }

      
      public void chapUserImport( String FileName ) throws DiskArrayException {
      	getUtility().DF_iSCSICHAPUserImport( this, FileName );
          }

    public void outputRaidLu( String Filename ) throws DiskArrayException {
    	getUtility().DF_RaidLuExport( this, Filename );
        }

	/**
	 * The imported array holds RAID group slots 0 to 89 followed by LU slots from index 90. Groups
	 * with width 0 are dropped and the rest packed in order. LUs are taken from index 90 up to,
	 * but not including, the first with status 1, or up to getMaxLU(). The result is {raidGroups,
	 * logicalUnits}.
	 */
	public Object[][] inputRaidLu( String Filename ) throws DiskArrayException {

		Object[] imported = getUtility().DF_RaidLuImport( this, Filename );

		RaidGroup[] raidGroupM = new RaidGroup[90];
		int raidCount = 0;
		// Only the first getRGMaxCount() slots are read, and the staging array has room for 90
		// kept groups.
		for( int i = 0; i < getRGMaxCount(); i++ ) {
			RaidGroup data = ( RaidGroup )imported[i];
			if( data.getWidth() != 0 )
				raidGroupM[raidCount++] = data;
		}
		RaidGroup[] raidGroups = new RaidGroup[raidCount];
		System.arraycopy( raidGroupM, 0, raidGroups, 0, raidCount );
		// logical units follow the 90 RAID group slots
		int count;
		for( count = 0; count < getMaxLU(); count++ ) {
			LogicalUnit data = ( LogicalUnit )imported[90 + count];
			if( data.getStatus() == 1 ) {
				break;
			}
		}
		LogicalUnit[] logicalUnits = new LogicalUnit[count];
		System.arraycopy( imported, 90, logicalUnits, 0, count );
		Object[][] ret = new Object[2][];
		ret[0] = raidGroups;
		ret[1] = logicalUnits;
		return ret;
	}
	
	public RaidLUInformation inputRaidLuEx( String Filename ) throws DiskArrayException {
		return getUtility().DF_RaidLuImportEx( this, Filename );
	}
	
	public RaidLUInformationEx2 inputRaidLuEx2( String Filename ) throws DiskArrayException {
		return getUtility().DF_RaidLuImportEx2( this, Filename );
	}

	public DriveReconstructInformation getDriveReconst( int unit, int hdu )
		throws DiskArrayException {
		return getUtility().DF_DriveReconstructInformation( this, unit, hdu );
	}

	public AutoDump getAutoDump( int Command ) throws DiskArrayException {
		return getUtility().DF_GetAutoDump( this, Command );
	}

	public void putAppLog( String Kind ) {
		DiskArrayUtility.putAppLog( Kind );
	}

	/**
	 * 1 for single configuration, 2 otherwise; isPortKindInvalid sizes its controller loop from
	 * this.
	 */
	public int getMaxController() {
		return isSingle() ? 1 : 2;
	}

	/*****************************************************************************
	 * function que obtiene el numero maximo de Port
	 *******************************************************************************/
	public int getMaxPort() {
		// DF700 and DF800 use the physical port count when present; older models and the fallbacks
		// use fixed numbers per device type, e.g. DF400 fibre or device type 3 gives 2, other
		// DF400 units 4. An unknown device type in the DF700/DF800 fallback leaves 0, and an
		// unknown model also gives 0.
		int ret = 0;
		PhysicalInformation pi = getPhysicalInformation();
		if( getDFType() == 0 ) {
			ret = 1;
		} else if( getDFType() == 1 ) {
			if( isFibre() || getDeviceType() == 3 ) {
				ret = 2;
			} else {
				ret = 4;
			}
		} else if( getDFType() == 2 ) {
			if( getDeviceType() == 1 ) {
				ret = 1;
			} else {
				if( isFibre() ) {
					ret = 2;
				} else {
					ret = 1;
				}
			}
		} else if( getDFType() == 3 ) {
			if( getDeviceType() == 2 ) {
				ret = 1;
			} else if( getDeviceType() == 1 ) {
				ret = 4;
			} else {
				ret = 2;
			}
		} else if( getDFType() == 4 ) {
			if( null != pi ) {
				ret = pi.getPortCount();
			} else {
				switch( getDeviceType() ) {
					case 0:
						ret = 2;
						break;
					case 1:
						ret = 4;
						break;
					case 2:
					case 4:
						ret = 1;
						break;
				}
			}
		} else if( getDFType() == 5 ) {
			if( null != pi ) {
				ret = pi.getPortCount();
			} else {
				switch( getDeviceType() ) {
					case 0:
						ret = 4;
						break;
					case 1:
					case 0x10:
						ret = 8;
						break;
					case 2:
					case 4:
					case 8:
						ret = 2;
						break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * HDU slots per unit: 6 for DF350/DF400, 12 or 10 for DF500, and from DF600 on the physical
	 * maximum when available, else 15 (14 for DF600 device type 2). Unknown models give 0, so the
	 * drive loops built on it iterate nothing.
	 */
	public int getMaxDriveHDU() {
		int ret = 0;
		int type = getDFType();
		PhysicalInformation pi = getPhysicalInformation();
		switch( type ) {
			case 0:
				ret = 6;
				break;
			case 1:
				ret = 6;
				break;
			case 2:
				if( getDeviceType() == 0x01 )
					ret = 12;
				else
					ret = 10;
				break;
			case 3:
				if( null != pi )
					ret = pi.getMaxHDD();
				else if( getDeviceType() == 2 )
					ret = 14;
				else
					ret = 15;
				break;
			case 4:
				if( null != pi )
					ret = pi.getMaxHDD();
				else
					ret = 15;
				break;
			case 5:
				if( null != pi )
					ret = pi.getMaxHDD();
				else
					ret = 15;
				break;
			default:
				break;
		}
		return ret;
	}

	/**
	 * Largest per-unit HDU count over all units; below DF800 every unit has the same value, so
	 * this equals getMaxDriveHDU().
	 */
	public int getMaxHDUforAllUnit() {
		int ret = 0;
		int value = 0;
		for( int i = 0; i < getMaxDriveUnit(); i++ ) {
			value = getMaxHDU( i ); 
			if( ret < value ) {
				ret = value; 
			}
		}
		return ret;
	}

	public int getMaxHDU( int unit ) {
		int ret = 0;
		if( getDFType() >= 5 ) {
			ret = getMaxDrvHDU( unit );
		} else {
			ret = getMaxDriveHDU();
		}
		return ret;
	}

	/**
	 * Per-unit HDU count: unit type 4 uses the physical SFF count, type 5 the dense count, other
	 * types the general maximum. Without physical information every unit reports 15. Reads the
	 * unit type from the primary unit_condition.
	 */
	public int getMaxDrvHDU( int unit ) {
		int ret = 0;
		PhysicalInformation pi = getPhysicalInformation();
		if( null != pi ) {
			int type = getUnitCondition().getUnitType( unit );
			if( type == 4 )
				ret = pi.getHDDSFFCount();
			else if( type == 5 )
				ret = pi.getHddDenseCount();
			else
				ret = pi.getMaxHDD();
		} else {
			ret = 15;
		}

		return ret;
	}

	/**
	 * Number of drive units that sizes the drive loops and arrays. Physical information wins from
	 * DF600 on; the fallbacks differ from getMaxUnit for DF600 device type 1 (15 here, 31 there)
	 * and DF700 device type 1 (30 here, 31 there), so the two cannot stand in for each other.
	 */
	public int getMaxDriveUnit() {
		int ret = 0;
		PhysicalInformation pi = getPhysicalInformation();
		switch( getDFType() ) {
			case 0:
				ret = 6;
				break;
			case 1:
				ret = 6;
				break;
			case 2: {
				if( getDeviceType() == 1 ) {
					ret = 1;
				} else {
					ret = 10;
				}
				break;
			}
			case 3:
				if( null != pi ) {
					ret = pi.getMaxUnit();
				} else if( getDeviceType() == 2 ) {
					ret = 1;
				} else {
					ret = 15;
				}
				break;
			case 4:
				if( null != pi ) {
					ret = pi.getMaxUnit();
				} else if( getDeviceType() == 1 ) {
					ret = 30;
				} else if( getDeviceType() == 0 ) {
					ret = 15;
				} else if(( getDeviceType() == 4 ) || ( getDeviceType() == 2 )) {
					ret = 4;
				} else {
					ret = 15;
				}
				break;
			case 5:
				if( null != pi ) {
					ret = pi.getMaxUnit();
				} else if( getDeviceType() == 2 ) {
					ret = 16;
				} else if( getDeviceType() == 4 ) {
					ret = 16;
				} else if( getDeviceType() == 8 ) {
					ret = 16;
				} else if( getDeviceType() == 0 ) {
					ret = 24;
				} else if( getDeviceType() == 1 ) {
					ret = 32;
				} else if( getDeviceType() == 16 ) {
					ret = 60;
				} else {
					ret = 24;
				}
				break;
			default:
				break;
		}
		return ret;
	}

	/**
	 * Reads a different physical field (getMaxUnitCount) than getMaxDriveUnit; isFanWarning700
	 * sizes its whole-unit scan from this value.
	 */
	public int getMaxUnit() {
		int ret = 0;
		PhysicalInformation pi = getPhysicalInformation();
		switch( getDFType() ) {
			case 0:
				ret = 6;
				break;
			case 1:
				ret = 6;
				break;
			case 2:
				if( getDeviceType() == 0x01 )
					ret = 1;
				else
					ret = 10;
				break;
			case 3:
				if( null != pi ) {
					ret = pi.getMaxUnitCount();
				} else if( getDeviceType() == 2 ) {
					ret = 1;
				} else if( getDeviceType() == 1 ) {
					ret = 31;
				} else if( getDeviceType() == 4 ) {
					ret = 15;
				} else {
					ret = 15;
				}
				break;
			case 4:
				if( null != pi ) {
					ret = pi.getMaxUnitCount();
				} else if( getDeviceType() == 1 ) {
					ret = 31;
				} else if( getDeviceType() == 0 ) {
					ret = 15;
				} else if(( getDeviceType() == 4 ) || ( getDeviceType() == 2 )) {
					ret = 4;
				} else {
					ret = 15;
				}
				break;
			case 5:
				if( null != pi ) {
					ret = pi.getMaxUnitCount();
				} else if( getDeviceType() == 2 ) {
					ret = 16;
				} else if( getDeviceType() == 4 ) {
					ret = 16;
				} else if( getDeviceType() == 8 ) {
					ret = 16;
				} else if( getDeviceType() == 0 ) {
					ret = 24;
				} else if( getDeviceType() == 1 ) {
					ret = 32;
				} else if( getDeviceType() == 16 ) {
					ret = 60;
				} else {
					ret = 24;
				}
				break;
			default:
				break;
		}
		return ret;
	}

	/*****************************************************************************
	 * function que nos devuelve el numero maximo de loops que soporta cada modelo
	 * de arreglo de RAID
	 *******************************************************************************/
	public int getMaxLoopCount() {
		// DF500 has 4 loops; DF600 and DF700 take the physical loop count when present; DF800
		// delegates to getMaxBackendPathCount. DF350 and DF400 fall through to 0, so isLoopWarning
		// checks nothing for them.
		int ret = 0;
		PhysicalInformation pi = getPhysicalInformation();
		switch( getDFType() ) {
			case 2:
				ret = 4;
				break;
			case 3:
				if( null != pi ) {
					ret = pi.getLoopCount();
				} else if( getDeviceType() == 1 ) {
					ret = 8;
				} else {
					ret = 4;
				}
				break;
			case 4:
				if( null != pi ) {
					ret = pi.getLoopCount();
				} else if( getDeviceType() == 1 ) {
					ret = 8;
				} else if( getDeviceType() == 0 ) {
					ret = 4;
				} else {
					ret = 2;
				}
				break;
			case 5:
				ret = getMaxBackendPathCount();
				break;
		}
		return ret;
	}

	public WarningInfo getWarningInformation() throws DiskArrayException {
		return getUtility().DF_GetWarningInfo( this );
	}

	public void setWarningInformation( WarningInfo wi ) throws DiskArrayException {
		getUtility().DF_SetWarningInfo( this, wi );
	}

	/**
	 * Device type 0x01 on DF500 is DEVICE_TYPE_500L.
	 */
	public boolean is500L() {
		if( getDFType() == 2 && getDeviceType() == 0x01 )
			return true;
		return false;
	}

	public boolean is400L() {
		if( getDFType() == 1 && getDeviceType() == 3 )
			return true;
		return false;
	}

	/**
	 * Returns true in every case except one: when count is at least 2, the start drive is valid,
	 * the range passes checkValue and holds no spare drive, the result is isIncludeRG, true only
	 * if the range overlaps a RAID group other than rgno. sh is the HDU index and sl the unit
	 * index of the start drive.
	 */
	public boolean checkCreateRG( int sh, int sl, int count, int unit, int rgno ) {
		if( count < 2 )
			return true;
		if( false == isValidDrive( sh, sl ) )
			return true;
		if( checkValue( sh, sl, count, unit )
			&& ( false == checkSpareDisk( sh, sl, count, unit ) ) ) {
			return isIncludeRG( sh, sl, count, unit, rgno );
		}
		return true;
	}

	/**
	 * Rejects a start beyond the model's HDU or unit range, a span that cannot collect count times
	 * unit valid drives (span 0), and a span longer than sc, the slot distance computed by
	 * DiskDrive.getIndex from the start to the end of the last unit.
	 */
	private boolean checkValue( int sh, int sl, int count, int unit ) {

		if( sh >= getMaxDriveHDU() || sl >= getMaxDriveUnit() ) {
			return false;
		}
		int sc = DiskDrive.getIndex( getMaxDriveUnit() - 1, getMaxDriveHDU(), this )
			- DiskDrive.getIndex( sl, sh, this );
		int useC = getRGDriveCellCount( sh, sl, count, unit );
		if( 0 == useC )
			return false;
		if( useC > sc ) {
			return false;
		}
		return true;
	}

	/**
	 * Walks the flat drive list from the start slot, counting slots until count times cell valid
	 * drives are collected, and returns the number of slots used. Example: count 2 and cell 2 need
	 * 4 valid drives; with one invalid drive among the first five slots, the fourth valid drive is
	 * in slot five, so the result is 5. Returns 0 when the list ends first.
	 */
	public int getRGDriveCellCount( int sh, int sl, int count, int cell ) {
		int drivePosition = DiskDrive.getIndex( sl, sh, this );
		DiskDrive[] dDrive = getDiskDrive();
		int size = count * cell;
		int col = 0;
		for( int i = drivePosition; i < dDrive.length; i++ ) {
			if( dDrive[i].isValidDrive() ) {
				size--;
			}
			col++;
			if( 0 == size ) {
				break;
			}
		}
		if( size > 0 )
			return 0;
		return col;
	}

	/**
	 * Uses the linear position sl times HDUs plus sh and the span from getRGDriveCellCount, and
	 * reports true when a drive with attribute 2 (counted as a spare by getSpareDriveCount) lies
	 * in [start, start + span). Each drive's position is rebuilt as row times HDUs plus port.
	 */
	private boolean checkSpareDisk( int sh, int sl, int count, int cell ) {
		int dPosition = sl * getMaxDriveHDU() + sh;
		int gLength = getRGDriveCellCount( sh, sl, count, cell );
		int ePosition = dPosition + gLength;
		DiskDrive[] dDrive = getDiskDrive();
		if( dDrive != null ) {
			for( int i = 0; i < dDrive.length; i++ ) {
				DiskDrive dd = dDrive[i];
				int x = dd.getPort();
				int y = dd.getRow();
				int y1 = y * getMaxDriveHDU() + x;
				if( dd.getAttr() == 2 ) {
					if( dPosition <= y1 && y1 < ePosition )
						return true;
				}
			}
		}
		return false;
	}

	/**
	 * The group numbered rgno is skipped, so a group being edited is not counted as overlapping
	 * itself; a null or empty group list means no overlap.
	 */
	private boolean isIncludeRG( int sh, int sl, int count, int cell, int rgno ) {
		RaidGroup[] rg = getRaidGroups();
		if( rg == null || rg.length == 0 )
			return false;
		for( int i = 0; i < rg.length; i++ ) {
			if( rg[i].getNo() == rgno ) {
			} else {
				if( isIncludeRG( rg[i], sh, sl, count, cell ) )
					return true;
			}
		}
		return false;
	}

	/**
	 * Steps through the span slot by slot, wrapping h to 0 and advancing the unit l when h reaches
	 * the HDU count; only valid drives are tested for membership.
	 */
	private boolean isIncludeRG( RaidGroup raidGroup, int sh, int sl, int count, int cell ) {
		int len = getRGDriveCellCount( sh, sl, count, cell );
		int h = sh;
		int l = sl;
		for( int i = 0; i < len; i++ ) {
			if( isValidDrive( h, l ) ) {
				if( raidGroup.inRG( h, l, this ) )
					return true;
			}
			h++;
			if( h >= getMaxDriveHDU() ) {
				h = 0;
				l++;
			}
		}
		return false;
	}

	public ConmanMode getConmanMode() {
		return conmanMode;
	}

	/**
	 * Uses the utility of the passed ConmanMode, not this unit's conmanMode; setMailAddInformation
	 * does the same.
	 */
	public String getMailAddInformation( ConmanMode conman ) throws DiskArrayException {
		return conman.getUtility().DF_GetMailAppendInfo( this, null );
	}

	public void setMailAddInformation( String info, ConmanMode conman ) throws DiskArrayException {
		conman.getUtility().DF_SetMailAppendInfo( this, info );
	}

	public void deleteMailAddInformation() throws DiskArrayException {
		getUtility().DF_DelMailAppendInfo( this );
	}

	public AlertStatus getAlertStatus() {
		return alertStatus;
	}

	public void setAlertStatus( AlertStatus alertStatus ) {
		this.alertStatus = alertStatus;
	}

	/**
	 * null while no snapshot is loaded; otherwise allInfo.getLU decides.
	 */
	public LogicalUnit getLuforNum( int lun ) {
		if( allInfo == null )
			return null;
		return allInfo.getLU( lun );
	}

	/**
	 * DF400 needs revision 040A/A, controller condition 0x80 or 0xa0, and both flash versions at
	 * least B15. DF500 needs 0502 and a condition other than 0xc0/0xe0. DF600 to DF800 only need a
	 * condition other than 0xc0/0xe0. DF350 and unknown models return false. The condition comes
	 * from the primary unit_condition.
	 */
	public boolean isRebootSupport() {
		UnitCondition ui = getUnitCondition();
		int state = ui.getControllerCondition();
		boolean ret = false;
		if( 1 == getDFType() ) {
			if( ( checkRevision( "040A/A" ) )
					&& ( ( state == 0x80 ) || ( state == 0xa0 ) ) ) {
				if( checkFlashRevision( ui, "B15" ) ) {
					ret = true;
				} else {
					ret = false;
				}
			}
		} else if( 2 == getDFType() ) {
			if( ( checkRevision( "0502" ) ) ) {
				if( ( state == 0xc0 ) || ( state == 0xe0 ) ) {
					ret = false;
				} else {
					ret = true;
				}
			}
		} else if( 3 == getDFType() ) {
			ret = ( state == 0xc0 || state == 0xe0 ) ? false : true;
		} else if( 4 == getDFType() ) {
			ret = ( state == 0xc0 || state == 0xe0 ) ? false : true;
		} else if( 5 == getDFType() ) {
			ret = ( state == 0xc0 || state == 0xe0 ) ? false : true;
		}
		return ret;
	}

	/**
	 * Starts from 64 (16 times 4); DF350 gets 16, and DF500 fibre units at x5xE or later get 128.
	 */
	public int getMaxLUDummy() {
		int count = 16 * 4;
		if( getDFType() == 0 ) {
			count = 16;
		} else if( getDFType() == 2 ) {
			if( checkRevision( "x5xE" ) ) {
				if( isFibre() ) {
					count = 8 * 16;
				}
			}
		}
		return count;
	}

	/**
	 * Only revisions whose fitted first character is '3' can qualify, and then only fibre units.
	 */
	public boolean is128Support() {
		char[] cArray = StringTools.fitLength( getMicroRevision(), 6, 3 ).toCharArray();
		if( cArray[0] == '3' )
		{
			return isFibre();
		}
		return false;
	}

	/**
	 * Uses the device-reported LU limit when allInfo, its UnitInformation and LogicalInformation
	 * all exist, capped at 8192, the size getUndefinedLUNos allocates. A missing level falls back
	 * to getLocalMaxLU.
	 */
	public int getMaxLU() {
		if( allInfo == null )
			return getLocalMaxLU();
		UnitInformation ui = allInfo.getUnitInformation();
		if( ui == null )
			return getLocalMaxLU();
		LogicalInformation lInfo = ui.getLogicalInformation();
		if( lInfo == null )
			return getLocalMaxLU();
		if( lInfo.getMaxLU() > 8192 )
			return 8192;
		return lInfo.getMaxLU();
	}

	/**
	 * No null checks: allInfo with unit and logical information must already be loaded.
	 */
	public int getMaxHG() {
		return allInfo.getUnitInformation().getLogicalInformation().getMaxHostGroup();
	}

	/**
	 * Device limit clamped to 255, the value of ISCSI_TARGET_MAX_COUNT; the getters below clamp
	 * the same way to 256, 256, 512, 4095 and 4095.
	 */
	public int getMaxTarget() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 255 >= lInfo.getMaxTarget() )
			return lInfo.getMaxTarget();
		else
			return 255;
	}

	public int getMaxInitiator() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 256 >= lInfo.getMaxInitiator() )
			return lInfo.getMaxInitiator();
		else
			return 256;
	}

	public int getMaxLoginInitiator() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 256 >= lInfo.getMaxLoginInitiator() )
			return lInfo.getMaxLoginInitiator();
		else
			return 256;
	}

	public int getMaxCHAPUser() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 512 >= lInfo.getMaxCHAPUser() )
			return lInfo.getMaxCHAPUser();
		else
			return 512;
	}

	public int getMaxReserveLU() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 4095 >= lInfo.getMaxReserveLU() )
			return lInfo.getMaxReserveLU();
		else
			return 4095;
	}

	public int getMaxLUMigrationPair() {
		LogicalInformation lInfo = allInfo.getUnitInformation().getLogicalInformation();
		if( 4095 >= lInfo.getMaxLUMigrationPair() )
			return lInfo.getMaxLUMigrationPair();
		else
			return 4095;
	}

	/**
	 * Fixed LU limits used before device information is available: base 16 for DF350 and 64
	 * otherwise, raised to 128 for DF500 with is128Support, 2048 or 512 for DF600, 4096 or 2048
	 * for DF700 (device type 1 gets the larger). DF800 keeps 64.
	 */
	public int getLocalMaxLU() {
		int ret = getLUMaxCount();
		if( getDFType() == 2 ) {
			if( is128Support() )
				ret = 128;
		} else if( getDFType() == 3 ) {
			if( getDeviceType() == 1 ) {
				ret = 2048;
			} else {
				ret = 512;
			}
		} else if( getDFType() == 4 ) {
			if( getDeviceType() == 1 ) {
				ret = 4096;
			} else {
				ret = 2048;
			}
		}
		return ret;
	}




    /***************************************************************************
     *
     * 本オブジェクトが表すDFの機種に対して
     *
     **************************************************************************/
    /**
     * LUNの上限数を取得
     *
     * @return LUNの上限数
     */
    private int getLUMaxCount() {
        if (getDFType() == 0) {
            return 16;
        }
        else if (getDFType() == 1) {
            return 64;
        }
        return 64;
    }

    /**
     * バッテリーのマウント数を取得 -ステータスが異常なバッテリーもカウント
     *
     * @return バッテリーのマウント数
     */
    public int getMaxBattery() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        // Physical battery count when present; without it DF700 assumes 2 and every other model 1.
        if (null != physicalInfo) {
            iRet = physicalInfo.getBatteryCount();
        } else {
            if (getDFType() == 4) {
                iRet = 2;
            } else {
                iRet = 1;
            }
        }
        return iRet;
    }

    /**
     * バッテリー予備システムのマウント数を取得 -ステータスが異常なバッテリーもカウント
     *
     * @return バッテリー予備システムのマウント数
     */
    public int getMaxBatteryBackup() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getBatteryBackupCount();
        } else {
            iRet = 2;
        }
        return iRet;
    }

    /**
     * 電源の最大数を取得 -ステータスが異常な電源もカウント
     *
     * @return 電源の最大数
     */
    public int getMaxPS() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        // Physical count when present; otherwise fixed per-model tables, e.g. DF800 device type 16
        // gives 120 and DF700 device type 1 gives 62. DF350 to DF500 without physical information
        // get 0. isACWarning uses this as the end of its whole-unit scan.
        if (null != physicalInfo) {
            iRet = physicalInfo.getPsCount();
        } else {
            if (getDFType() == 5) {
                if (getDeviceType() == 2) {
                    iRet = 32;
                } else if (getDeviceType() == 4) {
                    iRet = 32;
                } else if (getDeviceType() == 8) {
                    iRet = 32;
                } else if (getDeviceType() == 0) {
                    iRet = 48;
                } else if (getDeviceType() == 1) {
                    iRet = 64;
                } else if (getDeviceType() == 16) {
                    iRet = 120;
                } else {
                    iRet = 48;
                }
            } else if (getDFType() == 4) {
                if (getDeviceType() == 1) {
                    iRet = 62;
                } else if (getDeviceType() == 0) {
                    iRet = 30;
                } else if (getDeviceType() == 2) {
                    iRet = 8;
                } else if (getDeviceType() == 4) {
                    iRet = 8;
                } else {
                    iRet = 30;
                }
            } else if (getDFType() == 3) {
                if (getDeviceType() == 2) {
                    iRet = 2;
                } else {
                    iRet = 30;
                }
            }
        }
        return iRet;
    }

    /**
     * 電源ユニットの最大数を取得
     *
     * @return 電源ユニットの最大数
     */
    public int getMaxPSPerUnit() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getPsCountUnit();
        } else {
            iRet = 2;
        }
        return iRet;
    }

    /**
     * ドライブBACの最大数を取得 -ステータスが異常なBACもカウント
     *
     * @return ドライブBACの最大数
     */
    public int getMaxENC() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        // Same fallback table as getMaxPS; isENCWarning ends its whole-unit scan here.
        if (null != physicalInfo) {
            iRet = physicalInfo.getEncCount();
        } else {
            if (getDFType() == 5) {
                if (getDeviceType() == 2) {
                    iRet = 32;
                } else if (getDeviceType() == 4) {
                    iRet = 32;
                } else if (getDeviceType() == 8) {
                    iRet = 32;
                } else if (getDeviceType() == 0) {
                    iRet = 48;
                } else if (getDeviceType() == 1) {
                    iRet = 64;
                } else if (getDeviceType() == 16) {
                    iRet = 120;
                } else {
                    iRet = 48;
                }
            } else if (getDFType() == 4) {
                if (getDeviceType() == 1) {
                    iRet = 62;
                } else if (getDeviceType() == 0) {
                    iRet = 30;
                } else if (getDeviceType() == 2) {
                    iRet = 8;
                } else if (getDeviceType() == 4) {
                    iRet = 8;
                } else {
                    iRet = 30;
                }
            } else if (getDFType() == 3) {
                if (getDeviceType() == 2) {
                    iRet = 2;
                } else {
                    iRet = 30;
                }
            }
        }
        return iRet;
    }

    /**
     * ドライブ BACユニットの最大数を取得
     *
     * @return ドライブ BACユニットの最大数
     */
    public int getMaxENCPerUnit() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getEncCountUnit();
        } else {
            iRet = 2;
        }
        return iRet;
    }

    /**
     * FANの最大数を取得 -ステータスが異常なFANもカウント
     *
     * @return FANの最大数
     */
    public int getMaxFan() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        // The fan fallback table differs from the power-supply one: DF800 counts are twice the PS
        // counts, and DF700 device type 1 gives 93.
        if (null != physicalInfo) {
            iRet = physicalInfo.getFanCount();
        } else {
            if (getDFType() == 5) {
                if (getDeviceType() == 2) {
                    iRet = 56;
                } else if (getDeviceType() == 4) {
                    iRet = 56;
                } else if (getDeviceType() == 8) {
                    iRet = 56;
                } else if (getDeviceType() == 0) {
                    iRet = 96;
                } else if (getDeviceType() == 1) {
                    iRet = 128;
                } else if (getDeviceType() == 16) {
                    iRet = 240;
                } else {
                    iRet = 96;
                }
            } else if (getDFType() == 4) {
                if (getDeviceType() == 1) {
                    iRet = 93;
                } else if (getDeviceType() == 0) {
                    iRet = 30;
                } else if (getDeviceType() == 2) {
                    iRet = 8;
                } else if (getDeviceType() == 4) {
                    iRet = 8;
                } else {
                    iRet = 30;
                }
            } else if (getDFType() == 3) {
                if (getDeviceType() == 2) {
                    iRet = 2;
                } else {
                    iRet = 30;
                }
            }
        }
        return iRet;
    }

    /**
     * ファンユニットの最大数を取得
     *
     * @return ファンユニットの最大数
     */
    public int getMaxFanPerUnit() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        // Per-unit fan fallback: 4 on DF800, otherwise 3 when the device type is 1 and 2 for the
        // rest, whatever the model.
        if (null != physicalInfo) {
            iRet = physicalInfo.getFanCountUnit();
        } else {
            if (getDFType() == 5) {
                iRet = 4;
            } else if (getDeviceType() == 1) {
                iRet = 3;
            } else {
                iRet = 2;
            }
        }
        return iRet;
    }

    /**
     * Connector Alarm Boardの最大数を取得
     *
     * @return Connector Alarm Boardの最大数
     */
    public int getMaxConnector() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        // The device type is read before the null check, so unit_condition is needed even when
        // physical information is present.
        int deviceType = getDeviceType();
        if (null != physicalInfo) {
            iRet = physicalInfo.getConnectorCount();
        } else {
            if (getDFType() == 5) {
                iRet = 1;
            } else if (deviceType == 1 || deviceType == 0) {
                iRet = 1;
            } else {
                iRet = 2;
            }
        }
        return iRet;
    }

    /**
     * UnitInformation取得
     *
     * @return UnitInformation
     */
    private UnitInformation getUnitInformation() {
        // The three private helpers here walk allInfo, then UnitInformation, then Logical or
        // PhysicalInformation, returning null at the first missing level; the getMax* methods use
        // that null to pick their fixed fallbacks.
        UnitInformation info = null;
        if (null != allInfo) {
            info = allInfo.getUnitInformation();
        }
        return info;
    }

    /**
     * LogicalInformation取得
     *
     * @return LogicalInformation
     */
    private LogicalInformation getLogicalInformation() {
        LogicalInformation info = null;
        UnitInformation unitInfo = getUnitInformation();
        if (null != unitInfo) {
            info = unitInfo.getLogicalInformation();
        }
        return info;
    }

    /**
     * PhysicalInformation取得
     *
     * @return PhysicalInformation
     */
    private PhysicalInformation getPhysicalInformation() {
        PhysicalInformation info = null;
        UnitInformation unitInfo = getUnitInformation();
        if (null != unitInfo) {
            info = unitInfo.getPhysicalInformation();
        }
        return info;
    }

    /**
     * 有効なホストグループ数を返す getValidHostGroupCount.
     *
     * 全てのホストグループがすべて有効(All Open)の場合は0 - 構成無 それ以外は1 - 構成有 となる
     *
     *
     * @return int 数値
     */
    public int getValidHostGroupCount() {
        // 0 when every host group is valid, 1 otherwise.
        int iRet = 0;
        HGOption hgoption = allInfo.getHGOption();
        if (hgoption.isAllHostGroupValid()) {
            iRet = 0;
        } else {
            iRet = 1;
        }
        return iRet;
    }

    /**
     * ホストグループオプション情報 取得
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @param lun
     *            HG_Index(ホストグループ)
     * @return HGOptionInfo
     */
    public HGOptionInfo getHGOptionInfo(int controller, int port, int lun) {
        // Walks controller, port and host-group index in the cached HGOption, with no bounds or
        // null checks.
        HGOption hgoption = allInfo.getHGOption();
        return hgoption.getHGOptionCtlInfo(controller).getHGOptionPortInfo(port).getHGOptionInfo(lun);
    }

    /**
     * ホストグループ情報 設定する
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @param lun
     *            HG_Index(ホストグループ)
     * @param newHGOption
     *            HGオプション情報
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void setHGOptionInfo(int controller, int port, int lun, HGOptionInfo newHGOption)
            throws DiskArrayException {
        // Edits a copy of the cached HGOption and passes the whole copy to allInfo.setHGOption, so
        // the cached object is not modified before that call.
        HGOption newOption = allInfo.getHGOption().copy();
        newOption.getHGOptionCtlInfo(controller).getHGOptionPortInfo(port).setHGOptionInfo(newHGOption, lun);
        allInfo.setHGOption(newOption);
    }

    /**
     * getWWNPortInfo <br>
     * WWNPortInfoを取得
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return WWNPortInfo
     */
    public WWNPortInfo getWWNPortInfo(int controller, int port) {
        WWNInformation info = allInfo.getWWNInformation();
        WWNPortInfo ret = info.getWWNCtlInfo(controller).getWWNPortInfo(port);
        return ret;
    }


    /*
     * WWNInformationのコピーに WWNPortInfo を設定して置き換える。
     *
     * @param controller ctl_no
     * @param port port_no
     * @param wwnportinfo WWNPortInfo
     * @throws DiskArrayException ディスクアレイエクセプション
     */
    public void setWWNPortInfo(int controller, int port, WWNPortInfo wwnportinfo) throws DiskArrayException {
        // Same copy-modify-set pattern as setHGOptionInfo, for the WWN information.
        WWNInformation newWWNInfo = allInfo.getWWNInformation().copy();
        newWWNInfo.getWWNCtlInfo(controller).setWWNPortInfo(wwnportinfo, port);
        allInfo.setWWNInformation(newWWNInfo);
    }

    /**
     * ドライブの存在有無をチェック
     *
     * @param HDU_No
     *            HDU_No
     * @param unit
     *            unit
     * @return true:存在あり / false:存在なし
     */
    public boolean isValidDrive(int HDU_No, int unit) {
        // An out-of-range HDU or unit returns false before indexing; otherwise the flat index is
        // HDU plus unit times HDUs, e.g. HDU 3 on unit 2 with 15 HDUs gives 33. Negative arguments
        // are not checked.
        boolean ret = false;
        if ((HDU_No < getMaxDriveHDU()) && (unit < getMaxDriveUnit())) {
            int driveno = HDU_No + unit * getMaxDriveHDU();
            if (getDiskDrive()[driveno].isValidDrive()) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * LogicalInformation取得 - 無い場合は装置から取得
     *
     * @return LogicalInformation
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public LogicalInformation getLogicalInformation2() throws DiskArrayException {

        // Prefers the cached logical information and queries the device only when it is missing;
        // the fetched UnitInformation is not stored into allInfo.
        LogicalInformation logicalInfo = getLogicalInformation();
        if (null == logicalInfo) {
            DiskArrayUtility util = getUtility();
            UnitInformation unitInfo = util.DF_GetUnitInformation(this);
            if (null != unitInfo) {
                logicalInfo = unitInfo.getLogicalInformation();
            }
        }
        return logicalInfo;
    }

    /**
     * configインポート
     *
     * @param iPath
     *            コンフィグのパス
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void configImport(String iPath) throws DiskArrayException {
        // The full import refreshes options and mappings afterwards; configImportPort performs the
        // same device call without any refresh.
        DiskArrayUtility util = getUtility();
        util.DF_ConfigImport(this, iPath);
        regetAfterConfigImport();
    }

    /**
     * configportインポート
     *
     * @param iPath
     *            コンフィグのパス
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void configImportPort(String iPath) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_ConfigImport(this, iPath);
    }

    /**
     * コンフィグ・エクスポート <br>
     *
     * @param oPath
     *            コンフィグのファイルパス
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void configExport(String oPath) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_ConfigExport(this, oPath);
    }

    /**
     * configインポート(モード指定)
     *
     * @param iPath
     *            コンフィグのパス
     * @param mode
     *            モード
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void configImportEx(String iPath, int mode) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_ConfigImportEx(this, iPath, mode);
        regetAfterConfigImport();
    }

    /**
     * configportインポート(モード指定)
     *
     * @param iPath
     *            コンフィグのパス
     * @param mode
     *            モード
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void configImportPortEx(String iPath, int mode) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_ConfigImportEx(this, iPath, mode);
    }

    /**
     * configインポート後に各種情報の再読み込み
     *
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    private void regetAfterConfigImport() throws DiskArrayException {
        // Port option, HG option and LU mapping are always refreshed. WWN data and fibre
        // information follow when the cached WWN option is open; the HG list, WWN-HG data and
        // fibre information follow when LUN management is enabled, so regetFibre may run twice.
        // Each check reads the cache as it stands after the earlier regets.
        allInfo.regetPortOption();
        allInfo.regetHGOption();
        allInfo.regetLuMapping();
        if (getAllInfo().getWWNInformation().isOptionOpen()) {
            //LU Securityが構成済み
            allInfo.regetWWNInformation();
            allInfo.regetFibre();
        }
        if (isEnableLUNManagement()) {
            //HG構成済み
            allInfo.regetHGList();
            allInfo.regetWWNHGInformation();
            allInfo.regetFibre();
        }
    }

    /**
     * 機種=DF600Sフラグの取得
     *
     * @return 機種=DF600Sの場合にはtrueを返す
     */
    public boolean is600S() {
        // DF600 with device type 2 (DEVICE_TYPE_600J).
        boolean bRet = false;
        if (getDFType() == 3 && getDeviceType() == 2) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * 機種=DF600SEフラグの取得
     *
     * @return 機種=DF600SEの場合にはtrueを返す
     */
    public boolean is600SE() {
        // DF600 device type 0 whose condition reports sub-code 1.
        boolean bRet = false;
        if (getDFType() == 3 && getDeviceType() == 0
                && getUnitCondition().getDevice_type_DF600_sub_code() == 1) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * LUN Managementフラグの取得
     *
     * @return LUN Management有効の場合にはtrueを返す
     */
    public boolean isEnableLUNManagement() {
        // DF600 needs x6x2 and then the WWN-HG flag; DF700 reads that flag directly; DF800 and
        // later use option slot 9, false when the option table is missing. Older models are always
        // false.
        boolean bRet = false;
        if (getDFType() == 3 && checkRevision("x6x2")) {
            bRet = allInfo.getWWNHGInformation().isEnableLunManage();
        } else if (getDFType() == 4) {
            bRet = allInfo.getWWNHGInformation().isEnableLunManage();
        } else if (getDFType() >= 5) {
            Option[] options = getAllInfo().getOptions();
            if (options == null) {
                return false;
            }
            if (options[9].isOptionEnabled()) {
                bRet = true;
            }
        }
        return bRet;
    }

    /**
     * LUN Securityオプションフラグの取得
     *
     * @return LUN Securityの場合にはtrueを返す
     */
    public boolean isEnableLUNSecurity() {
        // Only DF600 consults the WWN option; every other model returns false.
        boolean bRet = false;
        if (getDFType() == 3) {
            bRet = getAllInfo().getWWNInformation().isOptionOpen();
        }
        return bRet;
    }

    /**
     * アクセスモード対応/未対応の取得
     *
     * @return 対応の場合true、未対応の場合false
     */
    public boolean isEnableAccessMode() {
        // Access mode is off only when the base connection type is NAS only.
        boolean bRet = true;
        if (isPortTypeOnlyNAS()) {
            bRet = false;
        }
        return bRet;
    }

    /**
     * ホストグループ セキュリティ機能情報を返します。
     *
     * @param ctlno
     *            コントローラ番号
     * @param portGno
     *            ポート番号
     */
    public boolean isEnableHGSecurity(int ctlno, int portGno) {
        // Without LUN management this is false and the WWN-HG data is not read.
        boolean bRet = false;
        if (isEnableLUNManagement()) {
            bRet = allInfo.getWWNHGInformation().getCtl(ctlno).getPort(portGno).isEnableSecurity();
        }
        return bRet;
    }

    /**
     * TG セキュリティ機能情報の取得
     *
     * @param ctlno
     *            コントローラ番号
     * @param portGno
     *            ポート番号
     */
    public boolean isEnableTGSecurity(int ctlno, int portGno) {
        // Target security is read from the iSCSI target information, and only with LUN management
        // enabled.
        boolean bRet = false;
        if (isEnableLUNManagement()) {
            bRet = allInfo.getTargetInformation().getCTL(ctlno).getPort(portGno).isEnableSecurity();
        }
        return bRet;
    }

    /**
     * WWNHGInformationにセットする <br>
     * HG機能の有効/無効を設定
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @param b
     *            HG機能の有効/無効
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void setHGSecurity(int controller, int port, boolean b) throws DiskArrayException {
        // Edits a copy of the WWN-HG data, stores it, then refreshes the HG list, HG options and
        // LU mapping, which depend on the security setting.
        WWNHGInformation newWWNHGInfo = allInfo.getWWNHGInformation().copy();
        newWWNHGInfo.getCtl(controller).getPort(port).setEnableSecurity(b);
        allInfo.setWWNHGInformation(newWWNHGInfo);
        allInfo.regetHGList();
        allInfo.regetHGOption();
        allInfo.regetLuMapping();
    }

    /**
     * ホストグループ名保持クラスを配列で返す
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return HG名(LUN Management無効の場合はデフォルト名称)
     */
    public HGName[] getHGNames(int controller, int port) {
        // With LUN management and HG security on the port, every host-group name of the port is
        // returned. With LUN management but no security, only host group 0's stored name. Without
        // LUN management, one entry holding the default label. The single-entry cases always use
        // index 0.
        HGName[] hgnames = null;
        if (isEnableLUNManagement()) {
            HGPortInfo portinfo = allInfo.getHGList().getCtl(controller).getPort(port);
            if (isEnableHGSecurity(controller, port)) {
                hgnames = portinfo.createHGNames();
            } else {
                hgnames = new HGName[1];
                String name = portinfo.getHg(0).getHgname();
                hgnames[0] = new HGName(0, name);
            }
        } else {
            hgnames = new HGName[1];
            String name = DiskArrayUtility.getLabelStr("HG_HGNAME_DEF");
            hgnames[0] = new HGName(0, name);
        }
        return hgnames;
    }

    /**
     * HG名を返す
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @param hgindex
     *            HGインデックス
     * @param formatted
     *            整形した名称を返すかどうか
     * @return HG名(LUN Management無効の場合はデフォルト名称)
     */
    public String getHGName(int controller, int port, int hgindex, boolean formatted) {
        // Without LUN management the default label replaces the stored name, but hgindex is still
        // passed to the formatter.
        String name = "";
        if (isEnableLUNManagement()) {
            name = allInfo.getHGList().getCtl(controller).getPort(port).getHg(hgindex).getHgname();
        } else {
            name = DiskArrayUtility.getLabelStr("HG_HGNAME_DEF");
        }

        if (formatted) {
            return DiskArrayUtility.getFormattedHGName(hgindex, name);
        } else {
            return name;
        }
    }

    /**
     * HG数を返す
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return HG数
     *
     */
    public int getHGCount(int controller, int port) {
        // 1 when LUN management or the port's HG security is off, otherwise the port's host-group
        // count.
        int ret = 0;
        if (isEnableLUNManagement()) {
            if (isEnableHGSecurity(controller, port)) {
                ret = allInfo.getHGList().getCtl(controller).getPort(port).getHgCount();
            } else {
                ret = 1;
            }
        } else {
            ret = 1;
        }
        return ret;
    }

    /**
     * HG作成<br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            ポート番号
     * @param hgindex
     *            HGインデックス
     * @param hgConfig
     *            HG設定情報
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void createHG(int controller, int port, int hgindex, HGConfig hgConfig) throws DiskArrayException {
        allInfo.createHG(controller, port, hgindex, hgConfig);
    }

    /**
     * HG変更<br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            ポート番号
     * @param hgindex
     *            HGインデックス
     * @param hgConfig
     *            HG変更情報
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void changeHG(int controller, int port, int hgindex, HGConfig hgConfig) throws DiskArrayException {
        allInfo.changeHG(controller, port, hgindex, hgConfig);
    }

    /**
     * HG削除<br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            ポート番号
     * @param hgindexs
     *            HGインデックス
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void deleteHG(int controller, int port, int[] hgindexs) throws DiskArrayException {
        // The index array is wrapped into a DeleteHGList before being handed to allInfo; initHG
        // does the same with InitHGList.
        DeleteHGList deleteHG = DeleteHGList.createDeleteHGList(controller, port, hgindexs);
        allInfo.deleteHGList(deleteHG);
    }

    /**
     * HG初期化<br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            ポート番号
     * @param hgindexs
     *            HGインデックス
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void initHG(int controller, int port, int[] hgindexs) throws DiskArrayException {
        InitHGList initHG = InitHGList.createInitHGList(controller, port, hgindexs);
        allInfo.initHGList(initHG);
    }

    /**
     * WWNHG情報を設定<br>
     *
     *
     * @param newWWNHGInformation
     *            新WWNHG情報
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void setWWNHGInformation(WWNHGInformation newWWNHGInformation) throws DiskArrayException {
        allInfo.setWWNHGInformation(newWWNHGInformation);
    }

    /**
     * オンラインシステムパラメータを設定
     *
     * @param newOnlineSystemParam
     *            オンラインシステムパラメータ
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void setOnlineSystemParam(OnlineSystemParam newOnlineSystemParam) throws DiskArrayException {
        allInfo.setOnlineSystemParam(newOnlineSystemParam);
    }

    /**
     * DF_LogicalUnitInvalid <br>
     * LUを無効化します。
     *
     * @param luno
     *            対象LUNo
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void invalidateLogicalUnit(int luno) throws DiskArrayException {
        getUtility().DF_LogicalUnitInvalid(this, luno);
    }

    /**
     * DF_LogicalUnitRestore <br>
     * LUを有効化します。
     *
     * @param luno
     *            対象LUNo
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void validateLogicalUnit(int luno) throws DiskArrayException {
        getUtility().DF_LogicalUnitRestore(this, luno);
    }

    /**
     * DF_LogicalUnitRealloc <br>
     * LUを再割り当てします。
     *
     * @param info
     *            LUReallocInfo
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void reallocateLogicalUnit(LUReallocInfo info) throws DiskArrayException {
        getUtility().DF_LogicalUnitRealloc(this, info);
    }

    /**
     * パスワード保護機能のEnable/Disableフラグ取得 <br>
     *
     * @return パスワード保護有効の場合true 無効の場合false
     */
    public boolean isEnablePasswdProtection() {
        // DF500 from x5x2 and DF600 onward qualify, and then option slot 3 must be both open and
        // enabled, each equal to 1.
        boolean bRet = false;
        if (((getDFType() == 2 && checkRevision("x5x2")) || getDFType() == 3
                || getDFType() == 4 || getDFType() == 5)) {
            Option[] options = getAllInfo().getOptions();
            if (options[3].getOpenOption() == 1
                    && options[3].getEnableOption() == 1) {
                bRet = true;
            }
        }
        return bRet;
    }

    /**
     * 初回ユーザ登録判断 <br>
     *
     * @return 最初のユーザ登録の場合true 最初のユーザ登録でない場合false
     */
    public boolean isfirstRegist() {
        // True when password protection is off, or when it is on and no user is registered yet.
        boolean bRet = false;
        if (isEnablePasswdProtection()) {
            if (getAllInfo().getDFUserRegist().getUserCount() == 0) {
                bRet = true;
            }
        } else {
            bRet = true;
        }
        return bRet;
    }

    /**
     * フォーマット キューへ登録の実行 <br>
     *
     * @param aEntryFormatQueue
     *            LUN指定
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void entryFormatQueue(FormatList aEntryFormatQueue) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_EntryFormatList(this, aEntryFormatQueue);
    }

    /**
     * フォーマットステータスリストの取得
     *
     * @return FormatStatusList
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public FormatStatusList getFormatStatusList() throws DiskArrayException {
        // Only DF600 at x6x2 or later queries the device and updates formattingQueue as a side
        // effect. Other models get null, and formattingQueue keeps its previous value.
        FormatStatusList status = null;
        if (getDFType() == 3 && checkRevision("x6x2")) {
            DiskArrayUtility util = getUtility();
            status = util.DF_GetFormatStatusList(this);
            formattingQueue = status.isFormattingQueue();
        }
        return status;
    }

    /**
     * 前回のフォーマットステータスリストでフォーマットキューの状態を取得
     *
     * @return FormattingQueue true:動作中 false:完了済(または未構成)
     */
    public boolean isFormattingQueue() {
        // DF700 always reports false whatever the cached flag says.
        if (getDFType() == 4) {
            return false;
        }
        return formattingQueue;
    }

    /**
     * オンラインチューニングパラメータの取得 <br>
     *
     * @return OnlineTuningParam
     */
    public OnlineTuningParam getOnlineTuningParam() throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        return util.DF_GetOnlineTuningParam(this);
    }

    /**
     * オンラインチューニングパラメータの設定 <br>
     *
     * @param onlineTuningParam
     *            onlineTuningParam
     */
    public void setOnlineTuningParam(OnlineTuningParam onlineTuningParam) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_SetOnlineTuningParam(this, onlineTuningParam);
    }

    public OnlineTuningParam getOnlineTunigParamFromAllInfo() {
        return allInfo.getOnlineTuningParam();
    }

    public void setOnlineTuningParamToAllInfo(OnlineTuningParam onlineTuningParam) throws DiskArrayException {
        allInfo.setOnlineTuningParam(onlineTuningParam);
    }

    /**
     * チューニングパラメータの取得 <br>
     *
     * @return TuningParam
     */
    public TuningParam getTuningParam() throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        return util.DF_GetTuningParam(this);
    }

    /**
     * チューニングパラメータの設定 <br>
     *
     * @param tuningParam
     *            tuningParam
     */
    public void setTuningParam(TuningParam tuningParam) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_SetTuningParam(this, tuningParam);
    }

    /**
     * LUNの存在確認 <br>
     *
     * @param luNo
     *            対象LUNo
     * @return 指定LUN情報が存在する場合はtrue
     */
    public boolean isLUExisted(int luNo) {
        // Linear scan of the cached LUs by number; allInfo must be loaded.
        boolean bRet = false;
        LogicalUnit[] logicalUnits = allInfo.getLogicalUnits();
        for (int iLUNoCount = 0; iLUNoCount < logicalUnits.length; iLUNoCount++) {
            if (logicalUnits[iLUNoCount].getNo() == luNo) {
                bRet = true;
                break;
            }
        }
        return bRet;
    }

    /**
     * スナップショットのEnable/Disableフラグ取得 <br>
     *
     * @return スナップショット有効の場合true 無効の場合false
     */
    public boolean isEnableSnapshot() {
        // DF600 from x6x4 reads the pool option; DF700 uses option slot 10, false without an
        // option table. Other models, DF800 included, return false.
        boolean bRet = false;
        if (getDFType() == 3 && checkRevision("x6x4")) {
            bRet = allInfo.getPoolInformation().isOptionEnabled();
        } else if (getDFType() == 4) {
            Option[] options = getAllInfo().getOptions();
            if (options == null) {
                return false;
            }
            if (options[10].isOptionEnabled()) {
                bRet = true;
            }
        }
        return bRet;
    }

    /**
     * Pool変更
     *
     * @param newPoolInfo
     *            新Pool情報
     * @throws DiskArrayException
     *        ディスクアレイエクセプション
     */
    public void changePoolInformation(ChgPoolInfo newPoolInfo) throws DiskArrayException {
        allInfo.changePoolInformation(newPoolInfo);
    }

    /**
     * プールにLUを追加
     *
     * @param iPool
     *            プールインデックス
     * @param iLUN
     *            LUN
     * @param iPartId
     *            パーティションID
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void addPoolLU(int iPool, int iLUN, int iPartId) throws DiskArrayException {
        allInfo.addPoolLU(iPool, iLUN, iPartId);
    }

    /**
     * プールLUをリストで追加
     *
     * @param iPool
     *            プールインデックス
     * @param iPartId
     *            パーティションID
     * @param addlist
     *            プールLU追加パラメータリスト
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void addPoolLUList(int iPool, int iPartId, PoolLuAddList addlist) throws DiskArrayException {
        getUtility().DF_PoolLUAddList(this, iPool, iPartId, addlist);
    }

    /**
     * プールのLUを全削除
     *
     * @param iPool
     *            プールインデックス
     * @param iPartId
     *            パーティションID
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void deleteAllPoolLU(int iPool, int iPartId) throws DiskArrayException {
        allInfo.deleteAllPoolLU(iPool, iPartId);
    }

    /**
     * Page Pool VVOL作成
     *
     * @param iPool
     *            プールインデックス
     * @param iVVOL
     *            VVOL
     * @param iPartId
     *            パーティションID
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void createVVOL(int iPool, int iVVOL, int iPartId) throws DiskArrayException {
        allInfo.createVVOL(iPool, iVVOL, iPartId);
    }

    /**
     * Page Pool VVOL 削除
     *
     * @param iPool
     *            プールインデックス
     * @param iVVOL
     *            VVOL
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void deleteVVOL(int iPool, int iVVOL) throws DiskArrayException {
        allInfo.deleteVVOL(iPool, iVVOL);
    }


    /**
     * 機種=DF600Hフラグの取得
     *
     * @return 機種=DF600Hの場合にはtrueを返す
     */
    public boolean is600H() {
        // is600H and the DF700 tests below pair a model code with DEVICE_TYPE_* values: 1 is 600H
        // or 700H, 2 is 700S, 4 is 700XS.
        boolean bRet = false;
        if (getDFType() == 3 && getDeviceType() == 1) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * 機種=DF700Hフラグの取得
     *
     * @return 機種=DF700Hの場合にはtrueを返す
     */
    public boolean is700H() {

        boolean bRet = false;
        if (getDFType() == 4 && getDeviceType() == 1) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * 機種=DF700Sフラグの取得
     *
     * @return 機種=DF700Sの場合にはtrueを返す
     */
    public boolean is700S() {

        boolean bRet = false;
        if (getDFType() == 4 && getDeviceType() == 2) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * 機種=DF700XSフラグの取得
     *
     * @return 機種=DF700XSの場合にはtrueを返す
     */
    public boolean is700XS() {

        boolean bRet = false;
        if (getDFType() == 4 && getDeviceType() == 4) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * ポートの存在チェック <br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return true : 存在する false :
     *         存在しない
     */
    public boolean isPortMouted(int controller, int port) {
        // DF700, DF600H and DF800 ask the unit condition which ports are fitted; other models
        // treat every port below getMaxPort() as present on any controller.
        boolean ret = false;

        if (4 == getDFType() || is600H()) {
            ret = getUnitCondition().isPortMouted(controller, port);
        } else if (5 == getDFType()) {
            ret = getUnitCondition().isPortMouted(controller, port);
        } else {
            ret = (port < getMaxPort());
        }
        return ret;
    }

    /**
     * ポートの存在有無の検索(NNCを除く) <br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return true : 存在する false :
     *         存在しない
     */
    public boolean isPortMountedNotNNC(int controller, int port) {
        boolean ret = false;

        // A mounted port counts only when its type is neither 0 nor 2.
        if (isPortMouted(controller, port)) {
            int cur_type = getUnitCondition().getPortType(controller, port);
            // ポートタイプ 0:なし 2:NNC 以外
            if ((0 != cur_type) && (2 != cur_type)) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * ポートのホストグループ対応機能チェック <br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return true : 対応 false : 非対応
     */
    public boolean isPortSupportHostGroup(int controller, int port) {
        // On DF700 the port type alone decides, without checking whether the port is mounted;
        // other models accept any mounted port.
        if (getDFType() == 4) {
            // ポートタイプが1の場合のみtrue
            switch (getUnitCondition().getPortType(controller, port)) {
            case 1:
                return true;
            default:
                return false;
            }
        }
        if (getUnitCondition().isPortMouted(controller, port)) {
            return true;
        }
        return false;
    }

    /**
     * LU統合オプションフラグの取得<br>
     *
     * @return LU統合有効の場合true / 無効の場合false
     */
    public boolean isEnableLUNConcat() {
        // DF800, DF700 and DF600H read the newer integration LU info; other models fall back to
        // the older option from revision x5x9. The branches are tried in that order.
        boolean bRet = false;

        if (getDFType() == 5) {
            bRet = getAllInfo().getIntegrationLUInfo2().isValidIntegrationLU();
        }
        else if (getDFType() == 4) {
            bRet = getAllInfo().getIntegrationLUInfo2().isValidIntegrationLU();

        }
        else if (is600H()) {
            bRet = getAllInfo().getIntegrationLUInfo2().isValidIntegrationLU();
        }

        else if (checkRevision("x5x9")) {
            bRet = getAllInfo().getIntegrationLU().isOptionOpen();
        }

        return bRet;
    }

    /**
     * 装置アイコン表示判断 <br>
     * ※アイコンでワーニング表示をしないといけないものの判断をしてワーニング表示を行う。
     *
     * @param unitNo
     *            表示装置位置
     *
     * @return trueの場合ワーニング表示を行う。
     */
    public boolean isUnitWarning(int unitNo) {
        // 本体装置の時
        if (0 == unitNo) {
            // 本体のディスクドライブ部分チェック
            if (!is600H() && !is600AT()) {
                // For unit 0 the checks run drives (skipped for is600H and is600AT units), power,
                // fans, controllers, cache, battery backup and batteries, returning at the first
                // warning. Other units check only drives, power, ENC and fans.
                if (isDriveWarning(unitNo)) {
                    return true;
                }
            }
            // 本体の電源部分チェック
            if (isACWarning(unitNo)) {
                return true;
            }
            // 本体のファン部分チェック
            if (isFanWarning(unitNo)) {
                return true;
            }
            // コントローラチェック
            if (isCTLWarning()) {
                return true;
            }
            // 本体のキャッシュメモリ部分チェック
            if (isCacheWarning()) {

                return true;
            }
            // 本体のBBKチェック
            if (isBBKWarning()) {

                return true;
            }
            // 本体のバッテリチェック
            if (isBatteryWarning()) {

                return true;
            }
            // 本体以外の時
        } else {
            if (!is600H() && !is600AT()) {
                if (isDriveWarning(unitNo)) {
                    return true;
                }
            } else {
                // is600H and is600AT units index drives one unit lower, consistent with skipping
                // the drive check for unit 0.
                if (isDriveWarning(unitNo - 1)) {
                    return true;
                }
            }
            // 電源チェック
            if (isACWarning(unitNo)) {
                return true;
            }
            // ドライブBACステータス表示
            if (isENCWarning(unitNo)) {
                return true;
            }
            // ファンステータス表示
            if (isFanWarning(unitNo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 装置アイコン表示判断 DF700シリーズ用
     *
     * @param unitNo
     *            表示装置位置
     *
     * @return trueの場合ワーニング表示を行う。
     */
    public boolean isUnitWarning700(int unitNo) {
        // 本体装置の時
        if (0 == unitNo) {
            // 本体のディスクドライブ部分チェック
            if (!is700H()) {
                // 700H以外はチェックする
                if (isDriveWarning(unitNo)) {
                    return true;
                }
            }
            // 本体の電源部分チェック
            if (isACWarning(unitNo)) {
                return true;
            }
            // 本体のファン部分チェック
            if (isFanWarning700(unitNo)) {
                return true;
            }
            // コントローラチェック
            if (isCTLWarning()) {
                return true;
            }
            // 本体のキャッシュメモリ部分チェック
            if (isCacheWarning()) {

                return true;
            }
            // 本体のBBKチェック
            if (isBBKWarning()) {

                return true;
            }
            // 本体のバッテリチェック
            if (isBatteryWarning()) {
                return true;
            }
            // 本体のコネクタボード部分チェック
            if (isConnectorArarm()) {
                return true;
            }
            // 本体以外の時
        } else {

            // 700Hの場合、ドライブは1つ前のインデックスで判定する
            if (is700H()) {
                // As with DF600H in isUnitWarning, DF700H skips the unit 0 drive check and shifts
                // the other units by one; this variant also differs in using the three-fan layout
                // and adding the connector alarm check for unit 0.
                if (isDriveWarning(unitNo - 1)) {
                    return true;
                }
            } else {
                if (isDriveWarning(unitNo)) {
                    return true;
                }
            }
            // 電源チェック
            if (isACWarning(unitNo)) {
                return true;
            }
            // ドライブBACステータス表示
            if (isENCWarning(unitNo)) {
                return true;
            }
            // ファンステータス表示
            if (isFanWarning700(unitNo)) {
                return true;
            }
        }
        return false;
    }





    /**
     * ディスクドライブに障害が発生しているかどうかを返す
     *
     * @param unit_id ユニット番号
     * @return true：障害あり、false：障害なし
     */
    public boolean isDriveWarning(int unit_id) {
        // unit_id -1 scans every drive, 0 to HDUs times units; otherwise only that unit's slice,
        // e.g. 15 HDUs and unit 2 give indices 30 to 44. Reads the flat cached list.
        int minIndex = 0;
        int maxHDU = getMaxDriveHDU();
        int maxIndex = (maxHDU * getMaxDriveUnit());
        if (-1 != unit_id) {
            minIndex = unit_id * maxHDU;
            maxIndex = minIndex + maxHDU;
        }
        boolean isWarning = false;
        DiskDrive[] drives = allInfo.getDiskDrives();
        for (int i = minIndex; i < maxIndex; i++) {
            if (drives[i].isWarning()) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * ディスクドライブに障害が発生しているかどうかを返す　全ユニット分
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isDriveWarning() {
        // -1 selects the whole-array range.
        return isDriveWarning(-1);
    }

    /**
     * 引数で指定されたのディスクドライブを返す
     */
    public DiskDrive getDiskDrive(int unit_id, int hdu_id) {
        int maxHDU = getMaxDriveHDU();
        DiskDrive drive = null;
        // Type 5 keeps drives per unit in DiskDriveStatusAll rather than in one flat array, so the
        // index is split into unit and HDU.
        if (getDFType() != 5) {
            // Other models index the flat list as unit times HDUs plus hdu.
            DiskDrive[] driveList = allInfo.getDiskDrives();
            drive = driveList[unit_id * maxHDU + hdu_id];
        } else {
            DiskDriveStatusAll drivestatusall = allInfo.getDiskDriveStatusAll();
            DiskDriveStatusUnit driveStatusUnit[] = drivestatusall.getUnits();
            DiskDrive driverArray[] = driveStatusUnit[unit_id].getDrives();
            drive = driverArray[hdu_id];
        }
        return drive;
    }

    /**
     * 引数で指定されたのディスクドライブインフォメーションを返す
     */
    public DiskDriveInformation getDiskDriveInfo(int unit_id, int hdu_id) {
        // Flat index unit times HDUs plus hdu into the cached information list, for every model.
        int maxHDU = getMaxDriveHDU();
        DiskDriveInformation[] driveInfo = allInfo.getDiskDriveInformations();
        return driveInfo[unit_id * maxHDU + hdu_id];
    }

    /**
     * ACdcに障害が発生しているかどうかを返す
     *
     * @param unit_id ユニット番号
     * @return true：障害あり、false：障害なし
     */
    public boolean isACWarning(int unit_id) {
        // unit_id -1 scans all getMaxPS() slots; a specific unit scans getMaxPSPerUnit() slots
        // starting at unit times that count, e.g. 2 per unit and unit 3 give slots 6 and 7. Status
        // 3 counts as a warning. isENCWarning and isFanWarning follow the same scheme with their
        // own counts.
        int minIndex = 0;
        int maxIndex = getMaxPS();
        if (-1 != unit_id) {
            minIndex = unit_id * getMaxPSPerUnit();
            maxIndex = minIndex + getMaxPSPerUnit();
        }
        boolean isWarning = false;
        UnitCondition unit = getUnitCondition();
        int[] ps = unit.getPsStatus();
        for (int i = minIndex; i < maxIndex; i++) {
            if (3 == ps[i]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * ACdcに障害が発生しているかどうかを返す
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isACWarning() {
        return isACWarning(-1);
    }

    /**
     * ENCに障害が発生しているかどうかを返す
     *
     * @param unit_id ユニット番号
     * @return true：障害あり、false：障害なし
     */
    public boolean isENCWarning(int unit_id) {
        int minIndex = 0;
        int maxIndex = getMaxENC();
        if (-1 != unit_id) {

            minIndex = unit_id * getMaxENCPerUnit();
            maxIndex = minIndex + getMaxENCPerUnit();
        }
        boolean isWarning = false;
        UnitCondition unit = getUnitCondition();
        int[] enc = unit.getEnclosureStatus();
        for (int i = minIndex; i < maxIndex; i++) {
            if (3 == enc[i]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * ENCに障害が発生しているかどうかを返す
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isENCWarning() {
        return isENCWarning(-1);
    }

    /**
     * Fanに障害が発生しているかどうかを返す
     *
     * @param unit_id ユニット番号
     * @return true：障害あり、false：障害なし
     */
    public boolean isFanWarning(int unit_id) {
        int minIndex = 0;
        int maxIndex = getMaxFan();
        if (-1 != unit_id) {
            minIndex = unit_id * getMaxFanPerUnit();
            maxIndex = minIndex + getMaxFanPerUnit();
        }
        boolean isWarning = false;
        UnitCondition unit = getUnitCondition();
        int[] fan = unit.getFanStatus();
        for (int i = minIndex; i < maxIndex; i++) {
            if (3 == fan[i]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * Fanに障害が発生しているかどうかを返す ユニットあたり3台のファン構成用
     *
     * @param unit_id ユニット番号
     * @return true：障害あり、false：障害なし
     */
    public boolean isFanWarning700(int unit_id) {
        // Fixed three fans per unit: unit 2 covers slots 6 to 8, and -1 covers getMaxUnit() times
        // 3 slots.
        int minIndex = 0;
        int maxIndex = (getMaxUnit() * 3);
        if (-1 != unit_id) {
            minIndex = unit_id * 3;
            maxIndex = minIndex + 3;
        }
        boolean isWarning = false;
        int[] fan = getUnitCondition().getFanStatus();
        for (int i = minIndex; i < maxIndex; i++) {
            if (3 == fan[i]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * Fanに障害が発生しているかどうかを返す
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isFanWarning() {
        // DF700 uses the three-fan layout; other models use the per-unit fan count.
        if (getDFType() == 4) {
            return isFanWarning700(-1);
        }
        return isFanWarning(-1);
    }

    /**
     * コントローラブロックに障害が発生しているかどうかを返す
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isCTLWarning() {
        // Single configuration checks isDetach(0), which reads controller 1's condition; dual
        // configuration checks each registered controller and returns at the first detached one.
        if (isSingle()) {
            return isDetach(0);
        } else {
            for (int i = 0; i < 2; i++) {
                if (isRegistController(i)) {
                    if (isDetach(i)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * コントローラのステータスを取得する
     *
     * @param index コントローラのインデックス
     * @return コントローラのステータス
     */
    public int getCTLStatus(int index) {
        // Returns 0 for an unregistered controller, 6 for reconst, 5 for detach, 2 for a
        // registered controller with a cached condition, and 0 when that condition is missing.
        // isReconst must come before isDetach because condition 0x00C0 satisfies both.
        if (!isRegistController(index)) {
            return 0;
        }
        if (isReconst(index)) {
            return 6;
        }

        if (isDetach(index)) {
            return 5;
        }

        UnitCondition unit = getUnitCondition(index);
        if (null == unit) {
            return 0;
        }
        return 2;
    }

    /**
     * <p>
     * キャッシュブロックに障害が発生しているかどうかを返す</p>
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isCacheWarning() {
        // Single configuration reads controller 0's condition via getUnitCondition(0), which needs
        // controller 0 registered; dual configuration checks each registered controller that has a
        // condition. The number of cache slots tested comes from the primary unit_condition's
        // cache count.
        boolean isWarning = false;
        if (isSingle()) {
            UnitCondition mainUnit = getUnitCondition(0);
            CacheStatus[] cacheStatuss = mainUnit.getCacheStatus();
            for (int i = 0; i < getCacheCount(); i++) {
                if (cacheStatuss[i].isDetach()) {
                    return true;
                }
            }
        } else {
            for (int k = 0; k < 2; k++) {
                if (isRegistController(k)) {
                    UnitCondition unit = getUnitCondition(k);
                    if (null != unit) {
                        CacheStatus[] cacheStatuss = unit.getCacheStatus();
                        for (int i = 0; i < getCacheCount(); i++) {
                            if (cacheStatuss[i].isDetach()) {
                                isWarning = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isWarning;
    }

    /**
     * 引数で指定されたコントローラでキャッシュブロックに障害が発生しているかどうかを返す
     *
     * @param ct_num コントローラのインデックス
     * @return true：障害あり、false：障害なし
     */
    public boolean isCacheWarning(int ct_num) {
        boolean isWarning = false;
        UnitCondition unit = getUnitCondition(ct_num);
        if (null != unit) {
            CacheStatus[] cacheStatuss = unit.getCacheStatus();
            for (int i = 0; i < getCacheCount(); i++) {
                if (cacheStatuss[i].isDetach()) {
                    isWarning = true;
                }
            }
        }
        return isWarning;
    }

    /**
     * 引数で指定されたコントローラのキャッシュステータスを返す
     *
     * @param ct_num コントローラのインデックス
     * @param ch_num キャッシュのインデックス
     * @return キャッシュステータス（コントローラ未登録または状態取得不可の場合はnull）
     */
    public CacheStatus getCacheStatus(int ct_num, int ch_num) {
        // null for an unregistered controller or a missing condition; ch_num is not range-checked.
        if (!isRegistController(ct_num)) {
            return null;
        }
        UnitCondition unit = getUnitCondition(ct_num);
        if (null == unit) {
            return null;
        }
        CacheStatus[] cacheS = unit.getCacheStatus();
        return cacheS[ch_num];
    }

    /**
     * <p>
     * バッテリバックブロックに障害が発生しているかどうかを返す</p>
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isBBKWarning() {
        // Only element 0 of each controller's battery-backup status is examined; status 3 is a
        // warning.
        if (isSingle()) {
            UnitCondition unit = getUnitCondition();
            if (3 == unit.getBatteryBackupStatus()[0]) {
                return true;
            }
        } else {
            for (int i = 0; i < 2; i++) {
                if (isRegistController(i)) {
                    UnitCondition unit = getUnitCondition(i);
                    if (null != unit) {
                        if (3 == unit.getBatteryBackupStatus()[0]) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * <p>
     * 指定されたコントローラのバッテリバックステータスを返す</p>
     *
     * @param ctNo コントローラインデックス
     * @return バッテリバックステータス
     */
    public int getBBKStatus(int ctNo) {
        if (!isRegistController(ctNo)) {
            return 0;
        }
        UnitCondition unit = getUnitCondition(ctNo);
        if (null == unit) {
            return 0;
        }
        return unit.getBatteryBackupStatus()[0];
    }

    /**
     * <p>
     * バッテリに障害が発生しているかどうかを返す</p>
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isBatteryWarning() {
        // Scans getMaxBattery() entries of the primary condition's battery status for 3.
        boolean isWarning = false;
        UnitCondition unit = getUnitCondition();
        int[] batteryStatus = unit.getBatteryStatus();
        for (int k = 0; k < getMaxBattery(); k++) {
            if (3 == batteryStatus[k]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * <p>
     * 指定のバッテリステータスを返す</p>
     *
     * @param index バッテリインデックス
     * @return バッテリステータス
     */
    public int getBatteryStatus(int index) {
        UnitCondition unit = getUnitCondition();
        int[] batteryStatus = unit.getBatteryStatus();
        return batteryStatus[index];
    }

    /**
     * <p>
     * ループに障害が発生しているかどうかを返す</p>
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isLoopWarning() {
        // Scans getMaxLoopCount() entries; models for which that is 0 never report a loop warning.
        boolean isWarning = false;
        UnitCondition condition = getUnitCondition();
        int[] loopStatus = condition.getLoopStatus();
        for (int k = 0; k < getMaxLoopCount(); k++) {
            if (3 == loopStatus[k]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * <p>
     * 指定されたループのループステータスを返す</p>
     *
     * @param unitNo ユニット番号
     * @param loopNo ループ番号　(Pathごとのループ番号)
     * @return ループステータス
     */
    public int getLoopStatus(int unitNo, int loopNo) {
        // Loops are grouped two per unit (getMaxLoopLoopCount), so unit 1, loop 1 is index 3.
        int index = unitNo * getMaxLoopLoopCount() + loopNo;
        UnitCondition unit = getUnitCondition();
        return unit.getLoopStatus()[index];
    }

    /**
     * リモートパスのパス状態に障害が発生しているかどうかを返す
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isRMPathWarning() {
        // Only remote array unit 0 is inspected; path status 2 on either of its two paths is a
        // warning.
        boolean isWarning = false;
        RvrfSrcInfo srcInfo = getAllInfo().getRvrfInfo();
        for (int unit = 0; unit < 1; unit++) {
            RvrfSrcArrayUnit rvrfArrayunit = srcInfo.getRvrfArrayunit(unit);
            if (rvrfArrayunit.getPathStatus(0) == 2 || rvrfArrayunit.getPathStatus(1) == 2) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * 引数で指定されたACdcのステータスを返す
     *
     * @param unit_id ユニットインデックス
     * @param psNo dc番号(ユニット内番号)
     * @return ACdcのステータス
     */
    public int getACStatus(int unit_id, int psNo) {
        // Assumes two supplies per unit regardless of getMaxPSPerUnit: unit 3, supply 1 is slot 7.
        // getENCStatus uses the same factor.
        UnitCondition unit = getUnitCondition();
        int[] ps_condition = unit.getPsStatus();
        int num = unit_id * 2 + psNo;
        return ps_condition[num];
    }

    /**
     * 引数で指定されたENCのステータスを返す
     *
     * @param unit_id ユニットインデックス
     * @param encNo ENC番号(ユニット内番号)
     * @return ENCのステータス
     */
    public int getENCStatus(int unit_id, int encNo) {
        UnitCondition unit = getUnitCondition();
        int[] enc_condition = unit.getEnclosureStatus();
        int num = unit_id * 2 + encNo;
        return enc_condition[num];
    }

    /**
     * 引数で指定されたファンのステータスを返す
     *
     * @param unit_id ユニットインデックス
     * @param fanNo ファン番号(ユニット内番号)
     * @return ファンのステータス
     */
    public int getFanStatus(int unit_id, int fanNo) {
        // ユニットあたり3台のファン構成
        if (getDFType() == 4) {
            // Three fans per unit here: unit 2, fan 1 is slot 7; the two-fan branch below would
            // give slot 5.
            UnitCondition unit = getUnitCondition();
            int[] fan_condition = unit.getFanStatus();
            int num = unit_id * 3 + fanNo;
            return fan_condition[num];
        } else {
            UnitCondition unit = getUnitCondition();
            int[] fan_condition = unit.getFanStatus();
            int num = unit_id * 2 + fanNo;
            return fan_condition[num];
        }
    }

    /**
     * コネクタの状態を取得する。
     *
     * @param unitNo ユニットインデックス
     * @param portNo ポートインデックス(ユニット内のインデックス)
     * @param connectorNo コネクタインデックス(ポート内のインデックス)
     * @return コネクタステータス
     */
    public int getConnectorStatus(int unitNo, int portNo, int connectorNo) {
        UnitCondition unit = getUnitCondition();
        byte[][][] connectorStatus = unit.getConnector();
        return connectorStatus[unitNo][portNo][connectorNo];
    }

    /**
     * コネクタの状態がアラームになってないか確認する。
     *
     * @return true:アラームが存在する、false:アラームは存在しない
     */
    public boolean isConnectorArarm() {
        // Scans controllers (1 or 2) times getMaxPort() times getMaxConnector() entries for status
        // 3. The break leaves only the innermost loop; once set, the result stays true through the
        // rest of the scan.
        boolean isAlarm = false;
        UnitCondition unit = getUnitCondition();
        byte[][][] connectorStatus = unit.getConnector();
        int baseNum = 2;
        if (isSingle()) {
            baseNum = 1;
        }
        int portCount = getMaxPort();
        int connectorCount = getMaxConnector();

        for (int k = 0; k < baseNum; k++) {
            for (int l = 0; l < portCount; l++) {
                for (int m = 0; m < connectorCount; m++) {
                    if (3 == connectorStatus[k][l][m]) {
                        isAlarm = true;
                        break;
                    }
                }
            }
        }
        return isAlarm;
    }

    /**
     * コネクタの状態を文字列で取得する。
     *
     * @param unitNo ユニットインデックス
     * @param portNo ポートインデックス(ユニット内のインデックス)
     * @param connectorNo コネクタインデックス(ポート内のインデックス)
     * @return コネクタステータス
     */
    public String getConnectorStatusString(int unitNo, int portNo, int connectorNo) {
        // Status 2 maps to the normal label, 3 to the alarm label, anything else to "---".
        byte[][][] connectorStatus = getUnitCondition().getConnector();
        String ret = "---";
        if (connectorStatus[unitNo][portNo][connectorNo] == 2) {
            ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
        } else if (connectorStatus[unitNo][portNo][connectorNo] == 3) {
            ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
        }
        return ret;
    }

    /**
     * <p>
     * ループブロックの片側の台数(2)を返す</p>
     *
     * @return ループブロックの片側の台数(2)　
     */
    public int getMaxLoopLoopCount() {
        return 2;
    }

    /**
     * <p>
     * ループ数の最大値を返す</p>
     *
     * @return 最大ループ数を片側の台数で割った値
     */
    public int getMaxLoopPathCount() {
        // Integer division: 8 loops give 4 paths, 4 give 2, 0 give 0.
        return (getMaxLoopCount() / getMaxLoopLoopCount());
    }

    /**
     * <p>
     * 最小単位にドライブがマウントされているかどうかを返す IDX_DRIVE（ユニットインデックス）0の場合は常にtrue</p>
     *
     * @param idx_drive ユニットインデックス
     * @return true：マウントあり、false：マウントなし
     */
    public boolean isMountedUnit(int idx_drive) {
        DiskDrive drive;
        boolean li_result;

        // Unit 0 is always mounted. When a controller unit exists the index is decremented so it
        // addresses drive units; then any drive with a non-zero status or non-zero mounted() marks
        // the unit mounted.
        li_result = false;
        if (0 == idx_drive) {
            return true;
        }

        /**
         * コントローラ筐体が存在する場合、ドライブユニットのインデックスに合わせるため調整を行う
         */
        if (isCTUExists()) {
            idx_drive--;
        }

        /**
         * IDX_DRIVEで指定されたユニットの HDUループから チェックを行う
         */
        for (int il_Id = 0; il_Id < getMaxDriveHDU(); il_Id++) {
            drive = getDiskDrive(idx_drive, il_Id);
            if ((0 != drive.getStatus()) || (0 != drive.mounted())) {
                li_result = true;
                break;
            }
        }
        return li_result;

    }

    /**
     * <p>
     * ドライブがマウントされている最小単位をユニットの数を返す</p>
     *
     * @return ドライブがマウントされている最小単位の数
     */
    public int getMaxMountedDriveUnit() {
        int il_CtrlUnit;
        int result;

        result = 0;

        // DF800 reports the unit count straight from the condition.
        if (getDFType() == 5) {
            return unit_condition.getUnitCount();
        }

        for (il_CtrlUnit = 0; il_CtrlUnit < getMaxDriveUnit(); il_CtrlUnit++) {
            /**
             * ループ変数と IDX_DRIVE( ディスクユニット箇所 ) の対応を調整してから ユニットのマウントチェックを行う
             */
            int idx_drive = il_CtrlUnit;
            // With a controller unit the index is raised by one and isMountedUnit lowers it again,
            // so drive unit il_CtrlUnit is tested and the always-true unit 0 path is never taken.
            // Without one, index 0 hits that path and counts as mounted.
            if (isCTUExists()) {
                idx_drive++;
            }
            if (isMountedUnit(idx_drive)) {
                result++;
            }
        }
        return result;

    }

    /**
     * パフォーマンスステータスを取得する
     *
     * @return パフォーマンスステータス
     */
    public int getPerformanceStatus() {
        return allInfo.getPerformanceStatus();
    }

    /**
     * パフォーマンスステータスをセットする
     *
     * @param status パフォーマンスステータス
     */
    public void setPerformanceStatus(int status) throws DiskArrayException {
        allInfo.setPerformanceStatus(status);
    }

    /**
     * パラメータIDを取得する
     */
    public HGParameterID getHGParameterID() {
        return hgParamID;
    }

    /**
     * 機種とリビジョンからパラメータIDが取得可能かを判定する。
     */
    public boolean isEnableParameterID() {
        // DF600 needs x6x5; DF700 and later always; older models never.
        if ((getDFType() == 3) && (checkRevision("x6x5"))) {
            return true;
        } else if (getDFType() >= 4) {
            return true;
        }
        return false;
    }

    /**
     * DFUに格納されているParameterIDを返す
     */
    public HGParameterID getHGParameterID(int pdtNo) throws DiskArrayException {

        // When the model cannot supply an ID, hgParamID keeps whatever it held before, and that is
        // returned.
        if (isEnableParameterID()) {
            hgParamID = getUtility().DF_GetHGParameterID(this, pdtNo);
        }
        return hgParamID;
    }

    /**
     * 言語モードを取得する
     * @return Japanese:1 / English or other:0
     */
    private int getLanguageMode() {
        // Returns 1 only for the exact label "Japanese", matching PARAMID_LANG_JAPANESE; every
        // other label gives 0.
        String lang = DiskArrayUtility.getLabelStr("LANG_MODE");
        if (lang.equals("Japanese")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * プールLU上限数を取得する
     * @return 上限数(対象外の機種:0)
     */
    public int getMaxPoolLu() {

        // DF600 gets 64 from x6x5 on and 2 before; DF700 gets 64; all other models 0.
        int maxPool = 0;
        switch (getDFType()) {
            case 3:
                // リビジョンによって拡張プールの可否が異なる
                if (checkRevision("x6x5")) {
                    maxPool = 64;
                } else {
                    maxPool = 2;
                }
                break;
            case 4:
                maxPool = 64;
                break;
            default :
                // No Proccess
                break;
        }
        return maxPool;
    }

    /**
     * LDEVガードが有効かどうかを判定する。
     * @return 有効:true / 無効:false
     */
    public boolean isEnableLDEVGuard() {

        // DF600 needs x6x5 and the LU guard option open; DF700 and DF800 need only the option.
        if (getDFType() == 3) {

            if (checkRevision("x6x5")) {

                if (getAllInfo().getLuGuardInformation().isOptionOpen()) {
                    return true;
                }

            }

        } else if (getDFType() == 4) {

            if (getAllInfo().getLuGuardInformation().isOptionOpen()) {
                return true;
            }

        }
        else if (getDFType() == 5) {

            if (getAllInfo().getLuGuardInformation().isOptionOpen()) {
                return true;
            }
        }
        
        return false;
    }

    
    /**
     * LU名の一覧表示で使用するアイコン名を作成して返す
     *
     * @param ldevNo LU番号
     * @param is_select 選択されているか否か
     * @return アイコン名
     */
    public String getLUListIconName(int ldevNo, boolean is_select) {
        // Builds "lu/16/LU16-" plus a state name plus "-SEL.jpg" or "-NOTSEL.jpg". The role is
        // chosen in fixed priority: DMLU, command device, coupling PVOL/SVOL, snapshot PVOL, pool
        // LU (DVOL), virtual volume (IVOL), LU migration roles, then plain LUs. Example: a
        // visible, non-parent, non-child plain LU with integrated status 3 and is_select false
        // gives "lu/16/LU16-REGRESS-NOTSEL.jpg". An LU number with no cached LU returns "".
        String icon = "";
        LogicalUnit lu = getLuforNum(ldevNo);
        if (null == lu) {
            return "";
        }
        CommandDevice commandDevice = getAllInfo().getCommandDevice();

        boolean isCommand = false;
        // Models other than DF700/DF800 use the two-slot command device table, gated by its option
        // flag; DF700/DF800 walk all getMaxCommandDevice() entries and compare the LU numbers of
        // valid ones.
        if ((getDFType() != 4) && (getDFType() != 5)) {
            if ((null != commandDevice)) {
                if (commandDevice.isOption()) {
                    for (int i = 0; i < 2; i++) {
                        if (commandDevice.isValid(i )) {
                            if (commandDevice.getLu(i) == ldevNo) {
                                isCommand = true;
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < commandDevice.getMaxCommandDevice(); i++) {
            		CmdDevInfo cmdDevInfo = commandDevice.getCmdDevInfos()[i];
                if(cmdDevInfo.isCmdDevValid()){
                    if(cmdDevInfo.getLUNo() == ldevNo){
                        isCommand = true;                        
                    }
                } 
                }
            }

        boolean isDmlu = false;
        if (((getDFType() == 4) || (getDFType() == 5))
                && isDMLU(ldevNo)) {
            isDmlu = true;
        }

        if (isDmlu) {
            // Integrated status maps the same way in every role here: 0 NORMAL, 2/4/5 UNFORMAT, 3
            // REGRESS, 7 DETACH (ERROR for pool LUs). Other values add no state text.
            switch (lu.getIntegratedStatus()) {
                case 0:
                    icon = "DMLU-NORMAL";
                    break;
                case 2:
                case 4:
                case 5:
                    icon = "DMLU-UNFORMAT";
                    break;
                case 3:
                    icon = "DMLU-REGRESS";
                    break;
                case 7:
                    icon = "DMLU-DETACH";
                    break;
                default:
                    break;
            }
        } else if (isCommand) {
            switch (lu.getIntegratedStatus()) {
                case 0:
                    icon = "COMMAND-NORMAL";
                    break;
                case 2:
                case 4:
                case 5:
                    icon = "COMMAND-UNFORMAT";
                    break;
                case 3:
                    icon = "COMMAND-REGRESS";
                    break;
                case 7:
                    icon = "COMMAND-DETACH";
                    break;
                default:
                    break;
            }
        } else {
            /** ペア*/
            // PVOL
            if (lu.isCouplingPvol()) {
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = "PVOL-NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = "PVOL-UNFORMAT";
                        break;
                    case 3:
                        icon = "PVOL-REGRESS";
                        break;
                    case 7:
                        icon = "PVOL-DETACH";
                        break;
                    default:
                        break;
                }
                // Coupling status 4 appends "-ALERT" to the state.
                if (4 == lu.getCouplingStatus()) {
                    icon = icon + "-ALERT";
                }
            } /**
             * SVOL
             */
            else if (lu.isCouplingSvol()) {
                icon = "SVOL-";
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = icon + "NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = icon + "UNFORMAT";
                        break;
                    case 3:
                        icon = icon + "REGRESS";
                        break;
                    case 7:
                        icon = icon + "DETACH";
                        break;
                    default:
                        break;
                }
                if (4 == lu.getCouplingStatus()) {
                    icon = icon + "-ALERT";
                }
            }            
            /**
             * PVOL
             */
            else if (lu.isSnapshotPvol()) {
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = "PVOL-NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = "PVOL-UNFORMAT";
                        break;
                    case 3:
                        icon = "PVOL-REGRESS";
                        break;
                    case 7:
                        icon = "PVOL-DETACH";
                        break;
                    default:
                        break;
                }
                if (lu.isPvolErrorStatus()) {
                    icon = icon + "-ALERT";
                }
            }            
            /**
             * DVOL
             */
            else if (lu.isSnapshotPoolLU()) {

                icon = "DVOL-";
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = icon + "NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = icon + "UNFORMAT";
                        break;
                    case 3:
                        icon = icon + "REGRESS";
                        break;
                    case 7:
                        icon = icon + "ERROR";
                        break;
                    default:
                        break;
                }

            }
            /**
             * Snapshot IVOL
             */
            else if (lu.isSnapshotVvol() || lu.isVvol()) {

                icon = "IVOL-";
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = icon + "NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = icon + "UNFORMAT";
                        break;
                    case 3:
                        icon = icon + "REGRESS";
                        break;
                    case 7:
                        icon = icon + "DETACH";
                        break;
                    default:
                        break;
                }
                if (lu.isSnapShotVvolError()) {
                    icon = icon + "-ALERT";
                }
            }
            /**
             *  マイグレーション予約LU,PVOL,SVOL
             */
            else if(lu.isLUMigrationReserveLU(this) || lu.isLUMigrationPVOL(this) || lu.isLUMigrationSVOL(this)){
            		icon=chkLUMigrationStatus(lu);
            }                 
            else {

                // Plain LUs: parents get the "UNIFY-" prefix and invisible ones "INVALID-"; child
                // LUs ignore state and prefix and always show "UNIFY-CHILD".
                if(lu.isParent()){
                    icon = "UNIFY-";
                }
                else if (!lu.isVisible()) {
                    icon = "INVALID-";
                }
            		
            		if(!lu.isChild()){
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = icon + "NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = icon + "UNFORMAT";
                        break;
                    case 3:
                        icon = icon + "REGRESS";
                        break;
                    case 7:
                        icon = icon + "DETACH";
                        break;
                    default:
                        break;
                }
            		}
            		else {
                		icon = "UNIFY-CHILD";
                	}

                
            }
        	    	}
		    
        String a_icon = "";
        if (is_select) {
            // 選択アイコン
            a_icon = icon + "-SEL.jpg";
        } else {
            // 未選択アイコン
            a_icon = icon + "-NOTSEL.jpg";
        }
        
        return "lu/16/LU16-" + a_icon;
	    }

	/**
	 * マイグレーションステータスチェック
	 * @param lu チェック対象LU
	 * @return マイグレーションステータス名称
	 */
	public String chkLUMigrationStatus(LogicalUnit lu){
		// The role is tested SVOL first, then reserve, then PVOL, so an LU matching several takes
		// the first. Only SVOL and PVOL can add "-ALERT", when isLUMigrationErrorStatus holds. An
		// LU with no migration role returns ""; a role with an unlisted status returns the bare
		// prefix, e.g. "RSV-".
		String migStatus = "";
		boolean isAlert=false;
		if(lu.isLUMigrationSVOL(this)){
			migStatus="SVOL-";
			isAlert=true;
		}
		else if(lu.isLUMigrationReserveLU(this)){
			migStatus="RSV-";
		}
		else if(lu.isLUMigrationPVOL(this)){
			migStatus="PVOL-";
			isAlert=true;
		}
		if(migStatus.length()>0){
			switch (lu.getIntegratedStatus()) {
            case 0:
            	migStatus = migStatus + "NORMAL";
                break;
            case 2:
            case 4:
            case 5:
            	migStatus = migStatus + "UNFORMAT";
                break;
            case 3:
            	migStatus = migStatus + "REGRESS";
                break;
            case 7:
            	migStatus = migStatus + "DETACH";
                break;
            default:
                break;
			}
			if(isAlert && lu.isLUMigrationErrorStatus(this)){
				migStatus=migStatus+"-ALERT";
			}
			}
		return migStatus;
		}
    /**
     * LDEVガードリスト上でLDEVガードステータスのアイコンを返す
     *
     * @param guardNo LDEVガード情報のインデックス
     * @return String 作成されたアイコン名
     */
    public String getLDEVGuardListIconName(int guardNo) {

        String icon_name = "";

        // Without the LDEV guard option the name is empty. Otherwise access level 2 picks the
        // read-only icon, 3 the protect icon, other levels nothing. guardNo indexes the guard list
        // with no bounds check.
        if (this.isEnableLDEVGuard()) {

            LuGuard[] luguardinfos = getAllInfo().getLuGuardInformation().getLuGuards();
            LuGuard luguardinfo = luguardinfos[guardNo];
    
            switch (luguardinfo.getAccessLevelID()) {
                // Read Only
                case 2:
                    icon_name = "luguard/readonly.jpg";
                    break;
                // Protect
                case 3:
                    icon_name = "luguard/protect.jpg";
                    break;
                default:
                    // No Process
                    break;
            }
        }
        
        return icon_name;
    }
    
    /**
     * フォーマット済みLUが存在するか否かを返します
     * @return true :フォーマット済みLUあり 
     * false:フォーマット済みLU無し
     */    
	public boolean isFormattedLUExist(){
		
		// True at the first formatted LU; an empty list gives false.
		LogicalUnit lunits[] = getLogicalUnits();
		boolean      isEnable = false;
		
		for (int i = 0; i < lunits.length; i++) {
	        if (lunits[i].isFormatted()) {
	            isEnable=true;
	            break;
	        }
	    }
		
		return isEnable;
	}
	
	/**
     * 混在モードでのマイクロダウンロード数を返す
     *
     * @return マイクロダウンロード数
     * @throws DiskArrayException
     */
	public int getWaitedMicroDownloadCount() throws DiskArrayException{
		int ret=-1;

		// Passes mode 1 to the extended count call; downloadWaitedMicro uses the same 1.
		ret = getUtility().DF_GetMicroDownloadCountEx(this, 1);

		return ret;
	}
	
	/**
     * 混在モードでマイクロダウンロードを実行する
     *
     * @param targetPoint ターゲット
     * @param onlineFlag オンラインフラグ
     * @param level レベル
     * @throws DiskArrayException
     */
	public void downloadWaitedMicro(int targetPoint,	int onlineFlag,	int level) throws DiskArrayException{
		
		getUtility().DF_MicroDownloadEx(this, 1,  targetPoint, onlineFlag, level);
	}
	
	public MicroReplaceInformation replaceMicroEx(int downloadType) throws DiskArrayException{
		MicroReplaceInformation minfo=null;
		
		minfo=getUtility().DF_MicroReplaceEx(this, downloadType);
		
		return minfo;
	}
	
	public void completeMicroReplace(int downloadType) throws DiskArrayException{

		getUtility().DF_CompleteMicroReplace(this, downloadType);
	}
	
	/**
     * パフォーマンス情報を取得する
	 * @param flg 取得フラグ
     * @throws DiskArrayException
     */
	public PerformanceAll[] getPerformanceAll(int flg) throws DiskArrayException{
		
        // A call that returns normally can still carry a failure: PerformanceAll.getErrorCode
        // inspects the result for the requested flags, and any non-zero code is thrown as a
        // DiskArrayException with that code. The catch only rethrows.
        PerformanceAll perforInfo[] = null;
		int	status;
		try{

			//パフォーマンス情報の取得
			perforInfo = getUtility().DF_GetPerformanceAll(this, flg);
		    status = PerformanceAll.getErrorCode(perforInfo,flg);
		    if (0 != status) {
		        throw new DiskArrayException(status);
		    }
		} catch (DiskArrayException e) {
			throw e;
			}

		return perforInfo;
	}
	
	/**
     * パフォーマンス情報を取得する(スレッド対応版)
	 * @param flg 取得フラグ
     * @throws DiskArrayException
     */
	public PerformanceAll[] getPerformanceAllInThread(int flg) throws DiskArrayException{
		// Same as getPerformanceAll but through the threaded utility call, with log lines at
		// start, on error and at the end.
		DiskArrayUtility.putAppLog("[Performance] getPerformanceAllInThread start");
        PerformanceAll perforInfo[] = null;
		int	status;
		
		try{

			//パフォーマンス情報の取得
			perforInfo = getUtility().DF_GetPerformanceAllInThread(this, flg);
		    status = PerformanceAll.getErrorCode(perforInfo,flg);
		    if (0 != status) {
		    	DiskArrayUtility.putAppLog("[Performance] Error occured. code:" + status);
		        throw new DiskArrayException(status);
		    }
		} catch (DiskArrayException e) {
			DiskArrayUtility.putAppLog("[Performance] Error occured.");
			throw e;
			}
		DiskArrayUtility.putAppLog("[Performance] getPerformanceAllInThread end");
		return perforInfo;
	}
	
	/**
     * パフォーマンス情報ファイルを出力する
     * @throws DiskArrayException
     */
	public void PerformanceOutputAll(PerformanceOutputInfo outInfo) throws DiskArrayException{
		getUtility().DF_PerformanceOutputAll(this, outInfo);

	}

	/**
     * パフォーマンス情報ファイルを出力する（拡張版）
     * @throws DiskArrayException
     */
	public void PerformanceOutputAllEx(PerformanceOutputInfoEx outInfo) throws DiskArrayException{
		getUtility().DF_PerformanceOutputAllEx(this, outInfo);
		
	}

	/**
     * パフォーマンス情報からJavaで描画するための座標リストを取得する
     * @throws DiskArrayException
     */
	public PerformanceCollectGraphInfo getPerformanceOutputGraph(PerformanceOutputGraphInfo outGraphInfo) throws DiskArrayException{
		PerformanceCollectGraphInfo perfInfo =null;
		    perfInfo = getUtility().DF_PerformanceOutputGraphInfo(this, outGraphInfo);
		return perfInfo;
	}
	
	/**
     * パフォーマンス情報リセット
     * 
     * @param target ターゲット種別
     * @param mngInfo パフォーマンス管理情報
     * @throws DiskArrayException
     */
    public void performanceDataInitialize(String target, PerformanceMngInfo mngInfo) throws DiskArrayException {
        getUtility().DF_PerformanceDataInitialize(target, mngInfo);
    }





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
        // DF600 needs x6x3/E and a fourth revision character other than '4'; DF700 and DF800
        // always qualify.
        int DFType = this.getDFType();
        boolean result = false;
        switch (DFType) {
            case 3:
                String microRevision =getMicroRevision();
                if (this.checkRevision("x6x3/E")) {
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
        // Remote path information is refreshed only when option slot 7 or 8 is enabled; the option
        // table must exist with at least nine entries.
        Option option[] = getAllInfo().getOptions();
        boolean enabled7 = option[7].isEnabled();
        boolean enabled8 = option[8].isEnabled();

        if (enabled7 || enabled8) {
            allInfo.regetRvrfInfo();
        }
    }

    /**
     * 装置がFS600ATかを判断する
     * @return FS600ATならtrue
     */
     public boolean is600AT(){
       // DF600 with device type 4 (DEVICE_TYPE_600AT).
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
        // The device change is followed by a refresh of the cached drive list.
        DiskArrayUtility du = getUtility();
        du.DF_SetDriveMode(this, iUnit,iHDU,iStat);
        allInfo.regetDiskDrive();
    }


    /**
     * 障害アドレス登録機能をサポートしているかどうかを判定します。<br>
     * @return 障害アドレス登録機能サポート時:true
     */
    public boolean isSupportParityCorrection() {

        // DF500 from x5xJ, DF600 from x6x7, DF700 and DF800 always.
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

        // Only DF600 from x6x7/A; isSupportRndBufSizeZeroMode and isSupportRMProtect use the same
        // gate.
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
        // Same gate as isSupportSIImgIOSwitchMode: DF600 from x6x8, DF700 and DF800 always.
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
        // Only DF500 from x5xH/D.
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
    	// Only DF600 qualifies here.
    	boolean supported = false;
    	switch(getDFType()){
    		case  3:
    			supported = true;
    			break;
    		}

    	return supported;
    }

    /**
     * SATAオプションのサポートチェック。
     */
   public boolean isSupportSATAOption(){

	   // DF700 and DF800 always, DF600 from x6x8.
	   boolean supported = false;

	    switch(getDFType()){
	    	case 4:
	    	case 5:
	    		supported = true;
	    		break;
	    	case 3:
	    		if (this.checkRevision("x6x8")){
	    			supported = true;
	    		}
	    		break;
	    	}
	    	return supported;
  }

    /**
     * 性能モニタが有効かどうかを判断します。
     */
    public boolean isEnablePerformanceMonitor() {


        // DF600 at x6x7/A or later needs an enabled option with code 13. DF700/DF800 additionally
        // need that option's license to be usable. DF600 below x6x7/A and older models end at
        // false.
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
        // Single configuration gives 0; dual gives the first registered controller, or 0 when
        // neither is registered.
        int result = 0;
        if(isSingle()) {
            return result;
        } else {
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

    	// Without a controller unit, unit 0's type must be 1.
    	UnitCondition ucon = getUnitCondition();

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
		// Only DF700 asks the condition; every other model returns false.
		boolean isSupported = false;

		switch (getDFType()) {
		case 4:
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
		// Scans every drive unit's type: only type 1 gives INTER_MIX_TYPE_FC_ONLY (1), only type 2
		// gives INTER_MIX_TYPE_AT_ONLY (2), both give 3, neither gives 0.
		boolean hasType1,hasType2;
		hasType1 = false;hasType2 = false;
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
		// The utility-backed operations depend on this, so conmanMode must be set first; with it
		// null, a NullPointerException is thrown.
		return conmanMode.getUtility();
	}


	/**
	 * WWN名のサポート桁数。
	 *
	 */
	public int getWwnNameLength(){
		// DF600 from x6x9/M and DF700 allow 16 characters, older DF600 revisions 8, others 0.
		// getHgNameLength applies the same rule.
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
		boolean supported = false;
		switch(getDFType()){
		case 3:
			if(checkRevision("x6x9/M")){
				supported = true;
			}
			break;
		case 4:
		case 5:
			supported = true;
			break;
		default:
			break;
		}
		return supported;
	}

	/**
	 * Hi-Copyの存在確認をします
	 * @return Hi-Copyの存在確認時 true
	 */
	public boolean isEnableHiCopy(){
	    // DF600 needs x6xA and the option open; DF700 needs only the option.
	    boolean isEnableHiCopy = false;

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

	/**
	 * Codes 16 and 17 are CONNECTION_RS232C and CONNECTION_LAN.
	 */
	public String getConnectTypeString(){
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
	    // Collects a DriveLocation(unit, hdu) for each drive reporting isNotUsedNormally, in
	    // unit-then-HDU order; isExistNotUsedNormalDrives runs the same test.
	    Vector retV = new Vector();
	    for(int unit = 0; unit < getMaxDriveUnit(); unit++){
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
		// Each RAID-level check tests one bit of the support mask: 0x80 RAID6, 0x08 RAID5, 0x02
		// RAID1, 0x10 RAIDA, 0x01 RAID0. Needs allInfo's UnitInformation, because
		// getBaseInformation does not null-check.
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
	 * @param rgNo  RAIDグループ番号
	 * 
	 * @return RGAreaInformation
	 */
	public RGAreaInformation getRGAreaInformation(int rgNo) throws DiskArrayException {
		DiskArrayUtility du = getUtility();

		return du.DF_GetRGAreaInformation(this,rgNo);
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
		// DF800, DF700 and DF600H read the newer integration LU info; other DF600 units and DF500
		// read the older integration LU option; DF350 and DF400 are always false.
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
		// Sets the spare attribute without refreshing the cached drive list, unlike
		// setSPinformation.
		DiskArrayUtility du = getUtility();
		du.DF_SetSPinformation(this,iUnit,iHdu,attr);
	}

    /**
     * スペアドライブの最大登録可能数を返します。
     * @return
     */
    public int getMaxSpareDriveCount(){
        // Physical spare count when present; otherwise only DF700 has fixed values (30 for device
        // type 1, 15 for 0, 2 and 4) and every other case gives 0.
        PhysicalInformation pinf = getPhysicalInformation();
        if(null != pinf){
            return pinf.getSpareCount();
        }

        int maxSpareCount = 0;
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

		// Counts drives with attribute 2 over every unit/HDU position.
		DiskDrive drive;
		int spcount = 0;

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
		// Counts valid command device entries; getDefinedCommandDevices sizes its result from
		// this.
		int count = 0;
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
		// Each valid entry is copied with copy() and stamped with its table index c as the command
		// device number, in table order.
		CmdDevInfo[] cmds = new CmdDevInfo[getCommandDeviceCount()];
		int ind = 0;
		CmdDevInfo[] allcmds = getAllInfo().getCommandDevice().getCmdDevInfos();
		for(int c=0;c<allcmds.length;c++){
			if(allcmds[c].isCmdDevValid()){
				cmds[ind] = allcmds[c].copy();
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

		// True when any valid command device entry points at iLUNum.
		CommandDevice  commDevice = getAllInfo().getCommandDevice();
		CmdDevInfo[] info;

		info = commDevice.getCmdDevInfos();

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

		// True when any valid DMLU entry carries this LU number.
		DMLUDetail[] info;

		info = getAllInfo().getDMLUInformation().getDMLUDetailInfo();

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
		// false when coupling info is missing or its option is off.
		CouplingInfo info = getAllInfo().getCouplingInfo();
		boolean result = false;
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

		// DF600 from x6xA/N, DF700 and DF800 always.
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
		// Counts coupling PVOL LUs; getShadowImagePVOLLUNos sizes its array from this and fills it
		// in the same order.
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
		// With pair-count expansion (possible only on DF700), the coupling table is scanned and
		// every secondary LU paired with pvolNo collected, then trimmed to the exact count: pairs
		// 5 to 8, 5 to 9 and 6 to 10 with pvolNo 5 give {8, 9}. Without expansion, the single
		// secondary LU stored on the LU is returned, so pvolNo must exist in the cache.
		int[] result;
		if(isSupportSIPairCountExpansion()){// ShadowImage拡張された場合
			this.getLogicalUnits();
			CouplingInfo info = allInfo.getCouplingInfo();
			int numCount = 0;
			result = new int[info.getCouplingNum()];
			for(int i=0;i<info.getCouplingNum();i++){
				if(pvolNo == info.getCouplingLU(i).getPrimaryLU()){
					result[numCount] = info.getCouplingLU(i).getSecondLU();
					numCount++;
				}
			}
			int[] result2 = new int[numCount];
			for(int i = 0;i<result2.length;i++){
				result2[i] = result[i];
			}
			return result2;
		}
		// ShadowImage拡張されていない場合、LogicalUnitに１つだけ持っている
		LogicalUnit lu = getLuforNum(pvolNo);
		result = new int[]{lu.getSecondaryLU()};
		return result;
	}

	/**
	 * TrueCopyでの遠隔設定可能数
	 * @return
	 */
	public int getMaxTrueCopyRemoteCount(){
		int cnt = 1;
		return cnt;
	}

	/**
	 * TrueCopyのパスの最大登録数を返します。
	 */
	public int getMaxTrueCopyPathCount(){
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
	   // Requires isSupportTCA, then option slot 19 below DF800 and slot 37 from DF800 on; a
	   // missing option table gives false.
	   if(!isSupportTCA())
	       return false;
       Option[] opt = getAllInfo().getOptions();
       boolean result = false;
       if(null == opt){
           return result;
       }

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
        // Uses the same option slot 19 as the pre-DF800 branch of isEnableTrueCopyAsync, gated by
        // isSupportSimpleDR, which only DF800 can pass.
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
		// Option slot 15 decides; a missing table gives false.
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
		// No null checks: throws NullPointerException when allInfo or its UnitInformation is
		// absent.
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
		// Element 0 is the LDEV guard icon, empty when none, and element 1 the quick-format
		// overlay or "". luno serves both as LU number and as guard list index.
		LogicalUnit lun = getLuforNum(luno);
		String guardIconName = getLDEVGuardListIconName(luno);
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

		// The device set is followed by a refresh of the cached prefetch tuning.
		DiskArrayUtility du = getUtility();
		du.DF_SetPrefetchTuning(this,obj);
		allInfo.regetPrefetchTuning();

	}

	/**
     * LUの最大定義数に達しているかを判定します。
     * @return 最大定義数に達している場合はtrueを返します。
     */
    public boolean isLUMaxDefined(){
        // Compares the cached LU count with getMaxLU(); isRGMaxDefined does the same for RAID
        // groups with getRGMaxCount().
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
		// True when the pair option is open and the LU is either PVOL or SVOL.
		TrueCopyPairInformation info = getAllInfo().getTCPairInfo();
		if(info.isOptionOpen() && (info.isPVOL(lun) || info.isSVOL(lun)) ){
			return true;
		}else{
			return false;
		}
	}




	// -------------------------------------------------------------------------------------------

	/** TrueCopyの対象LUか */
	public boolean isTCELU(int lu) {
		boolean result = false;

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

		// A non-zero access level, or level 0 with the SVOL-disable flag, counts as not
		// read/write; entries whose access level is not valid give false.
		LuGuard info = getAllInfo().getLuGuardInformation().getLuGuardByIndex(lu);
		if(info.isAccessLevelValid()) {
			if(info.getAccessLevel() != 0) {
				// RW以外
				result = true;
			}
			else {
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

		// Only with drive or tray power saving enabled; the first entry matching the LU decides,
		// true when its command response is 1.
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
					break;
				}
			}
		}

		return result;
	}

	/** スピンダウン解除可否フラグチェック(IO監視または不可能LUの判断) */
	public boolean isSpinDownLUorIOMonitoringLU(int lu) {
		boolean result = false;

		// Like isSpinDownLU, but a matching entry with power-saving detail 1 also gives true.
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
					if(chkInfo.getPowerSavingDetail() == 1) {
						// IO監視中
						result = true;
						break;
					}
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

		// DF500 always false; DF600 to DF800 false when the revision starts with '8' or '9'; DF350
		// and DF400 true. The revision is read before the switch, so unit_condition must be set
		// for every model.
		switch(getDFType()) {
		case 2:
			result = false;
			break;
		case 3:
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

		// Option slot 4 must be both open and enabled.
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
		getUtility().DF_SetCachePartition(this, cp);
		// キャッシュパーティションの反映
		getAllInfo().regetCachePartition();
	}

	public boolean isExistedNASSystemOrUserLU() {
		boolean isExisted = false;

		// True when a NAS system LU exists, or when any valid one of the four user LU slots has at
		// least one created LU.
		NASSystemLUAll nasSysLuAll = getAllInfo().getNASSystemLUAll();
		NASUserLUAll nasUsrLuAll = getAllInfo().getNASUserLUAll();

		if (nasSysLuAll.isCreatedSystemLU()) {
			isExisted = true;
		} else {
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
		// Only DF700 asks the condition here; DF600 and DF800 report not connected.
		// isFibreConnected and isISCSIConnected also ask for DF800.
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
		// DF700 by condition, DF800 always, DF600 and others false.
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

		// The labelled break ends all three loops at the first connector the condition marks for
		// display.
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
		// Logs every registration field; any exception raised while logging is swallowed.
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

		// 8192 matches the cap in getMaxLU. Each number without a cached LU is collected in
		// ascending order and then copied into an exact-size array.
		int count = 0;
		int[] array = new int[8192];

		for(int i=0; i<getMaxLU(); i++) {
			if(getLuforNum(i) == null) {
				array[count++] = i;
			}
		}

		int[] result = new int[count];
		System.arraycopy(array, 0, result, 0, count);
		return result;
	}

	/** LUマッピングモードが有効か */
	public boolean isEnableMappingMode() {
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
		// DF600 from x6xA/R, DF700 when its condition reports it, DF800 always.
		boolean isSupport = false;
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
		// The NAS getters below share one pattern: the physical count when available, otherwise a
		// fixed default.
		PhysicalInformation phys = getPhysicalInformation();
		int count;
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
		// Any slot whose card status is neither 0 nor -1 counts as present.
		boolean result = false;
		for(int slot = 0; slot < getMaxNASSlotNNC(); slot++) {
			int status = getNASExtensionCardStatus(nncNo, slot);
			if(0 != status && -1 != status) {
				return true;
			}
		}
		return result;
	}

	/** 全拡張カードの状態がステータス2,3以外か */
	public boolean isAllExtCardsDitinction(int nncNo) {
		// false as soon as a card reports status 2 or 3; true when none does, including when there
		// are no slots.
		for(int slot = 0; slot < getMaxNASSlotNNC(); slot++) {
			int status = getNASExtensionCardStatus(nncNo, slot);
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
			if(0 != status && -1 != status) {
				return true;
			}
		}
		return result;
	}

	public boolean isNASDIMMWarning(int nncNo) {
		boolean result = false;
		for(int i = 0; i < getMaxNASDIMMNNC(); i++) {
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

	/**
	 * A slot warns when its card status is 3 or any of its connectors reports 3.
	 */
	public boolean isNASSlotWarning(int nncNo, int slotNo) {
		boolean result = false;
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
		// The device set is followed by a cache refresh; setMainteLanInfoNoReget skips that
		// refresh.
		getUtility().DF_SetMainteIPAddress(this, address);
		DiskArrayUtility.putAppLog("reget of MainteLanInfo.");
		getAllInfo().regetMainteLanInfo();
	}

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

		// Port-kind pairs accepted for controllers 0 and 1 are (1,1), (1,3), (1,4) and (3,1);
		// every other combination gives false. isConnectedMaintePort uses the same table with 0 in
		// place of 1.
		CTLPortKind kind = getAllInfo().getCTLPortKind();
		int kind1 = kind.getPortKind(0);
		int kind2 = kind.getPortKind(1);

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
		// The three port-type tests read one connection type from BaseInformation: 1 fibre only, 2
		// NAS only, 3 mixed.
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
	public void setDFUserLANInformationNoReget(DFUserLANInformation info) throws DiskArrayException{
		getUtility().DF_SetDFUserLANInformation(this, info);
	}
	public boolean isSupportOnlineLANSetting() {
		// DF600 from x6xB/C, DF700 by condition, others false.
		boolean isSupport = false;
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
		// Needs online LAN support and maintenance mode; conmanMode must be set.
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
		// A mounted port whose type is 0 or -1 marks the configuration invalid; the labelled break
		// stops both loops at the first one.
		UnitCondition unitCond = getUnitCondition();
		boolean isInvalid = false;
		conloop:
		for (int con = 0; con < getMaxController(); con++) {
			for (int port = 0; port < getMaxPort(); port++) {
				if(unitCond.isPortMouted(con, port)){
					int portType = unitCond.getPortType(con, port);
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
		// Passes the model code so UnitCondition can decide per model.
		return getUnitCondition().isCTUExists(getDFType());
	}

	public boolean isSupportCachePartitionSegMode() {
		boolean result = false;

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




	/**
	 * LB機構の測定間隔の設定が可能か判断します。<br>
	 * @return LB機構の測定間隔設定可否(true~設定可能, false~設定不可能)
	 */
	public boolean isSupportLoadBalancingMonitoringTime() {
		boolean isSupport = false;

		// Only DF800 can support it, through its condition.
		switch (getDFType()) {
		case 4:
			break;

		case 5:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportLoadBalancingMonitoringTime_DF800();
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * IPSAN構成設定 対応可否を取得します。<br>
	 * @return 対応可否[true：対応,false：未対応]
	 */
	public boolean isSupportiSCSISetting() {
		boolean isSupport = false;

		// DF700 and DF800 ask the condition through different methods; DF500 and DF600 give false.
		switch (getDFType()) {
		case 2:
		case 3:
			break;
		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportiSCSISetting();
			break;
		case 5:
			UnitCondition ucond2 = getUnitCondition();
			isSupport = ucond2.isSupportiSCSISetting_DF800();
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * キャッシュの分割設定 対応可否を取得します。<br>
	 * @return 対応可否[true：対応,false：未対応]
	 */
	public boolean isSupportPairCachePartition() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			isSupport = getUnitCondition().isSupportPairCachePartitionSetting();

		}else if(getDFType() == 5){
			isSupport = true;
		}

		return isSupport;
	}

	/**
	 * プログラムのアップグレード機能の対応可否を取得します。
	 * @return プログラムのアップグレード機能の対応可否
	 */
	public boolean isSupportSystemUPGrade() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportSystemUPGradeSetting();
		} else if (getDFType() == 5) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportSystemUpgrade_DF800();
		}

		return isSupport;
	}

	/**
	 * SNMP設定の対応可否を取得します。
	 * @return SNMP設定の対応可否
	 */
	public boolean isSupportOnlineSNMPSetting() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportOnlineSNMPSetting();
		} else if (getDFType() == 5) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportOnlineSNMPSetting_DF800();
		}

		return isSupport;
	}

	/**
	 * TCA機構の対応可否を取得します。
	 * @return TCA機構の対応可否
	 */
	public boolean isSupportTCA() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportTCA();
		} else if (getDFType() == 5) {
			isSupport = true;
		}

		return isSupport;
	}

	/**
	 * パーティション制御変更の対応可否を取得します。
	 * @return パーティション制御変更の対応可否
	 */
	public boolean isSupportPartitionCTLChange() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportPartitionCTLChange();
		} else if (getDFType() == 5) {
			isSupport = true;
		}

		return isSupport;
	}

	/**
	 * NASマッピング関連設定の対応可否を取得します。
	 * @return NASマッピング関連設定の対応可否
	 */
	public boolean isSupportNASMapping() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportNASMapping();
		}

		return isSupport;
	}

	/**
	 * iSCSI G256対応可否を取得します。
	 * @return iSCSI G256対応可否
	 */
	public boolean isSupportISCSI256Login() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportISCSI256Login();
		}

		return isSupport;
	}

	/**
	 * 指定されたポートのターゲット情報名称リストを取り出します。<br>
	 * LUN管理とターゲットセキュリティが有効のときはポートの全ターゲットを、<br>
	 * それ以外のときはターゲット0のみを返します。<br>
	 *
	 * @need tGUnit.getAllInfo().getTargetInformation()
	 * ターゲットインフォメーションを取得していること<br>
	 *
	 * @param ctl
	 * @param targetport
	 * @return
	 */
	public TGName[] getTGNames(int ctl, int targetport) {
		// Reads the port's target list first, then returns every target name only with LUN
		// management and target security on; otherwise a single entry for target 0.
		TGName[] tgnames = null;
		DFiSCSITargetPortInfo info =  null;
		info =  allInfo.getTargetInformation().getCTL(ctl).getPort(targetport);

		if (this.isEnableLUNManagement()) {
			if (this.isEnableTGSecurity(ctl, targetport)) {
				tgnames = info.createTGNames(this);
			} else {
				tgnames = new TGName[1];
				tgnames[0] = new TGName(0, info.getTarget(0).getTargetName());
			}
		} else {
			tgnames = new TGName[1];
			tgnames[0] = new TGName(0, info.getTarget(0).getTargetName());
		}

		return tgnames;
	}

	/**
	 * 指定されたターゲットNoの名称を取り出します。
	 *
	 * @need tGUnit.getAllInfo().getTargetInformation()
	 * ターゲットインフォメーションを取得していること<br>
	 *
	 * @param ctl
	 * @param targetport
	 * @param target
	 * @param isFormat trueの場合はフォーマッティングして返す
	 *
	 * @see DiskArrayUtility#getFormattedTGName(int, String)
	 *
	 * @return ターゲットの名称
	 */
	public String getTargetName(int ctl, int targetport, int target, boolean isFormat) {
		// No null checks along controller, port and target; formatted names go through
		// getFormattedTGName with the target number.
		String targetName = "";
			targetName = allInfo.getTargetInformation().getCTL(ctl)
					.getPort(targetport).getTarget(target)
					.getTargetName();
		if(isFormat){
//			 フォーマットして返す
			return DiskArrayUtility.getFormattedTGName(target,targetName);
		 }else{
			// 何もしないでそのまま返す
			 return targetName;
		 }
	}

	/**
	 * CHAPユーザ情報を取得します。
	 *
	 * @param ctl
	 * @param targetport
	 * @return
	 */
	public CHAPUserObject[] getCHAPUserNames(int ctl, int targetport) {
		CHAPUserObject[] users = null;
			users = allInfo.getCHAPUserInformation().getCTL(ctl)
					.getPort(targetport).getUserList(this);
		return users;
	}

	/**
	 * CHAPユーザ名称を取得します。
	 *
	 * @param ctl
	 * @param targetport
	 * @param user
	 * @return
	 */
	public String getCHAPUserName(int ctl, int targetport, int user) {
		String userName = "";
			userName = allInfo.getCHAPUserInformation().getCTL(ctl)
					.getPort(targetport).getCHAPUser(user).getUserName();
		return userName;
	}


	/**
	 * After the security change, target, login-initiator, initiator, CHAP user, HG option and
	 * mapping data are refreshed in turn.
	 */
	public void chgTargetPortSecurity(int ctl, int targetport, int Security) throws DiskArrayException{
		allInfo.chgTargetPortSecurity(ctl, targetport, Security);
		// 再取得
		allInfo.regetTargetInformation();
		allInfo.regetLoginInitiatorInformation();
		allInfo.regetInitiatorInformation();
		// 再取得
		allInfo.regetCHAPUserInformation();
		// 再取得
		allInfo.regetHGOption();
		// 再取得
		allInfo.regetLuMapping();
	}


	/**
	 * 指定したポートorターゲットに情報を作成します
	 * @param ctl
	 * @param port
	 * @param target
	 * @param info
	 * @throws DiskArrayException
	 */
	public void createTarget(int ctl,int port,int target,DFiSCSITargetInfo info) throws DiskArrayException {
		allInfo.createTarget(ctl, port, target, info);
	}

	/**
	 * 指定したポートorターゲットの情報を変更します
	 * @param ctl
	 * @param port
	 * @param target
	 * @param info
	 * @throws DiskArrayException
	 */
	public void changeTarget(int ctl,int port,int target,DFiSCSITargetInfo info) throws DiskArrayException {
		allInfo.changeTarget(ctl, port, target, info);
	}

	/**
	 * ターゲットを削除します
	 * @param ctl
	 * @param port
	 * @param targetList
	 * @throws DiskArrayException
	 */
	public void deleteTG(int ctl,int port,int targetList[]) throws DiskArrayException {
		//DeleteTGListを作成
		DeleteiSCSITarget del = DeleteiSCSITarget.createDeleteTGList(ctl, port, targetList);

		//ターゲット情報を削除
		allInfo.deleteTGList(ctl, port, del);
	}

	/**
	 * ターゲットを初期化します
	 * @param ctl
	 * @param port
	 * @throws DiskArrayException
	 */
	public void initTG(int ctl,int port) throws DiskArrayException {
		//ターゲット情報を全て削除する
		allInfo.initTarget(ctl, port);
	}

	/**
	 * イニシエータポートに情報を設定します
	 * @param ctl
	 * @param port
	 * @param info
	 * @throws DiskArrayException
	 */
	public void setInitiatorInformation(int ctl,int port,DFiSCSIInitiatorPortInfo info) throws DiskArrayException {
		allInfo.setInitiatorInformation(ctl, port, info);
	}

	/**
	 * iSCSIターゲットポート番号変更の可否を取得します。
	 * @return iSCSIターゲットポート番号変更の可否
	 */
	public boolean isSupportVariablePortNoSetting() {
		boolean isSupport = false;

		// DF600 from x6xB/H, DF700 by condition, DF800 always.
		switch (getDFType()) {
		case 2:
			break;
		case 3:
			// 可変番号設定可能判断は、この中にいれてね
			isSupport = this.checkRevision("x6xB/H");
			break;
		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportVariablePortNoSetting();
			break;
		case 5:
			isSupport = true;
			break;
		default:
			break;
		}

		return isSupport;
	}

	/**
	 * 指定したCTLの状態を取得します。
	 *
	 * @param ctl
	 * @return true:ATTACHED , false:DETACHED
	 */
	public boolean isCTLStatus(int ctl) {
		// Attached means registered and not detached; detach is judged from the other controller's
		// condition as in isDetach.
		if (!isRegistController(ctl)) {
			return false;
		}

		if (this.isDetach(ctl)) {
			return false;
		}

		return true;
	}

	/**
	 * LAN ポート番号を設定します
	 * @param ctl コントローラ番号
	 * @param lanport LANポート番号情報
	 * @throws DiskArrayException
	 * @see LANPortNumber
	 * @see LANPortNumberInfo
	 */
	public void setLANPortNumber(int ctl, LANPortNumber lanport) throws DiskArrayException {
		allInfo.setLANPortNumber(ctl, lanport);
	}

	/**
	 * 内部保存用のLAN ポート番号を設定します
	 * @param ctl コントローラ番号
	 * @param lanport LANポート番号情報
	 * @see DFUnit#setLANPortNumber(int, LANPortNumber)
	 * @see LANPortNumber
	 * @see LANPortNumberInfo
	 */
	public void setSaveLANPortNumber(int ctl, LANPortNumber lanport) {
		allInfo.setSaveLANPortNumber(ctl, lanport);
	}

	/**
	 * VM連携で必要なコマンド装置情報の取得可否を取得します。<br>
	 *
	 * @return true:取得可 , false:取得不可
	 */
	public boolean isEnableVUCommandInfo(){
		boolean isEnable = false;

		// Gives the same answer as isSupportTCA.
		if (this.isSupportTCA()) {
			isEnable = true;
		}

		return isEnable;
	}

	/**
	 * メンテナンスLAN IP Address変更の対応可否を取得します。<br>
	 *
	 * @param ctl コントローラ番号
	 * @return LAN IP Address変更の対応可否
	 */
	public boolean isSupportMainteIPChange(int ctl) {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;
		case 4:
			// DF700 asks the given controller's condition and gives false when it is unregistered
			// or missing; DF800 always supports it.
			if (getUnitCondition(ctl) == null) {
				break;
			}
			UnitCondition ucond = getUnitCondition(ctl);
			isSupport = ucond.isSupportMainteIPChange();

			break;

		case 5:
			isSupport = true;
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * Audit Log管理機能の対応可否を取得します。<br>
	 *
	 * @return Audit Log管理機能の対応可否
	 */
	public boolean isSupportAuditLog() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportAuditLog();
			break;

		case 5:
			isSupport = true;
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * Audit Log管理機能の設定可否を取得します。<br>
	 *
	 * @return Audit Log管理機能の設定可否
	 */
	public boolean isEnableAuditLog() {
		// Needs audit log support and option slot 20 enabled.
		if (!this.isSupportAuditLog()) {
			return false;
		}

		Option[] opts = getAllInfo().getOptions();
		if (null == opts)
			return false;

		if (opts[20].isOptionEnabled()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Audit Logの取り出しを行います。<br>
	 *
	 * @param exportPath Auditログ取得先ファイルパス
	 * @throws DiskArrayException
	 */
	public void exportAuditLog(String exportPath) throws DiskArrayException {
		this.getUtility().DF_DFAuditLogExport(this, exportPath);
	}

	/**
	 * Audit Logの初期化を行います。<br>
	 *
	 * @param auLogInit Auditログ初期化情報
	 * @throws DiskArrayException
	 */
	public void initAuditLog(DFAuditLogInit auLogInit) throws DiskArrayException {
		this.getUtility().DF_InitDFAuditLog(this, auLogInit);
	}


	/**
	 * SS可能ペア数の拡張可否を取得します
	 * @return SS可能ペア数の拡張可否
	 */
	public boolean isSupportSSPairCountExpansion() {
		// Only DF700 can report expansion; isSupportSIPairCountExpansion follows the same pattern
		// and switches getShadowImageSVOLLUNos to the coupling table.
		boolean isSupport = false;

		switch (getDFType()) {

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportSSPairCountExpansion();
			break;

		default:
			isSupport = false;
			break;
		}

		return isSupport;
	}

	/**
	 * SS可能ペア数のMAX値を取得します。
	 *
	 * @return SS可能ペア数の最大値
	 */
	public int getSSPairMaxCount() {
		// 14 for every model except DF700 with pair-count expansion, which gets 15.
		int count = 14;

		switch (getDFType()) {
		case 2:
			count= 14;
			break;
		case 3:
			count= 14;
			break;
		case 4:
			//拡張可否により返値変更
			if (isSupportSSPairCountExpansion() == true) {
				count = 15;
			}else {
				count = 14;
			}
			break;

		default:
			break;
		}

		return count;
	}

	/**
	 * SI可能ペア数の拡張可否を取得します
	 * @return SI可能ペア数の拡張可否
	 */
	public boolean isSupportSIPairCountExpansion() {
		boolean isSupport = false;

		switch (getDFType()) {

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportSIPairCountExpansion();
			break;

		default:
			isSupport = false;
			break;
		}

		return isSupport;
	}

	/**
	 * 他サブシステムリビジョンにてコピーバックレスをサポートしているかを取得します。<br>
	 *<br>
	 * @return サポートしているときtrue
	 */
	public boolean isSupportOtherSubSystemCopyBackLess() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = this.getUnitCondition();
			isSupport = ucond.isSupportOtherSubSystemCopyBackLess();
		} else if (getDFType() == 5) {
			isSupport = false;
		}

		return isSupport;
	}

	/**
	 * メンテナンスLAN IP Address自動変更の対応可否を取得します。<br>
	 *
	 * @return LAN IP Address自動変更の対応可否
	 */
	public boolean isSupportMainteIPAutoChange() {
		boolean isSupport = false;
		switch (getDFType()) {
		case 2:
		case 3:
			break;
		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportMainteIPAutoChange();
			break;
		case 5:
			isSupport = true;
			break;
		default:
			break;
		}
		return isSupport;
	}

	/**
	 * メンテナンスLAN設定(Online LAN変更設定)の対応可否を取得します。
	 *
	 * @return メンテナンスLAN設定(Online LAN変更設定)の対応可否
	 */
	public boolean isSupportOnlineLANTransSetting() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportOnlineLANTransSetting();
			break;

		case 5:
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * NAS配下LUMappingインタフェース対応可否を取得します。
	 * @return NAS配下LUMappingインタフェース対応可否
	 */
	public boolean isSupportNASUserLUMappingSI() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportNASUserLUMappingSI();
		}

		return isSupport;
	}

	/**
	 * システムオプション(MB単位で指定された閾値(自動診断の閾値)のリキャストロング判定)対応可否<br>
	 * を取得します。<br>
	 *
	 * @return [true:対応,false:未対応]
	 */
	public boolean isSupportBackendAutoDiagThreshold() {
		boolean isSupport = false;

		// DF500 from x5xM, DF600 from x65C, DF700 by condition, DF800 false. checkRevision
		// compares only characters 1 and 3, so "x65C" is tested as '6' and 'C'.
		switch (this.getDFType()) {
		case 2:
			if (this.checkRevision("x5xM")) {
				isSupport = true;
			}
			break;

		case 3:
			if (this.checkRevision("x65C")) {
				isSupport = true;
			}
			break;

		case 4:
			isSupport = this.getUnitCondition().isSupportBackendAutoDiagThreshold();
			break;

		case 5:
			break;

		default:
			break;
		}

		return isSupport;
	}

/**
	 * 通信異常発生時のLAN設定反映モードプロパティ設定</br>
	 * 対応可否を取得します。</br>
	 *
	 * @return [true:対応,false:未対応]</br>
	 */
	public boolean isSupportLastLanSetMode() {
		boolean isSupport = false;

		switch (this.getDFType()) {
		case 2:
			break;

		case 3:
			break;

		case 4:
			isSupport = this.getUnitCondition().isSupportLastLanSetMode();
			break;

		case 5:
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * LAN情報のファイルへの出力を行います。<br>
	 * @param info
	 * @throws DiskArrayException
	 */
	public void lanExport(ConstiteLanInfo info) throws DiskArrayException {
		this.getUtility().DF_LANExport(this, info);
	}

	/**
	 * LAN情報のCTLへの設定を行います。<br>
	 * @param info
	 * @throws DiskArrayException
	 */
	public void lanImport(ConstiteLanInfo info) throws DiskArrayException {
		this.getUtility().DF_LANImport(this, info);
	}

	/**
	 * NAS配下LUAvaTC設定対応可否を取得します。
	 * @return NAS配下LUAvaTC設定対応可否
	 */
	public boolean isSupportNASUserLUAvaTC() {
		boolean isSupport = false;

		if (getDFType() == 4) {
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportNASUserLUAvaTC();
		}

		return isSupport;
	}

	/**
	 * ユーザLAN情報ファイルを読み込みます。
	 */
	public DFUserLANInformation loadDFUserLANInfo(String path) throws DiskArrayException {
		return this.getUtility().DF_LoadDFUserLANInformation(this, path);
	}

	/**
	 * LUMigrationの設定が可能か判断します。
	 * @return LUMigrationの設定可否
	 */
	public boolean isEnableLUMigration() {

		// Needs LU migration support and option slot 22.
		if (!this.isSupportLUMigration()) {
			return false;
		}

		Option[] opts = getAllInfo().getOptions();
		if (null == opts) {
			return false;
		}
		if (opts[22].isOptionEnabled()) {
			return true;
		}
		return false;
	}

	/**
	 * LU移行機能の対応可否を取得します。
	 * @return LU移行機能の対応可否
	 */
	public boolean isSupportLUMigration() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportLUMigration();
			break;

		case 5:
			isSupport = true;
			break;

		default:
			break;
		}
		return isSupport;
	}


	/**
	 * LUMigrationのLU設定を行います。
	 * @param info
	 * @throws DiskArrayException
	 */
	public void addLUMigration(LuMigrationReserveLU info) throws DiskArrayException {
		this.getUtility().DF_AddLuMigrationReserveLU(this, info);
	}

	/**
	 * LUMigrationのLU解除を行います。
	 * @param info
	 * @throws DiskArrayException
	 */
	public void deleteLUMigration(LuMigrationReserveLU info) throws DiskArrayException {
		this.getUtility().DF_DeleteLuMigrationReserveLU(this, info);
	}


	/**
	 * LUMigrationのLU移行開始を行います。
	 * @param info
	 * @throws DiskArrayException
	 */
	public void startLUMigration(RequestLuMigration info) throws DiskArrayException {
		this.getUtility().DF_StartLuMigration(this, info);
	}


	/**
	 * LUMigrationのLU移行キャンセルを行います。
	 * @param info
	 * @throws DiskArrayException
	 */
	public void cancelLUMigration(RequestLuMigration info) throws DiskArrayException {
		this.getUtility().DF_CancelLuMigration(this, info);
	}


	/**
	 * LUMigrationのLU移行完了を行います。
	 * @param info
	 * @throws DiskArrayException
	 */
	public void splitLUMigration(RequestLuMigration info) throws DiskArrayException {
		//メンテモードの場合は切替終了中OWNERを排除して切替完了する
		if( this.getConmanMode().isMaintenanceMode() ){
			this.getUtility().DF_SplitLuMigrationFreeOwner(this, info);
		}else{
			this.getUtility().DF_SplitLuMigration(this, info);
		}

	}


	/**
	 * Account manager機能の設定が可能か判断します。
	 * @return Account manager機能の設定可否
	 */
	public boolean isEnableAccountManager() {

		// Needs account manager support and option slot 21; run() compares this before and after
		// each fetch.
		if (!this.isSupportAccountManager()) {
			return false;
		}

		Option[] opts = getAllInfo().getOptions();
		if (null == opts) {
			return false;
		}
		if (opts[21].isOptionEnabled()) {
			return true;
		}
		return false;
	}

	/**
	 * Account manager機能の対応可否を取得します。
	 * @return Account manager機能の対応可否
	 */
	public boolean isSupportAccountManager() {
		boolean isSupport = false;

		// DF700 by condition, DF800 always, older models false.
		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportAccountManager();
			break;

		case 5:
			isSupport = true;
			break;

		default:
			break;
		}
		return isSupport;
	}

	/**
	 * 強制ログアウトします
	 * @param logOutInfo
	 * @throws DiskArrayException
	 */
	public void forcedLogout(ForcedLogoutInfo logOutInfo) throws DiskArrayException {
		this.getUtility().DF_ForcedLogoutDFAccount(this, logOutInfo);
	}


	/**
	 * アカウント削除をします。
	 * @param delInfo
	 * @throws DiskArrayException
	 */
	public void deleteAccount(DFAccountDelete delInfo) throws DiskArrayException {
		this.getUtility().DF_DeleteAccount(this, delInfo);
	}

	/**
	 * 自ユーザ情報のパスワードの修正します。
	 *
	 * @param chgInfo 自ユーザ情報変更内容
	 * @throws DiskArrayException
	 */
	public void changeOwnUserPassword(OwnUserPassword chgInfo) throws DiskArrayException {
		this.getUtility().DF_ChangeOwnUserPassword(this, chgInfo);
	}


	/**
	 * アカウント追加をします。
	 * @param addInfo
	 * @throws DiskArrayException
	 */
	public void addAccount(DFAccountBaseInfo addInfo) throws DiskArrayException {
		this.getUtility().DF_CreateAccount(this, addInfo);
	}

	/**
	 * アカウント編集をします。
	 * @param addInfo
	 * @throws DiskArrayException
	 */
	public void modifyAccount(DFAccountBaseInfo addInfo) throws DiskArrayException {
		this.getUtility().DF_ChangeAccount(this, addInfo);
	}

	/**
	 * アカウントを一覧の閲覧権限を持っているかどうかを判断します。
	 * @return true:閲覧権限あり false:閲覧権限なし
	 */
	public boolean isViewAccountList() {

		// Both view permissions 0 and 2 are needed; without a permission object the answer is
		// false.
		OwnUserPermission permission = this.getUtility().getUserParmission();

		if (null == permission)
			return false;

		if ((permission.isViewPermission(0))
				&& (permission.isViewPermission(2))) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * アカウントマネージャに関する情報を取得します。
	 * @throws DiskArrayException
	 */
	public void regetAccountManagerInfo() throws DiskArrayException {

		getAllInfo().regetAccountInfoList();
	}


	/**
	 * LUMigrationのステータスを取得します。
	 * @return LuMigration状態オブジェクト
	 * @throws DiskArrayException
	 */
	public LuMigrationState getLuMigrationState() throws DiskArrayException{
		return this.getUtility().DF_GetLuMigrationState(this);
	}


	/**
	 * 現在ログインしているユーザの指定された権限を保持しているかどうかを示す値を取得します。
	 *
	 * @param permissionUnits 第1引数:操作種別 第2引数=表示の場合:ＩＤ第2引数=それ以外の場合:[0] 第3引数:mode値
	 * @return true:必要な権限を保持している false:保持していない
	 */
	public boolean checkPermission(int[][] permissionUnits){

		// Requires all listed permissions via AccountPermissionCheck.checkPermission, while
		// checkPermissionOR accepts any one; both log and return false when no permission object
		// is loaded.
		OwnUserPermission permission = this.getUtility().getUserParmission();

		if(null==permission){
			DiskArrayUtility.putAppLog("UserPermission is null.");
			return false;
		}

		int[] auth = permission.getOparationAuth();

		return AccountPermissionCheck.checkPermission(auth, permissionUnits);
	}

	/**
	 * 現在ログインしているユーザが、引数で指定した権限のうちどれか１つを<br>
	 * 保持しているかどうかを判定します。
	 *
	 * @param permissionUnits 操作権限のパラメータ
	 * @return trueは許可 / falseは不許可
	 */
	public boolean checkPermissionOR(int[][] permissionUnits){

		OwnUserPermission permission = this.getUtility().getUserParmission();

		if(null==permission){
			DiskArrayUtility.putAppLog("UserPermission is null.");
			return false;
		}

		int[] auth = permission.getOparationAuth();

		return AccountPermissionCheck.checkPermissionOR(auth, permissionUnits);
	}

	/**
	 * 選択LUのコピー作業ペースを変更します。
	 * @param reqLuMigration
	 * @throws DiskArrayException
	 */
	public void changeCopyPaceLUMigration(RequestLuMigration reqLuMigration) throws DiskArrayException{
		this.getUtility().DF_ChangeCopyPace(this, reqLuMigration);
	}


	/**
	 * PowerSaving機能の対応可否を取得します。
	 * @return PowerSaving機能の対応可否
	 */
	public boolean isSupportPowerSaving() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportPowerSaving();
			break;

		case 5:
			isSupport = true;
			break;

		default:
			break;
		}
		return isSupport;
	}

	/**
	 * PowerSaving機能の設定可否を取得します。
	 * @return true:使用可能 , false:使用不可
	 */
	public boolean isEnablePowerSaving() {
		// Needs power-saving support and option slot 23.
		if (!this.isSupportPowerSaving()) {
			return false;
		}

		Option[] opts = getAllInfo().getOptions();
		if (null == opts) {
			return false;
		}

		if (opts[23].isOptionEnabled()) {
			return true;
		}
		return false;
	}

	/**
	 * NASの設定モードをHGオプション(オンライン設定)で変更可能かを取得します。<br>
	 * 実際の可否はHGオプション(オンライン設定)の「NASの設定モード」を参照すること。<br>
	 * @return true:対応  false:未対応
	 */
	public boolean isSupportHGOptionNASConnectMode(){
		boolean isSupport = false;
		switch (this.getDFType()) {
		case 2:
			break;

		case 3:
			break;

		case 4:
			isSupport = this.getUnitCondition().isSupportHGOptionNASConnectMode_DF700();
			break;

		case 5:
			isSupport = this.getUnitCondition().isSupportHGOptionNASConnectMode_DF800();
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * Suppressブレード予約機能対応状態を判断します。<br>
	 * @return [true:対応,false:未対応]
	 */
	public boolean isSupportHGOptionSuppressMode() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			UnitCondition ucond = getUnitCondition();
			isSupport = ucond.isSupportHGOptionSuppressMode_DF700();
			break;

		case 5:
		{
			isSupport = this.getUnitCondition().isSupportHGOptionSuppressMode_DF800();
		}
			break;

		default:
			break;
		}
		return isSupport;
	}

	/**
	 * SimpleDRの対応可否を取得します。<br>
	 * @return true:対応 false:未対応
	 */
	public boolean isSupportSimpleDR() {
		boolean isSupport = false;

		// Only DF800 can support it, through its condition.
		switch (getDFType()) {
		case 2:
		case 3:
		case 4:
			break;

		case 5:
			isSupport = this.getUnitCondition().isSupportSimpleDR_DF800();
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * Drive FW UPDATEの対応可否を取得します。<br>
	 * @return true:対応 false:未対応
	 */
	public boolean isSupportDriveFirmwareUpdate() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 2:
		case 3:
		case 4:
			break;

		case 5:
			isSupport = this.getUnitCondition().isSupportDriveFirmwareUpdate_DF800();
			break;

		default:
			break;
		}

		return isSupport;
	}

	/**
	 * 指定したRGのdriveをSPIN DOWN状態にします。<br>
	 * @param setRG 対象RG
	 * @throws DiskArrayException
	 */
	public void spinDownDriveByRG(int setRG) throws DiskArrayException {
		this.getUtility().DF_SpinDownDriveByRG(this, setRG);
	}

	/**
	 * 指定したRGのdriveをSPIN UP状態にします。<br>
	 * @param setRG 対象RG
	 * @throws DiskArrayException
	 */
	public void spinUpDriveByRG(int setRG) throws DiskArrayException {
		this.getUtility().DF_SpinUpDriveByRG(this, setRG);
	}


	/**
	 * C2NASが可能かどうかを取得します
	 * @return true:可 false:不可
	 */
	public boolean isSupportC2NAS() {
		boolean c2Nas = false;
		switch (this.getDFType()) {
		case 2:
		case 3:
			break;

		case 4:
			c2Nas = this.getUnitCondition().isSupportC2NAS();
			break;

		case 5:
			break;
		}
		return c2Nas;
	}

	/**
	 * NAS機能が使用可能なNNCが接続されているかを判断します。
	 *
	 * @param ctl CTL番号
	 * @return true:接続,false:未接続
	 */
	public boolean isConnectNAS(int ctl) {
		boolean conNas = false;
		// Only on models with isSupportC2NAS, which only DF700 can pass; NNC type status 1 counts
		// as connected here, while isConnectC2NAS looks for 3.
		if(this.isSupportC2NAS()){

			int nasNNCTypeStatus = this.getUnitCondition().getNASNNCTypeStatus(ctl);
			this.getUnitCondition().getNNCPartsStatus(ctl);

			if(nasNNCTypeStatus==1){
				conNas=true;
			}
		}
		return conNas;
	}

	/**
	 * C2NASの接続の有無判断を行います。
	 *
	 * @param ctl CTL番号
	 * @return true:接続,false:未接続
	 */
	public boolean isConnectC2NAS(int ctl){
		boolean conNas = false;
		if(this.isSupportC2NAS()){

			int nasNNCTypeStatus = this.getUnitCondition().getNASNNCTypeStatus(ctl);
			this.getUnitCondition().getNNCPartsStatus(ctl);

			if(nasNNCTypeStatus==3){
				conNas=true;
			}
		}
		return conNas;
	}


	/**
	 *指定したCTLのNASシステムLU保存処理を実行します。
	 * @param ctl 対象クラスタ
	 * @throws DiskArrayException
	 */
	public void nasSysLUBackUp(int ctl) throws DiskArrayException{
		this.getUtility().DF_BackupNASSystemLU(this, ctl);
	}


	/**
	 *指定したCTLのNASシステムLU復旧処理を実行します。
	 * @param ctl 対象クラスタ
	 * @throws DiskArrayException
	 */
	public void nasSysLURestore(int ctl) throws DiskArrayException{
		this.getUtility().DF_RestoreNASSystemLU(this, ctl);
	}


	/**
	 *指定したCTLが保持しているNASシステムLUバックアップデータを全て消去します。
	 * @param ctl 対象クラスタ
	 * @throws DiskArrayException
	 */
	public void nasSysLUClearBackuped(int ctl) throws DiskArrayException{
		this.getUtility().DF_ClearBackupedNASSystemLU(this, ctl);
	}


	/**
	 *NNCアップグレード処理リストを取得します。
	 * @return 処理状態リスト
	 * @throws DiskArrayException
	 */
	public NNCUpgradeStatusList getNNCUpgradeStatusList() throws DiskArrayException{
		return this.getUtility().DF_GetNNCUpgradeStatusList(this);
	}


	/**
	 * 装置が800Hかどうかを判断します
	 *
	 * @return true 800Hの場合
	 */
	public boolean is800H(){

		// The model tests here pair model code 5 with a device code: 1 for 800H, 16 for 800HX, 4
		// for 800SA, 8 for 810SA, and 4 or 8 for the SA series.
		if( getDFType() != 5 ){
			return false;
		}

		if( getDeviceType() == 1 ){
			return true;
		}
		return false;
	}

	/**
	 * 装置が800HXかどうかを判断します
	 *
	 * @return true 800HXの場合
	 */
	public boolean is800HX(){

		if( getDFType() != 5 ){
			return false;
		}

		if( getDeviceType() == 16 ){
			return true;
		}
		return false;
	}

	/**
	 * 装置が800SAかどうかを判断します
	 *
	 * @return true 800SAの場合
	 */
	public boolean is800SA(){
		if( getDFType() != 5 ){
			return false;
		}
		if( getDeviceType() == 4 ){
			return true;
		}
		return false;
	}

	/**
	 * 装置が810SAかどうかを判断します
	 *
	 * @return true 810SAの場合
	 */
	public boolean is810SA(){
		if( getDFType() != 5 ){
			return false;
		}
		if( getDeviceType() == 8 ){
			return true;
		}
		return false;
	}

	/**
	 * 装置がSAシリーズかどうかを判断します
	 *
	 * @return true SAシリーズの場合
	 */
	public boolean isSASeries(){
		if( getDFType() != 5 ){
			return false;
		}
		if( getDeviceType() == 4 ||
			getDeviceType() == 8 ){
			return true;
		}
		return false;
	}

	/**
	 * アカウントオプション設定を行います。
	 *
	 * @param accountOpt 変更情報保持
	 * @throws DiskArrayException
	 */
	public void setAccountOpt(AccountOption accountOpt) throws DiskArrayException {
		allInfo.setAccountOption(accountOpt);
	}

	/**
	 * 物理情報内の CPU Core 数を採取します。<br>
	 * 対象外の装置では 0 を返します。<br>
	 * @return 取得可能な場合は CPU Core 数、取得不能な場合は 1、対象外の場合は 0
	 */
	public int getCPUCoreCount(){
		// 0 for models before DF800; DF800 uses the physical core count, or 1 without physical
		// information.
		int coreNum = 0;

		switch (getDFType()) {
		case 2:
		case 3:
			coreNum = 0;
			break;

		case 4:
			coreNum = 0;
			break;

		case 5: {
			PhysicalInformation physicalInfo = getPhysicalInformation();
			if (null != physicalInfo)
				coreNum = physicalInfo.getCPUCoreCount();
			else
				coreNum = 1;
		}
		break;

		}

		return coreNum;
	}

	/**
	 * 格納できるIPAddressの最大文字列長を取得します<br>
	 * @return IPAddressの最大文字列長
	 */
	public int getIPAddressMaxLen() {
		int ipMaxLen = 0;

		if (this.getDFType() < 5) {
			ipMaxLen = 15;
		} else {
			ipMaxLen = 39;
		}
		return ipMaxLen;
	}

	/**
	 * 物理情報内の BackendPath 接続数を採取します。<br>
	 * 対象外の装置では 0 を返します。<br>
	 * @return 取得可能な場合は BackendPath 接続数、取得不能な場合は装置種別ごとの値、対象外の場合は 0
	 */
	public int getMaxBackendPathCount(){
		// DF800 only: the physical count when present, otherwise 8 for device types 2, 4 and 8, 16
		// for 0, 32 for 1 and 16, and 16 for any other type. getMaxLoopCount uses this for DF800.
		PhysicalInformation physicalInfo = getPhysicalInformation();

		int maxBackendPath = 0;
		switch (getDFType()) {
		case 5:
			if (null != physicalInfo){
				maxBackendPath = physicalInfo.getBackendPathCount();
			}else if(getDeviceType() == 2){
				maxBackendPath = 8;
			} else if(getDeviceType() == 4){
				maxBackendPath = 8;
			} else if(getDeviceType() == 8){
				maxBackendPath = 8;
			} else if (getDeviceType() == 0){
				maxBackendPath =16;
			} else if(getDeviceType() == 1){
				maxBackendPath = 32;
			} else if(getDeviceType() == 16){
				maxBackendPath = 32;
			}else{
				maxBackendPath =16;
			}
		break;

		default:
			maxBackendPath = 0;
			break;
		}

		return maxBackendPath;
	}

	/**
	 * 省電力トレイ機能が可能かを取得します。
	 * @return true : 可能
	 */
	public boolean isEnableTrayPowerSaving() {
		boolean isEnable = false;
		// DF800 and later with tray support need option slot 36 enabled; a missing option table
		// gives false.
		if (this.getDFType() >= 5 && this.isSupportTrayPowerSaving()) {
			Option[] opts = getAllInfo().getOptions();
			if (null != opts && opts[36].isOptionEnabled()) {
				isEnable = true;
			}
		}
		return isEnable;
	}

	/**
	 * 省電力トレイ機能の対応可否を取得します。
	 * @return true:対応
	 */
	public boolean isSupportTrayPowerSaving() {
		boolean isSupport = false;

		switch (getDFType()) {
		case 5:
			isSupport = this.getUnitCondition().isSupportTrayPowerSaving_DF800();
			break;

		default:
			break;
		}
		return isSupport;
	}


	/**
	 * 省電力機能（ドライブ、トレイ）が可能かを取得します。
	 * @return true : 可能
	 */
	public boolean isEnablePowerSavingCompound() {
		boolean isEnable = false;
		// Either drive or tray power saving; gates isSpinDownLU and isSpinDownLUorIOMonitoringLU.
		if (this.isEnablePowerSaving() || this.isEnableTrayPowerSaving()) {
			isEnable = true;
		}
		return isEnable;
	}

	/**
	 * SSL証明書／SSL秘密鍵のインポート<br>
	 * @param folderPath SSL証明書／SSL秘密鍵のファイルが存在するディレクトリパス
	 * @param mode コンフィグモード情報
	 * @throws DiskArrayException
	 */
	public void ImportSSLCertificate(String folderPath, ConmanMode mode) throws DiskArrayException {
		// Uses the passed mode's utility rather than this unit's conmanMode, so it works even
		// before one is set.
		mode.getUtility().DF_SSLCertificateImport(this, folderPath);
	}
}
