<%-- Change the nickname of a WWN (showChangeNicknameDialog.do); OK sets it (changeNicknameResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeNicknameResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String[][] columns = null;
	String[][] fields = {{"nickname", "ChangeNicknameDialog.Contents.Nick", "text"}};
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
