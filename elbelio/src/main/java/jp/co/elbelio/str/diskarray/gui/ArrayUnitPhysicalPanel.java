/*
 * Shows the array's components as a tree on the left and a detail panel on the right, and swaps
 * the detail panel whenever the tree selection changes. All detail panels are created once, with
 * this panel as their parent, and are reused. Each show method removes the panel recorded in
 * contentPanel from contentView, puts its own panel in the CENTER slot, resets it, and then
 * records it as contentPanel. layoutInit must run before reset, TreeSelectChanged or
 * selectTreeItem, because it creates treePanel and contentView.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * 構成状態表示パネルクラス
 *
 */
public class ArrayUnitPhysicalPanel extends ArrayUnitPanelBase {

	// BEGIN コントロール部品

	/**
	 * DF装置画像表示パネル
	 */
	private ArrayUnitDFUnitPanel content_dfUnitPanel = new ArrayUnitDFUnitPanel(this);

	/**
	 * サブシステム構成表示パネル
	 */
	private ArrayUnitSubsystemPanel content_subsystemPanel = new ArrayUnitSubsystemPanel(this);

	/**
	 * ユニット 一覧表示パネル
	 */
	private ArrayUnitUnitsPanel content_unitsPanel = new ArrayUnitUnitsPanel(this);

	/**
	 * ユニット 個別構成表示パネル
	 */
	private ArrayUnitUnitPanel content_unitPanel = new ArrayUnitUnitPanel(this);

	/**
	 * Drive 動作状態表示パネル
	 */
	private ArrayUnitDrivePanel content_drivePanel = new ArrayUnitDrivePanel(this);

	/**
	 * Cache 動作状態表示パネル
	 */
	private ArrayUnitCachePanel content_cachePanel = new ArrayUnitCachePanel(this);

	/**
	 * Battery BK. 動作状態表示パネル
	 */
	private ArrayUnitBBKPanel content_bbkPanel = new ArrayUnitBBKPanel(this);

	/**
	 * AC AC 動作状態表示パネル
	 */
	private ArrayUnitACPanel content_acPanel = new ArrayUnitACPanel(this);

	/**
	 * ENC ENC 動作状態表示パネル
	 */
	private ArrayUnitENCPanel content_encPanel = new ArrayUnitENCPanel(this);

	/**
	 * Cooling Fans Cooling Fans 動作状態表示パネル
	 */
	private ArrayUnitFanPanel content_fanPanel = new ArrayUnitFanPanel(this);

	/**
	 * Battery Battery 動作状態表示パネル
	 */
	private ArrayUnitBatteryPanel content_batteryPanel = new ArrayUnitBatteryPanel(this);

	/**
	 * Loop 動作状態表示パネル
	 */
	private ArrayUnitLoopPanel content_loopPanel = new ArrayUnitLoopPanel(this);

	/**
	 * Remote Path 動作状態表示パネル
	 */
	private ArrayUnitRMPathPanel content_rmPathPanel = new ArrayUnitRMPathPanel(this);
	
	/**
	 * Controller 動作状態表示パネル
	 */
	private ArrayUnitCTLPanel content_ctlPanel = new ArrayUnitCTLPanel(this);
	
	// END コントロール部品
	/**
	 * 構成状態表示パネルクラスを生成します。
	 */
	public ArrayUnitPhysicalPanel(UnitDetailFrameBase uFrame) {
		// The parent keeps the frame, which TreeSelectChanged later reads through uFrame to reach
		// the drive configuration dialog.
		super(uFrame);

		// Starts with the blank panel so that layoutInit has something to put in contentView and
		// the first show method has a panel to remove.
		contentPanel = content_blankPanel;
	}

	/**
	 * パネルタイトルを取得する。
	 * @return
	 */
	public String getTitle() {
		// A fixed English title, not a label looked up through DiskArrayUtility as the other
		// panels do.
		return "Component Status";
	}

	/**
	 * 画面ヘルプキーを取得する。
	 * @return
	 */
	public String getHelpKey() {
		return "";
	}

	/**
	 * レイアウトを初期化する。
	 */
	public void layoutInit() {

		// BEGIN レイアウト
		this.setLayout(new GridBagLayout());

		// The horizontal split puts the tree on the left and the detail area on the right.
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// Weights of 1.0 and fill BOTH make the split take all the space this panel gets, with a
		// 2-pixel margin.
		this.add(split, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

		// The tree is built here, not as a field, so it exists only after layoutInit.
		treePanel = new ArrayUnitTreePhysicalPanel(this);
		// Only the minimum width is forced to 120 pixels; the tree's own minimum height is kept,
		// so the divider can be dragged left until the tree is 120 pixels wide.
		Dimension d = treePanel.getMinimumSize();
		treePanel.setMinimumSize(new Dimension(120, d.height));

		// contentView is the fixed container on the right; only its CENTER child changes, so the
		// split pane itself never needs rebuilding.
		contentView = new JPanel(new BorderLayout());
		contentView.add(contentPanel, BorderLayout.CENTER);

		split.add(treePanel, JSplitPane.LEFT);
		split.add(contentView, JSplitPane.RIGHT);
		// The divider starts 200 pixels from the left edge.
		split.setDividerLocation(200);
		// Continuous layout redraws both sides while the divider is dragged.
		split.setContinuousLayout(true);

		// リスナ指定
		treePanel.setTreePanelListener(this);

		// ツリーの展開
		treePanel.expandObject(new DFViewObjDFUnit());
		// The listener is registered above, before these calls, so any selection notification they
		// cause reaches TreeSelectChanged; after expanding these nodes, the DF unit node is
		// selected first.
		treePanel.expandObject(new DFViewObjSubsystem());

		// 初期選択
		treePanel.selectObject(new DFViewObjDFUnit());

	}

	/**
	 * パネルの状態を初期化します。
	 */
	public void reset() {

		// ツリー更新
		treePanel.reset();
	}

	/**
	 * ツリーの選択が変更された時に呼び出されます。
	 * @param selectedNode 選択変更後のノード。
	 */
	public void TreeSelectChanged(DFTreeNode selectedNode) {

		// Dispatches on the node's class; a node matching none of these branches leaves the
		// current detail panel in place, but the revalidate, repaint and dialog clearing below
		// still run.
		if (selectedNode instanceof DFTreeNodeDFUnit) {
			showDFUnit();

		} else if (selectedNode instanceof DFTreeNodeSubsystem) {
			showSubsystem();

		} else if (selectedNode instanceof DFTreeNodeUnit) {

			// ユニット全体を表すオブジェクトかどうか
			DFViewObjUnit ui = (DFViewObjUnit)selectedNode.getDFViewObj();
			// A Unit node can stand for all units or for a single one; the view object's
			// whole-object flag chooses between the list panel and the single-unit panel.
			if (ui.isWholeObject() == true) {
				showUnits(); // 一覧
			} else {
				showUnit(ui); // 個別

			}
		} else if (selectedNode instanceof DFTreeNodeDrive) {
			// For Drive, AC, ENC and Fan the node's view object is cast and passed on, so the
			// target panel can show either every unit or one unit.
			showDrive((DFViewObjDrive)selectedNode.getDFViewObj());

		} else if (selectedNode instanceof DFTreeNodeCache) {
			showCache();

		} else if (selectedNode instanceof DFTreeNodeBBK) {
			showBBK();

		} else if (selectedNode instanceof DFTreeNodeAC) {
			showAC((DFViewObjAC)selectedNode.getDFViewObj());

		} else if (selectedNode instanceof DFTreeNodeENC) {
			showENC((DFViewObjENC)selectedNode.getDFViewObj());

		} else if (selectedNode instanceof DFTreeNodeFan) {
			showFan((DFViewObjFan)selectedNode.getDFViewObj());

		} else if (selectedNode instanceof DFTreeNodeBattery) {
			showBattery(); //一覧

		} else if (selectedNode instanceof DFTreeNodeLoop) {
			showLoop(); // 一覧

		} else if (selectedNode instanceof DFTreeNodeRMPath) {
			showRMPath(); // 一覧

		} else if (selectedNode instanceof DFTreeNodeCTL) {
			showCTL();
		}

		// Changing a container's child does not lay it out again by itself; revalidate and repaint
		// make the new panel appear.
		revalidate();
		repaint();

		// ドライブコンフィグレーションダイアログが開かれているなら選択をクリアする。
		DriveConfigurationDialog dcDialog = uFrame.getDriveConfigDialog();
		// The dialog is skipped when it does not exist or is closed; otherwise its highlight is
		// cleared on every tree selection change.
		if ((null != dcDialog) && (!dcDialog.isClosed())) {
			dcDialog.hilightClear();

		}

	}

	// BEGIN コントロール部品表示関数

	/**
	 * DF画像一覧を表示する。
	 */
	private void showDFUnit() {

		DiskArrayUtility.putAppLog("Selected DFUnit: ");

		// The old panel must be removed first, because contentPanel is the panel that was added
		// last; if the same panel is selected again, it is removed and added back.
		contentView.remove(contentPanel);
		contentView.add(content_dfUnitPanel, BorderLayout.CENTER);
		// reset refreshes the panel's data each time it is shown, not only the first time.
		content_dfUnitPanel.reset();

		// Recording the panel here is what lets the next show method remove it.
		contentPanel = content_dfUnitPanel;
	}

	/**
	 * サブシステム構成を表示する。
	 */
	private void showSubsystem() {

		DiskArrayUtility.putAppLog("Selected Subsystem: ");

		contentView.remove(contentPanel);
		contentView.add(content_subsystemPanel, BorderLayout.CENTER);
		content_subsystemPanel.reset();

		contentPanel = content_subsystemPanel;
	}

	/**
	 * ユニット 一覧画面を表示する。
	 */
	private void showUnits() {

		DiskArrayUtility.putAppLog("Selected Units: ");

		contentView.remove(contentPanel);
		contentView.add(content_unitsPanel, BorderLayout.CENTER);
		// A new DFViewObjUnit is passed, not the one from the selected node.
		content_unitsPanel.reset(new DFViewObjUnit());

		contentPanel = content_unitsPanel;
	}

	/**
	 * ユニット 個別画面を表示する。
	 * @param target 個別に表示するユニット。
	 */
	private void showUnit(DFViewObjUnit target) {

		// The log line includes the unit number of the selected unit.
		DiskArrayUtility.putAppLog("Selected Unit: " + target.getUnitNo());

		contentView.remove(contentPanel);
		contentView.add(content_unitPanel, BorderLayout.CENTER);
		content_unitPanel.reset(target);

		contentPanel = content_unitPanel;
	}

	/**
	 * Drive一覧画面を表示する。
	 * @param target
	 */
	private void showDrive(DFViewObjDrive target) {

		// The log suffix is empty for a whole-object selection; otherwise it is the unit number,
		// so unit 3 logs "Selected Drive: 3".
		DiskArrayUtility.putAppLog("Selected Drive: " + ((target.isWholeObject() == true) ? "" : String.valueOf(target.getUnitNo())));

		contentView.remove(contentPanel);
		contentView.add(content_drivePanel, BorderLayout.CENTER);
		// The target is passed on, so the same drive panel serves both the all-drives node and a
		// single-unit node.
		content_drivePanel.reset(target);

		contentPanel = content_drivePanel;
	}

	/**
	 * Cache一覧画面を表示する。
	 */
	private void showCache() {

		DiskArrayUtility.putAppLog("Selected Cache: ");

		contentView.remove(contentPanel);
		contentView.add(content_cachePanel, BorderLayout.CENTER);
		content_cachePanel.reset();

		contentPanel = content_cachePanel;
	}

	/**
	 * Battery BK.画面を表示します。
	 *
	 */
	private void showBBK() {

		DiskArrayUtility.putAppLog("Selected Battery BK.: ");

		contentView.remove(contentPanel);
		contentView.add(content_bbkPanel, BorderLayout.CENTER);
		content_bbkPanel.reset();

		contentPanel = content_bbkPanel;
	}

	/**
	 * AC一覧画面を表示する。
	 * @param target
	 */
	private void showAC(DFViewObjAC target) {

		DiskArrayUtility.putAppLog("Selected AC: " + ((target.isWholeObject() == true) ? "" : String.valueOf(target.getUnitNo())));

		contentView.remove(contentPanel);
		contentView.add(content_acPanel, BorderLayout.CENTER);
		// Like the drive panel, the AC panel gets the target view object, which may stand for all
		// units or one.
		content_acPanel.reset(target);

		contentPanel = content_acPanel;
	}

	/**
	 *  ENC一覧画面を表示する。
	 * @param target
	 */
	private void showENC(DFViewObjENC target) {

		DiskArrayUtility.putAppLog("Selected ENC: " + ((target.isWholeObject() == true) ? "" : String.valueOf(target.getUnitNo())));

		contentView.remove(contentPanel);
		contentView.add(content_encPanel, BorderLayout.CENTER);
		// The ENC panel gets the target view object in the same way as the AC panel.
		content_encPanel.reset(target);

		contentPanel = content_encPanel;
	}

	/**
	 * Cooling Fans一覧画面を表示する。
	 * @param target
	 */
	private void showFan(DFViewObjFan target) {

		DiskArrayUtility.putAppLog("Selected Fan: " + ((target.isWholeObject() == true) ? "" : String.valueOf(target.getUnitNo())));

		contentView.remove(contentPanel);
		contentView.add(content_fanPanel, BorderLayout.CENTER);
		// The fan panel gets the target view object in the same way as the AC panel.
		content_fanPanel.reset(target);

		contentPanel = content_fanPanel;
	}

	/**
	 * バッテリー一覧を表示します。
	 *
	 */
	private void showBattery() {

		DiskArrayUtility.putAppLog("Selected Battery: ");

		contentView.remove(contentPanel);
		contentView.add(content_batteryPanel, BorderLayout.CENTER);
		// Battery, Loop, Remote Path and Controller panels take no target and always show their
		// whole list.
		content_batteryPanel.reset();

		contentPanel = content_batteryPanel;
	}

	/**
	 * Loop一覧を表示します。
	 *
	 */
	private void showLoop() {

		DiskArrayUtility.putAppLog("Selected Loop: ");

		contentView.remove(contentPanel);
		contentView.add(content_loopPanel, BorderLayout.CENTER);
		content_loopPanel.reset();

		contentPanel = content_loopPanel;
	}

	/**
	 * RemotePath一覧を表示します。
	 *
	 */
	private void showRMPath() {

		DiskArrayUtility.putAppLog("Selected Remote Path: ");

		contentView.remove(contentPanel);
		contentView.add(content_rmPathPanel, BorderLayout.CENTER);
		content_rmPathPanel.reset();

		contentPanel = content_rmPathPanel;
	}
	
	/**
	 * Contollerを表示します。
	 *
	 */
	private void showCTL() {

		DiskArrayUtility.putAppLog("Selected Controller: ");

		contentView.remove(contentPanel);
		contentView.add(content_ctlPanel, BorderLayout.CENTER);
		// The controller panel is shown in the same way as the other panels.
		content_ctlPanel.reset();

		contentPanel = content_ctlPanel;
	}
	
	// END コントロール部品表示関数

	/**
	 * 全体画面のツリーの選択状態を変更します。
	 * @param viewObj
	 */
	public void selectTreeItem(DFViewObj viewObj) {

		// Lets other panels change the tree selection from outside; the tree panel then decides
		// what to notify.
		treePanel.selectObject(viewObj);

	}

}
