/*
 * Shows the NAS system LU list for one NNC under a title, with a right-aligned modify button.
 * layoutInit reads the NNC target from the tree node, then builds the list and the button, both of
 * which take that NNC. It registers itself as the list's listener and ends with reset, which
 * refreshes the list and then the button. Double-clicks lead to tree selection only when they come
 * from an ArrayUnitListNNCProperty source.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class ArrayUnitNASSysPanel
extends ArrayUnitContentPanel 
implements ArrayUnitListPanelListener{
    /**
     * The constructor sets this, but layoutInit replaces it with the node's NNC target, and that
     * replacement is the value the list and the modify action receive.
     */
    private int nnc;
    private ArrayUnitListNASSys panelSysLUList;
    private CButton modifyButton;
    
    private static final String ACTION_MODIFY = "ACTION_MODIFY";
    
    /**
     * インスタンスを生成します。
     *@param parent 上位APパネル。
     **/
    public ArrayUnitNASSysPanel(ArrayUnitPanelBase parent
      , DFTreeNode node, int nnc){
        super(parent, node);
        this.nnc = nnc;
    }

    public void layoutInit(){
        // The node must carry a DFViewObjNNC, or this cast throws ClassCastException. The step
        // must come before the list and createButtonPanel, because both read nnc.
        nnc = ((DFViewObjNNC)node.getDFViewObj()).getNNCTarget();

        this.panelSysLUList = new ArrayUnitListNASSys(dfUnit, node, nnc);
        
        String title = DiskArrayUtility.getLabelStr("CONTENT_TITLE_NAS_SYSTEM_LU");
        JPanel thisPanel = getTitledPanel(
            panelSysLUList, title, createButtonPanel());
        
        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(thisPanel, BorderLayout.CENTER);
        
        this.panelSysLUList.setListPanelListener(this);
        
        // Runs last because resetButtons needs modifyButton, which createButtonPanel has only just
        // created.
        reset();
    }
    
    /**
     * [変更]ボタン等のボタンを持つパネルを作成します。
     **/
    private JPanel createButtonPanel(){
        // ボタン配置用のパネル(ボタンはすべて右側にまとめる)
        JPanel buttonPanelAll = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        // 各単位画面(フレーム)のクラスを準備
        UnitDetailFrameBase parent = arrayUnitPanel.getUnitDetailFrame();

        // ボタンの用意とアクションの設定
        // 変更
        modifyButton = new CButton(DiskArrayUtility.getLabelStr("CONTENT_SYS_FUNCTION_BUTTON_MODIFY"));
        modifyButton.setActionCommand(ACTION_MODIFY);
        // The int nnc is passed by value, so the action keeps the value from layout time even if
        // the field changes later.
        modifyButton.setCAction(new NASSysLUModifyAction(
            parent, dfUnit, arrayUnitPanel, nnc), dfUnit.getConmanMode());
        // FlowLayout places components in the order they are added and does not use the
        // GridBagConstraints object, so the right alignment comes from FlowLayout.RIGHT.
        buttonPanelAll.add(modifyButton, new GridBagConstraints(2, 0, 1, 1, 0, 1
                                            , GridBagConstraints.EAST
                                            , 0
                                            , new Insets(2, 2, 2, 2) ,0 ,0));
        
        return buttonPanelAll;
    }

    public void reset(){
        panelSysLUList.reset();
        resetButtons();
    }
    
    private void resetButtons(){
        modifyButton.resetEnabled();
    }
    
    public void listItemDoubleClicked(JPanel component){
        // Only an ArrayUnitListNNCProperty source triggers the tree jump, and events from any
        // other list are ignored.
        if (component instanceof ArrayUnitListNNCProperty){
            arrayUnitPanel.selectTreeItem(getSelectedObject());
        }
    }
    
    public DFViewObj getSelectedObject(){
        return panelSysLUList.getSelectedObject();
    }
    
    public void listItemSelectChanged(JPanel component){}
    
    public void listFocused(JPanel component){}

    public void showingPopupMenu(JPanel component, Point clickPoint, DFViewObj dfObj){}
}
