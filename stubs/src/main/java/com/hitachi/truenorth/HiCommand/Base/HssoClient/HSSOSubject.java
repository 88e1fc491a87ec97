/*
 * Stand-in (own code) for the subject of the outside sign-in service client used by the web
 * application; that client can't be had. It is the signed-in user with his rights.
 */
package com.hitachi.truenorth.HiCommand.Base.HssoClient;

import java.io.Serializable;

/**
 * A signed-in user.
 */
public class HSSOSubject implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String userId;

	private final HSSOPermission permission;

	HSSOSubject(String userId, HSSOPermission permission) {
		this.userId = userId;
		this.permission = permission;
	}

	public HSSOPermission getHSSOPermission() {
		return permission;
	}

	public String toString() {
		return "HSSOSubject[" + userId + "," + permission + "]";
	}
}
