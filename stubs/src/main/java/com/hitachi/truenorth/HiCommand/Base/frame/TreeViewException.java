/*
 * Stand-in (own code) for the exception of the outside frame library used by the web
 * application; that library can't be had. Thrown when a navigation tree can't be built.
 */
package com.hitachi.truenorth.HiCommand.Base.frame;

/**
 * A navigation tree can't be built.
 */
public class TreeViewException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param cause the cause
	 */
	public TreeViewException(Throwable cause) {
		super(cause);
	}
}
