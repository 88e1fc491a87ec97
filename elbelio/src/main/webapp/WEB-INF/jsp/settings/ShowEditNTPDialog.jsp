<%-- ShowEditNTPDialog (editNTPResultDialog.do, showEditNTPDialog.do): dialog; OK posts it to editNTPResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	// the time zones (timezonelist): the choices of the time zone, and handed on in the form (name, summerTimeEnable)
	java.util.List tz = (java.util.List) request.getAttribute("timezonelist");
	if (tz != null) {
		String[] tzNames = new String[tz.size()];
		boolean[] tzSummer = new boolean[tz.size()];
		for (int i = 0; i < tz.size(); i++) {
			tzNames[i] = ((jp.co.elbelio.rsd.snm.bean.TimeZoneComboBoxBean) tz.get(i)).getLabel();
			tzSummer[i] = ((jp.co.elbelio.rsd.snm.bean.TimeZoneComboBoxBean) tz.get(i)).getSummerTimeEnable();
		}
		((jp.co.elbelio.rsd.snm.view.settings.form.ShowEditNTPDialogForm) request.getAttribute("SNM_Base_Form")).setName(tzNames);
		((jp.co.elbelio.rsd.snm.view.settings.form.ShowEditNTPDialogForm) request.getAttribute("SNM_Base_Form")).setSummerTimeEnable(tzSummer);
		request.setAttribute("selectTimeZoneNo", tz);
		request.removeAttribute("timezonelist");
	}
	// the settings shown (timeinfo: its NTP servers, each used or not by useNTP, its time zone)
	if (request.getAttribute("timeinfo") instanceof jp.co.elbelio.rsd.snm.bean.TimeInfoBean) {
		jp.co.elbelio.rsd.snm.bean.TimeInfoBean ti = (jp.co.elbelio.rsd.snm.bean.TimeInfoBean) request.getAttribute("timeinfo");
		java.util.List use = (java.util.List) request.getAttribute("useNTP");
		for (int i = 0; ti.getNtpServerBeanList() != null && i < ti.getNtpServerBeanList().size() && i < 2; i++) {
			request.setAttribute("ipaddress" + (i + 1), ((jp.co.elbelio.rsd.snm.bean.NTPServerBean) ti.getNtpServerBeanList().get(i)).getIpaddress());
			request.setAttribute("useNTPServer" + (i + 1), use != null && i < use.size() ? use.get(i) : null);
		}
		request.setAttribute("timeZoneNo", Integer.valueOf(ti.getTimezoneNo()));
		request.setAttribute("useSummerTime", Boolean.valueOf(ti.getAutoSummerTime()));
	}
	String[][] buttons = {{"common.button.ok", "editNTPResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"useNTPServer1", "SettingsView.label.UseNTPServer1", "check"}, {"ipaddress1", "ShowEditNTPDialog.NTP.Server1", "text"}, {"useNTPServer2", "SettingsView.label.UseNTPServer2", "check"}, {"ipaddress2", "ShowEditNTPDialog.NTP.Server2", "text"}, {"timeZoneNo", "SettingsView.label.TimeZone", "select:"}, {"useSummerTime", "SettingsView.label.SummerTime", "check"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
