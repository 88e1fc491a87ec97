<%-- ShowSpareDrives (showSpareDrives.do): spare drives; add, remove (those checked). --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SettingsView.add", "showAddSpareDriveDialog", "open"}, {"SettingsView.remove", "removeSpareDriveResultDialog", "openChecked"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] columns = {{"SpareDriveBean", "unitNo", "SpareDrives.SpareDrivesList.Column.Tray"}, {"SpareDriveBean", "hduNo", "SpareDrives.SpareDrivesList.Column.HDU"}, {"SpareDriveBean", "driveTypeCapacity", "SpareDrives.SpareDrivesList.Column.DriveType"}, {"SpareDriveBean", "status", "SpareDrives.SpareDrivesList.Column.Status"}};
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
