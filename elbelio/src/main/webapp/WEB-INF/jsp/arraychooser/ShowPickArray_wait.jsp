<%-- Wait page of the arrays list (forward wait of showPickArray.do): shown while the arrays' information
     is being read; it asks for the list again after a few seconds, with refreshFlg=true so that the
     list action reads the arrays' information. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%
	jp.co.elbelio.rsd.snm.view.common.form.BaseForm form =
			(jp.co.elbelio.rsd.snm.view.common.form.BaseForm) request.getAttribute("SNM_Base_Form");
	String again = request.getContextPath() + "/showPickArray.do?hssoToken=" + u(form.getHssoToken()) + "&refreshFlg=true";
	String[] nodeKeys = form.getHcmdsNodeKey();
	String[] nodeNames = form.getHcmdsDisplayName();
	for (int i = 0; nodeKeys != null && nodeNames != null && i < nodeKeys.length && i < nodeNames.length; i++) {
		again += "&hcmdsNodeKey=" + u(nodeKeys[i]) + "&hcmdsDisplayName=" + u(nodeNames[i]);
	}
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<meta http-equiv="refresh" content="3;url=<%= h(again) %>">
<title><%= h(form.getTitle()) %></title>
</head>
<body>
<h1><%= h(form.getTitle()) %></h1>
<p class="snm-message"><img src="<%= h(request.getAttribute("waittingIcon")) %>" alt="" width="32" height="32"> <%= h(request.getAttribute("waittingMessage")) %></p>
<p><a href="<%= h(again) %>"><%= h(label("common.button.refresh", request)) %></a></p>
</body>
</html>
