/*
 * Holds the option settings of one host group on one controller port, for the option display and
 * input screens. The controller, port and host group numbers are stored in the bean itself. Every
 * option value is read and written through a wrapped HGOptionInfo, so changes made through the
 * setters appear in the object returned by getHGOptionInfo. The bit constants each name one flag.
 * getOptionValid and setOptionValid map a screen offset from 0 to 13 onto one of these flags. The
 * flag is kept in element 1 of the option2 array, except for offset 4, which is kept in option3.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.HGOptionInfo;

/**
 * Host Group Options Input Option Disp(Set) 画面、または(Input Set) 画面用
 */
public class HostGroupOptionBean extends AbstractBean {
    
    /**
     * コネクト・モード・オプション（標準接続モード）。
     */
    public static final int HGOPT_CONNECT_MODE_STANDARD = 0x00000000;
    /**
     * コネクト・モード・オプション（Trespass 接続モード）。
     */
    public static final int HGOPT_CONNECT_MODE_TRESPASS = 0x00002000;
    /**
     * コネクト・モード・オプション（Wolf Pack 接続モード）。
     */
    public static final int HGOPT_CONNECT_MODE_WOLFPACK = 0x00001000;
    /**
     * コネクト・モード・オプション（VMS 接続モード）。
     */
    public static final int HGOPT_CONNECT_MODE_VMS      = 0x00000800;
    
    /**
     * 2コネクト・モード・オプション（同一 Node 名）。Bit27 をサポートする Windows の時、trueにする
     */
    public static final int HGOPT_CONNECT_MODE2_SAME_NODE_NAME = 0x08000000;
    
    /**
     * 2コネクト・モード・オプション（TRU64 ホスト・モード）
     */
    public static final int HGOPT_CONNECT_MODE2_TRU64_HOST_MODE = 0x04000000;
    
    /**
     * 2コネクト・モード・オプション(パス切替(APG:RSD3 のみ))
     */
    public static final int HGOPT_CONNECT_MODE2_PATH_SWITCH_APG = 0x01000000;
    
	/**
     * 2コネクト・モード・オプション(パス切替(AP:RSD3 のみ))
     */
    public static final int HGOPT_CONNECT_MODE2_PATH_SWITCH_AP = 0x00800000;
    
	/**
	 * 2コネクト・モード・オプション(パス切替(AA:RSD3のみ))
	 */
    public static final int HGOPT_CONNECT_MODE2_PATH_SWITCH_AA = 0x00400000;

 /**
     * 2コネクト・モード・オプション(ポートIDの置換を使用)
     */
    public static final int HGOPT_CONNECT_MODE2_PORTID_CONVERSION = 0x00100000;
     /**
     * 2コネクト・モード・オプション(ポートID通知なし)
     */
    public static final int HGOPT_CONNECT_MODE2_PORTID_NOREPORT = 0x00200000;
    
    /**
     * 2コネクト・モード・オプション（Skipモードの動作を変更(HP-HI-UX用)）。Bit19 をサポートする HP-HI-UX の時、trueにする
     */
    public static final int HGOPT_CONNECT_MODE2_NORSVCONF_MODE = 0x00080000;
    
    /**
     * 2コネクト・モード・オプション（FTServerモード２）。Bit17 をサポートする HP-HI-UX の時、trueにする
     */
    public static final int HGOPT_CONNECT_MODE2_FTSRV_MODE2 = 0x00020000;
    
    /**
     * 2コネクト・モード・オプション（ソースboneread拒否モード）。Bit16をサポートしているVMS環境のとき、trueにする
     */
    public static final int HGOPT_CONNECT_MODE2_SRC_READ_REJECT_MODE = 0x00010000;
    
    /**
     * 2コネクト・モード・オプション（UA（VMwareSRA））。Bit10 をサポートする VMWare の時、trueにする
     */
    public static final int HGOPT_CONNECT_MODE2_UA = 0x00000400;

    /**
     * 2コネクト・モード・オプション（未定義（HIS）の抑止）。Bit09 をサポートするHP-HI-NIXの時、trueにする
     */
    public static final int HGOPT_CONNECT_MODE2_HISUP_OFF = 0x00000200;
    
    /**
     * 2コネクト・モード・オプション（Synchronous ON Commands）。Bit08 をサポートするHP-HI-NIXの時、trueにする
     */
    public static final int HGOPT_CONNECT_MODE2_CCHS = 0x00000100;

    /**
     * 2コネクト・モード・オプション（HP-UX 2000 Mode）、Bit06。サポートしている場合、trueにする。
     */
    public static final int HGOPT_CONNECT_MODE2_HP2 = 0x00000040;

    /**
     * 2 connect mode option (PID400 mode).<br>
     * 2 コネクト・モード・オプション（PID400 Mode）。<br>
     */
    public static final int HGOPT_CONNECT_MODE2_PID400 = 0x00000020;

    /**
     * 2 connect mode option (NACA use mode).<br>
     * 2 コネクト・モード・オプション（NACA の使用）。<br>
     */
    public static final int HGOPT_CONNECT_MODE2_NACA = 0x00000008;

    /**
     * 2 connect mode option (Sun cluster).<br>
     * 2 コネクト・モード・オプション（SUN Cluster）。<br>
     */
    public static final int HGOPT_CONNECT_MODE2_SUNCLUSTER = 0x00000004;

    /**
     * 2 connect mode option (persistent RSV and cluster path).<br>
     * 2 コネクト・モード・オプション（永続予約・クラスタパス）。<br>
     */
    public static final int HGOPT_CONNECT_MODE2_PERSISTENTRSVCLUSTER = 0x00000002;
    
    /**
     * 2 connect mode option (serial number related HBA reset).<br>
     * 2 コネクト・モード・オプション（シリアル変換する および シリアル番号関連 HBA リセット）。<br>
     */
    public static final int HGOPT_CONNECT_MODE2_SERIAL_CONVERSION = 0x20000000;
    /**
     * 2 connect mode option(NAS Mode)<br>
     */
    public static final int HGOPT_CONNECT_MODE2_NAS_MODE = 0x80000000;
    /**
     * 2 connect mode option(Suppressredundant commands output mode)<br>
     */
    public static final int HGOPT_CONNECT_MODE2_SUPPRESS_MODE = 0x40000000;
    
    /**
     * オプションモード（LIP SYNC RESET）。
     */
    public static final int HGOPT_OPTION_LIP_SYNC_RESET    = 0x20000000;

    /**
     * オプションモード（ＬＩＰ発行時のモード指定）
     */
    public static final int HGOPT_OPTION_LIP_TRSMODE       = 0x10000000;

    /**
     * オプションモード（リザーブモード）
     */
    public static final int HGOPT_OPTION_LIP_RESERVE       = 0x08000000;

    /**
     * オプションモード（LURESET モード）
     */
    public static final int HGOPT_OPTION_LIP_LURESET       = 0x04000000;

    /**
     * オプションモード（第3ノード LOGOUT モード）
     */
    public static final int HGOPT_OPTION_THIRD_PARTY_LOGOUT = 0x02000000;
    
    /**
     * Location of the host group (controller, port, group number). These are kept here and not in
     * hgOptionInfo; toString reports only these three values.
     */
    private int ctlNo;
    private int portNo;
    private int hgNumber;
    /**
     * Backing store for all option values. Each option getter and setter below delegates to it,
     * and getOptionValid and setOptionValid edit its bit fields.
     */
    private HGOptionInfo hgOptionInfo;
    
    /**
     * Wraps a copy of the given option info, so edits made through this bean do not reach the
     * caller's object. A null hgOptionInfo fails here with a NullPointerException.
     */
    public HostGroupOptionBean(int ctlNo, int portNo, int hgNumber, HGOptionInfo hgOptionInfo, Locale locale) {
        super(locale);
        this.ctlNo = ctlNo;
        this.portNo = portNo;
        this.hgNumber = hgNumber;
        this.hgOptionInfo = hgOptionInfo.copy();
    }

    /**
     * Builds an empty bean whose location is 0/0/0 and whose platform, middleware, option and
     * option3 values are zero. A two-element zero option2 array is also set, because
     * getOptionValid and setOptionValid index element 1 and would fail on a shorter array.
     */
    public HostGroupOptionBean(Locale locale) {
        super(locale);
        this.ctlNo = 0;
        this.portNo = 0;
        this.hgNumber = 0;
        this.hgOptionInfo = new HGOptionInfo();
        hgOptionInfo.setPlatformId(0);
        hgOptionInfo.setMiddleWareId(0);
        hgOptionInfo.setOption(0);
        int[] option2s = new int[2];
        option2s[0] = 0;
        option2s[1] = 0;
        hgOptionInfo.setOption2s(option2s);
        hgOptionInfo.setOption3(0);
    }

    public int getCtlNo() {
        return ctlNo;
    }

    public void setCtlNo(int ctlNo) {
        this.ctlNo = ctlNo;
    }

    public int getPortNo() {
        return portNo;
    }

    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }

    public int getHgNumber() {
        return hgNumber;
    }

    public void setHgNumber(int hgNumber) {
        this.hgNumber = hgNumber;
    }
    
    /**
     * The option, option2, option3 and ID accessors below pass straight through to hgOptionInfo,
     * so they read and change whatever object getHGOptionInfo returns.
     */
    public int getOption() {
        return hgOptionInfo.getOption();
    }

    public void setOption(int option) {
        hgOptionInfo.setOption(option);;
    }

    public int[] getOption2() {
        return hgOptionInfo.getOption2s();
    }

    public void setOption2(int[] option2) {
        hgOptionInfo.setOption2s(option2);
    }

    public int getOption3() {
        return hgOptionInfo.getOption3();
    }

    public void setOption3(int option3) {
        hgOptionInfo.setOption3(option3);
    }
    
    public int getPlatformID() {
        return hgOptionInfo.getPlatformId();
    }

    public void setPlatformID(int platformID) {
        hgOptionInfo.setPlatformId(platformID);
    }
    
    public int getAlternatePathID() {
        return hgOptionInfo.getPathId();
    }

    public void setAlternatePathID(int alternatePathID) {
        hgOptionInfo.setPathId(alternatePathID);
    }

    public int getFailoverID() {
        return hgOptionInfo.getFailoverId();
    }

    public void setFailoverID(int failoverID) {
        hgOptionInfo.setFailoverId(failoverID);
    }

    public int getSpecialModeID() {
        return hgOptionInfo.getSpecialModeId();
    }

    public void setSpecialModeID(int specialModeID) {
        hgOptionInfo.setSpecialModeId(specialModeID);
    }
    
    public int getMiddlewareID() {
        return hgOptionInfo.getMiddleWareId();
    }

    public void setMiddlewareID(int middlewareID) {
        hgOptionInfo.setMiddleWareId(middlewareID);
    }
    
    /**
     * Tests one flag chosen by screen offset and reports whether its bit is set. For example, with
     * option2s[1] = 0x00000041, offset 0 masks with 0x40 and gives 0x40, which is non-zero, so the
     * result is true. Offset 4 reads option3 instead of the option2 array. An offset outside 0 to
     * 13 gives false and reads nothing.
     */
    public boolean getOptionValid(int offset) {
    	boolean bool = false;
        switch (offset) {
        case 0: // HP-UX 2000 mode
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_HP2) != 0;
        	break;
        case 1: // source read reject mode
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_SRC_READ_REJECT_MODE) != 0;
        	break;
        case 2: // UA (VMwareSRA)
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_UA) != 0;
        	break;
        case 3: // connect mode option (NACA use mode)
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_NACA) != 0;
        	break;
        case 4: // LIP SYNC RESET
        	bool = (hgOptionInfo.getOption3() & HGOPT_OPTION_LIP_SYNC_RESET) != 0;
        	break;
        case 5: // persistent RSV and cluster path
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_PERSISTENTRSVCLUSTER) != 0;
        	break;
        case 6: // Port ID conversion
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_PORTID_CONVERSION) != 0;
        	break;
        case 7: // LURESET Mode
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_OPTION_LIP_LURESET) != 0;
        	break;
        case 8: // Connection Mode Option (Suncluster)
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_SUNCLUSTER) != 0;
        	break;    	
        case 9: // same node name
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_SAME_NODE_NAME) != 0;
        	break;
        case 10: // Synchronous ON Commands
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_CCHS) != 0;
        	break;
        case 11: // serial number related HBA reset
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_SERIAL_CONVERSION) != 0;
        	break;
        case 12: // suppress redundant commands output mode
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_SUPPRESS_MODE) != 0;
        	break;
        case 13: // NAS Mode
        	bool = (hgOptionInfo.getOption2s()[1] & HGOPT_CONNECT_MODE2_NAS_MODE) != 0;
        	break;
        default:
        	bool = false;
            break;
        }
        return bool;
    }

    /**
     * Sets or clears the flag for a screen offset, using the same offset-to-flag mapping as
     * getOptionValid so that the two stay symmetric. An offset outside 0 to 13 returns at once and
     * leaves every field unchanged.
     */
    public void setOptionValid(int offset, boolean valid) {
    	int flag = 0;
        switch (offset) {
    	case 0: // HP-UX 2000 mode
        	flag = HGOPT_CONNECT_MODE2_HP2;
        	break;
        case 1: // source read reject mode
        	flag = HGOPT_CONNECT_MODE2_SRC_READ_REJECT_MODE;
        	break;
        case 2: // UA (VMwareSRA)
        	flag = HGOPT_CONNECT_MODE2_UA;
        	break;
        case 3: // connect mode option (NACA use mode)
        	flag = HGOPT_CONNECT_MODE2_NACA;
        	break;
        case 4: // LIP SYNC RESET
        	flag = HGOPT_OPTION_LIP_SYNC_RESET;
        	break;
        case 5: // persistent RSV and cluster path
        	flag = HGOPT_CONNECT_MODE2_PERSISTENTRSVCLUSTER;
        	break;
        case 6: // Port ID conversion
        	flag = HGOPT_CONNECT_MODE2_PORTID_CONVERSION;
        	break;
        case 7: // LURESET Mode
        	flag = HGOPT_OPTION_LIP_LURESET;
        	break;
        case 8: // Connection Mode Option (Suncluster)
        	flag = HGOPT_CONNECT_MODE2_SUNCLUSTER;
        	break;    	
        case 9: // same node name
        	flag = HGOPT_CONNECT_MODE2_SAME_NODE_NAME;
        	break;
        case 10: // Synchronous ON Commands
        	flag = HGOPT_CONNECT_MODE2_CCHS;
        	break;
        case 11: // serial number related HBA reset
        	flag = HGOPT_CONNECT_MODE2_SERIAL_CONVERSION;
        	break;
        case 12: // suppress redundant commands output mode
        	flag = HGOPT_CONNECT_MODE2_SUPPRESS_MODE;
        	break;
        case 13: // NAS Mode
        	flag = HGOPT_CONNECT_MODE2_NAS_MODE;
        	break;    	
        default:
            return;
        }
        
        // The target field has to match the one getOptionValid reads for the same offset, or a
        // flag that was set would read back as false.
        if (offset == 4){ // LIP SYNC RESET is kept in option3
        	if (valid) {
        		hgOptionInfo.setOption3( hgOptionInfo.getOption3() | flag );
        	}else {
        		hgOptionInfo.setOption3( hgOptionInfo.getOption3() & (~ flag) );
            }	       	
        }else { 
        	// The option2 array is taken from hgOptionInfo, changed in element 1 by OR-ing in the
        	// flag, and then stored back. Only element 1 changes, so element 0 keeps its value.
        	if (valid) {
        		int[] option2s = new int[2];
        		option2s = hgOptionInfo.getOption2s();
        		option2s[1] = option2s[1]|(flag);
        		hgOptionInfo.setOption2s(option2s);
            }else {
            	// Clearing ANDs with the inverted mask. For example, flag 0x40 gives mask
            	// 0xFFFFFFBF, and 0x41 & 0xFFFFFFBF = 0x01, so only that one bit is dropped.
            	int temp = (~ flag);
                int[] option2s = new int[2];
                option2s = hgOptionInfo.getOption2s();
                option2s[1] = option2s[1] & (temp);
                hgOptionInfo.setOption2s(option2s);
            }	
        }
        return;
    }
    
    /**
     * Get HGOptionInfo bean.<br>
     * HGOptionInfo クラスのオブジェクトを取得する。<br>
     *
     * @return HGOptionInfo HGOptionInfo オブジェクト
     */
    public HGOptionInfo getHGOptionInfo() {
        // Returns the wrapped object itself, not a copy, so callers see every change made through
        // this bean and can change it directly.
        return hgOptionInfo;
    }
    
    /**
     * Produces text such as "Bean:HostGroupOptionBean ctlNo=0,portNo=1,hgNumber=2". Option values
     * are not included.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Bean:").append("HostGroupOptionBean");
        sb.append(" ").append("ctlNo").append("=").append(ctlNo);
        sb.append(",").append("portNo").append("=").append(portNo);
        sb.append(",").append("hgNumber").append("=").append(hgNumber);
        return sb.toString();
    }
}
