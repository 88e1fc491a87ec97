<%-- Filter dialog of a list (chapUserDialogTargetFilter.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
