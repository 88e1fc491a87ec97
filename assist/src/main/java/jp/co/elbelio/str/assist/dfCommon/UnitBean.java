/*
 * Holds layer and unit management data as arrays: logical data indexed by layer and unit, physical
 * data by unit, physical kinds by path and unit, and one count per path. Every field is static
 * although the accessors are instance methods, so all UnitBean objects read and write the same
 * arrays. Whole arrays are stored and returned by reference, so a caller that edits a returned
 * array changes the shared data.
 */
package jp.co.elbelio.str.assist.dfCommon;

/**
 * ユーティリティ：レイヤ/ユニット管理情報の受け渡し用 Bean
 *
 */
public class UnitBean {

    //論理レイヤ情報
	private static int [][] logUnitKind = null;
	private static String[][] logUnitName = null;
	private static String[][] logUnitNumber = null;
	private static int [][] logUnitType = null;
	private static int [][] logUnitTypeSub = null;

	//物理レイヤ
	private static int []         phyUnitKind = null;
	/**
	 * Indexed [path][unit]; rows may differ in length, and one row can be replaced on its own by
	 * setPhyUnitKindPath(path, row).
	 */
	private static int [][]         phyUnitKindPath = null;
	private static String[]       phyUnitName = null;
	private static String[]       phyUnitNumber = null;
	private static int [] phyUnitType = null;
	private static int []   phyUnitTypeSub = null;

	/**
	 * One count per path, read by getMaxUnit; nothing here checks it against the row lengths of
	 * phyUnitKindPath.
	 */
	private static int [] maxUnit = null;

	//論理レイヤ種類
	public int[][] getLogUnitKind(){
		return logUnitKind;
	}
	/**
	 * The logical arrays are all indexed [layer][unit]; reading before a whole array is set throws
	 * NullPointerException.
	 */
	public int getLogUnitKind(int layer, int unit){
		return logUnitKind[layer][unit];
	}
	public void setLogUnitKind(int[][] logUnitKind){
		// Assigning through this still writes the static field, so the new array replaces the one
		// every other instance sees.
		this.logUnitKind = logUnitKind;
	}
	public void setLogUnitKind(int layer, int unit, int type){
		// Writes one element of the shared array; it throws NullPointerException if no array was
		// set, and ArrayIndexOutOfBoundsException for a layer or unit outside it.
		this.logUnitKind[layer][unit] = type;
	}

	//論理レイヤ名称
	public String[][] getLogUnitName(){
		return logUnitName;
	}
	public String getLogUnitName(int layer, int unit){
		return logUnitName[layer][unit];
	}
	public void setLogUnitName(String[][] logUnitName){
		this.logUnitName = logUnitName;
	}

	//論理レイヤ管理番号
	public String[][] getLogUnitNumber(){
		return logUnitNumber;
	}
	public String getLogUnitNumber(int layer, int unit){
		return logUnitNumber[layer][unit];
	}
	public void setLogUnitNumber(String[][] logUnitNumber){
		this.logUnitNumber = logUnitNumber;
	}

	//論理レイヤ種別
	public int[][] getLogUnitType(){
		return logUnitType;
	}
	public int getLogUnitType(int layer, int unit){
		return logUnitType[layer][unit];
	}
	public void setLogUnitType(int[][] logUnitType){
		this.logUnitType = logUnitType;
	}
	public void setLogUnitType(int layer, int unit, int type){
		this.logUnitType[layer][unit] = type;
	}

	//論理レイヤ詳細分類
	public int[][] getLogUnitTypeSub(){
		return logUnitTypeSub;
	}
	public int getLogUnitTypeSub(int layer, int unit){
		return logUnitTypeSub[layer][unit];
	}
	public void setLogUnitTypeSub(int[][] logUnitTypeSub){
		this.logUnitTypeSub = logUnitTypeSub;
	}
	public void setLogUnitTypeSub(int layer, int unit, int type){
		this.logUnitTypeSub[layer][unit] = type;
	}

	//物理レイヤ種類
	public int getPhyUnitKind(int unit){
		return phyUnitKind[unit];
	}
	public void setPhyUnitKind(int[] phyUnitKind){
		this.phyUnitKind = phyUnitKind;
	}
	public void setPhyUnitKind(int unit, int type){
		this.phyUnitKind[unit] = type;
	}

	//物理レイヤ種類
	public int[] getPhyUnitKindPath(int path){
		// Returns the live row, so changes made to it show up in later getPhyUnitKindPath(path,
		// unit) calls.
		return phyUnitKindPath[path];
	}
	public int getPhyUnitKindPath(int path, int unit){
		return phyUnitKindPath[path][unit];
	}
	public void setPhyUnitKindPath(int[][] phyUnitKindPath){
		this.phyUnitKindPath = phyUnitKindPath;
	}
	public void setPhyUnitKindPath(int path, int[] phyUnitKindPath){
		// The outer array has to be set already and be longer than path, or this throws.
		this.phyUnitKindPath[path] = phyUnitKindPath;
	}
	public void setPhyUnitKindPath(int path, int unit, int type){
		this.phyUnitKindPath[path][unit] = type;
	}

	//物理レイヤ名称
	public String[] getPhyUnitName(){
		return phyUnitName;
	}
	public String getPhyUnitName(int unit){
		return phyUnitName[unit];
	}
	public void setPhyUnitName(String[] phyUnitName){
		this.phyUnitName = phyUnitName;
	}
	public void setPhyUnitName(int unit, String name){
		this.phyUnitName[unit] = name;
	}

	//物理レイヤ管理番号
	public String[] getPhyUnitNumber(){
		return phyUnitNumber;
	}
	public String getPhyUnitNumber(int unit){
		return phyUnitNumber[unit];
	}
	public void setPhyUnitNumber(String[] phyUnitNumber){
		this.phyUnitNumber = phyUnitNumber;
	}
	public void setPhyUnitNumber(int unit, String number){
		this.phyUnitNumber[unit] = number;
	}

	//物理レイヤ種別
	public int[] getPhyUnitType(){
		return phyUnitType;
	}
	public int getPhyUnitType(int unit){
		return phyUnitType[unit];
	}
	public void setPhyUnitType(int[] phyUnitType){
		this.phyUnitType = phyUnitType;
	}
	public void setPhyUnitType(int unit, int type){
		this.phyUnitType[unit] = type;
	}

	//物理レイヤ詳細分類
	public int[] getPhyUnitTypeSub(){
		return phyUnitTypeSub;
	}
	public int getPhyUnitTypeSub(int unit){
		return phyUnitTypeSub[unit];
	}
	public void setPhyUnitTypeSub(int[] phyUnitTypeSub){
		this.phyUnitTypeSub = phyUnitTypeSub;
	}
	public void setPhyUnitTypeSub(int unit, int type){
		this.phyUnitTypeSub[unit] = type;
	}

	//パス毎の数量
	public int getMaxUnit(int path){
		// A path outside the stored array throws ArrayIndexOutOfBoundsException.
		return maxUnit[path];
	}
	public void setMaxUnit(int[] maxUnit){
		this.maxUnit = maxUnit;
	}
}
