<%-- Add-array wizard, introduction (showAddArrayWizardStep1Intro.do); Next shows the search method (addArrayWizardStep2Method.do), with whether secure ports and IPv6 are supported. --%><%@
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
<p><%= h(label("AddArrayWizardStep1Intro.message", request)) %></p>
<form name="wizard" method="post" action="<%= ctx %>/addArrayWizardStep2Method.do">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<input type="hidden" name="supportSSL" value="<%= form.isSupportSSL() %>">
<input type="hidden" name="supportIPv6" value="<%= form.isSupportIPv6() %>">
<div class="snm-dialog-buttons">
<input type="submit" value="<%= h(label("Wizard.button.next", request)) %>">
<input type="button" value="<%= h(label("common.button.cancel", request)) %>" onclick="window.close()">
</div>
</form>
</body>
</html>
