<%-- ShowChangeLicenseDialog (changeLicenseResultDialog.do, showChangeLicenseDialog.do): dialog; OK posts it to changeLicenseResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.ok", "changeLicenseResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = null;
	String[][] fields = {{"enableCheckbox", "optionlicense.enable.enable", "check:on:"}};
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
