package jp.co.elbelio.rsd.snm.view.array;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.common.SNMLocaleResolver;

/**
 * A request for calling an action's checks directly: it holds attributes (the input errors the
 * checks set among them) and asks for English (the locale resolver set up as web.xml sets it up);
 * every other call answers nothing.
 */
public final class Requests {

    private Requests() {
    }

    public static HttpServletRequest english() {
        if (SNMLocaleResolver.getInstance() == null) {
            // as the init servlet sets it up from web.xml
            SNMLocaleResolver.initialize("en");
        }
        final Map<String, Object> attributes = new HashMap<String, Object>();
        return (HttpServletRequest) Proxy.newProxyInstance(Requests.class.getClassLoader(),
                new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] a) {
                        String n = m.getName();
                        if (n.equals("getAttribute")) {
                            return attributes.get(a[0]);
                        } else if (n.equals("setAttribute")) {
                            attributes.put((String) a[0], a[1]);
                        } else if (n.equals("removeAttribute")) {
                            attributes.remove(a[0]);
                        } else if (n.equals("getAttributeNames")) {
                            return Collections.enumeration(attributes.keySet());
                        } else if (n.equals("getLocale")) {
                            return Locale.ENGLISH;
                        } else if (n.equals("getHeaderNames") || n.equals("getParameterNames")) {
                            return Collections.enumeration(Collections.emptyList());
                        } else if (n.equals("getLocales")) {
                            return Collections.enumeration(Collections.singletonList(Locale.ENGLISH));
                        } else if (m.getReturnType() == boolean.class) {
                            return Boolean.FALSE;
                        } else if (m.getReturnType() == int.class) {
                            return Integer.valueOf(0);
                        }
                        return null;
                    }
                });
    }
}
