/*
 * Label that cycles through a fixed sequence of icons on its own thread. The constructor turns
 * each path into an icon and schedules the starting icon on the event thread. start spawns a
 * thread running run, which posts one frame at a time to the event thread and then waits interval
 * milliseconds on the label's monitor. stop and removeNotify set stopFlag and notify under the
 * same monitor, which wakes that wait early so the loop ends without sleeping out the interval.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * このクラスはJLabelを継承していて、アニメーションを行うためのクラスです。
 */
public class AnimationLabel extends CLabel implements Runnable {
    /** アニメーションに使用するイメージアイコンの配列 */
    private ImageIcon[] images;
    /** ウェイト間隔（ミリ秒） */
    private int interval;
    /** 停止するためのフラグ */
    private boolean stopFlag;

    /**
     * コンストラクタです。
     * 
     * @param images アニメーションに使用するイメージアイコンの配列
     * @param interval ウェイト間隔（ミリ秒）
     * @param flag アイコンのリセットを行う場合にtrueを指定
     */
    public AnimationLabel(String[] images, int interval, boolean flag) {

        // 画像のパスの配列をImageIconの配列に変更し、保存する
        int imagesCount = images.length;
        this.images = new ImageIcon[imagesCount];
        for (int i = 0; i < imagesCount; i++) {
            this.images[i] = CIcon.getCIcon(images[i]);
        }

        this.interval = interval;

        // アイコンのリセットを行う場合は最初の画像をアイコンとして表示している
        new ImageIcon();
        final ImageIcon initImage;
        if (flag) {
            // When flag is true, the images array must hold at least one path, since element 0 is
            // read here.
            initImage = CIcon.getCIcon(images[0]);
        } else {
            // ダミー画像
            initImage = CIcon.getCIcon("dummyIcon32.jpg");
        }
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                removeAll();
                setIcon(initImage);
            }
        });
    }

    /**
     * 以下に定義されているメソッド <code>run()</code> は、<code>{@link Runnable}</code> の抽象メソッド <code>{@link
     * Runnable#run}</code> のオーバーライドです。
     *
     * <p>このメソッドは、<code>stop()</code> メソッド か <code>removeNotify()</code> メソッドが呼び出されるまで、ずっと実行され続けます。 </p>
     */
    public void run() {
        // The flag is cleared on entry, so a stop request takes effect only once this loop is
        // running.
        stopFlag = false;

        int imgIndex = 0;
        int imagesCount = images.length;

        while (!stopFlag) {
            // The index is copied into a final local so each posted Runnable keeps the frame
            // number of its own pass, even though imgIndex changes afterwards.
            final int idx = imgIndex;

            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    removeAll();
                    setIcon(images[idx]);
                }
            });

            // idx の値を更新
            imgIndex++;
            // Wraps the index; with three images the frames shown are 0, 1, 2, 0, 1, and so on.
            if (imagesCount == imgIndex) {
                imgIndex = 0;
            }

            synchronized (this) {
                try {
                    wait(interval);
                } catch (InterruptedException exception) {
                    DiskArrayUtility.putAppLog("Exception wait()");
                    // An interrupt logs and ends the thread instead of continuing the animation.
                    return;
                }
            }
        }
    }

    /**
     * 新たにスレッドを作成して run メソッドを実行します。
     */
    public void start() {

        Thread runner = new Thread(this);
        runner.start();
    }

    /**
     * このメソッドは、スレッドへ停止要求を出すだけ。実際に停止するのは <code>run()</code> の完了時。
     */
    public void stop() {
        synchronized (this) {
            stopFlag = true;
            notify();
        }
    }

    /**
     * 親の removeNotify()から呼び出されます。
     */
    public void removeNotify() {
        synchronized (this) {
            stopFlag = true;
            notify();
        }
        // The flag is raised before super.removeNotify, so the animation thread is told to stop
        // when the label leaves its container.
        super.removeNotify();
    }
}
