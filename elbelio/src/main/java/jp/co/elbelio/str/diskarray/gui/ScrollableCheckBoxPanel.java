package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * チェックボックスを縦に並べてスクロールできるようにしたパネルです。
 * チェックボックスは項目名の並び順のインデックスで指定します。
 */
public class ScrollableCheckBoxPanel extends JPanel {

	/** チェックボックス */
	private JCheckBox[] checkBoxes;

	/**
	 * コンストラクタです。すべてのチェックボックスを有効にして作成します。
	 * @param names チェックボックスの項目名
	 */
	public ScrollableCheckBoxPanel(String[] names)
	{
		this(names, null);
	}

	/**
	 * コンストラクタです。
	 * @param names チェックボックスの項目名
	 * @param enableds 各チェックボックスの有効/無効。nullの場合はすべて有効
	 */
	public ScrollableCheckBoxPanel(String[] names, boolean[] enableds)
	{
		super(new BorderLayout());

		JPanel chkPanel = new ScrollablePanel();
		chkPanel.setBackground(Color.white);
		chkPanel.setLayout(new GridLayout(names.length, 1, 5, 5));

		checkBoxes = new JCheckBox[names.length];
		for (int i = 0; i < names.length; i++) {
			checkBoxes[i] = new CCheckBox(names[i]);
			checkBoxes[i].setBackground(Color.white);
			if (null != enableds) {
				checkBoxes[i].setEnabled(enableds[i]);
			}
			chkPanel.add(checkBoxes[i]);
		}

		JScrollPane scrollPane = new CScrollPane(chkPanel);
		scrollPane.setVerticalScrollBarPolicy(
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		// One scroll step is one row: the box height plus the 5 pixel gap of the grid.
		if (0 < checkBoxes.length) {
			scrollPane.getVerticalScrollBar().setUnitIncrement(
					checkBoxes[0].getPreferredSize().height + 5);
		}
		add(scrollPane, BorderLayout.CENTER);
		setBackground(Color.white);
	}

	/**
	 * チェックボックスの選択状態を設定します。
	 * @param index インデックス
	 * @param b 選択する場合true
	 */
	public void selectCheckBox(int index, boolean b)
	{
		checkBoxes[index].setSelected(b);
	}

	/**
	 * すべてのチェックボックスの選択状態を設定します。
	 * @param selects 各チェックボックスの選択状態
	 */
	public void selectCheckBoxWhole(boolean[] selects)
	{
		for (int i = 0; i < checkBoxes.length; i++) {
			checkBoxes[i].setSelected(selects[i]);
		}
	}

	/**
	 * チェックボックスが選択されているかを返します。
	 * @param index インデックス
	 * @return 選択されている場合true
	 */
	public boolean isCheckBoxSelected(int index)
	{
		return checkBoxes[index].isSelected();
	}

	/**
	 * すべてのチェックボックスの選択状態を返します。
	 * @return 各チェックボックスの選択状態
	 */
	public boolean[] isCheckBoxSelectedWhole()
	{
		boolean[] selects = new boolean[checkBoxes.length];
		for (int i = 0; i < checkBoxes.length; i++) {
			selects[i] = checkBoxes[i].isSelected();
		}
		return selects;
	}

	/**
	 * チェックボックスの有効/無効を設定します。
	 * @param index インデックス
	 * @param b 有効にする場合true
	 */
	public void setCheckBoxEnabled(int index, boolean b)
	{
		checkBoxes[index].setEnabled(b);
	}

	/**
	 * すべてのチェックボックスの有効/無効を設定します。
	 * @param enableds 各チェックボックスの有効/無効
	 */
	public void setChecksEnabledWhole(boolean[] enableds)
	{
		for (int i = 0; i < checkBoxes.length; i++) {
			checkBoxes[i].setEnabled(enableds[i]);
		}
	}
}
