/*
 * Shows the port security list in a titled panel with one button that opens HGSecurityModifyDialog
 * for the selected port. The button's enabled state is recomputed on every reset and every
 * selection change. When account management is on and the account lacks the security-modify
 * permission, the button is disabled. Otherwise it is enabled only when the account is not in
 * normal mode and rows are selected. Pressing it runs under the shared lockObject and passes the
 * selected object's controller and port numbers to the dialog. layoutInit must run first, because
 * it creates both the list and the button.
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
 * <PRE>
 * ポートリスト情報詳細画面に配置されるデータの表示を行うトップパネルです
 * <PRE>
 */
public class ArrayUnitSecurityPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener, ActionListener
{    
	/**
	 * ポートリスト情報詳細画面
	 */
	private ArrayUnitListSecurityPanel securityPanel;

    /**
     * セキュリティ変更ボタン
     */
    private JButton secButton;
	
	/**
	 * ボタンACTION KEY:セキュリティ設定
	 */
    private static final String ACTION_SECURITY = "ACTION_SECURITY";
	
	/**
	 * 
	 * @param p 配置するエリアマネージャ
	 */
	public ArrayUnitSecurityPanel(ArrayUnitPanelBase p) 
	{
		super(p);
	}

	/**
	 * 画面を初期化する
	 */
	public void layoutInit()
	{				
		securityPanel = new ArrayUnitListSecurityPanel(dfUnit);
		
		// Built before getTitledPanel, which places the button panel alongside the list.
		JPanel buttonPanel = createButtonPanel();
		
		String title = DiskArrayUtility.getLabelStr("ACCESS_MODE_LIST_ITEM_SECURITY");
		
		JPanel titledPanel = getTitledPanel(securityPanel, title, buttonPanel);
		
		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(titledPanel,BorderLayout.CENTER);
		
		securityPanel.setListPanelListener(this);
	}
	
	/**
	 * @return 操作ボタン表示用パネル
	 */
	private JPanel createButtonPanel()
	{
		// The right-aligned FlowLayout places the button at the panel's right edge.
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		
		secButton = new CButton(DiskArrayUtility.getLabelStr("MAPPING_MODE_CHG_BUTTON"));
		secButton.setActionCommand(ACTION_SECURITY);
		// The action command lets actionPerformed pick this button by its key.
		secButton.addActionListener(this);
		buttonPanel.add(secButton, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		
		return buttonPanel;
	}
	
	public void reset() 
	{
		securityPanel.reset();
		refreshButton();
	}
	
	/**
	 * 各ボタンの活性化制御を行う
	 */
	private void refreshButton() 
	{
		boolean enable = false;
		
		// 権限チェック(権限がない場合はボタンを非活性にする)
		if(dfUnit.isEnableAccountManager() && !dfUnit.checkPermission(getPermissionKey()))
		{
			secButton.setEnabled(false);
			
			return;
		}
		
		boolean isNormal = arrayUnitPanel.getUnitDetailFrame().getConmanMode().isNormalModeAccount(dfUnit);
		
		int selectTableIndexes[] = securityPanel.getSelectedTableIndexes();
		// A null index array means no row is selected. For example, a normal-mode account with a
		// row selected still gets a disabled button.
		enable = (!isNormal) && ( null != selectTableIndexes );
		
		secButton.setEnabled(enable);
	}

	/**
	 * 権限チェックに使用する権限キーを返す
	 * @return 権限キー
	 */
	public int[][] getPermissionKey() 
	{
		return AccountPermissionCheck.PM_MAIN_CT_BT_HG_SECURITY_MODIFY;
	}
    
	/**
	 * 選択されているDFViewObjを取得する
	 * @return 選択されているDFViewObj
	 */
	public DFViewObj getSelectedObject() 
	{
		return securityPanel.getSelectedObject();
	}
	
	public void clearSelection() 
	{
		securityPanel.clearSelection();
	}

	public void listItemSelectChanged(JPanel beforeEvent)
	{
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
		
		refreshButton();
	}

	public void listFocused(JPanel newPanel) 
	{
	}
	
    public void showingPopupMenu(JPanel owner, Point point, DFViewObj selectObj)
    {
        if ( null == selectObj )
        {
          return;
        }

        selectObj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode()).show(owner, point.x, point.y);
    }
	
	public void actionPerformed( ActionEvent e ) 
	{
		// lockObject comes from the base class; holding it serializes this action with other code
		// that locks the same object.
		synchronized ( lockObject ) 
		{
			String actionKey = e.getActionCommand();
			
			if(actionKey.equals(ACTION_SECURITY))
			{
				changeSecurityAction();
			}
		}
	}
	
	/**
	 * ボタンアクション:ポートセキュリティ変更
	 */
	private void changeSecurityAction()
	{
		DFViewObj selectObj = getSelectedObject();
		// A press with nothing selected does nothing.
		if ( null == selectObj ) 
		{
			return;
		}
		
		// Selected objects of any other type are ignored.
		if(selectObj instanceof DFViewObjSecurity)
		{			
			// セキュリティ設定変更画面を表示
			DFViewObjSecurity secObj = (DFViewObjSecurity)selectObj;
			// The dialog targets the controller and port numbers of the selected row.
			HGSecurityModifyDialog dlg = new HGSecurityModifyDialog(arrayUnitPanel.getUnitDetailFrame(), true, dfUnit, secObj.getCtl_no(), secObj.getPort_no());
			dlg.setLockMode(true);
			dlg.setVisible(true);
		}
	}
}
