/*
 * Shows an iSCSI port's target list in the top half of a vertical split pane, and the port's
 * logged-in initiator list in the bottom half only when target security is enabled for that port.
 * layoutInit builds both lists, the target buttons and the titled wrappers. Each call to
 * reset(ctl_no, port_no) then saves the divider position, stores the port, rebuilds the split and
 * refreshes the buttons. The divider position is kept in divLoc across resets, so a position the
 * user dragged to carries over when another port is shown. The four target buttons get their
 * actions through CButton.setCAction, and their enabled state is recomputed with resetEnabled on
 * every reset and every selection change.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * ホストグループの設定を行うエリア。
 *
 */
public class ArrayUnitISCSIPortPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {
    /** ターゲットリスト */
    private ArrayUnitListTargetPanel tgPanel;
    
    /** ログイン済みイニシエータリスト */
    private ArrayUnitListLoginedInitiatorPanel initiatorPanel;
    
    /** ターゲット部分のベースパネル */
    private JPanel tgBasePanel;
    
    /** イニシエータ部分のベースパネル */
    private JPanel initiatorBasePanel;
    
    /** 分割パネル */
    private JSplitPane splitPane;

    /** ターゲット追加ボタン */
    private CButton tgAddBtn;
    
    /** ターゲット削除ボタン */
    private CButton tgDelBtn;
    
    /** ターゲット初期化ボタン */
    private CButton tgInitBtn;
    
    /** ターゲット設定変更ボタン */
    private CButton tgChgBtn;
    
    /** コントローラ番号 */
    private int ctl_no;
    
    /** ポート番号 */
    private int port_no;
    
    /** 分割パネルの区切り位置 */
    private int divLoc = 220;
    
    /**
     * Action command strings attached to the four target buttons.
     */
    private static final String ACTION_TG_ADD = "ACTION_TG_ADD";
    private static final String ACTION_TG_DEL = "ACTION_TG_DEL";
    private static final String ACTION_TG_INIT = "ACTION_TG_INIT";
    private static final String ACTION_TG_CHG = "ACTION_TG_CHG";
    public ArrayUnitISCSIPortPanel(ArrayUnitPanelBase arrayUnitPanel){
        super(arrayUnitPanel);
    }
    
    public void layoutInit(){
        setLayout(new GridBagLayout());
        setBackground(Color.white);
        
        tgPanel = new ArrayUnitListTargetPanel(dfUnit);
        JPanel tgButtonPanel = createTGButtonPanel();

        initiatorPanel = new ArrayUnitListLoginedInitiatorPanel(dfUnit);
        JPanel initiatorButtonPanel = createInitiatorButtonPanel();
    
        tgPanel.setListPanelListener(this);
        initiatorPanel.setListPanelListener(this);
      
        splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        splitPane.setContinuousLayout(true);

        
        // Weights of 1.0 in both directions and BOTH fill make the split pane take all the space
        // of this panel.
        add(splitPane, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
           GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        // The titled wrappers are created here but are placed into the split pane only by
        // relayout.
        tgBasePanel = getTitledPanel(tgPanel, DiskArrayUtility.getLabelStr("TG_TG_LIST_TITLE"), tgButtonPanel);
        initiatorBasePanel = getTitledPanel(initiatorPanel, DiskArrayUtility.getLabelStr("TG_INI_LOGINED"), initiatorButtonPanel);

        // Applies the starting divider position of 220 before any port is shown.
        splitPane.setDividerLocation(divLoc);

    }

    /**
     * ターゲット操作ボタンのパネルの生成
     */
    private JPanel createTGButtonPanel(){
        
        JPanel button = new JPanel(new GridBagLayout());
        int i = 0;
        tgAddBtn = new CButton(DiskArrayUtility.getLabelStr("TG_BUTTON_ADD"));
        tgDelBtn = new CButton(DiskArrayUtility.getLabelStr("TG_BUTTON_DEL"));
        tgInitBtn = new CButton(DiskArrayUtility.getLabelStr("TG_BUTTON_INIT"));
        
        tgChgBtn = new CButton(DiskArrayUtility.getLabelStr("TG_BUTTON_CHG"));
        
        tgAddBtn.setActionCommand(ACTION_TG_ADD);
        tgDelBtn.setActionCommand(ACTION_TG_DEL);
        tgInitBtn.setActionCommand(ACTION_TG_INIT);
        tgChgBtn.setActionCommand(ACTION_TG_CHG);
        
        UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
        // Each action receives the frame, the unit, the parent panel and a false flag; setCAction
        // also receives the unit's conman mode.
        ConmanMode mode = dfUnit.getConmanMode();
        tgAddBtn.setCAction(new TGAddTGAction(frame, dfUnit, arrayUnitPanel, false), mode);
        tgDelBtn.setCAction(new ISCSIDelTargetAction(frame, dfUnit, arrayUnitPanel, false), mode);
        tgInitBtn.setCAction(new ISCSIInitTargetAction(frame, dfUnit, arrayUnitPanel, false), mode);
        tgChgBtn.setCAction(new ISCSIChgTargetAction(frame, dfUnit, arrayUnitPanel, false), dfUnit.getConmanMode());
        
        // Gives all four buttons one width: start from the init button's preferred size and widen
        // it to the change button's width if that is larger. For example, widths of 80 and 95 give
        // all four buttons a width of 95.
        Dimension targetDim = tgInitBtn.getPreferredSize();
        Dimension compareDim = tgChgBtn.getPreferredSize();
    
        if(targetDim.width < compareDim.width){
            targetDim.width = compareDim.width;
        }
        
        tgAddBtn.setPreferredSize(targetDim);
        tgDelBtn.setPreferredSize(targetDim);
        tgInitBtn.setPreferredSize(targetDim);
        tgChgBtn.setPreferredSize(targetDim);
        
        // Only the add button has an x weight of 1.0 and an EAST anchor, so it takes the spare
        // width and pushes the row to the right. The others have a weight of 0.0, and i orders the
        // row as add, change, init, delete.
        button.add(tgAddBtn, new GridBagConstraints(i++, 0, 1, 1, 1.0, 1.0,
           GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        
        button.add(tgChgBtn, new GridBagConstraints(i++, 0, 1, 1, 0.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

        button.add(tgInitBtn, new GridBagConstraints(i++, 0, 1, 1, 0.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

        button.add(tgDelBtn, new GridBagConstraints(i++, 0, 1, 1, 0.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        
        // Fixing the minimum size to the preferred size stops the layout from squeezing the row
        // narrower than its four buttons.
        button.setMinimumSize(button.getPreferredSize());
        return button;
    }
    
    /**
     * Returns an empty right-aligned panel, used as the button area of the initiator list.
     */
    private JPanel createInitiatorButtonPanel(){
        JPanel button = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        return button;
    }
    
    /**
     * 表示を変更
     */
    public void reset(int ctl_no, int port_no){
        // Must run before relayout, because relayout moves the divider back to divLoc and would
        // discard a position the user dragged to.
        getDivide();
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        relayout(this.ctl_no, this.port_no);
        refreshButton();
    }
    
    public void relayout(int ctl_no, int port_no){
        // The port's target-security flag decides whether the initiator list is shown at all.
        boolean enable = dfUnit.isEnableTGSecurity(ctl_no, port_no);

        splitPane.setTopComponent(tgBasePanel);
        tgPanel.reset(ctl_no, port_no);

        if(enable){
            splitPane.setBottomComponent(initiatorBasePanel);
            initiatorPanel.reset(ctl_no, port_no);
        }
        else{
            // With security off, any existing bottom component is removed; the null check covers
            // the first call and a port whose list was already hidden.
            Component oldComp = splitPane.getBottomComponent();
            if(null != oldComp){
                splitPane.remove(oldComp);
            }
        }
        // Reapplies the saved divider position after the bottom component has changed.
        splitPane.setDividerLocation(divLoc);
        
    }
   
   private void getDivide(){
       // Records the position only while the initiator list is present, so a position read while
       // it is hidden does not overwrite the saved one.
       if(null != splitPane.getBottomComponent()){
           divLoc = splitPane.getDividerLocation();
       }
   }

   public DFViewObj getSelectedObject(){
        DFViewObj obj = null;
        
        // A target selection takes precedence; the initiator list is consulted only when no target
        // is selected, and it is consulted even while it is hidden.
        obj = tgPanel.getSelectedObject();
        if(null == obj){
            obj = initiatorPanel.getSelectedObject();
        }
        return obj;
    }
    

    /**
     * リストの選択をクリアする。
     */
    public void clearSelection(){
        tgPanel.clearSelection();
        initiatorPanel.clearSelection();
    }

    /**
     * Called after each reset and each selection change, so the enabled state of all four buttons
     * follows the current port and selection.
     */
    private void refreshButton() {
        tgAddBtn.resetEnabled();
        tgDelBtn.resetEnabled();
        tgInitBtn.resetEnabled();
        tgChgBtn.resetEnabled();
    }
    
    public void listItemSelectChanged(JPanel listPanel) {
        UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
        frame.refreshMenu();
        refreshButton();
    }

    public void listItemDoubleClicked(JPanel listPanel) {
        // Only double-clicks in the target list reach the tree; since getSelectedObject prefers
        // the target selection, the selected target is the one passed.
        if(listPanel instanceof ArrayUnitListTargetPanel){
            arrayUnitPanel.selectTreeItem(getSelectedObject());
        }
    }

    public void listFocused(JPanel listPanel) {
    }

    /**
     * ポップアップメニュー表示。 
     * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#showingPopupMenu(javax.swing.JPanel, java.awt.Point, jp.co.elbelio.str.diskarray.gui.DFViewObj)
     */
    public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj obj) {
        // イニシエータでのポップアップメニュー表示はなし
        if(!(listPanel instanceof ArrayUnitListTargetPanel)){
            return;
        }
        // A click that hits no object shows no popup.
        if(null == obj){
            return;
        }
        UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
        JPopupMenu popup = obj.getPopupMenu(frame, dfUnit, frame.getConmanMode());
        popup.show(listPanel, p.x, p.y);

    }
    
}
