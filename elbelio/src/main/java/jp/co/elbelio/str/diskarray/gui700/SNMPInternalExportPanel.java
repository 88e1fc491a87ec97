/*
 * Builds a Swing panel where the user enters two destination paths, one for the SNMP configuration
 * file and one for the name file, and asks an SNMPExportListener to save both. The constructor
 * lays out three stacked rows: a table of the two path inputs, a pair of icon labels, and a save
 * button between two arrow images. Clicking save checks the two paths and then passes them to the
 * listener's requestSave. The click handler holds the listener's lock object while it runs, and
 * the panel also passes that lock object on through its own getLockObject.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * SNMP構成ファイルと名称ファイルの保存を行うパネルです。
 */
public class SNMPInternalExportPanel extends JPanel
    implements LockListener
{
    /*
     * Components of SNMPExportPanel.
     */
    private CInputDirectoryPanel confFilePanel;
    /**
     * Second path input, built in createFilePanel; reset and saveAction read it, so
     * createFilePanel must run before either.
     */
    private CInputDirectoryPanel nameFilePanel;
    /**
     * Created in createButtonPanel; its click handler is the only caller of saveAction.
     */
    private JButton saveButton;

    /*
     * Listener
     */
    private SNMPExportListener listener;

    /*
     * Constructor
     */
    public SNMPInternalExportPanel(SNMPExportListener listener) {
        // The listener receives every save request and supplies the lock that the click handler
        // synchronizes on.
        this.listener = listener;

        layoutInit();
    }

    /*
     * 同Panelの構成部品の初期化を行います。
     */
    private void layoutInit() {
        // Row 0 (path table) stretches horizontally with weightx 1.0, and row 2 (button) takes all
        // spare height with weighty 1.0, so the rows stay packed toward the top.
        this.setLayout(new GridBagLayout());
        this.add(createFilePanel(),
                    new GridBagConstraints
                        (0, 0, 1, 1, 1.0, 0.0,
                         GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                         new Insets(2, 2, 2, 2), 0, 0));
        this.add(createIconPanel(),
                    new GridBagConstraints
                        (0, 1, 1, 1, 0.0, 0.0,
                         GridBagConstraints.NORTH, GridBagConstraints.NONE,
                         new Insets(8, 0, 0, 0), 0, 0));
        this.add(createButtonPanel(),
                    new GridBagConstraints
                        (0, 2, 1, 1, 0.0, 1.0,
                         GridBagConstraints.NORTH, GridBagConstraints.NONE,
                         new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * 表示内容を全てクリアします。
     */
    public void reset() {
        // Clears both path fields; a save clicked right after this hits the NO_SET_FILE_P error.
        confFilePanel.setText("");
        nameFilePanel.setText("");
    }

    /*
     * 各SNMP構成ファイルの保存先を入力するTextFieldを保持したPanelを生成します。
     */
    private JPanel createFilePanel(){

        confFilePanel = new CInputDirectoryPanel(
            true, ConmanCommon.COMP_RIGHTBACKCOLOR, 0);
        nameFilePanel = new CInputDirectoryPanel(
            true, ConmanCommon.COMP_RIGHTBACKCOLOR, 0);

        // This panel is handed to each input panel as its LockListener, so they get the lock
        // object through getLockObject below.
        confFilePanel.setListner(this);
        nameFilePanel.setListner(this);

        // 表示部のMakeTablePanel生成
        MakeTablePanel jp = new MakeTablePanel();
        // The label strings match the components array by index: the first label goes with
        // confFilePanel and the second with nameFilePanel.
        String[] comments = new String[]{
            DiskArrayUtility.getLabelStr("SNMP_FILE_CONF"),
            DiskArrayUtility.getLabelStr("SNMP_FILE_NAME") };
        Component[] components = new Component[]{confFilePanel, nameFilePanel};

        return jp.makeTable(comments, components);
    }

    /*
     * 同パネルに表示されるアイコンとラベルの組み合わせを生成します。
     */
    private JPanel createIconPanel(){
        JLabel fdLabel = new CLabel(
            DiskArrayUtility.getLabelStr("SNMP_ICON_FILE"));
        fdLabel.setIcon(CIcon.getCIcon("property/FD.jpg"));
        fdLabel.setHorizontalAlignment(SwingConstants.CENTER);
        fdLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        fdLabel.setVerticalAlignment(SwingConstants.CENTER);
        fdLabel.setVerticalTextPosition(SwingConstants.TOP);

        JPanel fdPanel = new JPanel(new GridBagLayout());
        fdPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        // The internal padding of 30 and 40 makes the icon label larger than its minimum size.
        fdPanel.add(fdLabel,
                    new GridBagConstraints
                        (0, 0, 1, 1, 1.0, 1.0,
                         GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0, 0, 0, 0), 30, 40));

        JLabel svLabel = new CLabel(
            DiskArrayUtility.getLabelStr("SNMP_ICON_ARRAYUNIT"));
        svLabel.setIcon(CIcon.getCIcon("property/SV.jpg"));
        svLabel.setHorizontalAlignment(SwingConstants.CENTER);
        svLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        svLabel.setVerticalAlignment(SwingConstants.CENTER);
        svLabel.setVerticalTextPosition(SwingConstants.TOP);

        JPanel svPanel = new JPanel(new GridBagLayout());
        svPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        svPanel.add(svLabel,
                    new GridBagConstraints
                        (0, 0, 1, 1, 1.0, 1.0,
                         GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0, 0, 0, 0), 30, 40));

        // One row, two columns, 4-pixel gap; svPanel is added first, so the array-unit icon sits
        // left of the file icon.
        JPanel jp = new JPanel(new GridLayout(1, 2, 4, 0));
        jp.add(svPanel);
        jp.add(fdPanel);

        return jp;
    }

    /*
     * アイコンの下に表示されるボタンを配置したパネルを生成します。
     * 「保存」ボタン中心の構成になります。
     */
    private JPanel createButtonPanel(){
        JPanel jp = new JPanel(new GridBagLayout());
        CLabel leftArrow = new CLabel(CIcon.getCIcon("arrow1.jpg"));
        CLabel rightArrow = new CLabel(CIcon.getCIcon("arrow2.jpg"));
        saveButton = new CButton(DiskArrayUtility.getLabelStr("SNMP_SAVE"));
        saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Runs the save while holding the listener's lock object, which must not be null
                // or entering synchronized throws a NullPointerException.
                synchronized (listener.getLockObject()) {
                    saveAction();
                }
            }
        });

        jp.add(leftArrow,
               new GridBagConstraints
                   (0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.EAST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));
        jp.add(saveButton,
               new GridBagConstraints
                    (1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));
        jp.add(rightArrow,
                new GridBagConstraints
                    (2, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));

        return jp;
    }

    private void saveAction() {
        /*
         * Get file name
         */
        String confFile, nameFile;
        // If reading either path throws, the action ends with no dialog and no save request.
        try {
            confFile = confFilePanel.getInputFile(false);
            nameFile = nameFilePanel.getInputFile(false);
        } catch (Exception e) {
            return;
        }

        // The action is rejected only when both paths are empty, so one blank path still reaches
        // requestSave. For example, "a.conf" and "" is sent as-is.
        if (confFile.equals("") && nameFile.equals("")) {
            MessageDialog.displayError(this, "NO_SET_FILE_P");
            return;
        }

        // This check runs after the empty check so that two empty paths show NO_SET_FILE_P rather
        // than SNMP_SAME; identical non-empty paths such as "x" and "x" are rejected here.
        if (confFile.equals(nameFile)) {
            MessageDialog.displayError(this, "SNMP_SAME");
            return;
        }

        listener.requestSave(confFile, nameFile);
    }

    /**
     * Returns the same object the save button locks on, so code locking through this panel and the
     * save action share one monitor.
     */
    public Object getLockObject() {
        return listener.getLockObject();
    }

    /**
     * 同コンポーネントに対するリスナークラスのインターフェースです。
     */
    public interface SNMPExportListener {
        /**
         * 保存処理のリクエスト
         * @param confFile 構成ファイル出力ファイル名
         * @param nameFile 名称ファイル出力ファイル名
         */
        public void requestSave(String confFile, String nameFile);

        /**
         * このコンポーネントがロックすべきオブジェクトの取得
         */
        public Object getLockObject();
    }

}
