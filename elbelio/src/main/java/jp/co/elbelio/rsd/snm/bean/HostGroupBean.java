/*
 * Identifies a host group by controller number, port number and group number, and holds its
 * HGInfo. One constructor stores the copy() result of an existing HGInfo. The other builds a new
 * HGInfo marked valid for registration and leaves all three numbers at 0 until their setters are
 * called. Display strings come from DTHostGroup with this bean's locale and are joined with
 * HG_NUM_NAME_DELIM.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;
import jp.co.elbelio.str.diskarray.HGInfo;

/**
 * ホストグループBean
 */
public class HostGroupBean extends AbstractBean {

    /**
     * 対象クラスのクラス名。
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ホストグループ名の最大文字数。
     */
    public static final int HOSTGROUP_NAME_LENGTH = 32;
    
    /**
     * ホストグループNoと名前の delimiter
     */
    public static final String HG_NUM_NAME_DELIM = ":";

    /**
     * 制御部No
     */
    private int ctlNo;
    /**
     * ポートNo
     */
    private int portNo;
    /**
     * ホストグループ番号
     */
    private int hgNumber;
    /**
     * ホストグループ情報
     */
    private HGInfo hgInfo;
    
    /**
     * コンストラクタ
     * @param ctlNo 制御部No
     * @param portNo ポートNo
     * @param hgNumber ホストグループ番号
     * @param hgInfo ホストグループ情報
     * @param locale ロケール
     */
    public HostGroupBean(int ctlNo, int portNo, int hgNumber, HGInfo hgInfo, Locale locale) {
        super(locale);
        this.ctlNo =ctlNo;
        this.portNo =portNo;
        this.hgNumber =hgNumber;
        // hgInfo must not be null, because copy() is called on it.
        this.hgInfo = hgInfo.copy();
    }

    /**
     * コンストラクタ
     * @param locale ロケール
     */
    public HostGroupBean(Locale locale) {
        // The numeric fields keep their default of 0 here, so setCtlNo, setPortNo and setHgNumber
        // have to be called before the display methods mean anything.
        super(locale);
        // ホストグループはvalidだけで登録されるので、予め設定する
        this.hgInfo =new HGInfo();
        this.hgInfo.setValid(true);
    }    
    
    /**
     * 制御部Noを取得します。
     * @return 制御部Noを返します。
     */
    public int getCtlNo() {
        return ctlNo;
    }

    /**
     * 制御部Noを設定します
     * @param ctlNo 制御部No
     */
    public void setCtlNo(int ctlNo){
        this.ctlNo = ctlNo;
    }

    /**
     * ポートNoを取得します。
     * @return ポートNoを返します。
     */
    public int getPortNo() {
        return portNo;
    }

    /**
     * ポートNoを設定します
     * @param portNo ポートNo
     */
    public void setPortNo(int portNo){
        this.portNo = portNo;
    }

    /**
     * ホストグループ番号を取得します。
     * @return ホストグループ番号を返します。
     */
    public int getHgNumber() {
        return hgNumber;
    }

    /**
     * ホストグループ番号を設定します。
     * @param hgNumber ホストグループ番号
     */
    public void setHgNumber(int hgNumber){
        this.hgNumber = hgNumber;
    }
     
    /**
     * ポート名を取得します。
     * @return ポート名を返します。
     */
    public String getPortName() {
        // Recomputed on every call from the current controller and port numbers, so the setters
        // take effect immediately.
        return DTHostGroup.getPortNoName(ctlNo, portNo, this.locale);
    }

    /**
     * ホストグループ番号と名前を取得します。
     * @return ホストグループ番号と名前を返します。
     */    
    public String getHgNumName() {
        // For example, group number 3 with the name "HG_A" gives DTHostGroup.getHGNoName(3,
        // locale) followed by ":HG_A".
        StringBuffer strBuf =new StringBuffer();
        strBuf.append(DTHostGroup.getHGNoName(this.hgNumber, this.locale));
        strBuf.append(HostGroupBean.HG_NUM_NAME_DELIM);
        strBuf.append(this.hgInfo.getHgname());
        return strBuf.toString();
    }

    /**
     * 詳細情報を取得します。
     * @return 詳細情報を返します。
     */    
    public String getDrillInfo() {
        StringBuffer strBuf =new StringBuffer();
        // Gives the port name, then ":", then the group-number name; unlike getHgNumName, the
        // group's own name is not included.
        strBuf.append(getPortName()).append(HostGroupBean.HG_NUM_NAME_DELIM).append(DTHostGroup.getHGNoName(this.hgNumber, this.locale));
        return strBuf.toString();
    }

    /**
     * ホストグループ名を取得します。
     * @return ホストグループ名を返します。
     */
    public String getHgname() {
        // Reads from hgInfo, so this throws NullPointerException if setHgInfo was given null.
        return hgInfo.getHgname();
    }

    /**
     * ホストグループ名を設定します。
     * @param hgname ホストグループ名
     */
    public void setHgname(String hgname){
        this.hgInfo.setHgname(hgname);
    }

    /**
     * ホストグループ情報を取得します。
     * @return ホストグループ情報を返します。
     */
    public HGInfo getHgInfo() {
        return this.hgInfo;
    }

    /**
     * ホストグループ情報を設定します。
     * @param hgInfo ホストグループ情報
     */
    public void setHgInfo (HGInfo hgInfo) {
        // Unlike the first constructor, no copy() is made here, so the caller's object is held and
        // any changes to it appear in this bean.
        this.hgInfo = hgInfo;
    }
    
    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString(){
        StringBuffer buf = new StringBuffer();
        // Prints the base toString and the three numbers; the contents of hgInfo are not included.
        buf.append("CLASS_NAME").append(CLASS_NM);
        buf.append(",").append(super.toString());
        buf.append(",").append("ctlNo").append("=").append(this.ctlNo);
        buf.append(",").append("portNo").append("=").append(this.portNo);
        buf.append(",").append("hgNumber").append("=").append(this.hgNumber);
        return  buf.toString();
    }
}
