<%-- Result page of an operation (forward resultComplete): the message and the supplemental message
     that BaseAction.resultCompleteAction puts in the request. Close shuts the dialog and shows the
     window that opened it again. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%
	jp.co.elbelio.rsd.snm.view.common.form.BaseForm form =
			(jp.co.elbelio.rsd.snm.view.common.form.BaseForm) request.getAttribute("SNM_Base_Form");
	Object msg = request.getAttribute("completeMessage");
	Object sub = request.getAttribute("completeSubMessage");
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(form != null && form.getTitle() != null ? form.getTitle() : label("ResultComplete.title", request)) %></title>
</head>
<body>
<h1><%= h(form != null && form.getTitle() != null ? form.getTitle() : label("ResultComplete.title", request)) %></h1>
<p class="snm-message"><img src="<%= h(application.getAttribute("SNM_ImagePath")) %>/icn_info32.gif" alt="" width="32" height="32"> <%= h(msg) %></p>
<% if (sub != null && String.valueOf(sub).length() > 0) { %><p class="snm-message"><%= h(sub) %></p><% } %>
<div class="snm-dialog-buttons">
<input type="button" value="<%= h(label("common.button.close", request)) %>" onclick="snmClose()">
</div>
<script type="text/javascript">
function snmClose() {
	if (window.opener && !window.opener.closed) {
		try {
			window.opener.location.reload();
		} catch (e) {
			// the opener is gone or elsewhere: nothing to show again
		}
		window.close();
	} else {
		history.back();
	}
}
</script>
</body>
</html>
