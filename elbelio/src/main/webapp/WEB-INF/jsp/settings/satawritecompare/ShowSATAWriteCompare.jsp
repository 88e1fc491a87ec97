<%-- ShowSATAWriteCompare (showSATAWriteCompare.do): SATA write and compare; change it. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.change", "showChangeSATAWriteCompareDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"DriveResponseBean.SATAWriteCompare", "Settings.item.SATAWriteCompare"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
