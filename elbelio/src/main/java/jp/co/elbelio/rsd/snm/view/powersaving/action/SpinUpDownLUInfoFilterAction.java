/*
 * Supplies the two hooks the inherited filter-dialog logic asks for when filtering the LU list of
 * the RAID group power-saving property page. getTableContext returns the form's LU table context
 * string, and getTitle resolves the filter title from a message key for the user's locale.
 */
package jp.co.elbelio.rsd.snm.view.powersaving.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.powersaving.form.ShowRGPowerSavingForm;

/**
 * スピンダウン/アップ可能LUリストフィルタ処理。
 */
public class SpinUpDownLUInfoFilterAction extends AbstractFilterDialogAction {
	
	/**
	 * タイトルキー
	 */
	private static final String KEY_FILTER_TITLE = "RGPowerSavingProperty.LogicalUnitList.FilterTitle";
	
	/**
	 * Viewformからテーブルコンテキストを取得します
	 * 
	 * @param fm Viewform
	 * @return テーブルコンテキスト
	 */
	protected String getTableContext(BaseForm fm) {
	
		// The form must be a ShowRGPowerSavingForm, or the cast throws ClassCastException.
		return ((ShowRGPowerSavingForm)fm).getLogicalUnitTableContext();
	
	}
	
	/**
	 * Viewformからタイトルを取得します
	 * 
	 * @param fm Viewform
	 * @return タイトル
	 */
	protected String getTitle(BaseForm fm,Locale locale) throws SNMException {
	
		return SNMStringResolver.getInstance().getString(KEY_FILTER_TITLE, locale);
	
	}

}
