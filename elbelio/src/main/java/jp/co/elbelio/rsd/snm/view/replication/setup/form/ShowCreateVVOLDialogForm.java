package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * V-VOL作成DialogForm.
 * 
 */
public class ShowCreateVVOLDialogForm extends ProcedureForm {
	private static final long serialVersionUID = 1L;



	/**
	 * The LU number is text and stays null until set.
	 */
	private String luNo;

	/** 容量情報 **/
	private String capacityNumber;


	/** 容量単位 **/
	private int capacityType;

	/** 容量単位の選択位置**/
	private int capacityTypeIndex = -1;


	/**
	 * <p>
	 * 容量を取得
	 * @return capacityNumber
	 */
	public String getCapacityNumber() {
		// The capacity is kept as text; its unit is held separately in capacityType and
		// capacityTypeIndex.
		return capacityNumber;
	}


	/**
	 * <p>
	 * 容量を設定
	 * @param capacityNumber
	 */
	public void setCapacityNumber(String capacityNumber) {
		this.capacityNumber = capacityNumber;
	}


	/**
	 * <p>
	 * 容量単位を取得
	 * @return capacityType
	 */
	public int getCapacityType() {
		return capacityType;
	}

	/**
	 * <p>
	 * 容量単位を設定
	 * @param capacityType
	 */
	public void setCapacityType(int capacityType) {
		this.capacityType = capacityType;
	}

	/**
	 * <p>
	 * 容量単位の選択位置を取得
	 * @return capacityTypeIndex
	 */
	public int getCapacityTypeIndex() {
		// Starts at -1, so an unset selection differs from position 0. capacityType has no such
		// marker and reads 0.
		return capacityTypeIndex;
	}


	/**
	 * <p>
	 * 容量単位の選択位置を設定
	 * @param capacityTypeIndex
	 */
	public void setCapacityTypeIndex(int capacityTypeIndex) {
		this.capacityTypeIndex = capacityTypeIndex;
	}


	/**
	 * <p>
	 * LNOを取得
	 * @return luNo
	 */
	public String getLuNo() {
		return luNo;
	}

	/**
	 * <p>
	 * LNOを設定
	 * @param luNo
	 */
	public void setLuNo(String luNo) {
		this.luNo = luNo;
	}




}
