/*
 * Tree node for a unit's tuning-parameter entry: it gives the localized label and the icon base
 * name, and each getDFViewObj call returns a new DFViewObjTuningParameter.
 */
package jp.co.elbelio.str.diskarray.gui800.tuningparameter;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeTuningParameter extends DFTreeNode
{
	public DFTreeNodeTuningParameter(DFUnit dfu)
	{
		super(dfu);
	}

	public String getName()
	{
		return DiskArrayUtility.getLabelStr("TREE_VIEW_TUNING_PARAMETER"); // チューニングパラメータ設定
	}

	public String getIconBaseName()
	{
		return "tree/TuningParameter";
	}

	//---------------------------------------------------------------
	public DFViewObj getDFViewObj()
	{
		return new DFViewObjTuningParameter();
	}
}
