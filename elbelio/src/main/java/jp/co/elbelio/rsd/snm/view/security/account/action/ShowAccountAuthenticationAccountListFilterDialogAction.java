/*
 * Gives the shared filter-dialog base class the two values it asks for when filtering the account
 * list on the account authentication screen. getTitle returns a localized label. getTableContext
 * returns the table context string held in the form; this is the same property that
 * ShowAccountAuthenticationAction.setAccountList reads to rebuild its TableContext.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountAuthenticationAccountListFilterDialogForm;

public class ShowAccountAuthenticationAccountListFilterDialogAction extends AbstractFilterDialogAction {

	/*************************************************
	 * 定数
	 *************************************************/
	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * ラベル：フィルタリング
	 */
	private final String TITLE_KEY = "Security.ShowAccountAuthentication.infoarea.tab.AccountInfo.table.AccountList.Filter.title"; // フィルタリング

	/*************************************************
	 * 抽象メソッド実装
	 *************************************************/
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {

		Object[] args = {form, locale};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", args);

		// The title is only the localized filter label; it does not include any account or target
		// name.
		String title =
				SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getTableContext(BaseForm form) {
		Object[] args = {form};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", args);

		// Any other form type fails here with ClassCastException. The string is returned
		// unchanged, so a null context passes straight through to the base class.
		ShowAccountAuthenticationAccountListFilterDialogForm filterDialogForm = (ShowAccountAuthenticationAccountListFilterDialogForm) form;

		String accountTableContext = filterDialogForm.getAccountTableContext();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", accountTableContext);

		return accountTableContext;
	}
}
