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
	String[][] columns = null;
	String[][] fields = null;
	String[][] values = null;
%><%@ include file="/WEB-INF/jsp/settings/SettingsView.jspf" %>
