/*
 * Property button for one fan, captioned with the FAN label and its index; it opens a
 * FanPropertyPanel and takes its status from the unit's fan status array.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ファンの状態を表示するプロパティボタンです。
 */
public class FanButton extends PropertyPartsButton {

    public FanButton(DFUnit dfu, int number) {
        super(dfu, DiskArrayUtility.getLabelStr("FAN") + " " + number, number);
    }

    public String getIconBaseName() {
        return("FAN");
    }

    public PropertyPartsPanel getPropertyPartsPanel(Frame parent) {
        return new FanPropertyPanel(parent, getNumber(), getStatus());
    }

    /**
     * Example: with a two-entry status array, fan 1 gets data[1] and stays visible, while fan 2
     * gets status 0 and is hidden.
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
        // 存在しないファンのボタンは表示しない
        setVisible(number < data.length);
        return status;
    }

}
