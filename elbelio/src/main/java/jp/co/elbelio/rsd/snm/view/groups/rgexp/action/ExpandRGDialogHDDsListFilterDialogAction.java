/*
 * Gives the HDD list filter dialog of the RAID group expansion dialog the two values its base
 * class asks for: a table context string and a caption. The table context comes from the expansion
 * dialog form, and the caption comes from a message label looked up by key for the locale.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.rgexp.form.ExpandRGDialogHDDsListFilterDialogForm;

/**<pre>
 * 名称：RAIDグループ拡張ダイアログHDDsリストフィルタ設定ダイアログ表示処理クラス
 * 説明：HDDsリストフィルタ設定ダイアログ表示処理を行うクラス
 */
public class ExpandRGDialogHDDsListFilterDialogAction extends AbstractFilterDialogAction {

	/** 自クラス名 */
    private final String CLASS_NM = this.getClass().getName();
    /** ダイアログのタイトル */
    private final String TITLE_KEY = "ExpandRGDialog.HDDsListFilter.title";

	/** {@inheritDoc} */
	protected String getTableContext(BaseForm baseForm) {
		 SNMMgrLogger.printMethodStartDebugLevelLog(
				 	CLASS_NM, "getTableContext()", new Object[] { baseForm });
		
		 // The form must be an ExpandRGDialogHDDsListFilterDialogForm; any other form type makes
		 // this cast throw ClassCastException.
		 ExpandRGDialogHDDsListFilterDialogForm form = 
		 	(ExpandRGDialogHDDsListFilterDialogForm)baseForm;
		 String tableContext = form.getExpandRGDialog_TableContext();
		
		 SNMMgrLogger.printMethodEndDebugLevelLog(
		 				CLASS_NM, "getTableContext()", tableContext);
		 return tableContext;
	}    

	/** {@inheritDoc} */
	protected String getTitle(BaseForm baseForm, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getTitle()", new Object[] { baseForm, locale });
        
		// The key is a per-instance final field, so each instance of the action resolves the same
		// caption.
		String title = SNMMessageUtil.getLabel(this.TITLE_KEY, locale);
        
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}
}
