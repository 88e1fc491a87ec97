/*
 * Shows a unit's accounts in a titled panel. When the unit reports that the account list can be
 * viewed, it uses the full account list and adds a row of refresh, forced-logout, add, modify and
 * delete buttons. Otherwise it uses the guest list, which has no buttons, so the code that enables
 * or disables buttons runs only in the first case. The panel registers itself as the list's
 * listener, so a change of selection refreshes the frame's menu and the button states. Refresh
 * fetches the account manager info again behind a wait dialog, then resets the frame, or closes
 * the frame on error.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class ArrayUnitAccountPanel extends ArrayUnitContentPanel implements
		ArrayUnitListPanelListener {

    /* アカウントアクション */
    private static final String ACTION_FORCEDLOGOUT       = "ACTION_FORCEDLOGOUT";
    private static final String ACTION_ADDACCOUNT         = "ACTION_ADDACCOUNT";
    private static final String ACTION_DELETEACCOUNT      = "ACTION_DELETEACCOUNT";
    private static final String ACTION_MODIFYACCOUNT      = "ACTION_MODIFYACCOUNT";

    /**
     * Holds either a guest panel or a full list panel; the guest class is a subclass, so code here
     * treats both through the same type.
     */
    private ArrayUnitListAccountPanel accountPanel;
    /* ボタン */
    private JButton refreshButton;    
    /**
     * These buttons stay null when the account list is not viewable, which is why
     * resetEnabledButton is only reached behind an isViewAccountList check.
     */
    private JButton forcedLogOutButton;
    private JButton addButton;
    private JButton modifyButton;
    private JButton deleteButton;
    
    /** リフレッシュ処理時の同期オブジェクト */
    private Object syncObject = new Object();
    
	public ArrayUnitAccountPanel( ArrayUnitPanelBase arrayUnitPanel ){
		
		super( arrayUnitPanel );
		
	}
	/**
	 * Picks the list panel from dfUnit, wraps it with the button row (or with null for the guest
	 * case) in a titled panel that fills the whole area, and only then registers this panel as the
	 * list listener.
	 */
	public void layoutInit() {
        JPanel dataCenterButtonPanel = null;
        
        setLayout(new GridBagLayout());
        setBackground( Color.white );
        
        /* サポートしていない場合 */
        if( dfUnit.isViewAccountList() == false ){
            accountPanel = new ArrayUnitListAccountGuestPanel( dfUnit );
        }else{
            accountPanel = new ArrayUnitListAccountPanel( dfUnit );
            dataCenterButtonPanel = createAccountButtonPanel();
        }
        
        setLayout(new GridBagLayout());
        add( getTitledPanel( accountPanel, 
                DiskArrayUtility.getLabelStr( "ARRAY_UNIT_ACCOUNT" ), 
                dataCenterButtonPanel ), 
                new GridBagConstraints( GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ));
		accountPanel.setListPanelListener( this );
		
	}
	
    /**
     * Refresh gets a plain listener, while the other four buttons get CAction objects bound to the
     * unit's conman mode, and their enabled state is later driven by resetEnabled. The two
     * transparent spacer panels split the buttons into groups: refresh, forced logout, then
     * add/modify/delete.
     */
    private JPanel createAccountButtonPanel() {
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));            
        JPanel spPanel1 = new JPanel();
        JPanel spPanel2 = new JPanel();
        UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();

        spPanel1.setOpaque(false);
        spPanel2.setOpaque(false);

        
        refreshButton = new CButton( DiskArrayUtility.getLabelStr( "ACCOUNT_INFO_REFRESH_BUTTON" ) );
        refreshButton.addActionListener(new ActionListener(){
            public void actionPerformed( ActionEvent e ){
                synchronized (syncObject) {
                    refreshAccountAction();
                }
            }
        });


        /* 強制ログアウトボタン */
        forcedLogOutButton = new CButton( DiskArrayUtility.getLabelStr( "ACCOUNT_INFO_FORCEDLOGOUT_BUTTON" ) );
        // Each CAction button also carries an action command string taken from the constants
        // above.
        forcedLogOutButton.setActionCommand(ACTION_FORCEDLOGOUT);
        ((CButton)forcedLogOutButton).setCAction( new ForcedLogOutAction( frame, dfUnit, arrayUnitPanel ),dfUnit.getConmanMode());

        /* 追加ボタン */
        addButton = new CButton( DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ADD_BUTTON") );
        addButton.setActionCommand(ACTION_ADDACCOUNT);
        ((CButton)addButton).setCAction( new AddAccountAction( frame, dfUnit, arrayUnitPanel ),dfUnit.getConmanMode());

        /* 変更ボタン */
        modifyButton = new CButton( DiskArrayUtility.getLabelStr("ACCOUNT_INFO_MODIFY_BUTTON") );
        modifyButton.setActionCommand(ACTION_MODIFYACCOUNT);
        ((CButton)modifyButton).setCAction( new ModifyAccountAction( frame, dfUnit, arrayUnitPanel ),dfUnit.getConmanMode());

        /* 削除ボタン */
        deleteButton = new CButton( DiskArrayUtility.getLabelStr("ACCOUNT_INFO_DELETE_BUTTON") );
        deleteButton.setActionCommand(ACTION_DELETEACCOUNT);
        ((CButton)deleteButton).setCAction( new DeleteAccountAction( frame, dfUnit, arrayUnitPanel ),dfUnit.getConmanMode());


        buttonPanel.add( refreshButton);
        buttonPanel.add( spPanel1);
        buttonPanel.add( forcedLogOutButton);
        buttonPanel.add( spPanel2);
        buttonPanel.add( addButton);
        buttonPanel.add( modifyButton);
        buttonPanel.add( deleteButton);

        return buttonPanel;
    }
    
    /**
     * リフレッシュアクション
     */
    private void refreshAccountAction(){
        // The wait dialog is stopped on both the error path and the success path, and it is
        // stopped before any further dialog or frame call.
        UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
        MessageDialog wMessageDialog = MessageDialog.waitStart2( frame );

        try{
            dfUnit.regetAccountManagerInfo();
        }catch( DiskArrayException ex ){
            // A DiskArrayException shows the error and closes the whole frame with the
            // "ERROR_CLOSE_GET" key; the early return skips frame.reset().
            wMessageDialog.waitStop();
            MessageDialog.display( frame, ex );
            frame.errorClose( frame, "ERROR_CLOSE_GET" );
            return;
        }

        wMessageDialog.waitStop();
        frame.reset();
    }
    
    /**
     * 各々のボタンの有効/無効を設定します。
     */
    public void resetEnabledButton() {

        // リフレッシュボタン
        resetRefreshButton();

        // 変更ボタン
        ((CButton)modifyButton).resetEnabled();

        // 削除ボタン
        ((CButton)deleteButton).resetEnabled();

        // 強制ログアウトボタン
        ((CButton)forcedLogOutButton).resetEnabled();

        // 追加ボタン
        ((CButton)addButton).resetEnabled();

    }
    /**
     * リフレッシュボタン
     */
    private void resetRefreshButton() {

        // アカウント管理が有効で、リフレッシュの権限がない場合は無効にする。
        if (dfUnit.isEnableAccountManager()
                && !(dfUnit.checkPermission(AccountPermissionCheck.PM_MAIN_CT_BT_ACCOUNT_REFRESH) )) {
            // Refresh is disabled only when account management is on and the refresh permission is
            // missing; with account management off, it is always enabled.
            refreshButton.setEnabled(false);
        }else{
            refreshButton.setEnabled(true);
        }

    }
	/**
	 * Focus changes need no handling here.
	 */
	public void listFocused(JPanel _listPanel) {
	}

	/**
	 * リスト内で選択アイテムが変更された。
	 * @param _listPanel リスト
	 */
	public void listItemSelectChanged(JPanel _listPanel) {
		// The menu is refreshed on every selection change, but the buttons only when they exist.
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
        if( dfUnit.isViewAccountList() ){
            resetEnabledButton();
        }        
	}

	/**
	 * The popup uses the panel's current selection and ignores _arg.
	 */
	public void showingPopupMenu(JPanel _panel, Point _evtPoint, DFViewObj _arg) {
		
		// Null when nothing or several rows are selected, and then the instanceof test below
		// fails.
		DFViewObj selectObj = getSelectedObject();
		
		// JPanelとオブジェクトの種類の組み合わせが正常か。
		boolean checkOk = false;
		// The guest panel also passes this test because it extends ArrayUnitListAccountPanel.
		if( _panel instanceof ArrayUnitListAccountPanel
				&& selectObj instanceof DFViewObjAccount ){
			checkOk = true;
		}
		
		if( checkOk ){
			selectObj.getPopupMenu( arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode() )
					.show( _panel, _evtPoint.x, _evtPoint.y );
		}
		
	}
	/**
	 * Delegates to the list panel, so the result is null unless exactly one row is selected.
	 */
	public DFViewObj getSelectedObject() {
		DFViewObj obj = null;
		obj = accountPanel.getSelectedObject();
		return obj;
	}
	
	public void clearSelection() {
		accountPanel.clearSelection();
	}
	
	/**
	 * The list reloads its data before the buttons are re-evaluated, so the button states see the
	 * new selection state.
	 */
	public void reset() {
        accountPanel.reset();
        if( dfUnit.isViewAccountList() ){
            resetEnabledButton();
        }
	}
    /**
     * The caller must pass a DFViewObjAccount, because the cast fails otherwise; the row is found
     * by user ID.
     */
    public void selectObject(DFViewObj _obj) {
        DFViewObjAccount obj = (DFViewObjAccount)_obj;
        accountPanel.selectUserID( obj.getUserID() );
    }

}
