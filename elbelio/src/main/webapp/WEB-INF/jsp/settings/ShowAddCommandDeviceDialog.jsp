<%-- ShowAddCommandDeviceDialog (addCommandDeviceResultDialog.do, showAddCommandDeviceDialog.do): dialog of two lists;
     Add moves the checked LUs to the command devices, Remove moves the checked command devices back, OK posts them to
     addCommandDeviceResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.add", "buttonAction=button_add", "set"}, {"common.button.remove", "buttonAction=button_remove", "set"},
			{"common.button.ok", "addCommandDeviceResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"CommandDeviceLUsBean", "AddCommandDeviceList_TableContextLUs"}, {"CommandDeviceCDsBean", "AddCommandDeviceList_TableContextCDs"},
			{"CommandDeviceLUsALLBean", "LUsALLList", "rowID"}, {"CommandDeviceCDsALLBean", "CDsALLList", "rowID"}, {"UnusedCmdDevNums", "unusedCmdDevNums", ""}};
	String poll = null;
	String[][] columns = {{"CommandDeviceCDsBean", "", "CommandDevices.title"}, {"CommandDeviceCDsBean", "cmddevNo", "AddCommandDeviceDialog.CDsList.Column.CDs"}, {"CommandDeviceCDsBean", "luNumber", "AddCommandDeviceDialog.LUsList.Column.LUN"}, {"CommandDeviceCDsBean", "rmSecurity", "AddCommandDeviceDialog.CDsList.Column.RAIDMgr"}, {"CommandDeviceLUsBean", "", "AddCommandDeviceDialog.label.LU"}, {"CommandDeviceLUsBean", "luNumber", "AddCommandDeviceDialog.LUsList.Column.LUN"}, {"CommandDeviceLUsBean", "luCapacity", "AddCommandDeviceDialog.LUsList.Column.Capacity"}, {"CommandDeviceLUsBean", "rgNumber", "AddCommandDeviceDialog.LUsList.Column.RAIDGroup"}, {"CommandDeviceLUsBean", "raidLevel", "AddCommandDeviceDialog.LUsList.Column.RAIDLevel"}};
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
