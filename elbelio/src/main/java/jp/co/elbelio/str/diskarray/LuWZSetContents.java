/*
 * Holds a settings-content string, empty by default, plus a size constant of 32 * 1024 = 32768.
 */
package jp.co.elbelio.str.diskarray;

public class LuWZSetContents extends ApiData
{
	String setcontens = "";
	public final static int LUWZ_SETCONTENTS_DATA_SIZE = 32 * 1024;

	public String getSetcontens()
	{
		return this.setcontens;
	}

	public void setSetcontens(String contents)
	{
		setcontens = contents;
	}
}
