/*
 * Stand-in (own code) for an exception of the outside sign-in service client used by the web
 * application; that client can't be had. Thrown by HSSOContext when a sign-in token has outlived its lifetime.
 */
package com.hitachi.truenorth.HiCommand.Base.HssoClient;

/**
 * Thrown when a sign-in token has outlived its lifetime.
 */
public class HSSOTokenTimeoutException extends Exception {

	private static final long serialVersionUID = 1L;

	public HSSOTokenTimeoutException(String message) {
		super(message);
	}
}
