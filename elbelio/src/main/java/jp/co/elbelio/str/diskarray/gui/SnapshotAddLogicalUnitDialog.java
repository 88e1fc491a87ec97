/*
 * Shows a modal dialog listing the logical units that can join one snapshot data pool on a given
 * controller, and on OK sends the selected units to the array and then re-reads LU information.
 * getLuItems keeps only the LUs that pass isAddableToDataPool, builds the table rows, and fills
 * lu_nos so that table row i stands for LU number lu_nos[i]. okAction records the selected row
 * indices and turns them into LU numbers through lu_nos. A single revision check decides both
 * whether several rows may be selected and whether the single-LU or list-based add call is used.
 * normalEnd becomes true only after both the add and the re-read succeed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PoolLuAddList;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

// RAID USER INTERFACE DIALOG
// SNAPSHOTのプールタブで、もう一つセグメントを
// 追加するダイアログボックスです。
public class SnapshotAddLogicalUnitDialog extends CDialog {
	private Frame frame;
	private DFUnit dfUnit;
	private JTable listTable;
	private DefaultTableModel tableModel;
	
	/**
	 * Besides picking the controller for the add call, this value replaces "Y" in the confirmation
	 * message.
	 */
	private int ctl_no;			// 0：ctl1, 1:ctl2 -1:単一
	private int pool_no;		// 番号を0開始でセットすること
	/**
	 * Filled by getLuItems, parallel to the table rows: entry i is the LU number shown in row i.
	 */
	private int[] lu_nos;
	/**
	 * Row indices captured by okAction and read later by the APIRunner and by getSelectedLUNo.
	 */
	private int[] selected;
	
	private JButton okButton;
	private JButton cancelButton;
	
    /**
     * Stays false on cancel or on any failure; it is set only at the end of a fully successful
     * okAction.
     */
    private boolean normalEnd;
    /**
     * The OK and Cancel handlers both lock this object, so one handler's body finishes before the
     * other's starts.
     */
    private Object syncObject = new Object();

	public SnapshotAddLogicalUnitDialog(Frame frame, DFUnit dfUnit, 
			int ctl_no, int pool_no
			) {
		// The dialog is modal, so a caller's setVisible(true) returns only after it is disposed,
		// and the caller can then read isNormalEnd.
		super(frame, true);
		
		this.frame = frame;
		this.dfUnit = dfUnit;
		this.ctl_no = ctl_no;
		this.pool_no = pool_no;
        this.normalEnd = false;
		
		// This must run after the fields are set, because getLuItems reads dfUnit, ctl_no and
		// pool_no, and the selection mode reads dfUnit.
		layoutInit();
	}

	/**
	 * レイアウト編集
	 */
	private void layoutInit() {
		setSize(500, 200);
		setTitle("Add Logical Unit");

		Container container = getContentPane();
		container.setLayout(new BorderLayout());
		
		container.add(BorderLayout.NORTH, createMessagePanel());
		container.add(BorderLayout.CENTER, createLogicalUnitInfoPanel());
		container.add(BorderLayout.SOUTH, createButtonPanel());
	}
	
	/**
	 * メッセージパネルの作成
	 */
	private JPanel createMessagePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(new CLabel(DiskArrayUtility.getConfirmStr("SNAPSHOT_ADD_LU_MSG1")),
					new GridBagConstraints(
							-1, -1, 
							0, 1, 1, 1, 
							GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
							new Insets(2, 4, 2, 4), 0, 0));
		return panel;
	}

	/**
	 * 追加できるセグメント(LU)の一覧を表示
	 */
	private JPanel createLogicalUnitInfoPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		
		//論理ユニットテーブルの作成
		listTable = new CTable() {
			@Override
			public boolean isCellEditable(int row, int column) {	
				return false;
			}
		};
		
		JScrollPane scoPane = new CScrollPane();
		scoPane.getViewport().add(listTable, null);
		
		listTable.setShowHorizontalLines(true);
		listTable.setShowVerticalLines(true);	
		listTable.setRowSelectionAllowed(true);
		listTable.setColumnSelectionAllowed(false);
		// Single selection on older revisions matches the single-LU add path in okAction, which
		// sends only selected[0].
		listTable.setSelectionMode(isEnableMultiSelection() ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
		
		listTable.setRowSelectionAllowed(true);

		
		panel.add(
				scoPane, 
				new GridBagConstraints(
						0, 0, 
						1, 1, 1, 1, 
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
						new Insets(2, 4, 2, 4), 0, 0));
		
		setBackground(Color.white);

		//列の長さ決定
		String str[] = {DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"), 
						DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
						DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"), 
						DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
						DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
						DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS")
						};
		// getLuItems also fills lu_nos as a side effect, so the row-to-LU mapping exists before OK
		// can be pressed.
		DefaultTableModel model = new DefaultTableModel(getLuItems() ,str);
		listTable.setModel(model);
		
		TableColumnModel tModel = listTable.getColumnModel();
		tModel.getColumn(0).setPreferredWidth( 70);
		tModel.getColumn(1).setPreferredWidth( 75);
		tModel.getColumn(2).setPreferredWidth(105);
		tModel.getColumn(3).setPreferredWidth(120);
		tModel.getColumn(4).setPreferredWidth( 60);
		
		listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		listTable.getTableHeader().setResizingAllowed(true);
		listTable.getTableHeader().setReorderingAllowed(false);
		
		// cell renderer
		DefaultTableCellRenderer dtcr    = new DefaultTableCellRenderer();
		// Right-aligns only the capacity column.
		tModel.getColumn( 1 ).setCellRenderer( dtcr );
		dtcr.setHorizontalAlignment( DefaultTableCellRenderer.RIGHT );

		return panel;
	}

	/**
	 * 追加できるセグメント(LU)を列挙
	 */
	private Object[][] getLuItems() {
		LogicalUnit[] allLUs = dfUnit.getLogicalUnits();
		// Sized for the worst case where every LU qualifies; only the first count entries are used
		// afterwards.
		int[] list = new int[allLUs.length];
		
		int count = 0;
		for (int i=0; i<allLUs.length; i++) {
			// For example, with LUs 0 to 4 where only 1 and 3 qualify, list becomes [1,3,0,0,0]
			// and count is 2.
			if (allLUs[i].isAddableToDataPool(dfUnit, ctl_no, pool_no)) {
				list[count] = allLUs[i].getNo();
				count++;
			}
		}
		
		Object items[][] = new Object[count][7];
		lu_nos = new int[count];
		for (int i=0; i<count; i++) {
			// Each LU and its RAID group are looked up again by number to fill the row.
			LogicalUnit lu = dfUnit.getLuforNum(list[i]);
			RaidGroup rg = dfUnit.getRaidGroup(lu.getRGNo());
			items[i][0] = StringTools.toNumberString(lu.getNo(), 4);
			items[i][1] = lu.getCapacityString(dfUnit.getConmanMode());
			items[i][2] = StringTools.toNumberString(lu.getRGNo(), 2);
			items[i][3] = rg.getLevelCombiString();
			items[i][4] = lu.getUnitTypeString(dfUnit);
			items[i][5] = lu.statusToString();
			// Keeps row i and lu_nos[i] in step, which getSelectedLUNo and the single-LU path rely
			// on.
			lu_nos[i] = list[i]; 
		}
		
		return items;
	}
	
	/**
	 * ボタンパネルの作成
	 */
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new FlowLayout());

		// OKボタンの追加
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
                synchronized(syncObject) {
                    // ボタン操作によるダイアログの終了を制限する。
                    if (!isVisible()) {
                            return;
                    }
                    int oldState = getDefaultCloseOperation();
                    // The window's close control does nothing while okAction runs; the previous
                    // close behavior is restored afterwards.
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
	 * OKボタンを押したときの動作
	 */
	private void okAction() {
	
		selected = listTable.getSelectedRows();
		
		// An empty selection shows an error and leaves the dialog open.
		if (0 >= selected.length) {
            // LUが選択されていません
            MessageDialog.displayError( this, "SELECT_LU" );
            return;
        }
		
		// The upper limit comes from getMaxPoolLu; selecting more rows than that is rejected
		// before anything is sent.
		if (dfUnit.getMaxPoolLu() < selected.length) {
            //LU選択数が不適切な場合
            MessageDialog.displayError( this, "ERR_SELECT_LU_64" );
            return;
        }
		
		// 確認メッセージの'Y'をCTL番号に置き換え
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, 
				StringTools.replace( DiskArrayUtility.getConfirmStr("SNAPSHOT_ADD_LU_MSG2"), "Y", Integer.toString(ctl_no)))) {
			return;
		}
		
		// お待ちくださいダイアログを出す
		WaitUtil wait = new WaitUtil( this );
		APIRunner apiRun;
		
		if (dfUnit.checkRevision("x6x5") == false) {
			// 未満はI/F変更なし
			apiRun = new APIRunner() {
					public void runAPI() throws DiskArrayException {
						// Single selection guarantees exactly one row here, mapped to its LU
						// number through lu_nos.
						dfUnit.addPoolLU(ctl_no, pool_no, lu_nos[selected[0]]);
					}
				};
			
		} else {

			apiRun = new APIRunner() {
					public void runAPI() throws DiskArrayException {
						PoolLuAddList poolLuAddList = new PoolLuAddList();
						// The count is the number of selected rows, and the LU numbers come from
						// getSelectedLUNo in the same order.
						poolLuAddList.setLuCount(selected.length);
						poolLuAddList.setLu(getSelectedLUNo());
						dfUnit.addPoolLUList(ctl_no, pool_no, poolLuAddList);
					}
				};
		}

		// 変更を実行
		if (false == wait.callAPI(apiRun)) {
			return;
		}
		
		// 変更を情報に反映
		if (true == wait.callAPI( new APIRunner() {
			public void runAPI() throws DiskArrayException {
				// LU information is re-read so that later views reflect the new pool membership.
				dfUnit.getAllInfo().regetLU();
		}} )) {

			// 設定完了メッセージを出す
			MessageDialog.display(this, 
					DiskArrayUtility.getConfirmStr("SET_OK"));

			// ダイアログを終了
			normalEnd = true;
			cdispose();
		} else {
			// 情報の反映に失敗したらウィンドウを閉じる
			((UnitDetailFrameBase)frame).errorClose( 
					this, "ERROR_CLOSE_GET" );
		}
	}

	/**
	 * 正常終了フラグ取得
	 */
	public boolean isNormalEnd() {
		return normalEnd;
	}
	
	/**
	 * 選択したLUの番号を取得する
	 */
	public int[] getSelectedLUNo() {
		// Requires okAction to have set selected first. For example, selected [0,2] with lu_nos
		// [1,3,7] gives [1,7].
		int[] lun = new int[this.selected.length];
		
		for (int i=0; i<this.selected.length; i++) {
			lun[i] = lu_nos[this.selected[i]]; 
		}

		return lun;
	}

	/**
	 * 複数選択を許可するかどうか判定する(true:　許可する　false：　許可しない)
	 * @return true：　許可する　false：　許可しない
	 */
	protected boolean isEnableMultiSelection() {
		// This is the same revision test okAction uses to choose between the single and list add
		// calls.
		if (dfUnit.checkRevision("x6x5") == true) {
			return true;
		}
		return false;
	}

}
