/*
 * Edits the full LU table of a disk array, with one row per LU number from 0 up to the unit's
 * maximum and placeholder units for numbers the array does not report. reset merges the reported
 * units into that dense array, formats ten text columns and installs combo-box editors for status,
 * type and last-LU flag. getEditLUs reads every row back and builds new LogicalUnit objects from
 * the edited text. Because row i always holds LU number i, selection and undefineInit address LUs
 * by row index. A double click clears the selection.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.FontMetrics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

class LUTable2 extends CTable
{
    private DFUnit        dfu;
    private LogicalUnit[] lus;
    private TableModel    tmodel;
    /**
     * Editors for the choice columns: index 0 serves the last-LU flag (column 9), 1 the status
     * (column 7), and 2 the type (column 8).
     */
    private JComboBox[] comboBox;

    public
    LUTable2(DFUnit dfu)
    {
        this.dfu = dfu;
        // The combo boxes must exist before reset, which attaches them as cell editors.
        initialize();
        addMouseListener( new MouseListener()
        {
            public void mouseClicked( MouseEvent e )
            {
                // Two or more clicks clear the row selection; single clicks keep normal selection
                // behaviour.
                if( e.getClickCount() >= 2 )
                {
                    clearSelection();
                }
            }
            public void mouseEntered( MouseEvent e ){}
            public void mouseExited( MouseEvent e ){}
            public void mousePressed( MouseEvent e ){}
            public void mouseReleased( MouseEvent e ){}
        });

        reset();
    }
    private void initialize()
    {
        this.comboBox = new CComboBox[3];
        for (int i = 0; i < comboBox.length; i++)
        {
            this.comboBox[i]= new CComboBox();
            comboBox[i].setFont( ConmanCommon.getDefaultFont());
        }
        // 最終LUフラグ
        comboBox[0].addItem("true");
        comboBox[0].addItem("false");

        // ステータス
        comboBox[1].addItem("Normal");
        comboBox[1].addItem("Undefine");
        comboBox[1].addItem("Unformat");
        comboBox[1].addItem("Regression");
        comboBox[1].addItem("Detached");

        // 種別
        comboBox[2].addItem("Disable");
        comboBox[2].addItem("Single");
        comboBox[2].addItem("Parent");
        comboBox[2].addItem("Child");


    }
    public LogicalUnit[]
    getSelectedLUs()
    {
        int[]         rows = getSelectedRows();
        LogicalUnit[] luns = new LogicalUnit[rows.length];

        for (int i = 0; i < rows.length; ++i)
        {
            // The row index is used directly as the index into lus, which holds one LU per slot.
            luns[i] = lus[rows[i]];
        }
        return luns;
    }

    public void
    reset()
    {
        // LUリスト取得
        this.lus = dfu.getLogicalUnits();
        // Passes the freshly fetched list; reset(LogicalUnit[]) then replaces the field with the
        // padded array.
        reset(lus);
    }
    public
    void    reset(LogicalUnit[] lus)
    {
        // Row count of the table. The model's row count is never changed after creation, so every
        // later call must see the same maximum.
        int max_lu = dfu.getMaxLU();

        LogicalUnit[] alllu = new LogicalUnit[max_lu];

        int idx = 0;
        // Merge walk over sorted input: lus must be ascending by LU number, with no duplicates and
        // all numbers below max_lu. Example with max_lu 4 and numbers {1,3}: slots 0 and 2 get
        // placeholders, and slots 1 and 3 get the real units.
        for (int i = 0; i < max_lu; ++i)
        {
        	if (lus.length <= idx)
        	{
        		// Once the input is used up, every remaining slot gets a placeholder unit with
        		// status 1.
        		alllu[i] = new LogicalUnit(i, 0, 512, 1024, 0, 0);
        		alllu[i].setStatus(1);
        		continue;
        	}
        	if (i < lus[idx].getNo())
        	{
        		alllu[i] = new LogicalUnit(i, 0, 512, 1024, 0, 0);
        		alllu[i].setStatus(1);
        	}
        	else if (i == lus[idx].getNo())
        	{
        		alllu[i] = lus[idx];
        		idx++;
        	}
        }

        this.lus = alllu;
        // Ten fixed columns; n always equals i here because every slot yields a row.
        String[][] dat = new String[max_lu][10];

        int n = 0;
        long luCapMB = 0;
        for (int i = 0; i < alllu.length; ++i)
        {
            LogicalUnit lu         = alllu[i];
            RaidGroup   rg         = dfu.getRaidGroup(lu.getRGNo());
            String      levStr     = "--";

            // RAIDタイプ(RAIDレベル)文字列設定
            if (rg != null)
            {
                // Trimmed so the text matches the exact strings getRGLevelforInt compares against
                // when the row is read back.
                levStr = rg.levelToString().trim();
            }

            // Capacity is converted by dividing by 2048 and truncating, e.g. 5000 gives 2 and
            // anything below 2048 gives 0; the non-positive branch keeps a negative capacity from
            // becoming a negative MB value.
            if (lu.getCapacity() <= 0)
            {
            	luCapMB = 0;
            }
            else if (lu.getCapacity() < 2048L)
            {
            	luCapMB = 0;
            }
            else
            {
            	luCapMB = (lu.getCapacity() / 2048L);
            }

            // LU番号
            dat[n][0] = StringTools.toNumberString(lu.getNo(),3);
            // ステージングサイズ
            dat[n][1] = ""+lu.getStagingSize();
            // LU容量(MB)
            dat[n][2] = ""+luCapMB;
            // RAIDグループ番号
            dat[n][3] = ""+StringTools.toNumberString(lu.getRGNo(),2);
            // RAIDレベル
            dat[n][4] = ""+levStr;
            // デフォルトCTL
            dat[n][5] = ""+lu.getDefaultCtl();
            // カレントCTL
            dat[n][6] = ""+lu.getCurrentCtl();

            // ステータス
            dat[n][7] = ""+lu.statusToString();
            // 種別
            dat[n][8] = ""+ validStatusToString(lu.getValidId());
            // 最終LUフラグ
            dat[n][9] = ""+lu.isLastLU();

            n += 1;
        }
        final String[] colnames = new String[10];

        {
            colnames[0] = "NUM";        // LU番号
            colnames[1] = "STG";        // ステージングサイズ
            colnames[2] = "MBCAPA";     // MBLU容量
            colnames[3] = "RGNO2";      // RAIDグループ番号
            colnames[4] = "LEV2";       // RAIDレベル (RAIDMAP LV)
            colnames[5] = "DCTL";       // デフォルトCTL
            colnames[6] = "CCTL";       // カレントCTL
            colnames[7] = "STAT";       // ステータス
            colnames[8] = "TGS";        // 種別
            colnames[9] = "LAST";       // 最終LUフラグ
        }

        String[] dispColname = new String[colnames.length];

        for (int i = 0; i < colnames.length; ++i)
        {
            dispColname[i] = DiskArrayUtility.getLabelStr("LULIST_"+colnames[i]);
        }

        // The model is created once with all cells editable; later calls only overwrite cell
        // values and keep its row count.
        if (tmodel == null)
        {
        	tmodel = new DefaultTableModel(dat, dispColname)
            {
                // すべてのセル変更を許可
                public boolean isCellEditable(int row, int column)
                {
                    return true;
                }
            };

            // テーブルモデルのセット(dat)
            setModel( tmodel);
        }
        else
        {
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

        for (int i = 0; i < ncols; ++i)
        {
        	TableColumn column = columnModel.getColumn(i);
        	// Preferred width is the header label's pixel width, measured with the table body
        	// font.
        	String columnName = this.getColumnName(i);

            FontMetrics fm = getFontMetrics(getFont());
            column.setPreferredWidth( fm.stringWidth(columnName));

            // Columns 7, 8 and 9 edit through the combo boxes; new TableEditor instances are
            // attached on every reset.
            if( i == 7 )
            {
                column.setCellEditor( new TableEditor(this.comboBox[1]));
            }
            if( i == 8 )
            {
                column.setCellEditor( new TableEditor(this.comboBox[2]));
            }
            if( i == 9 )
            {
                column.setCellEditor( new TableEditor(this.comboBox[0]));
            }
        }
    }

    public LogicalUnit[]
    getEditLUs()
    {
        // Rebuilds one LU per table row from the cell text; non-numeric text in a numeric column
        // makes Integer.parseInt throw NumberFormatException.
        LogicalUnit[] luns = new LogicalUnit[getRowCount()];

        for (int i = 0; i < luns.length; ++i)
        {
        	int     lun_no = 0;
        	int     rg_no  = 0;
        	long    lu_cap = 0;
        	int     defctl = 0;
        	int     lusts  = 0;
        	int     enable = 0;
        	int     staging= 0;
        	int     lulev  = 0;
        	int     curctl = 0;
        	boolean last   = false;

            // LU番号
        	lun_no = Integer.parseInt((String) getValueAt(i,0));
            // ステージングサイズ
        	staging = Integer.parseInt((String) getValueAt(i,1));
            // LU容量
        	lu_cap = Integer.parseInt((String) getValueAt(i,2)) * 2048L;
            // RAIDグループ番号
        	rg_no = Integer.parseInt((String) getValueAt(i,3));
            // RAIDタイプのRAIDレベル文字列
        	lulev = getRGLevelforInt( ((String) getValueAt(i,4)));
            // デフォルトCTL
        	defctl = Integer.parseInt((String) getValueAt(i,5));
            // カレントCTL
        	curctl = Integer.parseInt((String) getValueAt(i,6));
            // ステータス
        	lusts = LogicalUnit.statusToInteger(statusToIgnore((String) getValueAt(i,7)));
        	// Type text is mapped case-insensitively; unrecognised or empty text becomes 0.
        	enable = validStatusToInt((String) getValueAt(i,8));
            // 最終LUフラグ
        	last = chengeStr((String) getValueAt(i,9));

            // Argument order matches the placeholders in reset: number, RAID group, staging size,
            // capacity, default controller. Capacity comes back as MB times 2048, so a round trip
            // drops the remainder, e.g. 5000 shows as 2 and returns as 4096.
            luns[i] = new LogicalUnit(lun_no,rg_no,staging,lu_cap, defctl, 0);

            luns[i].setStatus(lusts);
            luns[i].setCurrentCtl(curctl);
            luns[i].setRGLevel( lulev);
            luns[i].setValidId(enable);
            luns[i].setLastLU( last);
        }

        return luns;
    }
    /**
     * Maps level text to a number: RAID0 gives 0, RAID1 gives 1, RAID1+0 gives 129 and RAID5 gives
     * 5. Empty text gives 0, while any other text, including the "--" shown for a unit without a
     * group, gives 5.
     */
    private int getRGLevelforInt( String lv ){
    	int lulv=0;
        if (lv.length() < 1)
        {
        	return lulv;
        }
        if( lv.equals("RAID0"))
        {
        	lulv=0;
        }
        else if( lv.equals("RAID1"))
        {
        	lulv=1;
        }
        else if( lv.equals("RAID1+0"))
        {
        	lulv=129;
        }
        else if( lv.equals("RAID5"))
        {
        	lulv=5;
        }
        else
        {
        	lulv=5;
        }
		return lulv;
	}
	/**
	 * Builds a fresh default set of max-LU units without touching the table: status 2, level 0,
	 * type 0 and capacity 2048. Controllers alternate by number, so LU 0 gets default 0 and
	 * current 1, while LU 1 gets default 1 and current 0.
	 */
	public LogicalUnit[]
    getDefaultLus()
    {
        LogicalUnit[] luns = new LogicalUnit[dfu.getMaxLU()];

        for (int i = 0; i < luns.length; ++i)
        {
            luns[i] = new LogicalUnit(i, 0, 512, 2048L, i % 2, 0);

        	luns[i].setStatus(2);
        	luns[i].setCurrentCtl(1 - (i % 2));
            luns[i].setRGLevel( 0);
            luns[i].setValidId(0);
        }

        return luns;
    }

    // 大文字小文字を無視してLUステータス文字列を正規化します。

    private String statusToIgnore(String sts)
    {
        String luStatus;

        if      (sts.equalsIgnoreCase("Normal"))
        {
            luStatus = "Normal";
        }
        else if (sts.equalsIgnoreCase("Undefine"))
        {
            luStatus = "Undefine";
        }
        else if (sts.equalsIgnoreCase("Unformat"))
        {
            luStatus = "Unformat";
        }
        else if (sts.equalsIgnoreCase("Regression"))
        {
            luStatus = "Regression";
        }
        else if (sts.equalsIgnoreCase("Detached"))
        {
            luStatus = "Detached";
        }
        else
        {
            // Any unlisted text, including an empty cell, is stored as Normal.
            luStatus = "Normal";
        }

        return luStatus;
    }

    private boolean chengeStr( String sts)
    {	boolean flg=false;
        // Only "true" in any letter case gives true; every other text gives false.
        if      (sts.equalsIgnoreCase("true"))
        {
        	flg = true;
        }
        return flg;
    }

    // 種別の数値を表示文字列に変換します。
    private String validStatusToString(int sts)
    {
        String str = "";

        // Values outside 0 to 3 fall through and show an empty string, which validStatusToInt
        // reads back as 0.
        switch( sts)
        {
            case 0:
            {
                str = "Disable";
                break;
            }
            case 1:
            {
                str = "Single";
                break;
            }
            case 2:
            {
                str = "Parent";
                break;
            }
            case 3:
            {
                str = "Child";
                break;
            }
        }

        return str;
    }

    // 種別の表示文字列を数値に変換します。
    private int validStatusToInt(String sts)
    {
        int result = 0;

        if (sts.equalsIgnoreCase("Disable"))
        {
            result = 0;
        }
        else if (sts.equalsIgnoreCase("Single"))
        {
            result = 1;
        }
        else if (sts.equalsIgnoreCase("parent"))
        {
            result = 2;
        }
        else if (sts.equalsIgnoreCase("Child"))
        {
            result = 3;
        }

        return result;
    }

    public void undefineInit()
    {
    	// One row index per LU number, covering the whole table since row i holds LU i.
    	int rows[] = new int[dfu.getMaxLU()];
    	for (int i = 0; i < rows.length; i++)
    	{
    		rows[i] = i;
    	}
    	undefineInit(rows);
    }

    /**
     * Writes "Undefine" into the status column of each given row; the indices must lie within the
     * table, and the model must already exist, which the constructor's reset ensures.
     */
    public void undefineInit(int rows[])
    {
    	for (int i = 0; i < rows.length; i++)
    	{
            ((DefaultTableModel)this.tmodel).setValueAt("Undefine", rows[i], 7);
    	}
    }
}
