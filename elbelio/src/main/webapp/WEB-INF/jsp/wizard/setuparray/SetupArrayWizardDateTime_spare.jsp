<%-- Setup array wizard page (setupArrayWizardDateTime.do, forward spare): see SetupArray.jspf. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/wizard/setuparray/SetupArray.jspf" %>
