/*
 * Shows the queue error setting (QErr) of a chosen logical unit and sets a new one. reset fills
 * lunCombo from dfu's valid logical units, which it keeps in lus, and each selection runs a mode
 * sense and preselects the sensed value in newCombo. okPressed sends a mode select with the chosen
 * value and relies on checkParameter having confirmed that a unit is selected.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.ModeSelSns_Page0A;

/**
 * モードセレクト(ページ0A)タブ。LUを選ぶとそのLUのキューエラー管理(QErr)の現在値を
 * モードセンスで読み、新しい値をモードセレクトで設定します。
 */
public class ModeSelectPanel extends ParamPanel implements ItemListener {

	/**
	 * Index-aligned with newCombo's items "0" and "1", so the combo index picks the constant that
	 * is sent.
	 */
	private static final int[] QERRS = { ModeSelSns_Page0A.PAGE0A_QERR_0, ModeSelSns_Page0A.PAGE0A_QERR_1 };

	private JComboBox lunCombo;
	private JTextField currentField;
	private JComboBox newCombo;
	/**
	 * Same order as lunCombo's items, so a combo index also indexes this array.
	 */
	private LogicalUnit[] lus;

	public void layoutInit() {
		lunCombo = new CComboBox();
		currentField = new CTextField(4);
		currentField.setEditable(false);
		newCombo = new CComboBox(new String[] { "0", "1" });

		String[] ttl = { DiskArrayUtility.getLabelStr("MODESEL_PAGE0A_LUN"),
				DiskArrayUtility.getLabelStr("MODESEL_PAGE0A_QERR_CUR"),
				DiskArrayUtility.getLabelStr("MODESEL_PAGE0A_QERR_NEW") };
		Component[] comp = { lunCombo, currentField, newCombo };
		JPanel table = new MakeTablePanel().makeTable(ttl, comp);

		setLayout(new GridBagLayout());
		add(MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr("MODESEL_PAGE0A_QERR"), table),
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));
	}

	public void reset() {
		// Detached while refilling, because adding to an empty combo selects that item and fires
		// an event that would run a mode sense mid-fill; showCurrent runs once afterwards instead.
		lunCombo.removeItemListener(this);
		lunCombo.removeAllItems();
		lus = dfu.getValidLogicalUnits();
		for (int i = 0; i < lus.length; i++) {
			lunCombo.addItem(String.valueOf(lus[i].getLuIndex()));
		}
		lunCombo.addItemListener(this);
		showCurrent();
	}

	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			showCurrent();
		}
	}

	/**
	 * 選ばれたLUの現在値を読んで表示し、新しい値の初期値にします。読めない場合は空欄です。
	 */
	private void showCurrent() {
		int index = lunCombo.getSelectedIndex();
		currentField.setText("");
		if (index < 0) {
			return;
		}
		try {
			int qerr = dfu.getUtility().DF_ModeSensePage0A(dfu, lus[index].getLuIndex()).getQueueError();
			currentField.setText(String.valueOf(qerr));
			// Example: a sensed value equal to PAGE0A_QERR_1 selects index 1; a value matching
			// neither constant leaves newCombo on its previous choice while the field still shows
			// the number.
			for (int i = 0; i < QERRS.length; i++) {
				if (QERRS[i] == qerr) {
					newCombo.setSelectedIndex(i);
				}
			}
		} catch (DiskArrayException e) {
			// A failed sense shows the error and leaves the current-value field blank.
			MessageDialog.display(parent, e);
		}
	}

	public String checkParameter() {
		if (lunCombo.getSelectedIndex() < 0) {
			return "INVALID_DATA";
		}
		return null;
	}

	public boolean okPressed(boolean fdcheck) throws DiskArrayException {
		int lun = lus[lunCombo.getSelectedIndex()].getLuIndex();
		dfu.getUtility().DF_ModeSelectPage0A(dfu, lun,
				new ModeSelSns_Page0A(QERRS[newCombo.getSelectedIndex()]));
		return false;
	}

	public boolean isSupport() {
		return dfu.isSupportModeSelect0A();
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return DiskArrayUtility.getLabelStr("MODESEL_PAGE0A");
	}
}
