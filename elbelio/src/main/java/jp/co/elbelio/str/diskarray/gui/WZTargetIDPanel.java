/*
 * Wizard page for target ID settings. reset fills the kind combo, reads both controllers' values
 * from WizardParam, and shows the set value of validController's kind in the reserve table. The
 * add, delete and file-load buttons edit that table, and setWizard writes the table back to
 * WizardParam for each controller. changeKind passes the kind to the four selection panels and
 * rebuilds the table from shownTid when the kinds match. The combo's item listener is detached
 * while reset runs; reset(tid) calls changeKind itself and then reattaches the listener.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.TargetId;
import jp.co.elbelio.str.diskarray.TargetIdCombination;
import jp.co.elbelio.str.diskarray.WZTargetId;

/**
 * ウィザードのターゲットID設定画面。<br>
 * 種別(TARGET_ID_MODE)を選び、LUN・ポート・T-ID・H-LUN の選択から組み合わせを作って設定予定の表
 * (reserveTable)に追加・削除します。TargetId の配列は [コントローラ][0:現在値, 1:設定値] です。
 * ウィザードでは両方とも WizardParam の値で、setWizard で設定予定の表の内容を WizardParam に戻します。
 * 派生クラス TargetIDPanel は装置の現在値を扱い、反映方法と現在の構成の表を加えます。
 */
public class WZTargetIDPanel extends WizardFunctionPanel implements ItemListener, ActionListener {

	/** [0]:LUN [1]:ポート [2]:T-ID [3]:H-LUN */
	protected TargetIdDataPanel[] dataPanels;
	/**
	 * Combo for the kind. Its getMode value decides which selections addCombination uses and which
	 * mode setWizard stores.
	 */
	protected TargetIdKindCombo kindCombo;
	/**
	 * This class never assigns it.
	 */
	protected TargetIdTable presentTable;
	/**
	 * Holds the pending combinations. setWizard copies every row of it into each controller's
	 * value.
	 */
	protected TargetIdTable reserveTable;
	protected JButton fileloadButton;
	protected JButton addButton;
	protected JButton deleteButton;

	/** 代表コントローラ。種別はこのコントローラの値から取ります。 */
	protected int validController = 0;

	/** 最後に reset に渡された値。種別を元に戻したときに設定予定の表を再表示します。 */
	private TargetId[][] shownTid;

	/**
	 * Builds the page top to bottom with one GridBagLayout: kind row, optional reflect and present
	 * rows, the four selection lists side by side, the button row, and the reserve table. Every
	 * selection panel starts with kind 0 until reset sets the real one.
	 */
	public void layoutInit() {
		dataPanels = new TargetIdDataPanel[4];
		dataPanels[0] = new TargetIdLunPanel();
		dataPanels[1] = new TargetIdPortPanel();
		dataPanels[2] = new TargetIdTidPanel();
		dataPanels[3] = new TargetIdHlunPanel();
		for (int i = 0; i < dataPanels.length; i++) {
			dataPanels[i].setDFUnit(dfu);
			dataPanels[i].changeKind(0);
		}

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		setLayout(layout);
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.insets = new Insets(2, 5, 2, 5);

		String[] ttl = { DiskArrayUtility.getLabelStr("MODE_MENU") };
		Component[] comp = { createKindComboPanel() };
		JPanel kindPanel = new MakeTablePanel().makeTable(ttl, comp);
		layout.setConstraints(kindPanel, c);
		add(kindPanel);

		JPanel reflectPanel = createReflectPanel();
		if (reflectPanel != null) {
			layout.setConstraints(reflectPanel, c);
			add(reflectPanel);
		}

		// Rows added from here get vertical weight, so extra height goes to them and not to the
		// kind or reflect rows above.
		c.weighty = 1.0;
		JPanel presentPanel = createPresentPanel();
		if (presentPanel != null) {
			layout.setConstraints(presentPanel, c);
			add(presentPanel);
		}

		JPanel dataPanel = new JPanel(new GridLayout(1, dataPanels.length, 4, 0));
		for (int i = 0; i < dataPanels.length; i++) {
			dataPanel.add(MakeTablePanel.makeVerticalPanel(dataPanels[i].getDataListTitle(), dataPanels[i], true));
		}
		layout.setConstraints(dataPanel, c);
		add(dataPanel);

		// The button row takes no extra height and keeps its preferred size instead of stretching.
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		JPanel buttonPanel = createButtonPanel();
		layout.setConstraints(buttonPanel, c);
		add(buttonPanel);

		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		// The reserve table is created here, so reset and changeKind, which both use it, must run
		// after layoutInit.
		reserveTable = new TargetIdTable(dfu);
		JPanel reservePanel = MakeTablePanel.makeVerticalPanel(
				DiskArrayUtility.getLabelStr("RESERVED_CONF"), new CScrollPane(reserveTable), true);
		layout.setConstraints(reservePanel, c);
		add(reservePanel);
	}

	/**
	 * 種別コンボを作成します。kindCombo に設定されたものが使われます。
	 */
	public JPanel createKindComboPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 1));
		kindCombo = new TargetIdKindCombo();
		panel.add(kindCombo);
		panel.setOpaque(false);
		return panel;
	}

	/**
	 * 反映方法のパネル。ウィザードにはありません。
	 */
	public JPanel createReflectPanel() {
		// Returning null makes layoutInit skip this row.
		return null;
	}

	/**
	 * 現在の構成の表。ウィザードにはありません。
	 */
	public JPanel createPresentPanel() {
		return null;
	}

	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new GridLayout(1, 3, 10, 0));
		addButton = new CButton(DiskArrayUtility.getLabelStr("ADD"));
		deleteButton = new CButton(DiskArrayUtility.getLabelStr("DELETE"));
		fileloadButton = new CButton(DiskArrayUtility.getLabelStr("TID_AUTO_BUTTON"));
		addButton.addActionListener(this);
		deleteButton.addActionListener(this);
		fileloadButton.addActionListener(this);
		panel.add(addButton);
		panel.add(deleteButton);
		panel.add(fileloadButton);
		return panel;
	}

	/**
	 * Delete removes only the rows selected in the reserve table and leaves the selection lists
	 * alone.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == addButton) {
			addCombination();
		} else if (source == deleteButton) {
			reserveTable.removeSelectedCombination();
		} else if (source == fileloadButton) {
			loadFile();
		}
	}

	/**
	 * 選択から組み合わせを作って設定予定の表に追加します。シングルはポートとT-ID、マルチはそれに
	 * LUN、マッピングはさらに H-LUN を使い、選ばれた H-LUN に選ばれた LUN から順に対応付けます。
	 * 必要な選択が欠けている場合は何も追加しません。
	 */
	private void addCombination() {
		int mode = kindCombo.getMode();
		int lun = dataPanels[0].getSelectedData()[0];
		int port = dataPanels[1].getSelectedData()[0];
		int[] tids = dataPanels[2].getSelectedData();
		// A negative port value returns at once, so the selection lists are not cleared either.
		if (port < 0) {
			return;
		}
		// The port list counts ports two per controller. Selection 3 gives controller 3/2 = 1 and
		// port 3%2 = 1. Selection 2 gives controller 1 and port 0.
		int ctl = port / 2;
		port = port % 2;
		if (dfu.isFibre()) {
			// A fibre unit chooses no T-ID.
			tids = new int[] { 0 };
		}
		// One combination per selected T-ID. Mode 0 sets LUN and H-LUN to -1. Modes 128 and 64
		// need a LUN of zero or more, and any other mode adds nothing.
		for (int i = 0; i < tids.length; i++) {
			if (mode == 0) {
				reserveTable.addCombination(new TargetIdCombination(ctl, port, tids[i], -1, -1));
			} else if (lun >= 0) {
				if (mode == 128) {
					reserveTable.addCombination(new TargetIdCombination(ctl, port, tids[i], -1, lun));
				} else if (mode == 64) {
					int[] hluns = dataPanels[3].getSelectedData();
					for (int j = 0; j < hluns.length; j++) {
						// Example: LUN 10 with H-LUNs {0, 1, 2} gives the pairs (0, 10), (1, 11)
						// and (2, 12) for each T-ID.
						reserveTable.addCombination(new TargetIdCombination(ctl, port, tids[i], hluns[j], lun + j));
					}
				}
			}
		}
		// Once the port check passes, every selection is cleared, even when a missing LUN meant
		// nothing was added.
		for (int i = 0; i < dataPanels.length; i++) {
			dataPanels[i].initialize();
		}
	}

	private void loadFile() {
		CInputFileDialog dialog = new CInputFileDialog(parent, getTitle(),
				DiskArrayUtility.getLabelStr("TID_AUTO_BUTTON"), true);
		dialog.setVisible(true);
		// Only an OK replaces the page: the file's values become the set values, and reset(tid)
		// shows them. A failed import shows the error and leaves the page as it was.
		if (!dialog.isOkPressed()) {
			return;
		}
		try {
			reset(getAutoLoadTargetId(dialog.getFile()));
		} catch (DiskArrayException e) {
			MessageDialog.display(parent, e);
		}
	}

	public void itemStateChanged(ItemEvent e) {
		// Only selection events from the combo act. The deselect event that goes with each change
		// is ignored.
		if (e.getSource() == kindCombo && e.getStateChange() == ItemEvent.SELECTED) {
			changeKind();
		}
	}

	/**
	 * 種別に合わせて選択リストを作り直します。設定予定の表は、種別が表示中の設定値と同じならその
	 * 内容に、違えば空になります。
	 */
	public void changeKind() {
		int mode = kindCombo.getMode();
		for (int i = 0; i < dataPanels.length; i++) {
			dataPanels[i].changeKind(mode);
			dataPanels[i].initialize();
		}
		// The table is always emptied first. It refills only when shownTid's set value for
		// validController has this mode, so switching the kind away and back restores the loaded
		// rows but drops rows added by hand.
		reserveTable.removeAll();
		if (shownTid != null && shownTid[validController] != null
				&& shownTid[validController][1].getMode() == mode) {
			displayReserveTable(shownTid);
		}
	}

	/**
	 * 設定値(添字1)の組み合わせを設定予定の表に表示します。
	 */
	public void displayReserveTable(TargetId[][] tid) {
		reserveTable.removeAll();
		// Rows from every controller whose set value is present go into one table. The controller
		// index i is passed so each list is built for that controller.
		for (int i = 0; i < tid.length; i++) {
			if (tid[i] != null && tid[i][1] != null) {
				reserveTable.addCombinationList(tid[i][1].getCombinationList(dfu, i));
			}
		}
	}

	public void reset() {
		// Filling the combo fires item events, so the listeners are off meanwhile.
		removeAllListeners();
		kindCombo.initialize(dfu.isFibre());
		// getTargetId also resets validController to 0 before reset(tid) reads it.
		reset(getTargetId());
	}

	/**
	 * 代表コントローラの設定値の種別を選び、changeKind で選択リストと設定予定の表を作り直します。
	 * リスナーは最後に付け直します。
	 */
	public void reset(TargetId[][] tid) {
		// loadFile calls this overload directly, so it detaches the listener itself.
		// tid[validController][1] must be non-null.
		removeAllListeners();
		shownTid = tid;
		// The listener is off, so setting the mode does not trigger changeKind. The explicit call
		// below rebuilds exactly once.
		kindCombo.setMode(tid[validController][1].getMode());
		changeKind();
		addAllListeners();
	}

	/**
	 * ウィザードでは現在値・設定値とも WizardParam の値です。
	 */
	public TargetId[][] getTargetId() {
		TargetId[][] tid = new TargetId[2][2];
		for (int i = 0; i < tid.length; i++) {
			// Both slots are filled from wparam for controllers 0 and 1, so the current and set
			// values start equal.
			tid[i][0] = wparam.getTargetId(i);
			tid[i][1] = wparam.getTargetId(i);
		}
		validController = 0;
		return tid;
	}

	/**
	 * 現在値と、ファイルから読み込んだ値を設定値とした組を返します。
	 */
	public TargetId[][] getAutoLoadTargetId(String filePath) throws DiskArrayException {
		TargetId[][] tid = getTargetId();
		WZTargetId[] load = dfu.importWZTargetId(filePath);
		for (int i = 0; i < tid.length; i++) {
			// Entries are indexed by controller. A null entry keeps the WizardParam value as the
			// set value, and the current value is never replaced.
			if (load[i] != null) {
				tid[i][1] = load[i];
			}
		}
		return tid;
	}

	public void addAllListeners() {
		kindCombo.addItemListener(this);
	}

	public void removeAllListeners() {
		kindCombo.removeItemListener(this);
	}

	public boolean isWizard() {
		return true;
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "Target ID";
	}

	public String getWZTitleString() {
		return "Target ID";
	}

	public boolean isWZSupport() {
		return dfu.isTargetIdSupport();
	}

	public boolean equals() {
		return true;
	}

	/**
	 * 設定予定の表の組み合わせから各コントローラの値を作り、WizardParam に設定します。
	 * シングル構成ではコントローラ1を設定しません。
	 */
	public boolean setWizard() throws DiskArrayException {
		int mode = kindCombo.getMode();
		TargetIdCombination[] list = reserveTable.getCombinationList();
		// A single unit writes only controller 0 (cu = 1), and a dual unit writes 0 and 1. Each
		// controller gets the same full list and mode, and only the valid controller number
		// differs.
		int cu = dfu.isSingle() ? 1 : 2;
		for (int ctl = 0; ctl < cu; ctl++) {
			WZTargetId wz = new WZTargetId();
			wz.setValidCtl(ctl);
			wz.setMode(mode);
			for (int i = 0; i < list.length; i++) {
				wz.add(list[i]);
			}
			// A rejection shows an error dialog and returns false at once. On a dual unit,
			// controller 0 may already have been stored by then.
			if (!wparam.setTargetId(ctl, wz)) {
				MessageDialog.displayError(parent, "INVALID_DATA");
				return false;
			}
		}
		return true;
	}
}
