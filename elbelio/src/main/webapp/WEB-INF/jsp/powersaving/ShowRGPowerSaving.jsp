<%-- RAID groups' power saving (showRGPowerSaving.do): the RAID groups and their power saving state; Spin down / Spin up act on the checked groups (spinUpDownRGWarningDialog.do), a group's number opens its page. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SecurityView.spinDown", "spinUpDownRGWarningDialog?spinUpDown=Down", "openChecked"}, {"SecurityView.spinUp", "spinUpDownRGWarningDialog?spinUpDown=Up", "openChecked"}};
	String[][] links = {{"rgInfoBean", "rgNumString", "showRGPowerSavingProperty", "drillRgNo", "rgNum"}};
	String[][] pairs = {{"rgInfoBean", "rgPowerSavingTableContext"}};
	String poll = null;
	String[][] combos = null;
	String[][] columns = {{"rgInfoBean", "rgNumString", "RGPowerSaving.RGPowerSavingList.Column.RGNumber"}, {"rgInfoBean", "rgPowerSavingString", "RGPowerSaving.RGPowerSavingList.Column.Status"}};
	String[][] values = null;
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
