package jp.co.elbelio.str.diskarray.gui;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.rmi.Naming;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;

import jp.co.elbelio.str.diskarray.rmi.AppletUserServerInterface;

/**
 * Stand-in for the browser's applet host, which no longer exists. It does the host's part and no
 * more: it gives the applet its parameters and a code base (the RMI server's host), puts it in a
 * window, calls init and start, and calls stop and destroy when the window is closed.
 * <pre>
 * java -Djava.library.path=... jp.co.elbelio.str.diskarray.gui.AppletHostStandIn CLASS [login=USER:PASSWORD] [codebase=URL] [NAME=VALUE]...
 * </pre>
 * NAME=VALUE are the applet parameters (option, option2, SNM_RMI_PORT, SNM_USERID, ...). codebase
 * defaults to http://127.0.0.1/. login=USER:PASSWORD does what the page's script did before it
 * loaded ConmanApplet: it logs in through SNMAppletServer on the code base host and the port of
 * SNM_RMI_PORT and adds -key with the key returned to the option parameter.
 */
public class AppletHostStandIn implements AppletStub, AppletContext {

	private final Map<String, String> params = new HashMap<String, String>();
	private final URL codeBase;
	private Applet applet;

	private AppletHostStandIn(Map<String, String> params, URL codeBase) {
		this.params.putAll(params);
		this.codeBase = codeBase;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		for (int i = 1; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		URL codeBase = new URL(params.containsKey("codebase") ? params.remove("codebase") : "http://127.0.0.1/");
		String login = params.remove("login");
		if (login != null) {
			int sep = login.indexOf(':');
			AppletUserServerInterface server = (AppletUserServerInterface) Naming.lookup(
					"//" + codeBase.getHost() + ":" + params.get("SNM_RMI_PORT") + "/SNMAppletServer");
			String key = server.loginMain(login.substring(0, sep), login.substring(sep + 1), codeBase.getHost(),
					Integer.parseInt(params.get("SNM_RMI_PORT")), false);
			String option = params.get("option");
			params.put("option", (option == null ? "" : option + " ") + "-key" + key);
		}
		open((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance(), params, codeBase);
	}

	/**
	 * Puts the applet in a window with the given parameters and calls init and start.
	 * @param applet the applet
	 * @param params the applet parameters
	 * @param codeBase the code base
	 * @return the window
	 */
	public static JFrame open(final Applet applet, Map<String, String> params, URL codeBase) {
		AppletHostStandIn host = new AppletHostStandIn(params, codeBase);
		host.applet = applet;
		applet.setStub(host);
		final JFrame frame = new JFrame(applet.getClass().getSimpleName());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				applet.stop();
				applet.destroy();
			}
		});
		frame.getContentPane().add(applet);
		frame.setBounds(50, 50, 808, 648);
		applet.init();
		applet.start();
		frame.setVisible(true);
		return frame;
	}

	// ---------------------------------------------------------------- AppletStub

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return codeBase;
	}

	public URL getCodeBase() {
		return codeBase;
	}

	public String getParameter(String name) {
		return params.get(name);
	}

	public AppletContext getAppletContext() {
		return this;
	}

	public void appletResize(int width, int height) {
	}

	// ---------------------------------------------------------------- AppletContext

	public AudioClip getAudioClip(URL url) {
		return Applet.newAudioClip(url);
	}

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String name) {
		return null;
	}

	public Enumeration<Applet> getApplets() {
		return Collections.enumeration(Collections.singletonList(applet));
	}

	public void showDocument(URL url) {
		System.out.println("[AppletHost] showDocument: " + url);
	}

	public void showDocument(URL url, String target) {
		showDocument(url);
	}

	public void showStatus(String status) {
		System.out.println("[AppletHost] " + status);
	}

	public void setStream(String key, InputStream stream) {
	}

	public InputStream getStream(String key) {
		return null;
	}

	public Iterator<String> getStreamKeys() {
		return Collections.<String>emptyList().iterator();
	}
}
