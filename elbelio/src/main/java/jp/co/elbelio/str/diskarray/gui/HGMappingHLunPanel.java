/*
 * Builds check boxes for HLUN numbers 0 to 255 and enables or disables them as a block by the
 * stored kind; setKind must run before enableSet, which walks the hostCheck array that setKind
 * creates.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.SwingConstants;

/**
 * HLunListを表示するパネル
 *
 */
public class HGMappingHLunPanel extends TargetIdHlunPanel {

    /**
     * 種別を設定し、HLUN番号のチェックボックスを生成する
     *
     * @param kind
     *            種別
     */
    @Override
    public void setKind(int kind) {

        this.kind = kind;
        // DFU毎にLU Max 値設定
        // 接続チェックは別途コンボで設定
        LU_MAX = 256;

        // The array is sized from LU_MAX, which enableSet also uses as its loop bound.
        hostCheck = new CCheckBox[LU_MAX];

        for (int i = 0; i < LU_MAX; i++) {
            String numStr = null;
            // Numbers below 10 get a leading space so one-digit labels line up with longer ones,
            // e.g. " 7" beside "12".
            if (i < 10) {
                numStr = " " + String.valueOf(i);
            } else {
                numStr = String.valueOf(i);
            }
            hostCheck[i] = new CCheckBox(numStr);

            hostCheck[i].setHorizontalTextPosition(SwingConstants.RIGHT);

        }

    }

    /**
     * HLunListチェック項目の選択可、不可設定
     */
    @Override
    public void enableSet() {
        for (int i = 0; i < LU_MAX; i++) {
            // Only kind 1 makes the check boxes usable; every other kind disables all of them.
            if (kind == 1) {
                hostCheck[i].setEnabled(true);
            } else {
                hostCheck[i].setEnabled(false);
            }
        }
    }

}
