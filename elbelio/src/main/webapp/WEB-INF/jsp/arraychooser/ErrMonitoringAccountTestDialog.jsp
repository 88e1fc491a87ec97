<%-- Error-monitoring options dialog (errMonitoringAccountTestDialog.do: the test started): interval, the monitoring account (user ID, password) and the arrays to test it on (testArrayTableContext, arrayNames/deviceTypes/results of the list); Test starts the account test (errMonitoringAccountTestDialog.do) and the page then asks errMonitoringAccountTestCheckDialog.do for its state until it ends; OK sets the options (editErrMonitoringOptionsDialog.do). The same page is the redraw of these actions with their input errors. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowEditErrMonitoringOptionDialogForm form = (jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowEditErrMonitoringOptionDialogForm) request.getAttribute("SNM_Base_Form");
	String ctx = request.getContextPath();
	String tok = form.getHssoToken();
	Object taskID = request.getAttribute("taskID");
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(form.getTitle()) %></title>
<script type="text/javascript">
function snmOpen(url, name) {
	window.open(url, name, "width=760,height=560,resizable=yes,scrollbars=yes");
}
/* Ends a dialog: shows the window that opened it again and closes. */
function snmDone() {
	if (window.opener && !window.opener.closed) {
		try {
			window.opener.location.reload();
		} catch (e) {
			// the opener is elsewhere: nothing to show again
		}
		window.close();
	} else {
		history.back();
	}
}
</script>
</head>
<body>
<h1><%= h(form.getTitle()) %></h1>
<%= snmInputErrors(request) %>
<%
	java.util.List arrayList = (java.util.List) request.getAttribute("arrayList");
	java.util.List testList = (java.util.List) request.getAttribute(request.getAttribute("testArrayList") != null ? "testArrayList" : "arrayList");
	Object testTable = request.getAttribute("testArrayTableContext");
	boolean testRunning = taskID != null;
%>
<form name="monitoring" method="post" action="<%= ctx %>/editErrMonitoringOptionsDialog.do">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<input type="hidden" name="testArrayTableContext" value="<%= h(snmState(testTable)) %>">
<input type="hidden" name="taskID" value="<%= h(taskID) %>">
<% for (int i = 0; arrayList != null && i < arrayList.size(); i++) {
	jp.co.elbelio.rsd.snm.bean.ErrMonitoringTestArrayBean a = (jp.co.elbelio.rsd.snm.bean.ErrMonitoringTestArrayBean) arrayList.get(i); %>
<input type="hidden" name="arrayNames" value="<%= h(a.getUnitName()) %>"><input type="hidden" name="deviceTypes" value="<%= h(a.getDeviceType()) %>"><input type="hidden" name="results" value="<%= h(a.getTestResult()) %>">
<% } %>
<table class="snm-props">
<tr><th><%= h(label("EditErrMonitoringOption.label.interval", request)) %></th><td><input type="text" name="intervalTime" size="5" value="<%= h(request.getAttribute("intervalTime")) %>"></td></tr>
<tr><th><%= h(label("EditErrMonitoringOption.label.account.userID", request)) %></th><td><input type="text" name="userID" size="30" maxlength="256" value="<%= h(request.getAttribute("userID")) %>"></td></tr>
<tr><th><%= h(label("EditErrMonitoringOption.label.account.pass", request)) %></th><td><input type="password" name="pass" size="30" maxlength="256" value="<%= h(request.getAttribute("pass")) %>"></td></tr>
</table>
<h3><%= h(label("EditErrMonitoringOption.label.testResult.contents", request)) %></h3>
<%= snmColumns(request, testList, new String[][] {{"unitName", "ErrMonitoringAccountTestList.Column.unitName"}, {"deviceType", "ErrMonitoringAccountTestList.Column.deviceType"}, {"testResult", "ErrMonitoringAccountTestList.Column.testResult"}}, "rowKey", "checkbox", snmChecked(testTable)) %>
<% if (request.getAttribute("testResultList") != null) { %>
<h3><%= h(label("EditErrMonitoringOption.label.testResult", request)) %></h3>
<%= snmColumns(request, (java.util.List) request.getAttribute("testResultList"), new String[][] {{"unitName", "ErrMonitoringAccountTestList.Column.unitName"}, {"deviceType", "ErrMonitoringAccountTestList.Column.deviceType"}, {"testResult", "ErrMonitoringAccountTestList.Column.testResult"}}, null, null, null) %>
<% } %>
<div class="snm-dialog-buttons">
<input type="button" value="<%= h(label("EditErrMonitoringOption.button.test", request)) %>" onclick="var f = this.form; f.action = '<%= ctx %>/errMonitoringAccountTestDialog.do'; snmTableSubmit(f, 'testArrayTableContext', {}, 'rowKey');"<%= testRunning ? " disabled" : "" %>>
<input type="button" value="<%= h(label("common.button.ok", request)) %>" onclick="var f = this.form; f.action = '<%= ctx %>/editErrMonitoringOptionsDialog.do'; snmTableSubmit(f, 'testArrayTableContext', {}, 'rowKey');"<%= testRunning ? " disabled" : "" %>>
<input type="button" value="<%= h(label("common.button.cancel", request)) %>" onclick="window.close()">
</div>
</form>
<% if (testRunning) { %>
<p class="snm-message"><%= h(label("EditErrMonitoringOption.testing", request)) %></p>
<script type="text/javascript">
setTimeout(function() {
	var f = document.forms["monitoring"];
	f.action = "<%= ctx %>/errMonitoringAccountTestCheckDialog.do";
	f.submit();
}, 2000);
</script>
<% } %>
</body>
</html>
