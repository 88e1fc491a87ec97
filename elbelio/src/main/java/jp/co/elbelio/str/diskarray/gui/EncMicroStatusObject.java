/*
 * Holds one table row for one unit on one ENC: a unit kind, subtype and number, the ENC's revision
 * strings, and a status string read from the unit's status at the given ENC index. makeObjectList
 * builds the rows for one ENC, one per unit counted by the DFUnit and then the CTU. The table
 * panel reads the rows through getters that turn empty revisions into a dash placeholder and map
 * unit kinds to labels and icon file names.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.ENCCTUStatus;
import jp.co.elbelio.str.diskarray.ENCRevision;
import jp.co.elbelio.str.diskarray.ENCStatus;
import jp.co.elbelio.str.diskarray.ENCStatusList;
import jp.co.elbelio.str.diskarray.ENCUnitStatus;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ENCマイクロステータスオブジェクト
 */
public class EncMicroStatusObject {

	/**
	 * Index into the unit's ENC array, and also the tab index in the dialog.
	 */
	private int encNo;
	private int unitType;
	private int unitTypeSub;
	private int unitNo;
	private String revEncMain;
	private String revEncBoot;
	private String revEncECTL;
	private String revSencRtr;
	private String revSencSes;
	private String revEncSAS;
	private String status;
	
	/**
	 * Unit種別 CTU
	 */
	public static final int TYPE_CTU = 0;
	/**
	 * Unit種別 文字列 CTU
	 */
	public static final String TYPE_CTU_STRING = "CTU";
	/**
	 * Unit種別 FCUnit
	 */
	public static final int TYPE_FC = 1;
	/**
	 * Unit種別 文字列 FCUnit
	 */
	public static final String TYPE_FC_STRING = "FC Unit";
	/**
	 * Unit種別 ATUnit
	 */
	public static final int TYPE_AT = 2;
	/**
	 * Unit種別 文字列 ATUnit
	 */
	public static final String TYPE_AT_STRING = "AT Unit";
	/**
	 * Unit種別 SASUnit
	 */
	public static final int TYPE_SAS = 3;
	/**
	 * Unit種別 文字列 SASUnit
	 */
	public static final String TYPE_SAS_STRING = "Unit";
	/**
	 * Unit種別 SFFUnit
	 */
	public static final int TYPE_SFF = 4;
	
	private static final String NA_STRING = "-----";
	
	/**
	 * Unit種別(サブ) BD
	 */
	public static final int TYPE_SUB_BD = 1;
	/**
	 * Unit種別(サブ) Normal
	 */
	public static final int TYPE_SUB_NOT_BD = 0;
	/**
	 * Unit種別文字列(サブ) BDUnit
	 */
	public static final String TYPE_BD_STRING = "BD Unit";
	
	/**
	 * コンストラクタ
	 * <br>
	 * CTUのステータスオブジェクト
	 * @param ctu CTUステータス
	 * @param encNo ENC番号
	 * @param dfu DFUnit
	 */
	public EncMicroStatusObject(ENCCTUStatus ctu, int encNo, DFUnit dfu) {
		// CTU rows use type TYPE_CTU, and their subtype and unit number stay 0. The CTU status is
		// passed where an ENCUnitStatus is expected, so its revisions and status are read the same
		// way as for other units.
		unitType = 0;
		this.encNo = encNo;
		initialize(ctu, dfu);
	}

	/**
	 * コンストラクタ
	 * <br>
	 * SASUnit/ATUnit/FCUnitのステータスオブジェクト
	 * @param enc ENCステータス
	 * @param encNo ENC番号
	 * @param type UnitType
	 * @param typeSub Unitsubtype
	 * @param unitno Unit番号
	 * @param dfu DFUnit
	 */
	public EncMicroStatusObject(ENCUnitStatus enc, int encNo, int type, int typeSub, int unitno, DFUnit dfu) {
		unitType = type;
		unitTypeSub = typeSub;
		unitNo = unitno;
		this.encNo = encNo;
		initialize(enc, dfu);
	}
	

	/**
	 * Reads the revision strings and status from the ENC at index encNo, so encNo must lie within
	 * the unit's ENC array.
	 */
	private void initialize(ENCUnitStatus enc, DFUnit dfu) {
		ENCStatus encStatus = enc.getEnc()[encNo];
		
		ENCRevision encRev = encStatus.getEncRev(); 
		revEncMain = encRev.getRevMain();
		revEncBoot = encRev.getRevBoot();
		revEncECTL = encRev.getRevEctl();
		revSencRtr = encRev.getRevRtr();
		revSencSes = encRev.getRevSes();

		revEncSAS = encRev.getRevSAS();
		
		// DF種別 5 (DF800) 以降は DF800 用のステータス文字列
		if (dfu.getDFType() >= DFUnit.DF800) {
			status =encStatus.getStatusString800();
		} else {
			status = encStatus.getStatusString();
		}
	}
	
	/**
	 * Unit文字列取得
	 * @return Unit文字列 
	 */
	public String getUnitString() {
		// Builds the label for the unit column. An unknown type, or an AT unit with an unknown
		// subtype, keeps "-----" with no number appended. SAS and SFF both give "Unit". Example:
		// type TYPE_FC with unitNo 3 gives "FC Unit" followed by StringTools.toNumberString(3, 2).
		String result = NA_STRING;
		boolean isAddNo = false;

		switch (unitType) {
			case TYPE_CTU:
				result = TYPE_CTU_STRING;
				break;
			case TYPE_FC:
				result = TYPE_FC_STRING;
				isAddNo = true;
				break;
			case TYPE_AT:
				switch (unitTypeSub) {
					case TYPE_SUB_NOT_BD:
						result = TYPE_AT_STRING;
						isAddNo = true;
						break;
					case TYPE_SUB_BD:
						result = TYPE_BD_STRING;
						isAddNo = true;
						break;
				}
				break;
			case TYPE_SAS:
				result = TYPE_SAS_STRING;
				isAddNo = true;
				break;
			case TYPE_SFF:
				result = TYPE_SAS_STRING;
				isAddNo = true;
				break;
		}
		
		if (isAddNo) {
			result = result + StringTools.toNumberString(unitNo, 2);
		}
		
		return result;
	}
	
	/**
	 * マイクロバージョン取得(ENC_Main)
	 * @return ENCマイクロバージョン
	 */
	public String getRevEncMain() {
		// An empty revision shows as "-----", and each revision getter below follows the same
		// rule. The field must not be null, since length() is called on it.
		String result = NA_STRING;

		if (revEncMain.length() != 0)
			result = revEncMain;
		
		return result;
	}
	
	/**
	 * マイクロバージョン取得(ENC_Boot)
	 * @return ENCマイクロバージョン
	 */
	public String getRevEncBoot() {
		String result = NA_STRING;

		if (revEncBoot.length() != 0)
			result = revEncBoot;

		return result;
	}
	
	/**
	 * マイクロバージョン取得(ENC_ECTL)
	 * @return ENCマイクロバージョン
	 */
	public String getRevEncECTL() {
		String result = NA_STRING;

		if (revEncECTL.length() != 0)
			result = revEncECTL;

		return result;
	}

	/**
	 * マイクロバージョン取得(SENC_RTR)
	 * @return SENCマイクロバージョン
	 */
	public String getRevSencRtr() {
		String result = NA_STRING;

		if (revSencRtr.length() != 0)
			result = revSencRtr;

		return result;
	}

	/**
	 * マイクロバージョン取得(SENC_SES)
	 * @return SENCマイクロバージョン
	 */
	public String getRevSencSes() {
		String result = NA_STRING;

		if (revSencSes.length() != 0)
			result = revSencSes;

		return result;
	}

	/**
	 * マイクロバージョン取得(SAS Unit)
	 * @return SASUnitマイクロバージョン
	 */
	public String getRevEncSAS() {
		String result = NA_STRING;

		if (revEncSAS.length() != 0)
			result = revEncSAS;
		
		return result;
	}

	/**
	 * ステータス
	 * @return ステータス
	 */
	public String getStatus() {
		// Returns either the DF800 or the older status string, as chosen in initialize from the DF
		// type.
		return status;
	}

	/**
	 * アイコンファイル名取得
	 * @return アイコンファイル名
	 */
	public String getIconFileNameBase() {
		// Returns a base path with no selection suffix or extension, to which
		// EncMicroStatusTablePanel appends "-SEL.jpg" or "-NOTSEL.jpg". An unknown type returns
		// "", which the panel treats as no icon.
		String path = "";
		
		switch (unitType) {
			case TYPE_CTU:
				path = "parts/16/CTU-N";
				break;
			case TYPE_FC:
				path = "parts/16/Unit-N";
				break;
			case TYPE_AT:
				path = "parts/16/Unit-N";
				break;
			case TYPE_SAS:
				path = "parts/16/Unit-N";
				break;
			case TYPE_SFF:
				path = "parts/16/Unit-N";
				break;
		}
		
		return path;
	}
	
	public String[] getOverIconFileName() {
		// Always holds one element, which stays "" unless an AT unit has a known subtype and gets
		// the AT or BD overlay mark.
		String[] result = new String[1];
		for (int i = 0; i < result.length; i++)
			result[i] = "";
		
		switch (unitType) {
			case TYPE_CTU:
				break;
			case TYPE_FC:
				break;
			case TYPE_AT:
				switch (unitTypeSub) {
					case TYPE_SUB_NOT_BD:
						result[0] = "parts/16/UnitMark-AT.jpg";
						break;
					case TYPE_SUB_BD:
						result[0] = "parts/16/UnitMark-BD.jpg";
						break;
				}
				break;
			case TYPE_SAS:
				break;
		}
		
		
		return result;
	}
	/**
	 * EncMicroStatusObjectのVectorを作成する
	 * @param enclist ENCステータスリスト
	 * @param encno ENC番号
	 * @param dfu DFUnit
	 * @return EncMicroStatusObjectのVector
	 */
	public static Vector makeObjectList(ENCStatusList enclist, int encno, DFUnit dfu) {
		// Adds rows from the highest unit index down to 0, then the CTU if valid. Example: a unit
		// count of 3 with a valid CTU gives rows for unit 2, 1 and 0, then the CTU. The unit count
		// comes from the DFUnit, so enclist.getUnit() must have at least that many entries.
		Vector result = new Vector();
		
		for (int i = dfu.getUnitCondition().getUnitCount() - 1; i >= 0; i--) {
			ENCUnitStatus unit = enclist.getUnit()[i]; 
				
			if (0 == i) {
				// In a single configuration, unit 0's ENC 1 has its status set to -1 before its
				// row is built, so that is the value the row reads when encno is 1.
				if (dfu.isSingle()) {
					unit.getEnc()[1].setStatus(-1);
				}
			}
				
			int type = dfu.getUnitCondition().getUnitType(i);
			int typeSub = dfu.getUnitCondition().getUnitTypeSubCode(i);
			result.addElement(new EncMicroStatusObject(unit, encno, type, typeSub, i, dfu));
		}
			
		if (enclist.isCTUValid()) {
			ENCCTUStatus ctu = enclist.getCtu();
			result.addElement(new EncMicroStatusObject(ctu, encno, dfu));
		}
		return result;
	}
}
