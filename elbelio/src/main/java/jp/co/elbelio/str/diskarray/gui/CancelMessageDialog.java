/*
 * Shows a message next to a question icon, with OK and Cancel buttons, and records which button
 * was pressed. The window close control does nothing, so only a button press closes the dialog:
 * actionPerformed stores STATUS_OK or STATUS_CANCEL and calls cdispose. getStatus then returns
 * that value; before any press it returns 0, which equals STATUS_CANCEL. Cancel receives focus
 * when the window opens.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.MessageParser;

public class CancelMessageDialog extends CDialog implements ActionListener {
	/** メッセージ*/
	private String message;
	/** ボタンステータス*/
	private int status;
	/** Okボタン*/
	private JButton okButton;
	/** Cancelボタン*/
	private JButton cancelButton;

	/** return value*/
	public static final int STATUS_CANCEL = 0;
	/** return value*/
	public static final int STATUS_OK = 1;
	/** Actioncommand*/
	private static final String ACT_CANCEL = "CANCEL";
	/** Actioncommand*/
	private static final String ACT_OK = "OK";
	/**************************************************************
	* CancelMessageDialog
	**************************************************************/
	public CancelMessageDialog(Dialog owner, String message) {
		super(owner,true);
		this.message = message;
		layoutInit();
	}

	/**************************************************************
	* レイアウト初期化
	**************************************************************/
	private void  layoutInit() {
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setTitle("Message");
        Container contentPane = this.getContentPane();
        contentPane.setLayout(new BorderLayout());

        //-- content panel --//
        JPanel jp = new JPanel(new GridBagLayout());

        CLabel imagelabel=new CLabel(CIcon.getCIcon("Question.jpg"));
        int lineChars = 45;
		if(ConmanMode.isEnglishMode()) {
			// English text wraps at 90 characters per line instead of 45.
			lineChars *= 2;
		}
		String modifyMessage = MessageParser.getCRString(message, lineChars);
		CTextArea messageArea = new CTextArea(modifyMessage);
        // CTextArea.setEnabled(false) also makes the area non-editable and non-opaque with the
        // default background, and its black disabled text colour keeps the message readable.
        messageArea.setEnabled(false);

        int xpos = 0;
        jp.add(imagelabel, new GridBagConstraints(xpos,0,1,1,0,1,
        		GridBagConstraints.WEST,
        		GridBagConstraints.NONE,new Insets(2,2,2,2),0,0));
        jp.add(messageArea, new GridBagConstraints(++xpos,0,1,1,1.0,1.0,
        		GridBagConstraints.WEST,
        		GridBagConstraints.NONE,new Insets(2,2,2,2),0,0));

        //-- button panel --//
        JPanel buttonpanel = new JPanel(new GridBagLayout());
        okButton=new CButton(DiskArrayUtility.getLabelStr("DLCANCEL_OK"));
        okButton.setActionCommand(ACT_OK);
        okButton.addActionListener(this);
        cancelButton=new CButton(DiskArrayUtility.getLabelStr("DLCANCEL_CANCEL"));
        cancelButton.setActionCommand(ACT_CANCEL);
        cancelButton.addActionListener(this);
        // Copying Cancel's preferred size gives both buttons the same width.
        okButton.setPreferredSize(cancelButton.getPreferredSize());

        xpos = 0;
        buttonpanel.add(okButton, new GridBagConstraints(xpos,0,1,1,0,0,
              GridBagConstraints.EAST, GridBagConstraints.NONE,
              new Insets(2,4,8,4), 0, 0));
        buttonpanel.add(cancelButton, new GridBagConstraints(++xpos,0,1,1,0,0,
        		GridBagConstraints.EAST, GridBagConstraints.NONE,
        		new Insets(2,4,8,4), 0, 0));

        //-- sum up --//
        contentPane.add(jp, BorderLayout.CENTER);
        contentPane.add(buttonpanel, BorderLayout.SOUTH);

        Dimension size = contentPane.getPreferredSize();
        // The dialog is at least 500x160; e.g. a preferred 420x200 becomes 500x200.
        if(size.getWidth() < 500) {
        	size.width = 500;
        }
        if(size.getHeight() < 160) {
        	size.height = 160;
        }
        this.setSize(size);

        // CANCELボタンを初期フォーカスにするためのコーディング
        this.addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				// invokeLater runs the focus request after the events already queued at open time,
				// so it takes effect after the window's own initial focus.
				SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							cancelButton.requestFocusInWindow();
						}
					});
			}
		});
	}

	/**************************************************************
	* ボタンステータスを返す
	**************************************************************/
	public int getStatus() {
		return status;
	}

	/**************************************************************
	* ActionPerformed
	**************************************************************/
	public void actionPerformed(ActionEvent e) {
		String str = e.getActionCommand();
		if (str.equals(ACT_CANCEL)) {
			status = STATUS_CANCEL;
		}
		else if (str.equals(ACT_OK)) {
			status = STATUS_OK;
		}
		// The dialog closes for any action command, even one that matches neither constant,
		// leaving status unchanged.
		cdispose();
	}
}
