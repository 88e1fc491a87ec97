/*
 * Represents one iSCSI initiator row, built either from a registered DFiSCSIInitiatorInfo, which
 * is copied, or from a login-only record, which sets loginValid. Nickname, iSCSI name, control
 * flag and target bitmap live in iniInfo, while controller, port, initiator number and loginValid
 * live in the bean. Target assignment is one bit per target number, read by isTgValid(int) and
 * written by setTgValid; login-only rows report no assignment and ignore writes. The filter and
 * compare methods feed the column getters into AbstractBean helpers for list filtering and
 * sorting.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInfo;
import jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorInfo;

/**
 * イニシエータの情報を保持するBeanクラス。
 */
public class InitiatorBean extends AbstractBean implements ListItemBean {

    //クラス名称を表す定数
    private final String CLASS_NM = this.getClass().getName();

    /** イニシエータニックネーム最大長 */
    public static final int INITIATOR_INITIATOR_NAME_MAX_LEN = 32;
    /** iSCSI名最大長 */
   public static final int INITIATOR_ISCSI_NAME_MAX_LEN = 223;

    /** ビットマップ長 */
    public static final int INITIATOR_TARGET_NO_BITMAP = 32;

    /** IscsiPort-Iscsi Name セパレータ */
    public static final String PORT_ISCSI_DELIM = ":";

    /**
     * Values written to iniInfo through setCtrlFlag; the constructor for a new entry on a given
     * port starts at INITIATOR_CTRL_NO_CHANGE.
     */
    public static final int INITIATOR_CTRL_NO_CHANGE    = 0;  // 更新・追加なし
    public static final int INITIATOR_CTRL_DELETE       = 2;  // 削除
    public static final int INITIATOR_CTRL_ADD_CHANGE   = 3;  // 変更 & 追加

    public static final String INITIATORBEAN_NICKNAME = "nickname";
    public static final String INITIATORBEAN_PORT = "portName";
    public static final String INITIATORBEAN_ISCSI = "iscsiName";
    public static final String INITIATORBEAN_STATUS = "status";

    /** Aコントローラ(0) or Bコントローラ(1) */
    private int ctlNo;
    /** ポート番号 */
    private int portNo;
    /** イニシエータ番号 */
    private int iniNumber;
    /** LoginValid */
    private boolean loginValid;

    /** イニシエータ情報 */
    private DFiSCSIInitiatorInfo iniInfo = null;

    /*
     * コンストラクタ
     * 登録済みiscsiInitiatorを表す
     * (DFiSCSIInitiatorInfoを使う)
     */
    public InitiatorBean(int ctlNo, int portNo, int iniNo, DFiSCSIInitiatorInfo initiator, Locale locale) {
        // Copies the registered record with copy() and starts with loginValid false, so target
        // reads and writes work on the copied bitmap.
        super(locale);
        this.ctlNo = ctlNo;
        this.portNo = portNo;
        this.iniNumber = iniNo;
        this.loginValid = false;
        this.iniInfo = initiator.copy();

        // A registered record may carry a null nickname; it is replaced by "" so that sorting and
        // filtering on the nickname get a string.
        if (getInitiatorName() == null) {
            setInitiatorName("");
        }
    }

    /**
     * Builds a new entry for the given controller port with valid flag 1, an empty nickname,
     * control flag INITIATOR_CTRL_NO_CHANGE and a 32-byte zero bitmap, which leaves target numbers
     * 0 to 255 unassigned.
     */
    public InitiatorBean(int ctlNo, int portNo, Locale locale) {
        super(locale);
        this.ctlNo = ctlNo;
        this.portNo = portNo;
        this.iniNumber = 0;
        this.loginValid = false;
        this.iniInfo = new DFiSCSIInitiatorInfo();

        this.setInitiatorName("");
        this.setCtrlFlag(INITIATOR_CTRL_NO_CHANGE);
        byte[] bitmap = new byte[INITIATOR_TARGET_NO_BITMAP];
        iniInfo.setInitiatorValid(1);

        //全て無効に初期化
        for (int i=0; i < bitmap.length; i++) {
            // Java already zero-fills the new array; the loop only makes the all-unassigned start
            // explicit.
            bitmap[i] = 0;
        }
        this.setTgBitmap(bitmap);
    }

    /**
     * ポート名とiSCSI名を連結した行IDを返します。
     */
    public String getRowID() {
        // For port name P and iSCSI name N the result is "P:N"; a null iSCSI name appears as the
        // text null, which is how StringBuffer.append handles null.
        StringBuffer sb = new StringBuffer();
        sb.append(getPortName());
        sb.append(PORT_ISCSI_DELIM);
        sb.append(getIscsiName());
        return sb.toString();
    }

    /*
     * コンストラクタ
     * 未登録iscsiInitiatorを表す
     * (DFiSCSILoginInitiatorInfoを使う)
     */
    public InitiatorBean(int ctlNo, int portNo,
                         DFiSCSILoginInitiatorInfo loginInitiator,
                         Locale locale) {
        // Login-only initiator: only the iSCSI name is taken from the login record, iniNumber
        // stays 0 and no bitmap is set. loginValid true makes isTgValid and setTgValid report
        // false or do nothing.
        super(locale);
        this.ctlNo = ctlNo;
        this.portNo = portNo;
        this.loginValid = true;
        this.iniInfo = new DFiSCSIInitiatorInfo();
        iniInfo.setInitiatorValid(1);
        this.iniInfo.setiSCSIName(loginInitiator.getISCSIName());

        if (getInitiatorName() == null) {
            setInitiatorName("");
        }
    }

    /*
     * コンストラクタ
     * (DFiSCSIInitiatorInfoを使う)
     */
    public InitiatorBean(Locale locale) {
        // ctlNo and portNo stay 0, and neither a control flag nor a bitmap is set here.
        super(locale);
        this.iniInfo = new DFiSCSIInitiatorInfo();
        this.iniNumber = 0;
        this.loginValid = false;
        this.iniInfo.setInitiatorValid(1);
        this.setInitiatorName("");
    }

    public int getCtlNo() {
        return this.ctlNo;
    }
    public void setCtlNo(int ctlNo) {
        this.ctlNo = ctlNo;
    }

    public int getPortNo() {
        return this.portNo;
    }
    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }
    public String getPortName() {
        return DTTarget.getPortNoName(this.ctlNo, this.portNo, locale);
    }
    public int getIniNumber() {
        return this.iniNumber;
    }
    public void setIniNumber(int iniNumber) {
        this.iniNumber = iniNumber;
    }
    public boolean getLoginValid() {
        return this.loginValid;
    }
    public void setLoginValid(boolean loginValid) {
        this.loginValid = loginValid;
    }
    public void setCtrlFlag(int ctrlFlag) {
        iniInfo.setCtrlFlag(ctrlFlag);
    }

    public int getCtrlFlag() {
        return iniInfo.getCtrlFlag();
    }


    public String getInitiatorName() {
        return iniInfo.getInitiatorName();
    }
    public void setInitiatorName(String initiatorName) {
        // Null becomes "", so getInitiatorName never returns null for a name that was set through
        // this method.
        if (initiatorName == null) {
            initiatorName = "";
        }
        iniInfo.setInitiatorName(initiatorName);
    }
    public String getIscsiName() {
        return iniInfo.getiSCSIName();
    }
    public void setIscsiName(String iscsiName) {
        iniInfo.setiSCSIName(iscsiName);
    }
    public byte[] getTgBitmap() {
        return iniInfo.getTargetBitmap();
    }
    /**
     * <p>
     * いずれかのターゲットに割当済みならtrueを返します。<br>
     * </p>
     */
    public boolean isTgValid() {
        // A login-only initiator is never treated as assigned; otherwise the answer comes from
        // iniInfo.isAssignedSomeTarget with a null argument.
        if (loginValid) {
            return false;
        }
       return this.iniInfo.isAssignedSomeTarget(null);
    }

    /**
     * <p>
     * 指定した番号のターゲットに割当済みかどうかを返します。<br>
     * </p>
     */
    public boolean isTgValid(int targetNo) {
        if (loginValid) {
            return false;
        }

        byte[] tgBitmap = getTgBitmap();
        // Checks bit targetNo % 8 of byte targetNo / 8, lowest bit first; for example, target 10
        // checks mask 4 in byte 1. Numbers past the bitmap, which means 256 and up for a 32-byte
        // bitmap, return false.
        int bitPos = targetNo / 8;
        if (bitPos >= tgBitmap.length) {
            return false;
        }
        int bitNo = 1 << (targetNo % 8);
        int result = tgBitmap[bitPos] & bitNo;

        if (result == 0) {
            return false;
        }
        return true;
    }

    public String getTgValidStr() {
        return DTTarget.getInitiatorStatus(iniInfo, locale);
    }

    public void setTgValid(int targetNo, boolean flag) {
        if (loginValid) {
            return;
        }

        byte[] tgBitmap = getTgBitmap();
        // Uses the same byte and bit as isTgValid(int). Setting ORs the mask in, clearing ANDs the
        // byte with the mask's complement, and byteValue keeps the low 8 bits. For example,
        // setting target 10 when byte 1 is 0x01 gives 0x05.
        int bitPos = targetNo / 8;
        if (bitPos >= tgBitmap.length) {
            return;
        }
        int bitNo = 1 << (targetNo % 8);
        if (flag) {
            tgBitmap[bitPos] = new Integer(bitNo | tgBitmap[bitPos]).byteValue();
        } else {
            tgBitmap[bitPos] = new Integer(~(bitNo) & tgBitmap[bitPos]).byteValue();
        }
        // Writes the array back so the change reaches iniInfo whether or not getTgBitmap returned
        // its stored array.
        setTgBitmap(tgBitmap);
    }
    public void setTgBitmap(byte[] tgBitmap) {
        iniInfo.setTargetBitmap(tgBitmap);
    }
    public DFiSCSIInitiatorInfo getIniInfo() {
        return iniInfo;
    }
    public void setIniInfo(DFiSCSIInitiatorInfo iniInfo) {
        // Takes the object by reference, unlike the copying constructor, and may write "" into it
        // when its nickname is null.
        this.iniInfo = iniInfo;
        if (getInitiatorName() == null) {
            setInitiatorName("");
        }
    }

    /**
     * Each list column has a filter method and a compare method built on the same getter, so
     * filtering and sorting see the same text.
     */
    public boolean isFilteringMatchNickname(SearchValue[] sv, String nodeID) {
        return super.isFilteringMatchString(getInitiatorName(), sv, nodeID);
    }

    public int doCompareNickname(InitiatorBean now) {
        return super.doCompare(getInitiatorName(), now.getInitiatorName());
    }

    public boolean isFilteringMatchAssign(SearchValue[] sv, String nodeID) {
        return super.isFilteringMatchString(getTgValidStr(), sv, nodeID);
    }

    /**
     * The assignment column compares the locale-dependent status text from DTTarget, so its order
     * follows that text rather than the bitmap.
     */
    public int doCompareAssign(InitiatorBean now) {
        return super.doCompare(getTgValidStr(), now.getTgValidStr());
    }

    public boolean isFilteringMatchPort(SearchValue[] sv, String nodeID) {
        return super.isFilteringMatchString(getPortName(), sv, nodeID);
    }

    public int doComparePort(InitiatorBean now) {
        return super.doCompare(getPortName(), now.getPortName());
    }

    public boolean isFilteringMatchISCSIName(SearchValue[] sv, String nodeID) {
        return super.isFilteringMatchString(getIscsiName(), sv, nodeID);
    }

    public int doCompareISCSIName(InitiatorBean now) {
        return super.doCompare(getIscsiName(), now.getIscsiName());
    }

    /**
     * Return the Icon of Host.
     */
    public String getHostIconName() {
        return DTTarget.getISCSIHostIconName();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        // iniInfo itself is not written, so the nickname, the iSCSI name and the bitmap do not
        // appear.
        sb.append("CLASS_NAME").append(this.CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("ctlNo").append("=").append(this.ctlNo);
        sb.append(",").append("portNo").append("=").append(this.portNo);
        sb.append(",").append("iniNumber").append("=").append(this.iniNumber);
        sb.append(",").append("loginValid").append("=").append(this.loginValid);

        return sb.toString();
    }
}
