/*
 * Builds one button for each label key, in key order, and sets each button's action command to its
 * key, so listeners can tell the buttons apart. Every button reports its clicks to this panel, and
 * actionPerformed passes them on to the listeners chained through AWTEventMulticaster. When the
 * panel is added to a displayable container, the last button requests focus.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.AWTEventMulticaster;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ボタンパネルを作成します.
 */
public class ButtonPanel extends JPanel implements ActionListener {

	/** フォーカスを与えるボタン. */
	private JButton focusButton;

	/** アクションリスナ. */
	private ActionListener actionListener;

	/**
	 * コンストラクタです.
	 * @param keys 表示するボタンのキー
	 */
	public ButtonPanel(String[] keys) {
		layoutInit(keys);
	}

	/**
	 * レイアウトの初期化を行います.
	 * @param keys 表示するボタンのキー
	 */
	private void layoutInit(String[] keys) {
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.insets = new Insets(2, 0, 2, 4);
		for (int i = 0; i < keys.length; i++) {
			// ボタンの作成
			String label = DiskArrayUtility.getLabelStr(keys[i]);
			JButton button = new CButton(label);
			button.addActionListener(this);
			button.setActionCommand(keys[i]);
			// Only the last key's button becomes focusButton. If keys is empty, focusButton stays
			// null and addNotify requests no focus.
			if (i == keys.length-1) {
				focusButton = button;
			}
			// 追加
			gridbag.setConstraints(button, gbc);
			add(button);
		}
	}

	/**
	 * @see java.awt.Component#addNotify()
	 */
	public void addNotify() {
		super.addNotify();
		if (focusButton != null) {
			focusButton.requestFocus();
		}
	}

	/**
	 * アクションリスナの登録を行います.
	 * @param l 登録するリスナ
	 */
	public void addActionListener(ActionListener l) {
		// AWTEventMulticaster.add returns l alone while no listener is registered, and a chain
		// that calls both listeners otherwise.
		actionListener = AWTEventMulticaster.add(actionListener, l);
	}

	/**
	 * アクションリスナの登録削除を行います.
	 * @param l 削除するリスナ
	 */
	public void removeActionListener(ActionListener l) {
		actionListener = AWTEventMulticaster.remove(actionListener, l);
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ev) {
		// actionListener is null until a listener is added, or after every added listener has been
		// removed.
		if (actionListener != null) {
			actionListener.actionPerformed(ev);
		}
	}
}
