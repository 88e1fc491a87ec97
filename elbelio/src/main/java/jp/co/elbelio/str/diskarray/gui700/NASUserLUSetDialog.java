/*
 * A modal dialog for editing which logical units are assigned as user LUs, by H-LUN slot, for the
 * NAS entry picked by nnc on a DFUnit. It keeps three tables in step: assigned H-LUN/LUN pairs,
 * H-LUN slots that are still empty, and free LUs that may still be assigned. The add and delete
 * buttons move rows between these tables and the freeLUs list. Nothing is sent to the unit until
 * OK, which rebuilds the slot array from the assigned table, sends it with dfu.setNASUserLU, and
 * then reloads the unit information. Sort state for the free-LU table is kept in sort_type and
 * order_type, and clicking a header cycles it.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.MappingGuardList;
import jp.co.elbelio.str.diskarray.NASUserLU;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.sorter.LogicalUnitSorter;

/**
 * Acts as the listener for its own buttons through actionPerformed, and supplies header sort icons
 * to the free-LU table's renderer through getHeaderIconName.
 */
public class NASUserLUSetDialog
        extends CDialog
            implements ActionListener, SortTableHeaderRendererListener {
	private JButton okButton;
	private JButton cancelButton;
	
	/**
	 * Assigned pairs: column 0 is the H-LUN, columns 1 to 8 are the LU details that setLUInfo
	 * fills. Column 1 is parsed back as the LUN by the delete and OK paths.
	 */
	private CTablePanel tableUserLU;
	private JButton addButton;
	private JButton delButton;
	/**
	 * A single column listing each H-LUN slot whose entry in the user LU array is -1, in slot
	 * order.
	 */
	private CTablePanel tableHLUN;
	/**
	 * Lists the LUs that may still be assigned. Row i always shows freeLUs element i, because
	 * addAction and delAction use the row index to reach the list.
	 */
	CTablePanel tableLUN;
	
	/**
	 * Stays null until OK succeeds or Cancel is pressed. getExitAction reports it to the caller
	 * after the dialog closes.
	 */
	private String exitAction = null;
	private UnitDetailFrameBase frame;
	private DFUnit dfu;
	private DefaultTableModel modelHLUN;
	/**
	 * Holds one of the SORT_TYPE_ constants. Together with order_type, it decides both the free-LU
	 * ordering and the header icons.
	 */
	private int sort_type;
	private int order_type;
	/**
	 * Working slot array for this dialog, where index is the H-LUN and the value is the LUN or -1.
	 * It is rebuilt from tableUserLU before it is sent.
	 */
	private NASUserLU nasuser;
	/**
	 * Index of the NAS entry being edited. It is passed to getNASUserLU, isAvailableUserLU and
	 * setNASUserLU.
	 */
	private int nnc;
	/**
	 * LogicalUnit objects in the same order as the rows of tableLUN. Sorting reorders this list,
	 * and the table is then rebuilt from it.
	 */
	private List freeLUs = new ArrayList();
	
	/**
	 * Serialises the button handlers, so that one table edit or the OK sequence finishes before
	 * another starts.
	 */
	private Object lockObject = new Object();
	
	
	
	
	private static final int DIALOG_SIZE_WIDTH = 640;
    private static final int DIALOG_SIZE_HEIGHT = 480;
    private static final String DIALOG_TITLE = "User LU";
    
    public static final String ACTION_OK = "ACT_OK";
    public static final String ACTION_CANCEL = "ACT_CANCEL";
    private static final String ACTION_ADD = "ACT_ADD";
    private static final String ACTION_DEL = "ACT_DEL";
    
    /**
     * These values equal the column indexes of tableLUN (LUN, capacity, RG, RAID level, D-CTL,
     * C-CTL, type, status). That lets a clicked header index go straight to toggleSort.
     */
    public static final int SORT_TYPE_LUN = 0;
    public static final int SORT_TYPE_CAP = 1;
    public static final int SORT_TYPE_RGN = 2;
    public static final int SORT_TYPE_RGL = 3;
    public static final int SORT_TYPE_DCT = 4;
    public static final int SORT_TYPE_CCT = 5;
    public static final int SORT_TYPE_TYP = 6;
    public static final int SORT_TYPE_STA = 7;
    
    public static final int ORDER_TYPE_ASCENT = 0;
    public static final int ORDER_TYPE_DECENT = 1;
    
	
	
	
	
	
	/**
	 * The components must be built by layoutInit before reset fills them. The initial sort is LUN
	 * ascending, which only sets the header icon, because freeLUs is not sorted until a header is
	 * clicked.
	 */
	public NASUserLUSetDialog(UnitDetailFrameBase frame, DFUnit dfu, int nnc) {
        super(frame, true);
        this.frame = frame;
        this.dfu = dfu;
        this.nnc = nnc;
        
        sort_type = SORT_TYPE_LUN;
        order_type = ORDER_TYPE_ASCENT;
		layoutInit();
		reset();
	}
	
	
	private void layoutInit() {
        this.setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
        this.setTitle(DIALOG_TITLE);
        
        Container content = getContentPane();
        content.setLayout(new GridBagLayout());
        
        // The main panel takes all extra space (weights 1.0, 1.0). The button row below has no
        // vertical weight, so it keeps its preferred height.
        content.add(createMainPanel(),   new GridBagConstraints
                            (0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                              GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), 0, 0));
        
        content.add(createButtonPanel(), new GridBagConstraints
                            (0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                              GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));
	}
    
    
    private JPanel createMainPanel() {
        String[]           titles = new String[] {
        		DiskArrayUtility.getLabelStr("NAS_USER_LU_DIALOG_HEADLINE"),
        };
        Component[] contents = new Component[] {
           	createUserLUPanel(),
           };
		
        return new CDynamicGridPanel(titles, contents, 0, null);
    }
    
    
    /**
     * Grid layout: the assigned table spans both columns on row 0, and the add and delete arrows
     * sit on row 1. On row 2 the H-LUN list is on the left with weightx 0, so only the free-LU
     * table widens.
     */
    private JPanel createUserLUPanel() {
    	JPanel panelUserLuTable = createUserLUTablePanel();
    	panelUserLuTable.setBorder(
                    new CTitledBorder(DiskArrayUtility.getLabelStr("NAS_USER_LU_DIALOG_LIST_ASSIGNED")));
    	panelUserLuTable.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    	
    	JPanel panelUserLuButtons = createUserLUListButtonPanel();
    	
    	JPanel panelHlunTable = createHlunTable();
    	panelHlunTable.setBorder(
                    new CTitledBorder(DiskArrayUtility.getLabelStr("NAS_USER_LU_DIALOG_LIST_HLUN")));
    	panelHlunTable.setMinimumSize(new Dimension(100, 0));
    	panelHlunTable.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    	
    	JPanel panelLuTable = createLUNTablePanel();
    	panelLuTable.setBorder(
                    new CTitledBorder(DiskArrayUtility.getLabelStr("NAS_USER_LU_DIALOG_LIST_LUN")));
    	panelLuTable.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    	
    	JPanel panel = new JPanel(new GridBagLayout());
    	panel.add(panelUserLuTable, new GridBagConstraints
                 (0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    	panel.add(panelUserLuButtons, new GridBagConstraints
                 (0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                   GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    	panel.add(panelHlunTable, new GridBagConstraints
                 (0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    	panel.add(panelLuTable, new GridBagConstraints
                 (1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    	return panel;
    }
    
    
    private JPanel createUserLUTablePanel() {
    	tableUserLU = new CTablePanel();
    	final String[] tableHeaderItems = {
    		DiskArrayUtility.getLabelStr("HG_MAPPING_HLUN"),
    		DiskArrayUtility.getLabelStr("HG_MAPPING_LUN"),
    		DiskArrayUtility.getLabelStr("HG_MAPPING_CAPA"),
    		DiskArrayUtility.getLabelStr("HG_MAPPING_RG"),
    		DiskArrayUtility.getLabelStr("HG_MAPPING_RLEV"),
    		DiskArrayUtility.getLabelStr("HG_MAPPING_D-CTL"),
    		DiskArrayUtility.getLabelStr("HG_MAPPING_C-CTL"),
    		DiskArrayUtility.getLabelStr("HG_MAPPING_TYPE"),
    		DiskArrayUtility.getLabelStr("HG_MAPPING_STAT"),
    	};
        tableUserLU.setTableHeaderItems(tableHeaderItems);
        
        // Nine widths, one for each of the nine header items. Status gets the widest column.
        final int[] tableColumnWidthes = {60, 60, 80, 88, 114, 57, 57, 57, 480,};
        tableUserLU.setTableColumnWidthes(tableColumnWidthes, false);
		
        final int[] tableColumnAlignes = {
            2, 4, 4,
            4, 2, 4,
            4, 2, 2,
        };
        tableUserLU.setTableColumnAlignes(tableColumnAlignes);
        
        // Only one assigned row can be selected, so the delete path normally handles a single
        // pair.
        tableUserLU.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableUserLU.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Each selection change re-checks whether the selected pair may be deleted. Rows whose LUN
        // is guarded keep delete disabled.
        tableUserLU.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
            	resetDelButton();
            }
        });
        return tableUserLU;
    }
    
    
    private JPanel createUserLUListButtonPanel() {
    	final JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    	addButton = new CButton(CIcon.getCIcon("arrow-add.jpg"));
    	addButton.setActionCommand(ACTION_ADD);
        addButton.addActionListener(this);
        ((CButton) addButton).setThreadMode(false);
    	delButton = new CButton(CIcon.getCIcon("arrow-del.jpg"));
    	delButton.setActionCommand(ACTION_DEL);
    	delButton.addActionListener(this);
    	((CButton) delButton).setThreadMode(false);
    	panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    	panel.add(addButton);
    	panel.add(delButton);
    	
    	// Both arrows start disabled. The selection listeners enable them once the tables have
    	// suitable selections.
    	addButton.setEnabled(false);
    	delButton.setEnabled(false);
    	return panel;
    }
    
    
	private JPanel createHlunTable() {
		tableHLUN = new CTablePanel();
    	final String[] tableHeaderItems = {
    		"H-LUN",
        };
    	tableHLUN.setTableHeaderItems(tableHeaderItems);
        
        final int[] tableColumnWidthes = {60,};
    	tableHLUN.setTableColumnWidthes(tableColumnWidthes, false);
    	
        final int[] tableColumnAlignes = {
        		2,
        };
    	tableHLUN.setTableColumnAlignes(tableColumnAlignes);
        
    	// A contiguous run of slots can be selected, but addAction proceeds only when
    	// getSelectedIndex returns exactly one index.
    	tableHLUN.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    	tableHLUN.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    	// Add depends on selections in both this list and the free-LU table, so both listeners
    	// call the same check.
    	tableHLUN.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
            	resetAddButton();
            }
        });
		return tableHLUN;
	}
	
	
	private JPanel createLUNTablePanel() {
    	tableLUN = new CTablePanel();
        
        final String[] tableHeaderItems = {
        		DiskArrayUtility.getLabelStr("HG_MAPPING_LUN"),
        		DiskArrayUtility.getLabelStr("HG_MAPPING_CAPA"),
        		DiskArrayUtility.getLabelStr("HG_MAPPING_RG"),
        		DiskArrayUtility.getLabelStr("HG_MAPPING_RLEV"),
        		DiskArrayUtility.getLabelStr("HG_MAPPING_D-CTL"),
        		DiskArrayUtility.getLabelStr("HG_MAPPING_C-CTL"),
        		DiskArrayUtility.getLabelStr("HG_MAPPING_TYPE"),
        		DiskArrayUtility.getLabelStr("HG_MAPPING_STAT"),
        };
        tableLUN.setTableHeaderItems(tableHeaderItems);
        
        final int[] tableColumnWidthes = {70, 90, 100, 130, 70, 70, 70, 480,};
        tableLUN.setTableColumnWidthes(tableColumnWidthes, false);
        
        final int[] tableColumnAlignes = {
    		2, 4, 4,
    		2, 4, 4,
    		2, 2,
        };
        tableLUN.setTableColumnAlignes(tableColumnAlignes);
        
        tableLUN.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableLUN.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tableLUN.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
            	resetAddButton();
            }
        });
        
        // Header clicks are mapped to a column index. An index of -1, from a click outside any
        // column, is ignored. Otherwise the index becomes the sort type.
        tableLUN.getTable().getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int index = tableLUN.getTable().getTableHeader().columnAtPoint(e.getPoint());
                
                if (index > -1) {
                	toggleSort(index);
                }
                
            }
        });
        // The renderer is registered only when the table is a CTable with a custom header
        // renderer. It then asks getHeaderIconName for each column's icon.
        if (tableLUN.getTable() instanceof CTable) {
            SortTableHeaderRenderer renderer = ((CTable)tableLUN.getTable()).getCustomTableHeaderRenderer();
            if (renderer != null) {
            	renderer.setSortTableHeaderRendererListener(this);
            }
        }
        
        return tableLUN;
	}
	
	
	/**
	 * Enables add only when at least one H-LUN slot and at least one free LU are selected. Either
	 * selection alone leaves it disabled.
	 */
	private void resetAddButton() {
		final int indexH = tableHLUN.getTable().getSelectedRowCount();
		final boolean hflg = indexH > 0? true: false;
		final int indexL = tableLUN.getTable().getSelectedRowCount();
		final boolean lflg = indexL > 0? true: false;
		
		if (hflg && lflg) {
        	addButton.setEnabled(true);
		}
		else {
			addButton.setEnabled(false);
		}
	}
	
	
	/**
	 * Enables delete only when rows are selected and none of them has a LUN for which the mapping
	 * guard list reports a guard. The first guarded row disables the button and stops the scan.
	 */
	private void resetDelButton() {
		final int selectedCount = tableUserLU.getTable().getSelectedRowCount();
		final boolean rowsSelected = selectedCount > 0? true: false;
		if (rowsSelected) {
			final int[] selectedIndex = tableUserLU.getSelectedIndex();
			final MappingGuardList mgl = dfu.getAllInfo().getMappingGuardList();
			for (int i = 0; i < selectedIndex.length; i++) {
				// Column 1 holds the LU name string from setLUInfo, and is parsed as the LUN
				// number for the guard lookup.
				final int lun = Integer.parseInt((String)tableUserLU.getTable().getValueAt(selectedIndex[i], 1));
				if (mgl.isLumapGuardEnableByIndex(lun)) {
					// ガード対象のため中止
					delButton.setEnabled(false);
					return;
				}
			}
						
			delButton.setEnabled(true);
		}
		else {
			delButton.setEnabled(false);
		}
	}
    
	
	/**
	 * OK has no setThreadMode call, unlike Cancel and the arrow buttons.
	 */
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));
		
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);
		
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		((CButton) cancelButton).setThreadMode(false);
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);
		
		panel.add(okButton);
		panel.add(cancelButton);
		
		return panel;
	}
	
	
	/**
	 * ダイアログ表示情報の初期化を行います。
	 */
	private void reset() {
		// resetData must run first, because the three table builders read nasuser and freeLUs. The
		// header repaint then draws the initial sort icons.
		resetData();
		resetUserLU();
		resetHLUN();
		resetLU();
		
		tableLUN.getTable().getTableHeader().repaint();
	}
	
	
	/**
	 * Loads the nnc entry through copy() before scanning the LUs. isFreeLU reads nasuser, so this
	 * order is required for the free list to exclude LUs already assigned.
	 */
	private void resetData() {
		final LogicalUnit[] lus = dfu.getLogicalUnits();
		
		// NAS用ユーザLU
		nasuser = dfu.getAllInfo().getNASUserLUAll().getNASUserLU(nnc).copy();
		
		// 割り当て可能なLU一覧
		freeLUs.clear();
		// freeLUs is cleared and refilled in dfu.getLogicalUnits order. This is the order tableLUN
		// shows until a sort is applied.
		for (int i = 0; i < lus.length; i++) {
			if (isFreeLU(lus[i])) {
				freeLUs.add(lus[i]);
			}
		}
	}
	
	
	/**
	 * 引数のLUが自由に使用できるLUであるかの判定を行います。
	 * 
	 * @param	lu	論理ユニット情報
	 * @return	自由に使用できるLUならtrue
	 */
	private boolean isFreeLU(LogicalUnit lu) {
		// An LU is free only when no slot already holds its number and the LU reports itself
		// available for this unit and nnc.
		final int lun = lu.getNo();
		
		// ユーザLUとして既に使用されているか
		final int[] userLus = nasuser.getUserLus();
		for (int i = 0; i < userLus.length; i++) {
			if (userLus[i] ==  lun) {
				return false;
			}
		}
		
		// ユーザLUとして使用可能か
		return lu.isAvailableUserLU(dfu, nnc);
	}
	
	
	/**
	 * Rebuilds the empty-slot list and selects its first row.
	 */
	private void resetHLUN() {
		tableHLUN.setDataObjects(getHLUNItems());
		tableHLUN.setSelectedIndex(0);
	}
	
	
	/**
	 * Two passes: one counts the -1 slots to size the array, and one writes each slot index
	 * through toNumberString(i, 3). For example, userLus {5, -1, -1, 7} gives two rows, for slots
	 * 1 and 2.
	 */
	private Object[][] getHLUNItems() {
		int nUnused = 0;
		final int[] userLus = nasuser.getUserLus();
		for (int i = 0; i < userLus.length; i++) {
			if (userLus[i] == -1) {
				nUnused++;
			}
		}
		// An array with no empty slots gives a table with no rows.
		final Object[][] items = new Object[nUnused][1];
		for (int i = 0, j = 0; i < userLus.length; i++) {
			if (userLus[i] == -1) {
				items[j][0] = StringTools.toNumberString(i, 3);
				j++;
			}
		}
		return items;
	}
	
	
	private void resetUserLU() {
		tableUserLU.setDataObjects(getUserLUItems());
		tableUserLU.setSelectedIndex(0);
	}
	
	
	/**
	 * Same two-pass scheme as getHLUNItems, but it keeps the slots that are not -1. Each row is
	 * the slot number, followed by the eight LU columns for its LUN. For example, {5, -1, -1, 7}
	 * gives rows for slot 0 with LUN 5 and slot 3 with LUN 7.
	 */
	private Object[][] getUserLUItems() {
		int nUsed = 0;
		final int[] userLus = nasuser.getUserLus();
		for (int i = 0; i < userLus.length; i++) {
			if (userLus[i] != -1) {
				nUsed++;
			}
		}
		// Nine columns: the H-LUN, plus the eight cells that setLUInfo writes from index 1.
		final Object[][] items = new Object[nUsed][9];
		for (int i = 0, j = 0; i < userLus.length; i++) {
			if (userLus[i] != -1) {
				items[j][0] = StringTools.toNumberString(i, 3);
				setLUInfo(userLus[i], items[j], 1);
				j++;
			}
		}
		return items;
	}
	
	
	/**
	 * 引数LUNに指定された論理ユニットの情報を引数配列に格納します。
	 * 情報を格納する配列とその開始位置を引数に指定します。
	 * 
	 * @param	lun		設定する情報に対応したLUN
	 * @param	items	格納する配列
	 * @param	begin	items配列への格納開始位置
	 */
	private void setLUInfo(int lun, Object[] items, int begin) {
		// Always writes eight cells, from begin to begin+7, so the caller's array must have at
		// least begin+8 entries.
		final LogicalUnit lu = dfu.getLuforNum(lun);
		
		RgDetail rg = null;
		if (lu != null) {
			rg = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());
		}
		
		// RG number and RAID level fall back to "---" when the RAID group lookup returns null.
		if (lu != null) {
			int i = begin;
			items[i++] = lu.getLUName();
			items[i++] = lu.getIntegratedCapacityString(dfu.getConmanMode());
			if (rg != null) {
				items[i++] = rg.getNoString();
			}
			else {
				items[i++] = "---";
			}
			if (rg != null) {
				items[i++] = rg.getLevelCombiString();
			}
			else {
				items[i++] = "---";
			}
			items[i++] = String.valueOf(lu.getDefaultCtl());
			items[i++] = String.valueOf(lu.getCurrentCtl());
			items[i++] = lu.getUnitTypeString();
			items[i++] = lu.statusToString();
		}
		else {
			// An unknown LUN still gets a row: its number comes from dfu.toLUNString and every
			// other cell is "---".
			int i = begin;
			items[i++] = dfu.toLUNString(lun);
			items[i++] = "---";
			items[i++] = "---";
			items[i++] = "---";
			items[i++] = "---";
			items[i++] = "---";
			items[i++] = "---";
			items[i++] = "---";
		}
	}
	
	
	private void resetLU() {
		tableLUN.setDataObjects(getLUItems());
		tableLUN.setSelectedIndex(0);
	}
	
	
	/**
	 * Rows are produced in freeLUs order, so row index and list index stay aligned for addAction
	 * and delAction.
	 */
	private Object[][] getLUItems() {
		final Object[][] items = new Object[freeLUs.size()][8];
		int row = 0;
		for (Iterator iter = freeLUs.iterator(); iter.hasNext();) {
			final LogicalUnit lu = (LogicalUnit) iter.next();
			setLUInfo(lu.getNo(), items[row], 0);
			
			row++;
		}
		return items;
	}
	
	
	/**
	 * ActionListenerの実装です。
	 * 
	 * @param e イベント情報
	 */
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the command string. An unknown command does nothing.
		synchronized (lockObject) {
	        final String actionCommand = e.getActionCommand();
	        
	        if (actionCommand.equals(ACTION_ADD)) {
	        	addAction();
	        }
	        else if (actionCommand.equals(ACTION_DEL)) {
	        	delAction();
	        }
	        else if (actionCommand.equals(ACTION_OK)) {
	        	okAction();
	        }
	        else if (actionCommand.equals(ACTION_CANCEL)) {
	        	cancelAction();
		    }
		}
	}
    
    
    /**
     * ADDボタン押下時の動作です。
     * 
     */
	private void addAction() {
		// Pairs the selected slot run with the selected free LUs, starting at the first selected
		// slot.
		final int[] idxh = tableHLUN.getSelectedIndex();
		final int[] idxl = tableLUN.getSelectedIndex();
		// Exactly one H-LUN index is required. A multi-row slot selection logs and does nothing.
		if (idxh.length != 1) {
			DiskArrayUtility.putAppLog("No selected H-LUN.");
			return;
		}
		if (idxl.length < 1) {
			DiskArrayUtility.putAppLog("No selected unassigned LUN.");
			return;
		}
		// Caps the pair count at the number of slot rows from the chosen one to the end. For
		// example, with 5 slot rows and row 3 chosen, at most 2 pairs are made, so one selected LU
		// gives size 1.
		final int size = StrictMath.min(idxl.length, tableHLUN.getTable().getRowCount() - idxh[0]);
		
		// tableUser選択解除
		tableUserLU.clearSelection();
		
		final DefaultTableModel modelH = (DefaultTableModel)tableHLUN.getTable().getModel();
		final DefaultTableModel modelL = (DefaultTableModel)tableLUN.getTable().getModel();
		int nUserRow = 0;
		
		// Works from the last pair back to the first, so removing the slot row at idxh[0]+i does
		// not shift the lower slot rows still to be read.
		for (int i = size - 1; i >= 0; i--) {
			// H-LUN
			final int lun = Integer.parseInt((String)tableHLUN.getTable().getValueAt(idxh[0] + i, 0));
			// LUN
			final int lun2 = Integer.parseInt((String)tableLUN.getTable().getValueAt(idxl[i], 0));
			
			DiskArrayUtility.putAppLog("Add User LU: H-LUN(" + lun + "), LUN(" + lun2 + ")");
			
			// tableHLUN、tableLUNから指定行の削除
			modelH.removeRow(idxh[0] + i);
			modelL.removeRow(idxl[i]);
			// The LU is taken from freeLUs at the table row index before it is removed. This keeps
			// the list matching tableLUN after the row removal above.
			final LogicalUnit lu = (LogicalUnit)freeLUs.get(idxl[i]);
			freeLUs.remove(idxl[i]);
			
			// 指定行をtableUserLUの行として追加
			String[] items = new String[9];
			items[0] = StringTools.toNumberString(lun, 3);
			setLUInfo(lu.getNo(), items, 1);
			
			// tableUserLUへの挿入位置を取得
			nUserRow = findIndexTable(tableUserLU.getTable(), 0, lun);
			tableUserLU.insertRow(nUserRow, items);
			
			tableUserLU.getTable().addRowSelectionInterval(nUserRow, nUserRow);
			
		}
		
		// After the loop, nUserRow is the row of the lowest H-LUN added. The selection is
		// re-applied there.
		tableUserLU.getTable().changeSelection(nUserRow, 0, true, true);
		
		// Re-selects the same positions in both source tables, which now hold the entries that
		// followed the removed ones.
		tableHLUN.setSelectedIndex(idxh[0]);
		tableLUN.setSelectedIndex(idxl[0]);
	}
	
	
	/**
	 * Returns the index of the first row whose integer value in col is greater than value, or the
	 * row count if none is. For example, rows 1, 4, 9 and value 5 give 2. An unparsable cell is
	 * logged and gives -1.
	 */
	private int findIndexTable(JTable table, int col, int value) {
		final DefaultTableModel model = (DefaultTableModel)table.getModel();
		try {
			for (int i = 0; i < model.getRowCount(); i++) {
				if (value < Integer.parseInt((String)model.getValueAt(i, col))) {
					return i;
				}
			}
			return model.getRowCount();
		}
		catch (NumberFormatException e) {
			DiskArrayUtility.putAppLog(">ASSERT: Invalid H-LUN");
			return -1;
		}
	}
    
    
    /**
     * DELボタン押下時の動作です。
     * 
     */
	private void delAction() {
		// Refuses the whole delete if any selected row's LUN is guarded. The same check is made in
		// resetDelButton.
		final int[] idx = tableUserLU.getSelectedIndex();
		if (idx.length < 1) {
			DiskArrayUtility.putAppLog("No selected User LUN.");
			return;
		}
		final MappingGuardList mgl = dfu.getAllInfo().getMappingGuardList();
		for (int i = 0; i < idx.length; i++) {
			final int lun = Integer.parseInt((String)tableUserLU.getTable().getValueAt(idx[i], 1));
			if (mgl.isLumapGuardEnableByIndex(lun)) {
				DiskArrayUtility.putAppLog("LUN " + lun + " is guarded for mapping.");
				
				// 処理中止
				return;
			}
		}
		
		// tableHLUN、tableLUN選択解除
		tableHLUN.clearSelection();
    	tableLUN.clearSelection();
		int nHlRow = 0;
		int nLunRow = 0;
		
		// Walks the selection backwards, so removing row idx[i] does not move rows still to be
		// processed.
		for (int i = idx.length - 1; i >= 0; i--) {
			// H-LUN
			final int lun = Integer.parseInt((String)tableUserLU.getTable().getValueAt(idx[i], 0));
			// LUN
			final int lun2 = Integer.parseInt((String)tableUserLU.getTable().getValueAt(idx[i], 1));
			
			DiskArrayUtility.putAppLog("Remove User LU: H-LUN(" + lun + "), LUN(" + lun2 + ")");
			
			// tableUserLUから指定行の削除
			DefaultTableModel modelUser = (DefaultTableModel)tableUserLU.getTable().getModel();
			modelUser.removeRow(idx[i]);
			
			// 指定行をtableHLUNの行として追加
			String[] items = new String[1];
			// The freed slot goes back into the H-LUN list in ascending order and is selected.
			nHlRow = findIndexTable(tableHLUN.getTable(), 0, lun);
			items[0] = StringTools.toNumberString(lun, 3);
			tableHLUN.insertRow(nHlRow, items);
			tableHLUN.getTable().addRowSelectionInterval(nHlRow, nHlRow);
			
			final LogicalUnit lu = dfu.getLuforNum(lun2);
			if (lu != null) {
				// lu不正の場合は処理しない
				// 指定行をtableLUNの行として追加
				items = new String[8];
				// The LU row is placed in ascending LUN order, using the same index for the table
				// and for freeLUs so the two stay aligned. A null LU adds to neither.
				nLunRow = findIndexTable(tableLUN.getTable(), 0, lun2);
				setLUInfo(lun2, items, 0);
				tableLUN.insertRow(nLunRow, items);
				tableLUN.getTable().addRowSelectionInterval(nLunRow, nLunRow);
				
				// ユーザ割り当て可能LU一覧に追加
				freeLUs.add(nLunRow, lu);
			}
			else {
				DiskArrayUtility.putAppLog("LU " + lun2 + " is undefined.");
			}
		}
		
		// 選択範囲を一行選択で再表示
		tableHLUN.getTable().changeSelection(nHlRow, 0, true, true);
		tableLUN.getTable().changeSelection(nLunRow, 0, true, true);
		
		// Selects the assigned row now at the first removed position.
		tableUserLU.setSelectedIndex(idx[0]);
	}
    
    
    /**
     * OKボタン押下時の動作です。
     * 
     */
	private void okAction() {
		// checkParameters returns true for every state, so this never stops the OK path.
		if (!checkParameters()) {
			return;
		}
		// Only a result of 1 from the confirmation dialog continues. Any other answer leaves the
		// dialog open with its edits.
		int rc = MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("NAS_USER_LU_SET_CONFIRM"));
		if (1 != rc) {
			return;
		}
		
		// The slot array is rebuilt from the assigned table just before it is sent, so the table,
		// not earlier state, decides what is written.
		storeUserLU(nasuser);
		
		final MessageDialog dialog = MessageDialog.waitStart2(this);
		
		// 設定実行
		try {
			// When the write fails, the wait dialog is stopped before the error is shown, and the
			// dialog stays open.
			dfu.setNASUserLU(nnc, nasuser);
		}
		catch (DiskArrayException e) {
			dialog.waitStop();
			
			MessageDialog.display(this, e);
       		return;
		}
		
		// 設定結果を取得
        try {
            // When the reload fails after a successful write, the error is shown and the parent
            // frame closes this dialog with ERROR_CLOSE_GET. exitAction is left null.
            dfu.regetAllInfo();
        } catch (DiskArrayException e) {
        	dialog.waitStop();
        	
            MessageDialog.display(this, e);
            frame.errorClose (this, "ERROR_CLOSE_GET");
            return;
        }
        
        dialog.waitStop();
        
        MessageDialog.display(this, DiskArrayUtility.getConfirmStr("NAS_USER_LU_SET_COMPLETE"));
        
        // Set only after the write and the reload both succeed.
        exitAction = ACTION_OK;
        this.cdispose();
	}
    
    
    /**
     * 引数のnasuserにユーザLUのHLUN-LUN対応関係情報を設定します。
     * 
     * @param nasuser	NASユーザLU情報
     */
	private void storeUserLU(NASUserLU nasuser) {
		final DefaultTableModel modelUser = (DefaultTableModel)tableUserLU.getTable().getModel();
		final int[] userLus = nasuser.getUserLus();
		// Every slot is reset to -1 first, so slots missing from the table end up empty. Each row
		// then writes its LUN at the index given by its H-LUN; for example, row ("3", "7") sets
		// slot 3 to 7.
		Arrays.fill(userLus, -1);
		
		for (int i = 0; i < modelUser.getRowCount(); i++) {
			final String hlun = (String)modelUser.getValueAt(i, 0);
			final String lun = (String)modelUser.getValueAt(i, 1);
			final int h = Integer.parseInt(hlun);
			final int l = Integer.parseInt(lun);
			userLus[h] = l;
		}
	}
    
    
    /**
     * ユーザがコンシューマーから入力したパラメータの妥当性チェックをします。
     * 最終的に設定可能な状態になっているかどうかの判定を行います。
     * @return	妥当性チェックの結果：良ければtrue
     */
    private boolean checkParameters() {
        // Accepts every state unconditionally.
        return true;
    }
    
    
    /**
     * CANCELボタン押下時の動作です。
     * 
     */
    private void cancelAction() {
    	// Closes without writing anything. The caller sees ACTION_CANCEL.
    	exitAction = ACTION_CANCEL;
    	this.cdispose();
    }
    
    
    /**
     * Returns ACTION_OK, ACTION_CANCEL or null, according to how the dialog closed.
     */
    public String getExitAction() {
        return (exitAction);
    }
    
    
    public String getHeaderIconName(int head) {
        int iType = 0;
        
        // Only the column equal to sort_type shows an up or down arrow, depending on order_type.
        // Every other column gets the neutral icon.
        if (this.sort_type == head) {
            if (this.order_type == ORDER_TYPE_ASCENT) {
                return "sort-up.jpg";
            } else {
                return "sort-down.jpg";
            }
        } else {
            return "sort-nop.jpg";
        }
    }
    
    
    /**
     * 引数のtypeによってソート処理を実行します。
     * 同一typeが指定された場合は、昇順・降順の切り替えを行います。
     * 別typeが指定された場合は、typeにあった内容の昇順で再表示します。
     * 
     * @param type	ソート種別
     */
    final void toggleSort(int type) {
        // Clicking the current column flips the direction, and clicking another column switches to
        // it ascending. For example, LUN ascending then a LUN click gives descending, and a
        // capacity click after that gives capacity ascending.
        if (this.sort_type == type) {
            if (order_type == ORDER_TYPE_ASCENT) {
                order_type = ORDER_TYPE_DECENT;
            } else {
                order_type = ORDER_TYPE_ASCENT;
            }
        } else {
            order_type = ORDER_TYPE_ASCENT;
            sort_type = type;
        }
        
        // The list is sorted first and resetLU then rebuilds the rows from it, which keeps table
        // rows and freeLUs aligned.
        doSortFreeLU(sort_type, order_type);
        
        tableLUN.getTable().getTableHeader().repaint();
        resetLU();
    }
    
    
    private void doSortFreeLU(int sorttype, int ordertype) {
    	int sort = -1;
    	// Maps each SORT_TYPE_ constant to the sorter's key of the same value. Any other value
    	// leaves sort at -1, and no sort happens.
    	switch (sorttype) {
    	case SORT_TYPE_LUN:		sort = 0;		break;
    	case SORT_TYPE_CAP:		sort = 1;	break;
    	case SORT_TYPE_RGN:		sort = 2;		break;
    	case SORT_TYPE_RGL:		sort = 3;	break;
    	case SORT_TYPE_DCT:		sort = 4;		break;
    	case SORT_TYPE_CCT:		sort = 5;		break;
    	case SORT_TYPE_TYP:		sort = 6;		break;
    	case SORT_TYPE_STA:		sort = 7;		break;
    	default: break;
    	}
    	
    	if (sort > -1) {
    		// Sorts freeLUs as an ArrayList, with the key, order and unit passed to
    		// LogicalUnitSorter.
    		LogicalUnitSorter.doSort((ArrayList)freeLUs, sort, ordertype, dfu);
    	}
    }
    
}
