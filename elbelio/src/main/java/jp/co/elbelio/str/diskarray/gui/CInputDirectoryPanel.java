/*
 * Provides a one-row path input: a text field, plus a browse button that opens a file chooser and
 * writes the chosen canonical path back into the field. A flag fixed at construction decides
 * whether files may be chosen, and which of the two validating getters, getInputDirectory or
 * getInputFile, is allowed; the other one throws. When a LockListener with a lock object is set,
 * browsing runs inside a block synchronized on that object and only while the panel is showing.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui700.LockListener;

public class CInputDirectoryPanel
    extends JPanel
    implements ActionListener {
  /**
   * True lets the chooser pick files and directories and makes getInputFile the permitted getter;
   * false limits the chooser to directories and permits only getInputDirectory.
   */
  private boolean isFileSpecify = true;
  private JTextField inputField;
  private JButton browseButton;
  private String directory;
  private int columns;
  private static final String ACTION_BROWSE = "BROWSE";

  /**
   * Optional; while null, every button action opens the chooser directly, with no locking.
   */
  private LockListener listener;

  /**
   * コンストラクタ
   */
  public CInputDirectoryPanel(boolean isFileSpecify, Color panelBkColor, int columns) {
    this.isFileSpecify = isFileSpecify;
    // Columns must be stored before layout, because the layout methods read it to size the text
    // field.
    this.columns = columns;
    this.layoutInit(panelBkColor);
  }

  /**
   * Same as the other constructor, but every outer inset is space pixels instead of the fixed 2
   * and 4 pixel insets, and cells are anchored WEST rather than NORTHWEST.
   */
  public CInputDirectoryPanel(boolean isFileSpecify, Color panelBkColor, int columns,
                              int space) {
    this.isFileSpecify = isFileSpecify;
    this.columns = columns;
    this.layoutInitSpacing(panelBkColor, space);
  }

  public void setListner(LockListener listner) {
    this.listener = listner;
  }

  /**
   * 入力したディレクトリ/FILEを返す
   */
  public String getDirectory() {
    this.directory = this.inputField.getText();
    return this.directory;
  }

  /**
   * パネルを初期化する
   */
  private void layoutInitSpacing(Color panelBkColor, int space) {

    JPanel inputPanel = new JPanel(new GridBagLayout());
    // The field gets weightx 1 and HORIZONTAL fill, so it takes all extra width while the button
    // keeps its preferred size.
    this.inputField = new CTextField(columns);

    String lblBrowse = DiskArrayUtility.getLabelStr("INPUT_DIALOG_BROWSE");

    this.browseButton = new CButton(lblBrowse);
    this.browseButton.setActionCommand(ACTION_BROWSE);
    this.browseButton.addActionListener(this);

    inputPanel.add(inputField,
                   new GridBagConstraints(0, 0, 1, 1, 1, 0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(space, space, space, space), 0, 0));

    // Under an applet boot the button is created but never added, so only the text field is shown.
    if (!ConmanCommon.isAppletBoot()) {
      inputPanel.add(browseButton,
                     new GridBagConstraints(1, 0, 1, 1, 0, 0,
                                            GridBagConstraints.
                                            WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(space, 2, space, space), 0, 0));
    }

    // A null colour keeps the default background; only the inner panel is coloured, never this
    // outer panel.
    if (null != panelBkColor) {
      inputPanel.setBackground(panelBkColor);
    }

    this.setLayout(new BorderLayout());
    this.add(inputPanel, BorderLayout.CENTER);
  }

  /**
   * パネルを初期化する
   */
  private void layoutInit(Color panelBkColor) {

    JPanel inputPanel = new JPanel(new GridBagLayout());
    this.inputField = new CTextField(columns);

    String lblBrowse = DiskArrayUtility.getLabelStr("INPUT_DIALOG_BROWSE");

    this.browseButton = new CButton(lblBrowse);
    this.browseButton.setActionCommand(ACTION_BROWSE);
    this.browseButton.addActionListener(this);

    inputPanel.add(inputField,
                   new GridBagConstraints(0, 0, 1, 1, 1, 0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(2, 4, 2, 4), 0, 0));

    if (!ConmanCommon.isAppletBoot()) {
      inputPanel.add(browseButton,
                     new GridBagConstraints(1, 0, 1, 1, 0, 0,
                                            GridBagConstraints.
                                            NORTHWEST,
                                            GridBagConstraints.NONE,
                                            new Insets(2, 0, 2, 4), 0, 0));
    }

    if (null != panelBkColor) {
      inputPanel.setBackground(panelBkColor);
    }

    this.setLayout(new BorderLayout());
    this.add(inputPanel, BorderLayout.CENTER);
  }

  /**
   * With a listener whose lock object is non-null, the chooser opens only for the BROWSE command
   * and only while the panel is on screen, and the lock is held for the whole modal dialog;
   * without a listener or lock object, any action opens it.
   */
  public void actionPerformed(ActionEvent evt) {

    String command = evt.getActionCommand();

    if (null == listener) {
      this.browseAction();
      return;
    }

    if (null != listener.getLockObject()) {
      synchronized (listener.getLockObject()) {
        if (this.isShowing()) {
          if (command.equals(ACTION_BROWSE)) {
            this.browseAction();
          }
        }
      }
    }
    else {

      this.browseAction();

    }
  }

  private void browseAction() {

    File file = null;
    // The chooser is built with "." and its selection mode follows isFileSpecify.
    CFileChooser dlg = new CFileChooser(".");

    int mode = JFileChooser.FILES_AND_DIRECTORIES;
    if (!isFileSpecify) {
      mode = JFileChooser.DIRECTORIES_ONLY;
    }
    dlg.setFileSelectionMode(mode);

    String path = "";
    int state = dlg.showOpenDialog(this);

    // Cancel leaves the field untouched; an approved choice replaces the text with its canonical
    // path, or with an empty string if resolving it throws IOException.
    if (state == JFileChooser.APPROVE_OPTION) {
      file = dlg.getSelectedFile();
      if (file != null) {
        try {
          path = file.getCanonicalPath();
        }
        catch (IOException ex) {
          path = "";
        }
        this.inputField.setText(path);
      }
    }
  }

  /**
   * Throws a bare Exception with no dialog in file mode. An empty field, or any text under an
   * applet boot, is returned unchecked; otherwise non-ASCII text, a missing path and a
   * non-directory path each show an error dialog and then throw.
   */
  public String getInputDirectory() throws Exception {

    if (this.isFileSpecify) {
      throw new Exception();
    }

    String dir = this.inputField.getText();
    if (null == dir) {
      dir = "";
    }
    if (!ConmanCommon.isAppletBoot() && dir.length() > 0) {
      if (!StringTools.isStringCheckAscii(dir)) {
        MessageDialog.displayError(this, "NOT_FULL_SIZE");
        throw new Exception();
      }
      File file = new File(dir);
      if (!file.exists()) {
        MessageDialog.displayError(this, "DIRDIALOG_NOT_DIRECTORY");
        throw new Exception();
      }
      else if (!file.isDirectory()) {
        MessageDialog.displayError(this, "DIRDIALOG_NOT_DIRECTORY");
        throw new Exception();
      }
    }
    return dir;
  }

  /**
   * Mirrors getInputDirectory for file mode, except that existence and regular-file checks run
   * only when isToBoot is true; the ASCII check runs either way.
   */
  public String getInputFile(boolean isToBoot) throws Exception {

    if (!this.isFileSpecify) {
      throw new Exception();
    }

    String dir = this.inputField.getText();
    if (null == dir) {
      dir = "";
    }
    if (!ConmanCommon.isAppletBoot() && dir.length() > 0) {
      if (!StringTools.isStringCheckAscii(dir)) {
        MessageDialog.displayError(this, "NOT_FULL_SIZE");
        throw new Exception();
      }

      if (isToBoot) {
        File file = new File(dir);
        if (!file.exists()) {
          MessageDialog.displayError(this, "DIRDIALOG_NOT_FILE");
          throw new Exception();
        }
        else if (!file.isFile()) {
          MessageDialog.displayError(this, "DIRDIALOG_NOT_FILE");
          throw new Exception();
        }
      }
    }
    return dir;
  }

  /**
   * Unlike setEnabled, disabling here also clears the text and leaves this panel's own enabled
   * flag untouched; isEnabled still reports false because it reads the text field.
   */
  public void setPanelEnabled(boolean enabled) {
    if (!enabled) {
      this.inputField.setText("");
    }

    this.inputField.setEnabled(enabled);
    this.browseButton.setEnabled(enabled);
  }

  public void setText(String text) {
    this.inputField.setText(text);
  }

  /**
   * テキストを取得します。
   *
   * @return String
   * @see javax.swing.text.JTextComponent#getText()
   */
  public String getText() {
    return this.inputField.getText();
  }

  /**
   * 使用可否を設定します。
   *
   * @param enabled boolean
   */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);

    this.inputField.setEnabled(enabled);
    this.browseButton.setEnabled(enabled);
  }

  /**
   * 使用可否を取得します。
   *
   * @return boolean
   */
  public boolean isEnabled() {

    // Follows the text field rather than this panel, so it reflects both setEnabled and
    // setPanelEnabled.
    return this.inputField.isEnabled();
  }
}
