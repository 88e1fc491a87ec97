/*
 * Captionless fan button using the FAN2 icon base; it opens a FanPropertyPanel2, which also
 * receives the DF unit, and reads the same fan status array.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * ファンの状態を表示するプロパティボタンです。
 */
public class FanButton2 extends PropertyPartsButton {

    public FanButton2(DFUnit dfu, int number) {
        // キャプションは空にする
        super(dfu, "", number);
    }

    public String getIconBaseName() {
        return("FAN2");
    }

    public PropertyPartsPanel getPropertyPartsPanel(Frame parent) {
        return new FanPropertyPanel2(parent, getNumber(), getStatus(), dfu);
    }

    /**
     * An index past the end of the array only yields status 0; unlike FanButton, this method
     * leaves visibility unchanged.
     */
    protected int regetStatus() {
        int[] data = ucond.getFanStatus();
        int number = getNumber();
        int status;
        if( number < data.length ) {
            status = data[number];
        } else {
            status = 0;
        }
        return status;
    }

}
