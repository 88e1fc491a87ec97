/*
 * Runs a modal dialog that changes the usage threshold of one data pool, chosen by controller and
 * pool number, within 50 to 80 percent. The combo is filled at construction from the pool's
 * current detail info. On OK, okAction asks for confirmation and sends a ChgPoolInfo through
 * changePoolInformation. It then re-reads the pool information, and only when both calls succeed
 * does it set normalEnd and close. The OK and Cancel handlers lock the same object, so a close and
 * an update never run at the same time.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.ChgPoolInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PoolDetailInfo;

// RAID USER INTERFACE DIALOG
// データプールの属性(使用率の閾値)を変更する
// ダイアログボックスです。
public class SnapshotChgDataPoolDialog extends CDialog {

	/** 閾値の最小値(%) */
	private static final int THRESHOLD_MIN = 50;
	/** 閾値の最大値(%) */
	private static final int THRESHOLD_MAX = 80;

	/**
	 * Parent frame; it is cast to UnitDetailFrameBase if reloading the pool information fails, so
	 * callers must pass a frame of that type.
	 */
	private Frame frame;
	/**
	 * Unit whose pool is read for the initial value and updated on OK.
	 */
	private DFUnit dfUnit;

	/**
	 * The controller and pool numbers together locate the pool in both getPoolDetailInfo and
	 * ChgPoolInfo.
	 */
	private int ctl_no;
	private int pool_no;

	/**
	 * Index i stands for THRESHOLD_MIN + i percent, so index 0 is 50 and index 30 is 80.
	 */
	private CComboBox thresholdCombo;

	private JButton okButton;
	private JButton cancelButton;

	/**
	 * Set to true only after both the change and the re-read succeed; a cancel or any failure
	 * leaves it false.
	 */
	private boolean normalEnd;
	/**
	 * Lock shared by the OK and Cancel listeners.
	 */
	private Object syncObject = new Object();

	public SnapshotChgDataPoolDialog(Frame frame, DFUnit dfUnit,
			int ctl_no, int pool_no) {
		// The dialog is modal, so the caller reads isNormalEnd only after it closes.
		super(frame, true);

		this.frame = frame;
		this.dfUnit = dfUnit;
		this.ctl_no = ctl_no;
		this.pool_no = pool_no;
		// The flag is reset here even though the field is only ever assigned in this constructor
		// and okAction.
		this.normalEnd = false;

		layoutInit();
	}

	/**
	 * レイアウト編集
	 */
	private void layoutInit() {
		setSize(360, 160);
		setTitle("Change Data Pool");

		Container container = getContentPane();
		container.setLayout(new BorderLayout());

		container.add(BorderLayout.CENTER, createThresholdPanel());
		container.add(BorderLayout.SOUTH, createButtonPanel());
	}

	/**
	 * 閾値の選択パネルを作成
	 */
	private JPanel createThresholdPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		thresholdCombo = new CComboBox();
		// Adds 31 entries, from "50" to "80", in increasing order, which keeps the index
		// arithmetic in okAction valid.
		for (int i = THRESHOLD_MIN; i <= THRESHOLD_MAX; i++) {
			thresholdCombo.addItem(Integer.toString(i));
		}
		// 現在の閾値を選択する。範囲外の場合は選択を変えない。
		int current = getPoolDetailInfo().getThreshold();
		if (THRESHOLD_MIN <= current && current <= THRESHOLD_MAX) {
			// A threshold of 65 selects index 65 - 50 = 15.
			thresholdCombo.setSelectedIndex(current - THRESHOLD_MIN);
		}

		panel.add(new CLabel(DiskArrayUtility.getLabelStr("ARRAY_UNIT_THRESHOLD")),
				new GridBagConstraints(0, 0, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 4, 2, 4), 0, 0));
		panel.add(thresholdCombo,
				new GridBagConstraints(1, 0, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 4, 2, 0), 0, 0));
		// Only this column has a horizontal weight, so the percent label takes up any extra width
		// and the label and combo stay packed to the left.
		panel.add(new CLabel("%"),
				new GridBagConstraints(2, 0, 1, 1, 1, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 2, 2, 4), 0, 0));
		return panel;
	}

	/**
	 * ボタンパネルの作成
	 */
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		// OKボタンの追加
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ignoring clicks once the dialog is hidden stops a queued OK from running after
				// Cancel has already disposed of it.
				synchronized(syncObject) {
					// ボタン操作によるダイアログの終了を制限する。
					if (!isVisible()) {
						return;
					}
					// The window close action is disabled while okAction runs, so the window close
					// button cannot dismiss the dialog mid-update; the previous setting is put
					// back afterwards.
					int oldState = getDefaultCloseOperation();
					setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
					okAction();
					setDefaultCloseOperation(oldState);
				}
			}
		});
		// キャンセルボタンの追加
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				synchronized(syncObject) {
					cdispose();
				}
			}
		});

		panel.add(okButton);
		panel.add(cancelButton);
		return panel;
	}

	/**
	 * 対象のプール情報を取得
	 */
	private PoolDetailInfo getPoolDetailInfo() {
		// Called while the layout is built, so the pool must already be present in the cached pool
		// information when the dialog is constructed.
		return dfUnit.getAllInfo().getPoolInformation()
				.getPoolCtlInfoByCtlNo(ctl_no).getPoolDetailInfoByPoolNo(pool_no);
	}

	/**
	 * OKボタンを押したときの動作
	 */
	private void okAction() {
		// Declining the confirmation leaves the dialog open with its selection, so the user can
		// choose again.
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("SNAPSHOT_CHG_DATA_POOL"))) {
			return;
		}

		final ChgPoolInfo chgPoolInfo = new ChgPoolInfo();
		chgPoolInfo.setCtlNo(ctl_no);
		chgPoolInfo.setPoolNo(pool_no);
		// Reverses the combo mapping: index 15 gives a threshold of 65.
		chgPoolInfo.setThreshold(THRESHOLD_MIN + thresholdCombo.getSelectedIndex());
		// Marks which pool attribute this request changes.
		chgPoolInfo.setPoolInfoChgIndex(ChgPoolInfo.CHANGE_POOL_THRESHOLD);

		// お待ちくださいダイアログを出す
		WaitUtil wait = new WaitUtil(this);
		// 変更を実行
		if (false == wait.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				dfUnit.changePoolInformation(chgPoolInfo);
			}
		})) {
			// If the change call fails, no re-read is attempted and the dialog stays open.
			return;
		}
		// 変更を情報に反映
		if (true == wait.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				dfUnit.getAllInfo().regetPoolInformation();
			}
		})) {
			// 設定完了メッセージを出す
			MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK"));
			// ダイアログを終了
			normalEnd = true;
			// normalEnd is set before the dialog is disposed, so the caller sees true once the
			// modal call returns.
			cdispose();
		} else {
			// 情報の反映に失敗したらウィンドウを閉じる
			((UnitDetailFrameBase)frame).errorClose(this, "ERROR_CLOSE_GET");
		}
	}

	/**
	 * 正常終了フラグ取得
	 */
	public boolean isNormalEnd() {
		return normalEnd;
	}
}
