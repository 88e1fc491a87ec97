/*
 * A Swing panel showing three LIP-mode checkboxes, each tied to one bit (0x2000, 0x4000, 0x8000)
 * of an integer port-option value. Building the layout ends with EnabledSet, which shows or hides
 * each box from the unit's support index and enables or disables it from the unit's valid index.
 * getSelectedItems writes the box states into a caller's value, while setSelectedItems only ever
 * checks boxes, so reset must run before loading a new value or earlier ticks remain.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PortOptionValidIndex;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.ScrollablePanel;

/**
 * ポートオプションのLIP利用モード設定項目の部品
 */
public class PortOptionItemPanel2 extends JPanel {

    private JCheckBox[] lipModeChecks;  // LIP利用モード
    private DFUnit dfu;
    private JScrollPane scrollPane;

    private final String[] OPTION_NAMES_LIP = {
        DiskArrayUtility.getLabelStr("RELIP_SIGNAL"),   //Re-LIP信号
        DiskArrayUtility.getLabelStr("RELIP_PROCESS"),  //Re-LIP処理
        DiskArrayUtility.getLabelStr("ALL_RESET_LIP")   //All Reset LIP処理
    };

    /**
     * Entry i pairs with OPTION_NAMES_LIP[i] and lipModeChecks[i]. getSelectedItems and
     * setSelectedItems repeat these same bits in that order.
     */
    private final int[] OPTION_VALID_LIP = {0x2000, 0x4000, 0x8000};

  /**
   * コンストラクタ
   * @param dfu 対象のUnit
   */
    public PortOptionItemPanel2(DFUnit dfu){
        this.dfu=dfu;
        layoutInit();
    }

  /**
   * 画面全体のレイアウト構築
   */
    public void layoutInit(){
        // 選択部品生成
        JPanel pnl = new ScrollablePanel();
        lipModeChecks = new JCheckBox[OPTION_NAMES_LIP.length];
        for (int i = 0; i < OPTION_NAMES_LIP.length; i++) {
            lipModeChecks[i] = new CCheckBox(OPTION_NAMES_LIP[i]);
        }

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        this.setLayout( gbl );
        pnl.setLayout(new GridLayout(lipModeChecks.length,1,5,5));
        pnl.setBackground(Color.white);
        for(int i=0;i<lipModeChecks.length;i++){
            lipModeChecks[i].setBackground(Color.white);
            pnl.add(lipModeChecks[i]);
        }
        CScrollPane sc = new CScrollPane(pnl);
        sc.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        sc.setMinimumSize(new Dimension(300,120));
        sc.setPreferredSize(new Dimension(300,120));
        sc.setMaximumSize(new Dimension(300,120));
        // One scroll click moves one row: a checkbox's height plus the 5-pixel vertical gap of the
        // grid. This reads element 0, so it assumes at least one option.
        sc.getVerticalScrollBar().setUnitIncrement((int)lipModeChecks[0].getPreferredSize().getHeight() + 5);
        // Kept so reset can return the view to the top.
        scrollPane=sc;
        JPanel pnlScroll = new JPanel();
        pnlScroll.setLayout(new GridLayout(1,1,0,0));
        pnlScroll.add(sc);
        pnlScroll.setBackground(Color.white);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(2,4,2,4);
        gbl.setConstraints(pnlScroll,gbc);;
        this.add(pnlScroll);

        EnabledSet();
    }

  /**
   * 汎用パラメータの選択内容を返す
   * @param i 内部的なパラメータ値
   * @return 選択結果
   */
    public int getSelectedItems( int i ){
        // Only the three LIP bits are cleared and all other bits pass through. For example, an
        // input of 0x6001 with only the first box checked becomes 0x0001, then 0x2001.
        i = i & (0xFFFFFFFF ^ (0x2000|0x4000|0x8000)) ;
        if(lipModeChecks[0].isSelected()) i |= (0x2000) ;
        if(lipModeChecks[1].isSelected()) i |= (0x4000) ;
        if(lipModeChecks[2].isSelected()) i |= (0x8000) ;
        return i ;
    }

    public void setSelectedItems( int i ){
        // A clear bit leaves its box unchanged, so a box checked earlier stays checked.
        if((i & 0x2000) != 0) { lipModeChecks[0].setSelected(true); }
        if((i & 0x4000) != 0) { lipModeChecks[1].setSelected(true); }
        if((i & 0x8000) != 0) { lipModeChecks[2].setSelected(true); }
    }

  /**
   * 表示状態をリセットする。
   */
    public void reset(){
        for(int i=0;i<lipModeChecks.length;i++){
            lipModeChecks[i].setSelected(false);
            // Every box is enabled here, then EnabledSet reapplies the unit's current visibility
            // and enable rules.
            lipModeChecks[i].setEnabled(true);
        }
        //スクロールバーの位置を元に戻す
        scrollPane.getVerticalScrollBar().setValue(0);

        EnabledSet();
    }

    /**
     * 表示状態を設定する。
     */
    public void EnabledSet(){
        // 表示／非表示状態切替
        setOptionVisibles();
        // 有効／無効状態切替
        setOptionEnables();
    }

  /**
   * オプションの表示状態の制御
   */
    private void setOptionVisibles(){
        // Visibility uses the support index, while setOptionEnables uses the valid index. A box
        // can therefore be shown but disabled.
        PortOptionValidIndex validIndex = dfu.getAllInfo().getPortOption().getSupportIndex();
        int lipValid = validIndex.getLipModeValidIndex();
        int commValid = validIndex.getPortCommonOptValidIndex();
        int option;
        // LIP関係
        for (int i = 0; i < OPTION_VALID_LIP.length; i++) {
            option = OPTION_VALID_LIP[i];
            // Each option is a single bit, so this is true exactly when that bit is set.
            lipModeChecks[i].setVisible( ((lipValid & option) == option) );
        }
    }

  /**
   * オプションの有効状態の制御
   */
    private void setOptionEnables(){
        // The index is re-read from the unit on every call, so enabling follows the unit's current
        // information.
        PortOptionValidIndex validIndex = dfu.getAllInfo().getPortOption().getValidIndex();
        int lipValid = validIndex.getLipModeValidIndex();
        int commValid = validIndex.getPortCommonOptValidIndex();
        int option;
        // LIP関係
        for (int i = 0; i < OPTION_VALID_LIP.length; i++) {
            option = OPTION_VALID_LIP[i];
            lipModeChecks[i].setEnabled( ((lipValid & option) == option) );
        }
    }

    /**
     * すべてのチェックボックスを選択不可にする。
     */
    public void AllDisable(){
        // Selection and visibility are untouched here. A later reset or EnabledSet enables boxes
        // again according to the valid index.
        for(int i=0;i<lipModeChecks.length;i++){
            lipModeChecks[i].setEnabled(false);
        }
    }
}
