/*
 * Stand-in (own code) for a helper of the outside table library used by the web application;
 * that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm: it adds a column
 * to the model of a filter.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.DataTypeDesc;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.IdAndDisplayName;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.PropertyTypeDesc;

/**
 * Helpers for {@link FilterCondition}.
 */
public final class FilterConditionHelper {

	private FilterConditionHelper() {
	}

	/**
	 * Appends one filterable column to the model of the condition. A column already in the
	 * model (same id) is replaced in place.
	 *
	 * @param condition the filter condition to change
	 * @param idAndDisplayName column id and its label
	 * @param dataTypeDesc data type of the column
	 */
	public static void addPropertyTypeDesc(FilterCondition condition, IdAndDisplayName idAndDisplayName,
			DataTypeDesc dataTypeDesc) {
		if (condition == null || idAndDisplayName == null || dataTypeDesc == null) {
			throw new IllegalArgumentException("condition, idAndDisplayName and dataTypeDesc are required");
		}
		PropertyTypeDesc desc = new PropertyTypeDesc(idAndDisplayName, dataTypeDesc);
		PropertyTypeDesc[] old = condition.getFilterModelDesc();
		if (old == null) {
			old = new PropertyTypeDesc[0];
		}
		for (int i = 0; i < old.length; i++) {
			if (idAndDisplayName.getId() != null
					&& idAndDisplayName.getId().equals(old[i].getIdAndDisplayName().getId())) {
				old[i] = desc;
				return;
			}
		}
		PropertyTypeDesc[] model = new PropertyTypeDesc[old.length + 1];
		System.arraycopy(old, 0, model, 0, old.length);
		model[old.length] = desc;
		condition.setFilterModelDesc(model);
	}
}
