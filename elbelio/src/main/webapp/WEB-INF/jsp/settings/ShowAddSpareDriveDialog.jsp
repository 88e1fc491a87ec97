<%-- ShowAddSpareDriveDialog (addSpareDriveResultDialog.do, showAddSpareDriveDialog.do): dialog of two lists; Add moves
     the checked drives to the spare drives, Remove moves the checked spare drives back, OK posts them to
     addSpareDriveResultDialog.do. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"common.button.add", "buttonAction=sparedrive_add", "set"}, {"common.button.remove", "buttonAction=sparedrive_remove", "set"},
			{"common.button.ok", "addSpareDriveResultDialog", "post"}, {"common.button.cancel", "", "close"}};
	String[][] links = null;
	String[][] pairs = {{"SpareDriveHDDsBean", "AddSpareDrivesList_TableContextHDDs"}, {"SpareDrivesBean", "AddSpareDrivesList_TableContextSDs"},
			{"SpareDriveHDDsALLBean", "HDDsALLList", "rowID"}, {"SpareDriveSDsALLBean", "SDsALLList", "rowID"}};
	String poll = null;
	String[][] columns = {{"SpareDriveHDDsBean", "", "AddSpareDriveDialog.label.Drives"}, {"SpareDriveHDDsBean", "unitNo", "AddSpareDriveDialog.HDDsList.Column.Tray"}, {"SpareDriveHDDsBean", "hduNo", "AddSpareDriveDialog.HDDsList.Column.HDU"}, {"SpareDriveHDDsBean", "driveType", "AddSpareDriveDialog.HDDsList.Column.DriveType"}, {"SpareDriveHDDsBean", "driveCapacity", "AddSpareDriveDialog.HDDsList.Column.Capacity"}, {"SpareDriveHDDsBean", "status", "AddSpareDriveDialog.HDDsList.Column.Status"}, {"SpareDrivesBean", "", "SpareDrives.title"}, {"SpareDrivesBean", "unitNo", "AddSpareDriveDialog.HDDsList.Column.Tray"}, {"SpareDrivesBean", "hduNo", "AddSpareDriveDialog.HDDsList.Column.HDU"}, {"SpareDrivesBean", "driveType", "AddSpareDriveDialog.HDDsList.Column.DriveType"}, {"SpareDrivesBean", "driveCapacity", "AddSpareDriveDialog.HDDsList.Column.Capacity"}, {"SpareDrivesBean", "status", "AddSpareDriveDialog.HDDsList.Column.Status"}};
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
