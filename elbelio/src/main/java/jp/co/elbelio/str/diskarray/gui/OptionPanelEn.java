/*
 * Shows one checkbox per named option from the array's option list, and writes back only the
 * options whose enabled state the user changed. reset builds the boxes from dfu's current option
 * data. It must run before okPressed, because okPressed walks the options and enableCheck arrays
 * that reset fills. checkParameter runs the reboot confirmation and stores the chosen timing in
 * rebootTiming, which getRebootTiming hands out later. okPressed then applies the changes and
 * reports a refusal through an error dialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.Option;

/**
 * 解除済みオプションの有効/無効タブ。オプション毎のチェックボックスで選び、変わったものだけを
 * 装置に設定します。解除されていないオプションは選べません。
 */
public class OptionPanelEn extends ParamPanel {

	private Option[] options;
	private JCheckBox[] enableCheck;
	private JPanel checkPanel;

	/** 再起動タイミング 0:再起動なし 1:即時 2:後回し */
	private int rebootTiming = 0;

	public void layoutInit() {
		checkPanel = new ScrollablePanel();
		checkPanel.setLayout(new GridBagLayout());
		checkPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		setLayout(new GridBagLayout());
		add(MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr("OPTION_LIST"),
				new CScrollPane(checkPanel), true),
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH, new Insets(2, 4, 2, 4), 0, 0));
	}

	/**
	 * オプションを読み直してチェックボックスを作り直します。
	 */
	public void reset() {
		// options is replaced on every reset and enableCheck is rebuilt at the same length, so
		// index i of both arrays always refers to the same option.
		options = dfu.getAllInfo().getOptions();
		checkPanel.removeAll();
		enableCheck = new JCheckBox[options.length];
		int row = 0;
		for (int i = 0; i < options.length; i++) {
			// Entries that are null, or whose name is blank after trimming, get no box and leave
			// enableCheck[i] null; okPressed skips those indexes.
			if (options[i] == null || options[i].getNameOption() == null
					|| options[i].getNameOption().trim().length() == 0) {
				continue;
			}
			enableCheck[i] = new CCheckBox(options[i].getNameOption().trim());
			enableCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			enableCheck[i].setSelected(options[i].getEnableOption() == Option.OPTION_ENABLE);
			// A box is editable only for an unlocked option, and okPressed skips disabled boxes,
			// so a locked option's state is shown but never written.
			enableCheck[i].setEnabled(options[i].getOpenOption() == Option.OPTION_UNLOCK);
			// row advances only for boxes that are shown, so skipped options leave no gap; e.g.
			// with only options 0 and 2 named, they land in rows 0 and 1.
			checkPanel.add(enableCheck[i], new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		}
		// The children change after the panel may already be on screen, so layout and painting are
		// redone explicitly.
		checkPanel.revalidate();
		checkPanel.repaint();
	}

	/**
	 * 再起動が必要なら確認を取ります。
	 */
	public String checkParameter() {
		if (isNeedReboot()) {
			UnitDetailFrameBase uFrame = getUnitDetailFrame();
			int doMainte = uFrame.confirmReboot(parent);
			// confirmReboot returning 0 cancels. Returning 1 asks agreeReboot for consent and
			// cancels if that also returns 0. Any other value defers the reboot.
			if (0 == doMainte) {
				rebootTiming = 0;
				return "PARAMPANEL_APPLY_CANCELED";
			} else if (1 == doMainte) {
				if (0 == uFrame.agreeReboot(parent, true, null)) {
					rebootTiming = 0;
					return "PARAMPANEL_APPLY_CANCELED";
				}
				rebootTiming = 1;
			} else {
				rebootTiming = 2;
			}
		}
		// null means the check passed; the other returns are message keys.
		return null;
	}

	/**
	 * 変わったオプションだけを設定します。1つでも装置が受け付けなければ false を返します。
	 */
	public boolean okPressed(boolean fdcheck) throws DiskArrayException {
		boolean result = true;
		for (int i = 0; i < options.length; i++) {
			if (enableCheck[i] == null || !enableCheck[i].isEnabled()) {
				continue;
			}
			int status = enableCheck[i].isSelected() ? Option.OPTION_ENABLE : Option.OPTION_DISABLE;
			// Only a changed state is sent, so an untouched box makes no call to the unit.
			if (status != options[i].getEnableOption()) {
				// &= does not short-circuit, so one refusal still lets the remaining changed
				// options be sent; result ends false if any call returned false.
				result &= dfu.getAllInfo().setOptionEnabled(options[i].getOptionCode(), status);
			}
		}
		if (!result) {
			MessageDialog.displayError(parent, "INVALID_DATA");
			return false;
		}
		// On success the return value is whether a reboot is needed, not a plain success flag.
		return isNeedReboot();
	}

	/**
	 * 即時再起動の前に、設定できたことを示して再起動してよいか確かめます。
	 *
	 * @return 再起動してよい場合 true
	 */
	public boolean optionRebootConfirm() {
		String msg = DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_ENABLE")
				+ DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM1");
		return MessageDialog.inquiry(parent, msg) != 0;
	}

	public boolean isNeedReboot() {
		return dfu.checkRevision("0502");
	}

	public boolean isSupport() {
		return dfu.getAllInfo().getOptions() != null;
	}

	public String getRebootString() {
		return DiskArrayUtility.getConfirmStr("OPTION_MODIFY_COMPLETE_ENABLE");
	}

	public int getRebootTiming() {
		return rebootTiming;
	}

	public String getConpleteString() {
		return DiskArrayUtility.getConfirmStr("OPTION_MODIFY_COMPLETE_ENABLE");
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "Option (Enable)";
	}
}
