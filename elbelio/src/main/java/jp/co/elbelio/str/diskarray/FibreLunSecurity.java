/*
 * Builds, from a FibreInformationSecurity, a table giving for each of 2048 LUNs the permission
 * strings allowed to access it, plus the list of all permission strings. Callers then read or edit
 * one LUN's list by number, which must be 0 to 2047.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Vector;

/** LUN単位でのPermissionのアクセス可否情報を持つオブジェクト。
 * FibreInformationSecurityからの構築のみが可能。
 */
public class FibreLunSecurity extends ApiData {
    //=== Fields ===
    /** LUNごとに、アクセス可能なPermissionの文字列表現を格納したVectorのテーブル。
     */
    private Vector[] enableListTbl;
    private String[] wwnList;

    //=== Methods ===
    /** 内部Permission情報のLUNセキュリティビットマップから、
     *  各LUNにアクセス可能なPermissionのリストを構築する。
     * @param security DFが持つSecurity情報
     */
    FibreLunSecurity(FibreInformationSecurity security){
        int len = security.getPermissionCount();
        wwnList = new String[len];
        for (int nodeNo=0; nodeNo<security.getPermissionCount(); nodeNo++){
            String wwn = security.getPermission(nodeNo).toString();
            this.wwnList[nodeNo] = wwn;
        }
        this.enableListTbl = new Vector[2048];
        for(int lun_no=0; lun_no<2048; lun_no++){
            Vector w = new Vector();
            // Each permission's bitmap is read most significant bit first: LUN 10 is byte 10/8 =
            // 1, bit 7 - 10%8 = 5, so mask 0x20 of byte 1; every getSecurity() array must hold at
            // least 256 bytes, or this lookup throws.
            int byte_no = lun_no/8;     //バイト位置
            int bit_no = 7-lun_no%8;    //バイト内のビット位置

            for(int nodeNo = 0; nodeNo < len; nodeNo++) {
                FibreInformationPermission perm = security.getPermission(nodeNo);
                byte bt = perm.getSecurity()[byte_no];
                if(((bt>>(bit_no))&(0x01))!=0){
                    w.addElement(perm.toString());
                }
            }
            enableListTbl[lun_no] =w;
        }
    }

    public String[] getWwnList(){return this.wwnList;}
    public String[] getAccessList(int lun_no){
        Vector v = this.enableListTbl[lun_no];
        int len = v.size();
        String[] ret = new String[len];
        for(int i=0; i < len; i++) ret[i] = (String)v.elementAt(i);
        return ret;
    }
    /**
     * A string already in the LUN's list is not added again, so each list holds no duplicates.
     */
    public void addAccessWwn(int lun_no,String wwn){
        Vector v = this.enableListTbl[lun_no];
        int len = v.size();
        for(int i=0; i < len; i++){
            if(((String)v.elementAt(i)).equals(wwn)) return;
        }
        v.addElement(wwn);
    }

    /**
     * Only the first equal string is removed; an absent string leaves the list unchanged.
     */
    public void deleteAccessWwn(int lun_no,String wwn){
        Vector v = this.enableListTbl[lun_no];
        int len = v.size();
        for(int i=0; i < len; i++){
            if(((String)v.elementAt(i)).equals(wwn)){
                v.removeElementAt(i);
                return;
            }
        }
    }

    //=== Methods ===
    /**
     * copyメソッド。<br>
     * 
     * 指定されたSecurity情報から構築し、このオブジェクトのテーブルをセットする。
     * @return コピーされたこのオブジェクト
     */
    public FibreLunSecurity copy(FibreInformationSecurity dfsecurity){
        // The tables built from dfsecurity are then replaced by this object's own, so both objects
        // share the same Vectors and edits through one show in the other.
        FibreLunSecurity ret = new FibreLunSecurity(dfsecurity);
        ret.enableListTbl = this.enableListTbl;
        ret.wwnList = this.wwnList;
        return ret;
    }
}
