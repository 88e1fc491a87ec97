/*
 * Shows the online-verify settings: a checkbox for the test flag and an Enable/Disable radio pair
 * for skip-verify. reset loads the unit's OnlineVerify into verifyValue and the widgets.
 * checkParameter asks for confirmation and builds newVerifyValue as a copy of verifyValue carrying
 * the widget values. okPressed stores that copy in the unit's info and makes it the new
 * verifyValue.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.OnlineVerify;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

public class OnlineVerifyPanel2 extends ParamPanel {

    private JPanel allpanel;
    private JPanel testpanel;
    private JCheckBox check;

    private RadioButtonPanel skipVerifyPanel;

    /**
     * Baseline that checkParameter copies; reset sets it and okPressed replaces it.
     */
    OnlineVerify verifyValue;
    /**
     * Built by checkParameter and stored by okPressed, so okPressed depends on checkParameter
     * having succeeded first.
     */
    private OnlineVerify newVerifyValue;

    public void layoutInit() {

        allpanel = new JPanel();
        testpanel = new JPanel();

        // The checkbox state mirrors OnlineVerify.isTest.
        check = new CCheckBox(DiskArrayUtility.getLabelStr("ONV_ENABLE")); // チェックボックス
        testpanel.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));
        testpanel.add(check);
        check.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        //GridBagConstraintsの設定
        Insets ins = new Insets(0, 4, 0, 4);
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0;
        gbc.weighty = 1;

        gbc.insets = new Insets(2, 4, 2, 4);

        String[] str = {DiskArrayUtility.getLabelStr("ONV_TEST")};
        Component[] jp = {testpanel}; // 項目


        allpanel = new MakeTablePanel().makeTable(str, jp); // テーブルの作成


        // テーブルパネル
        JPanel skipVerify = this.createSkipVerifyPanel();

        // ////////////////////
        // コンポーネント格納
        // ////////////////////
        setLayout(gridbag);

        // The top table fills width only; the skip-verify table below takes the vertical weight
        // and sits 12 pixels lower.
        add(allpanel, new GridBagConstraints(0, 0, 1, 1, 1d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));

        add(skipVerify, new GridBagConstraints(0, 1, 1, 1, 1d, 1d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(12, 0, 0, 0), 0, 0));

        // //////////////////////
        // 表示上の問題あり
        // 最終パネルの幅横幅を最上位パネルに合わせる
        // /////////////////////
        Dimension a1 = allpanel.getComponent(0).getPreferredSize();
        // Copies the preferred width of the top table's first component onto the skip-verify
        // table's first component so the two tables line up; the override applies only when that
        // component is a JPanel.
        Component b = skipVerify.getComponent(0);
        Dimension b1 = b.getPreferredSize();
        b1.width = a1.width;
        if(b instanceof JPanel){
            ((JPanel)b).setPreferredSize(b1);
        }
        // /////////////////////
        this.reset();
    }

    private JPanel createSkipVerifyPanel() {
        // 項目
        String[] titles = {
                DiskArrayUtility.getLabelStr("VERIFY_OPTION_SKIP_VERIFY"),
        };
        // 段落分けされたパネル表示コンポーネント
        String[] message = {
                DiskArrayUtility.getLabelStr("VERIFY_OPTION_SKIP_VERIFY_ON"),  // Enable
                DiskArrayUtility.getLabelStr("VERIFY_OPTION_SKIP_VERIFY_OFF")  // Disable
        };
        // Index 0 is Enable (skip-verify on) and 1 is Disable.
        skipVerifyPanel = new RadioButtonPanel(message,0);

        Component[] displayItems = {skipVerifyPanel};

        // テーブル作成
        final MakeTablePanel mtp = new MakeTablePanel();
        JPanel resultPanel = mtp.makeTable(titles, displayItems);
        return resultPanel;
    }

    public String getHelpKey() {
        return ("");
    }

    public String getTitle() {
        return ("Online Verify");
    }

    public String getTabComment() {
        return DiskArrayUtility.getLabelStr("CONFIG_ONLINE_VERIFY_COMMENT");
    }

    public void reset() {
        verifyValue = dfu.getAllInfo().getOnlineVerify();
        check.setSelected(verifyValue.isTest());
        skipVerifyPanel.setEnabled(true);
        // Selects index 0 when skip-verify is on, otherwise 1.
        skipVerifyPanel.selectRadioButton(verifyValue.isSkipVerifyON()? 0:1);
    }

    public String checkParameter() {
        // 変更確認
        String msg = DiskArrayUtility.getConfirmStr("ONLINE_VELIFY_INQUIRY");
        // Confirmation comes first, so a cancel leaves newVerifyValue as it was.
        if (MessageDialog.inquiry(parent, msg) != MessageDialog.OK_STATUS) {
            return "PARAMPANEL_APPLY_CANCELED";  // キャンセルを押した場合エラー画面を出さない。
        }
        // Copies verifyValue rather than rereading the unit, so the baseline is the value from the
        // last reset or okPressed.
        newVerifyValue = verifyValue.copy();
        newVerifyValue.setTest(check.isSelected());
        // Only radio index 0 turns skip-verify on.
        boolean result = skipVerifyPanel.getSelectedRadioButton() == 0;
        newVerifyValue.setSkipVerifyON(result);
        return null;
    }

    public boolean okPressed(boolean mode) throws DiskArrayException {
        dfu.getAllInfo().setOnlineVerify(newVerifyValue);
        // Keeps the baseline in step with what was stored, so the next checkParameter copies the
        // applied value.
        verifyValue = newVerifyValue;
        return false;
    }

}
