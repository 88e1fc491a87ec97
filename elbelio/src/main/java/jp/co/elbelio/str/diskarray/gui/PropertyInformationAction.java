/*
 * Menu action that opens a PropertyInformationDialog listing the Java system properties for the
 * unit detail frame it was built with. It is supported and visible only in the all-mode
 * ConmanMode, never in popup menus, and it has no icon or tooltip.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;
import java.util.Properties;

import jp.co.elbelio.str.diskarray.ConmanMode;

/**
 *
 * プロパティ情報ウィンドウを開くアクション
 */
public class PropertyInformationAction extends CAction {
	private UnitDetailFrameBase	udframe;

	public PropertyInformationAction (UnitDetailFrameBase ud) {
        udframe = ud;
        initialize();
	}

	public String getMenuKey () { return "PROPERTY_INFO"; }
	public String getTooltipKey () { return ""; }
	public String getIconName () { return ""; }
	public String getDisableIconName () { return ""; }
	public boolean isSupport (ConmanMode cmode) {
		if (cmode.isAllMode()) return true;
		return false;
	}
	public boolean isPopupSupport (ConmanMode cmode) {
		return false;
	}

	public boolean isVisible (ConmanMode cmode) {
		return isSupport(cmode);
	}

	public boolean isMenuVisible (ConmanMode cmode) {
		return isVisible(cmode);
	}

	public void actionPerformed2 (ActionEvent ev) {
		Properties properties;

		try {
			// If the security manager denies access to the system properties, the action does
			// nothing.
			properties = System.getProperties();
		} catch (SecurityException e) {
			return;
		}

		PropertyInformationDialog dialog = new PropertyInformationDialog(
			udframe, properties);

		dialog.setVisible(true);
	}
}
