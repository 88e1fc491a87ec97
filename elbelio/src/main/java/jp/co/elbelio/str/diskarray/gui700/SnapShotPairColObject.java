/*
 * Carries the values for one pair row: volume number, capacity, RAID group and level, controller
 * numbers, kind, data pool number and usage, and an index value. Every field has a plain getter
 * and setter with no checks, and unset fields keep null or 0. Capacity and pool usage are each
 * held both as text and as numbers. These forms are set separately, so a caller that changes one
 * form must also set the others itself.
 */
package jp.co.elbelio.str.diskarray.gui700;

/**
 * ペア情報（１ペア毎）
 */
public class SnapShotPairColObject {
	private int    m_iPVol;				// ＰＶＯＬ
	/**
	 * Text form, read through getCapacityString; setCapacity changes only the long below.
	 */
	private	String m_strCapa;			// ボリューム容量（拡張表記）
	private	long   m_lCapa;				// ボリューム容量（long）
	private	int    m_iRaidG;			// ＲＡＩＤグループ
	private	String m_strRaidLevel;		// ＲＡＩＤレベル
	private	int    m_iDefCtl;			// デフォルトコントローラ番号
	private	int    m_iCurCtl;			// 現在コントローラ番号
	private	String m_strKind;			// ボリューム種別
	private	int    m_iDataPool;			// データプールＮｏ．
	/**
	 * Text form of the pool usage, read through getDPUseP. The int rate, the used amount and the
	 * total capacity below have their own setters.
	 */
	private	String m_strDPUseP;			// データプール使用状況
	private	int    m_iPoolUsedRate;		// データプール使用状況(%値)
	/**
	 * Read through getDPUseCapa. The total m_lPoolCapa is read through getDataPoolCapa instead.
	 */
	private	long   m_lPoolUsedCapa;		// 使用量
	private	long   m_lPoolCapa;			// 容量
	/**
	 * Read through getNo and written through setNo; no other member of this class uses it.
	 */
	private	int    m_iNo;            	// 列インデックス値

    public int getNo() {
    	return m_iNo;
    }
    public void setNo(int r_iNo) {
    	m_iNo = r_iNo;
    }

    public int getPVol() {
    	return m_iPVol;
    }
    public void setPVol(int r_iPVol) {
    	m_iPVol = r_iPVol;
    }
    
    public String getCapacityString() {
    	return m_strCapa;
    }
    public void setCapacityString(String r_strCapa) {
    	m_strCapa = r_strCapa;
    }
    public long getCapacity() {
    	return m_lCapa;
    }
    public void setCapacity(long r_Capa) {
    	m_lCapa = r_Capa;
    }

    public int getRaidGroup() {
    	return m_iRaidG;
    }
    public void setRaidGroup(int r_iRaidG) {
    	m_iRaidG = r_iRaidG;
    }

    public String getRaidLevel() {
    	return m_strRaidLevel;
    }
    public void setRaidLevel(String r_RaidLevel) {
    	m_strRaidLevel = r_RaidLevel;
    }

    public int getDefCtl() {
    	return m_iDefCtl;
    }
    public void setDefCtl(int r_iDefCtl) {
    	m_iDefCtl = r_iDefCtl;
    }

    public int getCurCtl() {
    	return m_iCurCtl;
    }
    public void setCurCtl(int r_iCurCtl) {
    	m_iCurCtl = r_iCurCtl;
    }

    public String getKind() {
    	return m_strKind;
    }
    public void setKind(String r_Kind) {
    	m_strKind = r_Kind;
    }

    public int getDataPool() {
    	return m_iDataPool;
    }
    public void setDataPool(int r_iDataPool) {
    	m_iDataPool = r_iDataPool;
    }

    public String getDPUseP() {
    	return m_strDPUseP;
    }
    public void setDPUseP(String r_strDPUseP) {
    	m_strDPUseP = r_strDPUseP;
    }
    public int getDPUseRate() {
    	return m_iPoolUsedRate;
    }
    public void setDPUseRate(int r_iPoolUsedRate) {
    	m_iPoolUsedRate = r_iPoolUsedRate;
    }
    public long getDPUseCapa() {
    	return m_lPoolUsedCapa;
    }
    public void setDPUseCapa(long r_PoolUsedCapa) {
    	m_lPoolUsedCapa = r_PoolUsedCapa;
    }

    public long getDataPoolCapa() {
    	return m_lPoolCapa;
    }
    public void setDataPoolCapa(long r_lDataPoolCapa) {
    	m_lPoolCapa = r_lDataPoolCapa;
    }
}
