/*
 * Builds and runs a Swing dialog that collects disk-array performance statistics and writes them
 * to text files, either on demand or through a separate automatic-acquisition dialog. The tree
 * panel and the detail dialog edit the live selection in pfmOutInfo. Start checks that selection,
 * freezes a copy with the unselected categories zeroed, and builds the request bitmask need. In
 * manual mode, Start takes a baseline snapshot; each Get Data then takes a new snapshot, writes
 * the before/after pair to a file, and makes the new snapshot the next baseline. Every button goes
 * through actionPerformed, which locks syncObject and then re-derives which controls are enabled
 * from the Start button's state.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PerformanceAll;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfoEx;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CFileChooser;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.FunctionDialog;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.ReferButton;

// ■Performance画面
public class PfmOutputDialog extends FunctionDialog
		implements ActionListener, ItemListener, PfmTreePanelListener {

	/**
	 * Source of controller registration, statistics snapshots, file output and permission checks;
	 * the same unit is handed to the tree panel and to both child dialogs.
	 */
	private DFUnit dfu = null;
	private JButton getbutton;
	private NumberField hourtxt;
	private NumberField minitstxt;
	private NumberField counttxt;
	private JButton startbutton;
	private JButton stopbutton;
	private JButton closebutton;
	private JCheckBox concatnationCheck;
	/**
	 * These acquisition arrays are forwarded by autoProcessStart to PfmOutputAutoDialog, together
	 * with need and the frozen selection copy; reset replaces aqCtls with a fresh two-element
	 * array.
	 */
	private byte[] aqCtls;
	private byte[][] aqPortNos;
	private byte[][] aqRGs;
	private byte[][] luIndex;
	private int[] aqCache;
	private int[] aqProcessor;
	private byte[][][] aqDrives;
	private byte[][][] aqDriveOprs;
	private byte[][] aqBackends;
	private JTextField dirField;
	private JButton dirViewbutton;
	private JRadioButton[] methodButton;
	/**
	 * Result of the latest getPerformanceAll call, read by index 0 and 1 as one entry per
	 * controller.
	 */
	private PerformanceAll[] pfmAll;
	/**
	 * Baseline snapshot per controller; after each successful manual write it takes over the
	 * "after" snapshot, so consecutive files cover consecutive intervals.
	 */
	private PerformanceAll[] pfmStatisBeforeData;
	private PerformanceAll[] pfmStatisAfterData;
	/**
	 * Zero-padded counter for the next non-concatenated file name; reset sets it back to zero at
	 * max_figure digits, so this initial value is overwritten before use.
	 */
	private String fileCnt = "00000";
	private String manualFileName = null;
	private int hourTime = 0;
	private int minTime = 0;
	private int count = 0;
	private boolean allMode = false;
	/**
	 * Sequence number handed to the output info for each manual write: 1 after reset, incremented
	 * only after a write succeeds.
	 */
	private int manualCnt = 1;
	private String outputDir = null;
	/**
	 * Request bitmask built by checkAqPfmStatisInfo: each selected category sets its own low bit,
	 * 0x1000000 marks RAID groups, and 0x80000000 / 0x40000000 mark controller 0 / 1 as
	 * unregistered or with nothing selected. Only reset clears it.
	 */
	private int need = 0;

	/**
	 * Used both as indices into methodButton and as the mode argument to setButtonState and
	 * setIntervalCntFieldStatus.
	 */
	private static final int MANUAL = 0;
	private static final int AUTOMATIC = 1;

	/**
	 * Text saved when the interval and count fields are blanked for manual mode, and restored when
	 * automatic mode is chosen; the defaults match the fields' initial "0", "1", "1".
	 */
	private String bk_intervalHFieldText = "0";
	private String bk_intervalMFieldText = "1";
	private String bk_countFieldText = "1";

	/**
	 * Held by every actionPerformed branch, so a close, start, stop, get, browse or select request
	 * cannot run while another is still being handled.
	 */
	private Object syncObject = new Object();

	/**
	 * File-count limit from the unit; it bounds the automatic count and wraps the manual file
	 * counter. Both stay 0 until preActionPerformed reads them. Example: 100 gives max_figure 3.
	 */
	private long max_count = 0;
	private int max_figure = 0; // max_count の桁数

	private JPanel outItemPanel;
	private PfmOutputTreePanel treePanel;
	private JPanel checkListPanel;
	private JList listPanel;
	private DefaultListModel model;
	private JButton selbtn;

	/**
	 * Live selection, edited by treeCheckChanged and the detail dialog; acquisition never uses it
	 * directly, only the copy made when Start is pressed.
	 */
	private PerformanceOutputInfoEx pfmOutInfo = null;;
	private PerformanceOutputInfoEx pfmOutInfoCopy = null;

	/**
	 * Node most recently reported by the tree panel; updateDlg and the detail dialog act on it,
	 * and close clears it.
	 */
	private PfmTreeNode selectedNode = null;

	/***********
	 * Constructor
	 ************************************/
	public PfmOutputDialog(Frame parent, DFUnit dfu, boolean allMode) {
		// Only stores the unit and mode and creates an empty selection; the components exist only
		// after layoutInit, which also calls pfmOutInfo.init.
		super(parent, dfu);
		this.dfu = dfu;
		this.allMode = allMode;
		this.pfmOutInfo = new PerformanceOutputInfoEx();
		setTitle("Performance");
	}

	/**
	 * The title, center and close panels must be built before setButtonSize and reset, which touch
	 * their buttons. Selecting the manual radio button fires itemStateChanged, which blanks and
	 * disables the interval and count fields.
	 */
	public void layoutInit() {
		setSize(600, 560);
		Container container = getContentPane();
		container.removeAll();
		container.setLayout(new BorderLayout());
		container.add("North", createTitlePanel());
		container.add("Center", createCenterPanel());
		container.add("South", createButtonPanel());

		setButtonSize();
		reset();
		methodButton[MANUAL].setSelected(true);
		selbtn.setEnabled(false);
		this.pfmOutInfo.init(dfu);
	}

	private JPanel createCenterPanel() {
		// Three-row grid: the two-column table gets 90% of the extra height, the Start/Get/Stop
		// row 5%, and an empty filler panel the last 5%.
		JPanel pnl = new JPanel(new GridBagLayout());
		JPanel dummy1 = null;
		JPanel dummy2 = null;
		JPanel dummy3 = null;
		JPanel dummy4 = null;
		dummy1 = new JPanel();
		dummy2 = new JPanel();
		dummy3 = new JPanel();
		dummy4 = new JPanel();
		JPanel aqInfoPanel = createAqInfoPanel();
		JPanel aqMethodPanel = createAqMethodPanel();

		// makeTable用のパラメータ設定
		String[] titleList = {DiskArrayUtility.getLabelStr("PFM_AQINFO"),
				DiskArrayUtility.getLabelStr("PFM_AQMETHOD")
		};
		Component[] panelList = {aqInfoPanel, aqMethodPanel};

		// 表の作成
		JPanel tableP = new MakeTablePanel().makeTable(titleList, panelList);

		JPanel buttonPanel = createAqButtonPanel();

		// 表を配置
		pnl.add(tableP, new GridBagConstraints(0, 0, 1, 1, 1, 0.90, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

		// ボタンを配置
		pnl.add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 1, 0.05, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		pnl.add(dummy4, new GridBagConstraints(0, 2, 1, 1, 1, 0.05, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		return pnl;
	}

	private JPanel createAqInfoPanel() {
		// Two equal columns: the tree plus the Select button on the left, the list of item names
		// for the chosen node on the right. Both columns are pinned to 150x250.
		outItemPanel = new JPanel(new GridLayout(1, 2));
		outItemPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		treePanel = new PfmOutputTreePanel(dfu);
		treePanel.setTreePanelListener(this);

		// リスト
		checkListPanel = new JPanel(new GridBagLayout());

		selbtn = new CButton(DiskArrayUtility.getLabelStr("ACQ_SELECT"));
		selbtn.addActionListener(this);
		selbtn.setActionCommand("select");

		JPanel listTitlePnl = new JPanel();
		model = new DefaultListModel();
		// White selection colours make a list selection invisible; the list only displays the
		// items of the chosen node.
		listPanel = new JList(model);
		listPanel.setBackground(Color.white);
		listPanel.setFont(ConmanCommon.getDefaultFont());
		listPanel.setSelectionBackground(Color.white);
		listPanel.setSelectionForeground(Color.black);
		CScrollPane aqInfoJScrollPane = new CScrollPane();
		aqInfoJScrollPane = new CScrollPane(listPanel, CScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				CScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		JPanel pane = new JPanel();
		pane.setLayout(new GridBagLayout());
		pane.add(treePanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		pane.add(selbtn, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(3, 0, 3, 5), 0, 0));
		pane.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		checkListPanel.add(aqInfoJScrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
		CTitledBorder aqInfoTitledBorder = new CTitledBorder(
				DiskArrayUtility.getLabelStr("PFM_INFOLABEL"));

		checkListPanel.setBorder(aqInfoTitledBorder);
		checkListPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		Dimension dim1 = new Dimension(150, 250);

		pane.setPreferredSize(dim1);

		pane.setMinimumSize(dim1);
		checkListPanel.setMinimumSize(dim1);

		checkListPanel.setPreferredSize(dim1);
		pane.setMaximumSize(dim1);
		checkListPanel.setMaximumSize(dim1);

		outItemPanel.add(pane);
		outItemPanel.add(checkListPanel);
		return outItemPanel;
	}

	private JPanel createAqMethodPanel() {
		JPanel pnl = new JPanel(new GridBagLayout());
		JPanel[] subPnl = new JPanel[5];
		for (int i = 0; i < subPnl.length; i++) {
			subPnl[i] = new JPanel();
			subPnl[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			subPnl[i].setOpaque(false);
		}

		// manualボタン+automaticボタン
		subPnl[0].setLayout(new GridBagLayout());
		ButtonGroup group = new ButtonGroup();
		// Grouped so exactly one mode is selected; each button reports to itemStateChanged, which
		// switches the interval and count fields.
		methodButton = new CRadioButton[2];
		String[] buttonTitle = {DiskArrayUtility.getLabelStr("MANUAL"),
				DiskArrayUtility.getLabelStr("AUTO")
		};
		for (int i = 0; i < methodButton.length; i++) {
			methodButton[i] = new CRadioButton(buttonTitle[i]);
			methodButton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			group.add(methodButton[i]);
			methodButton[i].setMargin(new Insets(0, 0, 0, 10));
			methodButton[i].addItemListener(this);
			subPnl[0].add(methodButton[i], new GridBagConstraints(0, i, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
		}

		JLabel thourLabel, tminitsLabel, countLabel;

		subPnl[1].setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
		thourLabel = new CLabel(DiskArrayUtility.getLabelStr("INTERV_TI"));
		JLabel hourLabel = new CLabel(DiskArrayUtility.getLabelStr("HOUR_SP"));
		JLabel minitsLabel = new CLabel(DiskArrayUtility.getLabelStr("MINITS_P"));
		hourtxt = new NumberField();
		minitstxt = new NumberField();
		subPnl[1].add(thourLabel);
		subPnl[1].add(hourtxt);
		hourtxt.setText("0");
		subPnl[1].add(hourLabel);
		subPnl[1].add(minitstxt);
		minitstxt.setText("1");
		subPnl[1].add(minitsLabel);

		// Count row: the label keeps its natural width, and the field and unit label share the
		// spare width 0.4 to 0.6.
		GridBagLayout gbl = new GridBagLayout();
		subPnl[2].setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();

		tminitsLabel = new CLabel(DiskArrayUtility.getLabelStr("GET_COUNT"));
		countLabel = new CLabel(DiskArrayUtility.getLabelStr("CNT"));
		counttxt = new NumberField();
		gbc.weightx = 0.0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(0, 4, 0, 2);
		gbl.setConstraints(tminitsLabel, gbc);
		gbc.weightx = 0.4;
		gbc.gridx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(counttxt, gbc);
		gbc.weightx = 0.6;
		gbc.gridx = 2;
		gbl.setConstraints(countLabel, gbc);
		subPnl[2].add(tminitsLabel);
		subPnl[2].add(counttxt);
		counttxt.setText("1");
		subPnl[2].add(countLabel);

		// collect ...
		subPnl[3].setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
		concatnationCheck = new CCheckBox(DiskArrayUtility.getLabelStr("COLLECT_FILE"));
		concatnationCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		subPnl[3].add(concatnationCheck);

		// output dir ...
		subPnl[4].setLayout(new GridBagLayout());
		JLabel dirLabel = new CLabel(DiskArrayUtility.getLabelStr("PFM_OUTPUT_DIRECTORY"));
		dirField = new CTextField();
		dirField.setPreferredSize(dirField.getPreferredSize());
		dirViewbutton = new ReferButton(DiskArrayUtility.getLabelStr("PFM_FILE_REFER"));
		subPnl[4].add(dirLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 2), 0, 0));
		subPnl[4].add(dirField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
		// Applet起動時は参照ボタンを配置しない
		if (!ConmanCommon.isAppletBoot()) {
			subPnl[4].add(dirViewbutton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
					GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
		}
		dirViewbutton.addActionListener(this);
		dirViewbutton.setActionCommand("dirview");

		pnl.add(subPnl[0], new GridBagConstraints(0, 0, 1, 1, 1.0, 0.1, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
		pnl.add(subPnl[1], new GridBagConstraints(0, 1, 1, 1, 1.0, 0.2, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 2), 0, 0));
		pnl.add(subPnl[2], new GridBagConstraints(0, 2, 1, 1, 1.0, 0.2, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 2), 0, 0));
		pnl.add(subPnl[3], new GridBagConstraints(0, 3, 1, 1, 1.0, 0.1, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
		pnl.add(subPnl[4], new GridBagConstraints(0, 4, 1, 1, 1.0, 0.5, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2), 0, 0));
		return pnl;
	}

	private JPanel createAqButtonPanel() {
		JPanel pnl = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
		pnl.setOpaque(false);

		startbutton = new CButton(DiskArrayUtility.getLabelStr("START"));
		getbutton = new CButton(DiskArrayUtility.getLabelStr("GET_DATA"));
		stopbutton = new CButton(DiskArrayUtility.getLabelStr("PFM_STOP"));

		stopbutton.setActionCommand("stop");
		getbutton.setActionCommand("manual");
		startbutton.setActionCommand("start");
		stopbutton.addActionListener(this);
		getbutton.addActionListener(this);
		startbutton.addActionListener(this);

		pnl.add(startbutton);
		pnl.add(getbutton);
		pnl.add(stopbutton);

		// Get Data and Stop are only usable during a manual run; setButtonState enables them.
		getbutton.setEnabled(false);
		stopbutton.setEnabled(false);
		return pnl;
	}

	private JPanel createButtonPanel() {
		JPanel pnl = new JPanel(new FlowLayout(FlowLayout.CENTER));
		closebutton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		closebutton.setFont(ConmanCommon.getDefaultFont2(Font.BOLD));
		closebutton.setActionCommand("close");
		closebutton.addActionListener(this);
		pnl.add(closebutton);
		return pnl;
	}

	private JPanel createTitlePanel() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weighty = 0;
		gbc.insets = new Insets(3, 2, 0, 4);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;

		JPanel pnl = new JPanel();
		pnl.setLayout(gbl);

		gbc.weightx = 1.0;
		JLabel perLabel = new CLabel(CIcon.getCIcon("colorbar.jpg"));
		perLabel.setText("Performance");
		perLabel.setHorizontalAlignment(SwingConstants.LEFT);
		perLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
		gbl.setConstraints(perLabel, gbc);
		pnl.add(perLabel);

		perLabel.setFont(ConmanCommon.titleDialog14);
		perLabel.setFont(ConmanCommon.getTitleFont14());

		return pnl;
	}

	private void setButtonSize() {
		// Start and Stop take Get Data's preferred size so the three buttons line up at the same
		// width.
		stopbutton.setPreferredSize(getbutton.getPreferredSize());
		startbutton.setPreferredSize(getbutton.getPreferredSize());
		getbutton.setPreferredSize(getbutton.getPreferredSize());
	}

	public String getMenuKey() {
		// A DF500 unit lists this function under its own menu key; every other type uses the
		// unit-management menu.
		if (DFUnit.DF500 == dfu.getDFType()) {
			return "PFM_OUT_FILE_MENU";
		} else {
			return "UNIT_MANAG";
		}
	}

	public String getIconName() {
		return "tools/C01Performance-Up.jpg";
	}

	public String getDisableIconName() {
		return "tools/C01Performance-x.jpg";
	}

	public String getFunctionName() {
		return "Performance";
	}

	public String getTooltipString() {
		return DiskArrayUtility.getLabelStr("PFM_OUT_FILE_TOOLTIP");
	}

	public void actionPerformed(ActionEvent event) {
		String cmd = event.getActionCommand();
		// Close is ignored while the close button is disabled, that is, during a run, so a dialog
		// that is acquiring cannot be disposed from here.
		if (cmd.equals("close")) {

			synchronized (syncObject) {
				// 既にclose実行されている場合は何もしない
				if (closebutton.isEnabled() == true) {
					selectedNode = null;
					this.cdispose();
				}
			}

		} else if (cmd.equals("start")) {

			synchronized (syncObject) {
				// The visibility check drops events that arrive after the dialog has been hidden
				// or disposed.
				if (isVisible() == false) {
					return;
				}
				pfmProcessStart();
			}

		} else if (cmd.equals("stop")) {

			synchronized (syncObject) {
				if (isVisible() == false) {
					return;
				}
				pfmProcessStop();
			}

		} else if (cmd.equals("manual")) {

			synchronized (syncObject) {
				if (isVisible() == false) {
					return;
				}
				manualProcessExec();
			}

		} else if (cmd.equals("dirview")) {

			synchronized (syncObject) {
				if (isVisible() == false) {
					return;
				}
				dirView();
			}

		} else if (cmd.equals("select")) {
			synchronized (syncObject) {
				if (isVisible() == false) {
					return;
				}
				selectDetailAction();
			}

		}

		// 各コンポーネントの enable / disable をセット
		updateEnable();
	}

	// StartボタンやStopボタンの状態によって
	// 画面を操作可能・不可にする
	private void updateEnable() {
		// A disabled Start button means a run is in progress: the tree is frozen and the item list
		// emptied. Otherwise the tree is enabled and the list is rebuilt for the selected node.
		if (startbutton.isEnabled() == false) {
			setCompoEnable(false);
			model.removeAllElements();
			treePanel.updateUI();
		} else {
			setCompoEnable(true);
			updateDlg();
			treePanel.updateUI();
		}
	}

	private void setCompoEnable(boolean status) {
		// Locks or unlocks both the tree's check boxes and its selection, so the selection cannot
		// change while a frozen copy is in use.
		treePanel.setCheckBoxFlg(status);
		treePanel.setTreeEnableflg(status);
		selbtn.setEnabled(status);
	}

	private void pfmProcessStart() {
		// reset must come first: it clears need, which checkAqPfmStatisInfo ORs into, and it
		// allocates the before/after snapshot arrays that the manual start fills.
		reset();

		int mode;
		if (methodButton[MANUAL].isSelected()) {
			mode = MANUAL;
		} else {
			mode = AUTOMATIC;
		}

		// PerformanceOutputSpecifyInfoから要求ビットを作る
		String errMsg = checkAqPfmStatisInfo();
		if (errMsg != null) {
			MessageDialog.displayError(getParent(), errMsg);
			return;
		}

		if (checkOutputDirectory() == false) {
			return;
		}

		// 入力値チェック
		if (mode == AUTOMATIC) {
			if (checkInputFieldAuto() == false) {
				return;
			}
		}

		// From here on, Start and Close are disabled. Manual mode enables Get Data and Stop;
		// automatic mode enables neither, because the modal auto dialog runs the whole
		// acquisition.
		setButtonState(false, mode);

		if (mode == MANUAL) {
			manualProcessStart();
		} else {
			// The tree is locked before the modal auto dialog opens; updateEnable then runs again
			// in actionPerformed after the dialog returns.
			updateEnable();
			autoProcessStart();
		}

	} // end: pfmProcessStart

	private boolean checkInputFieldAuto() {
		// 入力内容のチェック
		try {
			// Any unparsable field rejects the whole input before the range checks.
			hourTime = hourtxt.getNumber();
			minTime = minitstxt.getNumber();
			count = counttxt.getNumber();
		} catch (NumberFormatException nfe) {
			MessageDialog.displayError(this, "INVALID_DATA");
			return false;
		}

		// 入力値範囲チェック
		if ((hourTime == 0 && minTime == 0) || (count <= 0)) {
			MessageDialog.displayError(this, "INVALID_DATA");
			return false;
		} else if (hourTime > 23 || hourTime < 0 || minTime > 59 || minTime < 0
				|| count > max_count) {
			MessageDialog.displayError(this, "INVALID_DATA");
			return false;
		}

		return true;
	}

	private String checkAqPfmStatisInfo() {

		// Each array is indexed by controller; an unregistered controller keeps false for every
		// category.
		boolean[] port = new boolean[2], rg = new boolean[2], lu = new boolean[2], cache = new boolean[2], processor = new boolean[2], drive = new boolean[2], driveOpr = new boolean[2], backend = new boolean[2];

		for (int ctl = 0; ctl < 2; ctl++) { // 両コントローラ分回す
			if (dfu.isRegistController(ctl)) {
				PerformanceOutputSpecifyInfo pfmOutInfoCtl = pfmOutInfo
						.getPfmOutSpcInf()[ctl];
				port[ctl] = treePanel.getPort(ctl).getCheck(pfmOutInfoCtl);
				rg[ctl] = treePanel.getRaidGroups(ctl).getCheck(pfmOutInfoCtl);
				lu[ctl] = treePanel.getLu(ctl).getCheck(pfmOutInfoCtl);
				cache[ctl] = treePanel.getCache(ctl).getCheck(pfmOutInfoCtl);
				processor[ctl] = treePanel.getProcessor(ctl).getCheck(pfmOutInfoCtl);
				drive[ctl] = treePanel.getDrive(ctl).getCheck(pfmOutInfoCtl);
				driveOpr[ctl] = treePanel.getDrvOpe(ctl).getCheck(pfmOutInfoCtl);
				backend[ctl] = treePanel.getBackend(ctl).getCheck(pfmOutInfoCtl);
			}
		}

		// Selection passes if any category on either controller is checked.
		boolean noSel = true;
		for (int i = 0; i < port.length; i++) {
			if (port[i] || rg[i] || lu[i] || cache[i] || processor[i] || drive[i]
					|| driveOpr[i] || backend[i]) {
				noSel = false;
				break;
			}
		}
		if (noSel) {
			return "PFM_ITEM_NOTSELECT";
		}

		// 選択情報のコピーを作成
		pfmOutInfoCopy = pfmOutInfo.getCopy();
		PerformanceOutputSpecifyInfo[] pfmoutinfocpy = pfmOutInfoCopy
				.getPfmOutSpcInf();
		for (int i = 0; i < 2; i++) {
			byte[] pt = pfmoutinfocpy[i].getPortNo();
			byte[] r = pfmoutinfocpy[i].getRg();
			byte[] z = pfmoutinfocpy[i].getLu();
			pfmoutinfocpy[i].getCache();
			pfmoutinfocpy[i].getProcessor();
			byte[][] d = pfmoutinfocpy[i].getDrive();
			byte[][] do_1 = pfmoutinfocpy[i].getDriveOprRate();
			byte[] b = pfmoutinfocpy[i].getBackEnd();

			// 未登録コントローラのビットを立てる
			if (dfu.isRegistController(i) == false) {
				if (0 == i) {
					need = need | 0x80000000;
				} else if (1 == i) {
					need = need | 0x40000000;
				}
			}

			// 外したものはセッション情報から取ったセットを0クリアすること
			if (port[i] == false) { // 不要
				// An unchecked category has its index arrays zeroed in the copy; a checked one ORs
				// its category bit into need. Example: port and cache checked on either controller
				// gives need 1 | 4 = 5.
				for (int j = 0; j < pt.length; j++) {
					pt[j] = 0;
				}
				pfmoutinfocpy[i].setPortNo(pt);
			} else {
				need = need | 1;
			}

			if (rg[i] == false) { // 不要
				for (int j = 0; j < r.length; j++) {
					r[j] = 0;
				}
				pfmoutinfocpy[i].setRG(r);
			} else {
				need = need | 0x1000000;
			}

			if (lu[i] == false) { // 不要
				for (int j = 0; j < z.length; j++) {
					z[j] = 0;
				}
				pfmoutinfocpy[i].setLu(z);
			} else {
				need = need | 2;
			}

			if (cache[i] == false) { // 不要
				pfmoutinfocpy[i].setCache(0);
			} else {
				need = need | 4;
			}

			if (processor[i] == false) { // 不要
				pfmoutinfocpy[i].setProcessor(0);
			} else {
				need = need | 8;
			}

			if (drive[i] == false) { // 不要
				for (int j = 0; j < d.length; j++) {
					for (int k = 0; k < d[j].length; k++)
						d[j][k] = 0;
				}
				pfmoutinfocpy[i].setDrive(d);
			} else {
				need = need | 0x20;
			}

			if (driveOpr[i] == false) { // 不要
				for (int j = 0; j < do_1.length; j++) {
					for (int k = 0; k < do_1[j].length; k++)
						do_1[j][k] = 0;
				}
				pfmoutinfocpy[i].setDriveOprRate(do_1);
			} else {
				need = need | 0x40;
			}

			if (backend[i] == false) { // 不要
				for (int j = 0; j < b.length; j++) {
					b[j] = 0;
				}
				pfmoutinfocpy[i].setBackend(b);
			} else {
				need = need | 0x10;
			}

			// A registered controller with nothing selected is also marked for exclusion, with the
			// same bit as an unregistered one.
			if (pfmoutinfocpy[i].isSomeSelectedAll(dfu) == false) {
				if (0 == i) {
					need = need | 0x80000000;
				} else if (1 == i) {
					need = need | 0x40000000;
				}
			}

		}
		pfmOutInfoCopy.setPfmOutSpcInf(pfmoutinfocpy);

		return null;
	}

	private boolean checkOutputDirectory() {
		// A missing field text is treated as empty, which means no directory prefix on the file
		// name.
		outputDir = dirField.getText();

		if (outputDir == null) {
			outputDir = "";
		}

		// Non-ASCII directory paths are rejected before any file-system check.
		if (StringTools.isStringCheckAscii(outputDir) == false) {
			MessageDialog.displayError(this, "NOT_FULL_SIZE");
			return false;
		}

		// java.io 利用のため、Applet起動時には行わない
		if (ConmanCommon.isAppletBoot() == false) {
			// An empty path skips the existence and directory checks entirely.
			if (outputDir.length() > 0) {
				File outputDirFile = new File(outputDir);
				if (outputDirFile.exists() == false) {
					MessageDialog.displayError(this, "NOT_DIRECTORY");
					return false;
				}
				if (outputDirFile.isDirectory() == false) {
					MessageDialog.displayError(this, "NOT_DIRECTORY");
					return false;
				}
			}
		}

		// A trailing separator is added so the file name can be appended directly. Example with
		// "/" as separator: "/tmp/out" becomes "/tmp/out/", while "" stays "".
		String systemSep = System.getProperty("file.separator");
		if (outputDir != null && !outputDir.endsWith(systemSep)
				&& outputDir.length() > 0)
			outputDir += systemSep;
		return true;
	}

	private void manualProcessStart() {
		getPfmStatisStartData();
	}

	private void getPfmStatisStartData() {

		// The wait dialog is stopped on both paths. On failure, the buttons return to idle so
		// Start can be pressed again.
		MessageDialog dialog = MessageDialog.waitStart2(this);
		try {
			pfmAll = dfu.getPerformanceAll(need);
		} catch (DiskArrayException e) {
			dialog.waitStop();
			MessageDialog.display(this, e);
			setButtonState(true, MANUAL);
			return;
		}
		dialog.waitStop();

		// This first snapshot becomes the baseline for the first Get Data, and the first file name
		// is fixed now.
		pfmStatisBeforeData[0] = pfmAll[0];
		pfmStatisBeforeData[1] = pfmAll[1];
		setPfmStatisFileCount();
		getbutton.requestFocus();
	}

	private void autoProcessStart() {

		// Opened modal with the lock mode set, so this method returns only after the automatic
		// acquisition ends. The buttons and fields are then restored and reset.
		CDialog aqDlg = new PfmOutputAutoDialog(this, dfu, aqCtls, aqPortNos, luIndex, aqCache, aqRGs, aqBackends, aqDrives, aqDriveOprs, aqProcessor, need, concatnationCheck.isSelected(), outputDir, hourTime, minTime, count, max_figure, allMode, pfmOutInfoCopy);
		aqDlg.setLockMode(true);
		aqDlg.setVisible(true); // Modal

		// 自動性能情報取得を完了させたら
		setButtonState(true, AUTOMATIC);
		// フィールドの初期化
		reset();
	}

	private void pfmProcessStop() {
		// No file is written here; stopping simply discards the baseline and counters and returns
		// to idle.
		reset();
		setButtonState(true, MANUAL);

	}

	private void manualProcessExec() {
		manualPfmStatisProcessExec();
	}

	private void manualPfmStatisProcessExec() {

		// The new snapshot is compared with the stored baseline; a failure leaves the baseline
		// unchanged and returns the dialog to idle.
		MessageDialog dialog = MessageDialog.waitStart2(this);
		try {
			pfmAll = dfu.getPerformanceAll(need);
		} catch (DiskArrayException e) {
			dialog.waitStop();
			MessageDialog.display(this, e);
			setButtonState(true, MANUAL);
			return;
		}

		pfmStatisAfterData[0] = pfmAll[0];
		pfmStatisAfterData[1] = pfmAll[1];
		
		
		try {
			for (int i = 0; i < 2; i++) {
				// Each controller's before/after pair is attached to the frozen copy, which then
				// carries the file path, the sequence number and the mode (0 separate files, 1 one
				// concatenated file) into PerformanceOutputAllEx.
				pfmOutInfoCopy.setPreinfo(pfmStatisBeforeData[i], i);
				pfmOutInfoCopy.setAfterinfo(pfmStatisAfterData[i], i);
			}
			
			pfmOutInfoCopy.setFileName(outputDir + manualFileName);
			pfmOutInfoCopy.setCount(manualCnt);

			if (concatnationCheck.isSelected() == false) { // not collect
				pfmOutInfoCopy.setMode(0);
			} else {
				pfmOutInfoCopy.setMode(1);
			}
			dfu.PerformanceOutputAllEx(pfmOutInfoCopy);
			
		} catch (DiskArrayException e) {
			dialog.waitStop();
			MessageDialog.display(this, e);
			setButtonState(true, MANUAL);
			setCompoEnable(true);
			updateDlg();
			treePanel.updateUI();
			return;
		}
		dialog.waitStop();
		// Only a successful write advances the sequence number and the baseline, so the next file
		// covers the interval that starts at this snapshot.
		manualCnt++;
		DFTime dfTime = getpfmDFTime(pfmStatisAfterData);
		manualCompleteMessage(dfTime.getTimeString(), manualFileName);
		pfmStatisBeforeData[0] = pfmStatisAfterData[0];
		pfmStatisBeforeData[1] = pfmStatisAfterData[1];

		setPfmStatisFileCount();
		getbutton.requestFocus();
	}

	private void manualCompleteMessage(String timeStr, String fileName) {
		// Shows the completion text, the unit time of the after snapshot, and the file name
		// without its directory.
		MessageDialog.display(this,
				DiskArrayUtility.getConfirmStr("END_FILE_OUT") + '\n' + '\n'
						+ timeStr + '\n'
						+ DiskArrayUtility.getConfirmStr("PFM_OUTPUT_FILENAME")
						+ fileName);

	}

	private DFTime getpfmDFTime(PerformanceAll[] pfmStatisData) {

		// CTL0 のビットが立っている場合は CTL1 の時刻を使う
		int idx = 0;
		if (0 != (need & 0x80000000)) {
			idx = 1;
		}
		return pfmStatisData[idx].getDFTime();
	}

	/**
	 * In concatenated mode, every write goes to "pfm.txt" and the counter stays at zero.
	 * Otherwise, the name uses the current counter, which is then advanced. Example with
	 * max_figure 3: "pfm000.txt", then "pfm001.txt".
	 */
	private void setPfmStatisFileCount() {
		if (concatnationCheck.isSelected() == true) {
			manualFileName = "pfm.txt";
			fileCnt = StringTools.toNumberString(0, max_figure);
		} else {
			manualFileName = "pfm" + fileCnt + ".txt";
			fileCnt = getFileCountDetail(fileCnt);
			if (fileCnt.length() == 0)
				return;
		}

	}

	/**
	 * Counts from 0 to max_count - 1 and then wraps. Example with max_count 100: "098" becomes 99,
	 * and "099" gives 100 >= 100, so it wraps to 0. An unparsable value counts as 0 and yields 1.
	 */
	private String getFileCountDetail(String detail) {
		int count = 0;
		try {
			count = Integer.parseInt(detail);
		} catch (NumberFormatException e) {
		}
		if (count + 1 >= max_count) {
			count = 0;
		} else {
			count++;
		}

		return StringTools.toNumberString(count, max_figure);
	}

	private void reset() {
		// max_figure sets the counter width, so a reset before preActionPerformed runs uses width
		// 0.
		fileCnt = StringTools.toNumberString(0, max_figure);
		manualCnt = 1;
		need = 0;
		int k = 0;
		aqCtls = new byte[2];
		outputDir = null;
		pfmStatisBeforeData = new PerformanceAll[2];
		// Fresh two-slot arrays drop any earlier snapshots, so a new manual run cannot compare
		// against a previous run's baseline.
		pfmStatisAfterData = new PerformanceAll[2];
	}

	public boolean isSupport(ConmanMode mode) {
		// アカウント管理と対応しているかの判定
		if (dfu.isEnableAccountManager()
				&& !dfu.checkPermission(getPermissionKey()))
			return false;

		// FUJITSUモードでの動作の判定
		if (mode.isFujitsuMode())
			return false;

		// AccountManagerとのバンドルでの動作の判定
		if (mode.isBundleModeAccount(dfu)) {
			return false;
		}

		if(dfu.isFormattingQueue()) {
			return false;
		}
		return true;
	}

	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAINMENU_PERFORM_OUTPUT_FILE;
	}

	public boolean isMenuVisible(ConmanMode mode) {
		return !mode.isBundleMode();
	}

	/********************************************
	 * パラメータのEnableを切り替える
	 * 
	 * @param on
	 *            true:enable, false:disable
	 * @param mode
	 *            0:manual, 1:auto
	 *********************************************/
	private void setButtonState(boolean on, int mode) {
		// Get Data and Stop are enabled only for a running manual acquisition. Start, Close, the
		// window close button and the settings are enabled exactly when on is true. The interval
		// fields change only in automatic mode.
		if (on == false && mode == MANUAL) {
			getbutton.setEnabled(true);
			stopbutton.setEnabled(true);
		} else {
			getbutton.setEnabled(false);
			stopbutton.setEnabled(false);
		}

		startbutton.setEnabled(on);

		// While running, the window close button is ignored, which matches the disabled Close
		// button.
		int dispose = DO_NOTHING_ON_CLOSE;
		if (on == true) {
			dispose = DISPOSE_ON_CLOSE;
		}
		this.setDefaultCloseOperation(dispose);

		closebutton.setEnabled(on);

		if (startbutton.isEnabled() == true) {
			startbutton.requestFocus();
		}

		concatnationCheck.setEnabled(on);
		dirField.setEnabled(on);
		dirViewbutton.setEnabled(on);
		for (int j = 0; j < methodButton.length; j++) {
			methodButton[j].setEnabled(on);
		}

		if (mode == AUTOMATIC) {
			hourtxt.setEnabled(on);
			minitstxt.setEnabled(on);
			counttxt.setEnabled(on);
		}

	}

	/**************************
	 * 自動取得の間隔・フィールドのenable/disable処理
	 * 
	 * @param mode
	 *            MANUAL:0, AUTOMATIC:1
	 **************************/
	private void setIntervalCntFieldStatus(int mode) {
		// Manual mode blanks and disables the interval and count fields after saving their text;
		// automatic mode restores the saved text. The previous enabled state decides whether to
		// save or restore, so repeated calls with the same mode change nothing.
		boolean on = true;
		if (mode == MANUAL) {
			on = false;
		}

		boolean enb = false;

		enb = hourtxt.isEnabled();
		if (enb && !on) {
			bk_intervalHFieldText = hourtxt.getText();
			hourtxt.setText("");
		}
		if (!enb && on) {
			hourtxt.setText(bk_intervalHFieldText);
		}
		hourtxt.setEnabled(on);

		enb = minitstxt.isEnabled();
		if (enb && !on) {
			bk_intervalMFieldText = minitstxt.getText();
			minitstxt.setText("");
		}
		if (!enb && on) {
			minitstxt.setText(bk_intervalMFieldText);
		}
		minitstxt.setEnabled(on);

		enb = counttxt.isEnabled();
		if (enb && !on) {
			bk_countFieldText = counttxt.getText();
			counttxt.setText("");
		}
		if (!enb && on) {
			counttxt.setText(bk_countFieldText);
		}
		counttxt.setEnabled(on);
	}

	public void itemStateChanged(ItemEvent e) {
		// Each radio switch fires a deselect for one button and a select for the other; only the
		// select is handled, so the fields switch once.
		if (e.getStateChange() != ItemEvent.SELECTED) {
			return;
		}

		if (e.getSource() == methodButton[0]) {
			setIntervalCntFieldStatus(0);
		}
		if (e.getSource() == methodButton[1]) {
			setIntervalCntFieldStatus(1);
		}
	}

	private void dirView() {
		File cdirFile = null;
		int confirm = 0;
		CFileChooser cfc = new CFileChooser(".");
		cfc.setFileSelectionMode(CFileChooser.DIRECTORIES_ONLY);
		cfc.setDialogTitle(DiskArrayUtility.getLabelStr("PFM_DIRVIEW_TITLE"));
		// Only an approved choice changes the field. If the canonical path cannot be resolved, the
		// field is set to an empty string.
		confirm = cfc.showOpenDialog(this);
		cdirFile = null;
		if (confirm == CFileChooser.APPROVE_OPTION) {
			cdirFile = cfc.getSelectedFile();
			if (cdirFile != null) {
				String cdirStr = null;
				try {
					cdirStr = cdirFile.getCanonicalPath();
				} catch (IOException e) {
					cdirStr = "";
				}
				dirField.setText(cdirStr);
			}
		}
	}

	/**
	 * 機能が実行可能な条件を満たしているかチェックし、
	 * 条件が満たされていなければfalseを返す。
	 *
	 * @param e ActionEvent
	 * @return 実行可能であればtrue、不可能であればfalse
	 */
	public boolean preActionPerformed(ActionEvent e) {
		try {
			// 最大ファイル数を取得
			max_count = dfu.getUtility().DF_GetPfmFileMaxCount();
			max_figure = new Long(max_count).toString().length();

			// 性能統計が選択されていなければ「開始」機能を実行させない。
			if (!isSelPfmStat()) {
				MessageDialog.displayError(this.getParent(), "PFM_NOT_SEL");
				return false;
			}

			// 性能統計が選択されかつ機能の起動に必要な定義がされていなければ
			// 「開始」機能を実行させない。
			if (dfu.getAllInfo().getPerformanceStatus() == 2
					&& isDefRgLu() == false) {
				MessageDialog.displayError(this.getParent(), "PFM_NOT_DEF");
				return false;
			}

		} catch (DiskArrayException exp) {
			MessageDialog.display(this.getParent(), exp);
			return false;
		}
		return true;
	}

	/**
	 * 性能統計が選択されているかを調べる。
	 * 選択されていない場合はfalse、それ以外ではtrueを返す。
	 * @return true:選択済み、false:未選択
	 */
	private boolean isSelPfmStat() {
		// 性能統計の選択に関してのチェック
		boolean isSelPfm = true;
		// Only status 0 counts as not selected; any other value passes.
		if (dfu.getAllInfo().getPerformanceStatus() == 0) {
			isSelPfm = false;
		}
		return isSelPfm;
	}

	/**
	 * RAIDグループ、または論理ユニットが
	 * 定義されているかを調べる。
	 * どちらも定義されていない場合falseを返す。
	 * @return true : 定義済み
	 * 			false : 未定義
	 */
	private boolean isDefRgLu() {
		// RAIDグループ、または論理ユニットの定義に関するチェック
		if (dfu.getRaidGroupInformation().getRGCount() <= 0
				&& dfu.getLogicalUnits().length <= 0) {
			// Launch is blocked only when both the RAID group count and the logical unit count are
			// zero or less.
			return false;
		} else {
			return true;
		}
	}

	public void treeSelectChanged(PfmTreeNode selectedNode) {
		this.selectedNode = selectedNode;

		// During a run the list is not refreshed; updateEnable keeps it empty until the run ends.
		if (startbutton.isEnabled() == true) {
			updateDlg();
		}
	}

	private void updateDlg() {

		// Subsystem and controller nodes, and no selection, have no item list. Cache and processor
		// nodes show their items but cannot open the detail dialog; the remaining node types can.
		if ((selectedNode instanceof PfmTreeNodeSubsystem)
				|| (selectedNode instanceof PfmTreeNodeCTL)
				|| (selectedNode == null)) {
			model.removeAllElements();
			selbtn.setEnabled(false);
		} else {
			if ((selectedNode instanceof PfmTreeNodeCache)
					|| (selectedNode instanceof PfmTreeNodeProcessor)) {
				selbtn.setEnabled(false);
			} else {
				selbtn.setEnabled(true);
			}
			model.removeAllElements();
			if (null != selectedNode) {
				String[] aqAllNames = selectedNode.getAqItemStrings();
				if (null != aqAllNames) {
					for (int i = 0; i < aqAllNames.length; i++) {
						model.addElement(aqAllNames[i]);
					}
				}
			}
		}
	}

	public void selectDetailAction() {

		// The detail dialog edits pfmOutInfo for the selected node and is modal, so isNormalEnd
		// can be read once it closes.
		PfmSelectDetailDialog pfmSelDlg = new PfmSelectDetailDialog(ConmanCommon.getParentDialog(this), pfmOutInfo, selectedNode, dfu);
		pfmSelDlg.setLockMode(true);
		pfmSelDlg.setVisible(true); // Modal

		// 詳細表示用ダイアログが正常終了していたなら
		// 親ノードの表示を切り替える
		if (pfmSelDlg.isNormalEnd() == true) {
			// The node's check state is recomputed from the edited selection; reset then drops any
			// baseline, since the selection it was taken for has changed.
			selectDetailChanged(selectedNode);
			// フィールドの初期化
			this.reset();
		}
	}

	public void selectDetailChanged(PfmTreeNode pfmTreeNode) {
		// The node's controller number picks which controller's selection is consulted.
		int ctl = pfmTreeNode.getCtlNum();
		// 選択されたノードに対応するコントローラの選択情報
		PerformanceOutputSpecifyInfo pfmInfo = pfmOutInfo.getPfmOutSpcInf()[ctl];

		// 各オブジェクトの選択肢に更新をかける
		if (pfmTreeNode instanceof PfmTreeNodePort) {
			// Full selection checks the node. Otherwise the node is unchecked and shows the
			// partial mark if some items are selected. Cache and processor nodes are not updated
			// here.
			boolean res = pfmInfo.isAllSelectedPort(dfu, ctl);
			if (res == false) {
				pfmTreeNode.setMiddle(pfmInfo.isSomeSelectedPort(dfu));
			}
			pfmTreeNode.setCheck(res);
		} else if (pfmTreeNode instanceof PfmTreeNodeRG) {
			boolean res = pfmInfo.isAllSelectedRG(dfu);
			if (res == false) {
				pfmTreeNode.setMiddle(pfmInfo.isSomeSelectedRG(dfu));
			}
			pfmTreeNode.setCheck(res);
		} else if (pfmTreeNode instanceof PfmTreeNodeLU) {
			boolean res = pfmInfo.isAllSelectedLU(dfu);
			if (res == false) {
				pfmTreeNode.setMiddle(pfmInfo.isSomeSelectedLU(dfu));
			}
			pfmTreeNode.setCheck(res);
		} else if (pfmTreeNode instanceof PfmTreeNodeDrive) {
			boolean res = pfmInfo.isAllSelectedDrive(dfu);
			if (res == false) {
				pfmTreeNode.setMiddle(pfmInfo.isSomeSelectedDrive(dfu));
			}
			pfmTreeNode.setCheck(res);
		} else if (pfmTreeNode instanceof PfmTreeNodeDriveop) {
			boolean res = pfmInfo.isAllSelectedDriveop(dfu);
			if (res == false) {
				pfmTreeNode.setMiddle(pfmInfo.isSomeSelectedDriveop(dfu));
			}
			pfmTreeNode.setCheck(res);
		} else if (pfmTreeNode instanceof PfmTreeNodeBackend) {

			boolean res = pfmInfo.isAllSelectedBackend(dfu);
			if (res == false) {
				pfmTreeNode.setMiddle(pfmInfo.isSomeSelectedBackend(dfu));
			}
			pfmTreeNode.setCheck(res);
		}
	}

	public void treeCheckChanged(PfmTreeNode pfmTreeNode, boolean isCheck) {
		// ツリーパネル上で選択されたノードのフラグを変更する。
		// その後選択されたノードのものを更新のあった形に置き換える。
		PerformanceOutputSpecifyInfo[] pfmOutInfoUpdated = pfmTreeNode.changeSelectSpecifyInfo(isCheck, pfmOutInfo.getPfmOutSpcInf());
		pfmOutInfo.setPfmOutSpcInf(pfmOutInfoUpdated);
	}

}
