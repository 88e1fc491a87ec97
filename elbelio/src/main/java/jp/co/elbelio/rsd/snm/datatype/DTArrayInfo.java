/*
 * Formats array attributes for the array list screen. Numeric codes for model, controller
 * configuration, connection type, SSL use and error monitoring status are mapped to message keys
 * and resolved through SNMMessageUtil. Icon names are built from the SNMUrlResolver image root.
 * Every method is static and stateless, so they can be called in any order. The code-based methods
 * fall back to "---" when a code matches no case, the address methods fall back to "N/A", and the
 * device type result also passes through DisplayNameUtility before it is returned.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.DisplayNameUtility;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.DFUnitParam;

/*******************************************************************************
 * <p><b>File:</b> DTArrayInfo.java</p>
 *
 *  <p>アレイ装置一覧画面に表示するアレイ情報をフォーマットするクラス</p>
 */
public class DTArrayInfo {
	
	/** DF型番 */
	public static final int DFTYPE_500            = 0x02;
	/**
	 * The DF type constants are compared with dfType in getDeviceTypeString to decide which family
	 * of device codes applies.
	 */
	public static final int DFTYPE_600            = 0x03;
	public static final int DFTYPE_700            = 0x04;
	public static final int DFTYPE_800            = 0x05;
	
	/** デバイス型番 */
	public static final int DEVICE_TYPE_500L      = 0x01;
	/**
	 * A device code only has meaning within one DF family. For example, 0 is DF600 when dfType is
	 * 0x03 but DF700M or DF800M in the later families, and 0x01 stands for both 500L and 600H.
	 */
	public static final int DEVICE_TYPE_600       = 0x00;
	public static final int DEVICE_TYPE_600J      = 0x02;
	public static final int DEVICE_TYPE_600H      = 0x01;
	public static final int DEVICE_TYPE_600AT     = 0x04;
	public static final int DEVICE_TYPE_700M      = 0;
	public static final int DEVICE_TYPE_700H      = 1;
	public static final int DEVICE_TYPE_700S      = 2;
	public static final int DEVICE_TYPE_700XS     = 4;
	public static final int DEVICE_TYPE_800M      = 0;
	public static final int DEVICE_TYPE_800H      = 1;
	public static final int DEVICE_TYPE_800S      = 2;
	/**
	 * Within the DF800 family the codes 0, 1, 2, 4, 8 and 16 are all distinct. The switch in
	 * getDeviceTypeString depends on this, since case labels may not repeat.
	 */
	public static final int DEVICE_TYPE_800HX     = 16;
	public static final int DEVICE_TYPE_800SA     = 4;
	public static final int DEVICE_TYPE_810SA     = 8;
	/**
	 * Under dfType 0x02 or 0x03 this code takes the family's default label; under 0x04 or 0x05 it
	 * leaves "---".
	 */
	public static final int DEVICE_TYPE_UNDECIDED = 0xFF;
 	
	/** デバイス型番:# DF500 Device Type */
	private static final String DFUNITPARAM_UNITTYPE_DF500  = "arrayinfo.devicetype.DF500";
	/** デバイス型番:#DF500L */
	private static final String DFUNITPARAM_UNITTYPE_DF500L = "arrayinfo.devicetype.DF500L";
	/** デバイス型番:DF600# */
	private static final String DFUNITPARAM_UNITTYPE_DF600  = "arrayinfo.devicetype.DF600";
    /** デバイス型番:DF600S */
    private static final String DFUNITPARAM_UNITTYPE_DF600S = "arrayinfo.devicetype.DF600S";
	/** デバイス型番:DF600H */
	private static final String DFUNITPARAM_UNITTYPE_DF600H = "arrayinfo.devicetype.DF600H";
	/** デバイス型番:DF700M */
	private static final String DFUNITPARAM_UNITTYPE_DF700M = "arrayinfo.devicetype.DF700M";
	/** デバイス型番:DF700H */
	private static final String DFUNITPARAM_UNITTYPE_DF700H = "arrayinfo.devicetype.DF700H";
	/** デバイス型番:DF700S */
	private static final String DFUNITPARAM_UNITTYPE_DF700S = "arrayinfo.devicetype.DF700S";
	/** デバイス型番:DF700XS */
	private static final String DFUNITPARAM_UNITTYPE_DF700XS = "arrayinfo.devicetype.DF700XS";
	/** デバイス型番:DF800H */
	private static final String DFUNITPARAM_UNITTYPE_DF800H = "arrayinfo.devicetype.DF800H";
	/** デバイス型番:DF800M */
	private static final String DFUNITPARAM_UNITTYPE_DF800M = "arrayinfo.devicetype.DF800M";
	/** デバイス型番:DF800S */
	private static final String DFUNITPARAM_UNITTYPE_DF800S = "arrayinfo.devicetype.DF800S";
	/** デバイス型番: DF800HX */
	private static final String DFUNITPARAM_UNITTYPE_DF800HX = "arrayinfo.devicetype.DF800HX";
	/** デバイス型番:DF800SA */
	private static final String DFUNITPARAM_UNITTYPE_DF800SA = "arrayinfo.devicetype.DF800SA";
	/** デバイス型番:SA810 */
	private static final String DFUNITPARAM_UNITTYPE_SA810 = "arrayinfo.devicetype.SA810";
	
	/** 構成 # シングル構成 */
	private static final int DF_CONF_SINGLE = 0x00;
	/**
	 * Message key for the single configuration label; DF_CONF_SINGLE also makes
	 * getAddressCTL1String hide the CTL1 address.
	 */
	private static final String CONFIG_SINGLE = "arrayinfo.unitconf.single";
	
	/** 構成 # デュアル構成 */
	private static final int DF_CONF_DUAL = 0x01;
	private static final String CONFIG_DUAL = "arrayinfo.unitconf.dual";
	
	/** 接続タイプ# 接続タイプ:RS232C接続 */
	public static final int RS232C_MODE   = 0x10;
	private static final String CONNECT_TYPE_RS232C = "arrayinfo.connecttype.rs232c";
	public static final int LAN_MODE      = 0x11;
	private static final String CONNECT_TYPE_LAN = "arrayinfo.connecttype.lan";
	
	/** ステータス# 多重監視ステータス:正常 */
	private static final String STATUS_ERR_MONITOR_NORMAL  = "errmonitoring.status.normal";
	/** ステータス# 多重監視ステータス:注意メッセージ */
	private static final String STATUS_ERR_MONITOR_WARNING = "errmonitoring.status.warning";
	

    /**
     * アレイアイコンを返す。
     * @return アレイアイコンのパスを返す。
     */
    public static String getUnitIconName(){
        // The path does not depend on any array attribute, only on the image root returned by the
        // SNMUrlResolver singleton.
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/array.gif";
    }
    
    /**
     * The DF500 check is a separate if from the 600/700/800 chain, but dfType holds one value, so
     * at most one block assigns a label.
     */
    public static String getDeviceTypeString(int dfType, int deviceType, Locale locale){
        /** デバイス型番 */
        String devicetype = "---";
        
		// Any DF500 code other than 0x01 (500L) falls back to the plain DF500 label.
		if (DFTYPE_500 == dfType) {
			switch(deviceType) {
			case DEVICE_TYPE_500L:
				devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF500L, locale);
				break;
			default:
				devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF500, locale);
				break;
			}
		}
		
		// For DF600, code 0x02 (600J) shows the DF600S label, and codes without their own case,
		// such as 0x04 for 600AT, fall back to the plain DF600 label.
		if (DFTYPE_600 == dfType) {
			switch(deviceType) {
			case DEVICE_TYPE_600:
				devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF600, locale);
				break;
			case DEVICE_TYPE_600H:
				devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF600H, locale);
				break;
            case DEVICE_TYPE_600J:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF600S, locale);
                break;            
			default:
				devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF600, locale);
				break;
			}
		}else if (DFTYPE_700 == dfType) {
			switch(deviceType) {
            case DEVICE_TYPE_700M:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF700M, locale);
                break;
            case DEVICE_TYPE_700H:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF700H, locale);
                break;
            case DEVICE_TYPE_700S:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF700S, locale);
                break;                
            case DEVICE_TYPE_700XS:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF700XS, locale);
                break;        
            default:
                break;
            }
		}else if(DFTYPE_800 == dfType) {
			switch(deviceType) {
            case DEVICE_TYPE_800M:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF800M, locale);
                break;
            case DEVICE_TYPE_800H:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF800H, locale);
                break;
            case DEVICE_TYPE_800S:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF800S, locale);
                break;
            case DEVICE_TYPE_800HX:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF800HX, locale);
                break;                
            case DEVICE_TYPE_810SA:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_SA810, locale);
                break;     
            case DEVICE_TYPE_800SA:
                devicetype = SNMMessageUtil.getLabel(DFUNITPARAM_UNITTYPE_DF800SA, locale);
                break; 
            default:
                break;
            }
		}

        // The chosen label, or "---" when dfType is none of the four families, goes through the
        // DisplayNameUtility singleton before it is returned.
        return DisplayNameUtility.getInstance().getName(devicetype);
    }
    
    /**
     * RM機能が正常かどうかをチェックし、<br>
     * 正常でない場合は空き駆動機器番号格納領域の値が-1となるので<br>
     * "---"を返す。<br>
     * 正常である場合は、空き駆動機器番号を返す。
     * @return RM機能が正常でない場合は"---"、正常である場合は空き駆動機器番号
     */
     public static String getFreeDriveNoString(int freeDriveNo) {
        // -1 marks the case where the RM function is not working; any other value, including 0, is
        // printed as a plain number.
        String freeDriveNoStr = "---";
        if (-1 != freeDriveNo) {
            freeDriveNoStr = Integer.toString(freeDriveNo);
        }
        return freeDriveNoStr;
    }
     
     /**
      * IPアドレス(CTL0)が空かどうか調べて "N/A" or "IPアドレス(CTL0)" に編集して返す。
      */
     public static String getAddressCTL0String(String addressCTL0) {
         String addressCTL0Str = addressCTL0;
       
         // Null and empty both give "N/A"; the null test comes first, so length() is never called
         // on null.
         if (null == addressCTL0Str || 0 == addressCTL0Str.length()) {
             addressCTL0Str = "N/A";
         }
         return addressCTL0Str;
     }
     
     /**
      * IPアドレス(CTL1)が空かどうか調べて "N/A" or "IPアドレス(CTL1)" に編集して返す。
      * ただし、アレイがシングル構成ならば "N/A" を返す。
      */
     public static String getAddressCTL1String(String addressCTL1, DFUnitParam unitParam) {
         String addressCTL1Str = addressCTL1;
         
        // unitParam must not be null, because its configuration is read first. A single
        // configuration returns "N/A" even when an address is passed; only other configurations go
        // on to the empty check.
        if (unitParam.getUnitConfig() == DF_CONF_SINGLE) {
            addressCTL1Str = "N/A";
        }
        else if (null == addressCTL1Str || 0 == addressCTL1Str.length()) {
            addressCTL1Str = "N/A";
        }
        return addressCTL1Str;
     }
     
     /**
      * 引数の値を参照し、アラートの状態を編集して返す。
      * アラートが有効(true)ならば"更新/監視 有効"<br>
      * 無効(false)ならば無効を表すラベルを返す。
      */
     public static String getAlertString(boolean alertEnabled, Locale locale) {
         // The "---" default is always replaced, since both branches assign a label.
         String alertStr = "---";
         if (alertEnabled) {
             alertStr = SNMMessageUtil.getLabel("PickArrayArraysList.MONITORING_ENABLE", locale);
         }
         else {
             alertStr = SNMMessageUtil.getLabel("PickArrayArraysList.MONITORING_DISABLE", locale);
         }
         return alertStr;
     }
     
    public static String getErrMonitorStatus(int errMonitorStatus, int enableMonitoringErrorDetail, Locale locale){
        String errMonitor = "---";
        // Only codes 0, 1 and 4 can give a label; code 2 and any other value keep "---".
        switch (errMonitorStatus) {
            case 0:
                errMonitor = SNMMessageUtil.getLabel(STATUS_ERR_MONITOR_NORMAL, locale);
                break;
            case 1:
                 errMonitor = SNMMessageUtil.getLabel(STATUS_ERR_MONITOR_WARNING, locale);
                 break;
            case 4:
                // Code 4 counts as a warning only when detailed error monitoring is enabled,
                // meaning a nonzero flag; with 0 the break leaves "---".
                if (0 == enableMonitoringErrorDetail) {
                    break;
                }
                else {
                    // Uses the same key as STATUS_ERR_MONITOR_WARNING, so code 4 with detail
                    // enabled reads the same as code 1.
                    errMonitor = SNMMessageUtil.getLabel("errmonitoring.status.warning", locale);
                    break;
                }
        }
        return errMonitor;
    }
    
    public static String getErrMonitorIcon(int errMonitorStatus, int enableMonitoringDetailError, Locale locale) {
        String errMonitorIcon;
        String path = SNMUrlResolver.getInstance().getImagePath();
        // Follows getErrMonitorStatus, but every branch assigns an icon. 0 gives the normal icon
        // and 1 the warning icon, and 4 gives the warning icon only when the detail flag is
        // nonzero. Code 2, code 4 with flag 0 and any other code show the unknown icon.
        switch (errMonitorStatus) {
            case 0:
                errMonitorIcon = path + "/icons/icn_normal.gif";
                break;
            case 1:
                 errMonitorIcon = path + "/icons/icn_warn.gif";
                 break;
            case 2:
                errMonitorIcon = path + "/icons/unknown.gif";
                break;
            case 4:
                if (0 == enableMonitoringDetailError) {
                    errMonitorIcon = path + "/icons/unknown.gif";
                    break;
                }
                else {
                    errMonitorIcon = path  + "/icons/icn_warn.gif";
                    break;
                }
            default:
                errMonitorIcon = path + "/icons/unknown.gif";
                break;
        }
        return errMonitorIcon;
    }
     
     /**
      * 接続タイプを取得する。<br>
      * (例) RS232C接続時：接続タイプ(RS232C)
      */
    public static String getConnectTypeString(int connectType, Locale locale) {
        /** 接続タイプ */
        String conectTypeStr = "---";
        // 0x10 gives the RS232C label and 0x11 the LAN label; any other code, such as 0, stays
        // "---".
        switch(connectType) {
        case RS232C_MODE:
            conectTypeStr = SNMMessageUtil.getLabel(CONNECT_TYPE_RS232C, locale);
            break;
        case LAN_MODE:
            conectTypeStr = SNMMessageUtil.getLabel(CONNECT_TYPE_LAN, locale);
        }
        return conectTypeStr;
    }
    
    /**
     * 構成を表す文字列を取得する。<br>
     * (例) 0x00：シングル構成
     */
    public static String getUnitConfString(int unitConf, Locale locale) {
    	/**　構成*/
    	String unitConfStr = "---";
    	// 0x00 is single and 0x01 is dual; any other configuration code returns "---".
    	switch(unitConf) {
    	case DF_CONF_SINGLE:
    		unitConfStr = SNMMessageUtil.getLabel(CONFIG_SINGLE, locale);
    		break;
    	case DF_CONF_DUAL:
    		unitConfStr = SNMMessageUtil.getLabel(CONFIG_DUAL, locale);
    	}
    	return unitConfStr;
    }

    public static String getSslUsed(int usedSsl, Locale locale) {
    	String UsedSsl = "---";
    	// 0 means non-secure and 1 means secure communication; any other value returns "---".
    	switch(usedSsl){
    	case 0:
            UsedSsl = SNMMessageUtil.getLabel("arrayinfo.communicationType.nonsecure",locale);
    		break;
    	case 1:
            UsedSsl = SNMMessageUtil.getLabel("arrayinfo.communicationType.secure",locale);
    		break;
    	}
    	return UsedSsl;
    }
}
