<%-- Create CHAP user (showCreateChapUserDialog.do): name, secret and the ports; OK creates it (showCreateChapUserResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showCreateChapUserResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"ports", "portTableContext", "ctlNo", "portNo"}};
	String[][] columns = {{"ports", "portName", "ChapUserFilter.Port"}};
	String[][] fields = {{"userName", "ChapUserFilter.User", "text"}, {"secret", "EditAuthDialog.Contents.MuthalAuth.Secret", "password"}, {"retypedSecret", "GroupsView.label.retypeSecret", "password"}};
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
