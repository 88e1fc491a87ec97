/*
 * A check box whose constructors all pass through the three-argument one, which applies shared
 * styling: no painted border, left alignment and a common font.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * OS依存部吸収用チェックボックスクラスです。
 */
public class CCheckBox extends JCheckBox{
	public CCheckBox(){
		this(null, null, false);
	}
	public CCheckBox(Icon icon, boolean selected){
		this(null, icon, selected);
	}
	public CCheckBox(String text){
		this(text, null, false);
	}
	public CCheckBox(String text, boolean selected){
		this(text, null, selected);
	}
	public CCheckBox(String text, Icon icon){
		this(text, icon, false);
	}

	public CCheckBox(String text, Icon icon, boolean selected) {
		super(text, icon, selected);

		this.setBorderPainted(false);
		this.setHorizontalAlignment(SwingConstants.LEFT);
		// Every instance takes its font from ConmanCommon, so changing that one setting changes
		// them all.
		this.setFont(ConmanCommon.getDefaultFont());
	}
}
