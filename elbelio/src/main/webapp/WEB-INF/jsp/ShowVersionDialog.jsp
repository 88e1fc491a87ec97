<%-- Version dialog (showVersionDialog.do): the version of the application. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ taglib uri="/WEB-INF/snm.tld" prefix="snm" %><%
	jp.co.elbelio.rsd.snm.view.common.form.BaseForm form =
			(jp.co.elbelio.rsd.snm.view.common.form.BaseForm) request.getAttribute("SNM_Base_Form");
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(form == null ? "" : form.getTitle()) %></title>
</head>
<body>
<h1><%= h(form == null ? "" : form.getTitle()) %></h1>
<p><%= h(label("StorageNavigatorModular.Product.title.name", request)) %></p>
<table>
<tr><td><%= h(label("VersionDialog.version", request)) %></td><td><%= h(jp.co.elbelio.rsd.snm.VersionConstants.VERSION_PRODUCT) %></td></tr>
<tr><td><%= h(label("VersionDialog.build", request)) %></td><td><%= h(jp.co.elbelio.rsd.snm.VersionConstants.VERSION_BUILD) %></td></tr>
</table>
<p class="v50-text-small"><snm:copyright/></p>
<div class="snm-dialog-buttons">
<input type="button" value="<%= h(label("common.button.close", request)) %>" onclick="window.close()">
</div>
</body>
</html>
