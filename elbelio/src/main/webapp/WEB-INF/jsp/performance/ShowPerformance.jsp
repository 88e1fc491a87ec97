<%-- Performance (showPerformance.do): the performance items of the open array; a button opens the tuning parameters. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = null;
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = {{"performanceBeans", "performanceImage", ""}, {"performanceBeans", "performanceItemName", "SecurityView.column.item"}, {"performanceBeans", "performanceItemDescription", "SecurityView.column.description"}};
	String[][] values = null;
	String[][] fields = null;
	// a button for each item the action lists (the page of its tree node)
	String[][] items = {{"TuningParameter", "Performance.item.TuningParameter", "showTuningParameter"}};
	java.util.List itemBeans = (java.util.List) request.getAttribute("performanceBeans");
	java.util.List itemButtons = new java.util.ArrayList();
	for (int i = 0; itemBeans != null && i < itemBeans.size(); i++) {
		String key = "";
		try {
			key = String.valueOf(itemBeans.get(i).getClass().getMethod("getLinkKey", new Class[0]).invoke(itemBeans.get(i), new Object[0]));
		} catch (Exception e) {
			// an item without a link: no button
		}
		for (int k = 0; k < items.length; k++) {
			if (key.endsWith("objectId=" + items[k][0])) {
				itemButtons.add(new String[] {items[k][1], items[k][2], "post"});
			}
		}
	}
	buttons = (String[][]) itemButtons.toArray(new String[0][]);
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
