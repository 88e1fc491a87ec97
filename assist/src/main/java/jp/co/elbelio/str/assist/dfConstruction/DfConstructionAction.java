/*
 * Responds to clicks on the connection screen's button panels. It reads the clicked panel's index,
 * reaches the frame through the panel's top-level ancestor, and takes the common bean and
 * construction bean from that frame. It then clears unit selection, button colours, selected lines
 * and click checks before marking the pressed panel and redrawing the chosen paths, loops or the
 * standard layout. The end button disposes the frame instead. Every event ends by repainting the
 * line panel.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfCommon.Panels;
import jp.co.elbelio.str.assist.dfWiring.DfWiringBean;

/**
 * All panels built in DfConstruction get their own instance, but the static fields below are
 * shared and overwritten on every event.
 */
public class DfConstructionAction implements ActionListener, CommonConst, DfConstructionConst {

    /**
     * These are refreshed from the clicked panel's frame at the start of each event, so they
     * always reflect the most recent click.
     */
    private static AceFrameWork frameWork = null;
    private static DfConstructionUtility dfConstUtil = null;

    private static CommonBean cmnBean = null;
    private static DfWiringBean dfWirBean = null;
    private static DfConstructionBean dfConstBean = null;

    /** 配置形態 */
    private int arrayUnitType = -1;
    private static boolean isDFH = false; // DFHフラグ

    /**
     * アクションイベント発生時の処理を行います。
     * 
     * @param event イベント
     */
    public void actionPerformed(ActionEvent event) {

        // 選択されたパネルの情報を取得
        Panels selPanel = (Panels) event.getSource();
        // This index alone selects the branch below.
        int pIdx = selPanel.getIndex();
        // The top-level ancestor must be an AceFrameWork; any other window causes a
        // ClassCastException here.
        frameWork = (AceFrameWork) selPanel.getTopLevelAncestor();
        cmnBean = frameWork.getCmnBean();
        dfConstBean = frameWork.getDfConstBean();

        // DfConstructionUtility生成
        dfConstUtil = new DfConstructionUtility(cmnBean, dfConstBean);

        // ------Unit選択解除
        dfConstUtil.clrUnit();

        // ------ボタンのカラー化
        dfConstUtil.clrBtn(pIdx);

        // ------選択された接続線の解除
        dfConstUtil.clrLine();

        // 配置形態の指定
        arrayUnitType = cmnBean.getArrayUnitType();
        isDFH = cmnBean.isDFH();
        // The end button is not coloured or marked selected, because its branch disposes the
        // frame.
        if (pIdx != BTN_INDEX_CON_END) {
            selPanel.setBtnColor(COLOR_BTN_DOWN);
            selPanel.setSelected(true);
        }
        // ------すべてのパスチェックを外す
        dfConstUtil.clrUnitClickCheck();
        // All path checks are cleared before the pressed button draws its own lines, so states
        // from earlier clicks do not add up.
        dfConstUtil.clrPathClickCheck();

        // 押下されたボタンごとの処理
        if (pIdx == BTN_INDEX_PATH0) {
            // パス0
            dfConstUtil.initUnitLineAll(0);
        } else if (pIdx == BTN_INDEX_PATH1) {
            // パス1
            dfConstUtil.initUnitLineAll(1);
        } else if (pIdx == BTN_INDEX_PATH2) {
            // パス2
            dfConstUtil.initUnitLineAll(2);
        } else if (pIdx == BTN_INDEX_PATH3) {
            // パス3
            dfConstUtil.initUnitLineAll(3);
        } else if (pIdx == BTN_INDEX_LOOP0) {
            // ループ0
            dfConstUtil.initUnitLineAllLoop(4);
        } else if (pIdx == BTN_INDEX_LOOP1) {
            // ループ1
            dfConstUtil.initUnitLineAllLoop(5);
        } else if (pIdx == BTN_INDEX_PATH02) {
            // パス0(DFHはパス2も)
            dfConstUtil.initUnitLineAll(0);
            // With DFH, the combined 0-2 button also draws path 2.
            if (isDFH) {
                dfConstUtil.initUnitLineAll(2);
            }
        } else if (pIdx == BTN_INDEX_PATH13) {
            // パス1(DFHはパス3も)
            dfConstUtil.initUnitLineAll(1);
            // With DFH, the combined 1-3 button also draws path 3.
            if (isDFH) {
                dfConstUtil.initUnitLineAll(3);
            }
        } else if (pIdx == BTN_INDEX_STD) {
            // --------------------------------------------------------------
            // ############################標準接続形態
            // --------------------------------------------------------------
            dfConstUtil.initUnitStd();
        } else if (pIdx == BTN_INDEX_CON_END) {
            // --------------------------------------------------------------
            // ############################画面終了
            // --------------------------------------------------------------
            // Frameの終了
            frameWork.dispose();
        }
        // 線パネルの再描画
        dfConstBean.getPhyLine().repaint();
    }
}
