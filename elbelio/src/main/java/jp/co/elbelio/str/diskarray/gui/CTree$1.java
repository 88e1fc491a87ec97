/*
 * Declares an empty package-private class with no members.
 */
package jp.co.elbelio.str.diskarray.gui;

class CTree$1{}
