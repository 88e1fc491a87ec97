/*
 * Opens a property dialog for one property panel; the panel decides in preActionPerformed whether
 * to proceed and in isSupport whether the action is offered.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;

public class HGPropertyAction extends CAction{
    
    private Frame frame;
    private HGPropertyPanel hgPropertyPanel;
    
    /**
     * コンストラクタ
     * @param hgPropertyPanel プロパティパネル
     * @param frameput 親フレーム
     */
    public HGPropertyAction(HGPropertyPanel hgPropertyPanel, Frame frameput){
        this.hgPropertyPanel = hgPropertyPanel;
        this.frame = frameput;
        initialize();
    }

    @Override
    public String getMenuKey() {
        return "";
    }

    @Override
    public void actionPerformed2(ActionEvent e) {
        
        if (hgPropertyPanel.preActionPerformed()) {
            HGPropertyDialog dialog = HGPropertyDialog.getPropertyDialog(frame);
            // layoutInit runs with this panel before every showing, so the dialog from
            // getPropertyDialog is laid out for this panel.
            dialog.layoutInit(hgPropertyPanel);
            dialog.setVisible(true);
        }
        
    }
    
    @Override
    public boolean isSupport(ConmanMode mode) {
        // Without a panel the action is never supported; otherwise the panel decides.
        if (null != hgPropertyPanel) {
            return hgPropertyPanel.isSupport(mode);
        }
        return false;
    }
}
