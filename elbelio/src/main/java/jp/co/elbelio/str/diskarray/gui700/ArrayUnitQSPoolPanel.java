/*
 * Shows the data pools above the logical units registered to the chosen pool in a vertical split
 * pane, with change, add and delete-all buttons. The two lists send selection, focus and popup
 * events to this panel. The panel refills the lower list from the chosen pool's controller and
 * pool numbers and recomputes the buttons. Each button action runs while holding one shared lock
 * object. After a normal end, the frame is reset and the pool, plus any newly added LUs, are
 * reselected through the viewer listener before the menu is refreshed. layoutInit creates the
 * lists and buttons, so it must run first.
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
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjAddedLogicalUnit;
import jp.co.elbelio.str.diskarray.gui.DFViewObjDataPoolInformation;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.SnapshotChgDataPoolDialog;
import jp.co.elbelio.str.diskarray.gui.SnapshotDelAllLogicalUnitProc;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * データプールとプールに登録された LU の一覧を表示するパネルです。
 *
 */
public class ArrayUnitQSPoolPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {
	/**
	 * Upper list; its selected pool row supplies the controller and pool numbers to every button
	 * action.
	 */
	private ArrayUnitListQSPoolPanel poolInfoPanel;
	/**
	 * Lower list, keyed by a controller and pool number; -1, -1 is passed when no pool applies.
	 */
	private ArrayUnitListQSPoolLUPanel addedLuPanel;

	/** 変更ボタン */
	private JButton chgButton;
	/** 増設ボタン */
	private JButton addButton;
	/** 全削除ボタン */
	private JButton delAllButton;

	/** 排他制御用オブジェクト */
	private Object syncObject = new Object();



	/**
	 * コンストラクタ
	 *
	 * @param panel 親パネル
	 */
	public ArrayUnitQSPoolPanel(ArrayUnitPanelBase panel) {
		super(panel);
	}

	/**
	 * Same build order as the pair panel: lists first, then button panels, then the split pane,
	 * with listener registration last.
	 */
	public void layoutInit() {
		setLayout(new GridBagLayout());
		setBackground(Color.white);

		// パネル生成
		poolInfoPanel = new ArrayUnitListQSPoolPanel(dfUnit);
		addedLuPanel = new ArrayUnitListQSPoolLUPanel(dfUnit);

		// ボタンパネル作成
		JPanel poolInfoPanelButtons = createPoolInfoButtonPanel();
		JPanel addedLuPanelButtons = createAddedLuButtonPanel();

		setLayout(new GridBagLayout());
		JSplitPane splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

		add(splitter, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0), 0, 0));

		splitter.setTopComponent(getTitledPanel(poolInfoPanel,
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATA_POOL"), poolInfoPanelButtons));
		splitter.setBottomComponent(getTitledPanel(addedLuPanel,
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_ADDED_LU"), addedLuPanelButtons));
		splitter.setDividerLocation(200);
		splitter.setContinuousLayout(true);

		// リスンする
		poolInfoPanel.setListPanelListener(this);
		addedLuPanel.setListPanelListener(this);
	}

	/**
	 * プール情報のリストのボタン領域を生成します
	 * @return ボタンが貼り付けられたパネル
	 */
	private JPanel createPoolInfoButtonPanel() {
		// ボタンパネルの生成
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		chgButton = new CButton(DiskArrayUtility.getLabelStr("SNAPSHOT_CHANGE_BUTTON"));
		chgButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Holding syncObject serializes this action against add and delete-all.
				synchronized(syncObject) {
					chgAction();
				}
			}
		});
		panel.add(chgButton);

		return panel;
	}


	/**
	 * 登録 LU のリストのボタン領域を生成します
	 * @return ボタンが貼り付けられたパネル
	 */
	private JPanel createAddedLuButtonPanel() {
		// ボタンパネルの生成
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		addButton = new CButton(DiskArrayUtility.getLabelStr("SNAPSHOT_ADD_BUTTON"));
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				synchronized(syncObject) {
					addAction();
				}
			}
		});

		delAllButton = new CButton(DiskArrayUtility.getLabelStr("SNAPSHOT_DELETE_ALL_BUTTON"));
		delAllButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				synchronized(syncObject) {
					delAllAction();
				}
			}
		});

		panel.add(addButton);
		panel.add(delAllButton);

		return panel;
	}

	/**
	 * 属性変更処理
	 */
	private void chgAction() {
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();

		// All three actions read the pool list directly, so a registered-LU selection below still
		// acts on its pool row.
		DFViewObjDataPoolInformation info = (DFViewObjDataPoolInformation)poolInfoPanel.getSelectedObject();

		SnapshotChgDataPoolDialog dialog = new SnapshotChgDataPoolDialog(frame, dfUnit,
			info.getCtlNo(), info.getPoolNo());
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// プールの変更が正常終了した場合
		if (dialog.isNormalEnd()) {
			// 選択されたプールを反映した状態の画面を表示
			ArrayViewerListener listener = frame.getArrayViewerListener();

			frame.reset();
			// Reselects the same pool after the reset; no LU is reselected.
			listener.selectDataPool(info.getCtlNo(), info.getPoolNo());
			frame.refreshMenu();
		}
	}

	/**
	 * 増設処理
	 */
	private void addAction() {
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();

		DFViewObjDataPoolInformation info = (DFViewObjDataPoolInformation)poolInfoPanel.getSelectedObject();

		int ctlNo = info.getCtlNo();
		int poolNo = info.getPoolNo();

		// Looks up the pool by controller number and then by pool number to get its current LU
		// count.
		int luCount = dfUnit.getAllInfo().getPoolInformation()
			.getPoolCtlInfoByCtlNo(ctlNo).getPoolDetailInfoByPoolNo(poolNo).getLuCount();

		// 1 プールに LU 登録できる上限チェック
		if (dfUnit.getMaxPoolLu() <= luCount) {
			// Reached when the count is at or above getMaxPoolLu(), e.g. 64 registered with a max
			// of 64.
			MessageDialog.displayError(frame, "ERR_ADDED_LU_MAX");
			return ;
		}

		QSSelectPoolLUDialog dialog =
			new QSSelectPoolLUDialog(frame, dfUnit, info.getCtlNo(), info.getPoolNo());
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// 増設が正常終了した場合
		if (dialog.isNormalEnd()) {
			// 登録された LU を反映した状態の画面を表示
			ArrayViewerListener listener = frame.getArrayViewerListener();

			frame.reset();
			listener.selectDataPool(info.getCtlNo(), info.getPoolNo());
			// Passes the LU numbers chosen in the dialog, as an array, to the listener's
			// selectAddedLu.
			listener.selectAddedLu(dialog.getSelectedLUNo());
			frame.refreshMenu();
		}
	}


	/**
	 * 全削除処理
	 */
	private void delAllAction() {
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();

		DFViewObjDataPoolInformation info = (DFViewObjDataPoolInformation)poolInfoPanel.getSelectedObject();

		// 全削除処理
		SnapshotDelAllLogicalUnitProc proc =
			new SnapshotDelAllLogicalUnitProc(frame, dfUnit, info.getCtlNo(), info.getPoolNo());

		// No dialog is shown here; the result is read from isNormalEnd() right after construction,
		// and afterward only the pool is reselected.
		if (proc.isNormalEnd()) {
			// プールの全登録削除を実行したので、削除後の画面を表示
			ArrayViewerListener listener = frame.getArrayViewerListener();

			frame.reset();
			listener.selectDataPool(info.getCtlNo(), info.getPoolNo());
			frame.refreshMenu();
		}
	}

	@Override
	public void reset() {
		poolInfoPanel.reset();
		// Passing -1 for both controller and pool resets the LU list without naming any pool.
		addedLuPanel.reset(-1, -1);

		resetEnabledButton();
	}

	/**
	 * Same permission and mode gates as the pair panel turn all buttons off. Otherwise a pool row
	 * or a registered LU enables change and add, and delete-all is enabled only while
	 * getAddedLuLength() is non-zero. With no selection all three stay off.
	 */
	public void resetEnabledButton() {
		if (dfUnit.isEnableAccountManager() && (!dfUnit.checkPermission(getPermissionKey()))) {
			chgButton.setEnabled(false);
			addButton.setEnabled(false);
			delAllButton.setEnabled(false);
		} else if (arrayUnitPanel.getUnitDetailFrame().getConmanMode().isNormalModeAccount(dfUnit)) {
			chgButton.setEnabled(false);
			addButton.setEnabled(false);
			delAllButton.setEnabled(false);
		} else {
			DFViewObj info = getSelectedObject();
			if ((info instanceof DFViewObjDataPoolInformation) || (info instanceof DFViewObjAddedLogicalUnit)) {
				chgButton.setEnabled(true);
				addButton.setEnabled(true);
				if (0 != addedLuPanel.getAddedLuLength()) {
					delAllButton.setEnabled(true);
				} else {
					delAllButton.setEnabled(false);
				}
			} else {
				chgButton.setEnabled(false);
				addButton.setEnabled(false);
				delAllButton.setEnabled(false);
			}
		}
	}

	/**
	 * This one key gates all three buttons.
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_DATAPOOL_CHANGE;
	}

	/**
	 * A registered-LU selection takes precedence; the pool list is read only when the lower list
	 * has none.
	 */
	@Override
	public DFViewObj getSelectedObject() {
		DFViewObj viewObj = null;
		viewObj = addedLuPanel.getSelectedObject();
		if (null == viewObj) {
			viewObj = poolInfoPanel.getSelectedObject();
		}
		return viewObj;
	}

	@Override
	public void clearSelection() {
		poolInfoPanel.clearSelection();
		addedLuPanel.reset(-1, -1);
	}

	@Override
	public void listItemSelectChanged(JPanel list) {
		// Unlike the pair panel, any pool selection refills the LU list, whichever list raised the
		// event; no selection resets it with -1, -1.
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		frame.refreshMenu();

		DFViewObj viewObj = getSelectedObject();
		if (viewObj instanceof DFViewObjDataPoolInformation) {
			DFViewObjDataPoolInformation poolInfo = (DFViewObjDataPoolInformation)viewObj;
			addedLuPanel.reset(poolInfo.getCtlNo(), poolInfo.getPoolNo());
			resetEnabledButton();
		} else if (viewObj instanceof DFViewObjAddedLogicalUnit) {
			resetEnabledButton();
		} else {
			addedLuPanel.reset(-1, -1);
			resetEnabledButton();
		}
	}

	@Override
	public void listFocused(JPanel list) {
		// Focusing the pool list drops any LU selection, so getSelectedObject() falls back to the
		// pool row.
		if (list instanceof ArrayUnitListQSPoolPanel) {
			addedLuPanel.clearSelection();
		}
	}

	@Override
	public void showingPopupMenu(JPanel list, Point location, DFViewObj viewObj) {
		// Only the pool list with a pool selection sets show to true; the LU-list branch leaves it
		// false, so no popup appears over registered LUs.
		DFViewObj selectedObject = getSelectedObject();

		boolean show = false;

		if (list instanceof ArrayUnitListQSPoolPanel) {
			if (selectedObject instanceof DFViewObjDataPoolInformation) {
				show = true;
			}
		} else if (list instanceof ArrayUnitListQSPoolLUPanel) {
			if (selectedObject instanceof DFViewObjAddedLogicalUnit) {
				show = false;
			}
		}

		if (!show) {
			return ;
		}

		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		ConmanMode conmanMode = frame.getConmanMode();
		// The selected pool builds its own menu from frame, unit and mode, shown at the click
		// point in the list's coordinates.
		JPopupMenu menu = selectedObject.getPopupMenu(frame, dfUnit, conmanMode);
		menu.show(list, location.x, location.y);
	}

	@Override
	public void selectDataPool(int ctlNo, int poolNo) {
		poolInfoPanel.selectDataPool(ctlNo, poolNo);
	}

	@Override
	public void selectAddedLu(int[] addedLuNos) {
		addedLuPanel.selectAddedLu(addedLuNos);
	}
}
