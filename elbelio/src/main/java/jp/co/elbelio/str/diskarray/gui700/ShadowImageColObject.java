/*
 * Holds the values for one row of a pair list table in plain fields, each with a getter and a
 * setter and no validation. The only derived value is the display form of the mirror number in
 * getMuNoString.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.StringTools;

/**
 *  ShadowImageペア一覧テーブルのコンテンツを格納するためのクラス.
 */
public class ShadowImageColObject
{
	/**
	 * -1 marks an undefined mirror number. Nothing assigns it by default, so m_iMuNo is 0 until
	 * setMuNo is called.
	 */
	public final static int MIRROR_NUMBER_UNDEF = -1;
	private int		m_iLun;
	private int		m_iMuNo;
	private long	m_lCapacity;
	private int		m_iRaidGroup;
	private String	m_strRaidLevel;
	private int		m_iDefCtl;
	private int		m_iCurCtl;
	private String	m_strKind;
	private String	m_strStatus;

	public int getLun() {
		return m_iLun;
	}

	public void setLun(int lun) {
		m_iLun = lun;
	}

	public int getMuNo() {
		return m_iMuNo;
	}
	/**
	 * -1 gives "---". Any other value, including 0, goes through StringTools.toNumberString with
	 * width 2.
	 */
	public String getMuNoString() {
		if (MIRROR_NUMBER_UNDEF == m_iMuNo) {
		   return "---";
		} else {
		   return StringTools.toNumberString(m_iMuNo,2);
	    }			
	}

	public void setMuNo(int muno) {
		m_iMuNo = muno;
	}

	public long getCapacity() {
		return m_lCapacity;
	}

	public void setCapacity(long capacity) {
		m_lCapacity = capacity;
	}

	public int getRaidGroup() {
		return m_iRaidGroup;
	}

	public void setRaidGroup(int raidgroup) {
		m_iRaidGroup = raidgroup;
	}

	public String getRaidLevel() {
		return m_strRaidLevel;
	}

	public void setRaidLevel(String raidlevel) {
		m_strRaidLevel = raidlevel;
	}

	public int getDefCtl() {
		return m_iDefCtl;
	}

	public void setDefCtl(int defctl) {
		m_iDefCtl = defctl;
	}

	public int getCurCtl() {
		return m_iCurCtl;
	}

	public void setCurCtl(int curctl) {
		m_iCurCtl = curctl;
	}

	public String getKind() {
		return m_strKind;
	}

	public void setKind(String kind) {
		m_strKind = kind;
	}

	public String getStatus() {
		return m_strStatus;
	}

	public void setStatus(String status) {
		m_strStatus = status;
	}

  }
