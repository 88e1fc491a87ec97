<%-- Power saving (showPowerSaving.do): the power saving items of the open array; a button opens the RAID groups' power saving. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"PowerSaving.item.RGPowerSaving", "showRGPowerSaving", "post"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[] fields = {};
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
