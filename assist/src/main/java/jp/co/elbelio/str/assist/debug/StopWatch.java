/*
 * Measures elapsed wall-clock milliseconds while leaving out paused spans, and formats a duration
 * as h:mm:ss.nnn. Each instance keeps two flags: started guards start and stop, while run tells
 * whether time is being counted right now. suspend records the moment of the pause, and restart
 * adds the paused span to delayTime_. lap subtracts both the start time and that total delay from
 * the current time. Every misuse that the methods check for only prints a warning and never
 * throws.
 */
package jp.co.elbelio.str.assist.debug;

import java.text.DecimalFormat;

/**
 * ストップウォッチクラス。
 * <p>
 * 概要：時間の間隔測定です。
 * <br>start()で開始し、任意の場所でlap()を実行すればその時点までの経過時間が
 * 取得できます。
 * <br>suspend()からrestart()までの区間は時間の測定をしません。
 * <p>
 * 注）簡単にコードの説明をすると、
 * <br>startメソッド
 *      〜stime_に開始時間を保持。スタート状態にする。
 *      〜既にスタート済みだったら警告を出す。
 * <br>restartメソッド
 *      〜中断状態からスタート状態に変更。
 *      〜中断していた時間をdelayTime_に加算する。
 *      〜もうスタート状態だったら警告を出す。
 * <br>lapメソッド
 * 　   〜現在時間を取得。
 * 　   〜中断状態だったら警告を出す。
 * 　   〜返す値は、[現在時間] - [スタートした時間] - [中断していた時間]
 * <br>suspendメソッド
 * 　   〜現在時間をsuspendTime_に保持
 * 　   〜スタート状態を中断状態に変更。
 * 　   〜既に中断状態だったら警告を出す。
 * <br>stopメソッド
 * 　   〜時間測定をストップします。
 */
public class StopWatch{
    /** コンストラクタがインスタンスを生成した数 */
    static int counter__ = 0;

    /** インスタンスが生まれた順番の番号 */
    private int ID_;

    /** startが実行されるまでfalse */
    private boolean started = false;

    /** 計測の状態。true:スタート状態 false:中断 */
    private boolean run = false;

    /** 開始時間 */
    private long stime_ = 0;

    /** 時間測定を中断した時刻 */
    private long suspendTime_ = 0;

    /** 中断していたトータルの時間 */
    private long delayTime_ = 0;

    /**
     * 初期化のコンストラクタ。
     */
    public StopWatch(){
        // IDs come from a shared static counter, so the first instance gets 0 and the next gets 1;
        // the number is used only in the warning text.
        ID_ = counter__;
        counter__++;
    }


    /**
     * ストップウォッチをスタートします。
     * すでに実行中の場合は、再びスタートしません。
     */
    public void start(){
        // A second start is ignored, so the original start time is kept.
        if(started) {
            System.out.println("Warning!! StopWatch["+ID_+"] is running.");
        } else {
            stime_ = System.currentTimeMillis();
            started = true;
            run = true;
        }
    }
    /**
     * ストップウォッチをリスタートします。
     * ストップしているときだけ実行できます
     */
    public void restart() {
        if (run) {
            System.out.println("Warning!! StopWatch["+ID_+"] is running");
        } else {
            // Example: a watch suspended at 3000 ms and restarted at 5000 ms adds 2000 to the
            // delay, and the delay adds up over repeated pauses.
            delayTime_ += System.currentTimeMillis() - suspendTime_;
            System.out.println("delay is " + delayTime_);
            run = true;
        }
    }


    /**
     * スタートしたところからの経過時間を計算します
     * @return スタートしてからの経過時間(中断していた時間を除く)
     */
    public long lap(){
        long now = 0;
        if(run) {
            now = System.currentTimeMillis();
        } else {
            System.out.println("Warning!! StopWatch["+ID_+"] is not running.");
            // While paused, the pause moment is used in place of the current time, so repeated
            // laps during one pause return the same value.
            now = suspendTime_;
        }
        // Example: started at 1000, paused from 3000 to 5000, lap at 6000 gives (6000 - 1000) -
        // 2000 = 3000.
        return (now - stime_) - delayTime_;
    }


    /**
     * ストップウォッチをサスペンドします。
     * 既に止まっている場合はワーニング出力だけして無視しします。
     */
    public void suspend(){
        if(run) {
            // 中断した時刻を記録しておく
            suspendTime_ = System.currentTimeMillis();
            run = false;
        } else {
            System.out.println("Warning!! StopWatch["+ID_+"] is suspended.");
        }
    }

    /**
     * ストップウォッチを完全に停止します。
     */
    public void stop(){
        // Recording the time here makes a later lap report the moment the watch was stopped.
        if(run) {
            suspendTime_ = System.currentTimeMillis();
        }
        started = false;
        run = false;
    }

    /**
     * 経過時間をミリ秒からhh:mm:ss.nnn形式に変換します
     * @param milli long startからの経過時間(msec)
     * @return String 時間を書式化したもの。
     */
    public static String format(long milli) {
        DecimalFormat df = new DecimalFormat("00");
        DecimalFormat dfm = new DecimalFormat("000");
        // 先にいただくのはミリ秒
        int msec = (int) (milli % 1000);
        // 次に秒
        int sec = (int) (milli / 1000 % 60);
        // 次に分
        int min = (int) ((milli / 1000) / 60 % 60);
        // そして時
        int hour = (int) (((milli/1000)/60)/60);
        // Example: 3723456 ms gives 456 ms, 3 s, 2 min and 1 h, printed as 1:02:03.456; hours are
        // neither padded nor wrapped at 24.
        return "" + hour +":"+ df.format(min) +":"+ df.format(sec) +"." + dfm.format(msec);
    }

    /**
     * main.<br>
     * テスト用。<br>
     */
    public static void main(String args[]){
        // Counts 1 s, suspends for 1 s, then counts 1 s again, so the final lap should be close to
        // 2000 ms.
        StopWatch timer = new StopWatch();
        System.out.println("timer start --> 1 sec sleep");
        timer.start();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        long lap = timer.lap();
        System.out.println("ラップ : "  + lap);
        timer.suspend();
        System.out.println("1 sec sleep -->");
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        System.out.println("timer restart");
        timer.restart();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        lap = timer.lap();
        System.out.println("Lap: " + lap);
        System.out.println("-- 2 sec is true --");
        System.out.println(format(lap));
    }
}
