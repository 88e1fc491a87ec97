/*
 * Per-connection path data, each array indexed by unit number: unit kind, the line drawn from that
 * unit, the click-check state, and the previous and next linked units, plus one colour and one
 * stroke for the whole connection. The arrays are sized from the unit count of the CommonBean
 * given to the constructor, and every new instance replaces the static cmnBean shared by all
 * instances.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.awt.BasicStroke;
import java.awt.Color;

import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;

/**
 * 接続線ごとのパス情報を保持するBeanクラス
 */
public class DfConstructionPathBean implements CommonConst, DfConstructionConst {

    // 共通情報Beanクラス
    private static CommonBean cmnBean = null;

    // ユニット
    private int[] unitKind = null;

    // 罫線関連
    private DrawableObject[] drawLineStroke = null;

    // クリックの有無
    private int[] selCheck = null;

    // 接続線色
    private Color lineColor = null;
    // 接続線線種
    private BasicStroke lineType = null;

    // 前ユニット番号
    private int[] preUnitNo = null;
    // 次ユニット番号
    private int[] nextUnitNo = null;

    /**
     * コンストラクタ。
     */
    public DfConstructionPathBean(CommonBean cmnBean) {
        // 共通Beanクラス
        DfConstructionPathBean.cmnBean = cmnBean;
        // 各項目領域を初期化する
        unitKind = new int[DfConstructionPathBean.cmnBean.getUnitCnt()];
        // All arrays have the unit count as length, so valid unit numbers run from 0 to that count
        // minus one; other indices throw ArrayIndexOutOfBoundsException.
        drawLineStroke = new DrawableObject[DfConstructionPathBean.cmnBean.getUnitCnt()];
        selCheck = new int[DfConstructionPathBean.cmnBean.getUnitCnt()];
        // Both link arrays start at 0, which is also a valid unit number, so DfConstructionLine
        // sets them to -1 before linking.
        preUnitNo = new int[DfConstructionPathBean.cmnBean.getUnitCnt()];
        nextUnitNo = new int[DfConstructionPathBean.cmnBean.getUnitCnt()];
    }

    /**
     * ユニット種別を取得する。
     *
     * @return ユニット種別
     */
    public int getUnitKind(int unitNo) {
        return unitKind[unitNo];
    }

    /**
    * ユニット種別をセットする。
    *
    * @param unitKind ユニット種別
    */
   public void setUnitKind(int[] unitKind) {
       // Stores the given array itself, whose length can differ from the other arrays; changes the
       // caller makes later are seen by getUnitKind.
       this.unitKind = unitKind;
   }

    /**
     * 罫線を取得する。
     *
     * @return 罫線
     */
    public DrawableObject getLineParts(int unitNo) {
        // Null until DfConstructionLine stores a line for this unit; paintComponent there skips
        // null entries.
        return drawLineStroke[unitNo];
    }

    /**
     * 罫線をセットする。
     *
     * @param obj 罫線
     */
    public void setLineParts(int unitNo, DrawableObject obj) {
        this.drawLineStroke[unitNo] = obj;
    }

    /**
     * 接続線色を取得する。
     *
     * @return 接続線色
     */
    public Color getLineColor() {
        return lineColor;
    }

    /**
     * 接続線色をセットする。
     *
     * @param lineColor
     */
    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * 接続線線種を取得する。
     *
     * @return 接続線線種
     */
    public BasicStroke getLineType() {
        return lineType;
    }

    /**
     * 接続線線種をセットする。
     *
     * @param lineType
     */
    public void setLineType(BasicStroke lineType) {
        this.lineType = lineType;
    }

    /**
    * クリックの有無を取得する。
    *
    * @return 接続線クリックの有無
    */
   public int getClickCheck(int unitNo) {
       // Holds one of the CLICK_CHECK values of DfConstructionConst, 0 when never set.
       return selCheck[unitNo];
   }

   /**
    * クリックの有無をセットする。
    *
    * @param selCheck 接続線クリックの有無
    */
   public void setClickCheck(int unitNo, int selCheck) {
       this.selCheck[unitNo] = selCheck;
   }

   /**
    * 前ユニット番号を取得する。
    *
    * @return 前ユニット番号
    */
   public int getPreUnitNo(int unitNo) {
       return preUnitNo[unitNo];
   }

   /**
    * 前ユニット番号をセットする。
    *
    * @param preUnitNo 前ユニット番号
    */
   public void setPreUnitNo(int unitNo ,int preUnitNo) {
       // -1 stands for no previous unit.
       this.preUnitNo[unitNo] = preUnitNo;
   }

   /**
    * 次ユニット番号を取得する。
    *
    * @return 次ユニット番号
    */
   public int getNextUnitNo(int unitNo) {
       return nextUnitNo[unitNo];
   }

   /**
    * 次ユニット番号をセットする。
    *
    * @param nextUnitNo 次ユニット番号
    */
   public void setNextUnitNo(int unitNo, int nextUnitNo) {
       this.nextUnitNo[unitNo] = nextUnitNo;
   }

}
