/*
 * A modal dialog lets the user turn a unit's LU mapping mode on or off with two radio buttons. The
 * constructor builds the layout; reset() then selects the radio that matches the unit's current
 * mode and moves focus to Cancel once the window opens. OK runs execute(), which asks for two
 * confirmations, calls changeLuMappingMode through WaitUtil, reports success, closes the dialog
 * and refreshes the parent frame when it is a UnitDetailFrameBase. Cancel only closes the dialog.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CButtonGroup;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui.WaitUtil;

public class MappingModeModifyDialog extends CDialog implements ActionListener
{
	private Frame frame = null;
	private DFUnit dfu = null;
	private CRadioButton enableRadio = null;
	private CRadioButton disableRadio = null;
	/**
	 * Kept as a field because the window-open listener added in reset() focuses it;
	 * createButtonPanel assigns it, so layout must run first.
	 */
	CButton cancelBtn = null;
	private static final String ACTION_OK = "ACTION_OK";
	private static final String ACTION_CANCEL = "ACTION_CANCEL";
	private Object lockObject = new Object();

	public MappingModeModifyDialog(Frame parent, boolean modal, DFUnit dfu)
	{
		super(parent, modal);
		this.frame = parent;
		this.dfu = dfu;
		// layoutInit must run before reset, because reset selects the radio buttons and refers to
		// the cancel button created during layout.
		layoutInit();
		reset();
	}

	public String getTitle()
	{
		return "Modify Mapping Mode";
	}

	private void layoutInit()
	{
		setSize(320, 180);
		Container cons = getContentPane();
		cons.setLayout(new GridBagLayout());

		SubTitlePanel title = new SubTitlePanel("Mapping Mode");

		String[] titleName = { DiskArrayUtility.getLabelStr("MAPPING_MODE_DLG_TITLE") };
		Component[] component = {createRadioPanel()};
		// A single-row table: one heading beside the radio panel.
		JPanel basePanel = new MakeTablePanel().makeTable(titleName, component);

		JPanel panel = createButtonPanel();

		cons.add(title, new GridBagConstraints(0, 0, 1, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

		cons.add(basePanel, new GridBagConstraints(0, 1, 1, 1, 1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

		// Only the button row has weighty 1, so extra dialog height collects there and the SOUTH
		// anchor keeps the buttons at its bottom.
		cons.add(panel, new GridBagConstraints(0, 2, 1, 1, 1, 1,
				GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

	}

	private JPanel createRadioPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new CTitledBorder(""));

		enableRadio = new CRadioButton(DiskArrayUtility.getLabelStr("MAPPING_MODE_DLG_ENABLE"));
		disableRadio = new CRadioButton(DiskArrayUtility.getLabelStr("MAPPING_MODE_DLG_DISABLE"));
		enableRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		disableRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// Grouping makes the two choices exclusive; reset then selects exactly one of them.
		CButtonGroup levelGroup = new CButtonGroup();
		levelGroup.add(enableRadio);
		levelGroup.add(disableRadio);

		panel.add(enableRadio, new GridBagConstraints(0, 0, 1, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
		panel.add(disableRadio, new GridBagConstraints(0, 1, 1, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
		return panel;
	}

	private JPanel createButtonPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		CButton okBtn = null;
		okBtn = new CButton(DiskArrayUtility.getLabelStr("MAPPING_MODE_DLG_OK"));
		cancelBtn = new CButton(DiskArrayUtility.getLabelStr("MAPPING_MODE_DLG_CANCEL"));
		// OK copies Cancel's preferred size so that both buttons have the same size.
		okBtn.setPreferredSize(cancelBtn.getPreferredSize());

		panel.add(okBtn, new GridBagConstraints(0, 0, 1, 1, 0, 0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(cancelBtn, new GridBagConstraints(1, 0, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

		// リスナの追加
		okBtn.setActionCommand(ACTION_OK);
		cancelBtn.setActionCommand(ACTION_CANCEL);
		okBtn.addActionListener(this);
		cancelBtn.addActionListener(this);

		return panel;
	}

	/**
	 * initialize status
	 */
	private void reset()
	{
		// The initial selection mirrors the unit's current mode, so opening the dialog and
		// pressing OK asks to apply the mode already set.
		boolean mappingMode = dfu.getAllInfo().isMappingModeOn();
		if (mappingMode)
		{
			enableRadio.setSelected(true);
		}
		else
		{
			disableRadio.setSelected(true);
		}

		addWindowListener(new WindowAdapter()
		{
			public void windowOpened(WindowEvent e)
			{
				// The focus request is queued after the window opens, so it runs once the window
				// can take focus.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						cancelBtn.requestFocusInWindow();
					}
				});
			}
		});
	}

	public void actionPerformed(ActionEvent evt)
	{
		synchronized (lockObject)
		{
			String cmd = evt.getActionCommand();
			// Any command other than the two constants is ignored.
			if (cmd.equals(ACTION_OK))
			{
				execute();
			}
			else if (cmd.equals(ACTION_CANCEL))
			{
				cdispose();
			}
		}
	}

	/**
	 * 実行
	 */
	private boolean execute()
	{
    	try
    	{
    		// request confirmation
    		// きりかえましてよろしいですか？
    		String message;
    		if (enableRadio.isSelected())
    		{
    			message = DiskArrayUtility.getConfirmStr("HG_MAPPINGMODE_ON");
    		}
    		else
    		{
    			message = DiskArrayUtility.getConfirmStr("HG_MAPPINGMODE_OFF");
    		}
    		// If either confirmation is cancelled, the method returns false before anything is
    		// sent to the unit; the second one asks with the RESET_ALL message.
    		if (MessageDialog.inquiry(this, message) == MessageDialog.CANCEL_STATUS)
    		{
    			return false;
    		}

    		// リセットの確認
    		if (MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("RESET_ALL"), 1) == MessageDialog.CANCEL_STATUS)
    		{
    			return false;
    		}

    		// The radio selection is read again inside the runner. The callAPI result only decides
    		// whether the success message is shown; the dialog closes and the parent frame
    		// refreshes in either case.
    		boolean result = new WaitUtil(this).callAPI(new APIRunner()
    		{
    			public void runAPI() throws DiskArrayException
    			{
    				boolean isMappingMode = false;
    				if (enableRadio.isSelected())
    				{
    					isMappingMode = true;
    				}
    				dfu.getAllInfo().changeLuMappingMode(isMappingMode);
    			}
    		});

    		// 設定完了
    		if (result)
    		{
    			MessageDialog.display(this, DiskArrayUtility
    					.getConfirmStr("SET_OK"));
    		}

    		// close this dialog
    		cdispose();

    		// 表示更新
    		if (frame instanceof UnitDetailFrameBase)
    		{
    			((UnitDetailFrameBase) frame).reset();
    			((UnitDetailFrameBase) frame).refreshMenu();
    		}
    		return true;
    	}
    	finally
    	{
    	}
	}
}
