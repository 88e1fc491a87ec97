<%-- Properties of a logical unit (showLUPropertyDialog.do, targetLUN): property or sub-units tab. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.Property", "logicalUnitTabID=Property", "set"}, {"GroupsView.tab.SubLUs", "logicalUnitTabID=SubLUs", "set"}, {"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
