<%-- Filter of the S-VOL list of the create local pair dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
