/*
 * Carries SNMP configuration text and array unit name text, plus a bit flag set recording which of
 * the two is to be written. The static check methods test a candidate string before it is stored,
 * in this order: null, multibyte content, then length. Each returns one of the CHECKDATA codes.
 * makeDummy lazily builds one shared sample instance, and setDummy copies new text into that same
 * instance.
 */
package jp.co.elbelio.str.diskarray;

public class SnmpConfigInformation extends ApiData {

	// 設定/設定無効フラグ
	public static final int SNMP_SET_VALID_CONF  = 0x01;
	public static final int SNMP_SET_VALID_NAME  = 0x02;

	/** 設定/設定無効 */
	private int set_valid = 0; //char

	/** 設定 情報 */
	private String conf;

	/** 装置名 情報 */
	private String name;

	public static final int CHECKDATA_OK = 0;	/* checkData() の結果値 */
	public static final int CHECKDATA_NULL = 1;	/* checkData() の結果値 */
	public static final int CHECKDATA_CONTAINED_MULTIBYTE = 2;	/* checkData() の結果値 */
	public static final int CHECKDATA_OVER_LENGTH = 3;	/* checkData() の結果値 */

	public static final int SNMP_CONF_DATA_SIZE = 4095;	// 設定 情報 の最大
	public static final int SNMP_NAME_DATA_SIZE = 254;	// 装置名 情報 の最大

	public SnmpConfigInformation() {
		conf = "";
		name = "";
	}

	public SnmpConfigInformation(String newConf, String newName) {
		conf = newConf;
		name = newName;
	}

	// 書き込みが発生する項目に対し設定/設定無効フラグを設定する。
	public void setSetValid(int flag) {
		// OR keeps earlier bits, so calling with SNMP_SET_VALID_CONF and then SNMP_SET_VALID_NAME
		// leaves 0x03. No method here clears a bit.
		set_valid |= flag;
	}

	public String getConfigData() {
		return this.conf;
	}

	public void setConfigData(String newConf) {
		conf = newConf;
	}

	/**
	 * Length is counted in Java chars, so a 4096-char ASCII string returns CHECKDATA_OVER_LENGTH.
	 * A string that is both multibyte and too long reports only CHECKDATA_CONTAINED_MULTIBYTE,
	 * because that test runs first.
	 */
	public static int checkConfigData(String checkStr) {	// 入力データのチェック
		if(null == checkStr) {
			return CHECKDATA_NULL;
		} else {
			if(StringTools.isMultiByteContained(checkStr)) {
				return CHECKDATA_CONTAINED_MULTIBYTE;
			}
			if(checkStr.length() > SNMP_CONF_DATA_SIZE) {
				return CHECKDATA_OVER_LENGTH;
			}
		}
		return CHECKDATA_OK;
	}

	public String getNameData() {
		return this.name;
	}

	public void setNameData(String newName) {
		name = newName;
	}

	/**
	 * Same order of tests as checkConfigData, but a string over 254 chars is rejected.
	 */
	public static int checkNameData(String checkStr) {	// 入力データのチェック
		if(null == checkStr) {
			return CHECKDATA_NULL;
		} else {
			if(StringTools.isMultiByteContained(checkStr)) {
				return CHECKDATA_CONTAINED_MULTIBYTE;
			}
			if(checkStr.length() > SNMP_NAME_DATA_SIZE) {
				return CHECKDATA_OVER_LENGTH;
			}
		}
		return CHECKDATA_OK;
	}

	private static SnmpConfigInformation dummy;

	public static SnmpConfigInformation makeDummy() {
		if (null != dummy) {
			return dummy;
		}
		dummy = new SnmpConfigInformation();
		dummy.conf = "#environment configuration";
		dummy.name = "#array unit name configuration";
		return dummy;
	}

	/**
	 * Copies the field values instead of replacing the reference, so callers already holding the
	 * makeDummy instance see the new text. makeDummy must have run first.
	 */
	public static void setDummy( SnmpConfigInformation newDummy ) {
		dummy.conf = newDummy.conf;
		dummy.name = newDummy.name;
	}
}
