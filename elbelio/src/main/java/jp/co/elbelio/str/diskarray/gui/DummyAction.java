/*
 * Menu action whose menu key is the name passed to its constructor; performing it does nothing.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

public class DummyAction extends CAction {
    private String name;

	public DummyAction(String name) {
        this.name = name;
		initialize();
	}

	public String getMenuKey() {
		return name;
	}

	public void actionPerformed2(ActionEvent e) {
	}
}
