/*
 * Shows the filter dialog for the wizard's available-LU list. It gives the generic filter dialog
 * base class two things: the table context string held by the form and a localized dialog title.
 * The form passed in must be the available-LU filter form.
 */
package jp.co.elbelio.rsd.snm.view.wizard.simpledr.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.form.SimpleDRAvailableLUFilterDlgForm;

/**
 * <p>使用可能LU一覧の絞り込みダイアログの表示処理をおこなう。
 * @see AbstractFilterDialogAction
 *
 */
public class SimpleDRAvailableLUFilterDlgAction
		extends AbstractFilterDialogAction {

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction
	 * #getTableContext(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
	@Override
	protected String getTableContext(BaseForm actionForm) {

		// The empty default is always replaced by the form's value; a form of any other type fails
		// the cast with ClassCastException.
		String ret = "";

		// Formのキャスト
		SimpleDRAvailableLUFilterDlgForm form =
				(SimpleDRAvailableLUFilterDlgForm)actionForm;

		ret = form.getAvailableLUTableContext();

		return ret;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction
	 * #getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm
	 * ,java.util.Locale)
     */
	@Override
	protected String
	getTitle(BaseForm form, Locale locale) throws SNMException {
		// The two literals join into a single label key at compile time.
		return SNMMessageUtil.
		getLabel("wizard.simpleDR.SimpleDRAvailableLUFilterDlg"
				+ ".dlgtitlearea.title", locale);
	}


}
