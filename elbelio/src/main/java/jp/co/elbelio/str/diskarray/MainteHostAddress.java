/*
 * Holds one integer host address, set only through the package-private constructor and read back
 * by getHost_address.
 */
package jp.co.elbelio.str.diskarray;

public class MainteHostAddress extends ApiData  {

	private int host_address;

	MainteHostAddress(){
	}
	MainteHostAddress( int host_address ) {
		this.host_address = host_address;
	}

	/**
	 * ## get Host Address
	 */
	public int getHost_address() {
		return this.host_address;
	}
}
