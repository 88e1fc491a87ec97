/*
 * Base for modal test dialogs whose subclasses supply runTest. The constructor builds a read-only
 * result area and Test and Close buttons, with this dialog as their listener. Test shows the text
 * runTest returns and marks the dialog as executed; Close disposes the dialog. display shows the
 * dialog and then reports whether a test completed, so the caller can refresh.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * 保守用テストダイアログ(ドライブ、ファイバ、LU、カップリング)の基底クラス。<br>
 * Test ボタンで runTest を実行し、装置から読み直した結果を表示します。Close で閉じます。
 */
public abstract class TPDialog extends CDialog implements ActionListener {

	protected DFUnit unit;
	private CTextArea resultArea;
	/** テストを1回でも実行した場合 true。 */
	private boolean executed = false;

	public TPDialog(Frame parent, DFUnit unit, String title) {
		super(parent, true);
		this.unit = unit;
		setTitle(title);
		setSize(560, 420);
		// layoutInit runs inside the constructor, so resultArea is set before any button event can
		// reach actionPerformed.
		layoutInit();
	}

	private void layoutInit() {
		Container cp = getContentPane();
		cp.setLayout(new BorderLayout(0, 5));
		resultArea = new CTextArea();
		resultArea.setEditable(false);
		cp.add(BorderLayout.CENTER, new CScrollPane(resultArea));

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 2));
		JButton testButton = new CButton(DiskArrayUtility.getLabelStr("TEST"));
		JButton closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		// These command strings are what actionPerformed compares against; renaming one here needs
		// the same change there.
		testButton.setActionCommand("TEST");
		closeButton.setActionCommand("CLOSE");
		testButton.addActionListener(this);
		closeButton.addActionListener(this);
		buttonPanel.add(testButton);
		buttonPanel.add(closeButton);
		cp.add(BorderLayout.SOUTH, buttonPanel);
	}

	/**
	 * テストを実行し、表示する結果を返します。
	 */
	protected abstract String runTest() throws DiskArrayException;

	public void actionPerformed(ActionEvent e) {
		if ("TEST".equals(e.getActionCommand())) {
			try {
				// runTest is evaluated before setText, so an exception leaves the previous text
				// shown and executed unchanged, and MessageDialog reports it over this dialog.
				resultArea.setText(runTest());
				executed = true;
			} catch (DiskArrayException exc) {
				MessageDialog.display(this, exc);
			}
		} else if ("CLOSE".equals(e.getActionCommand())) {
			cdispose();
		}
	}

	/**
	 * モーダルで表示し、閉じられた後、テストを実行したかどうかを返します。
	 *
	 * @return テストを実行した場合 true(呼び出し側は画面を更新します)
	 */
	public boolean display() {
		setLockMode(true);
		setVisible(true);
		// True if any Test click since construction returned without an exception, even when later
		// clicks failed.
		return executed;
	}
}
