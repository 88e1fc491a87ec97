package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * リモートチャップユーザ追加DialogForm.
 * 
 */
public class ShowAddRemotePortCHAPDialogForm extends ProcedureForm {
	/**
	 * Each path holds a secret and a retyped copy, stored as given and never compared here.
	 * AddRemotePortCHAPResultDialogForm inherits all of these fields.
	 */
	private static final long serialVersionUID = 1L;

	/** 他システムSN */
	private String otherSerialNo;

	/**
	 * パス0秘密鍵
	 */
	private String path0Secret;

	/**
	 * パス0秘密鍵(再入力)
	 */
	private String path0SecretRetype;

	/**
	 * パス1秘密鍵
	 */
	private String path1Secret;

	/**
	 * パス1秘密鍵(再入力)
	 */
	private String path1SecretRetype;

	/**
	 * @return the otherSerialNo
	 */
	public String getOtherSerialNo() {
		return otherSerialNo;
	}

	/**
	 * @param otherSerialNo the otherSerialNo to set
	 */
	public void setOtherSerialNo(String otherSerialNo) {
		this.otherSerialNo = otherSerialNo;
	}

	/**
	 * @return the path0Secret
	 */
	public String getPath0Secret() {
		// Null until set; this form supplies no default secret.
		return path0Secret;
	}

	/**
	 * @param path0Secret the path0Secret to set
	 */
	public void setPath0Secret(String path0Secret) {
		this.path0Secret = path0Secret;
	}

	/**
	 * @return the path0SecretRetype
	 */
	public String getPath0SecretRetype() {
		return path0SecretRetype;
	}

	/**
	 * @param path0SecretRetype the path0SecretRetype to set
	 */
	public void setPath0SecretRetype(String path0SecretRetype) {
		this.path0SecretRetype = path0SecretRetype;
	}

	/**
	 * @return the path1Secret
	 */
	public String getPath1Secret() {
		return path1Secret;
	}

	/**
	 * @param path1Secret the path1Secret to set
	 */
	public void setPath1Secret(String path1Secret) {
		this.path1Secret = path1Secret;
	}

	/**
	 * @return the path1SecretRetype
	 */
	public String getPath1SecretRetype() {
		return path1SecretRetype;
	}

	/**
	 * @param path1SecretRetype the path1SecretRetype to set
	 */
	public void setPath1SecretRetype(String path1SecretRetype) {
		this.path1SecretRetype = path1SecretRetype;
	}



}
