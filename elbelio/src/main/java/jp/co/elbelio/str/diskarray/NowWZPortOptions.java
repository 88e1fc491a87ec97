/*
 * Holds a 3x2 table of connect-mode values and an HP2 support value. Row 2 also backs the per-port
 * options: setPortOption3 writes an option's common value into it, and getPortOption3 builds
 * option objects from it.
 */
package jp.co.elbelio.str.diskarray;

public class NowWZPortOptions extends ApiData {

	private WZPortOption port_option[];
	private int mode[][];
	private int hp2_support;
	
	public NowWZPortOptions() {	}

	public NowWZPortOptions copy() {
		NowWZPortOptions o = new NowWZPortOptions();

		// The copy's table is always 3x2, so the source must be at least that size. Its
		// port_option array starts with two null entries.
		o.mode = new int[3][2];
		for( int i=0; i < 3; i++ ) {
			for( int j=0; j < 2; j++ ) {
				o.mode[i][j] = mode[i][j];
			}
		}
		o.hp2_support = hp2_support;
		o.port_option = new WZPortOption[2];

		return o;
	}

	public int getConnectMode(int row, int col) { return mode[row][col]; }

	public void setConnectMode(int row, int col, int data) {
		mode[row][col] = data; 
	}

	public WZPortOption[] getPortOption3() {
		// Each call replaces every entry with a new WZPortOption built from row 2, column i, so an
		// object stored by setPortOption3 is not kept.
		for (int i = 0 ; i < port_option.length ; i++) {
			port_option[i] = new WZPortOption();
			mode[2][i] &= ~0;
			port_option[i].setCommonOption(mode[2][i]);
		}
		return port_option;
	}

	public void setPortOption3(int port_index, WZPortOption option) {
		this.port_option[port_index] = option;
		int cmd = option.getCommonOption();
		mode[2][port_index] = cmd;
	}

	public int getHP2SupportMode() { return hp2_support; }


	public static NowWZPortOptions makeDummy() {
		NowWZPortOptions dummy = new NowWZPortOptions();
		dummy.mode = new int[3][2];
		dummy.hp2_support = 1;
		return dummy;
	}
}
