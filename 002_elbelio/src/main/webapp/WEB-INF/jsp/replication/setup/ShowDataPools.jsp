<%-- Data pools (showDataPools.do): create, edit or delete (the checked pool); a pool opens its page. --%><%@
page contentType="text/html; charset=UTF-8" %><%
	String[][] buttons = {{"ReplicationView.createDataPool", "showCreateDataPoolDialog", "open"}, {"ReplicationView.editDataPool", "showEditDataPoolDialog", "openChecked"}, {"ReplicationView.deleteDataPool", "deleteDataPoolResultDialog", "openChecked"}};
	String[][] links = {{"DataPoolBean", "poolNo", "showDataPool", "drilldpNo", "poolNo"}};
	String[][] pairs = null;
	String poll = null;
	String[][] combos = null;
	String[][] filters = null;
%><%@ include file="/WEB-INF/jsp/replication/ReplicationView.jspf" %>
