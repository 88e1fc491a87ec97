/*
 * Builds the logical-status view of a disk array unit: a two-row table with a logical-unit area on
 * top and, below it, a drive table next to a RAID-group panel. layoutInit must run before most
 * other methods, because it creates luPanel, rgPanel and driveTable, and several methods use them
 * without null checks. Item listeners link the panels: selecting an LU highlights its RAID group
 * and that group's drives, and selecting a RAID group highlights its LUs and drives. Popup menus
 * are built for each mouse event from an action array, filtered and enabled by the frame's current
 * mode.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * Answers ArrayViewerListener queries by delegating to the owning frame, the unit object and the
 * child panels.
 */
public class ArrayLogicalPanel extends FunctionPanel implements ArrayViewerListener {

    /**
     * Taken from the frame in layoutInit, not in the constructor, so it stays null until layout
     * runs.
     */
    private DFUnit dfu;
    private UnitDetailFrameBase uframe;
    /**
     * Created inside createDrivePanel, which layoutInit calls before it registers the LU listener
     * that uses this field.
     */
    private RaidGroupPanel rgPanel;
    private LUControllerPanel luPanel;
    private SelectedDiskDriveTable driveTable;

    /** Popup menu for Logical Unit */
    public static final int LU_POPUP = 0;
    /** Popup menu for RaidGroup */
    public static final int RG_POPUP = 1;
    /** Popup menu for Disk Drive */
    public static final int DRV_POPUP = 2;

    /** コンストラクタ */
    public ArrayLogicalPanel(UnitDetailFrameBase uframe) {
        // Only stores the frame; no components are built until layoutInit.
        this.uframe = uframe;
    }

    public void layoutInit() {

        // Layout 設定
        setLayout(new BorderLayout());

        // Get DF Object
        dfu = uframe.getDFUnit();

        // Fetched once for the initial LU panel; reset later fetches a fresh array.
        LogicalUnit[] lu = dfu.getLogicalUnits();

        MakeTablePanel mtPanel = new MakeTablePanel();
        
        // Labels pair with detailArea by index: entry 0 titles the LU area and entry 1 titles the
        // drive area.
        String tblName[] = { DiskArrayUtility.getLabelStr("LOGI_LU"),
                DiskArrayUtility.getLabelStr("LOGI_DRIVEUNIT") };

        JPanel[] detailArea = new JPanel[2];

        luPanel = new LUControllerPanel(dfu, lu, this);
        detailArea[0] = luPanel;
        // Also assigns driveTable and rgPanel as a side effect, which both listeners depend on.
        detailArea[1] = createDrivePanel();

        // 論理状態パネルと物理状態パネルの高さを半分に
        int h = detailArea[1].getPreferredSize().height;
        // Both areas get half the drive area's preferred height and keep their own widths; a 600
        // px drive area makes each 300 px.
        detailArea[0].setPreferredSize(new Dimension(detailArea[0]
                .getPreferredSize().width, h / 2));
        detailArea[1].setPreferredSize(new Dimension(detailArea[1]
                .getPreferredSize().width, h / 2));

        detailArea[0].setBackground(Color.gray);

        add(mtPanel.makeTable(tblName, detailArea));

        luPanel.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                Object obj = e.getItem();

                // Items that are not LUButtons skip the highlighting, but the menu refresh at the
                // end still runs.
                if (obj instanceof LUButton) {
                    RaidGroup selectedRG = null;
                    // On deselection selectedRG stays null, which clears the highlight in both the
                    // RAID-group panel and the drive table.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        LUButton luB = (LUButton) obj;
                        DiskArrayUtility.putAppLog("Logical Unit Selected: "
                                + luB.getLU().getNo() );
                        int rgNo = luB.getLU().getRGNo();
                        selectedRG = dfu.getRaidGroup(rgNo);
                    } else {
                        DiskArrayUtility.putAppLog("Logical Unit Deselected");
                    }
                    rgPanel.hilight(selectedRG);
                    if (null == selectedRG)
                        driveTable.hilight((RaidGroup[]) null);
                    else {
                        // driveTable.hilight takes an array, so the single group is wrapped in a
                        // one-element array.
                        RaidGroup[] sel = new RaidGroup[1];
                        sel[0] = selectedRG;
                        driveTable.hilight(sel);
                    }
                    // The LU panel's own group highlight is cleared, the mirror of
                    // rgPanel.hilight(null) in the RAID-group listener.
                    luPanel.hilight(null);
                }

                uframe.refreshMenu();
            }
        });
    }

    private JPanel createDrivePanel() {

        JPanel drivePanel = new JPanel();
        GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gbCons = new GridBagConstraints();
        drivePanel.setLayout(gbLayout);

        driveTable = new SelectedDiskDriveTable(dfu);
        driveTable.reset();

        // for Disk Driver Chassis Detail Area
        JPanel spanel = new JPanel();
        spanel.setLayout(new BorderLayout());
        spanel.setPreferredSize(driveTable.getPreferredSize());
        CScrollPane sp = new CScrollPane(driveTable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        
        // スクロールバーの位置を一番下にする
        JScrollBar scrollBar = sp.getVerticalScrollBar();
        // Moves the vertical scroll bar to its maximum so the view starts at the bottom of the
        // drive table.
        scrollBar.setValue(scrollBar.getMaximum());
        scrollBar.setValue(scrollBar.getMaximum());

        spanel.add(sp);

        JPanel panel2 = MakeTablePanel.makeVerticalPanel(DiskArrayUtility
                .getLabelStr("LOGI_DISKDRIVE"), spanel);

        // The drive column takes weight 0.8 against 0.2 for the RAID-group column, so extra width
        // is split 4:1.
        gbCons.weightx = 0.8;
        gbCons.weighty = 1.0;
        gbCons.fill = GridBagConstraints.BOTH;
        gbCons.gridx = 1;
        gbCons.insets = new Insets(0, 4, 0, 0);
        gbLayout.setConstraints(panel2, gbCons);

        drivePanel.add(panel2);

        // Disk Driver Chassis Detail Area End

        RaidGroup[] rg = dfu.getRaidGroups();

        rgPanel = new RaidGroupPanel(dfu, rg);
        // The group is read from rgPanel rather than from the event, and on selection it is
        // assumed non-null when its number is logged.
        rgPanel.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                RaidGroup selectedRG = rgPanel.getSelectedRG();

                if (e.getStateChange() == ItemEvent.DESELECTED) {
                    DiskArrayUtility.putAppLog("RG Deselected");
                } else {
                    DiskArrayUtility.putAppLog("RG Selected: "
                            + selectedRG.getNo() );
                }

                // Here the menu is refreshed before the highlights change, whereas the LU listener
                // refreshes after them.
                uframe.refreshMenu();

                rgPanel.hilight(null);
                // Highlights the LUs that belong to the selected group, or clears them when the
                // group is null.
                luPanel.hilight(selectedRG);
                if (null == selectedRG)
                    driveTable.hilight((RaidGroup[]) null);
                else {
                    RaidGroup[] sel = new RaidGroup[1];
                    sel[0] = selectedRG;
                    driveTable.hilight(sel);
                }
            }
        });

        // RAID Group Area End

        JPanel spanel2 = new JPanel();
        // A 1x1 GridLayout makes rgPanel fill the whole holder.
        spanel2.setLayout(new GridLayout(1, 1, 0, 0));
        spanel2.add(rgPanel);
        spanel2.setBackground(Color.white);

        JPanel panel3 = MakeTablePanel.makeVerticalPanel(
                DiskArrayUtility.getLabelStr("LOGI_RG"), spanel2);

        // gbCons is reused, so weighty 1.0 and the 4 px left inset carry over from the drive
        // column; only weightx, gridx and fill are set again.
        gbCons.weightx = 0.2;
        gbCons.gridx = 2;
        gbCons.fill = GridBagConstraints.BOTH;

        gbLayout.setConstraints(panel3, gbCons);

        drivePanel.add(panel3);

        return drivePanel;
    }

    /**
     * Logical status, Physical status Area common popup menu
     */
    public void createPopupMenu(CAction[] actions, MouseEvent e) {
        
        // The mode decides both visibility and enablement of every entry.
        ConmanMode mode = uframe.getConmanMode();
        DFPopupMenu pop = new DFPopupMenu();
        Component c = (Component) e.getSource();

        for (int i = 0; i < actions.length; i++) {
            // The null check comes first because null entries stand for separators and cannot be
            // asked about visibility.
            if (actions[i] != null && !actions[i].isVisible(mode)) {
                continue;
            }

            if (actions[i] == null) {
                pop.addSeparator();
            } else if (actions[i] instanceof PopupParentAction) {
                PopupParentAction tAction = (PopupParentAction) actions[i];

                String tPopup = (String) actions[i]
                        .getValue("Menu Description");

                JMenu menu = new CMenu(tPopup);
                
                if(!actions[i].isSupport(mode)){
                    menu.setEnabled(false);
                }

                CAction[] childActions = tAction.getChildActions();
                for (int j = 0; j < childActions.length; j++) {
                    // Children are filtered with isPopupVisible, whereas top-level actions are
                    // filtered with isVisible.
                    if (!childActions[j].isPopupVisible(mode)) {
                        continue;
                    }

                    JMenuItem item = null;
                    // add(Action) binds the item to the action; its text is then replaced by the
                    // "Menu Description" value, and the icon and tooltip are cleared so only text
                    // shows.
                    item = menu.add(childActions[j]);
                    item.setText((String) childActions[j]
                            .getValue("Menu Description"));
                    item.setIcon(null);
                    item.setFont(ConmanCommon.getDefaultFont());
                    item.setEnabled(childActions[j].isPopupSupport(mode));
                    item.setToolTipText(null);
                }
                pop.add(menu);

            } else {
                JMenuItem item = null;
                item = pop.add(actions[i]);
                item.setText((String) actions[i].getValue("Menu Description"));
                item.setIcon(null);
                item.setFont(ConmanCommon.getDefaultFont());
                item.setEnabled(actions[i].isPopupSupport(mode));
                item.setToolTipText(null);
            }
        }

        // Coordinates are relative to the component that raised the mouse event.
        pop.show(c, e.getX(), e.getY());
    }

    /**
     * get help system key
     */
    public String getHelpKey() {
        return "ARRAY_LOGICAL";
    }

    /** okパラメータの設定実装要 * */
    public boolean okPressed(boolean validCheckOnly) {
        return true;
    }

    /**
     * 画面のタイトルを返す
     * 
     * @return Logical Status
     */
    public String getTitle() {
        return "Logical Status";
    }

    /**
     * RaidGroup 操作用メソッド
     */
    public RaidGroup getSelectedRG() {
        // Returns null before layoutInit has created the panel.
        if (rgPanel == null) {
            return null;
        }
        return rgPanel.getSelectedRG();
    }

    public void selectRG(RaidGroup rg) {
        // Requires layoutInit to have run, because rgPanel is used directly.
        rgPanel.selectRG(rg);
    }

    /**
     * Lu 操作用メソッド
     */
    public LogicalUnit[] getSelectedLUs() {
        if (luPanel == null) {
            // Returns an empty array rather than null, so callers can iterate before layout.
            return new LogicalUnit[0];
        }
        return luPanel.getSelectedLogicalUnits();
    }

    public void selectLU(LogicalUnit lu) {
        luPanel.selectLU(lu);
    }

    public UnitDetailFrameBase getUnitDetailFrame() {
        return uframe;
    }

    public void setDriveConfigDialog(DriveConfigurationDialog dlg) {
    }

    public RaidGroup getNewRG() {
        return driveTable.getNewRG();
    }

    public Window getParentWindow() {
        // The frame itself serves as the parent window.
        return uframe;
    }

    public DriveConfigurationDialog getDriveConfigDialog() {
        return null;
    }
    public DFViewObj getDFViewObj() {
        return null;
    }


    public DFUnit getDFUnit() {
        return dfu;
    }

    public void luFormatEnd(boolean flag) {
        // The whole frame is reset whatever the flag value.
        uframe.reset();
    }

    public void reset() {
        DiskArrayUtility.putAppLog("ArrayLogical.reset()");
        // Groups and LUs are fetched again from the same dfu so the panels show its current
        // configuration; dfu itself is not re-read from the frame.
        RaidGroup[] rg = dfu.getRaidGroups();
        rgPanel.reset(rg);
        luPanel.reset(dfu.getLogicalUnits());
        driveTable.reset();
    }

    public void selectPvol(int idx) {
    }
    
    public void selectVvol(int idx) {
    }

    public void selectDataPool(int idx, int ldevNo) {
    }

    /** 論理状態画面　LDEV全選択 */
    public void selectAll() {
        luPanel.selectAll();
        // The menu is refreshed so that enabled actions match the new selection.
        uframe.refreshMenu();
    }

    /** 論理状態画面　最後に実装されたLDEVを選択する */
    public void selectLastLU() {
        luPanel.selectLastLU();
        uframe.refreshMenu();
    }

    /**
     * 画面より有効なLDEVの数を取得 
     * return 有効なLDEVの数
     */
    public int getValidLUCount() {
    	
    	// Counts zero before layoutInit.
    	if (luPanel == null) {
    		return 0;
    	}
    	
        LUButton[] luButtons = luPanel.getLUButtons();
        
        int cnt = 0;
        int len = luButtons.length;
        // Only buttons that report isVisibleLU count; five buttons with three visible give 3.
        for (int i = 0; i < len; i++) {
        	if (luButtons[i].isVisibleLU()) {
        		cnt++;
        	}
        }
        
        return cnt;
    }

    public java.awt.Window getParentWnd() {
        // Resolved from this component through ConmanCommon, unlike getParentWindow, which returns
        // the frame directly.
        return ConmanCommon.getParentWindow(this);
    }

    public java.awt.Frame getParentFrm() {
        return ConmanCommon.getParentFrame(this);
    }

    public void selectAddedLu(int[] ldevNoArray) {

    }
}
