/*
 * Carries the values for one image row as plain fields, each with its own getter and setter.
 * Nothing is computed or checked, and unset fields keep Java defaults (null or 0). The rate of
 * change is held twice, as text and as an int, and nothing ties the two together.
 */
package jp.co.elbelio.str.diskarray.gui700;

/**
 * イメージ情報（１ペア毎）
 */
public class SnapShotImageColObject  {
	private String m_strMuNo;			// ＭＵ番号
	private int    m_iLun;				// LUN
	private	String m_strOpeDate;		// スナップ管理情報更新日時
	private	String m_strRateChange;		// データ変動率
	/**
	 * The int form of the rate; the text form is read through getPutRateChange, not through
	 * getRateChange.
	 */
	private	int	   m_iRateChange;		// データ変動率
	private	long   m_lUsedCapa;			// 差分情報容量
	private	long   m_lCapacity;			// ＳＶＯＬ容量
	private	String m_strStatus;			// データ イメージの状態


    public String getMuNo() {
    	return m_strMuNo;
    }
    public void setMuNo(String r_MuNo) {
    	m_strMuNo = r_MuNo;
    }

    public int getLun() {
    	return m_iLun;
    }
    public void setLun(int r_lun) {
    	m_iLun = r_lun;
    }

    public String getOpeDate() {
    	return m_strOpeDate;
    }
    public void setOpeDate(String r_OpeDate) {
    	m_strOpeDate = r_OpeDate;
    }
    
    /**
     * Returns the String field m_strRateChange, set by setPutRateChange; it has no link to the int
     * set by setRateChange.
     */
    public String getPutRateChange() {
    	return m_strRateChange;
    }
    public void setPutRateChange(String r_RateChange) {
    	m_strRateChange = r_RateChange;
    }

    public int getRateChange() {
    	return m_iRateChange;
    }
    public void setRateChange(int r_irateChange) {
    	m_iRateChange = r_irateChange;
    }    

    public long getUsedCapa() {
    	return m_lUsedCapa;
    }
    public void setUsedCapa(long r_UsedCapa) {
    	m_lUsedCapa = r_UsedCapa;
    }

    public long getCapacity() {
    	return m_lCapacity;
    }
    public void setCapacity(long r_Capacity) {
    	m_lCapacity = r_Capacity;
    }

    public String getStatus() {
    	return m_strStatus;
    }
    public void setStatus(String r_strStatus) {
    	m_strStatus = r_strStatus;
    }
}
