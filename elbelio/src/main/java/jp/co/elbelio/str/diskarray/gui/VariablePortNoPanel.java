/*
 * Edits the LAN port number of one of a unit's two controllers, chosen by radio button, and
 * applies it, optionally forcing every user to log out. layoutInit builds one cell per controller
 * and leaves the second empty on a single-controller unit. reset then loads the current numbers
 * and disables blocked controllers, and resetRadio picks a default. checkParameter validates the
 * selected field, writes the value into lanPortNum, records ctlNum, asks for confirmation and
 * decides allLogOut. okPressed sends lanPortNum for ctlNum to the unit, and endAPI shows the
 * follow-up messages and closes the calling dialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LANPortNumber;
import jp.co.elbelio.str.diskarray.LANPortNumberCtl;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui700.ParamTabDialog2;

/**
 * 可変ターゲットポート番号のパネル
 */
public class VariablePortNoPanel extends ParamPanel {
    private JRadioButton[] ctlRadio;
    private JPanel[] ctlPanel;
    private JTextField[] ctlPortNoField;
    /**
     * Per controller index: true for index 1 on a single-controller unit, where that index's radio
     * and field stay null.
     */
    private boolean[] ctl_nothing;
    /**
     * Set true by reset for a controller whose status check fails; resetRadio, checkParameter and
     * endAPI read it.
     */
    private boolean[] ctl_disable;
    /**
     * Index of the controller whose port checkParameter last accepted; okPressed applies the
     * change to this index.
     */
    private int ctlNum;

    /** 呼出し元Dialog */
    private CDialog baseDialog;

    /**
     * Port-number set that checkParameter edits and okPressed sends to the unit.
     */
    private LANPortNumber lanPortNum;
    /**
     * Decided in checkParameter. okPressed turns it into logout instruction 1 or 0, and endAPI
     * uses it to choose which closing messages to show.
     */
    private boolean allLogOut;


    /**
     * コンストラクタ
     */
    public VariablePortNoPanel(CDialog pdialog) {
        baseDialog = pdialog;
        ctl_nothing = new boolean[2];
        ctl_disable = new boolean[2];
        for (int ii = 0; ii < 2; ii++) {
            ctl_nothing[ii] = false;
            ctl_disable[ii] = false;
        }
        ctlNum = 0;
    }

    public String getHelpKey() {
        return "";
    }

    public String getTitle() {
        return "LAN Port Number";
    }

    public String getTabComment() {
        return DiskArrayUtility.getLabelStr("CONFIG_LAN_PORT_NUMBER_COMMENT");
    }

    /**
     * サポートか否か
     * @return サポートならtrue, それ以外はfalse
     */
    public boolean isSupport() {
        boolean isSupport = dfu.isSupportVariablePortNoSetting();
        // Units of type DF800 and later never show this panel, even when the capability is
        // reported.
        if (dfu.getDFType() >= DFUnit.DF800) {
            isSupport = false;
        }
        return isSupport;
    }

    public void layoutInit() {
        ctlPanel = new JPanel[2];
        ctlRadio = new CRadioButton[2];
        ctlPortNoField = new CTextField[2];

        ButtonGroup bgroup = new ButtonGroup();
        for (int ii = 0; ii < 2; ii++) {
            ctlPanel[ii] = new JPanel(new GridBagLayout());
            ctlPanel[ii].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

            // On a single-controller unit the second cell stays an empty panel, so the two-column
            // grid keeps its shape.
            if (dfu.isSingle() && ii == 1) {
                ctl_nothing[ii] = true;
            } else {

                // Each radio label is the PORTNO_CTL text followed by the index, 0 or 1. All
                // radios share one group, so only one controller is edited at a time.
                ctlRadio[ii] = new CRadioButton(DiskArrayUtility.getLabelStr("PORTNO_CTL") + ii);
                ctlRadio[ii].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
                ctlRadio[ii].setMargin(new Insets(0, 0, 0, 0));
                bgroup.add(ctlRadio[ii]);
                ctlPanel[ii].add(ctlRadio[ii], new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        new Insets(4, 4, 4, 4), 0, 0));
                ctlPortNoField[ii] = new CTextField(15);
                ctlPanel[ii].add(ctlPortNoField[ii], new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        new Insets(4, 20, 4, 8), 0, 0));
            }
        }

        // GridLayout places the two cells in the order they are added, one column per controller.
        JPanel ctlPortNoPanel = new JPanel(new GridLayout(1, 2, 0, 0));
        ctlPortNoPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        ctlPortNoPanel.add(ctlPanel[0], new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 2), 0, 0));
        ctlPortNoPanel.add(ctlPanel[1], new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 2), 0, 0));

        String label[] = {DiskArrayUtility.getLabelStr("PORTNO_PORTNO")};
        Component comp[] = {ctlPortNoPanel};

        JPanel portNoTable = new MakeTablePanel().makeTable(label, comp);

        setLayout(new GridBagLayout());
        this.add(portNoTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // An empty filler panel takes all the vertical weight, which keeps the table at the top.
        this.add(new JPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));

        // reset must run before resetRadio, because resetRadio reads the ctl_disable flags that
        // reset sets.
        reset();
        resetRadio();
    }

    public void reset() {
        // Edits go into the object returned by copy(), while checkParameter still reads the unit's
        // current numbers for comparison.
        lanPortNum = dfu.getAllInfo().getLANPortNumber().copy();
        for (int ii = 0; ii < 2; ii++) {
            if (ctl_nothing[ii]) continue;    //１CTLの場合は２個目のPanelは使用しない
            // A controller whose status check returns false gets its radio and field disabled but
            // still shows its current port number.
            boolean is_ctlstatus = dfu.isCTLStatus(ii);    //CTL閉塞状態Check
            ctlRadio[ii].setEnabled(is_ctlstatus);
            ctlPortNoField[ii].setEnabled(is_ctlstatus);
            if (is_ctlstatus == false) ctl_disable[ii] = true;
            int portNum = lanPortNum.getPortNumCtl()[ii].getPortNum();
            ctlPortNoField[ii].setText(String.valueOf(portNum));
        }
    }

    private void resetRadio() {
        // Example: with CTL0 blocked on a dual-controller unit, CTL1 is preselected; otherwise,
        // including on a single-controller unit, CTL0 is preselected.
        if ((ctl_nothing[0] || ctl_disable[0]) && !ctl_nothing[1]) { // CTL0が無いか閉塞時(CTL1が有る場合)
            ctlRadio[1].setSelected(true);
        } else {
            ctlRadio[0].setSelected(true);
        }
    }

    public String checkParameter() {
        int portNo[] = new int[2];
        LANPortNumberCtl[] ctl = lanPortNum.getPortNumCtl();
        for (int ii = 0; ii < 2; ii++) {
            // Skips the empty second cell on a single-controller unit.
            if (ctlRadio[ii] == null) continue; //空Panel
            if (ctlRadio[ii].isSelected()) {
                String port = ctlPortNoField[ii].getText();
                // Only the selected controller's text is validated, in three stages that all
                // return the range error: non-digits, a value too large to parse as int, then a
                // value outside 1 to 65535. Example: "8080" passes, "0" and "70000" fail the range
                // test, and "99999999999" fails parsing.
                if (!StringTools.isStringAllNumeric(port)) {//数字以外が存在する
                    return "PORTNO_ERR_RANGE";    //Range error
                }
                try {
                    portNo[ii] = Integer.valueOf(port);
                } catch (Exception e) {
                    return "PORTNO_ERR_RANGE";    //Range error
                }
                if (portNo[ii] < 1 || portNo[ii] > 65535) {
                    return "PORTNO_ERR_RANGE";    //Range error
                }
                // The accepted number is written into lanPortNum, and its index is kept for
                // okPressed.
                ctl[ii].setPortNum(portNo[ii]);
                ctlNum = ii;
            }

        }

        // 確認ダイアログ表示(LAN Port Number)
        String inquiryMessage = DiskArrayUtility.getConfirmStr("PORTNO_INQUIRY");
        // Declining the confirmation returns the cancel key before allLogOut is decided, and
        // nothing is sent.
        if (MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, inquiryMessage)) {
            return "PARAMPANEL_APPLY_CANCELED";
        }
        allLogOut = false;
        // With the account manager enabled, every user is logged out when either controller is
        // missing or blocked, or when the new port equals the other controller's current port.
        // Example: choosing CTL0 and entering the port CTL1 already uses triggers a second
        // question, and agreeing to it sets allLogOut.
        if (dfu.isEnableAccountManager()) {
            LANPortNumberCtl[] oldCtl = dfu.getAllInfo().getLANPortNumber().getPortNumCtl();
            if (ctl_nothing[0] || ctl_nothing[1] || ctl_disable[0] || ctl_disable[1] || // 以下の場合、全ユーザを強制ログアウトする
                    ctl[ctlNum].getPortNum() == oldCtl[ctlNum == 0 ? 1 : 0].getPortNum()) { //入力したポートの値が、もう一方のCTLの値と同一

                String inquiryMessage2 = DiskArrayUtility.getConfirmStr("ACCOUNT_ALL_LOGOUT_CONFIRM");
                if (MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, inquiryMessage2)) {
                    return "PARAMPANEL_APPLY_CANCELED";
                }
                allLogOut = true;
            }
        }
        // Null means the parameters passed validation and the user confirmed.
        return null;
    }

    public boolean okPressed(boolean isComfirm) throws DiskArrayException {
        // Logout instruction 1 requests the forced logout decided in checkParameter; 0 leaves
        // users logged in.
        if (allLogOut) {
            lanPortNum.setLogoutInstruction(1);
        } else {
            lanPortNum.setLogoutInstruction(0);
        }
        // Both calls use the controller index chosen in checkParameter, first to set and then to
        // save the same port-number object.
        dfu.setLANPortNumber(ctlNum, lanPortNum);
        dfu.setSaveLANPortNumber(ctlNum, lanPortNum);
        return false;
    }


    public String getRebootString() {
        return "";
    }

    public boolean needRefresh() {
        return false;
    }

    public void endAPI() {
        super.endAPI();
        // PORTNO_WEB, PORTNO_WAR1, PORTNO_WAR2 を、順に表示する
        String message = DiskArrayUtility.getConfirmStr("PORTNO_WEB");
        MessageDialog.display(parent, message);
        // 両方のCTLが使用可能で全ログアウトしない場合は、確認を表示させる
        if (!ctl_nothing[0] && !ctl_nothing[1] && !ctl_disable[0] && !ctl_disable[1] && !allLogOut) {
            String inquiryMessage = DiskArrayUtility.getConfirmStr("PORTNO_WAR1");
            if (MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, inquiryMessage)) {
                return;
            }
        }
        String message2 = DiskArrayUtility.getConfirmStr("PORTNO_WAR2");
        if (baseDialog != null) {
            // The calling dialog closes with the PORTNO_WAR2 message; for ParamTabDialog2, a
            // forced logout first sets the frame's login mode to 0.
            if (baseDialog instanceof ParamTabDialog) {
                ((ParamTabDialog) baseDialog).normalClose(message2);
            } else {
                if (baseDialog instanceof ParamTabDialog2) {
                    ParamTabDialog2 pt2 = (ParamTabDialog2) baseDialog;
                    if (allLogOut) {
                        pt2.getUFrame().setLoginMode(0);
                    }
                    pt2.normalClose(message2);
                }
            }
        }
    }

}
