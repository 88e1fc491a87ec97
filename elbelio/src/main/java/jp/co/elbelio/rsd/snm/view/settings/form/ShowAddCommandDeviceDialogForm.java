package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 *
 * <p>
 *    「コマンドデバイスの追加」画面のフォーム
 * </p>
 *
 */
public class ShowAddCommandDeviceDialogForm extends BaseForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** 未使用のコマンドデバイスボリュームのLUNs */
    private String[] unusedCmdDevNums;

    /** LU一覧のシリアライズオブジェクト */
    private String tableContextLUs;

    /** コマンドデバイス一覧のシリアライズオブジェクト */
    private String tableContextCDs;

    /** LU一覧の行ID */
    private String[] lusRowID;

    /** コマンドデバイス一覧の行ID */
    private String[] cdsRowID;

    /** LU一覧の全行ID */
    private String[] lusALLRowID;

    /** コマンドデバイス一覧の全行ID */
    private String[] cdsALLRowID;

    /** 押下されたボタン */
    private String buttonAction;

	/**
	 * 未使用のコマンドデバイスボリュームのLUN番号を取得します。
	 * @return 未使用のコマンドデバイスボリュームのLUN番号
	 */
	public String[] getUnusedCmdDevNums() {
		// Returns the stored array itself, not a copy, so changes by the caller show up in this
		// form.
		return unusedCmdDevNums;
	}

	/**
	 * 未使用のコマンドデバイスボリュームのLUN番号を設定します。
	 * @param unusedCmdDevNums 未使用のコマンドデバイスボリュームのLUN番号
	 */
	public void setUnusedCmdDevNums(String[] unusedCmdDevNums) {
		// Keeps the caller's array reference; null and empty arrays are accepted as given.
		this.unusedCmdDevNums = unusedCmdDevNums;
	}

    /**
     * 「tableContextLUs」のゲッター
     * @return String
     */
    public String getTableContextLUs() {
        return tableContextLUs;
    }

    /**
     * 「tableContextLUs」のセッター
     * @param tableContextLUs String
     */
    public void setTableContextLUs(String tableContextLUs) {
        this.tableContextLUs = tableContextLUs;
    }

    /**
     * 「tableContextCDs」のゲッター
     * @return String
     */
    public String getTableContextCDs() {
        return tableContextCDs;
    }

    /**
     * 「tableContextCDs」のセッター
     * @param tableContextCDs String
     */
    public void setTableContextCDs(String tableContextCDs) {
        this.tableContextCDs = tableContextCDs;
    }

	/**
	 * lusRowIDを設定します.
	 * @param lusRowID lus ID一覧
	 */
	public void setLUsList(String[] lusRowID) {
		// The accessor names differ from the field: this pair reads and writes lusRowID under the
		// name LUsList.
		this.lusRowID = lusRowID;
	}

	/**
	 * lusRowIDを取得します.
	 * @return lusRowID
	 */
	public String[] getLUsList() {
		return lusRowID;
	}

	/**
	 * cdsRowIDを設定します.
	 * @param cdsRowID cds ID一覧
	 */
	public void setCDsList(String[] cdsRowID) {
		// Same naming pattern: cdsRowID is reached through CDsList.
		this.cdsRowID = cdsRowID;
	}

	/**
	 * cdsRowIDを取得します.
	 * @return cdsRowID
	 */
	public String[] getCDsList() {
		return cdsRowID;
	}

	/**
	 * lusALLRowIDを設定します.
	 * @param lusALLRowID lusall ID一覧
	 */
	public void setLUsALLList(String[] lusALLRowID) {
		// The all-row arrays follow the same pattern and are kept as given, without copying.
		this.lusALLRowID = lusALLRowID;
	}

	/**
	 * lusALLRowIDを取得します.
	 * @return lusALLRowID
	 */
	public String[] getLUsALLList() {
		return lusALLRowID;
	}

	/**
	 * cdsALLRowIDを設定します.
	 * @param cdsALLRowID cds all ID一覧
	 */
	public void setCDsALLList(String[] cdsALLRowID) {
		this.cdsALLRowID = cdsALLRowID;
	}

	/**
	 * cdsALLRowIDを取得します.
	 * @return cdsALLRowID
	 */
	public String[] getCDsALLList() {
		return cdsALLRowID;
	}

	/**
	 * buttonActionの取得を行う。
	 * @return 押下されたボタン
	 */
	public String getButtonAction() {
		return buttonAction;
	}

	/**
	 * buttonActionの設定を行う。
	 * @param buttonAction 押下されたボタン
	 */
	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

    /**
     * 内容文字列を取得します.
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Every entry, including the last, ends with a comma.
        StringBuffer buf = new StringBuffer();

        //デバッグ文字列の開始
        buf.append("CLASS_NAME").append(CLASS_NM).append(",");
        buf.append(super.toString()).append(",");
        //メンバー変数の文字列
        buf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
        // append(Object) on an array writes its type and identity hash, not the elements, so these
        // lines show whether an array is set, not what it holds. A null field prints "null".
        buf.append("this.unusedCmdDevNums").append("=").append(unusedCmdDevNums).append(",");
        buf.append("this.tableContextLUs").append("=").append(tableContextLUs).append(",");
        buf.append("this.tableContextCDs").append("=").append(tableContextCDs).append(",");
        buf.append("this.lusRowID").append("=").append(lusRowID).append(",");
        buf.append("this.cdsRowID").append("=").append(cdsRowID).append(",");
        buf.append("this.lusALLRowID").append("=").append(lusALLRowID).append(",");
        buf.append("this.cdsALLRowID").append("=").append(cdsALLRowID).append(",");
        buf.append("this.buttonAction").append("=").append(buttonAction).append(",");
        //デバッグ文字列の終了

        return buf.toString();
    }
}
