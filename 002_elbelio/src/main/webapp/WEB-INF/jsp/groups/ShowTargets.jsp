<%-- iSCSI targets (showISCSITargets.do): targets, target security, hosts or CHAP users tab (tgTabID) with their dialogs; a target opens its page. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.TG", "tgTabID=TG", "set"}, {"GroupsView.tab.TGS", "tgTabID=TGS", "set"}, {"GroupsView.tab.Hosts", "tgTabID=HOSTS", "set"}, {"GroupsView.tab.CHAP", "tgTabID=CHAP", "set"}, {"GroupsView.createTG", "showCreateTargetDialog", "open"}, {"GroupsView.editTG", "showEditTargetDialog", "open"}, {"GroupsView.deleteTG", "showDeleteTargetDialog", "open"}, {"GroupsView.initTG", "showInitTargetDialog", "open"}, {"GroupsView.changeTGSecurity", "showChangeTargetSecurityDialog", "open", "selectedPort"}, {"GroupsView.editAuth", "showEditAuthDialog", "open"}, {"GroupsView.changeHostNickname", "showChangeHostNicknameDialog", "open", "selectedHost"}, {"GroupsView.createChap", "showCreateChapUserDialog", "open"}, {"GroupsView.editChap", "showEditChapUserDialog", "open"}, {"GroupsView.deleteChap", "showDeleteChapUserDialog", "open"}, {"GroupsView.chapDetail", "showChapDetailDialog", "open"}};
	String[][] links = {{"TargetBean", "tgName", "showTarget", "drillTgNo", "rowID"}};
	String[][] pairs = {{"beans", "chapTableContext", "ctlNo", "portNo", "chapNumber"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
