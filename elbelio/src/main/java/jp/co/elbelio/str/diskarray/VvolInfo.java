/*
 * Adds one private integer, zero at first, to ApiData, with no accessors.
 */
package jp.co.elbelio.str.diskarray;

public class VvolInfo extends ApiData{

    private int value = 0;
    
}
