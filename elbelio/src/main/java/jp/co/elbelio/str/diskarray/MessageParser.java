package jp.co.elbelio.str.diskarray;

import java.awt.FontMetrics;
import java.util.Locale;

import jp.co.elbelio.str.diskarray.gui.CTextArea;

/**
 * 
 * メッセージ文字列を、複数行のデータ変換するクラス。
 * 
 *
 */

public class MessageParser {

	/**
	 * Reads LANG_MODE on every call. English breaks after a space, "!" or "."; other modes break
	 * after full-width 。、？.
	 */
	private static boolean isSeparateChar(char c){
		// 英語モード：スペース、感嘆符、ピリオド
		if(DiskArrayUtility.getLabelStr("LANG_MODE").equals("English")){
			if(c == ' ' || c == '!' || c == '.'){
				return true;
			}
		}
		// それ以外：句点、読点、疑問符
		else {	//日本語
			if(c=='。' || c=='、' || c=='？'){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * メッセージIDより、1行20文字以内のCR(\n)付き文字列を取得する。
	 * @param msgID
	 * @return String メッセージ 1行20文字以内の文字列
	 */
	public static String getConfirm(String msgID){
		return getConfirm(msgID,20);
	}

	/**
	 * メッセージIDより、1行 width 文字以内のCR(\n)付き文字列を取得する。
	 * @param msgID
	 * @param width
	 * @return String メッセージ 1行width 文字以内の文字列
	 */
	public static String getConfirm(String msgID, int width){
		return getCRString(DiskArrayUtility.getConfirmStr(msgID),width);
	}
	
	/**
	 * Stringを、1行あたり width 文字の CR 付文字列にして返す。
	 * 1行あたりの文字数を計算する際に、改行を含む場合はそれまでの文字をそのまま追加する。
	 *
	 * @param widthStr 文字列
	 * @param width 幅
	 * @return String CRを付加した文字列
	 */
	public static String getCRString(String widthStr, int width){
		// Breaks the text into chunks of at most width characters, ending each chunk after the
		// last separator in the window. If there is no separator, it cuts at exactly width. Width
		// must be at least 1: with 0, a chunk not starting with a separator gives k=0 and i never
		// advances. For example, English "ab cdefg" at width 5 gives "ab \ncdefg".
		String curStr = "";

		int i = 0;

		cont:
		while(i < widthStr.length()){
			//半角文字に\nが含まれている場合、そこまでの文字はそのまま表示。
			//\nの位置に応じて文字数が変わるため、\nの位置を保持しておく。
			int k = width;
			int restLength = widthStr.length()-i; //残りの文字数

			//検索範囲は半角文字数と同じか、残りの文字数と同じ
			for(int c=0; c<=width && c<restLength; c++){
				if(widthStr.charAt(i+c)=='\n'){
					curStr += widthStr.substring(i,i+c+1);//\n込みで追加
					i=i+c+1;//\nまで来たからその分カウントをたす
					continue cont;
				}
			}

			if(restLength > width){
				//残りの文字数 > 幅
				k = width;
				int j;
				for(j = 0; j < width ; j++){
					char lastStr = widthStr.charAt(i+width-j-1);

					//英語モードと日本語モードでそれぞれ処理がかわる
					if(isSeparateChar(lastStr)){
						k = width - j ;
						break;
					}
				}

				// j==width means no separator was found in the window. Reading charAt(i+width) is
				// in range because restLength > width.
				if(j == width){
					if(isSeparateChar(widthStr.charAt(i+width))){
						k++; //文字数が確定しているので次の文字が分離文字の場合も含んで返す
					}
				}
				
				curStr+=widthStr.substring(i,i+k)+"\n";
			}
			else {
				//残りの文字数 <= 幅
				k = restLength;
				curStr+=widthStr.substring(i);
			}

			i= i+k; //残り文字列からカウント
		}

		return curStr;
	}	

	/**
	 * Stringを、1行あたり width ピクセルの CR 付文字列にして返す。
	 *
	 * @param curStr 文字列
	 * @param pixWidth 幅 (ピクセル単位)
	 * @return String CRを付加した文字列
	 */
	public static String getCRStringPix(String curStr, int pixWidth){
		int CRsize = 0;
		String conStr="";
		// Widths are measured with the font of a new CTextArea, so the result depends on that
		// component's font.
		CTextArea area = new CTextArea();
		FontMetrics metrics = area.getFontMetrics(area.getFont());

		int oldpos = 0;
		for (int i=0; i<curStr.length();i++){
			CRsize = 0;
			if(curStr.charAt(i)=='\n'){
				conStr=conStr+curStr.substring(oldpos, i+1);	// 改行文字も含める
				oldpos = i+1;
			}
			else if (metrics.stringWidth(curStr.substring(oldpos, i+1))>pixWidth){
				// 今見ている文字列までを入れるとピクセル幅を超える
				int k;
				// Searches leftward for a separator. The separator stays at the end of the line it
				// closes; the check stops before oldpos itself.
				for (k=i;k>oldpos;k--){
					if(isSeparateChar(curStr.charAt(k))){
						// 超えた分の位置から左方向に向かって、分離文字を検索
						conStr = conStr + curStr.substring(oldpos, k+1) +"\n";
						oldpos = k+1;
						i=k;
						break;
					}
				}
				// No separator was found. A separator immediately after is pulled onto this line
				// so it does not start the next one.
				if(k==oldpos){
					// スペースぼ位置がわからなかった場合、単なるwrapTextと同じ処理
					if(i+1 < curStr.length() && isSeparateChar(curStr.charAt(i+1))){
						conStr = conStr + curStr.substring(oldpos, i+2) +"\n";
						i=i+1;
						oldpos = i+1;
					}
					else {
						conStr = conStr + curStr.substring(oldpos, i+1) +"\n";
						oldpos = i+1;
					}
				}
			}
		}

		// The remaining tail is appended without a trailing newline.
		if(oldpos < curStr.length()){
			conStr = conStr + curStr.substring(oldpos);
		}

		return conStr;
	}


	/**
	 * 
	 * 動作確認用
	 * @param args 入力引数
	 */
	public static void main(String[] args){
		String testStr;
		int countNum = 5;
		try{
			// Uses args[1] as the width; if parsing fails, the width stays 5. Both args[0] and
			// args[1] must exist, or line 1054 throws.
			countNum = Integer.parseInt(args[1]);
		}
		catch(Exception e){
			
		}
		Locale.setDefault(Locale.ENGLISH);
		testStr =args[0] + "\n" +args[1];
		System.out.println(MessageParser.getCRString(testStr,countNum));
		
	}
}
