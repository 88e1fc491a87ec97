/*
 * Modal dialog that lists every key of the given Properties with its value in a read-only
 * two-column table sorted by key. The close button disposes the dialog through cdispose.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * プロパティ情報ウィンドウ<br>
 * 指定されたプロパティの一覧を、キーの昇順に表示します。
 */
public class PropertyInformationDialog extends CDialog implements ActionListener {

	/**
	 * コンストラクタ
	 * @param parent 親フレーム
	 * @param properties 表示するプロパティ
	 */
	public PropertyInformationDialog(Frame parent, Properties properties) {
		super(parent, true);
		layoutInit(properties);
	}

	private void layoutInit(Properties properties) {
		setSize(560, 400);
		setTitle("Property Information");

		// Keys are turned into strings and sorted in String natural order, which is
		// case-sensitive: "b", "A", "a" sort to "A", "a", "b".
		Object[] keys = properties.keySet().toArray();
		String[] names = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			names[i] = String.valueOf(keys[i]);
		}
		Arrays.sort(names);

		Object[][] rows = new Object[names.length][2];
		for (int i = 0; i < names.length; i++) {
			rows[i][0] = names[i];
			// Each value is looked up by the string form of its key, so row i pairs names[i] with
			// its value.
			rows[i][1] = properties.getProperty(names[i]);
		}

		// Overriding isCellEditable keeps every cell read-only.
		ArrayUnitTable table = new ArrayUnitTable() {
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};
		table.setModel(new DefaultTableModel(rows, new Object[] { "Key", "Value" }));
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getTableHeader().setReorderingAllowed(false);

		JButton closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		closeButton.setActionCommand("CLOSE");
		closeButton.addActionListener(this);
		JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		southPanel.add(closeButton);

		Container c = getContentPane();
		c.setLayout(new BorderLayout());
		c.add(BorderLayout.CENTER, new CScrollPane(table));
		c.add(BorderLayout.SOUTH, southPanel);
	}

	/**
	 * Only the close button is registered with this listener, so any action event closes the
	 * dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		cdispose();
	}
}
