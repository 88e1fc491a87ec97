/*
 * Shows the host-group options a unit offers as checkboxes and converts between those checkboxes
 * and option bitmasks. The constructor stores the unit and its numbers, then builds the panel: one
 * checkbox for every entry of HGOptionList.HGOPT_ARRAY_DF700, with only supported entries of kind
 * 1 (option 2) or kind 2 (port option) placed on a white scrolling list. The set methods load
 * bitmasks into the boxes and the get methods fold checked, usable boxes back into bitmasks. The
 * optionChecks array is indexed in step with the option list, so layoutInit must run before any
 * get or set call.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.HGOptionList;
import jp.co.elbelio.str.diskarray.HGOptionObject;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.ScrollablePanel;

/** HGroupPropertyの「オプションタブ１」にセットするパネルクラス。<br>
 * オプションリストに対してチェックボックスを配置
 */
public class HGOption2ItemPanel2 extends JPanel {
    
    protected JScrollPane scrollPane;
    
    
    protected DFUnit dfUnit;
    protected int ctlno;
    protected int portno;
    protected int hgno;
    /**
     * One box per option-list entry, at the same index; boxes that are never placed on the panel
     * still exist, so the loops below can index every entry.
     */
    protected JCheckBox optionChecks[];

    
    /** コンストラクタ。
     */
    public HGOption2ItemPanel2(DFUnit unit,
    				      int c, int p, int h) {

        this.dfUnit = unit;
        this.ctlno = c;
        this.portno = p;
        this.hgno = h;
        
        layoutInit();
    }

    
    /** コンポーネントのレイアウトを行うメソッド。
    */
    public void layoutInit() {

    	this.setLayout(new GridBagLayout());

        // Sized to the whole list, not to the supported count, so index i always refers to entry i
        // of the list.
        optionChecks = new JCheckBox[HGOptionList.HGOPT_ARRAY_DF700.length];
        
        int optionCount = HGOptionList.getSupportHGOptionCount(dfUnit);
        
        //チェックパネルの作成
        JPanel chkPanel = new ScrollablePanel();
        chkPanel.setBackground(Color.white);
        // One column with as many rows as the unit supports, 5-pixel gaps.
        chkPanel.setLayout(new GridLayout(optionCount, 1, 5, 5));
        
        //チェックの追加
        for (int i = 0; i < HGOptionList.HGOPT_ARRAY_DF700.length; i++) {
            optionChecks[i] =
            	new CCheckBox(HGOptionList.HGOPT_ARRAY_DF700[i].getName());
            optionChecks[i].setBackground(Color.white);

            int kind = HGOptionList.HGOPT_ARRAY_DF700[i].getKind();
            int support = HGOptionList.HGOPT_ARRAY_DF700[i].getSupport();
            int valid = HGOptionList.HGOPT_ARRAY_DF700[i].getValid();
            
            // Kind 2 is a port option and kind 1 is an option-2 item; any other kind gets a box
            // that is never added.
            switch(kind) {
            case 2:
            	// Placement needs only support. Enabling also needs the valid check, so a
            	// supported but invalid option appears greyed out.
            	if (HGOptionList.isSupportHGOptionPortOption(dfUnit, support)) {
                    chkPanel.add(optionChecks[i]);
                    boolean used = HGOptionList.isValidHGOptionPortOption(dfUnit, valid);
                    optionChecks[i].setEnabled(used);
            	}
            	break;

            case 1:
            	if (HGOptionList.isSupportHGOptionOption2(dfUnit, support)) {
                    chkPanel.add(optionChecks[i]);
                    boolean used = HGOptionList.isValidHGOptionOption2(dfUnit, valid);
                    optionChecks[i].setEnabled(used);
                }
            	break;

            default:
            }
        }
        
        scrollPane = new CScrollPane(chkPanel);
        scrollPane.setVerticalScrollBarPolicy(
                                      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setPreferredSize(new Dimension(300, 240));
        // One scroll step moves one row: the first entry's checkbox height plus the 5-pixel grid
        // gap. This reads index 0, so the option list must not be empty.
        scrollPane.getVerticalScrollBar().setUnitIncrement(
            (int) optionChecks[0].getPreferredSize().getHeight() + 5);

        // set gridbaglayout 
        JPanel scrollPane2 = new JPanel();
        // A 1x1 grid makes the scroll pane fill this wrapper. With fill NONE and a northwest
        // anchor, the wrapper keeps its preferred size in the top-left corner.
        scrollPane2.setLayout(new GridLayout(1,1,0,0));
        scrollPane2.add(scrollPane);
        scrollPane2.setBackground(Color.white);
        this.add(scrollPane2, new GridBagConstraints(
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
            1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            new Insets(2, 4, 2, 4), 0, 0));
    }

    /** 接続オプション(オプション2)で選択された項目が
     * 正常オプションなのかを判断し(HG-OPTION)として値をセットする。<br>
	 */
    public int[] getSelectedConnectOptionItems() {

        // Only element 1 is written here; element 0 is returned as 0. For example, checked usable
        // option-2 bits 0x01 and 0x04 give {0, 0x05}.
        int[] optionInfo = { 0, 0 };

        for (int i = 0; i < HGOptionList.HGOPT_ARRAY_DF700.length; i++) {

            int kind = HGOptionList.HGOPT_ARRAY_DF700[i].getKind();
            int bit = HGOptionList.HGOPT_ARRAY_DF700[i].getBitValue();

            if (1 == kind) {
                // An option counts only if it is both supported and valid and its box is checked,
                // so a greyed-out box adds nothing even if selected.
                if (isUsableOption2(HGOptionList.HGOPT_ARRAY_DF700[i]) && optionChecks[i].isSelected()) {
                    optionInfo[1] |= bit; 
                }
            }
        }
        return optionInfo;

    }

    /**
     * Usable means both the support check and the valid check pass for option 2; failing either
     * gives false.
     */
    private boolean isUsableOption2(HGOptionObject object) {
        boolean canUse = true;
        int support = object.getSupport();
        int valid = object.getValid();
        
        if (!HGOptionList.isSupportHGOptionOption2(dfUnit, support)) {
            canUse = false;
        }
        if (!HGOptionList.isValidHGOptionOption2(dfUnit, valid)) {
            canUse = false;
        }

        return canUse;
    }
    
    /**
     * Builds one port-option bitmask from every checked, usable kind-2 entry by ORing its bit
     * value.
     */
    public int getSelectedPortOptionItems() {

        int optionInfo = 0;
                
        for (int i = 0; i < HGOptionList.HGOPT_ARRAY_DF700.length; i++) {

            int kind = HGOptionList.HGOPT_ARRAY_DF700[i].getKind();
            int bit = HGOptionList.HGOPT_ARRAY_DF700[i].getBitValue();

            //ポートオプションの値を対応するビットにセット。
            if (2 == kind) {
                if (isUsablePortOption(HGOptionList.HGOPT_ARRAY_DF700[i]) && optionChecks[i].isSelected()) {
                    optionInfo |= bit; 
                }
            }
        }

        return optionInfo;	    
    }

    /**
     * Usable means both the support and the valid checks pass for port options.
     */
    private boolean isUsablePortOption(HGOptionObject object) {
        boolean canUse = true;
        int support = object.getSupport();
        int valid = object.getValid();
        
        if (!HGOptionList.isSupportHGOptionPortOption(dfUnit, support)) {
            canUse = false;
        }
        if (!HGOptionList.isValidHGOptionPortOption(dfUnit, valid)) {
            canUse = false;
        }

        return canUse;
    }    

    
	/** 背景のグループから取得したオプションの定義に従って
		パネル内のチェックをセットする。<br>
		接続オプション2に値を持つオプション箇所のみ処理を行う。
		<br><br>
	*/
    public void setSelectConnectOption2Items(int[]options) {

        // options must have at least two elements, since element 1 is read; element 0 is ignored.
        for (int i = 0; i < HGOptionList.HGOPT_ARRAY_DF700.length; i++) {

            int kind = HGOptionList.HGOPT_ARRAY_DF700[i].getKind();
            int bit = HGOptionList.HGOPT_ARRAY_DF700[i].getBitValue();


            if (1 == kind) {
                if (!isUsableOption2(HGOptionList.HGOPT_ARRAY_DF700[i])) {
                    // Unusable boxes are disabled and cleared so the get method and the display
                    // agree.
                    optionChecks[i].setEnabled(false);
                    optionChecks[i].setSelected(false);
                } else {
                    optionChecks[i].setEnabled(true);

                    // Checked only when every bit of this entry is set. For example, bit 0x04 with
                    // options[1] = 0x05 gives 0x04 & 0x05 = 0x04, so the box is checked.
                    boolean selectValue = ((bit & options[1]) == bit);
                    optionChecks[i].setSelected(selectValue);
                }
            }
        }
        
    }    

    /**
     * Port-option counterpart of setSelectConnectOption2Items. It reads a single bitmask and
     * touches only kind-2 entries.
     */
    public void setSelectPortOptionItems(int options) {

        for (int i = 0; i < HGOptionList.HGOPT_ARRAY_DF700.length; i++) {

            int kind = HGOptionList.HGOPT_ARRAY_DF700[i].getKind();
            int bit = HGOptionList.HGOPT_ARRAY_DF700[i].getBitValue();

            if (2 == kind) {
                if (!isUsablePortOption(HGOptionList.HGOPT_ARRAY_DF700[i])) {
                    optionChecks[i].setEnabled(false);
                    optionChecks[i].setSelected(false);
                } else {
                    optionChecks[i].setEnabled(true);
                    // Same all-bits test as for option 2. For example, bit 0x02 with options =
                    // 0x01 gives 0, so the box is unchecked.
                    boolean selectValue = ((bit & options) == bit);
                    optionChecks[i].setSelected(selectValue);
                }
            }
        }        
    }
    
}
