/*
 * Builds the tree node shown for disk array units, pairing the unit management object passed to
 * the superclass with a DFViewObjUnit that says which unit the node stands for. Every icon
 * decision reads the view object first: a whole-list node always gets the plural icon, while a
 * single unit gets a CTU or Unit icon in a NORMAL or WARNING state. For a single non-CTU SATA
 * unit, an overlay mark is also chosen from the unit condition. The node's name comes from the
 * view object, and the view object is what a left click hands on.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * ツリー上のテキストとアイコン、および操作対象のUnit管理オブジェクトを保持する
 * ユニット用のツリーノードオブジェクト
 *
 */
public class DFTreeNodeUnit extends DFTreeNode {

    /**
     * Holds the whole-object flag and the unit number that drive getIconBaseName, getOverIconNames
     * and isCTU.
     */
    private DFViewObjUnit viewObj ;

    /**
     * コンストラクタ
     * @param unit ユニット管理オブジェクト
     * @param viewObj 対象機器特定用オブジェクト 
     */
    public DFTreeNodeUnit(DFUnit unit, DFViewObjUnit viewObj)    {
        super(unit) ;
        this.viewObj = viewObj ;
    }

    /**
     * CTUかどうか？
     * @return true:CTUである false:CTUでない
     */
    private boolean isCTU() {
        boolean ctu = false;
        // A unit counts as the CTU only when it is unit 0 and the model is 600H or 600AT; unit 0
        // on any other model is a plain Unit.
        if (viewObj.getUnitNo() == 0 && 
           (dfUnit.is600H() || dfUnit.is600AT())) {
            ctu = true;            
        }
        return ctu;
    }
    
    /**
     * 該当する筐体のアイコン名を返却
     */
    public String getIconBaseName() {
        String icon;
        // The whole-list node ignores warnings and keeps one fixed icon.
        if (viewObj.isWholeObject()) {
            icon = "tree/Units";
        } else {
            String type; //600H or 600AT時にCTUを通常Unitと分けるための文字列
            if (isCTU()) {  
                type = "CTU";
            } else {
                type = "Unit";
            }
            String state;
            if (dfUnit.isUnitWarning(viewObj.getUnitNo())) {
                state = type + "-WARNING";
            } else {
                state = type + "-NORMAL";
            }
            // Example: unit 0 on a 600H with a warning gives "tree/CTU-WARNING", and unit 2 with
            // no warning gives "tree/Unit-NORMAL".
            icon = "tree/" + state;
        }

        return icon;
    }
    
    /**
     * アイコンに重ねて表示する画像のパスを含むアイコンパス名を設定。
     */
    public String[] getOverIconNames() {
        // The single slot is filled with "" first, so callers get an empty name rather than null
        // when no overlay applies.
        String[] names = new String[1];
        for (int i = 0; i < names.length; i++) {
            names[i] = "";
        }
        // Only an individual, non-CTU SATA unit gets a mark; BD units get the BD mark and every
        // other SATA unit gets the AT mark.
        if (!viewObj.isWholeObject() && !isCTU() &&
             dfUnit.getUnitCondition().isSATAUnit(viewObj.getUnitNo())) {
            if (dfUnit.getUnitCondition().isBDUnit(viewObj.getUnitNo())) {
                names[0] = "tree/UnitMark-BD.jpg";
            } else {
                names[0] = "tree/UnitMark-AT.jpg";
            }
        }

        return names;
    }

    /**
     * 該当するUnitの名前を返却
     */
    public String getName() {
        return viewObj.getName(dfUnit);
    }

    /**
     * ツリーノード左クリック時に表示する自オブジェクトに対する対象機種特定オブジェクトを返す
     */
    public DFViewObj getDFViewObj()  {
        return (DFViewObj)viewObj;
    }

}
