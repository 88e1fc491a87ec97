/*
 * Modal dialog that shows, for each of two ENCs, a tab with a table of per-unit microprogram
 * revisions and statuses, plus the start time, current time and remaining-time range of a running
 * operation. The constructor stores the DFUnit and an ENCStatusList, then builds the layout, which
 * ends by calling reset to fill every field and table from that list. Pressing refresh fetches a
 * new list through the DFUnit's utility, replaces the stored list and calls reset again, and
 * refresh and close are serialized on one lock object. The DF type decides which of two
 * table-panel classes is built and filled.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ENCStatusList;
import jp.co.elbelio.str.diskarray.gui800.maintenance.EncMicroStatusTablePanel_DF800;

/**
 * ENCマイクロステータス表示ダイアログ
 * <p>
 * ENCごとのマイクロバージョンとステータスを表示する。
 */
public class EncMicroStatusDialog extends CDialog implements ActionListener {
	
	/**
	 * 開始時間フィールド
	 */
	JTextField startTimeField;
	
	/**
	 * 現在時間フィールド
	 */
	JTextField currentTimeField;

	/**
	 * 残り時間フィールド
	 */
	JTextField restTimeField;
	
	/**
	 * リフレッシュ実行ボタン
	 */
	JButton refreshButton;
	
	/**
	 * 閉じるためのボタン
	 */
	JButton closeButton;
	
	/**
	 * ステータスパネル
	 */
	JTabbedPane statusListTab;
	
	/**
	 * ステータステーブル (DF800以外用)
	 */
	EncMicroStatusTablePanel statusListPanel[];

	/**
	 * ステータステーブル (DF800用)
	 */
	EncMicroStatusTablePanel_DF800 statusListPanelDF800[];
	
	/**
	 * DFUnit
	 */
	DFUnit dfu;
	
	/**
	 * ステータス
	 */
	ENCStatusList statusInfo;
	
	/**
	 * 同期オブジェクト
	 */
	private Object syncObject;
	
	
	/**
	 * ダイアログを生成
	 * @param parent 親Dialog
	 * @param dfu DF
	 * @param status ステータス
	 */
	public EncMicroStatusDialog(Dialog parent, DFUnit dfu, ENCStatusList status) {
		// Modal. dfu and statusInfo must be assigned before layoutInit, because createTabPanel
		// reads the DF type and the closing reset reads the status list.
		super(parent, true);
		
		syncObject = new Object();
		
		this.dfu = dfu;
		statusInfo = status;
		
		layoutInit();
	}
	
	/**
	 * Same as the Dialog-parent constructor but owned by a Frame, and it keeps the same order:
	 * fields first, then layoutInit.
	 */
	public EncMicroStatusDialog(Frame parent, DFUnit dfu, ENCStatusList status) {
		super(parent, true);
		
		syncObject = new Object();
		
		this.dfu = dfu;
		statusInfo = status;
		
		layoutInit();
	}
	
	/**
	 * Copies the stored status list into the view: time fields when an operation is executing,
	 * otherwise blanks. It then rebuilds each ENC tab's rows with makeObjectList, using the tab
	 * index as the ENC number.
	 */
	public void reset() {
		if (statusInfo.isStatusExecuting()) {
			String startTimeStr = statusInfo.getStartTime().getTimeString();
			startTimeField.setText(startTimeStr);
			String nowTimeStr = statusInfo.getNowTime().getTimeString();
			currentTimeField.setText(nowTimeStr);
			String restMinTimeStr = statusInfo.getReplaceTimeMinString();
			String restMaxTimeStr = statusInfo.getReplaceTimeMaxString();
			// The remaining time is shown as a range, e.g. min "10" and max "20" give "10 - 20",
			// with the unit label placed next to the field.
			String replaceTime = restMinTimeStr + " - " + restMaxTimeStr;
			restTimeField.setText(replaceTime);
		} else {
			// Cleared so values from an earlier refresh do not linger when nothing is executing.
			startTimeField.setText("");
			currentTimeField.setText("");
			restTimeField.setText("");
		}
		
		// DF種別 5 は DF800
		if (dfu.getDFType() == DFUnit.DF800) {
			// Must use the same DF-type test as createTabPanel, because only the array chosen
			// there holds panels and the other has null entries.
			for (int i = 0; i < statusListPanelDF800.length; i++) {
				Vector listVector = EncMicroStatusObject.makeObjectList(statusInfo, i, dfu);
				statusListPanelDF800[i].reset(listVector);
			}
		} else {
			for (int i = 0; i < statusListPanel.length; i++) {
				Vector listVector = EncMicroStatusObject.makeObjectList(statusInfo, i, dfu);
				statusListPanel[i].reset(listVector);
			}
		}
	}
	
	/**
	 * Dispatches on the action command strings set in createRefreshButtonPanel and
	 * createCloseButtonPanel, and ignores other commands.
	 */
	public void actionPerformed(ActionEvent event) {
		String command = event.getActionCommand();
		if (command.equals("REFRESH")) {
			// Both actions take the same lock, so a close cannot run while a refresh is fetching
			// and resetting. The visibility check skips a refresh that arrives after the dialog is
			// no longer shown.
			synchronized (syncObject) {
				if (isVisible())
					refreshAction();
			}
		} else if (command.equals("CLOSE")) {
			synchronized (syncObject) {
				closeAction();
			}
		}

	}

	/**
	 * Shows a wait dialog while the status is fetched from the array. On DiskArrayException the
	 * wait dialog is stopped before the error is shown, and the stored list and view stay
	 * unchanged.
	 */
	private void refreshAction() {
		ENCStatusList statusData = null;
		MessageDialog dialog = MessageDialog.waitStart2(this);
		try {
			statusData = dfu.getUtility().DF_GetENCStatusList(dfu);
		} catch (DiskArrayException e) {
			dialog.waitStop();
			MessageDialog.display(this, e);
			return;
		}
		dialog.waitStop();
		
		// The new list replaces the old one only after a successful fetch, then reset redraws from
		// it.
		statusInfo = statusData;

		
		reset();
	}
	
	private void closeAction() {
		cdispose();
	}

	/**
	 * Stacks four rows in one GridBag column: time panel, tabs, refresh button and close button.
	 * Only the tab row has vertical weight 1.0, so it takes all extra height when the dialog
	 * grows.
	 */
	private void layoutInit() {
		setTitle("ENC Microprogram Status");
		setSize(780, 560);
		
		Container parent = getContentPane();
		parent.setLayout(new GridBagLayout());
		
		parent.add(
			createTimePanel(),
			new GridBagConstraints(
				0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0
			)
		);
		parent.add(
			createTabPanel(),
			new GridBagConstraints(
				0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(2, 2, 2, 2), 0, 0
			)
		);
		parent.add(
			createRefreshButtonPanel(),
			new GridBagConstraints(
				0, 2, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0
			)
		);
		parent.add(
			createCloseButtonPanel(),
			new GridBagConstraints(
				0, 3, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0
			)
		);
			
		// Runs last because it writes into the fields and table panels created by the create
		// methods above.
		reset();
	}
	
	/**
	 * Builds three labelled rows (start, current, remaining) through MakeTablePanel. Each field
	 * has no horizontal weight while a transparent filler panel beside it has weight 1.0, so the
	 * field keeps its 20-column width and stays at the left.
	 */
	private JPanel createTimePanel() {
		JPanel startTimePanel = new JPanel(new GridBagLayout());
		startTimeField = new CTextField(20);
		JPanel dust1Panel = new JPanel();
		dust1Panel.setOpaque(false);
		startTimePanel.add(
			startTimeField,
			new GridBagConstraints(
				0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(2, 0, 2, 4), 0, 0
			)
		);
		startTimePanel.add(
			dust1Panel,
			new GridBagConstraints(
				1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0
			)
		);
		
		JPanel nowTimePanel = new JPanel(new GridBagLayout());
		currentTimeField = new CTextField(20);
		JPanel dust2Panel = new JPanel();
		dust2Panel.setOpaque(false);
		nowTimePanel.add(
			currentTimeField,
			new GridBagConstraints(
				0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(2, 0, 2, 4), 0, 0
			)
		);
		nowTimePanel.add(
			dust2Panel,
			new GridBagConstraints(
				1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0
			)
		);
		
		JPanel restTimePanel = new JPanel(new GridBagLayout());
		restTimeField = new CTextField(20);
		restTimePanel.add(
			restTimeField,
			new GridBagConstraints(
				0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(2, 0, 2, 4), 0, 0
			)
		);
		CLabel unitLabel = new CLabel(DiskArrayUtility.getLabelStr("ENCMICRO_STATUSVIEW_REST_TIME_MIN"));
		restTimePanel.add(
			unitLabel,
			new GridBagConstraints(
				2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 2, 0, 0), 0, 0
			)
		);
		JPanel dust3Panel = new JPanel();
		dust3Panel.setOpaque(false);
		restTimePanel.add(
			dust3Panel,
			new GridBagConstraints(
				2, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0
			)
		);
		
		
		String[] titles = new String[] {
			DiskArrayUtility.getLabelStr("ENCMICRO_STATUSVIEW_START_TIME"),
			DiskArrayUtility.getLabelStr("ENCMICRO_STATUSVIEW_CURRENT_TIME"),
			DiskArrayUtility.getLabelStr("ENCMICRO_STATUSVIEW_REST_TIME"),
		};
		Component[] comps = new Component[] {
			startTimePanel, nowTimePanel, restTimePanel,
		};
		JPanel inPanel = (new MakeTablePanel()).makeTable(titles, comps);
				
		// Disabled so the times are for display only.
		startTimeField.setEnabled(false);
		currentTimeField.setEnabled(false);
		restTimeField.setEnabled(false);
		
		return inPanel;
	}
	
	private JPanel createTabPanel() {
		JPanel tabPanel = new JPanel(new GridBagLayout());
		tabPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		statusListTab = new CTabbedPane();
		// Both arrays get two slots, one per ENC tab, and the DF type below decides which one is
		// filled.
		statusListPanel = new EncMicroStatusTablePanel[2];
		statusListPanelDF800 = new EncMicroStatusTablePanel_DF800[2];

		String titles[] = new String[] {
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC0"),
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC1"),				
		};
		
		if (dfu.getDFType() == DFUnit.DF800) {
			// Both branches loop over statusListPanel.length. The two arrays are sized alike, so
			// the count also fits statusListPanelDF800. The index is both the tab position and the
			// ENC number later passed to makeObjectList.
			for (int i = 0; i < statusListPanel.length; i++) {
				statusListPanelDF800[i] = new EncMicroStatusTablePanel_DF800(i);
				statusListTab.addTab(titles[i], statusListPanelDF800[i]);
			}
		} else {
			for (int i = 0; i < statusListPanel.length; i++) {
				statusListPanel[i] = new EncMicroStatusTablePanel(i);
				statusListTab.addTab(titles[i], statusListPanel[i]);
			}
		}

		tabPanel.add(
			statusListTab,
			new GridBagConstraints(
				0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(2, 2, 2, 2), 0, 0
			)
		);
				
		return tabPanel;
	}
	
	private JPanel createRefreshButtonPanel() {
		JPanel buttonPanelBase = new JPanel(
			new FlowLayout(
				FlowLayout.RIGHT,
				2,
				2
			)
		);
		
			
		// actionPerformed matches the "REFRESH" command string set here.
		refreshButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_STATUSVIEW_BUTTON_REFRESH"));
		refreshButton.setActionCommand("REFRESH");
		refreshButton.addActionListener(this);
		buttonPanelBase.add(refreshButton);
		
		return buttonPanelBase;
	}
	
	private JPanel createCloseButtonPanel() {
		JPanel buttonPanelBase = new JPanel(
			new FlowLayout(
				FlowLayout.CENTER,
				2,
				2
			)
		);
		
		closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		closeButton.setActionCommand("CLOSE");
		closeButton.addActionListener(this);
		buttonPanelBase.add(closeButton);
		
		return buttonPanelBase;
	}
	
}
