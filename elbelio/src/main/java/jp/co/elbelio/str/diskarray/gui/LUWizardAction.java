/*
 * Menu action that opens the LU wizard. It is enabled only outside normal mode and only when no
 * queued format is running. Each use builds a new wizard dialog for the frame's current unit.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;

/**
 * LUウィザードを開くアクション
 */
public class LUWizardAction extends CAction {

	private UnitDetailFrameBase uframe;

	public LUWizardAction(UnitDetailFrameBase uframe) {
		this.uframe = uframe;
		initialize();
	}

	public String getMenuKey() {
		return "LUWIZ";
	}

	public String getTooltipKey() {
		return "LUWIZ";
	}

	/**
	 * Empty names mean the action has no icon, enabled or disabled.
	 */
	public String getIconName() {
		return "";
	}

	public String getDisableIconName() {
		return "";
	}

	/**
	 * RAIDグループ・LUの作成と同じく、通常モードとフォーマット中は使用できない。
	 */
	public boolean isSupport(ConmanMode mode) {
		if (mode.isNormalMode()) {
			return false;
		}
		if (uframe.getDFUnit().isFormattingQueue()) {
			return false;
		}
		return true;
	}

	public void actionPerformed2(ActionEvent evt) {
		LUWizardDialog dialog = new LUWizardDialog(uframe, uframe.getDFUnit());
		dialog.setLockMode(true);
		// The wizard is modal, so this call returns only after the wizard is closed.
		dialog.setVisible(true);
	}
}
