/*
 * Stand-in (own code) for the factory of the outside table library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * it makes the state of a table shown for the first time.
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table;

/**
 * Creates fresh {@link TableContext}s.
 */
public final class TableContextFactory {

	private TableContextFactory() {
	}

	/**
	 * Creates the state of a table shown for the first time: no row checked, sorted ascending by
	 * the given column, no filter and no paging (the caller sets the page condition).
	 *
	 * @param id table id
	 * @param domain id of the column the table is first sorted by
	 * @return a new context
	 */
	public static TableContext createContext(String id, String domain) {
		TableContext context = new TableContext();
		context.setTableId(id);
		context.setCheckCondition(new CheckCondition());
		SortCondition sort = new SortCondition();
		sort.setColumnId(domain);
		sort.setSortState(SortCondition.STATE_ASCENDING);
		context.setSortCondition(sort);
		return context;
	}
}
