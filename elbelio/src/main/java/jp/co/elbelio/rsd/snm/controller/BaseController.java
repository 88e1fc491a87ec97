/*
 * Holds the subsystem model, selected unit name and user locale that each controller subclass
 * uses, and gives them shared helpers for label lookup and for reaching the subsystem's
 * ArrayAllInformation object. Logs use getClass().getName(), so entries show the concrete subclass
 * name.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.ArrayAllInformation;

/**
 * ベースコントローラー
 *
 */
public abstract class BaseController {

	/**
	 * The unit name is the only one of the three fields with public accessors, so callers can
	 * change it after construction.
	 */
	protected String unitName;
	protected Locale locale = null;
	protected SubsystemModel subsystem = null;

	/**
	 * コンストラクタ
	 * @param subsystem サブシステムオブジェクト
	 * @param unitName 選択しているサブシステムのID
	 * @param locale ログインユーザのロケール
	 */
	public BaseController(SubsystemModel subsystem, String unitName, Locale locale){
		SNMMgrLogger.printObjectCreateLog(getClass().getName(), new Object[]{subsystem, unitName, locale}, SNMMgrLogger.DEBUG);
		this.subsystem = subsystem;
		this.unitName = unitName;
		this.locale = locale;
	}

	/**
	 * 表示ラベルリソースのキーから、表示ラベルを取得する
	 * @param key 表示ラベルリソースのキー
	 * @return 表示ラベルリソースから取得した文字列
	 */
	public String getLabelString(String key){
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getLabelString", new Object[]{key});
		// Labels resolve against the locale passed at construction, so the same key can give
		// different text for different login users.
		String value = SNMMessageUtil.getLabel(key, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getLabelString", value);
		return value;
	}

	/**
	 * ArrayAllInformationオブジェクトを取得する。
	 * @return サブシステムのArrayAllInformationオブジェクト
	 */
	protected ArrayAllInformation getArrayAllInfo(){
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getArrayAllInfo", null);
		// Not cached; each call asks the subsystem model again.
		ArrayAllInformation arrayAllInfo = subsystem.getArrayAllInfo();
		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getArrayAllInfo", arrayAllInfo);
		return arrayAllInfo;
	}
	/**
	 * 選択しているサブシステムの提供情報を返します。
	 * @return unitName 選択しているサブシステムの提供情報
	 */
	public String getUnitName() {
		return unitName;
	}
	/**
	 * 選択しているサブシステムの提供情報を設定します。
	 * @param unitName 選択しているサブシステムの提供情報
	 */
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
}
