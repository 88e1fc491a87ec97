/*
 * Holds an external-program setting: an on/off switch, an execution mode and a command line, which
 * toString renders as text. A static dummy, created lazily by makeDummy or installed by setDummy,
 * backs execDummy, which only prints the command it would run. execTestDummy prints the command of
 * a given instance instead.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ExternalProgramInfo の情報を持つデータクラス。<br>
 * 
 */
public class ExProgramInfo extends ApiData {
	/**
	 * @see #getMode()
	 * @see #setMode(int)
	 */
	public static final int EXEC_MODE_EVERY		= 0;
	public static final int EXEC_MODE_ONCE		= 1;

	/**
	 * 外部プログラムの動作設定<br>
	 */
	private int on_off;
	/**
	 * 外部プログラムの動作モード<br>
	 */
	private int exec_mode;
	/**
	 * 外部プログラム名<br>
	 */
	private String program_name;

	static ExProgramInfo dummy;


	/**
	 * on_off and exec_mode stay 0, so a default instance is off and uses EXEC_MODE_EVERY.
	 */
	public ExProgramInfo()
	{
		program_name       = "";
	}

	public ExProgramInfo(boolean bOn, int mode, String commandline)
	{
		// Stores 1 for true and 0 for false, the same values setSwitch uses; mode is stored as
		// given.
		if (bOn == true)
		{
			on_off = 1;
		}
		else
		{
			on_off = 0;
		}
		exec_mode = mode;
		program_name = commandline;
	}


	/**
	 * 外部プログラムの動作設定を取得する。<br>
	 * 
	 * @return true:動作,false:停止
	 */
	public boolean getSwitch()
	{
		if (on_off != 0)
		{
			return (true);
		}
		else
		{
			return (false);
		}
	}

	/**
	 * 外部プログラムの動作設定を設定する。<br>
	 * 
	 * @param bOn (true:動作,false:停止)
	 */
	public void setSwitch(boolean bOn)
	{
		if (bOn == true)
		{
			on_off = 1;
		}
		else
		{
			on_off = 0;
		}
	}


	/**
	 * 外部プログラムの動作モードを取得する。<br>
	 * 
	 * @return EXEC_MODE_XXXX
	 */
	public int getMode()
	{
		return (exec_mode);
	}

	/**
	 * 外部プログラムの動作モードを設定する。<br>
	 * 
	 * @param mode EXEC_MODE_XXXX
	 */
	public void setMode(int mode)
	{
		exec_mode = mode;
	}


	/**
	 * 外部プログラム名を取得する。<br>
	 * 
	 * @return 外部プログラム名
	 */
	public String getCommandLine()
	{
		return (program_name);
	}

	/**
	 * 外部プログラム名を設定する。<br>
	 * 
	 * @param commandline 外部プログラム名
	 */
	public void setCommandLine(String commandline)
	{
		program_name = commandline;
	}


	
	private String switchToString()
	{
		String res;

		if (this.getSwitch())
		{
			res = "ON";
		}
		else
		{
			res = "OFF";
		}
		return (res);
	}

	private String modeToString()
	{
		String res;

		// Only EXEC_MODE_ONCE prints "1 ONLY"; every other value, including ones outside the
		// constants, prints "EVERY TIME".
		if (this.getMode() == EXEC_MODE_ONCE)
		{
			res = "1 ONLY";
		}
		else
		{
			res = "EVERY TIME";
		}
		return (res);
	}

	public String toString()
	{
		String str = "[External Program Information Object]";

		str += "\n    Switch  : " + this.switchToString();
		str += "\n    Mode    : " + this.modeToString();
		str += "\n    CMD NAME: " + program_name;

		return (str);
	}

	static ExProgramInfo makeDummy()
	{
		if (dummy == null)
		{
			dummy = new ExProgramInfo();
			dummy.program_name = "";
		}
		return (dummy);
	}
	
	static void setDummy(ExProgramInfo info)
	{
		dummy = info;
	}

	static void execDummy() throws DiskArrayException
	{
		// Creates the default dummy with an empty command if none is set, so this call does not
		// depend on setDummy having run.
		ExProgramInfo dummy = makeDummy();

		System.out.println("!!!! Program Execute !!!! -> " + dummy.program_name);
	}

	static void execTestDummy(ExProgramInfo info) throws DiskArrayException
	{
		// A null instance is rejected with DiskArrayException before anything is printed.
		if (info == null)
		{
			throw (new DiskArrayException());
		}

		System.out.println("!!!! Program Execute !!!! -> " + info.program_name);
	}
}
