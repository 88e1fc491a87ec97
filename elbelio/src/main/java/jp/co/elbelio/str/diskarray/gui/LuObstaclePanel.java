/*
 * Shows, in a two-column read-only table, each LU's number and its segment count taken from PIN
 * information. refresh picks the unite or single PIN array and builds segmentCount parallel to the
 * unit's LU list. reset then turns these into the table model, so createCenterPanel and refresh
 * must both run before reset. The panel has nothing to apply, and isSupport hides it for the DF800
 * unit type.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PINInformation;

/**
 * LuObstaclePanel
 */
public class LuObstaclePanel extends MaintePanel {

	/** PIN情報テーブル */
	private JTable pintable;

	/** uniteモード */
	private boolean uniteMode;

	/** ＬＵのオブジェクト */
	private LogicalUnit[] luobjs;

	/** ＰＩＮ情報 */
	private PINInformation pinInfo;

	/** segment数 */
	private int[] segmentCount;


	/** 
	 * constructor
	 * 
	 * @param	pinInfo	PINInformation
	 * @param	uniteMode	uniteモード
	 */
	public LuObstaclePanel(PINInformation pinInfo, boolean uniteMode) {
		this.pinInfo = pinInfo;
		this.uniteMode = uniteMode;
	}

	// panel作成
	@Override
		public JPanel createCenterPanel() {

		JPanel rootPanel = new JPanel();
		JPanel pinPanel = new JPanel();

		// pintable is created only here; reset and pinCreateTable dereference it.
		this.pintable = new CTable();

		CScrollPane pinPane = new CScrollPane(this.pintable);
		pinPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		pinPane.setMinimumSize(new Dimension(300, 300));

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		// One constraints object is reused for several components. GridBagLayout.setConstraints
		// stores a copy, so later anchor or fill changes do not alter earlier ones.
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.insets  = new Insets(2, 4, 2, 4);

		pinPanel.setLayout(gridbag);

		JPanel pinPanel2 = new JPanel();
		pinPanel2.setLayout(new BorderLayout());
		pinPanel2.add(pinPane);

		JPanel pinInnerPanel = new JPanel();
		pinInnerPanel.setLayout(gridbag);

		// Fill stays NONE here, so the table panel keeps its size and is centred in its cell.
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(pinPanel2, constraints);
		pinInnerPanel.add(pinPanel2);

		MakeTablePanel makeTable = new MakeTablePanel();
		String[] labels;
		Component[] contents;

		labels = new String[1];
		contents = new Component[1];
		labels[0] = DiskArrayUtility.getLabelStr("PIN_INFO");
		contents[0] = pinInnerPanel;
		pinPanel = makeTable.makeTable(labels, contents);

		rootPanel.setLayout(gridbag);
		// The outer labelled panel is the one component that fills both directions, anchored
		// top-left with no insets.
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets  = new Insets(0, 0, 0, 0);
		gridbag.setConstraints(pinPanel, constraints);
		rootPanel.add(pinPanel);

		pinPanel2.setBackground(Color.white);

		return rootPanel;
	}

	/**
	 * データリフレッシュ
	 * 
	 * @exception	DiskArrayException	情報取得に失敗した場合
	 */
	@Override
	public void refresh() throws DiskArrayException {
		int[] pinArray = null;
		// Unite pins are used only when the option is open and the panel is in unite mode; every
		// other case reads the single pins.
		if (this.pinInfo.isOptionOpen() && this.uniteMode) {
			pinArray = this.pinInfo.getUnitePins();
		} else {
			pinArray = this.pinInfo.getSinglePins();
		}

		this.luobjs = dfu.getLogicalUnits();

		// segmentCount[i] belongs to luobjs[i]. The PIN array is indexed by LU number, e.g. LU
		// number 12 reads pinArray[12], so every LU number must lie within that array.
		this.segmentCount = new int[this.luobjs.length];
		for (int i = 0; i < this.luobjs.length; i++) {
			this.segmentCount[i] = pinArray[this.luobjs[i].getNo()];
		}
	}

	/**
	 * データリセット
	 */
	@Override
	public void reset() {
		// Uses the luobjs and segmentCount from the last refresh; calling reset before any refresh
		// passes a null array.
		this.pintable.setModel(pinCreateModel(this.segmentCount));
		pinCreateTable();
	}
	
	/**
	 * HELP Key
	 */
	@Override
	public String getHelpKey() {
		return "";
	}

	/**
	 * タイトル
	 */
	@Override
	public String getTitle() {
		// "(internal)" marks the case where the option is open but unite mode is off.
		if (this.pinInfo.isOptionOpen() && !this.uniteMode) {
			return "LU Obstacle(internal)";
		} else {
			return "LU Obstacle";
		}
	}

	/**
	 * Applyボタン有り
	 */
	@Override
		public boolean needApply() {
			return false;
	}

	/**
	 * Apply時のパラメタチェック
	 * 
	 * @return	エラー時はエラーメッセージ　成功時はnull
	 */
	@Override
	public String checkParameter() {
		return null;
	}

	/**
	 * Applyボタンアクション
	 * 
	 * @return	true:成功
	 */
	@Override
	public boolean apply() {
		return true;
	}

	/**
	 * TableModel作成
	 */
	public DefaultTableModel pinCreateModel(int[] pinarray) {

		// Rows follow the array length, and every cell refuses editing, so the table is display
		// only.
		DefaultTableModel defTM = new DefaultTableModel(pinarray.length, 2) {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		// 列名をリソースファイルから読み込む。
		String luColumnName = DiskArrayUtility.getLabelStr("PIN_RGP_LU");
		String segmentColumnName = DiskArrayUtility.getLabelStr("SEGMENT");
		String[] columnNames = {luColumnName, segmentColumnName};
		defTM.setColumnIdentifiers(columnNames);

		// Column 0 reads luobjs[i], so pinarray must be parallel to luobjs, as segmentCount is.
		for (int i = 0; i < pinarray.length; i++) {
			for (int j = 0; j < 2; j++) {
				if (j == 0) {
					String value = Integer.toString(this.luobjs[i].getNo());
					defTM.setValueAt(value, i, j);
				} else {
					// The count is shown as an unsigned 32-bit value, e.g. -1 is displayed as
					// 4294967295.
					String value = Long.toString((long)pinarray[i] & 0xffffffffL);
					defTM.setValueAt(value, i, j);
				}
			}
		}

		return defTM;
	}

	/**
	 * テーブルの作成
	 */
	public void pinCreateTable() {
		this.pintable.setShowHorizontalLines(false);
		this.pintable.setShowVerticalLines(false);
		this.pintable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.pintable.setRowSelectionAllowed(true);
		this.pintable.getTableHeader().setResizingAllowed(false);
		this.pintable.getTableHeader().setReorderingAllowed(false);
		this.pintable.sizeColumnsToFit(4);
		this.pintable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	}

	/**
	 * 実行可否調査
	 * 
	 * @return	true:実行可能
	 */
	@Override
	public boolean isSupport() {
		// DF800 units never support this panel; otherwise unite mode or an open option is
		// required.
		if (this.dfu.getDFType() == DFUnit.DF800) {
			return false;
		}
		return this.uniteMode || this.pinInfo.isOptionOpen();
	}

}
