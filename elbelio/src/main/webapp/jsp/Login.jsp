<%-- Sign-in page, shown by the Login servlet (jp.co.elbelio.rsd.snm.view.Login), which checks the user
     and the password with the sign-in service and hands over to the host's console page. --%><%@
page contentType="text/html; charset=UTF-8" %><%@ include file="/WEB-INF/jsp/common/util.jspf" %><!DOCTYPE html>
<html>
<head>
<%@ include file="/WEB-INF/jsp/common/head.jspf" %>
<title><%= h(label("Login.title", request)) %></title>
</head>
<body onload="document.forms['login'].userId.focus()">
<div class="snm-header"><%= h(label("StorageNavigatorModular.Product.title.name", request)) %></div>
<h1><%= h(label("Login.title", request)) %></h1>
<% Object message = request.getAttribute("message");
   if (message != null && String.valueOf(message).length() > 0) { %>
<p class="snm-error"><%= h(message) %></p>
<% } %>
<form name="login" method="post" action="<%= request.getContextPath() %>/Login">
<table>
<tr><td><label for="userId"><%= h(label("Login.userId", request)) %></label></td>
<td><input type="text" id="userId" name="userId" size="24" maxlength="256"></td></tr>
<tr><td><label for="passWord"><%= h(label("Login.password", request)) %></label></td>
<td><input type="password" id="passWord" name="passWord" size="24" maxlength="256"></td></tr>
</table>
<div class="snm-dialog-buttons" style="text-align:left">
<input type="submit" value="<%= h(label("common.button.signin", request)) %>">
</div>
</form>
</body>
</html>
