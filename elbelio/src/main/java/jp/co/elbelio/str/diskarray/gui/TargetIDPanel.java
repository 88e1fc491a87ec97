/*
 * Builds and drives the target ID settings panel for a unit with two controllers: one mode combo
 * per controller, three radio buttons choosing how a change is reflected, and a table of the
 * current combinations read from dfu. isSupport(ConmanMode) stores the ConmanMode that reset,
 * checkParameter and resetReflect later read, so it has to run before them. getTargetId reads each
 * unblocked controller's current settings and stores the representative controller's mode in
 * presentMode. isReflectSupport checks that mode, and its result decides whether the reflect
 * buttons are enabled and which TIDs changeCtlPort lets the user pick. On OK, checkParameter
 * confirms the chosen reflect way or a reboot, and okPressed writes the reserved combinations,
 * tagged with the reflect status, to each unblocked controller.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.TargetId;
import jp.co.elbelio.str.diskarray.TargetIdCombination;

public class TargetIDPanel extends WZTargetIDPanel implements ItemListener{

	/**
	 * One mode combo per controller, index 0 for CTL0 and 1 for CTL1; initializeKindCombos picks
	 * which one becomes the edited kindCombo, and itemStateChanged keeps the other in step.
	 */
	private TargetIdKindCombo[] kindCombos;

	//信頼性向上項目用
	private JRadioButton[] reflectButton;
	/**
	 * Set by isSupport(ConmanMode); reset, checkParameter and resetReflect dereference it, so that
	 * call has to come first.
	 */
	private ConmanMode cm;
	private CButtonGroup bgroup;
	private int reflect = -1;
	/**
	 * Mode of the representative controller's current TargetId, refreshed by every getTargetId
	 * call and required to be 64 by isReflectSupport.
	 */
	private int presentMode;
	/**
	 * 0 when no reboot was chosen or the dialog was cancelled, 1 after agreeReboot accepted, and 2
	 * for any other confirmReboot answer.
	 */
	private int rebootTiming = 0;

	public JPanel createKindComboPanel() {

		JPanel kindComboPanel = new JPanel();

		kindCombos = new TargetIdKindCombo[2];
		kindCombos[0] = new TargetIdKindCombo();
		kindCombos[1] = new TargetIdKindCombo();
		CLabel[] controllers = new CLabel[2];
		controllers[0] = new CLabel(DiskArrayUtility.getLabelStr("CTL0"));
		controllers[1] = new CLabel(DiskArrayUtility.getLabelStr("CTL1"));
		controllers[0].setOpaque(false);
		controllers[1].setOpaque(false);

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		kindComboPanel.setLayout(layout);

		c.insets = new Insets(1, 4, 1, 4);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.weighty = 1.0;
		c.gridwidth = 1;
		layout.setConstraints(controllers[0], c);
		kindComboPanel.add(controllers[0]);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(kindCombos[0], c);
		kindComboPanel.add(kindCombos[0]);
		c.weightx = 0.0;
		c.gridwidth = 1;
		layout.setConstraints(controllers[1], c);
		kindComboPanel.add(controllers[1]);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(kindCombos[1], c);
		kindComboPanel.add(kindCombos[1]);

		kindComboPanel.setOpaque(false);

		return kindComboPanel;
	}


	public JPanel createReflectPanel() {
		JPanel reflectslpanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		// The index order matters: getReflectStatus returns the selected index, so 0 is CHG_AF, 1
		// is ADD_NOW and 2 is CHG_NOW, and isReflectNow treats 1 and 2 as immediate.
		reflectButton = new CRadioButton[3];
		reflectButton[0] = new CRadioButton(DiskArrayUtility.getLabelStr("CHG_AF"));
		reflectButton[1] = new CRadioButton(DiskArrayUtility.getLabelStr("ADD_NOW"));
		reflectButton[2] = new CRadioButton(DiskArrayUtility.getLabelStr("CHG_NOW"));

		bgroup = new CButtonGroup();
		for (int i=0; i<reflectButton.length; i++) {
			bgroup.add(reflectButton[i]);
			reflectButton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		}

		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;

		CLabel reflectslLabel = new CLabel(DiskArrayUtility.getLabelStr("REFLECT_WAY"));

		reflectslpanel = new JPanel();

		reflectslpanel.setLayout(layout);
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weighty = 0.0;
		c.insets = new Insets(0,10,0,0);
		layout.setConstraints(reflectButton[0], c);
		reflectslpanel.add(reflectButton[0]);

		layout.setConstraints(reflectButton[1], c);
		reflectslpanel.add(reflectButton[1]);

		layout.setConstraints(reflectButton[2], c);
		reflectslpanel.add(reflectButton[2]);


		c.anchor = GridBagConstraints.CENTER;
		String[] ttl = new String[1];
		Component[] comp = new Component[1];
		ttl[0] = new String(DiskArrayUtility.getLabelStr("REFLECT_WAY"));
		comp[0] = reflectslpanel;
		reflectslpanel = new MakeTablePanel().makeTable(ttl, comp);

		reflectslpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		reflectslpanel.setOpaque(false);


		return reflectslpanel;
	}

	/**
	 * TargetID設定の現在の全て設定されているポートを表示するテーブルを作成します。
	 */
	public JPanel createPresentPanel() {
		presentTable = new TargetIdTable(dfu);

		JPanel panel = new JPanel();
		JPanel panel2 = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		c.anchor = GridBagConstraints.NORTH;
		c.weightx = 1;
		c.weighty = 1;
		panel2.setLayout(layout);

		CScrollPane jsp = new CScrollPane(presentTable);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 2, 0, 2);
		layout.setConstraints(jsp, c);
		panel2.add(jsp);
		panel2.setBackground(Color.white);


		return MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr("CURRENT_CONF"), panel2, true);
	}

	/**
	 * Deselection events are dropped, so a switch within a radio group is handled once, by the
	 * newly selected button.
	 */
	public void itemStateChanged(ItemEvent e) {
		if(e.getStateChange() == ItemEvent.DESELECTED){
			return;
		}

		Object eventSource = e.getSource();

		if (eventSource instanceof JRadioButton) {
			// Any other radio button comes from the port panel, which only gets this listener when
			// reflect is supported on a non-fibre unit.
			if (eventSource != reflectButton[0] &&
			    eventSource != reflectButton[1] &&
			    eventSource != reflectButton[2]) {
				changeCtlPort();
			} else {
				changeReflect();
			}
		} else {
			super.itemStateChanged(e);
			// Copies the mode of each unblocked controller's combo onto the other one. With both
			// controllers up, pass 0 copies CTL0 onto CTL1 and pass 1 copies the same value back,
			// so CTL0's mode wins; with CTL0 blocked, only CTL1's mode is copied.
			for (int i=0; i<kindCombos.length; i++) {
				if (dfu.getUnitCondition(i) != null) {
					kindCombos[1-i].setMode(kindCombos[i].getMode());
				}
			}
		}
	}

	/**
	 * The port panel learns the reflect support before super.changeKind runs, and resetReflect
	 * then re-enables and preselects the reflect buttons for the new mode.
	 */
	public void changeKind() {
		((TargetIdPortPanel)dataPanels[1]).setReflectSupport(isReflectSupport());
		super.changeKind();
		resetReflect();
	}
	/**
	 * Builds an enable flag for each of the 16 TIDs. Fibre units get none. All are enabled when
	 * reflect is unsupported or CHG_AF is chosen. Otherwise only the TIDs already present for the
	 * selected controller and port are enabled.
	 */
	public void changeCtlPort() {
		TargetIdTidPanel p1 = (TargetIdTidPanel)dataPanels[2];
		boolean[] temp = new boolean[16];

		if (dfu.isFibre()) {
			/* AFTの場合はTID選択しない */
			p1.changeEnabled(temp);
			return;
		} else {

			if (!isReflectSupport() || reflectButton[0].isSelected()) {
				/* リフレクト先となるTIDがまだ確定していない */
				for (int i=0; i<temp.length; i++){
					temp[i] = true;
				}
				p1.changeEnabled(temp);
				return;
			} else {
				/* 選択でTID禁止設定する */
				int[] p = ((TargetIdPortPanel)dataPanels[1]).getSelectedData();
				// The selected port index packs controller and port together: for example, index 3
				// gives controller 1, port 1.
				int con = p[0]/2;
				int port = p[0]%2;

				TargetIdCombination[] combi = presentTable.getCombinationList();

				for (int i=0; i<combi.length; i++){
					if (combi[i].getController() == con &&
					    combi[i].getPORT() == port) {
						byte id = combi[i].getT_ID();

						// The byte TID is range-checked, so a negative or too large value cannot
						// index past the 16 flags.
						if (0 <= id && id < 16) {
							temp[id] = true;
						}
					}
				}
				p1.changeEnabled(temp);
				return;
			}
		}
	}

	/**
	 * TargetIDの設定をリセットします。
	 */
	public void reset() {
		// kindCombo is chosen again before super.reset runs; in bundle mode both combos are then
		// disabled so the mode cannot be changed.
		initializeKindCombos();
		super.reset();
		if (cm.isBundleMode()) {
			kindCombos[0].setEnabled(false);
			kindCombos[1].setEnabled(false);
		}
	}

	public void reset(TargetId tid[][]) {
		// The present table is rebuilt from slot 0 of each controller's pair, which holds the
		// current settings; a blocked controller has a null row and is skipped.
		presentTable.removeAll();

		for (int i=0; i<2; i++) {
			if (tid[i] != null && tid[i][0] != null) {
				presentTable.addCombinationList(tid[i][0].getCombinationList(dfu, i));
			}
		}

		super.reset(tid);

		// Listeners are detached while combo 1 takes the mode from slot 1, so setMode does not set
		// off the combo sync in itemStateChanged.
		removeAllListeners();

		if (tid[1] != null && tid[1][1] != null) {
			int mode1 = tid[1][1].getMode();
			kindCombos[1].setMode(mode1);
		}

		fileloadButton.setEnabled(!isReflectNow());

		addAllListeners();
	}

	/**
	 * 現在のTargetIDの有効な値を返します。
	 */
	public TargetId[][] getTargetId() {
		// Rows of blocked controllers stay null. The representative controller is CTL1 only when
		// CTL0 is blocked, and that controller's first TargetId supplies presentMode.
		TargetId[][] tid = new TargetId[2][2];

		for (int i=0; i<tid.length; i++) {
			if (dfu.getUnitCondition(i) != null)
				tid[i] = dfu.getAllInfo().getTargetId(i);
			else
				tid[i] = null;
		}

		if (dfu.getUnitCondition(0) == null)
			validController = 1;	/* CTL0が0 BLOCKEDのとき、CTL1で代表 */
		else
			validController = 0;	/* 上記以外CTL0で代表 */

		//現在値Modeを保持しておく
		presentMode = tid[validController][0].getMode();

		return tid;
	}

	/* TID自動設定用 */
	public TargetId[][] getAutoLoadTargetId(String filePath) throws DiskArrayException {
		// Pairs a copy of each unblocked controller's current TargetId with the one the file gives
		// for that controller index; blocked controllers keep a null row. The getTargetId call
		// also refreshes presentMode.
		TargetId[][] current = getTargetId();
		TargetId[][] tid = new TargetId[2][];
		TargetId[] load = dfu.importTargetId(filePath);

		for (int i=0; i<2; i++) {
			if (current[i] != null) {
				tid[i] = new TargetId[2];
				tid[i][0] = current[i][0].copy();	//現在のTID
				tid[i][1] = load[i];				//ファイルから読み込んだTID
			}
		}

		return tid;
	}


	/* TID設定モードコンボボックスの初期化 */
	private void initializeKindCombos() {
		int index = 0;

		boolean isFibre = dfu.isFibre();

		// With both controllers up, combo 1 is filled but disabled and only combo 0 is edited.
		// When one controller is blocked, its combo is emptied and disabled and the other one
		// becomes kindCombo.
		if (dfu.getUnitCondition(0) != null && dfu.getUnitCondition(1) != null) {
			/* 正常動作時 */
			kindCombos[1].initialize(isFibre);
			kindCombos[1].setEnabled(false);
		} else if (dfu.getUnitCondition(0) == null) {
			/* CTL0がBLOCKED */
			index = 1;
			kindCombos[0].setEnabled(false);
			kindCombos[0].removeAllItems();
		} else if (dfu.getUnitCondition(1) == null) {
			/* CTL1がBLOCKED */
			index = 0;
			kindCombos[1].setEnabled(false);
			kindCombos[1].removeAllItems();
		}
		kindCombo = kindCombos[index];
	}

	public boolean isSupport(ConmanMode md) {
		if (!super.isSupport(md)) {
			return false;
		}
		// The mode is stored only once the superclass accepts it; bundle mode also needs
		// checkRevision("x5x8") to pass.
		this.cm = md;

		if (md.isBundleMode() && !dfu.checkRevision("x5x8")) {
			return false;
		}
		return true;
	}

	public boolean isSupport() {

		// DF350 units need to be non-fibre and pass checkRevision("0304"), DF600 units are never
		// supported, and every other type is.
		if (dfu.getDFType() == DFUnit.DF350) {
			if (dfu.isFibre() || !dfu.checkRevision("0304")) {
				return false;
			}
		} else if (dfu.getDFType() == DFUnit.DF600) {
			return false;
		}

		return true;
	}

	public boolean isBundleSupport() {
		return true;
	}

	public boolean needFDCheck() {
		return true;
	}

	public String getRebootString() {
		return DiskArrayUtility
				.getConfirmStr("TARGET_TITLE");
	}
	public boolean isNeedReboot() {

		// An immediate reflect never asks for a reboot; otherwise a reboot is needed only when
		// checkRevision("0502") passes.
		if (isReflectNow()) {
			return false;
		}

		if (dfu.checkRevision("0502")) {
			return true;
		}

		return false;
	}

	public void addAllListeners() {
		super.addAllListeners();

		reflectButton[0].addItemListener(this);
		reflectButton[1].addItemListener(this);
		reflectButton[2].addItemListener(this);

		TargetIdPortPanel p0 = (TargetIdPortPanel)dataPanels[1];
		if (isReflectSupport() && !dfu.isFibre()) {
			p0.addItemListener(this);
		}

	}


	public void removeAllListeners() {
		super.removeAllListeners();

		reflectButton[0].removeItemListener(this);
		reflectButton[1].removeItemListener(this);
		reflectButton[2].removeItemListener(this);

		TargetIdPortPanel p0 = (TargetIdPortPanel)dataPanels[1];
		if (isReflectSupport() && !dfu.isFibre()) {
			p0.removeItemListener(this);
		}
	}


	private boolean checkEnabledReflect() {
		for (int i=0; i<reflectButton.length; i++) {
			if (reflectButton[i].isEnabled()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null to go on or "FIBRE_CAN" to cancel. Bundle mode needs at least one enabled
	 * reflect button, and CHG_NOW needs an OK on the reset warning. Otherwise, when a reboot is
	 * needed, the user's answer is stored in rebootTiming.
	 */
	public String checkParameter() {
		JDialog parentDialog = (JDialog)ConmanCommon.getParentDialog(this);

		if (cm.isBundleMode() && !checkEnabledReflect()) {
			MessageDialog.displayError(parentDialog, "NOMAPPIG_NOTSET2");
			return "FIBRE_CAN";
		}


		if (reflectButton[2].isSelected()) {
			if (MessageDialog.inquiry(parentDialog, DiskArrayUtility.getConfirmStr("FIBRE_ON"), MessageDialog.ICON_MODE_RESET) != MessageDialog.OK_STATUS)
				return "FIBRE_CAN";
		} else {
			if (isNeedReboot()) {
				ParamTabDialog paramTabDialog = (ParamTabDialog) parent;
				UnitDetailFrameBase uFrame = paramTabDialog.getUFrame();
				//リブートするかしないかの選択
				int reboot = uFrame.confirmReboot(parent);
				// A confirmReboot result of 0 cancels, and 1 goes on to agreeReboot, where 0 also
				// cancels; any other answer proceeds with timing 2.
				if (0==reboot){
					rebootTiming = 0;
					return "FIBRE_CAN";
				} else if (1==reboot) {
					reboot = uFrame.agreeReboot(parent, true, null);
					if(0==reboot){
						rebootTiming = 0;
						return "FIBRE_CAN";
					}else{
						rebootTiming = 1;
					}
				} else {
					rebootTiming = 2;
				}
			}
		}

		return null;
	}

	public boolean okPressed(boolean option) throws DiskArrayException {
		// Uses the active combo's mode and the reserved combinations. Each unblocked controller
		// gets its TargetId with the reflect status 0, 1 or 2 as its LU mapping, and the result
		// tells the caller whether a reboot is needed.
		int mode = kindCombo.getMode();
		TargetId[] tid = TargetIdCombination.getTargetId(reserveTable.getCombinationList(), mode);

		int reflect = getReflectStatus();

		for (int i=0; i<tid.length; i++) {
			if (dfu.getUnitCondition(i) != null) {
				tid[i].setLuMapping(reflect);
				dfu.getAllInfo().SetTargetId(i, tid[i], option);
			}
		}
		return isNeedReboot();
	}

	public boolean isWizard() {
		return false;
	}



	//信頼性向上対応
	private boolean isReflectSupport() {
		// Reflect is supported only when checkRevision("x5x8") passes and the edited mode,
		// presentMode from the last getTargetId call, and every non-null TargetId of each
		// unblocked controller are all 64. The getTargetId call here also refreshes presentMode
		// for the next check.
		if (kindCombo.getMode() == 64 && dfu.checkRevision("x5x8") && presentMode == 64) {
			TargetId[][] tid = getTargetId();
			for (int i=0; i<tid.length; i++) {
				if (tid[i] != null) {
					for (int j=0; j<tid[i].length; j++) {
						if (tid[i][j] != null) {
							if (tid[i][j].getMode() != 64) {
								return false;
							}
						}
					}
				} else {
					continue;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	public int getReflectStatus() {
		int ret = 0;

		// No selection, as after resetReflect with all buttons disabled, counts as 0.
		if (reflectButton[0].isSelected()) {
			ret = 0;
		} else if (reflectButton[1].isSelected()) {
			ret = 1;
		} else if (reflectButton[2].isSelected()) {
			ret = 2;
		}
		return ret;
	}

	/**
	 * リフレクトを即刻反映のラジオボタンが押されているかどうか
	 *
	 * @return boolean    trueならば押されている
	 */
	public boolean isReflectNow() {
		if (reflectButton[1].isSelected() || reflectButton[2].isSelected()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * TargetIPANELのリフレクト関連のリセット
	 *
	 */
	private void resetReflect() {
		// Worked case: when reflect is supported in bundle mode, buttons 1 and 2 stay enabled, so
		// ADD_NOW is preselected and changeCtlPort updates the TID flags; when it is unsupported,
		// nothing stays selected and getReflectStatus gives 0.
		boolean isSup = isReflectSupport();
		for (int i=0; i<reflectButton.length; i++) {
				reflectButton[i].setEnabled(isSup);
		}

		//bundleModeの時は設定項目表示してもよいがクル入の選択肢に関しては無内容な項目なのでdisabledとしておく
		if (cm.isBundleMode()) {
			reflectButton[0].setEnabled(false);
		}

		//リフレクトラジオボタンのうち有効なものの先頭を選択しておく
		bgroup.deselectAll();
		for (int i=0; i<reflectButton.length; i++) {
			if (reflectButton[i].isEnabled()) {
				reflectButton[i].setSelected(true);
				changeCtlPort();
				break;
			}
		}
	}


	/**
	 * リフレクト方式が変更されたときに呼ばれるリスナー処理です。<br>
	 */
	private void changeReflect() {

		// A change of reflect way clears every data panel, blocks file loading during an immediate
		// reflect, and redraws the reserve table from freshly read settings.
		if (getReflectStatus() == reflect) return;

		//データパネルを初期化させる
		for (int i=0; i<dataPanels.length; i++) {
			dataPanels[i].initialize();
		}
		//リフレクト実施中なら何も設定できないのでファイルロードはさせない
		fileloadButton.setEnabled(!isReflectNow());

		//リザーブテーブルに表示しているTargetID情報を再表示させる
		displayReserveTable(getTargetId());

	}

	public int getRebootTiming() {
		return rebootTiming;
	}

	public String getConpleteString() {
		return DiskArrayUtility.getConfirmStr("TARGETID_SET_COMPLETE");
	}
}
