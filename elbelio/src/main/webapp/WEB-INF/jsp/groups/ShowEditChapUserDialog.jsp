<%-- Edit CHAP user (showEditChapUserDialog.do): name, secret, and the targets assigned (Add and Remove move the checked rows, buttonName); OK changes it (showEditChapUserResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.targetAdd", "buttonName=ADD", "set"}, {"GroupsView.targetRemove", "buttonName=REMOVE", "set"}, {"common.button.ok", "showEditChapUserResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"assignedTargets", "assignedTableContext", "tgNumber", ""}, {"availableTargets", "availableTableContext", "tgNumber", ""}};
	String[][] columns = {{"assignedTargets", "", "GroupsView.label.assignedTargets"}, {"assignedTargets", "tgNumName", "ChapDialogTargetFilter.Target"}, {"assignedTargets", "iscsiName", "ChapDialogTargetFilter.IscsiName"}, {"availableTargets", "", "GroupsView.label.availableTargets"}, {"availableTargets", "tgNumName", "ChapDialogTargetFilter.Target"}, {"availableTargets", "iscsiName", "ChapDialogTargetFilter.IscsiName"}};
	String[][] fields = {{"userName", "ChapUserFilter.User", "text"}, {"changeSecret", "GroupsView.label.changeSecret", "check:true"}, {"secret", "EditAuthDialog.Contents.MuthalAuth.Secret", "password"}, {"retypeSecret", "GroupsView.label.retypeSecret", "password"}};
	String[][] values = {{"portName", "ChapUserFilter.Port"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
