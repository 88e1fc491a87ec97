/*
 * Runs a multi-page setup wizard for a disk array unit, stepping through sixteen page panels held
 * in wfps. preActionPerformed loads the unit's WizardParam, layoutInit builds the title, the pages
 * and the button row, and currentIndex picks the page shown in the center area. Each button press
 * passes through actionPerformed under syncObject, which dispatches to a handler that writes the
 * current page and moves currentIndex, skipping pages whose isWZSupport is false and branching on
 * the basic and detail flags. refreshWizardDisplay then swaps in the page and updates the buttons.
 * OK writes the last page, then either asks for a power cycle and closes, or confirms and reboots.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.GregorianCalendar;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.WizardParam;

public class WizardDialog extends FunctionDialog implements ActionListener {

    /** DFUnit オブジェクト。機器へのアクセスに使用します。 */
    private DFUnit dfu;

    /**
     * Index 0 is Back, 1 Next, 2 Cancel, 3 OK and 4 Help, matching the action command names; OK is
     * swapped in for Cancel in the same slot, and Help is created but not placed in movePanel.
     */
    private JButton[] buttons;
    private JLabel titleLabel;
    private JPanel basePanel;
    private JPanel center;

    private JPanel footbase;
    private UnitDetailFrameBase uframe;
    /**
     * A one-row grid holding Back, Next and either Cancel or OK; enabledButton swaps its last
     * child.
     */
    private JPanel movePanel;
    /**
     * Navigation relies on fixed indexes: 0 is the start page where basic or detail is chosen, 7
     * is where the detail pages are chosen, 8 is the first detail page and 15 is the end page.
     */
    private WizardFunctionPanel[] wfps;

    private int currentIndex = 0;

    /**
     * 基本設定の表示を示すフラグ true ：基本設定を表示する
     *                              false：詳細設定を表示する
     */
    private boolean basicset = false;

    /**
     * 詳細設定の表示を示すフラグ true ：詳細設定を表示する
     *                              false：基本設定を表示する
     */
    private boolean detailset = false;

    /**
     * ホストSCSI IDの設定を実行したかどうかを示すフラグ
     */
    private boolean scsistatus = false;
    /**
     * 機器から取得した Wizard パラメータ
     */
    private WizardParam wparam = null;

    private GregorianCalendar machineTime;

    /**
     * Serializes button handling so that one press completes before the next starts; getSyncObject
     * exposes the same lock.
     */
    private Object syncObject = new Object();

    /**
     * WizardDialog クラスのコンストラクタです。
     */
    public WizardDialog(UnitDetailFrameBase uframe, DFUnit dfu) {
        // No widgets are built here; layoutInit must run before the dialog is shown, because the
        // handlers use buttons, wfps and the panels.
        super(uframe, dfu);
        this.uframe = uframe;
        this.dfu = dfu;
    }

    public void layoutInit() {
        setSize(792, 573);
        setTitle("Wizard");

        GridBagConstraints gbc;
        GridBagLayout gbl;

        gbl = new GridBagLayout();
        gbc = new GridBagConstraints();

        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(3, 0, 3, 0);
        gbc.weightx = 1;
        gbc.weighty = 1;

        JPanel title;

        Container contentpane = getContentPane();
        // Clearing the content pane lets layoutInit rebuild from scratch, and MakeWizardPanels
        // also recreates the pages and resets currentIndex to 0.
        contentpane.removeAll();
        contentpane.setLayout(gbl);

        basePanel = new JPanel();
        basePanel.setLayout(new BorderLayout());

        title = createTitlePanel();
        basePanel.add("North", title);

        // The order matters: refreshWizardDisplay reads wfps, buttons, movePanel and footbase, so
        // pages and buttons must exist first.
        MakeWizardPanels();
        createButtonPanel();

        refreshWizardDisplay();

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(basePanel, gbc);
        contentpane.add(basePanel);

        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                buttons[1].requestFocus();
            }
        });
    }

    /**
     * titleパネルを作成します。
     * @return JPanel 作成したタイトルパネル
     */
    private JPanel createTitlePanel() {
        JPanel panel = new JPanel();

        titleLabel = new CLabel();
        Component[] com_ = new Component[4];
        String[] label_ = new String[4];

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // If the title image cannot be loaded, the error is ignored and the label is shown without
        // an icon.
        try {
            ImageIcon icon = CIcon.getCIcon("colorbar.jpg");

            titleLabel.setIcon(icon);

        } catch (Exception e) {
        }

        panel.setLayout(gbl);

        gbc.weightx = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(0, 2, 1, 0);
        gbl.setConstraints(titleLabel, gbc);
        panel.add(titleLabel);
        return panel;
    }

    private void createWizardPanel() {
        // The previous page is removed before the next one is added, so only one page occupies the
        // center.
        if (center != null) {
            basePanel.remove(center);
        }
        center = wfps[currentIndex];
        basePanel.add("Center", center);
    }

    public void MakeWizardPanels() {
        currentIndex = 0;
        wfps = new WizardFunctionPanel[16];

        wfps[0] = new WZSettingStartPanel();
        wfps[1] = new WZDualConfigPanel(); // ホスト接続設定
        // Page 2 works from page 1's panel, so nextButtonPressed resets both together whenever
        // page 1 is entered.
        wfps[2] = new WZDualConfigDelayPanel((WZDualConfigPanel)wfps[1]);
        wfps[3] = new WZDriveCapacityPanel(); // ドライブ容量設定
        wfps[4] = new WZOptionPanel(); // オプション画面
        wfps[5] = new WZEnhancedOptionPanel(); // 拡張オプション画面
        wfps[6] = new WZTargetIDPanel(); // ターゲットＩＤ変更
        wfps[7] = new WZDetailSettingPanel(); // 詳細設定画面
        wfps[8] = new WZDataStripingPanel(); // データストライピング
        wfps[9] = new WZInquiryPanel(); // インクワイアリ設定画面
        wfps[10] = new WZPortTypePanel(); // ポートタイプ設定画面
        wfps[11] = new WZRomResponsePanel(); // ROMレスポンス設定画面
        wfps[12] = new WZControllerOptionPanel(); // コントローラーオプション設定
        wfps[13] = new WZLANConstPanel();
        wfps[14] = new WZSCSIRatePanel();
        wfps[15] = new WZSettingEndPanel();

        for (int i = 0; i < wfps.length; i++) {
            wfps[i].setDFUnit(dfu);
            wfps[i].setDialog(this);
            // Each page is handed the wparam value present at this moment, so preActionPerformed
            // must have loaded it before layoutInit runs.
            wfps[i].getWizardParam(wparam);
            // Only pages that report support are laid out; the Next and Back handlers look for
            // supported pages when moving.
            if (wfps[i].isWZSupport()) {
                wfps[i].layoutInit();
            }
        }
    }

    /**
     * ボタンパネルを作成し、画面下部に配置します。
     */
    private void createButtonPanel() {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        footbase = new JPanel();
        JPanel bt = ButtonPanelLayout();

        footbase.setLayout(gbl);
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(0, 0, 0, 3);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weighty = 0;
        gbc.weightx = 1;
        gbl.setConstraints(bt, gbc);
        footbase.add(bt);
        basePanel.add("South", footbase);
    }

    private JPanel ButtonPanelLayout() {
        String[] buttonNames = new String[5];

        JPanel row_ = new JPanel();
        movePanel = new JPanel();
        buttons = new JButton[5];

        JPanel[] jp = new JPanel[4];

        buttonNames[0] = "WIZ_BACK";
        buttonNames[1] = "WIZ_NEXT";
        buttonNames[2] = "WIZ_CANCEL";
        buttonNames[3] = "WIZ_OK";
        buttonNames[4] = "WIZ_HELP";
        for (int i = 0; i < 5; i++) {
            buttons[i] = new CButton(DiskArrayUtility.getLabelStr(buttonNames[i]));
            buttons[i].setActionCommand(buttonNames[i]);
            buttons[i].addActionListener(this);
        }

        for (int i = 0; i < 4; i++) {
            jp[i] = new JPanel();
        }

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = GridBagConstraints.CENTER;
        gbc.insets = new Insets(3, 3, 3, 3);
        gbc.weightx = 1;
        gbc.weighty = 1;

        row_.setLayout(gbl);

        movePanel.setLayout(new GridLayout(1, 3, 2, 2));

        movePanel.add(buttons[0]);
        // Back and Next take Cancel's preferred size so the three grid cells look uniform.
        buttons[0].setPreferredSize(buttons[2].getPreferredSize());
        movePanel.add(buttons[1]);
        buttons[1].setPreferredSize(buttons[2].getPreferredSize());
        movePanel.add(buttons[2]);

        gbc.gridwidth = 1;
        gbl.setConstraints(movePanel, gbc);
        row_.add(movePanel);

        return row_;
    }

    private void enabledButton() {
        if (!wfps[currentIndex].isNeedBackButton()) {
            buttons[0].setVisible(false);
        } else {
            buttons[0].setVisible(true);
        }
        if (wfps[currentIndex].isNeedNextButton()) {
            buttons[1].setVisible(true);
            // Focus is requested later on the event queue so that it applies after the button
            // becomes visible and the layout is updated.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    buttons[1].requestFocus();
                }
            });
        } else {
            buttons[1].setVisible(false);
        }
        // Cancel and OK share the last slot: a page that does not need Cancel gets OK there, sized
        // like Cancel and focused. Removing a button that is not in movePanel has no effect.
        if (wfps[currentIndex].isNeedCancelButton()) {
            movePanel.remove(buttons[3]);
            movePanel.add(buttons[2]);
        } else {
            movePanel.remove(buttons[2]);
            movePanel.add(buttons[3]);
            buttons[3].setPreferredSize(buttons[2].getPreferredSize());
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    buttons[3].requestFocus();
                };
            });
        }
    }

    public void setTitleLabel(String label) {
        titleLabel.setText(label);
        titleLabel.setFont(ConmanCommon.getTitleFont14());
    }

    /**
     * DFUnit オブジェクトを設定します。
     * @param dfu 設定する DFUnit オブジェクト
     * @see jp.co.elbelio.str.diskarray.DFUnit
     */
    public void setDFUnit(DFUnit dfu) {
        this.dfu = dfu;
    }

    /**
     * 本機能名および本機能画面のタイトルを、英数字文字列で示します。
     * @return 本機能名および本機能画面のタイトル
     */
    public String getFunctionName() {
        return "Wizard";
    }

    /**
     * メニュー欄/ボタンに表示する文字列を DiskArrayUitility から取得するのに使用するキーを
     * 指定します。
     * @return メニュー欄/ボタンに表示する文字列を取得するのに使用するキー
     * @see jp.co.elbelio.str.diskarray.DiskArrayUtility
     */
    public String getMenuKey() {
        return "SYSPARAM_WIZ";
    }

    public String getTooltipString() {
        return DiskArrayUtility.getLabelStr("SYSPARAM_WIZ");
    }

    /**
     * ボタンアイコン画像ファイルのファイル名を返します。
     * @return ボタンアイコン画像ファイルのファイル名
     */
    public String getIconName() {
        return "tools/b02Setup-up.jpg";
    }

    /**
     * ボタン無効状態で表示するアイコン画像ファイルのファイル名を返します。
     * @return ボタン無効状態で表示するアイコン画像ファイルのファイル名
     */
    public String getDisableIconName() {
        return "tools/b02Setup-x.jpg";
    }

    public boolean isSupport(ConmanMode mode) {
        // The wizard is offered only when the revision check for "0406" passes, the mode is not
        // normal mode, and no format is running or queued.
        if (dfu.checkRevision("0406")) {
            if (!mode.isNormalMode()) {
                if (dfu.isFormattingQueue()) {
                    // フォーマット中 または フォーマット待ちコマンドがある場合
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public void actionPerformed(ActionEvent ae) {
        synchronized (syncObject) {
            // Events that arrive after the dialog has been hidden are ignored.
            if (!isVisible()) {
                return;
            }
            setEnabledButtons(false);
            // During handling, closing the window and all buttons are disabled, and both are
            // restored at the end.
            int memo = getDefaultCloseOperation();
            setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

            String actionCommand = ae.getActionCommand();

            if (dfu == null) { // 本アプリでは dfu の指定が必須
                System.out.println("Not Selected DFUnit!");
                return;
            }
            // ログを取る
            dfu.putAppLog("Wizard : " + wfps[currentIndex].getTitle());
            if (actionCommand.equals("WIZ_OK")) {

                okButtonPressed();
            } else if (actionCommand.equals("WIZ_CANCEL")) {

                cancelButtonPressed();
            } else if (actionCommand.equals("WIZ_NEXT")) {

                nextButtonPressed();
            } else if (actionCommand.equals("WIZ_BACK")) {

                backButtonPressed();
            } else if (actionCommand.equals("WIZ_HELP")) {

                helpButtonPressed();
            }

            // Runs after navigation, so commonProcess is called on the page that is now current.
            wfps[currentIndex].commonProcess();
            setDefaultCloseOperation(memo);
            setEnabledButtons(true);
        }
    }

    private void setEnabledButtons(boolean enabled) {
        for (int i = 0; i < buttons.length; i++) {
            JButton button = buttons[i];
            if (button != null) {
                button.setEnabled(enabled);
            }
        }
    }

    /**
     * The power-cycle branch is taken when getUnitConfig is 0 and the startup attribute in the
     * loaded parameters is non-zero; otherwise the user must confirm a reboot.
     */
    private void okButtonPressed() {
        // シングル構成で起動時属性がシングル以外の場合は、設定後に電源の再投入を促して画面を閉じる
        // それ以外の場合は、確認のうえ設定してリブートする

        if (0 == dfu.getUnitConfig() && 0 != wparam.getDualConfig().getStartUpAttribute()) {

            try {
                wfps[currentIndex].setWizard();
            } catch (DiskArrayException e) {
                MessageDialog.display(this, e);
                return;
            }
            // After the last page is written, currentIndex returns to 0 before the closing
            // message.
            currentIndex = 0;

            String msg = DiskArrayUtility.getConfirmStr("PARAM_TITLE");
            msg += DiskArrayUtility.getConfirmStr("END_SETTING1");
            msg += DiskArrayUtility.getConfirmStr("SINGLE_TO_DUAL");
            msg += DiskArrayUtility.getConfirmStr("UNIT_POWER_OFFON");
            msg += DiskArrayUtility.getConfirmStr("OK_WINDOW_CLOSE");

            MessageDialog.message(uframe, msg, 2);
            // Both the wizard and the parent frame are closed, since the unit has to be power
            // cycled.
            cdispose();
            uframe.dispose();
        } else {
            // メッセージを表示する。
            String message =
                    DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM1") + "\n"
                            + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1") + "\n"
                            + DiskArrayUtility.getConfirmStr("DIALOG_CONFIRM_REBOOT");

            String dialogCheckAgreeStr = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE");

            // The "XXX" placeholder in the confirmation text is replaced with the agree label that
            // the user must check.
            message = StringTools.replace(message, "XXX", dialogCheckAgreeStr);
            int r = MessageDialogEx.inquiry(wfps[currentIndex].parent, message,
                    MessageDialog.ICON_MODE_RESTART, DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
                    dialogCheckAgreeStr);
            // If the user cancels, nothing is written and the wizard stays on the current page.
            if (MessageDialogEx.CANCEL_STATUS == r) {
                return;
            }
            try {
                wfps[currentIndex].setWizard();
            } catch (DiskArrayException e) {
                MessageDialog.display(this, e);
                return;
            }
            currentIndex = 0;
            // 再起動処理を行う。
            if (!uframe.reboot(this, DiskArrayUtility.getConfirmStr("PARAM_TITLE"), true, true)) {
                cdispose();
            }
        }
    }

    private void cancelButtonPressed() {
        // Cancel on the first page closes the wizard; on any later page it clears both flags and
        // returns to page 0.
        if (currentIndex == 0) {
            cdispose();
        }
        setBasicSetting(false);
        setDetailSetting(false);
        currentIndex = 0;
        refreshWizardDisplay();
    }

    private void backButtonPressed() {
        // temp limits the search to at most currentIndex steps. Example: on page 8 with basic off,
        // Back jumps to page 0; on page 15 with detail off, it jumps to page 7, and steps further
        // back if page 7 is unsupported.
        int temp = currentIndex;
        while (temp > 0) {
            if (currentIndex == 8 && !isBasicSetting()) {
                currentIndex = 0;
            } else if (currentIndex == 15 && !isDetailSetting()) {
                currentIndex = 7;
            } else {
                currentIndex--;
            }
            if (wfps[currentIndex].isWZSupport()) break;
            temp--;
        }
        refreshWizardDisplay();
    }

    private void nextButtonPressed() {
        // The page writes its settings first; an exception or a false result keeps the user on the
        // same page.
        if (!wfps[currentIndex].isNeedNextButton()) return;

        boolean canProceed;
        try {
            canProceed = wfps[currentIndex].setWizard();
        } catch (DiskArrayException e) {
            MessageDialog.display(this, e);
            return;
        }
        if (!canProceed) return;

        // Page 0 fixes the path: basic setup walks pages 1 to 7, and otherwise detail setup is
        // forced on.
        if (currentIndex == 0) {
            setBasicSetting(wfps[currentIndex].isBasicSetting());
            setDetailSetting(!isBasicSetting());
        }
        // Page 1 records whether a host SCSI ID was set, which is passed to page 6 when that page
        // is entered.
        if (currentIndex == 1) {
            setSCSIIDStatus(wfps[currentIndex].isSCSIIDStatus());
        }
        if (currentIndex == 7) {
            setDetailSetting(wfps[currentIndex].isDetailSetting());
        }

        int temp = 1;
        // Advances at least once and repeats until it reaches a supported page. Example: from 0
        // with basic off it jumps to 8, and from 7 with detail off it jumps to 15.
        do {
            if (currentIndex == 0 && !isBasicSetting()) {
                currentIndex = 8;
            } else if (currentIndex == 7 && !isDetailSetting()) {
                currentIndex = 15;
            } else if (currentIndex < 15) {
                currentIndex++;
            }
        } while (!wfps[currentIndex].isWZSupport());
        // Pages whose contents depend on earlier pages are reset just before they are shown.
        if (currentIndex == 6) {
            wfps[currentIndex].setSCSIIDStatus(isSCSIIDStatus());
            wfps[currentIndex].reset();
        }
        if (currentIndex == 10) {
            wfps[currentIndex].reset();
        }
        if (currentIndex == 1) {
            wfps[1].reset();
            wfps[2].reset(); // wfps[1] と連動するパネルも合わせてリセットする
        }
        refreshWizardDisplay();
    }

    // ヘルプは未実装
    private void helpButtonPressed() {  }

  private void refreshWizardDisplay() {
    setTitleLabel(wfps[this.currentIndex].getWZTitleString());

    createWizardPanel();

    enabledButton();
    // The center and footer change their children, so they are revalidated and repainted to show
    // the new page and buttons.
    this.center.revalidate();
    this.footbase.revalidate();
    this.center.repaint();
    this.footbase.repaint();
  }

    /**
     * 本画面にてホストSCSI IDを設定を実行したことを示すフラグを設定します。
     *
     * <DL>
     *  <DT>true</DT>
     *  <DD>ホストSCSI IDを設定を実行したことを示します</DD>
     *  <DT>false</DT>
     *  <DD>ホストSCSI IDを設定を実行しなかったことを示します</DD>
     * </DL>
     *
     * @param scsistatus
     */
    public void setSCSIIDStatus(boolean scsistatus) {
        this.scsistatus = scsistatus;
    }

    /**
     * 本画面にてホストSCSI IDを設定を実行したかどうかを示すフラグを返します。
     *
     * <DL>
     *  <DT>true</DT>
     *  <DD>ホストSCSI IDを設定を実行されたことを示します</DD>
     *  <DT>false</DT>
     *  <DD>ホストSCSI IDを設定を実行ではなかったことを示します</DD>
     * </DL>
     *
     * @return
     * フラグ
     */
    public boolean isSCSIIDStatus() {
        return this.scsistatus;
    }

    /**
     * 基本設定を実行することを示すフラグを設定します。
     *
     * <DL>
     *  <DT>true</DT>
     *  <DD>基本設定を表示します</DD>
     *  <DT>false</DT>
     *  <DD>詳細設定を表示します</DD>
     * </DL>
     *
     * @param basicset
     * フラグ
     */
    public void setBasicSetting(boolean basicset) {
        this.basicset = basicset;
    }

    /**
     * 基本設定が実行されるかどうかを示すフラグを返します。
     *
     * <DL>
     *  <DT>true</DT>
     *  <DD>基本設定を表示します</DD>
     *  <DT>false</DT>
     *  <DD>詳細設定を表示します</DD>
     * </DL>
     *
     * @return
     * フラグ
     */
    public boolean isBasicSetting() {
        return this.basicset;
    }

    /**
     * 詳細設定が実行されるかどうかを示すフラグを設定します。
     *
     * <DL>
     *  <DT>true</DT>
     *  <DD>詳細設定を表示します</DD>
     *  <DT>false</DT>
     *  <DD>基本設定を表示します</DD>
     * </DL>
     *
     * @param detailset フラグ
     */
    public void setDetailSetting(boolean detailset) {
        this.detailset = detailset;
    }

    /**
     * 詳細設定が実行されるかどうかのフラグを返します。
     *
     * <DL>
     *  <DT>true</DT>
     *  <DD>詳細設定を表示します</DD>
     *  <DT>false</DT>
     *  <DD>基本設定を表示します</DD>
     * </DL>
     *
     * @return フラグ
     */
    public boolean isDetailSetting() {
        return this.detailset;
    }

    /**
     * 機能の実行に先がけ、機器から Wizard パラメータを取得します。
     * @param ae ActionEvent
     * @return 前段処理の成否
     *
     */
    public boolean preActionPerformed(ActionEvent ae) {
        // The wait display is stopped on both paths; on failure the error is logged and shown, and
        // false stops the wizard from opening.
        MessageDialog wdialog = MessageDialog.waitStart2(uframe);

        try {
            // 機器パラメータに基づいたWizardのオブジェクトを生成
            wparam = dfu.getWizardParam();
        } catch (DiskArrayException e) {
            wdialog.waitStop();
            DiskArrayUtility.putAppLog("wizard error");
            MessageDialog.display(getParent(), e);
            return false;
        }
        wdialog.waitStop();
        return true;
    }

    public Object getSyncObject() {
        return syncObject;
    }
}
