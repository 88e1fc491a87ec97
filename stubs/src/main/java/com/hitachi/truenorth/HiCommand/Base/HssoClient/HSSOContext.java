/*
 * Stand-in (own code) for the sign-in context of the outside sign-in service client used by the
 * web application; that client and its service can't be had. This plain replacement signs users
 * in against a small properties file and issues tokens that a later sign-in by token accepts
 * while they live. A wrong password, an unknown user or an unknown token is refused.
 *
 * USERS FILE
 *
 * Location: the file named by the system property "hsso.users.file"; by default
 * ${user.home}/.elbelio/hsso-users.properties. It is read again at each sign-in with a
 * password, so changes apply without a restart. A sample is shipped as
 * hsso-users.properties.sample (stubs/src/main/resources). Format (java.util.Properties):
 *
 *   user.<userId>.password = {SHA-256}<hex SHA-256 digest of the UTF-8 password>
 *   user.<userId>.rights   = comma-separated rights: User Management, Admin, Modify, View
 *   token.lifetime.minutes = lifetime of a token in minutes (optional, default 60)
 *
 * A password not in the {SHA-256} form is never accepted. The digest of a password can be made
 * with: printf '%s' 'the password' | sha256sum
 *
 * TOKENS
 *
 * createToken() after a successful sign-in issues a random token (32 hex digits) for the user
 * and the application name. It is kept in memory only (lost on restart) and lives for the
 * lifetime counted from its issue; sign-in with it is accepted while it lives, for the same
 * application name only, and gives the user the rights he had when it was issued. After that it
 * is refused with HSSOTokenTimeoutException.
 */
package com.hitachi.truenorth.HiCommand.Base.HssoClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * One sign-in, by user id and password or by a token.
 */
public class HSSOContext {

	/** System property naming the users file. */
	public static final String USERS_FILE_PROPERTY = "hsso.users.file";

	/** Default lifetime of a token in minutes. */
	private static final long DEFAULT_TOKEN_LIFETIME_MINUTES = 60;

	private static final String DIGEST_PREFIX = "{SHA-256}";

	private static final SecureRandom RANDOM = new SecureRandom();

	/** Issued tokens: token -> IssuedToken. */
	private static final Map TOKENS = new HashMap();

	private final String userId;

	private final String password;

	private final String token;

	private final String applicationName;

	/** Set by a successful login(). */
	private HSSOSubject subject;

	/**
	 * Sign-in by user id and password.
	 *
	 * @param userId user id
	 * @param password password
	 * @param applicationName name of the application signing in
	 */
	public HSSOContext(String userId, String password, String applicationName) {
		this.userId = userId;
		this.password = password;
		this.token = null;
		this.applicationName = applicationName;
	}

	/**
	 * Sign-in by a token issued earlier.
	 *
	 * @param token the token
	 * @param applicationName name of the application signing in
	 */
	public HSSOContext(String token, String applicationName) {
		this.userId = null;
		this.password = null;
		this.token = token;
		this.applicationName = applicationName;
	}

	/**
	 * Signs in.
	 *
	 * @throws HSSOTokenTimeoutException the token has outlived its lifetime
	 * @throws HSSOAuthenticationException the user, password or token is refused
	 */
	public void login() throws HSSOTokenTimeoutException, HSSOAuthenticationException {
		subject = null;
		if (token != null) {
			subject = loginByToken();
		} else {
			subject = loginByPassword();
		}
	}

	/**
	 * Issues a token for the signed-in user.
	 *
	 * @param version version of the token form asked for
	 * @return the token
	 * @throws HSSOAuthenticationException not signed in
	 */
	public String createToken(String version) throws HSSOAuthenticationException {
		if (subject == null) {
			throw new HSSOAuthenticationException("not signed in");
		}
		if (version == null || version.length() == 0) {
			throw new IllegalArgumentException("token version is empty");
		}
		long lifetime = DEFAULT_TOKEN_LIFETIME_MINUTES;
		try {
			lifetime = tokenLifetimeMinutes(loadUsers());
		} catch (HSSOAuthenticationException e) {
			// users file gone since the sign-in: the default lifetime applies
		}
		byte[] bytes = new byte[16];
		String newToken;
		synchronized (TOKENS) {
			purgeExpired(System.currentTimeMillis());
			do {
				RANDOM.nextBytes(bytes);
				newToken = toHex(bytes);
			} while (TOKENS.containsKey(newToken));
			TOKENS.put(newToken, new IssuedToken(subject, applicationName,
					System.currentTimeMillis() + lifetime * 60L * 1000L));
		}
		return newToken;
	}

	/**
	 * @return the signed-in user
	 * @throws HSSOAuthenticationException not signed in
	 */
	public HSSOSubject getHSSOSubject() throws HSSOAuthenticationException {
		if (subject == null) {
			throw new HSSOAuthenticationException("not signed in");
		}
		return subject;
	}

	private HSSOSubject loginByToken() throws HSSOTokenTimeoutException, HSSOAuthenticationException {
		long now = System.currentTimeMillis();
		IssuedToken issued;
		synchronized (TOKENS) {
			issued = (IssuedToken) TOKENS.get(token);
			if (issued != null && issued.expiry <= now) {
				TOKENS.remove(token);
				throw new HSSOTokenTimeoutException("token expired");
			}
			purgeExpired(now);
		}
		if (issued == null) {
			throw new HSSOAuthenticationException("unknown token");
		}
		if (applicationName == null ? issued.applicationName != null
				: !applicationName.equals(issued.applicationName)) {
			throw new HSSOAuthenticationException("token issued for another application");
		}
		return issued.subject;
	}

	private HSSOSubject loginByPassword() throws HSSOAuthenticationException {
		if (userId == null || userId.length() == 0 || password == null) {
			throw new HSSOAuthenticationException("user id or password missing");
		}
		Properties users = loadUsers();
		String stored = users.getProperty("user." + userId + ".password");
		if (stored == null || !stored.trim().startsWith(DIGEST_PREFIX)) {
			throw new HSSOAuthenticationException("user refused");
		}
		byte[] expected = fromHex(stored.trim().substring(DIGEST_PREFIX.length()).trim());
		if (expected == null || !MessageDigest.isEqual(expected, sha256(password))) {
			throw new HSSOAuthenticationException("user refused");
		}
		Set rights = new LinkedHashSet();
		String list = users.getProperty("user." + userId + ".rights", "");
		StringTokenizer st = new StringTokenizer(list, ",");
		while (st.hasMoreTokens()) {
			String right = st.nextToken().trim();
			if (right.length() > 0) {
				rights.add(right);
			}
		}
		return new HSSOSubject(userId, new HSSOPermission(rights));
	}

	/** Reads the users file. */
	private static Properties loadUsers() throws HSSOAuthenticationException {
		String path = System.getProperty(USERS_FILE_PROPERTY);
		if (path == null || path.length() == 0) {
			path = System.getProperty("user.home") + File.separator + ".elbelio" + File.separator
					+ "hsso-users.properties";
		}
		Properties users = new Properties();
		InputStream in = null;
		try {
			in = new FileInputStream(path);
			users.load(in);
		} catch (IOException e) {
			throw new HSSOAuthenticationException("users file not readable: " + path);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// nothing more to do
				}
			}
		}
		return users;
	}

	private static long tokenLifetimeMinutes(Properties users) {
		String value = users.getProperty("token.lifetime.minutes");
		if (value != null) {
			try {
				long minutes = Long.parseLong(value.trim());
				if (minutes > 0) {
					return minutes;
				}
			} catch (NumberFormatException e) {
				// a malformed value: the default applies
			}
		}
		return DEFAULT_TOKEN_LIFETIME_MINUTES;
	}

	/** Drops expired tokens; the caller holds the lock of TOKENS. */
	private static void purgeExpired(long now) {
		for (Iterator it = TOKENS.values().iterator(); it.hasNext();) {
			if (((IssuedToken) it.next()).expiry <= now) {
				it.remove();
			}
		}
	}

	private static byte[] sha256(String text) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e.toString());
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	private static String toHex(byte[] bytes) {
		StringBuffer sb = new StringBuffer(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			sb.append(Character.forDigit((bytes[i] >> 4) & 0xf, 16));
			sb.append(Character.forDigit(bytes[i] & 0xf, 16));
		}
		return sb.toString();
	}

	/** @return the bytes of a hex string, or null when it is not one */
	private static byte[] fromHex(String hex) {
		if (hex.length() % 2 != 0) {
			return null;
		}
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int hi = Character.digit(hex.charAt(2 * i), 16);
			int lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0) {
				return null;
			}
			bytes[i] = (byte) ((hi << 4) | lo);
		}
		return bytes;
	}

	/** A token issued by createToken. */
	private static final class IssuedToken {
		final HSSOSubject subject;
		final String applicationName;
		final long expiry;

		IssuedToken(HSSOSubject subject, String applicationName, long expiry) {
			this.subject = subject;
			this.applicationName = applicationName;
			this.expiry = expiry;
		}
	}
}
