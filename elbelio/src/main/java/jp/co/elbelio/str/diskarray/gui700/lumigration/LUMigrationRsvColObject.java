/*
 * Holds one row's values as plain mutable fields: a numeric status, LUN, capacity, RG number, DCTL
 * and type, plus text forms of status, capacity and type and an RGLV string. Getters and setters
 * only store and return values, with no checks or conversion.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

public class LUMigrationRsvColObject {

    /** ステータス */
    private int iStatus = 0;
    /**
     * Set on its own; setStatus never updates it, so callers must keep both forms in step.
     */
    private String strStatus;

    /** LUN */
    private int iLUN = 0;

    /** LU設定容量 */
    private long lCapa = 0L;
    /**
     * Not derived from lCapa; it stays null until setCapacityString is called.
     */
    private String strCapa;

    /** RGNO */
    private int iRGNo;
    /** RGLV */
    private String strRGLV;
    /** DCTL */
    private int iDCTL = 0;
    /** LU種別 */
    private int iType = 0;
    /**
     * Like strStatus, this is kept apart from iType and is null until set.
     */
    private String strType;
	
	public int getStatus() {
		return iStatus;
	}
	public void setStatus(int iStatus) {
		this.iStatus = iStatus;
	}
	public String getStatusString() {
		return strStatus;
	}
	public void setStatusString(String strStatus) {
		this.strStatus = strStatus;
	}
	public int getLUN() {
		return iLUN;
	}
	public void setLUN(int iLUN) {
		this.iLUN = iLUN;
	}
	public String getCapacityString() {
		return strCapa;
	}
	public void setCapacityString(String strCapa) {
		this.strCapa = strCapa;
	}
	public long getCapacity() {
		return lCapa;
	}	
	public void setCapacity(long lCapa) {
		this.lCapa = lCapa;
	}
	public int getRGNO() {
		return iRGNo;
	}
	public void setRGNO(int iRGNo) {
		this.iRGNo = iRGNo;
	}
	public String getRGLV() {
		return strRGLV;
	}
	public void setRGLV(String strRGLV) {
		this.strRGLV = strRGLV;
	}
	public int getDCTL() {
		return iDCTL;
	}
	public void setDCTL(int iDCTL) {
		this.iDCTL = iDCTL;
	}
	public int getType() {
		return iType;
	}
	public void setType(int iType) {
		this.iType = iType;
	}
	public String getTypeString() {
		return strType;
	}
	public void setTypeString(String strType) {
		this.strType = strType;
	}


}
