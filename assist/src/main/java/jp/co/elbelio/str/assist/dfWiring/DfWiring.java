/*
 * Builds a modal wiring window with three parts: a logical grid with one column per path and 15
 * rows, a physical grid with one column per rack and 12 rows, and a band of command buttons below
 * them. The constructor copies the run mode, device flags and the path, rack and unit counts from
 * the common bean into static fields. initialize() then sets the title, size and close handling.
 * dispInit() derives every pixel size from the given area, builds the layered pane and fills a
 * DfWiringBean with the panels, overlays and cell arrays. Cell clicks go to DfWiringClick, overlay
 * clicks to DfWiringLayerClick and button presses to DfWiringAction. Because all state is static,
 * every instance shares it, and dispInit must run after construction.
 */
package jp.co.elbelio.str.assist.dfWiring;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfCommon.CommonUtility;
import jp.co.elbelio.str.assist.dfCommon.Panels;
import jp.co.elbelio.str.assist.dfCommon.UnitBean;
import jp.co.elbelio.str.assist.dfDialog.MsgDialog;

/*******************************************************************************
 * 他拠点ベースのクラス
 ******************************************************************************/
public class DfWiring extends AceFrameWork {

    /*--------- Resource & Bean ---------*/
    /** リソース */
    private static DfWiringResource        resWir = null;          
    /** 共通Bean */
    private static CommonBean              cmnBean = null;         
    /** 装置ユニットBean */
    private static UnitBean                unitBean = null;        
    /** 配線定義Bean */
    private static DfWiringBean            dfWiringBean = null;
    
    /*--------- Utility class ---------*/
    /** 共通ユーティリティ */
    private static CommonUtility cmnUtil = null;
    /** 配線定義ユーティリティ */
    private static DfWiringUtility         dfWiringUtil = null;
    
    /*--------- Dialog class ---------*/
    /** メッセージダイアログ */
    MsgDialog      msgDialog = null;
    
    // 実行モード
    static int runMode = RUN_MODE_OFFLINE;
    // 配列装置タイプ
    private static int         arrayUnitType = -1;
    // 配列装置：DFHフラグ
    private static boolean     isDFH = false;
    // 配列装置：DF700XSフラグ
    private static boolean     isDF700XS = false;
    // パス数
    private static int         pathCnt = 0;
    // ラック数
    private static int         rackCnt = 0;
    // ユニット数
    private static int         unitCnt = 0;
    
    // -----サイズ定義-----
    // ウィンドウサイズ
    private static int         winWidth = 0;       
    private static int         winHeight = 0;       
    // 基本サイズ
    private static int         baseWidth = 0;      
    private static int         baseHeight = 0;     
    private static int         baseLogSpc = 0;     
    private static int         baseLogX = 0;       
    private static int         baseLogWidth = 0;   
    private static int         baseLogHeight = 0;  
    private static int         baseLogUnitX = 0;   
    private static int         baseLogUnitY = 0;   
    private static int         baseLogUnitTitleY = 0; 
    private static int         basePhySpc = 0;        
    private static int         basePhyX = 0;          
    private static int         basePhyWidth = 0;      
    private static int         basePhyHeight = 0;     
    private static int         basePhyUnitX = 0;      
    private static int         basePhyUnitY = 0;      
    private static int         basePhyUnitTitleY = 0; 
    private static int         baseBtnSpc = 0;        
    private static int         baseBtnY = 0;          
    private static int         baseBtnWidth = 0;      
    private static int         baseBtnHeight = 0;     
    // ユニット幅
    private static int         unitWidth = 0;         
    // ユニット高さ
    private static int         unitHeight = 0;        
    // ボタン幅
    private static int         btnWidth = 0;          
    // ボタン高さ
    private static int         btnHeight = 0;         
    // ボタンスペース
    private static int         btnSpc = 0;            



    /***************************************************************************
     * 他拠点ベースクラス
     **************************************************************************/
    public DfWiring() {
        // Each new instance overwrites these static references. The beans and utilities of the
        // most recently built window are the ones every method here uses.
        resWir = new DfWiringResource();
        cmnBean = getCmnBean();
        unitBean = getUnitBean();
        dfWiringBean = new DfWiringBean();
        cmnUtil = new CommonUtility();
        // The utility receives the same DfWiringBean that the layout methods fill later. Its
        // checks and conversions therefore operate on the panels registered during dispInit.
        dfWiringUtil = new DfWiringUtility(this, cmnBean, dfWiringBean);
        msgDialog = new MsgDialog(this);
        
        // 共通Beanからデータ取得
        runMode = cmnBean.getRunMode();
        // These counts size the grids. pathCnt gives the logical columns, rackCnt the physical
        // columns, and unitCnt the length of the physical cell array, which is indexed as
        // rack*12+row.
        arrayUnitType = cmnBean.getArrayUnitType();
        isDFH = cmnBean.isDFH();
        isDF700XS = cmnBean.isDF700XS();
        pathCnt = cmnBean.getPathCnt();
        rackCnt = cmnBean.getRackCnt();
        unitCnt = cmnBean.getUnitCnt();
    }


    
    /***************************************************************************
     * 他拠点ベース画面の初期表示処理
     **************************************************************************/
    public boolean initialize() {
        
        // フレームタイトル設定
        setTitle(getCmnBean().getArrayUnitName()+" "+resWir.TITLE);
        // Modal, so the window blocks input to its owner while shown.
        setModal(true);
        // 画面サイズ
        winWidth = cmnBean.getWinSize().width;
        // The window takes the common window size less 100 pixels of height. For example, 1024x768
        // gives a 1024x668 window.
        winHeight = cmnBean.getWinSize().height - 100;
        setSize(winWidth, winHeight);
        
        // イベントリスナ追加
        addWindowListener(
            new WindowAdapter() {
                // Closing the window disposes it. It also ends the JVM unless the run mode is DAMP
                // or APPLET; in those two modes only the window goes away. DfWiringAction applies
                // the same rule to its close button.
                public void windowClosing(WindowEvent ev) {
                    dispose();
                    if ((runMode != RUN_MODE_DAMP) &&
                            (runMode != RUN_MODE_APPLET)) {
                        System.exit(0);
                    }
                }
            }
        );
        
        return true;
    }
    
    /***************************************************************************
     * 他拠点ベース画面の画面部品設定処理
     **************************************************************************/
    public boolean dispInit(Dimension size) {
        // The given size drives every later dimension. The init methods express panel, cell and
        // button sizes as fractions of baseWidth and baseHeight.
        baseWidth = size.width;
        baseHeight = size.height;
        
        // 各サイズの設定
        if (!isDFH) {
            // Non-DFH devices get two equal panels and wider cells. DFH devices get a wider
            // logical panel, a narrower physical one and narrower cells.
            init600();
        } else {
            init600H();
        }
        
        // ベース画面(Pnl名：pnlMain)
        JLayeredPane pnlMain = null;
        pnlMain = getPnlBase();
        
        // IRIX系の場合
        if (cmnBean.isIRIX()) {
            pnlMain.setSize(pnlMain.getWidth(), pnlMain.getHeight()+0);
        }
        // After the pane is added, the filled bean is registered with setDfWirBean. DfWiringAction
        // later reads it back through getDfWirBean on the top-level frame.
        getContentPane().add(pnlMain);
        
        // 配線定義Bean設定
        setDfWirBean(dfWiringBean);

        return true;
    }

    /***************************************************************************
     * サイズの初期設定 600
     **************************************************************************/
    private void init600() {
        // 他拠点ログベース画面
        baseLogSpc = 5;
        // Worked example for a 1000x600 area: the logical panel is 465x540 at x=10. The physical
        // panel is also 465x540.
        baseLogWidth = (int)(baseWidth * 0.465);
        baseLogHeight = (int)(baseHeight * 0.9);
        baseLogX = 10;
        // 他拠点物理ベース画面
        basePhySpc = 5;
        basePhyWidth = (int)(baseWidth * 0.465);
        basePhyHeight = (int)(baseHeight * 0.9);
        // The physical panel mirrors the logical one from the right edge. With 1000 wide it starts
        // at 1000-(10+465)=525, leaving a 10 px right margin and a 50 px gap between the panels.
        basePhyX = baseWidth - (baseLogX + basePhyWidth);
        // ボタン
        baseBtnSpc = 10;
        baseBtnWidth = baseWidth;
        // The button band is what remains under the panels. For 600 high it is 600-540-10-5=45 px
        // tall, at y=600-45-5=550.
        baseBtnHeight = baseHeight - baseLogHeight - baseBtnSpc - baseLogSpc;
        baseBtnY = baseHeight - baseBtnHeight - 5;
        // 他拠点ログユニットテーブル({SPC}×15行)
        unitWidth = (int)(baseWidth * 0.224);
        // For 1000x600, each cell is 224x30.
        unitHeight = (int)(baseHeight * 0.05);
        baseLogUnitX = 7;
        // Rows are stacked with a step of unitHeight-1, so neighbouring cells share a 1 px border.
        // With unitHeight 30 the grid top is 540-(5+29*16)=71, placing 15 rows plus the title row
        // inside the panel.
        baseLogUnitY = baseLogHeight-(baseLogSpc+((unitHeight-1)*16));
        // The path titles sit one row above the panel bottom, at 540-(5+30)=505 for the example
        // size.
        baseLogUnitTitleY = baseLogHeight-(baseLogSpc+unitHeight);
        // 他拠点物理テーブル({SPC}×12行)
        basePhyUnitX = 7;
        // The physical grid uses 13 steps, for 12 rows plus a title. For the example size its top
        // is 540-(5+29*13)=158, so its bottom row aligns with the bottom row of the logical grid.
        basePhyUnitY = basePhyHeight-(basePhySpc+((unitHeight-1)*13));
        basePhyUnitTitleY = basePhyHeight-(basePhySpc+unitHeight);
        // プッシュボタン
        btnWidth = (int)(baseWidth * 0.1);
        // Push buttons take a tenth of the width and a twentieth of the height. That is 100x30 for
        // 1000x600.
        btnHeight = (int)(baseHeight * 0.05);
        btnSpc = 10;
    }

    /***************************************************************************
     * サイズの初期設定 600H
     **************************************************************************/
    private void init600H() {
        // 他拠点ログベース画面
        baseLogSpc = 5;
        // For 1000x600 this gives a logical panel 568 wide at x=0 and a physical panel 430 wide.
        baseLogWidth = (int)(baseWidth * 0.568);
        baseLogHeight = (int)(baseHeight * 0.9);
        baseLogX = 0;
        // 他拠点物理ベース画面
        basePhySpc = 5;
        basePhyWidth = (int)(baseWidth * 0.43);
        basePhyHeight = (int)(baseHeight * 0.9);
        // The physical panel starts at 1000-(0+430+5)=565, leaving a 5 px right margin.
        basePhyX = baseWidth - (baseLogX + basePhyWidth + basePhySpc);
        // ボタン
        baseBtnSpc = 10;
        baseBtnWidth = baseWidth;
        baseBtnHeight = baseHeight - baseLogHeight - baseBtnSpc - baseLogSpc;
        baseBtnY = baseHeight - baseBtnHeight - 5;
        // 他拠点ログユニットテーブル({SPC}×15行)
        unitWidth = (int)(baseWidth * 0.14);
        // Narrower cells (140 px for width 1000) are used here. Vertical spacing stays the same as
        // in init600.
        unitHeight = (int)(baseHeight * 0.05);
        baseLogUnitX = 6;
        baseLogUnitY = baseLogHeight-(baseLogSpc+((unitHeight-1)*16));
        baseLogUnitTitleY = baseLogHeight-(baseLogSpc+unitHeight);
        // 他拠点物理テーブル({SPC}×12行)
        basePhyUnitX = 6;
        basePhyUnitY = basePhyHeight-(basePhySpc+((unitHeight-1)*13));
        basePhyUnitTitleY = basePhyHeight-(basePhySpc+unitHeight);
        // プッシュボタン
        btnWidth = (int)(baseWidth * 0.1);
        btnHeight = (int)(baseHeight * 0.05);
        btnSpc = 5;
    }

    /***************************************************************************
     * ベース画面の表示
     * 
     * @return JLayeredPane : ベースパネル
     **************************************************************************/
    private JLayeredPane getPnlBase() {
        // レイヤパネルの設定
        JLayeredPane pnlLayer = new JLayeredPane();
        // A null layout means every child's position comes only from the setBounds and setLocation
        // values computed in the init methods.
        pnlLayer.setPreferredSize(new Dimension(baseWidth, baseHeight));
        pnlLayer.setLayout(null);

        // 一番下のレイヤーにコンポーネント(ボタン)を表示
        JPanel pnlBtn = new JPanel();
        // This bottom panel holds both base panels and the command buttons. It spans the whole
        // area.
        pnlBtn.setBounds(0, 0, baseWidth, baseHeight);
        pnlBtn.setLayout(null);
        
        // ログベースパネルの設定
        JPanel pnlBaseLog = new JPanel();
        // The base panels are placed at y=2 with the widths and heights from the chosen init
        // method.
        pnlBaseLog.setBounds(baseLogX, 2, baseLogWidth, baseLogHeight);
        pnlBaseLog.setLayout(null);
        pnlBaseLog.setBorder(new TitledBorder(new EtchedBorder(),
            resWir.PNL_NAME_LOGICAL, 1, 2));
        // ログベースパネルに部品追加
        setPnlBaseLog(pnlBaseLog);
        // setPnlBaseLog runs before setPnlBasePhy. The physical grid is built by copying from the
        // logical grid already stored in the bean.
        pnlBtn.add(pnlBaseLog, null);
        // 配線定義BeanにログパネルBeanを設定
        dfWiringBean.setLogPanel(pnlBaseLog);
        
        // 物理ベースパネルの設定
        JPanel pnlBasePhy = new JPanel();
        pnlBasePhy.setBounds(basePhyX, 2, basePhyWidth, basePhyHeight);
        pnlBasePhy.setLayout(null);
        pnlBasePhy.setBorder(new TitledBorder(new EtchedBorder(),
            resWir.PNL_NAME_PHYSICAL, 1, 2));
        // 物理ベースパネルに部品追加
        setPnlBasePhy(pnlBasePhy);
        pnlBtn.add(pnlBasePhy, null);
        // 配線定義Beanに物理パネルBeanを設定
        dfWiringBean.setPhyPanel(pnlBasePhy);
        
        // パネルボタン表示
        setPnlBaseBtn(pnlBtn);
        
        // レイヤーにボタンパネルを追加
        pnlLayer.setLayer(pnlBtn, JLayeredPane.DEFAULT_LAYER.intValue()-1);
        // The button panel goes one layer below DEFAULT_LAYER, so the two overlays added next at
        // DEFAULT_LAYER sit above it.
        pnlLayer.add(pnlBtn, null);
        
        
        // 2番目のレイヤーにコンポーネント(ユニットログ)を表示
        JPanel pnlLogUnit = new JPanel();
        int logUnitWidth = baseLogWidth;
        // The overlay covers the 15 logical rows: 15*30=450 px for the example size. It starts at
        // the same y as the logical grid.
        int logUnitHeight = unitHeight * 15;
        pnlLogUnit.setBounds(0, baseLogUnitY, logUnitWidth, logUnitHeight);
        pnlLogUnit.setLayout(null);
        // The overlay is transparent, so the grid cells beneath stay visible while it is shown.
        // DfWiringAction treats its visibility as telling which grid is being edited.
        pnlLogUnit.setOpaque(false);
        // The name holds PNL_TYPE_LOG as a decimal string, which distinguishes this overlay from
        // the physical one.
        pnlLogUnit.setName(Integer.toString(PNL_TYPE_LOG));
        // マウスイベントリスナーを設定
        pnlLogUnit.addMouseListener(new DfWiringLayerClick());
        // ログBeanにログユニットレイヤを設定
        pnlLayer.setLayer(pnlLogUnit, JLayeredPane.DEFAULT_LAYER.intValue());
        pnlLayer.add(pnlLogUnit, null);
        dfWiringBean.setLogLayer(pnlLogUnit);
        
        
        // 3番目のレイヤーにコンポーネント(ユニット物理)を表示
        JPanel pnlPhyUnit = new JPanel();
        int phyUnitWidth = basePhyWidth;
        int phyUnitHeight = unitHeight * 12;
        // The physical overlay covers 12 rows from basePhyUnitY, horizontally aligned with the
        // physical base panel.
        pnlPhyUnit.setBounds(basePhyX, basePhyUnitY, phyUnitWidth, phyUnitHeight);
        pnlPhyUnit.setLayout(null);
        pnlPhyUnit.setOpaque(false);
        pnlPhyUnit.setName(Integer.toString(PNL_TYPE_PHY));
        // マウスイベントリスナーを設定
        pnlPhyUnit.addMouseListener(new DfWiringLayerClick());
        // 配線定義Beanに物理ユニットレイヤを設定
        pnlLayer.setLayer(pnlPhyUnit, JLayeredPane.DEFAULT_LAYER.intValue());
        pnlLayer.add(pnlPhyUnit, null);
        dfWiringBean.setPhyLayer(pnlPhyUnit);
        

        return pnlLayer;
    }

    /***************************************************************************
     * ログベースパネルの表示
     * 
     * @param pnlBaseLog : 配線定義ログベースパネル
     **************************************************************************/
    private void setPnlBaseLog(JPanel pnlBaseLog) {
        int cntSpc = 0;
        int idx = 0;
        int x = 0;
        int y = 0;
        int width = 0;
        int height = 0;
        Panels btnBase = null;
        UnitPanel unitField = null;
        UnitPanel[][] unitLogBeans = null;
        
        // 論理編集ボタン
        x = baseLogWidth - (btnWidth + baseBtnSpc);
        // The logical-edit button sits at the top right of the logical panel. For the example size
        // that is x=465-(100+10)=355, y=25.
        y = baseLogSpc*5;
        btnBase = new Panels(btnWidth, btnHeight, Panels.BTN1);
        btnBase.setLocation(x, y);
        btnBase.setBtnWidth(btnWidth);
        btnBase.setIndex(BTN_INDEX_LOG_EDIT);
        btnBase.setBtnName(resWir.BTN_NAME_LOG_EDIT);
        btnBase.addActionListener(new DfWiringAction());
        pnlBaseLog.add(btnBase, null);

        // 配線定義Beanにユニット幅を設定
        dfWiringBean.setLogUnitWidth(unitWidth);

        // ユニットフィールドの設定
        int unitFieldWidth = unitWidth;
        int unitFieldHeight = unitHeight;
        // Row count is fixed at 15 per path. Each path gets its own row array.
        unitLogBeans = new UnitPanel[pathCnt][];
        for (int pathNo = cntSpc; pathNo < pathCnt; pathNo++) {
            unitLogBeans[pathNo] = new UnitPanel[15];
            // ユニットフィールド位置
            x = baseLogUnitX + (unitFieldWidth * pathNo) - pathNo;
            for (int row = cntSpc; row < 15; row++) {
                unitField = new UnitPanel(unitFieldWidth, unitFieldHeight);
                // Row 0 is drawn at the bottom and row 14 at the top. For the example size, row 0
                // is at y=71+29*14=477 and row 14 at y=71.
                y = baseLogUnitY + ((unitFieldHeight-1) * (14-row));
                unitField.setLocation(x, y);
                // The index runs row by row across paths. With pathCnt 2, row 3 of path 1 gets
                // 3*2+1=7.
                idx = (row*pathCnt) + pathNo;
                unitField.setIndex(idx);
                unitField.setPnlType(PNL_TYPE_LOG);
                // ユニット種別
                unitField.setUnitKind(unitBean.getLogUnitKind(pathNo, row));
                // ユニット種別(メイン)
                unitField.setUnitType(unitBean.getLogUnitType(pathNo, row));
                // ユニット種別(サブ)
                unitField.setUnitTypeSub(unitBean.getLogUnitTypeSub(pathNo, row));
                // ユニット名称の表示
                int unitType = unitField.getUnitTypeSub();
                // The name is looked up by the sub type. Every sub type from unitBean must be a
                // valid index into UNIT_NAME_ALL.
                String unitTypeStr = DfWiringConst.UNIT_NAME_ALL[unitType];
                unitTypeStr = cmnBean.unitNameReplace(unitTypeStr);
                unitField.setUnitName(unitTypeStr);
                // Unit kind 2 is shown orange and every other kind white.
                if (unitField.getUnitKind() == 2) {
                    unitField.setBackground(CommonConst.COLOR_PNL_ORANGE);
                } else {
                    unitField.setBackground(CommonConst.COLOR_PNL_WHITE);
                }
                // DF700XSのパス1の場合は色をグレー
                if (isDF700XS) {
                    // On DF700XS devices every cell of path index 1 is grey. This overrides the
                    // kind colour and also sets the back colour.
                    if (pathNo == 1) {
                        unitField.setBackground(CommonConst.COLOR_PNL);
                        unitField.setBackColor(CommonConst.COLOR_PNL);
                    }
                }

                // フィールドサイズ設定
                dfWiringUtil.setUnitLogWidth(unitField);
                // マウスイベントリスナーを設定
                unitField.addMouseListener(new DfWiringClick());
                // Each cell is added to the base panel and kept in the array that is stored in the
                // bean, followed by creation of the logical numbering.
                pnlBaseLog.add(unitField, null);
                unitLogBeans[pathNo][row] = unitField;
            }
        }
        // 配線定義Beanに設定
        dfWiringBean.setLogUnit(unitLogBeans);
        // ログ[No:a-b]作成
        dfWiringUtil.createLogNumber();

        // パスタイトル表示
        for (int path = cntSpc; path < pathCnt; path++) {
            // Titles use the unshifted column x, unlike the cells, which shift by the path number.
            x = baseLogUnitX + (unitFieldWidth * path);
            Panels pnlPath = new Panels(unitFieldWidth, unitFieldHeight,
                    Panels.LBL1);
            pnlPath.setLblWidth(1, unitFieldWidth);
            pnlPath.setLocation(x, baseLogUnitTitleY);
            // LBL_NAME_LOG_PATH needs at least pathCnt entries.
            pnlPath.setLblText(1, resWir.LBL_NAME_LOG_PATH[path]);
            pnlPath.setLblOpaque(1, false);
            pnlBaseLog.add(pnlPath);
        }
    }

    /***************************************************************************
     * 物理ベースパネルの表示
     * 
     * @param pnlBasePhy : 配線定義物理ベースパネル
     **************************************************************************/
    private void setPnlBasePhy(JPanel pnlBasePhy) {
        int cntSpc = 0;
        int idx = 0;
        int x = 0;
        int y = 0;
        int width = 0;
        int height = 0;
        Panels rButton = null;
        Panels btnBase = null;
        Panels pnlPath = null;
        Panels pnlPathUnit = null;
        Panels unitField = null;
        UnitPanel[] unitPhyBeans = null;
        
        // フラグを初期化
        cmnBean.setArrayUnitMode(MODE_INDEX_DUAL);


        
        // Before this, the array unit mode is reset to DUAL. The mode radio is shown only for
        // non-DFH devices, with DUAL preselected to match that reset.
        if (!isDFH) {
            // ラジオボタン
            x = basePhyWidth/2 - btnWidth/2;
            y = basePhySpc * 7;
            // ラジオボタン位置の変更
            rButton = new Panels(btnWidth, btnHeight * 2, Panels.RADIO);
            rButton.setLocation(x, y);
            
            rButton.setRButton(resWir.MODE_NAME, DfWiringConst.MODE_INDEX,
                MODE_INDEX_DUAL);
            rButton.addActionListener(new DfWiringAction());
            pnlBasePhy.add(rButton, null);
        }
        
        // 「物理ユニット編集」ボタン
        x = basePhyWidth - (btnWidth + baseBtnSpc);
        y = basePhySpc*5;
        btnBase = new Panels(btnWidth, btnHeight, Panels.BTN1);
        btnBase.setLocation(x, y);
        FlowLayout layoutBtnPhy = cmnUtil.getFlowLayout(FlowLayout.RIGHT, 0);
        btnBase.setLayout(layoutBtnPhy);
        btnBase.setBtnWidth(btnWidth);
        btnBase.setIndex(BTN_INDEX_PHY_EDIT);
        btnBase.setBtnName(resWir.BTN_NAME_PHY_EDIT);
        btnBase.addActionListener(new DfWiringAction());
        pnlBasePhy.add(btnBase, null);

        // 「物理ユニット図」ボタン
        x = basePhyWidth - (btnWidth + baseBtnSpc);
        // The figure button goes one button height plus a gap below. For the example size that is
        // y=25+30+10=65.
        y = y + btnHeight + baseBtnSpc;
        btnBase = new Panels(btnWidth, btnHeight, Panels.BTN1);
        btnBase.setLocation(x, y);
        FlowLayout layoutBtnFig = cmnUtil.getFlowLayout(FlowLayout.RIGHT, 0);
        btnBase.setLayout(layoutBtnFig);
        btnBase.setBtnWidth(btnWidth);
        btnBase.setIndex(BTN_INDEX_PHY_FIGURE);
        btnBase.setBtnName(resWir.BTN_NAME_PHY_FIGURE);
        btnBase.addActionListener(new DfWiringAction());
        pnlBasePhy.add(btnBase, null);
        
        // 最大枚数タイトル
        x = basePhyUnitX*3;
        // The max-count title sits two rows above the physical grid and starts at three times the
        // grid x (21 px).
        y = basePhyUnitY - unitHeight*2;
        pnlPathUnit = new Panels(basePhyWidth-x, unitHeight, Panels.LBL1);
        pnlPathUnit.setLblWidth(1, basePhyWidth-x);
        pnlPathUnit.setLocation(x, y);
        pnlPathUnit.setLblAlignment(1, SwingConstants.LEFT);
        pnlPathUnit.setLblText(1, resWir.LBL_NAME_PHY_MAX_TITLE);
        pnlPathUnit.setLblOpaque(1, false);
        pnlBasePhy.add(pnlPathUnit);

        // 最大枚数フィールドの設置
        Panels[] unitMaxText = new Panels[rackCnt];
        x = basePhyUnitX;
        // The max-count fields form one row directly above the grid, one field per rack in the
        // rack's column.
        y = basePhyUnitY - unitHeight;
        for (int rack = cntSpc; rack < rackCnt; rack++) {
            x = basePhyUnitX + (unitWidth*rack);
            unitField = new Panels(unitWidth, unitHeight, Panels.TEXT1);
            FlowLayout layoutNumber = cmnUtil.getFlowLayout(FlowLayout.CENTER, 0);
            unitField.setLayout(layoutNumber);
            unitField.setTextBorder(new EtchedBorder());
            unitField.setTextWidth(unitHeight);
            // TEXT_INDEX_PHY supplies each field's index and needs at least rackCnt entries.
            unitField.setIndex(DfWiringConst.TEXT_INDEX_PHY[rack]);
            unitField.setLocation(x, y);
            unitField.setTextNumberDocument(2);
            // Each field starts with the rack's maximum unit count from unitBean. All fields are
            // stored in the bean as one array.
            unitField.setText(unitBean.getMaxUnit(rack));
            unitField.setTextFocusListener();
            unitMaxText[rack] = unitField;
            pnlBasePhy.add(unitField);
        }
        // 配線定義Beanに設定
        dfWiringBean.setPhyMaxUnit(unitMaxText);
        dfWiringBean.setPhyUnitWidth(unitWidth);
        
        // ユニットフィールドの設定
        int unitFieldWidth = unitWidth;
        int unitFieldHeight = unitHeight;
        int unitMax = unitCnt;
        // unitCnt must be at least rackCnt*12, or the store by rack*12+row fails. The array goes
        // into the bean only after it is filled. copyLogToPhy then derives physical contents from
        // the logical grid, and createPhyNumber numbers them.
        unitPhyBeans = new UnitPanel[unitMax];
        for (int rack = cntSpc; rack < rackCnt; rack++) {
            // ユニットフィールド位置
            x = basePhyUnitX + (unitFieldWidth * rack) - rack;
            for (int row = cntSpc; row < 12; row++) {
                idx = (rack*12) + row;
                UnitPanel unitPhyField = new UnitPanel(unitFieldWidth, unitFieldHeight);
                // Row 0 is at the bottom. For the example size, row 0 is at y=158+29*11=477, level
                // with logical row 0.
                y = basePhyUnitY + ((unitFieldHeight-1) * (11-row));
                unitPhyField.setLocation(x, y);
                unitPhyField.setIndex(idx);
                unitPhyField.setPnlType(PNL_TYPE_PHY);
                // 系統色を設定
                unitPhyField.setUnitKindPath(new int[pathCnt]);
                for (int path = cntSpc; path < pathCnt; path++) {
                    unitPhyField.setUnitKindPath(path, 0);
                }
                // フィールドのサイズ設定
                dfWiringUtil.setUnitPhyWidth(unitPhyField);
                // マウスイベントリスナーを設定
                unitPhyField.addMouseListener(new DfWiringClick());
                pnlBasePhy.add(unitPhyField, null);
                unitPhyBeans[idx] = unitPhyField;
            }
        }
        // 配線定義Beanに設定
        dfWiringBean.setPhyUnit(unitPhyBeans);
        
        // ログユニットから物理ユニット作成
        dfWiringUtil.copyLogToPhy();
        // 物理[No:a-b]作成
        dfWiringUtil.createPhyNumber();
        
        // ラックタイトル表示
        for (int rack = cntSpc; rack < rackCnt; rack++) {
            x = basePhyUnitX + (unitFieldWidth * rack);
            Panels pnlRack = new Panels(unitFieldWidth, unitFieldHeight,
                    Panels.LBL1);
            pnlRack.setLblWidth(1, unitFieldWidth);
            pnlRack.setLocation(x, basePhyUnitTitleY);
            // LBL_NAME_PHY_RACK needs at least rackCnt entries.
            pnlRack.setLblText(1, resWir.LBL_NAME_PHY_RACK[rack]);
            pnlRack.setLblOpaque(1, false);
            pnlBasePhy.add(pnlRack);
        }
    }
    
    /***************************************************************************
     * ベース画面(ボタンパネル)の表示
     * 
     * @param pnlMain : 配線定義ベースパネル
     **************************************************************************/
    private void setPnlBaseBtn(JPanel pnlMain) {
        int cntSpc = 0;
        int idx = 0;
        int x = 0;
        int y = 0;
        // One button is made per entry in BTN_INDEX. The same position in BTN_NAME supplies its
        // label.
        int btnCnt = DfWiringConst.BTN_INDEX.length;
        Panels btnBase = null;
        
        // ボタンの設定
        int startX = btnSpc;
        // The buttons sit just under the logical panel. For the example size, y=540+10=550,
        // matching baseBtnY.
        y = baseLogHeight + baseBtnSpc;
        for (int btn = cntSpc; btn < btnCnt; btn++) {
            // 最後のボタンは右端に配置
            if (btn == btnCnt-1) {
                // The last button is pinned to the right edge. With width 1000:
                // x=1000-(100+10+5)=885.
                x = baseWidth - (btnWidth + btnSpc + basePhySpc);
            } else {
                // The others run left to right. With 100-px buttons and 10-px gaps, button 2 is at
                // x=10+110*2=230.
                x = startX + ((btnWidth+btnSpc)*btn);
            }
            btnBase = new Panels(btnWidth, btnHeight, Panels.BTN1);
            btnBase.setLocation(x, y);
            btnBase.setBtnWidth(btnWidth);
            // フレームインデックスを設定
            idx = DfWiringConst.BTN_INDEX[btn];
            btnBase.setIndex(idx);
            btnBase.setBtnName(resWir.BTN_NAME[btn]);
            btnBase.addActionListener(new DfWiringAction());
            // In APPLET mode the load and save buttons are created disabled.
            if (runMode == RUN_MODE_APPLET){
                if (idx == BTN_INDEX_LOAD || idx == BTN_INDEX_SAVE){
                    btnBase.setBtnEnabled(false);
                }
            }
            pnlMain.add(btnBase, null);
        }
    }

}
