/*
 * The parameter panel for the unit and controller identifiers: one Equipment ID field above two
 * CtlIdentifierPanels, one per controller. layoutInit must run first because it creates the fields
 * and ends by calling reset, which loads values from dfu.getAllInfo(). checkParameter validates
 * the input, and okPressed writes it back to the same AllInfo: a NowWZParameter array for DF500,
 * and an edited copy of the UnitIdentifier for the other types. The Equipment ID field is editable
 * only for types above DF500.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ControllerInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NowWZParameter;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.UnitIdentifier;

/**
 * <p>Description: Controller設定パネル</p>
 */
public class ControllerIdentifierPanel extends ParamPanel
{
    private int            usermode;
    private CTextField     unitIDText;
    /**
     * Set by reset from the unit's current identifier and used to fill the Equipment ID field.
     */
    private UnitIdentifier unitIdentifierValue; // Swing現値保持

    /**
     * Two entries whose index is the controller number; created in layoutInit, which the other
     * methods rely on.
     */
    private CtlIdentifierPanel[] basepanel;

    private WaitUtil wutil;

    /**
     * LayoutInit
     * <p>
     * Equipment ID入力欄と各コントローラのパネルを配置する
     * </p>
     */
    public void layoutInit()
    {
        // GridBagLayout
        GridBagLayout lay = new GridBagLayout();
        // GridBagLayout.setConstraints stores a clone, so this one object can be changed between
        // components without affecting those already added.
        GridBagConstraints con = new GridBagConstraints();

        setLayout(lay);
        con.fill = GridBagConstraints.HORIZONTAL;
        con.anchor = GridBagConstraints.NORTH;
        con.weightx = 1.0;
        con.gridwidth = 1;
        con.insets = new Insets(4, 4, 4, 4);
        con.weighty = 0.0;

        // Equipment ID
        JPanel panel = new JPanel();
        unitIDText = new CTextField();
        // The inner panel reuses the same layout instance, and unitIDText gets the constraints as
        // they stand at this point.
        panel.setLayout(lay);
        lay.setConstraints(unitIDText, con);
        panel.add(unitIDText);

        String[] unit_lav = {
                DiskArrayUtility.getLabelStr("EQUIPMENT_ID")};
        JPanel panel2 = new MakeTablePanel()
                .makeTable(
                        new String[] {unit_lav[0]}, 
                        new Component[] {panel});

        // REMAINDER ends the row, so the Equipment ID table sits alone in the first row.
        con.gridwidth = GridBagConstraints.REMAINDER;
        lay.setConstraints(panel2, con);
        add(panel2);


        con.gridwidth = 1;
        con.insets = new Insets(4, 4, 2, 4);
        // Vertical weight 1.0 lets the controller panels take the extra height.
        con.weighty = 1.0;

        // [ CTL0 or CTL1 ]
        basepanel = new CtlIdentifierPanel[2];
        for (int i = 0; i < basepanel.length; i++) {
            basepanel[i] = new CtlIdentifierPanel(i, dfu);

            String boxlabel = DiskArrayUtility.getLabelStr("CTL" + i);
            CTitledBorder border = new CTitledBorder(boxlabel);
            basepanel[i].setBorder(border);

            lay.setConstraints(basepanel[i], con);
            add(basepanel[i]);

            // From the second controller onward, REMAINDER closes the row, so CTL0 and CTL1 end up
            // side by side.
            con.gridwidth = GridBagConstraints.REMAINDER;
            con.insets = new Insets(4, 2, 4, 4);
        }

        // Loads the current values only now, because reset writes into fields that have just been
        // created.
        reset();
    }

    /**
     * checkParameter
     * <p>入力パネルに対するチェッカ</p>
     * @return String <br>null:OK, else:NG
     */
    public String checkParameter()
    {
        // Controller panels are checked first, and the first error key is returned.
        for (int i = 0; i < 2; i++) {
            String err = basepanel[i].checkParameter();
            if (err != null) return err;
        }
        // For DF600 and later, the ID must be exactly four characters and parse to a non-negative
        // int. "0123" passes, while "123", "12a4" and "-123" all return INVALID_DATA.
        if (dfu.getDFType() >= DFUnit.DF600) {
            // Equipment IDは4桁の数値
            if (!StringTools.lengthCheck(unitIDText.getText(),
                4,
                4))
            {
                return "INVALID_DATA";
            }
            int val;
            try {
                val = Integer.parseInt(unitIDText.getText());
            } catch(NumberFormatException e) {
                return "INVALID_DATA";
            }
            if (val < 0) {
                return "INVALID_DATA";
            }

        }
        // Types before DF600 need at least one valid port among the controllers that have a
        // UnitCondition; otherwise an error dialog is shown and FIBRE_CAN is returned.
        if (dfu.getDFType() >= DFUnit.DF600) {
            return null;
        } else {
            NowWZParameter[] nwp = new NowWZParameter[2];
            boolean paramvalid = false;

            // 今の状態を取得、設定済みのコントローラ全てについて、少なくとも1つserverPortがdisableになっていないかどうか。
            for (int i = 0; i < 2; i++)
            {
                if (dfu.getUnitCondition(i) != null) {
                    nwp[i] = basepanel[i].getNowWZParameter();

                    for (int j = 0; j < 2; j++) {
                        if (nwp[i].isValid(j)) {
                            paramvalid = true;
                        }
                    }
                }
            }
            if (!paramvalid) {
                MessageDialog.displayError(parent, "NOMAPPIG_NOTSET2");
                return "FIBRE_CAN";
            }
        }
        return null;
    }

    /**
     * okPressed
     * <p>情報を設定パネルより得、内部のUnitInfoに書き込む。</p>
     * @param confirm
     * @throws DiskArrayException
     * @return boolean <br>true:CSCO待ち, false:CSCO必要なし
     */
    public boolean okPressed(boolean confirm) throws DiskArrayException
    {
        // Always returns false. Which branch runs depends on an exact DF500 match, not on the
        // ranges used in checkParameter.
        NowWZParameter[] nwA = null ;
        ControllerInfo ctlI = null;

        if (dfu.getDFType() == DFUnit.DF500) {
            // Controllers without a UnitCondition stay null in the array; each other entry records
            // the confirm flag as its FD backup setting.
            nwA = new NowWZParameter[2];
            for (int i = 0; i < 2; i++) {
                if (dfu.getUnitCondition(i) != null) {
                    nwA[i] = basepanel[i].getNowWZParameter();
                    if (nwA[i] != null) {
                        nwA[i].setNowWZFDBackup(confirm);
                    }
                }
            }
            dfu.getAllInfo().setNowWZParameter(nwA);
        } else {
            // A copy is edited and set back only after both controllers are updated.
            UnitIdentifier ui = dfu.getAllInfo().getUnitIdentifier().copy();

            ui.setEquipmentId(unitIDText.getText());

            for (int i = 0; i < 2; i++) {

                // In single mode only controllers with a UnitCondition are updated; otherwise both
                // are.
                if (dfu.isSingle()) {
                    if (dfu.getUnitCondition(i) != null) {
                        ctlI = ui.getControllerInfo(i); //現値を取ってくる
                        basepanel[i].updateControllerInfo(ctlI);
                    }
                } else         {
                    ctlI  = ui.getControllerInfo(i); //現値を取ってくる
                    basepanel[i].updateControllerInfo(ctlI);
                }
            }
            dfu.getAllInfo().setUnitIdentifier(ui); //標準のUnitIdの設定
        }
        return false;
    }

    /**
     * サポート対象のリビジョンかどうかを判定する
     * @return boolean
     */
    public boolean isSupport()
    {
        // Support depends only on the revision check with the "x5x8" pattern.
        if (dfu.checkRevision("x5x8")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * テンプレファイルがサポートされているかどうか
     * @return boolean
     */
    public boolean isBundleSupport()
    {
        return true;
    }

    /**
     * パネル毎に与えられたラベルを返す
     * （Tabにたったときのラベルを規定）
     * @return String
     */
    public String getTabName()
    {
        return getTitle();
    }

    /**
     * ヘルプファイルラベルを返す
     * @return String
     */
    public String getHelpKey()
    {
        return "";
    }

    /**
     * Frame Titleのラベルを返す。
     * @return String
     */
    public String getTitle()
    {
        // DF500 and earlier show "Controller Identifier" and later types show "Unit Identifier";
        // getTabName returns the same text.
        if (dfu.getDFType() <= DFUnit.DF500) {
            return "Controller Identifier"; // For English
        } else {
            return "Unit Identifier";
        }
    }

    /**
     * すべてをリセットする時の挙動を規定する(初期状態を表すためのメソッド)
     */
    public void reset()
    {
        unitIdentifierValue = dfu.getAllInfo().getUnitIdentifier();

        // Equipment ID Set
        if( dfu.getDFType() <= DFUnit.DF500 ){
            unitIDText.setText("");
            unitIDText.setEnabled(false);
            unitIDText.setEditable(false);
        } else {
            unitIDText.setText(unitIdentifierValue.getEquipmentId());
            unitIDText.setEnabled(true);
            unitIDText.setEditable(true);
        }

        for (int i = 0; i < 2; i++) {
            basepanel[i].reset();
        }
    }
    
    public boolean needFDCheck()
    {
        return true;
    }
    
    public boolean isFDEnable()
    {
        // FD use is enabled only for DF500.
        if (dfu.getDFType() == DFUnit.DF500) {
            return true;
        } else {
            return false;
        }
    }
}
