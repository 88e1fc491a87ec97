<%-- Filter of the P-VOL list of the create remote pair dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
