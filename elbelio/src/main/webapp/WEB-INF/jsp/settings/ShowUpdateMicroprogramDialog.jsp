<%-- ShowUpdateMicroprogramDialog (showUpdateMicroprogramDialog.do): update of the microprogram: the microprogram file; OK checks it. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "showUpdateMicroprogramConfirmDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"importFile", "UpdateMicroprogramDialog.label.partition.UpdateFilePath", "file"}, {"updateOptions", "SettingsView.label.Microprogram.Update", "radio:0=SettingsView.label.Microprogram.InstallAndUpdate;1=SettingsView.label.Microprogram.InstallOnly;2=SettingsView.label.Microprogram.UpdateOnly"}, {"intervalSecond", "UpdateMicroprogramDialog.label.partition.interval", "text"}, {"checkRevision", "SettingsView.label.Microprogram.CheckRevision", "check"}, {"busyOption", "SettingsView.label.Microprogram.BusyOption", "check"}};
	String[][] values = {{"UpdateMicroprogramDialog_MicroprogramRevision", "SettingsView.label.MicroprogramRevision"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
