<%-- Edit iSCSI target (showEditTargetDialog.do): hosts, logical units and options tabs (createTgTabID); Add and Remove move the checked rows between the lists (createTgButtonAction), OK changes it (editTargetResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.Hosts", "createTgTabID=HOSTS", "set"}, {"GroupsView.tab.LogicalUnits", "createTgTabID=LU", "set"}, {"GroupsView.tab.Options", "createTgTabID=OPT", "set"}, {"GroupsView.hostsAdd", "createTgButtonAction=hosts_add", "set"}, {"GroupsView.hostsRemove", "createTgButtonAction=hosts_remove", "set"}, {"GroupsView.luAdd", "createTgButtonAction=lu_add", "set"}, {"GroupsView.luRemove", "createTgButtonAction=lu_remove", "set"}, {"GroupsView.optPlatform", "createTgButtonAction=opt_plat", "set"}, {"GroupsView.optMiddleware", "createTgButtonAction=opt_mid", "set"}, {"common.button.ok", "editTargetResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
