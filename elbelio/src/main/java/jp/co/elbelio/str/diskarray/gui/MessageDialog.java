/*
 * Builds and shows message boxes over a parent Frame or Dialog: information, error, question,
 * yes/no, and a "please wait" box. The static entry points turn the caller's window into a JFrame,
 * JDialog, Frame or Dialog and construct a dialog. The constructor records mode, icon_mode and
 * focus_mode, and init lays out the icon, the text and the buttons from them. display then shows
 * the dialog, which blocks while it is modal, and returns the status that actionPerformed left
 * behind. Wait boxes run the other way: they are shown on a separate thread, windowOpened sets
 * waitFlag once the box appears, and waitStop polls that flag before disposing the box.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.MessageParser;
import jp.co.elbelio.str.diskarray.StringTools;

public class MessageDialog extends CDialog implements ActionListener {
    private JButton cancelButton, okButton;

    protected int mode;
    /**
     * Starts at CANCEL_STATUS and only actionPerformed changes it, so a dialog closed from the
     * window frame, or never shown, reports 0.
     */
    protected int status = CANCEL_STATUS;

    /**
     * OK and YES share the value 1, and CANCEL and NO share 0. A caller can test a yes/no answer
     * against either pair of names.
     */
    public static final int CANCEL_STATUS = 0;
    public static final int OK_STATUS = 1;
    public static final int YES_STATUS = 1;
    public static final int NO_STATUS = 0;

    /**
     * Chosen once by the constructor through init. It decides the icon, which buttons exist, the
     * initial focus and the close behaviour.
     */
    protected static final int INQUIRY_MODE = 1;
    protected static final int SHOW_MODE = 2;
    protected static final int WAIT_MODE = 3;
    protected static final int ERR_MODE = 4;
    protected static final int YESNO_MODE = 5;
    protected static final int SHOW_MODE_EX = 6;

    public static final int ICON_MODE_NORMAL = 0;
    public static final int ICON_MODE_RESET = 1;
    public static final int ICON_MODE_RESTART = 2;
    public static final int ICON_MODE_ATTENTION = 3;
    protected int icon_mode;

    public static final int FOCUS_MODE_DEFAULT = 0;
    public static final int FOCUS_MODE_OK = 1;
    public static final int FOCUS_MODE_NO = 2;
    protected int focus_mode;

    /**
     * Written on the event thread by windowOpened and read by waitStop on the caller's thread. It
     * is volatile so that the polling loop sees the change.
     */
    protected volatile boolean waitFlag = false;
    protected static Object lock = new Object();
    
    /**
     * コンストラクタ (Frameベース)
     * @param frame
     * @param message
     * @param mode
     */
    protected MessageDialog(Frame frame, String message, int mode) {
    	// 親およびmodalをセットする。
    	super(frame, true);

    	// MessageDialog 用のmodal 設定
    	setModal(true);

    	// With the default focus, an inquiry box focuses Cancel and a yes/no box focuses Yes (see
    	// the windowOpened handler in init).
    	focus_mode = FOCUS_MODE_DEFAULT;

    	init(message, mode, ICON_MODE_NORMAL);
    }

    /**
     * コンストラクタ (Dialogベース)
     * @param dialog
     * @param message
     * @param mode
     */
    private MessageDialog(Dialog dialog, String message, int mode) {
    	// 親およびmodalをセットする。
    	super(dialog, true);

    	// MessageDialog 用のmodal 設定
    	setModal(true);

    	focus_mode = FOCUS_MODE_DEFAULT;

    	init(message, mode, ICON_MODE_NORMAL);
    }

    /**
     * アイコン種別を指定するコンストラクタ (Frameベース)
     * @param frame
     * @param message
     * @param mode
     * @param icon_mode
     */
    private MessageDialog(Frame frame, String message, int mode, int icon_mode) {
    	// 親およびmodalをセットする。
    	super(frame, true);

    	// MessageDialog 用のmodal 設定
    	setModal(true);

    	focus_mode = FOCUS_MODE_DEFAULT;

    	init(message, mode, icon_mode);
    }

    /**
     * アイコン種別を指定するコンストラクタ (Dialogベース)
     * @param dialog
     * @param message
     * @param mode
     * @param icon_mode
     */
    private MessageDialog(Dialog dialog, String message, int mode, int icon_mode) {
    	// 親およびmodalをセットする。
    	super(dialog, true);

    	// MessageDialog 用のmodal 設定
    	setModal(true);

    	focus_mode = FOCUS_MODE_DEFAULT;

    	init(message, mode, icon_mode);
    }

    /**
     * modal を指定するコンストラクタ (Frameベース)
     * @param frame
     * @param message
     * @param mode
     * @param modal
     */
    private MessageDialog(Frame frame, String message, int mode, boolean modal) {
    	// 親およびmodalをセットする。
    	super(frame, modal);

    	// MessageDialog 用のmodal 設定
    	setModal(false);

    	// setModal(false) runs after super, so the dialog is modeless whatever modal is passed. As
    	// a result, setVisible in waitStart3 returns without blocking.
    	focus_mode = FOCUS_MODE_DEFAULT;

    	init(message, mode, ICON_MODE_NORMAL);
    }

    /**
     * modal を指定するコンストラクタ (Dialogベース)
     * @param dialog
     * @param message
     * @param mode
     * @param modal
     */
    private MessageDialog(Dialog dialog, String message, int mode, boolean modal) {
    	// 親およびmodalをセットする。
    	super(dialog, modal);

    	// MessageDialog 用のmodal 設定
    	setModal(false);

    	focus_mode = FOCUS_MODE_DEFAULT;
    	
    	init(message, mode, ICON_MODE_NORMAL);
    }

    /**
     * 表示時の初期カーソル位置を指定可能にするコンストラクタ (Frameベース)
     * @param frame
     * @param message
     * @param mode
     * @param icon_mode
     * @param focus_mode
     */
    private MessageDialog(Frame frame, String message, int mode, int icon_mode, int focus_mode) {
    	// 親およびmodalをセットする。
    	super(frame, true);

    	// MessageDialog 用のmodal 設定
    	setModal(true);

    	this.focus_mode = focus_mode;
	
    	init(message, mode, icon_mode);
    }

    /**
     * 表示時の初期カーソル位置を指定可能にするコンストラクタ (Dialogベース)
     * @param dialog
     * @param message
     * @param mode
     * @param icon_mode
     * @param focus_mode
     */
    private MessageDialog(Dialog dialog, String message, int mode, int icon_mode, int focus_mode) {
    	// 親およびmodalをセットする。
    	super(dialog, true);

    	// MessageDialog 用のmodal 設定
    	setModal(true);

    	this.focus_mode = focus_mode;

    	init(message, mode, icon_mode);
    }

    /**
     * These two constructors skip init, so no content, buttons or listener are built. mode,
     * icon_mode and focus_mode keep their default of 0, and status stays CANCEL_STATUS.
     */
    protected MessageDialog(Frame frame, boolean modal) {
		super(frame, modal);
    }

    protected MessageDialog(Dialog dialog, boolean modal) {
		super(dialog, modal);
    }


    /**
     * Lays the content pane out with one GridBagLayout. Row one is a panel holding the icon and
     * the text, and row two is a panel holding the buttons. The method then sizes the window and
     * installs the focus and open handling. It must run after mode-dependent fields such as
     * focus_mode are set, because the listener reads them when the window opens.
     */
    private void init(String message, int mode, int icon_mode) {

		this.mode = mode;
		this.icon_mode = icon_mode;

		Container c = this.getContentPane();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		c.setLayout(gridbag);
		// txtsize goes to getConvertMessage with the message. It is 45 normally and 17 for a wait
		// box showing the default WAIT label. English mode doubles it, giving 90 or 34.
		int txtsize = 45;

		CLabel label = null;

		// A wait box has no icon, so label stays null and is never added. The later `mode !=
		// WAIT_MODE` checks keep a null label out of the layout.
		if (mode != WAIT_MODE) {
	    	label = getMessageIcon(mode, icon_mode);
	    	label.setSize(new Dimension(64, 64));
		} else {
		    if (!message.equals(DiskArrayUtility.getLabelStr("WAIT")))
		    	txtsize = 45;
		    else
		    	txtsize = 17;
		}
		if (ConmanMode.isEnglishMode()) {
		    txtsize *= 2;
		}
		CTextArea textArea = new CTextArea(getConvertMessage(message, txtsize));

		// Disabling the text area keeps the message from being edited or focused, so focus can go
		// to a button.
		textArea.setEnabled(false);

		JPanel iconpanel = new JPanel();
		GridBagLayout panelgrid = new GridBagLayout();
		GridBagConstraints panelCon = new GridBagConstraints();
		iconpanel.setLayout(panelgrid);
		panelCon.anchor = GridBagConstraints.CENTER;
		panelCon.fill = GridBagConstraints.NONE;
		panelCon.weightx = 0;
		panelCon.weighty = 1.0;
		panelCon.insets = new Insets(4, 4, 8, 4);
		if (mode != WAIT_MODE) {
		    panelgrid.setConstraints(label, panelCon);
		    iconpanel.add(label);
		    // With an icon present, the left inset of the text drops to 0, because the icon's own
		    // 4-pixel right inset already separates the two.
		    panelCon.insets = new Insets(4, 0, 8, 4);
		} else
		    panelCon.insets = new Insets(4, 4, 8, 4);

		if (mode != WAIT_MODE)
		    panelCon.anchor = GridBagConstraints.WEST;
		panelCon.weightx = 1.0;
		panelCon.weighty = 1.0;
		panelgrid.setConstraints(textArea, panelCon);
		iconpanel.add(textArea);

		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		// REMAINDER makes the icon/text panel fill the whole first row of the content pane. The
		// button panel therefore lands on the next row.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(0, 0, 0, 0);

		gridbag.setConstraints(iconpanel, constraints);
		c.add(iconpanel);

		JPanel buttonpanel = new JPanel();
		// The button panel reuses the content pane's GridBagLayout instance. Constraints set
		// through gridbag apply to whichever container a component is added to.
		buttonpanel.setLayout(gridbag);
		String cancelStr = DiskArrayUtility.getLabelStr("CANCEL");
		String okStr = "OK";
		if (YESNO_MODE == mode) {
		    	cancelStr = DiskArrayUtility.getLabelStr("MESSAGE_NO");
		    	okStr = DiskArrayUtility.getLabelStr("MESSAGE_YES");
		}
		cancelButton = new CButton(cancelStr);
		cancelButton.setActionCommand("CANCEL");

		okButton = new CButton(okStr);
		okButton.setActionCommand("OK");

		// Yes/No layout: Yes (action "OK") sits at column 0, and No (action "CANCEL") sits at
		// column 1 with a 10-pixel left gap.
		if (YESNO_MODE == mode) {
		    okButton.addActionListener(this);
		    constraints.gridx = 0;
		    constraints.gridy = 1;
		    constraints.weightx = 0;
		    constraints.weighty = 0;
		    constraints.gridwidth = 1;
		    constraints.insets = new Insets(0, 0, 0, 0);
		    gridbag.setConstraints(okButton, constraints);
		    buttonpanel.add(okButton);

		    cancelButton.addActionListener(this);
		    constraints.weightx = 0;
		    constraints.weighty = 0;
		    constraints.gridx = 1;
		    constraints.gridy = 1;
		    constraints.insets = new Insets(0, 10, 0, 0);
		    gridbag.setConstraints(cancelButton, constraints);
		    buttonpanel.add(cancelButton);
		} else {
		    // In an inquiry box Cancel is added first at column 1, and OK then takes column 0. OK
		    // therefore appears to the left of Cancel.
		    if (mode == INQUIRY_MODE) {
				cancelButton.addActionListener(this);
				constraints.weightx = 0;
				constraints.weighty = 0;
				constraints.gridx = 1;
				constraints.gridy = 1;
				constraints.insets = new Insets(0, 10, 0, 0);
				gridbag.setConstraints(cancelButton, constraints);
				buttonpanel.add(cancelButton);
		    }
	
		    // SHOW, ERR and SHOW_EX boxes get only the OK button. A wait box gets no button, so
		    // its button panel stays empty and it can only be closed through waitStop.
		    if (mode != WAIT_MODE) {
				okButton.addActionListener(this);
		
				if (mode == INQUIRY_MODE || YESNO_MODE == mode) {
		    		constraints.gridx = 0;
		    		constraints.gridx = 0;
				}
				constraints.weightx = 0;
				constraints.weighty = 0;
				constraints.gridwidth = 1;
				constraints.insets = new Insets(0, 0, 0, 0);
				gridbag.setConstraints(okButton, constraints);
				buttonpanel.add(okButton);
		    }
		}

		// Button Sizeの調整
		Dimension okdim = okButton.getPreferredSize();
		// Both buttons get the wider button's preferred size, so a two-button row looks even. For
		// example, if OK is 50 wide and Cancel is 80, OK takes Cancel's whole Dimension. Cancel is
		// measured even when it is not added.
		Dimension candim = cancelButton.getPreferredSize();

		if (okdim.getWidth() < candim.getWidth()) {
		    okButton.setPreferredSize(candim);
		} else {
		    cancelButton.setPreferredSize(okdim);
		}

		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.insets = new Insets(0, 4, 8, 4);

		gridbag.setConstraints(buttonpanel, constraints);
		c.add(buttonpanel);

		this.setTitle("Message");

		c.doLayout();

		Dimension dim = c.getPreferredSize();

		// Ordinary boxes are at least 500x160, then 20 is added to the width and, on Irix, 16 to
		// the height. A 420x130 preferred size becomes 520x160, or 520x176 on Irix. A box whose
		// text equals the default WAIT label is fixed at 210x85.
		if (!message.equals(DiskArrayUtility.getLabelStr("WAIT"))) {
		    if (dim.width < 500) {
				dim.width = 500;
		    }
		    if (dim.height < 160) {
				dim.height = 160;
		    }
		    if (ConmanMode.isIrix())
		    	dim.height += 16;
		    dim.width += 20;

		} else {
			dim.width = 210;
			dim.height = 85;
		}

		this.setSize(dim);

		// A wait box ignores the window close control, so it stays up until waitStop disposes it.
		if (mode == WAIT_MODE)
	    	this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		addWindowListener(new WindowAdapter() {
		    @Override
		    public void windowOpened(WindowEvent e) {
				if (mode == INQUIRY_MODE) {
					// Focus requests are posted with invokeLater so that they run after the
					// opening event has finished. An inquiry box focuses OK only for
					// FOCUS_MODE_OK, and Cancel in every other case.
					SwingUtilities.invokeLater(new Runnable() {
					    public void run() {
							if( focus_mode == FOCUS_MODE_OK )
							{
								okButton.requestFocusInWindow();
							}
							else
							{
								cancelButton.requestFocusInWindow();
							}
					    }
					});
				} else if (YESNO_MODE == mode) {
					SwingUtilities.invokeLater(new Runnable() {
					    public void run() {
							// FOCUS_MODE_NO が指定されている場合のみフォーカスを No 側にする
							if( focus_mode != FOCUS_MODE_NO )
							{
								okButton.requestFocusInWindow();
							}
							else
							{
								cancelButton.requestFocusInWindow();
							}
					    }
				});
			} else if (mode != WAIT_MODE) {
			    // Any remaining mode with buttons has only OK, so OK takes the focus.
			    SwingUtilities.invokeLater(new Runnable() {
					public void run() {
					    okButton.requestFocusInWindow();
					}
			    });
			} else if (mode == WAIT_MODE) {
				// 表示されたことを waitStop に知らせる
				waitFlag = true;
			}
		    }
		});

		System.out.println();

    }

    /**
     * The RESET and RESTART icons take precedence over the mode. SHOW_MODE_EX alone chooses by
     * icon_mode, and ATTENTION shows the question icon there. Any other combination leaves
     * tmpIcon null.
     */
    protected CLabel getMessageIcon(int mode, int icon_mode) {
    	
    	// Stays null when no branch matches, for example in WAIT_MODE or with an unknown mode. The
    	// label is then built with a null icon.
    	ImageIcon tmpIcon = null;

    	// リセット中ステータス設定
    	if( ICON_MODE_RESET == icon_mode )
    	{
    		tmpIcon = CIcon.getCIcon("reset.jpg");
    	}
    	
    	// リスタート中ステータス設定
    	else if( ICON_MODE_RESTART == icon_mode )
    	{
    		tmpIcon = CIcon.getCIcon("restart.jpg");
    	}

    	// 通常のインフォメーションダイアログ
    	else if (mode == SHOW_MODE)
    	{
    		// Without a RESET or RESTART icon, the mode alone picks the image. For example,
    		// ERR_MODE with ICON_MODE_NORMAL yields Warn.jpg, and INQUIRY_MODE with
    		// ICON_MODE_RESET yields reset.jpg.
    		tmpIcon = CIcon.getCIcon("Inform.jpg");
    	}
    	
    	// 問い合わせダイアログ
        else if (mode == INQUIRY_MODE)
    	{
    		tmpIcon = CIcon.getCIcon("Question.jpg");
    	}
    	
    	// エラーダイアログ
        else if (mode == ERR_MODE)
    	{
    		tmpIcon = CIcon.getCIcon("Warn.jpg");
    	}
        
        // YES/NO ダイアログ
        else if (mode == YESNO_MODE)
        {
        	tmpIcon = CIcon.getCIcon("Question.jpg");
        }

        // アイコン種別指定のメッセージ表示
        else if( SHOW_MODE_EX == mode)
        {
        	switch(icon_mode)
        	{
        	case ICON_MODE_RESET:
        		tmpIcon = CIcon.getCIcon("reset.jpg");
        		break;
        		
        	case ICON_MODE_RESTART:
        		tmpIcon = CIcon.getCIcon("restart.jpg");
        		break;
        		
        	case ICON_MODE_NORMAL:
        		tmpIcon = CIcon.getCIcon("Inform.jpg");
        		break;
        		
        	case ICON_MODE_ATTENTION:
    			tmpIcon = CIcon.getCIcon("Question.jpg");
    			break;
    			
        	default:
        		break;
        	}
        }
    	
        return new CLabel(tmpIcon);


    }

    @Override
    public void addNotify() {
		super.addNotify();
    }

    /**
     * Shared tail of every blocking entry point. setVisible(true) does not return until a modal
     * dialog is closed, normally by actionPerformed calling cdispose. status is read only after
     * that. When the parent is not showable, the dialog is never shown and 0 is returned.
     */
    protected static int display(MessageDialog target) {
    	// 表示可能でない場合は表示しない
    	if (!MessageDialog.isShowable(target.getParent()) ) {
    		return CANCEL_STATUS;
    	}
		target.setVisible(true);

		return target.status;
    }
//-------------------------------------------------
//	display FRAME + String
//-------------------------------------------------
    public static int display(Container frm, String message) {
		// Information box with a single OK button. The result is 1 for OK, or 0 if the box is
		// closed by its frame or is not shown.
		return showMessageDialog(frm, message, SHOW_MODE);
    }
//-------------------------------------------------
//	displayString Frame + String
//-------------------------------------------------

    public static int displayString(Container frm, String msg) {
		// Despite the name, this shows the text in an error box (ERR_MODE).
		return displayErrorString(frm, msg);
    }
//-------------------------------------------------
//	display Frame + DiskArrayException
//-------------------------------------------------

    public static int display(Container frm, DiskArrayException e) {
		return displayErrorString(frm, e.getMessage());
    }

//-------------------------------------------------
//	displayError Frame + String
//-------------------------------------------------

    public static int displayError(Container frm, String msgKey) {
		// msgKey is a lookup key, not display text. DiskArrayUtility.getConfirmStr resolves it
		// before the error box is shown.
		return displayErrorString(frm, DiskArrayUtility.getConfirmStr(msgKey));
    }

//-------------------------------------------------
//	displayError Frame + String
//-------------------------------------------------

    public static int displayError(Container frm, String msgKey,
				   String editBeforeStr, String editStr) {
		// The looked-up text is passed to StringTools.replace with editBeforeStr and editStr
		// before it is displayed.
		return displayErrorString(frm, StringTools.replace(DiskArrayUtility.getConfirmStr(msgKey), editBeforeStr, editStr));
    }

//-------------------------------------------------
//	displayErrorString Frame + String
//-------------------------------------------------

    public static int displayErrorString(Container frm, String msg) {
	return showMessageDialog(frm, msg, ERR_MODE);
    }

//-------------------------------------------------
//	Message Dialog
//-------------------------------------------------

    protected static int showMessageDialog(Container frm, String message, int mode) {
	// 親をたどって JFrame または JDialog を探す
	while (!(frm instanceof JDialog) && !(frm instanceof JFrame)) {
	    frm = frm.getParent();
	    if (null == frm) {
		DiskArrayUtility.putAppLog("not found Frame or Dialog");
		return CANCEL_STATUS;
	    }
	}

	MessageDialog target = null;

	if (frm instanceof JFrame)
	    target = new MessageDialog((JFrame) frm, message, mode);
	else
	    target = new MessageDialog((JDialog) frm, message, mode);

	if (null != target)
	    return display(target);

	return CANCEL_STATUS;
    }

//-------------------------------------------------
//	inquiry Window + String
//-------------------------------------------------

    public static int inquiry(Window frm, String msg) {
		// Anything that is not a JFrame is cast to JDialog, so frm must be one of the two. The
		// same rule holds for every Window overload below.
		if (frm instanceof JFrame) {
		    return inquiry((JFrame) frm, msg);
		}
		return inquiry((JDialog) frm, msg);
    }

//-------------------------------------------------
//	inquiry JFrame + String
//-------------------------------------------------

    public static int inquiry(JFrame frame, String msg) {
    	// Returns 1 for OK and 0 for Cancel or a frame close. The initial focus is on Cancel.
    	return display(new MessageDialog(frame, msg, INQUIRY_MODE));

    }

//-------------------------------------------------
//	inquiry JDialog + String
//-------------------------------------------------

    public static int inquiry(JDialog dialog, String msg) {
	return display(new MessageDialog(dialog, msg, INQUIRY_MODE));
    }

//-------------------------------------------------
//	inquiry with icon Window + String
//-------------------------------------------------

    public static int inquiry(Window frm, String msg, int icon_mode) {
		if (frm instanceof JFrame) {
		    return inquiry((JFrame) frm, msg, icon_mode);
		}
		return inquiry((JDialog) frm, msg, icon_mode);
    }

//-------------------------------------------------
//	inquiry with icon JFrame + String
//-------------------------------------------------

    public static int inquiry(JFrame frame, String msg, int icon_mode) {
    	return display(new MessageDialog(frame, msg, INQUIRY_MODE, icon_mode));

    }

//-------------------------------------------------
//	inquiry with icon JDialog + String
//-------------------------------------------------

    public static int inquiry(JDialog dialog, String msg, int icon_mode) {
	return display(new MessageDialog(dialog, msg, INQUIRY_MODE, icon_mode));
    }

//-------------------------------------------------
//	Show Dialog with icon Window + String
//-------------------------------------------------

    public static void displayEx(Window frm, String msg, int icon_mode) {
		// displayEx discards the status, because an SHOW_MODE_EX box has only an OK button.
		if (frm instanceof JFrame) {
		    displayEx((JFrame) frm, msg, icon_mode);
		}
		else
		{
			displayEx((JDialog) frm, msg, icon_mode);
		}
    }

//-------------------------------------------------
//	Show Message JFrame + String
//-------------------------------------------------

    public static void displayEx(JFrame frame, String msg, int icon_mode) {
	display(new MessageDialog(frame, msg, SHOW_MODE_EX, icon_mode));
    }

//-------------------------------------------------
//	Show Message JDialog + String
//-------------------------------------------------

    public static void displayEx(JDialog dialog, String msg, int icon_mode) {
	display(new MessageDialog(dialog, msg, SHOW_MODE_EX, icon_mode));
    }
	
	
//-------------------------------------------------
//	askYesNo Frame + String
//-------------------------------------------------

    public static int askYesNo(Window frm, String msg) {
	if (frm instanceof JFrame) {
	    return askYesNo((JFrame) frm, msg);
	}
	return askYesNo((JDialog) frm, msg);
    }

//-------------------------------------------------
//	askYesNo JFrame + String
//-------------------------------------------------

    public static int askYesNo(JFrame frame, String msg) {
	MessageDialog target = new MessageDialog(frame, msg, YESNO_MODE);

	// Turning off the close control forces the user to press Yes or No, so the result is always a
	// real 1 or 0 answer. The exception is an unshowable parent, where display returns 0 without
	// asking.
	target.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	return display (target);
    }

//-------------------------------------------------
//	askYesNo Dialog + String
//-------------------------------------------------
    public static int askYesNo(JDialog dialog, String msg) {
	MessageDialog target = new MessageDialog(dialog, msg, YESNO_MODE);

	target.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	return display(target);
    }

//-------------------------------------------------
//	askYesNo Frame + String
//-------------------------------------------------

    public static int askYesNo(Window frm, String msg, int focus_mode) {
	if (frm instanceof JFrame) {
	    return askYesNo((JFrame) frm, msg, focus_mode);
	}
	return askYesNo((JDialog) frm, msg, focus_mode);
    }

//-------------------------------------------------
//	askYesNo JFrame + String
//-------------------------------------------------

    public static int askYesNo(JFrame frame, String msg, int focus_mode) {
	// The five-argument constructor is the only path that carries focus_mode into init. Passing
	// FOCUS_MODE_NO puts the initial focus on No.
	MessageDialog target = new MessageDialog(frame, msg, YESNO_MODE, ICON_MODE_NORMAL, focus_mode);

	target.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	return display (target);
    }

//-------------------------------------------------
//	askYesNo Dialog + String 
//-------------------------------------------------

    public static int askYesNo(JDialog dialog, String msg, int focus_mode) {
	MessageDialog target = new MessageDialog(dialog, msg, YESNO_MODE, ICON_MODE_NORMAL, focus_mode);

	target.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	return display (target);
    }

//-------------------------------------------------
//	message Window + String
//-------------------------------------------------

    public static int message(Window frm, String msg, int icon_mode) {
	if (frm instanceof JFrame) {
	    return message((JFrame) frm, msg, icon_mode);
	}
	return message((JDialog) frm, msg, icon_mode);
    }

//-------------------------------------------------
//	message JFrame + String
//-------------------------------------------------

    public static int message(JFrame frame, String msg, int icon_mode) {
		// Uses SHOW_MODE, so the icon comes from icon_mode only for RESET or RESTART. Any other
		// icon_mode shows Inform.jpg.
		return display(new MessageDialog(frame, msg, SHOW_MODE, icon_mode));
    }

//-------------------------------------------------
//	message JDialog + String
//-------------------------------------------------

    public static int message(JDialog dialog, String msg, int icon_mode) {
		return display(new MessageDialog(dialog, msg, SHOW_MODE, icon_mode));
    }

//-------------------------------------------------
//	waitStart Window
//-------------------------------------------------

    public static MessageDialog waitStart(Window frm) {
	return waitStart(frm, DiskArrayUtility.getLabelStr("WAIT"));
    }

//-------------------------------------------------
//	waitStart Window + String
//-------------------------------------------------

    public static MessageDialog waitStart(Window frm, String msg) {
	// Stays null when frm is neither a Frame nor a Dialog, and null is returned. Callers must
	// check the result before calling waitStop.
	MessageDialog waitDialog = null;

	if (frm instanceof Frame)
	    waitDialog = new MessageDialog((Frame) frm, msg, WAIT_MODE);
	else if (frm instanceof Dialog)
	    waitDialog = new MessageDialog((Dialog) frm, msg, WAIT_MODE);

	if (null != waitDialog) {
	    final MessageDialog shownDialog = waitDialog;
	    // The wait box is modal, so setVisible(true) blocks its thread until disposal. Running it
	    // on a separate thread lets waitStart return at once, and the caller keeps working while
	    // the box is up.
	    Thread th = new Thread(new Runnable() {
		public void run() {
		    shownDialog.setVisible(true);
		}
	    });

	    th.setName("WaitDialog");
	    th.start();
	}

	return waitDialog;
    }

//-------------------------------------------------
//	waitStop
//-------------------------------------------------

    public void waitStop() {

	// 表示されるまで最大10回待つ
	for (int i = 0; i < 10; i++) {
	    try {
		Thread.sleep(500);
	    } catch (Exception e) {
	    }

	    if (waitFlag) {
		break;
	    }
	}

	try {
	    Thread.sleep(500);
	} catch (Exception e) {
	}

	// Clearing the flag lets the same instance report a fresh opening if it is shown again.
	waitFlag = false;

	cdispose();

    }

    /**
     * Both the OK and Yes buttons carry the action command "OK" and map to 1. Every other command,
     * meaning Cancel or No, maps to 0. cdispose closes the dialog, which returns the blocked
     * setVisible call in display.
     */
    public void actionPerformed(ActionEvent ev) {
	if (ev.getActionCommand().equals("OK")) {
	    status = OK_STATUS;
	} else
	    status = CANCEL_STATUS;

	cdispose();
    }

//-------------------------------------------------
//	waitStart2 Window
//-------------------------------------------------

    public static MessageDialog waitStart2(Window frm) {
	return waitStart2(frm, DiskArrayUtility.getLabelStr("WAIT"));
    }

//-------------------------------------------------
//	waitStart2 Window + String
//-------------------------------------------------

    public static MessageDialog waitStart2(Window frm, String msg) {
	final MessageDialog waitDialog;
	String message = msg;

	if (frm instanceof Frame)
	    waitDialog = new MessageDialog((Frame) frm, message, WAIT_MODE);
	else if (frm instanceof Dialog)
	    waitDialog = new MessageDialog((Dialog) frm, message, WAIT_MODE);
	else
	    waitDialog = null;

	if (null != waitDialog) {
	    Thread th = new Thread(new Runnable() {
		public void run() {
		    waitDialog.setVisible(true);
		}
	    });

	    th.setName("WaitDialog-2");
	    th.start();

	    // Unlike waitStart, this pauses the caller for 300 ms after starting the display thread,
	    // to give the box time to appear before work continues.
	    try {
		// 表示するまでの間、少しスリープする
		Thread.sleep(300);
	    } catch (Exception ignore) {
	    }
	}

	return waitDialog;
    }

//-------------------------------------------------
//	waitStart3 Window + String
//		modal を指定してダイアログを表示する場合。
//-------------------------------------------------

    public static MessageDialog waitStart3(Window frm, String msg, boolean modal) {

		MessageDialog waitDialog2 = null;

		// Anything that is not a Frame is cast to Dialog. The constructor leaves this dialog
		// modeless, so setVisible returns here on the caller's thread and toFront then raises the
		// box.
		if (frm instanceof Frame)
			waitDialog2 = new MessageDialog((Frame) frm, msg, WAIT_MODE, modal);
		else
			waitDialog2 = new MessageDialog((Dialog) frm, msg, WAIT_MODE, modal);

		if (null != waitDialog2) {
			waitDialog2.setVisible(true);
			waitDialog2.toFront();
		}

		return waitDialog2;
    }

//-------------------------------------------------
//	inquiry with icon and focus Window + String
//-------------------------------------------------

    public static int inquiry(Window frm, String msg, int icon_mode, int focus_mode) {
		if (frm instanceof JFrame) {
		    return inquiry((JFrame) frm, msg, icon_mode, focus_mode);
		}
		return inquiry((JDialog) frm, msg, icon_mode, focus_mode);
    }

//-------------------------------------------------
//	inquiry with icon and focus JFrame + String
//-------------------------------------------------

    public static int inquiry(JFrame frame, String msg, int icon_mode, int focus_mode) {
    	// icon_mode picks the image through getMessageIcon. focus_mode decides whether OK
    	// (FOCUS_MODE_OK) or Cancel gets the initial focus.
    	return display(new MessageDialog(frame, msg, INQUIRY_MODE, icon_mode,focus_mode));

    }

//-------------------------------------------------
//	inquiry with icon and focus JDialog + String
//-------------------------------------------------

    public static int inquiry(JDialog dialog, String msg, int icon_mode, int focus_mode) {
	return display(new MessageDialog(dialog, msg, INQUIRY_MODE, icon_mode, focus_mode));

    }

    protected String getConvertMessage(String msg, int strsize) {
	// The message and the column value computed in init are handed to MessageParser.getCRString,
	// and its result becomes the text-area content.
	return MessageParser.getCRString(msg, strsize);
    }

    /**
     * アプレット起動時、親をたどった最上位のウィンドウが UnitDetailFrameBase であれば
     * そのアクティブ状態を返す。それ以外は true。
     * @return 表示可能な場合true
     */
    private static boolean isShowable(Component component) {

    	// Outside applet boot, the result is always true. It is also true when component is null
    	// or not a Container, since neither passes the instanceof checks.
    	boolean result = true;
    	if(ConmanCommon.isAppletBoot()) {
    		if (component instanceof Container) {
		    	Component picupWindow = component;
				// 親をたどる中でJPopupMenuを発見した際は
				// その発行元に移動し、再度処理を行う。
	    		while (picupWindow != null) {
	    			if ( picupWindow instanceof JPopupMenu) {
	    				picupWindow = ( (JPopupMenu) picupWindow ).getInvoker();
	    			}
	    			else {
	    				picupWindow = picupWindow.getParent();
	    			}
					if (null != picupWindow) {
						component = picupWindow;
					}
	    		}
    		}
	    	if ( component instanceof UnitDetailFrameBase ) {
	    		// The result is the active state only when the top window is a
	    		// UnitDetailFrameBase. When it is false, display returns 0 without showing the
	    		// box.
	    		result = ((UnitDetailFrameBase) component).isAppletActive();
	    	}
    	}
		return result;

    }
}
