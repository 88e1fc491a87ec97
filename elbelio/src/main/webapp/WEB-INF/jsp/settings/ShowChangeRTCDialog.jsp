<%-- ShowChangeRTCDialog (changeRTCResultDialog.do, showChangeRTCDialog.do): dialog; OK posts it to changeRTCResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeRTCResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"setMode", "SettingsView.label.RTC.SetMode", "radio:0=SettingsView.label.RTC.Host;1=SettingsView.label.RTC.Manual"}, {"year", "ShowChangeRTCDialog.Date.Year", "text"}, {"month", "ShowChangeRTCDialog.Date.Month", "text"}, {"day", "ShowChangeRTCDialog.Date.Day", "text"}, {"hour", "ShowChangeRTCDialog.Time.Hour", "text"}, {"minute", "ShowChangeRTCDialog.Time.Minute", "text"}, {"second", "ShowChangeRTCDialog.Time.Second", "text"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
