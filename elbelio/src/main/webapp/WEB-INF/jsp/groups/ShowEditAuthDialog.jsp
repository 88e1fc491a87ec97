<%-- Authentication of an iSCSI target (showEditAuthDialog.do): method, user name, secret, mutual; OK sets it (editAuthResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "editAuthResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = {{"authMethod", "TargetsTargetsList.Column.AuthMethod", "radio:authMethList:labelID:label"}, {"mutualAuth", "GroupsView.label.mutualAuth", "radio:Yes=iSCSI.security.Enable|No=iSCSI.security.Disable"}, {"userName", "EditAuthDialog.Contents.MuthalAuth.User", "text"}, {"secret", "EditAuthDialog.Contents.MuthalAuth.Secret", "password"}, {"secretRet", "GroupsView.label.retypeSecret", "password"}};
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
