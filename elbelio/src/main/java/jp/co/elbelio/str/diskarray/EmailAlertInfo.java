package jp.co.elbelio.str.diskarray;

/**
 * EmailAlertInfo の情報を持つデータクラス。<br>
 * 
 */
public class EmailAlertInfo extends ApiData {
	/**
	 * Limits are in hex: 0x3f is 63 characters, 0xff is 255, and up to 4 recipients. This class
	 * does not check them.
	 */
	public static final int EMAIL_ALERT_SMTP_ADDRESS_MAX_LEN		=  0x3f;
	public static final int EMAIL_ALERT_DOMAIN_NAME_MAX_LEN			=  0xff;
	public static final int EMAIL_ALERT_ADDRESS_MAX_LEN				=  0x3f;
	public static final int EMAIL_ALERT_TO_ADDRESS_MAX_COUNT		= 0x04;
	public static final int EMAIL_ALERT_ADDITIONAL_INFO_MAX_LEN		=  0x3f;

	/**
	 * メールの宛先に使用可能な値。<br>
	 * 
	 * @see #getSendType()
	 * @see #setSendType(int[])
	 * @see #EMAIL_ALERT_SEND_TYPE_BCC
	 */
	public static final int EMAIL_ALERT_SEND_TYPE_TO		= 0;
	/**
	 * メールの宛先に使用可能な値。<br>
	 * 
	 * @see #getSendType()
	 * @see #setSendType(int[])
	 * @see #EMAIL_ALERT_SEND_TYPE_TO
	 */
	public static final int EMAIL_ALERT_SEND_TYPE_BCC		= 1;

	/**
	 * SMTPサーバー名<br>
	 */
	private String	smtp;
	/**
	 * ドメイン名<br>
	 */
	private String	domain;
	/**
	 * 送信元のメールアドレス<br>
	 */
	private String	from_address;
	/**
	 * 送信先のメールアドレス<br>
	 */
	private String	to_address[];
	/**
	 * 返信先のメールアドレス<br>
	 */
	private String	reply_address;
	/**
	 * 付加情報<br>
	 */
	private String	additional_info;

	/**
	 * 送信先のメールアドレスごとの送信種別
	 * @see #EMAIL_ALERT_SEND_TYPE_TO
	 * @see #EMAIL_ALERT_SEND_TYPE_BCC
	 */
	private int send_type[];


	/**
	 * コンストラクタ<br>
	 * 送信先アドレスを空文字列、送信種別をデフォルト値で初期化します。<br>
	 */
	public EmailAlertInfo()
	{
		// to_address and send_type have the same length and are matched by index. Every slot
		// starts as an empty string with type TO, so no element is null.
		to_address = new String[EMAIL_ALERT_TO_ADDRESS_MAX_COUNT];
		send_type = new int[EMAIL_ALERT_TO_ADDRESS_MAX_COUNT];
		for (int i = 0; i < EMAIL_ALERT_TO_ADDRESS_MAX_COUNT; i++) {
			to_address[i] = "";
			send_type[i] = EMAIL_ALERT_SEND_TYPE_TO;
		}
		smtp = "";
		domain = "";
		from_address = "";
		reply_address = "";
		additional_info = "";
	}

	/**
	 * SMTPサーバー名を取得する。<br>
	 * 
	 * @return SMTPサーバー名
	 */
	public String getSmtp() { return smtp; }
	/**
	 * SMTPサーバー名を設定する。<br>
	 * 
	 * @param smtp SMTPサーバー名
	 */
	public void setSmtp(String smtp) { this.smtp = smtp; }

	/**
	 * ドメイン名を取得する。<br>
	 * 
	 * @return ドメイン名
	 */
	public String getDomain() { return domain; }
	/**
	 * ドメイン名を設定する。<br>
	 * 
	 * @param domain ドメイン名
	 */
	public void setDomain(String domain) { this.domain = domain; }

	/**
	 * 送信元のメールアドレスを取得する。<br>
	 * 
	 * @return 送信元のメールアドレス
	 */
	public String getFromAddress() { return from_address; }
	/**
	 * 送信元のメールアドレスを設定する。<br>
	 * 
	 * @param from 送信元のメールアドレス
	 */
	public void setFromAddress(String from) { this.from_address = from; }

	/**
	 * すべての送信先宛先のメールアドレスを配列で取得する。<br>
	 * 送信先宛先アドレスはコンストラクタ、またはsetToAddress()メソッドで設定された値となります。<br>
	 * 
	 * @return 送信先宛先のメールアドレス
	 */
	public String[] getToAddressAll() { return to_address; }
	/**
	 * すべての送信先宛先のメールアドレスを配列で設定する。<br>
	 * 
	 * @param to 送信先のメールアドレス
	 */
	public void setToAddressAll(String[] to) { this.to_address = to; }

	/**
	 * 指定した番号の送信先のメールアドレスを取得する。<br>
	 * @param aKeyNumber 番号
	 * @return 送信先のメールアドレス
	 */
	public String getToAddress(int aKeyNumber) { return to_address[aKeyNumber]; }
	/**
	 * 指定した番号の送信先のメールアドレスを設定する。<br>
	 * @param aKeyNumber 番号
	 * @param to 送信先のメールアドレス
	 */
	public void setToAddress(int aKeyNumber, String to) { this.to_address[aKeyNumber] = to; }

	/**
	 * 返信先のメールアドレスを取得する。<br>
	 * 
	 * @return 返信先のメールアドレス
	 */
	public String getReplyAddress() { return reply_address; }
	/**
	 * 返信先のメールアドレスを設定する。<br>
	 * 
	 * @param reply_address 返信先のメールアドレス
	 */
	public void setReplyAddress(String reply_address) { this.reply_address = reply_address; }

	/**
	 * 付加情報を取得する。<br>
	 * 
	 * @return 付加情報
	 */
	public String getAdditionalInfo() { return additional_info; }
	/**
	 * 付加情報を設定する。<br>
	 * 
	 * @param additional_info 付加情報
	 */
	public void setAdditionalInfo(String additional_info) { this.additional_info = additional_info; }

	/**
	 * 
	 * コピーを作成する。配列は共有される。
	 * 
	 * @return EmailAlertInfo
	 */
	public EmailAlertInfo copy(){
		// This is a shallow copy. The arrays made by the constructor are replaced by the shared
		// ones, so setToAddress on either object changes both.
		EmailAlertInfo res = new EmailAlertInfo();

		res.smtp				= this.smtp;
		res.domain				= this.domain;
		res.from_address		= this.from_address;
		res.to_address			= this.to_address;
		res.reply_address		= this.reply_address;
		res.additional_info		= this.additional_info;
		res.send_type			= this.send_type;

		return( res);
	}

	/**
	 * 送信種別を取得します。<br>
	 * to_addressと順番が1対1対応となっています。<br>
	 * 送信種別はデフォルト値に、コンストラクタ、あるいはsetSendType()で設定された値となります。<br>
	 * @return 送信種別
	 * @see #EMAIL_ALERT_SEND_TYPE_TO
	 * @see #EMAIL_ALERT_SEND_TYPE_BCC
	 */
	public int[] getSendType() {
		return send_type;
	}

	/**
	 * 送信種別を設定します。<br>
	 * to_addressと順番が1対1対応となっています。<br>
	 * @param send_type_array 送信種別
	 * @see #EMAIL_ALERT_SEND_TYPE_TO
	 * @see #EMAIL_ALERT_SEND_TYPE_BCC
	 */
	public void setSendType(int[] send_type_array) {
		// The array is stored as given. Its order must match to_address one to one.
		this.send_type = send_type_array;
	}

}
