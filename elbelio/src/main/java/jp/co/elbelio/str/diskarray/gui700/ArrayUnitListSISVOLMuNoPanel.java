/*
 * Extends the secondary-volume list with an MU number column before the LUN and a status column at
 * the end, so each row has ten cells with the icon in cell 0. The overridden hooks give
 * ArrayUnitListSISVOLPanel the column names, widths, right alignment, sortable range, row contents
 * and sort keys. Each row object also carries the mirror number of the pair that joins the current
 * primary LU to that secondary LU.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.CouplingLU;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.sorter.ShadowImageSVolSoter;

public final class ArrayUnitListSISVOLMuNoPanel extends ArrayUnitListSISVOLPanel {

	/**
	 * Cells per row: the icon cell plus nine text columns, from MU number through status.
	 */
	private static final int COLUMN_NUM = 10;

	public ArrayUnitListSISVOLMuNoPanel(DFUnit dfu) {
		super(dfu);
	}

	protected Object[] setColumnName() {
		return new Object[] { DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_MUNO"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_LUN"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_SIZE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_RGNO"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_RGLV"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_DCTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_CCTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_TYPE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_STATUS"), "" };
	}

	protected int[] setColumnSize() {
		// One width per column name, with -1 for the blank trailing column.
		return new int[] { 20, 70, 70, 80, 108, 114, 67, 67, 67, 200, -1 };
	}

	protected void setColumnPosition(TableColumnModel cm) {
		// A shared renderer right-aligns the LUN, size, RAID group, DCTL and CCTL columns (2, 3,
		// 4, 6, 7). Because the same object is used, setting the alignment after the assignment
		// applies to all of them.
		DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();

		cm.getColumn(2).setCellRenderer(defaultRenderer);
		cm.getColumn(3).setCellRenderer(defaultRenderer);
		cm.getColumn(4).setCellRenderer(defaultRenderer);

		cm.getColumn(6).setCellRenderer(defaultRenderer);
		cm.getColumn(7).setCellRenderer(defaultRenderer);

		defaultRenderer.setHorizontalAlignment(SwingConstants.RIGHT);// 右揃え指定
	}

	protected boolean isSortColumn(int column) {
		// Columns 1 to 9 can be sorted; the icon column and the blank trailing column cannot.
		if ((0 < column) && (COLUMN_NUM > column)) {
			return true;
		}
		return false;
	}

	protected Object[][] getItems() {
		// Returns null when no primary LU is chosen.
		if (-1 == pvolLUNo) {
			return null;
		}

		int j = 1;
		Object[][] items = new Object[m_arySISVolInfo.size()][COLUMN_NUM];
		for (int i = 0; i < items.length; i++) {
			ShadowImageColObject siObj = (ShadowImageColObject) m_arySISVolInfo.get(i);
			items[i][j++] = siObj.getMuNoString(); // MUNo
			items[i][j++] = StringTools.toNumberString(siObj.getLun(), 4); // LUN
			items[i][j++] = dfu.getUtility().blockToFloatedAutoUnitString(siObj.getCapacity()); // サイズ
			items[i][j++] = StringTools.toNumberString(siObj.getRaidGroup(), 2); // RGno
			items[i][j++] = siObj.getRaidLevel(); // RAIDレベル
			items[i][j++] = Long.toString(siObj.getDefCtl()); // DCTL
			items[i][j++] = Long.toString(siObj.getCurCtl()); // 現在CCTL
			items[i][j++] = siObj.getKind(); // 種別
			items[i][j++] = siObj.getStatus(); // ステータス
			j = 1;
		}
		return items;
	}

	protected void doSort() {
		// Maps the visible column to a sorter key, and the set of keys depends on whether extended
		// pair counts are supported. Example: the size column (3) uses key 11 when they are
		// supported and key 2 otherwise.
		boolean isCascade = dfu.isSupportSIPairCountExpansion();
		int sortIndex = -1;
		switch (m_iSortCol) {
		case 1: // MU No
			// Without extended pair count support, the MU No and LUN columns both sort with key 1.
			sortIndex = isCascade ? 9 : 1;
			break;

		case 2: // LUN
			sortIndex = isCascade ? 10 : 1;
			break;

		case 3: // サイズ
			sortIndex = isCascade ? 11 : 2;
			break;

		case 4: // RGno
			sortIndex = isCascade ? 12 : 3;
			break;

		case 5: // RAIDレベル
			sortIndex = isCascade ? 13 : 4;
			break;

		case 6: // DCTL
			sortIndex = isCascade ? 14 : 5;
			break;

		case 7: // 現在のCCTL
			sortIndex = isCascade ? 15 : 6;
			break;

		case 8: // 種別
			sortIndex = isCascade ? 16 : 7;
			break;

		case 9: // ステータス
			sortIndex = isCascade ? 17 : 8;
			break;
		default:
			break;
		}

		// Columns outside 1 to 9 leave sortIndex at -1, so the rows keep their order, but the
		// table is still refilled.
		if (0 < sortIndex) {
			ShadowImageSVolSoter.doSort(m_arySISVolInfo, sortIndex, m_iOrderType);
		}

		this.setDataObjects(getItems());
		this.listTable.getTableHeader().repaint();
	}

	protected ShadowImageColObject setSISVolInfo(LogicalUnit luNum, RgDetail rgDetail) {
		ShadowImageColObject siObj = super.setSISVolInfo(luNum, rgDetail);
		int muNo = -1;
		// The MU number stays -1 unless extended pair counts are supported and a coupling entry
		// pairs the current primary LU with this LU as secondary. The scan stops at the first
		// match.
		int couplingNum = dfu.getAllInfo().getCouplingInfo().getCouplingNum();
		if (dfu.isSupportSIPairCountExpansion()) { // シャドーイメージ最大ペア数拡張サポート
			for (int noCount = 0; noCount < couplingNum; noCount++) { // TCPL情報を走査
				CouplingLU cpl = dfu.getAllInfo().getCouplingInfo().getCouplingLU(noCount);
				if ((pvolLUNo == cpl.getPrimaryLU()) && (luNum.getNo() == cpl.getSecondLU())) {
					muNo = cpl.getMirrorNo();
					break;
				}
			}
		}
		siObj.setMuNo(muNo);
		return siObj;
	}

}
