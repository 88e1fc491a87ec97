/*
 * Holds an external program name and its argument string, both starting empty. The setters store
 * values as given, without checking them against PROGRAM_NAME_MAX_SHORT or PROGRAM_NAME_MAX.
 */
package jp.co.elbelio.str.diskarray;

public class ExProgramDirect extends ApiData
{
	/**
	 * 標準外部プログラム長
	 * @see #getProgramName()
	 */
	public static final int	PROGRAM_NAME_MAX_SHORT	= 80;

	/**
	 * 外部プログラム長
	 * @see #getProgramName()
	*/
	public static final int	PROGRAM_NAME_MAX		= 500;

	private String	program_name;
	private String		program_arg;
	public ExProgramDirect()
	{
		program_name  = "";
		program_arg   = "";
	}

	public String getProgramName()
	{
		return (program_name);
	}

	public void setProgramName(String name)
	{
		program_name = name;
	}

	public String getProgramArg()
	{
		return (program_arg);
	}

	public void setProgramArg(String arg)
	{
		program_arg = arg;
	}
}
