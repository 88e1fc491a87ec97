<%-- Advanced settings of the open array (showAdvancedSettings.do): the settings made in the array's
     own program; Open starts it (unit launch dialog). The message of a port mismatch (portErrMsg)
     is shown; the message of a window that cannot open (appletWindowErrMsg) when the browser
     refuses the launch window. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%
	jp.co.elbelio.rsd.snm.view.common.form.BaseForm baseForm0 =
			(jp.co.elbelio.rsd.snm.view.common.form.BaseForm) request.getAttribute("SNM_Base_Form");
	Object portErr = request.getAttribute("portErrMsg");
	String launch = request.getContextPath() + "/unitLaunchDialog.do?hssoToken=" + u(baseForm0.getHssoToken())
			+ "&launchUnitName=" + u(baseForm0.getUnitName()) + "&subsystemsLaunch=false";
%><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(baseForm0.getTitle()) %></title>
<script type="text/javascript">
function snmLaunch() {
	if (!window.open("<%= launch %>", "snmUnitLaunch", "width=760,height=560,resizable=yes,scrollbars=yes")) {
		alert("<%= String.valueOf(h(request.getAttribute("appletWindowErrMsg"))).replace("\\", "\\\\") %>");
	}
}
</script>
</head>
<body>
<%@ include file="/WEB-INF/jsp/common/apphead.jspf" %>
<% if (portErr != null && String.valueOf(portErr).length() > 0) { %><p class="snm-message snm-error"><%= h(portErr) %></p><% } %>
<div class="snm-dialog-buttons">
<input type="button" value="<%= h(label("common.button.open", request)) %>" onclick="snmLaunch()">
</div>
</body>
</html>
