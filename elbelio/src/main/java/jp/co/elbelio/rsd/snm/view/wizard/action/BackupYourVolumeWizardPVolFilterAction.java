/*
 * Configures the filter dialog for the primary-volume list of the backup-volume wizard on top of
 * AbstractFilterDialogAction. It supplies the table context taken from the form and a localized
 * dialog title. Both overrides log entry and exit through two private helpers that tag each line
 * with the runtime class name.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.BackupYourVolumeWizardPVolFilterForm;

/**
 * 運用容易化機能のPVol絞り込みAction 
 * 
 *
 */
public class BackupYourVolumeWizardPVolFilterAction extends AbstractFilterDialogAction {

    /** クラス名。 */
    private final String CLASS_NM = this.getClass().getName();
    
    /** Titleに設定する I18N キー。 */
    private static final String KEY_TITLE = "BackupYourVolumeWizardPVolFilter.title";

    /**
     * コンストラクタ。
     */
    public BackupYourVolumeWizardPVolFilterAction() {
        super();
    }
    


    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction#getTableContext(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected String getTableContext(BaseForm form) {
        
        loggingMethodStart(
            "getTableContext()",
            new Object[]{
                form
            }
        );
        
        // The form must be a BackupYourVolumeWizardPVolFilterForm; any other BaseForm makes this
        // cast throw ClassCastException. The PVol table context it holds is returned unchanged.
        String tableContext = ((BackupYourVolumeWizardPVolFilterForm)form).getPvolTableContext();
        
        loggingMethodEnd(
            "getTableContext()",
            tableContext
        );
        
        return tableContext;
    }



    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        loggingMethodStart(
            "getTitle()",
            new Object[]{
                form,
                locale
            }
        );
        
        // Resolves the dialog title key for the given locale.
        String title = SNMMessageUtil.getLabel(KEY_TITLE, locale);
        
        loggingMethodEnd(
            "getTitle()",
            title
        );
        
        return title;
    }
    
    /**
     * メソッドの開始ログを出力する。
     * @param methodName    メソッド名
     * @param args          引数
     */
    private void loggingMethodStart(String methodName, Object[] args){
        // CLASS_NM comes from getClass(), so a subclass's log lines carry the subclass's own name.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, args);
    }
    
    /**
     * メソッドの終了ログを出力する。
     * @param methodName    メソッド名
     * @param obj           返す値
     * 
     */
    private void loggingMethodEnd(String methodName, Object obj){
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, obj);
    }
}
