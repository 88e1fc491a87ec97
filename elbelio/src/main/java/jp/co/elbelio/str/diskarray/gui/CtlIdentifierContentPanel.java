/*
 * Input panel for a controller's name display mode. Two grouped radio buttons choose default
 * display or the identifier string, with an editable front-ID field and a display-only rear-ID
 * field. The editable flag fixed at construction and the valid flag set by reset combine in
 * updateEnabled, which each state change calls to recompute which inputs are usable. Selecting or
 * leaving the second radio fires itemStateChanged, so the front field turns on and off with the
 * choice.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ControllerInfo;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * コントローラ固有情報(コントローラ名表示モードと指定文字列)の入力部品。<br>
 * 1つ目の選択肢は標準の表示(モードOFF)、2つ目の選択肢はコントローラ指定文字列による表示(モードON)です。
 * 上位の指定文字列のみ入力でき、下位の指定文字列は表示のみです。
 */
public class CtlIdentifierContentPanel extends JPanel implements ItemListener {

    /** 編集可能か */
    private boolean editable;

    /** 部品が有効か(コントローラの情報があるか) */
    private boolean valid = true;

    /** 標準表示(モードOFF) */
    private CRadioButton identifier1Radio;

    /** 指定文字列による表示(モードON) */
    private CRadioButton identifier2Radio;

    /** 上位コントローラ指定文字列 */
    private CTextField idFrontField;

    /** 下位コントローラ指定文字列 */
    private CTextField idRearField;

    /**
     * コンストラクタ
     * @param editable 編集可能ならtrue
     */
    public CtlIdentifierContentPanel(boolean editable) {
        this.editable = editable;
        layoutInit();
    }

    private void layoutInit() {
        setLayout(new GridBagLayout());
        setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // The default radio starts selected, so a fresh panel reads as mode off.
        identifier1Radio = new CRadioButton(DiskArrayUtility.getLabelStr("DEFAULT"), true);
        identifier2Radio = new CRadioButton(DiskArrayUtility.getLabelStr("CTL_ID"), false);
        identifier1Radio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        identifier2Radio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        ButtonGroup group = new ButtonGroup();
        group.add(identifier1Radio);
        group.add(identifier2Radio);
        // Only the second radio is listened to; because the ButtonGroup deselects it whenever the
        // first is chosen, its events cover both directions.
        identifier2Radio.addItemListener(this);

        // 上位は8文字まで
        idFrontField = new CTextField(8);
        idRearField = new CTextField(8);
        // The rear field is never editable, only enabled or disabled to show whether controller
        // data exists.
        idRearField.setEditable(false);

        // Row 0 holds the default radio across three columns, row 1 the second radio and the front
        // field, row 2 the rear field under the front field in column 1.
        add(identifier1Radio, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        add(identifier2Radio, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        add(idFrontField, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        add(idRearField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

        updateEnabled();
    }

    /**
     * 表示内容を初期化する。
     * @param valid コントローラの情報がある場合true。falseの場合は値を消して無効にする。
     */
    public void reset(boolean valid) {
        this.valid = valid;
        // When invalid, values are cleared and mode off is forced; when valid, the current
        // selection and text are kept for the caller to overwrite.
        if (!valid) {
            identifier1Radio.setSelected(true);
            idFrontField.setText("");
            idRearField.setText("");
        }
        updateEnabled();
    }

    /**
     * コントローラ名表示モードを設定する。
     * @param mode ControllerInfo.CTRL_NAME_MODE_OFF または CTRL_NAME_MODE_ON
     */
    public void setControllerIdentifier(int mode) {
        // Any value other than CTRL_NAME_MODE_ON selects the default display.
        if (ControllerInfo.CTRL_NAME_MODE_ON == mode) {
            identifier2Radio.setSelected(true);
        } else {
            identifier1Radio.setSelected(true);
        }
        // Needed when the selection did not change, since then no item event fires.
        updateEnabled();
    }

    /**
     * 2つ目の選択肢(指定文字列による表示)が選ばれているかを返す。
     * @return 指定文字列による表示ならtrue
     */
    public boolean getControllerIdentifier2() {
        return identifier2Radio.isSelected();
    }

    public void setControllerIdFront(String id) {
        idFrontField.setText(id);
    }

    public String getControllerIdFront() {
        return idFrontField.getText();
    }

    public void setControllerIdRear(String id) {
        idRearField.setText(id);
    }

    /**
     * 選択肢の変更に合わせて入力欄の有効/無効を切り替える。
     */
    public void itemStateChanged(ItemEvent e) {
        updateEnabled();
    }

    private void updateEnabled() {
        // Example: editable false and valid true disables both radios and the front field but
        // keeps the rear field enabled; valid false disables all four.
        boolean enabled = editable && valid;
        identifier1Radio.setEnabled(enabled);
        identifier2Radio.setEnabled(enabled);
        // 上位の指定文字列は指定文字列による表示の場合のみ入力できる
        idFrontField.setEnabled(enabled && identifier2Radio.isSelected());
        idRearField.setEnabled(valid);
    }
}
