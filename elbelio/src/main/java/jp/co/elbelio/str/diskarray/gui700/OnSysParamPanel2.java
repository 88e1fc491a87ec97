/*
 * Builds and drives the system-parameter tab: a table of option checkboxes, a failure-behaviour
 * radio pair and a web-title field, plus one write-verify panel per controller. reset copies the
 * unit's current OnlineSystemParam into these widgets. checkParameter validates the title, asks
 * for confirmation on DF700 and DF800, then writes every widget value into copyParam, a copy of
 * that parameter, and okPressed hands copyParam to the unit. DF800 has seven options, other types
 * eight with an extra LU-ownership entry at index 4, so createUnitParamPanel, reset and
 * checkParameter must keep the same index order.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.OnlineSystemParam;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.SystemParamCtl;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui.ScrollableCheckBoxPanel;

/***********************************************************************
 * システムパラメータパネル
 */
public class OnSysParamPanel2 extends ParamPanel {

    /**
     * Holds the option checkboxes; its index positions are shared with the selects arrays in reset
     * and the checkValues mapping in checkParameter.
     */
    private ScrollableCheckBoxPanel optionListPanel;
    private RadioButtonPanel shutDownCheckPanel;
    private JTextField webTitleField;
    /**
     * Two entries, built in layoutInit: index 0 for controller 0 and index 1 for controller 1.
     */
    private CtlParamPanel[] ctlParamPanels;
    /**
     * Working copy filled by checkParameter and read by okPressed and by each
     * CtlParamPanel.updateParameter; it stays null until checkParameter first runs.
     */
    private OnlineSystemParam copyParam;
    /**
     * Number of option checkboxes, set in createUnitParamPanel before getEnableds sizes its array
     * from it: 7 for DF800, 8 otherwise.
     */
    private int optionCount = 0;

    public String getTitle() {
        return "System Parameter";
    }

    public String getTabComment() {
        return DiskArrayUtility.getLabelStr("CONFIG_SYSTEM_PARAMETER_COMMENT");
    }
    public String getHelpKey() {
        return "";
    }

    // ////////////
    // レイアウト
    // ////////////
    public void layoutInit() {

        // The unit panel must exist before reset runs at the end, since reset fills
        // optionListPanel, shutDownCheckPanel and webTitleField, which are created here.
        JPanel up = createUnitParamPanel();
        ctlParamPanels = new CtlParamPanel[2];
        for (int i = 0; i < ctlParamPanels.length; i++) {
            ctlParamPanels[i] = new CtlParamPanel(i);
            ctlParamPanels[i].setBorder(new CTitledBorder(DiskArrayUtility
                    .getLabelStr("CTL" + i)));
        }

        setLayout(new GridBagLayout());
        // The unit table spans both columns and takes all vertical weight; the two controller
        // panels below get weighty 0, so extra height goes to the top table.
        add(up, new GridBagConstraints(0, 0, 2, 1, 1d, 1d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));

        add(ctlParamPanels[0], new GridBagConstraints(0, 1, 1, 1, 1d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        add(ctlParamPanels[1], new GridBagConstraints(1, 1, 1, 1, 1d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Runs only after every widget, including both controller panels, exists, because reset
        // touches all of them.
        reset();

    }

    // ///////////////
    // ダイアログリセット
    // ///////////////
    public void reset() {
        // Reads the live parameter, not copyParam, so reset discards any unapplied edits.
        OnlineSystemParam onlineSystemParam = dfu.getAllInfo().getOnlineSystemParam();
        if (dfu.getDFType() == DFUnit.DF800) {
            boolean[] selects = {
                    onlineSystemParam.isHitGuaranteeModeEnable(),
                    onlineSystemParam.isNXModeEnable(),
                    onlineSystemParam.isAutoReconstModeEnable(),
                    onlineSystemParam.isForceWriteThroughModeEnable(),
                    onlineSystemParam.isShadowImgIoSwitchModeEnble(),
                    onlineSystemParam.isSyncCacheExeModeEnble(),
                    onlineSystemParam.isDriveDetachModeEnable(),
            };
            // For DF800, getEnableds returns all true, so every option checkbox is editable.
            boolean[] enabled = getEnableds();
            optionListPanel.setChecksEnabledWhole(enabled);
            optionListPanel.selectCheckBoxWhole(selects);
        } else {
            boolean[] selects = {
                    onlineSystemParam.isHitGuaranteeModeEnable(),
                    onlineSystemParam.isNXModeEnable(),
                    onlineSystemParam.isAutoReconstModeEnable(),
                    onlineSystemParam.isForceWriteThroughModeEnable(),
                    onlineSystemParam.isChangeLUModeEnable(),
                    onlineSystemParam.isShadowImgIoSwitchModeEnble(),
                    onlineSystemParam.isSyncCacheExeModeEnble(),
                    onlineSystemParam.isDriveDetachModeEnable()
        };
            // Index 4 here is the LU-ownership option, which shifts the last three options to
            // indices 5, 6 and 7.
            boolean[] enabled = getEnableds();
            optionListPanel.setChecksEnabledWhole(enabled);
            optionListPanel.selectCheckBoxWhole(selects);
            // These three calls come after setChecksEnabledWhole and override what getEnableds set
            // for indices 5, 6 and 7, using each option's own support flag.
            optionListPanel.setCheckBoxEnabled(5,dfu.isSupportSIImgIOSwitchMode());
            optionListPanel.setCheckBoxEnabled(6,dfu.isSupportSyncCacheMode());
            optionListPanel.setCheckBoxEnabled(7,dfu.isSupportDriveDetachMode());

        }

        // Radio index 1 is the shutdown choice and 0 the reset choice, matching the == 1 test in
        // checkParameter.
        shutDownCheckPanel.selectRadioButton(onlineSystemParam
                .isFailuresOccurredSystemDown() ? 1 : 0);
        webTitleField.setText(onlineSystemParam.getWebTitle());

        // Each controller panel reads its own write-verify state; in a single-controller unit,
        // controller 1 is only disabled.
        for (int i = 0; i < ctlParamPanels.length; i++) {
            ctlParamPanels[i].reset();
        }
    }

    // /////////////////////
    // チェックパラメーター
    // /////////////////////
    public String checkParameter() {

        // A fresh copy on every call, so values from a cancelled or failed earlier attempt never
        // carry over.
        copyParam = dfu.getAllInfo().getOnlineSystemParam().copy();

        // WEBタイトルを変更
        String webTitle = webTitleField.getText();
        // An invalid title is rejected before the confirmation dialog, so the user is never asked
        // to confirm a value that would fail.
        if (!StringTools.lengthCheck(webTitle, 0, 32)) {
            return "INVALID_DATA";
        }
        // Rejects titles containing any character of the string passed here: double quote, single
        // quote or backslash.
        if (StringTools.checkCharsInString(webTitle, "\"\'\\")) {  // 半角記号
            return "INVALID_DATA";
        }
        copyParam.setWebTitle(webTitle);

        // DFType=4および5の場合
        if(dfu.getDFType() == DFUnit.DF700 || dfu.getDFType() == DFUnit.DF800){
            // システムパラメータの変更、設定時は確認ダイアログを表示
            String msg = DiskArrayUtility.getConfirmStr("SYSTEM_PARAM_INQUIRY");
            // Any result other than OK returns PARAMPANEL_APPLY_CANCELED; by then copyParam holds
            // the new title but none of the option values.
            if (MessageDialog.inquiry(parent, msg) != MessageDialog.OK_STATUS) {
                return "PARAMPANEL_APPLY_CANCELED"; // キャンセルを押した場合エラー画面を出さない。
            }
        }

        // /////////////////////
        // 最初のオプションチェックボックスの値を得る
        // /////////////////////
        boolean[] checkValues = optionListPanel.isCheckBoxSelectedWhole();
        // Indices 0 to 3 mean the same option on every unit type.
        copyParam.setHitGuaranteeMode(checkValues[0]); // HitGuarantee Mode
        copyParam.setNXMode(checkValues[1]); // NX Mode
        copyParam.setAutoReconstMode(checkValues[2]); // 自動再構築モード
        copyParam.setForceWriteThroughMode(checkValues[3]); // 強制ライトスルーモード
        // DFType=5の場合
        if (dfu.getDFType() == DFUnit.DF800) {
            // DF800 has no LU-ownership option, so indices 4 to 6 map to the last three modes.
            copyParam.setShadowImgIoSwitchMode(checkValues[4]);// SIイメージI/O切替モード
            copyParam.setSyncCacheExeMode(checkValues[5]); // 同期型CL事前ランダム書き込み測定実行モード
            copyParam.setDriveDetachMode(checkValues[6]); // ドライブ切り離しモード
        } else {
            // On other types, a mode whose support flag is false is not written and keeps the
            // value copied from the live parameter; for example, with drive detach unsupported,
            // checkValues[7] is ignored.
            copyParam.setChangeLUMode(checkValues[4]); // LU所有変更有効無効モード
            if (dfu.isSupportSIImgIOSwitchMode()) {
                copyParam.setShadowImgIoSwitchMode(checkValues[5]);// SIイメージI/O切替モード
            }
            if (dfu.isSupportSyncCacheMode()) {
                copyParam.setSyncCacheExeMode(checkValues[6]); // 同期型CL事前ランダム書き込み測定実行モード
            }
            if (dfu.isSupportDriveDetachMode()) {
                copyParam.setDriveDetachMode(checkValues[7]); // ドライブ切り離しモード
            }
        }

        // /////////////////////
        // ラジオボタンの値を得る
        // /////////////////////
        copyParam.setFailuresOccurredSystemDown(shutDownCheckPanel
                .getSelectedRadioButton() == 1);

        // /////////////////////
        // コントローラ情報の書き込み有無
        // /////////////////////
        for (int i = 0; i < ctlParamPanels.length; i++) {
            // Must follow the copyParam assignment above, because each panel writes into
            // copyParam.getCtl for its own controller number.
            ctlParamPanels[i].updateParameter();
        }

        // null signals success; any non-null return is a key string such as INVALID_DATA.
        return null;
    }

    // ///////////////
    // OKボタンが押された時の処理
    // ///////////////
    public boolean okPressed(boolean mode) throws DiskArrayException {

        // Relies on checkParameter having run and returned null first; otherwise copyParam is null
        // or holds a stale copy.
        dfu.setOnlineSystemParam(copyParam);

        return false;
    }

    public boolean isSupport() {
        boolean result = false;
        // Uses raw type codes: 3 is supported only when checkRevision("x6x2") passes, 4 and 5
        // always are, and any other code never is.
        switch (dfu.getDFType()) {
        case 3:
            if (dfu.checkRevision("x6x2")) {
                result = true;
            }
            break;
        case 4:
        case 5:
            result = true;
            break;
        default:
            break;
        }
        return result;
    }

    // /////////////////////////////////////
    // ScrollableCheckBoxPanel
    // に設定する 配列 enabled の生成
    // /////////////////////////////////////
    private boolean[] getEnableds(){
        // Starts with every entry true; the length comes from optionCount, which must already be
        // set, or the index writes below fail on a too-short array.
        boolean[] enabled = new boolean[optionCount];
        for(int i=0;i<enabled.length;i++){
            enabled[i]=true;
        }
        if (dfu.getDFType() == DFUnit.DF800) {
            return enabled;
        }
        // For non-DF800 types with eight options, entry 6 is cleared when the SI image I/O switch
        // mode is unsupported and entry 7 when sync cache mode is unsupported.
        if (!dfu.isSupportSIImgIOSwitchMode()) {
            enabled[6] = false;
        }
        if (!dfu.isSupportSyncCacheMode()) {
            enabled[7] = false;
        }
        return enabled;
    }

    // /////////////////////////////
    // ユニットパラメータパネルの生成
    // /////////////////////////////
    private JPanel createUnitParamPanel() {
        //
        // スクロールありチェックボックスパネル
        //
        if (dfu.getDFType() == DFUnit.DF800) {
            // The order here defines the checkbox indices used in reset and checkParameter; DF800
            // has seven labels.
            String[] optionNames = {
                    DiskArrayUtility.getLabelStr("ONSYSP_TURBO_LU_WAR"),
                    DiskArrayUtility.getLabelStr("ONSYSP_WRITE_UNQ_RES"),
                    DiskArrayUtility.getLabelStr("ONSYSP_AUTO_RECONST"),
                    DiskArrayUtility.getLabelStr("ONSYSP_FORCED_WR_THR"),
                    DiskArrayUtility.getLabelStr("ONSYSP_SI_IO_SWITCH"),
                    DiskArrayUtility.getLabelStr("ONSYSP_SYNC_CACHE_EXE"),
                    DiskArrayUtility.getLabelStr("DRV_DET_MOD"),
            };
            // Set before getEnableds, which sizes its array from optionCount.
            optionCount = optionNames.length;
            boolean[] enabled = getEnableds();
            optionListPanel = new ScrollableCheckBoxPanel(optionNames, enabled);
         } else {
             // Eight labels: the LU-ownership entry at index 4 pushes the last three to indices 5,
             // 6 and 7.
             String[] optionNames = {
                     DiskArrayUtility.getLabelStr("ONSYSP_TURBO_LU_WAR"),
                     DiskArrayUtility.getLabelStr("ONSYSP_WRITE_UNQ_RES"),
                     DiskArrayUtility.getLabelStr("ONSYSP_AUTO_RECONST"),
                     DiskArrayUtility.getLabelStr("ONSYSP_FORCED_WR_THR"),
                     DiskArrayUtility.getLabelStr("ONSYSP_LU_OWN_CHG_DISABLE"),
                     DiskArrayUtility.getLabelStr("ONSYSP_SI_IO_SWITCH"),
                     DiskArrayUtility.getLabelStr("ONSYSP_SYNC_CACHE_EXE"),
                     DiskArrayUtility.getLabelStr("DRV_DET_MOD"),
             };
             optionCount = optionNames.length;
             boolean[] enabled = getEnableds();
            optionListPanel = new ScrollableCheckBoxPanel(optionNames, enabled);
        }

        JPanel optpanel = new JPanel(new GridBagLayout());
        optpanel.add(optionListPanel, new GridBagConstraints(0,
                0, 1, 1, 1d, 1d, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

        //
        // 障害発生時動作のラジオボタンパネル
        //
        String[] optionNames1 = { DiskArrayUtility.getLabelStr("RESET_F700"),
                DiskArrayUtility.getLabelStr("SHUTDOWN_SYS700")};
        // Option 0 is the reset label and is selected initially; reset then applies the stored
        // choice.
        shutDownCheckPanel = new RadioButtonPanel(optionNames1,0);
        shutDownCheckPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // The field is 40 columns wide, but checkParameter limits the title itself, not the field.
        webTitleField = new CTextField(40);
        JPanel pinputPanel = new JPanel((new GridBagLayout()));

        JPanel jp = new JPanel();
        jp.setOpaque(false);
        pinputPanel.add(webTitleField, new GridBagConstraints(0, 0, 1, 1, 0.5,
                1d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 2, 2), 0, 0));
        // This empty transparent filler shares row 0 with the title field at equal weightx 0.5,
        // which keeps the field to about half the row width.
        pinputPanel.add(jp, new GridBagConstraints(1, 0, 1, 1, 0.5,
                1d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));

        //
        // テーブルパネル
        //
        String[] titles = { DiskArrayUtility.getLabelStr("ONSYSPARAM_OPTION"),
                DiskArrayUtility.getLabelStr("ONSYSP_OPE_PFO"),
                DiskArrayUtility.getLabelStr("WEBTITLE")};

        // 項目と値のパネルを表示
        Component[] displayItems = { optpanel, shutDownCheckPanel,
                pinputPanel };

        // ここから下はMakeTablePanelに従う
        JPanel tablePanel = new MakeTablePanel().makeTable(
                titles, displayItems, 0);
        return tablePanel;
    }

    // 内部クラス。コントローラーパラメータ
    private class CtlParamPanel extends JPanel {
        /**
         * Either 0 or 1: the index into ctlParamPanels and the controller number passed to getCtl.
         */
        private int ctl_no;
        private RadioButtonPanel writeVerifyPanel;

        // コンストラクタ
        public CtlParamPanel(int i) {
            ctl_no = i;
            this.layoutInit();
        }

        // レイアウト初期化
        private void layoutInit() {
            // 書き込み確認コンポーネント
            String[] radioItems = {
                    DiskArrayUtility.getLabelStr("ON"),
                    DiskArrayUtility.getLabelStr("OFF") };
            // Radio index 0 is ON and 1 is OFF, with OFF selected initially.
            writeVerifyPanel = new RadioButtonPanel(radioItems,1);

            writeVerifyPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);


            // テーブルパネル
            String[] titles = { DiskArrayUtility.getLabelStr("VERIFYMODE") };

            Component[] displayItems = { writeVerifyPanel };

            JPanel tablePanel = new MakeTablePanel().makeTable(titles,
                    displayItems);

            this.setLayout(new BorderLayout());

            this.add(tablePanel, BorderLayout.CENTER);
        }

        public void reset() {
            // シングル構成ではCTL1は設定不可
            if (dfu.isSingle() && 1 == ctl_no) {
                // Disables controller 1's radios in a single-controller unit and returns before
                // its parameter is read, so its shown selection is not refreshed.
                writeVerifyPanel.setEnabled(false);
                return;
            }

            // An enabled write-verify mode selects index 0 (ON), otherwise index 1 (OFF).
            if (dfu.getAllInfo().getOnlineSystemParam().getCtl(ctl_no).isWriteVerifyModeOn()) {
                writeVerifyPanel.selectRadioButton(0);
            } else {
                writeVerifyPanel.selectRadioButton(1);
            }
        }

        public void updateParameter() {
            // copyParam must already hold a fresh copy, which is why this runs from checkParameter
            // after the copy is made.
            SystemParamCtl ctl = copyParam.getCtl(ctl_no);

            // シングル構成ではCTL1は設定不可
            if (dfu.isSingle() && 1 == ctl_no) {
                // Skipping leaves controller 1's write-verify value as copied from the live
                // parameter.
                return;
            }

            // Only radio index 0 (ON) turns write-verify on.
            ctl.setWriteVerifyMode(writeVerifyPanel.getSelectedRadioButton() == 0);    // Controllerの書込有無モード
        }
    }

}
