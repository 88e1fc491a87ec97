/*
 * Shows the options from a license key file as a check-box table and, on OK, sends the checked
 * ones to the array in one call. The constructor builds the message, list and button panels. Row i
 * of the table model matches element i of licTable, and okAction relies on that to map each check
 * box back to its LicenseTable. When OK succeeds, normalEnd is set and the dialog is disposed.
 * Cancel or closing the window sets canceled instead.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LicenseInformation;
import jp.co.elbelio.str.diskarray.LicenseTable;

/**
 * ライセンスキーファイルに含まれるオプションから、解除(インストール)するものを選ぶダイアログ。<br>
 * OKで選択されたオプションを装置に設定し、装置が返した結果を {@link #getResultInfo()} で返す。
 * キーの判定は装置が行う。
 */
public class LicenseKeySelectDialog extends CDialog {

	/**
	 * Target array: it picks the message wording and supplies the utility that performs the
	 * setting.
	 */
	private DFUnit dfu;

	/** ファイルから読み込んだライセンス情報 */
	private LicenseInformation licInfo;

	/** 表の行と同じ順のライセンス情報 */
	private Vector licTable;

	/** 装置に設定した結果 */
	private LicenseInformation resultInfo;

	/**
	 * Column 0 holds a Boolean check state and column 1 the option name, one row per licTable
	 * entry.
	 */
	private CTable listTable;
	private DefaultTableModel tableModel;

	private JButton okButton;
	private JButton cancelButton;

	/**
	 * normalEnd becomes true only after the array accepted the setting. syncObject lets the OK and
	 * Cancel handlers run one at a time.
	 */
	private boolean normalEnd = false;
	private boolean canceled = false;
	private Object syncObject = new Object();

	/**
	 * コンストラクタ
	 *
	 * @param parent 親ダイアログ
	 * @param licInfo ライセンスキーファイルから読み込んだライセンス情報
	 * @param dfu 対象ディスクアレイ
	 * @param uFrame ユニット詳細フレーム
	 */
	public LicenseKeySelectDialog(Dialog parent, LicenseInformation licInfo, DFUnit dfu,
			UnitDetailFrameBase uFrame) {
		// The dialog is modal, so the caller reads the result only after it closes.
		super(parent, true);
		this.dfu = dfu;
		this.licInfo = licInfo;
		// okAction reads one table row per index up to licTable.size(), so the table and the list
		// must keep the same size and order.
		this.licTable = licInfo.getLicenseTable();
		setCDialogHandler(new CDialogHandler() {
			public void dialogClosed(boolean cdisposed) {
				// ウィンドウを閉じた場合はキャンセルとして扱う
				if (!cdisposed) {
					canceled = true;
				}
			}
		});
		// Runs last, because the list panel reads licTable and the message panel reads dfu.
		layoutInit();
	}

	/**
	 * レイアウト編集
	 */
	private void layoutInit() {
		setSize(480, 300);
		setTitle("License Key");

		Container container = getContentPane();
		container.setLayout(new BorderLayout());
		// The list sits in CENTER, so it takes any extra space when the dialog is resized.
		container.add(BorderLayout.NORTH, createMessagePanel());
		container.add(BorderLayout.CENTER, createListPanel());
		container.add(BorderLayout.SOUTH, createButtonPanel());
	}

	/**
	 * メッセージパネルの作成
	 */
	private JPanel createMessagePanel() {
		// DFタイプ4はインストール、それ以外は解除の文言とする
		String key = (DFUnit.DF700 == dfu.getDFType()) ? "LICENSEKEYSEL_DLG_MSG2" : "LICENSEKEYSEL_DLG_MSG";
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(new CLabel(DiskArrayUtility.getLabelStr(key)),
				new GridBagConstraints(0, 0, 1, 1, 1, 1,
						GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
						new Insets(2, 4, 2, 4), 0, 0));
		return panel;
	}

	/**
	 * オプションの一覧(選択欄とオプション名)を作成
	 */
	private JPanel createListPanel() {
		String[] columns = {
				DiskArrayUtility.getLabelStr("LICENSEKEYSEL_DLG_TABLE_COL1"),
				DiskArrayUtility.getLabelStr("LICENSEKEYSEL_DLG_TABLE_COL2") };
		tableModel = new DefaultTableModel(columns, 0) {
			public Class getColumnClass(int column) {
				// A Boolean column class makes a Swing table draw and edit column 0 as a check
				// box.
				return (0 == column) ? Boolean.class : String.class;
			}
			public boolean isCellEditable(int row, int column) {
				// 選択欄のみ変更できる
				return 0 == column;
			}
		};
		for (int i = 0; i < licTable.size(); i++) {
			LicenseTable lt = (LicenseTable) licTable.elementAt(i);
			// Each box starts checked when the entry's setting flag is already on.
			tableModel.addRow(new Object[] { Boolean.valueOf(lt.isSettingFlagON()), lt.getName() });
		}

		listTable = new CTable();
		listTable.setModel(tableModel);
		listTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		listTable.getColumnModel().getColumn(0).setMaxWidth(40);
		listTable.getColumnModel().getColumn(1).setPreferredWidth(400);

		JScrollPane scrollPane = new CScrollPane();
		scrollPane.getViewport().add(listTable, null);

		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 1, 1,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(2, 4, 2, 4), 0, 0));
		return panel;
	}

	/**
	 * ボタンパネルの作成
	 */
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				synchronized(syncObject) {
					// ボタン操作によるダイアログの終了を制限する。
					if (!isVisible()) {
						return;
					}
					// Window closing is disabled while the array call runs and restored afterward,
					// so the window frame cannot dismiss the dialog mid-call.
					int oldState = getDefaultCloseOperation();
					setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
					okAction();
					setDefaultCloseOperation(oldState);
				}
			}
		});
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				synchronized(syncObject) {
					// Set before cdispose so that the caller sees the cancel when the modal dialog
					// returns.
					canceled = true;
					cdispose();
				}
			}
		});

		panel.add(okButton);
		panel.add(cancelButton);
		return panel;
	}

	/**
	 * OKボタンを押したときの動作
	 */
	private void okAction() {
		// 編集中の選択欄を確定する
		if (listTable.isEditing()) {
			// Commits a check box that is still being edited; without this the last click could be
			// missing from getValueAt.
			listTable.getCellEditor().stopCellEditing();
		}

		// 選択状態を設定したライセンス情報を作る
		final LicenseInformation setInfo = licInfo.copy();
		int selectedCount = 0;
		for (int i = 0; i < licTable.size(); i++) {
			// A null or non-Boolean cell counts as unchecked. With rows checked, unchecked and
			// checked, selectedCount ends at 2.
			boolean selected = Boolean.TRUE.equals(tableModel.getValueAt(i, 0));
			setInfo.setLicenseTableUnlock(selected, (LicenseTable) licTable.elementAt(i));
			if (selected) {
				selectedCount++;
			}
		}
		if (0 == selectedCount) {
			MessageDialog.displayError(this, "LICENSEKEY_ERR_NOTSELECTKEY");
			return;
		}

		// 装置に設定する。失敗した場合はダイアログを開いたままとする。
		WaitUtil wait = new WaitUtil(this);
		// callAPI returns false when the call fails; resultInfo is written inside the runner.
		if (false == wait.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				resultInfo = dfu.getUtility().DF_SetOptionOpenMulti(dfu, setInfo);
			}
		})) {
			return;
		}

		// Set before cdispose so isNormalEnd is already true when the caller regains control.
		normalEnd = true;
		cdispose();
	}

	/**
	 * 正常終了フラグ取得
	 */
	public boolean isNormalEnd() {
		return normalEnd;
	}

	/**
	 * キャンセルされたかどうか
	 */
	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * 装置に設定した結果を取得する
	 */
	public LicenseInformation getResultInfo() {
		// Holds the array's reply only after a successful OK; otherwise it stays null.
		return resultInfo;
	}
}
