/*
 * Searches a range of IPv4 addresses for array units and registers the units the user picks. The
 * start address comes from four octet fields and the end address from one field for the last
 * octet. startAction builds a SearchUnitProcess that calls back into this dialog through
 * discoverUnitStart, discoverUnitEnd, searchBegined, searchFinished and doContinue. Those
 * callbacks fill the result list and update the status labels, passing the label and list changes
 * to ConmanCommon.invokeAndWait. The user then moves units between the result list and the
 * register list with the arrow buttons. okAction registers each unit in the register list,
 * modifying units whose name matches the table loaded at construction and adding the rest.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.IPAddressInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui700.CDynamicGridPanel;
import jp.co.elbelio.str.diskarray.gui700.ShowResultDialog;
import jp.co.elbelio.str.diskarray.gui700.ShowResultDialogData;
import jp.co.elbelio.str.diskarray.gui700.SubTitlePanel;

/**
 * Dialog that searches an IP address range for array units and registers them.
 */
public class UnitAddAutoDialog extends CDialog
    implements ActionListener, SearchUnitListener {

  /**
   * Supplies the utility used for every unit table, add and change call, and the mode flags read
   * by isSearchOptionEnabled.
   */
  private ConmanMode conmanMode;

  /**
   * Loaded once in initialize and never refreshed; stays null if loading failed, and then every
   * discovered unit is treated as new.
   */
  private DFUnitParam[] registeredUParams;


  // search options
  private SearchUnitProcessOption searchOption;

  // units chosen for registration
  private UnitAddAutoListPanel selectedTablePanel;
  // units found by the search
  private UnitAddAutoListPanel resultTablePanel;

  // address range input
  private JTextField[] addrFromFields;
  /**
   * Holds only the last octet of the end address; getInputAddress copies the other three octets
   * from the start fields.
   */
  private JTextField addrEndField;

  // search status and controls
  private JLabel searchStatusLabel;
  /**
   * Shows the address currently being probed, and is reset to a single space when that probe ends.
   */
  private JLabel searchAddressLabel;
  /**
   * Shows the detected count, rebuilt from the result table's row count each time it changes.
   */
  private JLabel detectedCountLabel;
  private JButton startButton;
  private JButton stopButton;

  // move buttons between the lists
  private JButton addButton;
  private JButton delButton;

  // dialog buttons
  private JButton okButton;
  private JButton cancelButton;
  private JButton optionButton;

  /**
   * Set by stopAction and read through doContinue; cleared before each search starts and again
   * after it finishes, so a stop request never carries over into the next search.
   */
  private boolean searchStopFlag = false;

  /**
   * Holds the close operation saved when a search begins, restored when it finishes.
   */
  private int defaultCloseOperation;



  // set when OK has been processed
  private boolean okPressed = false;

  /**
   * Constructor.
   */
  public UnitAddAutoDialog(Frame p, ConmanMode conmanMode) {
    super(p, true);
    this.conmanMode = conmanMode;
    this.searchOption = new SearchUnitProcessOption();

    // initialize must come first so registeredUParams is ready before any search callback. The
    // reset calls must follow layoutInit, because they read tables and buttons that layoutInit
    // creates.
    initialize();
    layoutInit();

    resetAddButton();
    resetDelButton();
  }

  /**
   * Serializes the start, add, delete, OK, cancel and option handlers in actionPerformed; stop is
   * handled outside it.
   */
  private Object lockObject = new Object();

  private static final int DIALOG_SIZE_WIDTH = 640;
  private static final int DIALOG_SIZE_HEIGHT = 520;

  private static final String DIALOG_TITLE =
      "Add Array Unit Automatically";
  private static final String DIALOG_SUB_TITLE =
      "Add Array Unit Automatically";

  /**
   * Action commands tie each button to its branch in actionPerformed.
   */
  private static final String ACTION_START = "ACT_START";
  private static final String ACTION_STOP = "ACT_STOP";
  private static final String ACTION_ADD = "ACT_ADD";
  private static final String ACTION_DEL = "ACT_DEL";
  private static final String ACTION_OK = "ACT_OK";
  private static final String ACTION_CANCEL = "ACT_CANCEL";
  private static final String ACTION_OPTION = "ACT_OPTION";

  // column headers of the result dialog
  private static final String[] RESULT_HEADER_ITEMS = {
    DiskArrayUtility.getLabelStr("AUTOADDUNIT_RESULT_NAME"),
    DiskArrayUtility.getLabelStr("AUTOADDUNIT_RESULT_STATE")
  };

  /**
   * Loads the units that are already registered.
   */
  private void initialize() {
    // A DiskArrayException is swallowed here, leaving registeredUParams null; the dialog still
    // opens and every unit found is then offered as a new unit.
    try {
      registeredUParams = conmanMode.getUtility().DF_GetUnitParamTable();

    } catch ( DiskArrayException e ) {
    }
  }

  /**
   * Builds the dialog layout.
   */
  private void layoutInit() {
    // Three stacked rows: the subtitle, the main panel, which takes all extra space (weights 1.0
    // and BOTH fill), and the OK/Cancel row, which stays centred at its preferred size.
    setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
    setTitle(DIALOG_TITLE);
    Container cp = getContentPane();

    cp.setLayout(new GridBagLayout());

    cp.add(createSubTitlePanel(),
           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                  GridBagConstraints.NONE, new Insets(4, 2, 2, 4), 0, 0));

    cp.add(createMainPanel(),
           new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                  GridBagConstraints.BOTH, new Insets(2, 2, 0, 2), 0, 0));

    cp.add(createButtonPanel(),
           new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                  GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));

    // The register list is still empty here, so this starts OK disabled.
    resetOKButton();
  }

  private JPanel createSubTitlePanel() {
    return new SubTitlePanel(DIALOG_SUB_TITLE);
  }

  private JPanel createMainPanel() {
    String[] titles = { 
      DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_SEARCH"), 
      DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_REGIST") 
    };
    Component[] panels = {
      createMainSearchPanel(),
      createMainRegisterPanel(),
    };
    // Titles and panels are paired by index: the search panel goes under the search title and the
    // register panel under the register title.
    return new CDynamicGridPanel(titles, panels, 1, null);
  }

  private JPanel createMainSearchPanel() {

    JPanel ret = new JPanel(new GridBagLayout());
    ret.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    CLabel addLabelFrom =
      new CLabel(DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_ADDRESS_FROM"));
    CLabel addLabelTo =
      new CLabel(DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_ADDRESS_TO"));
    // One field per octet of the start address, indexed 0 to 3 in address order; getInputAddress
    // reads them in the same order.
    addrFromFields = new JTextField[4];
    for ( int i = 0; i < addrFromFields.length; i++ ) {
      addrFromFields[i] = new CTextField();
    }
    addrEndField = new CTextField();
    JPanel addrPanelTo = new JPanel();
    addrPanelTo.setOpaque(false);

    // Row 0 is the start-address label followed by the four octet fields in columns 1 to 4; row 1
    // puts the end field in column 4, under the last start octet it replaces.
    ret.add(addLabelFrom,
        new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0) );
    ret.add(addrFromFields[0],
        new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    ret.add(addrFromFields[1],
        new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    ret.add(addrFromFields[2],
        new GridBagConstraints(3, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    ret.add(addrFromFields[3],
        new GridBagConstraints(4, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

    ret.add(addLabelTo,
        new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    ret.add(addrPanelTo,
        new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    ret.add(addrPanelTo,
        new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    ret.add(addrPanelTo,
        new GridBagConstraints(3, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    ret.add(addrEndField,
        new GridBagConstraints(4, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));


    // An empty transparent panel that fills the second cell of the two-column address grid below,
    // so the octet fields take only half the width.
    JPanel addrPanel = new JPanel(new GridBagLayout());
    addrPanel.setOpaque(false);

    JPanel addPanel = new JPanel(new GridLayout(0, 2, 0, 0));
    addPanel.setBorder(new CTitledBorder
        (DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_ADDRESS")));
    addPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    addPanel.add(ret);
    addPanel.add(addrPanel);


    // search status lines

    JPanel statusPanel = new JPanel(new GridLayout(3, 0, 0, 0));
    statusPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    searchStatusLabel = new CLabel(" ");
    searchAddressLabel = new CLabel(" ");
    detectedCountLabel = new CLabel(" ");
    statusPanel.add(searchStatusLabel);
    statusPanel.add(searchAddressLabel);
    statusPanel.add(detectedCountLabel);


    JPanel buttonPanel = new JPanel(new GridLayout(0, 2, 4, 0));
    buttonPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    // The option button is always created and wired, but it is only placed on screen when
    // isSearchOptionEnabled is true.
    optionButton = new CButton
        (DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_OPTION"));
    optionButton.setActionCommand(ACTION_OPTION);
    optionButton.addActionListener(this);

    startButton = new CButton
        (DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_SEARCH_START"));
    startButton.setActionCommand(ACTION_START);
    startButton.addActionListener(this);
    stopButton = new CButton
        (DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_SEARCH_STOP"));
    stopButton.setActionCommand(ACTION_STOP);
    stopButton.addActionListener(this);
    // Stop stays disabled until searchBegined enables it; resetEnabledOnSearchFinished disables it
    // again.
    stopButton.setEnabled(false);
    buttonPanel.add(startButton);
    buttonPanel.add(stopButton);

    JPanel buttonPanel2 = new JPanel(new FlowLayout(FlowLayout.LEADING, 4, 0));
    buttonPanel2.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    // This uses the same test as startAction's choice between startCEM and start, so the option
    // button appears only when its settings can take effect.
    if ( isSearchOptionEnabled() ) {
      buttonPanel2.add(optionButton);
    }
    buttonPanel2.add(buttonPanel);


    JPanel ret1 = new JPanel(new GridBagLayout());
    ret1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    ret1.add(addPanel,
        new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    ret1.add(statusPanel,
        new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    ret1.add(buttonPanel2,
        new GridBagConstraints(1, 1, 1, 1, 0.0, 1.0, GridBagConstraints.SOUTHEAST,
                               GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    return ret1;
  }

  private JPanel createMainRegisterPanel() {

    // list of units to register
    selectedTablePanel = new UnitAddAutoListPanel(false, conmanMode);
    selectedTablePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    selectedTablePanel.setBorder(new CTitledBorder
        (DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_TABLE_ADD")));
    // Keeps the delete arrow in step with the selection in the register list.
    selectedTablePanel.getTable().getSelectionModel().addListSelectionListener
        (new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent e) {
            resetDelButton();
          }
        });
    JPanel arrowPanel = new JPanel(new GridLayout(0, 2, 4, 0));
    arrowPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    // The add arrow moves selected result rows into the register list; the delete arrow moves
    // selected register rows back.
    addButton = new CButton(CIcon.getCIcon("arrow-add.jpg"));
    addButton.setActionCommand(ACTION_ADD);
    addButton.addActionListener(this);
    delButton = new CButton(CIcon.getCIcon("arrow-del.jpg"));
    delButton.setActionCommand(ACTION_DEL);
    delButton.addActionListener(this);
    arrowPanel.add(addButton);
    arrowPanel.add(delButton);

    // list of search results
    resultTablePanel = new UnitAddAutoListPanel(true, conmanMode);
    resultTablePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    resultTablePanel.setBorder(new CTitledBorder
        (DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_TABLE_RESULT")));
    // Selection in the result list re-evaluates the add arrow, which also depends on
    // isSelectedValidSubsystem.
    resultTablePanel.getTable().getSelectionModel().addListSelectionListener
        (new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent e) {
            resetAddButton();
          }
        });

    JPanel ret = new JPanel(new GridBagLayout());
    ret.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    // Vertical order is the register list, then the arrow row, then the results. The two lists
    // share extra height equally, and the arrows keep their preferred size.
    ret.add(selectedTablePanel,
        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    ret.add(arrowPanel,
        new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                               GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

    ret.add(resultTablePanel,
        new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    return ret;
  }


  private JPanel createButtonPanel() {

    // OK and Cancel sit in one row as equal-width cells with 10 px between them.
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

  /**
   * Dispatches on the action command string; an unknown command is ignored.
   */
  public void actionPerformed(ActionEvent e) {
    String command = e.getActionCommand();
    if ( command.equals(ACTION_START) ) {
      synchronized ( lockObject ) {
        startAction();
      }

    } else if ( command.equals(ACTION_STOP) ) {
      // Not taken under lockObject; it only sets searchStopFlag.
      stopAction();

    } else if ( command.equals(ACTION_ADD) ) {
      synchronized ( lockObject ) {
        addAction();
      }

    } else if ( command.equals(ACTION_DEL) ) {
      synchronized ( lockObject ) {
        delAction();
      }

    } else if ( command.equals(ACTION_OK) ) {
      synchronized ( lockObject ) {
        okAction();
      }

    } else if ( command.equals(ACTION_CANCEL) ) {
      synchronized ( lockObject ) {
        cancelAction();
      }

    } else if ( command.equals(ACTION_OPTION) ) {
      synchronized ( lockObject ) {
        optionAction();
      }
    }
  }

  /**
   * Validates the range, asks before discarding any listed units, clears both lists and then
   * launches the search. Nothing is cleared or launched if validation fails or the user declines.
   */
  private void startAction() {

    IPAddressInfo[] address_ar = getInputAddress();
    // A null result means bad input; the error text has its XXX placeholder replaced by the IP
    // address label.
    if ( null == address_ar ) {
      MessageDialog.displayString(
          this, StringTools.replace
          (DiskArrayUtility.getConfirmStr("ERRORMSG_INVALID_INPUT"), "XXX",
           DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_IPADDRESS")));
      return;
    }

    // ask before clearing existing lists

    if ( ( (selectedTablePanel.getTable().getRowCount() +
            resultTablePanel.getTable().getRowCount()) > 0) &&
        MessageDialog.OK_STATUS != MessageDialog.inquiry(
        this, DiskArrayUtility.getConfirmStr("AUTOUNITADD_CONFIRM_CLEARLIST")) ) {
      return;
    }

    ConmanCommon.invokeAndWait(new Runnable() {
      public void run() {
        initializeStart();
      }
    });

    // Cleared before the process is created, so a stop flag left over from earlier cannot end the
    // new search at once.
    searchStopFlag = false;
    SearchUnitProcess process = new SearchUnitProcess
        (conmanMode.getUtility(), this, address_ar[0], address_ar[1]);

    // startCEM receives the dialog's searchOption object, the same one edited in optionAction;
    // otherwise the plain start is used.
    if ( isSearchOptionEnabled() ) {
      process.startCEM(this.searchOption);
    } else {
      process.start();
    }
  }

  private IPAddressInfo[] getInputAddress() {
    // Initialised to -1, but any parse failure returns null before these values are checked.
    int[] fromaddrs = { -1, -1, -1, -1 };
    int toaddr = -1;
    try {
      for ( int i = 0; i < addrFromFields.length; i++ ) {
        fromaddrs[i] = Integer.parseInt(addrFromFields[i].getText());
      }
      toaddr = Integer.parseInt(addrEndField.getText());

    } catch ( NumberFormatException e ) {
      return null;
    }

    // every octet must be within 0..255

    for ( int i = 0; i < fromaddrs.length; i++ ) {
      if ( fromaddrs[i] < 0 ) return null;
      if ( fromaddrs[i] > 255 ) return null;
    }

    if ( toaddr < 0 ) return null;
    if ( toaddr > 255 ) return null;

    // end of range must not be below the start

    if ( toaddr < fromaddrs[3] ) return null;

    // The end address reuses the first three start octets, so a search never crosses into another
    // /24 block.
    int[] toaddrs = new int[fromaddrs.length];
    System.arraycopy(fromaddrs, 0, toaddrs, 0, fromaddrs.length);
    toaddrs[toaddrs.length - 1] = toaddr;

    IPAddressInfo[] ret = {
      new IPAddressInfo(fromaddrs),
      new IPAddressInfo(toaddrs),
    };
    return ret;
  }

  private void initializeStart() {
    selectedTablePanel.removeAllItems();
    resultTablePanel.removeAllItems();
  }

  /**
   * The running process sees this only when it next calls doContinue.
   */
  private void stopAction() {
    searchStopFlag = true;
  }

  /**
   * Selected result rows are read before they are removed, then appended to the register list.
   * Nothing happens when getSelectedItems returns null. OK is refreshed because the register list
   * may have stopped being empty.
   */
  private void addAction() {
    DiscoverUnit[] unitinfos = resultTablePanel.getSelectedItems();
    if ( null == unitinfos ) {
      return;
    }
    selectedTablePanel.addItems(unitinfos);
    resultTablePanel.removeSelectedItems();
    resetOKButton();
  }

  /**
   * The reverse of addAction: selected register rows go back to the result list, and OK may become
   * disabled.
   */
  private void delAction() {
    DiscoverUnit[] unitinfos = selectedTablePanel.getSelectedItems();
    if ( null == unitinfos ) {
      return;
    }
    resultTablePanel.addItems(unitinfos);
    selectedTablePanel.removeSelectedItems();
    resetOKButton();
  }


  /**
   * Nothing happens if there are no items or the user declines. Every row starts as not
   * registered, so rows after a failure keep that state. Example: with 3 units where the second
   * fails, the rows read registered, the error message and not registered, and the third unit is
   * never tried.
   */
  private void okAction() {
    DiscoverUnit[] items = selectedTablePanel.getAllItems();
    if ( null == items ) return;
    int length = items.length;

    if ( MessageDialog.OK_STATUS != MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("AUTOUNITADD_CONFIRM_ADD")) ) {
      return;
    }

    String[][] results = new String[length][2];
    for ( int i = 0; i < length; i++ ) {
      results[i][0] = items[i].getUnitName();
      results[i][1] =
          DiskArrayUtility.getConfirmStr("AUTOUNITADD_RESULT_NOTREGIST");
    }

    // register units one by one, stopping at the first failure

    DiskArrayException err = null;
    // The wait dialog stays up for the whole registration loop and is closed before any error or
    // result dialog is shown.
    MessageDialog mdlg = MessageDialog.waitStart2(this);
    for ( int i = 0; i < length; i++ ) {
      try {
        if ( items[i].isDoModify() ) {
          modifyUnit(items[i]);
        } else {
          addUnit(items[i]);
        }

        results[i][1] =
            DiskArrayUtility.getConfirmStr("AUTOUNITADD_RESULT_REGIST");

      } catch ( DiskArrayException e ) {
        DiskArrayUtility.putAppLog("[AutoUnitAdd] failed.");
        err = e;
        results[i][1] = err.getMessage();
        break;
      }
    }
    mdlg.waitStop();

    // Only the first, loop-ending exception is shown; the result dialog is then shown for every
    // row.
    if ( null != err ) {
      MessageDialog.display(this, err);
    }
    ShowResultDialogData resultData = new ShowResultDialogData
        (RESULT_HEADER_ITEMS, results);
    ShowResultDialog resultDlg = new ShowResultDialog(this, resultData);
    resultDlg.setLockMode(true);
    resultDlg.setVisible(true);

    // Set whenever the user confirmed and registration ran, even if a unit failed; cancel and
    // declined prompts leave it false.
    okPressed = true;
    cdispose();

    return;
  }

  // registers a new unit
  private void addUnit(DiscoverUnit fUnitInfo) throws DiskArrayException {
    // When no parameter can be built, this returns without an exception, and okAction marks the
    // row as registered.
    DFUnitParam uparam = fUnitInfo.makeDFUnitParamAdd();
    if ( null == uparam ) {
      return;
    }
    DiskArrayUtility.putAppLog("[AutoUnitAdd] DF_UnitAddByIP start.");
    DiskArrayUtility.putAppLog("[AutoUnitAdd] " + uparam.getString());
    conmanMode.getUtility().DF_UnitAddByIP(uparam);
    DiskArrayUtility.putAppLog("[AutoUnitAdd] DF_UnitAddByIP end.");
  }

  // updates an already registered unit

  private void modifyUnit(DiscoverUnit fUnitInfo) throws DiskArrayException {
    // Same flow as addUnit, but it builds the modify parameter and addresses the change by that
    // parameter's unit name.
    DFUnitParam uparam = fUnitInfo.makeDFUnitParamModify();
    if ( null == uparam ) {
      return;
    }
    DiskArrayUtility.putAppLog("[AutoUnitAdd] DF_UnitChangeByIP start.");
    DiskArrayUtility.putAppLog("[AutoUnitAdd] " + uparam.getString());
    conmanMode.getUtility().DF_UnitChangeByIP(uparam.getName(), uparam);
    DiskArrayUtility.putAppLog("[AutoUnitAdd] DF_UnitChangeByIP end.");
  }

  /**
   * Lets the caller tell whether registration was attempted after the dialog closes.
   */
  public boolean isOKPressed() {
    return okPressed;
  }

  /**
   * Closes without registering; okPressed stays false.
   */
  private void cancelAction() {
    cdispose();
  }

  /**
   * Called before each address is probed; shows that address in the status area.
   */
  public void discoverUnitStart(final String fAddress) {
    ConmanCommon.invokeAndWait(new Runnable() {
      public void run() {
        searchAddressLabel.setText(fAddress);
      }
    });
  }

  /**
   * Exact, case-sensitive match on unit name; returns the first match, or null when there is no
   * match or the table was never loaded.
   */
  private DFUnitParam getAlreadyRegisteredUnitParam(DiscoverUnit fUnitInfo) {
    if ( null == registeredUParams ) {
      return null;
    }
    for ( int i = 0; i < registeredUParams.length; i++ ) {
      if ( registeredUParams[i].getName().equals(fUnitInfo.getUnitName()) ) {
        return registeredUParams[i];
      }
    }
    return null;
  }

  /**
   * A null unit means nothing answered at that address, so only the address label is cleared.
   */
  public void discoverUnitEnd(final String address, final DiscoverUnit fUnitInfo) {

    ConmanCommon.invokeAndWait(new Runnable() {
      public void run() {
        searchAddressLabel.setText(" ");
      }
    });

    if ( null == fUnitInfo ) {
      return;
    }

    // units that are already registered are kept aside and merged when the search ends

    DFUnitParam uparam = getAlreadyRegisteredUnitParam(fUnitInfo);
    // A name match marks the unit for modification and attaches its current parameters; these
    // units do not raise the detected count until searchFinished recounts.
    if ( null != uparam ) {
      fUnitInfo.setExistedUnitParam(uparam);
      fUnitInfo.setDoModify(true);

      resultTablePanel.addItemDetectedUnitExist(fUnitInfo);
      return;
    }

    ConmanCommon.invokeAndWait(new Runnable() {
      public void run() {
        resultTablePanel.addItemDetectedUnit(fUnitInfo);

        // The count is the whole result table's row count, not a running counter, so units moved
        // out earlier are not included.
        int total = resultTablePanel.getTable().getRowCount();

        detectedCountLabel.setText(
            DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_SEARCH_INFO_DETECT") +
            total
            );
      }
    });
  }

  /**
   * Called when the search starts; sets progress text, resets the count to 0 and locks the
   * controls.
   */
  public void searchBegined() {

    ConmanCommon.invokeAndWait(new Runnable() {
      public void run() {
        searchStatusLabel.setText(
            DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_SEARCH_INFO_PROGRESS")
            );
        detectedCountLabel.setText(
            DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_SEARCH_INFO_DETECT") + "0"
            );

        resetEnabledOnSearchBegined();
      }
    });
  }

  /**
   * Restores the controls, merges the held already-registered units into the results and recounts
   * the rows, which then include those units.
   */
  public void searchFinished() {

    ConmanCommon.invokeAndWait(new Runnable() {
      public void run() {
        searchStatusLabel.setText(
            DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_SEARCH_INFO_END")
            );

        resetEnabledOnSearchFinished();

        // add the already registered units found during the search
        resultTablePanel.mergeDetectedUnitExisted();

        int total = resultTablePanel.getTable().getRowCount();

        detectedCountLabel.setText(
            DiskArrayUtility.getLabelStr("AUTOADDUNIT_DLG_SEARCH_INFO_DETECT") +
            total
            );
      }
    });

    searchStopFlag = false;
  }

  /**
   * Polled by the search process; returns false once stop has been pressed.
   */
  public boolean doContinue() {
    return !searchStopFlag;
  }

  /**
   * Only the stop button stays usable during a search. The current close operation is saved before
   * it is replaced, so resetEnabledOnSearchFinished can restore it.
   */
  private void resetEnabledOnSearchBegined() {
    for ( int i = 0; i < addrFromFields.length; i++ ) {
      addrFromFields[i].setEnabled(false);
    }
    selectedTablePanel.setTableEnabled(false);
    resultTablePanel.setTableEnabled(false);
    addrEndField.setEnabled(false);
    startButton.setEnabled(false);
    stopButton.setEnabled(true);
    addButton.setEnabled(false);
    delButton.setEnabled(false);
    okButton.setEnabled(false);
    cancelButton.setEnabled(false);
    if ( null != optionButton ) {
      optionButton.setEnabled(false);
    }

    // prevent closing the dialog while searching
    this.defaultCloseOperation = getDefaultCloseOperation();
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }

  /**
   * The add, delete and OK buttons are recomputed from the current selection and rows instead of
   * simply enabled.
   */
  private void resetEnabledOnSearchFinished() {
    for ( int i = 0; i < addrFromFields.length; i++ ) {
      addrFromFields[i].setEnabled(true);
    }
    selectedTablePanel.setTableEnabled(true);
    resultTablePanel.setTableEnabled(true);
    addrEndField.setEnabled(true);
    startButton.setEnabled(true);
    stopButton.setEnabled(false);
    resetAddButton();
    resetDelButton();
    resetOKButton();
    cancelButton.setEnabled(true);
    if ( null != optionButton ) {
      optionButton.setEnabled(true);
    }

    // Restores the value saved in resetEnabledOnSearchBegined, so the two methods must run as a
    // pair.
    setDefaultCloseOperation(this.defaultCloseOperation);
  }

  /**
   * Add is enabled only when rows are selected and isSelectedValidSubsystem accepts the selection.
   */
  private void resetAddButton() {
    if ( resultTablePanel.getTable().getSelectedRowCount() > 0 ) {
      boolean b = resultTablePanel.isSelectedValidSubsystem();
      addButton.setEnabled(b);
    } else {
      addButton.setEnabled(false);
    }
  }

  /**
   * Delete needs only a non-empty selection in the register list.
   */
  private void resetDelButton() {
    if ( selectedTablePanel.getTable().getSelectedRowCount() > 0 ) {
      delButton.setEnabled(true);
    } else {
      delButton.setEnabled(false);
    }
  }

  /**
   * OK is enabled exactly when the register list has at least one row.
   */
  private void resetOKButton() {
    if ( selectedTablePanel.getTable().getRowCount() > 0 ) {
      okButton.setEnabled(true);
    } else {
      okButton.setEnabled(false);
    }
  }



  // search options are only offered in maintenance mode on Windows, outside applets and English mode
  private boolean isSearchOptionEnabled() {
    // Each check returns false at the first failing condition; only when all four pass are the
    // option button and startCEM used.
    if ( conmanMode.isEnglishMode() ) return false;
    if ( !ConmanCommon.isWindows() ) return false;
    if ( ConmanCommon.isAppletBoot() ) return false;
    if ( !conmanMode.isMaintenanceMode() ) return false;
    return true;
  }

  /**
   * The option dialog receives this dialog's single searchOption instance, which the next startCEM
   * call uses.
   */
  private void optionAction() {
    UnitAddAutoOptionDialog dlg = new UnitAddAutoOptionDialog(this, searchOption);
    dlg.setLockMode(true);
    dlg.setVisible(true);
  }
}


// end of file
