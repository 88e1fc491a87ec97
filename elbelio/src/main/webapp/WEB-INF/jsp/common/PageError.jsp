<%-- Error page (forward pageError): the message, its id and icon that BaseAction.errorAction puts in
     the request (pageErrorBean). In a dialog window it offers Close, in the main window Back. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%
	jp.co.elbelio.rsd.snm.bean.SNMPageErrorBean err =
			(jp.co.elbelio.rsd.snm.bean.SNMPageErrorBean) request.getAttribute("pageErrorBean");
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(label("PageError.title", request)) %></title>
</head>
<body>
<h1><%= h(label("PageError.title", request)) %></h1>
<% if (err != null) { %>
<p class="snm-message snm-error">
<% if (err.getPageErrorIconPath() != null && err.getPageErrorIconPath().length() > 0) { %><img src="<%= h(err.getPageErrorIconPath()) %>" alt="" width="32" height="32"> <% } %>
<%= h(err.getPageErrorMsg()) %></p>
<% } %>
<div class="snm-dialog-buttons">
<script type="text/javascript">
if (window.opener) {
	document.write('<input type="button" value="<%= h(label("common.button.close", request)) %>" onclick="window.close()">');
} else {
	document.write('<input type="button" value="<%= h(label("common.button.back", request)) %>" onclick="history.back()">');
}
</script>
</div>
</body>
</html>
