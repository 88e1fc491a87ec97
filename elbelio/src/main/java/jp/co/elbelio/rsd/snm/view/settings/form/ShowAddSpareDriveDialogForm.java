package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 *
 * <p>
 *    「スペアドライブの追加」画面のフォーム
 * </p>
 *
 */
public class ShowAddSpareDriveDialogForm extends BaseForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * HDD一覧のシリアライズオブジェクトです。
     */
    private String tableContextHDDs;

    /**
     * スペアのシリアライズオブジェクトです。
     */
    private String tableContextSD;

    /**
     * HDD一覧の行IDです。
     */
    private String[] hddsRowID;

    /**
     * スペア一覧の行IDです。
     */
    private String[] sdsRowID;

    /**
     * HDD一覧の全行IDです。
     */
    private String[] hddsALLRowID;

    /**
     * スペア一覧の全行IDです。
     */
    private String[] sdsALLRowID;

    /** 押下されたボタン */
    private String buttonAction;

    /**
     * 「tableContextHDDs」のゲッター
     * @return String HDD一覧のシリアライズオブジェクトを返します。
     */
    public String getTableContextHDDs() {
        return tableContextHDDs;
    }

    /**
     * 「tableContextHDDs」のセッター
     * @param tableContextHDDs HDD一覧のシリアライズオブジェクト
     */
    public void setTableContextHDDs(String tableContextHDDs) {
        this.tableContextHDDs = tableContextHDDs;
    }

    /**
     * 「tableContextSDs」のゲッター
     * @return String スペア一覧のシリアライズオブジェクトを返します。
     */
    public String getTableContextSDs() {
        // The field is named tableContextSD, while the accessors use the plural tableContextSDs.
        return tableContextSD;
    }

    /**
     * 「tableContextSDs」のセッター
     * @param tableContextSD スペア一覧のシリアライズオブジェクト
     */
    public void setTableContextSDs(String tableContextSD) {
        this.tableContextSD = tableContextSD;
    }

	/**
	 * hddsRowIDを設定します.
	 * @param hddsRowID HDD ID一覧
	 */
	public void setHDDsList(String[] hddsRowID) {
		// Keeps the caller's array reference; null and empty arrays are accepted. The field
		// hddsRowID is reached through HDDsList.
		this.hddsRowID = hddsRowID;
	}

	/**
	 * hddsRowIDを取得します.
	 * @return hddsRowID
	 */
	public String[] getHDDsList() {
		// Returns the stored array itself, so edits by the caller change this form's state.
		return hddsRowID;
	}

	/**
	 * sdsRowIDを設定します.
	 * @param sdsRowID スペア ID一覧
	 */
	public void setSDsList(String[] sdsRowID) {
		// sdsRowID is reached through SDsList and is kept as given.
		this.sdsRowID = sdsRowID;
	}

	/**
	 * sdsRowIDを取得します.
	 * @return sdsRowID
	 */
	public String[] getSDsList() {
		return sdsRowID;
	}

	/**
	 * hddsALLRowIDを設定します.
	 * @param hddsALLRowID hddsall ID一覧
	 */
	public void setHDDsALLList(String[] hddsALLRowID) {
		this.hddsALLRowID = hddsALLRowID;
	}

	/**
	 * hddsALLRowIDを取得します.
	 * @return hddsALLRowID
	 */
	public String[] getHDDsALLList() {
		return hddsALLRowID;
	}

	/**
	 * sdsALLRowIDを設定します.
	 * @param sdsALLRowID sds all ID一覧
	 */
	public void setSDsALLList(String[] sdsALLRowID) {
		this.sdsALLRowID = sdsALLRowID;
	}

	/**
	 * sdsALLRowIDを取得します.
	 * @return sdsALLRowID
	 */
	public String[] getSDsALLList() {
		return sdsALLRowID;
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

        StringBuffer buf = new StringBuffer();

        //デバッグ文字列の開始
        buf.append("CLASS_NAME").append(CLASS_NM).append(",");
        // AddSpareDriveResultDialogForm embeds this text in its own output, so the runtime class
        // name appears twice there.
        buf.append(super.toString()).append(",");
        //メンバー変数の文字列
        buf.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");
        buf.append("this.tableContextHDDs").append("=").append(tableContextHDDs).append(",");
        buf.append("this.tableContextSD").append("=").append(tableContextSD).append(",");
        // Arrays print as their type and identity hash, not their elements.
        buf.append("this.hddsRowID").append("=").append(hddsRowID).append(",");
        buf.append("this.sdsRowID").append("=").append(sdsRowID).append(",");
        buf.append("this.hddsALLRowID").append("=").append(hddsALLRowID).append(",");
        buf.append("this.sdsALLRowID").append("=").append(sdsALLRowID).append(",");
        buf.append("this.buttonAction").append("=").append(buttonAction).append(",");
        //デバッグ文字列の終了

        return buf.toString();
    }
}
