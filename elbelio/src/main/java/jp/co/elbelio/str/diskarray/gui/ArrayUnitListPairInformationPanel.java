/*
 * Lists the unit's pair LUs one per row, with P-VOL number, capacity, RAID group and level, both
 * controllers, unit type, data pool controller and pool usage. The base constructor calls
 * layoutInit to build the ten-column table, and reset fills it through getPairInfoItems.
 * getPairInfoItems also records each row's LU number in pvol_luns, and the icon callbacks,
 * getSelectedObject and selectPvol use that array to map rows back to LUs, so it matches only the
 * rows from the latest fill.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PairInfo;
import jp.co.elbelio.str.diskarray.PairLUInfo;
import jp.co.elbelio.str.diskarray.PoolDetailCapa;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 DFペアLU一覧:Panelクラス
 */

public class ArrayUnitListPairInformationPanel extends ArrayUnitListPanel
	implements IconicTableCellRendererListener {

	/**
	 * LU number of each displayed row, at the same index as its row; null until getPairInfoItems
	 * first runs.
	 */
	private int[] pvol_luns;

	// コンストラクタ
	public ArrayUnitListPairInformationPanel(DFUnit dfu){

		super(dfu);

	}

	/**
	 *  テーブルの初期化を行います。
	 *
	 */
	protected void layoutInit() {

		// テーブル項目初期化
		Object[] cols = {
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_P_VOL"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATA_POOL"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_POOL_USAGE_RATE"),
			""
		};

		// テーブルモデルを作成
		DefaultTableModel model = new DefaultTableModel(cols, 0);

		// モデルを設定し、アイコン表示を付与
		listTable.setModel(model);

		// This panel is the renderer's listener, and its getIconName and getOverIconNames answer
		// only for column 0.
		IconicTableCellRenderer iconicTableCellRenderer = new IconicTableCellRenderer();
		iconicTableCellRenderer.setCellRendererListener(this);

		TableColumnModel tcm = listTable.getColumnModel();

		tcm.getColumn(0).setCellRenderer(iconicTableCellRenderer);

		// 一覧表の各カラムの幅を設定して初期化
		resetListColumnSize(new TableColumnSizeRenderer(){
			public int getSize(int col) {
				// Widths follow the ten headers in order; the final -1 makes resetListColumnSize
				// give the last, unlabeled column whatever width the other nine leave.
				int size[] = {
					70, 80, 105, 120, 47, 47, 50, 120, 180, -1
				};
				return size[col];
			}
			public boolean isResizable(int col) {
				return true;
			}
		});

		// データテーブルのセル表示形式を設定(右寄せ)
		DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
		// One renderer instance is shared by these five columns, so setting its alignment after
		// assigning it still right-aligns all of them.
		tcm.getColumn(1).setCellRenderer(rightRenderer);
		tcm.getColumn(2).setCellRenderer(rightRenderer);
		tcm.getColumn(4).setCellRenderer(rightRenderer);
		tcm.getColumn(5).setCellRenderer(rightRenderer);
		tcm.getColumn(7).setCellRenderer(rightRenderer);

		rightRenderer.setHorizontalAlignment(JLabel.RIGHT);
	}

	public void reset() {
		initializeScrollBarPosition();
		setDataObjects(getPairInfoItems());
	}

	/**
	 *  表に表示するペア情報の内容を設定します。
	 *
	 *  @return 一覧表の各項目
	 */
	public Object [][] getPairInfoItems(){

		DiskArrayUtility.putAppLog("List Pair: ");

		PairInfo pairInformation = dfu.getAllInfo().getPairInformation();
		PairLUInfo[] pairLUInfo = pairInformation.getPairLUInfo();

		// Each row holds nine values, so the tenth, unlabeled column gets nothing, because
		// setDataObjects writes only as many cells as a row holds.
		Object[][] pairs = new Object[pairLUInfo.length][9];

		pvol_luns = new int[pairLUInfo.length];
		for (int i=0;i<pairLUInfo.length;i++){
			LogicalUnit lu = dfu.getLuforNum(pairLUInfo[i].getLUN());
			// rg may be null, which shows as "---" in the level column, while lu is used without a
			// check.
			RaidGroup rg = dfu.getRaidGroup(lu.getRGNo());

			pairs[i][0] = StringTools.toNumberString(lu.getNo(), 4);
			pairs[i][1] = pairLUInfo[i].getCapacityString( dfu.getConmanMode() );
			pairs[i][2] = StringTools.toNumberString(lu.getRGNo(), 2);
			pairs[i][3] = rg != null ? rg.getLevelCombiString() : "---";
			pairs[i][4] = Integer.toString(lu.getDefaultCtl());
			pairs[i][5] = Integer.toString(lu.getCurrentCtl());
			pairs[i][6] = lu.getUnitTypeString();

			int pool_ctl = 0;
			int pool_num = 0;

			// With no mirror, the pool is pool 0 on the LU's default controller; otherwise the
			// first mirror's controller and pool are used and any later mirrors are ignored.
			if (0 == pairLUInfo[i].getMirrorCount()) {
				pool_ctl = lu.getDefaultCtl();
				pool_num = 0;
			} else {
				pool_ctl = pairLUInfo[i].getMirrorLUInfoByIndex(0).getCtlNo();
				pool_num = pairLUInfo[i].getMirrorLUInfoByIndex(0).getPoolNo();
			}

			PoolDetailCapa poolDetailCapa =
			pairInformation.getPoolCtlCapaByCtlNo(pool_ctl).getPoolDetailCapaByPoolNo(pool_num);

			long diffCapa = pairLUInfo[i].getPoolUsedCapa();

			pairs[i][7] = Integer.toString(pool_ctl);
			// The usage cell reads as the rate followed by "(used/pool capacity)", with both
			// capacities formatted for dfu's getConmanMode value.
			pairs[i][8] = 	pairLUInfo[i].getPoolUsedRateString() + " (" +
				pairLUInfo[i].getPoolUsedCapaString( dfu.getConmanMode() ) + "/" +
				poolDetailCapa.getPoolCapaString( dfu.getConmanMode() ,diffCapa) + ")";

			pvol_luns[i] = lu.getNo();
		}

		return pairs;
	}

	/**
	 * ペア 表　アイコンを取得します。
	 *
	 * @param col 列の位置
	 * @param row 行の位置
	 *
	 * @return (String) アイコンの名前
	 */
	public String getIconName(int col ,int row , boolean cle ,boolean bol){

		// 表示処理
		if( ( 0 == col ) && ( -1 != row ) ){
			if( row >= pvol_luns.length ) return null;
			return dfu.getLUListIconName( pvol_luns[row] ,cle );
		} else {
			return null;
		}
	}

	/**
	 *  LU 表　アイコン(LDEVガードアイコンオーバーレイ表示)を取得します。
	 *
	 * @param col 列の位置
	 * @param row 行の位置
	 *
	 * @return (String[]) アイコンの名前配列
	 */
	public String[] getOverIconNames(int col ,int row , boolean bol ,boolean cle) {
		if ((0 == col)&&(-1 != row)){
			if( row >= pvol_luns.length ) return null;
			LogicalUnit lu = dfu.getLuforNum(pvol_luns[row]);

			String ldevGuardIconName = dfu.getLDEVGuardListIconName(pvol_luns[row]);

			String qFormatName = "";
			if((lu != null)&&(lu.isProcessQuickFormatting())){
				// When quick formatting is not running, the second entry stays an empty string, so
				// this branch always returns two entries.
				qFormatName = "lu/16/LU16-QUICKFORMAT.jpg";
			}

			return new String[]{ldevGuardIconName , qFormatName};
		} else {
			return null;
		}
	}

	// 選択されたアレイユニットオブジェクトを取得
	// @return DFViewObjPairInformation アレイユニットオブジェクト
	public DFViewObj getSelectedObject() {
		// The base panel uses single selection, so idx[0] is the only selected row; null means
		// nothing is selected or the table is empty.
		int[] idx = getSelectedTableIndex(listTable);
		if (idx == null) {
			return null;
		}
		return new DFViewObjPairInformation(pvol_luns[idx[0]]);
	}

	public boolean isFocus() {
		return listTable.isFocusOwner();
	}

	// 指定されたP-VOLの行を選択します。
	public void selectPvol(int pvolNumber){

		if(null == pvol_luns) return;

		// Selects the first row with that LU number; if none matches, the current selection is
		// left unchanged.
		for(int row=0 ; row<pvol_luns.length ; row++){
			if( pvolNumber == pvol_luns[row] ){
				listTable.setRowSelectionInterval(row, row);
				break;
			}
		}
	}
}
