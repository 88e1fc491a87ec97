/*
 * Radio-button image for one RAID group, placed in a ButtonGroup so that only one group is
 * selected at a time. It acts as its own PropertyPartsHandler, so presses go through
 * PropertyMouseHandler. That handler opens an RGPropertyPanel for the group or the unit detail
 * frame's RG popup. setHilight rebuilds the caption and both icons from the group's number and
 * RAID level.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * RGのボタン(ラジオボタンによる単一選択)
 */
class RGImage extends CRadioButton implements PropertyPartsHandler{

    /** ユニット */
    private DFUnit dfu;

    /**　RG名 */
    private String name;

    /**　本クラスに関するRG */
    private RaidGroup rg=null;

    /**
     * コンストラクタ
     * @param dfu ユニット
     * @param rg レイドグループ
     */
    public RGImage(DFUnit dfu,RaidGroup rg, ButtonGroup bg){
        this.dfu = dfu;
        this.rg  = rg;
        addMouseListener(new PropertyMouseHandler(this, dfu.getConmanMode()));

        setBackground(Color.white);

        setHorizontalTextPosition(JLabel.CENTER);
        setVerticalTextPosition(JLabel.BOTTOM);
        setVerticalAlignment(JLabel.TOP);
        bg.add(this);

        // Calling setHilight here is what first sets name, the text and the icons.
        setHilight(false);
    }

    /**
     * RGイメージの名前を返します。<br>
     *
     * @return RGイメージの名前
     */
     public String getName(){
        // Overrides Component.getName to return the RG caption built in setHilight.
        return name;
    }

    /**
     * RGイメージが表現するRGを返します。<br>
     *
     * @return  RGイメージが表現するRaidGroupオブジェクト
     */
    public RaidGroup getRG(){
        return rg;
    }

    /**
     * RGに対する設定画面を返します。
     *
     */
    public PropertyPartsPanel getPropertyPartsPanel(Frame frm) {
        // A new panel is built on every call.
        return new RGPropertyPanel(frm, dfu, rg);
    }

    /**
     * パーツステータスを返します。
     * @return     つねにステータス2を返します。
     */
    public int getPartsStatus(){
        // The status is never 0, so PropertyMouseHandler never skips an RG image on status.
        return 2;
    }

    /**
     * 非選択・選択のアイコンイメージを指定します。<br>
     *
     * @param isHilight  非選択イメージならfalse,選択イメージならtrue
     */
    public void setHilight(boolean isHilight){
        int rgNo = rg.getNo();
        // The caption is rebuilt from the group number on every call, with a leading space.
        name = " RG-" + StringTools.toNumberString(rgNo, 2);

        String levelString = rg.getLevelString(); // level string
        String raidMarkPath = "rg/Lu_RaidMark-" + levelString + ".jpg";
        String hilight =  "N";

        if(isHilight){
            hilight = "H";
        }

        // Highlighting only swaps N for H in the base image name. The RAID mark for the group's
        // level is layered on that image, and the selected icon adds the selection overlay on top.
        ImageIcon icon =
            CIcon.getMultiIcon("rg/RG-X-N-" + hilight + "-NOTSEL.jpg",
                               raidMarkPath);
        ImageIcon selectIcon =
            CIcon.getMultiIcon(icon, "rg/Lu_RaidSelect.jpg");

        setText(name);
        setIcon(icon);
        setSelectedIcon(selectIcon);
    }

    /** ポップアップメニュー表示 */
    public CAction[] getPopupActions() {
        CAction[] actions = null;
        // Returns null when the enclosing frame is not a UnitDetailFrame.
        if(ConmanCommon.getParentFrame(this) instanceof UnitDetailFrame){
            actions =  ((UnitDetailFrame)ConmanCommon.getParentFrame(this)).createPopupActionRG();
        }
        return actions;
    }
}
