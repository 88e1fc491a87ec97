<%-- Details of a CHAP user (showChapDetailDialog.do): the targets it is assigned to, with their filter. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"targets", "tableContext"}};
	String[][] columns = {{"targets", "tgNumName", "ChapDialogTargetFilter.Target"}, {"targets", "iscsiName", "ChapDialogTargetFilter.IscsiName"}};
	String[][] fields = null;
	String[][] values = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
