/*
 * Supplies the English dialog texts of a disk array client as a Java ListResourceBundle, which
 * maps each message ID to its text. The only data is one static two-column table, and getContents
 * hands that table to the bundle machinery. ResourceBundle then answers getString and getObject
 * calls from it. Many rows are pieces of a sentence rather than whole messages: they begin or end
 * with a space or a question mark, or they come in numbered _1/_2 pairs. Some texts also hold
 * literal tokens such as XXX, YYY or NNCXXX, which this class never replaces.
 */
package jp.co.elbelio.str.diskarray;

import java.util.ListResourceBundle;

/**
 * 確認メッセージのリソースバンドルクラス
 */
public class ConfirmResource extends ListResourceBundle
{
	/**
	 * Each row must be exactly two elements: a non-null String ID first and a non-null text
	 * second. ListResourceBundle casts the first element to String and throws NullPointerException
	 * if either element is null, and it does this when it builds its lookup map on first use. If
	 * an ID appears twice, the later row overwrites the earlier one in that map. Rows split at a
	 * space join by plain concatenation. For example, NG_LENGTH_0 + "password" (the PASSWORD row)
	 * + NG_LENGTH_1 gives "The character length for password is invalid. Use 12 or fewer
	 * characters." The Japanese line comments sit above the rows they describe.
	 */
	static final Object[][] contents = {
        /*     メッセージID                          メッセージ*/

        //登録済み全てのユーザIDとパスワードを削除しますか？
        {"ALL_DEL_INF1"              ,"Are you sure you want to delete all registered"},
        {"ALL_DEL_INF2"              ,"user IDs and passwords?"},
        //登録済み全てのユーザIDを削除しますか？
        {"ALL_DEL_UID"              ,"Are you sure you want to delete all user IDs?"},

        //WWNの変更はできません。
        {"CANT_CHANGE"              ,"The WWN cannot be changed."},
        {"CANT_DELETE"              ,"The address cannot be deleted."},
        //WWNの登録はできません。
        {"CANT_REGIST"              ,"The WWN cannot be registered."},

        //指定されたの配列装置の情報取得中です。\nお待ち下さい。
        {"CON_WAIT1"              ,"Now getting the information of the array unit "},
        {"CON_WAIT2"              ," . \nPlease wait."},
        {"CONFIRM_CLOSE"              ,"Are you sure you want to lock the option?"},
        {"CONFIRM_OPEN"              ,"Are you sure you want to unlock the option?"},
        //新たに設定するパスワードを入力して下さい。
        {"CONFIRM_PASS"           ,"Enter the new password for confirmation."},

        //接続できませんでした。
        {"CONNECT_ERROR"           ,"Communication failed."},

        {"CTL_NOTSELECT"              ,"No controller is selected. Select a controller and try again."},

        {"DEFCTL_TITLE"            , "The default controller in charge of the LU"},
        // LUを担当するコントローラのデフォルト設定を変更しました。
        {"DEFCTL_CHG_COMP"          , "The default controller in charge of the LU has been changed successfully."},

        //オプションを解除してもよろしいですか。
        {"DISABLE_SET"              ,"Are you sure you want to disable the option?"},

        // 強制ログインできませんでした。
        {"DISCON_LOGI_E"            , "Unable to connect forcibly."},
        // 強制ログイン中です。
        {"DISCON_LOGI_O"            , "Connecting forcibly."},

        // UserID(
        {"DISCON_LOGI1"            , "User ID("},
        // )が接続中です。
        {"DISCON_LOGI2"            , ") is now connecting."},
        // 強制的にログインしますか？
        {"DISCON_LOGI3"            , "Do you want to connect forcibly?"},

        {"DUMPFILE_OUT"              ,"The controller failure dump information has been output successfully."},

        //オプションを設定してもよろしいですか。
        {"ENABLE_SET"              ,"Are you sure you want to enable the option?"},

        {"END"                      ,"The process is complete."},
        //ファイルへの出力が正常に終了しました。
        {"END_FD_OUTPUT"                    ,"The output to the file ended normally."},
        //ファイル出力が正常終了しました。
        {"END_FILE_OUTPUT"                    ,"The output to the file ended normally."},
        //ファイルの読み込みが完了しました。
        {"END_FILE_INPUT"                    ,"Reading the file ended normally."},
        //結果ファイル出力が正常に終了しました。
        {"END_FDD_OUT"                    ,"The output of diagnostic results to the file ended normally."},
        //ファイルの読み込みが完了しました。
        {"END_FILE_IPT"                    ,"Reading the file ended normally."},
        //ファイルの出力が正常終了しました。
        {"END_FILE_OUT"                    ,"The file output ended normally."},
        {"END_LOCK"                   ,"The option is locked."},
	{"END_LU_FORM"                  ,"The LU has been formatted successfully."},
        {"END_SET"                  ,"The setting ended normally."},

        //は正常に設定されました。
        {"END_SETTING1"              ," has been set successfully. "},
        //設定を有効にするには、アレイ装置を再起動してください。
        {"END_SETTING2"              ,"Please restart the subsystem to enable the settings."},
        //今すぐアレイ装置を再起動しますか？
        {"END_SETTING3"              ," Do you want to restart the subsystem now?"},
        //今すぐアレイ装置を再起動しますか？
        {"END_SETTING3_2"              ,"Do you want to restart the subsystem now?"},
        //再起動します。(コントローラ)
        {"END_SETTING4"              ,""},
        //アレイ装置を再起動します。
        {"END_SETTING5"              ,"Restart the subsystem."},
        //アレイ装置が再起動する間、ホストからの入力/出力を受け付けなくなります。
        {"END_SETTING6"              ," The subsystem stops accepting access from the host while restarting."},
        //アレイ装置が再起動する間、ホストからの入力/出力を受け付けなくなります。
        {"END_SETTING6_2"              ,"The subsystem stops accepting access from the host while restarting."},
        //アレイ装置を再起動してください。
        {"END_SETTING7"              ,"The subsystem will be restarted."},
        //アレイ装置を再起動してください。
        {"END_SETTING7_2"              ,"The subsystem will be restarted."},

        {"END_UNLOCK"             ,"The option is unlocked."},

        {"ERR_DIRECTORY"              ,"The directory has not been entered."},

        {"ERR_KEYCODE"              ,"The key code has not been entered."},

        {"ERR_PASS"              ,"The password is incorrect."},
        //FDD診断が異常終了しました。(CTL0,CTL1)
        {"FDD_ERROR_ALL"              ,"An FDD diagnosis ended abnormally (CTL0, CTL1)."},
        //FDD診断が異常終了しました。(CTL0)
        {"FDD_ERROR_CTL0"              ,"An FDD diagnosis ended abnormally (CTL0)."},
        //FDD診断が異常終了しました。(CTL1)
        {"FDD_ERROR_CTL1"              ,"An FDD diagnosis ended abnormally (CTL1)."},
        //ＦＤＤ診断は正常に完了しました。
        {"FDD_NORMAL"              ,"FDD diagnosis ended normally."},
        //設定を開始するとホストから接続ポートへのアクセスを拒否します。
        // 設定する前に、ホストからの接続ポートのアクセスを止めてください。
        // 処理を実行しますか？
        {"FIBRE_ON"              ,"When setting starts, the subsystem stops accepting access to the port from the host. Before setting, stop access to the port from the host. Do you want to continue processing?"},
        //ポート情報を選択して下さい。
        {"FIBRE_PORT_SEL"              ,"Select the port information."},
        //ﾌｧｲﾊﾞ情報は正常に設定されました。
        //アレイ装置を再起動してください。
        {"FIBRE_REBOOT"              ,"The fibre channel information has been set successfully. Restart the subsystem."},
        //ﾌｧｲﾊﾞ情報は正常に設定されました。
        {"FIBRE_SET"              ,"The fibre channel information has been set successfully."},
        {"FIBRE_TITLE"            , "The fibre channel information"},
        //出力先ファイルが既に存在しています。\n上書きしますか。
        {"FILE_OVERWR"              ,"The specified file already exists. Are you sure you want to overwrite the file?"},
        // 間隔時間には有効な値を指定して、再度実行してください。
        {"ILLEGAL_INTERV"              ,"Specify a correct value for interval time and then execute again."},
        //不正な文字です。入力しなおして下さい。
        {"INJUSTICE_ERR"              ,"Invalid character is specified. Try again."},
        //不正な値です。入力し直してください。
        {"INVALID_DATA"              ,"Invalid data. Enter again."},
        //Confirm Password
        {"ITEM_CHKPW"              ,"Confirm Password"},
        //新しいユーザＩＤ
        {"ITEM_NEWID"            , "New User ID"},
        //NEW Password
        {"ITEM_NEWPW"              ,"New Password"},
        //Old User ID
        {"ITEM_OLDID"              ,"Old User ID"},
        //Old Password
        {"ITEM_OLDPW"              ,"Old Password"},
        // LAN情報になりました。アレイ装置を再起動してください。
        {"LAN_REBOOT"              ,"The LAN information has been set successfully. Restart the subsystem."},
        //LAN情報は正常に設定されました。
        {"LAN_TITLE"              ,"The LAN information"},
        //システムパラメータの設定値を変更してもよろしいですか。
        {"LAST_MESS_1"              ,"Do you want to change the system parameter with the new value?"},
        //設定値を変更するとホストからの接続をリセット(停止)します。
        {"LAST_MESS_2"              ,"When changing the value, the subsystem stops accepting access from the host."},
        //アレイ装置に接続するためにログインしてください。
        {"LOGIN_INFO"            , "You must log in to connect to the subsystem."},
        //保守ユーザが既に接続中です
        {"LOGIN_MAINTE"              ,"Maintenance personnel are now connecting."},

        {"LU_CREATE"			,"Are you sure you want to create the LU?"},
        //ＬＵを担当するコントローラを変更させてもよろしいですか。
        {"LU_DEFCTL_CHG"			,"Are you sure you want to change the default controller?"},
        //ＬＵを担当するコントローラを変更してもよろしいですか。
        {"LU_DEFCTL_CHG_2"			,"Are you sure you want to change the default controller?"},

        {"LU_DEL_ALL"			,"Are you sure you want to delete all LUs?"},

	{"LU_DEL_ALL_LU" , "The formatted LU exists. If you delete all LUs, all user data will be lost. Are you sure you want to delete all LUs? "},

        {"LU_DEL_LAST"			,"Are you sure you want to delete the last LU?"},

        // ラストＬＵの[
        {"LU_DEL_LAST1"              ,"Are you sure you want to delete the last defined logical unit "},
        // ラストLUの[
        {"LU_DEL_LAST1_2"              ,"The last defined logical unit "},
        // ラストＬＵの[
        {"LU_DEL_LAST1_3"              ,"If you delete the last defined logical unit "},
        // LUの[
        {"LU_DEL_LAST1_4"              ,"Are you sure you want to delete logical unit "},
        // ラストＬＵの[
        {"LU_DEL_LAST1_5"              ,"User data that is invalidated due to deleting the last defined logical unit "},

        // ]を削除してもよろしいですか？
        {"LU_DEL_LAST2"              ,"?"},
        // ]はフォーマット済みです。
        {"LU_DEL_LAST3"              ," has been formatted. "},
        // LUを削除してもよろしいですか？
        {"LU_DEL_LAST4"              ,"?"},
        // フォーマット済みのＬＵが存在します。ラストＬＵを削除すると、全てのユーザデータが無効になります。ラストＬＵを削除してもよろしいですか。
        {"LU_DEL_LAST_LU"              ,"The formatted LU exists. If you delete the last LU, all user data will be lost. Are you sure you want to delete the last LU?"},
        // フォーマット済みのＬＵが存在します。ラストＬＵの[
        {"LU_DEL_LAST_LU1"              ,"The formatted LU exists. If you delete the last LU, all user data will be lost. Are you sure you want to delete the last defined LU "},
        //]を削除すると、全てのユーザデータが無効になります。ラストＬＵを削除してもよろしいですか。
        {"LU_DEL_LAST_LU2"              ," ?"},
        //を削除すると、ユーザデータが無効になります。LUを削除しますか？
        {"LU_DEL_LAST_LU3"              ,", all user data will be invalidated. Are you sure you want to delete the logical unit?"},
        //を削除すると、ユーザデータは復旧できません。LUを削除しますか？
        {"LU_DEL_LAST_LU4"              ," cannot be recovered. Are you sure you want to delete the logical unit?"},

        {"LU_EXPAND"              ,"Do you want to extend the LU?"},

        //ＬＵをフォーマットしてもよろしいですか。
        {"LU_FORMAT"              ,"Are you sure you want to format the logical unit?"},
        //ＬＵをフォーマットしてもよろしいですか。
        {"LU_FORMAT_S"              ,"Are you sure you want to format the logical unit(s)?"},

	{"LU_FORMAT_LU"		,"The formatted LU exists. Do you want to format the LU?"},
        //フォーマット中は、ホストからのＬＵへのアクセスを
        //許可しません。ＬＵをフォーマットしてもよろしいですか。
        {"LU_FORMAT_M"              ,"Are you sure you want to format the LU? When formatting starts, the subsystem stops accepting access from the host."},

        //フォーマット中は、ホストからのＬＵへのアクセスを
        //許可しません。ＬＵをフォーマットしてもよろしいですか。
	{"LU_FORMAT_M_LU"	, "The formatted LU exists. When formatting starts, the subsystem stops accepting access from the host. Do you want to format the LU?"},

	//このＬＵは既にフォーマット済です。再度フォーマットしてもよろしいですか。	
	{"LU_FORMAT_LU1"		,"This logical unit has already been formatted. Are you sure you want to format it again?"},

	//このＬＵは既にフォーマット済です。再度フォーマットしてもよろしいですか。	
	{"LU_FORMAT_LU1_S"		,"The logical unit(s) has already been formatted. Are you sure you want to format the logical unit(s) again?"},

        //ＬＵをフォーマットすると、ＬＵ内ユーザデータが無効になります。
        //ＬＵをフォーマットしてもよろしいですか。
        {"LU_FORMAT_LU2"              ,"User data in the logical unit will be invalidated. Are you sure you want to format the logical unit?"},

        //ＬＵをフォーマットすると、ＬＵ内ユーザデータが無効になります。
        //ＬＵをフォーマットしてもよろしいですか。
        {"LU_FORMAT_LU2_S"              ,"User data in the logical unit(s) will be invalidated. Are you sure you want to format the logical unit(s)?"},

        //フォーマット中は、ホストからの[]内のＬＵへのアクセスは許可しません。
        //ＬＵをフォーマットしてもよろしいですか？
        {"LU_FORMAT_LU2_2"              ,"When formatting starts, the subsystem stops accepting access from the host. Are you sure you want to format the logical units?"},
        //フォーマット中は、ホストからの選択されたＬＵへのアクセスは許可しません。
        //ＬＵをフォーマットしてもよろしいですか？
        {"LU_FORMAT_LU2_2_S"              ,"When formatting starts, the subsystem stops accepting access from the host. Are you sure you want to format the logical units?"},
	//ＬＵをフォーマットすると、ユーザデータは復旧できません。
	//ＬＵをフォーマットしてもよろしいですか。
	{"LU_FORMAT_LU3"		,"User data that is invalidated due to formatting the logical unit cannot be recovered. Are you sure you want to format the logical unit?"},
	//ＬＵをフォーマットすると、ユーザデータは復旧できません。
	//ＬＵをフォーマットしてもよろしいですか。
	{"LU_FORMAT_LU3_S"		,"User data that is invalidated due to formatting the logical unit(s) cannot be recovered. Are you sure you want to format the logical unit(s)?"},

        {"LU_LASTDEL"			,"The LU does not exist."},
        {"LU_MAKE_EN"			,"The LU configuration setting is complete."},
        //LU構成の設定を開始しました。
        {"LU_MAKE_ST"			,"The LU configuration setting has started."},
        //既に定義されたＬＵ数が最大に達しているため、新規ＬＵは作成できません。
        {"LU_MAX_CREATE"             ,"A new LU cannot be created because the number of LUs that have already been defined reached the maximum."},
        //ＬＵのステージングサイズを変更しますか。
        {"LU_STGCHG"              ,"Are you sure you want to change the staging size for LU?"},
        //ＬＵ作成が正常終了しました。
        {"LU_WIZ_END1"              ,"LU creation ended normally."},
        //ＬＵウィザードは、画面の指示に従って簡単にＬＵ作成を行うことができます。
        {"LU_WIZ_START1"              ,"In the LU wizard, you can create LU easily"},
        //画面の指示に従って、操作してください。
        {"LU_WIZ_START2"              ,"by following the displayed instructions."},
        {"LU_WIZ_START3"              ," "},
        {"LU_WIZ_START4"              ,"Press the Next button for the next step."},
	//装置内容を確認してから、次の処理を選択して、Nextボタンを押してください。」
	{"LUWZ_CHECK_LU"		,"After confirming the contents of the subsystem, select the next process and press the Next button."},
        {"MANAG_CHG"              ,"Enter the password to change the mode to management mode."},
        //上限のリスト数(20個)が設定されています。
        {"MAX_OVER"              ,"No more send-to addresses can be added because 20 addresses have already been defined."},
        //マイクロダウンロードを中止してもよろしいですか。
        {"MICRO_CANCEL"              ,"Do you want to cancel downloading?"},
        //コントローラ
        {"MICRO_CHG_CMP1"              ,"The micro program for controller "},
        //のマイクロ交換が完了しました。
        {"MICRO_CHG_CMP2"              ," is replaced."},
        //コントローラ
        {"MICRO_CHG_IG01"              ,"Now replacing the micro program for controller "},
        //のマイクロ交換を処理中
        {"MICRO_CHG_IG02"              ,". Please wait..."},
        //コントローラのマイクロ プログラムを交換します。コントローラに接続されたミラーボリュームでの書き込みパスが一本になる場合があります。
        {"MICRO_CHG01"              ,"The controller being replaced will stop accepting access from the host. \nAfter replacing the micro program for both controllers, it is necessary to fit the future of Navigator to the new micro program.\nClose the subsystem dialog window and reopen.\nAre you sure you want to replace the micro program for controller "},
        //のマイクロを交換してもよろしいですか
        {"MICRO_CHG02"              ,"?"},
        //のマイクロのバージョンを初期化しますか。
        {"MICRO_DELETE01"              ,"Are you sure you want to delete the micro program revision "},
        //のマイクロのバージョンを初期化しますか。
        {"MICRO_DELETE02"              ,"?"},
        //のマイクロのバージョンをダウンロードしますか。
        {"MICRO_DOWN01"              ,"Are you sure you want to download the micro program revision "},
        //装置へマイクロのバージョンをダウンロードしますか。
        {"MICRO_DOWN02"              ,"to the subsystem?"},
        //ダウンロードが完了しました。
        {"MICRO_DOWNCMP"              ,"The download has completed."},
        //架台したコントローラにマイクロバージョンが切り替わり
        {"MICRO_PATH01"              ,"New micro path: Number."},
        //ます。CTL real num：コントローラ番号　CTL mapp num：マッピングコントローラ番号
        {"MICRO_PATH02"              ,""},
        //架台したコントローラにマイクロバージョンが切り替わり
        {"MICRO_PATH01_DF600"              ,"New micro path: Number."},
        {"MICRO_PATH02_DF600"              ,""},
        //マイクロプログラムを読み込みますか？
        {"MICRO_READF"              ,"Are you sure you want to read the micro program?"},
        //マイクロのバージョン
        {"MICRO_UPLOAD01"              ,"The micro program revision "},
        //は既に取り込まれています。上書きしますか。
        {"MICRO_UPLOAD02"              ," has already been loaded. Do you want to overwrite the micro program?"},
        //新しく設定されたパスワードと確認パスワードが一致しません。
        {"MISMATCH_PASS"              ,"The new password does not match the confirmed password. "},
        {"NG_CONNECT"              ,"Connecting failed because another user is already connecting."},
        {"NG_ITEM"              ," is not specified."},
        {"NG_LENGTH_0"              ,"The character length for "},
        {"NG_LENGTH_1"              ," is invalid. Use 12 or fewer characters."},
        {"NG_LENGTH4_0"              ,"The character length for "},
        {"NG_LENGTH4_1"              ," is invalid. Use 4 to 12 characters."},
        {"NG_PASSWORD"              ,"Invalid password."},
        //ＲＡＩＤグループ作成可能なディスクがありません。
        {"NG_RGLEVEL"                   ,"The RAID group with this configuration cannot be created on the specified drive."},

        {"NG_STRING"              ,"Invalid character(s) in "},
        {"NG_USERID"              ,"Invalid user ID."},
        //新しく設定されたパスワードと確認パスワードが一致しません。
        {"NO_DEF_PASS"              ,"The new password does not match the confirmed password. "},
        //ログインしているユーザ情報が存在しません。
        {"NO_LOGIN_USER"              ,"No user logs in now."},
        {"NO_REGIST"		,"The user ID cannot be deleted because no user is registered."},
        //指定したＷＷＮは既に登録されています。
        {"NO_REGISTER"              ,"The specified WWN has already been registered."},
        //ファイルパスが指定されていません。やり直して下さい。
        {"NO_SET_FILE_P"              ,"The file is not specified. Try again."},
        //パスが設定されていません。
        {"NO_SET_PATH"              ,"No path is set."},
       // TurboLUが無効な為、高速アクセス機能が利用できません。
        {"NO_TURBOLU"              ,"The FlashAccess function cannot be used because it is not installed, it is locked, or it is disabled."},

	//１つもノードが選択されていません。１つ選択して下さい。
	{"NODE_SEL_ERR"			,"No nodes are selected. Select a node and retry."},

        {"NORM_CHG"              ,"Are you sure you want to change the mode to normal mode?"},
        {"NOT_DIRECTORY"              ,"The directory does not exit."},
        //ファイルが存在しません。やり直して下さい。
        {"NOT_FILE"              ,"The file does not exist."},
	//指定された位置にはＲＡＩＤグループが作成できません。
	{"NOT_RG_CREATE"			,"You cannot define a RAID group in the specified position."},
	//指定された位置にはＲＡＩＤグループが拡張できません。
	{"NOT_RG_EXPAND"			,"You cannot extend a RAID group in the specified position."},
        //トレース情報が存在しません。
        {"NOT_TRACE_INF"              ,"There is no trace information."},
        // パスに全角文字が含まれています。半角文字を使用してパスを指定してください。
        {"NOT_FULL_SIZE"              ,"The multi-byte character is contained in the path. Please specify the path using the ASCII-character code."},
        {"NOW_REBOOT01"              ,"Now restarting the subsystem..."},
        {"NOW_REBOOT02"              ,"Please wait."},
        //エラーの情報を取得中です。
        {"OBS_LU_GET"             ,"Obtaining LU error information..."},
        // 障害監視対象の装置はありません。
        {"OBS_NO_ERR"             ,"No subsystem exists for monitoring an error."},
        // 現在接続中のコントローラが占有していないＬＵがフォーマットを選択しています。
        {"OTHER_FORMAT" , "Some LUs cannot be formatted because they are not connected to the current controller. Specify only LUs that are connected to the current controller."},
        //新しくシステムパラメータの値を設定しました。アレイ装置を再起動してください。
        {"PARAM_REBOOT"              ,"The system parameter has been set successfully. Restart the subsystem."},
        //システムパラメータは正常に設定されました。
        {"PARAM_TITLE"              ,"The system parameter"},
        //２重化への変更の指示を出しました。
        {"SINGLE_TO_DUAL"              ,"Configuration change from the single-controller system to the dual-controller system has been directed. "},
        {"UNIT_POWER_OFFON"              ,"In order to activate the modification, it is necessary to power OFF and then power ON the subsystem. "},
        {"OK_WINDOW_CLOSE"              ,"Please close the subsystem dialog window after you select the OK button."},
        //パスワードの長さが不正です。１２文字以内で入力して下さい。
        {"PASS_CHK_ERR"              ,"The password length is invalid. Use 12 or fewer characters."},
        //パスワードが指定されていません。
        {"PASS_NO_SET"              ,"The password is not specified."},

	{"RAID_MAKE_EN"			,"The RAID configuration setting is complete."},
	//RAID設定の設定を開始しました。
	{"RAID_MAKE_ST"			,"The RAID configuration setting has started."},
        //LU/RAID構成の設定が完了しました。
        {"RGLU_MAKE_EN"		,"The RAID/LU configuration setting has complete."},
        //やり直して下さい。
        {"RE_INPUT"              ,"Enter again."},
        //予約情報を選択して下さい。
        {"RES_INF_SEL"              ,"Select the reserved configuration."},
        //予約情報を選択して下さい。
        {"RESV_SEL_ERR"              ,"Select the reserved configuration."},
        //ＲＡＩＤグループを作成してもよろしいですか。
        {"RG_CREATE"			,"Are you sure you want to create the RAID group?"},
        //ＲＡＩＤグループを全部削除してもよろしいですか。
        {"RG_DEL_ALL"              ,"Are you sure you want to delete all RAID groups?"},

	{"RG_DEL_ALL_1"    ,"Logical unit exists in the RAID groups. Are you sure you want to delete all RAID groups?"},
	{"RG_DEL_ALL_2"    ,"If you delete the RAID groups, all logical units will be deleted and the user data will also be invalidated. Are you sure you want to delete all RAID groups?"},
	{"RG_DEL_ALL_3"    ,"User data that is invalidated due to deleting RAID groups cannot be recovered. Are you sure you want to delete all RAID groups?"},

	{"RG_DEL_ALL_LU" , "The formatted LU exists in the RAID group. If you delete all RAID groups, all user data will be lost. Are you sure you want to delete all RAID groups? "},

        //選択されたＲＡＩＤグループを削除してもよろしいですか。
        {"RG_DEL_SEL"              ,"Are you sure you want to delete RAID groups?"},
        //既に定義済みのＬＵを含んでいるため、指定したＲＡＩＤは削除できません。
        {"RG_DEL_SEL_LU","The specified RAID group cannot be deleted because it contains an already defined LU."},
        //ＲＡＩＤグループリストの選択がありません。ＲＡＩＤグループを選択して下さい。
        {"RG_DELETE_NG"              ,"No RAID group is selected."},
        //ＲＡＩＤグループを拡張してもよろしいですか。
        {"RG_EXPAND"              ,"Are you sure you want to extend the RAID group?"},
        //既に定義されたＲＡＩＤグループ数が
        //最大に達しているため、新規ＲＡＩＤグループは作成できません。
        {"RG_MAX_90"             ,"A new RAID group cannot be created because 90 RAID groups have already been defined."},
        //既に定義されたＲＡＩＤグループ数が
        //最大に達しているため、新規ＲＡＩＤグループは作成できません。
        {"RG_MAX_45"             ,"A new RAID group cannot be created because 45 RAID groups have already been defined."},
        //既に定義されたＲＡＩＤグループ数が
        //最大に達しているため、新規ＲＡＩＤグループは作成できません。
        {"RG_MAX_20"             ,"A new RAID group cannot be created because 20 RAID groups have already been defined."},
        //既に定義されたＲＡＩＤグループ数が
        //最大に達しているため、新規ＲＡＩＤグループは作成できません。
		{"RG_MAX_4"              ,"A new RAID group cannot be created because 4 RAID groups have already been defined."},
        //既に定義されたＲＡＩＤグループ数が
        //最大に達しているため、新規ＲＡＩＤグループは作成できません。
		{"RG_MAX_6"              ,"A new RAID group cannot be created because 6 RAID groups have already been defined."},
		
        //ＲＡＩＤグループが存在しません。
        {"RG_NOTHING"              ,"The RAID group does not exist."},
        //ＬＵ作成可能な領域がありません。
        {"RG_REST0"              ,"A new LU cannot be created because no space remains in RAID group."},

        {"RGLU_PARAM","The new RAID/LU configuration will be set in the subsystem. " +
        "When this process starts, all of the current RAID/LU configuration will be deleted. Do you want to continue processing?"},
        // RS232C
        {"RS232C"            , "RS232C"},
        //通信速度はアレイ装置を再起動後、設定に反映されます。
        {"SCSI_REBOOT"              ,"The SCSI transfer rate has been set successfully. Please restart the subsystem to enable the settings. "},
        //自動ネゴシエーション設定は正常に設定されました。
        {"SCSI_TITLE"              ,"The SCSI transfer rate"},
        //自動ネゴシエーション設定は正常に設定されました。
        {"SCSI_CONPLETE"              ,"The SCSI transfer rate has been set successfully."},
        //ＬＵが選択されていません。選択して下さい。
        {"SEL_LU"                   ,"Select LU."},
	// 本機能は、ディスクアレイ管理・制御プログラム(Resource Manager)をインストールしない場合、サポートされていません。
	{"SELECT_DF500"			,"The function cannot be performed because Disk Array Management Program ( Resource Manager ) is not installed."},
            //装置を選択して下さい。
        {"SELECT_DFU"                   ,"Select the subsystem."},
        //情報が選択されていません。選択して下さい。
        {"SELECT_LIST"              ,"Select the information."},
        //ＬＵが選択されていません。選択して下さい。
        {"SELECT_LU"                   ,"Select the LU."},
	{"SELECT_LU_ONE","Select one LU."},
        //対象オプションが選択されていません。選択して下さい。
        {"SELECT_OPTION"              ,"Select the option."},
        //ＲＡＩＤグループ名が選択されていません。選択して下さい。
        {"SELECT_RG"                   ,"Select the RAID group."},
        //複数のターゲットが選択されています。
        {"SELECT_TAR"              ,"You cannot select multiple values. Select again."},
        //ファイル種類が選択されていません。選択して下さい。
        {"SELECT_TRACE"              ,"Select the output information."},
        //ファイル名が設定されていません。ファイル名を入力して下さい。
        {"SET_FILENAME"              ,"Enter the file name."},
        //整数値が入力されていません。値を入力して下さい。
        {"SET_INTEG"              ,"Enter an integer in either side."},
        //設定が正常終了しました。
        {"SET_OK"              ,"The setting ended normally."},
        //パスワードを入力して下さい。
        {"SET_PASS"              ,"Enter the password."},
        //パスを指定して下さい。
        {"SET_PATH"              ,"Specify the path."},
        //設定が完了しました。
        //アレイ装置を再起動してください。
        {"SET_REBOOT"             ,"The setting completed successfully. Restart the subsystem to apply the setting."},
        {"SET_TITLE"            ,"The default controller in charge of LU"},
        //オプションは正常に設定されました。
        {"SETEND_OPTION"             ,"The option has been set successfully."},
        //アレイ装置が正常に再起動されました。\nOKボタンを押してから、アレイ装置ダイアログを閉じてください。
        {"SETTING_OK"              ,"The subsystem restarted successfully. Please close the subsystem dialog window after you select the OK button."},
        //アレイ装置が正常に再起動されました。
        {"SETTING_OK_NR"             ,"The subsystem restarted successfully."},
        //処理が正常に終了しました。
        {"SNMP_CMP"             ,"The process has ended normally."},
        //ＳＮＭＰ環境情報を有効にするには、アレイ装置を再起動してください。
        {"SNMP_REBOOT"             ,"The SNMP environment information has been set successfully. Restart the subsystem to apply the setting."},
        //環境設定ファイルとアレイ装置名設定ファイルが同じです。\n一致してもよろしいですか。
        {"SNMP_SAME"             ,"The environment setting file and the array unit name setting file are the same."},
        //ＳＮＭＰ環境情報は正常に設定されました。
        {"SNMP_TITLE"             ,"The SNMP environment information"},
        {"SORRY"              ,"Specify the password."},
        {"SORRY_ID"              ,"Specify the user ID."},
        //スペアドライブの使用解除をしてもよろしいですか。
        {"SP_DRIVE_DELETE"              ,"Do you want to release the spare drive?"},
        //選択したドライブをスペアに設定してもかまいませんか。
        {"SP_DRIVE_SET"              ,"Do you want to set this drive as a spare?"},
        {"START_TIME"              ,"Start Time"},

        {"STATIS_BOOT"              ,"Select the statistical information to be output."},

        //設定を開始するとアレイ装置はホストからのアクセスを拒否します。
        //処理を実行しますか？
        {"SYS_PARAM"              ,"When updating starts, the subsystem stops accepting access from the host. Do you want to continue processing?"},
        //ターゲットＩＤ情報が選択されていません。ターゲットＩＤを選択して下さい。
        {"SYS_TID_SEL"              ,"No target ID information is selected. Select the target ID information and try again."},
        //システムパラメータ
        {"SYS_TITLE"            ,"System parameters"},
        {"TARGET_TITLE"            ,"The target ID"},
        //ターゲットＩＤは正常に設定されました。
        //アレイ装置を再起動してください。
        {"TERGET_REBOOT"             ,"The target ID has been set successfully. Restart the subsystem."},

        //テストメールは正常に送信されました。宛先を確認してください。
        {"TEST_MAIL"              ,"Confirm that the test mail was sent to the specified address."},
	//指定された情報は正常に出力されました。
        {"TRACE_END"              ,"The specified information has been output successfully."},
	//トレース情報は正常に出力されました。
	{"TRACEFILE_OUT"			,"The trace information has been output successfully."},
        //FlashAccess機能の変更は正常に設定されました。
        //アレイ装置を再起動してください。
        {"TURBO_REBOOT"             ,"The FlashAccess has been set successfully. Restart the subsystem to apply the setting."},
        //FlashAccess機能の変更は正常に設定されました。
        {"TURBO_REBOOT2"             ,"The FlashAccess has been set successfully."},
        //FlashAccess機能
        {"TURBO_TITLE"             ,"The FlashAccess"},
	//アレイ装置を削除しますか。
	{"UNIT_DEL"			,"Are you sure you want to delete the specified subsystem?"},
        {"WAIT_LU"              ,"Please wait until the process completes..."},
        {"WAIT_LU_FORM"              ,"Now formatting LU. Please wait..."},
        // アクセスモードが、マッピングモードではないため、
        // 実行することができません。
        {"NOMAPPIG_NOTSET"              ,"The process cannot be performed because the target mode is not M-TID,M-LUN(mapping mode)."},
        {"NOMAPPIG_NOTSET2"              ,"The process cannot be performed because the target mode is not M-TID,M-LUN(mapping mode)."},

	// LU統合実行前の確認ダイアログ用
	{"LUCONFIRM_INFO" ,"If the RAID level or the HDU combination of the unifying LUs does not match, the performance may be degraded.\nAnd the existing user data in the additional LUs will be destroyed.\nAre you sure you want to unify the LUs?"},
	{"ALL_SEPAR_INFO" ,"Are you sure you want to separate the unified LU into separate LUs?"},
	{"LAST_SEPAR_INFO","Are you sure you want to separate the last LU from the unified LU?"},

	{"LU_IN_RG_DELETE","Logical units exist in the RAID group. This operation will destroy RAID groups, logical units, and the data in those logical units. Are you sure you want to delete RAID groups?"},
	{"LU_IN_RG_DELETE_2","If you delete the RAID group, all logical units will be deleted and the user data will also be invalidated. Are you sure you want to delete the RAID group?"},
	{"LU_IN_RG_DELETE_3","User data that is invalidated due to deleting a RAID group cannot be recovered. Are you sure you want to delete the RAID group?"},
	{"LU_DELETE_WARN", "When this process is executed, all user data of the deleted RAID group will be lost."},
	{"TABLE_EDITING","Table is Editing. cannot be registered."},

	{"NOT_REBOOT", "The restart cannot be performed because the microprogram on the subsystem does not support the restart."},
        {"MAIN_REBOOT0", "The subsystem has stopped. Do you want to restart the subsystem?"},
        {"MAIN_REBOOT1", "Do you want to restart the subsystem?"},
        {"MAIN_REBOOT2", "When restarting the subsystem, I/O operations that are being executed in the subsystem will end abnormally. Do you want to restart the subsystem?"},
        {"MAIN_REBOOT3", "The subsystem stops accepting I/O operations from the host until the restart completes. Do you want to restart the subsystem?"},

	// ファイルI/Oエラーメッセージ
	{"IO_ERROR","File I/O ERROR."},
	{"BINDATA_NONING","Nothing binary data to EditArea"},
	{"NOT_INSERT_DATA","Noting input-data"},
	{"NOT_HEX_DATA","Noting Hex-data"},
	{"BEFORE_EXIT","Save ?"},
	{"TITLE_EXIT","Before exit"},
	{"SET_FULL_PATH","Specify the full path."},
    	{"USER_MAX_COUNT","Failed in registration, because 20 users have already been registered."},
    	{"SORRY_0","Specify the "},
    	{"SORRY_1","."},
    	{"NOT_USER_ID","The specified user ID is not registered."},
    	{"NG_LENGTH4_8_0","The character length for "},
    	{"NG_LENGTH4_8_1"," is invalid. Use 4 to 8 characters."},
    	{"REGIST_OK","The user was registered."},
    	{"NO_REGISTER_2","The specified user ID has already been registered."},
    	{"DELETE_OK","The user was deleted."},
    	{"NG_DELETE_LAST","The user was not deleted, because the number of users is 1."},
    	{"USER_ID","user ID"},
    	{"PASSWORD","password"},

    	{"SUBSYSTEM_NOTSUPPORTED", "The function cannot be performed because the subsystem is not supported."},

    	// HG/TGインストレーション用(ダイアログ表示、ダイアログ表示ログ出力共用)

		// マッピングモードを有効化します。よろしいですか？
      	{"HG_MAPPINGMODE_ON", "Are you sure you want to enable the mapping mode?"},
      	// マッピングモードを無効化します。よろしいですか？
      	{"HG_MAPPINGMODE_OFF","Are you sure you want to disable the mapping mode?"},
      	// マッピング情報を設定します。よろしいですか？
      	{"HG_MAPPING_SET", "Are you sure you want to set the mapping information?"},
      	// ホストグループオプションを設定します。よろしいですか？
      	{"HG_OPTION_SET", "Are you sure you want to set the host group option?"},
      	// ターゲット情報を設定します。処理を実行しますか？
      	{"TARGET_OPTION_SET", "Are you sure you want to set the target option?"},
      	// 設定を開始すると指定のポートとホストグループへのホストからのアクセスを拒否します。
      	// 設定する前に、指定のポートとホストグループへのホストからのアクセスを止めてください。
      	// 処理を実行しますか？
      	{"RESET_HGROUP", "When setting starts, the subsystem stops accepting access to the host group from the host. Before setting, stop access to the host group from the host. Do you want to continue processing?"},
      	// 設定を開始するとアレイ装置はホストからの接続ポートへのアクセスを拒否します。
      	// 設定する前に、ホストからの接続ポートのアクセスを止めてください。
      	// 処理を実行しますか？
      	{"RESET_TARGET", "When setting starts, the subsystem stops accepting access to the target from the host. Before setting, stop access to the target from the host. Do you want to continue processing?"},
        {"RESET_ALL"              ,"When setting starts, the subsystem stops accepting access to the controller from the host. Before setting, stop access to the controller from the host. Do you want to continue processing?"},
      	// 通信エラーが発生したため、アレイ装置から情報が取得できませんでした。
      	// OKボタンを押してから、アレイ装置ダイアログを閉じてください。
      	{"ERROR_CLOSE_GET","The information cannot be got from subsystem because an error occurred.\nPlease close the subsystem dialog window after you select the OK button."},
      	// 通信エラーが発生したため、アレイ装置から情報が取得できませんでした。
      	// OKボタンを押してから、システムパラメータダイアログを閉じてください。
      	{"ERROR_CLOSE_TUNING","The information cannot be got from subsystem because an error occurred.\nThe Tuning Parameter window will close if you select the OK button."},
      	// 再起動処理で通信エラーが発生しました。
      	// ホスト接続リセット後、再起動処理中にエラーが発生しました。
      	// OKボタンを押してから、アレイ装置ダイアログを閉じてください。
      	{"ERROR_CLOSE_REBOOT","The error occurred in rebooting.\nPlease close the subsystem dialog window after you select the OK button."},

    	{"REBOOT_TIME","Time Required "},
    	{"REBOOT_TIME_SEC","sec."},
    	{"REBOOT_TIME_MIN","min."},

    	{"REPLACE_TIME","Time Required "},
    	{"REPLACE_TIME_SEC","sec."},
    	{"REPLACE_TIME_MIN","min."},

    	// インポート関係**************************************************************************************************
    	// 新しいPort/Host Groupの設定値をアレイ装置へ設定します。この処理を開始すると、現在の設定値が全て消去されます。処理を実行しますか？
    	{"PORTHG_PARAM","A new Port / Host Group configuration will be set in the subsystem.\nWhen setting starts, the subsystem stops accepting access to the subsystem or the host group from the host. Before setting, stop access to the subsystem or the host group from the host. Do you want to continue processing?"},
    	// **************************************************************************************************************

    {"NOTSUPPORTED_DETAILVIEW","Displaying details of the selected subsystem has not supported."},

    {"RG_MAX_7","A new RAID group cannot be created because 7 RAID groups have already been defined."},

    {"HG_SECURITY_ON_1","Are you sure you want to enable the host group security on port "},
    {"HG_SECURITY_ON_2","?"},
    {"HG_SECURITY_OFF_1","Are you sure you want to disable the host group security on port "},
    {"HG_SECURITY_OFF_2","?"},
    {"HG_SECURITY_OFF_ACC","If you disable host group security, the mapping information of host group 000 applies to access from all hosts. Do you want to continue processing?"},

    {"ALREADY_USED_NUM","The specified number has already been defined. Specify undefined number."},
    {"ALREADY_USED_NAME","The specified name has already been defined. Specify undefined name."},
    {"ALREADY_USED_PORTNAME","The specified port name has already been defined. Specify a new port name."},
    {"HG_CHANGEHG_1","Are you sure you want to modify the name of host group "},
    {"HG_CHANGEHG_2","?"},

    // ホストグループ登録削除機能
    {"HG_DELETE","Are you sure you want to delete selected host group(s)?"},
    {"HG_DELETE_NEXT_1","If the host group is deleted, access from hosts associated with the host group becomes denied. Do you want to continue processing?"},

    {"HG_INIT_1","Are you sure you want to initialize host group "},
    {"HG_INIT_2","?"},
    {"HG_INIT_NEXT_1","If the host group is initialized, access from hosts associated with the host group becomes denied. Do you want to continue processing?"},
    {"RESET_HGROUP_2","When setting starts, the subsystem stops accepting access from its related hosts to the host group abnormally. " +
                    "Before setting, be sure to stop access from the hosts to the host group. Do you want to continue processing?"},
    {"LOGINEDWWN_DELETE","Are you sure you want to delete selected WWN(s)?"},

    //		ＬＵを無効化します。よろしいですか？
	//		このＬＵは既にフォーマット済です。ＬＵを無効化してもよろしいですか？
	//		ＬＵを回復させます。リコメンデーションファイルが古い場合には、ＬＵは有効化されたのちに、リコメンデーションファイルに乗っ取って新しく再生成されます。ＬＵを有効化しますか？
	//		このＬＵは既にフォーマット済です。ＬＵを有効化してもよろしいですか？有効化を行った場合、中の既存ユーザデータは破壊されます。
	//		ＬＵを再生成します。よろしいですか？有効化を行うことによって割り当て済の領域は解放されるため、数分ほどの処理時間を要します。
	//		このＬＵは既にフォーマット済です。有効化を行った場合、中の既存ユーザデータは破壊されます。ＬＵを再生成してもよろしいですか？
	//		ＬＵの再生成後、有効化の操作を取り消すことはできません。よろしいですか？
	{"LU_INVALID_MSG_UFMT","Are you sure you want to invalidate logical unit XXX?"},
	{"LU_INVALID_MSG_FMT","This logical unit has already been formatted. Are you sure you want to invalidate logical unit XXX?"},
	{"LU_VALID_MSG","Are you sure you want to restore logical unit XXX?"},
	{"LU_REALLOC_MSG1","Are you sure you want to reallocate logical unit XXX? New logical unit YYY is created in remained area."},
	{"LU_REALLOC_MSG2","Are you sure you want to reallocate logical unit XXX?"},
	{"LU_REALLOC_MSG3","This logical unit has already been formatted. If you reallocate logical unit XXX, all user data will be invalidated. Are you sure you want to reallocate the logical unit?"},
	{"LU_REALLOC_MSG4","User data that is invalidated due to the reallocation of logical unit XXX cannot be recovered. Are you sure you want to reallocate the logical unit?"},
	{"LU_REALLOC_MSG5","After it performs, the reallocated area cannot be brought back to the original logical unit any more. Do you want to continue processing?"},

        //キュー方式でフォーマットが行われていないため、実施中のフォーマット状態は表示されません。
	{"CANNOT_STATE_FORMAT_QUEUE","Cannot display status, because offline (queue) format is not performed."},
        //ＳＹＳＴＥＭ　ＰＡＲＡＭＥＴＥＲをデフォルトに戻します。よろしいですか？
	{"TUNING_SYS_DEFAULT","Are you sure you want to restore default system tuning parameter?"},
        //システムパラメータ
	{"TUNING_SYSPARAM","System tuning parameter"},
        //指定しているＬＵのＴｕｎｉｎｇ　ＰＡＲＡＭＥＴＥＲをデフォルトに戻します。よろしいですか？
	{"TUNING_LU_DEFAULT","Are you sure you want to restore logical unit XXX to default?"},
        //全ＬＵのＴｕｎｉｎｇ　ＰＡＲＡＭＥＴＥＲをデフォルトに戻します。よろしいですか？
	{"TUNING_ALLLU_DEFAULT","Are you sure you want to restore all logical units to default?"},
        //指定されたＬＵ番号は既に定義されています。新しい番号を指定してください。
	{"LU_REALLOC_NEWLU_EXISTED","The specified logical unit number has already been defined. Specify a new number."},
	{"SNAPSHOT_COMMENT","Refer to / Set the information about Snapshot."},
	{"PAIR_COMMENT","Refer or set the pair information."},
  	{"DATA_POOL_COMMENT","Refer or set the data pool information."},
        //データプール使用率閾値を変更します。
	{"SNAPSHOT_CHG_DATA_POOL","Are you sure you want to change the threshold of usage rate in the data pool?"},
        //追加するＬＵを選択して下さい。
	{"SNAPSHOT_ADD_LU_MSG1","Select logical unit(s) added to data pool."},
        //LUを追加します。よろしいですか？
	{"SNAPSHOT_ADD_LU_MSG2","Are you sure you want to add the logical unit(s) to the data pool Y?"},
        //データプール X に設定されているすべてのＬＵを削除します。よろしいですか？データプールを無効化したい場合は、無効化を行ってください。
	{"SNAPSHOT_DEL_ALL_LU_MSG","Are you sure you want to delete all the logical units from the data pool X?"},
        //P-VOLとして設定されるＬＵセットを選択して下さい。
	{"SNAPSHOT_ADD_PAIR_MSG","Select a logical unit set as P-VOL."},
        //P-VOL XXX に SnapShot LU YYY を作成します。よろしいですか？
	{"SNAPSHOT_CREATE_VVOL_MSG","Are you sure you want to create the SnapShot logical unit YYY to P-VOL XXX?"},
        //P-VOL XXX に対する SnapShot LU YYY を削除します。よろしいですか？
	{"SNAPSHOT_DEL_VVOL_MSG","Are you sure you want to delete the SnapShot logical unit YYY to P-VOL XXX?"},
        //指定されたＬＵ番号は既に定義されています。新しい番号を指定してください。
	{"ERR_LU_DEFINED","The specified logical unit number has already been defined. Specify a new number."},
        //既に定義されたＬＵ数が最大に達しているため、新規ＬＵを追加できません。
	{"ERR_ADDED_LU_MAX","The new logical unit cannot be added because the number of logical units reached the maximum."},
	{"ERR_ADDED_PAIR_MAX","The new pair cannot be added because the number of pairs reached the maximum."},
        //既に定義されたＬＵ数が最大に達しているため、新規ＬＵを作成できません。
	{"ERR_DEF_LU_MAX","The new SnapShot logical unit cannot be created because the number of logical units reached the maximum."},
        //既に作成されたＳｎａｐＳｈｏｔＬＵ数が最大に達しているため、新規ＳｎａｐＳｈｏｔＬＵを作成できません。
	{"ERR_CREATE_VVOL_MAX","The new SnapShot logical unit cannot be created because the number of SnapShot logical units reached the maximum."},
        //ＤＩＳ－５３８０－４３２２　１　エラーのため、データプールは使用できません。アレイ装置をダウンさせた後、アレイ装置の電源を再度立ち上げてください。
	{"ERR_DATA_POOL_DISABLE","The data pool cannot be used. Please restart the subsystem."},
        //処理が実行できません。データプールＬＵが存在しないためＳｎａｐＳｈｏｔ　Ｐｒｏｃｅｓｓが動作していません。
        //データプールＬＵを追加した後、再度実行して下さい。
	{"ERR_DATA_POOL_NOT_LU","The process cannot be performed because no logical units in a data pool. Add a logical unit to the data pool and try again."},
        //選択されたＬＵ数は６４以上です。６４以内のＬＵを選択してください。
	{"ERR_SELECT_LU_64","The number of specified logical units is over 64. Please specify the logical units in 64 or less."},
	//設定を完了するには、停止処理をして、アレイ装置を再起動することが必要です。
	//アレイ装置を再起動するとレディをオフにするため、その時点でアレイ装置に実行されていたI/Oはエラーとなります。さらに、ホストからのI/Oを受け付けなくなります。
	//アレイ装置の再起動は、ホストからのアクセスが停止している状態で実行してください。
	{"SYSP_CONFIRM"		,"In order to complete the settings, it is necessary to reboot the subsystem.\nWhen restarting the subsystem, I/O operations that are being executed in the subsystem will end abnormally and the subsystem will stop accepting I/O operations from the host.\nTherefore, please stop host access before the subsystem restart."},

	//性能情報統計を行うと、ホストからのアクセスに影響を与えます。処理を実行しますか？
        {"SET_PERFORMSTATIS"		,"When performance statistics is collected, access from the host is influenced. Do you want to continue processing?"},

        //更新する情報を選択して下さい。それから、ユニット情報を更新して下さい。
        {"IMPORT_HG_NOTSEL_KIND","Select the information to update."},
        //ポートオプション
        {"IMPORT_HG_KIND_PORTOP","port options"},
        //Host Group オプション
        {"IMPORT_HG_KIND_HGOP","host group options"},
        //マッピング情報
        {"IMPORT_HG_KIND_MAPPING","mapping information"},
        //ＷＷＮ情報
	{"IMPORT_HG_KIND_WWN","WWN information"},
        //を設定します。よろしいですか？
	{"IMPORT_HG_KIND_INQ1_1","Are you sure you want to set "},
        //を設定します。よろしいですか？
	{"IMPORT_HG_KIND_INQ1_2","?"},
        //設定を開始するとマッピングモードが変化するため、アレイ装置はホストからの接続ポート/ホストグループへのアクセスを拒否します。
        //設定する前に、ホストからの接続ポートとホストグループへのアクセスを止めてください。
        //処理を実行しますか？
	{"IMPORT_HG_KIND_INQ2","If the mapping mode changes, when setting starts, the subsystem stops accepting access to the subsystem or the host group from the host. Before setting, stop access to the subsystem or the host group from the host. Do you want to continue processing?"},
        //設定を開始するとアレイ装置はホストからの接続ポート/ホストグループへのアクセスを拒否します。
        //設定する前に、ホストからの接続ポートとホストグループへのアクセスを止めてください。
        //処理を実行しますか？
	{"IMPORT_HG_KIND_INQ3"	,"When setting starts, the subsystem stops accepting access to the subsystem or the host group from the host. Before setting, stop access to the subsystem or the host group from the host. Do you want to continue processing?"},

        //ユニット情報を更新します。
        //よろしいですか？
	{"MODIFY_ARRAY_REGIST"	,"Are you sure you want to update the unit information?"},

	// アクセスレベル設定***********************************************************************************************
        //ＬＵのアクセスレベルを変更します。よろしいですか？
	{"CHANGE_ACCESSLEVEL1"	,"Are you sure you want to change the access level of logical unit?"},
        //設定を開始するとホストからＬＵへのアクセスを拒否します。
        //設定する前に、ホストからのＬＵのアクセスを止めてください。
        //処理を実行しますか？
        {"CHANGE_ACCESSLEVEL2"		,"When setting starts, the subsystem stops accepting access to the logical unit from the host.\n" +
				"Before setting, stop access to the logical unit from the host. Do you want to continue processing?"},

	// 保持期限設定***********************************************************************************************
        // 正しい保持期限を指定して下さい。
	{"RETENTION_TERM_INVALID"		,"Specify a correct value for retention term."},
        //ＬＵの保持期限を
        //年／月／日に設定します。よろしいですか？
	{"RETENTION_TERM_SET1"			,"Are you sure you want to change the retention term of logical unit?"},

	// 期限ロック設定***********************************************************************************************
        //ＬＵの期限ロックを有効に設定します。よろしいですか？
	{"EXPIRATION_SET1_ON"			,"Are you sure you want to set the expiration lock to ON?"},
        //ＬＵの期限ロックを無効に設定します。よろしいですか？
	{"EXPIRATION_SET1_OFF"			,"Are you sure you want to set the expiration lock to OFF?"},
        //期限ロックを有効に設定した場合、保持期限満了後はＬＵのアクセスレベルをＲｅａｄ　／　Ｗｒｉｔｅに設定する事が出来ません。よろしいですか？
	{"EXPIRATION_SET2"			,"If the expiration lock is set to ON, you cannot change access level of the logical unit to Read/Write after the retention term expires. Are you sure?"},

	//クイックフォーマット優先モードを「通常モード」に変更します。
	//よろしいですか？
	{"CHANGE_QFMODE_NORMAL"		,"Are you sure you want to change the quick format priority mode to normal mode?"},
	//クイックフォーマット優先モードを「ホスト優先モード」に変更します。
	//よろしいですか？
	{"CHANGE_QFMODE_HOST"		,"Are you sure you want to change the quick format priority mode to host priority mode?"},
	//クイックフォーマット優先モードを「フォーマット優先モード」に変更します。
	//よろしいですか？
	{"CHANGE_QFMODE_FORMAT"		,"Are you sure you want to change the quick format priority mode to format priority mode?"},
	//クイックフォーマットデータを「０」に変更します。
	//よろしいですか？
	{"CHANGE_FDMODE_ZERO"		, "Are you sure you want to set the quick format data to 0?"},
	//クイックフォーマットデータを「デフォルト」に変更します。
	//よろしいですか？
	{"CHANGE_FDMODE_NORMAL"		, "Are you sure you want to set the quick format data to default?"},
        {
                "RGLU_PARAM_ATTENTION_1",
                "User data in the logical unit(s) will be invalidated. Do you want to continue processing?"
        },
        {
                "RGLU_PARAM_ATTENTION_2",
                "User data that is invalidated cannot be recovered. Do you want to continue processing?"
        },
	{
		"CONFIRM_ADD_RAID0",
		"If drive obstacle occurs, it is impossible to recover user data of the RAID level 0.\nDo you want to add a RAID group of the RAID level 0?"
	},

        {
                "MICRO_DOWN_CHGPATH",
                "When the micro program replacement starts, the controller stops accepting any access from the host until the replacement completes.\nIf you select YES, access from the host will be again possible right after you select the OK button on the message that will be displayed when replacement is completed.\nIf you select NO, access from the host will be possible as soon as the micro program replacement completes and selecting the OK on the message will have no action."
        },
        {
                "MICRO_CHG_OTHERCTL",
                "The micro program replacement of controller YYY cannot be performed.\nPlease replace the micro program of the controller XXX first, and then replace that of the controller YYY."
        },

        {
                "MICRO_CHGPATH",
                "The access from the host will be accepted if you select the OK button and if you have selected the option YES on the message that was displayed in download.\nIf you have selected NO on the message, the controller is already accepting accesses from host and selecting the OK button will have no action."
        },
	//フォーマットを開始しました。
	{"FORMAT_QUICK_ENTRY_END"		,"The format was started."},
	{"LANG_MODE"			,"English"},
        //プリフェッチ中のＬＵにおいて、ステージングサイズを変更しようとしました。
        //アレイ装置のユーザーズガイドを参照の上、正しい値を設定して下さい。
	{"LUSTAGING_ERR_INVALID_SIZE"	,"Specify a valid value for Prefetch Staging Size."},
        {"PFM_OUTPUT_FILENAME"           ,"Output File Name:"},
        {"PFM_ITEM_NOTSELECT"             ,"Please select items of Acquisition Information."},
        {"PFM_NOT_SEL"             ,"Please select items of Performance Statistics."},
        {"PFM_NOT_DEF"             ,"The performance statistics information cannot be output because RAID groups and logical units are undefined. Please confirm RAID groups and logical units definition."},
	{"UPGRADE_RMTPATH_1"		,"If the setting information is incorrect, the Remote Replication pair may be in unexpected states, such as Failure(PSUE).\nPlease confirm the specified remote path information."},
	{"UPGRADE_RMTPATH_2"		,"Are you sure you want to change the remote path information?"},



	{"PRTYCOR_SELECT_ALL","It is necessary to correct or skip all the uncorrected logical units. Do you want to add them to list?"},
	{"PRTYCOR_CONFIRM_SKIP","If the correction is skipped, in access to the logical unit from the host, error may occur or become impossible to keep consistency of user data. Do you want to continue?"},
	{"PRTYCOR_CONFIRM_SKIP_2",
			"If the correction is skipped, in access to the logical unit from the host, error may occur or become impossible to keep consistency of user data." +
					" And when the logical unit during RAID group expansion is skipped, the drives may be detached and user data lost may occur." +
					" Do you want to continue?"},
	{"PRTYCOR_CONFIRM_CANCEL","If the correction is canceled, in access to the logical unit from the host, error may occur or become impossible to keep consistency of user data. Do you want to continue?"},
	{"PRTYCOR_SUCCESS_START","Parity correction is started."},
	{"PRTYCOR_SUCCESS_SKIP","Parity correction is skipped."},
	{"PRTYCOR_SUCCESS_STOP","Parity correction is canceled."},
	{"PRTYCOR_CONFIRM_START","The logical units will be corrected in order of the list. Do you want to continue?"},
	{"PRTYCOR_ERR_LU_NOTSEL","The logical unit to need to execute parity correction does not exist. If you want to execute, please select the logical unit and try again."},

	{"MODESEL_PAGE0A_CONFIRM","Are you sure you want to set the Page 0A configuration?"},
	{"PFMVIEW_INTERVAL_INVALID","Please specify a correct value for the interval time."},
	{"PFMVIEW_CLEAR_ATTENTION","All the statistics information in the graph will be deleted, then monitoring will be start. Are you sure you want to continue?"},
	{"PFMVIEW_START_ATTENTION","Monitoring will be start. Are you sure you want to continue?"},
	{"PFMVIEW_MONDATA_CLEAR_ATTENTION","All statistics information in the file and the graph will be deleted. Are you sure you want to continue?"},
	{"PFMVIEW_GRAPH_CLEAR_ATTENTION","All statistics information in the graph will be deleted. Are you sure you want to continue?"},
	{"PFMVIEW_START_ATTENTION_WITHDATA","Monitoring will be performed saving the statistics information. Are you sure you want to continue?"},
	{"PFMVIEW_ITEMCOUNT_ATTENTION","Please select items within 8 from the list."},
	{"PFMVIEW_ITEMCOUNT_ATTENTION_NOTSEL","Please select items from the list."},
	{"DIRDIALOG_NOT_DIRECTORY","The specified directory does not exist."},
	{"DIRDIALOG_NOT_FILE","The specified file does not exist."},
	{"ENCMICRO_READ_INQUIRY","Are you sure you want to read the ENC micro program?"},
	{"ENCMICRO_READ_INQUIRY_OVERWRITE","The ENC micro program has already been loaded. Do you want to overwrite the ENC micro program?"},
	{"ENCMICRO_READ_COMPLETED","Reading the file ended normally."},
	{"ENCMICRO_DOWNLOAD_INQUIRY","Are you sure you want to download the ENC micro program to the subsystem?"},
	{"ENCMICRO_DOWNLOAD_INCONSISTENT_TYPE","Cannot download, because the ENC micro program does not match to this subsystem."},
	{"ENCMICRO_DOWNLOAD_CANCEL","Do you want to cancel downloading?"},
	{"ENCMICRO_DOWNLOAD_COMPLETED","The download has completed."},
	{"ENCMICRO_CLEAN_INQUIRY","Are you sure you want to delete the ENC micro program?"},
	{"ENCMICRO_CLEAN_COMPLETED","The ENC micro program deleted normally."},
	{"ENCMICRO_REPLACE_INQUIRY","Are you sure you want to replace the micro program for ENCXXX?"},
	{"ENCMICRO_REPLACE_COMPLETED","Replacement of ENCXXX micro program directed."},
	{"ENCMICRO_OPT_ENABLE_INQUIRY","Are you sure you want to enable the Automatic Download?"},
	{"ENCMICRO_OPT_ENABLE_COMPLETE","The Automatic Download has been enabled successfully."},
	{"ENCMICRO_OPT_DISABLE_INQUIRY","Are you sure you want to disable the Automatic Download?"},
	{"ENCMICRO_OPT_DISABLE_COMPLETE","The Automatic Download has been disabled successfully."},
	{"PFMCSV_OUTPUT_TIME_INVALID","Specify a correct value for output term."},
	{"PFMCSV_DIFFER_SERIALNO_ATTENTION","The data which is acquired from the unit different from now connecting unit. Do you want to continue?"},
	{"PFMCSV_OUTPUT_NO_SPECIFY","Specify items to output."},
	{"PFMCSV_OUTPUT_COMPLETED","CSV files were outputted."},
	{"PFMCSV_OUTPUT_CANCEL_ATTENTION","The outputted file(s) remain. Please delete them, if not need. Are you sure you want to cancel?"},
	{"PFMCSV_OUTPUT_CANCEL_FILE_ATTENTION","TOTALXXX out of WHOLEXXX Monitoring Data were outputted."},
	{"PFMCSV_OUTPUT_CANCEL_WAIT","Now output of the CSV file(s) will be canceled. Please wait."},
	{"APPLET_ERROR_CLOSE","Please close this browser, then back to the Arrays screen."},
	{"CANNOT_CHANGE_OVER16_UNITNAME","Cannot specify over 16 characters to subsystem name. Please specify 16 or fewer characters."},
	{"ERRORCLOSE_DISPLAY", "The error occurred in displaying the subsystem dialog window.\nPlease close the subsystem dialog window after you select the OK button. Please display the window again."},
	{"ERRORDISPLAY", "The error occurred in displaying the subsystem dialog window. Please retry."},
	{"MAPGUARD_CONFIRM", "Are you sure you want to change the mapping guard?"},
	{"MONITORING_CHG_ATTENTION","Are you sure you want to set the specified subsystem as XXX?"},
	{"MONITORING_CHG_ATTENTION_ENABLE","monitoring target"},
	{"MONITORING_CHG_ATTENTION_DISABLE","out of monitoring target"},
	{"HICOPY_SPLIT1",		"Are you sure you want to split the pair of logical unit XXX?"},
	{"HICOPY_SPLIT2",		"If you split the pair, all the area of LU will be copied when you create it again. Do you want to continue processing?"},
        {"BLOCKADE","Are you sure you want to detach the specified drive?"},
        // データリコンストラクション
        {"DATA_RECONSTRUCTION","Are you sure you want to reconstruct the data to the specified drive?"},
        // コピー・バック
        {"COPY_BACK","Are you sure you want to copy the data of spare drive to the specified drive?"},
        // ダイナミックス・ペアリング
        {"DYNAMICS_PAIRING","Are you sure you want to copy the data of the specified drive to the spare drive?"},
        // システムコピー
        {"SYSTEM_COPY","Are you sure you want to copy the system area from the current system drive to the specified drive?"},
	{"IP_CHANGE0",
		"The setting ended normally.\nDo you update the registration information of array unit?\nUnit Name :  "},
	{"IP_CHANGE1",			"\nPresent"},
        {"IP_CHANGE_CON0", "\n Controller 0 : "},
        {"IP_CHANGE_CON1", "\n Controller 1 : "},
	{"IP_CHANGE2",			"\nAfter change"},
	{"IP_CHANGE_END0",		"The LAN settings have been set successfully."},
	{"IP_CHANGE_END0_1",		"Please refresh the subsystem window. "},
	{"IP_CHANGE_END1",		"After the subsystem window closing, please refresh the main window."},

	{"UNIT_ADD_COMPLETE","Unit XXX has been added."},
	{"UNIT_CHG_COMPLETE","Unit information is updated."},
	{"UNIT_CHG_COMPLETE_FOUND","Changes of unit is found."},
	{"UNIT_NAME_INVALID","Specified unit name is invalid."},
	{"UNIT_NAME_REPEATED","The subsystem name will be registered as XXX, but the name is already registered. Specify another name."},
	{"GROUP_NAME_INVALID","Specified group name is invalid."},
	{"MAILTEXT_TOO_LONG","Specified mail additional information is invalid."},
	{"IP_PORT_INVALID","Specified IP Address or Host Name is invalid."},
	{"PORT_DEVICE_INVALID","Specified Port or Device Name is invalid."},
	{"RS232C_NOT_SUPPORTED","Specified subsystem is not support connection type of RS232C."},
	{"ERRORMSG_INVALID_INPUT","Specified XXX is unusable, please specify correct value. "},
	{"RG_CREATE_CONFIRM_AUTO","The drive will be selected automatically. Are you sure you want to create a RAID group?"},
	{"RG_CREATE_CONFIRM_MANUAL","Are you sure you want to create the RAID group?"},
	{"RG_CREATE_COMPLETE","The RAID group has been created successfully."},
	{"RG_CREATE_ERR_SELDRIVE","Number of selected drives is not unusable. Please select drives of correct number."},
	{"RG_CREATE_NODRIVE","Cannot create RAID group, because available drives do not exist. Please allocate available drives, and try again."},
	{"RG_CREATE_ALREADYMAX","A new RAID group cannot be created because the number of RAID groups that have already been defined reached the maximum."},
	{"RG_CREATE_SELDRIVEOVER","Cannot use over XXX drives in the specified drive configuration."},
	{"RG_CREATE_CLEAR","The drive configuration has been modified. Please select drives again."},
	{"RG_CREATE_NOAVAILABLEDRIVE","There are no available drives to create the RAID group. Please confirm the RAID group configuration."},
	{"RG_DELETE_CONFIRM_M","Are you sure you want to delete RAID groups?"},
	{"RG_DELETE_CONFIRM_M_F1","Logical units exist in the RAID group. This operation will destroy RAID groups, logical units, and the data in those logical units. Are you sure you want to delete RAID groups?"},
	{"RG_DELETE_CONFIRM_M_F2","If you delete the RAID group(s), all logical units will be deleted and the user data will also be invalidated. Are you sure you want to delete the RAID group(s)?"},
	{"RG_DELETE_CONFIRM_M_F3","User data that is invalidated due to deleting RAID group(s) cannot be recovered. Are you sure you want to delete the RAID group(s)?"},
	{"RG_DELETE_RESULT_DELETED","Deleted"},
	{"RG_DELETE_RESULT_NOTDELETED","Not Deleted"},
	{"RG_DELETE_COMPLETE","The RAID group has deleted successfully."},
	{"LU_CREATE_CONFIRM","Are you sure you want to create the logical unit?"},
	{"LU_CREATE_ERR_SELAREA","Area is not selected. Please select area."},
	{"LU_CREATE_COMPLETE","The logical unit has been created successfully."},
	{"LU_CREATE_NOFREEAREA","Cannot create logical unit, because free area does not exist in selected RAID group. Please select the RAID group that free area exists and try again."},
	{"LU_CREATE_ALREADYMAX","A new logical unit cannot be created because the number of logical units that have already been defined reached the maximum."},
	{"LU_DELETE_CONFIRM_M","Are you sure you want to delete selected logical unit(s)?"},
	{"LU_DELETE_CONFIRM_M_F1","Formatted logical unit exists in selected logical unit(s). Are you sure you want to delete selected logical unit(s)?"},
	{"LU_DELETE_CONFIRM_M_F2","If you delete logical unit(s), all user data will be invalidated. Are you sure you want to delete selected logical unit(s)?"},
	{"LU_DELETE_CONFIRM_M_F3","User data that is invalidated due to deleting logical unit(s) cannot be recovered. Are you sure you want to delete selected logical unit(s)?"},
	{"LU_DELETE_RESULT_DELETED","Deleted"},
	{"LU_DELETE_RESULT_NOTDELETED","Not Deleted"},
	{"LU_DELETE_COMPLETE","The logical unit has deleted successfully."},
	{"LU_EXP_UNIFY_ERR_SELMAINLU","Main logical unit is not selected. Please select."},
	{"LU_EXP_UNIFY_ERR_SELSUBLU","Sub logical units is not selected. Please select."},
	{"LU_EXP_UNIFY_ERR_MAXSUBLU","Cannot unify over 127 sub logical units."},
	{"LU_EXP_ERR_MAXSUBLU","Cannot unify over 127 sub logical units."},
	{"LU_EXP_UNIFY_ERR_NOTSIMPLE","Cannot unify multiple sub logical units at once."},
	{"LU_EXP_UNIFY_COMPLETE","The logical units have been unified successfully."},
	{"LU_EXP_SEPA_LAST_CONFIRM","Are you sure you want to separate the sub logical unit XXX?"},
	{"LU_EXP_SEPA_ALL_CONFIRM","Are you sure you want to separate all sub logical units unified into the logical unit XXX?"},
	{"LU_EXP_SPEA_COMPLETE","The logical units have been separated successfully."},
	{"LU_EXP_UNIFY_ALREADYMAX","A new sub logical unit cannot be unified because the number of sub logical units that have already been unified to the selected main logical unit reached the maximum."},
	{"SPAREDRV_SET_CONFIRM","Are you sure you want to set the spare drives?"},
	{"SPAREDRV_RELEASE_CONFIRM","Are you sure you want to release the spare drives?"},
	{"SPAREDRV_RESULT_SET","Set"},
	{"SPAREDRV_RESULT_NOTSET","Not Set"},
	{"SPAREDRV_RESULT_RELEASE","Released"},
	{"SPAREDRV_RESULT_NOTRELEASE","Not Released"},
	{"SPAREDRV_ERR_SELOVERMAX","Cannot set over XXX spare drives. Please select again."},
	{"SPAREDRV_ERR_NOTSEL","Drives that set as spare drives are not selected. Please select drives to set."},
	{"SPAREDRV_ERR_NODRIVE","Cannot set spare drives, because available drives do not exist. Please allocate available drives, and try again."},
	{"SPAREDRV_SET_ALREADYMAX","A new spare drive cannot be set because the number of spare drives that have already been set reached the maximum."},
	{"CMDDEV_SET_CONFIRM","Are you sure you want to set the command devices?"},
	{"CMDDEV_SET_COMPLETE","The command devices have been set successfully."},
	{"CMDDEV_MODIFY_CONFIRM","Are you sure you want to modify the RAID Manager protect?"},
	{"CMDDEV_MODIFY_COMPLETE","The RAID Manager protect has been modified successfully."},
	{"CMDDEV_RELEASE_CONFIRM","Are you sure you want to release the command devices?"},
	{"CMDDEV_RELEASE_COMPLETE","The command devices have been released successfully."},
	{"CMDDEV_ERR_SELOVERMAX","Cannot set over XXX command devices. Please select again."},
	{"CMDDEV_ERR_CANNOTADD","Cannot set over XXX command devices."},
	{"CMDDEV_ERR_NOTSEL","Logical units that set as command devices are not selected. Please select logical units to set."},
	{"CMDDEV_SET_ALREADYMAX","A new command device cannot be set because the number of command devices that have already been set reached the maximum."},
	{"FA_SET_CONFIRM","Are you sure you want set the Cache Residency information?"},
	{"FA_SET_COMPLETE","The Cache Residency information has been set successfully."},
	{"FA_SET_REBOOT","The Cache Residency information has been set successfully.\n"},

	{"SI_PAIR_COMMENT","Refer the pair information."},
	{"TC_DELETEPATH_CONFIRM","Are you sure you want to delete the remote path information?"},
	{"TC_DELETEPATH_COMPLETE","The remote path information has been deleted successfully."},
	{"TC_SETPATH_CONFIRM","Are you sure you want to set the remote path information?"},
	{"TC_SETPATH_COMPLETE","The remote path information has been set successfully."},
	{"TC_MODIFYPATH_CONFIRM","Are you sure you want to modify the remote path information?"},
	{"TC_MODIFYPATH_COMPLETE","The remote path information has been modified successfully."},
	{"TC_SETPATH_NOTSEL_LPORTNAME","The local port of path XXX is not selected. Please select port to set."},
	{"TC_SETPATH_NOTSEL_RPORTNAME","The remote port of path XXX is not selected. Please select port to set."},
	{"TC_SETPATH_NOTHING_FIBREPORT","The process cannot be performed because fibre channel port is unequipped to the both of controller."},
	{"TC_SETOPTION_CONFIRM","Are you sure you want to set the options?"},
	{"TC_SETOPTION_COMPLETE","The options have been set successfully."},

	{"HC_PAIR_COMMENT","Refer the pair information."},

	{"OPTION_UNLOCK_ATTENTION","Are you sure you want to unlock the option?"},
	{"OPTION_INSTALL_ATTENTION","Are you sure you want to install the option?"},
	{"OPTION_UNLOCK_ATTENTION_CPM_DEFAULT","When Cache Partition Manager is enabled, if the option using data pool will be enabled the default cache partition information will be restored. Do you want to continue processing?"},
	{"OPTION_UNLOCK_COMPLETE","The option is installed successfully."},
	{"OPTION_UNLOCK_COMPLETE2","The option is unlocked successfully."},
	{"OPTION_UNLOCK_REBOOT","The option is installed successfully.\n"},
	{"OPTION_UNLOCK_KEY_INVALID","Specified key code is invalid."},
	{"OPTION_UNLOCK_FILE_INVALID","Specified key-file is invalid."},
	{"OPTION_LOCK_ATTENTION","Are you sure you want to de-install the option?"},
	{"OPTION_LOCK_COMPLETE","The option is de-installed successfully."},
	{"OPTION_LOCK_COMPLETE2","The option is locked successfully."},
	{"OPTION_LOCK_REBOOT","The option is de-installed successfully.\n"},
	{"OPTION_LOCK_KEY_INVALID","Specified key code is invalid."},
	{"OPTION_LOCK_FILE_INVALID","Specified key-file is invalid."},
	{"OPTION_MODIFY_ATTENTION_ENABLE","Are you sure you want to enable the option?"},
	{"OPTION_MODIFY_ATTENTION_DISABLE","Are you sure you want to disable the option?"},
	{"OPTION_MODIFY_ATTENTION_CPM_DEFAULT","When Cache Partition Manager is enabled, if the option using data pool will be enabled the default cache partition information will be restored. Do you want to continue processing?"},
	{"OPTION_MODIFY_COMPLETE_ENABLE","The option is enabled successfully."},
	{"OPTION_MODIFY_COMPLETE_DISABLE","The option is disabled successfully."},
	{"OPTION_MODIFY_REBOOT_ENABLE","The option is enabled successfully.\n"},
	{"OPTION_MODIFY_REBOOT_DISABLE","The option is disabled successfully.\n"},

	{
		"OPTION_SETTING_CONFIRM",
		"In order to complete the setting, it is necessary to reboot the subsystem."
	},

	{"DMLU_SET_CONFIRM","Are you sure you want to set the DM-LU?"},
	{"DMLU_SET_COMPLETE","The DM-LU has been set successfully."},
	{"DMLU_RELEASE_CONFIRM","Are you sure you want to release the DM-LU?"},
	{"DMLU_RELEASE_COMPLETE","The DM-LU has been released successfully."},
	{"DMLU_SET_ALREADYMAX","A new DM-LU cannot be set because the number of DM-LUs that have already been set reached the maximum."},

	{"AUTOUNITADD_CONFIRM_ADD","Are you sure you want to add array units?"},
	{"AUTOUNITADD_CONFIRM_CLEARLIST","When search again, all detected array units and selected array units are deleted. Are you sure you want to continue?"},
	{"AUTOUNITADD_RESULT_REGIST","Added"},
	{"AUTOUNITADD_RESULT_REGIST_ALREADY","Already Added"},
	{"AUTOUNITADD_RESULT_NOTREGIST","Not Added"},

	// SNMP対応のメッセージを追加
	{"SNMP_EDITFILE_INQUIRY_SAVE","Are you sure you want to save the SNMP environment information to file?"},
	{"SNMP_EDITFILE_INQUIRY_SET","Are you sure you want to set the SNMP environment information to subsystem?"},
	{"SNMP_EDITFILE_INQUIRY_SAVE_SET","Are you sure you want to save SNMP environment information to file and set to subsystem?"},
	{"SNMP_EDITFILE_ERR_CONF_OVERLENGTH","Text of environment setting file is too long. Please edit in XXX characters."},
	{"SNMP_EDITFILE_ERR_CONF_MULTIBYTE","Text of environment setting file contains multi-byte characters, Please remove multi-byte characters."},
	{"SNMP_EDITFILE_ERR_NAME_OVERLENGTH","Text of array unit name setting file is too long. Please edit in XXX characters."},
	{"SNMP_EDITFILE_ERR_NAME_MULTIBYTE","Text of array unit name setting file contains multi-byte characters, Please remove multi-byte characters."},
	{"SNMP_EDITFILE_COMPLETE_SAVE","The SNMP environment information has been saved to the file successfully."},
	{"SNMP_EDITFILE_COMPLETE_SET","The SNMP environment information has been set to the subsystem successfully."},
	{"SNMP_EDITFILE_COMPLETE_SAVE_SET","The SNMP environment information has been saved to the file and set to the subsystem successfully."},
	{"SNMP_INQUIRY_EXPORT","Are you sure you want to save the SNMP environment information to the file?"},
	{"SNMP_INQUIRY_IMPORT","Are you sure you want to load the SNMP environment information to the subsystem?"},
	{"SNMP_COMPLETE_EXPORT","The SNMP environment information has been saved to the file successfully."},
	{"SNMP_COMPLETE_IMPORT","The SNMP environment information has been loaded to the subsystem successfully."},
	{"SNMP_COMPLETE_IMPORT_NOT_REBOOT","Please enable the SNMP option to apply the setting."},

	{"SNMP_EDITFILE_INQUIRY_SET2","Are you sure you want to set the SNMP environment information to subsystem?"},
	{"SNMP_EDITFILE_INQUIRY_SAVE_SET2","Are you sure you want to save SNMP environment information to file and set to subsystem?"},
	{"SNMP_EDITFILE_COMPLETE_SET2","The SNMP environment information has been set to the subsystem successfully."},
	{"SNMP_EDITFILE_COMPLETE_SAVE_SET2","The SNMP environment information has been saved to the file and set to the subsystem successfully."},
	{"SNMP_INQUIRY_IMPORT2","Are you sure you want to load the SNMP environment information to the subsystem?"},
	{"SNMP_COMPLETE_IMPORT2","The SNMP environment information has been loaded to the subsystem successfully."},

	// ファイバチャネル設定
	{"FIBRECHANNEL_CONFIRM","Are you sure you want to set the fibre channel information?"},

	{"BOOTOPT_SET_CONFIRM_1","Are you sure you want to set the boot option?"},
	{"BOOTOPT_SET_CONFIRM_2",
			"In order to complete the settings, it is necessary to reboot the subsystem.\n" +
			"When restarting the subsystem, host access is rejected. " +
			"Applications and systems using subsystem will be ended abnormally. " +
			"Therefore, please stop host access before the subsystem restart. " +
			"Do you want to continue processing?"},
	{"BOOTOPT_SET_CONFIRM_3","In order to complete the settings, it is necessary to reboot the subsystem."},
	{"BOOTOPT_SET_REBOOT_TITLE","The boot option"},
	{"BOOTOPT_SET_CONPLETE","The boot option has been set successfully."},

	{"BACKENDDIAG_SET_CONFIRM","Are you sure you want to set the backend diagnosis information?"},

	{"CHANGE_FMTMODE_NORMAL","Are you sure you want to change the format priority mode to normal mode?"},
	{"CHANGE_FMTMODE_HOST","Are you sure you want to change the format priority mode to host priority mode?"},
	{"CHANGE_FMTMODE_FORMAT","Are you sure you want to change the format priority mode to format priority mode?"},
	{"CHANGE_FMTMODE_FMTDATA","Are you sure you want to set the format option?"},
	{"CHANGE_FMTMODE_WARN","This setting of the format priority mode may affect the host access. In some cases, performance deterioration or time-out occurs. Do you want to continue processing?"},

	{"CONSTITUTE_START_FORMAT","Starting format logical units."},
	{"CONSTITUTE_RGLU_IMP","The new RAID/LU configuration will be set in the subsystem. When this process starts, all of the current RAID/LU configuration will be deleted. Do you want to continue processing?"},
	{"CONSTITUTE_RGLU_IMP_F1","User data in the logical unit(s) will be invalidated. Do you want to continue processing?"},
	{"CONSTITUTE_RGLU_IMP_F2","User data that is invalidated cannot be recovered. Do you want to continue processing?"},
	{"CONSTITUTE_RGLU_IMP_COMP","The RAID/LU configuration have been set successfully."},
	{"CONSTITUTE_RGLU_EXP","Are you sure you want to output the RAID/LU configuration to the file?"},
	{"CONSTITUTE_RGLU_EXP_COMP","The RAID/LU configuration have been outputted to the file."},
	{"CONSTITUTE_SYSP_IMP","Are you sure you want to set the system parameters?"},
	{"CONSTITUTE_SYSP_IMP_COMP","The system parameters have been set successfully."},
	{"CONSTITUTE_SYSP_EXP","Are you sure you want to output the system parameters to the file?"},
	{"CONSTITUTE_SYSP_EXP_COMP","The system parameters have been outputted to the file."},
	{"CONSTITUTE_PORTHG_IMP","Are you sure you want to set the port information?"},
	{"CONSTITUTE_PORTHG_IMP_2","When setting starts, the subsystem stops accepting access to the subsystem or the host group/target from the host. Before setting, stop access to the subsystem or the host group/target from the host. Do you want to continue processing?"},
	{"CONSTITUTE_PORTHG_IMP_COMP","The port information has been set successfully."},
	{"CONSTITUTE_PORTHG_EXP","Are you sure you want to output the port information to the file?"},
	{"CONSTITUTE_PORTHG_EXP_COMP","The port information has been outputted to the file."},
	{"CONSTITUTE_PORTHG_UD_IMP_3","When setting starts, the subsystem stops accepting access to the subsystem or the host group/target from the host. Before setting, stop access to the subsystem or the host group/target from the host. Do you want to continue processing?"},
	{"CONSTITUTE_PORTHG_UD_IMP_4","If the mapping mode changes, when setting starts, the subsystem stops accepting access to the subsystem or the host group/target from the host. Before setting, stop access to the subsystem or the host group/target from the host. Do you want to continue processing?"},
	{"CONSTITUTE_BOOTOP_IMP","Are you sure you want to set the boot options?"},
	{"CONSTITUTE_BOOTOP_IMP_2","When setting starts, the subsystem stops accepting access to the subsystem from the host. Do you want to continue processing?"},
	{"CONSTITUTE_BOOTOP_EXP","Are you sure you want to output the boot options to the file?"},
	{"CONSTITUTE_BOOTOP_EXP_COMP","The boot options have been outputted to the file."},
	{"CONSTITUTE_PARTS_EXP","Are you sure you want to output the parts information to file?"},
	{"CONSTITUTE_PARTS_EXP_COMP","The parts information has been outputted to the file."},
	{"CONSTITUTE_NAS_LUS_IMP1","Are you sure you want to set the system LU/user LU?"},
	{"CONSTITUTE_NAS_LUS_IMP2","The system LU or user LU has already been set. When this process starts, all of the current system LU or user LU will be released. Do you want to continue processing?"},
	{"CONSTITUTE_NAS_LUS_EXP1","Are you sure you want to output the system LU/user LU to the file?"},
	{"CONSTITUTE_NAS_LUS_CMP1","The system LU/user LU have been outputted to the file."},
	{"CONSTITUTE_NAS_LUS_CMP2","The system LU/user LU have been set successfully."},
	{"CONSTITUTE_CHAPUSER_IMP1","Are you sure you want to set the CHAP User information?"},
	{"CONSTITUTE_CHAPUSER_CMP2","The CHAP User information has been set successfully."},
	{"CONSTITUTE_LANINFO_IMP","Are you sure you want to set the LAN information?"},
	{"CONSTITUTE_LANINFO_IMP_COMP","The LAN information has been set successfully."},
	{"CONSTITUTE_LANINFO_EXP","Are you sure you want to output the LAN information to file?"},
	{"CONSTITUTE_LANINFO_EXP_COMP","The LAN information has been outputted to the file."},
	{"CONSTITUTE_LANINFO_ERR_FILELEN","The file name is too long. Please specify the valid file name."},

	{"SYSTEM_PARAM_INQUIRY","Are you sure you want to set the system parameter?"},
	{"LAN_INQUIRY","Are you sure you want to set the LAN information?"},
	{"LAN_CHG_UNITCLOSE","The subsystem cannot be connected because LAN information is changed. Please back to the Arrays screen, and update the array unit information. " +
						"Please confirm that the updated LAN information is suitable for the using LAN environment."},
	{"LAN_CHG_NEGOTIATION","The negotiation of the subsystem was changed. This client cannot be connected to the subsystem. Please confirm the LAN environment."},
	{"LAN_AUTO_MAINTE_MODE1","The maintenance LAN port will be changed as follows.\n"},
	{"LAN_AUTO_MAINTE_MODE2","CTLXXX-IP:YYY SM:255.255.255.0 GW:N/A\n"},
	{"LAN_AUTO_MAINTE_MODE3","Do you want to continue processing?"},
	{"LAN_AUTO_MAINTE_MODE_RESTRAT1","The LAN information has been set successfully. Restart the subsystem to apply the setting. " +
					"The subsystem stops accepting access from the host while restarting. Do you want to restart the subsystem now?"},
	{"LAN_AUTO_MAINTE_MODE_RESTRAT2","The reboot has been required. The subsystem window will close if you select the OK button."},
	{"MAINTE_CHG_UNITCLOSE","The subsystem cannot be connected because the IP address is changed. Please change the IP address of connection."},

	{"RESTORE_OPT_INQUIRY","Are you sure you want to set the drive restoration information?"},
	{"RESTORE_OPT_INQUIRY_COPYBACKLESS","If you change the setting of \"Applying No Copy Back Mode on All the Units\" checkbox under " +
					"conditions where there are the drives with different spindle speeds in this subsystem, " +
					"I/O performance could be decrease because the RAID group may have the drives with different spindle speeds " +
					"by the effect of no copy back action.\n"},
	{"ONLINE_VELIFY_INQUIRY","Are you sure you want to set the online verify information?"},
	{"RTC_INQUIRY","Are you sure you want to set the RTC?"},

	{"PASSWD_PRO_UADD_INQUIRY","Are you sure you want to add the user ID?"},
	{"PASSWD_PRO_UCHG_INQUIRY","Are you sure you want to change the user ID?"},
	{"PASSWD_PRO_UDEL_INQUIRY","Are you sure you want to delete the user ID?"},
	{"PASSWD_PRO_PCHG_INQUIRY","Are you sure you want to change the password?"},
	{"PORT_OPT_INQUIRY","Are you sure you want to set the port option parameter?"},
	{"FIBRE_CH_INQUIRY","Are you sure you want to set the fibre channel information?"},
	{"LAN_SET_CONFIRM2","Are you sure you want to set the LAN information?"},
	{"LAN_SET_COMPLETE2","The LAN information has been set successfully."},

	{"PASSWD_UNITFRAME_CLOSE","You should login to the subsystem.\nPlease close the subsystem dialog window after you select the OK button.\n" +
							"Please select the subsystem in the Arrays screen again, and then login to the subsystem."},

	// 以下 Tuningメッセージ
	{"TUNING_MLT_APPLY_CONFIRM","Are you sure you want to set the multi stream parameters?"},
	{"TUNING_MLT_APPLY_CONFIRM_DF800","Are you sure you want to set the multi stream parameters and prefetch parameters?"},
	{"TUNING_MLT_APPLY_COMPLETE","Multi stream parameters have been set successfully."},
	{"TUNING_MLT_APPLY_COMPLETE_DF800","Multi stream parameters and prefetch parameters  have been set successfully."},
	{"TUNING_MLT_DEFAULT_CONFIRM","Are you sure you want to restore default of all multi stream parameters?"},
	{"TUNING_MLT_DEFAULT_CONFIRM_DF800","Are you sure you want to restore default all multi stream parameters and prefetch parameters?"},
	{"TUNING_MLT_DEFAULT_CONFIRM_PREF","Restoring default prefetch parameters of prefetch tab too. Do you want to continue processing?"},
	{"TUNING_MLT_DEFAULT_COMPLETE_PREF","All multi stream and prefetch parameters have been restored default successfully."},
	{"TUNING_MLT_ERROR_CHENGE_CHECK","Please specify item."},
	{"TUNING_PREF_APPLY_CONFIRM","Are you sure you want to set the prefetch parameters?"},
	{"TUNING_PREF_APPLY_COMPLETE","Prefetch parameters have been set successfully."},
	{"TUNING_PREF_DEFAULT_CONFIRM","Are you sure you want to restore default of all prefetch parameters?"},
	{"TUNING_PREF_DEFAULT_CONFIRM_MLT","Restoring default multi stream parameters of multi stream tab too. Do you want to continue processing?"},
	{"TUNING_PREF_DEFAULT_COMPLETE","All prefetch parameters have been restored default successfully."},
	{"TUNING_PREF_DEFAULT_COMPLETE_MLT","All prefetch and multi stream parameters have been restored default successfully."},
	{"TUNING_PREF_SIZE_ERROR_CHENGE_CHECK","Not specifying of prefetch size changing. Please specify fixed or base."},

	{"CLPR_SET_CONFIRM","Are you sure you want to set the cache partition information?"},
	{"CLPR_SET_COMPLETE_REBOOT","The cache partition information"},
	{"CLPR_SET_COMPLETE_PAIR","The pair cache partition may be changed into \"Auto\". Please confirm pair cache partition after reboot. Do you want to continue processing?"},
	{"CLPR_SET_ERROR_INVALIDSIZE","Specified partition size is unusable. Please specify correct size."},
	{"CLPR_SET_COMPLETE","The cache partition information has been set successfully."},
	{"TUNING_OWN_APPLY_CONFIRM","Are you sure you want to set the LU ownership?"},
	{"TUNING_OWN_APPLY_COMPLETE","The LU ownership has been set successfully."},
	{"CACHEPART_APPLY_CONFIRM","Are you sure you want to change the cache partition assignment?"},
	{"CACHEPART_APPLY_COMPLETE","The cache partition has been assigned successfully."},
	{"CACHEPART_APPLY_PAIR","The pair cache partition may be changed into \"Auto\". Please confirm pair cache partition after reboot. Do you want to continue processing?"},
	{"CACHEPART_WARN_LOAD_BALANCING","When load balancing of tuning parameter is enabled, LU may move to pair partition automatically according to state of CPU load. Otherwise, LU does not move to pair partition."},
	{"CACHEPART_NOTOPEN","The cache partition assignment cannot be changed because the specified logical units contain V-VOL."},
	{"PAIR_CACHEPART_APPLY_CONFIRM","Are you sure you want to change the pair cache partition assignment?"},
	{"PAIR_CACHEPART_APPLY_COMPLETE","The pair cache partition assignment has been changed successfully."},
	{"PAIR_CACHEPART_NOTOPEN","The pair cache partition assignment cannot be changed because the specified logical units contain V-VOL."},
	{"TUNING_SYS_APPLY_CONFIRM","Are you sure you want to set the system tuning parameter?"},
	{"TUNING_SYS_APPLY_COMPLETE","The system tuning parameter has been set successfully."},
	{"TUNING_SYS_APPLY_COMPLETE_2","The system tuning parameter has been set successfully."},
	{"TUNING_SYS_DEFAULT_CONFIRM","Are you sure you want to restore default system tuning parameter?"},
	{"TUNING_SYS_DEFAULT_COMPLETE","The system tuning parameter has been restored default successfully."},
	{"TUNING_SYS_TRACE_MODE_OFF","If Detailed Trace Mode is turned off, the troubleshooting of failures will be more difficult.\n" +
						"Please turn on Detail Trace Mode while subsystem is in operation. Do you want to continue processing?"},

	{"TUNING_SYS_DEFAULT_RESTART","Please restart the subsystem to enable the settings. "},
	{"TUNING_SYS_APPLY_RESTART","Please restart the subsystem to enable the settings. "},

	//Wizard
	{"LUWZ_SET_EXECUTING","Logical Unit Wizard is performing the creation.\n"},
	{"LUWZ_SET_COMPLETE","The following logical unit(s) have been created."},
	{"LUWZ_SET_ERROR","Wizard has stopped."},
	{"LUWZ_SET_CANCEL","Wizard has stopped."},
	{"LUWZ_SET_CANCEL_EXE","Wizard has stopped, because canceled in setting configuration to subsystem."},
	{"LUWZ_SET_EXIT","Click Done to exit the wizard."},
	{"LUWZ_SET_CONFIRM","Are you sure you want to set the configuration to subsystem?"},

	{"LUWZ_CREATE_LU_MESSAGE_INFO_NAS","Create logical units for NAS."},
	{"LUWZ_CREATE_LU_MESSAGE_INFO_FIBRE","Create logical units."},
	{"LUWZ_CREATE_LU_MESSAGE_USE","Select logical unit usage. If you want to customize the parameter, click Customize."},
	{"LUWZ_CREATE_LU_MESSAGE_SIZE","Logical unit size."},
	{"LUWZ_CREATE_LU_MESSAGE_COUNT","Number of logical units."},
	{"LUWZ_CREATE_LU_MESSAGE_PORT","Select port(s) to use."},
	{"LUWZ_CONFIRM_MESSAGE","Ready to Create the Logical Unit\nClick Confirm to be the creation."},
	{"LUWZ_EXECUTE_CONFIRM_CREATELU_DETAIL","Create logical unit XXXX \"pending\""},
	{"LUWZ_EXECUTE_CONFIRM_CREATELU_DETAIL_EXIST","Create YYY logical unit(s) in RAID group XX"},
	{"LUWZ_EXECUTE_CONFIRM_CREATELU_DETAIL_NEW","Create RAID group XX, and create YYY logical unit(s)"},
	{"LUWZ_EXECUTE_CONFIRM_FORMAT","Format logical units"},
	{"LUWZ_EXECUTE_CONFIRM_MAPPING","Map logical units"},
	{"LUWZ_EXECUTE_RESULT_CREATERG","RAID groups created"},
	{"LUWZ_EXECUTE_RESULT_CREATERG_DETAIL","RAID group XX created"},
	{"LUWZ_EXECUTE_RESULT_CREATE_EXISTRG","YYY logical unit(s) in RAID group XX created"},
	{"LUWZ_EXECUTE_RESULT_CREATELU","RAID group XX created, and YYY logical unit(s) created"},
	{"LUWZ_EXECUTE_RESULT_CREATELU_DETAIL","Logical unit XXXX created"},
	{"LUWZ_EXECUTE_RESULT_FORMAT","Logical units formatting started"},
	{"LUWZ_EXECUTE_RESULT_MAPPING","Logical units mapped"},
	{"LUWZ_EXECUTE_RESULT_MAPPING_DETAIL","Logical unit XXXX mapped"},
	{"LUWZ_EXECUTE_NOTEXE_CREATERG","RAID groups have not created."},
	{"LUWZ_EXECUTE_NOTEXE_CREATERG_ANY","Some RAID groups have not created."},
	{"LUWZ_EXECUTE_NOTEXE_CREATERG_DETAIL","RAID group XX has not created."},
	{"LUWZ_EXECUTE_NOTEXE_CREATELU","Logical units have not created. (Size:XXX, Number:YYY)"},
	{"LUWZ_EXECUTE_NOTEXE_CREATELU_ANY","Some logical units have not created. (Size:XXX, Number:YYY)"},
	{"LUWZ_EXECUTE_NOTEXE_CREATELU_DETAIL","Logical unit XXXX has not created."},
	{"LUWZ_EXECUTE_NOTEXE_FORMAT","Format logical units was not started."},
	{"LUWZ_EXECUTE_NOTEXE_MAPPING","Mapping has not set."},
	{"LUWZ_EXECUTE_NOTEXE_MAPPING_DETAIL","Logical unit XXXX has not mapped."},
	{"LUWZ_CONFIRM_CANCEL","Are you sure you want to cancel wizard?"},
	{"LUWZ_SAVEFILE_MESSAGE","Please specify the file name to save the setting information."},
	{"LUWZ_ERROR_INVALID_LU_SIZE","Invalid size specified. You must specify size from 1 to 2048."},
	{"LUWZ_ERROR_INVALID_LU_COUNT","Invalid count specified. You must specify count from 1 to 256."},
	{"LUWZ_ERROR_NO_SELECTED_PORT","No port specified. You must select at least one port. "},
	{"LUWZ_ERROR_NO_FREE_HLUN","No free host LUN on port XX."},
	{"LUWZ_ERROR_NO_FREE_LUN","No free Logical Unit Number."},
	{"LUWZ_ERROR_CANNOT_CREATE_RG","Could not create the logical unit."},
	{"LUWZ_CONFIRM_RAID0","If drive obstacle occurs, it is impossible to recover user data of the RAID level 0.\nAre you sure?"},
	{"LUWZ_ERROR_RAID0_AT","The RAID level 0 for the SATA drive type is not supported.\nPlease specify the RAID level except the RAID level 0."},
	{"LUWZ_CONFIRM_OUTPUT_FILE","No specified output file name. Are you sure exit wizard without outputting file?"},
	{"LUWZ_CONFIRM_OUTPUT_FILE_MB","The multi-byte character is contained in the path. Please specify the path using the ASCII-character code.\n" +
								"Are you sure exit wizard without outputting file?"},
	{"LUWZ_ERROR_CANNOT_SELECT_FC","The drive type FC is not supported in this subsystem. Please specify the drive type FC/SATA or SATA."},
	{"LUWZ_ERROR_NO_FREE_NAS_HLUN","No free host LUN."},

	//LIcense Key (License Key はKが大文字）
	{"LICENSEKEY_ERR_NOTEXISTKEY","No unlockable option is exists in license key file. Please specify the valid file and try again."},
	{"LICENSEKEY_ERR_NOTEXISTKEY2","No installable option is exists in license key file. Please specify the valid file and try again."},
	{"LICENSEKEY_ERR_NOTSELECTKEY","The option is not selected. Please select the option and try again."},
	{"LICENSEKEY_CONFIRM_REBOOT","The option requires reboot of the subsystem is unlocked successfully. In order to complete the setting, it is necessary to reboot the subsystem."},
	{"LICENSEKEY_CONFIRM_REBOOT2","The option requires reboot of the subsystem is installed successfully. In order to complete the setting, it is necessary to reboot the subsystem."},

	{"REBOOT_WARNING_TRUECOPY", "When using the TrueCopy, restart of the remote subsystem will cause both TrueCopy paths failure. " +
							"And when TrueCopy pair status is \"PAIR\" or \"COPY\", TrueCopy pair status will be changed to \"PSUE\". " +
							"Do you want to continue processing?"},
	{"NTP_SET_ERR_NTPSRV_EMPTY", "The NTP server XXX is not specified. Please specify the IP address."},
	{"NTP_SET_ERR_NTPSRV_INVALID", "The NTP server XXX is invalid. Please specify the valid IP address."},
	{"NTP_SET_CONFIRM_APPLY", "Are you sure you want to set the time zone and the NTP servers?"},
	{"NTP_SET_COMPLETE", "The setting ended normally.\nRestart NNC to apply the NNC setting in case that NNC is equipped."},
	{"NTP_SET_COMPLETE_NO_NNC", "The setting ended normally."},
	{"MNTLAN_CONFIRM_APPLY", "Are you sure you want to set the IP address of maintenance port?"},
	{"NNC_LAN_SET_ERR_MTU_INVALID", "The specified MTU is invalid. Please specify valid MTU."},
	{"NNC_LAN_SET_CONFIRM_APPLY_1", "Are you sure you want to set the LAN information of management NNC port."},
	{"NNC_LAN_SET_CONFIRM_APPLY_2", "This process may affect the providing service of the cluster system.\n" +
							"Please note: When the service is provided in management network interface, the service is deleted. " +
							"\nWhen setting completes, the clustering is stopped. Please contact the system administrator. " +
							"Do you want to continue the processing?"},
	{"NNC_LAN_SET_NOT_CHANGE", "LAN information has not been set because there is no changed entry."},

	{"NAS_SYSTEM_LU_SET_NOT_ASSIGNED", "Select logical unit for system LU."},
	{"NAS_SYSTEM_LU_SET_DUPLICATED_LU", "Selected logical units are same. Select another logical unit."},
	{"NAS_SYSTEM_LU_SET_CONFIRM", "Are you sure you want to set the system LU?"},
	{"NAS_SYSTEM_LU_SET_COMPLETE", "The system LU has been set successfully."},
	{"NAS_USER_LU_SET_CONFIRM", "Are you sure you want to set the user LU?"},
	{"NAS_USER_LU_SET_COMPLETE", "The user LU has been set successfully."},
	{"NAS_OS_SHUTDOWN_CONFIRM_1", "Are you sure you want to shut down the NNCXXX?"},
	{"NAS_OS_SHUTDOWN_CONFIRM_1_2", "Please confirm the status of the cluster and resource group after the cluster is starting. " +
							"If you execute this operation when the cluster and resource group are not available, " +
							"it is possible to do not set the cluster and resource group after that. " +
							"Do you want to continue processing?"},
	{"NAS_OS_SHUTDOWN_CONFIRM_2", "While NAS OS is active, this setting may affect the provided service. Do you want to continue processing?"},
	{"NAS_OS_SHUTDOWN_CONFIRM_3", "After the clustering, this setting may affect the provided service. Do you want to continue processing?"},
	{"NAS_OS_SHUTDOWN_COMPLETE", "The shutdown of NNCXXX has been required."},
	{"NAS_OS_BOOT_CONFIRM", "Are you sure you want to boot the NNCXXX?"},
	{"NAS_OS_BOOT_COMPLETE", "The boot of NNCXXX has been required."},
	{"NAS_OS_REBOOT_CONFIRM_1", "Are you sure you want to reboot the NNCXXX?"},
	{"NAS_OS_REBOOT_CONFIRM_1_2", "Please confirm the status of the cluster and resource group after the cluster is starting. " +
							"If you execute this operation when the cluster and resource group are not available, " +
							"it is possible to do not set the cluster and resource group after that. " +
							"Do you want to continue processing?"},
	{"NAS_OS_REBOOT_CONFIRM_2", "While NAS OS is active, this setting may affect the provided service. Do you want to continue processing?"},
	{"NAS_OS_REBOOT_CONFIRM_3", "After the clustering, this setting may affect the provided service. Do you want to continue processing?"},
	{"NAS_OS_REBOOT_COMPLETE", "The reboot of NNCXXX has been required."},
	{"NAS_OS_BOOT_OPT_FULL_SIZE", "The character length for Boot Option is invalid. Use 84 or fewer characters."},
	{"NAS_OS_BOOT_OPT_INVALID_CHARE", "The multi-byte character is contained in the boot option. Please specify the boot option using the ASCII-character code."},

	{"NNCBIOS_READ_INQUIRY","Are you sure you want to read the BIOS firmware?"},
	{"NNCBIOS_READ_INQUIRY_OVERWRITE","The BIOS firmware has already been loaded. Do you want to overwrite the BIOS firmware?"},
	{"NNCBIOS_READ_COMPLETED","Reading the firmware ended normally."},
	{"NNCBIOS_DOWNLOAD_INQUIRY","Are you sure you want to download the BIOS firmware of Revision XXXX to the NNCzzz?"},
	{"NNCBIOS_CLEAN_INQUIRY","Are you sure you want to delete the BIOS firmware?"},
	{"NNCBIOS_CLEAN_COMPLETED","The BIOS firmware deleted normally."},
	{"NNCBIOS_DOWNLOAD_CANCEL","Do you want to cancel downloading?"},
	{"NNCBIOS_DOWNLOAD_COMPLETED","The download has completed."},
	{"ONLINELANSET_NOT_MAINTEPORT","Cannot set the LAN information now, because the array unit is not connected to the maintenance port."},

    // iSCSI 対応の追加
	{"ISCSI_CH_INQUIRY","Are you sure you want to set the iSCSI port information?"},
	{"ISCSI_ON","When setting except Keep Alive Timer starts, the subsystem stops access to all ports on the controller side with setting port from the host. " +
				"Before setting, stop access to all ports on the controller side with setting port from the host. " +
				"Do you want to continue processing?"},
        //あらたに  を追加します。よろしいですか？
	{"TG_ADD","Are you sure you want to add the target?"},
        //選択された  を削除します。よろしいですか？
	{"TG_DELETE","Are you sure you want to delete specified targets?"},
	{"TG_DELETE_NEXT_1","After setting, access from hosts associated with the target will be denied. Do you want to continue processing?"},
	{"RESET_TARGET_2","When setting starts, the subsystem stops accepting access from its related hosts to the target abnormally. " +
                "Before setting, be sure to stop access from the hosts to the target. Do you want to continue processing?"},
        //ターゲットIDを初期化します。よろしいですか？
        {"TG_INIT","Are you sure you want to initialize target 0?"},
	{"TG_INIT_1","Are you sure you want to initialize target 0?"},
		// ターゲットIDのイニシエータを解除します。処理を実行しますか？
	{"TG_INIT_NEXT_1","After setting, access from hosts associated with the target 0 will be denied. Do you want to continue processing?"},
        //ターゲットを変更します。よろしいですか？
	{"TG_CHANGE_1","Are you sure you want to change the target information?"},
	{"TG_CHANGE_2","Are you sure you want to change the target information?"},
        //選択イニシエータを変更します。
        //よろしいですか？
        {"INI_SET","Are you sure you want to set the initiator information?"},
	{"CHAP_ADD","Are you sure you want to add the CHAP user information?"},
	{"CHAP_CHANGE","Are you sure you want to change the CHAP user information?"},
        //CHAPユーザ情報を削除します。
        //よろしいですか？
	{"CHAP_DELETE","Are you sure you want to delete the CHAP user information?"},
	{"TG_SECURITY_ON_1","Are you sure you want to enable the target security on port "},
	{"TG_SECURITY_ON_2","?"},
		// ターゲットセキュリティを無効化します。よろしいですか？
	{"TG_SECURITY_OFF_1","Are you sure you want to disable the target security on port "},
	{"TG_SECURITY_OFF_2","?"},
		// ターゲットセキュリティを無効化すると、ターゲットIDに設定されているマッピング情報が全ホストからのアクセスに適用されます。
        //		処理を実行しますか？
	{"TG_SECURITY_OFF_ACC","If you disable target security, the mapping information of target 0 becomes to apply to access from all hosts. Do you want to continue processing?"},
        //設定を開始するとホストから接続ポートへのアクセスを拒否します。
        //設定する前に、ホストからの接続ポートのアクセスを止めてください。
        //処理を実行しますか？
        {"TG_ON","When setting starts, the subsystem stops accepting access to the port from the host. Before setting, stop access to the port from the host. Do you want to continue processing?"},
		
		// iSNS情報を設定します。よろしいですか？
	{"ISCSI_ISNS_CH_INQUIRY","Are you sure you want to set the iSNS information?"},
		// ping疎通試験を開始します。よろしいですか？
	{"ISCSI_PING_SEND_APPLY","Are you sure you want to start the ping test?"},
		// ping疎通試験を開始しました。Refreshにより状態を確認してください。
	{"ISCSI_PING_SEND_COMPLETE","The ping test has been started. Please refresh and confirm result."},
		// Portが選択されていません。
	{"ISCSI_PING_SEND_SELECTPORT","The port is not selected. Please select the port."},
		// 送信先のIPアドレスが誤っています。
	{"ISCSI_PING_SEND_ADDRINVALID","Destination IP address is invalid. Please specify the valid IP address."},
		// ping疎通試験を開始すると、ホストの通信遅れ・指定コントローラへのスパイクタイムアウトが発生する可能性があります。
		// 試験を開始しますか？
	{"ISCSI_PING_SEND_WARNING","When starting the ping test, the access from the host may be delayed or the iSCSI connection may temporarily be lost to the specified controller. Do you want to continue processing?"},

	{"TARGET_ADD_TGNO","Invalid target number. Enter unused number."},
	{"TARGET_ADD_TGALIAS","Invalid alias. Enter a valid alias."},
	{"TARGET_ADD_ISCSINAME","Invalid iSCSI name. Enter a valid name."},
	{"TARGET_ADD_USERNAME","Invalid user name. Enter a valid name."},
	{"TARGET_ADD_SECRET","Invalid secret. Enter a valid secret."},

	{"TARGET_ADD_TGALIAS_DEFINE","The specified alias has already been defined. Specify undefined alias."},
	{"TARGET_ADD_USER_DEFINE","The specified user name has already been defined. Specify undefined name."},
	{"TARGET_ADD_ISCSINAME_DEFINE","The specified iSCSI name has already been defined. Specify undefined name."},

	{"INITIATOR_ADD_MAXCOUNT","The initiator cannot be added because the number of initiator will exceed maximum."},
	{"INITIATOR_NAME_SAME","The specified initiator name has already been defined in the same port. Specify undefined name."},
	{"INITIATOR_NAME_INVALID","Invalid initiator name. Enter a valid name."},
	{"INITIATOR_ISCSI_INVALID","Invalid iSCSI name. Enter a valid name."},
	{"INITIATOR_ISCSI_SAME","The specified iSCSI name has already been defined in the same port. Specify undefined name."},

	{"INITIATOR_ISCSI_ALREADY_ASSIGNED","The same initiator has already been assigned to the target. Please specify not assigned initiator."},
	{"INITIATOR_ISCSI_DUPLICATE","The specified initiator is already assigned to other target(s). Are you sure you want to modify?"},

	{"CHAP_USER_INVALID","Invalid user name. Enter a valid name."},
	{"CHAP_USER_DEFINE","The specified user name has already been defined. Specify undefined name."},
	{"CHAP_SECRET_INVALID","Invalid secret. Enter a valid secret."},
	{"TARGET_CHG_RESET1","After setting except Alias, access from hosts associated with the target will be denied. Do you want to continue processing?"},
	{"TARGET_CHG_RESET2","When setting starts, the subsystem stops accepting access from its related hosts to the target abnormally. Before setting, be sure to stop access from the hosts to the target. Do you want to continue processing?"},

	{"PORTNO_INQUIRY","Are you sure you want to set the port number?"},
	{"PORTNO_ERR_RANGE","The process cannot be performed because the specified port number is outside the effective range. Please confirm the port number."},
	{"PORTNO_WEB","Please confirm the port number using WEB."},
	{"PORTNO_WAR1","Please set the same port number to controller0 and controller1. When you set up to one of controller, please cancel and set up the port number of another controller. When setup of both controller is completed, please push the OK button."},
	{"PORTNO_WAR2","Please add \"df-damp-snm port number/tcp\" to services file, or change the port number of df-damp-snm in the file. Please close the subsystem dialog window after you select the OK button."},

	{"AUDIT_LOG_EXPORT_CONFIRM","Are you sure you want to export the internal log?"},
	{"AUDIT_LOG_EXPORT_COMPLETE","The exporting ended normally."},
	{"AUDIT_LOG_EXPORT_OVERWRITE","The same name's file already exists. Are you sure you want to overwrite the file?"},
	{"AUDIT_LOG_EXPORT_WARNING","The export of internal log may affect the host access. In some cases, performance deterioration or time-out occurs. Do you want to continue processing?"},
	{"AUDIT_LOG_INIT_CONFIRM","Are you sure you want to initialize the internal log?"},
	{"AUDIT_LOG_INIT_COMPLETE","The initializing ended normally."},
	{"AUDIT_OPT_APPLY_CONFIRM","Are you sure you want to set the audit log information?"},
	{"AUDIT_OPT_APPLY_COMPLETE","The setting ended normally."},
	{"EM_AUDIT_OPT_ERROR_IPADDRESS_BLANK","DMEG000101: The IP address of syslog server XXX is not specified. Please specify the IP address."},
	{"EM_AUDIT_OPT_ERROR_IPADDRESS_MAXOVER","DMEG000102: The IP address of the syslog server XXX is too long. Please specify the valid IP address."},
	{"EM_AUDIT_OPT_ERROR_IPADDRESS_MULTIBYTE","DMEG000103: The multi-byte character is contained in the IP address of syslog server XXX. Please specify the IP address using the ASCII-character code."},

    {"DIALOG_WARNING","!!! Stop, DANGER !!!"},
    {"DIALOG_CAUTION","!!! Caution !!!"},
    {"DIALOG_REBOOT_CONFIRM1","In order to complete the setting, it is necessary to reboot the subsystem."},
    {"DIALOG_REBOOT_CONFIRM1_1","In order to complete the setting, it is necessary to reboot the subsystem."},
    {"DIALOG_REBOOT_CONFIRM2","Check \"Restart now\" and click OK button to restart the subsystem."},
    {"DIALOG_REBOOT_CONFIRM2_1","Check \"Restart now\" and click OK button to restart the subsystem."},
    {"DIALOG_REBOOT_AGREE1_BOOT","Host will be unable to access the subsystem while restarting. " +
    				"Host applications that use the subsystem will terminate abnormally. " +
    				"Please stop host access before you restart the subsystem."},
    {"DIALOG_REBOOT_AGREE1","Host will be unable to access the subsystem while restarting. " +
				"Host applications that use the subsystem will terminate abnormally. " +
				"Please stop host access before you restart the subsystem."},
    {"DIALOG_REBOOT_AGREE2","When using Remote Replication, restarting the remote subsystem will cause both Remote Replication paths to fail. " +
    				"Remote Replication pair status will be changed to \"Failure(PSUE)\" when pair status is \"Paired(PAIR)\" " +
    				"or \"Synchronizing(COPY)\". " +
    				"Please change Remote Replication pair status to \"Split(PSUS)\" before restart."},
    {"DIALOG_REBOOT_AGREE3","Check \"OK to reboot\" and click OK button to restart the subsystem."},
    {"DIALOG_REBOOT_PROMOTE","Please restart the subsystem to enable the settings."},

	//------------------ブートオプション設定用------------------
	{"DIALOG_REBOOT_BOOTOPT1","In order to set the boot option, it is necessary to make the subsystem into shutdown status."},
	{"DIALOG_REBOOT_BOOTOPT2","Host will be unable to access the subsystem on shutdown status. " +
				"Host applications that use the subsystem will terminate abnormally. " +
				"Please stop host access before the settings of the boot option."},
	{"DIALOG_REBOOT_BOOTOPT3","When using Remote Replication, stopping the remote subsystem will cause both Remote Replication paths to fail. " +
				"Remote Replication pair status will be changed to \"Failure(PSUE)\" when pair status is \"Paired(PAIR)\" " +
				"or \"Synchronizing(COPY)\". " +
				"Please change Remote Replication pair status to \"Split(PSUS)\" before setting the boot option."},
	{"DIALOG_REBOOT_BOOTOPT4","Check \"OK to set\" and click OK button to set the boot option."},
    //------------------ブートオプション設定用ここまで----------
	{"DIALOG_CONFIRM_REBOOT","Check \"XXX\" and click OK button to restart the subsystem."},
	{"DIALOG_RG_DELETE_1","Logical units exist in the RAID group. This operation will destroy all RAID groups, logical units, and the data in those logical units. " +
				"Are you sure you want to delete ALL RAID groups?"},	
	{"DIALOG_FORMAT_1","The logical unit(s) has already been formatted. Are you sure you want to format the logical unit(s) again?\n"},
    {"DIALOG_FORMAT_2","When formatting starts, the subsystem stops accepting access from the host. Are you sure you want to format the logical unit(s)?"},
	{"DIALOG_FORMAT_3","The logical unit(s) will be formatted.\n"},
    {"DIALOG_FORMAT_4","The logical unit(s) will be formatted. The logical unit(s) has already been formatted.\n"},
    {"TARGETID_SET_COMPLETE","The target ID has been set successfully."},
    
    // データ消去警告メッセージ用
    {"DIALOG_USERDATA_BACKUP_1", "you will not be able to recover your data. " +
    			"Please make sure to perform backup of all important data before this operation.\n"},
    {"DIALOG_USERDATA_BACKUP_2", "You will not be able to recover your data. Please make sure to perform backup of all important data before this operation.\n"},
    
    //以下共用文
    {"DIALOG_CHECKBOX_OK", "please mark the \"XXX\" checkbox and press OK."},
    //コンストITUDION/ＲＧＬＵ設定　インポート
    {"DIALOG_CONSTITUTE_HEADER_1", "If you delete the logical unit(s), "},
    {"DIALOG_CONSTITUTE_USERDATA_APP_SYS_1", "When you delete your logical unit, the data becomes unusable. " +
    			"Systems or applications that use this subsystem will terminate abnormally. " +
    			"Please make sure to stop host access to the subsystem before performing this operation.\n"},
    {"DIALOG_CONSTITUTE_FOOTER_1", "Are you sure you want to set new RAID/LU configuration?\nIf you wish to set new RAID/LU configuration, "},

    //ＬＵフォーマット
    {"DIALOG_FORMAT_HEADER_1", "If you format the logical unit(s), "},
    {"DIALOG_FORMAT_USERDATA_APP_SYS_1", "When you format your logical unit, the data becomes unusable. " +
    			"Systems or applications that use this subsystem will terminate abnormally. " +
    			"Please make sure to stop host access to the subsystem before performing this operation.\n"},
    {"DIALOG_FORMAT_FOOTER_1", "Are you sure you want to format the logical unit(s)?\nIf you wish to format the logical units, "},

    //ＬＵ削除
    {"DIALOG_LU_DELETE_HEADER_1", "If you delete the logical unit(s), "},
    {"DIALOG_LU_DELETE_USERDATA_APP_SYS_1", "When you delete your logical unit, the data becomes unusable. " + 
    			"Systems or applications that use this subsystem will terminate abnormally. " + 
    			"Please make sure to stop host access to the subsystem before performing this operation.\n"},
    {"DIALOG_LU_DELETE_FOOTER_1", "Are you sure you want to delete the logical unit(s)?\nIf you wish to delete the logical unit(s), "},

    //ＲＡＩＤグループ全削除
    {"DIALOG_RG_ALL_DELETE_HEADER_1", "If you delete the all RAID groups, all logical units will be deleted.\n"},
    {"DIALOG_RG_ALL_DELETE_USERDATA_BACKUP_1", "You will not be able to recover your data. " + 
    			"Please make sure to perform backup of all important data before this ALL RAID group delete operation.\n"},
    {"DIALOG_RG_ALL_DELETE_USERDATA_APP_SYS_1", "When you delete your RAID group, the data becomes unusable. " + 
    			"Systems or applications that use this subsystem will terminate abnormally. " + 
    			"Please make sure to stop host access to the subsystem before performing this ALL RAID group delete operation.\n"},
    {"DIALOG_RG_ALL_DELETE_FOOTER_1", "Are you sure you want to delete all RAID groups?\nIf you wish to delete all RAID groups, "},

    //ＲＡＩＤグループ削除
    {"DIALOG_RG_DELETE_HEADER_1", "If you delete the RAID groups, logical units will be deleted.\n"},
    {"DIALOG_RG_DELETE_USERDATA_BACKUP_1", "You will not be able to recover your data. " + 
    			"Please make sure to perform backup of all important data before this RAID group delete operation.\n"},
    {"DIALOG_RG_DELETE_USERDATA_APP_SYS_1", "When you delete your RAID group, the data becomes unusable. " + 
    			"Systems or applications that use this subsystem will terminate abnormally. " + 
    			"Please make sure to stop host access to the subsystem before performing this RAID group delete operation.\n"},
    {"DIALOG_RG_DELETE_FOOTER_1", "Are you sure you want to delete the RAID group(s)?\nIf you wish to delete the RAID group(s), "},

    //内部ログイニシャライズ
    {"DIALOG_INTERNAL_LOG_INITIALIZE", "If you initialize the internal log, all logs will be deleted. " +
    			"You cannot recover the deleted internal log. Please export internal log before this operation.\n"}, 
    
    //ドライブリストア機能
    {"DIALOG_SET_CHECKBOX_RESTORE","If you wish to set the drive restoration information, please mark the \"OK to set\" checkbox and press OK."},
    
    //内部ログイニシャライズ
    {"DIALOG_SET_CHECKBOX_INTERNAL_LOG_INITIALIZE", "If you wish to initialize the internal log, please mark the \"OK to initialize\" checkbox and press OK."},
    
    {"API_ERROR_SPECIAL_MESSAGE_58B", "DMEA0011BD: The process cannot be performed because the User LAN port of subsystem is being used by other applications. " +
    			"Refer to [netstat.X.Y.inf](X:Serial Number, Y:Date) file in the directory where Navigator is installed, close applications using User LAN port of subsystem, and then try again."},
    //ユニティ対応
    {
    	"LUMIGRATUON_PAIR_INQUIRY",
    	"Are you sure you want to start the copy?"
    },
    {
    	"LUMIGRATUON_PAIR_COMP",
    	"The copy has been started."
    },
    {
    	"LUMIGRATUON_CANCEL_INQUIRY",
    	"Are you sure you want to cancel the copy?"
    },
    {
    	"LUMIGRATUON_CANCEL_COMP",
    	"The copy has been canceled."
    },
    {
    	"LUMIGRATUON_SPLIT_INQUIRY",
    	"Are you sure you want to split the pair?"
    },
    {
    	"LUMIGRATUON_SPLIT_COMP",
    	"The pair has been split."
    },
    {
    	"LUMIGRATUON_ADD_PAIR_MSG",
    	"When you create the pair, please click the Select button and specify the P-VOL.\n" +
    	"Then please select S-VOL from the list."
    },
    {
    	"LUMIGRATUON_ADD_INQUIRY",
    	"Are you sure you want to add the reserve LU?"
    },
    {
    	"LUMIGRATUON_ADD_COMP",
    	"The reserve LU has been added."
    },
    {
    	"LUMIGRATUON_DELETE_INQUIRY",
    	"Are you sure you want to delete the reserve LU?"
    },
    {
    	"LUMIGRATION_DELETE_FORMAT_MSG",
    	"Do you want to format the logical unit(s) after the reserve LU will be deleted? "
    },
    {
    	"LUMIGRATUON_DELETE_COMP",
    	"The reserve LU has been deleted."
    },
    {
    	"LUMIGRATUON_CHANGE_COPYPACE_INQUIRY",
    	"Are you sure you want to change the copy pace?"
    },
    {
    	"LUMIGRATUON_CHANGE_COPYPACE_COMP",
    	"The copy pace has been changed."
    },
    {
    	"LUMIGRATUON_MAPPING_RESERVELU_INQUIRY",
    	"If the mapping mode is disabled, host will be unable to access. " +
    	"Or if the mapped logical unit will be added to the reserve LU when the mapping mode is enabled, host will be unable to access.\n" +
    	"Systems or applications that use the specified logical unit will terminate abnormally. " +
    	"Please make sure to stop host access to this logical unit before performing this operation.\n" +
    	"Do you want to continue processing?"
    },
    {
    	"LUMIGRATUON_CREATE_PRIOR_INQUIRY",
    	"The copy pace will be set to priority mode. If you create the pair, it may affect the host access. In some cases, performance deterioration or time-out occurs.\n" +
    	"Do you want to continue processing?"
    },
    {
    	"LUMIGRATUON_CHANGE_PRIOR_INQUIRY",
    	"This setting of priority mode may affect the host access. In some cases, performance deterioration or time-out occurs.\n" +
    	"Do you want to continue processing?"
    },
    {
    	"LUMIGRATION_ADD_RSVLU_MSG",
    	"Select logical unit(s) added to reserve LU."
    },

    //シノプと統合用メッセージ
    {
    	"ACCOUNT_LOGIN_USERID_NONE",
    	"DMEG000201: Specify the user ID."
    },
    {
    	"ACCOUNT_LOGIN_USERID_LENGTH_OVER",
    	"DMEG000203: The user ID is too long. Please specify the valid user ID."
    },
    {
    	"ACCOUNT_LOGIN_PASSWORD_LENGTH_OVER",
    	"DMEG000204: The password is too long. Please specify the valid password."
    },
    {
    	"ACCOUNT_LOGIN_OLD_PASSWORD_LENGTH_OVER",
    	"DMEG000207: The old password is too long. Please specify the valid old password."
    },
    {
    	"ACCOUNT_LOGIN_NEW_PASSWORD_LENGTH_OVER",
    	"DMEG000208: The new password is too long. Please specify the valid new password."
    },
    {
    	"ACCOUNT_LOGIN_ERROR",
    	"DMEG000205: You cannot login. Please specify the user ID and password."
    },
    {
    	"ACCOUNT_LOGIN_REBOOT_PERMISSION_ERROR",
    	"DMEG000211: You have no permission. Please confirm your permission."
    },
    {
    	"ACCOUNT_LOGIN_TEST_LIST_UNSELECT",
    	"DMEG000206: The units for testing are not selected. Please select the units."
    },
    {
    	"ACCOUNT_LOGIN_ACCOUNT_SET_CONFIRM",
    	"Are you sure you want to set the account for monitoring unit?"
    },
    {
    	"ACCOUNT_LOGIN_ACCOUNT_SET_COMPLETE",
    	"The account for monitoring unit has been set successfully."
    },
    {
    	"ACCOUNT_LOGIN_OPTION_INSTALLED",
    	"The Account Authentication is installed successfully. To display the subsystem dialog window again, you need to login. \n" +
    	"Please close the subsystem dialog window after you select the OK button.\n" +
    	"Please select the subsystem in the Arrays screen again, and then login to the subsystem."
    },
    {
    	"ACCOUNT_LOGIN_OPTION_INSTALLED_NEED_REBOOT",
    	"The option requires reboot of the subsystem is installed successfully. " +
			"In order to complete the setting, it is necessary to reboot the subsystem. " +
			"The Account Authentication has been enabled. If you want to reboot the subsystem you need to login. \n" +
    	"Please close the subsystem dialog window after you select the OK button.\n" +
    	"Please select the subsystem in the Arrays screen again, and then reboot."
    },
    {
    	"ACCOUNT_LOGIN_OPTION_DEINSTALLED",
    	"The Account Authentication is de-installed successfully.\n" +
    	"Please close the subsystem dialog window after you select the OK button.\n" +
    	"Please select the subsystem in the Arrays screen again."
    },
    {
    	"ACCOUNT_LOGIN_OPTION_ENABLED",
    	"The Account Authentication is enabled successfully. To display the subsystem dialog window again, you need to login. \n" +
    	"Please close the subsystem window after you select the OK button.\n" +
    	"Please select the subsystem in the Arrays screen again, and then login to the subsystem."
    },
    {
    	"ACCOUNT_LOGIN_OPTION_DISABLED",
    	"The Account Authentication is disabled successfully.\n" +
    	"Please close the subsystem dialog window after you select the OK button.\n" +
    	"Please select the subsystem in the Arrays screen again."
    },
    {
    	"ACCOUNT_LOGIN_SESSION_TIMEOUT",
    	"DMEG000212: The current login session is expired. " +
    	"If you are displaying the subsystem dialog window, please close the window and login again.\n" +
    	"Please select the subsystem in the Arrays screen again."
    },
    {
    	"ACCOUNT_LOGIN_INFO",
    	"You must login to connect to the subsystem."
    },
    {
    	"ACCOUNT_COMMENT",
    	"Refer or set the account information. "
    },
    {
    	"ACCOUNT_INFO_FORCED_LOGOUT_1",
    	"Are you sure you want to force logout of [XXX]? "
    },
    {
    	"ACCOUNT_INFO_FORCED_LOGOUT_2",
    	"When the user is using the subsystem, the user cannot continue the operation. \n" +
    	"The account is disabled and cannot login from the next time. \n" +
    	"Do you want to continue processing? "
    },
    {
    	"ACCOUNT_INFO_FORCED_LOGOUT_COMPLETE",
    	"The force logout of [XXX] has been completed. "
    },
    {
    	"ACCOUNT_INFO_DELETE_1",
    	"Are you sure you want to delete [XXX]? "
    },
    {
    	"ACCOUNT_INFO_DELETE_2",
    	"If you will delete the logged in user account, user is logged out. Do you want to continue processing? "
    },
    {
    	"ACCOUNT_INFO_DELETE_COMPLETE",
    	"The account has been deleted. "
    },
    {
    	"ACCOUNT_INFO_CHANGEPASS_CONFIRM",
    	"Are you sure you want to change the password? "
    },
    {
    	"ACCOUNT_INFO_CHANGEPASS_DIFFERENT",
    	"DMEG000209: The new password does not match the confirmed password. "
    },
    {
    	"ACCOUNT_INFO_CHANGEPASS_COMPLETE",
    	"The password has been changed. "
    },
    {
    	"ACCOUNT_INFO_ADD_CONFIRM",
    	"Are you sure you want to add the account? "
    },
    {
    	"ACCOUNT_INFO_NONE_ROLE",
    	"DMEG000210: The role is not assigned. Please assign the role. "
    },
    {
    	"ACCOUNT_INFO_ADD_COMPLETE",
    	"The account has been added. "
    },
    {
    	"ACCOUNT_INFO_MODIFY_CONFIRM",
    	"Are you sure you want to change the account? "
    },
    {
    	"ACCOUNT_INFO_MODIFY_COMPLETE",
    	"The account has been changed. "
    },
	{
		"ACCOUNT_INFO_MODIFY_DISABLE_ALERT",
		"If you change the account mode to disable, this account cannot login from the next time. \n" +
		"Do you want to continue processing? "
	},
    {
    	"ACCOUNT_ALL_LOGOUT_CONFIRM",
    	"If you change the setting, all logged in users will be logout. " +
    	"When the user is using the subsystem, the user cannot continue the operation. \n" +
    	"Do you want to continue processing? "
    },
    {
    	"ACCOUNT_OPTION_BANNER_LENGTH_OVER",
    	"Banner message is too long, Please edit in 1000 characters. "
    },
    {
    	"ACCOUNT_OPTION_SET_CONFIRM",
    	"Are you sure you want to set the account option? "
    },
    {
    	"ACCOUNT_OPTION_SET_COMPLETE",
    	"The account option has been set successfully. "
    },
    //Spin Down
    {
    	"POWER_SAVING_SPIN_DOWN_CONFIRM",
    	"Are you sure you want specified RAID group(s) to spin down?"
    },
    {
    	"POWER_SAVING_SPIN_DOWN_WARNING",
    	"If you spin down the RAID group(s), logical units will stop accepting access from the host. Please confirm host is not using logical units.\n" +
    	"Check \"OK to spin down\" and click OK button to spin down the RAID group(s)."
    },
	{
		"POWER_SAVING_SPIN_DOWN_COUNT_WARNING",
		"It is exist in specified RAID Group(s), spin down count is over 8. If you execute spin down, warranty of drives is not kept. " +
		"Do you want to continue processing?"
	},
    {
    	"POWER_SAVING_SPIN_UP_CONFIRM",
    	"Are you sure you want specified RAID group(s) to spin up?"
    },
    {
    	"NAS_SYSTEM_LU_BACKUP_CONFIRM",
    	"Are you sure you want to back up the system LU of XXX to the backup system LU? "
    },
    {
    	"NAS_SYSTEM_LU_BACKUP_COMPLETE",
    	"The system LU of XXX has been backed up to the backup system LU successfully. "
    },
    {
    	"NAS_SYSTEM_LU_RESTORE_CONFIRM",
    	"Are you sure you want to restore the system LU of XXX from the backup system LU? "
    },
    {
    	"NAS_SYSTEM_LU_RESTORE_COMPLETE",
    	"The system LU of XXX has been restored from the backup system LU successfully. "
    },
    {
    	"NAS_SYSTEM_LU_RESTORE_RELEASE_CONFIRM",
    	"Are you sure you want to clear the backup system LU of XXX? "
    },
    {
    	"NAS_SYSTEM_LU_RESTORE_RELEASE_COMPLETE",
    	"The backup system LU of XXX has been cleared successfully. "
    },
    {
    	"MAINTE_PIN_INFO_FLUSH_INQUIRY",
    	"Are you sure you want to flush the PIN?"
    },
    {
    	"MAINTE_PIN_INFO_FLUSH_COMPLETE",
    	"The PIN flushed normally."
    },
    {
    	"PERFORMSTATIS_INQUIRY",
    	"When performance statistics is stopped, load balancing cannot be adjusted.\n" +
    	"Do you want to continue processing?"
    },
    {
    	"APPLET_LAUNCH_LOGIN_CANCELED",
    	"Please close the subsystem dialog window."
    },
    {
    	"APPLET_LAUNCH_MEMORY_NOTENOUGH",
    	"DMEG0002F0: Cannot open the advanced settings window because there is not enough memory to open.\n" +
    	"Configure the settings of Java Plug-in installed the client computer to increase available memory."
    },
    //自動ダウンロード
    {"AUTO_ENABLE","Are you sure you want to enable the specified automatic download?"},
    {"AUTO_DISABLE","Are you sure you want to disable the specified automatic download?"},
	};
    // コンテンツ取得メソッド

    /**
     * コンテンツフィールドを取得します。
     * @return Object[][]
     * @see Object
     */
    @Override
    public Object[][] getContents( ) {
        // Returns the shared static array itself on every call, not a copy. ListResourceBundle
        // reads it once, the first time a key is looked up or the keys are listed, and copies the
        // pairs into its own map. After that, edits to the array do not change what an
        // already-loaded bundle instance returns.
        return contents;
    }
}
