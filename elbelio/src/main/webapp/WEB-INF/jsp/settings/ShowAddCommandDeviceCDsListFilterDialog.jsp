<%-- Filter dialog of a list (showAddCommandDeviceCDsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
