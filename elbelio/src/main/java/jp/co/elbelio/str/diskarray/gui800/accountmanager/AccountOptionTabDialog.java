/*
 * Shows the account options for one unit in a dialog with three regions: a header naming the unit,
 * a tabbed centre holding one panel per option, and a Close button. The constructor does all of
 * the layout, so every tab is built, laid out and reset from the unit before the caller shows the
 * dialog. The dialog is also a LockListener: the object it hands out from getLockObject is the
 * same monitor the Close handler holds while disposing the dialog.
 */
package jp.co.elbelio.str.diskarray.gui800.accountmanager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTabbedPane;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.LockListener;

public class AccountOptionTabDialog extends CDialog implements LockListener {

    /**
     * 親フレーム
     */
    private UnitDetailFrameBase uframe;

    private DFUnit dfu;

    /**
     * Shared monitor, returned by getLockObject and held by the Close handler around cdispose.
     */
    private Object syncObject = new Object();

    private static final int DIALOG_SIZE_WIDTH = 792;
    private static final int DIALOG_SIZE_HEIGHT = 573;
    private static final String DIALOG_TITLE = "Account Options";

    /**
     * Slots in tab order; createTabPanel fills the first two and skips any slot left null, so the
     * tab count equals the filled slots whose panel supports the unit's mode.
     */
    private AccountOptionBasePanel[] tabPanels = { null, null, null };


    /**
     * このクラスのオブジェクトを構築します.
     * @param uframe 親フレーム
     */
    public AccountOptionTabDialog(UnitDetailFrameBase uframe, DFUnit dfu){
        super(uframe, true);
        this.uframe = uframe;
        this.dfu = dfu;
        layoutInit();
    }

    private void layoutInit() {
        setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
        setTitle(DIALOG_TITLE);

        // コンテンツ・ペインの取得
        Container cp = getContentPane();
        // Layout指定
        cp.setLayout(new BorderLayout(10, 5));

        // ヘッダパネルの生成・追加
        cp.add(createHeaderPanel(), BorderLayout.NORTH);
        // タブパネルの追加
        cp.add(createTabPanel(), BorderLayout.CENTER);
        // ボタンパネルの追加
        cp.add(createButtonPanel(), BorderLayout.SOUTH);

    }

    /**
     * ヘッダパネルを作成します.
     * @return ヘッダパネル
     */
    private JPanel createHeaderPanel() {
        JPanel headerPanel = new JPanel(new GridBagLayout());

        CLabel nameLabel = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_SYS"));
        JTextField nameField = new CTextField(20);

        headerPanel.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 2), 0, 0));
        // weightx 1.0 with HORIZONTAL fill lets the field take all spare width while the label
        // keeps its preferred size.
        headerPanel.add(nameField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 2, 0, 4), 0, 0));

        String arrayName = dfu.getName();

        // Disabled so the unit name can be seen but not edited; the text is read from the unit
        // once, at construction.
        nameField.setEnabled(false);
        nameField.setText(arrayName);

        return headerPanel;
    }

    /**
     * タブパネルを作成します.
     * @return タブパネル
     */
    private CTabbedPane createTabPanel() {

        // 各パネルの生成
        tabPanels[0] = new AccountOptionBannerPanel(this, dfu);
        tabPanels[1] = new AccountOptionSessionTimeoutPanel(this, dfu);

        // タブパネルの生成
        CTabbedPane tab = new CTabbedPane();
        // タブパネルへタブの追加
        for (int i = 0; i < tabPanels.length; i++) {
            // A panel is added only if it supports the unit's current mode; layoutInit and then
            // reset run right after it is added, so each shown tab is laid out once and filled
            // with the unit's values.
            if (tabPanels[i] != null && tabPanels[i].isSupport(dfu.getConmanMode())) {
                tab.add(tabPanels[i].getTabTitle(), tabPanels[i]);
                tabPanels[i].layoutInit();
                tabPanels[i].reset();
            }
        }
        return tab;
    }

    /**
     * ボタンパネルを作成します.
     * @return ボタンパネル
     */
    private JPanel createButtonPanel() {
        //CLOSEボタンの設定
        JButton closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
        closeButton.setActionCommand("CLOSE");
        // ActionListener差し込み
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                //画面を閉じる
                synchronized (syncObject) {
                    cdispose();
                }
            }
        });
        //ボタンパネルの作成
        JPanel panel = new JPanel();
        panel.add(closeButton);

        return panel;
    }

    @Override
    public Object getLockObject() {
        return syncObject;
    }

}
