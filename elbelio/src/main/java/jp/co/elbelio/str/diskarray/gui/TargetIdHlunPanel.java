/*
 * Offers one checkbox per logical unit, up to dfu.getMaxLU(), as host LUN choices that are enabled
 * only in mode 64; the selection is reported as checkbox indexes.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class TargetIdHlunPanel extends TargetIdDataPanel {

	protected int kind;
	protected int LU_MAX = 0;
	protected JCheckBox[] hostCheck;

	/**
	 * チェックボックスの格納されたScrollPanePanelを作成します。
	 *
	 * @return Panelの作成
	 */
	public JPanel createDataPanel() {

		JPanel scrollablePanel = new ScrollablePanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1.0;
		c.weighty = 1.0;
		scrollablePanel.setLayout(layout);

		for (int i=0; i<hostCheck.length; i++) {
			c.insets = new Insets(0, 5, 0, 0);
			c.gridwidth = GridBagConstraints.REMAINDER;
			layout.setConstraints(hostCheck[i], c);
			scrollablePanel.add(hostCheck[i]);
			hostCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		}
		enableSet();

		scrollablePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		return scrollablePanel;
	}

	/**
	 * Counts the selected boxes, then fills an array with their indexes: with boxes 1 and 3
	 * checked the result is {1, 3}, and with none checked it is empty.
	 */
	public int[] getSelectedData() {
		int cnt = 0;
		for (int i=0; i<hostCheck.length; i++) {
			if (hostCheck[i].isSelected()) {
				cnt++;
			}
		}

		int[] selpos = new int[cnt];
		int count = 0;
		for (int i=0; i<hostCheck.length; i++) {
			if (hostCheck[i].isSelected()) {
				selpos[count] = i;
				count++;
			}
		}

		return selpos;

	}

	public String getDataListTitle() {
		return DiskArrayUtility.getLabelStr("HOST_LUN");
	}


	/**
	 * Must run before createDataPanel, which lays out the boxes made here. Single-digit labels get
	 * a leading space so " 5" lines up with "12".
	 */
	public void setKind(int kind) {
		this.kind = kind;
		LU_MAX = dfu.getMaxLU();
		hostCheck = new CCheckBox[LU_MAX];
		for (int i=0; i<LU_MAX; i++) {
			String str = null;
			if (i < 10) {
				str = " " + String.valueOf(i);
			} else {
				str = String.valueOf(i);
			}
			hostCheck[i] = new CCheckBox(str);
			hostCheck[i].setHorizontalTextPosition(SwingConstants.RIGHT);
		}
	}


	/**
	 * The height is read from box 0, so at least one LU is needed.
	 */
	public int getCheckboxSize() {
		double size = hostCheck[0].getPreferredSize().getHeight();
		return (int)size;
	}

	public void enableSet() {
		for (int i=0; i<LU_MAX; i++) {
			if (kind == 64) {
				hostCheck[i].setEnabled(true);
			} else {
				hostCheck[i].setEnabled(false);
			}
		}
	}

	/**
	 * Clears every box but leaves the enabled state as it is.
	 */
	public void panelInitialize() {
		for (int i=0; i<hostCheck.length; i++) {
			hostCheck[i].setSelected(false);
		}
	}
}
