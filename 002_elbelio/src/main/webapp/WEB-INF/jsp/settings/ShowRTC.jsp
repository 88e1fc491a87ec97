<%-- ShowRTC (showRTC.do): date and time (RTC) and NTP of the array; change them. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.changeRTC", "showChangeRTCDialog", "open"}, {"SettingsView.editNTP", "showEditNTPDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = {{"rtcbean.date", "ShowChangeRTCDialog.Date"}, {"rtcbean.time", "ShowChangeRTCDialog.Time"}, {"timeinfobean.timezoneName", "SettingsView.label.TimeZone"}, {"timeinfobean.autoSummerTime", "SettingsView.label.SummerTime"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
