package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTPrefetchTuning;

/**
 * チューニングパラメータ一覧画面の
 * ターゲット設定を保持するBeanクラス
 */
public class ViewTuningParameterPropertyBean extends AbstractBean {

	/** 簡易設定モード */
	private boolean tuningMode;

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.common.AbstractBean#AbstractBean(java.util.Locale l)
	 */
	public ViewTuningParameterPropertyBean(Locale l) {
		// tuningMode starts as false until setTuningMode is called.
		super(l);
	}

	/**
	 * 簡易設定モードをセットする。
	 * @param tuningMode 簡易設定モード
	 */
	public void setTuningMode(boolean tuningMode) {
		this.tuningMode = tuningMode;
	}

	/**
	 * 簡易設定モードを取得する。
	 * @return 簡易設定モード
	 */
	public boolean getTuningMode() {
		return this.tuningMode;
	}

	/**
	 * 簡易設定モードのStringを取得する。
	 * 
	 * @return 簡易設定モード 性能の優先 / 性能の調整
	 */
	public String getTuningModeString() {
		// The flag chooses between two localized strings for the simple setting mode.
		return DTPrefetchTuning.getSimplePerformanceSettingString(tuningMode, locale);
	}
}
