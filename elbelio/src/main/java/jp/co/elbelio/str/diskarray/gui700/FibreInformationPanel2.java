/*
 * Swing settings panel that shows and edits Fibre Channel port settings for two controllers, one
 * port at a time, chosen through a port button panel. reset() takes working copies of both
 * FibreInformation entries from dfu, and resetPort() fills the fields for the chosen controller
 * and port. Edits are written back into those copies by setCurrentValue(), which runs when the
 * selection changes (selectChanging) and before applying (checkParameter). okPressed() then hands
 * both copies to dfu and fetches the data again. layoutInit() must run first, because reset() and
 * the other methods use the components it creates.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.FibreInformation;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CPortButtonPanel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;

/**
 * ファイバーチャネル
 * （700）<br>
 * 説明：<br>
 * ファイバチャネルの情報を表示する。<br>
 * 他のパネルと異なり、ポートが選択されていない状態でパラメータ適用を<br>
 * した場合でも、例外を発生せず、処理を抜ける。
 */
public class FibreInformationPanel2 extends ParamPanel 
        implements CPortButtonPanel.CPortButtonListener {

    /**
     * ファイバーチャネル情報
     */
    private FibreInformation[] fibreInfo;

    /**
     * ファイバチャネル転送速度オブジェクト
     */
    private class FibreSpeedObject {
        /**
         * 変換対応
         */
        private int support;
        /**
         * 値
         */
        private int value;
        /**
         * コンストラクタ
         */
        public FibreSpeedObject(int _support, int _value) {
            support = _support;
            value = _value;
        }
        /**
         * 変換対応を返す
         */
        public int getSupport() {
            return support;
        }
        /**
         * 値を返す
         */
        public int getValue() {
            return value;
        }
    }
    /**
     * ファイバチャネルのコンボボックスアイテム
     */
    private final ComboBoxItemObject[] FIBRE_SPEED_COMBO_ITEMS = {
                    new ComboBoxItemObject(new FibreSpeedObject(1, 0),
                            DiskArrayUtility.getLabelStr("1GBPS")),
                    new ComboBoxItemObject(new FibreSpeedObject(2, 1),
                            DiskArrayUtility.getLabelStr("2GBPS")),
                    new ComboBoxItemObject(new FibreSpeedObject(4, 2),
                            DiskArrayUtility.getLabelStr("4GBPS")),
                    new ComboBoxItemObject(new FibreSpeedObject(128, 128),
                            DiskArrayUtility.getLabelStr("AUTOBPS"))
            };

    /**
     * ポートボタンパネル
     */
    private CPortButtonPanel portButtonPanel;
    /**
     * ノード名フィールド
     */
    private JTextField nodeNameField;
    /**
     * ポート名フィールド
     */
    private JTextField portNameField;
    /**
     * ポートアドレス（現在）フィールド
     */
    private JTextField portAddrCurField;
    /**
     * ポートアドレスフィールド
     */
    JTextField portAddrSetField;
    /**
     * 転送速度（現在）フィールド
     */
    private JTextField translateCurField;
    /**
     * 転送速度コンボボックス
     */
    private JComboBox translateSetCombo;
    /**
     * トポロジコンボボックス
     */
    private JComboBox topologyCombo;
    /**
     * リンク状態フィールド
     */
    private JTextField linkStatusField;

    /**
     * トポロジアイテム
     */
    private final String[] TOPOLOGY_ITEMS = {
        DiskArrayUtility.getLabelStr("FIBRECHANNEL_TOPOLOGY_LOOP"),
        DiskArrayUtility.getLabelStr("FIBRECHANNEL_TOPOLOGY_PTOP")};


    /**
     * 画面の初期化をする。
     */
    public void layoutInit() {
        // 各コンポーネントの生成
        portButtonPanel = new CPortButtonPanel(dfu, this);

        // Building the main panel assigns every field used later by resetPort() and
        // setCurrentValue().
        JPanel mainPanel = createMainPanel();
        JPanel dummyPanel = new JPanel();
        dummyPanel.setOpaque(false);

        // レイアウト
        setLayout(new GridBagLayout());

        // Rows 0 and 1 have weighty 0.0, so they keep their preferred height.
        this.add(portButtonPanel, new GridBagConstraints(
                0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));


        this.add(mainPanel, new GridBagConstraints(
                0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));

        // The filler in row 2 is the only cell with weighty 1.0, so it absorbs all spare height
        // and keeps the port buttons and data table at the top.
        this.add(dummyPanel, new GridBagConstraints(
                0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));

        // The default port selection is set before reset(), so that resetCurrent() can find a
        // selected controller and port to display.
        portButtonPanel.resetDefault();
        reset();
    }

    /**
     * メインパネルを生成する。
     */
    private JPanel createMainPanel() {
        /* ラベル生成 */
        String[] labels = {
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_NODENAME"),
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_PORTNAME"),
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_PORTADDR"),
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_TRANSLATE"),
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_TOPOLOGY"),
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_LINKSTATE")
            };

        /* コンポーネント生成 */
        Component[] components = {
                createNodeNamePanel(), createPortNamePanel(),
                createPortAddrPanel(), createTranslatePanel(),
                createTopologyPanel(), createLinkstatePanel()
            };

        // MakeTablePanelを作る。
        MakeTablePanel mtp = new MakeTablePanel();
        // The six labels and six components are paired by position, so both arrays must keep the
        // same order and length.
        JPanel mainPanel = mtp.makeTable(labels, components);

        return mainPanel;
    }

    /**
     * ノード名のパネルを生成する。
     */
    private JPanel createNodeNamePanel() {
        // ノード名
        nodeNameField = new CTextField();
        // Display-only, like the other current-value fields. Only the address field, the speed
        // combo and the topology combo are editable.
        nodeNameField.setEnabled(false);

        // レイアウト
        JPanel pane = new JPanel(new GridBagLayout());
        pane.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        pane.add(nodeNameField, new GridBagConstraints(
                0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));

        return pane;
    }

    /**
     * ポート名のパネルを生成する。
     */
    private JPanel createPortNamePanel() {
        // ポート名
        portNameField = new CTextField();
        portNameField.setEnabled(false);

        // レイアウト
        JPanel pane = new JPanel(new GridBagLayout());
        pane.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        pane.add(portNameField, new GridBagConstraints(
                0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));

        return pane;
    }

    /**
     * ポートアドレスのパネルを生成する。
     */
    private JPanel createPortAddrPanel() {
        // 現在
        CLabel curLabel = new CLabel(
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_CURRENT"));

        portAddrCurField = new CTextField();
        portAddrCurField.setEnabled(false);

        // 設定
        CLabel setLabel = new CLabel(
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_SET"));
        // The only editable text field. Its contents are validated by checkAndGetPortAddr().
        portAddrSetField = new CTextField();
        // The component name is set to the same label text as the row heading. This field is also
        // the one passed to showInvalidInputMessage() when validation fails.
        portAddrSetField.setName(
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_PORTADDR"));

        // レイアウト
        JPanel pane = new JPanel(new GridBagLayout());
        pane.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        pane.add(curLabel, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,4), 0, 0));

        pane.add(portAddrCurField, new GridBagConstraints(
                1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));

        pane.add(setLabel, new GridBagConstraints(
                0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,4), 0, 0));

        pane.add(portAddrSetField, new GridBagConstraints(
                1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));

        // ダミーパネルと並べてgridlayoutに配置することにより、
        // 中に配置されるコンポーネントを1/2より広がらないようにする。
        JPanel dummyPane = new JPanel();
        dummyPane.setOpaque(false);
        // In a one-row, two-column GridLayout each cell gets an equal share, so the label/field
        // block never takes more than half the row width.
        JPanel gridPane = new JPanel(new GridLayout(1,2,0,0));
        gridPane.add(pane);
        gridPane.add(dummyPane);

        return gridPane;
    }

    /**
     * 転送速度のパネルを生成する。
     */
    private JPanel createTranslatePanel() {
        // 現在
        CLabel curLabel = new CLabel(
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_CURRENT"));

        translateCurField = new CTextField();
        translateCurField.setEnabled(false);

        // 設定
        CLabel setLabel = new CLabel(
                DiskArrayUtility.getLabelStr("FIBRECHANNEL_SET"));
        // Starts empty. Its items are rebuilt for each port by resetFibreSpeedCombo().
        translateSetCombo = new CComboBox();

        // レイアウト
        JPanel pane = new JPanel(new GridBagLayout());
        pane.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        pane.add(curLabel, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,4), 0, 0));

        pane.add(translateCurField, new GridBagConstraints(
                1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));

        pane.add(setLabel, new GridBagConstraints(
                0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,4), 0, 0));

        pane.add(translateSetCombo, new GridBagConstraints(
                1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));

        // ダミーパネルと並べてgridlayoutに配置することにより、
        // 中に配置されるコンポーネントを1/2より広がらないようにする。
        JPanel dummyPane = new JPanel();
        dummyPane.setOpaque(false);
        JPanel gridPane = new JPanel(new GridLayout(1,2,0,0));
        gridPane.add(pane);
        gridPane.add(dummyPane);

        return gridPane;
    }

    /**
     * トポロジーのパネルを生成する。
     */
    private JPanel createTopologyPanel() {
        topologyCombo = new CComboBox(TOPOLOGY_ITEMS);
        // The preferred width is increased by 32 pixels over what the combo would compute from its
        // items.
        Dimension ps = topologyCombo.getPreferredSize();
        ps.width += 32;
        topologyCombo.setPreferredSize(ps);
        JPanel dummyPane = new JPanel();
        dummyPane.setOpaque(false);

        // レイアウト
        JPanel pane = new JPanel(new GridBagLayout());
        pane.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        pane.add(topologyCombo, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));

        // The combo has weightx 0.0 and this filler has 1.0, so the combo stays at its widened
        // preferred width and the filler takes the rest of the row.
        pane.add(dummyPane, new GridBagConstraints(
                1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));

        return pane;
    }

    /**
     * リンク状態のパネルを生成する。
     */
    private JPanel createLinkstatePanel() {
        // リンク状態
        linkStatusField = new CTextField();
        linkStatusField.setEnabled(false);

        // レイアウト
        JPanel pane = new JPanel(new GridBagLayout());
        pane.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        pane.add(linkStatusField, new GridBagConstraints(
                0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0));

        return pane;
    }

    /**
     * ヘルプキーを返す。
     */
    public String getHelpKey() {
        // Returns an empty key; this panel has no help entry.
        return ""; // ヘルプ無し
    }

    /**
     * タイトルを返す。
     */
    public String getTitle() {
        return "Fibre Channel";
    }

    /**
     * リフレッシュボタンを使用するか。
     * 使用する。
     */
    public boolean needRefresh() {
        // Returning true enables the refresh button, which triggers refresh().
        return true;
    }

    /**
     * 適用ボタン押下後の処理。
     *
     * @return 常にfalse
     */
    public boolean okPressed(boolean button) throws DiskArrayException {
        // fibreInfoの内容をdfuのデータ側に反映させる。
        dfu.getAllInfo().setFibreInformation(fibreInfo[0], fibreInfo[1]);
        // 再取得する。
        dfu.getAllInfo().regetFibre();

        // The result is false on every path that does not throw.
        return false;
    }

    /**
     * 表示を初期化する。
     */
    public void reset() {
        // 現在の値を取得・設定する。
        FibreInformation[] tmp = dfu.getAllInfo().getFibreInformations();
        fibreInfo = new FibreInformation[2];
        // The panel works on the objects returned by copy(), so edits made here do not reach dfu's
        // data before okPressed().
        fibreInfo[0] = tmp[0].copy();
        fibreInfo[1] = tmp[1].copy();

        // ポートボタンに現在値反映
        portButtonPanel.resetButtons();
        // データ部に現在のポート情報を表示
        resetCurrent();
    }

    /**
     * デフォルトのポート情報を表示する。
     */
    private void resetCurrent() {
        // ポートボタンパネルから現在のコントローラ番号、ポート番号を
        // 取得する。
        int[] ctlPort = portButtonPanel.getCurrentCtlPortNo();
        // No port is selected (for example, when no button is enabled), so the data fields keep
        // their previous contents.
        if (null == ctlPort) {
            return;
        }
        // ポート情報を表示する。
        resetPort(ctlPort[0], ctlPort[1]);
    }

    /**
     * ファイバ変換速度コンボボックスを生成
     */
    private void resetFibreSpeedCombo(int ctlNo, int portNo) {
        // 対応転送速度を取得
        int currentSupport = fibreInfo[ctlNo].getSupportSpeed(portNo);

        // 変換対応に合わせてコンボボックスを作っていく。
        translateSetCombo.removeAllItems();
        for (int index = 0; index < FIBRE_SPEED_COMBO_ITEMS.length; index++) {
            ComboBoxItemObject item = FIBRE_SPEED_COMBO_ITEMS[index];
            FibreSpeedObject vobj = (FibreSpeedObject) item.getObjectValue();
            // An item is kept only if all of its support bits are set in the mask. Example: a mask
            // of 6 (binary 110) drops support 1 (1 & 6 = 0) and support 128 (128 & 6 = 0), and
            // keeps support 2 and support 4, so the combo shows 2GBPS and 4GBPS.
            if (vobj.getSupport() !=
                    (vobj.getSupport() & currentSupport)) {
                continue;
            }
            translateSetCombo.addItem(item);
        }

        // 現在のファイバ転送速度を取得し、それを選択状態にする。
        int nowFibreSpeed = fibreInfo[ctlNo].getFibreSpeed(portNo);
        boolean hasSelect = false;
        for (int pos = 0; pos < translateSetCombo.getItemCount(); pos++) {
            ComboBoxItemObject item = (ComboBoxItemObject)
                    translateSetCombo.getItemAt(pos);
            FibreSpeedObject vobj = (FibreSpeedObject) item.getObjectValue();
            if (vobj.getValue() == nowFibreSpeed) {
                translateSetCombo.setSelectedIndex(pos);
                hasSelect = true;
                break;
            }
        }
        // If the current speed is not among the filtered items, the selection is cleared.
        // checkAndGetTranslate() then returns -1, and setCurrentValue() leaves the stored speed
        // unchanged.
        if (!hasSelect) {
            // 状態無し
            translateSetCombo.setSelectedIndex(-1);
        }
    }

    /**
     * 各パネルの表示を設定する。
     *
     */
    private void resetPort(int ctlNo, int portNo) {
        // ctlNo indexes fibreInfo directly, so it must be 0 or 1.
        FibreInformation info = fibreInfo[ctlNo];

        nodeNameField.setText(info.getNodeName(portNo));
        portNameField.setText(info.getPortName(portNo));
        portAddrCurField.setText(info.getAddress(portNo));
        // The editable address field is loaded from the N_Port_Id value, and setCurrentValue()
        // writes it back through setN_Port_Id(). The current-address field above shows
        // getAddress() separately.
        portAddrSetField.setText(info.getN_Port_Id(portNo));
        translateCurField.setText(info.getFibreSpeedRefString(portNo));
        resetFibreSpeedCombo(ctlNo, portNo);
        linkStatusField.setText(info.getLinkStatusString(portNo));

        int topo = info.getTopology(portNo);
        // Topology code 1 selects combo index 0 and code 2 selects index 1. Any other code clears
        // the selection, and checkAndGetTopology() then yields -1, so the stored topology is not
        // overwritten.
        switch (topo) {
            case 1: // ループ
                topologyCombo.setSelectedIndex(0);
                break;
            case 2: // Ｐｔｏｐ
                topologyCombo.setSelectedIndex(1);
                break;
            default:
                topologyCombo.setSelectedIndex(-1);
        }
    }

    /**
     * 再表示をする。<br>
     * dfuの値を再取得する。<br>
     * ＜処理＞<br>
     * １．再取得<br>
     * ２．再表示<br>
     */
    public void refresh() {
        // The wait dialog is stopped on each exit path below, including both error returns.
        MessageDialog waitDlg = MessageDialog.waitStart2(parent);
        try {
            // ファイバチャネルの情報を再取得する。
            dfu.getAllInfo().regetFibre();
        } catch (DiskArrayException e) {
            // If fetching fails, the error is shown and the screen is not reset, so it keeps
            // showing the previous data and any unsaved edits.
            waitDlg.waitStop();
            MessageDialog.display(parent, e);
            return;
        }

        // ２．再表示
        try {
            // 画面に再反映させる。
            reset();
        } catch (Exception e) {
            // A failure while redisplaying is logged, and errorClose() is called with a message
            // key instead of showing a normal error dialog.
            waitDlg.waitStop();
            DiskArrayUtility.putAppLogException(e);
            errorClose("ERRORCLOSE_DISPLAY");
            return;
        }

        waitDlg.waitStop();
    }

    /**
     * 適用前に入力チェックを行う。
     *
     * @return エラーメッセージ文字列
     */
    public String checkParameter() {
        // 現在値を設定する。
        if (!setCurrentValue()) {
            // Returning a non-null key cancels the apply. Here the port address was invalid, and
            // its message is already shown by setCurrentValue().
            return "PARAMPANEL_APPLY_CANCELED";
        }

        String inq = DiskArrayUtility.getConfirmStr("FIBRE_CH_INQUIRY");
        int ret = MessageDialog.inquiry(parent, inq);
        // Only a result of 1 continues. Any other answer to the first confirmation cancels.
        if (1 != ret) {
            return "PARAMPANEL_APPLY_CANCELED";
        }
        inq = DiskArrayUtility.getConfirmStr("FIBRE_ON");
        // A second confirmation follows. This call passes an extra argument of 1, and again only a
        // result of 1 lets the apply go ahead.
        ret = MessageDialog.inquiry(parent, inq, 1);
        if (1 != ret) {
            return "PARAMPANEL_APPLY_CANCELED";
        }

        // null means every check passed and the apply may proceed.
        return null;
    }

    /**
     * 現在の入力値を入力項目から取得して、情報に設定する。<br>
     * ポートアドレスが不正な場合はメッセージを表示して失敗を返す。
     *
     * @return 処理成功
     */
    public boolean setCurrentValue() {
        // 現在の選択位置を得る。
        int[] pos = portButtonPanel.getCurrentCtlPortNo();
        // With no port selected there is nothing to save. Returning true lets both the apply and a
        // selection change go ahead.
        if (null == pos) {
            // 選択無し
            return true;
        }

        int ctl = pos[0];
        int port = pos[1];
        String str = null;
        int val = 0;

        // ポートアドレス
        str = checkAndGetPortAddr();
        // On a bad address nothing is written for this port, not even speed or topology, because
        // the method returns before any setter.
        if (null == str) {
            // 入力エラー
            new Thread() {
                public void run() {
                    ConmanCommon.showInvalidInputMessage(
                            parent, portAddrSetField);
                }
            }.start();
            return false;
        }
        fibreInfo[ctl].setN_Port_Id(port, str);

        // 転送速度
        val = checkAndGetTranslate();
        // -1 means no speed is selected, so the stored speed is kept.
        if (-1 != val) {
            fibreInfo[ctl].setFibreSpeed(port, val);
        }

        // トポロジ
        val = checkAndGetTopology();
        // -1 means no topology is selected, so the stored topology is kept.
        if (-1 != val) {
            fibreInfo[ctl].setTopology(port, val);
        }

        return true;
    }

    /**
     * ポートアドレスのチェック<br>
     * ポートアドレスのCheckは16進数6文字が大前提である。<br>
     * <p>
     * ○チェック<br>
     * ・16進数であること<br>
     * <p>
     * @return 正常ならばポートアドレス、不正ならばnull
     */
    public String checkAndGetPortAddr() {
        // Surrounding spaces are trimmed and letters are upper-cased, so the stored value is
        // always upper-case. For example, " 0a1b2c " becomes "0A1B2C".
        String str = portAddrSetField.getText().trim();

        // 大文字に変換
        str = str.toUpperCase();

        // 16進数であること
        char[] tmp = str.toCharArray();
        // Any character outside 0-9 and A-F fails at once. For example, "0A1G2C" returns null when
        // the loop reaches 'G'.
        for (int i = 0; i < tmp.length; i++) {
            if (('A' <= tmp[i] && tmp[i] <= 'F') ||
                    ('0' <= tmp[i] && tmp[i] <= '9')) {
                continue;
            }
            return null; // 16進数以外の文字
        }

        // The length is checked after the characters, so an empty field (no loop iterations,
        // length 0) or "0A1B2" (length 5) returns null.
        if (6 != str.length()) {
            return null; // 長さが6ではない
        }

        try {
            Integer.parseInt(str, 16);
        } catch (Exception e1) {
            return null;
        }

        return str;
    }

    /**
     * 転送速度のチェック<br>
     * <p>
     * ○チェック<br>
     * ・コンボボックスで選択してあること<br>
     * <p>
     * @return なし-1
     */
    public int checkAndGetTranslate() {
        // The selected item is cast without a type check. This relies on resetFibreSpeedCombo()
        // adding only entries from FIBRE_SPEED_COMBO_ITEMS.
        ComboBoxItemObject item = (ComboBoxItemObject)
                translateSetCombo.getSelectedItem();
        if (null == item) {
            return -1;
        }
        FibreSpeedObject vobj = (FibreSpeedObject) item.getObjectValue();

        // The result is the speed code (0, 1, 2 or 128), not the support bit.
        return vobj.getValue();
    }

    /**
     * トポロジのチェック<br>
     * <p>
     * ○チェック<br>
     * ・選択されていること<br>
     * <p>
     * @return なし-1
     */
    public int checkAndGetTopology() {
        int ret = -1;

        // This is the inverse of the mapping in resetPort(). Index 0 gives 1 and index 1 gives 2;
        // no selection (-1) falls through and returns -1.
        switch (topologyCombo.getSelectedIndex()) {
            case 0: // ループ
                ret = 1;
                break;
            case 1: // Ｐｔｏｐ
                ret = 2;
                break;
        }

        return ret;
    }

    /**
     * setAPIの終了をユーザに知らせる。
     */
    public void endAPI() {
        // Shows a completion message to the user once setting is finished.
        MessageDialog.display(parent,
                DiskArrayUtility.getConfirmStr("END_SET"));
    }

    /**
     * selectChanging(CPortButtonListener)
     * ポートボタンの選択状態が変わろうとする時にコールされるので、
     * このポートが選択されていいかの判断を該当クラス側に委譲する。
     * 状態の変更を行ってもよい。
     *
     * @param ctlNo
     *              コントローラ番号
     * @param portNo
     *              ポート番号
     * @return 選択してよい場合はtrue
     */
    public boolean selectChanging(int ctlNo, int portNo) {
        // 該当パネルの現在値を設定する。
        if (!setCurrentValue()) {
            return false;
        }
        // データパネル側の表示をリセットする。
        resetPort(ctlNo, portNo);

        // OK
        return true;
    }

    /**
     * isSupport(CPortButtonListener)
     * 	現在のユニットが機能をサポートしているかを判断する。
     *  ファイバ接続の場合のみサポートする。
     *
     * @return サポートしている場合はtrueを返す。
     */
    public boolean isSupport() {
        boolean ret = false;

        // The panel reports support only when dfu reports a fibre connection.
        if (dfu.isFibreConnected()) {
            // ファイバのみ可能。
            ret = true;
        }

        return ret;
    }

    /**
     * ポートボタンの活性/非活性状態を返す。
     *
     * @param ctlNo コントローラNo
     * @param portNo ポートNo
     * @return true(活性)/false(非活性)
     */
    public boolean buttonEnabled(int ctlNo, int portNo) {
        // Only ports whose type code is 1 get an enabled button. Other ports are shown but cannot
        // be chosen.
        if (dfu.getUnitCondition().getPortType(ctlNo, portNo) == 1) {
            // ファイバーチャネルは有効
            return true;
        } else {
            return false;
        }
    }

    /**
     * ポートボタン生成の活性/非活性状態を返す。
     *
     * @param ctlNo コントローラNo
     * @param portNo ポートNo
     * @return true(活性)/false(非活性)
     */
    public boolean buttonCreateEnabled(int ctlNo, int portNo) {
        // Returns true for every controller and port, so a button is created for each one. Whether
        // it can be clicked is decided by buttonEnabled().
        return true;
    }
}
