/*
 * Hosts the maintenance view for one unit. layoutInit() wraps an ArrayUnitListMaintenancePanel in
 * a titled panel with a right-aligned Set button, and registers this object as the list's
 * listener. The Set button is driven by a MaintenanceAction built from the unit detail frame and
 * the unit, with the unit's mode passed along. reset() forwards to the list so it rebuilds its
 * rows against the current detail frame. The listener callbacks are empty, so selection, focus and
 * popup events from the list do nothing here.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MaintenanceAction;

/**
 * 
 * 保守情報画面のバナー部クラス。
 */
public class ArrayUnitMaintenancePanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

    /**
     * 表示用パネル
     */
    private ArrayUnitListMaintenancePanel listPanel;

    /**
     * 設定ボタン
     */
    private CButton setButton;

    
    /**
     * コンストラクタ。
     * @param arrayUnitPanel ユニットパネル
     */
    public  ArrayUnitMaintenancePanel(ArrayUnitPanelBase arrayUnitPanel){
        super(arrayUnitPanel);
    }

    /**
     * 設定ボタンの文字列
     */
    private static final String ACTION_SET = "ACT_SET";

    public void layoutInit() {
        //表示内容パネルの作成
        listPanel = new ArrayUnitListMaintenancePanel(dfUnit);
        String title = DiskArrayUtility.getLabelStr("TREE_VIEW_MAINTENANCE");
        
        //表示内容パネルTitleled化&設定ボタンパネル追加
        JPanel mp = getTitledPanel(listPanel,title,createButtonPanel());
        
        //Layout
        setLayout(new BorderLayout());
        this.setBackground(Color.white);
        this.add(mp, BorderLayout.CENTER);
        
        //リストパネルのリスナ登録
        listPanel.setListPanelListener(this);
    }

    /**
     * ボタンパネルを生成する。
     * @return ボタンパネル
     */
    private JPanel createButtonPanel() {

        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        //設定ボタン
        setButton = new CButton(DiskArrayUtility.getLabelStr("SET"));
        setButton.setActionCommand(ACTION_SET);
        
        // The button's behaviour comes from this MaintenanceAction, not from an action listener in
        // this class.
        MaintenanceAction act = new MaintenanceAction(arrayUnitPanel.getUnitDetailFrame(),dfUnit);
        setButton.setCAction(act, dfUnit.getConmanMode());
        

        //「設定」ボタンを配置。
        panel.add(setButton);

        return panel;
    }


    /*
     * 
     * オーバーライド：再表示を行う。
     * 
     */
    public void reset() {
        listPanel.reset(arrayUnitPanel.getUnitDetailFrame());
    }

    
    /*
     * 
     * オーバーライド：リストパネル内のアイテムが選択された
     * 
     */
    public void listItemSelectChanged(JPanel source) {
        
    }
    
    /*
     * 
     * オーバーライド：リストパネル内のリストがフォーカスされた
     * 
     */
    public void listFocused(JPanel source) {
        
    }
    
    /*
     * 
     * オーバーライド：リストパネル内でPopupMenuを表示する
     * 
     */
    public void showingPopupMenu(JPanel arg0, Point arg1, DFViewObj source) {
        
    }

}
