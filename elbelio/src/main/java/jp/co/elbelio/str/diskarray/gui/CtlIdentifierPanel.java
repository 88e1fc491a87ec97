/*
 * Per-controller identifier panel that, for DF500 units with a known controller condition, fills
 * the identifier inputs from that controller's NowWZParameter and builds an edited parameter from
 * them; other cases use the parent's handling.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.NowWZCtrlId;
import jp.co.elbelio.str.diskarray.NowWZParameter;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * 固有情報
 *   DF500はコントローラ毎のNowWZParameter、それ以外はUnitIdentifierのコントローラ情報を扱う。
 */
class CtlIdentifierPanel extends jp.co.elbelio.str.diskarray.gui700.CtlIdentifierPanel {

    public CtlIdentifierPanel(int c, DFUnit d) {
        super(c, d);
    }

    /**
     * コントローラの状態が無い場合は値を表示しない。
     */
    public void reset() {
        // A missing condition or a non-DF500 type goes to the parent reset, so the NowWZParameter
        // array is indexed here only for DF500.
        if (dfu.getUnitCondition(ctl) == null || dfu.getDFType() != DFUnit.DF500) {
            super.reset();
            return;
        }
        NowWZCtrlId ctrlId = dfu.getAllInfo().getNowWZParameter()[ctl].getNowWZCtrlId();
        idenPanel.reset(true);
        idenPanel.setControllerIdentifier(ctrlId.isNameMode() ? 1 : 0);
        idenPanel.setControllerIdFront(ctrlId.getIdFront());
        idenPanel.setControllerIdRear(ctrlId.getIdRear());
    }

    /**
     * 現在のパラメータの複製に画面の固有情報を反映して返す(DF500用)。
     * @return NowWZParameter
     */
    public NowWZParameter getNowWZParameter() {
        // Starts from copy() of the controller's current parameter and changes only its identifier
        // fields.
        NowWZParameter param = dfu.getAllInfo().getNowWZParameter()[ctl].copy();
        NowWZCtrlId ctrlId = param.getNowWZCtrlId();
        boolean nameMode = idenPanel.getControllerIdentifier2();
        ctrlId.setNameMode(nameMode);
        // The front identifier from the screen is written, fitted to length 8, only in name mode;
        // otherwise the copied value stays.
        if (nameMode) {
            ctrlId.setIdFront(StringTools.fitLengthExceptNULL(idenPanel.getControllerIdFront(), 8, 3));
        }
        return param;
    }
}
