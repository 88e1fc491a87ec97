<%--
  Stand-in for the console page of the host management framework (that framework can't be had).
  It does the host's part for the web application and no more:
  - The application's sign-in (jp.co.elbelio.rsd.snm.view.Login) posts here, to
    /HiCommand/frame/Console, with hssoToken (the sign-in token), hcmdsAppName, hcmdsCss,
    hcmdsExplorerUrl (the application's explorer, <context>/showExplorer.do) and hcmdsTitleName.
  - The page shows a title bar, a navigation frame (hcmdsNavi) and the explorer frame
    (hcmdsExplorer), which opens the explorer with the token.
  - The navigation frame shows the application's navigation tree: the nodes of its SubsystemTree
    as drawn through TreeView by <context>/showSubsystemsTree.do (display name, icon, action link,
    children), once an array is open. The application's pages ask for it by calling
    top.hcmdsShowTree(); until then the frame says that no array is open.
  Only addresses of this server are used: an explorer address that is not a path on this server is
  refused. The token is not checked here; the application checks it on every request.
  Parts: no "part" parameter = the page itself; part=header = the title bar; part=navi = the empty
  navigation frame.
--%><%@ page contentType="text/html; charset=UTF-8" %><%!
	static String h(String s) {
		if (s == null) {
			return "";
		}
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	static String u(String s) {
		try {
			return java.net.URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e.toString());
		}
	}
%><%
	request.setCharacterEncoding("UTF-8");
	response.setHeader("Cache-Control", "no-cache");
	String part = request.getParameter("part");
	String token = request.getParameter("hssoToken");
	String title = request.getParameter("hcmdsTitleName");
	String css = request.getParameter("hcmdsCss");
	String explorer = request.getParameter("hcmdsExplorerUrl");
	if (title == null) {
		title = "";
	}
	// The application's context: the explorer address without its last part.
	String appBase = null;
	if (explorer != null && explorer.matches("(/[A-Za-z0-9_.-]+)*/[A-Za-z0-9_.-]+")) {
		appBase = explorer.substring(0, explorer.lastIndexOf('/'));
	}
	String self = request.getContextPath() + request.getServletPath();
	String cssLink = css != null && css.startsWith("/") && !css.startsWith("//")
			? "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + h(css) + "/snm.css\">" : "";

	if ("header".equals(part)) {
%><!DOCTYPE html>
<html><head><meta http-equiv="content-type" content="text/html; charset=UTF-8"><%= cssLink %></head>
<body class="snm-header" style="margin:0">
<b><%= h(title) %></b>
<% if (appBase != null) { %><span style="float:right"><a style="color:#fff" href="<%= h(appBase) %>/Login" target="_top">Sign out</a></span><% } %>
</body></html>
<%
	} else if ("navi".equals(part)) {
%><!DOCTYPE html>
<html><head><meta http-equiv="content-type" content="text/html; charset=UTF-8"><%= cssLink %></head>
<body><p>No array is open. Open one from the arrays list.</p></body></html>
<%
	} else if (appBase == null || token == null || token.length() == 0) {
		response.setStatus(400);
%><!DOCTYPE html>
<html><head><meta http-equiv="content-type" content="text/html; charset=UTF-8"></head>
<body><p>The console needs a sign-in token and an explorer address on this server: sign in through the application.</p></body></html>
<%
	} else {
		String common = "&hcmdsTitleName=" + u(title) + "&hcmdsCss=" + u(css) + "&hcmdsExplorerUrl=" + u(explorer);
		String explorerSrc = explorer + (explorer.indexOf('?') < 0 ? "?" : "&") + "hssoToken=" + u(token);
		String treeSrc = appBase + "/showSubsystemsTree.do?hssoToken=" + u(token);
%><!DOCTYPE html PUBLIC "-//W3C//DTD HTML 4.01 Frameset//EN" "http://www.w3.org/TR/html4/frameset.dtd">
<html>
<head>
<meta http-equiv="content-type" content="text/html; charset=UTF-8">
<title><%= h(title) %></title>
<script type="text/javascript">
/* Shows the application's navigation tree in the navigation frame. */
function hcmdsShowTree() {
	window.frames["hcmdsNavi"].location.href = "<%= h(treeSrc) %>";
}
</script>
</head>
<frameset rows="34,*">
<frame name="hcmdsHeader" src="<%= h(self + "?part=header" + common) %>" scrolling="no" noresize>
<frameset cols="260,*">
<frame name="hcmdsNavi" src="<%= h(self + "?part=navi" + common) %>">
<frame name="hcmdsExplorer" src="<%= h(explorerSrc) %>">
</frameset>
</frameset>
</html>
<%
	}
%>
