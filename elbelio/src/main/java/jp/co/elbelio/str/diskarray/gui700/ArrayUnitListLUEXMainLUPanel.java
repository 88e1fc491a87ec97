/*
 * Lists the parent LUs from the unit's integration LU information in a Swing table. DF800 units
 * get seven data columns; other units get nine, adding the default and current controller. reset
 * copies the parent LU numbers into main_luns and builds the rows from them. The icon callbacks,
 * getSelectedObject and the selection helpers then map table rows to LU numbers through main_luns.
 * In each branch the titles, the widths and the row width must keep the same column count.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo2;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListLUEXMainLUPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {
	/**
	 * Parent LU numbers in row order; reset fills this array and it stays null until then.
	 */
	private int[] main_luns;

	public ArrayUnitListLUEXMainLUPanel(DFUnit dfu) {
		super(dfu);
	}

	protected void layoutInit() {
		// テーブルのモデルを作成します
		Object[] tableTitles;
        // DF800 leaves out the two controller columns, so its layout has eight titles instead of
        // ten.
        if (dfu.getDFType() == DFUnit.DF800) {
    		tableTitles = new Object[] {
    			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"), // アイコン
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"), // LUN
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"), // 容量
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"), // RG番号
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"), // データ冗長レベル
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"), // LUタイプ
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS"), // 状態
    			"",
        		};
        } else {
    		tableTitles = new Object[] {
    			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"), // アイコン
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"), // LUN
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"), // 容量
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"), // RG番号
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"), // データ冗長レベル
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"), // デフォルトコントローラ
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"), // 現在のコントローラ
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"), // LUタイプ
    			DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS"), // 状態
    			"",
        	};
        }
		DefaultTableModel model = new DefaultTableModel(tableTitles, 0);
		listTable.setModel(model);

		// 各カラムのサイズを設定します(ヘッダもここで変える)
		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int index) {
				int[] widths ; 
				// インデックスに基づきカラムのサイズを指定します。
		        if (dfu.getDFType() == DFUnit.DF800) {
		        	// Eight widths for DF800 and ten for other units, one per title in the
		        	// matching branch.
		        	widths = new int[] { 20, 60, 80, 88, 114, 57, 480, -1 };
		        } else {
		        	widths = new int[] { 20, 60, 80, 88, 114, 57, 57, 57, 480, -1 };
		        }
		        return widths[index];
			}

			public boolean isResizable(int index) {
				return true;
			}
		});
		IconicTableCellRenderer renderer = new IconicTableCellRenderer();
		renderer.setCellRendererListener(this);
		TableColumnModel tcm = listTable.getColumnModel();
		tcm.getColumn(0).setCellRenderer(renderer);

		// One renderer instance is shared by all of these columns, so the right alignment set
		// afterwards still applies to each of them.
		DefaultTableCellRenderer leftTableCellRenderer = new DefaultTableCellRenderer();
		tcm.getColumn(2).setCellRenderer(leftTableCellRenderer);
		tcm.getColumn(3).setCellRenderer(leftTableCellRenderer);
        if (dfu.getDFType() != DFUnit.DF800) {
    		tcm.getColumn(5).setCellRenderer(leftTableCellRenderer);
    		tcm.getColumn(6).setCellRenderer(leftTableCellRenderer);
        }
		leftTableCellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	public void reset() {
		this.initializeScrollBarPosition();
		this.setDataObjects(getItems());
	}

	private Object[][] getItems() {
		IntegrationLUInfo2 ii = dfu.getAllInfo().getIntegrationLUInfo2();
		int count = ii.getParentLUCount();
		LogicalUnit lu;
	    // The RG number is formatted to 3 digits on DF800 and to 2 digits otherwise.
	    int rgCount = 2;
        if (dfu.getDFType() == DFUnit.DF800) {
        	rgCount = 3;
        } 
		main_luns = new int[count];
		// Copies only the first count parent LU numbers; getParentLUNs needs at least count
		// entries, or arraycopy throws IndexOutOfBoundsException.
		System.arraycopy(ii.getParentLUNs(), 0, main_luns, 0, count);
		RgDetail rgd;
		Object[][] data;
        if (dfu.getDFType() == DFUnit.DF800) {
        	data = new Object[count][7];
        } else {
        	data = new Object[count][9];
        }
		for (int i = 0; i < count; i++) {
			lu = dfu.getLuforNum(main_luns[i]);
			// getRGInfo may return null, in which case the level column shows "---".
			rgd = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());
			data[i][1] = StringTools
					.toNumberString(lu.getNo(), 4);
			data[i][2] = dfu.getUtility()
					.blockToFloatedAutoUnitString(lu.getIntegratedCapacity());
			data[i][3] = StringTools.toNumberString(lu
					.getRGNo(), rgCount);
			data[i][4] = ((null != rgd) ? rgd
					.getLevelCombiString() : "---");
	        if (dfu.getDFType() == DFUnit.DF800) {
	        	data[i][5] = lu.getUnitTypeString(dfu);
	    		data[i][6] = lu.statusToString();
	        } else {
	            // On units other than DF800, columns 5 and 6 hold the controller numbers, which
	            // pushes the unit type and status to columns 7 and 8.
	            data[i][5] = Long.toString(lu.getDefaultCtl());
	            data[i][6] = Long.toString(lu.getCurrentCtl());
	            data[i][7] = lu.getUnitTypeString(dfu);
	            data[i][8] = lu.statusToString();
	        }
		}
		return data;
	}

	public String getIconName(int column, int row, boolean isSelected,
			boolean isFocused) {

		if (0 != column || -1 == row) {
			return null;
		}
		// アイコンを取得
		if (row >= main_luns.length) {
            // Rows past the current main_luns get no icon.
            return null;
        }
		return dfu.getLUListIconName(main_luns[row], isSelected);
	}

	public String[] getOverIconNames(int column, int row, boolean isSelected,
			boolean isFocused) {

		if (0 != column || -1 == row) {
			return null;
		}
		if (row >= main_luns.length) {
            return null;
        }

		// The row is turned into an LU number before asking the unit for its overlay icons.
		int i = main_luns[row];
		return dfu.getLUOverIconNames(i);
	}

	public DFViewObj getSelectedObject() {
		int[] index = this.getSelectedTableIndex(listTable);
		if (null == index)
            return null;
		// Only the first selected row is wrapped, by its parent LU number.
		DFViewObj obj = new DFViewObjLUEXMainLU(this.main_luns[index[0]]);

		return obj;
	}

	public boolean isFocus() {
		return listTable.isFocusOwner();
	}

	/**
	 * Replaces the selection with the first row whose LU number matches; does nothing if no row
	 * matches or reset has not run yet.
	 */
	public void selectLUN(int no){
		if (null == main_luns)
            return;
		for (int i = 0; i < this.main_luns.length; i++){
			if(no == main_luns[i]){
				listTable.setRowSelectionInterval(i,i);
				break;
			}
		}
		return;
	}

	public int getSelectedMainLUNo() {
		// The cast works because getSelectedObject only ever builds a DFViewObjLUEXMainLU; with no
		// selection it returns -1.
		DFViewObjLUEXMainLU obj = (DFViewObjLUEXMainLU)getSelectedObject();
		if (null == obj)
            return -1;
		return obj.getLUNo();
	}

	// 指定LUNの行を選択に追加します
	public void selectedListItems( int j ){

		// Unlike selectLUN, this adds the matching row to the current selection instead of
		// replacing it.
		for(int i=0; i<main_luns.length; i++ ){
			if( j == main_luns[i]) {
				listTable.addRowSelectionInterval(i,i);
				break;
			}
		}
	}

}
