/*
 * Shows a property page (a PropertyPartsPanel) inside a dialog that has a title bar area, an
 * exchangeable center area and a button row. It works in two modes. A modal dialog from
 * getPropertyDialog offers OK and CANCEL, and OK applies the page before closing. A modeless
 * "pallet" from getPropertyPallet offers only CLOSE; the static closingFlag and the instance
 * registered in ConmanMode make sure at most one pallet is handed out.
 * layoutInit(PropertyPartsPanel) swaps pages in and shares syncObj with each page, and the close,
 * OK and cancel actions dispose the dialog while holding that same lock.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.LockListener;

/**
 * プロパティーダイアログを表します。
 */

public class PropertyDialog extends CDialog implements ActionListener, LockListener {
    /**
     * Static, so the closing state is shared by every instance. CLOSE sets it; it is cleared when
     * a pallet finishes closing or when a new pallet is created.
     */
    private static boolean closingFlag = false;
    private PropertyPartsPanel  parts;
	private JPanel centerPanel;
	private JToggleButton tgb;
	private JButton[] button;
	private JLabel titleLabel;
	/**
	 * Lock object handed to each page and exposed through getLockObject. Disposal happens while
	 * holding it, so page work that uses the same lock does not overlap a close.
	 */
	private Object syncObj = new Object();
	private ConmanMode conmanMode = null;
	/**
	 * Stays true unless OK succeeds, so isCancel reports true for CANCEL, CLOSE or a window close.
	 */
	private boolean cancelFlag = true;

	/**
	 * プロパティーダイアログのコンストラクタです。
	 * @param parent 親のフレーム
	 * @param modal ダイアログがモダルの時は<code>true,</code>モードレスの時は
	 *     <code>false.</code>
	 */
    private PropertyDialog(Frame parent, boolean modal) {
		super(parent, modal);
		initialize();
    }

	private MailinfPropertyDialog mailinfPropertyDialog;

    /**
     * @param parent
     * @param modal
     */
    private PropertyDialog(Dialog parent, boolean modal) {
		super(parent, modal);
		initialize();
    }

    public void addNotify() {
        super.addNotify();

	}

    private void initialize() {
        layoutInit();

        // closeされた時に呼ばれる。
        setCDialogHandler (new CDialogHandler() {
			// In pallet mode, removes the pallet registered in ConmanMode and clears closingFlag,
			// so a later getPropertyPallet call can create a new pallet.
			public void dialogClosed(boolean password) {
				if (isPalletMode()) {
                    if (null != conmanMode) {
                        conmanMode.setPropertyPallet(null);
                    }
                    closingFlag = false;
                }
            }
        });

	addWindowListener(new WindowAdapter() {
		public void windowOpened(WindowEvent e) {
		    SwingUtilities.invokeLater(new Runnable() {
			public void run() {
			    // Focuses the last button, which is CLOSE in a pallet and CANCEL otherwise. The
			    // call is deferred until the window has finished opening.
			    button[button.length-1].requestFocusInWindow();
			}
		    });
		}
	    });
    }

    /**
	 * プロパティーダイアログを生成します。
	 * @param parent 親のWindowオブジェクト
	 * @return 生成したプロパティーダイアログのインスタンス
     */
    public static PropertyDialog getPropertyDialog(Window parent) {
		// Always creates a modal dialog. A parent that is not a Frame is cast to Dialog, so the
		// parent must be one of the two.
		PropertyDialog dialog;
		if (parent instanceof Frame) {
			dialog = new PropertyDialog((Frame)parent, true);
		}
		else {
			dialog = new PropertyDialog((Dialog)parent, true);
		}
		return dialog;
    }

    /**
	 * プロパティーダイアログを生成します。
	 * @param owner 親のFrameオブジェクト
	 * @return 生成したプロパティーダイアログのインスタンス
     */
    public static PropertyDialog getPropertyPallet(Frame owner, int parsize, ConmanMode cmode) {
        // The checks run in this order. While closingFlag is set, the result is null, even if a
        // pallet is registered. An existing pallet is returned as is. A parsize of 1 only looks up
        // a pallet and never creates one, and a parsize above 2 gives null. Any other parsize,
        // such as 2, creates a modeless pallet owned by the main frame when one is found, and
        // registers it with cmode and, under an applet boot, with the applet.
        PropertyDialog retDialog;
        retDialog = cmode.getPropertyPallet();

        if (closingFlag) {
            return null;
        }
        if (retDialog != null) {							//　　すでにある。
			return retDialog;
        }
        if (parsize==1 && retDialog == null) {				//　　1:　すでにない。
			return null;
        }
        if (parsize>2) {
			return null;
        }
		Frame frame = ConmanCommon.getConmanFrame(owner);
		if (frame != null) {
			owner = frame;
		}

        retDialog = new PropertyDialog(owner, false);
        retDialog.setConmanMode(cmode);
        closingFlag = false;
        if (ConmanCommon.isAppletBoot())
        	cmode.getApplet().setPropertyDialog(retDialog);
        cmode.setPropertyPallet(retDialog);
        return retDialog;
    }

    public static PropertyDialog getPropertyPallet(Frame owner, ConmanMode cmode) {
        return PropertyDialog.getPropertyPallet(owner, 2, cmode);
    }

	/**
	 * ConmanModeオブジェクトを設定します。
	 * @param mode ConmanModeオブジェクト
     */
	public void setConmanMode(ConmanMode mode) {
		conmanMode = mode;
	}

	/**
	 * フレームを初期化します。
     */
    public void layoutInit() {
        // Builds the three areas once. centerPanel is kept in a field so
        // layoutInit(PropertyPartsPanel) can replace its content later. The buttons depend on
        // isPalletMode, so the modal state must already be set by the superclass constructor.
        setSize(496, 520);

		Container content = getContentPane();
        {
            content.setLayout(new BorderLayout());
            {
                JPanel northPanel = new JPanel();
                {
                    JPanel panel = createNorthPanel();
                    content.add("North", panel);
                }
            }
            {
                JPanel centerPanel = new JPanel();
                {
                    centerPanel.setLayout(new BorderLayout());
                    this.centerPanel = centerPanel;
                    content.add("Center", centerPanel);
                }
            }
            {
                JPanel southPanel = new JPanel();
                {
                	southPanel.setLayout(new FlowLayout());
					JPanel panel = createButtonPanel(isPalletMode());
                    southPanel.add(panel);
                }
				content.add("South", southPanel);
            }
        }
        setTitle("Property");
    }

    /**
	 * フレームにPropertyPartsPanelを表示します。
	 * @param panel PropertyPartsPanelのインスタンス
     */
    public void layoutInit(PropertyPartsPanel panel) {
        // A null panel clears the title and gives it a small font. A non-null panel supplies the
        // title, builds its layout, is editable only outside pallet mode, and is loaded through
        // reset. Then the panel is linked to this dialog and to the shared lock.
        parts = panel;
		centerPanel.removeAll();
		if (parts == null) {
			DiskArrayUtility.putAppLog("PropertyDialog clear");
			titleLabel.setText("");
    		titleLabel.setFont(ConmanCommon.getDefaultFont("dialog", Font.BOLD, 2));
		}
		else {
			String tit = parts.getTitle();
			DiskArrayUtility.putAppLog("PropertyDialog open: "+tit);
			titleLabel.setText(tit);
    		titleLabel.setFont(ConmanCommon.getTitleFont14());
			parts.layoutInit();
            centerPanel.add(parts);
			parts.setEditMode(!isPalletMode());
			parts.reset();
		}
		if (parts != null) {
			parts.setParentDialog(this);
			parts.setSyncObject(syncObj);
		}
		repaint();
    }

	public JPanel createNorthPanel() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets = new Insets(3, 2, 0, 4);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL ;
		gridBagConstraints.anchor = GridBagConstraints.WEST;

		JPanel retPanel = new JPanel();
		retPanel.setLayout(gridBagLayout);

        gridBagConstraints.weightx = 1;
		titleLabel = new CLabel(CIcon.getCIcon("colorbar.jpg"));
        titleLabel.setHorizontalAlignment(SwingConstants.LEFT);
        titleLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
		gridBagLayout.setConstraints(titleLabel, gridBagConstraints);
		retPanel.add(titleLabel);

		return retPanel;

	}

    /**
	 * ボタンを作成します。
	 * @param islock パレットモードか.
	 * @return ボタンを設置したJPanelを返します。
     */

	public JPanel createButtonPanel(boolean islock) {
		// The action command is the raw key, while the visible text is its localized label;
		// actionPerformed compares against the key. Each call replaces the button array field.
		JPanel retPanel = new JPanel();
		String[] btn;
		if (islock) {
			btn = new String [] {"CLOSE"};
		}
		else {
			btn = new String [] {"OK", "CANCEL"};
		}
		int len = btn.length;
		button = new JButton[len];
		retPanel.setLayout(new GridLayout(1, 3, 10, 4));
		for (int i=0; i<len; i++) {
			String txt = btn[i];
			button[i] = new CButton(DiskArrayUtility.getLabelStr(txt));
			button[i].setActionCommand(txt);
			button[i].addActionListener(this);
			if (txt.equals("CLOSE"))
				button[i].setFont(ConmanCommon.getDefaultFont2());
			retPanel.add(button[i]);
		}
		return retPanel;
    }

    /**
     * ConmanがPallet modeで動作しているかどうか判定します。
     * @return ダイアログがモードレスで動作していれば<code>true,</code>
     *     そうでなければ、<code>false.</code>
     */
    public boolean isPalletMode() {
		return !isFakeModal();
    }

	/**
	 * ActionListenerをインプリメントします。
	 * <LI>OKボタンにより設定を適用します。</LI>
	 * <LI>CANCELボタンによりダイアログを閉じます。</LI>
	 */
	public void actionPerformed(ActionEvent ev) {
		// After any command, all buttons are enabled again and the close operation returns to
		// HIDE_ON_CLOSE. So if OK fails to apply, the dialog becomes usable again instead of
		// staying locked.
		String command = ev.getActionCommand();

		// Applies the page and reports success, but the dialog stays open.
		if (command.equals("APPLY")) {
			if (parts != null) {
				try {
					parts.apply();
					MessageDialog.display(this, DiskArrayUtility.getConfirmStr(parts.getNormalEndMessage()));
				} catch (DiskArrayException ex) {
					MessageDialog.display(this, ex);
				}
			}
		}
		else if (command.equals("RESET")) {
			if (parts != null) {
				parts.reset();
			}
		}

		else if (command.equals("CLOSE")) {
			closingFlag = true;
			synchronized(syncObj) {
				cdispose();
			}
		}

		else if (command.equals("OK")) {
			synchronized(syncObj) {
				// Ignores an OK that arrives after the dialog has already been hidden. While
				// applying, the buttons are disabled and the window cannot be closed.
				if (! isVisible()) return;
				for (int i=0; i<button.length; i++) {
					button[i].setEnabled(false);
				}
				setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				if (parts != null) {
					try {
						// The dialog closes only when apply returns true. A false result or an
						// exception leaves it open for correction.
						if (parts.apply()) {
							MessageDialog.display(this, DiskArrayUtility.getConfirmStr(parts.getNormalEndMessage()));
							cancelFlag = false;
							cdispose();
						}
					} catch (DiskArrayException ex) {
						MessageDialog.display(this, ex);
					}
				}
			}
		}
		else if (command.equals("CANCEL")) {
			synchronized(syncObj) {
				cdispose();
			}
		}
		else if (command.equals("HELP")) {
		}
		else if (command.equals("TOG")) {
			boolean sel = tgb.isSelected();
			if (parts != null) {
				parts.setEditMode(sel);
			}
			button[0].setEnabled(sel);
			button[1].setEnabled(sel);
		}
		for (int i=0; i<button.length; i++) {
			button[i].setEnabled(true);
		}
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
	}

	public boolean isCancel() {
		return cancelFlag;
	}

	public MailinfPropertyDialog createMailinfPropertyDialog() {
		mailinfPropertyDialog = new MailinfPropertyDialog(this);
		return mailinfPropertyDialog;
	}

	public MailinfPropertyDialog getMailinfPropertyDialog() {
		return mailinfPropertyDialog;
	}

	public void clearMailinfPropertyDialog() {
		mailinfPropertyDialog = null;
	}

	public Object getLockObject() {
		return syncObj;
	}

}
