<%-- Edit array dialog (showEditArrayDialog.do, the checked array of the arrays list in tableContext; also the redraw of editArrayResultDialog.do with its input errors): name, group, IP addresses, port and error monitoring of the array; OK posts them to editArrayResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><%@ include file="/WEB-INF/jsp/array/views.jspf" %><%
	jp.co.elbelio.rsd.snm.view.arraychooser.form.ArrayChooserDialogForm form = (jp.co.elbelio.rsd.snm.view.arraychooser.form.ArrayChooserDialogForm) request.getAttribute("SNM_Base_Form");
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
<form name="edit" method="post" action="<%= ctx %>/editArrayResultDialog.do">
<input type="hidden" name="hssoToken" value="<%= h(tok) %>">
<input type="hidden" name="tableContext" value="<%= h(form.getTableContext()) %>">
<table class="snm-props">
<tr><th><%= h(label("EditArrayDialog.Label.ArrayName", request)) %></th><td><input type="text" name="editUnitName" size="40" maxlength="64" value="<%= h(form.getEditUnitName()) %>"></td></tr>
<tr><th><%= h(label("EditArrayDialog.Label.GroupName", request)) %></th><td><input type="text" name="editGroupName" size="20" maxlength="16" list="groups" value="<%= h(form.getEditGroupName()) %>">
<datalist id="groups"><% String[] groups = form.getEditGroupNameOptions(); for (int i = 0; groups != null && i < groups.length; i++) { %><option value="<%= h(groups[i]) %>"><% } %></datalist></td></tr>
<tr><th><%= h(label("EditArrayDialog.Label.Ctl0", request)) %></th><td><input type="text" name="editCtl0ip" size="40" value="<%= h(form.getEditCtl0ip()) %>"></td></tr>
<tr><th><%= h(label("EditArrayDialog.Label.Ctl1", request)) %></th><td><input type="text" name="editCtl1ip" size="40" value="<%= h(form.getEditCtl1ip()) %>"></td></tr>
<% if (form.isSupportSSL()) { %>
<tr><th><%= h(label("EditArrayDialog.Label.UsePortType", request)) %></th><td><label><input type="radio" name="editUsePortType" value="0"<%= form.getEditUsePortType() == 0 ? " checked" : "" %>> <%= h(label("EditArrayDialog.Label.Normal", request)) %></label>
<label><input type="radio" name="editUsePortType" value="1"<%= form.getEditUsePortType() == 1 ? " checked" : "" %>> <%= h(label("EditArrayDialog.Label.Secure", request)) %></label></td></tr>
<% } else { %><input type="hidden" name="editUsePortType" value="<%= form.getEditUsePortType() %>"><% } %>
<tr><th><%= h(label("EditArrayDialog.Label.Alert", request)) %></th><td><input type="checkbox" name="editAlert" value="true"<%= form.getEditAlert() ? " checked" : "" %>></td></tr>
</table>
<div class="snm-dialog-buttons">
<input type="submit" value="<%= h(label("common.button.ok", request)) %>">
<input type="button" value="<%= h(label("common.button.cancel", request)) %>" onclick="window.close()">
</div>
</form>
</body>
</html>
