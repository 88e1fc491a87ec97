package jp.co.elbelio.str.assist.dfWiring;

import javax.swing.JPanel;

import jp.co.elbelio.str.assist.dfCommon.Panels;

/********************************************************************
 * [Function] 
 * 		結線定義が持つ共通の変数や値を保管
 *
 *********************************************************************
 * [All Method] 
 * 		■Get/Set
 *
 * [Instance variable]
 * 		■論理層
 *  	・logLayer			：論理層パネル
 *  	・logPanel			：論理層用デバイスGUIパネル
 *  	・logUnit			：ストレージ全体帯　各ユニット
 *  	・logUnitKind		：ストレージ全体帯　各ユニットの種別
 *  	・logUnitWidth		：論理層サイズ
 *  	・logUnitWidthFibre	：論理層FibreBasedパネルサイズ（0:一列の全体、1:Basedのみ、2:一列のブランク）
 *  	・logUnitWidthSATA	：論理層SataBasedパネルサイズ（0:一列の全体、1:Basedのみ、2:一列のブランク）
 *	
 *		■物理層
 *  	・phyLayer			：物理層パネル
 *  	・phyPanel			：物理層用デバイスGUIパネル
 *  	・phyUnit			：ラック全体
 *  	・phyMaxUnit		：接続上限数などの情報用表示エリア
 *  	・phyUnitWidth		：物理層サイズ
 *  	・phyUnitWidthDFH	：物理層DFHに接続された場合、サイズ（0:論理ユニットの全体、1:論理ユニットのBasedのみ、２：未使用）
 *  	・phyUnitWidthNotDFH：物理層DFH以外に接続された場合、サイズ（0:論理ユニットの全体、1:論理ユニットのBasedのみ、２：空白）
 *
 ********************************************************************/
public class DfWiringBean implements DfWiringConst {
	
	/** 
	 * 論理層（ユニット外枠）
	 */
	private static JPanel logLayer = null;
	
	/** 
	 * 論理層（デバイスGUI）
	 */
	private static JPanel logPanel = null;
	
	/** 
	 * 論理ユニットのインデックスは下図
	 * 	------------------------------------------------------	
	 *	| Controller 0-0 | Controller 0-1 | .. | Controller 0-7 |
	 *	| Controller 1-0 | Controller 1-1 | .. | Controller 1-7 |	
	 *	| Fibre 		 | Fibre 			 | .. | Fibre 			 |
	 *	| Fibre(J)      | Fibre(J)     | .. | Fibre(J)      |
	 *	| SATA			 | SATA			 | .. | SATA  		 |	
	 *	| SATA(J) 		 | SATA(J) 		 | .. | SATA(J) 		 |	
	 *	 ------------------------------------------------------
	 */
	private static UnitPanel logUnit[][] = null;
	
	/** 
	 * ユニット種別を保持する配列。
	 */
	private static int logUnitKind[][] = null;

	/** 
	 * 論理ユニットパネルサイズ
	 */  
	private int logUnitWidth = 0;
	
	/** 
	 * [ x, x, x]
	 */
	private int[] logUnitWidthFibre = new int[3];

	/** 
	 * [ x, x, x]
	 */
	private int[] logUnitWidthSATA = new int[3];



	
	/** 
	 * 物理層（ラック外枠）
	 */
	private static JPanel phyLayer = null;
	
	/** 
	 * 物理層（デバイスGUI）
	 */
	private static JPanel phyPanel = null;
	
	/** 
	 *   接続時のUnitPanel配列
	 *   
	 *   -------------------------------------------------------
	 *	| Panel 0-0 | Panel 1-0 | .. | Panel n-0 |	
	 *	| Panel 0-1 | Panel 1-1 | .. | Panel n-1 |	
	 *	| Panel 0-2 | Panel 1-2 | .. | Panel n-2 |	
	 *	| Panel 0-3 | Panel 1-3 | .. | Panel n-3 | 
	 *	| Panel 0-4 | Panel 1-4 | .. | Panel n-4 |	
	 *	| Panel 0-5 | Panel 1-5 | .. | Panel n-5 |	
	 *	| Panel 0-6 | Panel 1-6 | .. | Panel n-6 |	
	 *	-------------------------------------------------------
	 */
	private static UnitPanel phyUnit[] = null;

	/** 
	 *   接続上限数などの情報用表示エリア
	 *   [ x, x, x] 
	 */
	private static Panels phyMaxUnit[] = null;
	
	/** 
	 * 物理ユニットパネルサイズ
	 */
	private int phyUnitWidth = 0;

	/** 
	 * [ x, x, x]：物理層DFHに接続された場合、サイズ（0:論理ユニットの全体、1:論理ユニットのBasedのみ、２：未使用）
	 */
	private int[] phyUnitWidthDFH = new int[3];
	
	/** 
	 * [ x, x, x]：物理層DFH以外に接続された場合、サイズ（0:論理ユニットの全体、1:論理ユニットのBasedのみ、２：空白）
	 */
	private int[] phyUnitWidthNotDFH = new int[3];
	
	


	
	/** 
	 * 論理層パネル取得
	 *
	 * @return JPanel 論理層パネル
	 */
	public JPanel getLogLayer(){
		// All panels and unit arrays here are static, so every DfWiringBean instance reads and
		// writes the same ones; only the width fields and their arrays belong to the instance.
		return DfWiringBean.logLayer;
	}
	
	/** 
	 * 論理層パネル設定
	 *
	 * @param logLayer 論理層パネル
	 * @return void
	 */
	public void setLogLayer(JPanel logLayer){
		DfWiringBean.logLayer = logLayer;
	}

	/** 
	 * 論理層用デバイスGUIパネル取得
	 *
	 * @return JPanel 論理層用デバイスGUIパネル
	 */
	public JPanel getLogPanel(){
		return DfWiringBean.logPanel;
	}
	
	/** 
	 * 論理層用デバイスGUIパネル設定
	 * 
	 * @param logPanel 論理層用デバイスGUIパネル
	 * @return void
	 */
	public void setLogPanel(JPanel logPanel){
		DfWiringBean.logPanel = logPanel;
	}

	/** 
	 * 論理ユニットパネルの配列取得
	 *
	 * @return UnitPanel[][] 論理ユニットの配列
	 */
	public UnitPanel[][] getLogUnit(){
		return DfWiringBean.logUnit;
	}

	/** 
	 * 論理ユニットパネル配列取得
	 * 
	 * @param indexRow 第一指標
	 * @param indexCol 第ニ指標
	 * @return UnitPanel 論理ユニットパネル
	 */
	public UnitPanel getLogUnit(int indexRow,int indexCol){
		// There is no bounds or null check: an index outside the array throws
		// ArrayIndexOutOfBoundsException, and a call before setLogUnit throws
		// NullPointerException.
		return DfWiringBean.logUnit[indexRow][indexCol];
	}

	/** 
	 * 論理ユニットパネル配列設定
	 * 
	 * @param logUnit 論理ユニットパネル配列
	 * @return void
	 */
	public void setLogUnit(UnitPanel[][] logUnit){
		DfWiringBean.logUnit = logUnit;
	}
	
	/** 
	 * ユニット種別配列取得
	 * 
	 * @return int[][] ユニット種別配列
	 */
	public int[][] getLogUnitKind(){
		return DfWiringBean.logUnitKind;
	}

	/** 
	 * ユニット種別配列取得（指定行）
	 * 
	 * @param indexRow 第一指標
	 * @return int[] ユニット種別配列
	 */
	public int[] getLogUnitKind(int indexRow){
		// Returns the stored row itself, so writes into it change the kinds held here.
		return DfWiringBean.logUnitKind[indexRow];
	}

	/** 
	 * ユニット種別取得
	 * 
	 * @param indexRow 第一指標
	 * @param indexCol 第ニ指標
	 * @return int ユニット種別
	 */
	public int getLogUnitKind(int indexRow,int indexCol){
		return DfWiringBean.logUnitKind[indexRow][indexCol];
	}

	/** 
	 * ユニット種別配列設定
	 * 
	 * @param logUnitKind ユニット種別配列
	 * @return void
	 */
	public void setLogUnitKind(int[][] logUnitKind){
		DfWiringBean.logUnitKind = logUnitKind;
	}

	/** 
	 * ユニット種別配列設定（指定行）
	 *  
	 * @param 	indexRow		第一指標
	 * @param 	logUnitKindRow 	ユニット種別配列
	 * @return 	void
	 */
	public void setLogUnitKind(int indexRow, int[] logUnitKindRow){
		// Replaces one whole row; setLogUnitKind(int[][]) must have run first, or this throws
		// NullPointerException.
		DfWiringBean.logUnitKind[indexRow] = logUnitKindRow;
	}

	/** 
	 * 論理ユニットパネル幅取得
	 * 
	 * @return logUnitWidth パネル幅
	 */
	public int getLogUnitWidth(){
		return logUnitWidth;
	}
	
	/** 
	 * 論理ユニットパネル幅設定
	 *  
	 * @param logUnitWidth 論理ユニットパネル幅
	 * @return void
	 */
	public void setLogUnitWidth(int logUnitWidth){
		// Both derived width arrays are recomputed only here, so set the width before reading
		// them. The Fibre total is twice the width less one, and the casts truncate. Index 2 is
		// always index 0 minus index 1, so the parts add up to the total. Width 10 gives Fibre
		// [19, 11, 8] and SATA [10, 7, 3]. Width 0 would make Fibre index 0 equal -1, so the width
		// should be at least 1.
		this.logUnitWidth = logUnitWidth;
		// Fibreだけ
		logUnitWidthFibre[0] =  (this.logUnitWidth - 1) * 2 + 1;
		logUnitWidthFibre[1] = (int) (logUnitWidthFibre[0] * 0.6);
		logUnitWidthFibre[2] = logUnitWidthFibre[0] - logUnitWidthFibre[1];
		
		// SATAだけ
		logUnitWidthSATA[0] = this.logUnitWidth;
		logUnitWidthSATA[1] = (int) (this.logUnitWidth * 0.78);
		logUnitWidthSATA[2] = logUnitWidthSATA[0] - logUnitWidthSATA[1];
	}

	
	/** 
	 * Fibreだけパネル幅取得
	 * 
	 * @return int[] パネル幅
	 */
	public int[] getLogUnitWidthFibre(){
		// Returns the live array, not a copy; a later setLogUnitWidth updates it in place, and a
		// caller's writes alter it.
		return logUnitWidthFibre;
	}
	
	/** 
	 * SATAだけパネル幅取得
	 *  
	 * @return int[] パネル幅
	 */
	public int[] getLogUnitWidthSATA(){
		// Live array, same as the Fibre widths.
		return logUnitWidthSATA;
	}	
	
	
	
	
	/** 
	 * 物理層パネル取得
	 *
	 * @return JPanel 物理層パネル
	 */
	public JPanel getPhyLayer(){
		return DfWiringBean.phyLayer;
	}
	
	/** 
	 * 物理層パネル設定
	 *
	 * @param phyLayer 物理層パネル
	 * @return void
	 */
	public void setPhyLayer(JPanel phyLayer){
		DfWiringBean.phyLayer = phyLayer;
	}
	
	/** 
	 * 物理層用デバイスGUIパネル取得
	 *
	 * @return JPanel 物理層用デバイスGUIパネル
	 */
	public JPanel getPhyPanel(){
		return DfWiringBean.phyPanel;
	}
	
	/** 
	 * 物理層用デバイスGUIパネル設定
	 *
	 * @param phyPanel 物理層用デバイスGUIパネル
	 * @return void
	 */
	public void setPhyPanel(JPanel phyPanel){
		DfWiringBean.phyPanel = phyPanel;
	}
	
	
	/** 
	 * 物理ユニットパネル配列取得
	 *
	 * @return UnitPanel[] 物理ユニットパネル配列
	 */
	public UnitPanel[] getPhyUnit(){
		return DfWiringBean.phyUnit;
	}

	/** 
	 * 物理ユニットパネル取得（その番目のパネル）
	 * 
	 * @param 	index	インデックス
	 * @return 	UnitPanel 物理ユニットパネル
	 */
	public UnitPanel getPhyUnit(int index){
		return DfWiringBean.phyUnit[index];
	}

	/** 
	 * 物理ユニットパネル配列設定
	 *
	 * @param phyUnit 物理ユニットパネル配列
	 * @return void
	 */
	public void setPhyUnit(UnitPanel[] phyUnit){
		DfWiringBean.phyUnit = phyUnit;
	}

	/** 
	 * 接続上限数などの情報用表示エリア取得（その番目のパネル）
	 * 
	 * @param 	index	インデックス
	 * @return 	Panels 接続上限数などの情報用表示エリア
	 */
	public Panels getPhyMaxUnit(int index){
		// The index must fall inside the array given to setPhyMaxUnit.
		return DfWiringBean.phyMaxUnit[index];
	}
	
	/** 
	 * 接続上限数などの情報用表示エリア設定
	 *
	 * @param 	phyMaxUnit 接続上限数などの情報用表示エリア
	 * @return 	void
	 */
	public void setPhyMaxUnit(Panels[] phyMaxUnit){
		DfWiringBean.phyMaxUnit = phyMaxUnit;
	}
	
	/** 
	 * 物理ユニットパネル幅（ラック１つ）取得
	 * 
	 * @return int 物理ユニットパネル幅
	 */
	public int getPhyUnitWidth(){
		return phyUnitWidth;
	}
	
	/** 
	 * 物理ユニットパネル幅（ラック１つ）設定
	 *
	 * @param phyUnitWidth 物理ユニットパネル幅
	 * @return void
	 */
	public void setPhyUnitWidth(int phyUnitWidth){
		// DFH uses the full width at both index 0 and index 1 and 0 at index 2. The other case
		// splits about 78/22 with truncation, and index 2 is the remainder. Width 10 gives DFH
		// [10, 10, 0] and non-DFH [10, 7, 3].
		this.phyUnitWidth = phyUnitWidth;
		// DFH接続時
		phyUnitWidthDFH[0] = this.phyUnitWidth; 
		phyUnitWidthDFH[1] = this.phyUnitWidth; 
		phyUnitWidthDFH[2] = 0;
		
		// DFH以外接続時
		
		phyUnitWidthNotDFH[0] = this.phyUnitWidth;
		phyUnitWidthNotDFH[1] = (int) (this.phyUnitWidth * 0.78);
		phyUnitWidthNotDFH[2] = phyUnitWidthNotDFH[0] - phyUnitWidthNotDFH[1];
		
	}

	/** 
	 * 物理ユニットパネル幅（ラック１つ）取得(DFH接続時)
	 * 
	 * @return int[] 物理ユニットパネル幅
	 */
	public int[] getPhyUnitWidthDFH(){
		// Live array, refreshed in place by setPhyUnitWidth.
		return phyUnitWidthDFH;
	}
	
	/** 
	 * 物理ユニットパネル幅（ラック１つ）取得(DFH以外接続時)
	 *
	 * @return int[] 物理ユニットパネル幅
	 */
	public int[] getPhyUnitWidthNotDFH(){
		return phyUnitWidthNotDFH;
	}
	
}
