<%-- Initial setup wizard page (showSAInitialSetupWizardStep1Email.do, forwards success and redraw): see ShowSAInitialSetupWizard.jspf. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/wizard/ShowSAInitialSetupWizard.jspf" %>
