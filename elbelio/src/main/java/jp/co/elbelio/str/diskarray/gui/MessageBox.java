/*
 * JOptionPane subclass whose constructors only pass their arguments on. It adds an icon lookup and
 * a helper that shows a modal error box, wrapping the message to a set line width. The box has one
 * OK button as wide as the localized Cancel label and is at least 500 by 160.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.MessageParser;

/**
 * 1行を余り長くしないため
 */

public class MessageBox extends JOptionPane {
	public MessageBox() {
		super();
	}
	public MessageBox(Object message) {
		super(message);
	}
	public MessageBox(Object message,int messageType) {
		super(message, messageType);
	}
	public MessageBox(Object message,int messageType, int optionType) {
		super(message, messageType,optionType);
	}
	public MessageBox(Object message,int messageType,int optionType,Icon icon) {
		super(message, messageType,optionType,icon);
	}
	public MessageBox(Object message,int messageType,int optionType,Icon icon,Object[] options) {
		super(message, messageType,optionType,icon,options);
	}
	public MessageBox(Object message,int messageType,int optionType,Icon icon,Object[] options,Object initialValue) {
		super(message, messageType,optionType,icon,options,initialValue);
	}
	/**
	 * メッセージの1行あたりの最大文字数
	 */
	 public int getMaxCharactersPerLineCount(){
	     // JOptionPane uses this limit to wrap long string messages; showErrorDialog wraps its own
	     // text first at 40 or 80.
	     return 80;
	 }

    /**
     * メッセージアイコン種別
     */

    public static final int ICON_DEFAULT = 0;
    public static final int ICON_ERROR   = 1;

    /**
     * ICON_ERROR returns the warning image; every other code, unknown ones included, falls through
     * to the default lookup.
     */
    public static Icon getMessageIcon(int iconCode) {
        switch(iconCode) {
            case ICON_ERROR  : return CIcon.getCIcon("Warn.jpg");
            case ICON_DEFAULT:
            default          : return CIcon.getCIcon("");
        }
    }

  // エラーメッセージ用
    public static int showErrorDialog(Component parentComponent, String message ) {
        // 1行あたりの文字数
        int charPerLine = 40;

        // English mode doubles the width, from 40 to 80 characters.
        if (ConmanMode.isEnglishMode()) charPerLine = charPerLine * 2;

        String newLineChars = MessageParser.getCRString(message, charPerLine);

        Object[] options;

        // OKボタンの幅をCANCELボタンに合わせる
        JButton btnOK = new CButton("OK");
        // The Cancel button is never shown; it is built only to measure its width.
        JButton btnCancel = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        Dimension sizeOK = btnOK.getPreferredSize();
        Dimension sizeCancel = btnCancel.getPreferredSize();
        // OK takes the larger of the two widths, so it is never narrower than its own label.
        sizeOK.width = Math.max(sizeOK.width,sizeCancel.width);
        btnOK.setPreferredSize(sizeOK);
        options = new Object[] {btnOK};

       JOptionPane pane = new MessageBox(newLineChars,
                ERROR_MESSAGE, DEFAULT_OPTION, getMessageIcon(ICON_ERROR), options);

        JDialog dialog = pane.createDialog(parentComponent, "Message");

        Dimension size2 = pane.getPreferredSize();
        size2.width = Math.max(size2.width,500);
        size2.height = Math.max(size2.height,160);
        pane.setPreferredSize(size2);
        dialog.pack();
        // The options are custom buttons, so the pane does not close the dialog by itself, and
        // this listener disposes it.
        btnOK.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e) {
            {dialog.dispose(); }
        }});

        dialog.getRootPane().setDefaultButton(btnOK);
        dialog.addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e){
                btnOK.requestFocusInWindow();
            }
        });
        // The dialog from createDialog is modal, so this call blocks until OK disposes it; the
        // method then always returns -1.
        dialog.setVisible(true);
        return -1;
    }

}
