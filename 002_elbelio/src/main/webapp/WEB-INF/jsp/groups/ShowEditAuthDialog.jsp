<%-- Authentication of an iSCSI target (showEditAuthDialog.do): method, user name, secret, mutual; OK sets it (editAuthResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editAuthResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
