/*
 * Builds a modal dialog for entering an array unit's connection type, controller addresses, unit
 * name, group name and fault message, and turns those entries into a DFUnit handed to an
 * overridable hook. The constructor stores the parent frame, viewer and mode, then lays out four
 * labeled rows in a CDynamicGridPanel whose row visibility comes from getVisibles, so the dialog
 * toggles between a simple view and a detail view. OK runs apply, which copies the widgets into
 * the df_ fields via getParam, validates them in checkParam, then calls displayPreExecMessage,
 * checkName and execAPI in that order, and on success resets the viewer, shows a message and
 * closes. The base checkName and execAPI return false, so apply in this class always stops before
 * a unit is built unless a subclass overrides them.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiscoverEntry;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui700.CDynamicGridPanel;
import jp.co.elbelio.str.diskarray.gui700.SubTitlePanel;

/**
 * 共通<br>
 * ユニット 追加・編集ダイアログ<br>
 */
public class UnitParamDialog extends CDialog implements ActionListener, ItemListener {

	// ////////////////////////////////////////////////////////
	// インスタンス変数
	// ////////////////////////////////////////////////////////

	/** ダイアログ部品配置上のグリッドレイアウトパネル */
	protected CDynamicGridPanel gridPanel;

	/** ダイアログ部品 <br>
	 * IPコネクト・ラジオボタン */
	protected JRadioButton tcpipCheck;

	/** ダイアログ部品 <br>
	 * RS232Cコネクト・ラジオボタン */
	protected JRadioButton rs232cCheck;

	/** ダイアログ部品 <br>
	 * IPアドレス編集パネル */
	protected JPanel ipAddPanel;

	/** ダイアログ部品 <br>
	 * 装置1アドレス・入力フィールド */
	protected JTextField ctl0Field;

	/** ダイアログ部品 <br>
	 * 装置2アドレス・入力フィールド */
	protected JTextField ctl1Field;

	/** ダイアログ部品 <br>
	 * ユニット名・入力フィールド */
	protected JTextField nameField;

	/** ダイアログ部品 <br>
	 * グループ名・入力フィールド */
	protected JComboBox groupField;

	/** ダイアログ部品 <br>
	 * エラー監視チェックフィールド */
	protected JCheckBox errorCheck;

	/** ダイアログ部品 <br>
	 * 障害メッセージ編集フィールド */
	protected JTextArea mailField;

	/** ダイアログ部品 <br>
	 * 障害メッセージ編集フィールドのスクロールパネル */
	protected JScrollPane mailScr;

	/** ダイアログ部品 <br>
	 * グリッド表示の詳細表示/簡易表示切り替えボタン */
	protected JButton gridChangeButton;

	/** ダイアログ部品 <br>
	 * ユニット追加・編集実行ボタン */
	protected JButton okButton;

	/** ダイアログ部品 <br>
	 * ユニット追加・編集ダイアログ終了ボタン */
	protected JButton cancelButton;

	/** このダイアログが処理対象としているユニットのオブジェクト <br>
	 * null の場合がある */
	protected UnitViewer view;

	/** 動作モード情報を格納する保持オブジェクト */
	protected ConmanMode conmanMode;

	/** 親画面  */
	protected ConmanFrame parent;

	/** ダイアログ表示モード(簡易表示モード:true/詳細表示モード:false) */
	protected boolean isSimpleMode;

	/** ダイアログ終了フラグ(true:終了) */
	protected boolean exitDialog; // Dialogを閉じます

	/** 表示モードがシンプル時の各部品の表示非表示フラグ */
	protected boolean[] visiblesSimple = { true, false, false, false };

	/** 表示モードが詳細時の各部品の表示非表示フラグ */
	protected boolean[] visiblesDetail = { true, true, true, true };

	// ///////////////////////
	// 画面寸法用定数
	// ///////////////////////

	/** 編集可能な Mailメッセージ文字列の最大長 */
	private final int MAX_MAILTEXT = 64;

	/** 簡易表示時のダイアログ水平サイズ */
	private final int DIALOG_SIZE_SIMPLE_HORIZONTAL = 420;

	/** 簡易表示時のダイアログ垂直サイズ */
	private final int DIALOG_SIZE_SIMPLE_VERTICAL = 260;

	/** 詳細表示時のダイアログ水平サイズ */
	private final int DIALOG_SIZE_DETAIL_HORIZONTAL = 420;

	/** 詳細表示時のダイアログ垂直サイズ */
	private final int DIALOG_SIZE_DETAIL_VERTICAL = 520;

	/** ダイアログ表示サイズ（高さ）補正値 */
	private int adjustHeight = 0;

	// ///////////////////////
	// アクションコマンド文字列定数
	// ///////////////////////

	/** 表示形式切り替えボタン選択時のアクションコマンド */
	private final String ACTION_GRID_CHANGE = "ACTION_GRID_CHANGE";

	/** 実行ボタン選択時のアクションコマンド */
	private final String ACTION_OK = "ACTION_OK";

	/** ダイアログ終了ボタン選択時のアクションコマンド */
	private final String ACTION_CANCEL = "ACTION_CANCEL";

	// ///////////////////////
	// APIパラメータ保持変数
	// ///////////////////////

	/** UnitParamDialog_ユニット名  */
	protected String df_name = null;

	/** UnitParamDialog_ユニット所属グループ名  */
	protected String df_gpname = null;

	/** UnitParamDialog_接続種別  */
	protected int df_connect = 0;

	/** UnitParamDialog_IPアドレス(装置1用)  */
	protected String df_ctl0 = null;

	/** UnitParamDialog_IPアドレス(装置2用)  */
	protected String df_ctl1 = null;

	/** UnitParamDialog_エラー監視の有無  */
	protected boolean df_art = false;

	/** UnitParamDialog_障害メッセージ */
	protected String mailText = "";

	/** アクション処理の排他用オブジェクト */
	private Object lockObject = new Object();

	// ////////////////////////////////////////////////////////
	// メソッド定義
	// ////////////////////////////////////////////////////////

	/** ユニット追加/編集ダイアログのコンストラクタ 
	 * @param f 親画面フレーム */
	public UnitParamDialog(Frame f, UnitViewer view, ConmanMode conmanMode) {
		// Modal dialog; each field below is assigned before layoutInit because building the panels
		// reads parent (group names) and conmanMode (CEM check).
		super(f, true);
		// The frame must be a ConmanFrame or this cast throws ClassCastException.
		this.parent = (ConmanFrame) f;
		this.view = view;
		this.conmanMode = conmanMode;
		layoutInit();
	}

	// ////////////////////////////////////////////////////////
	// 以下は独自定義メソッド
	// ////////////////////////////////////////////////////////

	/** レイアウト共通初期化処理<br><br>
	 * 各部品配置パネルと表示/非表示フラグを動的グリッドへ対応付ける */
	private void layoutInit() {
		// ---------------- ダイアログサイズ指定 --------

		if (isSimpleModeEnable())
			setSize(DIALOG_SIZE_SIMPLE_HORIZONTAL, DIALOG_SIZE_SIMPLE_VERTICAL
					+ adjustHeight);
		else
			setSize(DIALOG_SIZE_DETAIL_HORIZONTAL, DIALOG_SIZE_DETAIL_VERTICAL
					+ adjustHeight);
		// Must be set before the panels are built, since getVisibles and createConnectionTypePanel
		// read it to start in the simple view.
		isSimpleMode = true;

		// ----------------- 部品配置パネルの初期化*************************

		JPanel northPanel = createNorthPanel(); // 上部バナーパネル

		// Labels, panels and the visibility flags are matched by index: 0 connection type, 1 unit
		// name, 2 group name, 3 error monitor.
		String[] lables = { DiskArrayUtility
				.getLabelStr("UNIT_PARAM_DIALOG_IDX_CONNECTTYPE"), // 接続種別
				DiskArrayUtility.getLabelStr("UNIT_PARAM_DIALOG_IDX_UNITNAME"), // ユニット名
				DiskArrayUtility.getLabelStr("UNIT_PARAM_DIALOG_IDX_GROUPNAME"), // グループ名
				DiskArrayUtility.getLabelStr("UNIT_PARAM_DIALOG_IDX_ERRORMONITOR") }; // エラー監視

		JPanel[] panels = { 
                                    createConnectionTypePanel(), // 接続種類選択パネル
				createNamePanel(), // 名前編集パネル
				createGroupPanel(), // グループ名編集パネル（コンボボックス）
				createErrorMonitorPanel() }; // 障害メッセージ編集フィールド

		// With simple mode enabled this is visiblesSimple, so only the connection-type row shows
		// at first.
		boolean[] visibles = getVisibles();
                gridPanel = new CDynamicGridPanel(lables, panels, -1, visibles);

		JPanel buttonPanel = createButtonPanel(); // グリッド切り替えボタン
		JPanel southPanel = createSouthPanel(); // OK/取消ボタンパネル

		// ------------------ ダイアログへの貼り付け -----------------++++++++++++
		// 上から順に縦一列に配置する。

		Container mainPanel = getContentPane();
                // Four rows stacked in one column; only the button row has weighty 1.0, so it
                // absorbs any extra height and keeps the OK/Cancel row at the bottom.
                mainPanel.setLayout(new GridBagLayout());
                mainPanel.add(northPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));  // 設定画面ヘッダ
                mainPanel.add(gridPanel , new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));  // 設定リスト
                mainPanel.add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));  // 詳細/簡易切り替えボタン
                mainPanel.add(southPanel, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));  // OK/取消ボタン
	}

	/** 動的リストに表示させる項目の表示/非表示フラグ状態取得メソッド<br>
	 * 現在の表示モードにより、保持する項目表示/非表示のフラグを切り替えて返すため、サブクラスでフラグの定義を変更する場合は
	 * このメソッドをオーバーライドしてスーパークラスのフラグを参照しないようにする */
	protected boolean[] getVisibles() {
		// Detail flags are the default; the simple flags are used only when simple mode is both
		// allowed and currently on.
		boolean[] vis = visiblesDetail;
		if (isSimpleModeEnable() && isSimpleMode)
			vis = visiblesSimple;
		return vis;
	}

	/** 上部バナーパネル作成<br>
	 * このメソッドではメッセージ文字列を決定するのみ。データ処理は行わない */
	private JPanel createNorthPanel() {

		// 表示モードがシンプルのときは追加の画面とする
		if (isSimpleModeEnable())
			return new SubTitlePanel("Add Array Unit");
		else
			return new SubTitlePanel("Modify Array Unit");

	}

	/** 接続種別選択ラジオボタンパネル作成 */
	private JPanel createConnectionTypePanel() {
		JPanel connectionTypePanel = new JPanel(new GridBagLayout());
                // Both buttons are added to one button group below, so selecting one deselects the
                // other; until the user picks one, neither is selected.
                tcpipCheck = new CRadioButton(DiskArrayUtility.getLabelStr("TCP_IP"));
                rs232cCheck = new CRadioButton(DiskArrayUtility.getLabelStr("RS232C"));

		connectionTypePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
                tcpipCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
                rs232cCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
                rs232cCheck.setEnabled(! conmanMode.isCemMode()); // CEMモードでは RS232C接続タイプは使用できない

		// イベントリスナ定義 
		tcpipCheck.addItemListener(this);
		rs232cCheck.addItemListener(this);

		// ラジオボタン編集グループのインスタンス化と対応付け 
		CButtonGroup cbg = new CButtonGroup();
		cbg.add(tcpipCheck);
		cbg.add(rs232cCheck);

		// In the simple view the radio buttons are hidden, but the address panel stays visible, so
		// an address can still be typed with no connection type chosen.
		if (isSimpleModeEnable() && isSimpleMode) {
                    tcpipCheck.setVisible(false);
                    rs232cCheck.setVisible(false);
		}

		// --- IPアドレス・PortDevice入力子パネル作成 --- 
                ipAddPanel = new JPanel(new GridBagLayout());
                // The address panel is built here and kept in ipAddPanel so itemStateChanged can
                // retitle its border later.
                CLabel ctl0Label =new CLabel(DiskArrayUtility.getLabelStr("CTL0"));
                CLabel ctl1Label = new CLabel(DiskArrayUtility.getLabelStr("CTL1"));
                ctl0Field = new CTextField(); // IPアドレス1
                ctl1Field = new CTextField(); // IPアドレス2

                // Starts with the IP/host title; itemStateChanged swaps it for the port/device
                // title when RS232C is selected.
                ipAddPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("IP_OR_HOST")));
                ipAddPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
                ipAddPanel.add(ctl0Label, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
                ipAddPanel.add(ctl0Field, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
                ipAddPanel.add(ctl1Label, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
                ipAddPanel.add(ctl1Field, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

                connectionTypePanel.add(tcpipCheck, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
            connectionTypePanel.add(rs232cCheck, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
            connectionTypePanel.add(ipAddPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

		return connectionTypePanel;
	}

	/** ユニット名称編集パネル作成 */
	private JPanel createNamePanel() {

		JPanel namePanel = new JPanel(new BorderLayout());
                nameField = new CTextField();

		namePanel.add("Center", nameField);

		return namePanel;
	}

	/** グループ名称編集パネル作成(コンボボックス) */
	private JPanel createGroupPanel() {
		JPanel groupPanel = new JPanel(new BorderLayout());
		
		// グループ名称一覧情報を配列として取得
		String[] groupArr = parent.getGroupNames();
                // The combo starts with no selection and is editable, so a group name not in the
                // list can be typed; getParam maps a null selection to an empty string.
                groupField = new CComboBox(groupArr);
                groupField.setSelectedIndex(-1);
                groupField.setEditable(true);
                groupField.setMaximumRowCount(4);
		groupPanel.add("Center", groupField);
		return groupPanel;
	}

	/** エラー監視パネル作成 */
	private JPanel createErrorMonitorPanel() {
		JPanel errorPanel = new JPanel(new GridBagLayout());
		errorCheck = new CCheckBox(DiskArrayUtility
				.getLabelStr("UNIT_PARAM_DIALOG_CHECK_ERRMONITOR"));
		CLabel mailInfo = new CLabel(DiskArrayUtility
				.getLabelStr("UNIT_PARAM_DIALOG_MAIL_ADD_INFO"));
                mailField = new CTextArea();

		errorPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		errorCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// Error monitoring is on by default.
		errorCheck.setSelected(true);
		mailField.setLineWrap(true);

		mailField.setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
                // With line wrap on and horizontal scrolling disabled, long text wraps instead of
                // widening the dialog.
                mailScr = new CScrollPane(mailField,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Keeps the scroll pane's own preferred width and fixes only its height at 60 pixels.
		Dimension preferredSize = mailScr.getPreferredSize();
		preferredSize.height = 60;
                mailScr.setPreferredSize(preferredSize);

		errorPanel.add(errorCheck, new GridBagConstraints(0, 0, 1, 1, 1.0,
				0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE,
				new Insets(2, 2, 2, 2), 0, 0));
		errorPanel.add(mailInfo, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE,
				new Insets(2, 10, 2, 2), 0, 0));
		errorPanel.add(mailScr, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(
						2, 10, 2, 2), 0, 0));

		return errorPanel;
	}

	/** グリッドレイアウト切り替えボタンパネル作成 */
	private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel(new GridBagLayout());
                // Always created, even when it is not added below, because gridChange sets its
                // text unconditionally.
                gridChangeButton =new CButton();
                // The dialog opens in the simple view, so the button first offers the detail view.
                gridChangeButton.setText(DiskArrayUtility.getLabelStr("UNIT_PARAM_DIALOG_BUTTON_DETAIL"));
                gridChangeButton.addActionListener(this);
                gridChangeButton.setActionCommand(ACTION_GRID_CHANGE);

		if (isSimpleModeEnable())
			buttonPanel.add(gridChangeButton, new GridBagConstraints(0, 0, 1,
					1, 1.0, 0.0, GridBagConstraints.NORTHEAST,
					GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		return buttonPanel;
	}

	/** OK/取消ボタンパネル作成 */
	private JPanel createSouthPanel() {
		JPanel okPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 8));
                okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
                okButton.setActionCommand(ACTION_OK);
                okButton.addActionListener(this);

                cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
                cancelButton.setActionCommand(ACTION_CANCEL);
                cancelButton.addActionListener(this);

		
                // Gives OK the same preferred size as Cancel so the two buttons match in width.
                okButton.setPreferredSize(cancelButton.getPreferredSize());

                okPanel.add(okButton);
                okPanel.add(cancelButton);
		
		return okPanel;

	}

	// ///////////////////////////////////////////////////////
	// データ処理メソッド
	// ///////////////////////////////////////////////////////

	/** 現在の表示パラメータへの対応付け<br>
	 * 必要に応じてサブクラスでオーバーライドして使用する。 */
	public void reset() {

	}

	// ///////////////////////////////////////////////////////
	// ユニット追加・編集ダイアログ独自メソッド定義
	// ///////////////////////////////////////////////////////

	/**
	 * タイトルを返すメソッド<br>
	 * 編集モードによってダイアログの表題を選択する。
	 * 
	 * @return タイトル文字列
	 */
	@Override
	public String getTitle() {
		// Matches the banner chosen in createNorthPanel: with simple mode allowed the dialog is
		// treated as the add dialog.
		if (isSimpleModeEnable()) // 簡易表示が使えるときは追加ダイアログ
			return "Add Array Unit";
		else
			return "Modify Array Unit";
	}

	// ///////////////////////////////////////////////////////
	// アクション処理
	// ///////////////////////////////////////////////////////

	/** イベント割り振り */
	public void actionPerformed(ActionEvent event) {

		// Serializes button handling on lockObject, so a second event waits while apply is still
		// running.
		synchronized ( lockObject ) {
		
		String s = event.getActionCommand();
		
		if (s.equals(ACTION_GRID_CHANGE)){
                    // The view switch is posted to the event queue rather than run inside this
                    // handler.
                    SwingUtilities.invokeLater(new Runnable(){
                        @Override
                        public void run() {
                            gridChange();
                        }
                    });
                }

		if (s.equals(ACTION_OK)) {
			// The boolean result of apply is not used here; on failure the dialog stays open for
			// correction unless execAPI set exitDialog.
			apply();
		}
		if (s.equals(ACTION_CANCEL)) {
			cdispose();
		}

		}
	}

	/** グリッドレイアウト切り替え処理<br><br>
	 * グリッドパネルに表示パラメータを動的対応付け */
	private void gridChange() {
		boolean x0 = true;
		boolean x1 = true;
		String exec = DiskArrayUtility.getLabelStr("UNIT_PARAM_DIALOG_BUTTON_SIMPLE");

		// 表示モード切り替え時にダイアログ表示サイズを補正する 
		changeDialogSize();

		// 表示モードを切り替えてボタンの表示文字列も切り替える 
		if (isSimpleMode) {
			// Leaving the simple view: x0, x1 stay true and the button text offers the simple
			// view.
			isSimpleMode = false;
		} else if (isSimpleModeEnable()) {
			// Entering the simple view, allowed only when isSimpleModeEnable is true; otherwise
			// the dialog stays in the detail view.
			isSimpleMode = true;
			exec = DiskArrayUtility.getLabelStr("UNIT_PARAM_DIALOG_BUTTON_DETAIL");
			x0 = false;
			x1 = false;
		}

		tcpipCheck.setVisible(x0);
		rs232cCheck.setVisible(x1);

		boolean[] vis = getVisibles();
                gridPanel.setVisibles(vis);
		gridChangeButton.setText(exec);
                // Re-lays out the dialog after rows and radio buttons changed visibility.
                doLayout();

	}

	/** 表示モード切り替え時にダイアログ表示サイズを補正<br><br>
	 * 現在のサイズと切り替え前モードの既定サイズとの差分を、切り替え後モードの既定サイズに加えてリサイズする。 */
	private void changeDialogSize() {

		Dimension preSize = getSize();
		DiskArrayUtility
				.putAppLog("[UnitParamDialog.changeDialogSize] preSize:"
						+ preSize);

		Dimension diffSize = null;
		Dimension newSize = null;

		// 切り替え前が簡易表示の場合 
		if (isSimpleMode) {
			// Keeps any manual resize across the switch, for example from simple at 500x300 with
			// adjustHeight 0: diff is (500-420, 300-260) = (80, 40), so the detail size becomes
			// (420+80, 520+40) = (500, 560).
			diffSize = new Dimension(
					preSize.width - DIALOG_SIZE_SIMPLE_HORIZONTAL, preSize.height
							- (DIALOG_SIZE_SIMPLE_VERTICAL + adjustHeight));
			newSize = new Dimension(DIALOG_SIZE_DETAIL_HORIZONTAL,
					DIALOG_SIZE_DETAIL_VERTICAL + adjustHeight);
		} else {
			// The reverse case: for a detail dialog at 420x600, diff is (0, 80) and the simple
			// size becomes (420, 340).
			diffSize = new Dimension(preSize.width
					- DIALOG_SIZE_DETAIL_HORIZONTAL, preSize.height
					- (DIALOG_SIZE_DETAIL_VERTICAL + adjustHeight));
			newSize = new Dimension(DIALOG_SIZE_SIMPLE_HORIZONTAL,
					DIALOG_SIZE_SIMPLE_VERTICAL + adjustHeight);
		}

		DiskArrayUtility.putAppLog("[UnitParamDialog.changeDialogSize]"
				+ " diff:" + diffSize);

		newSize.width += diffSize.width;
		newSize.height += diffSize.height;

		DiskArrayUtility.putAppLog("[UnitParamDialog.changeDialogSize]"
				+ " newSize:" + newSize);
		setSize(newSize);

	}

	/** API実行前にユーザに許可を求めるメッセージを表示/非表示メソッド
	 * @return true: OK, false: NG */
	protected boolean displayPreExecMessage() {

		// Base hook that always allows execution; returning false makes apply stop before the wait
		// dialog opens.
		return true;

	}

	// ------------------------------------------------------
	//         GUIパラメータへの対応付けメソッド
	// ------------------------------------------------------

	/** 現在のGUI項目のパラメータを自分の変数に対応付けるメソッド */
	private void getParam() {

		// With no radio selected the value is CONNECTION_LAN.
		if (rs232cCheck.isSelected())
			df_connect = DFUnit.CONNECTION_RS232C; // RS232C接続
		else
			df_connect = DFUnit.CONNECTION_LAN; // TCP/IP接続

		// Addresses are taken as typed, without trimming, unlike the unit name below.
		df_ctl0 = ctl0Field.getText();
		df_ctl1 = ctl1Field.getText();
		df_name = nameField.getText().trim(); // 前後の空白削除
		// For the editable combo the item can be typed text; null when nothing was chosen or
		// entered.
		df_gpname = (String) groupField.getSelectedItem();
		if (null == df_gpname)
			df_gpname = "";
		df_art = errorCheck.isSelected();
		
		mailText = mailField.getText();
		
	}

	/**
	 * ユニット名称をチェックするメソッド<br>
	 * サブクラスでオーバーライドして結果を返す */
	protected boolean checkName() {
		// Base hook that rejects every name, so apply stops after closing the wait dialog unless a
		// subclass overrides it.
		return false;
	}

	/** 入力内容をチェックするメソッド */
	private boolean checkParam() {
		// Each address is checked against bounds 0 and 79 by StringTools.lengthCheck; the error
		// key depends on the TCP/IP radio, so with no radio selected the port/device message is
		// shown.
		if (!StringTools.lengthCheck(df_ctl0, 0, 79)
				|| !StringTools.lengthCheck(df_ctl1, 0, 79)) {
			if (tcpipCheck.isSelected())
				MessageDialog.displayError(this, "IP_PORT_INVALID");
			else
				MessageDialog.displayError(this, "PORT_DEVICE_INVALID");
			return false;
		}
		// At least one of the two addresses must be non-empty.
		if (0 == df_ctl0.length() && 0 == df_ctl1.length()) {
			if (tcpipCheck.isSelected())
				MessageDialog.displayError(this, "IP_PORT_INVALID");
			else
				MessageDialog.displayError(this, "PORT_DEVICE_INVALID");

			return false;
		}

		// The unit name was trimmed in getParam before this length check against 0 and 16.
		if (!StringTools.lengthCheck(df_name, 0, 16)) {
			DiskArrayUtility.putAppLog("Invalid Unit Name : " + df_name);

			MessageDialog.displayError(this, "UNIT_NAME_INVALID");
			return false;
		}

		// An empty group name passes: the length check allows it and the character loop runs zero
		// times.
		int max = df_gpname.length(); // グループ名の文字数取り出し

		if (max > 16) {
			MessageDialog.displayError(this, "GROUP_NAME_INVALID");
			return false;
		}

		char c;
		// Only ASCII letters, digits, '-' and '_' are accepted; "grp_01" passes, while "grp 1"
		// fails at the space.
		for (int i = 0; i < max; i++) {
			c = df_gpname.charAt(i);
			if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')
					|| (c >= '0' && c <= '9') || c == '-' || c == '_')
				continue;
			else {
				MessageDialog.displayError(this, "GROUP_NAME_INVALID");
				return false;
			}
		}
		
		// 障害メッセージの長さをチェック
		if ( ! checkMailInfo( mailText ) ) {
			return false;
		}
		
		return true;
	}
	
	/** MailInfo(障害メッセージ)の長さをチェックする */
	private boolean checkMailInfo( String mailInfo ){

		// MAX_MAILTEXT is 64, passed as the upper bound to StringTools.lengthCheck.
		if(!StringTools.lengthCheck( mailInfo, 0, MAX_MAILTEXT ) ){
			MessageDialog.displayError(this, "MAILTEXT_TOO_LONG" );
			return false;
		}
		
		return true;
		
	}
	
	/** 入力されたアドレスでユニット情報を検出するメソッド<br>
	 * @return 検出したユニット情報、アドレス未入力時は null
	 * @throws DiskArrayException discovery API実行失敗時 */
	protected DiscoverUnit discoveryUnitParam() throws DiskArrayException {
		// Requires getParam to have run, since it reads df_connect, df_ctl0 and df_ctl1.
		DiscoverEntry entry = new DiscoverEntry();
		entry.setConnect_type(df_connect);

		// The first address is preferred; the second is used only when the first is empty, and
		// with both empty no discovery call is made.
		if (df_ctl0.length() != 0) {
			entry.setIp_dev(df_ctl0);
		} else {
			if (df_ctl1.length() == 0)
				return null;

			entry.setIp_dev(df_ctl1);
		}
		return conmanMode.getUtility().DF_DiscoverUnitInformation(entry);
	}

	/** ユニット追加・編集実行処理<br>
	 * サブクラスでオーバーライドして実装する<br>
	 * @param df 処理の基となる DFUnitオブジェクト
	 * @return 実行結果 **/
	protected boolean execAPI(DFUnit df) throws DiskArrayException {
		return false;
	}

	/**
	 * Runs the whole OK sequence; every return after the wait dialog opens calls waitStop first.
	 */
	public boolean apply() {
		MessageDialog md = null;
		// パラメータ変数に現在のGUI項目の値をセットする
		getParam();

		// GUI入力パラメータのチェック
		if (!checkParam())
			return false;

		// API実行前にユーザに許可を求めるメッセージ表示がサブクラスでしたい場合があるので用意。
		if (!displayPreExecMessage())
			return false;

		// The wait dialog opens only after input validation and the pre-exec confirmation have
		// passed.
		md = MessageDialog.waitStart2(this);

		// 名称チェック
		boolean isNameCheck = checkName();

		if (!isNameCheck) {
			md.waitStop();
			
			return false;
		}

		// The unit is built from the df_ fields; mailText is not placed into df here and remains
		// in the field.
		DFUnit df = new DFUnit(df_name);
		df.setConnectionType(df_connect);
		df.setIPAddress(0, df_ctl0);
		df.setIPAddress(1, df_ctl1);
		df.setGroupName(df_gpname);
		df.setAlertCheck(df_art);

		DiskArrayUtility.putAppLog(" Name = " + df.getParam().getName());
		DiskArrayUtility.putAppLog(" Group Name = " + df.getParam().getGroupName());
		DiskArrayUtility.putAppLog(" ConnectType = " + df.getParam().getConnectionType());
		DiskArrayUtility.putAppLog(" IP(0) = " + df.getParam().getIPAddress(0));
		DiskArrayUtility.putAppLog(" IP(1) = " + df.getParam().getIPAddress(1));
		DiskArrayUtility.putAppLog(" Alert Check = " + df.getParam().isAlertCheck());
		DiskArrayUtility.putAppLog(" Mail Message = " + mailText);

		try {
			// Cleared before each attempt so execAPI can set it to ask that the dialog close even
			// on failure.
			exitDialog = false;
			
			// A false result without exception closes the wait dialog, and the dialog itself only
			// when exitDialog was set.
			if (!execAPI(df)) {
				md.waitStop();
				if (exitDialog){
					cdispose();
				}
				return false;
			}
			
		} catch (DiskArrayException e) {	
			md.waitStop();
		
			DiskArrayUtility.putAppLog("Error!! Failed to Add/Change Unit.");
			MessageDialog.display(this, e);
			
			// On an API failure the viewer is still reset so it reflects the unit's state after
			// the attempted change.
			if( view != null ){
				view.reset();
			}
			
			// 終了フラグが立っていればダイアログを閉じる
			if (exitDialog){
				cdispose();
			}
			
			return false;
		}

		md.waitStop();
		
		// 対象のユニットビューワーがあればリフレッシュする
		if( view != null ){
			// getParent is cast to ConmanFrame for the menu rebuild, which happens only when a
			// viewer is attached.
			view.reset();

			// メニューを再構築
			((ConmanFrame) getParent()).refreshMenu();
		}

		// The success message comes from getNormalEndMessage, empty in this class.
		MessageDialog.display(this, getNormalEndMessage());
		
		cdispose();

		return true;
	}
	
	/** 正常終了時に表示するメッセージ文字列の取得<br>
	 * 既定では空文字列 */
	protected String getNormalEndMessage(){
		return "";
	}

	
	// //////////////////////////////////////////////////////
	//
	// 　イベント別処理分岐
	//
	// //////////////////////////////////////////////////////

	/** IP接続／Rs232C接続選択イベント */
	public void itemStateChanged(ItemEvent event) {

		Object s = event.getSource();
		if (s == tcpipCheck) {
			// Only the select event is handled; the deselect event the button group sends to the
			// other radio is ignored.
			if (tcpipCheck.isSelected()) {
				CTitledBorder titledBorder =new CTitledBorder(
						DiskArrayUtility.getLabelStr("IP_OR_HOST"));
                                ipAddPanel.setBorder(titledBorder);

			}
		} else if (s == rs232cCheck) {
			// Switching to RS232C retitles the same address panel; the entered addresses are kept.
			if (rs232cCheck.isSelected()) {
				CTitledBorder titledBorder =new CTitledBorder(
						DiskArrayUtility.getLabelStr("PORT_OR_DEV"));
                                ipAddPanel.setBorder(titledBorder);

			}
		}
	}

	/**
	 * 簡易表示モードを使用できるかどうかを返す<br>
	 * 
	 * @return 常に true
	 */
	protected boolean isSimpleModeEnable() {
		// In this class simple mode is always allowed, which also makes the dialog present itself
		// as an add dialog.
		return true;
	}
	
}
