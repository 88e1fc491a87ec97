/*
 * Identifies the power-saving RAID group view and carries the RG numbers selected in it; both
 * constructors set assoc_kind to 19. The list panel builds one from the selected rows, and the
 * content panel passes one back to selectRG to restore a selection. getPopupMenu turns it into a
 * right-click menu with LU information, spin-down and spin-up actions for the unit.
 */
package jp.co.elbelio.str.diskarray.gui700.powersaving;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * 省電力制御対象のRG情報を保持するクラス
 */
public class DFViewObjPowerSavingRG extends DFViewObj{

    private int[] rg_nos;

    /**
     * 省電力制御対象のRG情報を保持するクラスのコンストラクタ
     * @param rg_nos RG番号
     */
    public DFViewObjPowerSavingRG(int[] rg_nos) {
        super();
        super.assoc_kind = 19;
        // The numbers are copied element by element, so later changes to the caller's array do not
        // change this object.
        this.rg_nos = new int[rg_nos.length];
        for(int i=0; i<rg_nos.length; i++) {
            this.rg_nos[i] = rg_nos[i];
        }
    }

    public DFViewObjPowerSavingRG() {
        super();
        super.assoc_kind = 19;
        // An empty number array, as the tree node uses, marks the view with no specific RAID
        // groups.
        this.rg_nos = new int[0];
    }

    /**
     * 引数のDFViewObjPowerSavingRGが自身と同じかをチェックします
     * @param viewObj チェックの対象
     * @return 引数が自身と同じなら true 異なるなら false
     */
    public boolean equals(DFViewObj viewObj) {
        if(null == viewObj) {
            return false;
        }
        if(!(viewObj instanceof DFViewObjPowerSavingRG)) {
            return false;
        }
        DFViewObjPowerSavingRG rgViewObj = (DFViewObjPowerSavingRG)viewObj;

        // The comparison depends on order and length: {1, 2} does not equal {2, 1}, and two empty
        // arrays are equal.
        if(rg_nos.length != rgViewObj.getRGNos().length) {
            return false;
        }

        int[] rgViewObjNos = rgViewObj.getRGNos();
        for(int i=0; i<rg_nos.length; i++) {
            if(rg_nos[i] != rgViewObjNos[i]) {
                return false;
            }
        }

        return true;
    }

    public int[] getRGNos() {
        return rg_nos;
    }

    /**
     * ポップアップメニューを返します。
     * @param parent 対象
     * @param dfUnit 対象
     * @param cmode 対象
     * @return DFPopupMenu
     */
    public JPopupMenu getPopupMenu(UnitDetailFrameBase parent, DFUnit dfUnit, ConmanMode cmode) {
        // The third argument picks the action: 0 for spin down and 1 for spin up, as in the
        // content panel's buttons.
        CAction[] actions = {
                new PowerSavingLUInfoReferAction(parent.getArrayViewerListener(), dfUnit),
                new PowerSavingSpinDownUpAction(parent.getArrayViewerListener(), dfUnit, 0),
                new PowerSavingSpinDownUpAction(parent.getArrayViewerListener(), dfUnit, 1)
        };

        DFPopupMenu popupMenu = new DFPopupMenu();
        for(int i=0; i<actions.length; i++){
            // Each action gets setCheckTabPanel(false, ...) before it is added, and every menu
            // entry is tied to the given mode.
            actions[i].setCheckTabPanel(false, parent.getArrayViewerListener());
            popupMenu.addAction(actions[i], cmode);
        }
        return popupMenu;
    }

    /**
     * アイコンファイル名のベースを返す
     * @return 各アイコンファイル名から.jpeg等の拡張子を除いた部分
     */
    public String getIconBaseName() {
        return "functions/POWER_SAVING";
    }

    /**
     * 名称を返す
     * @param unit 対象ユニット
     * @return "POWER_SAVING_RG_UNIT_TITLE"
     */
    public String getName(DFUnit unit){
        return DiskArrayUtility.getLabelStr("POWER_SAVING_RG_UNIT_TITLE");
    }

    /**
     * 説明を返す
     * @return "VIEW_COMMENT_POWER_SAVING"
     */
    public String getComment(){
        return DiskArrayUtility.getLabelStr("VIEW_COMMENT_POWER_SAVING");
    }
}
