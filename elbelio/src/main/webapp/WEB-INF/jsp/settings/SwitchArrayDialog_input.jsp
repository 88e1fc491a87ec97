<%-- SwitchArrayDialog_input (switchArrayDialog.do input): inputs; OK posts them to switchArrayDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "switchArrayDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"oldIP", "SwitchArrayDialog.Contents.Old.IP", "text:15", "ChangePortNumberDialog.label.Check"}, {"oldSub", "SwitchArrayDialog.Contents.Old.Subnet", "text:15", "ChangePortNumberDialog.label.Check"}, {"oldGW", "SwitchArrayDialog.Contents.Old.GateWay", "text:15", "ChangePortNumberDialog.label.Check"}, {"newIP", "SwitchArrayDialog.Contents.New.IP", "text:15", "ChangePortNumberDialog.label.Check"}, {"newSub", "SwitchArrayDialog.Contents.New.Subnet", "text:15", "ChangePortNumberDialog.label.Check"}, {"newGW", "SwitchArrayDialog.Contents.New.GateWay", "text:15", "ChangePortNumberDialog.label.Check"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
