/*
 * Declares one method, getLockObject, returning whatever object the implementer chooses.
 */
package jp.co.elbelio.str.diskarray.gui700;

public interface LockListener {
    public Object getLockObject();
}
