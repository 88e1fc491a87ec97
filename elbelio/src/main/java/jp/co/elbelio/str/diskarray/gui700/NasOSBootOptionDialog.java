/*
 * A dialog that asks for one boot option string and hands it back to the caller once it is
 * confirmed. The constructor builds the layout: a subtitle, a labelled text field, a filler row
 * and OK/Cancel buttons. Pressing OK checks the text. Invalid text shows an error and leaves the
 * dialog open; valid text is stored, the flag is set and the dialog is disposed. After the dialog
 * closes, callers check isOK before reading getBootOption.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * ＮＮＣＢｏｏｔ時利用するBoot Optionのパラメータを入力するダイアログ
 *
 */
public class NasOSBootOptionDialog extends CDialog implements ActionListener {

    private UnitDetailFrameBase frame;
    private DFUnit dfu;

    private CTextField bootOptField;
    private JButton okButton;
    private JButton cancelButton;

    private static final int DIALOG_SIZE_WIDTH = 560;
    private static final int DIALOG_SIZE_HEIGHT = 150;
    private static final String DIALOG_TITLE = "Boot Option";
    private static final String DIALOG_SUB_TITLE = "Boot Option";

    private static final String ACTION_OK = "ACTION_OK";
    private static final String ACTION_CANCEL = "ACTION_CANCEL";

    /**
     * Serializes button handling so that validation, storing the text and disposing run as one
     * step.
     */
    private Object lockObject = new Object();
    /**
     * Becomes true only when OK passes both checks; Cancel never sets it.
     */
    private boolean okFlag = false;

    /**
     * Stays empty unless OK is accepted, so a cancelled dialog returns an empty option.
     */
    private String bootOpt = "";

    /**
     * コンストラクタ
     */
    public NasOSBootOptionDialog(Frame frame, boolean modal, DFUnit dfu) {
        super(frame, modal);
        // The cast throws ClassCastException unless the given Frame is a UnitDetailFrameBase.
        this.frame = (UnitDetailFrameBase) frame;
        this.dfu = dfu;

        layoutInit();

        reset();
    }

    private void layoutInit() {
        setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
        setTitle(DIALOG_TITLE);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // Rows are 0 subtitle, 1 input, 2 filler and 3 buttons; only the filler has weighty 1.0,
        // so extra height goes there and the buttons stay at the bottom without stretching.
        contentPane.add(new SubTitlePanel(DIALOG_SUB_TITLE), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        // ブートオプション入力パネル
        contentPane.add(createMainPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 2, 0), 0, 0));
        // ダミーパネル
        contentPane.add(new JPanel(), new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        // ボタンパネル
        contentPane.add(createButtonPanel(), new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    }

	/**
	 * ブートオプション入力のパネルを生成します.
	 */
	private JPanel createMainPanel() {
		JPanel workPanel = new JPanel(new GridBagLayout());
		workPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        bootOptField = new CTextField();
		// Both weights are 1.0 with BOTH fill, so the field takes the full width of the table
		// cell.
		workPanel.add(bootOptField,
				new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(2, 2, 2, 2), 0, 0));

        String[] labels = {
                DiskArrayUtility.getLabelStr("NAS_OS_BOOT_OPTION_DLG")
        };

        Component[] comp = {
            workPanel
        };

        // Pairs the single label with the field's work panel in the same array order.
        JPanel panel = new MakeTablePanel().makeTable(labels, comp);

		return panel;
	}



    private JPanel createButtonPanel() {
        // Only two buttons are added, so they fill the first two equal-width cells with a 10-pixel
        // gap.
        JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));

        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        okButton.addActionListener(this);

        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);

        panel.add(okButton);
        panel.add(cancelButton);

        return panel;
    }

    private void reset() {
    }

    public void actionPerformed(ActionEvent ae) {
        synchronized (lockObject) {
            String cmd = ae.getActionCommand();
            if (cmd.equals(ACTION_OK)) {
                String opt = bootOptField.getText();
                // Multibyte text is checked first, so input that is both too long and multibyte
                // reports only the character error.
                if (StringTools.isMultiByteContained(opt)) {
                    MessageDialog.displayError(this, "NAS_OS_BOOT_OPT_INVALID_CHARE");
                    return;
                } else if (84 < opt.length()) {
                    MessageDialog.displayError(this, "NAS_OS_BOOT_OPT_FULL_SIZE");
                    return;
                }
                bootOpt = bootOptField.getText();
                okFlag = true;
                cdispose();
            } else if (cmd.equals(ACTION_CANCEL)) {
                // Cancel leaves okFlag false, so isOK reports a cancel even after an earlier OK
                // was rejected.
                cdispose();
            }
        }
    }

    /**
     * Meaningful once the dialog has closed; false means cancelled or never confirmed.
     */
    public boolean isOK() {
        return okFlag;
    }
    /**
     * 選択されているOptionを返します
     */
    public String getBootOption() {
        // Returns the text as it stood when OK was accepted, or an empty string.
        return bootOpt;
    }

}
