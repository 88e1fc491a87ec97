/*
 * Button that stays disabled whenever ConmanCommon reports an applet boot, and otherwise enables
 * normally.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.Icon;

public class ReferButton extends CButton{

	public ReferButton(){
		this(null,null);
	}

	public ReferButton(Icon icon) {
		this(null, icon);
	}

	public ReferButton(String text) {
		this(text, null);
	}

	public ReferButton(String text, Icon icon) {
	    super(text, icon);	    
	    super.setEnabled(true && !ConmanCommon.isAppletBoot());
	}

	/**
	 * Overridden so that a later setEnabled(true) cannot enable the button in applet mode.
	 */
	public void setEnabled(boolean enab) {
	    if(!ConmanCommon.isAppletBoot())
	        super.setEnabled(enab);
	    else
	        super.setEnabled(false);
	}
}
