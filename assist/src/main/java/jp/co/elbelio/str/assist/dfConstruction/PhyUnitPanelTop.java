/*
 * Draws a header strip: a title label in the left third, a white circle labelled IN, and a white
 * square labelled OUT, each shape starting a further third across. The constructor builds the
 * labels and the two shapes at fixed positions. paintComponent fills the background and draws the
 * shapes, and setLblText sets the title.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.assist.dfCommon.ActionPanel;

/**
 *  SWITCHタイトル
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class PhyUnitPanelTop extends ActionPanel
{
	/**
	 * Unit全体が選択されているか？
	 */
	private boolean isSelected = false;

	private boolean isDrawOutline = true;

	/**
	 * 塗りつぶし線幅
	 */
	private float stroke = 1.0f;

	/**
	 * 画面Parts
	 */
	private Vector parts = new Vector();

	private int giWidth;
	private int giHeight;

	private String gsText = "";

	private int giIndex;

	private JLabel label = new JLabel(gsText, SwingConstants.CENTER);

	private int giTopWidth;
	private int giTopHeight;

	JLabel labelTop = null;
	JLabel labelTopIn = null;
	JLabel labelTopOut = null;

	/**
	 * コンストラクタ
	 */
	public PhyUnitPanelTop(int iWidth, int iHeight)
	{
		giWidth = iWidth;
		giHeight = iHeight;

		// The strip is 50 narrower than the given width and half its height. Example with iWidth
		// 350 and iHeight 80: the strip is 300 x 40, each third is 100 and the shapes are 20
		// square at y 10. The circle is at x 100 with IN at 130, and the square at x 200 with OUT
		// at 230.
		giTopWidth = giWidth - 50;
		giTopHeight = giHeight / 2;

		// A null layout makes the setBounds calls below place the labels exactly.
		setLayout(null);
		this.setPreferredSize(new Dimension(giTopWidth, giTopHeight));
		this.setBackground(Color.white);

		int pos = 0;
		int labelWidth;
		int partsWidth;
		int partsHeight;
		labelWidth = giTopWidth / 3;
		labelTop = new JLabel("", SwingConstants.CENTER);
		labelTop.setPreferredSize(new Dimension(labelWidth, giTopHeight));

		labelTopIn = new JLabel("IN", SwingConstants.LEFT);
		labelTopIn.setPreferredSize(new Dimension(50, giTopHeight));

		labelTopOut = new JLabel("OUT", SwingConstants.LEFT);
		labelTopOut.setPreferredSize(new Dimension(50, giTopHeight));

		Vector vec = new Vector();
		// Shapes are a quarter of the full height, which is half the strip height, and locY
		// centres them vertically.
		partsWidth = this.giHeight / 4;
		partsHeight = partsWidth;
		int locY = (giTopHeight / 2) - (partsHeight / 2);
		int locX1 = pos + labelWidth;
		int labelInX = locX1 + partsWidth + 10;
		int locX2 = locX1 + labelWidth;
		int labelOutX = locX2 + partsWidth + 10;

		labelTop.setBounds(pos, 0, labelWidth, giTopHeight);
		// INの図形
		vec.add(new DrawableObject(new Ellipse2D.Float(locX1, locY, partsWidth, partsHeight)));

		// The IN and OUT labels start 10 pixels right of their shape and are each given a third of
		// the width.
		labelTopIn.setBounds(labelInX, 0, labelWidth, giTopHeight);
		// OUTの図形
		vec.add(new DrawableObject(new Rectangle2D.Float(locX2, locY, partsWidth, partsHeight)));

		this.labelTopOut.setBounds(labelOutX, 0, labelWidth, giTopHeight);

		DrawableObject obj = null;
		for(int cnt = 0; cnt < 2; cnt++)
		{
			obj = (DrawableObject)vec.get(cnt);
			obj.setFilled(true);                  //塗り有り
			obj.setFillColer(Color.white);  // 塗色
		}
		this.add(labelTop);
		this.add(labelTopIn);
		this.add(labelTopOut);

		this.parts = vec;

	}

	// Every part's border is drawn whether or not it is filled, so an unfilled shape still shows
	// as an outline.
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D)g;

		//画面左上から、バックグラウンド描画の準備
		g2.setColor(this.getBackground());
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.setStroke(new BasicStroke(stroke));

		// アンチエイリアス(斜め線を滑らかにする)
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		Vector vec = this.parts;
		int cnt = vec.size();
		DrawableObject obj;

		// パーツを描画
		for(int cnt1 = 0; cnt1 < cnt; cnt1++)
		{
			obj = (DrawableObject)vec.get(cnt1);
			if(obj.isFilled())
			{
				//図形を塗りつぶし
				g2.setColor(obj.getFillColer());
				g2.fill(obj.getShape());
			}

			//枠線を表示
			g2.setColor(obj.getDrawColor());
			g2.setStroke(obj.getDrawLineStroke());

			g2.draw(obj.getShape());
		}
		if(isDrawOutline)
		{
			g2.setColor(Color.black);
			g2.draw(new Rectangle2D.Float(0, 0, this.getWidth() - (int)this.stroke, this.getHeight() - (int)this.stroke));
		}
	}

	public void setLblText(String lblTxt)
	{
		labelTop.setText(lblTxt);
	}
}
