/*
 * View object for the tuning-parameter function, tagged with assoc_kind 24, that gives its
 * localized name, comment and icon base name. equals returns false for null and true for any
 * DFViewObjTuningParameter, whatever unit it belongs to.
 */
package jp.co.elbelio.str.diskarray.gui800.tuningparameter;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjTuningParameter extends DFViewObj
{
	public DFViewObjTuningParameter()
	{
		super();
		assoc_kind = 24;
	}

	public boolean equals(DFViewObj dw)
	{
		if (null == dw) return false;
		if (! (dw instanceof DFViewObjTuningParameter)) return false;
		return true;
	}

	public String getIconBaseName()
	{
		return "functions/TuningParameter";
	}

	public String getName(DFUnit dfu)
	{
		return DiskArrayUtility.getLabelStr("TREE_VIEW_TUNING_PARAMETER"); // チューニングパラメータ設定
	}

	public String getComment()
	{
		return DiskArrayUtility.getLabelStr("VIEW_COMMENT_TUNING_PARAMETER"); // プロセッサ負荷の調整などを行います。
	}
}
