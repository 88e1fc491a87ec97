/*
 * Shows the NAS user LU list for one NNC inside a titled panel whose button bar holds a single
 * modify button. layoutInit takes the NNC target from the tree node's view object and creates the
 * list and the button around it. It then registers itself for list events and finishes with reset,
 * which reloads the list first and the button second. A double-click moves the unit tree to the
 * selected object, but only when it comes from an ArrayUnitListNNCProperty.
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

public class ArrayUnitNASUserPanel
extends ArrayUnitContentPanel 
implements ArrayUnitListPanelListener{
    private ArrayUnitListNASUser panelUserLUList;
    private CButton modifyButton;
    /**
     * The constructor's value is overwritten in layoutInit before the list or the modify action
     * ever sees it.
     */
    private int nnc;
    
    private static final String ACTION_MODIFY = "ACTION_MODIFY";
    
    /**
     * インスタンスを生成します。
     *@param parent 上位APパネル。
     **/
    public ArrayUnitNASUserPanel(ArrayUnitPanelBase parent
      , DFTreeNode node, int nnc){
        super(parent, node);
        this.nnc = nnc;
    }

    public void layoutInit(){
        // Throws ClassCastException unless the node's view object is a DFViewObjNNC. The value
        // must be read before the list is built and before createButtonPanel runs, since both
        // depend on it.
        nnc = ((DFViewObjNNC)node.getDFViewObj()).getNNCTarget();
        this.panelUserLUList = new ArrayUnitListNASUser(dfUnit, node, nnc);

        // タイトルとボタンを含めたパネル
        String title = DiskArrayUtility.getLabelStr("CONTENT_TITLE_NAS_USER_LU");
        JPanel thisPanel = getTitledPanel(
            panelUserLUList, title, createButtonPanel());
        
        /**
            パネルの配置
         */
        // 全体の配置... 中央にタイトル付きパネル
        // サイズは直接指定しない
        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(thisPanel, BorderLayout.CENTER);
        
        this.panelUserLUList.setListPanelListener(this);
        
        // Must follow createButtonPanel, because resetButtons dereferences modifyButton and would
        // meet null if reset ran earlier.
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
        modifyButton = new CButton(DiskArrayUtility.getLabelStr("CONTENT_USER_FUNCTION_BUTTON_MODIFY"));
        modifyButton.setActionCommand(ACTION_MODIFY);
        // nnc is copied into the action at this point, so the action carries the target read from
        // the node.
        modifyButton.setCAction(new NASUserLUModifyAction(
            parent, dfUnit, arrayUnitPanel, nnc), dfUnit.getConmanMode());
        // The panel's FlowLayout lays out by insertion order and does not use these constraints,
        // so placement follows FlowLayout.RIGHT.
        buttonPanelAll.add(modifyButton, new GridBagConstraints(2, 0, 1, 1, 0, 1
                                            , GridBagConstraints.EAST
                                            , 0
                                            , new Insets(2, 2, 2, 2) ,0 ,0));
        return buttonPanelAll;
    }

    /**
     * Needs layoutInit to have run, since both panelUserLUList and modifyButton are created there.
     */
    public void reset(){
        panelUserLUList.reset();
        resetButtons();
    }
    
    private void resetButtons(){
        modifyButton.resetEnabled();
    }
    
    public void listItemDoubleClicked(JPanel component){
        // Double-clicks from any source other than an ArrayUnitListNNCProperty are ignored here.
        if (component instanceof ArrayUnitListNNCProperty){
            arrayUnitPanel.selectTreeItem(getSelectedObject());
        }
    }
    
    public DFViewObj getSelectedObject(){
        return panelUserLUList.getSelectedObject();
    }
    
    public void listItemSelectChanged(JPanel component){}
    
    public void listFocused(JPanel component){}

    public void showingPopupMenu(JPanel component, Point clickPoint, DFViewObj dfObj){}
}
