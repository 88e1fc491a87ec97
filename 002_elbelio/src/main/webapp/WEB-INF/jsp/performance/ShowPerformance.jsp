<%-- Performance (showPerformance.do): the performance items of the open array; a button opens the tuning parameters. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"Performance.item.TuningParameter", "showTuningParameter", "post"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[] fields = {};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
