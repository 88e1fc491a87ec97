package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.gui.CTextArea;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * The Message Panel.<br>
 * <br>
 * A Message Is Shown At The Top, And The Contents Panel Is Shown Below It.<br>
 */
public class LUWZConfirmMsgPanel extends JPanel {

	/////
	// Panel

	/**
	 * The contents panel.<br>
	 * It is displayed to the center.<br>
	 */
	private JPanel centerPanel;

	/////
	// Component

	/**
	 * Message Area
	 */
	private JTextArea messageArea;

	/////
	// Member Variable

	/**
	 * Contains The String To Be Displayed.
	 */
	private String message;

	/**
	 * The Message Type.
	 */
	private int iconType;

	/////
	// Constant

	/**
	 * Background Color
	 */
	private static final Color BACKGROUND_COLOR = ConmanCommon.COMP_RIGHTBACKCOLOR;

	/**
	 * Constant For MESSAGE TYPE Of The Icon
	 */
	public static final int ICON_INFO = 0;
	/**
	 * getIconName maps these types to image names. Any other value yields an empty name rather
	 * than null.
	 */
	public static final int ICON_INQUIRY = 1;
	public static final int ICON_WARNING = 2;
	public static final int ICON_ERROR = 3;

	/**
	 * The Width Right After The Content
	 */
	private static final int MARGIN_CONTENT = 16;

	/**
	 * The Width Right After The Icon
	 */
	private static final int MARGIN_ICON = 8;

	/**
	 * The Width Between Icon And Content.
	 */
	private static final int SPACE_ICON_CONTENT = 8;

	/**
	 * Generates The Message Panel.
	 * @param centerPanel	The contents panel which is displayed in the center of the panel.
	 */
	public LUWZConfirmMsgPanel(JPanel centerPanel) {

		// centerPanel must be set before layoutInit, which places it in the content row. The
		// message row gets no vertical weight and the content row gets all of it, so resizing
		// grows only the content.
		this.centerPanel = centerPanel;

		// Layout Creates The Initialization.
		layoutInit();
	}

	/**
	 * Layout Initialization.
	 */
	private void layoutInit() {

		// The Background Color
		this.setBackground(BACKGROUND_COLOR);

		//Layout
		setLayout(new GridBagLayout());

		// The Panel Which Displays A Message
		add(
				createMessagePanel(),
				new GridBagConstraints(
												0, 0, 1, 1,
												1.0, 0.0,
												GridBagConstraints.NORTHWEST,
												GridBagConstraints.BOTH,
												new Insets(MARGIN_ICON, MARGIN_ICON, MARGIN_ICON, MARGIN_CONTENT),
												0 ,0));

		// The Panel Where The Content Is Put Out To The Center.
		add(
				createContentPanel(),
				new GridBagConstraints(
												0, 1, 1, 1,
												1.0, 1.0,
												GridBagConstraints.NORTHWEST,
												GridBagConstraints.BOTH,
												new Insets(MARGIN_ICON, MARGIN_CONTENT, MARGIN_CONTENT, MARGIN_CONTENT),
												0 ,0));
	}

	/**
	 * Obtains The Name Of The MESSAGE TYPE Icon Which Is Show By The
	 * Message Panel.
	 * @return				Icon Name Of The MESSAGE TYPE
	 */
	private String getIconName() {
		// An unknown icon type falls through to the default and returns "".
		String ret = "";
		switch (iconType) {

			case ICON_INFO:
				ret = "wizard/wz-info.jpg";
				break;

			case ICON_INQUIRY:
				ret = "wizard/wz-inquiry.jpg";
				break;

			case ICON_WARNING:
				ret = "wizard/wz-warning.jpg";
				break;

			case ICON_ERROR:
				ret = "wizard/wz-error.jpg";
				break;

			default:
				break;
		}
		return ret;
	}

	/**
	 * Sets The Display State Of The Panel.
	 * @param iconType	Indicates The Message PANEL TYPE.
	 * @param message	Message
	 */
	public void setMsgState (int iconType, String message) {

		// The Information Obtained The Parameters.
		this.iconType = iconType;
		this.message = message;

		// Reset The Panel State.
		reset();
	}

	/**
	 * Resets The Display State.
	 */
	private void reset () {
		// The text update is posted to the Swing event thread, so setMsgState may be called from
		// any thread. The message field is read only when the task runs, so a second setMsgState
		// issued before then makes both tasks show the later text.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {

				// Message
				messageArea.setText(message);

				// It Is Painted.
				repaint();
			}
		});
	}

	/**
	 * Creates The Panel Which Shows Messages.
	 * @return	The JPanel Which Shows Messages
	 */
	private JPanel createMessagePanel() {

		// The Area Of The Message
		messageArea = new CTextArea();
		messageArea.setWrapStyleWord(true);
		messageArea.setLineWrap(true);
		// Reserves three rows of height. Disabling the area keeps the user from editing or
		// focusing the message.
		messageArea.setRows(3);
		messageArea.setEnabled(false);

		// The Panel Which Contains Messages.
		JPanel messagePanel = new JPanel(new GridBagLayout());
		messagePanel.setBackground(BACKGROUND_COLOR);

		// Message
		messagePanel.add(
				messageArea,
				new GridBagConstraints(
												1, 0, 1, 1,
												1.0, 1.0,
												GridBagConstraints.WEST,
												GridBagConstraints.BOTH,
												new Insets(0, 0, 0, 0),
												0 ,0));

		return messagePanel;
	}

	/**
	 * The Panel Where The Content Is Put Out To The Center.
	 * @return	The Panel Where The Content Is Put Out To The Center.
	 */
	private JPanel createContentPanel() {

		// The wrapper fills its cell with no insets of its own. The outer insets from layoutInit
		// supply the margins around the content.
		JPanel ret = new JPanel(new GridBagLayout());
		ret.setBackground(BACKGROUND_COLOR);
		ret.add(
				centerPanel,
				new GridBagConstraints(
												0, 0, 1, 1,
												1.0, 1.0,
												GridBagConstraints.NORTHWEST,
												GridBagConstraints.BOTH,
												new Insets(0, 0, 0, 0),
												0, 0));

		return ret;
	}

}
