/*
 * Shows pin segment counts for each logical unit of the disk array in a read-only table, and lets
 * the user flush the pin information. refresh reads the pin data from the parent dialog's
 * PINInformation, using the unite or the single set as uniteMode chooses. It copies each LU's
 * values into four parallel arrays indexed by table row, and reset then writes those arrays into
 * the table model. createCenterPanel must run first because it creates pintable, and refresh must
 * run before reset because pinCreateModel reads the arrays. apply flushes the pin information once
 * checkParameter has had the user confirm.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PINInfoDetail;
import jp.co.elbelio.str.diskarray.PINInformation;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MainteTabDialog;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

public class LuObstaclePanel_DF800 extends MaintePanel{

	/**
	 * Chooses between the unite and single pin data in refresh, and between the two titles and tab
	 * comments.
	 */
	private boolean uniteMode = false;

	// テーブル関連
	private JTable pintable;

	// 論理ユニット
	private LogicalUnit[] luobjs = null;

	// LU毎のセグメント数
	private int[] segmentCount = null;
	/**
	 * Parallel to segmentCount: index i holds the counts for luobjs[i], which is also table row i.
	 * refresh fills them.
	 */
	private int[] middle = null;
	private int[] physical = null;
	private int[] write_uncompleted = null;




	public LuObstaclePanel_DF800(boolean uniteMode) {
		super();
		this.uniteMode = uniteMode;
	}

	public JPanel createCenterPanel(){
		JPanel mainPanel = new JPanel();
		JPanel logicalDiskPanel = new JPanel();
		JPanel subPanel = new JPanel();

		// PIN情報テーブル
		pintable = new CTable();

		// 列見出し
		String[] D5capacityTitle = new String[] {
			DiskArrayUtility.getLabelStr("PIN_RGP_LU"),
			DiskArrayUtility.getLabelStr("SEGMENT_TOTAL"),
			DiskArrayUtility.getLabelStr("SEGMENT_MIDDLE"),
			DiskArrayUtility.getLabelStr("SEGMENT_PHYSICAL"),
			DiskArrayUtility.getLabelStr("SEGMENT_WRITE_UNCOMPLETED")
		};

		// The model starts with zero rows. Overriding isCellEditable to return false makes every
		// cell read-only.
		DefaultTableModel defaultTableModel = new DefaultTableModel(D5capacityTitle, 0){
			public boolean isCellEditable(int rowIndex, int columnIndex){
				return false;
			}
		};
		pintable.setModel(defaultTableModel);

		// Runs after setModel, so the renderers are attached to the five columns of this model.
		pinCreateTable();

		// テーブルをまとめる
		JScrollPane scrollTable = new CScrollPane(pintable);
		scrollTable.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollTable.setMinimumSize(new Dimension(300,300));
		GridBagConstraints layoutTable = new GridBagConstraints();
		layoutTable.fill = GridBagConstraints.NONE;
		layoutTable.anchor = GridBagConstraints.WEST;
		layoutTable.weightx = 1;
		layoutTable.weighty = 1;
		layoutTable.insets  =  new Insets(2,4,2,4);
		GridBagLayout layout = new GridBagLayout();
		GridBagLayout layoutSub = new GridBagLayout();
		logicalDiskPanel.setLayout(layout);

		// This BorderLayout replaces the GridBagLayout set just above, so the scroll pane fills
		// logicalDiskPanel.
		logicalDiskPanel.setLayout(new BorderLayout());
		logicalDiskPanel.add(scrollTable);

		subPanel.setLayout(layoutSub);
		// The same constraints object is changed again further down; each setConstraints call
		// records the values in effect at that moment for that component.
		layoutTable.fill = GridBagConstraints.BOTH;
		layoutTable.anchor = GridBagConstraints.CENTER;
		layoutSub.setConstraints(logicalDiskPanel,layoutTable);
		subPanel.add(logicalDiskPanel);

		/******************************************/
		/* mainPanelにlogicalDiskPanelを追加して行く */
		/******************************************/
		JPanel tmpPanel = null;
		String[] labelNames = {DiskArrayUtility.getLabelStr("PIN_INFO")};
		Component[] components = {subPanel};
		tmpPanel = (new MakeTablePanel()).makeTable(labelNames,components);
		mainPanel.setLayout(layoutSub);
		layoutTable.anchor = GridBagConstraints.NORTHWEST;
		layoutTable.fill = GridBagConstraints.BOTH;
		layoutTable.insets = new Insets(0,0,0,0);
		layoutSub.setConstraints(tmpPanel,layoutTable);
		mainPanel.add(tmpPanel);

		logicalDiskPanel.setBackground(Color.white);

		return mainPanel;
	}

	public void pinCreateModel(){

		int lu = 0;

		pintable.clearSelection();
		DefaultTableModel model = (DefaultTableModel)(pintable.getModel());

		// Resizes the model to one row per LU, either dropping rows or adding empty ones. The loop
		// then overwrites every cell of each row.
		model.setRowCount(segmentCount.length);

		for(int i=0;i<segmentCount.length;i++){
			lu = luobjs[i].getNo();

			// 符号なし32ビット値として表示
			model.setValueAt(StringTools.toNumberString(lu, 4),i, 0);
			// Masking widens the int to a long read as unsigned, so a count of -1 is shown as
			// 4294967295 rather than -1.
			model.setValueAt(Long.toString(segmentCount[i] & 0xffffffffL),i, 1);
			model.setValueAt(Long.toString(middle[i] & 0xffffffffL),i, 2);
			model.setValueAt(Long.toString(physical[i] & 0xffffffffL),i, 3);
			model.setValueAt(Long.toString(write_uncompleted[i] & 0xffffffffL),i, 4);


		}
		pintable.setModel(model);

	}

	public void pinCreateTable(){
		pintable.setShowHorizontalLines(true);
		pintable.setShowVerticalLines(true);
		pintable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		pintable.setRowSelectionAllowed(true);
		pintable.getTableHeader().setResizingAllowed(false);
		pintable.getTableHeader().setReorderingAllowed(false);
		pintable.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);
		pintable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		TableColumnModel columnModel = pintable.getColumnModel();

		DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();

		// Column 0, the LU number, keeps the default renderer. Columns 1 to 4 share a single
		// renderer that right-aligns the counts.
		for ( int i=1; i<pintable.getColumnCount(); i++ ){
			TableColumn column = columnModel.getColumn(i);
			column.setCellRenderer( cellRenderer );
			cellRenderer.setHorizontalAlignment(JLabel.RIGHT);
		}

	}

	public void refresh() throws DiskArrayException {
		// Requires the parent dialog to be a MainteTabDialog; any other parent makes this cast
		// throw.
		PINInformation pininfo = ((MainteTabDialog)getParentDialog()).getPINInformation();

		int[] pins;
		PINInfoDetail[] luDetail;

		if(uniteMode){
			pins = pininfo.getUnitePins();
			luDetail = pininfo.getUniteLUDetail();
		}
		else{
			pins = pininfo.getSinglePins();
			luDetail = pininfo.getSingleLUDetail();
		}

		luobjs = dfu.getLogicalUnits();

		segmentCount = new int[luobjs.length];
		middle = new int[luobjs.length];
		physical = new int[luobjs.length];
		write_uncompleted = new int[luobjs.length];

		for(int i=0; i<luobjs.length; i++){
			// pins and luDetail are indexed by LU number, not by row. With LUs 0 and 5, row 1
			// reads pins[5], so both arrays need at least highest LU number + 1 entries.
			segmentCount[i] = pins[luobjs[i].getNo()];

			middle[i] = luDetail[luobjs[i].getNo()].getMiddleCount();
			physical[i] = luDetail[luobjs[i].getNo()].getPhysicalCount();
			write_uncompleted[i] = luDetail[luobjs[i].getNo()].getWriteUncompletedCount();
		}
		return;

	}

	public void reset(){
		pinCreateModel();
	}

	public String getHelpKey()
	{
		return "";
	}

	public String getTitle(){
		if( !uniteMode ) {
			return "LU Obstacle(internal)";
		}
		else {
			return "LU Obstacle";
		}
	}

	public String getTabComment(){
		if(!uniteMode ) {
			return DiskArrayUtility.getLabelStr("MAINTE_LU_OBSTACLE_INTERNAL_COMMENT");
		}
		else
		{
			return DiskArrayUtility.getLabelStr("MAINTE_LU_OBSTACLE_COMMENT");
		}
	}

	public boolean needApply(){return false;}
	public boolean needRefreshBtn(){return false;}
	public boolean needFlushBtn(){return false;}

	/**
	 * Returns null to let the flush go ahead, or a message key when the user declines.
	 */
	public String checkParameter()
	{
		if(!confirm())
		{
			return "MAINTE_TAB_DIALOG_CHECK_PARAM_CANCEL";
		}
		return null;
	}

	// PIN情報フラッシュのユーザ確認
	private boolean confirm()
	{
		String message = DiskArrayUtility.getConfirmStr("MAINTE_PIN_INFO_FLUSH_INQUIRY");
		// Any status other than OK_STATUS counts as a refusal.
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, message))
		{
			return false;
		}
		return true;
	}

	public String getEndMessage()
	{
		return DiskArrayUtility.getConfirmStr("MAINTE_PIN_INFO_FLUSH_COMPLETE");
	}

	public boolean apply() throws DiskArrayException
	{
		dfu.getUtility().DF_FlushPinInfo(dfu);

		return true;
	}

	// テーブル再作成に使用するデータ取得
	public void refreshAction()throws DiskArrayException {
		// Re-reads the pin information through the parent dialog, and the dialog rebuilds its
		// table; this panel's arrays stay as they are until refresh runs again.
		MainteTabDialog parent = (MainteTabDialog)getParentDialog();
		parent.callGetPINInformation();
		parent.resetPINInformationTable();
	}

	public boolean isSupport()
	{
		// True only when the unit type equals DF800 exactly.
		if(dfu.getDFType() == DFUnit.DF800) {
			return true;
		}
		else {
			return false;
		}
	}

}
