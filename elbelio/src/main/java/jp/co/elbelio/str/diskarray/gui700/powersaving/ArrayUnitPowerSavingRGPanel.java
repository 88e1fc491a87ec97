/*
 * Hosts the RAID group list panel in a titled frame with Refresh, LU information, Spin Down and
 * Spin Up buttons. layoutInit creates the list and the buttons and registers this panel as the
 * list's listener, so it must run before reset or resetButtons. When the selection changes, every
 * button's enabled state is recomputed; a right-click opens a popup built from the current
 * selection. Refresh re-reads all unit information behind a wait dialog, then reloads the list and
 * the buttons.
 */
package jp.co.elbelio.str.diskarray.gui700.powersaving;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class ArrayUnitPowerSavingRGPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener{

	/**
	 * Created in layoutInit and null until then.
	 */
	private ArrayUnitListPowerSavingRGPanel powerSavingRGPanel;
    private CButton refreshButton;
    private CButton luInfoButton;
    private CButton spinDownButton;
    private CButton spinUpButton;

    private static final String ACTION_REFRESH      = "ACT_REFRESH";
    private static final String ACTION_LUINFO       = "ACT_LOGICAL_UNIT_INFORMATION";
    private static final String ACTION_SPINDOWN     = "ACT_SPIN_DOWN";
    private static final String ACTION_SPINUP       = "ACT_SPIN_UP";

    /**
     * Only the Refresh handler locks this object, so refresh runs on one click at a time.
     */
    private Object syncObject = new Object();

    public ArrayUnitPowerSavingRGPanel(ArrayUnitPanelBase panelBase) {
        super(panelBase);
    }

    /**
    * 画面の初期化処理を行う
    */
    public void layoutInit() {
        setLayout(new GridBagLayout());
        setBackground(Color.white);

        powerSavingRGPanel = new ArrayUnitListPowerSavingRGPanel(dfUnit);
        this.add(getTitledPanel(powerSavingRGPanel, DiskArrayUtility.getLabelStr("POWER_SAVING_RG_UNIT_TITLE"),createButtonPanel()), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        powerSavingRGPanel.setListPanelListener(this);
    }

    private JPanel createButtonPanel() {
        JPanel panel=null;
        FlowLayout buttonLayout=null;

        // ボタンを配置するためのパネルを作成する。
        if (ConmanMode.isIrix()) {
            // In Irix mode the buttons sit 2 pixels apart horizontally and 5 vertically; otherwise
            // FlowLayout's default gaps of 5 apply.
            buttonLayout = new FlowLayout(FlowLayout.RIGHT, 2, 5);
        } else {
            buttonLayout = new FlowLayout(FlowLayout.RIGHT);
        }
        panel = new JPanel(buttonLayout);

        // リフレッシュ ボタン
        refreshButton = new CButton(DiskArrayUtility.getLabelStr("POWER_SAVING_RG_BUTTON_REFRESH"));
        refreshButton.setActionCommand(ACTION_REFRESH);
        refreshButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                synchronized (syncObject) {
                    refreshAction();
                }
            }
        });

        panel.add(refreshButton);
        // Empty panels that share the button layout act as spacers between button groups.
        JPanel space1 = new JPanel(buttonLayout);
        panel.add(space1);

        luInfoButton = new CButton(DiskArrayUtility.getLabelStr("POWER_SAVING_RG_BUTTON_LU_INFO"));
        luInfoButton.setActionCommand(ACTION_LUINFO);
        // The LU information and spin buttons take their behaviour from actions bound to the
        // unit's mode, and resetButtons asks each of them to recompute its enabled state.
        luInfoButton.setCAction(new PowerSavingLUInfoReferAction(arrayUnitPanel, dfUnit) ,dfUnit.getConmanMode());
        panel.add(luInfoButton);

        JPanel space2 = new JPanel(buttonLayout);
        panel.add(space2);

        // 0:スピンダウン
        spinDownButton= new CButton(DiskArrayUtility.getLabelStr("POWER_SAVING_RG_BUTTON_SPIN_DOWN"));
        spinDownButton.setActionCommand(ACTION_SPINDOWN);
        spinDownButton.setCAction(
            new PowerSavingSpinDownUpAction(arrayUnitPanel, dfUnit, 0),
            dfUnit.getConmanMode());
        panel.add(spinDownButton);

        // 1:スピンアップ
        spinUpButton= new CButton(DiskArrayUtility.getLabelStr("POWER_SAVING_RG_BUTTON_SPIN_UP"));
        spinUpButton.setActionCommand(ACTION_SPINUP);
        spinUpButton.setCAction(
                new PowerSavingSpinDownUpAction(arrayUnitPanel, dfUnit, 1),
                dfUnit.getConmanMode());
        panel.add(spinUpButton);

        return panel;
    }

    private void refreshAction() {
        UnitDetailFrameBase parent = arrayUnitPanel.getUnitDetailFrame();

        // A wait dialog stays up while all unit information is fetched again. On failure it is
        // closed before the error is shown, the frame's errorClose is called, and the method
        // returns without reset, so the table keeps its old rows.
        MessageDialog msgDlg = MessageDialog.waitStart2(parent);
        try {
            dfUnit.regetAllInfo();
        } catch (DiskArrayException e) {
            msgDlg.waitStop();
            MessageDialog.display(parent, e);
            parent.errorClose(parent, "ERROR_CLOSE_GET");
            return;
        }
        msgDlg.waitStop();
        // The list and buttons are reset only after a successful fetch.
        reset();
    }

    /**
     * リストデータが更新された時に呼び出されるメソッド
     */
    @Override
    public void reset() {
        // The list's reload is queued on the event thread, so resetButtons below can run before
        // the table has been refilled.
        powerSavingRGPanel.reset();
        resetButtons();
    }

    /**
     * ボタンの活性状態を更新します。
     */
    public void resetButtons() {
        resetRefreshButton();
        luInfoButton.resetEnabled();
        spinDownButton.resetEnabled();
        spinUpButton.resetEnabled();
    }

    /**
     * リフレッシュボタンの活性状態を設定する。
     */
    private void resetRefreshButton() {
        // Refresh is disabled only when account management is on and the permission check fails;
        // in every other case it is enabled.
        if(dfUnit.isEnableAccountManager()) {
            if(!dfUnit.checkPermission(AccountPermissionCheck.PM_MAIN_CT_BT_POWERSAVING_RG_REFRESH)) {
                refreshButton.setEnabled(false);
                return;
            }
        }
        refreshButton.setEnabled(true);
    }

    /**
     * 選択中のオブジェクトを返します
     */
    public DFViewObj getSelectedObject() {
        return powerSavingRGPanel.getSelectedObject();
    }

    /**
     * パネル内の選択をすべて解除します
     */
    public void clearSelection() {
        powerSavingRGPanel.clearSelection();
    }

    /**
     * 選択行が切り替わった際の通知
     */
    public void listItemSelectChanged(JPanel panel) {
        resetButtons();
    }

    /**
     * Focus changes on the list need no action here.
     */
    public void listFocused(JPanel panel) {
    }
    
    /**
     * リスト上で右クリックが選択された時に呼び出されるメソッド
     */
    public void showingPopupMenu(JPanel panel, Point p, DFViewObj obj){
        // The obj argument is not used; the popup is built from the panel's current selection
        // instead.
        DFViewObj viewObj = getSelectedObject();
        // A null selection fails the instanceof test, so no menu appears when nothing is selected
        // or when the event comes from another panel.
        if( !(panel instanceof ArrayUnitListPowerSavingRGPanel) ||
            !(viewObj instanceof DFViewObjPowerSavingRG )){
            return;
        }
        
        JPopupMenu menu = ((DFViewObjPowerSavingRG)viewObj).getPopupMenu(
                arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
        // The menu opens at the click point, in coordinates relative to the list panel.
        menu.show(panel, p.x, p.y);
    }

    /**
     * 指定されたオブジェクトを選択します。
     */
    public void selectObject(DFViewObj viewObj) {
        // View objects of any other kind are ignored.
        if( viewObj instanceof DFViewObjPowerSavingRG){
            powerSavingRGPanel.selectRG( ((DFViewObjPowerSavingRG)viewObj).getRGNos() );
        }
    }
}
