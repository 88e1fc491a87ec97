/*
 * Function panel that shows one fixed AWT label. Its help key carries the number given at
 * construction, and it is supported whenever the mode reports all modes. reset and okPressed do
 * nothing.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Label;

import jp.co.elbelio.str.diskarray.ConmanMode;

public class DummyFunctionPanel extends FunctionPanel {
    private int number;

    public DummyFunctionPanel() {
        // The no-argument form uses number 0, so its help key is "Dummy0".
        this(0);
    }

    public DummyFunctionPanel(int number) {
        super();
        this.number = number;
    }

    public String getTitle() {
        return "dummy";
    }

    public void layoutInit() {
        add(new Label("Dummy Function Panel"));
    }

    public boolean isSupport(ConmanMode mode) {
        return mode.isAllMode();
    }

    public String getHelpKey() {
        return "Dummy" + number;
    }

    public void reset() {
        // できることはない
    }

    public boolean okPressed(boolean isExtraInfomation) {
        // できることはない
        return false;
    }
}
