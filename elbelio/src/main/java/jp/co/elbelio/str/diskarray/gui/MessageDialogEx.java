/*
 * Builds a modal OK/Cancel confirmation dialog with an optional red banner, an icon beside a
 * wrapped message, a checkbox and a button row, and reports the choice as one of three status
 * codes. inquiry picks the constructor by owner type, and the constructor stores the texts and
 * calls init. init stacks the rows top to bottom and sizes the window, and the inherited display
 * then shows it. When the checkbox label is one of the agree labels, checkChangeAction keeps OK
 * disabled until the box is ticked; otherwise the box only switches the OK result between
 * OK_STATUS and NO_CHECK_OK_STATUS. actionPerformed writes the inherited status field and closes
 * the dialog through cdispose.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.MessageParser;

/**
 * Both buttons report to this listener through their action commands "OK" and "CANCEL", and the
 * result is left in the inherited status field for the caller of display.
 */
public class MessageDialogEx extends MessageDialog implements ActionListener {
    /** キャンセルが選択されたことを表す定数 */
    public static final int CANCEL_STATUS = 0;
    
    /** OKが選択されたことを表す定数 */
    public static final int OK_STATUS = 1;
    
    /** 同意するに変更されなかったことを表す定数 */
    public static final int NO_CHECK_OK_STATUS = 2;

    /**
     * Read by actionPerformed to choose between OK_STATUS and NO_CHECK_OK_STATUS, and by
     * checkChangeAction to enable or disable OK.
     */
    private CCheckBox msgDialogCheck;
    private JButton   okButton;
    private JButton   cancelButton;

    /**
     * Kept as fields because init and the create methods read them after the constructor stores
     * them; a null banner drops the title row, and check is also the value tested by
     * isAgreeCheckBox.
     */
    private String msg;
    private String banner;
    private String check;
    /**
     * Characters per line used to wrap msg; it is set only in createMessagePanel.
     */
    private int widthSize;

	/**
     * コンストラクタ。
     * @param frame JFrame
     * @param msg 表示メッセージ
     * @param icon_mode アイコンの種類
     * @param banner タイトルの文字列
     * @param check チェックボックスの文字列
     */
    private MessageDialogEx(Frame frame, String msg, int icon_mode, String banner, String check) {
        // Fields are assigned before init because init and its helpers read msg, banner, check and
        // icon_mode while building the components.
        super(frame, true);
        setModal(true);

        this.msg = msg;
        this.icon_mode = icon_mode;
        this.banner = banner;
        this.check = check;
        init();
    }

	/**
     * コンストラクタ。
     * @param dialog JDialog
     * @param msg 表示メッセージ
     * @param icon_mode アイコンの種類
     * @param banner タイトルの文字列
     * @param check チェックボックスの文字列
     */
    private MessageDialogEx(Dialog dialog, String msg, int icon_mode, String banner, String check) {
        // Same order as the Frame constructor: store the texts first, then build the layout in
        // init.
        super(dialog, true);
        setModal(true);

        this.msg = msg;
        this.icon_mode = icon_mode;
        this.banner = banner;
        this.check = check;

        init();
    }


    /**
     * GUIを初期化する。
     */
    private void init() {
        // mode must be set before createMessagePanel, which passes it with icon_mode to
        // getMessageIcon.
        mode = 1;
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        setTitle("Message");

        // Next free grid row. With a banner the rows are banner 0, message 1, separator 2,
        // checkbox 3 and buttons 4; without one, every row moves up by one.
        int i = 0;
        // タイトルの表示。null のときは表示しない
        if (null != banner) {
            contentPane.add(
                createBannerLabel(),
                new GridBagConstraints(
                    0, 
                    0,
                    1,
                    1,
                    1.0, 
                    0.0, 
                    GridBagConstraints.CENTER,
                    GridBagConstraints.NONE, 
                    new Insets(2, 2, 2, 2), 
                    0, 
                    0)
            );
            i++;
        }
        // メッセージ領域
        contentPane.add(
            createMessagePanel(),
            new GridBagConstraints(
            	0, 
            	i, 
            	0, 
            	1, 
            	1.0, 
            	1.0, 
            	GridBagConstraints.CENTER,
            	GridBagConstraints.BOTH, 
            	new Insets(0, 0, 0, 0), 
            	0, 
            	0)
        );
        // The message panel's gridwidth of 0 is GridBagConstraints.REMAINDER, so it fills the rest
        // of its row. It is also the only row with a vertical weight, so any extra height goes to
        // it.
        i++;
        // セパレータ
        contentPane.add(
            new JSeparator(),
            new GridBagConstraints(
            	0, 
            	i, 
            	1, 
            	1, 
            	1.0, 
            	0.0, 
            	GridBagConstraints.CENTER,
            	GridBagConstraints.HORIZONTAL, 
            	new Insets( 15, 2, 0, 2 ), 
            	1, 
            	0));
        i++;
        // チェックボックス
        msgDialogCheck = new CCheckBox(check);
        // Each toggle re-runs the agree check, so the OK button follows the box state.
        msgDialogCheck.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e) {				
				checkChangeAction();
			}
         }
        );
        
        contentPane.add(
            msgDialogCheck,
            new GridBagConstraints(
                0, 
                i,
                1,
                1, 
                1.0, 
                0.0, 
                GridBagConstraints.WEST,
                GridBagConstraints.NONE, 
                new Insets(0, 30, 15, 0), 
                0, 
                0));
        i++;
        // ボタン領域
        contentPane.add(
            createButtonPanel(),
            new GridBagConstraints(
                0, 
                i, 
                1, 
                1, 
                0.0, 
                0.0, 
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, 
                new Insets( 0, 4, 8, 4 ), 
                0, 
                0));

        // Layout runs first so the preferred size reflects every row. The size is then raised to
        // at least 500 by 200, made 16 pixels taller on Irix, and made 20 wider. Example: a
        // preferred 430 by 240 becomes 520 by 240, or 520 by 256 on Irix.
        contentPane.doLayout();
        Dimension dim = contentPane.getPreferredSize();
        if (dim.width < 500) dim.width = 500;
        if (dim.height < 200) {
            dim.height = 200;
        }
        if (ConmanMode.isIrix()) {
            dim.height += 16;
        }
        dim.width += 20;
        setSize(dim);

        addWindowListener(
            new WindowAdapter() {
                public void windowOpened(WindowEvent e) {
					// Focus is requested after the open event has been handled. FOCUS_MODE_OK puts
					// it on OK and any other value on Cancel. Both buttons exist by then because
					// createButtonPanel ran earlier in init.
					SwingUtilities.invokeLater(
					    new Runnable(){
							public void run() {
							    if(focus_mode == FOCUS_MODE_OK) {
							        okButton.requestFocusInWindow();
							    }
							    else {
							        cancelButton.requestFocusInWindow();
							    }
							}
					    }
					);
				}
            }
        );

        System.out.println("");
        // Sets OK's starting enabled state from the box as created. This needs okButton, so it has
        // to stay after createButtonPanel.
        checkChangeAction();
    }
    

    
    /**
     * ダイアログのタイトルのJLabelを生成する
     * @return ダイアログのタイトルのJLabelインスタンス
     */
    private JLabel createBannerLabel() {
        // The banner text is drawn in bold red at size 15, using the shared default font.
        CLabel label = new CLabel(banner);
        label.setForeground(Color.red);
        label.setFont(
            ConmanCommon.getDefaultFont(
                Font.BOLD,
                15)
        );
        return label;
    }



    /**
     * メッセージ領域の表示パネルを生成する
     * @return メッセージ領域の表示パネル
     */
    private JPanel createMessagePanel() {
        CLabel messageIcon = getMessageIcon(mode, icon_mode);
        messageIcon.setSize(new Dimension(64, 64));

        // 1 行あたりの文字数
        widthSize = 45;
        if (ConmanMode.isEnglishMode()) {
            widthSize = widthSize * 2;	// 英語モードへの配慮
        }

        // With widthSize at 45, English mode gives 90 characters per line before MessageParser
        // inserts a break.
        CTextArea messageLabel = new CTextArea(
        // 指定文字数で改行したメッセージ
            MessageParser.getCRString(msg, widthSize));
        messageLabel.setEnabled(false);
        
        JPanel messagePanel = new JPanel();

        messagePanel.setLayout(new GridBagLayout());
        // The icon sits in column 0 with no horizontal weight, and the text in column 1 takes all
        // extra width, anchored left.
        messagePanel.add(
            messageIcon,
            new GridBagConstraints(
            	0, 				// gridx
            	0, 				// gridy
            	1, 				// gridwidth
            	1, 				// gridheight
            	0.0,				// weightx
            	1.0,				// weighty
            	GridBagConstraints.CENTER,	// anchor
            	GridBagConstraints.NONE,		// fill
            	new Insets(4, 4, 8, 4),		// insets
            	0, 				// ipadx
            	0));			// ipady

        messagePanel.add(
            messageLabel,
            new GridBagConstraints(
                1,
                0,
                1,
                1,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(4, 0, 8, 4),
                0,
                0));

        return messagePanel;
    }



    /**
     * ボタン領域のJPanelを生成する。
     * @return ボタン領域のJPanelインスタンス
     */
    private JPanel createButtonPanel() {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());

        // キャンセルボタン
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand("CANCEL");
		cancelButton.addActionListener(this);

        // OKボタン
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand("OK");
		okButton.addActionListener(this);

        // Cancel is added first but goes in column 1 with a 10-pixel left gap. OK is in column 0,
        // so OK shows on the left.
        buttonPanel.add(
			cancelButton,
            new GridBagConstraints(
                1, 				// gridx
                0, 				// gridy
                1, 				// gridwidth
                1, 				// gridheight
                0.0, 			// weightx
                0.0, 			// weighty
                GridBagConstraints.CENTER,	// anchor
                GridBagConstraints.NONE,	// fill
                new Insets(0, 10, 0, 0),// insets
                0, 				// ipadx
                0));			// ipady

        buttonPanel.add(
			okButton,
            new GridBagConstraints(
                0, 				// gridx
                0, 				// gridy
                1, 				// gridwidth
                1, 				// gridheight
                0.0, 			// weightx
                0.0, 			// weighty
                GridBagConstraints.CENTER,	// anchor
                GridBagConstraints.NONE,	// fill
                new Insets(0, 0, 0, 0), // insets
                0, 				// ipadx
                0));			// ipady

        // ボタンサイズを同じに
        Dimension okButtonDim = okButton.getPreferredSize();
        // The narrower button takes the wider one's preferred size, height included. For example,
        // OK at 60 wide and Cancel at 80 wide leaves both at 80; on a tie Cancel gets OK's size.
        Dimension cancelButtonDim = cancelButton.getPreferredSize();
        if (okButtonDim.getWidth() < cancelButtonDim.getWidth())  {
            okButton.setPreferredSize(cancelButtonDim);
        }
        else {
            cancelButton.setPreferredSize(okButtonDim);
        }

        return buttonPanel;
    }




    /**
     * frame must be a JFrame or a JDialog, since any other Window goes to the JDialog cast. The
     * result is what the inherited display returns for the built dialog, after actionPerformed has
     * set status to one of the three constants.
     */
    public static int inquiry(Window frame, String msg, int icon_mode, String banner, String check) {
        MessageDialogEx comp = null;
        if(frame instanceof JFrame) {
            comp = new MessageDialogEx((JFrame)frame, msg, icon_mode, banner, check);
        }
        else {
            comp = new MessageDialogEx((JDialog)frame, msg, icon_mode, banner, check);
        }
        return display(comp);

    }
    
    
    
    

    /**
     * OK/Cancelボタンが押下されたときの処理。
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // OK with a plain checkbox label reports the tick: ticked gives OK_STATUS and unticked
        // gives NO_CHECK_OK_STATUS. With an agree label, OK can only be pressed while the box is
        // ticked, so it gives OK_STATUS. Any other command counts as cancel.
        if(e.getActionCommand().equals("OK")) {
        	if ( !isAgreeCheckBox() ) {
        		if(msgDialogCheck.isSelected()) {
        			status = OK_STATUS;
        		}
        		else {
        			status = NO_CHECK_OK_STATUS;
        		}
        	} else {
        		status = OK_STATUS;
        	}
        }
        else {
            status = CANCEL_STATUS;
        }
        cdispose();
    }

    
    
    
    /**
     * 同意するのチェックボックスか?? ( 同意するをコンマンのラベルから取得 )
     * @return true ... 同意する / false ... 同意しない
     */
    private boolean isAgreeCheckBox() {
    	// Compares with == rather than equals. It is true only when check is the same String
    	// instance that getLabelStr returns for one of the six agree keys; an equal but separate
    	// string gives false.
    	return ( check == DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE")             ||
    			 check == DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_SET")         ||
    			 check == DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_REBOOT")      ||
    			 check == DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_FORMAT")      ||
    			 check == DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_DELETE")      ||
    			 check == DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_SPIN_DOWN")      )
    			 ? true : false;
    }
    

    
    
    /**
     * 同意するのチェックボックスが、同意のラベル ( 同意しますなど ) の場合は、
     * OK ボタンの活性/非活性を行う
     */
	private void checkChangeAction() {
		// With any other label the OK button is left as it is, so the box never disables it.
		if ( isAgreeCheckBox() ) {
			// チェックされた
			if ( msgDialogCheck.isSelected() ) { okButton.setEnabled(true);  }
			else                               {	okButton.setEnabled(false); }
		}
	}
}
