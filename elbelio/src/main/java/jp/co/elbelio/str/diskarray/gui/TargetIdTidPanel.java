package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * T-ID check boxes 0 to 15. changeEnabled limits the boxes that may be enabled; enableSet then
 * enables those, except on a fibre unit, where no T-ID is chosen.
 */
public class TargetIdTidPanel extends TargetIdDataPanel {

	private static final int TID_MAX = 16;

	protected JCheckBox[] tidCheck;
	private boolean[] allowed = new boolean[TID_MAX];

	public TargetIdTidPanel() {
		for (int i = 0; i < TID_MAX; i++) {
			allowed[i] = true;
		}
	}

	public void setKind(int kind) {
		// The T-IDs are the same for every kind.
		tidCheck = new CCheckBox[TID_MAX];
		for (int i = 0; i < TID_MAX; i++) {
			String str = (i < 10) ? " " + String.valueOf(i) : String.valueOf(i);
			tidCheck[i] = new CCheckBox(str);
			tidCheck[i].setHorizontalTextPosition(SwingConstants.RIGHT);
			tidCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		}
	}

	public JPanel createDataPanel() {
		JPanel scrollablePanel = new ScrollablePanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.insets = new Insets(0, 5, 0, 0);
		c.gridwidth = GridBagConstraints.REMAINDER;
		scrollablePanel.setLayout(layout);
		for (int i = 0; i < tidCheck.length; i++) {
			layout.setConstraints(tidCheck[i], c);
			scrollablePanel.add(tidCheck[i]);
		}
		enableSet();
		scrollablePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		return scrollablePanel;
	}

	/**
	 * Selected T-IDs in ascending order; empty when none is checked.
	 */
	public int[] getSelectedData() {
		int cnt = 0;
		for (int i = 0; i < tidCheck.length; i++) {
			if (tidCheck[i].isSelected()) {
				cnt++;
			}
		}
		int[] selpos = new int[cnt];
		int count = 0;
		for (int i = 0; i < tidCheck.length; i++) {
			if (tidCheck[i].isSelected()) {
				selpos[count++] = i;
			}
		}
		return selpos;
	}

	public String getDataListTitle() {
		return DiskArrayUtility.getLabelStr("T_ID");
	}

	public int getCheckboxSize() {
		return (int)tidCheck[0].getPreferredSize().getHeight();
	}

	/**
	 * Sets which T-IDs may be chosen, one flag per T-ID. A T-ID that becomes disallowed is also
	 * unchecked.
	 */
	public void changeEnabled(boolean[] enabled) {
		for (int i = 0; i < TID_MAX; i++) {
			allowed[i] = enabled[i];
			if (!allowed[i]) {
				tidCheck[i].setSelected(false);
			}
		}
		enableSet();
	}

	public void enableSet() {
		for (int i = 0; i < tidCheck.length; i++) {
			tidCheck[i].setEnabled(allowed[i] && !dfu.isFibre());
		}
	}

	public void panelInitialize() {
		for (int i = 0; i < tidCheck.length; i++) {
			tidCheck[i].setSelected(false);
		}
	}
}
