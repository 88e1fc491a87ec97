/*
 * Keeps one shared instance, created by initialize and returned by getInstance, which lazily
 * builds a single CommonModel.
 */
package jp.co.elbelio.rsd.snm.controller;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.CommonModel;

/**
 * 共通情報コントローラー
 *
 */
public class CommonController {

	/** 共通情報Model */
	private CommonModel common = null;

	/** 自分自身のインスタンス */
	private static CommonController commonModelCtl;

	public static void initialize() {
		commonModelCtl = new CommonController();
	}

	public static CommonController getInstance() {
		return commonModelCtl;
	}

	/**
	 * 共通情報オブジェクトを取得する。
	 *
	 * @return 共通情報Model
	 * @throws SNMException
	 */
	public CommonModel getCommonModel() throws SNMException {
		// The first call creates the model; later calls return that same object.
		if(common == null){
			common = new CommonModel();
		}
		return common;
	}
}
