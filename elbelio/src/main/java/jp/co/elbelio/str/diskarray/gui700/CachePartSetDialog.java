/*
 * A modal dialog for editing the unit's cache partition settings, which sends them to the unit
 * when OK is pressed. The constructor copies the unit's cache partition info, builds the layout
 * and fills the fields and button states through reset. The add and delete handlers schedule
 * changes to the partition table and then re-check the add button, while table selection changes
 * re-check the delete button. OK builds a partition object from the table, logs it and asks for
 * confirmation and a reboot choice. It then applies the settings with a wait dialog showing,
 * reboots or defers activation, records success in normalEnd and closes; callers read isNormalEnd
 * after the dialog closes.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 Disk Array GUI:
 設定するキャッシュパーティションに関する情報の表示・入力を行います。

 */
public class CachePartSetDialog extends CDialog implements ActionListener {

	/**
	 * The owning frame; okAction uses it to ask about the reboot, get agreement to it, and reboot
	 * or promote the change.
	 */
	private UnitDetailFrameBase uFrame;
	private DFUnit dfu;

	/**
	 * This is a copy, so edits made in the table do not touch the unit's own info until okAction
	 * applies them.
	 */
	private CachePartition cachePrtInfo; 		// キャッシュパーティション

	// 処理結果
	private boolean normalEnd = false;

	/**
	 * The three capacity fields are display-only; they are disabled and their values come from
	 * cachePrtInfo in reset.
	 */
	private JTextField userCapaField;					// ユーザ領域容量
	private JTextField freeCapaCTL0Field;				// 未設定の容量（CTL0）
	/**
	 * On a single-controller unit reset never fills this field, so it stays empty.
	 */
	private JTextField freeCapaCTL1Field;				// 未設定の容量（CTL1）

	private CachePartTablePanel partTablePanel;			// パーティションテーブルパネル
	private JButton addButton;					// 追加ボタン
	private JButton delButton;					// 削除ボタン
	private JButton okButton;					// ＯＫボタン
	private JButton cancelButton;				// キャンセルボタン

	private static final int DIALOG_SIZE_WIDTH  = 720;
	private static final int DIALOG_SIZE_HEIGHT = 480;

	private static final String DIALOG_TITLE     = "Cache Partition";
	private static final String DIALOG_SUB_TITLE = "Cache Partition";

	private static final String ACTION_OK = "ACT_OK";
	private static final String ACTION_CANCEL = "ACT_CANCEL";
	private static final String ACTION_ADD = "ACT_ADD";
	private static final String ACTION_DEL = "ACT_DEL";

	/** 操作ロックオブジェクト 操作系の時にロックをかける */
	private Object lockObject = new Object();

	/** コンストラクタ */
	public CachePartSetDialog(UnitDetailFrameBase uFrame, DFUnit dfu) {
		super(uFrame, true);

		// The order matters: createPartPanel inside layoutInit reads dfu and cachePrtInfo, and
		// reset needs the fields and table panel that layoutInit creates.
		this.uFrame = uFrame;
		this.dfu = dfu;

		// キャッシュパーティション情報
		this.cachePrtInfo = dfu.getAllInfo().getCachePartition().copy();

		// レイアウトの初期化
		layoutInit();

		// 表示のリセット
		reset();
	}

	/**
	 * レイアウトの初期化
	 */
	private void layoutInit() {
        // ダイアログサイズ設定
        setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
        // タイトル
        setTitle(DIALOG_TITLE);

		// メイン
        Container cont = getContentPane();
        // The layout has three rows: the subtitle keeps its size, the main panel takes all extra
        // space (weights 1.0), and the button row is centred.
        cont.setLayout(new GridBagLayout());
        // サブタイトル
        cont.add(createSubTitlePanel(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 2, 2, 4), 0, 0));
        // 情報パネル
        cont.add(createMainPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), 0, 0));
        // ボタン
        cont.add(createButtonPanel(), new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));

	}

	/**
	 * サブタイトルパネルを取得します。
	 * @return サブタイトルパネル
	 */
	private JPanel createSubTitlePanel() {
		return new SubTitlePanel(DIALOG_SUB_TITLE);
	}

	/**
	 * 情報パネルを取得します。
	 * @return 情報パネル
	 */
	private JPanel createMainPanel() {
		// 各タイトルの設定
		String[] titles = {DiskArrayUtility.getLabelStr("CLPR_SETDLG_TITLE_CURINFO"),
						   DiskArrayUtility.getLabelStr("CLPR_SETDLG_TITLE_PART")};

		// コンポーネントの設定
		Component[] comps = {createCapaPanel(),
							 createPartPanel()};

        return new CDynamicGridPanel(titles, comps, 1, null);
	}

	/**
	 * 現在の容量情報部分を取得します。
	 * @return 容量情報部分のパネル
	 */
	private JPanel createCapaPanel() {
		// ユーザ領域容量のレイアウト
        CLabel userCapaLabel = new CLabel(DiskArrayUtility.getLabelStr("CLPR_SETDLG_USERCAPA"));
        userCapaField        = new CTextField();
        // The field is disabled so the user cannot type a capacity here.
        userCapaField.setEnabled(false);

		// 未設定の容量（CTL0）のレイアウト
        CLabel freeCapaCTL0Label = new CLabel(DiskArrayUtility.getLabelStr("CLPR_SETDLG_FREECAPA_CTL0"));
        freeCapaCTL0Field        = new CTextField();
        freeCapaCTL0Field.setEnabled(false);

		// 未設定の容量（CTL1）のレイアウト
        CLabel freeCapaCTL1Label = new CLabel(DiskArrayUtility.getLabelStr("CLPR_SETDLG_FREECAPA_CTL1"));
        freeCapaCTL1Field        = new CTextField();
        freeCapaCTL1Field.setEnabled(false);

		// 隙間調整用のパネル
        JPanel spacePane = new JPanel();
        spacePane.setOpaque(false);

		// パネルのレイアウト
        JPanel capaPanel = new JPanel(new GridBagLayout());
        capaPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        capaPanel.add(userCapaLabel,    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        capaPanel.add(userCapaField,    new GridBagConstraints(1, 0, 1, 1, 0.4, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 2, 2), 0, 0));

        capaPanel.add(freeCapaCTL0Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        capaPanel.add(freeCapaCTL0Field, new GridBagConstraints(1, 1, 1, 1, 0.4, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 2, 2), 0, 0));

        capaPanel.add(freeCapaCTL1Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        capaPanel.add(freeCapaCTL1Field, new GridBagConstraints(1, 2, 1, 1, 0.4, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));

        // The spacer spans all three rows in column 2 with weight 0.6 against the fields' 0.4, so
        // extra width is split 40/60 and the fields do not stretch across the whole dialog.
        capaPanel.add(spacePane,   new GridBagConstraints(2, 0, 1, 3, 0.6, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        return capaPanel;
	}

	/**
	 * パーティション情報部分を取得します。
	 * @return パーティション情報部分のパネル
	 */
	private JPanel createPartPanel() {
		// テーブルパネルの設定
		partTablePanel = new CachePartTablePanel(dfu, cachePrtInfo);
		partTablePanel.initializeTable();

		// 選択リスナーを登録
		partTablePanel.getTable().getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					// This fires on every selection change, so the delete button follows the
					// selected row.
					public void valueChanged(ListSelectionEvent e) {
						// 選択位置が変わったらボタンの状態を更新
						resetDelButton();
					}
				});

		// 追加 ボタンのレイアウト
        addButton = new CButton(DiskArrayUtility.getLabelStr("CLPR_SETDLG_ADD"));
        addButton.setActionCommand(ACTION_ADD);
        addButton.addActionListener(this);

		// 削除 ボタンのレイアウト
        delButton = new CButton(DiskArrayUtility.getLabelStr("CLPR_SETDLG_DEL"));
        delButton.setActionCommand(ACTION_DEL);
        delButton.addActionListener(this);

		// パネルのレイアウト
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panel.add(partTablePanel, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The add button's weight of 1.0 takes the spare width, so both buttons line up at the
        // right edge.
        panel.add(addButton,   new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 0, 0, 2), 0, 0));
        panel.add(delButton,   new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 0, 0));

        return panel;
	}

	/**
	 * ボタン部分を取得します。
	 * @return ボタン部分のパネル
	 */
	private JPanel createButtonPanel() {
		// When the row count is nonzero, GridLayout ignores the column count and splits the row
		// into equal cells for the two buttons, 10 px apart.
		JPanel pane = new JPanel(new GridLayout(1, 3, 10, 4));

		// OK ボタンの設定
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);

		// キャンセル ボタンの設定
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);

		pane.add(okButton);
		pane.add(cancelButton);

		return pane;
	}

	/** ウィンドウ内の表示リセット */
	private void reset() {
		// ユーザ領域容量
		userCapaField.setText(cachePrtInfo.getUserCapacityString());
		// 未設定の領域容量(CTL0)
		freeCapaCTL0Field.setText(cachePrtInfo.getFreeCapacityString(0));
		// 未設定の領域容量(CTL1)
		if (!dfu.isSingle())
			freeCapaCTL1Field.setText(cachePrtInfo.getFreeCapacityString(1));

		// パーティション情報テーブル
		partTablePanel.reset();

		// 追加ボタンの表示リセット
		resetAddButton();

		// 削除ボタンの表示リセット
		resetDelButton();

	}


	/** オペレーション用のコールバック */
	public void actionPerformed(ActionEvent e) {

		// The handlers run one at a time under lockObject. Add and delete only schedule their
		// work, so for them the lock covers the scheduling, not the table change itself.
		synchronized (lockObject) {
			String command = e.getActionCommand();

			// An unknown command falls through all branches and does nothing.
			if (command.equals(ACTION_OK)) {
				// ＯＫボタン押下
				okAction();
			} else if (command.equals(ACTION_CANCEL)) {
				// キャンセル
				cancelAction();
			} else if (command.equals(ACTION_ADD)) {
				// 追加
				addAction();
			} else if (command.equals(ACTION_DEL)) {
				// 削除
				delAction();
			}
		}
	}

	/** OK押下の処理 */
	private void okAction() {
		// 入力内容からキャッシュパーティションオブジェクトを作成する
		CachePartition appliedCachePart;
		try {
			// Any exception from building the applied partition is shown as a message and the
			// dialog stays open, so the user can correct the table.
			appliedCachePart = partTablePanel.getAppliedCachePartition();
		} catch (Exception e) {
			MessageDialog.displayString(this, e.getMessage());
			return;
		}

		// 設定内容をログファイルに出力
		appliedCachePart.outputLog();

		// 確認メッセージ
		if(!confirmMessage(appliedCachePart)) {
			return;
		}

		// リブートが必要な場合は警告
		boolean isReboot = false;

		// A return of 0 aborts, 1 means reboot now, and 2 means apply at the next reboot. Any
		// other value goes on with isReboot false and never reaches the promotion step.
		int retReboot = uFrame.confirmReboot(this);
		if(0 == retReboot) {	// 処理を中断
			return;
		} else if(1 == retReboot) {	// リブート開始
			isReboot = true;
		} else if(2 == retReboot) {	// 次回リブート時に反映
			isReboot = false;
		}

		// コントローラーリセット要求 / コントローラーリセット可能の確認
		if(isReboot && 0 == uFrame.agreeReboot(this, true, null)) {
			return;
		}

		// 設定中メッセージ
		MessageDialog mdialog = MessageDialog.waitStart2(this);

		// The wait dialog is stopped on both the error and the success path. On error normalEnd
		// stays false and the dialog stays open.
		try {
			// 一括設定
			dfu.setCachePartition(appliedCachePart);

		} catch(DiskArrayException daerr) {
			mdialog.waitStop();
			MessageDialog.display(this, daerr);
			return;
		}

		mdialog.waitStop();

		// 設定に失敗した場合にはここには来ない
		if(isReboot) {
			// リブート開始
			uFrame.reboot(this, DiskArrayUtility.getConfirmStr("CLPR_SET_COMPLETE_REBOOT"), false, true, null);
		} else {
			// 次回リブート時昇格
			if(2 == retReboot) {
				// Promotion happens only for choice 2.
				uFrame.promoteReboot(this, DiskArrayUtility.getConfirmStr("CLPR_SET_COMPLETE"));
			}
		}

		// 正常終了
		normalEnd = true;

		// normalEnd is set before disposing, so a caller checking isNormalEnd after close sees
		// true.
		cdispose();

	}

	/** 確認メッセージ */
	private boolean confirmMessage(CachePartition cachePart) {

		int ret;

		// 設定しますか？
		ret = MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("CLPR_SET_CONFIRM"));
		// Only a return of 1 counts as yes; any other value cancels the whole OK action.
		if(1 != ret) return false;

	    // ペアのキャッシュパーティション情報を対象とする場合
	    if(dfu.isSupportPairCachePartition()) {
			// The second confirmation is asked only on units that support pair cache partitions.
			ret = MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("CACHEPART_APPLY_PAIR"));
			if(1 != ret) return false;
		}

		return true;
	}

	/** キャンセル押下の処理 */
	private void cancelAction() {
		// 閉じる
		cdispose();
	}

	/** 追加押下の処理 */
	private void addAction() {

		// テーブルの追加＆描画の処理は　EventDispatchThread内で行う
		SwingUtilities.invokeLater(new Runnable(){
			// The runnable runs later on the event dispatch thread, after the current event, so
			// the table is changed and redrawn there.
			public void run() {
				// CLPRの追加
				partTablePanel.addPartition();

				// 追加ボタンの表示リセット
				resetAddButton();
			}
		});
	}

	/** 削除押下の処理 */
	private void delAction() {
		// テーブルの削除＆描画の処理はEventDispatchThread内で行う
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				// The delete button is not re-checked here; the selection listener updates it when
				// the selection changes.
				partTablePanel.deleteSelectedPartition();

				// 追加ボタンの表示リセット
				resetAddButton();
			}
		});
	}

	/**
	 * 正常終了したかを取得します。
	 * @return 正常終了の場合はtrue, 何らかの事情でダイアログが閉じられた場合は false
	 */
	public boolean isNormalEnd() {
		// This stays false after Cancel, after a failed or aborted apply, and when the window is
		// closed any other way.
		return normalEnd;
	}


	/** 追加ボタンの表示リセット */
	private void resetAddButton() {

		// パーティション数の上限
		int partTableSize = cachePrtInfo.getPartitionCount();

		// シングル構成の場合は、個数を1つ減らす
		if(dfu.isSingle()) partTableSize--;

		// The limit comes from the copied partition info, minus one on a single unit. For example,
		// if the count is 16, a single unit allows 15 rows and the button is disabled once the
		// table holds 15.
		if(partTablePanel.getPartitionCount() < partTableSize){
			addButton.setEnabled(true);
		} else {
			addButton.setEnabled(false);
		}
	}

	/** 削除ボタンの表示リセット */
	private void resetDelButton() {
		// 0 or 1が選択されている場合は無効にする

		if(partTablePanel.getSelectedPartitionNo() > 1){
			// Partitions numbered 0 and 1 cannot be deleted; only a selected partition number
			// above 1, such as 2, enables the button.
			delButton.setEnabled(true);
		} else {
			delButton.setEnabled(false);
		}
	}


}
