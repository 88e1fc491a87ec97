/*
 * Shows a modal dialog where the user picks a unit type for one unit panel, can optionally tick an
 * additional-unit box, and hands the choice back to the caller. Callers must run the constructor,
 * initialize, setSelectDialog and showSelectDialog in that order: initialize fixes the window size
 * that the layout reads, and setSelectDialog fills the option arrays that the radio panel is built
 * from. Because initialize makes the dialog modal, showSelectDialog blocks until Cancel, or an OK
 * that passes checkUnit, hides it. After that, isOK, getUnitSelIndex and isAddUnit read the
 * result. All state lives in static fields, so every instance shares it.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfCommon.CommonUtility;
import jp.co.elbelio.str.assist.dfCommon.Panels;
import jp.co.elbelio.str.assist.dfWiring.DfWiringBean;
import jp.co.elbelio.str.assist.dfWiring.DfWiringConst;
import jp.co.elbelio.str.assist.dfWiring.DfWiringResource;
import jp.co.elbelio.str.assist.dfWiring.UnitPanel;

/**
 * カテゴリ：ユニット設定<BR><BR>
 *
 * クラス説明：ユニット選択画面<BR>
 * ユニット選択を管理する<BR><BR>
 *
 * 　<BR>
 */
public class SelectDialog extends JDialog
                          implements CommonConst, DfWiringConst, SelectDialogConst {

    private static SelectDialogResource resSel = null;
    private static DfWiringResource     resWir = null;
    
    /** cmn共通データBean */
    private static CommonBean cmnBean = null;
    /** 配線共通データBean */
    private static DfWiringBean dfWiringBean = null;

    /* 共通ユーティリティ */
    private static CommonUtility cmnUtil = null;

    /**
     * pathCnt is read from the bean once at construction and is the divisor in checkUnit; index
     * and pnlType are copied from the panel in setSelectDialog.
     */
    private static int pathCnt = 0;
    private static int pnlType = 0;
    private static int index = 0;

    /** ボタン名前 */
    private static String[] BTN_NAME = null;
    /** ok/cancel判断 */
    private static boolean isOK = false;

    /** unit name */
    private static String[] unitName = null;
    /** unit index */
    private static int[] unitIndex = null;
    /** unit set index */
    private static int unitSelIndex = 0;

    /** unit name */
    private static String addUnitName = "";
    /** unit 0/index */
    private static int addUnitIndex = 0;
    /** unitチェック判断 */
    private static boolean isAddUnitCheck = false;
    /** unit判断 */
    private static boolean isAddUnit = false;

    /** 幅 */
    private static int winWidth = 0;
    /** 高さ */
    private static int winHeight = 0;

    /**
     * unit選択の処理を管理する。
     *
     * @param frame 親（フレーム）
     * @param cmnBean 共通データクラスオブジェクト
     * @param dfWiringBean  共通データクラスオブジェクト
     */
    public SelectDialog(AceFrameWork  frame, CommonBean cmnBean, DfWiringBean dfWiringBean) {
        super((AceFrameWork)frame);
        //リソース
        resSel = new SelectDialogResource();
        resWir = new DfWiringResource();
        //共通データ
        this.cmnBean = cmnBean;
        this.dfWiringBean = dfWiringBean;

        //ユーティリティ
        cmnUtil = new CommonUtility();

        //pathcontrol
        pathCnt = cmnBean.getPathCnt();
    }

    /**
     * 選択画面の初期化
     *＜p＞
     *  <ol>
     *  <li> 画面の外観を設定
     *  </ol>
     */
    public void initialize() {
        setTitle(resSel.TITLE);
        // Modal, so setVisible(true) in showSelectDialog does not return until the dialog is
        // hidden again.
        setModal(true);
        // showSelectDialog derives its panel widths from winWidth, so initialize must run before
        // it.
        winWidth = 200;
        winHeight = 300;
        setSize(new Dimension(winWidth, winHeight));
        setResizable(false);
    }

    /**
     * ユニット選択画面の初期化
     * <p>
     *  <ol>
     *  <li> 選択画面でユニットの種類を設定
     *  </ol>
     */
    public void setSelectDialog(UnitPanel pnl) {
        int unitType = cmnBean.getArrayUnitType();
        index   = pnl.getIndex();
        pnlType = pnl.getPnlType();
        //チェックボックス
        isAddUnitCheck = false;
        isAddUnit      = false;

        // Index 0 offers only the base unit for this array type and panel type, as a single radio
        // option that is also preselected.
        if (index == 0) {
            setTitle(resSel.TITLE_BAS);
            unitName = new String[] {UNIT_NAME_BASE[unitType][pnlType]};
            unitIndex = new int[] {UNIT_INDEX_BASE[unitType][pnlType]};
            unitSelIndex = UNIT_INDEX_BASE[unitType][pnlType];
        } else if (index == 1 && pnlType == PNL_TYPE_PHY && (unitType == 4 || unitType == 9)) {
            setTitle(resSel.TITLE_BAS);
            unitName = new String[] {UNIT_NAME_BASE[unitType][0]};
            unitIndex = new int[] {UNIT_INDEX_BASE[unitType][0]};
            unitSelIndex = UNIT_INDEX_BASE[unitType][0];
        } else {
            // Every other case offers the full extension list for the array type and enables the
            // additional-unit check box.
            setTitle(resSel.TITLE_EXT);
            isAddUnitCheck  = true;
            unitName  = UNIT_NAME_EXTEND[unitType];
            unitIndex = UNIT_INDEX_EXTEND[unitType];
            // A panel whose unit type is 0 starts with selection 0; otherwise its current sub type
            // is preselected.
            if (pnl.getUnitType() == 0) {
                unitSelIndex = 0;
            } else {
                unitSelIndex = pnl.getUnitTypeSub();
            }
            //追加unit
            addUnitName = resSel.ADD_UNIT_NAME;
            //追加unitインデックス
            addUnitIndex = 0;
            //追加unitセット
            if (pnl.getUnitKind() == 2) {
                // The check box starts ticked only when the panel's unit kind is 2; isAddUnit was
                // already cleared above for every other case.
                isAddUnit = true;
            }
        }
    }

    /**
     * ユニット選択画面を表示させる
     * <p>
     *  <ol>
     *  <li> 選択画面の構築
     *  <li> アクションの登録
     *  </ol>
     */
    public void showSelectDialog() {
        int sizX = 0;

        //パネル
        JPanel cntpnl = new JPanel();
        cntpnl.setLayout(cmnUtil.getBoxLayout(cntpnl, BoxLayout.Y_AXIS));

        //Unitボタン
        sizX = 10;
        // The radio and check panels are inset by four margins; with winWidth 200 the width is 200
        // - 10 * 4 = 160.
        int rBtnWidth = winWidth - sizX * 4;
        int rBtnHeight = 140; //to do define
        JPanel rbtnpnl = new JPanel();
        rbtnpnl.setAlignmentX(Component.CENTER_ALIGNMENT);
        rbtnpnl.setSize(winWidth, rBtnHeight);
        Panels pnlRBtn = new Panels(rBtnWidth, rBtnHeight, Panels.RADIO);
        // The radio panel is built from the names, the index values and the preselected index
        // prepared by setSelectDialog.
        pnlRBtn.setRButton(unitName, unitIndex, unitSelIndex);
        pnlRBtn.addActionListener(new RBtnAction());
        pnlRBtn.setBorder(new EtchedBorder());
        rbtnpnl.add(pnlRBtn, null);
        cntpnl.add(Box.createRigidArea(new Dimension(0, 10)));
        cntpnl.add(rbtnpnl, null);

        //追加Unit
        int cBtnWidth  = winWidth - sizX * 4;
        int cBtnHeight = 30; //to do define
        if (isAddUnitCheck) {
            JPanel cbtnpnl = new JPanel();
            cbtnpnl.setAlignmentX(Component.CENTER_ALIGNMENT);
            cbtnpnl.setSize(winWidth, cBtnHeight);
            Panels pnlCBtn = new Panels(cBtnWidth, cBtnHeight, Panels.CHECK);
            pnlCBtn.setLayout(new BoxLayout(pnlCBtn, BoxLayout.Y_AXIS));
            pnlCBtn.setCheckBox(addUnitName, isAddUnit);
            pnlCBtn.addActionListener(new CBoxAction());
            pnlCBtn.setBorder(new EtchedBorder());
            cbtnpnl.add(pnlCBtn, null);
            cntpnl.add(cbtnpnl, null);
        } else {
        	// checkBox用パネル表示処理（チェックボックスなしの空パネル）
        	JPanel cbtnpnl = new JPanel();
            cbtnpnl.setAlignmentX(Component.CENTER_ALIGNMENT);
            cbtnpnl.setSize(winWidth, cBtnHeight);
            // Without the check box, a blank panel of the same 160 by 30 size fills the slot, so
            // the OK/Cancel row sits at the same height.
            Panels pnlCBtn = new Panels(cBtnWidth, cBtnHeight, Panels.NULL);
            pnlCBtn.setLayout(new BoxLayout(pnlCBtn, BoxLayout.Y_AXIS));
            cbtnpnl.add(pnlCBtn, null);
            cntpnl.add(cbtnpnl, null);
        }

        //Okボタン
        int btnWidth = 75;
        int btnHeight = 20; //to do define
        JPanel btnpnl = new JPanel();
        btnpnl.setLayout(cmnUtil.getFlowLayout(FlowLayout.CENTER, 10));
        btnpnl.setSize(winWidth, btnHeight);
        //Ok
        Panels btnOk = new Panels(btnWidth, btnHeight, Panels.BTN1);
        btnOk.setBtnWidth(btnWidth);
        // Button index 0 or 1 is what DialogAction reads to tell OK from Cancel.
        btnOk.setIndex(0);
        btnOk.setBtnName(resSel.BTN_NAME_OK);
        btnOk.addActionListener(new DialogAction());
        btnpnl.add(btnOk, null);
        //Cancel
        Panels btnCan = new Panels(btnWidth, btnHeight, Panels.BTN1);
        btnCan.setBtnWidth(btnWidth);
        btnCan.setIndex(1);
        btnCan.setBtnName(resSel.BTN_NAME_CANCEL);
        btnCan.addActionListener(new DialogAction());
        btnpnl.add(btnCan, null);

        cntpnl.add(btnpnl, null);

        // A zero-height panel is appended below the buttons only when the bean reports IRIX.
        if (cmnBean.isIRIX()) {
            JPanel irixPnl = new JPanel();
            irixPnl.setSize(cntpnl.getWidth(), 0);
            cntpnl.add(irixPnl);
        }

        getContentPane().add(cntpnl);
        setVisible(true);
    }

    /**
     * 右図ボタン（ラジオボタン）のアクションクラス（内部クラス）
     * <br>
     *   ＜p＞
     *   <ol>
     *   <li> ラジオボタンを選択したら、indexを外部領域に保管する。
     *   </ol>
     */
    private class RBtnAction implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Stores whatever index the radio panel reports, which becomes the value checkUnit
            // tests and getUnitSelIndex returns.
            unitSelIndex = ((Panels)e.getSource()).getIndex();
        }
    }

    /**
     * 右図ボタン（CheckBox）のアクションクラス（内部クラス）
     * <br>
     *   ＜p＞
     *   <ol>
     *   <li> チェックボタンを選択したら、追加unitを外部領域に保管する。
     *   </ol>
     */
    private class CBoxAction implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Mirrors the check box state into isAddUnit on each click, so the result reflects the
            // last click.
            isAddUnit  = ((Panels)e.getSource()).isSelected();
        }
    }

    /**
     * アクションクラス（内部クラス）
     * <br>
     *   ＜p＞
     *   <ol>
     *   <li> OKボタンを押したら、アクションを実施し、処理を戻す。
     *   <li> CANCELボタンを押したら、アクションを実施し、処理を戻す。
     *   </ol>
     */
    private class DialogAction implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            int index = ((Panels)e.getSource()).getIndex();

            //OK
            if (index == 0) {
                // isOK is cleared first, so an OK rejected by checkUnit leaves it false and the
                // dialog stays open for another choice.
                isOK = false;
                //index getting
                for (int i = 0; i < unitIndex.length; i++) {
                    if (unitIndex[i] == unitSelIndex) {
                        index = i;
                        break;
                    }
                }
                //check unit
                if (checkUnit()) {
                    isOK = true;
                    setVisible(false);
                }
            } else if (index == 1) {
                // Cancel hides the dialog without restoring the selection fields, which radio
                // clicks may already have changed, so callers must check isOK before using them.
                isOK = false;
                setVisible(false);
            }
        }
    }


    /**
     * ユニット処理.
     * <br>
     *     <ol>
     *     <li>ユニット処理チェック
     *     </ol>
     */
    private boolean checkUnit() {
        boolean chk = true;

        // The panel index is reduced modulo the path count. For example, with pathCnt 4 and index
        // 5, idx is 1, which is odd, so on a logical panel a selection of 8 or 9 is refused. A
        // pathCnt of 0 would make this remainder throw ArithmeticException.
        int idx = index % pathCnt;
        if (pnlType == PNL_TYPE_LOG) {
            if (idx % 2 == 1 && (unitSelIndex == 8 || unitSelIndex == 9)) {
                chk = false;
            }
        }
        // True for any panel type other than PNL_TYPE_LOG and for even positions whatever the
        // selection.
        return chk;
    }

    /**
     * ボタン選択
     * <br>
     *   ＜p＞
     *   <ol>
     *   <li> ボタンが選択されたかを返す。
     *   </ol>
     * @return isOK　ボタンが選択された
     */
    public boolean isOK() {
        // True only after an OK that passed checkUnit; each OK or Cancel click resets it to false
        // before deciding.
        return isOK;
    }

    /**
     * 選択画面１．
     * <br>
     *   ＜p＞
     *   <ol>
     *   <li> 指定されたユニットを返す。
     *   </ol>
     * @return unitSelIndex ユニットインデックス
     */
    public int getUnitSelIndex() {
        return unitSelIndex;
    }

    /**
     * 選択画面2．
     * <br>
     *   ＜p＞
     *   <ol>
     *   <li> 指定された追加ユニットを返す。
     *   </ol>
     * @return isAddUnit　追加ユニットを返す。
     */
    public boolean isAddUnit() {
        return isAddUnit;
    }
}
