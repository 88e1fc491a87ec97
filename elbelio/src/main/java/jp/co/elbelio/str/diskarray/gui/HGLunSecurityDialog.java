/*
 * Dialog for viewing and editing which WWNs may access each logical unit on a port, together with
 * the port's security check level. The constructor builds the widgets in layoutInit, then reset
 * loads the check level, LU 0's access list and the list of candidate WWNs from the WWNPortInfo.
 * Choosing an LU in the combo redraws the access table, and choosing "ALL" shows only the WWNs
 * common to every LU. Add and Delete change the HGLunSecurity taken from the port info, and OK
 * writes the check level and that object back before closing.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGLunSecurity;
import jp.co.elbelio.str.diskarray.ProcessRunner;
import jp.co.elbelio.str.diskarray.WWNPortInfo;

/**
 * LUN Security Dialog
 */
public class HGLunSecurityDialog extends CDialog implements ActionListener, ItemListener {
    /** DFU情報 */
    private DFUnit dfu;
    /** INQUIRY IDチェックボタン */
    private JRadioButton inquirycheck;
    /** 全コマンドチェックボタン */
    private JRadioButton allcheck;
    /** LUノ番号コンボボックス */
    private JComboBox lunocombo;
    /** 接続許可WWNテーブル */
    private JTable accessTable;
    /** 追加可能WWNテーブル */
    private JTable wwnTable;
    /** WWN追加ボタン */
    private JButton addbutton;
    /** WWN削除ボタン */
    private JButton delbutton;
    /** ポートのWWN情報 */
    private WWNPortInfo security;
    /** LUN Securityリスト値 */
    private HGLunSecurity lunsecurity;
    /** 接続許可WWNリスト */
    private String[] luAccessStr;
    /** 追加可能WWNリスト */
    private String[] wwnStr;
    /** 全LU共通の接続許可WWNリスト */
    private String[] allStr = null;
    /** 編集可能か否かを表す変数 */
    private boolean editMode = true;

    // 処理完了まで、他の処理が実行されるのを防止するためのシンクロナイズドオブジェクト
    private Object syncObject = new Object();

    /**
     * コントラクタ
     *
     * @param frame 親ダイアログ
     * @param dfu DFUnit
     * @param security セキュリティ情報
     * @param editMode 編集可能か否か
     */
    public HGLunSecurityDialog(Dialog frame, DFUnit dfu, WWNPortInfo security,
            boolean editMode) {

        super(frame, true);
        this.dfu = dfu;
        this.security = security;
        this.editMode = editMode;
        // LUN Secuirty情報取得
        lunsecurity = security.getHGLunSecurity();

        // GUI Component の初期化
        layoutInit();
        // reset must follow layoutInit, because it selects the radio buttons and fills accessTable
        // and wwnTable, which layoutInit creates.
        reset();
    }

    /**
     * Frame登場のためGUI初期化
     */
    public void layoutInit() {
        setSize(496, 412);
        Container content = getContentPane();
        content.setLayout(new BorderLayout(5, 0));
        // One GridBagLayout serves secPanel2, secondPatPanel and panel4, because it keeps
        // constraints per component; setConstraints stores a copy, so gbc can be changed and
        // reused for the next component.
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.weightx = 1.00;
        gbc.weighty = 1.00;
        JPanel secPanel2 = new JPanel();
        JPanel patternPanel = new JPanel();
        JPanel secondPatPanel = new JPanel();
        JPanel panel4 = new JPanel();
        JPanel panel41 = new JPanel();
        JPanel panel5 = new JPanel();
        secPanel2.setLayout(gridbag);
        patternPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        secondPatPanel.setLayout(gridbag);
        panel4.setLayout(gridbag);
        panel41.setLayout(new GridLayout(1, 1));
        panel4.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        patternPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        secondPatPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panel41.setBackground(Color.white);

        inquirycheck = new CRadioButton(DiskArrayUtility.getLabelStr("INQUIRY_CHK"));
        allcheck = new CRadioButton(DiskArrayUtility.getLabelStr("ALL_CMD_CHK"));
        inquirycheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        allcheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        ButtonGroup checkLevelGroup = new ButtonGroup();
        checkLevelGroup.add(inquirycheck);
        checkLevelGroup.add(allcheck);
        patternPanel.add(inquirycheck);
        patternPanel.add(allcheck);

        // Combo items are the LU numbers 0 to getMaxLU()-1 followed by "ALL", hence the one extra
        // slot; with 4 LUs the items are "0","1","2","3","ALL".
        String id[] = new String[dfu.getMaxLU() + 1];
        for (int i = 0; i < dfu.getMaxLU(); i++) {
            id[i] = Integer.toString(i);
        }

        id[dfu.getMaxLU()] = "ALL";
        lunocombo = new CComboBox(id);
        // Selection changes call itemStateChanged, which replaces the access table contents for
        // the chosen LU or for "ALL".
        lunocombo.addItemListener(this);
        gbc.insets = new Insets(2, 5, 2, 0);
        gbc.ipadx = 20;
        gridbag.setConstraints(lunocombo, gbc);
        secondPatPanel.add(lunocombo);

        String lastLabelData[] = new String[2];
        lastLabelData[0] = DiskArrayUtility.getLabelStr("SEC_CHK_LEV");
        lastLabelData[1] = DiskArrayUtility.getLabelStr("LU_NO");
        Component comp1[] = new Component[2];
        comp1[0] = patternPanel;
        comp1[1] = secondPatPanel;
        // Labels and components are passed as index-aligned arrays: the check-level label goes
        // with the radio panel and the LU-number label with the combo panel.
        JPanel panel4b = new MakeTablePanel().makeTable(lastLabelData, comp1);
        gbc.ipadx = 0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(panel4b, gbc);
        secPanel2.add(panel4b);

        JLabel secCon = new CLabel(DiskArrayUtility.getLabelStr("SEQURI"));
        secCon.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        secCon.setForeground(Color.white);
        secCon.setOpaque(true);
        gbc.ipady = 10;
        gbc.insets = new Insets(2, 2, 0, 2);
        gridbag.setConstraints(secCon, gbc);
        secPanel2.add(secCon);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gbc.ipady = 0;
        gbc.insets = new Insets(2, 2, 0, 2);
        // Both halves use fill BOTH and weighty 1.0, so the access-list panel and the candidate
        // panel share panel4's spare height equally.
        JPanel panel7 = createSecNorthPanel();
        gridbag.setConstraints(panel7, gbc);
        panel4.add(panel7);

        JPanel panel8 = createSecSouthPanel();
        gridbag.setConstraints(panel8, gbc);
        panel4.add(panel8);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 2, 0, 2);
        gridbag.setConstraints(panel4, gbc);
        secPanel2.add(panel4);

        content.add("Center", secPanel2);
        JPanel buttonPanel = createbuttonPanel();

        JPanel panel5b = new JPanel();
        panel5b.setLayout(new FlowLayout());
        panel5b.add(buttonPanel);
        content.add("South", panel5b);

        setTitle("LUN Security");
    }

    /**
     * 接続許可WWN生成
     */
    private JPanel createSecNorthPanel() {

        JPanel panel6 = new JPanel();
        JPanel panel61 = new JPanel();
        CLabel accessLabel = new CLabel(DiskArrayUtility.getLabelStr("ACC_OK_WWW"));
        // Creating the table here assigns the accessTable field, which setSecTable and Listset
        // later fill by replacing its model.
        accessTable = new CTable();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.weightx = 1.00;
        gbc.weighty = 1.00;
        panel6.setLayout(gridbag);
        panel61.setLayout(new GridLayout(1, 1));
        CScrollPane scrollPane = new CScrollPane(accessTable);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        panel6.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panel61.setBackground(Color.white);

        gbc.insets = new Insets(5, 5, 2, 5);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weighty = 0.0;
        gridbag.setConstraints(accessLabel, gbc);
        panel6.add(accessLabel);
        panel61.add(scrollPane);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 5, 0, 5);
        gridbag.setConstraints(panel61, gbc);
        panel6.add(panel61);

        return panel6;
    }

    /**
     * 追加可能なWWN生成
     */
    private JPanel createSecSouthPanel() {

        JPanel panel7 = new JPanel();
        JPanel panel71 = new JPanel();
        JPanel panel7bu = new JPanel();
        CLabel wwnLabel = new CLabel(DiskArrayUtility.getLabelStr("DEF_WWW"));
        // The candidate table and both buttons are stored in fields here; reset and addAction
        // depend on them existing.
        wwnTable = new CTable();
        addbutton = new CButton(DiskArrayUtility.getLabelStr("ADD_SQ"));
        delbutton = new CButton(DiskArrayUtility.getLabelStr("DEL_SQ"));
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.00;
        gbc.weighty = 1.00;
        panel7.setLayout(gridbag);
        panel7bu.setLayout(new FlowLayout());
        panel71.setLayout(new GridLayout(1, 1));
        panel7.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panel7bu.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panel71.setBackground(Color.white);
        CScrollPane scrollPane = new CScrollPane(wwnTable);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        panel7bu.add(addbutton);
        panel7bu.add(delbutton);
        addbutton.addActionListener(this);
        // These command strings are what actionPerformed compares against to route clicks to
        // addAction and deleteAction.
        addbutton.setActionCommand("add");
        delbutton.addActionListener(this);
        delbutton.setActionCommand("del");

        gbc.weightx = 0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(0, 5, 2, 5);
        gbc.weightx = 1.00;
        gridbag.setConstraints(panel7bu, gbc);
        panel7.add(panel7bu);

        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(wwnLabel, gbc);
        panel7.add(wwnLabel);
        panel71.add(scrollPane);

        gbc.weighty = 1.00;
        gbc.insets = new Insets(0, 5, 5, 5);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(panel71, gbc);
        panel7.add(panel71);
        return panel7;
    }

    /**
     * 初回立ち上げ用リセット
     */
    private void reset() {
        // reset security check level
        int tmpLv = security.getSecurityChkLv();
        // Level 0 selects the INQUIRY check and 1 the all-commands check; any other value leaves
        // both buttons unselected, and okAction then leaves the level as loaded.
        if (tmpLv == 0) {
            inquirycheck.setSelected(true);
        } else if (tmpLv == 1) {
            allcheck.setSelected(true);
        }
        // Reset Security Table
        setSecTable(0);

        // set WWnlist
        wwnStr = lunsecurity.getWwnList();
        // wwnStr is kept in the field because addAction maps the selected row back into it by
        // index.
        wwnTable.setModel(secCreateModel(wwnStr));
        secCreateTable(wwnTable);

        // In view-only mode the edit controls are disabled, but the LU combo stays enabled so each
        // LU's list can still be browsed; the OK button is disabled in createbuttonPanel.
        addbutton.setEnabled(editMode);
        delbutton.setEnabled(editMode);
        inquirycheck.setEnabled(editMode);
        allcheck.setEnabled(editMode);

    }

    /**
     * 指定LUの接続許可WWNをテーブルに表示する
     *
     * @param num LU番号
     */
    public void setSecTable(int num) {
        // The full entries are kept in luAccessStr because the table shows only substrings;
        // deleteAction uses the selected row index to get the full string back.
        luAccessStr = lunsecurity.getAccessList(num);

        // reset HGTable
        accessTable.setModel(secCreateModel(luAccessStr));
        // Needed after every setModel, since replacing the model rebuilds the table's columns and
        // drops earlier column settings.
        secCreateTable(accessTable);
    }

    /**
     * OK,CANCELButton表示
     */
    private JPanel createbuttonPanel() {
        JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayout(1, 3, 10, 10));
        // The command strings double as label keys; index 0 is OK, the only button tied to
        // editMode.
        String[] strTemp = {"OK", "CANCEL"};
        for (int i = 0; i < strTemp.length; i++) {
            String btnStr = strTemp[i];
            JButton button = new CButton(DiskArrayUtility.getLabelStr(btnStr));
            button.setActionCommand(btnStr);
            button.addActionListener(this);
            panel2.add(button);
            if (0 == i) {
                button.setEnabled(editMode);
            }
        }
        return panel2;
    }

    /*
     * OK, CANCEL, 追加, 削除 の処理
     */
    public void actionPerformed(ActionEvent e) {

        String dstr = e.getActionCommand();
        if (dstr.equals("OK")) {

            // Clicks are serialized on syncObject, and the visibility check skips the work
            // whenever the dialog is not showing.
            synchronized (syncObject) {
                if (isVisible()) {
                    okAction();
                } else {
                    return;
                }
            }

        } else if (dstr.equals("CANCEL")) {
            // Cancel closes without a visibility check and writes nothing back from this method.
            synchronized (syncObject) {
                cdispose();
            }
        } else if (dstr.equals("add")) {
            synchronized (syncObject) {
                if (isVisible()) {
                    addAction();
                } else {
                    return;
                }
            }

        } else if (dstr.equals("del")) {
            synchronized (syncObject) {
                if (isVisible()) {
                    deleteAction();
                } else {
                    return;
                }
            }

        }

    }

    /**
     * HGTable生成
     */
    public void secCreateTable(JTable Table) {
        Table.setShowHorizontalLines(false);
        Table.setShowVerticalLines(false);
        // Single selection means at most one row is selected, which addAction and deleteAction
        // rely on when they read one index.
        Table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        Table.setRowSelectionAllowed(true);
        Table.getTableHeader().setResizingAllowed(false);
        Table.getTableHeader().setReorderingAllowed(false);

        TableColumnModel colModel = Table.getColumnModel();
        // Column 1 always exists because secCreateModel always builds a two-column model.
        TableColumn column1 = colModel.getColumn(0);
        TableColumn column2 = colModel.getColumn(1);
        column1.sizeWidthToFit();
        column2.sizeWidthToFit();
        Table.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);
        Table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        Table.setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
    }

    /**
     * HGTableモデル生成
     */
    public DefaultTableModel secCreateModel(String[] value) {
        // The row count equals the number of entries; an empty array gives a table with headers
        // only.
        DefaultTableModel model = new DefaultTableModel(value.length, 2) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false; // make the table un-editable
            }
        };

        String[] names = new String[2];
        names[0] = DiskArrayUtility.getLabelStr("NODE_N");
        names[1] = DiskArrayUtility.getLabelStr("PORT_N");
        model.setColumnIdentifiers(names);
        String data[][] = new String[value.length][2];
        // ノード名とポート名を切り出す
        for (int i = 0; i < value.length; i++) {
            // Each entry must be at least 38 characters long or substring throws; characters 0–15
            // become the node name, 16–21 are skipped, and 22–37 become the port name.
            data[i][0] = value[i].substring(0, 16);
            data[i][1] = value[i].substring(22, 38);
        }
        for (int r = 0; r < value.length; r++) {
            for (int c = 0; c < 2; c++) {
                model.setValueAt(data[r][c], r, c);
            }
        }
        return model;
    }
    /*
     * ×××××××××××××××× 　　　　OK button Actionn メソッド　　　　　　　　　　　　×××××××××××××××××××
     */

    private void okAction() {

        // セキュリティ・チェック・モード設定
        if (inquirycheck.isSelected()) {
            // The level is set directly on the port info before the list is written back; if
            // neither button is selected it is left as loaded.
            security.setSecurityChkLv(0);
        } else if (allcheck.isSelected()) {
            security.setSecurityChkLv(1);
        }

        // LUNセキュリティリスト内容を反映する
        new WaitUtil(this).callProcess(new ProcessRunner() {
            @Override
            public int runProcess() {
                // The edited list object is handed back to the port info inside WaitUtil's process
                // call.
                security.setHGLunSecurity(lunsecurity);
                return 0;
            }
        }, null);
        // The dialog closes once callProcess returns.
        cdispose();
    }

    /**
     * ADD BUTTON Ｃｌｉｃｋ
     */
    private void addAction() {
        int select = -1;

        // 追加したい場合の選択
        ListSelectionModel LS = wwnTable.getSelectionModel();
        // The loop keeps the last selected row, which with single selection is the only one; the
        // bound is wwnStr.length because wwnTable has one row per entry.
        for (int i = 0; i < wwnStr.length; i++) {
            if (LS.isSelectedIndex(i)) {
                select = i;
            }
        }
        // No candidate row selected: show NODE_SEL_ERR and change nothing.
        if (0 > select) {
            MessageDialog.displayError(this, "NODE_SEL_ERR");
            return;
        }

        // 変更前のLUN番号を取得
        int id = 0;
        // The LU number comes from matching the combo text against "0" to maxLU-1; for "ALL"
        // nothing matches and id stays 0 unused.
        for (int i = 0; i < dfu.getMaxLU(); i++) {
            if (lunocombo.getSelectedItem().equals(Integer.toString(i))) {
                id = i;
                break;
            }
        }

        // 変更後のLUN情報をLUNセキュリティリスト情報に反映
        if (lunocombo.getSelectedItem().equals("ALL")) {
            // For ALL the WWN is added to every LU, then the common list is recomputed so the
            // table shows the result.
            String wwnstr = wwnStr[select];
            // 接続許可WWNとしてセットする
            for (int i = 0; i < dfu.getMaxLU(); i++) {
                lunsecurity.addAccessWwn(i, wwnstr);
            }

            // LU 0's list is the starting set, since a WWN shared by all LUs must be in it.
            Listset(lunsecurity.getAccessList(0));

        } else {
            String wwnstr = wwnStr[select];
            lunsecurity.addAccessWwn(id, wwnstr);
            setSecTable(id);

        }
    }

    /**
     * DELETE BUTTON Ｃｌｉｃｋ
     */
    private void deleteAction() {

        int select = -1;

        // 削除したい場合の選択
        ListSelectionModel LS = accessTable.getSelectionModel();
        // getMinSelectionIndex returns -1 when nothing is selected, which the next test catches.
        select = LS.getMinSelectionIndex();
        if (0 > select) {
            MessageDialog.displayError(this, "NODE_SEL_ERR");
            return;
        }

        // 変更前のLUN番号を取得
        int id = 0;
        for (int i = 0; i < dfu.getMaxLU(); i++) {
            if (lunocombo.getSelectedItem().equals(Integer.toString(i))) {
                id = i;
                break;
            }
        }

        // 変更後のLUN情報をLUNセキュリティリスト情報に反映
        if (lunocombo.getSelectedItem().equals("ALL")) {

            // In ALL mode the rows shown are allStr, so the row index is looked up there; this
            // local wwnStr hides the field of the same name.
            String wwnStr = allStr[select];
            // 全LUの接続許可WWNから削除する
            for (int i = 0; i < dfu.getMaxLU(); i++) {
                lunsecurity.deleteAccessWwn(i, wwnStr);
            }

            Listset(lunsecurity.getAccessList(0));

        } else {
            // Otherwise the rows shown come from the current LU's luAccessStr.
            String deletestr = luAccessStr[select];
            lunsecurity.deleteAccessWwn(id, deletestr);
            // Reloading the LU refreshes the table and keeps luAccessStr aligned with the new
            // rows.
            setSecTable(id);
        }
    }

    /**
     * ＬＵ指定選択時
     */
    public void itemStateChanged(ItemEvent e) {

        // 選択されたLUが「全て」の場合、全LUの共通部分をリストに表示
        if (lunocombo.getSelectedItem().equals("ALL")) {
            // For ALL, show the intersection that Listset computes from LU 0's list.
            Listset(lunsecurity.getAccessList(0));
        }
        // For ALL no item matches, so Listset's table stays; for a number the loop loads that LU.
        // The current selection is read rather than the event item, so the deselect and select
        // events of one change both draw the same table.
        for (int i = 0; i < dfu.getMaxLU(); i++) {
            if (lunocombo.getSelectedItem().equals(Integer.toString(i))) {
                setSecTable(i);
                break;
            }
        }
    }

    /**
     * ＬＵが「全て」の場合、Tableに現れる接続許可WWNは共通部分だ
     *
     *
     */
    public void Listset(String[] luAccessStr) {
        String checkStr = null;
        // Sized to the input length, the most entries that can be kept; count tracks how many
        // slots are used.
        String temp[] = new String[luAccessStr.length];
        String temp0 = null;
        String temp1 = null;
        int count = 0;
        int inCount1 = 0;
        // A WWN is kept if its matches across LUs 1 to maxLU-1 total maxLU-1. With 3 LUs, a WWN
        // found once in LU 1 and once in LU 2 counts 2 and is kept, while one found only in LU 1
        // counts 1 and is dropped. With a single LU the target is 0, so every entry is kept.
        for (int iCount = 0; iCount < luAccessStr.length; iCount++) {

            inCount1 = 0;
            for (int jCount = 1; jCount < dfu.getMaxLU(); jCount++) {

                String allLuStr[] = lunsecurity.getAccessList(jCount);
                for (int k = 0; k < allLuStr.length; k++) {

                    checkStr = luAccessStr[iCount];
                    if (checkStr.equals(allLuStr[k])) {
                        inCount1++;
                    }
                }
            }
            if (inCount1 == (dfu.getMaxLU() - 1)) {
                temp[count] = luAccessStr[iCount];
                ++count;
            }
        }
        // Copying into an array of exactly count entries makes allStr's indices match the table
        // rows; no matches gives an empty array and an empty table.
        if (0 < count) {
            allStr = new String[count];
            for (int i = 0; i < count; i++) {
                allStr[i] = temp[i];

            }
        } else {
            allStr = new String[0];

        }

        // reset HGTable
        accessTable.setModel(secCreateModel(allStr));
        secCreateTable(accessTable);
    }

}
