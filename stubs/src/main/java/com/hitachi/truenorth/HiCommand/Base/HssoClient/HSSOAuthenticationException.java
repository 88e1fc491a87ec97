/*
 * Stand-in (own code) for an exception of the outside sign-in service client used by the web
 * application; that client can't be had. Thrown by HSSOContext when a sign-in is refused (unknown user, wrong password, unknown token).
 */
package com.hitachi.truenorth.HiCommand.Base.HssoClient;

/**
 * Thrown when a sign-in is refused (unknown user, wrong password, unknown token).
 */
public class HSSOAuthenticationException extends Exception {

	private static final long serialVersionUID = 1L;

	public HSSOAuthenticationException(String message) {
		super(message);
	}
}
