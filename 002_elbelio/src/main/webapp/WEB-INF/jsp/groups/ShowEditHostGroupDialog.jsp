<%-- Edit host group (showEditHostGroupDialog.do): WWNs, logical units and options tabs (createHgTabID); Add and Remove move the checked rows between the lists (createHgButtonAction), OK changes it (editHostGroupResultDialog.do). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.WWN", "createHgTabID=WWN", "set"}, {"GroupsView.tab.LogicalUnits", "createHgTabID=LU", "set"}, {"GroupsView.tab.Options", "createHgTabID=OPT", "set"}, {"GroupsView.wwnAdd", "createHgButtonAction=wwn_add", "set"}, {"GroupsView.wwnRemove", "createHgButtonAction=wwn_remove", "set"}, {"GroupsView.luAdd", "createHgButtonAction=lu_add", "set", "selectedHlun"}, {"GroupsView.luRemove", "createHgButtonAction=lu_remove", "set"}, {"GroupsView.optPlatform", "createHgButtonAction=opt_plat", "set"}, {"GroupsView.optMiddleware", "createHgButtonAction=opt_mid", "set"}, {"common.button.ok", "editHostGroupResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
