<%-- Tuning parameters (showTuningParameter.do): the simple tuning mode of the open array; Change opens its dialog. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"SecurityView.changeTuning", "showChangeSimpleTuningDialog", "open"}};
	String[][] links = null;
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] columns = null;
	String[][] values = {{"TuningParameterPropertyBean.tuningModeString", "TuningParameter.label.Mode"}};
	String[][] fields = null;
%><%@ include file="/WEB-INF/jsp/security/SecurityView.jspf" %>
