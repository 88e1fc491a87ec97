<%-- Explorer (showExplorer.do): the application's start page in the host's console. It offers the
     resources of the application; the arrays list opens in the same frame. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%
	jp.co.elbelio.rsd.snm.view.common.form.BaseForm form =
			(jp.co.elbelio.rsd.snm.view.common.form.BaseForm) request.getAttribute("SNM_Base_Form");
	String token = form == null ? null : form.getHssoToken();
	String arrays = label("Explorer.MenuItem.Resource.Subsystems", request);
	String arraysUrl = request.getContextPath() + "/showPickArray.do?hssoToken=" + u(token)
			+ "&hcmdsNodeKey=" + u("Subsystems") + "&hcmdsDisplayName=" + u(arrays);
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(form == null ? "" : form.getTitle()) %></title>
</head>
<body>
<h1><%= h(form == null ? "" : form.getTitle()) %></h1>
<ul>
<li><a href="<%= h(arraysUrl) %>"><img src="<%= h(application.getAttribute("SNM_ImagePath")) %>/icons/array.gif" alt="" width="16" height="16"> <%= h(arrays) %></a></li>
<li><a href="#" onclick="window.open('<%= request.getContextPath() %>/showVersionDialog.do?hssoToken=<%= u(token) %>', 'snmVersion', 'width=420,height=240'); return false;"><%= h(label("VersionDialog.title", request)) %></a></li>
</ul>
</body>
</html>
