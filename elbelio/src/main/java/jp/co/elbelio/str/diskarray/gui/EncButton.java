/*
 * Part button for enclosure number ind. It has no label text and uses the "Enc" icon base name.
 * Its properties are shown in an EncPropertyPanel, and its status is re-read from the unit
 * condition's enclosure entry for the same number.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;

public class EncButton extends PropertyPartsButton {
    public EncButton(DFUnit dfu, int ind) {
        super(dfu, "", ind);
    }

    public String getIconBaseName() {
        return "Enc";
    }

    public PropertyPartsPanel getPropertyPartsPanel(Frame f) {
        return new EncPropertyPanel(f, getNumber(), getStatus());
    }

    protected int regetStatus() {
        return ucond.getEnclosure(getNumber());
    }
}
