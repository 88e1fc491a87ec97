/*
 * Shows the mapping mode list in a titled panel with one button that opens the mapping mode change
 * dialog. The button state is recomputed on every reset and every selection change. Permission
 * checks come first, then the account mode, then whether a row is selected. layoutInit must run
 * before reset or refreshButton, since both use the list and the button it creates. Button clicks
 * are handled while holding lockObject from the base class.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * マッピングモードパネル
 */
public class ArrayUnitMappingPanel extends ArrayUnitContentPanel
    implements ArrayUnitListPanelListener, ActionListener{

    private ArrayUnitListMappingModePanel mappingPanel;
    private JButton mapmodeChgBtn;

    /**
     * Action command set on the button and matched in actionPerformed.
     */
    private static final String ACTION_MAP_MODE_CHG   = "ACTION_MAP_MODE_CHG";

    /**
     * @param parent: ArrayUnitPanel
     */
    public ArrayUnitMappingPanel( ArrayUnitPanelBase parent ){
        super( parent );
    }

    /**
     * Layout initialize.
     */
    public void layoutInit(){
        mappingPanel    = new ArrayUnitListMappingModePanel( dfUnit );
        JPanel btnPanel = createButtonPanel();
        String title1 = DiskArrayUtility.getLabelStr("ACCESS_MODE_LIST_ITEM_MAPPING");
        JPanel panel1 = getTitledPanel( mappingPanel, title1, btnPanel );
        setLayout( new BorderLayout() );
        setBackground( Color.white );
        add( panel1, BorderLayout.CENTER );
        mappingPanel.setListPanelListener( this );
    }

    private JPanel createButtonPanel(){
        JPanel btnPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT) );
        mapmodeChgBtn = new CButton( DiskArrayUtility.getLabelStr("MAPPING_MODE_CHG_BUTTON") );
        mapmodeChgBtn.setActionCommand( ACTION_MAP_MODE_CHG );
        mapmodeChgBtn.addActionListener( this );
        btnPanel.add( mapmodeChgBtn, 
                      new GridBagConstraints( 0, 0, 1, 1, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets( 2,2,2,2 ), 0, 0 ) );
            return btnPanel;
    }

    /**
     * Initialize panel items.
     */
    public void reset(){
        mappingPanel.reset();
        refreshButton();
    }

    /**
     * When account management is on and the permission is missing, the button stays disabled
     * whatever the selection. Otherwise it is enabled only for a non-normal-mode account with a
     * row selected. For example, with a row selected and isNormalModeAccount true, the result is
     * !true && true, which is false, so the button is disabled.
     */
    private void refreshButton(){
        // 権限チェック
        if( dfUnit.isEnableAccountManager() &&
            !dfUnit.checkPermission( getPermissionKey() ) ){
            mapmodeChgBtn.setEnabled( false );
            return;
        }

        // ConMANrモードの判定
        boolean bSW,bSEL;
        bSW  = arrayUnitPanel.getUnitDetailFrame().getConmanMode().isNormalModeAccount( dfUnit );

        int[] sel = mappingPanel.getSelectedTableIndexes();
        // A null index array means no row is selected.
        bSEL = ( null != sel ? true : false );

        mapmodeChgBtn.setEnabled( !bSW && bSEL );
    }

    /**
     * Permission key used by refreshButton for the mapping mode change action.
     */
    public int[][] getPermissionKey(){
        return AccountPermissionCheck.PM_MAIN_CT_BT_MAPPINGMODE_MODIFY;
    }

    public DFViewObj getSelectedObject(){
        return mappingPanel.getSelectedObject();
    }

    /**
     * Clear selection.
     */
    public void clearSelection(){
        mappingPanel.clearSelection();
    }
    public void listItemSelectChanged( JPanel panel ){
        // Selection changes refresh the frame's menu and this panel's button, so both follow the
        // new selection.
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();
        refreshButton();
    }

    /**
     * List gets focus.
     */
    public void listFocused( JPanel panel ){}

    /**
     * Show Popup menu for Focused list, on this panel.
     * @param panel: caller list.
     * @param pt: Popup point
     * @param obj: Popup base object.
     */      
    public void showingPopupMenu( JPanel panel, Point pt, DFViewObj obj ){
        // No popup is shown when there is no object under the pointer.
        if( null == obj ){
            return;
        }
        obj.getPopupMenu( arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode() ).show( panel, pt.x, pt.y );
    }

    /** ActionListener */
    public void actionPerformed( ActionEvent evt ){
        // Action handling runs under lockObject, so it does not overlap other work guarded by the
        // same lock.
        synchronized( lockObject ){
            String action = evt.getActionCommand();
            if( action.equals( ACTION_MAP_MODE_CHG ) ){
                mappingModeChangeAction();
            }
        }
    }

    private void mappingModeChangeAction(){
        MappingModeModifyDialog dialog = new MappingModeModifyDialog( arrayUnitPanel.getUnitDetailFrame(), true, dfUnit );
        // Lock mode is set before the dialog is shown, so it takes effect when the dialog opens.
        dialog.setLockMode( true );
        dialog.setVisible( true );
    }
}
