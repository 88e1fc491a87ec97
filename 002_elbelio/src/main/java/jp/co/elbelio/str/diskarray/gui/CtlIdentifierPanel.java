package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ControllerInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NowWZCtrlId;
import jp.co.elbelio.str.diskarray.NowWZParameter;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * 固有情報
 *   DF500はコントローラ毎のNowWZParameter、それ以外はUnitIdentifierのコントローラ情報を扱う。
 */
class CtlIdentifierPanel extends JPanel {
    /** コントローラ番号 */
    private int ctl;
    private DFUnit dfu;
    CtlIdentifierContentPanel idenPanel;

    public CtlIdentifierPanel(int c, DFUnit d) {
        ctl = c;
        dfu = d;

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c0 = new GridBagConstraints();
        c0.anchor = GridBagConstraints.NORTHWEST;
        c0.insets = new Insets(2, 5, 2, 5);
        c0.weightx = 1.0;
        c0.weighty = 1.0;
        this.setLayout(gridbag);
        idenPanel = new CtlIdentifierContentPanel(true);

        String[] headers = {
            DiskArrayUtility.getLabelStr("DISCERN")
        };

        Component[] components = {
            idenPanel
        };

        MakeTablePanel mtp = new MakeTablePanel();
        JPanel panel = mtp.makeTable(headers, components);

        c0.fill = GridBagConstraints.HORIZONTAL;
        gridbag.setConstraints(panel, c0);
        this.add(panel);
    }

    /**
     * コントローラの状態が無い場合は値を表示しない。
     */
    public void reset() {
        if (dfu.getUnitCondition(ctl) == null) {
            idenPanel.reset(false);
        } else if (dfu.getDFType() == 2) {
            NowWZCtrlId ctrlId = dfu.getAllInfo().getNowWZParameter()[ctl].getNowWZCtrlId();
            idenPanel.reset(true);
            idenPanel.setControllerIdentifier(ctrlId.isNameMode() ? 1 : 0);
            idenPanel.setControllerIdFront(ctrlId.getIdFront());
            idenPanel.setControllerIdRear(ctrlId.getIdRear());
        } else {
            ControllerInfo ctlInfo =
                    dfu.getAllInfo().getUnitIdentifier().getControllerInfo(ctl);
            idenPanel.reset(true);
            idenPanel.setControllerIdentifier(ctlInfo.getCtrlNameMode());
            idenPanel.setControllerIdFront(ctlInfo.getIdFront());
            idenPanel.setControllerIdRear(ctlInfo.getIdRear());
        }
    }

    /**
     * 入力チェック
     * @return null:OK, それ以外:メッセージキー
     */
    public String checkParameter() {
        if (StringTools.lengthCheck(idenPanel.getControllerIdFront(), 0, 8) == false) {
            return "INVALID_DATA";
        }
        return null;
    }

    /**
     * 画面の固有情報を反映したコントローラ情報を設定する。
     */
    public void updateControllerInfo(ControllerInfo ctl0) {
        int cnm = idenPanel.getControllerIdentifier2() ? 1 : 0;

        ctl0.setCtrlNameMode(cnm);
        if (cnm == 1) {
            ctl0.setIdFront(StringTools.fitLengthExceptNULL(idenPanel.getControllerIdFront(), 8, 3));
        }
    }

    /**
     * 現在のパラメータの複製に画面の固有情報を反映して返す(DF500用)。
     * @return NowWZParameter
     */
    public NowWZParameter getNowWZParameter() {
        NowWZParameter param = dfu.getAllInfo().getNowWZParameter()[ctl].copy();
        NowWZCtrlId ctrlId = param.getNowWZCtrlId();
        boolean nameMode = idenPanel.getControllerIdentifier2();
        ctrlId.setNameMode(nameMode);
        if (nameMode) {
            ctrlId.setIdFront(StringTools.fitLengthExceptNULL(idenPanel.getControllerIdFront(), 8, 3));
        }
        return param;
    }
}
