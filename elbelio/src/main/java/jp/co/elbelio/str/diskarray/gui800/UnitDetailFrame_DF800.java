/*
 * Detail window for one disk array unit. It shows a header with the unit's name and, below it, an
 * ArrayUnitPanel_DF800, and it keeps its size above a minimum. layoutInit must run before the
 * reset paths, because it fills the uconds slots and creates arrayUnitPanel. reset, resetOnly and
 * refresh all funnel into reset0, which re-reads the two unit conditions and queues the panel's
 * own reset on the event thread. The three reboot overloads chain down to the six-argument one,
 * which either starts a RebootDialog2 and resets the login state or tells the user the unit needs
 * a manual reboot. The remaining methods build confirmation, agreement and prompt texts for reboot
 * dialogs.
 */
package jp.co.elbelio.str.diskarray.gui800;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.UnitCondition;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.RebootDialog2;

/**
 *  [DF600F/DF700/DF800] 筐体状態表示ウインドウクラス。
 * <p>
 *  筐体状態表示機能を実装したウインドウのクラス定義。<br>
 * </p>
 */
public class UnitDetailFrame_DF800 extends UnitDetailFrameBase
		implements ChangeListener
{
	/**
	 * Set in createCenterComponent and used as the ArrayViewerListener and by reset0; it stays
	 * null until layoutInit has run.
	 */
	private ArrayUnitPanel_DF800 arrayUnitPanel;
	/**
	 * These floors are applied by the resize listener in initializeResize.
	 */
	private final int MINIMUM_WIDTH = 545;
	private final int MINIMUM_HEIGHT = 300;

	/**
	 * コンストラクタ
	 * @param cFrame メインフレーム
	 * @param dfu 筐体情報
	 * @param conmanMode Conmanの現在の起動モード
	 */
	public UnitDetailFrame_DF800(ConmanFrame cFrame, DFUnit dfu,
			ConmanMode conmanMode)
	{
		super(cFrame, dfu, conmanMode);
	}

	/**
	 * Resizing is enabled, but the listener pushes each dimension back up to its floor after the
	 * user shrinks the window.
	 */
	@Override
	protected void initializeResize()
	{
		// リサイズを有効に
		setResizable(true);

		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e)
			{
				// Each axis is checked on its own. For example, a drag to 400 by 500 gives
				// setSize(545, 500), and the height check then sees 500, which is above 300.
				if (getSize().width <= MINIMUM_WIDTH) {
					setSize(MINIMUM_WIDTH, getSize().height);
				}
				if (getSize().height <= MINIMUM_HEIGHT) {
					setSize(getSize().width, MINIMUM_HEIGHT);
				}
			}
		});
	}

	/**
	 * 現在表示しているアレイビューワーのリスナを返す.
	 * @return ArrayViewerListener リスナー
	 */
	@Override
	public ArrayViewerListener getArrayViewerListener()
	{
		// 表示しているパネルのインスタンスを返す。
		return arrayUnitPanel;
	}

	/**
	 * レイアウト生成メソッド。
	 */
	@Override
	public void layoutInit()
	{
		// Every layoutInit call resets the window to 800 by 600 at screen point (50, 50).
		setSize(800, 600);
		setLocation(new Point(50, 50));

		// 筐体情報設定
		uconds = new UnitCondition[2];
		// These two slots are the ones reset0 overwrites, so the array must exist before any reset
		// path runs.
		uconds[0] = dfu.getUnitCondition(0);
		uconds[1] = dfu.getUnitCondition(1);

		// The center is built before the header so arrayUnitPanel exists once the rest of the
		// layout is assembled.
		JComponent centerComp = createCenterComponent();

		Container ctnr = this.getContentPane();
		// Clearing the content pane first keeps a repeated layoutInit from stacking a second
		// header and panel.
		ctnr.removeAll();
		ctnr.setLayout(new BorderLayout());
		ctnr.add("North", createNorthPanel());

		ctnr.add("Center", centerComp);
	}

	/**
	 * 本画面の中央のコンポーネントの生成メソッド。
	 * @return 本画面の中央に置くコンポーネント
	 */
	@Override
	protected JComponent createCenterComponent()
	{
		/* メイン */
		arrayUnitPanel = new ArrayUnitPanel_DF800(this);
		// The unit is handed to the panel before its layoutInit, which builds its contents.
		arrayUnitPanel.setDFUnit(dfu);
		arrayUnitPanel.layoutInit();

		return arrayUnitPanel;
	}

	/**
	 * 北のパネルを生成するメソッド。
	 * @return 生成した北パネル
	 */
	@Override
	protected JPanel createNorthPanel()
	{
		JLabel statLabel, severityLabel;
		JPanel statPanel;
		CTextField statNameBox;

		JPanel np = new JPanel();
		GridBagLayout npLayout = new GridBagLayout();
		GridBagConstraints npConstraints = new GridBagConstraints();
		// With weights of 1.0 and top-left anchoring, the header cells share extra space and stick
		// to the upper left.
		npConstraints.weightx = 1.0;
		npConstraints.weighty = 1.0;
		npConstraints.insets = new Insets(10, 5, 0, 5);
		npConstraints.anchor = GridBagConstraints.NORTHWEST;

		np.setLayout(npLayout);

		// ---------------
		severityLabel = null;
		// ---------------

		String name = dfu.getName();

		// ---- アレイシステムラベル ----//
		statLabel = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_SYS"));
		statNameBox = new CTextField();
		statPanel = new JPanel();

		// One GridBagLayout instance serves as the layout of both np and statPanel. This works
		// because it stores constraints per component.
		npConstraints.fill = GridBagConstraints.HORIZONTAL;
		npConstraints.insets = new Insets(0, 2, 0, 0);
		npLayout.setConstraints(statLabel, npConstraints);
		statLabel.setForeground(Color.white);
		statPanel.add(statLabel);
		statPanel.setLayout(npLayout);
		statPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		// ---- ラベルのサイズ設定 ----//
		Dimension d = statPanel.getPreferredSize();
		// Only the width is overridden, to the tree panel width constant; the height stays at the
		// label's preferred height.
		d.width = ArrayUnitPanel_DF800.TreePanelWidth;
		statPanel.setPreferredSize(d);
		// Weight 0 keeps the label panel at its fixed width, and ipady 10 adds 10 pixels of
		// internal height.
		npConstraints.weightx = 0.0f;
		npConstraints.ipady = 10;
		npConstraints.insets = new Insets(2, 0, 0, 5);
		npLayout.setConstraints(statPanel, npConstraints);
		np.add(statPanel);
		statNameBox.setText(name);
		statNameBox.setEditable(false);
		// The name field gets weight 1.0, so it takes all the extra horizontal space; ipady 3
		// makes it slightly taller than its preferred height.
		npConstraints.weightx = 1.0f;
		npConstraints.ipady = 3;
		npLayout.setConstraints(statNameBox, npConstraints);
		np.add(statNameBox);

		return np;
	}

	/**
	 * 筐体情報表示画面でのChangeListener。
	 * 選択変更時の処理。
	 * @param ce フォーカスの変更ステート
	 */
	@Override
	public void stateChanged(ChangeEvent ce)
	{
		// 現状何もないが何かする際のために用意しておく。
	}

	/**************************************************************************/
	/* 以下ドライバへ通知などを受けた際の更新処理. */
	/**************************************************************************/
	/**
	 * 画面の再更新（ドライバから再リストアした際）
	 * 再表示を行う。
	 */
	@Override
	public void reset()
	{
		/* 画面の更新処理 */
		if (SwingUtilities.isEventDispatchThread()) {
			// On the event thread reset0 runs directly with no wait dialog. A failure is logged,
			// reported, and closes this window.
			DiskArrayUtility.putAppLog("This is EDT.");
			try {
				reset0();
			} catch (Exception t) {
				DiskArrayUtility.putAppLogException(t);
				MessageDialog.displayError(this, "ERRORCLOSE_DISPLAY");
				dispose();
			}
		} else {
			// Off the event thread a wait dialog covers reset0. Because reset0 only queues the
			// panel reset, an exception thrown later inside arrayUnitPanel.reset surfaces on the
			// event thread, not in these catch blocks.
			DiskArrayUtility.putAppLog("This is NOT EDT.");
			MessageDialog waitDialog = MessageDialog.waitStart2(this);
			try {
				reset0();
			} catch (Exception t) {
				waitDialog.waitStop();
				DiskArrayUtility.putAppLogException(t);
				errorClose(this, "ERRORCLOSE_DISPLAY");
				return;
			}
			waitDialog.waitStop();
		}
	}

	/**
	 * 画面表表示情報の更新.
	 */
	@Override
	public void resetOnly()
	{
		// Same handling as the event-thread branch of reset, but with no thread check and no wait
		// dialog.
		try {
			reset0();
		} catch (Exception t) {
			DiskArrayUtility.putAppLogException(t);
			MessageDialog.displayError(this, "ERRORCLOSE_DISPLAY");
			dispose();
		}
	}

	private void reset0()
	{
		// The condition slots are refreshed first, on the calling thread; only the panel update is
		// deferred.
		uconds[0] = dfu.getUnitCondition(0);
		uconds[1] = dfu.getUnitCondition(1);

		// The panel reset touches Swing components, so it is queued with invokeLater and runs
		// after reset0 has returned.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run()
			{
				/* 画面の更新処理 */
				DiskArrayUtility.putAppLog("Updating Logical Status...");
				arrayUnitPanel.reset();
			}
		});

	}

	/**************************************************************************/
	/* 以下コンフィグレーション操作後の更新処理. */
	/**************************************************************************/
	/**
	 * 情報表示画面の表示情報の更新（Maintenance DKU充足後など） コンフィグレーション操作後の画面登録を行う。
	 */
	@Override
	public void refresh()
	{
		// The wait text is built as the first confirm string, then the unit's name, then the
		// second confirm string.
		MessageDialog waitDialog = MessageDialog.waitStart2(
				this, DiskArrayUtility.getConfirmStr("CON_WAIT1") +
						dfu.getName() +
						DiskArrayUtility.getConfirmStr("CON_WAIT2"));
		try {
			// Both reads from the unit run before reset0. A DiskArrayException from either stops
			// the wait dialog, shows the error and closes the window, while reset0 failures are
			// caught by the inner block.
			dfu.regetAllInfo();
			dfu.getFormatStatusList();
			try {
				reset0();
			} catch (Exception t) {
				waitDialog.waitStop();
				DiskArrayUtility.putAppLogException(t);
				MessageDialog.displayError(this, "ERRORCLOSE_DISPLAY");
				dispose();
				return;
			}
		} catch (DiskArrayException e) {
			waitDialog.waitStop();
			MessageDialog.display(this, e);
			MessageDialog.displayError(this, "ERROR_CLOSE_GET");
			dispose();
			return;
		}
		// The wait dialog is stopped on every path: here on success, and inside each catch before
		// returning.
		waitDialog.waitStop();
	}

	/**
	 * 再起動を実行。
	 * @param para 親ウインドウ
	 */
	@Override
	protected void rebootCommon(Window para)
	{
		// This path always asks RebootDialog2 for exclusive mode.
		boolean exclusive = true;
		DiskArrayUtility.putAppLog("[Reboot] Reboot Start. (DF800)");
		RebootDialog2 rebootThread;
		// RebootDialog2 is built with a Frame or a Dialog owner, so any parent that is not a Frame
		// is cast to Dialog.
		if (para instanceof Frame) {
			rebootThread = new RebootDialog2((Frame) para);
		} else {
			rebootThread = new RebootDialog2((Dialog) para);
		}
		rebootThread.startThread(dfu, exclusive);
	}

	/**
	 * DF800シリーズ用に再起動を実行する処理.
	 * 本メソッドは,<br>
	 * 設定で再起動が必要なときに呼び出す.<br>
	 * 自動的に再起動ダイアログ(RebootDialog)を出力して再起動を行う.<br>
	 * reboot(para, str, exclusive, showConfWindow, null)のエイリアス.<br>
	 * <br>
	 * 再起動OKの場合には, ログイン状態初期化も行う.<br>
	 *
	 * @param para 再起動ダイアログ呼び出し用親フレーム
	 * @param str 再起動確認ダイアログに表示するメッセージ
	 * @param exclusive 再起動専用ダイアログを使用する場合はtrue<br>
	 * 再起動ダイアログを閉じ再起動後にターゲットにアクセスするときはfalseを指定)
	 * @param showConfWindow 再起動OK時に表示するフレームを開放する場合にはtrue
	 * @return 再起動OKの場合にはtrue, NGの場合にはfalse
	 */
	@Override
	public boolean reboot(Window para, String str, boolean exclusive,
			boolean showConfWindow)
	{
		// A null times value is passed on, and the five-argument form adds confirmDialog as true.
		return reboot(para, str, exclusive, showConfWindow, null);
	}

	/**
	 * 再起動を実行するためのメソッド.<br>
	 * 設定で再起動が必要なときに呼び出す.<br>
	 * 自動的に再起動ダイアログ(RebootDialog)を出力して再起動を行う.<br>
	 * reboot(para, str, exclusive, showConfWindow, times, true)のエイリアス.
	 *
	 * <br>
	 * 再起動OKの場合には, ログイン状態初期化も行う.<br>
	 *
	 * @param para 再起動ダイアログ呼び出し用親フレーム
	 * @param str 再起動確認ダイアログに表示するメッセージ
	 * @param exclusive 再起動専用ダイアログを使用する場合はtrue<br>
	 * 再起動ダイアログを閉じ再起動後にターゲットにアクセスするときはfalseを指定
	 * @param showConfWindow 再起動OK時に表示するフレームを開放する場合にはtrue
	 * @param times 再起動回数(undoの場合に必要)
	 * @return 再起動OKの場合にはtrue, NGの場合にはfalse
	 */
	@Override
	public boolean reboot(Window para, String str, boolean exclusive,
			boolean showConfWindow, String times)
	{
		return reboot(para, str, exclusive, showConfWindow, times, true);
	}

	/**
	 * 再起動を実行するための処理.<br>
	 * 本メソッドは設定で再起動が必要なときに呼び出す.<br>
	 * 自動的に再起動ダイアログ(RebootDialog)を出力して再起動を行う.<br>
	 *
	 * <br>
	 * 再起動OKの場合には, ログイン状態初期化も行う.<br>
	 *
	 * @param para 再起動ダイアログ呼び出し用親フレーム
	 * @param str 再起動確認ダイアログに表示するメッセージ
	 * @param exclusive 再起動専用ダイアログを使用する場合はtrue<br>
	 * 再起動ダイアログを閉じ再起動後にターゲットにアクセスするときはfalseを指定
	 * @param showConfWindow 再起動OK時に表示するフレームを開放する場合にはtrue
	 * @param times 再起動回数(undoの場合に必要)
	 * @param confirmDialog 確認ダイアログの表示を行う(true)、行わない(false)
	 * @return 再起動OKの場合にはtrue, NGの場合にはfalse
	 */
	@Override
	public boolean reboot(Window para, String str, boolean exclusive,
			boolean showConfWindow, String times, boolean confirmDialog)
	{
		/** マージン用 */
		final String HALFSPACE = " ";
		/** マージン用 */
		final String SPACE = "  ";
		// space becomes the separator between str and rebootMessage; rebootMessage is END_SETTING2
		// in every branch.
		String space = HALFSPACE;
		String rebootMessage;

		// The listed option and lock messages get a one-space separator, an empty str gets none,
		// and any other str is followed by the END_SETTING1 text. For example, an empty str yields
		// just the END_SETTING2 text.
		if (str.equals(DiskArrayUtility.getConfirmStr("SETEND_OPTION")) ||
				str.equals(DiskArrayUtility.getConfirmStr("END_LOCK")) ||
				str.equals(DiskArrayUtility.getConfirmStr("END_UNLOCK")) ||
				str.equals(DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_REBOOT")) ||
				str.equals(DiskArrayUtility.getConfirmStr("OPTION_LOCK_REBOOT")) ||
				str.equals(DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_ENABLE")) ||
				str.equals(DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_DISABLE")) ||
				str.equals(DiskArrayUtility.getConfirmStr("FA_SET_REBOOT"))) {
			space = HALFSPACE;
			rebootMessage = DiskArrayUtility.getConfirmStr("END_SETTING2");
		} else if (str.equals("")) {
			space = "";
			rebootMessage = DiskArrayUtility.getConfirmStr("END_SETTING2");
		} else {
			space = DiskArrayUtility.getConfirmStr("END_SETTING1");
			rebootMessage = DiskArrayUtility.getConfirmStr("END_SETTING2");
		}

		// When the unit supports rebooting, the reboot dialog thread starts with exclusive fixed
		// at true, the login mode is set to 0, and true is returned.
		if (dfu.isRebootSupport()) {
			// 自動再起動実行
			RebootDialog2 rebootThread;

			if (para instanceof Frame) {
				rebootThread = new RebootDialog2((Frame) para);
			} else {
				rebootThread = new RebootDialog2((Dialog) para);
			}
			rebootThread.startThread(dfu, true);

			// ログイン状態を初期状態に
			setLoginMode(0);
			/* 確認ダイアログは, 本メソッドの呼び出し元が出力するので, 本メソッドでは出力しない*/
			if (showConfWindow) {
				/* 自動再起動がOKの場合には, 本メソッドの呼び出し元のウィンドウは開放し, 本画面のフレームも開放する */
				para.dispose();
				// This avoids disposing the frame a second time when the caller passed this window
				// as the parent.
				if (para != this) {
					this.dispose();
				}
			}
			return (true);
		} else {
			/* 自動再起動が不可能な場合には, 以下のメッセージを出力し, 本メソッドの呼び出し元のウィンドウは開放しない */
			if (str.equals(DiskArrayUtility.getConfirmStr("SETEND_OPTION")) ||
					str.equals(DiskArrayUtility.getConfirmStr("END_LOCK")) ||
					str.equals(DiskArrayUtility.getConfirmStr("END_UNLOCK"))) {
				// For SETEND_OPTION, END_LOCK and END_UNLOCK the two-space SPACE replaces the
				// one-space separator chosen above. Other messages use that separator, and false
				// is returned without closing any window.
				MessageDialog.display(para, str + SPACE + rebootMessage);
			} else {
				MessageDialog.display(para, str + space + rebootMessage);
			}
			return (false);
		}
	}

	/**
	 * 特定のオブジェクトを含むアイテムを再選択する.
	 * @param object 新たにツリーに登録されたＤＦＶｉｅｗＯｂｊ ※<code>null</code>の場合もある
	 */
	@Override
	public void selectObjectInContentView(DFViewObj object)
	{
		// The object may be null; the panel's selectObject receives it as is.
		arrayUnitPanel.selectObject(object);
	}

	/**
	 * 再起動確認文言の取得.
	 * @param parent 親窓
	 * @return -1:error, 0:Yes, 1:No
	 */
	@Override
	public int confirmReboot(Window parent)
	{
		// 確認文言 + 念のため保存を促す
		String com = DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM1") + "\n" +
				DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM2");
		// The inquiry gets a null title, the two-line confirm text and a label string from the
		// label resources.
		int ret = MessageDialogEx.inquiry(
				parent,
				com,
				2,
				null,
				DiskArrayUtility.getLabelStr("DIALOG_CHECK_REBOOT"));
		return ret;
	}

	/**
	 * 再起動同意文言を返す.
	 * @param parent 親窓
	 * @param isCost1 鉛本数をチェックするか否か
	 * @param costMsg 独自文言 nullかカスタム文言
	 * @return -1:error, 0:Yes, 1:No
	 */
	@Override
	public int agreeReboot(Window parent, boolean isCost1, String costMsg)
	{
		// 同意文言 + リセットする旨
		String com = DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1");
		// The text is built as AGREE1, then AGREE2 only when isCost1, then costMsg when it is not
		// null, then always AGREE3, joined by newlines. For example, isCost1 false with costMsg
		// "X" gives AGREE1, X, AGREE3.
		if (isCost1) {
			// costが1の場合
			com += "\n" + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE2");
		}
		if (costMsg != null) {
			// 独自文言があれば
			com += "\n" + costMsg;
		}
		com += "\n" + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3");

		// Unlike confirmReboot, this inquiry carries the DIALOG_WARNING text as its title.
		int ret = MessageDialogEx.inquiry(
				parent,
				com,
				2,
				DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
				DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE"));
		return ret;
	}

	/**
	 * 明示の再起動を促す文言を表示させる.
	 * @param parent 親窓
	 * @param time undo回数など文言の先頭に入れる文字列
	 */
	@Override
	public void promoteReboot(Window parent, String time)
	{
		// Replacing null with an empty string makes the message start with a newline instead of
		// the text "null".
		if (null == time) {
			time = "";
		}
		String com = time + "\n" + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_PROMOTE");
		MessageDialog.display(parent, com);
	}

};
