<%-- Error page of the wizards (their own error forwards: addArrayWizardError, simpleDRWizardError,
     setupArrayWizardError, backupYourVolumeWizardError, SAInitailSetupWizardErr, createMapLUErr ...):
     the message of pageErrorBean; Close ends the wizard window. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%
	jp.co.elbelio.rsd.snm.bean.SNMPageErrorBean err =
			(jp.co.elbelio.rsd.snm.bean.SNMPageErrorBean) request.getAttribute("pageErrorBean");
	jp.co.elbelio.rsd.snm.view.common.form.BaseForm form =
			(jp.co.elbelio.rsd.snm.view.common.form.BaseForm) request.getAttribute("SNM_Base_Form");
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(form != null && form.getTitle() != null ? form.getTitle() : label("WizardError.title", request)) %></title>
</head>
<body>
<h1><%= h(form != null && form.getTitle() != null ? form.getTitle() : label("WizardError.title", request)) %></h1>
<% if (err != null) { %>
<p class="snm-message snm-error">
<% if (err.getPageErrorIconPath() != null && err.getPageErrorIconPath().length() > 0) { %><img src="<%= h(err.getPageErrorIconPath()) %>" alt="" width="32" height="32"> <% } %>
<%= h(err.getPageErrorMsg()) %></p>
<% } %>
<div class="snm-dialog-buttons">
<input type="button" value="<%= h(label("common.button.close", request)) %>" onclick="if (window.opener) { window.close(); } else { history.back(); }">
</div>
</body>
</html>
