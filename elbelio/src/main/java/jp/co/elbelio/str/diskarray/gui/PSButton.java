package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * 電源(パワーサプライ)の状態を表示するプロパティボタンです。
 */
public class PSButton extends PropertyPartsButton {

    /**
     * コンストラクタです。
     * @param dfu DFUnit
     * @param number 電源の番号(ユニット番号 * 2 + ユニット内の番号)
     */
    public PSButton(DFUnit dfu, int number) {
        // キャプションは空にする
        super(dfu, "", number);
    }

    public String getIconBaseName() {
        return "PS";
    }

    /**
     * Status is the power supply entry for this button's number.
     */
    protected int regetStatus() {
        return ucond.getPsStatus()[getNumber()];
    }
}
