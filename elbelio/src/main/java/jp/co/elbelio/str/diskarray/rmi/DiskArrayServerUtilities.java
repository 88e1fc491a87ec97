package jp.co.elbelio.str.diskarray.rmi;

public class DiskArrayServerUtilities {

	private static AppletLogManager logMan=null;
	
	private static final String LOG_PREFIX = "[SNMSERVER]";
	
	public DiskArrayServerUtilities(){
	}

	/**
	 * RMI URLの作成
	 * @param hostname ホスト名
	 * @param name リソース名
	 * @param port ポート番号
	 */
	public static String makeURLRMI(String hostname, String name, int port){
		return "rmi://"+hostname+":"+port+"/"+name;
	}
	
	public static void setLogManager(AppletLogManager logMan){
		DiskArrayServerUtilities.logMan = logMan;
	}

	public static void outputLog(String s) {
		try {
			s = LOG_PREFIX + s;
			if (null != logMan) {
				logMan.putAppLog(s);
			}
			// The line is printed even when a log manager is set, and exceptions from either sink
			// are swallowed.
			System.out.println(s);
		}
		catch (Exception e) {
			// nop
		}
	}

	public static void outputLogException(Exception e){
		try{
			outputLog(e.toString());
			StackTraceElement[] stes = e.getStackTrace();
			for(int i=0;i<stes.length;i++){
				outputLog(stes[i].toString());
			}
		}
		catch (Exception e2){
			// nop
		}
	}

	
}
