/*
 * Shows logical unit numbers in a single-selection list whose length depends on unit type and
 * mode. On DF600 units a number field sits above the list. Releasing the mouse on the list copies
 * the chosen number into that field, and focusing the field clears the list selection, so the
 * choice lives in one of the two.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class TargetIdLunPanel extends TargetIdDataPanel implements MouseListener, FocusListener{

	protected int kind;
	protected int LU_MAX = 0;
	protected NumberField lunField;
	protected JList lunList;
	protected DefaultListModel model;
	private CScrollPane jsp;

	/**
	 * LUN一覧リストを格納したPanelを作成します。
	 *
	 * @return Panelの作成
	 */
	public JPanel createDataPanel() {

		JPanel jp = new JPanel();
		jp.setLayout(new GridLayout(1, 1));
		lunList = new JList(model);
		lunList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lunList.setFont(ConmanCommon.getDefaultFont());
		jsp = new CScrollPane(lunList);
		jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);


		if (dfu.getDFType() == DFUnit.DF600) {
			lunField = new NumberField();
			jp.setLayout(new BorderLayout());
			jp.add(lunField, BorderLayout.NORTH);
			jp.add(jsp, BorderLayout.CENTER);
			addMouseListenerCustom(this);
			addFocusListenerCustom(this);
		} else {
			jp.add(jsp);
		}
		enableSet();

		return jp;
	}

	/**
	 * Holds the selected list index, which is -1 when nothing is selected, as JList reports it.
	 */
	public int[] getSelectedData() {

		int[] ret = new int[1];
		ret[0] = lunList.getSelectedIndex();
		return ret;
	}

	public boolean needScrollPane() {
		return false;
	}

	public String getDataListTitle() {
		return DiskArrayUtility.getLabelStr("LUN");
	}



	/**
	 * Must run before createDataPanel, which builds the list on this model. DF350 always shows 16
	 * LUs; otherwise modes 0 and 128 show 16, mode 64 shows dfu.getMaxLU(), and any other mode
	 * keeps the previous LU_MAX.
	 */
	public void setKind(int kind) {
		this.kind = kind;

		if (dfu.getDFType() == DFUnit.DF350) {
			LU_MAX = 16;
		} else {
			if (kind == 0) {
				LU_MAX = 16;
			} else if (kind == 128) {
				LU_MAX = 16;
			} else if (kind == 64) {
				LU_MAX = dfu.getMaxLU();
			}
		}

		model = new DefaultListModel();
		for (int i=0; i<LU_MAX; i++) {
			String str;
			if (i < 10) {
				str = " " + String.valueOf(i);
			} else {
				str = String.valueOf(i);
			}
			model.addElement(str);
		}
	}


	public void enableSet() {
		// The list is locked only in mode 0.
		if (kind == 0) {
			lunList.setEnabled(false);
		} else {
			lunList.setEnabled(true);
		}
	}


	/**
	 * JList reports -1 here unless a fixed cell height was set.
	 */
	public int getCheckboxSize() {
		return lunList.getFixedCellHeight();
	}

	/**
	 * Clears the selection and scrolls back to the top.
	 */
	public void panelInitialize() {
		ListSelectionModel lsm = lunList.getSelectionModel();
		lsm.clearSelection();
		lunList.setSelectionModel(lsm);

		jsp.getVerticalScrollBar().setValue(0);
	}


	public void addMouseListenerCustom(MouseListener l) {
		lunList.addMouseListener(l);
	}

	public void mouseClicked(MouseEvent e) {

	}
	public void mouseEntered(MouseEvent e) {

	}
	public void mouseExited(MouseEvent e) {

	}
	public void mousePressed(MouseEvent e) {

	}
	/**
	 * Registered only on DF600 units, where lunField exists. The leading pad space is trimmed
	 * before parsing, and an empty selection blanks the field.
	 */
	public void mouseReleased(MouseEvent e) {
		lunList.requestFocus();
		String str = (String)lunList.getSelectedValue();
		if (null == str) {
			lunField.setText("");
		} else {
			str = str.trim();
			lunField.setNumber(Integer.parseInt(str));
		}
	}


	public void addFocusListenerCustom(FocusListener l) {
		lunField.addFocusListener(l);
	}

	public void focusGained(FocusEvent e) {
		lunList.clearSelection();
	}
	public void focusLost(FocusEvent e) {

	}
}
