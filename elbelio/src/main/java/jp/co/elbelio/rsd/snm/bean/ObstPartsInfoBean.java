/*
 * Wraps one disk-array fault-part record: its fault part code, its valid-index bitmask, two code
 * strings and one number per part type. Each number getter reads the bitmask through getValidIndex
 * and tests one single-bit mask. It returns the stored number only when that bit is set, and
 * NOT_VALID (-1) otherwise. The record is either given to the first constructor or, after the
 * locale-only constructor, supplied through setObstPartsInfo. Until then every getter throws
 * NullPointerException.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.ObstPartsInfo;

public class ObstPartsInfoBean extends AbstractBean {

	private ObstPartsInfo obstPartsInfo;

	//障害部位コード
	public final static int OBST_PARTS_NOTHING         =    0;
	public final static int OBST_PARTS_CTL             =    1;
	public final static int OBST_PARTS_BATTERY         =    2;
	public final static int OBST_PARTS_FAN             =    3;
	public final static int OBST_PARTS_PS              =    4;
	public final static int OBST_PARTS_DRIVE           =    5;
	public final static int OBST_PARTS_ENC             =    6;
	public final static int OBST_PARTS_UPS             =    7;
	public final static int OBST_PARTS_CONNECTOR       =    8;
	public final static int OBST_PARTS_CACHE           =    9;
	public final static int OBST_PARTS_IF_BOARD        =   10;
	public final static int OBST_PARTS_ADD_BATTERY     =   11;
	public final static int OBST_PARTS_REPAIR_INSERTION=   33;
	public final static int OBST_PARTS_UNIT_EXCHANGE   =   34;

	//validindex
	public final static int OBST_PARTS_CTL_VALID           = 1 << 0;
	/**
	 * These masks are bit positions in the valid index, not the part code values, so BATTERY is
	 * code 2 but mask 1 << 2 = 4. The unit and port bits (1 and 9) have no matching part code
	 * above.
	 */
	public final static int OBST_PARTS_UNIT_VALID          = 1 << 1;
	public final static int OBST_PARTS_BATTERY_VALID       = 1 << 2;
	public final static int OBST_PARTS_FAN_VALID           = 1 << 3;
	public final static int OBST_PARTS_PS_VALID            = 1 << 4;
	public final static int OBST_PARTS_HDU_VALID           = 1 << 5;
	public final static int OBST_PARTS_ENC_VALID           = 1 << 6;
	public final static int OBST_PARTS_UPS_VALID           = 1 << 7;
	public final static int OBST_PARTS_CONNECTOR_VALID     = 1 << 8;
	public final static int OBST_PARTS_PORT_VALID          = 1 << 9;
	public final static int OBST_PARTS_CACHE_VALID         = 1 << 10;
	public final static int OBST_PARTS_IF_BOARD_VALID      = 1 << 11;
	public final static int OBST_PARTS_ADD_BATTERY_VALID   = 1 << 12;
	public final static int OBST_PARTS_REPAIR_INSERTION_VALID = 1 << 13;

	/**
	 * Returned by each number getter when its bit is clear; in that case the stored number is
	 * never read.
	 */
	public final static int NOT_VALID                      = -1;

	/**
	 *
	 * @param obstPartsInfo
	 * @param locale
	 */
	public ObstPartsInfoBean(ObstPartsInfo obstPartsInfo, Locale locale) {
		super(locale);
		// Keeps the object returned by copy(), not the argument itself; a null argument fails here
		// with NullPointerException.
		this.obstPartsInfo = obstPartsInfo.copy();
	}

	/**
	 *
	 * @param locale
	 */
	public ObstPartsInfoBean(Locale locale) {
		// Leaves obstPartsInfo null, so setObstPartsInfo must be called before any getter.
		super(locale);
	}

	public void setObstPartsInfo(ObstPartsInfo obstPartsInfo) {
		// Stores the given reference itself, with no copy() call as the first constructor makes.
		this.obstPartsInfo = obstPartsInfo;
	}

	/**
	 * 障害部位コード
	 *
	 */
	public int getObstPartsCode() {
		return obstPartsInfo.getObstparts_code();
	}

	/**
	 * 障害部位の各パラメータの交換検出結果
	 *
	 */
	public int getValidIndex() {
		return obstPartsInfo.getValid_index();
	}

	/**
	 * contorollerの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getCtlNum() {
		int ret = NOT_VALID;
		// Example: a valid index of 0x21 sets bits 0 and 5, so getCtlNum and getHduNum return
		// their stored numbers, while getUnitNum, with mask 0x2, returns -1.
		if((getValidIndex() & OBST_PARTS_CTL_VALID) != 0) {
			ret = obstPartsInfo.getCtl_num();
		}
		return ret;
	}

	/**
	 * unitの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getUnitNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_UNIT_VALID) != 0) {
			ret = obstPartsInfo.getUnit_num();
		}
		return ret;
	}

	/**
	 * batteryの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getBatteryNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_BATTERY_VALID) != 0) {
			ret = obstPartsInfo.getBattery_num();
		}
		return ret;
	}

	/**
	 * fanの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getFanNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_FAN_VALID) != 0) {
			ret = obstPartsInfo.getFan_num();
		}
		return ret;
	}

	/**
	 * psの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getPsNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_PS_VALID) != 0) {
			ret = obstPartsInfo.getPs_num();
		}
		return ret;
	}

	/**
	 * hduの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getHduNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_HDU_VALID) != 0) {
			ret = obstPartsInfo.getHdu_num();
		}
		return ret;
	}

	/**
	 * encの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getEncNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_ENC_VALID) != 0) {
			ret = obstPartsInfo.getEnc_num();
		}
		return ret;
	}

	/**
	 * upsの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getUpsNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_UPS_VALID) != 0) {
			ret = obstPartsInfo.getUps_num();
		}
		return ret;
	}

	/**
	 * connectorの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getConnectorNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_CONNECTOR_VALID) != 0) {
			ret = obstPartsInfo.getConnector_num();
		}
		return ret;
	}

	/**
	 * portの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getPortNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_PORT_VALID) != 0) {
			ret = obstPartsInfo.getPort_num();
		}
		return ret;
	}

	/**
	 * cacheの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getCacheNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_CACHE_VALID) != 0) {
			ret = obstPartsInfo.getCache_num();
		}
		return ret;
	}

	/**
	 * interface boardの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getIfBoardNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_IF_BOARD_VALID) != 0) {
			ret = obstPartsInfo.getIf_borad_num();
		}
		return ret;
	}

	/**
	 * add_batteryの番号(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getAddBatteryNum() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_ADD_BATTERY_VALID) != 0) {
			ret = obstPartsInfo.getAdd_battery_num();
		}
		return ret;
	}

	/**
	 * Repair Insertion Count(パラメータのビットが立っていなければ-1)
	 *
	 */
	public int getRepairInsertCnt() {
		int ret = NOT_VALID;
		if((getValidIndex() & OBST_PARTS_REPAIR_INSERTION_VALID) != 0) {
			// Though named a count, this uses the same bit test as the number getters, on bit 13
			// (mask 8192).
			ret = obstPartsInfo.getRepair_insert_cnt();
		}
		return ret;
	}

	/**
	 * failure code
	 */
	public String getFailureCode()
	{
		// Unlike the number getters, the two code strings are returned without checking the valid
		// index.
		return obstPartsInfo.getFailure_code();
	}

	/**
	 * parts order code
	 */
	public String getPartsOrderCode()
	{
		return obstPartsInfo.getParts_order_code();
	}
}
