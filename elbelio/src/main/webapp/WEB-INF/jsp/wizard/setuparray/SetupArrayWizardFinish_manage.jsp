<%-- Setup array wizard page (setupArrayWizardFinish.do, forward manage): see SetupArray.jspf. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/wizard/setuparray/SetupArray.jspf" %>
