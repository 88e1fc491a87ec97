package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AlertCheckUser;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * Action class for set monitoring account information menu.
 *
 */
public class MonitoringAccountSetAction extends CAction {
    /**
     * Main frame of Conman. 
     */
    private ConmanFrame parent = null;
    
    /**
     * mode of Conman.
     */
    private ConmanMode cmMode = null;
    
    /**
     * Constructor.
     * @param parent Main frame of Conman.
     * @param cmMode mode of Conman.
     */
    public MonitoringAccountSetAction(ConmanFrame parent, ConmanMode cmMode) {
        super();
        
        this.parent = parent;
        this.cmMode = cmMode;
        initialize();
    }
    
    
    
    /* (non-Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.CAction#getMenuKey()
     */
    public String getMenuKey() {
        return "ACCOUNT_LOGIN_MAIN_MENU_ACCOUNT";
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.CAction#actionPerformed2(java.awt.event.ActionEvent)
     */
    public void actionPerformed2(ActionEvent evt) {
        // The placeholder is always replaced by the fetch below. If the fetch fails, the method
        // returns before the placeholder is used.
        AlertCheckUser aui = new AlertCheckUser(); /* getAlertCheckUserのダミー生成(初期化) */
        DFUnitParam[] unitParams = null;
        
        // set account info to dialog
        try {
            // Both the account settings and the unit table are read before the dialog is built. If
            // either call throws, the error is shown on the main frame and no dialog opens.
            aui = cmMode.getUtility().DF_GetAlertCheckUser();
            unitParams = cmMode.getUtility().DF_GetUnitParamTable();
        } catch (DiskArrayException e) {
            MessageDialog.display(parent, e);
            return;
        }
        
        // create new dialog
        MonitoringAccountSetDialog macd = new MonitoringAccountSetDialog(parent, cmMode, aui, unitParams);
        macd.setLockMode(true);
        
        // display
        macd.setVisible(true);
    }
    
    /**
     * @see jp.co.elbelio.str.diskarray.gui.CAction#isSupport(jp.co.elbelio.str.diskarray.ConmanMode)
     */
    public boolean isSupport(ConmanMode cmMode) {
        // The menu is offered in every Conman mode. The cmMode argument is not consulted.
        return true;
    }
}
