<%-- A RAID group's power saving (showRGPowerSavingProperty.do): the group and its logical units. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = null;
	String[][] links = null;
	String[][] pairs = {{"luInfoBean", "logicalUnitTableContext"}};
	String poll = null;
	String[][] combos = null;
	String[] fields = {};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
