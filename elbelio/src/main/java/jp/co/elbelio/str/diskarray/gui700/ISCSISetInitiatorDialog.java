/*
 * Modal dialog that adds an iSCSI initiator to one target of a port, or changes an existing
 * initiator entry, editing the passed DFiSCSIInitiatorPortInfo in place. The constructor that
 * takes a table index opens in change mode and prefills that entry; the other opens in add mode
 * with index -1. The iSCSI name combo lists logged-in names not yet assigned and also accepts
 * typed text. OK validates both names, then addCheckParam or modifyCheckParam checks for
 * duplicates, may ask for confirmation through checkWarning, and closes; callers read isNormalEnd
 * afterwards to learn whether OK succeeded.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInfo;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorPortInfo;
import jp.co.elbelio.str.diskarray.DFiSCSILoginInitiatorPortInfo;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LoginInitiatorObject;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

public class ISCSISetInitiatorDialog extends CDialog implements ActionListener {
    /**
     * Length bounds used by the checks: at most 32 for the optional initiator name, exactly 20 for
     * an eui. name, and 5 to 223 for an iqn. name.
     */
    public static final int ISCSI_INITIATOR_INITIATOR_NAME_MAX_LEN = 32;
    public static final int ISCSI_INITIATOR_ISCSI_NAME_EUI_LEN = 20;
    public static final int ISCSI_INITIATOR_ISCSI_NAME_IQN_MAX_LEN = 223;
    public static final int ISCSI_INITIATOR_ISCSI_NAME_IQN_MIN_LEN = 5;

    private JTextField portField;
    private JTextField targetField;
    private JTextField iniNameField;
    private JComboBox iscsiNameField;

    private JButton okButton;
    private JButton cancelButton;

    // コンボボックスの内容
    private class iscsiNameComboBoxItem{
        private String iscsiName;

        public iscsiNameComboBoxItem(String iscsiName){
            this.iscsiName = iscsiName;
        }

        public String toString(){
            return iscsiName;
        }

        /**
         * Equality by displayed text lets setSelectedItem with a fresh item match an entry already
         * in the combo list, as the change-mode prefill does.
         */
        public boolean equals(Object other){
            if(!(other instanceof iscsiNameComboBoxItem)){
                return false;
            }
            return ((iscsiNameComboBoxItem)other).toString().equals(iscsiName);
        }
    }

    private final String ACTION_OK = "OK";
    private final String ACTION_CANCEL = "CANCEL";

    private DFUnit dfu;

    /**
     * Both come from the caller: add and change modify the entries of initiatorPortInfo directly,
     * and loginPortInfo supplies the candidate iSCSI names.
     */
    private DFiSCSIInitiatorPortInfo initiatorPortInfo;
    private DFiSCSILoginInitiatorPortInfo loginPortInfo;

    private int ctl_no;
    private int port_no;

    private int tg_no;
    /**
     * Row of the entry being edited; -1 in add mode until addCheckParam finds an existing entry
     * with the same iSCSI name and stores its index here for checkWarning.
     */
    private int table_index;

    private String[] iscsiName;

    private int mode;
    /**
     * Set only after OK passes every check; Cancel leaves it false.
     */
    private boolean normalEnd;
    /**
     * Lock held around OK and Cancel handling so the two button paths run one at a time.
     */
    private Object syncObject = new Object();

    public static final int MODE_ADD = 1;
    public static final int MODE_CHG = 2;

    /**
     * Change-mode constructor: index selects the entry in initiatorPortInfo that the dialog
     * prefills and rewrites.
     */
    public ISCSISetInitiatorDialog(Dialog parent, DFUnit dfu,
                                   DFiSCSIInitiatorPortInfo iniInfo, DFiSCSILoginInitiatorPortInfo logiInfo,
                                   int ctl_no, int port_no, int tg_no, int index, String[] iscsiName) {
        super(parent,true);
        this.dfu = dfu;
        initiatorPortInfo = iniInfo;
        loginPortInfo = logiInfo;
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.tg_no = tg_no;
        table_index = index;
        this.iscsiName = iscsiName;
        mode = MODE_CHG;
        normalEnd = false;
        layoutInit();
    }

    /**
     * Add-mode constructor: no entry is selected, so table_index starts at -1.
     */
    public ISCSISetInitiatorDialog(Dialog parent, DFUnit dfu, DFiSCSIInitiatorPortInfo iniInfo, DFiSCSILoginInitiatorPortInfo logiInfo,
                                   int ctl_no, int port_no, int tg_no, String[] iscsiName){
        super(parent, true);
        this.dfu = dfu;
        initiatorPortInfo = iniInfo;
        loginPortInfo = logiInfo;
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.tg_no = tg_no;
        table_index = -1;
        this.iscsiName = iscsiName;
        mode = MODE_ADD;
        normalEnd = false;
        layoutInit();
    }

    /**
     * Each field gets its own GridBag panel so it stretches horizontally, with a white background
     * when editable and light gray when read-only.
     */
    private JPanel createFieldPanel(JComponent elem, boolean isEdit) {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        elem.setBackground(isEdit ? Color.white : Color.lightGray);
        panel.add(elem,
                new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1, 1,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
        return panel;
    }

    public boolean isNormalEnd() {
        return normalEnd;
    }

    /**
     * The fields are filled, and the change-mode entry is preselected, before the item listener is
     * added at the end, so this setup does not trigger iscsiNameSelChanged.
     */
    private void layoutInit() {
        setSize(420, 200);
        setTitle("Initiator");
        Container cPane = getContentPane();
        cPane.setLayout(new GridBagLayout());
        
        portField = new CTextField();
        portField.setEditable(false);
        JPanel portPanel = createFieldPanel(portField, false);

        targetField = new CTextField();
        targetField.setEditable(false);
        JPanel tgNamePanel = createFieldPanel(targetField, false);

        iniNameField = new CTextField();
        iniNameField.setEditable(true);
        JPanel iniNamePanel = createFieldPanel(iniNameField, true);

        iscsiNameField = new CComboBox();
        iscsiNameField.setEditable(true);
        // Fills the combo with candidate names and passes null so it starts with no selection.
        setupLoginList(null);
        JPanel iscsiNamePanel = createFieldPanel(iscsiNameField, true);

        String lbl[] = { DiskArrayUtility.getLabelStr("TG_INIPANEL_PORT"), 
        		         DiskArrayUtility.getLabelStr("TG_INIPANEL_TARGET"), 
        		         DiskArrayUtility.getLabelStr("TG_INIPANEL_ININAME"),
        		         DiskArrayUtility.getLabelStr("TG_INIPANEL_ISCSINAME") };
        Component comp[] = {portPanel, tgNamePanel, iniNamePanel, iscsiNamePanel};
        // Grid width 0 is GridBagConstraints.REMAINDER, so the label/field table spans the whole
        // row and takes the vertical weight, while the button row below has weighty 0.
        cPane.add(new MakeTablePanel().makeTable(lbl, comp, -1, false),
                new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1,
                                       GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        // ＯＫ、キャンセル・ボタン
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        okButton.addActionListener(this);

        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayout(1, 2, 10, 10));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        JPanel subPanel = new JPanel();
        subPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        subPanel.add(buttonPanel);

        cPane.add(subPanel, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1, 0, 
                                                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // テキスト、コンボボックスへの値設定

        // ターゲット名とポート表示
        portField.setText(DiskArrayUtility.getPortString(ctl_no,port_no));
        targetField.setText(dfu.getTargetName(ctl_no, port_no, tg_no,true));

        // すでに値が入っている場合(編集等）
        if(table_index != -1){
            // In change mode only, the stored names of the edited entry are copied into the
            // fields.
            DFiSCSIInitiatorInfo initiator = initiatorPortInfo.getInitiator(table_index);
            // Wrapping the stored name as an item lets the equality test pick the matching list
            // entry when that name is listed.
            iscsiNameField.setSelectedItem(new iscsiNameComboBoxItem(initiator.getiSCSIName()));
            iniNameField.setText(initiator.getInitiatorName());
        }

        iscsiNameField.addItemListener(new ItemListener() {
            // コンボボックスの値が更新されたら呼び出される (SELECTED or DESELECTED)
            public void itemStateChanged(ItemEvent e) {
                // DESELECTED events from the same change are ignored, so each new value is handled
                // once.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                   iscsiNameSelChanged();
                }
            }
        });
    }

    // コンボボックスの変更を受け付ける
    private void iscsiNameSelChanged() {
        // A list pick arrives as an iscsiNameComboBoxItem and typed text as a String; in both
        // cases the method only logs the name and where it came from.
        Object selectedItem = iscsiNameField.getSelectedItem();

        boolean fireUPDATE = false; // 選択肢で項目選択か手入力かの区別
        String iscsiName = "";

        if (null != selectedItem) {
            if( selectedItem instanceof iscsiNameComboBoxItem ){
                iscsiName = ((iscsiNameComboBoxItem)selectedItem).toString();
                DiskArrayUtility.putAppLog("[ISCSISetInitiatorDialog] iscsiNameSelChanged. Select Changed.");
                fireUPDATE = true;
            }

            if ( selectedItem instanceof String ) {
                iscsiName = (String)selectedItem;
                DiskArrayUtility.putAppLog("[ISCSISetInitiatorDialog] iscsiNameSelChanged. Direct Input.");
            }
        }

        DiskArrayUtility.putAppLog("[ISCSISetInitiatorDialog] iSCSI Name:" + iscsiName);

        if (fireUPDATE == false) {
            DiskArrayUtility.putAppLog("[ISCSISetInitiatorDialog] name has not updated.");
            return;
        }
    }

    // ログイン中で未割り当てのiSCSI名をコンボボックスに追加する
    private void setupLoginList(Object selection) {
        // loginPortInfo does the filtering, using the current entries, the target number and the
        // iscsiName array; each result becomes one list item.
        LoginInitiatorObject[] list = loginPortInfo.getListNotAssignediSCSIName(dfu, initiatorPortInfo, tg_no, iscsiName);

        for (int i = 0; i < list.length; i++) {
            iscsiNameField.addItem(new iscsiNameComboBoxItem(list[i].getISCSIName()));
        }

        iscsiNameField.setSelectedItem(selection);
    }

    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();

        // OKボタンかキャンセルボタン
        if (command.equals(ACTION_OK)) {
            // Holding syncObject keeps OK and Cancel handling from overlapping.
            synchronized (syncObject) {
                // ダイアログが閉じている時は操作させない
                if (!isVisible())
                    return;
                okAction();
            }
        } else if (command.equals(ACTION_CANCEL)) {
            synchronized (syncObject) {
                cancelAction();
            }
        }
    }

    // OK ボタン
    private void okAction() {
        DiskArrayUtility.putAppLog("Information : okAction() Start");
        // The name is trimmed, so surrounding spaces are dropped and a blank entry counts as
        // empty, which iniNameCheck accepts.
        String iniName = iniNameField.getText().trim();

        if (! iniNameCheck(iniName)) {
            MessageDialog.displayError(this, "INITIATOR_NAME_INVALID");
            DiskArrayUtility.putAppLog("Information : okAction() Error Exit");
            return;
        }

        // The editable combo returns a list item when one was picked and a String when text was
        // typed; a null selection leaves the name empty, which iscsiNameCheck rejects on every
        // path.
        Object selectedItem = iscsiNameField.getSelectedItem();;
        String iscsiName = "";

        if (null != selectedItem) {
            if ( selectedItem instanceof iscsiNameComboBoxItem ) {
                iscsiName = ((iscsiNameComboBoxItem)selectedItem).toString();
            }

            if( selectedItem instanceof String ) {
                iscsiName = (String)selectedItem;
            }
        }

        if (! iscsiNameCheck(iscsiName)) {
            MessageDialog.displayError(this, "INITIATOR_ISCSI_INVALID");
            DiskArrayUtility.putAppLog("Information : okAction() Error Exit");
            return;
        }

        boolean accepted = false;
        if (mode == MODE_ADD) {
            accepted = addCheckParam(iniName, iscsiName);
        } else {
            accepted = modifyCheckParam(iniName, iscsiName);
        }

        // A failed duplicate check has already shown its own message or confirmation, so the
        // dialog just stays open.
        if(accepted == false)
            return;

        // 正常終了
        normalEnd = true;
        // normalEnd is set before disposal so the caller of the modal dialog sees it once control
        // returns.
        cdispose();
        DiskArrayUtility.putAppLog("Information : okAction() Normal Exit");
    }

    // イニシエータ名長チェック
    private boolean iniNameCheck(String iniName) {
        // An empty initiator name skips every check and is accepted; any other name must be 1 to
        // 32 characters, single-byte, and free of the listed punctuation.
        if (iniName.length() > 0) {
        	if (! StringTools.lengthCheck(iniName, 1, ISCSI_INITIATOR_INITIATOR_NAME_MAX_LEN)) {
            	DiskArrayUtility.putAppLog("Error : iniName, over range string length");
            	return false;
            }

            if (StringTools.isMultiByteContained(iniName)) {
            	DiskArrayUtility.putAppLog("Error : iniName, using multi byte char");
            	return false;
            }

            if (StringTools.checkCharsInString(iniName, "\"*,/:;<>?\\`|")) {
            	DiskArrayUtility.putAppLog("Error : iniName, using invalid char");
            	return false;
            }
        }

        return true;
    }

    // ISCSI名長チェック
    private boolean iscsiNameCheck(String iscsiName) {
        if (StringTools.isMultiByteContained(iscsiName)) {
        	DiskArrayUtility.putAppLog("Error : iniiSCSIName, using multi byte char");
        	return false;
        }

    	if (!StringTools.isAlphanumerics(iscsiName, DiskArrayUtility.ISCSI_NAME_SUPPORT_CHARS)) {
        	DiskArrayUtility.putAppLog("Error : iniiSCSIName, using invalid char");
        	return false;
        }

        // The prefix is matched case-insensitively. An eui. name must be exactly 20 characters,
        // e.g. eui. plus 16 more; an iqn. name is held to the 5 to 223 bounds; any other prefix,
        // including a name shorter than four characters, is rejected.
        if (iscsiName.regionMatches(true, 0, "eui.", 0, 4)) {
        	if (iscsiName.length() != ISCSI_INITIATOR_ISCSI_NAME_EUI_LEN) {
            	DiskArrayUtility.putAppLog("Error : iniiSCSIName, over range string length (eui)");
            	return false;
        	}
        } else if (iscsiName.regionMatches(true, 0, "iqn.", 0, 4)) {
            if (!StringTools.lengthCheck(iscsiName, ISCSI_INITIATOR_ISCSI_NAME_IQN_MIN_LEN, ISCSI_INITIATOR_ISCSI_NAME_IQN_MAX_LEN)) {
            	DiskArrayUtility.putAppLog("Error : iniiSCSIName, over range string length (iqn)");
            	return false;
            }
        } else {
        	DiskArrayUtility.putAppLog("Error : iniiSCSIName, invalid prefix");
        	return false;
        }

        return true;
    }

    /**
     * Add-mode rules, keyed on whether the iSCSI name and the initiator name already exist in
     * initiatorPortInfo; an empty initiator name is never looked up, so it counts as not found. A
     * new iSCSI name becomes a fresh entry unless its initiator name is taken, while an existing
     * iSCSI name gets this target added to its entry unless the entry already has it.
     */
    private boolean addCheckParam(String iniName, String iscsiName) {
        int iscsiNameIndex = initiatorPortInfo.findiSCSIName(dfu, iscsiName);
        int iniNameIndex = -1;

        if (iniName.length() != 0) {
            iniNameIndex = initiatorPortInfo.findInitiatorName(dfu, iniName);
        }

        // iscsiNameIndexが-1なら新規に追加
        // iscsiNameIndexが-1以外ならIScsiNameを持っている
        if (iscsiNameIndex == -1) {
            if (iniNameIndex != -1) {
                 MessageDialog.displayError(this, "INITIATOR_NAME_SAME");
                 return false;
             }
            initiatorPortInfo.addInitiator(dfu, iniName, iscsiName, tg_no);
        } else {
            // These are the per-target flags of the entry that owns the iSCSI name, indexed by
            // target number; true at tg_no means this target already has it.
            boolean[] tmpTgNo = initiatorPortInfo.getInitiator(iscsiNameIndex).getTargetNo(dfu);

            if (iniNameIndex == -1) {
                boolean res = (tmpTgNo[tg_no]) ? false:true;

                if(! res) {
                    MessageDialog.displayError(this, "INITIATOR_ISCSI_ALREADY_ASSIGNED");// 同じISCSI名を追加しようとしている
                    return false;
                }

                // Recorded so that checkWarning, which works on table_index, rewrites this
                // existing entry.
                table_index = iscsiNameIndex;

                boolean iniNameChFlag = false;

                // Example: the existing entry is named A and the field holds B or is empty, so the
                // entry is renamed through checkWarning, which in add mode always asks first.
                if(! initiatorPortInfo.getInitiator(iscsiNameIndex).getInitiatorName().equals(iniName))
                    iniNameChFlag = true;

                if (iniNameChFlag) {
                    return checkWarning(iniName, iscsiName);
                }

                DFiSCSIInitiatorInfo initiator = initiatorPortInfo.getInitiator(iscsiNameIndex);
                // With the names unchanged, the entry only gets control flag 3 and the target.
                initiator.setCtrlFlag(3);
                initiator.setTargetNo(tg_no);
            } else {
                // The initiator name was found too, so it must belong to the same entry as the
                // iSCSI name; otherwise a different initiator already uses the name.
                boolean flag = (initiatorPortInfo.getInitiator(iniNameIndex).getiSCSIName().equals(iscsiName)) ? true : false;

                if (flag == false) {
                     MessageDialog.displayError(this, "INITIATOR_NAME_SAME");// 同じ名前のイニシエータがいる
                     return false;
                }
                flag = (tmpTgNo[tg_no]) ? false:true;

                if (flag == false) {
                     MessageDialog.displayError(this, "INITIATOR_ISCSI_ALREADY_ASSIGNED");//同じISCSI名を追加しようとしている
                     return false;
                }

                DFiSCSIInitiatorInfo initiator = initiatorPortInfo.getInitiator(iniNameIndex);
                initiator.setCtrlFlag(3);
                initiator.setTargetNo(tg_no);
            }
        }

        return true;
    }
    /**
     * Change-mode rules for the entry at table_index. Keeping both names returns true without
     * touching the entry. A new initiator name must not be used by any entry, and a new iSCSI name
     * must not exist in any entry; accepted changes are written by checkWarning.
     */
    private boolean modifyCheckParam(String iniName, String iscsiName) {
        boolean sameIniName;

        if (initiatorPortInfo.getInitiator(table_index).getiSCSIName().equals(iscsiName)) {
            if (initiatorPortInfo.getInitiator(table_index).getInitiatorName().equals(iniName))
                return true;

            int iniNameIndex = -1;

            if (iniName.length() != 0) {
                iniNameIndex = initiatorPortInfo.findInitiatorName(dfu, iniName);
            }

            if (iniNameIndex == -1) {
                return checkWarning(iniName, iscsiName);
            } else {
                MessageDialog.displayError(this, "INITIATOR_NAME_SAME");// 同じ名前のイニシエータがいる
                return false;
            }
        } else {
            if (initiatorPortInfo.findiSCSIName(dfu, iscsiName) == -1) {
                // When the iSCSI name is new but the initiator name is unchanged, no uniqueness
                // lookup for the initiator name is needed.
                sameIniName = (initiatorPortInfo.getInitiator(table_index).getInitiatorName().equals(iniName)) ? true : false;

                if (sameIniName) {
                    return checkWarning(iniName, iscsiName);
                }

                int iniNameIndex = -1;

                if (iniName.length() != 0) {
                    iniNameIndex = initiatorPortInfo.findInitiatorName(dfu, iniName);
                }

                if (iniNameIndex == -1) {
                    return checkWarning(iniName, iscsiName);
                } else {
                    MessageDialog.displayError(this, "INITIATOR_NAME_SAME");// 同じ名前のイニシエータがいる
                    return false;
                }
            } else {
                MessageDialog.displayError(this, "INITIATOR_ISCSI_SAME");// 同じISCSI名を追加しようとしている
                return false;
            }
        }
    }

    /**
     * Change mode asks for confirmation only when the entry is also assigned to another target,
     * since the new names apply there as well; add mode always asks. A refusal returns false and
     * the dialog stays open; otherwise the entry at table_index gets control flag 3, both names
     * and the target number.
     */
    private boolean checkWarning(String iniName, String iscsiName) {
        boolean needsConfirm = false;
        if (mode == MODE_CHG)
            needsConfirm = initiatorPortInfo.getInitiator(table_index).isAssignedOtherTarget(dfu, tg_no);
        else
            needsConfirm = true;

        // needsConfirm=trueは、他のターゲットにアサインされている場合または追加時
        if (needsConfirm) {
            if (MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("INITIATOR_ISCSI_DUPLICATE")) != MessageDialog.OK_STATUS) {
                DiskArrayUtility.putAppLog("Information : okAction() Warning Exit");
                return false;
            }
        }

        DFiSCSIInitiatorInfo initiator = initiatorPortInfo.getInitiator(table_index);
        initiator.setCtrlFlag(3);
        initiator.setInitiatorName(iniName);
        initiator.setiSCSIName(iscsiName);
        initiator.setTargetNo(tg_no);

        return true;
    }

    // キャンセル・ボタン
    private void cancelAction() {
        // Closes without setting normalEnd, so isNormalEnd reports false to the caller.
        cdispose();
    }
}
