/*
 * Builds the two option list panels for one host group and refreshes both from a HGOptionInfo on
 * reset.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.gui700.HGSoptOptionPanel2;

/******************************************************************************/
/**
 * オプションパネル: HGSoptOptionPanel2 with the option lists of the DF500/DF600 window.
 *
 */
public class HGSoptOptionPanel extends HGSoptOptionPanel2 {

    private ArrayUnitListOption1Panel    option1Panel;
    private ArrayUnitListSoptOption2Panel option2Panel;

    private DFViewObjHGOption dfViewObj;

	public HGSoptOptionPanel(DFUnit dfUnit, DFViewObjHGOption dfViewObj) {
		super(dfUnit);
        // dfViewObj must be set before layoutInit, because the second option panel is built with
        // it.
        this.dfViewObj = dfViewObj;
		layoutInit();
	}

    public void layoutInit() {
        option1Panel = new ArrayUnitListOption1Panel(dfUnit);
		option2Panel = new ArrayUnitListSoptOption2Panel(dfUnit, dfViewObj);
		layoutPanels(option1Panel, option2Panel);
    }

	public void reset(HGOptionInfo hginfo) {
        // The first panel also gets the view object; the second gets only the option info.
        option1Panel.reset(hginfo, dfViewObj);
        option2Panel.reset(hginfo);
	}
}
