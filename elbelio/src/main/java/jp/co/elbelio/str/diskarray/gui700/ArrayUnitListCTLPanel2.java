/*
 * Lists a unit's controllers with an icon, number and status. reset() rebuilds listObj through
 * initializeListObj and fills the number and status columns. The icon column is drawn by an
 * IconicTableCellRenderer that calls back getIconName, which reads listObj by row, so rows and
 * listObj must stay in step. Controllers whose status is 0 are left out, and those kept are listed
 * in reverse order.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * リスト上に表示するＣＴＬオブジェクト
 */
public class ArrayUnitListCTLPanel2 extends ArrayUnitListPanel implements IconicTableCellRendererListener{
	/**
	 * View objects in table-row order; initializeListObj replaces the array on each reset.
	 */
	private DFViewObjCTL2 listObj[];

	/**
	 * デフォルトコンストラクタ
	 * @param dfu DFUnit
	 */
	public ArrayUnitListCTLPanel2(DFUnit dfu){
		super(dfu);
	}

	/**
	 * リストのセルレンダラーの拡張を行う
	 * @param column int
	 * @param row int
	 * @param hasFocus boolean
	 * @param isSelected boolean
	 * @return String
	 */
	public String getIconName(int column, int row, boolean isSelected, boolean hasFocus){
		// Before the first reset there is no data, and an empty string is returned instead of
		// null.
		if( null == listObj ){ return ""; }
		if((column != 0) || (row == -1)){
			return null;
		}
		// The icon name is the object's base name plus a suffix: "-SEL.jpg" when the row is
		// selected, otherwise "-NOTSEL.jpg".
		String latest = listObj[row].getIconBaseName(dfu);
		if(isSelected){
			latest += "-SEL.jpg";
		}else{
			latest += "-NOTSEL.jpg";
		}
		return latest;
	}

	protected void layoutInit(){
		Object[] tableColumnName = { DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON") ,
									DiskArrayUtility.getLabelStr("COMPONENT_TITLE_CTL"),
									DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"), "" };
		DefaultTableModel model = new DefaultTableModel(tableColumnName, 0);
		listTable.setModel(model);

		//アイコン列のセルレンダラーを生成してセットする
		IconicTableCellRenderer renderer = new IconicTableCellRenderer();
		renderer.setCellRendererListener(this);
		listTable.getColumnModel().getColumn(0).setCellRenderer(renderer);
    renderer.setHorizontalAlignment(SwingConstants.CENTER);

		resetListColumnSize(new TableColumnSizeRenderer(){
			private int size[] = { 20,160,380, -1 };

			public int getSize(int column){
				return size[column];
			}

			public boolean isResizable(int column){
				// The icon column keeps a fixed width; every other column can be resized.
				return ( 0 != column );
			}
		});
	}

	/**
	 * 再設定
	 */
	public void reset(){
		initializeScrollBarPosition();
		Object tableData[][] = getTableItems();
		setDataObjects(tableData);
	}

	/**
	 * リスト上に表示するデータの取得
	 * @return Object[][]
	 */
	private Object[][] getTableItems(){
		initializeListObj();
		// Column 0 stays null; its icon is supplied by the renderer through getIconName.
		Object tableData[][] = new Object[listObj.length][3];
		for(int t = 0; t < tableData.length; t++){
			tableData[t][1] = listObj[t].getCTLNoString();
			tableData[t][2] = listObj[t].getStatus(dfu);
		}
		return tableData;
	}

	/**
	 * リスト上に表示する情報を初期化
	 */
	private void initializeListObj(){
		// A single-controller unit checks only controller 0; any other unit checks controllers 0
		// and 1.
		int maxctl = 1;
		if(!dfu.isSingle()){
			maxctl = 2;
		}
		int ctl_arr[] = new int[maxctl];
		int cnt = 0;
		for(int i = 0; i < maxctl ; i++){
			// Controllers reporting status 0 are skipped, and cnt counts the ones kept in ctl_arr.
			if(dfu.getCTLStatus(i) == 0) continue;
			ctl_arr[cnt++] = i;
		}

		listObj = new DFViewObjCTL2[cnt];
		int position = 0;
		// The kept controllers are copied in reverse. With both kept, ctl_arr {0,1} gives rows CTL
		// 1 then CTL 0; with only controller 1 kept, the single row is CTL 1.
		for(int i = listObj.length -1; i >= 0; i--){
			listObj[position++] = new DFViewObjCTL2(ctl_arr[i]);
		}
	}
}
