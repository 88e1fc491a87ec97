/*
 * Function dialog that shows a label followed by its number, plus a Close button that disposes it.
 * The function name, menu key, tooltip and icon file name are all built from the same number. It
 * reports no mode as supported and has no disabled icon.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class DummyFunctionDialog extends FunctionDialog {
	private int number;

    public DummyFunctionDialog(Frame parent, int number) {
        super(parent, null);
        this.number = number;
    }

    public DummyFunctionDialog(Dialog parent, int number) {
        super(parent, null);
        this.number = number;
    }

    public void layoutInit() {
		this.setSize(300, 300);
		Container con = getContentPane();
		// Clears the content pane first, so calling layoutInit again rebuilds the label and button
		// instead of adding a second set.
		con.removeAll();
		con.setLayout(new FlowLayout());
		CLabel lb = new CLabel(DiskArrayUtility.getLabelStr("DUMMY_DATA") + number);
		con.add(lb);
        JButton close = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
        con.add(close);
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
				cdispose();
			}
		});
    }

    public String getFunctionName() {
        return "DummyFunction" + number;
	}

    public String getMenuKey() {
        return "dummy" + number;
	}

	public String getTooltipString() {
		return "dummy" + number;
	}

    public String getIconName() {
		// Numbers below 10, negatives included, use menu_button_ images. For example, 4 gives
		// "menu_button_5.jpg", and any number not listed in the switch gives index 0.
		if (number < 10) {
			int ind = 0;
			switch (number) {
				case 2 : ind = 2; break;
				case 4 : ind = 5; break;
				case 6 : ind = 8; break;
				case 7 : ind = 9; break;
				case 8 : ind = 12; break;
			}
			return "menu_button_" + ind + ".jpg";
		} else {
			// Numbers from 10 up use stat_button_ images. For example, 16 gives
			// "stat_button_11.jpg" and 11 gives "stat_button_0.jpg".
			int ind = 0;
			switch (number) {
				case 13 : ind = 5; break;
				case 16 : ind = 11; break;
			}
			return "stat_button_" + ind + ".jpg";
		}
	}

    public String getDisableIconName() {
		return "";
	}

    public boolean isSupport(ConmanMode mode) {
		return false;
	}
}
