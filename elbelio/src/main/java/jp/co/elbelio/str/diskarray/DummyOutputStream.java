/*
 * Discards every byte passed to write, giving an OutputStream that keeps nothing.
 */
package jp.co.elbelio.str.diskarray;

import java.io.OutputStream;

/**
 * 書き込まれたデータを何もせずに捨てるOutputStream
 */
public class DummyOutputStream extends OutputStream {

	@Override
	public void write(int oneByte) {
		//何もしない
	}
	
}
