<%-- Add-array wizard, name of the array (forward editname of addArrayWizardStep2Searching.do): an array of that name is already registered (the message); Next posts the new name with the addresses to addArrayWizardStep4EditName.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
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
<form name="wizard" method="post" action="<%= ctx %>/addArrayWizardStep4EditName.do">
<%= snmHiddenFields(form, new String[] {"arrayName", "taskID", "stopFlg"}) %>
<table class="snm-props">
<tr><th><%= h(label("AddArrayWizardStep3EditName.label.array", request)) %></th><td><input type="text" name="arrayName" size="40" maxlength="64" value="<%= h(form.getArrayName()) %>"></td></tr>
</table>
<div class="snm-dialog-buttons">
<input type="submit" value="<%= h(label("Wizard.button.next", request)) %>">
<input type="button" value="<%= h(label("common.button.cancel", request)) %>" onclick="window.close()">
</div>
</form>
</body>
</html>
