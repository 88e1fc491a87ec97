/*
 * A settings tab for a unit's boot options: it shows the current values, lets the user edit them,
 * checks them and writes them back through dfu. layoutInit builds either a six-row table when the
 * type is DF800 or a seven-row table otherwise, then calls reset, which copies the current
 * BootOption into info and loads it into the widgets. Before applying, checkParameter validates
 * the inputs and asks for one or two confirmations. okPressed then copies the widgets into info,
 * tests and stores it, and sets singleToDualFlag when a single-running unit was switched off
 * single start. endAPI reads that flag later to warn the user and close the frame. Each widget
 * field is assigned only by its create*Pane method, so layoutInit must run before reset,
 * checkParameter or okPressed.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.BootOption;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;

/**
 *
 * ブート・オプション設定A
 * 
 *
 */
public class BootOptionPanel extends ParamPanel {

    /** システムスタート属性ラジオボタン グループ（単一／二重）*/
    private JRadioButton[] sysRBtn;
    /** ドライブ構成変更監視ラジオボタン グループ*/
    private JRadioButton[] driveRBtn;
    /** 始動遅延時間入力テキストフィールド*/
    private JTextField dlyTxtFld;
    /** ベンダー名／型名入力テキストフィールド*/
    private JTextField venTxtFld;
    /** プロダクト名／型名入力テキストフィールド*/
    private JTextField proTxtFld;
    /** ROMマイクロプログラムバージョン入力テキストフィールド*/
    private JTextField romTxtFld;
    /** RAMマクロプログラムバージョン入力テキストフィールド*/
    private JTextField ramTxtFld;
    /** ブートオプション*/
    private BootOption info;
    /**
     * 単一縮退運用で起動し二重駆動設定したことを示すフラグ。
     */
    private boolean singleToDualFlag = false;

    /**
     * ブートオプションパネルを生成する。<BR>
     * 
     * 
     * @return ブートオプションパネル
     */
    private JPanel createBootOptionPanel() {

        // makeTable pairs labels[i] with comp[i], so both arrays need the same length (seven) and
        // the same order.
        Component[] comp = new Component[7];
        String[] labels = {
            DiskArrayUtility.getLabelStr("SYS_ST_AT"),
            DiskArrayUtility.getLabelStr("DELAY"),
            DiskArrayUtility.getLabelStr("DRV_DET_MOD"),
            DiskArrayUtility.getLabelStr("VENDOR_TYPE"),
            DiskArrayUtility.getLabelStr("PRODUCT_TYPE"),
            DiskArrayUtility.getLabelStr("ROM_MIC_VER"),
            DiskArrayUtility.getLabelStr("RAM_MIC_VER")
        };
        // Each create*Pane call also assigns its widget field, such as sysRBtn or dlyTxtFld, which
        // later methods read directly.
        comp[0] = createSysPane();
        comp[1] = createDelayPane();
        comp[2] = createDriveDetPane();
        comp[3] = createVendorPane();
        comp[4] = createProductPane();
        comp[5] = createRomPane();
        comp[6] = createRamPane();
        
        return new MakeTablePanel().makeTable(labels, comp);
    }
    
    /**
     * ブートオプションパネルを生成する。（DF800の場合）<BR>
     * 
     * 
     * @return ブートオプションパネル
     */
    private JPanel createBootOptionPanel_DF800() {

        // This layout has no drive-detach row, so driveRBtn stays unassigned here;
        // setDefaultElements and setBootOption touch it only when the type is below DF800, so a
        // DF800 unit never reaches it.
        Component[] comp = new Component[6];
        String[] labels = {
            DiskArrayUtility.getLabelStr("SYS_ST_AT"),
            DiskArrayUtility.getLabelStr("DELAY"),
            DiskArrayUtility.getLabelStr("VENDOR_TYPE"),
            DiskArrayUtility.getLabelStr("PRODUCT_TYPE"),
            DiskArrayUtility.getLabelStr("ROM_MIC_VER"),
            DiskArrayUtility.getLabelStr("RAM_MIC_VER")
        };
        comp[0] = createSysPane();
        comp[1] = createDelayPane();
        comp[2] = createVendorPane();
        comp[3] = createProductPane();
        comp[4] = createRomPane();
        comp[5] = createRamPane();
        
        return new MakeTablePanel().makeTable(labels, comp);
    }
    
    /**
     * システムスタート属性ラジオボタン グループを生成する。<BR>
     * （単一／二重）
     * 
     * 
     * @return パネル
     */
    private JPanel createSysPane() {
        JPanel sysPane = new JPanel();
        ButtonGroup group = new ButtonGroup();
        sysPane.setLayout(new GridBagLayout());
        
        // Index 0 is single start, stored as startup attribute 1, and index 1 is dual start,
        // stored as 0; setDefaultElements and setBootOption both rely on this mapping.
        sysRBtn = new JRadioButton[2];
        sysRBtn[0] = new CRadioButton(DiskArrayUtility.getLabelStr("SINGLE_M"));
        sysRBtn[1] = new CRadioButton(DiskArrayUtility.getLabelStr("DUAL_ACT_MOD_C"));
        JPanel pane = new JPanel();
        pane.setOpaque(false);

        for (int i = 0; i < sysRBtn.length; i++) {
            // The group makes the two buttons exclusive; it needs no field because the buttons
            // keep their own link to it.
            group.add(sysRBtn[i]);
            sysRBtn[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            
            // gridx = i puts the buttons side by side in columns 0 and 1 at their natural width.
            GridBagConstraints gbc = new GridBagConstraints(i, 0, 1, 1, 0.0, 0.0, 
                    GridBagConstraints.WEST, GridBagConstraints.NONE, 
                    new Insets(0, 4, 0, 2), 0, 0);
            
            sysPane.add(sysRBtn[i], gbc);
        }

        // 余白調整用パネル
        GridBagConstraints gbc = new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, 
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
        // The empty panel sits in column 2 with weightx 1.0, so it takes all spare width and keeps
        // the buttons pressed to the left.
        sysPane.add(pane, gbc);
        
        // これらの機種は単一起動を選択不可
        if (dfu.is700H() || dfu.is800H() || dfu.is800HX()) {
            // Disabling only stops the user from choosing single start; setDefaultElements selects
            // the dual button for these models.
            sysRBtn[0].setEnabled(false);
        }
        return sysPane;
    }

    /**
     * ドライブ構成変更監視／ラジオボタン グループを生成する。<BR>
     * （Enable／Disable）
     * 
     * 
     * @return パネル
     */
    private JPanel createDriveDetPane() {
        JPanel drivePane = new JPanel();
        ButtonGroup group = new ButtonGroup();
        drivePane.setLayout(new GridBagLayout());
        
        // Index 0 (Enable) is stored as drive detach mode 1 and index 1 (Disable) as 0, matching
        // setDefaultElements and setBootOption.
        driveRBtn = new JRadioButton[2];
        driveRBtn[0] = new CRadioButton(
                DiskArrayUtility.getLabelStr("ENABLE"));
        driveRBtn[1] = new CRadioButton(
                DiskArrayUtility.getLabelStr("DISABLED"));
        JPanel pane = new JPanel();
        pane.setOpaque(false);

        for (int i = 0; i < driveRBtn.length; i++) {
            group.add(driveRBtn[i]);
            driveRBtn[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            GridBagConstraints gbc = new GridBagConstraints(i, 0, 
                    1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
                    GridBagConstraints.NONE, new Insets(0, 4, 0, 2), 0, 0);
            drivePane.add(driveRBtn[i], gbc);
        }

        // 余白調整用パネル
        GridBagConstraints gbc = new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, 
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
        drivePane.add(pane, gbc);
        
        return drivePane;
    }

    /**
     * 遅延時間入力パネルを生成する。<BR>
     * 
     * 
     * @return 遅延時間入力パネル
     */
    private JPanel createDelayPane() {
        JPanel delayPane = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        delayPane.setLayout(gridbag);
        GridBagConstraints gbc = getBootOptionGB();

        // 12 sets the field's preferred width in columns; checkParameter limits the value to
        // 0..60.
        dlyTxtFld = new CTextField(12);
        dlyTxtFld.setName(DiskArrayUtility.getLabelStr("DELAY"));  
        // With weight 0 the field keeps its preferred width, while the label added next gets
        // weight 1.0 and absorbs the rest of the row.
        gbc.weightx = 0.0;
        gridbag.setConstraints(dlyTxtFld, gbc);
        delayPane.add(dlyTxtFld);

        // レイアウト調整同時に、領域の調整
        CLabel delayLab = new CLabel(
                DiskArrayUtility.getLabelStr("BOOT_OPTION_PANEL_DELAY_MIN_LABEL"));
        gbc.weightx = 1.0;
        // GridBagLayout.setConstraints stores a copy, so changing gbc.weightx after the field was
        // registered does not alter the field's constraints.
        gridbag.setConstraints(delayLab, gbc);
        delayPane.add(delayLab);

        return delayPane;
    }

    /**
     * ベンダー名／型名入力パネルを生成する。<BR>
     * 
     * 
     * @return ベンダー名／型名入力パネル
     */
    private JPanel createVendorPane() {
        JPanel vendorPane = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        vendorPane.setLayout(gridbag);
        GridBagConstraints gbc = getBootOptionGB();

        // checkParameter limits this field to the bounds 0..8; product uses 0..16, and the ROM and
        // RAM fields use 0..2.
        venTxtFld = new CTextField();
        venTxtFld.setName(DiskArrayUtility.getLabelStr("VENDOR_TYPE"));
        gridbag.setConstraints(venTxtFld, gbc);
        vendorPane.add(venTxtFld);

        return vendorPane;
    }

    /**
     * プロダクト名／型名入力パネルを生成する。<BR>
     * 
     * 
     * @return プロダクト名／型名入力パネル
     */
    private JPanel createProductPane() {
        JPanel productPane = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        productPane.setLayout(gridbag);
        GridBagConstraints gbc = getBootOptionGB();

        proTxtFld = new CTextField();
        proTxtFld.setName(DiskArrayUtility.getLabelStr("PRODUCT_TYPE"));
        gridbag.setConstraints(proTxtFld, gbc);
        productPane.add(proTxtFld);

        return productPane;
    }

    /**
     * ROMマイクロバージョン入力パネルを作成する。<BR>
     * 
     * 
     * @return ROMマイクロバージョン入力パネル
     */
    private JPanel createRomPane() {
        JPanel romPane = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        romPane.setLayout(gridbag);
        GridBagConstraints gbc = getBootOptionGB();

        romTxtFld = new CTextField();
        romTxtFld.setName(DiskArrayUtility.getLabelStr("ROM_MIC_VER"));
        gridbag.setConstraints(romTxtFld, gbc);
        romPane.add(romTxtFld);

        return romPane;
    }

    /**
     * RAMマイクロバージョン入力パネルを作成する。<BR>
     * 
     * 
     * @return RAMマイクロバージョン入力パネル
     */
    private JPanel createRamPane() {
        JPanel ramPane = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        ramPane.setLayout(gridbag);
        GridBagConstraints gbc = getBootOptionGB();

        ramTxtFld = new CTextField();
        ramTxtFld.setName(DiskArrayUtility.getLabelStr("RAM_MIC_VER"));
        gridbag.setConstraints(ramTxtFld, gbc);
        ramPane.add(ramTxtFld);

        return ramPane;
    }

    /**
     * ブートオプション設定用GridBagConstraintsを返す。<BR>
     * 
     * 
     * @return ブートオプション設定用GridBagConstraints
     */
    private GridBagConstraints getBootOptionGB() {
        // A fresh instance is returned on each call, so callers such as createDelayPane can change
        // it freely. gridy 1 with the default relative gridx places successive components left to
        // right in one row.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridy = 1;
        gbc.insets = new Insets(2, 4, 2, 4);

        return gbc;
    }

    public void endAPI() {
        // The flag is set only by okPressed after a single-to-dual change; in every other case
        // this method does nothing.
        if (!singleToDualFlag) {
            return;
        }
        // The warning is built in a fixed order: title, end-of-setting text, single-to-dual
        // notice, power-cycle request, and a note that OK closes the window.
        String msg = "" + DiskArrayUtility
                .getConfirmStr("BOOTOPT_SET_REBOOT_TITLE");
        msg += DiskArrayUtility
                .getConfirmStr("END_SETTING1");
        msg += DiskArrayUtility
                .getConfirmStr("SINGLE_TO_DUAL");
        msg += DiskArrayUtility
                .getConfirmStr("UNIT_POWER_OFFON");
        msg += DiskArrayUtility
                .getConfirmStr("OK_WINDOW_CLOSE");
        MessageDialog.message(getParentDialog(),
                              msg,
                              JOptionPane.WARNING_MESSAGE);
        
        // The frame is disposed only when the parent is a ParamTabDialog2; with any other parent
        // the warning is the only effect.
        JDialog d = getParentDialog();
        if (!(d instanceof ParamTabDialog2)) {
            return;
        }
        ((ParamTabDialog2)d).getUFrame().dispose();
        return;
    }
    
    public String getHelpKey() {
        return "";
    }

    public String getTitle() {
        return "Boot Options";
    }

    public String getTabComment() {
        return DiskArrayUtility
                .getLabelStr("CONFIG_BOOT_OPTION_COMMENT");
    }

    public void layoutInit() {

        setLayout(new BorderLayout());

        JPanel panel;
        
        // Only an exact DF800 type gets the six-row layout; every other type gets the seven-row
        // one, including the drive-detach row.
        if (dfu.getDFType() == DFUnit.DF800) {
            panel = createBootOptionPanel_DF800();
        } else {
            panel = createBootOptionPanel();
        }
        add(panel, BorderLayout.NORTH);
        // reset has to come after the panel is built, because it writes into the widget fields
        // created above.
        reset();

    }

    public boolean okPressed(boolean apply) throws DiskArrayException {
        // The flag is cleared first so a true value from an earlier apply cannot carry over into
        // endAPI.
        singleToDualFlag = false;

        // Order matters: the widgets are copied into info, then DF_TestBootOption checks it, and
        // only then is it stored in AllInfo. If the test throws DiskArrayException, nothing is
        // stored and the flag stays false.
        setBootOption();
        dfu.getUtility().DF_TestBootOption(dfu, info);
        dfu.getAllInfo().setBootOption(dfu, info);

        // Example: isSingle() is true and the user picked the dual button, so setBootOption stored
        // startup attribute 0. Since 0 != 1, the flag is set and the method returns false instead
        // of true.
        if (dfu.isSingle() && info.getStartupAttr() != 1) {
            // 単一縮退運用で二重駆動設定していればsingleToDualFlagをtrueに設定
            singleToDualFlag = true;
            return false;
        }

        return true;
    }

    public String getRebootString() {
        return DiskArrayUtility
                .getConfirmStr("BOOTOPT_SET_REBOOT_TITLE");
    }

    public void reset() {
        // Re-reading from dfu throws away any unsaved edits in the widgets.
        setDefaultElements();
    }

    /**
     * 実機より情報を読み込む。
     */
    private void setDefaultElements() {

        // 現在のブートオプション取得
        info = dfu.getAllInfo().getBootOption().copy();

        // システムスタート属性設定ボタン
        if (dfu.is700H() || dfu.is800H() || dfu.is800HX()) {
            // これらの機種は常に二重起動
            sysRBtn[1].setSelected(true);
        } else if (info.getStartupAttr() == 1) {
            // Startup attribute 1 selects single and 0 selects dual; any other value leaves the
            // buttons as they were.
            sysRBtn[0].setSelected(true);
        } else if (info.getStartupAttr() == 0) {
            sysRBtn[1].setSelected(true);
        }

        // 遅延時間設定フィールド
        dlyTxtFld.setText(String.valueOf(info.getDelay()));

        // Drive detach mode exists only for types below DF800; values of 1 and 0 select Enable and
        // Disable, and any other value leaves both unselected.
        if (dfu.getDFType() < DFUnit.DF800) {
            // ドライブ構成変更監視
            if (1 == info.getDrvdetachmode()) {
                driveRBtn[0].setSelected(true);
            } else if (0 == info
                    .getDrvdetachmode()) {
                driveRBtn[1].setSelected(true);
            }
        }

        // ベンダー名／型名
        venTxtFld.setText(info.getVendor());

        // プロダクト名／型名
        proTxtFld.setText(info.getProduct());

        // Rom Microプログラムバージョン
        romTxtFld.setText(info.getRomMicro());

        // Ram Microプログラムバージョン
        ramTxtFld.setText(info.getRamMicro());

    }

    public String checkParameter() {

        // The converted value has to fall in 0..60 inclusive. For example, 60 passes and 61 is
        // rejected with the invalid-input message.
        int delay = StringTools.convertStringToUIntValue(dlyTxtFld.getText());
        if (delay < 0 || 60 < delay) {
            ConmanCommon.showInvalidInputMessage(getParentDialog(), dlyTxtFld);
            return "PARAMPANEL_APPLY_CANCELED";
        }
        // Checks stop at the first failing field, which is reported alone; vendor, product, ROM
        // and RAM get the bounds 0..8, 0..16, 0..2 and 0..2.
        if (!StringTools.lengthCheck(venTxtFld.getText(), 0, 8)) {
            ConmanCommon.showInvalidInputMessage(getParentDialog(), venTxtFld);
            return "PARAMPANEL_APPLY_CANCELED";
        }
        if (!StringTools.lengthCheck(proTxtFld.getText(), 0, 16)) {
            ConmanCommon.showInvalidInputMessage(getParentDialog(), proTxtFld);
            return "PARAMPANEL_APPLY_CANCELED";
        }
        if (!StringTools.lengthCheck(romTxtFld.getText(), 0, 2)) {
            ConmanCommon.showInvalidInputMessage(getParentDialog(), romTxtFld);
            return "PARAMPANEL_APPLY_CANCELED";
        }
        if (!StringTools.lengthCheck(ramTxtFld.getText(), 0, 2)) {
            ConmanCommon.showInvalidInputMessage(getParentDialog(), ramTxtFld);
            return "PARAMPANEL_APPLY_CANCELED";
        }

        // Any reply other than 1 from this first inquiry cancels the apply.
        if (1 != MessageDialog
                .inquiry(getParentDialog(), DiskArrayUtility
                        .getConfirmStr("BOOTOPT_SET_CONFIRM_1"))) {
            return "PARAMPANEL_APPLY_CANCELED";
        }

        // isAgree decides which of the two warning texts and check-box labels the final inquiry
        // uses.
        boolean isAgree = true;

        // 同意確認ダイアログ要否判定
        if (dfu.isSingle() && sysRBtn[1].isSelected()) {
            // 単一運用中に二重起動が選択された場合
            isAgree = false;
        }
        // Controller indices 0 and 1 are both checked; one detached controller is enough to clear
        // isAgree.
        for (int i = 0; i < 2; i++) {
            // 縮退中のコントローラがある場合
            if (dfu.isDetach(i)) {
                isAgree = false;
            }
        }

        // isAgree is still true only when there is no single-to-dual change and no detached
        // controller. Both branches cancel unless the inquiry returns OK_STATUS.
        if (isAgree) {
            String msg = DiskArrayUtility.getConfirmStr("BOOTOPT_SET_CONFIRM_3")
                    + "\n"
                    + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1_BOOT")
                    + "\n"
                    + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE2")
                    + "\n"
                    + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3");
            if (MessageDialogEx.OK_STATUS != MessageDialogEx.inquiry(getParentDialog(), msg,
                    JOptionPane.WARNING_MESSAGE,
                    DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
                    DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE"))) {
                return "PARAMPANEL_APPLY_CANCELED";
            }
        } else {
            String msg = DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_BOOTOPT1")
                    + "\n"
                    + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_BOOTOPT2")
                    + "\n"
                    + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_BOOTOPT3")
                    + "\n"
                    + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_BOOTOPT4");
            if (MessageDialogEx.OK_STATUS != MessageDialogEx.inquiry(getParentDialog(), msg,
                    JOptionPane.WARNING_MESSAGE,
                    DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
                    DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_SET"))) {
                return "PARAMPANEL_APPLY_CANCELED";
            }
        }

        // null tells the caller that validation and every confirmation succeeded.
        return null;
    }

    /**
     * ブートオプションを設定する。<BR>
     * 
     * 
     */
    private void setBootOption() {
        // システムスタート属性取得
        if (sysRBtn[0].isSelected()) {
            // If neither button is selected, the startup attribute keeps the value copied in by
            // setDefaultElements.
            info.setStartupAttr(1);
        } else if (sysRBtn[1].isSelected()) {
            info.setStartupAttr(0);
        }

        // 遅延時間毎取得
        info.setDelay(Integer.parseInt(dlyTxtFld.getText()));
        
        // The same DF-type guard as in setDefaultElements keeps driveRBtn untouched for DF800
        // units.
        if (dfu.getDFType() < DFUnit.DF800) {
            // ドライブ構成変更監視取得
            if (driveRBtn[0].isSelected()) {
                info.setDrvdetachmode(1);
            } else if (driveRBtn[1].isSelected()) {
                info.setDrvdetachmode(0);
            }
        }
     
        // ベンダー名／型名取得
        String vendor = StringTools.fitLength(venTxtFld.getText(), 8, 3);
        // fitLength adjusts the vendor text to 8 characters and the product text to 16 before they
        // are stored; the ROM and RAM versions are stored exactly as typed.
        info.setVendor(vendor);

        // プロダクト名／型名取得
        String product = StringTools.fitLength(proTxtFld.getText(), 16, 3);
        info.setProduct(product);

        // Rom Microプログラムバージョン取得
        info.setRomMicro(romTxtFld.getText());

        // Ram Microプログラムバージョン取得
        info.setRamMicro(ramTxtFld.getText());
    }

    public boolean isRebootForce() {
        // Returns true unconditionally.
        return true;
    }
    
    public boolean doResetAfterApply() {
        return false;
    }
    
    public int getRebootTiming() {
        // Returns the constant timing value 1.
        return (1);
    }

    public String getConpleteString() {
        return DiskArrayUtility
                                   .getConfirmStr("BOOTOPT_SET_CONPLETE");
    }
    
} // end of file
