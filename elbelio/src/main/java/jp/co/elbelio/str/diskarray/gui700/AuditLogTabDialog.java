/*
 * Builds a dialog for one disk array unit with three regions: a header showing the unit's name in
 * a disabled text field, a tabbed area holding two audit-log panels, and a Close button. The
 * constructor stores the frame and unit before layoutInit assembles the regions, because the
 * header and tab panels both read the unit. Both tab panels are given this dialog and the unit.
 * The Close handler disposes the dialog while holding syncObject, and getLockObject returns that
 * same monitor.
 */
package jp.co.elbelio.str.diskarray.gui700;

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
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * 監査ログ ダイアログ<BR>
 **/
public class AuditLogTabDialog extends CDialog implements LockListener {

    private UnitDetailFrameBase uframe;
    private DFUnit dfu;
    /**
     * Monitor held by the Close handler while it disposes the dialog, and returned by
     * getLockObject.
     */
    private Object syncObject = new Object();

    private static final int DIALOG_SIZE_WIDTH  = 792;
    private static final int DIALOG_SIZE_HEIGHT = 573;
    private static final String DIALOG_TITLE = "Audit Logging";

    /**
     * Slot 0 is the log tab and slot 1 the log-output tab. createTabPanel fills both slots, and
     * any slot left null gets no tab.
     */
    private AuditLogBasePanel[] tabPanels = {
        null,    // ログ
        null,    // ログ出力
    };
    /**
     * 監査ログ ダイアログ<BR>
     * コンストラクタ<BR>
     *
     * @param uframe UnitDetailFrameBase
     * @param dfu DFUnit
     */
    public AuditLogTabDialog(UnitDetailFrameBase uframe, DFUnit dfu) {
        super(uframe, true);
        this.uframe = uframe;
        this.dfu = dfu;
        // The fields must be assigned before this call, since createHeaderPanel reads
        // dfu.getName() and createTabPanel passes dfu to both panels.
        layoutInit();
    }

    private void layoutInit(){ // {{{
        setSize(DIALOG_SIZE_WIDTH,DIALOG_SIZE_HEIGHT);
        setTitle(DIALOG_TITLE);
        Container cp = getContentPane();
        cp.setLayout(new BorderLayout(10, 5));
        cp.add(createHeaderPanel(), BorderLayout.NORTH);
        cp.add(createTabPanel(), BorderLayout.CENTER);
        cp.add(createButtonPanel(), BorderLayout.SOUTH);
    } // }}}
    private JPanel createHeaderPanel(){ // {{{
        JPanel panel = new JPanel(new GridBagLayout());
        CLabel systemLabel = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_SYS"));
        JTextField name = new CTextField(20);
        // Under applet boot the label gets a 4-pixel left inset and the field stretches
        // horizontally. Otherwise the inset is 7 pixels and the field keeps its preferred
        // 20-column width.
        if( ConmanCommon.isAppletBoot() ){
            panel.add(systemLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets( 6, 4, 0, 2), 0, 0));
            panel.add(name, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets( 6, 2, 0, 4), 0, 0));
        } else {
            panel.add(systemLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets( 6, 7, 0, 2), 0, 0));
            panel.add(name, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, 
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets( 6, 2, 0, 4), 0, 0));
        }

        String sysName = dfu.getName();
        // The field is disabled, so it only displays the unit name.
        name.setEnabled(false);
        name.setText(sysName);

        return panel;
    } // }}}
    private CTabbedPane createTabPanel(){ // {{{
        tabPanels[0] = new AuditLogAuditLogPanel(this, dfu);
        tabPanels[1] = new AuditLogOptionPanel(this, dfu);
        CTabbedPane tabPanel = new CTabbedPane();
        for(int i = 0; i < tabPanels.length; i++){
            // Each panel is added to the pane first, then gets layoutInit, then reset.
            if(tabPanels[i] != null){
                tabPanel.add(tabPanels[i].getTabTitle(), tabPanels[i]);
                tabPanels[i].layoutInit();
                tabPanels[i].reset();
            }
        }
        return tabPanel;
    } // }}}
    private JPanel createButtonPanel(){ // {{{
        JButton close = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
        close.setActionCommand("CLOSE");
        close.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                // Disposal runs inside the same monitor that getLockObject hands out.
                synchronized(syncObject){
                    cdispose(); 
                }
            }
        });
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(close);
        return buttonPanel;
    } // }}}
    public Object getLockObject(){
        return syncObject;
    }
}
