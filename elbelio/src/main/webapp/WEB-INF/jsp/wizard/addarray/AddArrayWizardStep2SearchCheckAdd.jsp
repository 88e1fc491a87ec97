<%-- Add-array wizard, state of the search (addArrayWizardStep2SearchCheckAdd.do): while it runs (redraw) the range, the address searched and the arrays found so far, asking again; when it has ended the arrays found, all checked, to choose from (Next: addArrayWizardStep4Finish.do; the filter dialog redraws the list through addArrayWizardStep3Add.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%@ include file="/WEB-INF/jsp/wizard/addarray/Arrays.jspf" %><%
	jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm form = (jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm) request.getAttribute("SNM_Base_Form");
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
<p class="snm-steps"><%= h(label("AddArrayWizard.steps", request)) %>: <%= request.getAttribute("stepNo") != null ? ((Integer) request.getAttribute("stepNo")).intValue() + 1 : 1 %> / 4</p>
<% if (taskID != null) { %>
<p class="snm-message"><%= h(request.getAttribute("searchRangeArrayMsg")).replaceAll("\r?\n", "<br>") %></p>
<p class="snm-message"><%= h(request.getAttribute("searchingArrayMsg")).replaceAll("\r?\n", "<br>") %></p>
<%= aaArrays((java.util.List) request.getAttribute("resultArrayList"), 5, null, null, request) %>
<form name="poll" method="post" action="<%= ctx %>/addArrayWizardStep2SearchCheckAdd.do">
<%= snmHiddenFields(form, new String[] {"taskID", "stopFlg", "arrayTableContext"}) %>
<input type="hidden" name="taskID" value="<%= h(taskID != null ? taskID : form.getTaskID()) %>">
<input type="hidden" name="arrayTableContext" value="<%= h(snmState(request.getAttribute("arrayTableContext"))) %>">
<input type="hidden" name="stopFlg" value="false">
<div class="snm-dialog-buttons">
<input type="button" value="<%= h(label("AddArrayWizard.button.stop", request)) %>" onclick="this.form.elements['stopFlg'].value = 'true'; this.form.submit();">
</div>
</form>
<script type="text/javascript">
setTimeout(function() { document.forms["poll"].submit(); }, 2000);
</script>
<% } else { %>
<%@ include file="/WEB-INF/jsp/wizard/addarray/ResultList.jspf" %>
<% } %>
</body>
</html>
