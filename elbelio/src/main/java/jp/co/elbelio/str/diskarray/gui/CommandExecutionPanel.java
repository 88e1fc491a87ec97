/*
 * Builds the "command execution" statistics view: two side-by-side panels, one for CTL0 and one
 * for CTL1, each with a vertical list of column captions above a scrollable, read-only table with
 * one row per LU. layoutInit must run first because it creates the two tables that
 * createTablePanel, createTable and reset all index by CTL number. reset(int) reads per-LU
 * counters from the inherited statis object, formats them into a string grid, wraps that grid in a
 * model via createModel, installs the model and then fixes column widths and header size through
 * createTable. The table width depends on the inherited dfu's type: types up to DF500 get 8
 * columns, including a reassigned-block column, and later types get 7.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StatisticalCommandStatus;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * コマンド実行状況表示クラス.
 */
public class CommandExecutionPanel extends StatisticalPanel {
    /**
     * Holds exactly two tables, indexed by CTL number 0 and 1; it is null until layoutInit runs.
     */
    private JTable[] ctltable;
    /**
     * When true, reset prefers the combined counters (if the option is open) and
     * getTitle/isSupport report the unified variant.
     */
    private boolean uniteMode;

    /**
     * コンストラクタ.
     * 
     * @param uniteMode 統合モード指定時はtrue
     */
    public CommandExecutionPanel(boolean uniteMode) {
        super();
        this.uniteMode = uniteMode;
    }

    /**
     * 初期化（レイアウトのみ）.
     */
    public void layoutInit() {
        // Both CTL panels get equal weights, so they share the width evenly and stretch with the
        // window.
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.weightx = 1.0;
        c.weighty = 1.0;
        setLayout(gridbag);

        // The tables are created before createTablePanel, because each panel wraps ctltable[ctlno]
        // in its scroll pane.
        ctltable = new CTable[2];
        ctltable[0] = new CTable();
        ctltable[1] = new CTable();

        JPanel ctl0 = createTablePanel(0);
        // The insets are mirrored (a wider left gap on CTL0, a wider right gap on CTL1), so the
        // outer margins are larger than the gap between the two panels.
        c.insets = new Insets(2, 4, 2, 2);
        c.fill = GridBagConstraints.BOTH;
        gridbag.setConstraints(ctl0, c);
        add(ctl0);

        JPanel ctl1 = createTablePanel(1);
        c.insets = new Insets(2, 2, 2, 4);
        gridbag.setConstraints(ctl1, c);
        add(ctl1);
    }

    private JPanel createTitleLabelPanel() {
        String[] cols;
        // The caption count must match the column count chosen in createModel and reset: 8
        // captions for types up to DF500, and 7 otherwise, with the last key dropped.
        if (dfu.getDFType() <= DFUnit.DF500) {
            cols = new String[] {"STATIS_EXEC_A", "STATIS_EXEC_B", "STATIS_EXEC_C", "STATIS_EXEC_D",
                    "STATIS_EXEC_E", "STATIS_EXEC_F", "STATIS_EXEC_G", "STATIS_EXEC_H"};
        } else {
            cols = new String[] {"STATIS_EXEC_A", "STATIS_EXEC_B", "STATIS_EXEC_C", "STATIS_EXEC_D",
                    "STATIS_EXEC_E", "STATIS_EXEC_F", "STATIS_EXEC_G"};
        }
        JPanel tmp = new JPanel();
        CLabel title = new CLabel(DiskArrayUtility.getLabelStr("STATIS_EXEC_TITLE"));
        CLabel[] lblcol = new CLabel[cols.length];
        for (int i = 0; i < cols.length; i++) {
            lblcol[i] = new CLabel(DiskArrayUtility.getLabelStr(cols[i]));
        }
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        // With REMAINDER, each label takes a whole row, so the title and captions stack vertically
        // as a legend rather than lining up with the table's columns.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        c.weighty = 1;

        tmp.setLayout(gridbag);

        c.insets = new Insets(2, 4, 1, 4);
        c.fill = GridBagConstraints.HORIZONTAL;

        gridbag.setConstraints(title, c);
        tmp.add(title);

        // The captions are indented further left than the title (12 instead of 4), so they read as
        // items under it.
        c.insets = new Insets(1, 12, 1, 4);
        c.fill = GridBagConstraints.HORIZONTAL;

        for (int i = 0; i < lblcol.length; i++) {
            gridbag.setConstraints(lblcol[i], c);
            tmp.add(lblcol[i]);
        }
        tmp.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        return tmp;
    }

    /**
     * CTL0/1テーブルパネルを作成する（表ヘッダを先头につける）
     * 
     * @param ctlno CTL番号(0 or 1)
     * @return ＣＴＬ０/1テーブルパネル
     */
    public JPanel createTablePanel(int ctlno) {
        JPanel tmp = new JPanel();
        JPanel scrlayer = new JPanel();
        JPanel titlelabel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        tmp.setLayout(new GridLayout(1, 1));
        scrlayer.setLayout(new GridLayout(1, 1));
        titlelabel.setLayout(gridbag);
        CScrollPane scrollpane = new CScrollPane(ctltable[ctlno]);
        scrollpane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollpane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // A zero preferred size lets the GridBag layout size the scroll pane only from its
        // weights, instead of from the table's own preferred size.
        scrollpane.setPreferredSize(new Dimension(0, 0));
        new MakeTablePanel();
        // The group title key is "CTL0" or "CTL1", and it is looked up as a label string just
        // below.
        String title = "CTL" + ctlno;
        scrlayer.add(scrollpane);
        scrlayer.setBackground(Color.white);

        // 表ラベル
        JPanel labellayer = createTitleLabelPanel();

        // The caption block takes weighty 0, so it keeps its natural height and all extra vertical
        // space goes to the table area added next.
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        c.weighty = 0;
        c.insets = new Insets(0, 0, 0, 0);
        gridbag.setConstraints(labellayer, c);
        titlelabel.add(labellayer);
        c.insets = new Insets(4, 2, 2, 2);
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        gridbag.setConstraints(scrlayer, c);
        titlelabel.add(scrlayer);

        titlelabel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        JPanel scrollptitle = MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr(title),
                titlelabel);

        tmp.add(scrollptitle);
        scrollptitle.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        return tmp;
    }

    /**
     * 各種パラメータ設定.
     * 
     * @param ctlno ＣＴＬ番号
     */
    public void createTable(int ctlno) {
        // This runs after every setModel in reset, so it configures the columns of the newly
        // installed model.
        ctltable[ctlno].setShowHorizontalLines(false);
        ctltable[ctlno].setShowVerticalLines(false);
        ctltable[ctlno].setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        ctltable[ctlno].setRowSelectionAllowed(true);
        ctltable[ctlno].setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // no resize
        TableColumnModel columnModel = ctltable[ctlno].getColumnModel();
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        // Column 0 holds the LU number and is fixed at 40 pixels; every other column is fixed at
        // 100, so users cannot resize them.
        TableColumn column = columnModel.getColumn(0);
        column.setPreferredWidth(40);
        column.setMinWidth(40);
        column.setMaxWidth(40);
        ctltable[ctlno].setRowHeight(20);
        // d accumulates the total table width: for 8 columns it is 40 + 7*100 = 740, plus one
        // column margin per column, added below.
        Dimension d = new Dimension(0, 0);
        d.width += 40;
        column.setCellRenderer(renderer);
        for (int j = 1; j < columnModel.getColumnCount(); j++) {
            column = columnModel.getColumn(j);
            column.setPreferredWidth(100);
            column.setMinWidth(100);
            column.setMaxWidth(100);
            ctltable[ctlno].setRowHeight(20);
            d.width += 100;
            column.setCellRenderer(renderer);
        }
        // The one renderer instance is shared by every column, so setting right alignment here,
        // after the loop, still applies to all of them.
        renderer.setHorizontalAlignment(SwingConstants.RIGHT);
        Dimension preferredsize = ctltable[ctlno].getPreferredSize();
        TableColumnModel headerColumnModel = ctltable[ctlno].getTableHeader().getColumnModel();
        d.width += headerColumnModel.getColumnMargin() * headerColumnModel.getColumnCount();
        d.height += (ctltable[ctlno].getRowHeight() + ctltable[ctlno].getRowMargin())
                * ctltable[ctlno].getRowCount();

        preferredsize.width = d.width;
        preferredsize.height = d.height;

        // Only the computed width is applied; the height is taken from the table's minimum size.
        ctltable[ctlno].setPreferredSize(new Dimension(preferredsize.width,
                ctltable[ctlno].getMinimumSize().height));

        // The header is pinned to the same width as the body at a fixed height of 20, so the two
        // stay aligned even though resizing and reordering are disabled.
        Dimension d2 = new Dimension(preferredsize.width, 20);
        ctltable[ctlno].getTableHeader().setPreferredSize(d2);
        ctltable[ctlno].getTableHeader().setMaximumSize(d2);
        ctltable[ctlno].getTableHeader().setMinimumSize(d2);
        ctltable[ctlno].getTableHeader().setReorderingAllowed(false); // no re-ordering
        ctltable[ctlno].getTableHeader().setResizingAllowed(false); // no resizing
    }

    /**
     * テーブルモデルを作成する.
     * 
     * @param data 2次元配列データ
     * @return データモデル
     */
    public DefaultTableModel createModel(String[][] data) {
        // read-only table model
        int colcnt; // table column count
        // Each row of data must have at least colcnt entries, or the copy loop below throws
        // ArrayIndexOutOfBoundsException; an empty data array gives a model with zero rows.
        if (dfu.getDFType() <= DFUnit.DF500) {
            colcnt = 8;
        } else {
            colcnt = 7;
        }
        // The anonymous subclass makes every cell non-editable, so the grid is display-only.
        DefaultTableModel defaultmodel = new DefaultTableModel(data.length, colcnt) {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        String[] columnNames = new String[colcnt];
        for (int i = 0; i < colcnt; i++) {
            columnNames[i] = null;
        }
        defaultmodel.setColumnIdentifiers(columnNames);
        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < colcnt; j++) {
                defaultmodel.setValueAt(data[i][j], i, j);
            }
        }
        return defaultmodel;
    }

    /**
     * 表を初期化する.
     * 
     * @param ctlno ＣＴＬ番号
     */
    public void reset(int ctlno) {
        // The preferred size is reset to the minimum before rebuilding, and createTable sets it
        // again once the new model is in place.
        ctltable[ctlno].removeAll();
        ctltable[ctlno].setPreferredSize(ctltable[ctlno].getMinimumSize());

        StatisticalCommandStatus cmdsta;
        // The combined counters are used only when the panel is in unite mode and statis reports
        // the option as open; otherwise the per-controller counters are read.
        if (uniteMode && statis.isOptionOpen()) {
            cmdsta = statis.getCommandExecutionConditionUnite(ctlno);
        } else {
            cmdsta = statis.getCommandExecutionCondition(ctlno);
        }
        // There is one row per LU number, from 0 to getMaxLU()-1, whether or not that LU holds any
        // data.
        int lun_number_max = dfu.getMaxLU();
        String[][] note;
        if (dfu.getDFType() <= DFUnit.DF500) {
            note = new String[lun_number_max][8];
        } else {
            note = new String[lun_number_max][7];
        }

        int rd, wr, seqrd, seqwr, pread, wrth, media;

        for (int lun_num = 0; lun_num < lun_number_max; lun_num++) {
            rd = cmdsta.getReadCacheCount(lun_num);
            wr = cmdsta.getWriteCacheCount(lun_num);
            seqrd = cmdsta.getSequentialReadCount(lun_num);
            seqwr = cmdsta.getSequentialWriteCount(lun_num);
            pread = cmdsta.getPrefetchCount(lun_num);
            wrth = cmdsta.getWriteThroughCount(lun_num);
            media = cmdsta.getReassignedBlockCount(lun_num);

            // In a single-controller configuration, every CTL1 row is filled with empty strings,
            // so the table keeps its row count but shows no values.
            if (dfu.isSingle() && ctlno == 1) {
                // シングル構成時はCTL1を空欄にする
                for (int i = 0; i < note[lun_num].length; i++) {
                    note[lun_num][i] = "";
                }

            } else {
                // Column 0 is the LU number, columns 1 to 6 are the read, write, sequential read,
                // sequential write, prefetch and write-through counts, and column 7 exists only
                // for types up to DF500.
                note[lun_num][0] = Integer.toString(lun_num);
                note[lun_num][1] = StringTools.toLongNumberString(rd);
                note[lun_num][2] = StringTools.toLongNumberString(wr);
                note[lun_num][3] = StringTools.toLongNumberString(seqrd);
                note[lun_num][4] = StringTools.toLongNumberString(seqwr);
                note[lun_num][5] = StringTools.toLongNumberString(pread);
                note[lun_num][6] = StringTools.toLongNumberString(wrth);

                if (dfu.getDFType() <= DFUnit.DF500) {
                    note[lun_num][7] = StringTools.toLongNumberString(media);
                }
            }
        }
        AbstractTableModel model = createModel(note);
        ctltable[ctlno].setModel(model);
        // createTable must follow setModel, because it works on the column model built from the
        // new data.
        createTable(ctlno);
    }

    /**
     * すべてのタブを更新.
     */
    public void reset() {
        // Both controller tables are rebuilt in a fixed order; CTL1 is rebuilt even in a single
        // configuration, where its rows are blank.
        reset(0);
        reset(1);
    }

    /**
     * @see StatisticalPanel#getTitle()
     */
    public String getTitle() {
        if (uniteMode) {
            return "Execution";
        } else {
            return "Execution(internal)";
        }
    }

    /**
     * @see StatisticalPanel#isSupport(ConmanMode)
     */
    @Override
    public boolean isSupport(ConmanMode conmanmode) {
        // The unified panel is always offered; the internal one appears only when statis reports
        // the option as open.
        return uniteMode || statis.isOptionOpen();
    }
}
