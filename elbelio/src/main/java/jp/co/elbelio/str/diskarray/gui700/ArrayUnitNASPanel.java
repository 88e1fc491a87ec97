/*
 * Splits the NAS view vertically into an NNC list above and an NNC control list below, with
 * refresh, shutdown, boot and reboot buttons under the lower title. This panel listens to both
 * lists: focusing one clears the other's selection, any selection change re-evaluates the buttons,
 * and a double-click in the upper list selects that object in the tree. Only refresh is handled
 * here.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * 700用NASコンテントパネルクラス。NNCリストとNNC制御リストを表示します。
 */
public class ArrayUnitNASPanel extends ArrayUnitContentPanel
	implements ArrayUnitListPanelListener, ActionListener
{
	private JSplitPane splitPane;

	private ArrayUnitListNNC panelNNCList;
	private ArrayUnitListNNCStatus panelNNCCtrl;
	/**
	 * These wrap each list under its title; the lower one also carries the button panel.
	 */
	private JPanel panelBaseNNCList;
	private JPanel panelBaseNNCCtrl;

	private CButton refreshButton;
	private CButton shutdownButton;
	private CButton bootButton;
	private CButton rebootButton;

	/**
	 * Only ACTION_REFRESH is compared in actionPerformed; the other three commands are set on
	 * their buttons but this class never acts on them.
	 */
	private static final String ACTION_REFRESH = "ACT_NNC_REFRESH";
	private static final String ACTION_SHUTDOWN = "ACT_NNC_SHUTDOWN";
	private static final String ACTION_BOOT = "ACT_NNC_BOOT";
	private static final String ACTION_REBOOT = "ACT_NNC_REBOOT";


	/**
	 * Constructor
	 *
	 * @param arrayUnitPanel
	 * @param node
	 */
	public ArrayUnitNASPanel(ArrayUnitPanelBase arrayUnitPanel, DFTreeNode node)
	{
		super(arrayUnitPanel, node);
	}

	public void layoutInit()
	{
		setLayout(new GridBagLayout());
		setBackground(Color.white);

		panelNNCList = new ArrayUnitListNNC(dfUnit, node);
		panelNNCCtrl = new ArrayUnitListNNCStatus(dfUnit, node);
		// Both lists report to this panel, which is how focus in one clears the selection in the
		// other.
		panelNNCList.setListPanelListener(this);
		panelNNCCtrl.setListPanelListener(this);

		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setContinuousLayout(true);
		add(splitPane, new GridBagConstraints(
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			1,1,1,1,
			GridBagConstraints.CENTER,
			GridBagConstraints.BOTH,
			new Insets(0,0,0,0),
			0,0)
		);

		panelBaseNNCList = getTitledPanel(panelNNCList, DiskArrayUtility.getLabelStr("CONTENT_TITLE_NNC"), null);
		// createButtonPanel has to run here, before reset at the end, because resetEnabledButton
		// dereferences the buttons it creates.
		panelBaseNNCCtrl = getTitledPanel(panelNNCCtrl, DiskArrayUtility.getLabelStr("CONTENT_TITLE_NNC_CTRL"), createButtonPanel());
		splitPane.setTopComponent(panelBaseNNCList);
		splitPane.setBottomComponent(panelBaseNNCCtrl);
		// This is the starting height of the upper list in pixels; inheritStatus may replace it
		// later.
		splitPane.setDividerLocation(200);
		splitPane.setContinuousLayout(true);

		reset();
	}

	private JPanel createButtonPanel()
	{
		JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		// 再取得ボタン
		refreshButton = new CButton(DiskArrayUtility.getLabelStr("NAS_OS_REFRESH"));
		refreshButton.setActionCommand(ACTION_REFRESH);
		// Only the refresh button sends its clicks to this panel; the other three get their
		// behaviour from setCAction.
		refreshButton.addActionListener(this);

		// 余白
		JPanel spacePanel = new JPanel();

		// シャットダウンボタン
		shutdownButton = new CButton(DiskArrayUtility.getLabelStr("NAS_OS_SHUTDOWN"));
		shutdownButton.setActionCommand(ACTION_SHUTDOWN);
		shutdownButton.setCAction(new NasOSShutdownAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());

		// 起動ボタン
		bootButton = new CButton(DiskArrayUtility.getLabelStr("NAS_OS_BOOT"));
		bootButton.setActionCommand(ACTION_BOOT);


		bootButton.setCAction(new NasOSBootAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());

		// 再起動ボタン
		rebootButton = new CButton(DiskArrayUtility.getLabelStr("NAS_OS_REBOOT"));
		rebootButton.setActionCommand(ACTION_REBOOT);


		rebootButton.setCAction(new NasOSRebootAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());

		rightPanel.add(refreshButton);
		rightPanel.add(spacePanel);
		rightPanel.add(shutdownButton);
		rightPanel.add(bootButton);
		rightPanel.add(rebootButton);

		return rightPanel;
	}

	/**
	 * リストパネルをリセットして、内容を再表示します。
	 */
	public void reset()
	{
		panelNNCList.reset();
		panelNNCCtrl.reset();

		resetButtons();
	}

	private void resetButtons()
	{
		resetEnabledButton();
	}

	/**
	 * Double-clicks in the control list do nothing. An NNC list double-click sends the result of
	 * getSelectedObject, which prefers the NNC list, to the tree.
	 */
	public void listItemDoubleClicked(JPanel panel)
	{
		if (panel instanceof ArrayUnitListNNC)
		{
			// ツリーを選択させる
			arrayUnitPanel.selectTreeItem(getSelectedObject());
		}
	}

	/**
	 * Clearing the other list on focus keeps the two lists from holding selections at the same
	 * time as the user moves between them.
	 */
	public void listFocused(JPanel panel)
	{
		if (panel instanceof ArrayUnitListNNC)
		{
			panelNNCCtrl.clearSelection();
		}
		else if (panel instanceof ArrayUnitListNNCStatus)
		{
			panelNNCList.clearSelection();
		}

	}

	public void listItemSelectChanged(JPanel panel)
	{
		resetEnabledButton();
	}

	public void showingPopupMenu(JPanel panel, Point point, DFViewObj obj)
	{
	}

	/**
	 * The refresh button's state is decided here from account permissions, while the other three
	 * are left to CButton.resetEnabled.
	 */
	public void resetEnabledButton()
	{
		// 再取得ボタン
		resetRefreshButton();

		// シャットダウンボタン
		shutdownButton.resetEnabled();
		// 起動ボタン
		bootButton.resetEnabled();
		// 再起動ボタン
		rebootButton.resetEnabled();
	}

	public void actionPerformed(ActionEvent e)
	{
		// This serialises the refresh with any other code that locks the inherited lockObject.
		synchronized (lockObject)
		{
			if (e.getActionCommand().equals(ACTION_REFRESH))
			{
				refreshAction();
			}
		}
	}

	private void refreshAction()
	{
		// ログ記録
		DiskArrayUtility.putAppLog("NNC Refresh Action");

		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		// The wait dialog has to be stopped on both paths, so the error path stops it before
		// showing the exception.
		MessageDialog dialog =MessageDialog.waitStart2(frame);

		// 再取得
		try
		{
			dfUnit.getAllInfo().regetNASOSStatusList();
		}
		catch (DiskArrayException ex)
		{
			dialog.waitStop();
			MessageDialog.display(frame, ex);
			// On failure the frame is not redrawn, so the display keeps its old data.
			return;
		}
		// 再表示
		frame.resetOnly();

		dialog.waitStop();
	}

	private void resetRefreshButton()
	{
		// Refresh stays enabled while account management is off; when it is on, the
		// PM_MAIN_CT_BT_NAS_REFRESH permission is needed. For example, account management on
		// without that permission disables the button.
		if (dfUnit.isEnableAccountManager() && !dfUnit.checkPermission(AccountPermissionCheck.PM_MAIN_CT_BT_NAS_REFRESH))
		{
			// アカウント管理が有効で権限がない場合は無効にする
			refreshButton.setEnabled(false);
			return;
		}

		refreshButton.setEnabled(true);
	}

	/**
	 * 選択されているオブジェクトを返します。
	 * 両方選択されている場合はNNCリスト側を優先します。
	 * 両方とも選択されていない場合はnullを返します。
	 */
	public DFViewObj getSelectedObject()
	{
		DFViewObj dfViewObj = null;
		// NNCリスト側を優先して選択する
		dfViewObj = panelNNCList.getSelectedObject();
		if (dfViewObj == null)
		{
			dfViewObj = panelNNCCtrl.getSelectedObject();
		}

		return dfViewObj;
	}

	/**
	 * 現在の分割位置を返します。
	 */
	public int getDividerLocation()
	{
		return splitPane.getDividerLocation();
	}

	/**
	 * NASコンテントパネルの状態を継続する
	 */
	public void inheritStatus(Object arrayUnitContentPanel)
	{
		// Any other argument, including null or a different content panel type, leaves this panel
		// unchanged. For example, a previous NAS panel whose divider was dragged to 350 gives this
		// one 350 instead of the default 200.
		if (arrayUnitContentPanel instanceof ArrayUnitNASPanel)
		{
			ArrayUnitNASPanel contentPanel = (ArrayUnitNASPanel)arrayUnitContentPanel;

			// 伝えるべき状態
			// - 分割位置
			int location = contentPanel.getDividerLocation();
			splitPane.setDividerLocation(location);
		}
	}
}
