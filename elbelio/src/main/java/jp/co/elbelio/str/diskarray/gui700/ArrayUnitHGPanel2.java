/*
 * Shows a single host-group property list inside a titled panel and reloads it for a controller,
 * port and host-group number in reset. The panel listens to its list: a selection change refreshes
 * the frame menu, a popup request shows the clicked object's own menu, and a double-click moves
 * the tree selection to the list's selected object. layoutInit must run before the other methods,
 * since they use the list it creates.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * アレイユニットパネル HostGroup情報表示パネル
 * (DiskArray GUI700)
 */

/*
* HostGroup情報を表示するJPanel
*/
public class ArrayUnitHGPanel2 extends ArrayUnitContentPanel
                                implements ArrayUnitListPanelListener {

    private ArrayUnitListPropertyPanel2 propertyPanel;

    /**
     * コンストラクタ
     */
    public ArrayUnitHGPanel2(ArrayUnitPanelBase arrayUnitPanel) {
        super(arrayUnitPanel);
    }

    /**
     * GUIコンポーネント初期化
     */
    public void layoutInit() {
        //subPanelの生成
        propertyPanel = 
            new ArrayUnitListPropertyPanel2(dfUnit);

        //サブのタイトルの生成と追加
        String title = DiskArrayUtility.getLabelStr("HG_PROPERTY_LIST_TITLE");

        // Null means no button panel is attached below the list.
        JPanel p = this.getTitledPanel(propertyPanel, title,null);

        //コンポーネントの配置
        this.setLayout(new BorderLayout());
        this.setBackground(Color.white);
        this.add(p, BorderLayout.CENTER);

        //リスナの登録
        propertyPanel.setListPanelListener(this);
    }

    /**
     * 表示対象のHostGroup情報を再表示する
     */
    public void reset (int ctlNo,int portNo,int hgNo) {
        //更新
        propertyPanel.reset(ctlNo,portNo,hgNo);
    }

    //選択されたlistの項目を返却する
    public DFViewObj getSelectedObject() {
        // Delegates to the list, so the selection reported here is the list's own selection.
        return propertyPanel.getSelectedObject();
    }   

    /**
     * 全てのListの選択を解除する
     */
    public void clearSelection() {
        propertyPanel.clearSelection();
    }


//ArrayUnitListPanelListenerの実装
    /**
     * パネルのリストの選択項目が変更された
     * @param p このパネル
     */
    public void listItemSelectChanged(JPanel p) {
        //メニューのリフレッシュ
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();
    }

    /**
     * Left empty because there is only one list, so no other selection needs clearing.
     */
    public void listFocused(JPanel p) {
    }

    /**
     * ポップアップメニュー表示イベント
     * @param l コールバック元のListPanel
     * @param loc 表示する座標(ListPanelの座標系)
     * @param o 表示元のオブジェクト
     */
    public void showingPopupMenu(JPanel l, Point loc, DFViewObj o) {
        // No object means no menu is shown.
        if( null == o ) return;
        // The menu is built for the detail frame, the unit and the frame's current mode, then
        // shown at loc in the list panel's coordinates.
        o.getPopupMenu(
                            arrayUnitPanel.getUnitDetailFrame(), 
                            dfUnit,
                            arrayUnitPanel.getUnitDetailFrame().getConmanMode())
                .show(l, loc.x, loc.y);
    }

    /**
     * 各リストでダブルクリックにより、HGツリーの当該選択項目に選択を移す
     */
    public void listItemDoubleClicked(JPanel p) {
        // Moves the tree to whatever the property list has selected at the moment of the
        // double-click.
        arrayUnitPanel.selectTreeItem(getSelectedObject());
    }



//ArrayUnitListPanelListenerの実装ここまで


}
