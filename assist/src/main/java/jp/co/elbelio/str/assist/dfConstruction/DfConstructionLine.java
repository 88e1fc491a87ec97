/*
 * Computes and paints the connection lines between unit panels on the layout view. The constructor
 * walks each connection number, even ones first and then odd ones. For each present unit it finds
 * the next present unit, records the pair as previous and next unit numbers in that connection's
 * DfConstructionPathBean, and stores a Line2D between their port points, coloured and stroked from
 * the path bean. paintComponent then draws every stored line. The path beans, physical panels and
 * panel types must already be in DfConstructionBean before construction, and the static fields are
 * replaced each time an instance is built.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.util.Vector;

import javax.swing.JPanel;

import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;

/**
 * 配置図画面の罫線描画クラスです。
 */
public class DfConstructionLine extends JPanel implements CommonConst {

    // 共通情報Beanクラス
    private static CommonBean cmnBean = null;

    // ディスク装置構成解析Beanクラス
    private static DfConstructionBean dfConstBean = null;

    // パス情報
    private static DfConstructionPathBean dfConstPathBean = null;

    // 接続線数
    private static int conCnt = 0;
    // ユニット数
    private static int unitCnt = 0;

    /**
     * コンストラクタ 接続線座標の取得、罫線グラフィックの作成
     *
     * @param cmnBean
     * @param dfConstBean
     */
    public DfConstructionLine(CommonBean cmnBean,
            DfConstructionBean dfConstBean) {

        // 共通Beanクラス
        DfConstructionLine.cmnBean = cmnBean;

        // ディスク装置構成解析Beanクラス
        DfConstructionLine.dfConstBean = dfConstBean;

        // 接続数を取得
        DfConstructionLine.conCnt =
            DfConstructionLine.cmnBean.getConCnt();

        // UNIT数の取得
        DfConstructionLine.unitCnt =
            DfConstructionLine.cmnBean.getUnitCnt();

        // 接続線の座標setter変数
        int srcPointX = 0;
        // The point variables live outside the loops, so a unit whose panel type is not 1, 2 or 3
        // leaves the coordinates from the previous unit in place.
        int srcPointY = 0;
        int destPointX = 0;
        int destPointY = 0;
        int srcPointNo = 0;
        Vector vecOuterUnit = new Vector();
        DrawableObject lineTmp = null;

        // 接続線の間隔の繰り返し
        for (int pathNo = 0; pathNo < 2; pathNo++) {
            // 接続線の繰り返し
            for (int conNo = pathNo; conNo < DfConstructionLine.conCnt;
                    conNo += 2) {
                // PATH情報を取得する。
                dfConstPathBean =
                    DfConstructionLine.dfConstBean.getDfConstPathBean(conNo);

                // 始点の接続線の添え字を保持
                srcPointNo = conNo;

                // 先と後のユニット番号を初期化する。
                for (int uCnt = 0; uCnt < DfConstructionLine.unitCnt; uCnt++) {
                    // -1 marks no neighbour; units that are absent or never linked keep it after
                    // the pass below.
                    dfConstPathBean.setPreUnitNo(uCnt, -1);
                    dfConstPathBean.setNextUnitNo(uCnt, -1);
                }

                // 最終ユニットを除くすべてのユニットを総なめする。
                for (int uCnt = 0; uCnt < DfConstructionLine.unitCnt - 1;
                        uCnt++) {
                    // 現ユニットがユニットが存在しない場合
                    // OR　使用可能な接続線数に対して、接続線が存在しないまたは未使用ポートの場合
                    if (dfConstPathBean.getUnitKind(uCnt) == 0) {
                        // 何もせず、次のを回す。
                        continue;
                    }

                    // 現ユニットの物理パネルタイプが1の場合
                    if (DfConstructionLine.dfConstBean.getPhyUnitType(uCnt) ==
                            1) {
                        // 接続線座標情報が存在する場合
                        if (((DrawableObject) DfConstructionLine.dfConstBean.
                                getPhyUnit(uCnt).getUnitParts().get(conNo)).isFilled()) {
                            // ポートの座標を取得。
                            srcPointX =
                                DfConstructionLine.dfConstBean.getPhyUnit(uCnt).
                                getPoint(conNo).x;

                            // Panel type 1 has one port per connection, so the port index is the
                            // connection number itself, read only when that part is filled.
                            srcPointY =
                                DfConstructionLine.dfConstBean.getPhyUnit(uCnt).
                                getPoint(conNo).y;
                        }
                        // 現ユニットの物理パネルタイプが2の場合
                    } else if (DfConstructionLine.dfConstBean.getPhyUnitType(uCnt) ==
                            2) {
                        // 接続線番号を半分にして保持する
                        srcPointNo = conNo / 2;

                        // 接続線の間隔に応じた始点ポート番号
                        int srcPortNo = pathNo * 2;

                        // ポートの座標を取得
                        srcPointX =
                            DfConstructionLine.dfConstBean.getPhyUnit(uCnt).
                            getPoint(srcPortNo).x;

                        // Panel type 2 uses port 0 for even connections and port 2 for odd ones,
                        // and srcPointNo becomes conNo / 2 for the filled check below; for example
                        // conNo 5 gives pathNo 1, port 2 and srcPointNo 2.
                        srcPointY =
                            DfConstructionLine.dfConstBean.getPhyUnit(uCnt).
                            getPoint(srcPortNo).y;
                        // 現ユニットの物理パネルタイプが3の場合
                    } else if (DfConstructionLine.dfConstBean.getPhyUnitType(uCnt) ==
                            3) {
                        // 接続線番号を０，１に置き換え、接続線の間隔に応じて加算する
                        int srcPortNo = (conNo % 4) / 2 + (pathNo * 4) + 2;

                        // ポートの座標を取得
                        srcPointX =
                            DfConstructionLine.dfConstBean.
                            getPhyUnit(uCnt).getPoint(srcPortNo).x;

                        // Panel type 3 maps the connection to 0 or 1 by (conNo % 4) / 2, adds 4
                        // for odd connections, then adds 2: conNo 6 gives 1 + 0 + 2 = port 3,
                        // conNo 3 gives 1 + 4 + 2 = port 7, so sources use ports 2, 3, 6 and 7.
                        srcPointY =
                            DfConstructionLine.dfConstBean.
                            getPhyUnit(uCnt).getPoint(srcPortNo).y;
                    }

                    // 次順ユニットのNoを取得。
                    for (int dCnt = uCnt + 1; dCnt < DfConstructionLine.unitCnt;
                            dCnt++) {
                        // 現ユニットがユニットが存在しない場合
                        // OR　使用可能な接続線数に対して、接続線が存在しないまたは未使用ポートの場合
                        if (dfConstPathBean.getUnitKind(dCnt) == 0) {
                            // 何もせず、次のを回す。
                            continue;
                        }

                        // 次順ユニットの物理パネルタイプが2の場合
                        if (DfConstructionLine.dfConstBean.getPhyUnitType(dCnt) ==
                                2) {
                            // 接続線の間隔に応じた終点ポート番号
                            int destPortNo = pathNo * 2 + 1;

                            // 次順ユニットの座標を取得
                            destPointX =
                                DfConstructionLine.dfConstBean.
                                getPhyUnit(dCnt).getPoint(destPortNo).x;
                            // A type 2 destination uses the port just after the type 2 source
                            // port: 1 for even connections, 3 for odd ones.
                            destPointY =
                                DfConstructionLine.dfConstBean.
                                getPhyUnit(dCnt).getPoint(destPortNo).y;
                            // 次順ユニットの物理パネルタイプが3の場合
                        } else if (DfConstructionLine.dfConstBean.getPhyUnitType(dCnt) ==
                        		3) {
                            // 接続線番号を０，１に置き換え、接続線の間隔に応じて加算する
                            int destPortNo = (conNo % 4) / 2 + (pathNo * 4);

                            // 次順ユニットの座標を取得
                            destPointX =
                                DfConstructionLine.dfConstBean.
                                getPhyUnit(dCnt).getPoint(destPortNo).x;
                            // The type 3 destination formula omits the +2 of the source, so conNo
                            // 6 lands on port 1 and conNo 3 on port 5, giving ports 0, 1, 4 and 5.
                            destPointY =
                                DfConstructionLine.dfConstBean.
                                getPhyUnit(dCnt).getPoint(destPortNo).y;
                        }

                        // 始点の有無状態を判断
                        if (!((DrawableObject) DfConstructionLine.dfConstBean.
                                getPhyUnit(uCnt).getUnitParts().get(srcPointNo)).
                                isFilled()) {
                            // When the source unit's part at srcPointNo is not filled, no line
                            // leaves this unit and its next unit stays -1; the search moves on to
                            // the next source unit.
                            break;
                        }

                            // 先と後のユニット情報を設定する
                            dfConstPathBean.
                            setPreUnitNo(dCnt, uCnt);
                            // The link is recorded both ways, and because of the break below only
                            // the first present unit after uCnt is linked: if units 0 and 2 are
                            // present and unit 1 has kind 0, unit 0 links to unit 2 and the line
                            // is stored at index 0.
                            dfConstPathBean.
                            setNextUnitNo(uCnt, dCnt);

                            // 始点から終点への罫線を作成する
                            dfConstPathBean.
                            setLineParts(uCnt,
                                new DrawableObject(
                                    new Line2D.Double(
                                    srcPointX, srcPointY,
                                    destPointX, destPointY)));

                            // 接続線色を指定する
                            dfConstPathBean.
                            getLineParts(uCnt).
                            setDrawColor(dfConstPathBean.getLineColor());
                            // 接続線線種を指定する
                            dfConstPathBean.
                            getLineParts(uCnt).
                            setDrawLineStroke(dfConstPathBean.
                                    getLineType());

                        // 最初に見つかった次順ユニットで中断する。
                        break;
                    }
                }
            }
        }
    }

    /**
     * 罫線を描く
     *
     * @param g 罫線
     */
    protected void paintComponent(Graphics g) {
        // The superclass call clears the panel before the lines are drawn on top.
        super.paintComponent(g);
        Graphics2D g2D = (Graphics2D) g;
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        DrawableObject pathTmp = null;

        // Counts are read from CommonBean on every paint, not from the static counts cached by the
        // constructor.
        for (int conNo = 0; conNo < DfConstructionLine.cmnBean.getConCnt(); conNo++) {
            for (int uCnt = 0; uCnt < DfConstructionLine.cmnBean.getUnitCnt(); uCnt++) {

                // ユニット種別がない場合は、次のを回す。
                if (DfConstructionLine.dfConstBean.getDfConstPathBean(conNo).
                        getUnitKind(uCnt) == 0) {
                    continue;
                }

                // 対象Pathの罫線を取得する。
                pathTmp = DfConstructionLine.dfConstBean.getDfConstPathBean(conNo).
                        getLineParts(uCnt);

                // 罫線が存在する場合
                if (pathTmp != null) {
                    // 罫線色を指定する
                    g2D.setColor(pathTmp.getDrawColor());
                    // The colour is set before both calls; the stroke set below affects only draw,
                    // and stays on the graphics until the next line replaces it.
                    g2D.fill(pathTmp.getShape());

                    // 罫線線種を指定する
                    g2D.setStroke(pathTmp.getDrawLineStroke());
                    g2D.draw(pathTmp.getShape());
                }
            }
        }
    }

    /**
     * This override only clears the panel through the superclass paintComponent, without drawing
     * the stored lines.
     */
    public void update(Graphics g) {
        super.paintComponent(g);
    }
}
