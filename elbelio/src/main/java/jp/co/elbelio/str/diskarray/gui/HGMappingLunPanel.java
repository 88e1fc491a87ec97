/*
 * Lists LU numbers for mapping, while the chosen LU number itself is typed into a text field.
 * setKind records the kind, takes the LU count from the DFU for DF600 units and fills a new list
 * model with padded numbers. setLunListDataByMapguardCheckStatus later rebuilds that model,
 * leaving out mapping-guarded LUs when asked, and getSelectedData checks the typed number against
 * LU_MAX.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.DefaultListModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.MappingGuardList;

/**
 * LunListを表示するパネル
 *
 */
public class HGMappingLunPanel extends TargetIdLunPanel {

    /**
     * 種別を設定し、LU番号のリストを生成する
     *
     * @param kind
     *            種別
     */
    @Override
    public void setKind(int kind) {

        this.kind = kind;
        // For other DFU types LU_MAX keeps the value it already had.
        if (dfu.getDFType() == DFUnit.DF600) {
            LU_MAX = dfu.getMaxLU();
        }

        // Each call builds a fresh model holding 0 to LU_MAX-1 as padded text.
        model = new DefaultListModel<>();

        for (int i = 0; i < LU_MAX; i++) {
            String numStr = null;
            // Single-digit numbers get a leading space, e.g. " 5", the same format
            // setLunListDataByMapguardCheckStatus uses.
            if (i < 10) {
                numStr = " " + String.valueOf(i);
            } else {
                numStr = String.valueOf(i);
            }
            model.addElement(numStr);
        }

    }

    /**
     * LunListチェック項目の選択可、不可設定
     *
     *
     */
    @Override
    public void enableSet() {
        if (kind == 1) {
            lunList.setEnabled(true);
        } else {
            lunList.setEnabled(false);
        }
    }

    /**
     * 選択LUN番号取得
     *
     * @return 選択LUN番号
     */
    @Override
    public int[] getSelectedData() {
        // The result is a one-element array; -1 in it means no valid LU.
        int[] tmp = new int[1];

        try {
            tmp[0] = lunField.getNumber();
        } catch (NumberFormatException e1) {
            // Unparsable input becomes -1, which also fails the range check below, so the error
            // dialog appears for it too.
            tmp[0] = -1;
        }

        // 0-Luの番号をエラー判定
        if (0 > tmp[0] || LU_MAX <= tmp[0]) {
            // The valid range is 0 to LU_MAX-1; with LU_MAX 128, an input of 128 is rejected.
            MessageDialog.displayError(getParent(), "INVALID_DATA");
            tmp[0] = -1;
        }
        return tmp;
    }

    /**
     * マッピングガード状況によってＬＵリストを作成
     * マッピングガードされているLUはリストに出さない
     * @param isChecked true:マッピングガードあり false:なし
     */
    @Override
    public void setLunListDataByMapguardCheckStatus(boolean isChecked) {

        // リストデータをクリアする
        model.removeAllElements();

        // マッピングガードリストを取得
        MappingGuardList mgl
            = dfu.getAllInfo().getMappingGuardList();

        // リストデータをセットする
        for (int i = 0; i < dfu.getMaxLU();i++) {

            // マッピングガードが不可、
            // もしくはマッピングガードが可でかつ無効な場合にリストに追加する
            if (!(isChecked)
                || !(mgl.isLumapGuardEnableByIndex(i))) {
                // An LU is listed when the guard check is off or its guard is not enabled; with
                // isChecked true, a guarded LU 5 is skipped. This loop is bounded by getMaxLU(),
                // not LU_MAX.
                String numStr = null;
                if ( i < 10) {
                    numStr =  " " + String.valueOf(i);
                } else {
                    numStr = String.valueOf(i);
                }
                model.addElement(numStr);
            }
        }

        //TextFieldをクリア
        lunField.setText("");
    }

}
