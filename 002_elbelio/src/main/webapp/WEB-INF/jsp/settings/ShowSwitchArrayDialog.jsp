<%-- ShowSwitchArrayDialog (showSwitchArrayDialog.do, switchArrayDialog.do): dialog; OK posts it to switchArrayDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "switchArrayDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"oldIP", "SwitchArrayDialog.Contents.Old.IP", "text"}, {"oldSub", "SwitchArrayDialog.Contents.Old.Subnet", "text"}, {"oldGW", "SwitchArrayDialog.Contents.Old.GateWay", "text"}, {"newIP", "SwitchArrayDialog.Contents.New.IP", "text"}, {"newSub", "SwitchArrayDialog.Contents.New.Subnet", "text"}, {"newGW", "SwitchArrayDialog.Contents.New.GateWay", "text"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
