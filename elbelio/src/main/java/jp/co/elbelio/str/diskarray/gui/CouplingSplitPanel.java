/*
 * Edits the storage unit's command device settings through two CmdDevicePanel rows and a sequence
 * number field. layoutInit builds the rows and the ID panel, then calls reset. reset loads the
 * command device info from dfu and fills the rows and text fields. checkParameter reads both rows
 * and rejects inconsistent input with an error key. It builds the settings to write in the object
 * from cmddevice.copy(), kept in the field copy. okPressed hands that object to the unit's info,
 * so it must run after a checkParameter call that returned null.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ＣＭＤコピー(分割)設定パネル
 */
public class CouplingSplitPanel
    extends ParamPanel
{
    // コマンドデバイスパネル
    private CmdDevicePanel[] devices;

    // 現在値パネル
    private JTextField currenttxt;
    // 新規設定値パネル
    private JTextField newsettxt;

    // 初期表示時のコマンドデバイス情報
    private CommandDevice cmddevice;
    // コマンドデバイス情報
    private CommandDevice copy;

    /**
     * 画面項目の初期化を行う
     */
    public void layoutInit()
    {
        // GridBagLayout.setConstraints stores a clone of c, so the same constraint object can be
        // changed freely between components below.
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(2, 2, 2, 2);
        c.weightx = 1.0;
        c.weighty = 1.0;
        setLayout(gridbag);

        // 装置種別 3 の場合のみミラー表示
        boolean mirror = false;
        // Only DF600 gets the mirror form. Every other type, DF500 included, builds both
        // panels without it.
        switch(dfu.getDFType())
        {
            case DFUnit.DF600:
                mirror = true;
                break;
            default:
                break;
        }

        // Both rows must exist before createIdPanel, which sizes its ID label cell from
        // devices[0].getTitlepanelSize(); the text fields it creates must exist before the final
        // reset call.
        devices = new CmdDevicePanel[2];
        devices[0] = new CmdDevicePanel(1, mirror);
        devices[1] = new CmdDevicePanel(2, mirror);
        JPanel idPanel = createIdPanel();

        // Each device row gets weighty 0 and ends its grid line through REMAINDER; the ID panel,
        // added last with weighty 1, takes any extra height.
        c.weighty = 0.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(devices[0], c);
        add(devices[0]);
        gridbag.setConstraints(devices[1], c);
        add(devices[1]);
        c.weighty = 1.0;
        gridbag.setConstraints(idPanel, c);
        add(idPanel);

        // リセットします。
        reset();
    }

    /**
     * 現在値、新規設定用パネル(IDパネル)を作成する。
     *
     * @return パネル
     */
    public JPanel createIdPanel()
    {
        // idpanel holds a dark cell with the ID label on the left and panel on the right; panel
        // holds the current and new value labels and fields, then a filler.
        JPanel idpanel = new JPanel();

        JPanel panel = new JPanel();

        // ダミーパネルのサイズ合わせ用チェックボックス
        JCheckBox notuse = new CCheckBox(DiskArrayUtility.getLabelStr("OPEN_K"));

        // ＩＤ
        JLabel idlabel = new CLabel(DiskArrayUtility.getLabelStr("N_ID"));
        // 現在値
        CLabel curlabel = new CLabel(DiskArrayUtility.getLabelStr("CURRENT_VALUE"));
        // 新規設定値
        CLabel setlabel = new CLabel(DiskArrayUtility.getLabelStr("NEWSET_VALUE"));

        idlabel.setOpaque(true);
        idlabel.setForeground(Color.white);
        idlabel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // Both fields are reused by reset and checkParameter; currenttxt only displays the stored
        // sequence number.
        currenttxt = new CTextField(1);
        newsettxt = new CTextField(1);
        currenttxt.setEditable(false); // 変更不可

        // One GridBagLayout is set on idpanel, panel and subpanel; it keeps constraints per
        // component, so each setConstraints call applies only to the component it names.
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(2, 2, 2, 2);
        c.weightx = 1.0;
        c.weighty = 0.0;
        idpanel.setLayout(gridbag);
        panel.setLayout(gridbag);

        JPanel subpanel = new JPanel();
        subpanel.setLayout(gridbag);

        // ＩＤラベル
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(0, 2, 0, 2);
        gridbag.setConstraints(idlabel, c);
        subpanel.add(idlabel);
        subpanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

        // サブパネル
        c.weightx = 0.0;
        c.insets = new Insets(0, 0, 0, 4);
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.VERTICAL;
        gridbag.setConstraints(subpanel, c);
        idpanel.add(subpanel);
        // Matching the title cell size of the first device row lines the ID label column up with
        // the device rows above it.
        subpanel.setPreferredSize(devices[0].getTitlepanelSize());

        // 現在値ラベル
        c.insets = new Insets(1, 5, 2, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        gridbag.setConstraints(curlabel, c);
        panel.add(curlabel);

        // 現在値 IDの表示
        c.weightx = 1.0;
        gridbag.setConstraints(currenttxt, c);
        panel.add(currenttxt);

        // new set値ラベル
        c.weightx = 0.0;
        gridbag.setConstraints(setlabel, c);
        panel.add(setlabel);

        // 新規設定値 IDの入力
        c.weightx = 1.0;
        c.insets = new Insets(1, 5, 2, 10);
        gridbag.setConstraints(newsettxt, c);
        panel.add(newsettxt);

        // ダミー
        JPanel dummypanel = new JPanel();
        dummypanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        c.weightx = 0.0;
        gridbag.setConstraints(dummypanel, c);
       panel.add(dummypanel);
        // The filler takes the preferred size of a checkbox that is never added, so it reserves
        // exactly that checkbox's width at the end of the row.
        dummypanel.setPreferredSize(notuse.getPreferredSize());

        //パネル
        c.insets = new Insets(0, 0, 0, 0);
        // The right-hand panel fills both ways with weightx 1, so it absorbs extra width next to
        // the fixed-width ID cell.
        c.weightx = 1.0;
        c.fill = GridBagConstraints.BOTH;
        gridbag.setConstraints(panel, c);
        idpanel.add(panel);

        return idpanel;
    }

    /**
     * パラメータ変更単位をタイトルにして取得します。
     *
     * @return パラメータ変更単位をタイトルとした文字列
     */
    public String getFunctionName()
    {
        // getFunctionName, getTabName and getTitle all return this same fixed text, not a
        // getLabelStr lookup.
        return "Command Device";
    }

    /**
     * 当該機能が、接続ストレージルでサポートされているかをチェックします。
     *
     * @return サポートしていればtrue
     */
    public boolean isSupport()
    {
        // Only DF600 and DF500 can be supported, each from a minimum revision. Any other type
        // returns false before the command device info is read.
        switch (dfu.getDFType())
        {
            case DFUnit.DF600:
                if(!dfu.checkRevision("x6x1"))
                    return false;
                break;
            case DFUnit.DF500:
                if(!dfu.checkRevision("x5x8"))
                    return false;
                break;
            default:
                return false;
        }

        // After the revision check passes, support also needs command device info to be present
        // and its isOption() to be true.
        CommandDevice cmd = dfu.getAllInfo().getCommandDevice();
        if(null == cmd)
            return false;
        else
            return cmd.isOption();
    }

    /**
     * 当該画面で設定の反映が可能かどうかをチェックします。
     *
     * @return 常にtrue
     */
    public boolean needApply()
    {
        return true;
    }

    /**
     * タブで表示される名前を取得します。
     *
     * @return タブで表示される名前
     */
    public String getTabName()
    {
        return "Command Device";
    }

    /**
     * 当該機能のヘルプファイルを呼び出すためのキーを取得します。
     *
     * @return ヘルプファイルを呼び出すためのキー。
     */
    public String getHelpKey()
    {
        return "";
    }

    /**
     * 当画面のタイトルを取得します。
     *
     * @return 画面のタイトル
     */
    public String getTitle()
    {
        return "Command Device";
    }

    /**
     * 値のリセットを行う
     */
    public void reset()
    {
        // The field is reread on each reset, so any unapplied edits shown in the rows and fields
        // are replaced by the unit's current info.
        cmddevice = dfu.getAllInfo().getCommandDevice();

        boolean editable;
        // Without command device info both text fields are disabled and cleared and both rows
        // disabled; checkParameter returns FIBRE_CAN for the same condition.
        if(null == cmddevice)
        {
            newsettxt.setEnabled(false);
            currenttxt.setEnabled(false);
            currenttxt.setText("");
            newsettxt.setText("");
            for(int i = 0; i < 2; i++)
                devices[i].allDisabled();

            return;
        }

        // The new value field is editable only when neither slot 0 nor slot 1 reports isValid and
        // the unit is not DF600; slot 1 valid alone makes it read-only.
        editable = true;
        for(int i = 0; i < 2; i++)
        {
            devices[i].reset(cmddevice, dfu);
            if(cmddevice.isValid(i))
                editable = false;
        }
        if(dfu.getDFType() == DFUnit.DF600)
            editable = false;
        newsettxt.setEditable(editable);
        currenttxt.setText("");
        newsettxt.setText("");

        // On DF600 both fields stay empty and no sequence number is shown.
        if(dfu.getDFType() == DFUnit.DF600)
            return;

        // 空白以外の文字を含む場合のみ表示する
        String seqno = cmddevice.getSequenceNo();
        // editable is reused here to mean the stored number has a character other than a space
        // (0x20); "    " leaves both fields empty, while " 012" is shown in both.
        editable = false;
        for(int i = 0; i < seqno.length(); i++)
        {
            if(seqno.charAt(i) != 0x20)
            {
                editable = true;
                break;
            }
        }
        if(editable)
        {
            currenttxt.setText(seqno);
            newsettxt.setText(seqno);
        }
    }

    /**
     * チェック処理
     *
     * @return 入力エラーの場合はエラーコード
     */
    public String checkParameter()
    {
        // The info is read again rather than taken from reset, and null returns FIBRE_CAN before
        // anything else is checked.
        cmddevice = dfu.getAllInfo().getCommandDevice();
        if(null == cmddevice)
            return "FIBRE_CAN";
        // All edits below go to the object from cmddevice.copy(), held in copy for okPressed; it
        // is assigned even when a later check fails.
        copy = cmddevice.copy();
        int[] operates = new int[2];
        operates[0] = devices[0].getOperate();
        operates[1] = devices[1].getOperate();

        // Both rows must choose the same operation unless one of them is -1: 1 and 2 give
        // INVALID_DATA, 1 and -1 pass.
        if(operates[0] != operates[1] && operates[0] != -1 && operates[1] != -1)
            return "INVALID_DATA";
        // With no choice in either row, both are handled as operation 0.
        if(operates[0] == -1 && operates[1] == -1)
        {
            operates[0] = 0;
            operates[1] = 0;
        }

        // Operation 0 rejects an LU number of -1 in that row.
        for(int i = 0; i < operates.length; i++)
        {
            if(operates[i] == 0)
            {
                int lun = devices[i].getLUNo();
                if(-1 == lun)
                    return "INVALID_DATA";
            }
        }
        // When both rows use operation 0, at least one must give an LU number other than -2; -2 in
        // both gives INVALID_DATA.
        if(operates[0] == 0 && operates[1] == 0)
        {
            if(-2 == devices[0].getLUNo() && -2 == devices[1].getLUNo())
                return "INVALID_DATA";
        }

        int lun;
        for(int i = 0; i < operates.length; i++)
        {
            // Each slot starts invalid, so a row with operation -1, or operation 0 without a
            // usable LU, leaves its slot invalid.
            copy.setValid(i, false);
            switch(operates[i])
            {
                // setMode is called per row, so the later row decides the mode; after the checks
                // above, every row that is not -1 carries the same operation.
                case 0:
                    copy.setMode(0);
                    lun = devices[i].getLUNo();
                    // Operation 0 marks the slot valid only for an LU number of 0 or more with
                    // isNewLUNEnabled true; -2 passes the earlier checks but leaves the slot
                    // invalid.
                    if(0 <= lun && devices[i].isNewLUNEnabled())
                    {
                        copy.setValid(i, true);
                        copy.setLu(i, devices[i].getLUNo());
                        // RM security is set for operation 0 only when the unit reports
                        // isSupportRMProtect.
                        if(dfu.isSupportRMProtect()) //RM
                        {
                            copy.setRMSecurity(i, devices[i].isSelectedRMSecurityEnable());
                        }
                    }
                    break;
                // Operation 1 marks the slot valid and stores the row's LU number with no range
                // check here.
                case 1:
                    copy.setMode(1);
                    copy.setValid(i, true);
                    copy.setLu(i, devices[i].getLUNo());
                    break;
                // Operation 2 marks the slot valid and sets RM security without storing an LU
                // number.
                case 2:
                    copy.setMode(2);
                    copy.setValid(i, true);
                    copy.setRMSecurity(i, devices[i].isSelectedRMSecurityEnable());
                    break;
                case -1:
                    break;
            }
        }
        // The sequence number is checked only while the field is enabled and editable. It must be empty or
        // exactly four ASCII digits: "0123" passes, "123" or "12a4" gives INVALID_DATA.
        if(newsettxt.isEnabled() && newsettxt.isEditable())
        {
            String seqno = newsettxt.getText();
            if(seqno.length() != 0 && seqno.length() != 4)
                return "INVALID_DATA";

            for(int i = 0; i < seqno.length(); i++)
            {
                char c = seqno.charAt(i);
                if(c < '0' || c > '9')
                    return "INVALID_DATA";
            }
            // An empty field passes the length and digit checks and stores an empty sequence
            // number.
            copy.setSequenceNo(seqno);
        }
        // null means no error; any other return is an error key string.
        return null;
    }

    /**
     * Apply／Refresh ボタンを押下した際の設定処理を行う
     *
     * @param apply Applyの場合はtrue
     * @return 常にfalse
     */
    public boolean okPressed(boolean apply)
        throws DiskArrayException
    {
        // copy comes from the last checkParameter call; after storing it, cmddevice is reread so
        // the field matches what the unit info now returns.
        dfu.getAllInfo().setCommandDevice(copy);
        cmddevice = dfu.getAllInfo().getCommandDevice();

        // The result is false for both Apply and Refresh.
        return false;
    }
}
