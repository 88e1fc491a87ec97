/*
 * Builds the modal connection-configuration window, in which the unit grid, the path and loop
 * buttons and a transparent line layer share one DfConstructionBean. The constructor copies counts
 * and model flags from the common bean into static fields, and initialize sets the title,
 * modality, window size and close handling. dispInit then sizes everything, fills the bean with
 * unit data and one path bean per connection path, builds the layered panes and finally sets the
 * first state through initDisp. The order matters: sizes must exist before panels are built, and
 * path beans must be in the bean before the units read them. Click and action listeners reach the
 * same bean later through the frame.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonUtility;
import jp.co.elbelio.str.assist.dfCommon.Panels;
import jp.co.elbelio.str.assist.dfDialog.MsgDialog;
import jp.co.elbelio.str.assist.dfWiring.DfWiringBean;

/**
 * <b>接続形態設定画面</b>を作成するクラスです。
 */
public class DfConstruction extends AceFrameWork {
    
    /**
     * These are static, so every new instance overwrites the values seen by all instances and by
     * code that runs later.
     */
    private static DfConstructionResource resCon = null;
    private static CommonBean cmnBean = null;
    private static DfWiringBean dfWirBean = null;
    private static DfConstructionBean dfConstBean = null;
    private static DfConstructionPathBean dfConstPathBean[] = null;
    private static CommonUtility cmnUtil = null;
    private static DfConstructionUtility dfConstUtil = null;
    
    MsgDialog msgDialog = null;

    /** 配置形態    */
    private static int arrayUnitType = 3;
    /** DF600(F,NV2)フラグ      */
    private static boolean isDF600 = true;
    /** DFHフラグ         */
    private static boolean isDFH = false;
    /** DF700XS   */
    private static boolean isDF700XS = false;
    /** 接続パス本数    */
    private static int conCnt = 0;
    /** Path本数    */
    private static int pathCnt = 0;
    /** ラック数    */
    private static int rackCnt = 0;
    /** 構成部数    */
    private static int unitCnt = 0;
    /** 本製品モード    */
    private static int arrayUnitMode = MODE_INDEX_DUAL;

    // サイズ設定
    private static int winWidth = 0;
    /**
     * All size fields stay zero until dispInit runs initSize.
     */
    private static int winHeight = 0;
    /**
     * Base sizes come from the Dimension passed to dispInit, and every other size below is derived
     * from them.
     */
    private static int baseWidth = 0;
    private static int baseHeight = 0;
    private static int baseUnitWidth = 0;
    private static int baseUnitHeight = 0;
    private static int unitWidth = 0;
    private static int unitHeight = 0;
    private static int baseBtnY = 0;
    private static int baseBtnWidth = 0;
    private static int baseBtnHeight = 0;
    private static int btnLeftWidth = 0;
    private static int btnRightX = 0;
    private static int btnUpY = 0;
    private static int btnUpWidth = 0;
    private static int btnDownY = 0;
    private static int btnDownWidth = 0;
    private static int btnSpcWidth = 0;
    private static int btnWidthStd = 0;
    private static int btnWidth = 0;
    private static int btnHeight = 0;
    private static int lblWidth = 0;
    private static int lblSingleWidth = 0;
    private static int lblDoubleWidth = 0;
    private static int lblSingleLblWidth = 0;
    private static int lblDoubleLblWidth1a = 0;
    private static int lblDoubleLblWidth1b = 0;
    private static int lblDoubleLblWidth2 = 0;
    
    /**
     *  コンストラクタ
     */
    public DfConstruction() {
        
        // クラスの生成
        resCon = new DfConstructionResource();
        // The common bean must be set here, before the property block below reads it; getCmnBean
        // and getDfWirBean are inherited from AceFrameWork.
        cmnBean = getCmnBean();
        dfWirBean = getDfWirBean();
        dfConstBean = new DfConstructionBean();
        cmnUtil = new CommonUtility();
        
        msgDialog = new MsgDialog(this);
        
        // プロパティの作成
        arrayUnitType = cmnBean.getArrayUnitType();
        // These copies feed the later build steps: conCnt sizes the path beans, rackCnt and
        // unitCnt size the unit grid, and isDFH and isDF700XS decide which buttons exist or are
        // disabled.
        isDF600 = cmnBean.isDF600();
        isDFH = cmnBean.isDFH();
        isDF700XS = cmnBean.isDF700XS();
        conCnt = cmnBean.getConCnt();
        pathCnt = cmnBean.getPathCnt();
        rackCnt = cmnBean.getRackCnt();
        unitCnt = cmnBean.getUnitCnt();
        arrayUnitMode = cmnBean.getArrayUnitMode();
    }
    
    /**
     * <b>接続形態設定画面</b>の初期化を行うメソッドです。
     * 
     * @return 成否フラグ
     */
    public boolean initialize() {

        // メインウィンドウの生成
        setTitle(cmnBean.getArrayUnitName() + " " + resCon.TITLE);
        setModal(true);
        
        // The window size comes from the common bean and is independent of the size later passed
        // to dispInit.
        winWidth = cmnBean.getWinSize().width;
        winHeight = cmnBean.getWinSize().height;
        setSize(winWidth, winHeight);
        
        // Closing the window disposes it, just as the end button does in DfConstructionAction.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // 画面を閉じる
                dispose();
            }
        });

        // Returns true on every path, so callers cannot detect a failure from it.
        return true;
    }

    // ---------------------------------------------------------------------------------
    // 表示設定
    /**
     * {@inheritDoc} <br>
     * 画面の設定及び表示を行います。
     * 
     * @param size 画面のサイズ
     * @return 成否フラグ
     */
    public boolean dispInit(Dimension size) {
        
        // These must be set before initSize, which derives every other size from them.
        baseWidth = size.width;
        baseHeight = size.height;

        initSize();
        
        // Names, numbers and types are copied from the unit bean so that setPnlBaseUnit can read
        // them per unit index from dfConstBean.
        dfConstBean.setUnitName(getUnitBean().getPhyUnitName());
        dfConstBean.setUnitNumber(getUnitBean().getPhyUnitNumber());
        dfConstBean.setPhyUnitType(getUnitBean().getPhyUnitType());
        dfConstBean.setPhyUnitTypeSub(getUnitBean().getPhyUnitTypeSub());
        
        // DfConstructionPathBeanの生成
        dfConstPathBean = new DfConstructionPathBean[conCnt];
        // Path i takes its unit kinds from entry i / 2, so paths 0 and 1 share entry 0 and paths 2
        // and 3 share entry 1. LINE_COLOR and LINE need at least conCnt entries. When conCnt is 0
        // the array is empty and no unit starts selected.
        for (int i = 0; i < conCnt; i++) {
            dfConstPathBean[i] = new DfConstructionPathBean(cmnBean);
            dfConstPathBean[i].setUnitKind(getUnitBean().getPhyUnitKindPath(i / 2));
            dfConstPathBean[i].setLineColor(DfConstructionConst.LINE_COLOR[i]);
            dfConstPathBean[i].setLineType(DfConstructionConst.LINE[i]);
        }
        // The path beans must be in the bean before getPnlBase runs, because setPnlBaseUnit
        // queries getDfConstPathBean(j) for each unit.
        dfConstBean.setDfConstPathBean(dfConstPathBean);
        
        // 画面の設定
        JLayeredPane pnlBase = getPnlBase();
        if (cmnBean.isIRIX()) {
            pnlBase.setSize(pnlBase.getWidth(), pnlBase.getHeight()
                    + 0);
        }
        getContentPane().add(pnlBase);
        
        // The bean is stored on the frame, which is how DfConstructionAction retrieves it through
        // getDfConstBean on the top-level ancestor.
        setDfConstBean(dfConstBean);
        
        // 初期表示
        initDisp();
        
        return true;
    }

    /**
     * 表示サイズ初期化
     */
    private void initSize() {
        // Baseサイズ設定
        baseUnitWidth = baseWidth;
        // The unit area takes 87% of the height. For example, a base height of 600 gives 522.
        baseUnitHeight = (int) (baseHeight * 0.87);

        // Base部品サイズ設定
        unitWidth = (int) (baseUnitWidth * 0.31);
        // Three columns of 31% leave room for the 10 px gaps used in setPnlBaseUnit, and 12 rows
        // of 7.7% fit the unit area height. For example, width 1000 gives unitWidth 310, and
        // height 522 gives unitHeight 40.
        unitHeight = (int) (baseUnitHeight * 0.077);

        // base下ボタンサイズ設定
        baseBtnWidth = baseWidth;
        // The button strip gets the rest minus 20 px and starts 5 px below the unit area. With 600
        // and 522 it is 58 high at y 527, and btnHeight is (int)(58 * 0.4) = 23.
        baseBtnHeight = baseHeight - (baseUnitHeight + 20);
        baseBtnY = baseUnitHeight + 5;
        btnHeight = (int) (baseBtnHeight * 0.4);

        // ボタン部品サイズ設定(可変項目)
        btnWidthStd = (int) (baseBtnWidth * 0.08);
        btnWidth = (int) (baseBtnWidth * 0.068);
        lblWidth = (int) (baseBtnWidth * 0.046);
        lblSingleLblWidth = (int) (baseBtnWidth * 0.025);
        lblDoubleLblWidth1a = (int) (baseBtnWidth * 0.076);
        lblDoubleLblWidth1b = (int) (baseBtnWidth * 0.053);
        lblDoubleLblWidth2 = (int) (baseBtnWidth * 0.048);

        // ボタン部品サイズ設定(一定項目)
        lblSingleWidth = btnWidth + lblSingleLblWidth;
        lblDoubleWidth = btnWidth + lblDoubleLblWidth1a + lblDoubleLblWidth2;
        btnSpcWidth = 3;

        // 左右ボタンサイズ設定
        btnLeftWidth = baseBtnWidth - (btnWidth + 18);
        btnRightX = baseBtnWidth - (btnWidth + 12);
        btnUpY = 3;
        btnUpWidth = baseBtnWidth - (btnWidth + 22);
        // The lower row sits btnUpY above the bottom of the strip. For example, 58 - (23 + 3) =
        // 32.
        btnDownY = baseBtnHeight - (btnHeight + btnUpY);
        btnDownWidth = baseBtnWidth - (btnWidth + 22);
    }

    /**
     * Baseのレイヤードパネルを取得
     * 
     * @return Baseのレイヤードパネル
     */
    private JLayeredPane getPnlBase() {

        // レイヤードパネル生成
        JLayeredPane pnlBase = new JLayeredPane();
        pnlBase.setPreferredSize(new Dimension(baseWidth - 2, baseHeight - 2));
        // A null layout means every child below needs explicit bounds, which are taken from the
        // sizes computed in initSize.
        pnlBase.setLayout(null);

        // Baseパネル生成
        JPanel pnlBaseBase = new JPanel();
        pnlBaseBase.setBounds(0, 0, baseWidth, baseHeight);
        pnlBaseBase.setLayout(null);

        // BaseのUnitパネル生成
        JPanel pnlBaseUnit = new JPanel();
        pnlBaseUnit.setBounds(0, 0, baseUnitWidth, baseUnitHeight);
        pnlBaseUnit.setLayout(null);
        // The unit panel is filled before it is added. This step reads rackCnt, unitCnt and the
        // path beans already stored in dfConstBean.
        setPnlBaseUnit(pnlBaseUnit);
        pnlBaseBase.add(pnlBaseUnit, null);

        // Baseのボタンパネル生成
        JPanel pnlBaseBtn = new JPanel();
        pnlBaseBtn.setLayout(null);
        pnlBaseBtn.setBounds(0, baseBtnY, baseBtnWidth, baseBtnHeight);
        // The button strip is placed directly under the unit area at baseBtnY.
        setPnlBaseBtn(pnlBaseBtn);
        pnlBaseBase.add(pnlBaseBtn, null);

        // 画面追加及びレイヤー設定
        pnlBase.add(pnlBaseBase);
        // The panels sit on the default layer, and the line panel goes one layer above so that
        // connection lines draw over units and buttons.
        pnlBase.setLayer(pnlBaseBase, JLayeredPane.DEFAULT_LAYER.intValue());

        // 線パネル生成
        DfConstructionLine pnlLine = new DfConstructionLine(cmnBean, dfConstBean);
        // The line panel shares the origin and size of the base panel, so unit coordinates can be
        // used unchanged for drawing. Making it non-opaque keeps the panels underneath visible.
        pnlLine.setBounds(0, 0, baseWidth, baseHeight);
        pnlLine.setOpaque(false);
        // The line panel is stored in the bean so that DfConstructionAction can repaint it after
        // each button press.
        dfConstBean.setPhyLine(pnlLine);

        pnlBase.add(pnlLine);
        pnlBase.setLayer(pnlLine, JLayeredPane.DEFAULT_LAYER.intValue() + 1);

        return pnlBase;
    }

    /**
     * BaseのUnitパネルを作成
     * 
     * @param unitBasePanel Unitパネルの表示パネル
     */
    private void setPnlBaseUnit(JPanel unitBasePanel) {
        // 部品
        final int U_W_S = 10; // Unitパネルスペース
        
        // This centres exactly three columns whatever rackCnt is. With width 1000 and unitWidth
        // 310, (1000 - 320 * 3) / 2 = 20, so the columns start at x 20, 340 and 660.
        final int X0 = (baseWidth - (unitWidth + U_W_S) * 3) / 2; // 始点
        int rackX = 0; // ラック名幅
        int rackY = 0; // ラック名高さ
        int unitY0 = 2; // ユニット始点Y
        int rackPositionY = unitY0; // ラック名表示位置
        PhyUnitPanelTop[] phyUnitTop = null;
        PhyUnitPanel[] phyUnit = null;

        // ラック名生成
        phyUnitTop = new PhyUnitPanelTop[rackCnt];
        // Each rack label is centred over its column. LBL_NAME_RACK must have at least rackCnt
        // names.
        for (int i = 0; i < rackCnt; i++) {
            PhyUnitPanelTop put = new PhyUnitPanelTop(unitWidth, unitHeight);
            // rackY keeps the last label's height, which sets where the units start. If rackCnt is
            // 0 it stays 0 and units start at y 4.
            rackX = put.getPreferredSize().width;
            rackY = put.getPreferredSize().height;

            put.setBounds(X0 + (unitWidth + U_W_S) * i + (unitWidth - rackX) / 2, // X
                    rackPositionY, // Y
                    rackX, // W
                    rackY); // H

            put.setLblText(resCon.LBL_NAME_RACK[i]);
            phyUnitTop[i] = put;
            unitBasePanel.add(put, null);
        }

        // ユニット生成
        int unitY = unitY0 + (rackY + 2);
        phyUnit = new PhyUnitPanel[unitCnt];
        PhyUnitPanel pup = null;
        int cntX = 0;
        int cntY = 0;
        int x1 = 0; // ユニット始点X
        int y1 = 0; // ユニット始点Y
        for (int i = 0; i < unitCnt; i++) {
            // Units fill a column of 12 from the bottom up, then move to the next column. For
            // example, i = 0 gives row 11 of column 0, and i = 13 gives row 10 of column 1.
            cntY = 11 - (i % 12);
            cntX = i / 12;
            x1 = X0 + (unitWidth + U_W_S) * cntX;
            // Rows are spaced one pixel apart.
            y1 = unitY + (unitHeight + 1) * cntY;
            pup = new PhyUnitPanel(cmnBean, x1, y1, unitWidth, unitHeight);

            // Unit選択に対するidx入れ
            pup.setIndex(i);
            // dfBeanの条件チェック → 初期表示:Unit選択
            for (int j = 0; j < conCnt; j++) {
                // A unit starts selected if any path reports kind 2 for it, and a repeated match
                // only sets the same flag again.
                if (dfConstBean.getDfConstPathBean(j).getUnitKind(i) == 2) {
                    pup.setSelected(true);
                }
            }
            // UnitType
            pup.setUnitType(dfConstBean.getPhyUnitType(i));
            // UnitTypeSub
            pup.setUnitTypeSub(dfConstBean.getPhyUnitTypeSub(i));
            // Unit名
            pup.setUnitName(dfConstBean.getUnitName(i));
            // Unit番号
            pup.setUnitNumber(dfConstBean.getUnitNumber(i));
            // Line drawing is turned off for unit 0 and for every unit whose type is 0.
            if (i == 0 || pup.getUnitType() == 0) {
                pup.setDrawLine(false);
            }
            // initialize is called only after the index, selection, type, name and number are set.
            pup.initialize();
            // Each unit gets its own click listener.
            pup.addMouseListener(new DfConstructionClick());
            phyUnit[i] = pup;
            unitBasePanel.add(pup, null);
        }

        // dfBeanに記憶
        dfConstBean.setPhyUnit(phyUnit);
    }

    /**
     * Baseのボタン群を作成
     * 
     * @param btnBasePanel ボタン群の表示パネル
     */
    private void setPnlBaseBtn(JPanel btnBasePanel) {

        // 左右パネル生成
        JPanel pnlBtnLeft = new JPanel();
        // The bordered left panel holds an upper row and a lower row, and the end button sits on
        // the right at the height of the lower row.
        pnlBtnLeft.setLayout(null);
        pnlBtnLeft.setBounds(2, 0, btnLeftWidth, baseBtnHeight);
        pnlBtnLeft.setBorder(new EtchedBorder());

        JPanel pnlBtnLeftUp = new JPanel();
        pnlBtnLeftUp.setBounds(2, btnUpY, btnUpWidth, btnHeight);
        pnlBtnLeftUp.setLayout(cmnUtil.getFlowLayout(FlowLayout.LEFT, 1));

        JPanel pnlBtnLeftDown = new JPanel();
        pnlBtnLeftDown.setBounds(2, btnDownY, btnDownWidth, btnHeight);
        pnlBtnLeftDown.setLayout(cmnUtil.getFlowLayout(FlowLayout.LEFT, 1));

        JPanel pnlBtnRight = new JPanel();
        pnlBtnRight.setBounds(btnRightX, btnDownY, btnWidth, btnHeight);
        pnlBtnRight.setLayout(cmnUtil.getFlowLayout(FlowLayout.LEFT, 0));

        // ボタンパネル表示生成
        Panels pnlBtnPanels = null;
        // Panels are keyed by their BTN_INDEX constants. The map later drives listener
        // registration and the getPanel lookups through the bean.
        HashMap<Integer, Panels> map = new HashMap<Integer, Panels>();
        int idx = 0;

        // ===========================
        // 標準構成
        idx = 0;
        // The standard button is a plain button that uses the wider standard width.
        pnlBtnPanels = new Panels(btnWidthStd, btnHeight, Panels.BTN1);
        pnlBtnPanels.setBtnWidth(btnWidthStd);
        pnlBtnPanels.setIndex(BTN_INDEX_STD);
        pnlBtnPanels.setBtnName(resCon.BTN_NAME_STD);
        map.put(new Integer(BTN_INDEX_STD), pnlBtnPanels);

        // ===========================
        // パス0
        idx = 0;
        // Each path and loop panel is a button plus one label. Its outer width lblSingleWidth is
        // exactly the sum of the two widths.
        pnlBtnPanels = new Panels(lblSingleWidth, btnHeight, Panels.BTN1_LBL1);
        pnlBtnPanels.setBtnWidth(btnWidth);
        pnlBtnPanels.setLblWidth(1, lblSingleLblWidth);
        pnlBtnPanels.setIndex(BTN_INDEX_PATH0);
        pnlBtnPanels.setBtnName(resCon.BTN_NAME_PATH0);
        pnlBtnPanels.setLblOpaque(1, false, true);
        map.put(new Integer(BTN_INDEX_PATH0), pnlBtnPanels);

        // ===========================
        // パス1
        idx = 1;
        pnlBtnPanels = new Panels(lblSingleWidth, btnHeight, Panels.BTN1_LBL1);
        pnlBtnPanels.setBtnWidth(btnWidth);
        pnlBtnPanels.setLblWidth(1, lblSingleLblWidth);
        pnlBtnPanels.setIndex(BTN_INDEX_PATH1);
        pnlBtnPanels.setBtnName(resCon.BTN_NAME_PATH1);
        pnlBtnPanels.setLblOpaque(1, false, true);
        // On DF700XS, path 1's button and label are disabled and the label gets an etched border.
        if (isDF700XS) {
            pnlBtnPanels.setBtnEnabled(false);
            pnlBtnPanels.setLblBorder(1, new EtchedBorder());
            pnlBtnPanels.setLblEnabled(1, false);
        }
        map.put(new Integer(BTN_INDEX_PATH1), pnlBtnPanels);

        // ===========================
        // DFH
        if (isDFH) {
            // パス2
            idx = 2;
            pnlBtnPanels = new Panels(lblSingleWidth, btnHeight, Panels.BTN1_LBL1);
            pnlBtnPanels.setBtnWidth(btnWidth);
            pnlBtnPanels.setLblWidth(1, lblSingleLblWidth);
            pnlBtnPanels.setIndex(BTN_INDEX_PATH2);
            pnlBtnPanels.setBtnName(resCon.BTN_NAME_PATH2);
            pnlBtnPanels.setLblOpaque(1, false, true);
            map.put(new Integer(BTN_INDEX_PATH2), pnlBtnPanels);

            // パス3
            idx = 3;
            pnlBtnPanels = new Panels(lblSingleWidth, btnHeight, Panels.BTN1_LBL1);
            pnlBtnPanels.setBtnWidth(btnWidth);
            pnlBtnPanels.setLblWidth(1, lblSingleLblWidth);
            pnlBtnPanels.setIndex(BTN_INDEX_PATH3);
            pnlBtnPanels.setBtnName(resCon.BTN_NAME_PATH3);
            pnlBtnPanels.setLblOpaque(1, false, true);
            map.put(new Integer(BTN_INDEX_PATH3), pnlBtnPanels);
        }

        // ===========================
        // LOOP
        // ループ0
        idx = 4;
        pnlBtnPanels = new Panels(lblSingleWidth, btnHeight, Panels.BTN1_LBL1);
        pnlBtnPanels.setBtnWidth(btnWidth);
        pnlBtnPanels.setLblWidth(1, lblSingleLblWidth);
        pnlBtnPanels.setIndex(BTN_INDEX_LOOP0);
        pnlBtnPanels.setBtnName(resCon.BTN_NAME_LOOP0);
        pnlBtnPanels.setLblOpaque(1, false, true);
        map.put(new Integer(BTN_INDEX_LOOP0), pnlBtnPanels);

        // ループ1
        idx = 5;
        pnlBtnPanels = new Panels(lblSingleWidth, btnHeight, Panels.BTN1_LBL1);
        pnlBtnPanels.setBtnWidth(btnWidth);
        pnlBtnPanels.setLblWidth(1, lblSingleLblWidth);
        pnlBtnPanels.setIndex(BTN_INDEX_LOOP1);
        pnlBtnPanels.setBtnName(resCon.BTN_NAME_LOOP1);
        pnlBtnPanels.setLblOpaque(1, false, true);
        map.put(new Integer(BTN_INDEX_LOOP1), pnlBtnPanels);

        // ===========================
        // パス0-2(全体)
        idx = 6;
        // The whole-path panels are a button plus two labels, and the first label carries the
        // colour name.
        pnlBtnPanels = new Panels(lblDoubleWidth, btnHeight, Panels.BTN1_LBL2);
        pnlBtnPanels.setBtnWidth(btnWidth);
        pnlBtnPanels.setLblWidth(1, lblDoubleLblWidth1a);
        pnlBtnPanels.setLblWidth(2, lblDoubleLblWidth2);
        pnlBtnPanels.setIndex(BTN_INDEX_PATH02);
        pnlBtnPanels.setBtnName(resCon.BTN_NAME_PATH02);
        pnlBtnPanels.setLblText(1, resCon.LBL_NAME_MILK);
        pnlBtnPanels.setLblOpaque(1, false);
        pnlBtnPanels.setLblOpaque(2, false, true);
        map.put(new Integer(BTN_INDEX_PATH02), pnlBtnPanels);

        // パス1-3(全体)
        idx = 7;
        pnlBtnPanels = new Panels(lblDoubleWidth, btnHeight, Panels.BTN1_LBL2);
        pnlBtnPanels.setBtnWidth(btnWidth);
        // Path 1-3 uses the narrower 1b width for its colour label.
        pnlBtnPanels.setLblWidth(1, lblDoubleLblWidth1b);
        pnlBtnPanels.setLblWidth(2, lblDoubleLblWidth2);
        pnlBtnPanels.setIndex(BTN_INDEX_PATH13);
        pnlBtnPanels.setBtnName(resCon.BTN_NAME_PATH13);
        pnlBtnPanels.setLblText(1, resCon.LBL_NAME_YELLOW);
        pnlBtnPanels.setLblOpaque(1, false);
        pnlBtnPanels.setLblOpaque(2, false, true);
        if (isDF700XS) {
            pnlBtnPanels.setBtnEnabled(false);
            pnlBtnPanels.setLblEnabled(1, false);
            pnlBtnPanels.setLblBorder(2, new EtchedBorder());
            pnlBtnPanels.setLblEnabled(2, false);
        }
        map.put(new Integer(BTN_INDEX_PATH13), pnlBtnPanels);

        // ===========================
        // パス0-2(部分)
        idx = 8;
        // The partial panels are three labels with no button. The first label takes the button
        // width so they match the whole-path panels below them.
        pnlBtnPanels = new Panels(lblDoubleWidth, btnHeight, Panels.LBL3);
        pnlBtnPanels.setLblWidth(1, btnWidth);
        pnlBtnPanels.setLblWidth(2, lblDoubleLblWidth1a);
        pnlBtnPanels.setLblWidth(3, lblDoubleLblWidth2);
        pnlBtnPanels.setIndex(BTN_INDEX_PATH02UP);
        pnlBtnPanels.setLblText(1, resCon.BTN_NAME_PATH02UP);
        pnlBtnPanels.setLblText(2, resCon.LBL_NAME_MILK);
        pnlBtnPanels.setLblOpaque(1, false);
        pnlBtnPanels.setLblOpaque(2, false);
        pnlBtnPanels.setLblOpaque(3, false, true);
        map.put(new Integer(BTN_INDEX_PATH02UP), pnlBtnPanels);

        // ===========================
        // パス1-3(部分)
        idx = 9;
        pnlBtnPanels = new Panels(lblDoubleWidth, btnHeight, Panels.LBL3);
        pnlBtnPanels.setLblWidth(1, btnWidth);
        pnlBtnPanels.setLblWidth(2, lblDoubleLblWidth1b);
        pnlBtnPanels.setLblWidth(3, lblDoubleLblWidth2);
        pnlBtnPanels.setIndex(BTN_INDEX_PATH13UP);
        pnlBtnPanels.setLblText(1, resCon.BTN_NAME_PATH13UP);
        pnlBtnPanels.setLblText(2, resCon.LBL_NAME_YELLOW);
        pnlBtnPanels.setLblOpaque(1, false);
        pnlBtnPanels.setLblOpaque(2, false);
        pnlBtnPanels.setLblOpaque(3, false, true);
        // On DF700XS all three labels are disabled and the last one gets an etched border.
        if (isDF700XS) {
            pnlBtnPanels.setLblEnabled(1, false);
            pnlBtnPanels.setLblEnabled(2, false);
            pnlBtnPanels.setLblBorder(3, new EtchedBorder());
            pnlBtnPanels.setLblEnabled(3, false);
        }
        map.put(new Integer(BTN_INDEX_PATH13UP), pnlBtnPanels);

        // ===========================
        // 終了ボタン
        idx = 10;
        pnlBtnPanels = new Panels(btnWidth, btnHeight, Panels.BTN1);
        pnlBtnPanels.setBtnWidth(btnWidth);
        pnlBtnPanels.setIndex(BTN_INDEX_CON_END);
        pnlBtnPanels.setBtnName(resCon.BTN_NAME_CON_END);
        map.put(new Integer(BTN_INDEX_CON_END), pnlBtnPanels);

        // リスナー追加
        for (Iterator<Integer> i = map.keySet().iterator(); i.hasNext();) {
            Object keyCon = i.next();
            map.get(keyCon).addActionListener(new DfConstructionAction());
        }

        // ===========================
        // BeanにMapを記憶
        dfConstBean.setPnlMap(map);

        // ===========================
        // パネル表示
        // 左上UP
        pnlBtnLeftUp.add(new Panels(btnWidthStd, btnHeight, Panels.NULL), null); // 左上余白
        // ////////
        // ループ
        pnlBtnLeftUp.add(dfConstBean.getPanel(4), null);
        // The upper row mirrors the lower one column by column: a blank over the standard button,
        // then loops over paths 0 and 1.
        pnlBtnLeftUp.add(dfConstBean.getPanel(5), null);
        // 余白
        pnlBtnLeftUp.add(new Panels(lblSingleWidth + 1, btnHeight, Panels.NULL), null);
        // These blanks stand over the path 2 and 3 slots, so that the partial name and panels line
        // up above the whole name and panels.
        pnlBtnLeftUp.add(new Panels(lblSingleWidth + 1, btnHeight, Panels.NULL), null);
        pnlBtnLeftUp.add(new Panels(btnSpcWidth, btnHeight, Panels.NULL), null); // 右余白
        // 部分名
        Panels pnlPartial = new Panels(lblWidth, btnHeight, Panels.LBL1);
        pnlPartial.setLblWidth(1, lblWidth);
        pnlPartial.setLblText(1, resCon.LBL_NAME_PARTIAL);
        pnlPartial.setLblOpaque(1, false);
        pnlBtnLeftUp.add(pnlPartial);
        // 部分パス
        pnlBtnLeftUp.add(dfConstBean.getPanel(8), null);
        pnlBtnLeftUp.add(new Panels(btnSpcWidth, btnHeight, Panels.NULL), null); // 右余白
        pnlBtnLeftUp.add(dfConstBean.getPanel(9), null);

        // 左下DOWN
        pnlBtnLeftDown.add(dfConstBean.getPanel(10), null);
        // ////////
        // パス
        pnlBtnLeftDown.add(dfConstBean.getPanel(0), null);
        pnlBtnLeftDown.add(dfConstBean.getPanel(1), null);
        // DFH
        if (isDFH) {
            pnlBtnLeftDown.add(dfConstBean.getPanel(2), null);
            pnlBtnLeftDown.add(dfConstBean.getPanel(3), null);
        } else {
            // Without DFH the blanks hold the path 2 and 3 slots, so the rest of the row keeps its
            // position.
            pnlBtnLeftDown.add(new Panels(lblSingleWidth + 1, btnHeight, Panels.NULL), null);
            pnlBtnLeftDown.add(new Panels(lblSingleWidth + 1, btnHeight, Panels.NULL), null);
        }
        pnlBtnLeftDown.add(new Panels(btnSpcWidth, btnHeight, Panels.NULL), null); // 右余白
        // 全体名
        Panels pnlWhole = new Panels(lblWidth, btnHeight, Panels.LBL1);
        pnlWhole.setLblWidth(1, lblWidth);
        pnlWhole.setLblText(1, resCon.LBL_NAME_WHOLE);
        pnlWhole.setLblOpaque(1, false);
        pnlBtnLeftDown.add(pnlWhole);
        // 全体パス
        pnlBtnLeftDown.add(dfConstBean.getPanel(6), null);
        pnlBtnLeftDown.add(new Panels(btnSpcWidth, btnHeight, Panels.NULL), null); // 右余白
        pnlBtnLeftDown.add(dfConstBean.getPanel(7), null);

        // 右
        // 終了ボタン
        pnlBtnRight.add(dfConstBean.getPanel(11), null);

        // ===========================
        // ボタンパネル配置
        // 左
        pnlBtnLeft.add(pnlBtnLeftUp, null);
        pnlBtnLeft.add(pnlBtnLeftDown, null);

        // ユニット配置
        btnBasePanel.add(pnlBtnLeft, null);
        // The end button panel is added beside the bordered left panel, not inside it.
        btnBasePanel.add(pnlBtnRight, null);
    }

    /**
     * 初期表示
     */
    private void initDisp() {

        // DfConstructionUtility と dfConstBeanの最新化
        dfConstUtil = new DfConstructionUtility(cmnBean, dfConstBean);
        // ボタンの初期化
        dfConstUtil.clrBtn(10);
        // If any unit started selected, that selection is kept and its lines are drawn bold.
        // Otherwise panel 10 is clicked programmatically to produce a default state.
        if (dfConstUtil.isSelected()) {
            dfConstUtil.boldUnitLineAll();
        } else {
            dfConstBean.getPanel(10).doBtnClick();
        }

        // 接続線及びユニットのカラー化
        dfConstUtil.setLineWhole();
        // Lines and unit colours are computed only after the button state is settled.
        dfConstUtil.setLinePartial();
        dfConstUtil.updateUnitColor();
    }
    
}
