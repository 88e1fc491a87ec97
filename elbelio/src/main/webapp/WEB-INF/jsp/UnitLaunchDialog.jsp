<%-- Launch dialog of the array unit program (unitLaunchDialog.do): its message, and the parameters that the action registered for the launch (launch parameter bean, with its launch target) handed to the applet (ConmanAppletEx) under the names ConmanAppletParamInfo reads. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.UnitLaunchDialogForm form = (jp.co.elbelio.rsd.snm.view.UnitLaunchDialogForm) request.getAttribute("SNM_Base_Form");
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
<p><%= h(label("UnitLaunchDialog.message", request)) %></p>
<% jp.co.elbelio.rsd.snm.bean.LaunchParamBean lp = (jp.co.elbelio.rsd.snm.bean.LaunchParamBean) request.getAttribute("launchParamBean");
   if (lp != null) {
	String[] target = lp.getLaunchTarget();
	String[][] params = { {"SNM_USERID", lp.getUserID()}, {"SNM_PASSWORD", lp.getPassword()}, {"SNM_LAUNCHER_ID", lp.getLauncherID()},
		{"SNM_UNIT_NAME", lp.getAppletUnitName()}, {"SNM_USERMODE", lp.getUserMode()}, {"SNM_PP_PSWPRT_DOLOGOFF", lp.getPswProtectionLogOff()},
		{"SNM_LAUNCH_TARGET_SHOW", target[0]}, {"SNM_LAUNCH_TARGET_INV_UNITVIEW", target[1]}, {"SNM_LAUNCH_TARGET_SEL_UNITVIEW", target[2]},
		{"SNM_LAUNCH_TARGET_INV_CONFVIEW", target[3]}, {"SNM_LAUNCH_TARGET_SEL_CONFVIEW", target[4]},
		{"SNM_RMI_PORT", lp.getRmiPort()}, {"SNM_SESSION_ID", lp.getSessionID()}, {"SNM_ACCOUNT_PERMISSION", lp.getPermission()},
		{"SNM_UTLPRM_DIR", lp.getUtlprmDir()} }; %>
<applet name="snmUnitLaunch" code="jp.co.elbelio.str.diskarray.gui.ConmanAppletEx" codebase="<%= h(lp.getLaunchUrl()) %>" width="1" height="1">
<% for (int i = 0; i < params.length; i++) { %><param name="<%= params[i][0] %>" value="<%= h(params[i][1]) %>">
<% } %></applet>
<% } %>
<div class="snm-dialog-buttons"><input type="button" value="<%= h(label("common.button.close", request)) %>" onclick="window.close()"></div>
</body>
</html>
