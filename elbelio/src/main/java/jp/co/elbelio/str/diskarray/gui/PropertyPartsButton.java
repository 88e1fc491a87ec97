/*
 * Base label for a hardware part whose icon and caption follow the part's status. The constructor
 * registers a PropertyMouseHandler with the label itself as handler, then calls reset. reset
 * re-reads the unit condition, gets the subclass's regetStatus and renders the result. Subclasses
 * supply regetStatus, and getPropertyPartsPanel(Frame) and getIconBaseName for their own dialogs
 * and images. The last status rendered is kept so setEnabled can redraw without querying again.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import javax.swing.ImageIcon;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.UnitCondition;

public abstract class PropertyPartsButton extends CLabel implements PropertyPartsHandler {
    protected DFUnit        dfu;

    protected UnitCondition ucond;

    /** 部品番号 1 ～ */
    private int number;

    /** パーツステータス */
    private int partsStatus;

    private String title;

    public PropertyPartsButton(DFUnit dfu, String title, int number) {
        this.dfu    = dfu;
        this.title  = title;
        this.number = number;

        addMouseListener(new PropertyMouseHandler(this, dfu.getConmanMode()));

        // reset calls the subclass's regetStatus and getIconBaseName from this constructor, before
        // the subclass's own field initializers have run.
        reset();
    }

    /**
     * Only statuses 2, 3 and 0 map to a letter; any other value adds no letter to the image name.
     */
    protected String getIconNameMnemonic(int stat) {
        String str = "";
        if (stat == 2){
            str = "N"; // 正常
        }
        else if (stat == 3) {
            str = "E"; // 障害
        }
        else if (stat == 0) {
            str = "D"; // ないもの
        }
        return str;
    }

    private void initialize(int stat) {
        // The status is stored even when nothing is drawn, so getStatus and a later setEnabled see
        // it.
        partsStatus = stat;

        String imgName = "parts/" + getIconBaseName() + "-";
        // A disabled part always uses the D image, whatever its status. An enabled part with
        // status 0 is blanked instead.
        if(!isEnabled()){
            // Disable
            imgName += "D";
        }
        else{
            if (stat == 0) {
                setIcon(null);
                setText("");
                return;
            }
            imgName += getIconNameMnemonic(stat);
        }

        // Example: with base Nothing, an enabled part with status 3 loads
        // parts/Nothing-E-NOTSEL.jpg. The same part disabled loads parts/Nothing-D-NOTSEL.jpg.
        ImageIcon icon = CIcon.getCIcon(imgName + "-NOTSEL.jpg");
        String name = title;

        setText(name);
        setIcon(icon);
    }

    /**
     * 表示を構築しなおします。
     */
    public void reset() {
        ucond = dfu.getUnitCondition();
        initialize(regetStatus());
    }

    /** 現在のステータスを再取得 */
    abstract protected int regetStatus();

    /** 更新&表示 */
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        initialize(partsStatus);
    }

    /**
     * 部品番号 ( 1 ～ ) を返します。
     */
    public int getNumber() {
        return number;
    }

    /**
     * パーツステータスを返します。
     */
    public int getStatus() {
        return partsStatus;
    }

    /**
     * アイコンのベース名を返します。
     * デフォルトでは&quot;Nothing&quot;を返します。
     *
     * @return アイコンのベース名
     */
    public String getIconBaseName() {
        return "Nothing";
    }

    /**
     * このコンポーネントに対応したプロパティコンポーネントを、
     * 含みのフレームから取得します。
     *
     * @return プロパティパーツパネルです。
     */
    public PropertyPartsPanel getPropertyPartsPanel() {
        Frame frm = ConmanCommon.getParentFrame(this);
        if (frm == null)
            return null;
        return getPropertyPartsPanel(frm);
    }

    /**
     * このコンポーネントに対応した
     * プロパティコンポーネントを取得します。
     * @param frm  このコンポーネントを表示したフレーム
     * @return プロパティパーツパネルです。
     */
    public PropertyPartsPanel getPropertyPartsPanel(Frame frm) {
        // The default has no panel. getPropertyAction dereferences the result, so any subclass
        // that offers popups must override this.
        return null;
    }

    /**
     * パーツステータスを返します。
     */
    public int getPartsStatus() {
        return getStatus();
    }

    /**
     * この部品に関するプロパティを取得するアクションを返します。
     */
    public CAction getPropertyAction() {
        // Requires the label to sit inside a UnitDetailFrameBase; the action returned depends on
        // that frame's mode.
        UnitDetailFrameBase frm = (UnitDetailFrameBase)ConmanCommon.getParentFrame(this);
        PropertyPartsPanel p = getPropertyPartsPanel(frm);
        return (CAction)p.getAction(frm.getConmanMode());
    }

    /**
     * ポップアップメニューを表示させるためのActionを返します。
     * @return array
     */
    public CAction[] getPopupActions() {
        CAction[] actions = new CAction[1];

        // The menu always has exactly one entry, the property action.
        actions[0] = getPropertyAction();

        return actions;
    }
}
