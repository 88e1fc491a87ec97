<%-- ShowRTC (showRTC.do): date and time (RTC) and NTP of the array; change them. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.changeRTC", "showChangeRTCDialog", "open"}, {"SettingsView.editNTP", "showEditNTPDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"ntpServers", "ipaddressOrNA", "ShowEditNTPDialog.NTPServer"}};
	String[][] fields = null;
	// the NTP servers of the time settings, a list of their own
	if (request.getAttribute("timeinfobean") instanceof jp.co.elbelio.rsd.snm.bean.TimeInfoBean) {
		request.setAttribute("ntpServers", ((jp.co.elbelio.rsd.snm.bean.TimeInfoBean) request.getAttribute("timeinfobean")).getNtpServerBeanList());
	}
	String[][] values = {{"rtcbean.date", "ShowChangeRTCDialog.Date"}, {"rtcbean.time", "ShowChangeRTCDialog.Time"}, {"timeinfobean.timezoneName", "SettingsView.label.TimeZone"}, {"timeinfobean.autoSummerTime", "SettingsView.label.SummerTime"}};
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
