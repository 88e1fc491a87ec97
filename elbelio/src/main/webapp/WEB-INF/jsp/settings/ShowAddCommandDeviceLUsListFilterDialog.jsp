<%-- Filter dialog of a list (showAddCommandDeviceLUsListFilterDialog.do): the common filter dialog. --%><%@ include file="/WEB-INF/jsp/common/FilterDialog.jspf" %>
