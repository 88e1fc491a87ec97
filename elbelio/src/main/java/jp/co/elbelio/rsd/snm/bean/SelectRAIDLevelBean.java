/*
 * Combo-box entry for a RAID level: the boxed level number is the value and DTRAIDGroup supplies
 * the label. The constructor also picks that level's list of combinations, which the setter can
 * later replace.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.List;

import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;

public class SelectRAIDLevelBean extends ComboBoxBean {

    private List raidCombination;

    /**
     * Constructor
     * @param raidLevel
     */
    public SelectRAIDLevelBean(int raidLevel) {
        super(new Integer(raidLevel), DTRAIDGroup.getRAIDLevel(raidLevel));
        // Only levels 0, 1, 5, 6 and 129 load a list; any other level falls to default and leaves
        // raidCombination null, so getRaidCombination can then return null.
        switch (raidLevel) {
        case 0:
            raidCombination = DTRAIDGroup.initializeCombiRAID0();
            break;
        case 1:
            raidCombination = DTRAIDGroup.initializeCombiRAID1();
            break;
        case 5:
            raidCombination = DTRAIDGroup.initializeCombiRAID5();
            break;
        case 6:
            raidCombination = DTRAIDGroup.initializeCombiRAID6();
            break;
        case 129:
            raidCombination = DTRAIDGroup.initializeCombiRAIDA();
            break;
        default :
            break;
        }
    }

    /**
     * @return raidCombination
     */
    public List getRaidCombination() {
        return raidCombination;
    }

    /**
     * @param raidCombination
     */
    public void setRaidCombination(List raidCombination) {
        this.raidCombination = raidCombination;
    }
}
