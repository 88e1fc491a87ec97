/*
 * Abstract Swing panel for one tab of a tuning-parameter tab dialog: subclasses supply the tab
 * title, the main content and which of the default, apply and reset buttons exist, and layoutInit
 * stacks the main panel above a right-aligned row of those buttons. Every button click goes
 * through one shared listener which, while holding the dialog's lock object, dispatches by action
 * command to defaultAction, applyAction or resetAction. When the unit has account management
 * enabled and the permission check fails, the default and apply buttons are disabled. The buttons
 * exist only after createButtonPanel has run, so the enable setters do nothing before that.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.gui.CButton;

public abstract class TuningParamBasePanel  extends JPanel {

	// タブダイアログ
	protected TuningParamTabDialog2 tabDialog;

	// Sub
	protected DFUnit			dfu;

	// デフォルトボタン ACT_DEFAULT
	private JButton defaultButton;
	// 設定ボタン   ACT_APPLY
	private JButton applyButton;
	// リセットボタン   ACT_RESET
	private JButton resetButton;

	// 「デフォルト」
	private static final String ACTION_DEFAULT		= "ACT_DEFAULT";
	// 「設定」
	private static final String ACTION_APPLY		= "ACT_APPLY";
	// 「リセット」
	private static final String ACTION_RESET		= "ACT_RESET";

	/**
	 * One listener instance serves all three buttons; it tells them apart by action command
	 * string, not by event source.
	 */
	private MyActionAdapter	actionAdapter = new MyActionAdapter();

	/**
	 * Only stores the references; no components are built here, since the layout is assembled in
	 * layoutInit, which calls the subclass's createMainPanel.
	 */
	public TuningParamBasePanel(TuningParamTabDialog2 tabDialog, DFUnit dfu) {
		this.tabDialog = tabDialog;
		this.dfu = dfu;
	}
	//----------------------------------------------------------------
	// Tab Title
	//----------------------------------------------------------------
	public abstract String getTabTitle();

	//----------------------------------------------------------------
	// Tab Comment (標準は説明なし)
	//----------------------------------------------------------------
	public String getTabComment() {
		return "";
	}

	//----------------------------------------------------------------
	// LUのRAIDレベル(組み合わせ)文字列。DF500/DF600はRAIDグループ情報を
	// 持たないため、RAIDグループから取る。vvolならV-VOLはその表示にする。
	//----------------------------------------------------------------
	protected String getLevelCombiString(LogicalUnit lu, boolean vvol) {
		// Units whose type number is below DF700 take the string from getRaidGroup, and for them
		// the vvol flag is ignored.
		if (dfu.getDFType() < DFUnit.DF700) {
			return dfu.getRaidGroup(lu.getRGNo()).getLevelCombiString();
		}
		RgDetail rg = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());
		// With vvol true the LU is passed in so RgDetail can build the V-VOL form of the string;
		// otherwise the group's own string is used.
		return vvol ? rg.getLevelCombiString(lu) : rg.getLevelCombiString();
	}

	//----------------------------------------------------------------
	// 部品の配置
	//----------------------------------------------------------------
	public void layoutInit() {
		setLayout(new GridBagLayout());
		// Row 0 gets weight 1.0 in both directions with BOTH fill, so the main panel absorbs all
		// extra space; the button row below has weighty 0 and no fill, keeping its preferred size
		// anchored to the right.
		add(createMainPanel(), new GridBagConstraints(
								0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
								new Insets(2, 2, 2, 2), 0, 0) );

		// ボタンパネル⽣成ボタン
		add(createButtonPanel(), new GridBagConstraints(
								0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,
								new Insets(2, 2, 2, 2), 0, 0) );
	}

	// メインパネル
	public abstract JPanel createMainPanel();

	//----------------------------------------------------------------
	// 表示データの更新
	//----------------------------------------------------------------
	public abstract void reset();

	//----------------------------------------------------------------
	// サポート確認
	//----------------------------------------------------------------
	// サポートしているか
	public abstract boolean isSupport(ConmanMode conmanMode);


	//----------------------------------------------------------------
	// 共通処理
	//----------------------------------------------------------------
	//ボタン作成
	public JPanel createButtonPanel() {

		// Buttons are collected in the fixed order default, apply, reset, which becomes their
		// left-to-right order in the row.
		Vector	vector = new Vector();

		// デフォルトボタン　onに作成が必要か
		if(isNeedDefaultButton()) {
			// デフォルトボタン
			defaultButton = new CButton(DiskArrayUtility.getLabelStr("DEFAULT"));
			defaultButton.setActionCommand(ACTION_DEFAULT);
			defaultButton.addActionListener(actionAdapter);
			vector.addElement(defaultButton);
		}
		// 設定ボタン作成が必要か
		if(isNeedApplyButton()) {
			// 設定ボタン
			applyButton = new CButton(DiskArrayUtility.getLabelStr("APPLY"));
			applyButton.setActionCommand(ACTION_APPLY);
			applyButton.addActionListener(actionAdapter);
			vector.addElement(applyButton);
		}

		// リセットボタン作成が必要か
		if(isNeedResetButton()) {
			// リセットボタン
			resetButton = new CButton(DiskArrayUtility.getLabelStr("RESET"));
			resetButton.setActionCommand(ACTION_RESET);
			resetButton.addActionListener(actionAdapter);
			vector.addElement(resetButton);
		}

		// ボタンパネル生成
		int count = vector.size();
		// With no buttons requested an empty placeholder panel is returned, and the permission
		// check below is skipped.
		if(count < 1) {
			return new JPanel();
		}
		// One row with count columns and an 8-pixel horizontal gap; GridLayout gives each button
		// the same width.
		JPanel panel = new JPanel(new GridLayout(1,count,8,0) );
		for(int	i = 0; i < count; ++i) {
			panel.add((JButton)vector.elementAt(i));
		}

		// Done after the buttons exist so the setters find them; the reset button is never
		// disabled by this check.
		if (dfu.isEnableAccountManager()) {
			if (!dfu.checkPermission(getPermissionKey())){
				setDefaultButtonEnabled(false);
				setApplyButtonEnabled(false);
			}
		}

		return panel;
	}

	//----------------------------------------------------------------
	// デフォルトボタンの表示設定
	//----------------------------------------------------------------
	public void setDefaultButtonEnabled(boolean b) {
		// デフォルトボタンがnullの場合はreturnする。
		if( null == defaultButton ) return;

		// defaultButton stays null when isNeedDefaultButton returned false or createButtonPanel
		// has not yet run, so the call is then a no-op.
		defaultButton.setEnabled(b);
	}

	//----------------------------------------------------------------
	// セットボタンの表示設定
	//----------------------------------------------------------------
	public void setApplyButtonEnabled(boolean b) {
		// 設定ボタンがnullの場合はreturnする。
		if( null == applyButton ) return;

		// Same no-op rule as the default button: null until createButtonPanel creates it.
		applyButton.setEnabled(b);
	}

	//----------------------------------------------------------------
	// パーミッションキー 設定ボタン用
	//----------------------------------------------------------------
	public int[][] getPermissionKey() {
		// Key checked in createButtonPanel to decide whether default and apply stay enabled;
		// subclasses can override it to check a different key.
		return AccountPermissionCheck.PM_TUNINGPARAM_APPLY;
	}

	//----------------------------------------------------------------
	// リセットボタンの表示設定
	//----------------------------------------------------------------
	public void setResetButtonEnabled(boolean b) {
		// リセットボタンがnullの場合はreturnする。
		if( null == resetButton ) return;

		// Null until createButtonPanel creates it, so calls made before layout are ignored.
		resetButton.setEnabled(b);
	}

	//----------------------------------------------------------------
	// ボタン使用有無
	//----------------------------------------------------------------
	// デフォルトボタン
	public abstract boolean isNeedDefaultButton();
	// 設定ボタン
	public abstract boolean isNeedApplyButton();
	// リセットボタン
	public abstract boolean isNeedResetButton();

	//----------------------------------------------------------------
	// 処理
	//----------------------------------------------------------------
	// デフォルトボタン
	public abstract void defaultAction();
	// 設定ボタン
	public abstract void applyAction();
	// リセットボタン
	public abstract void resetAction();

	/**
	 * アクション イベントリスナ <br>
	 */
	private class MyActionAdapter implements ActionListener {
		public void actionPerformed(ActionEvent e) {

			// Holding the dialog's lock object serializes the button actions with any other code
			// synchronizing on the same object.
			synchronized (tabDialog.getLockObject()) {
				// Clicks reaching a panel that is not currently showing on screen are ignored.
				if (!isShowing()) return;
				// A command matching none of the three constants falls through without any action.
				String command = e.getActionCommand();
				if (command.equals(ACTION_DEFAULT)) {
					defaultAction();
				} else if (command.equals(ACTION_APPLY)) {
					applyAction();
				} else if (command.equals(ACTION_RESET)) {
					resetAction();
				}
			}
		}
	}
}
