/*
 * Holds settings shared across the assistant: the platform, window sizing, run mode, dump text,
 * and the target array unit along with the counts derived from it. Every field is static, so all
 * CommonBean instances see one shared set of values, and a setter called through any of them
 * changes it for all.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.awt.Dimension;

import jp.co.elbelio.str.assist.dfWiring.DfWiringConst;

/**
 * Ace Assist の共通ビーンクラス
 */
public class CommonBean implements CommonConst, DfWiringConst{
// フィールド
	private static boolean isIRIX = false;	// Windows かそれ以外(IRIX) か
	private static Dimension winSize = null;	// 縮尺を求めるサイズ
	private static boolean isRelativeTo = false;// 画面中央配置するか否か
	private static int runMode = RUN_MODE_OFFLINE;
	private static String dampData = "";	// ダンプデータ
	/**
	 * The flags and counts below keep their initial values until setArrayUnitType is called, even
	 * though the default type is 3.
	 */
	private static int arrayUnitType = 3;//このアプリケーションが扱う対象のアレイユニット種類
	private static String arrayUnitName = "";//このアプリケーションが扱う対象のアレイユニット名称
	private static boolean isDF600 = true;
	private static boolean isDFH = false;
	private static boolean isDF700XS = false;
	private static int conCnt = 0;//アレイのコントローラの縦の数
	private static int pathCnt = 0;//アレイのコントローラの横の数
	private static int rackCnt = 0;//アレイのディスクラックの数
	private static int unitCnt = 0;//アレイに接続可能なユニットの最大数
	private static int arrayUnitMode = 21;

	public CommonBean() {
	}

	public boolean isIRIX() {
		return isIRIX;
	}

	public void setIRIX( boolean isIRIX ) {
		this.isIRIX = isIRIX;
	}

	public Dimension getWinSize() {
		return winSize;
	}

	public void setWinSize( Dimension size ) {
		winSize = size;
	}

	public boolean isRelativeTo() {
		return isRelativeTo;
	}

	public void setRelativeTo( boolean relative ) {
		isRelativeTo = relative;
	}

	public int getRunMode() {
		return runMode;
	}

	public void setRunMode( int runMode ) {
		this.runMode = runMode;
	}

	public String getDampData() {
		return dampData;
	}

	public void setDampData( String dampData ) {
		this.dampData = dampData;
	}

	public int getArrayUnitType() {
		return arrayUnitType;
	}

	public void setArrayUnitType( int arrayUnitType ) {
		this.arrayUnitType = arrayUnitType;
		// Each derived value is read from a constant table indexed by the type, so the type must
		// be a valid index into every table, or an ArrayIndexOutOfBoundsException is thrown.
		this.isDF600 = ARRAY_UNIT_TYPE_DF600[ arrayUnitType ];
		this.isDFH = ARRAY_UNIT_TYPE_DFH[ arrayUnitType ];
		this.conCnt = CON_CNT[ arrayUnitType ];
		this.pathCnt = PATH_CNT[ arrayUnitType ];
		this.rackCnt = RACK_CNT[ arrayUnitType ];
		// This uses the rack count set just above, so it must stay after the RACK_CNT assignment.
		this.unitCnt = this.getRackCnt() * RACK_MAX_UNIT;

		// Only type 6 sets the DF700XS flag; any other type clears it.
		if(this.arrayUnitType == 6) {
			isDF700XS = true;
		} else {
			isDF700XS = false;
		}
	}

	public boolean isDF600() {
		return isDF600;
	}

	public boolean isDFH() {
		return isDFH;
	}

	public boolean isDF700XS() {
		return isDF700XS;
	}

	public String getArrayUnitName() {
		return arrayUnitName;
	}

	public void setArrayUnitName( String arrayUnitName ) {
		this.arrayUnitName = arrayUnitName;
	}

	public int getConCnt() {
		return conCnt;
	}

	public int getPathCnt() {
		return pathCnt;
	}

	public int getRackCnt() {
		return rackCnt;
	}

	public int getUnitCnt() {
		return unitCnt;
	}

	public void setArrayUnitMode( int arrayUnitMode ) {
		this.arrayUnitMode = arrayUnitMode;
	}

	public int getArrayUnitMode() {
		return arrayUnitMode;
	}

	public String unitNameReplace(String name) {
		String unitName = name;
		// 対象のアレイユニット種類で RKA(Fibre) の場合、RKA(J)(Fibre) へ置き換える
		if( (this.arrayUnitType == 3 ||
			 this.arrayUnitType == 4) &&
			 name.indexOf("RKA(Fibre)") == 0 ) {
			unitName = "RKA(J)(Fibre)";
		}
		return unitName;
	}

}
