<%-- Change logical unit capacity (showChangeLUCapacityDialog.do): basic tab (new capacity; OK asks changeLUCapacityConfirmDialog) or advanced tab (add free areas or separate sub-units; OK asks addSeparateConfirm). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"GroupsView.tab.Basic", "tabID=Basic", "set"}, {"GroupsView.tab.Advanced", "tabID=Advanced", "set"}, {"GroupsView.changeCapacity", "changeLUCapacityConfirmDialog", "post"}, {"GroupsView.addSeparate", "addSeparateConfirm", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"freeAreas", "freeAreaNo", "areaNo"}, {"freeAreas", "freeAreaCapa", "areaCapacity"}, {"freeAreas", "freeAreaBeforeLUN", "beforeLUN"}, {"freeAreas", "freeAreaCapaValue", "areaCapacityValue"}};
	String poll = null;
%><%@ include file="/WEB-INF/jsp/groups/GroupsView.jspf" %>
