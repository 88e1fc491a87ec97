<%-- ShowChangeSATAWriteCompareDialog (changeSATAWriteCompareResultDialog.do, showChangeSATAWriteCompareDialog.do): dialog; OK posts it to changeSATAWriteCompareResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeSATAWriteCompareResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"sataWriteCompare", "Settings.item.SATAWriteCompare", "radio:1=Settings.ShowSATAWriteCompare.infoarea.summary.param.Status.Enable;0=Settings.ShowSATAWriteCompare.infoarea.summary.param.Status.Disable"}};
	String[][] values = {};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
