/*
 * Builds a titled panel that stacks four option list sub-panels, with a row of two setting
 * buttons, and reloads all four lists for the controller, port and host-group numbers taken from
 * the view object given to reset. The panel registers itself as the listener of every sub-panel.
 * Selecting an item refreshes the frame menu and the button state, and focusing one list clears
 * the selection in the other three. Whether the buttons are enabled depends on the account-manager
 * permission check and the normal-mode account check. Each button opens a locked property dialog,
 * and a dialog that was not cancelled resets the whole detail frame. layoutInit must run before
 * reset or clearSelection, because those use the sub-panels and buttons it creates.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListOption2Panel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListOptionOverViewPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListSoptAddParamPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.HGPropertyDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * アレイユニットパネル オプション一覧サブパネル
 * (DiskArray GUI700)
 */

/* オプション一覧表示用JPanel
*/
public class ArrayUnitHGOptionPanel2 extends ArrayUnitContentPanel
                                    implements ArrayUnitListPanelListener,ActionListener {

//プライベート変数
    private ArrayUnitListOptionOverViewPanel    optionOviewPanel;// OPT1/OPT2設定概要パネル
    private ArrayUnitListSoptAddParamPanel      addParamPanel;   // OPT1/OPT2_ADDパネル
    private ArrayUnitListOption1PanelEx2        option1Panel;    // オプション1一覧パネル
    private ArrayUnitListOption2Panel2           option2Panel;    // オプション2一覧パネル
    /**
     * Assigned only in reset; getPermissionKey reads it to choose between the target and
     * host-group permission keys.
     */
    private DFViewObjHGOption2                   dfViewObj;       // 表示対象オブジェクト
    private JButton                             simpleSetButton; //簡易設定ボタン
    private JButton                             detailSetButton; //詳細設定ボタン
//定数
    private static final String ACTION_SIMPLE_SET = "ACTION_SIMPLE_SET";
    private static final String ACTION_DETAIL_SET = "ACTION_DETAIL_SET";


    /**
     * コンストラクタ
     */
    public ArrayUnitHGOptionPanel2(ArrayUnitPanelBase arrayUnitPanel) {
        super(arrayUnitPanel);
    }

    /**
     * GUIコンポーネントの初期化
     */
    public void layoutInit  () {
        // Holds only the four lists; the button panel is handed separately to getTitledPanel
        // below.
        JPanel p = new JPanel();
        optionOviewPanel = new ArrayUnitListOptionOverViewPanel(dfUnit);
        addParamPanel = new ArrayUnitListSoptAddParamPanel(dfUnit);
        option1Panel = new ArrayUnitListOption1PanelEx2(dfUnit);
        option2Panel = new ArrayUnitListOption2Panel2(dfUnit);
        JPanel buttonPanel = this.createButtonPanel();

        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();
        p.setLayout(gb);

        //設定概要,　OPT1/2_ADDパネル,　OPT1パネル、OPT2パネルのサイズ比
        // (0.1  | 0.2  |  0.1  |  0.6 )
        gc.fill = GridBagConstraints.BOTH;
        // One constraints object is reused for every row; GridBagLayout.setConstraints copies it,
        // so each later weighty change affects only the rows set after it.
        gc.weightx = 1.0;
        // With fill BOTH, extra height is shared by weight, so the last list (0.6) gets six times
        // the growth of the overview (0.1).
        gc.weighty = 0.1;

        p.setBackground(Color.white);

        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gb.setConstraints(optionOviewPanel, gc);

        gc.weighty = 0.2;

        gc.gridx = 0;
        gc.gridy = 1;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gb.setConstraints(addParamPanel, gc);

        gc.weighty = 0.1;

        gc.gridx = 0;
        gc.gridy = 2;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gb.setConstraints(option1Panel, gc);

        gc.weighty = 0.6;

        gc.gridx = 0;
        gc.gridy = 3;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gb.setConstraints(option2Panel, gc);

        gc.weighty = 0;

        gc.gridx = 0;
        gc.gridy = 4;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gb.setConstraints(buttonPanel, gc);

        p.add(optionOviewPanel);
        p.add(addParamPanel);
        p.add(option1Panel);
        p.add(option2Panel);

        // The button panel is passed as its own argument so the title panel can place it apart
        // from the list area.
        JPanel panel =
                this.getTitledPanel(p,
                    DiskArrayUtility.getLabelStr("HG_OPTION_LIST_TITLE"),buttonPanel);
        this.setLayout(new BorderLayout());
        this.add(BorderLayout.CENTER, panel);

        // Listeners are attached after the sub-panels are built, so selection and focus events
        // reach listItemSelectChanged and listFocused.
        optionOviewPanel.setListPanelListener(this);
        addParamPanel.setListPanelListener(this);
        option1Panel.setListPanelListener(this);
        option2Panel.setListPanelListener(this);
    }

    /**
     * ボタンパネル生成
     */
    private JPanel createButtonPanel () {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        simpleSetButton = new CButton(DiskArrayUtility.getLabelStr("HG_OPTION_BUTTON_SIMPLE"));
        // Both buttons send their clicks to actionPerformed, which tells them apart by these
        // command strings.
        simpleSetButton.setActionCommand(ACTION_SIMPLE_SET);
        simpleSetButton.addActionListener(this);

        detailSetButton = new CButton(DiskArrayUtility.getLabelStr("HG_OPTION_BUTTON_DETAIL"));
        detailSetButton.setActionCommand(ACTION_DETAIL_SET);
        detailSetButton.addActionListener(this);
 
        panel.add(simpleSetButton, 
            new GridBagConstraints(
                    0,0,1,1,1.0,1.0,
                    GridBagConstraints.EAST,GridBagConstraints.NONE,
                    new Insets(2,2,2,2),0,0));
        panel.add(detailSetButton, 
            new GridBagConstraints(
                    1,0,1,1,1.0,1.0,
                    GridBagConstraints.EAST,GridBagConstraints.NONE,
                    new Insets(2,2,2,2),0,0));

        return panel;
    }

    /**
     * オプション情報の再表示
     */
    public void reset (DFViewObjHGOption2 viewObj) {
        // The view object is stored before refreshButton runs at the end of reset, because the
        // permission check reads it through getPermissionKey.
        dfViewObj = viewObj;
        int ctlNo = dfViewObj.getCtlNo();
        int portNo = dfViewObj.getPortNo();
        int hgNo = dfViewObj.getHGNo();

        //オプション情報リストの表示
        optionOviewPanel.reset(ctlNo, portNo, hgNo);
        // All four sub-panels receive the same controller, port and host-group triple, so they
        // always show the same host group.
        addParamPanel.reset(ctlNo, portNo, hgNo);
        option1Panel.reset(ctlNo, portNo, hgNo);
        option2Panel.reset(ctlNo, portNo, hgNo);

        //ボタンのリフレッシュ(permission、ノーマルモードの判別)
        this.refreshButton();
    }

    /**
     * @see ArrayUnitContentPanel
     */
    public DFViewObj getSelectedObject() {
        // Returns null, so this panel offers no selected object to its callers.
        return null;
    }

    /**
     * 全ての List の選択要素を解除
     */
    public void clearSelection() {
        optionOviewPanel.clearSelection();
        addParamPanel.clearSelection();
        option1Panel.clearSelection();
        option2Panel.clearSelection();
    }

//ArrayUnitListPanelListenerの実装
     /**
     * パネルのリストの選択項目が変更された
     * @param p このパネル
     */
    public void listItemSelectChanged(JPanel p) {
        //メニューのリフレッシュ
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();

        //ボタンのリフレッシュ（normal account, permissionの判別）
        this.refreshButton ();
    }
    /**
     * フォーカスされたパネル以外のリストの選択を解除する
     * @param p フォーカスされたパネル
     */
    public void listFocused(JPanel p) {
        // The focused panel keeps its selection and the other three lists are cleared; a panel of
        // any other type clears nothing.
        if(p instanceof ArrayUnitListOptionOverViewPanel) {
            addParamPanel.clearSelection();
            option1Panel.clearSelection();
            option2Panel.clearSelection();
        } else if(p instanceof ArrayUnitListSoptAddParamPanel) {
            optionOviewPanel.clearSelection();
            option1Panel.clearSelection();
            option2Panel.clearSelection();
        } else if(p instanceof ArrayUnitListOption1PanelEx2) {
            optionOviewPanel.clearSelection();
            addParamPanel.clearSelection();
            option2Panel.clearSelection();
        } else if(p instanceof ArrayUnitListOption2Panel) {
            optionOviewPanel.clearSelection();
            addParamPanel.clearSelection();
            option1Panel.clearSelection();
        }
    }

    /**
     * Left empty, so the lists here show no popup menu.
     */
    public void showingPopupMenu(JPanel l, Point loc, DFViewObj o) {
    }

//ArrayUnitListPanelListenerの実装ここまで
    /**
     *  ボタンのリフレッシュ
     *   パーミッション、ノーマルモードの判別
     */
    private void refreshButton() {
        //パーミッションのチェック
        //権限がない場合は、編集ボタンは無効に
        if( true == dfUnit.isEnableAccountManager() ) {
            // A failed permission check disables both buttons and returns early, skipping the
            // normal-mode check; when the account manager is off, no permission is checked at all.
            if( false == dfUnit.checkPermission(this.getPermissionKey()) ) {
                simpleSetButton.setEnabled(false);
                detailSetButton.setEnabled(false);
                return;
            }
        }

        //ノーマル権限の場合は非活性化
        boolean isNormalModeAccount = 
                arrayUnitPanel.getUnitDetailFrame().getConmanMode().isNormalModeAccount(dfUnit);

        // For example, a permitted account that is not a normal-mode account gets both buttons
        // enabled; a normal-mode account gets both disabled.
        if( true == isNormalModeAccount ) {
            simpleSetButton.setEnabled(false);
            detailSetButton.setEnabled(false);
        } else {
            simpleSetButton.setEnabled(true);
            detailSetButton.setEnabled(true);
        }

    }

    /**
     *   permissionCheck用
     *     @return パーミッションキーを返す
     */
    public int[][] getPermissionKey() {

        // Both buttons share one key: the target option key when the view object is for a target,
        // otherwise the host-group option key.
        if( true == dfViewObj.isForTarget() ) {
            return AccountPermissionCheck.PM_MAIN_CT_BT_TGOPTION_SIMPLE;
        } else {
            return AccountPermissionCheck.PM_MAIN_CT_BT_HGOPTION_SIMPLE;
        }
    }

//ActionListenerの実装
    /**
     *  選択されたボタンにより処理を振り分ける
     */
    public void actionPerformed (ActionEvent e) {
        // lockObject comes from the superclass, so this handler runs one button action at a time
        // on that lock.
        synchronized (lockObject) {
            String actionCmd = e.getActionCommand();

            // Any command other than the two button commands is ignored.
            if( actionCmd.equals(ACTION_SIMPLE_SET)) {
                // 簡易設定ボタン
                simpleSetAction();
            } else if( actionCmd.equals(ACTION_DETAIL_SET)) {
                // 詳細設定ボタン
                detailSetAction();
            }
        }
    }

    /**
     * 簡易設定ボタン選択実行
     */
    private void simpleSetAction() {

        UnitDetailFrameBase detailFrame = 
                                arrayUnitPanel.getUnitDetailFrame() ;

        // The dialog is obtained through the detail frame, and the same frame is reset after the
        // dialog if it was not cancelled.
        HGPropertyDialog pd = HGPropertyDialog.
                                getPropertyDialog (detailFrame);
        pd.layoutInit (
            new HGPropertyOptionSimplePanel2(detailFrame, dfUnit, arrayUnitPanel,(DFViewObjHGOption2)arrayUnitPanel.getDFViewObj()));
        // Lock mode is set before the dialog is shown; isCancel is read once setVisible returns.
        pd.setLockMode (true);
        pd.setVisible (true);

        //キャンセルボタンが選択されていない場合
        boolean isChanged = (!pd.isCancel()) ;
        // Only a non-cancelled dialog triggers a reset of the whole detail frame; a cancel leaves
        // the display unchanged.
        if (isChanged) {
            //全体の再表示
            arrayUnitPanel.getUnitDetailFrame().reset();
        }
    }

    /**
     * 詳細設定ボタン選択実行
     */
    private void detailSetAction() {

        UnitDetailFrameBase detailFrame = 
                            arrayUnitPanel.getUnitDetailFrame() ;

        HGPropertyDialog pd = HGPropertyDialog.
                                getPropertyDialog (detailFrame);
        // Unlike the simple variant, the detail panel is built without arrayUnitPanel but with the
        // same cast view object.
        pd.layoutInit (new HGPropertyOptionPanel2(detailFrame, dfUnit,(DFViewObjHGOption2)arrayUnitPanel.getDFViewObj()));
        pd.setLockMode (true);
        pd.setVisible (true);

        //キャンセルボタンが選択されていない場合
        boolean isChanged = (!pd.isCancel()) ;
        if (isChanged) {
            //全体の再表示
            arrayUnitPanel.getUnitDetailFrame().reset();
        }
    }

}
