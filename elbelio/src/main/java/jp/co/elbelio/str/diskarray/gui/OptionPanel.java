/*
 * Lists the array's named options and unlocks the selected one with either a key code or a key
 * file path. reset builds the table rows from getListOptions, and okPressed calls it again so that
 * the selected row index picks the same option; this holds only while dfu's option list is
 * unchanged in between. When isNeedReboot is true, checkParameter asks when to reboot and records
 * the answer in rebootTiming, which getRebootTiming exposes.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.Option;

/**
 * オプションの解除(インストール)タブ。一覧から選んだオプションを、キーコードまたはキーファイルで
 * 解除します。キーの判定は装置が行い、受け付けられなかった場合はその旨を表示します。
 */
public class OptionPanel extends ParamPanel {

	protected CTable optionTable;
	protected DefaultTableModel model;
	private JRadioButton keyRadio;
	private JRadioButton fileRadio;
	private JTextField keyField;
	private CInputDirectoryPanel filePanel;

	/** 再起動タイミング 0:再起動なし 1:即時 2:後回し */
	private int rebootTiming = 0;

	public void layoutInit() {
		// Cells are read-only, so the table only displays option names and status.
		model = new DefaultTableModel(new Object[] {
				DiskArrayUtility.getLabelStr("OPTION_NAME"), "Status" }, 0) {
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};
		optionTable = new CTable(model);
		optionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		keyRadio = new CRadioButton(DiskArrayUtility.getLabelStr("OPTION_DLG_RADIO_KEY"), true);
		fileRadio = new CRadioButton(DiskArrayUtility.getLabelStr("OPTION_DLG_RADIO_FILE"));
		CButtonGroup group = new CButtonGroup();
		group.add(keyRadio);
		group.add(fileRadio);
		keyRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		fileRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		keyField = new CTextField(30);
		filePanel = new CInputDirectoryPanel(true, ConmanCommon.COMP_RIGHTBACKCOLOR, 0);

		String[] ttl = { DiskArrayUtility.getLabelStr("OPTION_DLG_KEYCODE"),
				DiskArrayUtility.getLabelStr("OPTION_DLG_FILE") };
		// Each row pairs a radio button with its input, and the button group makes the two modes
		// exclusive; getKeyText reads only the input of the selected mode.
		Component[] comp = { createRow(keyRadio, keyField), createRow(fileRadio, filePanel) };
		JPanel keyTable = new MakeTablePanel().makeTable(ttl, comp);

		setLayout(new GridBagLayout());
		add(MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr("OPTION_LIST"),
				new CScrollPane(optionTable), true),
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH, new Insets(2, 4, 2, 4), 0, 0));
		add(keyTable, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));
	}

	private static JPanel createRow(Component radio, Component field) {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		panel.add(radio, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 4), 0, 0));
		panel.add(field, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		return panel;
	}

	/**
	 * 一覧に表示するオプション。名前のあるものだけです。
	 */
	protected Option[] getListOptions() {
		// Two passes apply the same filter: the first counts entries whose name is non-blank after
		// trimming, to size the array, and the second fills it in the original order. Example:
		// five entries, one null and one named only with spaces, give a three-element array.
		Option[] options = dfu.getAllInfo().getOptions();
		int cnt = 0;
		for (int i = 0; i < options.length; i++) {
			if (options[i] != null && options[i].getNameOption() != null
					&& options[i].getNameOption().trim().length() > 0) {
				cnt++;
			}
		}
		Option[] list = new Option[cnt];
		cnt = 0;
		for (int i = 0; i < options.length; i++) {
			if (options[i] != null && options[i].getNameOption() != null
					&& options[i].getNameOption().trim().length() > 0) {
				list[cnt++] = options[i];
			}
		}
		return list;
	}

	public void reset() {
		model.setRowCount(0);
		Option[] list = getListOptions();
		for (int i = 0; i < list.length; i++) {
			model.addRow(new Object[] { list[i].getNameOption().trim(), list[i].getOptionStatusString() });
		}
		// Returns the inputs to key-code mode with empty text, so no key from an earlier use
		// carries over.
		keyRadio.setSelected(true);
		keyField.setText("");
		filePanel.setText("");
	}

	private boolean isKeyMode() {
		return keyRadio.isSelected();
	}

	private String getKeyText() {
		return isKeyMode() ? keyField.getText().trim() : filePanel.getText().trim();
	}

	/**
	 * オプションが選ばれ、キーが入力されていることを確かめ、再起動が必要なら確認を取ります。
	 */
	public String checkParameter() {
		if (optionTable.getSelectedRow() < 0 || getKeyText().length() == 0) {
			return "INVALID_DATA";
		}
		if (isNeedReboot()) {
			UnitDetailFrameBase uFrame = getUnitDetailFrame();
			int doMainte = uFrame.confirmReboot(parent);
			// The confirmReboot result decides the timing: 0 cancels, 1 means reboot now and needs
			// a further agreement, and any other value defers. Example: 1 followed by agreeReboot
			// returning 0 cancels, with rebootTiming 0.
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
		return null;
	}

	/**
	 * 選ばれたオプションをキーで解除します。装置がキーを受け付けなかった場合は false を返します。
	 */
	public boolean okPressed(boolean fdcheck) throws DiskArrayException {
		Option opt = getListOptions()[optionTable.getSelectedRow()];
		int mode = isKeyMode() ? Option.OPTION_OPEN_MODE_KEY : Option.OPTION_OPEN_MODE_PATH;
		// The unlock mode follows the selected radio button, and the trimmed key or path goes to
		// the array, which decides whether it is valid.
		if (!dfu.getAllInfo().setOptionOpen(opt.getOptionCode(), mode, getKeyText())) {
			MessageDialog.displayError(parent,
					isKeyMode() ? "OPTION_UNLOCK_KEY_INVALID" : "OPTION_UNLOCK_FILE_INVALID");
			return false;
		}
		// A rejected key returns false after its error dialog; a success returns whether a reboot
		// is needed.
		return isNeedReboot();
	}

	/**
	 * 即時再起動の前に、解除できたことを示して再起動してよいか確かめます。
	 *
	 * @return 再起動してよい場合 true
	 */
	public boolean optionRebootConfirm() {
		String msg = DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_REBOOT")
				+ DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_CONFIRM1");
		// True for any nonzero inquiry answer; the message joins the unlock notice to the reboot
		// confirmation text.
		return MessageDialog.inquiry(parent, msg) != 0;
	}

	public boolean isNeedReboot() {
		// Depends only on dfu.checkRevision with a fixed revision string; checkParameter and
		// okPressed both consult it.
		return dfu.checkRevision("0502");
	}

	public boolean isSupport() {
		// The tab is offered only when the array reports an options array, which getListOptions
		// then iterates.
		return dfu.getAllInfo().getOptions() != null;
	}

	public String getRebootString() {
		// Same text as getConpleteString returns.
		return DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_COMPLETE");
	}

	public int getRebootTiming() {
		return rebootTiming;
	}

	public String getConpleteString() {
		return DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_COMPLETE");
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "Option";
	}
}
