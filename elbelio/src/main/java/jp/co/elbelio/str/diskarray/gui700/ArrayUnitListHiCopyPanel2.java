/*
 * Shows the Hi-Copy pairs of a disk array unit in a table the user can sort by LUN, pair status or
 * remote serial by clicking header columns 1, 2 or 5. getListObjects copies the pair records into
 * hcluns, reorders them with doSort according to sort_type and order_type, and turns them into
 * rows. hcluns keeps that sorted order, so getSelectedObject and getIconName can map a row index
 * back to its record. toggleSort changes the sort state and reloads the table, and
 * getHeaderIconName reports the matching arrow for each sortable header. Column 0 shows an LU icon
 * built from the pair attribute, the LU's status and the pair status.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HiCopyInformation;
import jp.co.elbelio.str.diskarray.HiCopyLuInfo;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjHiCopyLU;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListHiCopyPanel2 extends ArrayUnitListPanel implements IconicTableCellRendererListener, SortTableHeaderRendererListener{
	/**
	 *  Hi-Copy 情報を保持する配列
	 */
	private HiCopyLuInfo[] hcluns;
	
	/**
	 * ソート種別
	 */
	private int sort_type = SORT_TYPE_LUN;
	
	//以下のタイプが定義済み
	public final static int SORT_TYPE_LUN = 0;
	public final static int SORT_TYPE_STATUS = 1;
	public final static int SORT_TYPE_REMOTESERIAL = 2;
	
	/**
	 * ソートオーダータイプ
	 */
	private int order_type = ORDER_TYPE_LARGER;
	
	//以下のタイプが定義済み
	public final static int ORDER_TYPE_LARGER = 0;
	public final static int ORDER_TYPE_SMALLER = 1;
	
	public ArrayUnitListHiCopyPanel2(DFUnit dfu){
		super(dfu);
	}

	@Override
	protected void layoutInit() {
		// table mouseListener
		listTable.getTableHeader().addMouseListener(
				new MouseAdapter() {
					public void mouseClicked(MouseEvent me){
						// Header columns 1, 2 and 5 map to a sort type, and other columns do
						// nothing; these indices must match the header array and
						// getHeaderIconName.
						int col = listTable.getTableHeader().columnAtPoint(me.getPoint());
						if(1 == col){
							toggleSort(SORT_TYPE_LUN);
						}else if(2 == col){
							toggleSort(SORT_TYPE_STATUS);
						}else if(5 == col){
							toggleSort(SORT_TYPE_REMOTESERIAL);
						}
					}
				}
		);
		
		// Header arrow icons are only hooked up when the table is a CTable that has a custom
		// header renderer.
		if(listTable instanceof CTable){
			SortTableHeaderRenderer str = ((CTable)listTable).getCustomTableHeaderRenderer();
			
			if(null != str){
				str.setSortTableHeaderRendererListener(this);
			}
		}
		
		Object headerName[] = {
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("HICOPY_LIST_LUN"),
				DiskArrayUtility.getLabelStr("HICOPY_LIST_STATUS"),
				DiskArrayUtility.getLabelStr("HICOPY_LIST_RATE_OF_DIF"),/*RATE OF DIFFERENCE*/
				DiskArrayUtility.getLabelStr("HICOPY_LIST_REMOTE_TYPE"),
				DiskArrayUtility.getLabelStr("HICOPY_LIST_REMOTE_SERIAL"),
				DiskArrayUtility.getLabelStr("HICOPY_LIST_REMOTE_LDEV"),
				""
		};		
		DefaultTableModel tableModel = new DefaultTableModel(headerName,0);
		
		listTable.setModel(tableModel);
		
		IconicTableCellRenderer renderer = new IconicTableCellRenderer();
		renderer.setCellRendererListener(this);
		
		TableColumnModel tableColumnModel = listTable.getColumnModel();
		
		tableColumnModel.getColumn(0).setCellRenderer(renderer);
	
		resetListColumnSize(
				new TableColumnSizeRenderer(){
					public boolean isResizable(int col) {
						return true;
					}
					public int getSize(int col){
						int[] iSize = {20,60,70,120,180,180,130,-1};
						return iSize[col];
					}
				}
		);		

		//文字を右詰めで格納
        DefaultTableCellRenderer dtcr = new DefaultTableCellRenderer();
        dtcr.setHorizontalAlignment(SwingConstants.RIGHT);
        // Column 3 holds the difference-rate text, which is shown right-aligned.
        tableColumnModel.getColumn(3).setCellRenderer(dtcr);
	}

	public void reset() {
		initializeScrollBarPosition();
		resetCommon();
	}
	
	protected void resetCommon(){
		setDataObjects(getListObjects());
		// The header is repainted so its arrow icons follow the new sort state.
		listTable.getTableHeader().repaint();
	}

	@Override
	public String getHeaderIconName(int col) {
		//アイコンを出す列はこの3つだけ
		boolean sortedColumn = false;
		
		switch(col){
		case 1:
			sortedColumn = (SORT_TYPE_LUN == sort_type);
			break;
		case 2:
			sortedColumn = (SORT_TYPE_STATUS == sort_type);
			break;
		case 5:
			sortedColumn = (SORT_TYPE_REMOTESERIAL == sort_type);
			break;
		default:
			return null;
		}
		
		// The active column shows sort-up for LARGER and sort-down for SMALLER; the other sortable
		// columns show sort-nop.
		if(sortedColumn){
			if(ORDER_TYPE_LARGER == order_type){
				return "sort-up.jpg";
			}else{
				return "sort-down.jpg";
			}
		}else{
			return "sort-nop.jpg";
		}
	}
	
	/**
	 * ソート種別を変更する
	 */
	public void toggleSort(int new_sort_type){
		// Clicking the current sort column while in LARGER switches to SMALLER; any other click
		// resets to LARGER. Example: LUN/LARGER then a LUN click gives LUN/SMALLER, another LUN
		// click gives LUN/LARGER, and a STATUS click gives STATUS/LARGER.
		if(ORDER_TYPE_LARGER == order_type && new_sort_type == sort_type){
			order_type = ORDER_TYPE_SMALLER;
		}else{
			order_type = ORDER_TYPE_LARGER;
		}
		
		sort_type = new_sort_type;
		resetCommon();
	}

	public Object[][] getListObjects(){
		HiCopyInformation info = dfu.getAllInfo().getHiCopyInformation();
		int cnt = info.getPairCount();
		
		hcluns = new HiCopyLuInfo[cnt];
		// Records are taken by index from 0 to getPairCount()-1, in the order the information
		// object returns them.
		for(int i = 0;i < cnt;i++){
			hcluns[i] = info.getHiCopyLuInfoByIndex(i);
		}
		
		hcluns = doSort(hcluns);
		
		Object[][] dat = null;
		
		// Seven cells per row. Column 0 stays null because the icon renderer draws it, and the
		// eighth, unnamed header column gets no data.
		dat = new String[cnt][7];
		
		//列名とフィールド名が1対1で対応しない点に注意
		for(int i = 0;i < dat.length;i++){
			
			//論理ユニット番号
			dat[i][1] = StringTools.toNumberString(hcluns[i].getLUN(),4);
			
			//ペア状態
			dat[i][2] = hcluns[i].getPairStatusString(); 
			
			//差分率
			dat[i][3] = hcluns[i].getChangedRateString();
			
			//リモートタイプ
			dat[i][4] = hcluns[i].getRemoteType();
			
			//リモートシリアル
			dat[i][5] = hcluns[i].getRemoteSerial();
			
			//リモートＬＤＥＶ
			dat[i][6] = hcluns[i].getRemoteLDEVNo();
		}//for(処理対象の行）
		
		return dat;
	}
	
	/**
	 * ソートを行います。
	 */
	private HiCopyLuInfo[] doSort(HiCopyLuInfo[] dat){
		// Any sort_type other than LUN or STATUS falls through to the remote-serial sort.
		if(SORT_TYPE_LUN == sort_type){
			return doSortLUN(dat);
		}else if(SORT_TYPE_STATUS == sort_type){
			return doSortStatus(dat);
		}else{
			return doSortRemoteSerial(dat);
		}
	}
	
	/**
	 * 論理ユニット番号順でソートを行います。
	 */
	private HiCopyLuInfo[] doSortLUN(HiCopyLuInfo[] dat){
		int len = dat.length;
		HiCopyLuInfo[] sorted = new HiCopyLuInfo[len];
		
		// No comparison is made here. LARGER returns the incoming array itself and SMALLER returns
		// a reversed copy, so the result is a LUN order only if the records arrive in LUN order.
		// Example: [A,B,C] becomes [C,B,A] for SMALLER.
		if(ORDER_TYPE_LARGER == order_type){
			//降順の場合
			sorted = dat;
		}else{
			//昇順の場合	
			for(int i = 0;i < len;i++){
				sorted[i] = dat[len-1-i];
			}
		}
		return sorted;
	}
	
	private HiCopyLuInfo[] doSortStatus(HiCopyLuInfo[] dat){
		int len = dat.length;
		HiCopyLuInfo[] sorted = new HiCopyLuInfo[len];
		
		//出現順序を制御するための配列を作っておく
		int[] order_array = new int[4];
		
		// Status IDs run 3 down to 0 for LARGER and 0 up to 3 for SMALLER.
		if(ORDER_TYPE_LARGER == order_type){
			order_array[0] = 3; 
			order_array[1] = 2; 
			order_array[2] = 1; 
			order_array[3] = 0;
		}else{
			order_array[0] = 0; 
			order_array[1] = 1; 
			order_array[2] = 2; 
			order_array[3] = 3;
		}
	
		int index = 0;
		// One pass per status ID collects the matching records in their incoming order, so records
		// with equal status keep their relative order. Example: statuses [1,3,0,3] with LARGER
		// come out as 3,3,1,0.
		for(int j = 0;j < order_array.length;j++){
			for(int i = 0;i < len;i++){
				int pair_status = dat[i].getPairStatusID();
				
				if(pair_status == order_array[j]){
					sorted[index++] = dat[i];
				}
			}//for(dat内の項目）
		}//for(状態番号）
		return sorted;
	}
	
    /**
     * 比較クラス
     * 機能：
     * LUNの情報を比較し、Serial番号、LUNの順でソートする
     * @see Comparator
     */
    private class RemoteSerialComparator implements Comparator {
    	/**
    	 * LARGER compares serials ascending and SMALLER descending, both ignoring case. Equal
    	 * serials fall back to ascending LUN, and the result is clamped to -1, 0 or 1. Serials
    	 * compare as text, so "9" sorts after "10". Serials "A1" and "a1" with LUNs 7 and 3 give
    	 * 1, so LUN 3 comes first.
    	 */
    	public int compare( Object o1, Object o2 ) {
    		HiCopyLuInfo lu1 = (HiCopyLuInfo)o1;
    		HiCopyLuInfo lu2 = (HiCopyLuInfo)o2;

            String serial1 = lu1.getRemoteSerial();
            String serial2 = lu2.getRemoteSerial();
            
            int result = 0;
            
            if(ORDER_TYPE_LARGER == order_type){
            	result = serial1.compareToIgnoreCase(serial2);
            }else{
            	result = serial2.compareToIgnoreCase(serial1);
            }
            
            //同じシリアル番号の場合
            if(0 == result){
            	result = lu1.getLUN() - lu2.getLUN();
            }
            
    		if(result > 0){
    			result = 1;
    		}else if(result < 0){
    			result = -1;
    		}
    		return result;
    	}
    	
    	public boolean equals(Object other){
    		return super.equals(other);
    	}
    }

	private HiCopyLuInfo[] doSortRemoteSerial(HiCopyLuInfo[] dat){
		
		//dat配列をコピー
		HiCopyLuInfo[] ldevs = new HiCopyLuInfo[dat.length];
		
		RemoteSerialComparator serialComp = new RemoteSerialComparator();
	
		//ldevsに値をコピー
		System.arraycopy(dat, 0, ldevs, 0, hcluns.length);
		
		//コンパレータを使用してソート
		Arrays.sort(ldevs, serialComp);
		
		return ldevs;
	}
	
	@Override
	public DFViewObj getSelectedObject() {
		int[] selIndex = getSelectedTableIndex(listTable);
		
		if(selIndex == null){
			return null;
		}
		
		// Only the first selected row is used; its index points into hcluns because hcluns holds
		// the displayed order.
		return new DFViewObjHiCopyLU(hcluns[selIndex[0]].getLUN());
	}

	@Override
	public String getIconName(int col, int row, boolean isSelected,
			boolean hasFocus) {
		if(0 == col && -1 != row){
			//実データの範囲外ならここで返す
			if(row >= hcluns.length){
				return null;
			}
			
			// No icon is shown when the unit has no LU for the pair's LUN.
			LogicalUnit lu = dfu.getLuforNum(hcluns[row].getLUN());
			
			if(null == lu){
				return null;
			}
			
			String iconName = null;
			
			//状態1:PVOL/SVOL
			switch(hcluns[row].getPairAttr()){
			case 0://Main(P-VOL)
				iconName = "PVOL";
				break;
			case 1://Sub(S-VOL)
				iconName = "SVOL";
				break;
			}
			
			//状態2
			switch(lu.getIntegratedStatus()){
			case 0:
				iconName += "-NORMAL";
				break;
			case 2:
			case 4:
			case 5:
				iconName += "-UNFORMAT";
				break;
			case 3:
				iconName += "-REGRESS";
				break;
			case 7:
				iconName += "-DETACH";
				break;
			}
			
		
			//P-DEV状態
			if(4 == hcluns[row].getPairStatus()){
				iconName += "-ALERT";
			}

			
			if(isSelected){
				iconName += "-SEL.jpg";
			}else{
				iconName += "-NOTSEL.jpg";
			}
			return "lu/16/LU16-" + iconName;
			
		}else{
			return null;
		}
	}


}
