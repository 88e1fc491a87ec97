/*
 * Dialog that edits an LU's retention term in years and days, or marks it unlimited, and sends the
 * result to the array. The three-argument constructor gives extend mode, where OK calls
 * setLuRetentionTerm with the total. The four-argument one sets isAccessLvSet and a change mode,
 * and OK then asks two confirmations and calls setLuAccessLevel instead. layoutInit builds both
 * panels and calls reset, which loads the current term from the LU guard table. On OK, setParam
 * fills totaldays, the chosen execute method runs the call through WaitUtil, and a success message
 * closes the dialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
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
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuAccessLevel;
import jp.co.elbelio.str.diskarray.StringTools;

//---------------------------------------------
//  アクセスレベル変更ダイアログ
//---------------------------------------------
public class ExtendRetentionTermDialog extends CDialog implements ItemListener {
    private DFUnit dfu;
    private Frame parent;
    /**
     * Index 0 picks a term in years and days, index 1 picks unlimited; both share one button group
     * and report to itemStateChanged.
     */
    private JRadioButton[] rbTermButton;   // モード
    private NumberField txLun;        // 対象のLU番号
    private NumberField txYear;          // 保持期間（年）
    private NumberField txDay;          // 保持期間（日）

    /**
     * Year and day texts saved when 'specify' is left, and put back when it is selected again.
     */
    private String backupYear = "";
    private String backupDay = "";

    /**
     * Read only in access-level mode. A value of 1 or 2 enables the default term in reset, and the
     * value indexes {0, 2, 4} in executeChangeAttribute, so it must lie between 0 and 2.
     */
    private int change_mode;

    private int lun;
    private boolean isAccessLvSet = false;
    /**
     * Term in days built by setParam as years × 365 + days, or -1 for unlimited; it stays 0 until
     * OK passes validation.
     */
    private int totaldays = 0;

    /**
     * Result of the array call; apply closes the dialog only when this is true.
     */
    private boolean normalEnd = false;

    /**
     * Set as soon as the user confirms, before the array call runs, so it stays true when that
     * call fails.
     */
    private boolean isOKStatus = false;

    private final int DEFAULT_RETENTION_YEAR = 6;
    private final int DEFAULT_RETENTION_DAY = 0;

    private Object syncObject = new Object();

    //  保持期間変更
    public ExtendRetentionTermDialog(Frame p, DFUnit du, int lu_num, int change_mode) {
        super(p, true);
        dfu = du;
        parent = p;
        lun = lu_num;
        this.change_mode = change_mode;
        // Access-level mode; apply will go through executeSetAccessLevel.
        isAccessLvSet = true;
        layoutInit();
    }

    // 保持期間延長
    public ExtendRetentionTermDialog(Frame p, DFUnit du, int lu_num) {
        super(p, true);
        dfu = du;
        lun = lu_num;
        // Extend mode; change_mode is never read in this mode.
        isAccessLvSet = false;
        layoutInit();
    }
    
    /**
     * reset runs last because it writes into txLun, the radio buttons and the year and day fields,
     * which exist only after createContentPanel.
     */
    private void layoutInit() {
        this.setTitle(DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_TITLE")); //  "保持期間の延長"

        this.setSize(420, 150);

        Container c = getContentPane();
        c.setLayout(new GridBagLayout());
        c.add(createContentPanel(),
              new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                     GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                                     new Insets(2, 2, 2, 2), 0, 0));
        c.add(createButtonPanel(),
              new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                                     GridBagConstraints.SOUTH, GridBagConstraints.NONE,
                                     new Insets(2, 2, 2, 2), 0, 0));
        reset();
    }

    /**
     * Builds a two-row table. The first row holds the LU number field. In the second row's term
     * panel, the two radio buttons take rows 0 and 1 of column 0, and the year field, year label,
     * day field and day label fill columns 1 to 4 of row 0.
     */
    private JPanel createContentPanel() {
        JPanel ttpanel = new JPanel(new GridBagLayout());

        txLun = new NumberField();
        txLun.setBackground(Color.lightGray);
        ttpanel.add(txLun, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

        JPanel termpanel = new JPanel(new GridBagLayout());
        rbTermButton = new CRadioButton[2];

        rbTermButton[0] = new CRadioButton(DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_TERM_SPECIFY"));  //  保持期間設定
        rbTermButton[1] = new CRadioButton(DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_TERM_UNLIMITED"));   //  無期限
        
        ButtonGroup rbGroup = new CButtonGroup();
        for(int j = 0; j < rbTermButton.length; j++) {
            rbGroup.add(rbTermButton[j]);
            termpanel.add(rbTermButton[j], new GridBagConstraints(0, j, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                                  GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
            rbTermButton[j].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            rbTermButton[j].addItemListener(this);
        }

        //  保持期間設定（年・日）
        txYear = new NumberField();
        txDay = new NumberField();

        //  「年」
        termpanel.add(txYear, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.5,
                                                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                   new Insets(2, 2, 2, 2), 0, 0));

        //  「年」
        termpanel.add(new CLabel(DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_YEARS")), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                   new Insets(2, 2, 2, 2), 0, 0));
        //  「日」
        termpanel.add(txDay, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.5,
                                                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                   new Insets(2, 2, 2, 2), 0, 0));
        //  「日」
        termpanel.add(new CLabel(DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_DAYS")), new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
                                                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                   new Insets(2, 2, 2, 2), 0, 0));

        txYear.setEnabled(true);
        txDay.setEnabled(true);

        String[] labels = {
            DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_LUNO"),
            DiskArrayUtility.getLabelStr("LDEVGUARD_RTERM_DLG_TERM")};

        Component[] cms = {ttpanel, termpanel};
        MakeTablePanel t = new MakeTablePanel();
        JPanel tablePanel = t.makeTable(labels, cms);

        // Disabled after the table is built, so the LU number is shown but cannot be typed into.
        txLun.setEnabled(false);

        return(tablePanel);
    }

    private JPanel createButtonPanel() {
        JButton okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        JButton cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));

        okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A click that arrives once the dialog is no longer visible is ignored, so
                    // apply does not run after the dialog has been disposed.
                    synchronized(syncObject) {
                        if (!isVisible()) return;
    
                        apply();
                    }
                }
            });
        cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    synchronized(syncObject) {
                        cdispose();
                    }
                }
            });
        JPanel panel = new JPanel(new GridLayout(1, 2, 10, 10));
        panel.add(okButton);
        panel.add(cancelButton);
        return panel;
    }

    public void reset() {
        txLun.setText(StringTools.toNumberString(lun, 4));
        // Selecting button 0 can fire itemStateChanged, which copies the saved texts into the
        // fields, so the term values below must be written after this line.
        rbTermButton[0].setSelected(true);

        boolean rtermflg = false;

        if(isAccessLvSet && (1 == dfu.getAllInfo().getLuGuardInformation().getLuGuardByIndex(lun).getAccessLevelID()) &&
           ((1 == change_mode) || (2 == change_mode))) {
            //  LUのアクセスレベルIDが1で、変更モードが1または2の場合、既定値（6年0日）に設定
            rtermflg = true;
        }

        if(!rtermflg) {
            //  保持期間無制限の場合、無効にする（日数が-1の場合）
            int rTerm = dfu.getAllInfo().getLuGuardInformation().getLuGuardByIndex(lun).getRetentionTerm();
            // -1 means unlimited: 'unlimited' is selected and 'specify' is disabled, so this
            // dialog cannot switch the LU back to a finite term.
            if(-1 == rTerm) {
                rbTermButton[1].setSelected(true);
                rbTermButton[0].setEnabled(false);
            } else {
                // Example: a stored term of 800 days shows as 2 years and 70 days, since 800 / 365
                // = 2 and 800 % 365 = 70.
                int years = rTerm / 365;
                int days = rTerm % 365;
                txYear.setUNumber(years);
                txDay.setUNumber(days);
            }
        } else {
            //  6年0日に設定
            txYear.setUNumber(DEFAULT_RETENTION_YEAR);
            txDay.setUNumber(DEFAULT_RETENTION_DAY);
        }
    }

    public void itemStateChanged(ItemEvent e) {
        try {
            Object source = e.getSource();
            // Leaving 'specify' fires a deselect event that saves the typed texts (last branch).
            // Choosing 'unlimited' blanks and disables both fields, and choosing 'specify' again
            // restores the saved texts.
            if (source == rbTermButton[0] && rbTermButton[0].isSelected()) {
                txYear.setEnabled(true);
                txYear.setText(backupYear);

                txDay.setEnabled(true);
                txDay.setText(backupDay);

            } else if(source == rbTermButton[1] && rbTermButton[1].isSelected()) {
                txYear.setText("");
                txYear.setEnabled(false);

                txDay.setText("");
                txDay.setEnabled(false);

            } else if((source == rbTermButton[0]) && (!rbTermButton[0].isSelected())) {
                backupYear = txYear.getText();
                backupDay = txDay.getText();
            }
        }catch (Exception ee) {
        }
    }

    //---------------------------------------------------------
    // アクセス属性切り替え
    //---------------------------------------------------------
    private boolean executeChangeAttribute() {
        // ChangeAttributeの実行
        final int chmode[] = {0, 2, 4};
        // change_mode 0, 1 and 2 become access-level modes 0, 2 and 4, sent together with the term
        // from setParam.
        final LuAccessLevel lual = new LuAccessLevel(lun, chmode[change_mode], totaldays);
        int defaultcloseop = this.getDefaultCloseOperation();
        // While WaitUtil runs the call, the window's close button does nothing; the earlier close
        // operation is put back afterwards.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        WaitUtil waituil = new WaitUtil(this);
        final boolean ret = waituil.callAPI(new APIRunner() {
            public void runAPI() throws DiskArrayException {
                dfu.getAllInfo().setLuAccessLevel(lual);
            }
        });

        this.setDefaultCloseOperation(defaultcloseop);
        return(ret);
    }

    //---------------------------------------------------------
    // アクセスレベル設定
    //---------------------------------------------------------
    private boolean executeSetAccessLevel() {
        // 確認
        int ans = MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("CHANGE_ACCESSLEVEL1"));
        // Both confirmations must answer 1 before anything changes; any other answer returns false
        // and leaves the dialog open.
        if(ans != 1) {
            return false;
        }

        ans = MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("CHANGE_ACCESSLEVEL2"));
        if(ans != 1) {
            return false;
        }

        //  属性切り替えを実行した場合は必ずOKにする
        isOKStatus = true;
        normalEnd = executeChangeAttribute();

        // Returns true whenever the user confirmed, whatever the call's result; apply reads
        // normalEnd to decide whether to close.
        return(true);
    }

    //---------------------------------------------------------
    // 保持期間延長
    //---------------------------------------------------------
    private boolean executeSetRetentionTerm() {
        // RetentionTermの実行

        // Confirmation
        int ret = (MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("RETENTION_TERM_SET1")));
        // Extend mode asks a single confirmation.
        if (ret != 1) {
            return false;
        }

        isOKStatus = true;

        int defaultcloseop = this.getDefaultCloseOperation();
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        WaitUtil waituil = new WaitUtil(this);
        normalEnd = waituil.callAPI(new APIRunner() {
            public void runAPI() throws DiskArrayException {
                dfu.getAllInfo().setLuRetentionTerm(lun, totaldays);
            }
        });

        this.setDefaultCloseOperation(defaultcloseop);
        // As in access-level mode, true only means confirmed; normalEnd carries the call's
        // outcome.
        return(true);
    }

    //---------------------------------------------------------
    // パラメータセット
    //---------------------------------------------------------
    private boolean setParam() {
        // Rejects a negative year or day count, more than 60 years, more than 21900 days, or a
        // total over 21900 days, showing RETENTION_TERM_INVALID each time. Since 60 × 365 = 21900,
        // 60 years 0 days passes, while 59 years 400 days (21535 + 400 = 21935) passes the first
        // two checks and fails the last.
        if(rbTermButton[0].isSelected()) {
            int nYear = txYear.getUNumber();
            int nDay = txDay.getUNumber();
            
            //  「-」数値、「-」未入力の場合
            if ((0 > nYear) ||
                (0 > nDay)  ){
                MessageDialog.displayError(this, "RETENTION_TERM_INVALID");
                return(false);
            }

            //  「60」より多い年数、「21900」より多い日数の場合
            if((60 < nYear) ||
               (21900 < nDay)){
                MessageDialog.displayError(this, "RETENTION_TERM_INVALID");
                return(false);
            }

            // Each year counts as 365 days, matching the split done in reset.
            totaldays = (nYear * 365) + nDay;

            //  「21900」より多い数値の場合
            if (21900 < totaldays){
                MessageDialog.displayError(this, "RETENTION_TERM_INVALID");
                return(false);
            }
        } else {
            //  無制限の場合、-1を入れる
            totaldays = -1;
        }
        return(true);
    }

    //---------------------------------------------------------
    // OK ボタンが押された処理
    //---------------------------------------------------------
    private void apply() {

        if(!setParam()) {
            return;
        }

        // The log line is written before any confirmation, so it also appears when the user then
        // declines; unlimited is logged as -1.
        DiskArrayUtility.putAppLog("[LU:" + lun + "]" + "Change RetentionTerm to " + totaldays);

        //  実行
        if(!isAccessLvSet) {
            if(!executeSetRetentionTerm()) {
                return;
            }
        } else {
            if(!executeSetAccessLevel()) {
                return;
            }
        }

        // When normalEnd is false the dialog stays open, though isOKStatus may already be true.
        if(normalEnd) {
            MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK"));

            cdispose();
        }
    }

    public boolean isOKStatus() {
        return (isOKStatus);
    }
}
