/*
 * Maintenance panel that runs an FDD diagnosis on controller 0, controller 1 or both, and reports
 * a combined result. createCenterPanel builds one table row holding two controller check boxes.
 * reset enables and ticks each box only when that controller is registered, and for controller 1
 * only when dfu.isSingle() is false. checkParameter requires at least one tick. apply calls
 * DF_FDDTest for each ticked controller and picks an end message from the error results, and
 * endApply shows either the normal end handling or the last exception caught.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * 保守操作画面のFDD診断画面を表すクラスです。
 * コントローラのチェックボックスを表示します。
 */
public class FDDDiagnosisPanel extends MaintePanel {
    /**
     * Indexes 0 and 1 match CTL0 and CTL1; created in createControllerCheckPanel and read by
     * reset, checkParameter and apply.
     */
    private JCheckBox[] conChecks;

    /**
     * Last DiskArrayException caught in apply; cleared at the start of each apply and checked by
     * endApply.
     */
    private DiskArrayException applyException;

    private static final int CTL0 = 0;
    private static final int CTL1 = 1;

    /**
     * Message text chosen by apply and handed out by getEndMessage.
     */
    private String endMessage;

    public String getTitle() {
        return ("FDD Diagnosis");
    }

    public JPanel createCenterPanel() {
        String[] labels = {
            "CTL_SEL",
        };

        // Each label key is resolved through getLabelStr; the single title pairs with the one
        // check-box panel in cms.
        String[] titles = new String[labels.length];
        Component[] cms = new Component[1];
        for (int i = 0; i < titles.length;i++) {
            titles[i] = DiskArrayUtility.getLabelStr(labels[i]);
        }

        cms[0] = createControllerCheckPanel();

        MakeTablePanel t = new MakeTablePanel();
        return t.makeTable(titles, cms);
    }

    private JPanel createControllerCheckPanel() {
        GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gbConstraints = new GridBagConstraints();

        // 各コンポーネントの間隔の設定
        gbConstraints.weightx = 1.0;
        gbConstraints.weighty = 1.0;
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        // REMAINDER puts each check box on its own row.
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.insets = new Insets(4, 8, 2, 2);

        JPanel panel = new JPanel();
        panel.setLayout(gbLayout);

        // ここからチェックを追加
        conChecks = new JCheckBox[2];
        for (int i = 0;i < conChecks.length;i++) {
            // The caption is the CTL_SEL label, two spaces and the controller index.
            JCheckBox conCheck = new CCheckBox(DiskArrayUtility.getLabelStr("CTL_SEL") + "  " + i);
            conCheck.setOpaque(false);
            gbLayout.setConstraints(conCheck, gbConstraints);

            panel.add(conCheck);
            conChecks[i] = conCheck;
        }
        return panel;
    }

    public boolean isSupport(ConmanMode conmanMode) {
        if (conmanMode.isFujitsuMode()) {
            return false; // 富士通モードでは何もできません。
        }

        //マイクロリビジョンが85で始まり、0504以降の場合はサポートする
        String microRev = dfu.getMicroRevision();
        // charAt(0) and charAt(1) require a revision of at least two characters. Example: "8512"
        // passes this prefix test and then depends on checkRevision("0504"), while "8412" is
        // rejected here.
        if ((microRev.charAt(0) != '8') || (microRev.charAt(1) != '5')) {
            return false;
        }
        if (dfu.checkRevision("0504") == true) {
            return true;
        } else {
            return false;
        }
    }

    public void refresh() {
    }

    public void reset() {
        //コントローラがインストールされているかチェック                              : CTL #0 -> Checked, CTL #1 -> Unchecked
        //ローカルコントローラはチェックをつける                                        : CTL #0 -> Checked, CTL #1 -> Unchecked
        //リモートコントローラは有効である場合にはチェックをつける、無効の場合は外す    : Remote=enable   : CTL #0 , CTL #1  => Checked, Checked
        //                                                                            : Remote=disable  : CTL #0 , CTL #1  => Checked, Unchecked

        if (!dfu.isRegistController(CTL0)) {
            // An unregistered controller cannot be chosen: its box is disabled and cleared.
            conChecks[CTL0].setEnabled(false);
            conChecks[CTL0].setSelected(false);
        } else {
            conChecks[CTL0].setEnabled(true);
            conChecks[CTL0].setSelected(true);
        }
        // Controller 1 is also disabled and cleared when dfu.isSingle() is true.
        if (!dfu.isRegistController(CTL1) || dfu.isSingle()) {
            conChecks[CTL1].setEnabled(false);
            conChecks[CTL1].setSelected(false);
        } else {
            conChecks[CTL1].setEnabled(true);
            conChecks[CTL1].setSelected(true);
        }
    }

    public String checkParameter() {
        // Returns null as soon as either box is ticked, otherwise the message key CTL_NOTSELECT.
        for (int i=0; i<2; i++){
            if(conChecks[i].isSelected()) {
                return(null);
            }
        }
        return("CTL_NOTSELECT");
    }

    public boolean apply() throws DiskArrayException {
        // Cleared here so an exception from an earlier run does not affect this run's endApply.
        applyException = null;

        final int[] result = new int[2];

        //各コントローラに対しFDD診断を行う
        for (int controller=0; controller<2; controller++) {
            // Result codes: -1 not ticked, 0 test returned 0, 1 test returned non-zero, 2
            // DF_FDDTest threw.
            result[controller] = -1;
            if(conChecks[controller].isSelected()) {
                int res = -1;
                try {
                    // Controllers run in order 0 then 1; an exception on controller 0 is recorded
                    // and controller 1 is still tested.
                    res = dfu.getUtility().DF_FDDTest(dfu, controller);
                    
                    if (res == 0) {
                        result[controller] = 0;  //正常終了
                    } else {
                        result[controller] = 1;  //エラー終了
                    }
                    
                    
                } catch(DiskArrayException e) {
                    this.applyException = e;
                    result[controller] = 2;  //Apply 例外通知
                }
            }else{
                result[controller] = -1;  //チェックなし（処理なし）
            }
        }
        // Only code 1 affects the key. Example: results {1, 2} give FDD_ERROR_CTL0, and {0, 2}
        // give FDD_NORMAL, with the exception left for endApply.
        String msgkey = "";

        //終了メッセージを決める
        if(result[CTL0] == 1 && result[CTL1] == 1){
            //０，１ともエラーあり
            msgkey = "FDD_ERROR_ALL";
        }else if(result[CTL0] == 1){
            //０のみエラー
            msgkey = "FDD_ERROR_CTL0";
        }else if(result[CTL1] == 1){
            //１のみエラー
            msgkey = "FDD_ERROR_CTL1";
        }else{
            //エラーなし
            msgkey = "FDD_NORMAL";

        }
        endMessage = DiskArrayUtility.getConfirmStr(msgkey);
        
        // Always returns true; a failing test is reported through the message or through
        // applyException, not through this value.
        return true;
    }

    public void endApply(){
        // With an exception recorded, the superclass end handling is skipped and the exception is
        // shown instead.
        if(applyException == null){
            super.endApply();  //Apply終了時の処理
        }else{
            //例外メッセージ表示
            MessageDialog.display(this, applyException);
        }
    }

    public String getEndMessage() {
        return endMessage;
    }
    public boolean needFddDig() {
        return true;
    }

}
