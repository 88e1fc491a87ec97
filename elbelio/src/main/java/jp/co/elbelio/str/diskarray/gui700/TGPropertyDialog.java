/*
 * Hosts a TGPropertyPanel between a title label and OK/CANCEL buttons. The constructors build the
 * empty frame, then layoutInit(panel) puts the panel in the centre and gives it the edit mode,
 * this dialog and a shared lock object. OK asks the panel to confirm, disables the buttons, runs
 * the panel's apply through WaitUtil and closes when that call succeeds. CANCEL closes at once,
 * and isCancel tells the caller afterwards how it ended.
 */
package jp.co.elbelio.str.diskarray.gui700;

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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CDialogHandler;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.WaitUtil;

public class TGPropertyDialog 	extends CDialog
                  		implements ActionListener {

  private TGPropertyPanel contentPanel = null;
  private JPanel centerPanel = null;
  private JButton  commonButtons[] = null;
  private JLabel   titleLabel = null;
  /**
   * Starts true and cancelAction sets it true again; it is cleared when the panel's apply returns
   * true.
   */
  private boolean cancelFlag = true;
  /**
   * Decides whether OK is enabled and is passed to each panel laid out here; the constructors
   * without it keep true.
   */
  private boolean editMode = true;

  /**
   * Handed to the content panel, and OK and CANCEL handling hold it, so they are serialized with
   * each other and with any panel code locking the same object.
   */
  private Object syncObject = new Object();

  public TGPropertyDialog(final  Frame frame) {
      super(frame, true);
      initialize();
  }

  public TGPropertyDialog(final  Dialog dialog) {
      super(dialog, true);
      initialize();
  }

  public TGPropertyDialog(final  Frame frame, boolean editMode) {
      super(frame, true);
      this.editMode = editMode;
      initialize();
  }

  public TGPropertyDialog(final  Dialog dialog, boolean editMode) {
      super(dialog, true);
      this.editMode = editMode;
      initialize();
  }

  private void initialize() {
      layoutInit();
      setCDialogHandler(new CDialogHandler() {
	  public void dialogClosed(boolean normal) {
	  }
      });
  }

  /**
   * The owner must be a Frame or a Dialog, because any other Window falls to the Dialog cast and
   * fails.
   */
  public static TGPropertyDialog getPropertyDialog(Window window) {
      TGPropertyDialog propertyDialog = null;

      if ((window instanceof Frame)) {
	  propertyDialog = new TGPropertyDialog((Frame)window);
      } else {
	  propertyDialog = new TGPropertyDialog((Dialog)window);
      }

      return propertyDialog;
  }

  public static TGPropertyDialog getPropertyDialog(Window window, boolean editMode) {
      TGPropertyDialog propertyDialog = null;

      if ((window instanceof Frame)) {
	  propertyDialog = new TGPropertyDialog((Frame)window, editMode);
      } else {
	  propertyDialog = new TGPropertyDialog((Dialog)window, editMode);
      }

      return propertyDialog;
  }

  /**
   * Builds the fixed north, centre and south areas with an empty centre;
   * layoutInit(TGPropertyPanel) depends on the centerPanel and titleLabel made here.
   */
  public void layoutInit() {
      setSize(440, 480);
      Container contentPane = getContentPane();
      contentPane.setLayout(new BorderLayout());
      JPanel  northPanel = new JPanel();
      {
	  northPanel = createNorthPanel();
      }
      contentPane.add("North", northPanel);
      centerPanel = new JPanel();
      centerPanel.setLayout(new BorderLayout());
      contentPane.add("Center", centerPanel);
      JPanel  southPanel = new JPanel();
      southPanel.setLayout(new FlowLayout());
      {
	  JPanel southPanel0 = createButtonPanel();
	  southPanel.add(southPanel0);
      }
      contentPane.add("South",  southPanel);
  }

  public void layoutInit(TGPropertyPanel contentPanel) {
      this.contentPanel = contentPanel;
      // Clearing first lets one dialog be reused for another panel without stacking old contents.
      centerPanel.removeAll();
      if (null == contentPanel) {
	  DiskArrayUtility.putAppLog("TGPropertyDialog clear");
	  titleLabel.setText("");
	  titleLabel.setFont(ConmanCommon.getDefaultFont("dialog", Font.BOLD, 2));
      } else {
	  String title = contentPanel.getTitle();
	  DiskArrayUtility.putAppLog("TGPropertyDialog open: " + title);
	  titleLabel.setText(title);
	  titleLabel.setFont(ConmanCommon.getTitleFont14());

	  // Edit mode is set before the panel lays itself out, so its layout runs with the dialog's
	  // mode already in place.
	  contentPanel.setEditMode(editMode);
	  contentPanel.layoutInit();
	  setTitle(this.contentPanel.getTitleBarString());
	  centerPanel.add(contentPanel);
	  contentPanel.reset();
	  contentPanel.setParentDialog(this);
	  contentPanel.setSyncObject(syncObject);
      }
      repaint();
  }

  public JPanel createNorthPanel() {
      GridBagLayout gridbagLayout  = new GridBagLayout();
      GridBagConstraints gridbagConstraints = new GridBagConstraints();
      JPanel northPanel = null;
      JLabel hardwareImageLabel = null;
      gridbagConstraints.weighty = 0;
      gridbagConstraints.insets =  new Insets(0, 0, 0, 0);
      gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridbagConstraints.anchor = GridBagConstraints.WEST;

      northPanel = new JPanel();
      northPanel.setLayout(gridbagLayout);
      gridbagConstraints.weightx = 1;
      hardwareImageLabel = new CLabel(CIcon.getCIcon("colorbar.jpg"));
      // The colour-bar image label doubles as the title label, so the title text sits to the right
      // of the image.
      titleLabel = hardwareImageLabel;
      hardwareImageLabel.setHorizontalAlignment(JLabel.LEFT);
      hardwareImageLabel.setHorizontalTextPosition(JLabel.RIGHT);
      gridbagLayout.setConstraints(hardwareImageLabel, gridbagConstraints);
      northPanel.add(hardwareImageLabel);
      return northPanel;
  }

  public JPanel createButtonPanel()
  {
      JPanel  buttonPanel  = new JPanel();
      final String[] buttonsNames = {"OK", "CANCEL"};
      final int      gbCols       = buttonsNames.length;
      commonButtons = new JButton[gbCols];
      buttonPanel.setLayout
      (
	  new GridLayout(1, ((gbCols * 2) - 1), 10, 4)
      );
      for (int i = 0; i < gbCols; i++)
      {
	  final String  buttonName = buttonsNames[i];
	  JButton nowJButton = commonButtons[i] = new CButton(DiskArrayUtility.getLabelStr(buttonName));
	  // The command is the untranslated name, so actionPerformed matches "OK" and "CANCEL"
	  // whatever label is displayed.
	  commonButtons[i].setActionCommand(buttonName);
	  commonButtons[i].addActionListener(this);
	  buttonPanel.add(nowJButton);
      }

      // OK (index 0) is enabled only in edit mode.
      commonButtons[0].setEnabled(editMode);

      return buttonPanel;
  }

  public void actionPerformed(ActionEvent evt) {
    final String label = evt.getActionCommand();
    if (label.equals("OK")) {
	synchronized(syncObject) {
	    // An OK event arriving after the dialog is hidden returns early, skipping apply, the
	    // button re-enable and endAction.
	    if (!isVisible()) { return; }
	    okAction();
	}
    } else if (label.equals("CANCEL")) {
	synchronized(syncObject) {
	    cancelAction();
	}
    }

    // After either button, all buttons are enabled again, OK included even in read-only mode, and
    // the panel is told the action ended.
    for (int i = 0; i < commonButtons.length; i++) {
	commonButtons[i].setEnabled(true);
    }

    contentPanel.endAction();
  }

  private void okAction() {

      int oldCloseOperation = this.getDefaultCloseOperation();
      // Closing the window does nothing while confirmation and apply run, and the old setting
      // comes back on each path that leaves the dialog open.
      this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

      // When the panel declines its inquiry, the dialog stays open with buttons untouched.
      if ((null != contentPanel) && (false == contentPanel.inquiryMessage())) {
	  this.cancelFlag = false;
	  this.setDefaultCloseOperation(oldCloseOperation);
	  return;
      }

      for (int i = 0; i < commonButtons.length; i++) {
	  commonButtons[i].setEnabled(false);
      }

      contentPanel.startAction();

      if (null != contentPanel) {

	  // When callAPI returns true, the dialog closes, after the panel's normal-end message if it
	  // asks for one; when it returns false, the dialog stays open.
	  if (new WaitUtil(this).callAPI(new APIRunner() {
	      public void runAPI() throws DiskArrayException {
		  if (contentPanel.apply()) {
		      cancelFlag = false;
		  }
	      }
	  })) {
	      if (contentPanel.needNormalEndMessage()) {
		  MessageDialog.display(this, DiskArrayUtility.getConfirmStr(
					    contentPanel.getNormalEndMessage()));
	      }
	      cdispose();
	  } else {
	      this.setDefaultCloseOperation(oldCloseOperation);
	  }
      }
  }

  private void cancelAction() {
      cancelFlag =  true;
      cdispose();

      return;
  }

  /**
   * True from construction and after CANCEL, and false once the panel's apply returned true;
   * callers read it after the dialog closes.
   */
  public boolean isCancel() {
      return cancelFlag;
  }

}
