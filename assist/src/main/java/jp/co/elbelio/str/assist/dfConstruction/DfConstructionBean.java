package jp.co.elbelio.str.assist.dfConstruction;

import java.util.HashMap;

import jp.co.elbelio.str.assist.dfCommon.Panels;

/**
 * All state lives in static fields, so every instance shares one set of panels, paths and lines. A
 * setter on any instance replaces the data for all of them.
 */
public class DfConstructionBean implements DfConstructionConst {

	// 物理パネル
	private static PhyUnitPanel[] phyUnit = null;
	private static String[] unitName = null;
	private static String[] unitNumber = null;
	private static int[] phyUnitType = null;
	private static int[] phyUnitTypeSub = null;

	// パス情報
	private static DfConstructionPathBean[] dfConstPathBean = null;

	// DEバス
	private static HashMap pnlMap = new HashMap();

	/**
	 * Stays null until setPhyLine is called. DfConstructionClick calls repaint on it after every
	 * click, so it must be set before the first click.
	 */
	private static DfConstructionLine phyLine = null;

	/**
	 * DfConstructionBeanのコンストラクタ
	 */
	public DfConstructionBean() {

	}

	/**
	 * pathBeanを取得する。
	 *
	 * @return pathBean
	 */
	public DfConstructionPathBean[] getDfConstPathBean() {
		return dfConstPathBean;
	}

	/**
	 * pathBeanを取得する。
	 *
	 * @param conNo
	 * @return pathBean
	 */
	public DfConstructionPathBean getDfConstPathBean(int conNo) {
		// conNo indexes the array directly. It must be between 0 and the array length minus 1, and
		// the array must already be set.
		return dfConstPathBean[conNo];
	}

	/**
	 * pathBeanをセットする。
	 *
	 * @param pathBean
	 */
	public void setDfConstPathBean(DfConstructionPathBean[] pathBean) {
		dfConstPathBean = pathBean;
	}

	/**
	 * 物理パネル（1台）を取得する。
	 *
	 * @param unitNo
	 * @return 物理パネル
	 */
	public PhyUnitPanel getPhyUnit(int unitNo) {
		return phyUnit[unitNo];
	}

	/**
	 * 物理パネルを取得する。
	 *
	 * @return 物理パネル
	 */
	public PhyUnitPanel[] getPhyUnit() {
		return phyUnit;
	}

	/**
	 * 物理パネルをセットする。
	 *
	 * @param pnlType
	 */
	public void setPhyUnit(PhyUnitPanel[] pnlType) {
		phyUnit = pnlType;
	}

	/**
	 * パネル名を取得する。
	 *
	 * @param unitNo
	 * @return パネル名
	 */
	public String getUnitName(int unitNo) {
		return unitName[unitNo];
	}

	/**
	 * パネル名をセットする。
	 *
	 * @param name
	 */
	public void setUnitName(String[] name) {
		unitName = name;
	}

	/**
	 * パネル番号を取得する。
	 *
	 * @param unitNo
	 * @return パネル番号
	 */
	public String getUnitNumber(int unitNo) {
		return unitNumber[unitNo];
	}

	/**
	 * パネル番号をセットする。
	 *
	 * @param unitNumber
	 */
	public void setUnitNumber(String[] unitNumber) {
		DfConstructionBean.unitNumber = unitNumber;
	}

	/**
	 * 物理パネルタイプを取得する。
	 *
	 * @return 物理パネルタイプ
	 */
	public int[] getPhyUnitType() {
		return phyUnitType;
	}

	/**
	 * 物理パネルタイプ（1台）を取得する。
	 *
	 * @param unitNo
	 * @return 物理パネルタイプ
	 */
	public int getPhyUnitType(int unitNo) {
		return phyUnitType[unitNo];
	}

	/**
	 * 物理パネルタイプをセットする。
	 *
	 * @param pnlType
	 */
	public void setPhyUnitType(int[] pnlType) {
		phyUnitType = pnlType;
	}

	/**
	 * 物理パネルタイプを取得する。
	 *
	 * @return 物理パネルタイプ（サブ）
	 */
	public int[] getPhyUnitTypeSub() {
		return phyUnitTypeSub;
	}

	/**
	 * 物理パネルタイプを取得する。
	 *
	 * @param unitNo
	 * @return 物理パネルタイプ（サブ）
	 */
	public int getPhyUnitTypeSub(int unitNo) {
		return phyUnitTypeSub[unitNo];
	}

	/**
	 * 物理パネルタイプ（サブ）をセットする。
	 *
	 * @param pnlType
	 */
	public void setPhyUnitTypeSub(int[] pnlType) {
		phyUnitTypeSub = pnlType;
	}

	/**
	 * パネルマップを取得する。
	 *
	 * @return パネルマップ
	 */
	public HashMap getPnlMap() {
		return (pnlMap);
	}

	/**
	 * パネルマップをセットする。
	 *
	 * @param pnlMap
	 */
	public void setPnlMap(HashMap pnlMap) {
		DfConstructionBean.pnlMap = pnlMap;
	}

	/**
	 * DEバスを取得する。
	 *
	 * @return Panels
	 */
	public Panels getPanel(int unitNo) {
		// Keys are Integer objects. A number with no entry returns null, and callers that chain a
		// call onto the result then fail.
		return ((Panels) pnlMap.get(new Integer(unitNo)));
	}

	/**
	 * DEバスを取得する。
	 *
	 * @return Panels
	 */
	public Panels[] getPanel() {
		// The array follows HashMap iteration order, not key order. An empty map gives an empty
		// array.
		Panels[] pnlObj = new Panels[pnlMap.size()];
		pnlMap.values().toArray(pnlObj);
		return (pnlObj);
	}

	/**
	 * 接続線を取得する。
	 *
	 * @return 接続線
	 */
	public DfConstructionLine getPhyLine() {
		return (phyLine);
	}

	/**
	 * 接続線をセットする。
	 *
	 * @param phyLine
	 */
	public void setPhyLine(DfConstructionLine phyLine) {
		DfConstructionBean.phyLine = phyLine;
	}
}
