/*
 * Builds a settings panel for the unit's clock: a time-zone combo with a daylight-saving check
 * box, and two NTP server address fields, each switched on by its own check box. reset loads a
 * copy of the unit's TimeInfo into the controls, and itemStateChanged keeps the address fields and
 * the DST box in step with their check boxes and the combo. checkParameter validates the enabled
 * addresses and asks for confirmation. okPressed writes the control values into a fresh copy of
 * TimeInfo, sends it through dfu.setTimeInfo, then calls reset to reload. The backup fields hold
 * values a disabled control has to drop, so they come back when the control is enabled again.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NTPServer;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TimeInfo;
import jp.co.elbelio.str.diskarray.TimeZoneInfo;
import jp.co.elbelio.str.diskarray.TimeZoneList;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;

/**
 * NTPによる時計の設定
 * 
 * ●構成 NTP_Setting ┣Time_zone ┣NTP_Server ┣2 ┗1
 */
public class TimeZonePanel extends ParamPanel implements ItemListener {

    /** タイムゾーン用コンボ */
    private JComboBox timeCombo;

    /** サマータイム有効用チェック */
    private JCheckBox dstCheckBox = new JCheckBox();

    /** NTPサーバ用チェック */
    private JCheckBox[] serverCheckBox = new JCheckBox[2];

    /** NTPサーバ用 IPアドレス入力 テキスト */
    private JTextField[] serSetField = new JTextField[2];

    /** 設定文字列バックアップ */
    private String[] setAddrBk = new String[2];

    /** ＤＳＴチェックボックスバックアップ用 */
    private boolean dstCheckBk = false;

    /**
     * Working copy of the unit's time settings, replaced on every reset; okPressed copies it again
     * before writing control values into it.
     */
    private TimeInfo timeInfo;

    /**
     * レイアウトの定義処理
     */
    @Override
    public void layoutInit() {
        setLayout(new BorderLayout());
        add(createMainPanel(), BorderLayout.NORTH);
        // reset reads timeCombo, dstCheckBox and the server controls, so it can run only after
        // createMainPanel has built them.
        reset();
    }

    private JPanel createMainPanel() {
        String label[] = { DiskArrayUtility.getLabelStr("NTP_SET_TIME_ZONE"),
                DiskArrayUtility.getLabelStr("NTP_SET_SERVER_ADDR"), };
        // makeTable receives labels and components in matching order, so the time-zone label pairs
        // with the time-zone panel and the server label with the server panel.
        Component compo[] = { createTimeZonePanel(), createServerPanel(), };
        JPanel mainPanel = new MakeTablePanel().makeTable(label, compo);
        return mainPanel;
    }

    /** タイムゾーンパネル */
    private JPanel createTimeZonePanel() {
        timeCombo = new CComboBox();
        // Registering this panel as listener means selection changes made by resetTime also reach
        // itemStateChanged.
        timeCombo.addItemListener(this);
        dstCheckBox = new CCheckBox(DiskArrayUtility
                .getLabelStr("NTP_SET_TIME_DST"));

        JPanel innerPanel = new JPanel(new GridBagLayout());
        innerPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        innerPanel.add(timeCombo, new GridBagConstraints(0, 0, 1, 1, 1, 1,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 2, 2), 0, 0));
        dstCheckBox.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        innerPanel.add(dstCheckBox, new GridBagConstraints(0, 1, 1, 1, 1, 1,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2,
                        2, 2, 2), 0, 0));
        return innerPanel;
    }

    /** NTPサーバパネル */
    private JPanel createServerPanel() {
        for (int i = 0; i < 2; i++) {
            serverCheckBox[i] = new CCheckBox(DiskArrayUtility
                    .getLabelStr("NTP_SET_SERVER_ADDR_SERVER")
                    + (i + 1));
            // itemStateChanged uses this to enable and disable the matching address field.
            serverCheckBox[i].addItemListener(this);
            serSetField[i] = new CTextField();
        }
        JPanel innerPanel = new JPanel(new GridBagLayout());
        innerPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        for (int i = 0; i < 2; i++) {
            serverCheckBox[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            innerPanel.add(serverCheckBox[i], new GridBagConstraints(0, i, 1,
                    1, 0, 1, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

            JPanel setAddrPanel = new JPanel(new GridLayout(1, 3, 4, 0));
            setAddrPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            setAddrPanel.add(serSetField[i]);

            // Weight 0.5 here against 0 on the check-box column gives any extra horizontal space
            // to the address column.
            innerPanel.add(setAddrPanel, new GridBagConstraints(1, i, 1, 1,
                    0.5, 1, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
        }
        return innerPanel;
    }

    @Override
    public String getHelpKey() {
        return "";
    }

    @Override
    public String getTitle() {
        return "Time Zone";
    }

    /**
     * このダイアログを使用できるかどうかを返す。
     * 
     * @return true:使用できる false:使用できない
     */
    @Override
    public boolean isSupport() {
        // Availability depends only on whether dfu reports time-zone setting support.
        if (!dfu.isSupportTimeZoneSetting()) {
            return false;
        }
        return true;
    }

    /**
     * NTP情報を再表示する。
     */
    @Override
    public void reset() {
        // Taking a copy means edits in the controls do not touch the info held by getAllInfo;
        // okPressed is where the values are submitted.
        timeInfo = dfu.getAllInfo().getTimeInfo().copy();

        // タイム情報のリセット
        resetTime();

        // NTPサーバ設定のリセット
        resetNTP();
    }

    /**
     * タイムゾーンの再表示
     */
    private void resetTime() {

        // 一覧情報リスト
        TimeZoneList timeZoneList = dfu.getAllInfo().getTimeZoneList();
        // タイムゾーン名
        String[] NameArray = timeZoneList.getTimeZoneNameArray();
        // コンボ
        DefaultComboBoxModel model = (DefaultComboBoxModel) timeCombo
                .getModel();
        // Clearing and refilling the model keeps combo entries matched by index with
        // getTimeZoneInfo, which itemStateChanged relies on.
        model.removeAllElements();
        for (int i = 0; i < NameArray.length; i++) {
            model.addElement(NameArray[i]);
        }
        timeCombo.setModel(model);

        // 設定されているタイムゾーンの番号
        int timeIndex = timeInfo.getTimeZoneEntryIndex();

        // An index past the end of the list is skipped rather than passed to setSelectedIndex;
        // with 5 names and a stored index of 7 the combo keeps whatever selection the refill gave
        // it.
        if (NameArray.length > timeIndex) {
            // A selection change fires a SELECTED event, so itemStateChanged may adjust the DST
            // box before the lines below set it explicitly.
            timeCombo.setSelectedIndex(timeIndex);
        }

        // サマータイム有効情報
        if (NameArray.length <= timeIndex) {
            // The DST box is left as the combo's current selection set it.
        } else if (timeZoneList.getTimeZoneInfo()[timeIndex].isSummerTimeInfoValid()) {
            // The zone has DST info, so the box is enabled and follows the stored summer-time
            // flag.
            dstCheckBox.setEnabled(true);
            if (timeInfo.isSummerTimeValid()) {
                dstCheckBox.setSelected(true);
            } else {
                dstCheckBox.setSelected(false);
            }
        } else {
            dstCheckBox.setEnabled(false);
            dstCheckBox.setSelected(false);
        }
        // The backup starts from the shown state, so switching to a zone without DST info and back
        // restores this choice.
        dstCheckBk = dstCheckBox.isSelected();
    }

    /**
     * NTPサーバ情報の再表示
     */
    private void resetNTP() {

        // NTPサーバ情報
        NTPServer[] serverInfos = timeInfo.getNTPServerInfos();

        // サーバアドレス
        for (int i = 0; i < 2; i++) {
            // Requires getNTPServerInfos to hold at least two entries; entries 0 and 1 map to the
            // two fields.
            serSetField[i].setText(serverInfos[i].getNTPServer());
            // The backup lets a later uncheck and recheck restore the stored address.
            setAddrBk[i] = serverInfos[i].getNTPServer();
        }

        // サーバチェック
        for (int i = 0; i < 2; i++) {
            // An empty stored address means the server is off. The check-box change fires
            // itemStateChanged, which finds the backup just stored, so the field text matches the
            // stored address either way.
            if (serSetField[i].getText().length() == 0) {
                serverCheckBox[i].setSelected(false);
                serSetField[i].setEnabled(false);
            } else {
                serverCheckBox[i].setSelected(true);
                serSetField[i].setEnabled(true);
            }
        }

        // NNC接続はサーバ１がマスターで設定変更できない
        if (dfu.isNNCConnected()) {
            // When NNC-connected, server 1 is forced on and locked. If its stored address was
            // empty, the SELECTED event re-enables the field with the empty backup text, so
            // checkParameter will then demand an address.
            serverCheckBox[0].setSelected(true);
            serverCheckBox[0].setEnabled(false);
        } else {
            serverCheckBox[0].setEnabled(true);
        }
    }

    /**
     * イベントリスナ
     */
    public void itemStateChanged(ItemEvent ev) {

        // サーバアドレス設定
        for (int i = 0; i < 2; i++) {
            // Only the check box that fired the event is handled. Its field changes only when its
            // enabled state differs from the check, so a repeated event does nothing.
            if (ev.getSource() == serverCheckBox[i]) {
                if (ev.getStateChange() == ItemEvent.SELECTED) {
                    if (!serSetField[i].isEnabled()) {
                        serSetField[i].setText(setAddrBk[i]);
                        serSetField[i].setEnabled(true);
                    }
                } else if (ev.getStateChange() == ItemEvent.DESELECTED) {
                    if (serSetField[i].isEnabled()) {
                        // The typed text is saved before clearing, so unchecking and rechecking
                        // brings it back; for example, type an address, uncheck, check again, and
                        // the address reappears.
                        setAddrBk[i] = serSetField[i].getText();
                        serSetField[i].setEnabled(false);
                        // Clearing matters because okPressed submits every field's text, so an
                        // unchecked server is sent with an empty address.
                        serSetField[i].setText("");
                    }
                }
            }
        }

        // サマータイム使用フラグ
        if (ev.getSource() == timeCombo) {
            if (ev.getStateChange() == ItemEvent.SELECTED) {
                // The index is used against getTimeZoneInfo, which relies on resetTime filling the
                // combo in the same order.
                int idx = timeCombo.getSelectedIndex();

                TimeZoneInfo[] timeZoneInfo = dfu.getAllInfo().getTimeZoneList()
                        .getTimeZoneInfo();
                if (timeZoneInfo.length > idx) {
                    if (timeZoneInfo[idx].isSummerTimeInfoValid()) {
                        // The box is re-enabled only when it was disabled, restoring the backed-up
                        // choice; moving between two zones that both have DST info leaves it
                        // untouched.
                        if (!dstCheckBox.isEnabled()) {
                            dstCheckBox.setEnabled(true);
                            dstCheckBox.setSelected(dstCheckBk);
                        }
                    } else {
                        if (dstCheckBox.isEnabled()) {
                            dstCheckBox.setEnabled(false);
                            // The user's choice is kept in dstCheckBk before the box is forced
                            // off, so returning to a DST zone restores it.
                            dstCheckBk = dstCheckBox.isSelected();
                            dstCheckBox.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 入力チェック
     * 
     * @return エラー文字列
     */
    @Override
    public String checkParameter() {
        String setAddr;
        for (int i = 0; i < 2; i++) {
            // Only checked servers are validated; unchecked ones have already had their fields
            // cleared.
            if (serverCheckBox[i].isSelected()) {
                setAddr = serSetField[i].getText();
                if (setAddr.length() == 0) {
                    String errMess = DiskArrayUtility
                            .getConfirmStr("NTP_SET_ERR_NTPSRV_EMPTY");
                    // The XXX placeholder becomes the server number, 1 or 2.
                    errMess = StringTools.replace(errMess, "XXX", String
                            .valueOf(i + 1));
                    MessageDialog.displayString(parent, errMess);
                    // Returning this string rather than null tells the caller to stop the apply;
                    // the first failing server ends the check.
                    return "PARAMPANEL_APPLY_CANCELED";
                } else if (StringTools.isMultiByteContained(setAddr)
                        || setAddr.length() > 15) {
                    // An address containing any multi-byte character, or longer than 15
                    // characters, is rejected; a 16-character name fails here. No other format
                    // check is made.
                    String errMess = DiskArrayUtility
                            .getConfirmStr("NTP_SET_ERR_NTPSRV_INVALID");
                    errMess = StringTools.replace(errMess, "XXX", String
                            .valueOf(i + 1));
                    MessageDialog.displayString(parent, errMess);
                    return "PARAMPANEL_APPLY_CANCELED";
                }
            }
        }

        // 確認
        int result = MessageDialog.inquiry(parent, DiskArrayUtility
                .getConfirmStr("NTP_SET_CONFIRM_APPLY"));
        // Only an inquiry result of 1 lets the apply go on; any other value cancels.
        if (result != 1) {
            return "PARAMPANEL_APPLY_CANCELED";
        }
        // null means every checked address passed and the user confirmed.
        return null;
    }

    /**
     * 時計設定
     */
    public boolean okPressed(boolean checkOnly) throws DiskArrayException {
        // The values are written into a new object from copy(), so timeInfo itself is not the
        // object handed to setTimeInfo.
        TimeInfo info = timeInfo.copy();
        // 設定値コピー
        int idx = timeCombo.getSelectedIndex();

        // With an empty combo, getSelectedIndex gives -1, so the stored zone index is kept
        // instead.
        if (timeCombo.getItemCount() > 0) {
            info.setTimeZoneEntryIndex(idx);
        }

        // A disabled DST box has been forced unselected, so false is sent for zones without DST
        // info.
        info.setSummerTimeValid(dstCheckBox.isSelected());

        for (int i = 0; i < 2; i++) {
            String setAddr = serSetField[i].getText();
            info.getNTPServerInfos()[i].setNTPServer(setAddr);
            // Both servers are marked valid regardless of their check boxes; an unchecked server's
            // field was cleared, so it goes out with an empty address.
            info.getNTPServerInfos()[i].setNTPServerValid(true);
        }

        // 設定実行
        dfu.setTimeInfo(info);

        // 再表示
        reset();
        // Returns false after the settings are sent and the panel is reloaded from the unit's
        // current info.
        return false;
    }

    @Override
    public void endAPI() {
        // Shows the NTP_SET_COMPLETE message over parent through displayEx.
        MessageDialog.displayEx(parent, DiskArrayUtility
                .getConfirmStr("NTP_SET_COMPLETE"),
                2);
    }
}
