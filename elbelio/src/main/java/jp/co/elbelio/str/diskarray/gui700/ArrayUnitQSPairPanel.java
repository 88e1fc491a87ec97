/*
 * Shows a pair list above a snapshot-image list in a vertical split pane, with buttons that open
 * dialogs or run a deletion for the selected rows. Both lists report selection, focus and popup
 * events back to this panel. The panel refills the lower list with the images of the pair chosen
 * above and recomputes which buttons are enabled. Each button handler runs while holding one
 * shared lock object, so the three actions never overlap on that lock. After an action ends
 * normally, the owning frame is reset and the affected volumes are reselected through its viewer
 * listener, then the menu is refreshed. layoutInit creates the lists and buttons, so it must run
 * before reset or any button logic.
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

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PairLUInfo;
import jp.co.elbelio.str.diskarray.PoolCtlInfo;
import jp.co.elbelio.str.diskarray.PoolDetailInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPairInformation;
import jp.co.elbelio.str.diskarray.gui.DFViewObjSnapshotImage;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.SnapshotDelSnapshotImageProc;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * ペア情報とスナップショットイメージの一覧を表示するパネルです。
 *
 */
public class ArrayUnitQSPairPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {
	/**
	 * Upper list; the PVOL LUN of its selected pair decides which snapshot images the lower list
	 * is reset with.
	 */
	private ArrayUnitListQSPairPanel pairInfoPanel;
	/**
	 * Lower list, reset with a PVOL LUN when a pair is chosen and with -1 when no pair applies.
	 */
	private ArrayUnitListQSVVOLPanel snapshotImagePanel;

	/** 新規作成ボタン */
	private JButton addButton;
	/** 作成ボタン */
	private JButton createButton;
	/** 削除ボタン */
	private JButton deleteButton;

	/** 排他制御用オブジェクト */
	private Object syncObject = new Object();



	/**
	 * コンストラクタ
	 *
	 * @param panel 親パネル
	 */
	public ArrayUnitQSPairPanel(ArrayUnitPanelBase panel) {
		super(panel);
	}

	/**
	 * Builds both lists before the button panels, and registers this panel as listener on both
	 * lists last, once everything is in place.
	 */
	public void layoutInit() {
		setLayout(new GridBagLayout());
		setBackground(Color.white);

		// パネル生成
		pairInfoPanel = new ArrayUnitListQSPairPanel(dfUnit);
		snapshotImagePanel = new ArrayUnitListQSVVOLPanel(dfUnit);

		// ボタンパネル作成
		JPanel pairInfoPanelButtons = createPairInfoButtonPanel();
		JPanel snapshotImagePanelButtons = createSnapshotImageButtonPanel();

		setLayout(new GridBagLayout());
		JSplitPane splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

		add(splitter, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0), 0, 0));

		splitter.setTopComponent(getTitledPanel(pairInfoPanel,
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_PAIR"), pairInfoPanelButtons));
		splitter.setBottomComponent(getTitledPanel(snapshotImagePanel,
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT_IMAGE"), snapshotImagePanelButtons));
		// The divider starts 200 pixels down, and continuous layout redraws both lists while it is
		// dragged.
		splitter.setDividerLocation(200);
		splitter.setContinuousLayout(true);

		// リスンする
		pairInfoPanel.setListPanelListener(this);
		snapshotImagePanel.setListPanelListener(this);
	}

	/**
	 * ペア情報のリストのボタン領域を生成します
	 * @return ボタンが貼り付けられたパネル
	 */
	private JPanel createPairInfoButtonPanel() {
		// ボタンパネルの生成
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		addButton = new CButton(DiskArrayUtility.getLabelStr("SNAPSHOT_ADD_BUTTON"));
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Holding syncObject serializes this action against the create and delete actions.
				synchronized(syncObject) {
					addAction();
				}
			}
		});
		panel.add(addButton);

		return panel;
	}


	/**
	 * スナップショットイメージのリストのボタン領域を生成します
	 * @return ボタンが貼り付けられたパネル
	 */
	private JPanel createSnapshotImageButtonPanel() {
		// ボタンパネルの生成
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		createButton = new CButton(DiskArrayUtility.getLabelStr("SNAPSHOT_CREATE_BUTTON"));
		createButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				synchronized(syncObject) {
					createAction();
				}
			}
		});

		deleteButton = new CButton(DiskArrayUtility.getLabelStr("SNAPSHOT_DELETE_BUTTON"));
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				synchronized(syncObject) {
					deleteAction();
				}
			}
		});

		panel.add(createButton);
		panel.add(deleteButton);

		return panel;
	}

	/**
	 * 新規作成処理
	 */
	private void addAction() {
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();

		// プールが１つでも作成されているかチェック
		PoolCtlInfo[] poolCtlInfos = dfUnit.getAllInfo().getPoolInformation().getPoolCtlInfo();
		// シングル構成ならコントローラ 1 台、それ以外は 2 台
		int ctlNum = dfUnit.isSingle() ? 1 : 2;
		// Sums enabled pools over the controllers in use: ctlNum is 1 for a single configuration,
		// else 2, so only poolCtlInfos[0] and, if dual, [1] are read; counts 0 and 2 give 2 and
		// the check passes.
		int poolEnableNum = 0;
		for (int ctlIdx = 0; ctlIdx < ctlNum; ctlIdx++) {
			poolEnableNum += poolCtlInfos[ctlIdx].getPoolEnableCount();
		}

		// With no enabled pool on any controller, an error is shown before any dialog opens.
		if (0 == poolEnableNum) {
			MessageDialog.displayError(frame, "ERR_DATA_POOL_DISABLE");
			return;
		}

		// プールに LU が一つでも登録されているかチェック
		int poolLuNum = 0;
		// A second pass adds the LU counts of every pool detail on those controllers; if every
		// pool has zero LUs, the sum stays 0 and the error below is shown.
		for (int cidx = 0; cidx < ctlNum; cidx++) {
			PoolDetailInfo[] poolDetailInfos = poolCtlInfos[cidx].getPoolDetailInfo();
			for (int pidx = 0; pidx < poolDetailInfos.length; pidx++) {
				poolLuNum += poolDetailInfos[pidx].getLuCount();
			}
		}

		if (0 == poolLuNum) {
			MessageDialog.displayError(frame, "ERR_DATA_POOL_NOT_LU");
			return;
		}

		// 対象 PVOL 選択
		QSSelectPVOLDialog dialog = new QSSelectPVOLDialog(frame, dfUnit);
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// ペア作成が正常終了した場合
		if (dialog.isNormalEnd()) {
			// 選択されたボリュームを反映した状態の画面を表示
			ArrayViewerListener listener = frame.getArrayViewerListener();

			// The frame is reset before the new PVOL and VVOL are reselected, and refreshMenu runs
			// last so the menu matches that selection.
			frame.reset();
			listener.selectPvol(dialog.getPvolLun());
			listener.selectVvol(dialog.getVvolLun());
			frame.refreshMenu();
		}
	}

	/**
	 * スナップショットイメージ作成処理
	 */
	private void createAction() {
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();

		// Refuses when defined logical units already reach getMaxLU(), e.g. 512 defined with a max
		// of 512; using >= also stops counts above the max.
		if ((dfUnit.getLogicalUnits()).length >= dfUnit.getMaxLU()) {
			MessageDialog.displayError(frame, "ERR_DEF_LU_MAX");
			return ;
		}

		// Reads the pair list directly, not getSelectedObject(), so the PVOL comes from the pair
		// row even while a snapshot image below is selected.
		DFViewObjPairInformation info = (DFViewObjPairInformation)pairInfoPanel.getSelectedObject();

		// ペア数が上限に達しているときは処理を行わない
		PairLUInfo pairInfo = dfUnit.getAllInfo().getPairInformation().getPairLUInfoByPvolLun(info.getPvolLun());
		// A PVOL whose mirror count is at or above getSSPairMaxCount() gets no further image; with
		// a max of 32 and 32 mirrors this returns here.
		if (dfUnit.getSSPairMaxCount() <= pairInfo.getMirrorCount()) {
			MessageDialog.displayError(frame, "ERR_CREATE_VVOL_MAX");
			return ;
		}

		QSCreateVVOLDialog dialog = new QSCreateVVOLDialog(frame, dfUnit, info.getPvolLun());
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// 作成が正常終了した場合
		if (dialog.isNormalEnd()) {
			// 選択されたボリュームを反映した状態の画面を表示
			ArrayViewerListener listener = frame.getArrayViewerListener();

			frame.reset();
			// Reselects the same PVOL together with the VVOL LUN the dialog reports.
			listener.selectPvol(info.getPvolLun());
			listener.selectVvol(dialog.getVvolLun());
			frame.refreshMenu();
		}
	}

	/**
	 * 削除処理
	 */
	private void deleteAction() {
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();

		// The target comes from the image list; the delete button is enabled only while
		// getSelectedObject() yields a snapshot image.
		DFViewObjSnapshotImage info = (DFViewObjSnapshotImage)snapshotImagePanel.getSelectedObject();

		// No dialog is shown here; the outcome is read from isNormalEnd() right after the proc is
		// constructed.
		SnapshotDelSnapshotImageProc proc = new SnapshotDelSnapshotImageProc(frame, dfUnit,
			info.getPvolLun(), info.getVvolLun());

		// ペア削除が正常終了した場合
		if (proc.isNormalEnd()) {
			// 選択されたボリュームを反映した状態の画面を表示
			ArrayViewerListener listener = frame.getArrayViewerListener();

			frame.reset();
			// Only the PVOL is reselected; the deleted image's VVOL is not.
			listener.selectPvol(info.getPvolLun());
			frame.refreshMenu();
		}
	}

	@Override
	public void reset() {
		pairInfoPanel.reset();
		// Passing -1 where a PVOL LUN goes resets the image list without naming any pair.
		snapshotImagePanel.reset(-1);

		resetEnabledButton();
	}

	/**
	 * All three buttons go off when account management is on and the permission key fails, or when
	 * the frame's mode reports a normal-mode account. Otherwise a pair selection enables add and
	 * create, a snapshot image enables all three, and anything else, null included, enables add
	 * only.
	 */
	public void resetEnabledButton() {
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		ConmanMode conmanMode = frame.getConmanMode();

		if (dfUnit.isEnableAccountManager() && (!dfUnit.checkPermission(getPermissionKey()))) {
			addButton.setEnabled(false);
			createButton.setEnabled(false);
			deleteButton.setEnabled(false);
		} else if (conmanMode.isNormalModeAccount(dfUnit)) {
			addButton.setEnabled(false);
			createButton.setEnabled(false);
			deleteButton.setEnabled(false);
		} else {
			DFViewObj info = getSelectedObject();
			if (info instanceof DFViewObjPairInformation) {
				addButton.setEnabled(true);
				createButton.setEnabled(true);
				deleteButton.setEnabled(false);
			} else if (info instanceof DFViewObjSnapshotImage) {
				addButton.setEnabled(true);
				createButton.setEnabled(true);
				deleteButton.setEnabled(true);
			} else {
				addButton.setEnabled(true);
				createButton.setEnabled(false);
				deleteButton.setEnabled(false);
			}
		}
	}

	/**
	 * This one key gates all three buttons.
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_SNAPSHOT_ADD;
	}

	/**
	 * The image list wins: its selection is returned when present, and the pair list is read only
	 * when it is null, so callers see an image rather than its pair.
	 */
	@Override
	public DFViewObj getSelectedObject() {
		DFViewObj viewObj = null;
		viewObj = snapshotImagePanel.getSelectedObject();
		if (null == viewObj) {
			viewObj = pairInfoPanel.getSelectedObject();
		}
		return viewObj;
	}

	@Override
	public void clearSelection() {
		pairInfoPanel.clearSelection();
		// Resets the image list with -1 rather than only clearing its selection.
		snapshotImagePanel.reset(-1);
	}

	/**
	 * The menu is refreshed first. A pair selection refills the image list only when the event
	 * came from the pair list, and no selection resets it with -1. Every branch ends by
	 * recomputing the buttons.
	 */
	@Override
	public void listItemSelectChanged(JPanel list) {
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		frame.refreshMenu();

		DFViewObj viewObj = getSelectedObject();
		if (viewObj instanceof DFViewObjPairInformation) {
			if (list instanceof ArrayUnitListQSPairPanel) {
				DFViewObjPairInformation pairInfo = (DFViewObjPairInformation)viewObj;
				snapshotImagePanel.reset(pairInfo.getPvolLun());
			}
			resetEnabledButton();
		} else if (viewObj instanceof DFViewObjSnapshotImage) {
			resetEnabledButton();
		} else {
			snapshotImagePanel.reset(-1);
			resetEnabledButton();
		}
	}

	@Override
	public void listFocused(JPanel list) {
		// Focusing the pair list drops any image selection, so getSelectedObject() falls back to
		// the pair row.
		if (list instanceof ArrayUnitListQSPairPanel) {
			snapshotImagePanel.clearSelection();
		}
	}

	@Override
	public void showingPopupMenu(JPanel list, Point location, DFViewObj viewObj) {
		// A popup is shown only when the combined selection matches the clicked list: a pair row
		// for the pair list, a snapshot image for the image list; the viewObj argument is not
		// consulted.
		DFViewObj selectedObject = getSelectedObject();

		boolean show = false;

		if (list instanceof ArrayUnitListQSPairPanel) {
			if (selectedObject instanceof DFViewObjPairInformation) {
				show = true;
			}
		} else if (list instanceof ArrayUnitListQSVVOLPanel) {
			if (selectedObject instanceof DFViewObjSnapshotImage) {
				show = true;
			}
		}

		if (!show) {
			return ;
		}

		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		ConmanMode conmanMode = frame.getConmanMode();
		// The selected object builds its own menu from frame, unit and mode, shown at the click
		// point in the list's coordinates.
		JPopupMenu menu = selectedObject.getPopupMenu(frame, dfUnit, conmanMode);
		menu.show(list, location.x, location.y);
	}


	@Override
	public void selectPvol(int pvolLun) {
		pairInfoPanel.selectPvol(pvolLun);
	}

	@Override
	public void selectVvol(int vvolLun) {
		snapshotImagePanel.selectVvol(vvolLun);
	}
}
