/*
 * Stand-in (own code) for the form decoder of the outside table library used by the web
 * application; that library can't be had. Written from the calls of jp.co.elbelio.rsd.snm:
 * it reads back the state of a table (checked rows, page, sort, filter) that a view posts in a
 * hidden field, in the form defined below, and writes that form for the views (encode).
 *
 * FORM OF THE POSTED TABLE STATE
 *
 * One string in application/x-www-form-urlencoded form: name=value pairs joined by "&"; names
 * and values percent-encoded in UTF-8 (as java.net.URLEncoder or JavaScript
 * encodeURIComponent do; "+" is read as a space). The order of the pairs does not matter,
 * except that a repeated name keeps the order of its values. Unknown names are ignored; a
 * missing or empty value takes the default. N and M below are indexes (0, 1, 2 ...), read in
 * numeric order; gaps are allowed.
 *
 *   id                  table id
 *   uiData              free text the view keeps with the table
 *   all                 number of rows of the whole list (integer, default 0)
 *
 *   rows                rows per page; without it (or with 0) the table has no page condition
 *   rowsChoices         page sizes offered, comma separated, e.g. 25,50,100
 *   start               first row (1-based) of the page shown when the form was posted
 *   pageAction          optional paging request: first | prev | next | last | page
 *   page                with pageAction=page: the page (1-based) to go to
 *                       The page to show (PageCondition.getCalculatedStartIndex()) is worked
 *                       out from these: none = start, first = 1, prev = start - rows,
 *                       next = start + rows, last = first row of the last page of "all" rows,
 *                       page = (page - 1) * rows + 1; then moved back to the first row of its
 *                       page (so a changed page size stays aligned) and never below 1. The
 *                       application itself falls back to the first page when the row lies
 *                       beyond the list.
 *
 *   sortColumn          id of the column sorted by; without it the table has no sort condition
 *   sortState           2 ascending (default), 3 descending
 *
 *   checked             repeated: key of a checked row, in click order; with none, the
 *                       clicked row keys are null, which the actions test for "nothing
 *                       selected" (an empty array would pass those checks)
 *   inactive            repeated: key of a row whose check box is disabled
 *   selectAll           true when the user asked to select every row (default false)
 *   selectedAll         true when the header check box is shown checked (default false)
 *   normalType          false for a table of radio buttons (default true)
 *
 *   model.N.id          filter model, column N: column id
 *   model.N.name        column label
 *   model.N.type        data type: string | integer | stringEnum | capacity | percentUsed |
 *                       ipAddress
 *   model.N.choice.M.id, model.N.choice.M.name
 *                       choices of a capacity (units) or stringEnum column
 *   filter.matching     0 = all conditions must match (default), 1 = any may match
 *   filter.N.property   filter condition N: column id
 *   filter.N.connection operator code (see search.ConnectionType)
 *   filter.N.value.M.id, filter.N.value.M.text, filter.N.value.M.type
 *                       input M: id chosen (list input), text typed (text input), kind
 *                       ("text" or "enum")
 *   filter.find, filter.reportType, filter.searchFromWhere
 *                       optional, kept for the view
 *                       The table has a filter condition when any model. or filter. name is
 *                       present; it has filter parameters when at least one condition is.
 *
 * Example: id=LUList&all=120&rows=25&rowsChoices=25,50,100&start=26&pageAction=next
 *          &sortColumn=luNo&sortState=3&checked=12&checked=14
 *          &model.0.id=luNo&model.0.name=LUN&model.0.type=integer
 *          &filter.0.property=luNo&filter.0.connection=6&filter.0.value.0.text=10
 */
package jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeSet;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.DataTypeDesc;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.DataTypeDescFactory;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.IdAndDisplayName;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.PropertyTypeDesc;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchParameterDesc;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;

/**
 * Reads a posted table state (form above) into a {@link TableContext}, and writes one.
 */
public final class TableFormDecoder {

	private static final String UTF8 = "UTF-8";

	private TableFormDecoder() {
	}

	/**
	 * Reads back the state of a table posted by a view.
	 *
	 * @param encoded the posted state (form described at the top of this file)
	 * @return the state; never null
	 * @throws IllegalArgumentException when encoded is null or a number or data type is malformed
	 */
	public static TableContext decode(String encoded) {
		if (encoded == null) {
			throw new IllegalArgumentException("encoded table state is null");
		}
		Map params = parse(encoded);

		TableContext context = new TableContext();
		context.setTableId(first(params, "id"));
		context.setUiData(first(params, "uiData"));
		int all = intValue(params, "all", 0);
		context.setNumberOfAllRows(all);

		CheckCondition check = new CheckCondition();
		check.setClickedRowKeys(array(params, "checked"));
		check.setNonActivatedRowKeys(array(params, "inactive"));
		check.setIsSelectAll(boolValue(params, "selectAll", false));
		check.setSelectedAll(boolValue(params, "selectedAll", false));
		check.setNormalType(boolValue(params, "normalType", true));
		context.setCheckCondition(check);

		int rows = intValue(params, "rows", 0);
		if (rows > 0) {
			context.setPageCondition(decodePage(params, rows, all));
		}

		String sortColumn = first(params, "sortColumn");
		if (sortColumn != null) {
			SortCondition sort = new SortCondition();
			sort.setColumnId(sortColumn);
			sort.setSortState(intValue(params, "sortState", SortCondition.STATE_ASCENDING));
			context.setSortCondition(sort);
		}

		if (hasPrefix(params, "model.") || hasPrefix(params, "filter.")) {
			context.setFilterCondition(decodeFilter(params));
		}
		return context;
	}

	/**
	 * Writes the state of a table in the form read by {@link #decode(String)}, for a view to put
	 * in its hidden field. The page is written as shown (start = calculated start index).
	 *
	 * @param context the state
	 * @return the encoded state
	 */
	public static String encode(TableContext context) {
		StringBuffer sb = new StringBuffer();
		add(sb, "id", context.getTableId());
		add(sb, "uiData", context.getUiData());
		add(sb, "all", String.valueOf(context.getNumberOfAllRows()));

		PageCondition page = context.getPageCondition();
		if (page != null) {
			add(sb, "rows", String.valueOf(page.getRowsPerPage()));
			int[] choices = page.getSelectableRowsPerPage();
			if (choices != null) {
				StringBuffer c = new StringBuffer();
				for (int i = 0; i < choices.length; i++) {
					c.append(i == 0 ? "" : ",").append(choices[i]);
				}
				add(sb, "rowsChoices", c.toString());
			}
			add(sb, "start", String.valueOf(page.getCalculatedStartIndex()));
		}

		SortCondition sort = context.getSortCondition();
		if (sort != null) {
			add(sb, "sortColumn", sort.getColumnId());
			add(sb, "sortState", String.valueOf(sort.getSortState()));
		}

		CheckCondition check = context.getCheckCondition();
		if (check != null) {
			addAll(sb, "checked", check.getClickedRowKeys());
			addAll(sb, "inactive", check.getNonActivatedRowKeys());
			add(sb, "selectAll", String.valueOf(check.getIsSelectAll()));
			add(sb, "selectedAll", String.valueOf(check.getSelectedAll()));
			add(sb, "normalType", String.valueOf(check.getNormalType()));
		}

		FilterCondition filter = context.getFilterCondition();
		if (filter != null) {
			PropertyTypeDesc[] model = filter.getFilterModelDesc();
			for (int n = 0; model != null && n < model.length; n++) {
				String p = "model." + n + ".";
				add(sb, p + "id", model[n].getIdAndDisplayName().getId());
				add(sb, p + "name", model[n].getIdAndDisplayName().getDisplayName());
				add(sb, p + "type", model[n].getDataTypeDesc().getId());
				ValueTypeEnum vte = model[n].getDataTypeDesc().getValueTypeEnum();
				IdAndDisplayName[] choices = (vte == null) ? null : vte.getIdAndDisplayNames();
				for (int m = 0; choices != null && m < choices.length; m++) {
					add(sb, p + "choice." + m + ".id", choices[m].getId());
					add(sb, p + "choice." + m + ".name", choices[m].getDisplayName());
				}
			}
			SearchParameterDesc desc = filter.getFilterParameterDesc();
			if (desc != null) {
				add(sb, "filter.matching", String.valueOf(desc.getMatching()));
				add(sb, "filter.find", desc.getFind());
				add(sb, "filter.reportType", String.valueOf(desc.getReportType()));
				add(sb, "filter.searchFromWhere", desc.getSearchFromWhere());
				SearchCondition[] conds = desc.getConditions();
				for (int n = 0; conds != null && n < conds.length; n++) {
					String p = "filter." + n + ".";
					add(sb, p + "property", conds[n].getProperty());
					add(sb, p + "connection", conds[n].getConnection());
					SearchValue[] values = conds[n].getValues();
					for (int m = 0; values != null && m < values.length; m++) {
						add(sb, p + "value." + m + ".id", values[m].getId());
						add(sb, p + "value." + m + ".text", values[m].getText());
						add(sb, p + "value." + m + ".type", values[m].getType());
					}
				}
			} else if (model == null || model.length == 0) {
				// an empty filter condition still has to come back as one
				add(sb, "filter.matching", String.valueOf(SearchParameterDesc.MATCHING_ALL));
			}
		}
		return sb.toString();
	}

	private static PageCondition decodePage(Map params, int rows, int all) {
		PageCondition page = new PageCondition();
		page.setRowsPerPage(rows);
		page.setSelectableRowsPerPage(intArray(first(params, "rowsChoices")));
		int start = Math.max(1, intValue(params, "start", 1));
		page.setStartIndex(start);
		String action = first(params, "pageAction");
		page.setSelectedAction(action);

		int target = start;
		if (PageCondition.ACTION_FIRST.equals(action)) {
			target = 1;
		} else if (PageCondition.ACTION_PREV.equals(action)) {
			target = start - rows;
		} else if (PageCondition.ACTION_NEXT.equals(action)) {
			target = start + rows;
		} else if (PageCondition.ACTION_LAST.equals(action)) {
			target = (all > 0) ? ((all - 1) / rows) * rows + 1 : 1;
		} else if (PageCondition.ACTION_PAGE.equals(action)) {
			target = (intValue(params, "page", 1) - 1) * rows + 1;
		}
		if (target < 1) {
			target = 1;
		}
		page.setCalculatedStartIndex(((target - 1) / rows) * rows + 1);
		return page;
	}

	private static FilterCondition decodeFilter(Map params) {
		FilterCondition filter = new FilterCondition();

		TreeSet modelIdx = indexes(params, "model.");
		List model = new ArrayList();
		for (Iterator it = modelIdx.iterator(); it.hasNext();) {
			String p = "model." + it.next() + ".";
			String id = first(params, p + "id");
			if (id == null) {
				continue;
			}
			IdAndDisplayName column = new IdAndDisplayName(id, first(params, p + "name"));
			List choices = new ArrayList();
			for (Iterator ci = indexes(params, p + "choice.").iterator(); ci.hasNext();) {
				String cp = p + "choice." + ci.next() + ".";
				choices.add(new IdAndDisplayName(first(params, cp + "id"), first(params, cp + "name")));
			}
			ValueTypeEnum vte = null;
			if (!choices.isEmpty()) {
				vte = new ValueTypeEnum();
				vte.setIdAndDisplayNames((IdAndDisplayName[]) choices.toArray(new IdAndDisplayName[0]));
			}
			model.add(new PropertyTypeDesc(column, dataType(first(params, p + "type"), vte)));
		}
		filter.setFilterModelDesc((PropertyTypeDesc[]) model.toArray(new PropertyTypeDesc[0]));

		List conditions = new ArrayList();
		for (Iterator it = indexes(params, "filter.").iterator(); it.hasNext();) {
			String p = "filter." + it.next() + ".";
			String property = first(params, p + "property");
			if (property == null) {
				continue;
			}
			SearchCondition cond = new SearchCondition();
			cond.setProperty(property);
			cond.setConnection(first(params, p + "connection"));
			List values = new ArrayList();
			for (Iterator vi = indexes(params, p + "value.").iterator(); vi.hasNext();) {
				String vp = p + "value." + vi.next() + ".";
				SearchValue value = new SearchValue();
				value.setId(first(params, vp + "id"));
				// a text input left empty is handed on as posted, empty
				String text = first(params, vp + "text");
				value.setText(text == null && params.containsKey(vp + "text") ? "" : text);
				value.setType(first(params, vp + "type"));
				values.add(value);
			}
			cond.setValues((SearchValue[]) values.toArray(new SearchValue[0]));
			conditions.add(cond);
		}
		if (!conditions.isEmpty()) {
			SearchParameterDesc desc = new SearchParameterDesc();
			desc.setConditions((SearchCondition[]) conditions.toArray(new SearchCondition[0]));
			desc.setMatching(intValue(params, "filter.matching", SearchParameterDesc.MATCHING_ALL));
			desc.setFind(first(params, "filter.find"));
			desc.setReportType(intValue(params, "filter.reportType", 0));
			desc.setSearchFromWhere(first(params, "filter.searchFromWhere"));
			filter.setFilterParameterDesc(desc);
		}
		return filter;
	}

	private static DataTypeDesc dataType(String type, ValueTypeEnum vte) {
		if (DataTypeDesc.ID_STRING.equals(type)) {
			return DataTypeDescFactory.createString();
		} else if (DataTypeDesc.ID_INTEGER.equals(type)) {
			return DataTypeDescFactory.createInteger();
		} else if (DataTypeDesc.ID_PERCENT_USED.equals(type)) {
			return DataTypeDescFactory.createPercentUsed();
		} else if (DataTypeDesc.ID_IP_ADDRESS.equals(type)) {
			return DataTypeDescFactory.createIpAddress();
		} else if (DataTypeDesc.ID_CAPACITY.equals(type)) {
			return DataTypeDescFactory.createCapacity(vte == null ? new ValueTypeEnum() : vte);
		} else if (DataTypeDesc.ID_STRING_ENUM.equals(type)) {
			return DataTypeDescFactory.createStringEnum(vte == null ? new ValueTypeEnum() : vte);
		}
		throw new IllegalArgumentException("unknown data type: " + type);
	}

	/** name -> List of values, in posted order. */
	private static Map parse(String encoded) {
		Map params = new LinkedHashMap();
		StringTokenizer st = new StringTokenizer(encoded.trim(), "&");
		while (st.hasMoreTokens()) {
			String pair = st.nextToken();
			int eq = pair.indexOf('=');
			String name = urlDecode(eq < 0 ? pair : pair.substring(0, eq));
			String value = (eq < 0) ? "" : urlDecode(pair.substring(eq + 1));
			List values = (List) params.get(name);
			if (values == null) {
				values = new ArrayList();
				params.put(name, values);
			}
			values.add(value);
		}
		return params;
	}

	/** First non-empty value of a name, or null. */
	private static String first(Map params, String name) {
		List values = (List) params.get(name);
		if (values == null) {
			return null;
		}
		for (int i = 0; i < values.size(); i++) {
			String v = (String) values.get(i);
			if (v.length() > 0) {
				return v;
			}
		}
		return null;
	}

	/** All non-empty values of a name, or null when there are none. */
	private static String[] array(Map params, String name) {
		List values = (List) params.get(name);
		if (values == null) {
			return null;
		}
		List result = new ArrayList();
		for (int i = 0; i < values.size(); i++) {
			String v = (String) values.get(i);
			if (v.length() > 0) {
				result.add(v);
			}
		}
		return result.isEmpty() ? null : (String[]) result.toArray(new String[result.size()]);
	}

	private static int intValue(Map params, String name, int defaultValue) {
		String v = first(params, name);
		if (v == null) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(name + " is not an integer: " + v);
		}
	}

	private static boolean boolValue(Map params, String name, boolean defaultValue) {
		String v = first(params, name);
		return (v == null) ? defaultValue : "true".equalsIgnoreCase(v.trim());
	}

	private static int[] intArray(String list) {
		if (list == null) {
			return null;
		}
		StringTokenizer st = new StringTokenizer(list, ", ");
		int[] result = new int[st.countTokens()];
		for (int i = 0; i < result.length; i++) {
			String v = st.nextToken();
			try {
				result[i] = Integer.parseInt(v);
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("rowsChoices is not a list of integers: " + list);
			}
		}
		return result;
	}

	private static boolean hasPrefix(Map params, String prefix) {
		for (Iterator it = params.keySet().iterator(); it.hasNext();) {
			if (((String) it.next()).startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	/** The indexes N of the names "prefix N . ...", in numeric order. */
	private static TreeSet indexes(Map params, String prefix) {
		TreeSet result = new TreeSet();
		for (Iterator it = params.keySet().iterator(); it.hasNext();) {
			String name = (String) it.next();
			if (!name.startsWith(prefix)) {
				continue;
			}
			int dot = name.indexOf('.', prefix.length());
			if (dot < 0) {
				continue;
			}
			try {
				result.add(Integer.valueOf(name.substring(prefix.length(), dot)));
			} catch (NumberFormatException e) {
				// not an indexed name (e.g. filter.matching)
			}
		}
		return result;
	}

	private static void add(StringBuffer sb, String name, String value) {
		if (value == null) {
			return;
		}
		if (sb.length() > 0) {
			sb.append('&');
		}
		sb.append(urlEncode(name)).append('=').append(urlEncode(value));
	}

	private static void addAll(StringBuffer sb, String name, String[] values) {
		for (int i = 0; values != null && i < values.length; i++) {
			add(sb, name, values[i]);
		}
	}

	private static String urlDecode(String s) {
		try {
			return URLDecoder.decode(s, UTF8);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	private static String urlEncode(String s) {
		try {
			return URLEncoder.encode(s, UTF8);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e.toString());
		}
	}
}
