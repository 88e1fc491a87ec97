/*
 * Shows the disk array's integrated logical units as a read-only Swing table and maps selected
 * rows back to LogicalUnit objects. reset reads the LU list from the DFUnit, drops child and
 * hidden units, and formats one text row per remaining unit. It then either creates the table
 * model or overwrites the existing one, fixes the column widths and right-aligns the numeric
 * columns. getSelectedLUs relies on the lus array cached by the latest reset, matching rows by the
 * LU number shown in the first column. The column layout depends on whether the unit supports unit
 * types.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

class LUTable extends CTable
{
    private DFUnit        dfu;
    /**
     * Full LU list from the latest reset, including child and hidden units that have no row;
     * getSelectedLUs searches all of it by number.
     */
    private LogicalUnit[] lus;
    private TableModel    tmodel;

    public
    LUTable(DFUnit dfu)
    {
        this.dfu = dfu;

        // Builds the model and column setup, so the table is populated as soon as it is
        // constructed.
        reset();
    }

    public LogicalUnit[]
    getSelectedLUs()
    {
        int[]         rows = getSelectedRows();
        LogicalUnit[] luns = new LogicalUnit[rows.length];

        for (int i = 0; i < rows.length; ++i)
        {
            // Recovers the LU number from the first column's text, so that column must hold a
            // parseable number. A row with no matching entry in lus leaves a null slot, and with
            // duplicate numbers the last match wins.
            int num = Integer.parseInt((String) getValueAt(rows[i],0));

            for (int k = 0; k < lus.length; ++k)
            {
                if (num == lus[k].getNo())
                {
                    luns[i] = lus[k];
                }
            }
        }

        return luns;
    }

    public void
    reset()
    {
        String[] colnames;

        // With unit-type support, a TYPE column sits before STAT, giving 9 columns instead of 8;
        // the STAT cell index and the width table below follow the same choice.
        if (dfu.isSupportUnitType())
        {
            colnames = new String[9];

            colnames[0] = "NUM";        // 統合LU番号
            colnames[1] = "CAPA";       // LU容量
            colnames[2] = "AUTOCAPA";   // オート丸めLU容量
            colnames[3] = "RGNO";       // RAIDグループ番号
            colnames[4] = "LEV";        // RAIDレベル (RAIDMAP LV)
            colnames[5] = "DCTL";       // デフォルトCTL
            colnames[6] = "CCTL";       // カレントCTL
            colnames[7] = "TYPE";       // ユニット種別
            colnames[8] = "STAT";       // ステータス
        }
        else
        {
            colnames = new String[8];

            colnames[0] = "NUM";        // 統合LU番号
            colnames[1] = "CAPA";       // LU容量
            colnames[2] = "AUTOCAPA";   // オート丸めLU容量
            colnames[3] = "RGNO";       // RAIDグループ番号
            colnames[4] = "LEV";        // RAIDレベル (RAIDMAP LV)
            colnames[5] = "DCTL";       // デフォルトCTL
            colnames[6] = "CCTL";       // カレントCTL
            colnames[7] = "STAT";       // ステータス
        }

        String[] dispColname = new String[colnames.length];

        for (int i = 0; i < colnames.length; ++i)
        {
            // Header texts come from the label resource keyed LULIST_ plus the short name, e.g.
            // LULIST_CAPA.
            dispColname[i] = DiskArrayUtility.getLabelStr("LULIST_"+colnames[i]);
        }

        // LUリスト取得
        lus = dfu.getLogicalUnits();

        // The first pass only counts rows so the data array can be sized exactly; the second pass
        // must use the same filter, or rows would be missing or left null.
        int num = 0;

        // 表示する総LU数取得
        for (int i = 0; i < lus.length; ++i)
        {
        	// 統合LU＋非表示以外をカウント
            if (lus[i].isVisibleLU() && !lus[i].isChild())
            {
                num += 1;
            }
        }

        String[][] dat = new String[num][colnames.length];

        // n is the row index in dat and advances only for shown units, so it falls behind i
        // whenever a unit is skipped.
        int n = 0;

        for (int i = 0; i < lus.length; ++i)
        {
        	// 統合LU＋子LU、非表示は除く
            if (lus[i].isChild() || !lus[i].isVisibleLU())
            {
                continue;
            }

            LogicalUnit lu     = lus[i];
            RaidGroup   rg     = dfu.getRaidGroup(lu.getRGNo());
            // Stays "--" when the unit's RAID group number has no group in the DFUnit.
            String      levStr = "--";

            // RAIDタイプ(RAIDレベル)文字列設定
            if (rg != null)
            {
                levStr = rg.levelToString();
            }

            dat[n][0] = StringTools.toNumberString(lu.getNo(),4);         // LU番号
            dat[n][1] = ""+lu.getIntegratedCapacity();                    // LU容量
            // Same integrated capacity as the previous column, rendered through the utility's
            // automatic unit rounding.
            dat[n][2] = ""+dfu.getUtility().blockToFloatedAutoUnitString(lu.getIntegratedCapacity()); // オート丸めLU容量
            dat[n][3] = ""+StringTools.toNumberString(lu.getRGNo(),2);    // RAIDグループ番号
            dat[n][4] = ""+levStr;                                	// RAIDレベル
            dat[n][5] = ""+lu.getDefaultCtl();                          // デフォルトCTL
            dat[n][6] = ""+lu.getCurrentCtl();                              // カレントCTL

            if (dfu.isSupportUnitType())
            {
                dat[n][7] = ""+lu.getUnitTypeString(dfu);

                dat[n][8] = ""+lu.statusToString();                       // ステータス
            }
            else
            {
                dat[n][7] = ""+lu.statusToString();                       // ステータス
            }

            n += 1;
        }

        // The model is built once. Later calls set the row count to the current LUs, overwrite
        // cells in place and keep the column count of the first call.
        if (tmodel == null)
        {
        	tmodel = new DefaultTableModel(dat, dispColname)
            {
                // すべてのセル変更を禁止
                public boolean isCellEditable(int row, int column)
                {
                    return false;
                }
            };

            // テーブルモデルのセット(dat)
            setModel( tmodel);
        }
        else
        {
        	((DefaultTableModel)tmodel).setRowCount(dat.length);

        	for (int i = 0; i < dat.length; ++i)
        	{
                for (int k = 0; k < dat[i].length; ++k)
                {
                	((DefaultTableModel)tmodel).setValueAt(dat[i][k], i, k);
                }
        	}
        }

        setRowSelectionAllowed(true);
        setColumnSelectionAllowed(false);
        getTableHeader().setResizingAllowed(false);
        getTableHeader().setReorderingAllowed(false);
        getTableHeader().setFont(ConmanCommon.getDefaultFont2(-1,-2));

        TableColumnModel columnModel = getColumnModel();
        int ncols = columnModel.getColumnCount();

        int[] colwidth;

        if (dfu.isSupportUnitType())
        {
            colwidth = new int[9];

            colwidth[0] = 50;
            colwidth[1] = 113;
            colwidth[2] = 76;
            colwidth[3] = 109;
            colwidth[4] = 97;
            colwidth[5] = 60;
            colwidth[6] = 60;
            colwidth[7] = 60;
            colwidth[8] = 480;
        }
        else
        {
            colwidth = new int[8];

            colwidth[0] = 50;
            colwidth[1] = 113;
            colwidth[2] = 76;
            colwidth[3] = 109;
            colwidth[4] = 97;
            colwidth[5] = 70;
            colwidth[6] = 70;
            colwidth[7] = 480;
        }

        for (int i = 0; i < ncols; ++i)
        {
        	TableColumn column = columnModel.getColumn(i);
        	// Setting min and max to the same value pins each column; with header resizing
        	// disabled, the widths cannot be dragged.
        	column.setMinWidth(colwidth[i]);
        	column.setMaxWidth(colwidth[i]);
        }

        sizeColumnsToFit(0);

        setAutoResizeMode( JTable.AUTO_RESIZE_OFF);

        // One renderer instance is shared by the number, capacity, auto capacity, group and
        // controller columns; the RAID level and type/status columns keep the default renderer.
        DefaultTableCellRenderer trenderer = new DefaultTableCellRenderer();

        // getColumn looks columns up by header text, so each of these labels must be present in
        // the current model.
        getColumn(dispColname[0]).setCellRenderer( trenderer);
        getColumn(dispColname[1]).setCellRenderer( trenderer);
        getColumn(dispColname[2]).setCellRenderer( trenderer);
        getColumn(dispColname[3]).setCellRenderer( trenderer);
        getColumn(dispColname[5]).setCellRenderer( trenderer);
        getColumn(dispColname[6]).setCellRenderer( trenderer);

        // Set after the assignments, yet it still applies to all six columns because they hold the
        // same renderer object.
        trenderer.setHorizontalAlignment(SwingConstants.RIGHT);
    }
}
