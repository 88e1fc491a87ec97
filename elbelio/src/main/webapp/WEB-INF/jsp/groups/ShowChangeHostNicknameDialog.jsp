<%-- Change the nickname of an iSCSI host (showChangeHostNicknameDialog.do); OK sets it (changeHostNicknameResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeHostNicknameResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = {{"nickname", "ChangeHostNicknameDialog.Contents.Nick", "text"}};
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
