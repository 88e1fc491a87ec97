/*
 * Root performance tree node for the whole subsystem, built with controller index 0. Selecting or
 * clearing it sets every check of each registered controller in the output specification array.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceOutputSpecifyInfo;

@SuppressWarnings("serial")
public class PfmTreeNodeSubsystem extends PfmTreeNode {
	public PfmTreeNodeSubsystem(DFUnit dfUnit) {
		super(dfUnit, 0);
	}

	public String getName() {
		return "Subsystem";
	}
	public String getIconBaseName() {
		return "tree/SSYS";
	}
	public PerformanceOutputSpecifyInfo[] changeSelectSpecifyInfo(boolean select, PerformanceOutputSpecifyInfo[] infos) {
		PerformanceOutputSpecifyInfo[] infosResult = super.changeSelectSpecifyInfo(select, infos);

		for (int ctl=0;ctl<infosResult.length;ctl++) {
			// Unregistered controllers are skipped, so they keep what the superclass call left.
			if (dfUnit.isRegistController(ctl)) {
				infosResult[ctl].setAllCheck(dfUnit, select, ctl);
			}
		}

		return infosResult;
	}
}
