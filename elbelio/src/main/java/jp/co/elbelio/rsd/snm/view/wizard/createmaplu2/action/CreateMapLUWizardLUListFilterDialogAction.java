/*
 * Supplies the two hooks of the shared filter dialog for the LU list: the table context string
 * stored on the dialog's form, and a localized title looked up from a fixed message key.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardLUListFilterDialogForm;

/**
 * 論理ユニット割り当てダイアログフィルタ設定アクションクラスです。<br>
 * 
 */
public class CreateMapLUWizardLUListFilterDialogAction extends AbstractFilterDialogAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();
	
	/** 画面遷移後表示タイトルキー */
	private final String TITLE_KEY = "wizard.CreateMapLUWizard2LU.middlearea.contentsarea.table.LUList.Filter.title";

	/**
     * {@inheritDoc}
	 */
	protected String getTableContext(BaseForm form) {

	    SNMMgrLogger.printMethodStartDebugLevelLog(
	        CLASS_NM,
	        "getTableContext()",
	        new Object[] { form });

	    //フォーム値取得
	    CreateMapLUWizardLUListFilterDialogForm luFilterForm =
	        (CreateMapLUWizardLUListFilterDialogForm)form;
	    // Returned unchanged, so the dialog works on the same sort, filter and page state string
	    // the form was given.
	    String tableContext = luFilterForm.getLuTableContext();

	    SNMMgrLogger.printMethodEndDebugLevelLog(
	        CLASS_NM,
	        "getTableContext()",
	        tableContext);

	    return tableContext;
	}

	/**
     * {@inheritDoc}
	 */
	protected String getTitle(BaseForm form,Locale locale) {

	    SNMMgrLogger.printMethodStartDebugLevelLog(
	        CLASS_NM,
	        "getTitle()",
	        new Object[] { form, locale });

		// The label is resolved for the locale passed in, so the title follows the user's
		// language.
		String title = SNMMessageUtil.getLabel (TITLE_KEY,locale);

	    SNMMgrLogger.printMethodEndDebugLevelLog(
	        CLASS_NM,
	        "getTitle()",
	        title);
	    
		return title;
	}

}
