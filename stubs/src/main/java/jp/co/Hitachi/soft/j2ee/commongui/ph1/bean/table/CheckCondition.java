/*
 * Stand-in (own code) for the check-box part of the outside table library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * it holds which rows of a table are checked.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table;

import java.io.Serializable;

/**
 * Check state of a table: the keys of the checked rows, the keys of rows whose check box is
 * shown disabled, and the select-all flags.
 */
public class CheckCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Keys of the checked rows in click order, or null when no row is checked. */
	private String[] clickedRowKeys;

	/** Keys of the rows whose check box is disabled, or null. */
	private String[] nonActivatedRowKeys;

	/** true when the user asked to select every row. */
	private boolean isSelectAll;

	/** true when the header check box is shown checked (every row checked). */
	private boolean selectedAll;

	/** true for check boxes (several rows), false for radio buttons (one row). */
	private boolean normalType = true;

	public String[] getClickedRowKeys() {
		return clickedRowKeys;
	}

	public void setClickedRowKeys(String[] clickedRowKeys) {
		this.clickedRowKeys = clickedRowKeys;
	}

	public String[] getNonActivatedRowKeys() {
		return nonActivatedRowKeys;
	}

	public void setNonActivatedRowKeys(String[] nonActivatedRowKeys) {
		this.nonActivatedRowKeys = nonActivatedRowKeys;
	}

	public boolean getIsSelectAll() {
		return isSelectAll;
	}

	public void setIsSelectAll(boolean isSelectAll) {
		this.isSelectAll = isSelectAll;
	}

	public boolean getSelectedAll() {
		return selectedAll;
	}

	public void setSelectedAll(boolean selectedAll) {
		this.selectedAll = selectedAll;
	}

	public boolean getNormalType() {
		return normalType;
	}

	public void setNormalType(boolean normalType) {
		this.normalType = normalType;
	}
}
