<%-- AddSpareDriveResultDialog (addSpareDriveResultDialog.do): result. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.close", "", "close"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"resultList", "", "AddSpareDriveDialog.result.label.list"}, {"resultList", "unitNo", "SpareDrives.SpareDrivesList.Column.Tray"}, {"resultList", "hduNo", "SpareDrives.SpareDrivesList.Column.HDU"}, {"resultList", "driveTypeCapacity", "SpareDrives.SpareDrivesList.Column.DriveType"}, {"resultList", "status", "SpareDrives.SpareDrivesList.Column.Status"}};
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
