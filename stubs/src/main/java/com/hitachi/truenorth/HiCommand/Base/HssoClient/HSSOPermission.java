/*
 * Stand-in (own code) for the permission object of the outside sign-in service client used by
 * the web application; that client can't be had. It holds the rights of a signed-in user as
 * read from the users file (see HSSOContext).
 */
package com.hitachi.truenorth.HiCommand.Base.HssoClient;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The rights of a user: "User Management", "Admin", "Modify", "View".
 */
public class HSSOPermission implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Set rights;

	HSSOPermission(Set rights) {
		this.rights = Collections.unmodifiableSet(new LinkedHashSet(rights));
	}

	/**
	 * @return the rights (a Set of String), not modifiable
	 */
	public Set getRights() {
		return rights;
	}

	public String toString() {
		return "HSSOPermission" + rights;
	}
}
